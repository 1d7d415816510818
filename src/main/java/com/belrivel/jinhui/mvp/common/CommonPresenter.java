/*
 * Connects the app's screens to the server request classes in the conn package, reporting every
 * outcome to one CommonView. Each public method takes the screen's values and builds one request
 * object together with an anonymous AsyCallBack, then starts it with execute(context, isShow).
 * Replies come back only through mView, which is inherited from BasePresenter. A reply carrying
 * code "200" goes to initSuccess as the full response object. Any other reply goes to initFail
 * with its code and shows the server's message, and the library's failure callback only shows a
 * message. The presenter declares no fields of its own, so nothing here orders, queues or cancels
 * requests, and many methods are overloads told apart only by argument count and types.
 */
package com.belrivel.jinhui.mvp.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.conn.AcademicPromotionDetailPost;
import com.belrivel.jinhui.conn.AcademicPromotionPost;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.AddPicturesPost;
import com.belrivel.jinhui.conn.AskMedicineIndexPost;
import com.belrivel.jinhui.conn.AuthStaitcsPost;
import com.belrivel.jinhui.conn.ChatListPost;
import com.belrivel.jinhui.conn.CheckUpdatePost;
import com.belrivel.jinhui.conn.CollectPost;
import com.belrivel.jinhui.conn.ContractUsPost;
import com.belrivel.jinhui.conn.CreateMeetingPost;
import com.belrivel.jinhui.conn.DelInfoReportsPost;
import com.belrivel.jinhui.conn.DeleteMessagePost;
import com.belrivel.jinhui.conn.DoctorListPost;
import com.belrivel.jinhui.conn.FeedbackPost;
import com.belrivel.jinhui.conn.ForgetPassPost;
import com.belrivel.jinhui.conn.GetApplyCreInfoPost;
import com.belrivel.jinhui.conn.GetBossStatisticsInfoPost;
import com.belrivel.jinhui.conn.GetCodePost;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.belrivel.jinhui.conn.GetMeetingPost;
import com.belrivel.jinhui.conn.GetMemListInfoPost;
import com.belrivel.jinhui.conn.GetMessageDetailPost;
import com.belrivel.jinhui.conn.GetMessagePost;
import com.belrivel.jinhui.conn.GetProductInfoPost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.GetTgjgInfoPost;
import com.belrivel.jinhui.conn.HeTongPost;
import com.belrivel.jinhui.conn.HomeIndexPost;
import com.belrivel.jinhui.conn.IllnessCategoryPost;
import com.belrivel.jinhui.conn.IllnessDetailPost;
import com.belrivel.jinhui.conn.IllnessSearchPost;
import com.belrivel.jinhui.conn.InitiatePost;
import com.belrivel.jinhui.conn.JiezhenListPost;
import com.belrivel.jinhui.conn.KnowledgeResolutionPost;
import com.belrivel.jinhui.conn.MedicineDetailPost;
import com.belrivel.jinhui.conn.MedicineListPost;
import com.belrivel.jinhui.conn.MemberIndexPost;
import com.belrivel.jinhui.conn.MyPlanPost;
import com.belrivel.jinhui.conn.NewLoginPost;
import com.belrivel.jinhui.conn.OrgVerifyAndApplyPost;
import com.belrivel.jinhui.conn.PartnerDetailPost;
import com.belrivel.jinhui.conn.PartnerPost;
import com.belrivel.jinhui.conn.PersonalSendPost;
import com.belrivel.jinhui.conn.PersonalVerifyAndApplyPost;
import com.belrivel.jinhui.conn.PlanDetailPost;
import com.belrivel.jinhui.conn.PostImgsPost;
import com.belrivel.jinhui.conn.RegisterPost;
import com.belrivel.jinhui.conn.RenzhengPost;
import com.belrivel.jinhui.conn.RenzhengPost2;
import com.belrivel.jinhui.conn.ReportCplxPost;
import com.belrivel.jinhui.conn.ReportCplxYdPost;
import com.belrivel.jinhui.conn.ReportOtherPost;
import com.belrivel.jinhui.conn.ReportXslctgbfPost;
import com.belrivel.jinhui.conn.ReportXsxstgfPost;
import com.belrivel.jinhui.conn.ReportZxbgPost;
import com.belrivel.jinhui.conn.ReportsInfoPost;
import com.belrivel.jinhui.conn.SearchHospitalPost;
import com.belrivel.jinhui.conn.SearchksPost;
import com.belrivel.jinhui.conn.SearchqyPost;
import com.belrivel.jinhui.conn.SearchtgcpPost;
import com.belrivel.jinhui.conn.ServiceProviderListPost;
import com.belrivel.jinhui.conn.SetNewsPost;
import com.belrivel.jinhui.conn.SetViewNumPost;
import com.belrivel.jinhui.conn.ShareDetailPost;
import com.belrivel.jinhui.conn.SignInPost;
import com.belrivel.jinhui.conn.SubmitChatPost;
import com.belrivel.jinhui.conn.SubmitSchedulePost;
import com.belrivel.jinhui.conn.TenderAddPost;
import com.belrivel.jinhui.conn.TenderDetailPost;
import com.belrivel.jinhui.conn.TenderEditInfoPost;
import com.belrivel.jinhui.conn.TenderListPost;
import com.belrivel.jinhui.conn.TodayHotPost;
import com.belrivel.jinhui.conn.UpdatInfoPost;
import com.belrivel.jinhui.conn.UpdateFilePost;
import com.belrivel.jinhui.conn.UpdatePhonePost;
import com.belrivel.jinhui.conn.UserXyPost;
import com.belrivel.jinhui.conn.WenzhenDetailPost;
import com.belrivel.jinhui.conn.WenzhenIndexPost;
import com.belrivel.jinhui.conn.WorkListPost;
import com.belrivel.jinhui.conn.WqhgPost;
import com.belrivel.jinhui.conn.XszqPost;
import com.belrivel.jinhui.conn.YxsIndexPost;
import com.belrivel.jinhui.conn.ZanCollectPost;
import com.belrivel.jinhui.conn.ZhuxiaoPost;
import com.belrivel.jinhui.mvp.BasePresenter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.List;

/**
 * 用于通用的接口
 */
public class CommonPresenter extends BasePresenter<CommonView> {
    /**
     * @param context
     * @param id
     * @param username
     * @param type
     * @param isShow
     */
    public void getCode(
            final Context context,
            String id,
            String username,
            String type,
            boolean isShow) {
        // The shorter getCode overload passes id, username and type to GetCodePost in the order
        // received, with no checks, so null or empty strings reach the request unchanged. A call
        // with three strings and the flag after the Context resolves here, while a call that also
        // passes factorys_id resolves to the overload below.
        new GetCodePost(id, username, type, new AsyCallBack<GetCodePost.Info>() {
            // This onSuccess has its own int parameter named type, which hides getCode's String
            // type inside the callback body. Any code added here that reads type gets the
            // callback's int, not the value the caller passed.
            @Override
            public void onSuccess(String toast, int type, GetCodePost.Info info) throws Exception {
                // The base onSuccess runs before the presenter branches, and each callback in this
                // class keeps that order. Whatever AsyCallBack itself does with a reply therefore
                // happens before the view hears about it.
                super.onSuccess(toast, type, info);
                // TextUtils.equals compares by content and accepts null. "200" passes, while null,
                // "0200", "200 " and "201" all take the else branch, so a reply with a null code
                // ends up as initFail(null) instead of throwing at this comparison.
                if (TextUtils.equals("200", info.code)) {
                    // The view receives the whole GetCodePost.Info rather than selected fields, so
                    // anything it needs from the reply must be read from this one object.
                    mView.initSuccess(info);
                } else {
                    // The view gets only the code string, which may be null. The server text
                    // arrives separately as toast and is shown on the next line, after the view
                    // has already reacted to the code.
                    mView.initFail(info.code);
                    // toast is the message the callback was handed, not text built here. The same
                    // argument is shown on this branch and in onFail.
                    UtilToast.show(toast);
                }
            }

            // This failure path is separate from a non-200 reply. Here info is typed only as
            // Object and is never inspected, so no code can be passed on to the view.
            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                // Only a toast is shown. Neither initSuccess nor initFail fires, so a view that
                // changed its own state before starting the request gets no callback here to undo
                // it.
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * @param context
     * @param id
     * @param username
     * @param type
     * @param factorys_id
     * @param isShow
     */
    public void getCode(
            final Context context,
            String id,
            String username,
            String type,
            String factorys_id,
            boolean isShow) {
        // This overload adds factorys_id as a fourth string ahead of the callback, which selects a
        // different GetCodePost constructor. With four Strings and a boolean after the Context,
        // Java binds calls that include factorys_id here and sends all others to the overload
        // above.
        new GetCodePost(id, username, type, factorys_id, new AsyCallBack<GetCodePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetCodePost.Info info) throws Exception {
                // As in the overload above, the callback's int type hides this method's String
                // type, and the base handler runs before the code check.
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                // A failed request in either getCode overload ends with only this toast; the
                // caller's view is not told which code request failed.
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取首页信息
     *
     * @param context
     * @param page
     * @param isShow
     */
    public void getHomeIndex(
            final Context context,
            int page
            , boolean isShow) {
        // page is an int passed unchanged, so whether pages start at 0 or 1, and what happens for
        // a negative page, is decided by HomeIndexPost and the server. Nothing in this method
        // bounds the value.
        new HomeIndexPost(page, new AsyCallBack<HomeIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, HomeIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // Only the code decides success. A "200" reply whose page holds no items still
                    // reaches initSuccess, so the view has to handle an empty page itself.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 学术推广列表
     *
     * @param context
     * @param page
     * @param isShow
     */
    public void getAcademicPromotion(
            final Context context,
            int page
            , boolean isShow) {
        // This has the same paging shape as getHomeIndex but goes through AcademicPromotionPost.
        // The int page is the only request input besides the callback.
        new AcademicPromotionPost(page, new AsyCallBack<AcademicPromotionPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AcademicPromotionPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // For a page beyond the last one, success or failure depends entirely on the
                    // code the server sends back, not on any check here.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 学术推广详情
     *
     * @param context
     * @param mid
     * @param id
     * @param isShow
     */
    public void getAcademicPromotionDetail(
            final Context context,
            String mid,
            String id
            , boolean isShow) {
        // mid comes before id. Both are Strings, so arguments swapped by a caller still compile
        // and reach the request unnoticed.
        new AcademicPromotionDetailPost(mid, id, new AsyCallBack<AcademicPromotionDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AcademicPromotionDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    // The server text is shown right after initFail, so a view that also displays
                    // its own message from the code would show the user two messages.
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取合作伙伴列表
     *
     * @param context
     * @param type_id
     * @param province
     * @param city
     * @param page
     * @param isShow
     */
    public void getPartner(
            final Context context,
            String type_id,
            String province,
            String city,
            int page
            , boolean isShow) {
        // The arguments keep the method's order: type_id, province, city, then the int page.
        // province and city are forwarded even when null or empty, because the presenter does no
        // filtering of its own.
        new PartnerPost(type_id, province, city, page, new AsyCallBack<PartnerPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PartnerPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" reply with no partners still counts as success here; only the code
                // string is checked, never the contents of the list.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取合作伙伴详情
     *
     * @param context
     * @param id
     * @param isShow
     */
    public void getPartnerDetail(
            final Context context,
            String id
            , boolean isShow) {
        // This is a lookup by a single id. A null or empty id is sent as given, and any rejection
        // comes back as a non-200 code or through onFail.
        new PartnerDetailPost(id, new AsyCallBack<PartnerDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PartnerDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * @param context
     * @param isShow
     */
    public void getCloudLearning(
            final Context context
            , boolean isShow) {
        // YxsIndexPost is built from the callback alone, so this request carries no caller data.
        // Only the Context and isShow differ from one call to the next.
        new YxsIndexPost(new AsyCallBack<YxsIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, YxsIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    // The view learns of a rejected request through the code alone; nothing about
                    // the request itself is echoed back to it.
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取在线问诊分类详情
     *
     * @param context
     * @param isShow
     */
    public void getIllnessCategory(
            final Context context
            , boolean isShow) {
        // Like getCloudLearning, IllnessCategoryPost takes only the callback, so repeated calls
        // send identical requests.
        new IllnessCategoryPost(new AsyCallBack<IllnessCategoryPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, IllnessCategoryPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 在线问诊详情
     *
     * @param context
     * @param mid
     * @param id
     * @param isShow
     */
    public void getIllnessDetail(
            final Context context,
            String mid,
            String id
            , boolean isShow) {
        // This uses the same (mid, id) pair and order as getAcademicPromotionDetail, but the
        // values go to IllnessDetailPost.
        new IllnessDetailPost(mid, id, new AsyCallBack<IllnessDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, IllnessDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Success is a code match only, so a detail reply with missing fields still goes
                // to initSuccess, and the view must cope with absent content.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取知识解析详情
     *
     * @param context
     * @param id
     * @param isShow
     */
    public void getKnowledgeResolution(
            final Context context,
            String id
            , boolean isShow) {
        // Only id is sent. A null id is forwarded, and the outcome depends on the code
        // KnowledgeResolutionPost's reply carries.
        new KnowledgeResolutionPost(id, new AsyCallBack<KnowledgeResolutionPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, KnowledgeResolutionPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取问药视频列表
     *
     * @param context
     * @param isShow
     */
    public void getAskmedicine(
            final Context context
            , boolean isShow) {
        // AskMedicineIndexPost takes no caller values, so this list request cannot be paged or
        // filtered from here.
        new AskMedicineIndexPost(new AsyCallBack<AskMedicineIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AskMedicineIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取问药视频详情
     *
     * @param context
     * @param mid
     * @param id
     * @param isShow
     */
    public void getMedicineDetail(
            final Context context,
            String mid,
            String id
            , boolean isShow) {
        // mid then id, the same order as the other detail lookups in this class. Keeping that
        // order matters because both parameters are Strings.
        new MedicineDetailPost(mid, id, new AsyCallBack<MedicineDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MedicineDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取问药视频列表
     *
     * @param context
     * @param page
     * @param id
     * @param title
     * @param isShow
     */
    public void getMedicineList(
            final Context context,
            int page,
            String id,
            String title,
            boolean isShow) {
        // page leads, followed by id and title. title is forwarded untouched whether it is null,
        // empty or filled.
        new MedicineListPost(page, id, title, new AsyCallBack<MedicineListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MedicineListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A search that matches nothing still succeeds when the code is "200", so an empty
                // result list arrives through initSuccess, not initFail.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取在线问诊列表
     *
     * @param context
     * @param mid
     * @param isShow
     */
    public void getWenzhenIndex(
            final Context context,
            String mid
            , boolean isShow) {
        // Only mid is sent to WenzhenIndexPost; the list is not paged from this presenter.
        new WenzhenIndexPost(mid, new AsyCallBack<WenzhenIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WenzhenIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取会员
     *
     * @param context
     * @param mid
     * @param isShow
     */
    public void getMemberIndex(
            final Context context,
            String mid
            , boolean isShow) {
        // Only mid is sent. Whatever MemberIndexPost returns for an unknown mid reaches the view
        // through the normal code check.
        new MemberIndexPost(mid, new AsyCallBack<MemberIndexPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MemberIndexPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 用户协议
     *
     * @param context
     * @param isShow
     */
    public void getUserXy(
            final Context context
            , boolean isShow) {
        // UserXyPost takes no caller values.
        new UserXyPost(new AsyCallBack<UserXyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UserXyPost.Info info) throws Exception {
                // The reply object is handed over whole, so the view reads whatever content field
                // it needs from UserXyPost.Info.
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 意见反馈
     *
     * @param context
     * @param isShow
     */
    public void postFeedback(
            final Context context,
            String mid,
            String content
            , boolean isShow) {
        // mid then content. An empty content string is not rejected here, so any length or blank
        // check has to happen before this call.
        new FeedbackPost(mid, content, new AsyCallBack<FeedbackPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, FeedbackPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" reply is the only confirmation the view gets that the feedback was
                // accepted; nothing is kept locally.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 关于我们
     *
     * @param context
     * @param isShow
     */
    public void getContractus(
            final Context context
            , boolean isShow) {
        // ContractUsPost takes only the callback.
        new ContractUsPost(new AsyCallBack<ContractUsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ContractUsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取收藏列表
     *
     * @param context
     * @param page
     * @param mid
     * @param type_id
     * @param isShow
     */
    public void getCollect(
            final Context context,
            int page,
            String mid,
            String type_id
            , boolean isShow) {
        // The int page comes first, then mid and type_id, in the same order the method declares
        // them.
        new CollectPost(page, mid, type_id, new AsyCallBack<CollectPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CollectPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // An empty collection page with code "200" is a success, so paging should stop on
                // an empty page rather than on initFail.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 上传图片
     *
     * @param context
     * @param file
     * @param isShow
     */
    public void uploadImg(
            final Context context,
            File file
            , boolean isShow) {
        // The File object is passed without any check that it exists or is readable. Any such
        // check happens outside this presenter.
        new AddPicturePost(file, new AsyCallBack<AddPicturePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddPicturePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // On a "200" reply the view receives AddPicturePost.Info and reads whatever
                    // the upload returned from it; the presenter keeps no record of the uploaded
                    // file.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取认证信息
     *
     * @param context
     * @param isShow
     */
    public void getRzInfo(
            final Context context
            , boolean isShow) {
        // GetRenzInfoPost is built from the callback alone.
        new GetRenzInfoPost(new AsyCallBack<GetRenzInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetRenzInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取药品
     *
     * @param context
     * @param isShow
     */
    public void getYao(
            final Context context,
            int page,
            String title
            , boolean isShow) {
        // The page value is logged before the request is built, so each call writes one debug line
        // tagged getYao even when the request later fails.
        Log.d("getYao","getYao  page = "+page);
        // page and title go to GetProductInfoPost in the order received.
        new GetProductInfoPost(page,title, new AsyCallBack<GetProductInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetProductInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" page with no products is still success, so an empty result means the end
                // of the list rather than a failure.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取合作医院
     *
     * @param context
     * @param isShow
     */
    public void hospitalList(
            final Context context,
            int page,
            String title
            , boolean isShow) {
        // page then title go to GetTgjgInfoPost. The method name and the request class differ, so
        // trace this call by the class name.
        new GetTgjgInfoPost(page, title, new AsyCallBack<GetTgjgInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetTgjgInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // As with the other paged lists, only the code is checked; empty data still
                    // counts as success.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 获取科室信息
     *
     * @param context
     * @param isShow
     */
    public void getKsInfo(
            final Context context,
            String title
            , boolean isShow) {
        // Only title is sent to SearchksPost. A null title is forwarded as is.
        new SearchksPost(title, new AsyCallBack<SearchksPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchksPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 获取医院信息
     *
     * @param context
     * @param isShow
     */
    public void getHospitalInfo(
            final Context context,
            String id,
            String title
            , boolean isShow) {
        // id then title, both Strings, so their order has to match the SearchHospitalPost
        // constructor.
        new SearchHospitalPost(id, title, new AsyCallBack<SearchHospitalPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchHospitalPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 获取推广产品信息
     *
     * @param context
     * @param isShow
     */
    public void getTgcpInfo(
            final Context context,
            String title
            , boolean isShow) {
        // Only title goes to SearchtgcpPost.
        new SearchtgcpPost(title, new AsyCallBack<SearchtgcpPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchtgcpPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 获取企业信息
     *
     * @param context
     * @param isShow
     */
    public void getQyInfo(
            final Context context,
            String title
            , boolean isShow) {
        // Only title goes to SearchqyPost.
        new SearchqyPost(title, new AsyCallBack<SearchqyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SearchqyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 上传12项认证信息
     *
     * @param context
     * @param isShow
     */
    public void postAcademic12(
            final Context context,
            String type,
            String mid,
            String contact,
            String photo,
            String object,
            String jlname,
            String jltel,
            String tgtype,
            String tgarea,
            String tgpro,
            String zdsubject,
            String tghospital,
            String tgother,
            String tgyshop,
            String services,
            String factorys,
            String cardz,
            String cardf,
            String truename,
            String real_name_auth_account,
            String real_name_auth_pwd,
            String bank_card,
            String bank_of_deposit,
            String email, boolean isShow) {
        // This first postAcademic12 overload forwards 24 strings positionally to RenzhengPost2, so
        // the order here has to match that constructor exactly. Because every value is a String, a
        // swapped pair such as cardz and cardf would still compile.
        new RenzhengPost2(type, mid, contact, photo, object, jlname, jltel, tgtype, tgarea, tgpro, zdsubject,
                tghospital, tgother, tgyshop, services, factorys, cardz, cardf, truename, real_name_auth_account,
                real_name_auth_pwd, bank_card, bank_of_deposit, email, new AsyCallBack<RenzhengPost2.Info>() {
            // The callback's int type hides the String type parameter of postAcademic12 inside
            // this block.
            @Override
            public void onSuccess(String toast, int type, RenzhengPost2.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Unlike most callbacks here, this one logs the code before branching. A null code
                // prints as "null======", because Java string concatenation turns null into the
                // text null.
                Log.d("success==", info.code + "======");
                if (TextUtils.equals("200", info.code)) {
                    // After the log line, the branch is the same code check used everywhere else
                    // in this presenter.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                // Logs the toast and the callback's int type joined by "===". For example, toast
                // "x" and type 3 give "x===3===".
                Log.d("fail==", toast + "===" + type + "===");
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 上传12项认证信息
     *
     * @param context
     * @param isShow
     */
    public void postAcademic12(
            final Context context,
            String type,
            String mid,
            String truename,
            String bank_card,
            String bank_of_deposit,
            String cardz,
            String cardf,
            String address,
            String factorys,
            String services,
            String desc, boolean isShow) {
        // This second postAcademic12 overload passes 11 strings plus the callback and so binds to
        // a different RenzhengPost2 constructor. The two overloads share a name, so the caller's
        // argument count alone decides which one runs: 13 arguments after the Context here, 25 for
        // the one above.
        new RenzhengPost2(type, mid, truename, bank_card, bank_of_deposit, cardz, cardf,
                address, factorys, services, desc, new AsyCallBack<RenzhengPost2.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost2.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The same success log as the first overload, so log lines from the two cannot be
                // told apart by their tag.
                Log.d("success==", info.code + "======");
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                // The failure log matches the first overload's as well.
                Log.d("fail==", toast + "===" + type + "===");
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 上传学术推广认证信息
     * type
     * mid
     * truename: 真实姓名
     * card: 身份证号码
     * cardf:身份证人像面
     * cardz:身份证国徽面
     *
     * @param context
     * @param isShow
     */
    public void postAcademic(
            final Context context,
            String type,
            String mid,
            String truename,
            String card,
            String cardz,
            String cardf, boolean isShow) {
        // Six strings after the Context reach the shortest RenzhengPost constructor called in this
        // class. type is sent first here, as it is in every RenzhengPost call in this presenter.
        new RenzhengPost(type, mid, truename, card, cardz, cardf, new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The view is not told which kind of verification this reply belongs to. Several
                // methods here build RenzhengPost and all report through the same view methods.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 上传市场推广认证信息
     *
     * @param context
     * @param isShow
     */
    public void postMarket(
            final Context context,
            String type,
            String mid,
            String contact,
            String isign,
            String qiye,
            String object,
            String jlname,
            String jltel,
            String tgtype,
            String tgarea,
            String tgpro,
            String zdsubject,
            String tghospital,
            String tgother,
            String tgyshop,
            boolean isShow) {
        // postMarket sends 15 strings, in the same order as its parameters, to another
        // RenzhengPost constructor. The count is what separates it from the 6-, 12-, 14-, 23- and
        // 25-value calls elsewhere in this class.
        new RenzhengPost(type,
                mid, contact, isign, qiye, object, jlname, jltel, tgtype,
                tgarea, tgpro, zdsubject, tghospital, tgother, tgyshop, new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // The reply type is RenzhengPost.Info, the same type the other
                    // RenzhengPost-based methods deliver to initSuccess.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 上传医师认证信息
     * type
     * mid
     * truename: 真实姓名
     * sex: 性别
     * tj_code:推荐码
     * hospital:医院名称
     * subject:所在数科
     * position:医院职务
     * hospital_age:从业年限
     * Shangc:擅长
     * Qualification:职称资格
     * License:行医资格证
     *
     * @param context
     * @param isShow
     */
    public void postDoctor(
            final Context context,
            String type,
            String mid,
            String truename,
            String sex,
            String tj_code,
            String hospital,
            String subject,
            String position,
            String hospital_age,
            String shangc,
            String qualification,
            String license, boolean isShow) {
        // postDoctor forwards 12 strings in declaration order, from type through license. The
        // count selects the RenzhengPost constructor.
        new RenzhengPost(type, mid, truename, sex, tj_code,
                hospital, subject, position, hospital_age, shangc, qualification, license, new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    // The toast comes after initFail, so the view has already reacted to the code
                    // before the message appears.
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 收藏或点赞
     *
     * @param context mid
     *                type_id: INFO：资讯
     *                HIGH：专业大咖
     *                YAO：问药视频列表
     *                YURY：育人育研列表
     *                collct_id:收藏或点赞id
     *                type:collect 收藏   zan点赞
     * @param isShow
     */
    public void ZanOrCollect(
            final Context context,
            String mid,
            String type_id,
            String collect_id,
            String type,
            boolean isShow) {
        // mid, type_id, collect_id and the String type are forwarded in that order. All four are
        // Strings, so the order must match ZanCollectPost's constructor.
        new ZanCollectPost(mid, type_id, collect_id, type, new AsyCallBack<ZanCollectPost.Info>() {
            // Inside this callback, type names the callback's int, so the collect-or-like String
            // passed to ZanOrCollect cannot be read under that name here.
            @Override
            public void onSuccess(String toast, int type, ZanCollectPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The view gets ZanCollectPost.Info but no indication of which action or which
                // collect_id was requested. It has to remember that itself if it updates a button
                // afterwards.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 今日热门
     *
     * @param context
     * @param page
     * @param isShow
     */
    public void getTodayHot(
            final Context context,
            int page,
            boolean isShow) {
        // The int page alone is sent to TodayHotPost.
        new TodayHotPost(page, new AsyCallBack<TodayHotPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TodayHotPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                // A failed page load reaches the user only as a toast; nothing tells the view that
                // a page was skipped.
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 学术前沿
     *
     * @param context
     * @param page
     * @param isShow
     */
    public void getWqhg(
            final Context context,
            int page,
            boolean isShow) {
        // Same single-page shape as getTodayHot, sent through WqhgPost.
        new WqhgPost(page, new AsyCallBack<WqhgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WqhgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 学术之旗
     *
     * @param context
     * @param page
     * @param isShow
     */
    public void getXszq(
            final Context context,
            int page,
            boolean isShow) {
        // Same single-page shape again, through XszqPost.
        new XszqPost(page, new AsyCallBack<XszqPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, XszqPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 在线问诊搜索列表
     *
     * @param context
     * @param page
     * @param title
     * @param isShow
     */
    public void getillnessList(
            final Context context,
            int page,
            String title,
            boolean isShow) {
        // page then title go to IllnessSearchPost. The title is not trimmed or checked for being
        // empty.
        new IllnessSearchPost(page, title, new AsyCallBack<IllnessSearchPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, IllnessSearchPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // As with the other searches, a "200" reply with no matches is still success.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 我的计划列表/会议列表
     *
     * @param context
     * @param isShow
     */
    public void getPlanList(
            final Context context,
            int page,
            String mid,
            String status,
            boolean isShow) {
        // page, mid and status in declaration order. status is a String here, whereas
        // getWorkOnList, getHetongList and getTenderList take an int status.
        new MyPlanPost(page, mid, status, new AsyCallBack<MyPlanPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MyPlanPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 我的计划列表/会议详情
     *
     * @param context
     * @param isShow
     */
    public void getPlanDetail(
            final Context context,
            String id,
            boolean isShow) {
        // Only the plan id is sent to PlanDetailPost.
        new PlanDetailPost(id, new AsyCallBack<PlanDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PlanDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 上传多图
     *
     * @param context
     * @param isShow
     */
    public void uploadImgs(
            final Context context,
            List<File> file
            , boolean isShow) {
        // The list is handed to AddPicturesPost as is. An empty list or a null reference is not
        // filtered here.
        new AddPicturesPost(file, new AsyCallBack<AddPicturesPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AddPicturesPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Success is judged on the code alone, so a reply that accepted fewer files than
                // were sent still goes to initSuccess.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 上传图片id
     *
     * @param context
     * @param id
     * @param type
     * @param isShow
     */
    public void pullImgs(
            final Context context,
            String id,
            String type,
            String file,
            boolean isShow) {
        // Unlike uploadImg, file here is a String, so this request carries text rather than file
        // content. id, type and file keep their declared order.
        new PostImgsPost(id, type, file, new AsyCallBack<PostImgsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PostImgsPost.Info info) throws Exception {
                // The callback's int type hides pullImgs' String type within this block.
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 汇报
     *
     * @param context
     * @param id
     * @param wcnum
     * @param isShow
     */
    public void submitSchedule(
            final Context context,
            String id,
            String wcnum,
            String des,
            List<File> file,
            boolean isShow) {
        // submitSchedule sends id, wcnum, des and the file list. submitQA below passes the same
        // (String, String, String, List<File>) shape and so binds to this same SubmitSchedulePost
        // constructor.
        new SubmitSchedulePost(id,
                wcnum, des, file, new AsyCallBack<SubmitSchedulePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SubmitSchedulePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" reply is the only sign the report was stored; the presenter keeps no
                // copy of what was sent.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 登录
     *
     * @param context
     * @param isShow
     */
    public void loginPost(
            final Context context,
            int type,
            String username,
            String code,
            String pwd,
            boolean isShow) {
        // type is an int here, followed by username, code and pwd. These four values pick a
        // NewLoginPost constructor different from bindPhonePost's three-value form and from the
        // callback-only one used by wechatloginPost.
        new NewLoginPost(type, username, code, pwd, new AsyCallBack<NewLoginPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewLoginPost.Info info) throws Exception {
                // The callback's int type hides loginPost's own int type, so the login mode the
                // caller chose cannot be read back by that name in here.
                super.onSuccess(toast, type, info);
                // Nothing from the login reply is saved by the presenter. Storing the user id or
                // session is left to whatever handles initSuccess.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 注册
     *
     * @param context
     * @param isShow
     */
    public void registerPost(
            final Context context,
            String username,
            String code,
            String pwd,
            boolean isShow) {
        // username, code and pwd are forwarded unchanged; no password rules are applied in this
        // method.
        new RegisterPost(username, code, pwd, new AsyCallBack<RegisterPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 重置密码
     *
     * @param context
     * @param isShow
     */
    public void resetPwdPost(
            final Context context,
            String username,
            String code,
            String pwd,
            boolean isShow) {
        // ForgetPassPost takes the same three values in the same order as registerPost, so the two
        // methods differ only in which request class is built.
        new ForgetPassPost(username, code, pwd, new AsyCallBack<ForgetPassPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ForgetPassPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 微信登录
     *
     * @param context
     * @param isShow
     */
    public void wechatloginPost(
            final Context context,
            int type,
            String wxid,
            String username,
            String avatar,
            boolean isShow) {
        // NewLoginPost has no constructor for these fields; username is the WeChat nickname.
        NewLoginPost post = new NewLoginPost(new AsyCallBack<NewLoginPost.Info>() {
            // The callback is created together with the request, and the request's fields are
            // filled in afterwards; the callback itself does not read those fields.
            @Override
            public void onSuccess(String toast, int type, NewLoginPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        });
        // This type is wechatloginPost's int parameter, because the assignment sits outside the
        // callback, where the callback's own type is not in scope.
        post.type = type;
        post.wxid = wxid;
        post.nickname = username;
        post.avatar = avatar;
        // execute is called only after all four fields are set. Moving it earlier would start the
        // request before these fields hold the caller's values.
        post.execute(context, isShow);
    }

    /**
     * 绑定手机号
     *
     * @param context
     * @param isShow
     */
    public void bindPhonePost(
            final Context context,
            int type,
            String username,
            String id,
            boolean isShow) {
        // An int type plus username and id pick a three-value NewLoginPost constructor, separate
        // from loginPost's four-value one. The reply is the same NewLoginPost.Info type.
        new NewLoginPost(type, username, id, new AsyCallBack<NewLoginPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NewLoginPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Because the reply type is the same as for a login, a view that handles both
                // logins and phone binding cannot tell the two apart from the Info object alone.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 注销
     *
     * @param context
     * @param mid
     * @param isShow
     */
    public void cancelMem(
            final Context context,
            String mid,
            boolean isShow) {
        // Only mid is sent to ZhuxiaoPost.
        new ZhuxiaoPost(mid, new AsyCallBack<ZhuxiaoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ZhuxiaoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The presenter clears no stored user data on success. Any local sign-out after
                // the account is cancelled is left to the view.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取医生列表
     *
     * @param context
     * @param isShow
     */
    public void doctorList(
            final Context context,
            int page,
            boolean isShow) {
        // The int page alone goes to DoctorListPost.
        new DoctorListPost(page, new AsyCallBack<DoctorListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DoctorListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取接诊列表
     *
     * @param context
     * @param isShow
     */
    public void jiezhenList(
            final Context context,
            int page,
            String mid,
            String status,
            boolean isShow) {
        // page, mid and status in declaration order, with status as a String, matching getPlanList
        // rather than the int-status lists.
        new JiezhenListPost(page, mid, status, new AsyCallBack<JiezhenListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, JiezhenListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 问诊详情
     *
     * @param context
     * @param isShow
     */
    public void wenzhenDetail(
            final Context context,
            String id,
            boolean isShow) {
        // The member id is read from BaseApplication.BasePreferences.getUserID() when this method
        // runs, not supplied by the caller. The request therefore uses whatever user id is stored
        // at that moment, followed by the caller's id.
        new WenzhenDetailPost(BaseApplication.BasePreferences.getUserID(), id, new AsyCallBack<WenzhenDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WenzhenDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 提交问题
     *
     * @param context
     * @param id
     * @param content
     * @param file
     * @param isShow
     */
    public void submitQA(
            final Context context,
            String id,
            String content,
            String type,
            List<File> file,
            boolean isShow) {
        // This reuses SubmitSchedulePost. Because the call passes (String, String, String,
        // List<File>) just as submitSchedule does, it binds to the same constructor: content fills
        // the slot wcnum fills there, and type fills the slot des fills.
        new SubmitSchedulePost(id, content, type, file, new AsyCallBack<SubmitSchedulePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SubmitSchedulePost.Info info) throws Exception {
                // The callback's int type hides submitQA's String type, which is the value sent in
                // the third slot above.
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 修改手机号
     *
     * @param context
     * @param mid
     * @param phone
     * @param yzm
     * @param code
     * @param isShow
     */
    public void updatePhone(
            final Context context,
            String mid,
            String phone,
            String yzm,
            String code,
            boolean isShow) {
        // mid, phone, yzm and code are four Strings in this order, so yzm and code in particular
        // must not be swapped by callers, since the compiler cannot catch it.
        new UpdatePhonePost(mid, phone, yzm, code, new AsyCallBack<UpdatePhonePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdatePhonePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // On success the presenter does not update any stored phone number; the view
                // receives UpdatePhonePost.Info and acts on it.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 会话列表
     *
     * @param context
     * @param isShow
     */
    public void chatList(
            final Context context,
            boolean isShow) {
        // ChatListPost takes no caller values.
        new ChatListPost(new AsyCallBack<ChatListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ChatListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 提交会话(接诊)
     *
     * @param context
     */
    public void submitChat(
            final Context context,
            String mid,
            String zid,
            String yid,
            String sex,
            String age,
            String ztalk,
            String xtalk,
            String otalk,
            String btalk,
            String zhtalk,
            boolean isShow) {
        // Ten strings are forwarded in declaration order, from mid through zhtalk. Because all are
        // Strings, the argument order is the only thing tying each value to its field.
        new SubmitChatPost(mid, zid, yid, sex, age, ztalk, xtalk, otalk, btalk, zhtalk, new AsyCallBack<SubmitChatPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SubmitChatPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 创建直播
     *
     * @param context
     * @param title
     * @param speaker
     * @param kstime
     * @param num
     * @param area
     * @param isqun
     * @param rwtitle
     * @param rwtype
     * @param rwpro
     * @param rwdes
     * @param pic
     * @param isShow
     */
    public void createMeet(
            final Context context,
            String title,
            String speaker,
            String kstime,
            String num,
            String area,
            String isqun,
            String rwtitle,
            String rwtype,
            String rwpro,
            String rwdes,
            String pic,
            boolean isShow) {
        // The creator id is read from stored preferences at call time, and the eleven caller
        // strings follow in declaration order. pic is a String, not a File.
        new CreateMeetingPost(BaseApplication.BasePreferences.getUserID(), title, speaker, kstime, num, area, isqun, rwtitle, rwtype, rwpro, rwdes, pic, new AsyCallBack<CreateMeetingPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CreateMeetingPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" reply is the only confirmation that the meeting was created; the
                // presenter does not add it to any list.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 修改个人头像与昵称
     *
     * @param context
     * @param mid
     * @param avatar
     * @param nickname
     * @param isShow
     */
    public void updateInfo(
            final Context context,
            String mid,
            String avatar,
            String nickname,
            boolean isShow) {
        // mid, avatar and nickname go to UpdatInfoPost; avatar is a String, so any image it refers
        // to is obtained elsewhere.
        new UpdatInfoPost(mid, avatar, nickname, new AsyCallBack<UpdatInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdatInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Nothing stored locally is updated here. Refreshing the shown avatar or nickname
                // is left to the view.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取会议直播列表
     *
     * @param context
     * @param isShow
     */
    public void getMeet(
            final Context context,
            boolean isShow) {
        // GetMeetingPost is built from the callback alone.
        new GetMeetingPost(new AsyCallBack<GetMeetingPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMeetingPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取分享信息
     *
     * @param context
     * @param id
     * @param isShow
     */
    public void share(
            final Context context,
            String id,
            boolean isShow) {
        // Only id is sent to ShareDetailPost.
        new ShareDetailPost(id, new AsyCallBack<ShareDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ShareDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 检测版本
     *
     * @param context
     * @param isShow
     */
    public void check(
            final Context context,
            boolean isShow) {
        // CheckUpdatePost takes no caller values. No version comparison happens in this presenter.
        new CheckUpdatePost(new AsyCallBack<CheckUpdatePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CheckUpdatePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The view receives CheckUpdatePost.Info and decides for itself whether an update
                // is needed; a "200" code alone does not mean a newer version exists.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取工作列表
     *
     * @param context
     * @param page
     * @param mid
     * @param status
     * @param isShow
     */
    public void getWorkOnList(
            final Context context,
            int page,
            String mid,
            int status,
            boolean isShow) {
        // The method declares (page, mid, status), but WorkListPost receives (page, status, mid).
        // status is an int and mid a String, so the compiler checks this reordering.
        new WorkListPost(page, status, mid, new AsyCallBack<WorkListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, WorkListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取发起任务详情
     *
     * @param context
     * @param isShow
     */
    public void getInitiateTask(
            final Context context,
            boolean isShow) {
        // InitiatePost takes no caller values.
        new InitiatePost(new AsyCallBack<InitiatePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, InitiatePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取服务商列表
     *
     * @param context
     * @param isShow
     */
    public void ServiceList(
            final Context context,
            boolean isShow) {
        // ServiceProviderListPost takes no caller values.
        new ServiceProviderListPost(new AsyCallBack<ServiceProviderListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ServiceProviderListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 上传小型团队统筹报名
     *
     * @param context
     * @param isShow
     */
    public void reportXslctgbf(final Context context, String mid, String report_type_id, String product_id
            , String product_name, String hostpitals, String target, String objective, String pro_code, String pro_name
            , String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id
            , String factorys_id, boolean isShow, int id, String cost, String imgs, String attachs, String location, String task_summary
            , String supplement, String col_num) {
        // In this overload, isShow sits in the middle of the parameter list, between factorys_id
        // and id. When forwarded, cost moves ahead of id, so the request's argument order differs
        // from this method's. ReportXslctgbfPost is built by many methods here, and each binds to
        // the constructor whose parameter types, including where the int id sits, line up with its
        // argument list.
        new ReportXslctgbfPost(mid, report_type_id, product_id, product_name, hostpitals,
                target, objective, pro_code, pro_name, city_code, city_name, begin_time, end_time,
                contract_no, services_id, factorys_id, cost, id, imgs, attachs, location, task_summary,
                supplement, col_num, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // A "200" reply is the only confirmation the report was saved; nothing is kept for
                // resending if it fails.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 小型学术陪同拜访/拜访大单/大单跟进
     *
     * @param context
     * @param mid
     * @param report_type_id
     * @param product_id
     * @param product_name
     * @param hostpitals
     * @param target
     * @param objective
     * @param pro_code
     * @param pro_name
     * @param city_code
     * @param city_name
     * @param begin_time
     * @param end_time
     * @param contract_no
     * @param services_id
     * @param factorys_id
     * @param isShow
     * @param id
     * @param cost
     */
    public void reportXslctgbf(final Context context, String mid, String report_type_id, String product_id
            , String product_name, String hostpitals, String target, String objective, String pro_code, String pro_name
            , String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id
            , String factorys_id, boolean isShow, int id, String cost) {
        // This overload ends at cost: no images, attachments, location, summary, supplement or
        // col_num are sent. It builds the request from 18 values plus the callback.
        new ReportXslctgbfPost(mid, report_type_id, product_id, product_name, hostpitals, target,
                objective, pro_code, pro_name, city_code, city_name, begin_time, end_time, contract_no,
                services_id, factorys_id, cost, id, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 会议（议）
     *
     * @param context
     * @param mid
     * @param report_type_id
     * @param title
     * @param product_id
     * @param product_name
     * @param hostpitals
     * @param target
     * @param objective
     * @param pro_code
     * @param pro_name
     * @param city_code
     * @param city_name
     * @param begin_time
     * @param end_time
     * @param contract_no
     * @param services_id
     * @param factorys_id
     * @param isShow
     * @param id
     * @param cost
     */
    public void reportXslctgbf(
            final Context context, String mid, String report_type_id, String title, String product_id
            , String product_name, String hostpitals, String target, String objective, String pro_code, String pro_name
            , String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id
            , String factorys_id, boolean isShow, int id, String cost, String imgs, String attachs, String location,
             String task_summary, String address, String supplement, String col_num, String desc) {
        // This overload puts title right after report_type_id and adds address and desc. Three
        // methods share the name reportXslctgbf and Java picks among them by argument count: 26,
        // 20 and 29, counting context and isShow. title is forwarded second after report_type_id,
        // address after task_summary, and desc last.
        new ReportXslctgbfPost(mid, report_type_id, title, product_id, product_name, hostpitals, target, objective,
                pro_code, pro_name, city_code, city_name, begin_time, end_time, contract_no, services_id,
                factorys_id, cost, id, imgs, attachs, location, task_summary, address, supplement, col_num, desc,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 实验室拜访/适配完成报告/大单跟进
     *
     * @param context
     * @param isShow
     */
    public void reportSyswtgbf(final Context context, String mid, String report_type_id, String product_id
            , String product_name, String target, String objective, String pro_code, String pro_name
            , String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id
            , String factorys_id, boolean isShow, int id, String cost, String imgs, String attachs, String location
            , String task_summary, String b_company, String ranges, String hostpitals, String supplement, String col_num) {
        // reportSyswtgbf forwards b_company and ranges, then hostpitals, after task_summary. In
        // reportXslctgbf, hostpitals sits right after product_name. This overload takes 28
        // arguments.
        new ReportXslctgbfPost(mid, report_type_id, product_id, product_name, target, objective,
                pro_code, pro_name, city_code, city_name, begin_time, end_time, contract_no, services_id,
                factorys_id, cost, id, imgs, attachs, location, task_summary, b_company, ranges, hostpitals,
                supplement, col_num, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 实验室试验完成报告
     *
     * @param context
     * @param isShow
     */
    public void reportSyswtgbf(final Context context, String mid, String report_type_id, String product_id
            , String product_name, String target, String objective, String pro_code, String pro_name
            , String city_code, String city_name, String begin_time, String end_time, String contract_no, String services_id
            , String factorys_id, boolean isShow, int id, String cost, String imgs, String attachs, String location
            , String task_summary, String hostpitals, String supplement, String col_num) {
        // This overload has no b_company or ranges and takes 26 arguments, against 28 for the one
        // above. hostpitals still follows task_summary.
        new ReportXslctgbfPost(mid, report_type_id, product_id, product_name, target, objective,
                pro_code, pro_name, city_code, city_name, begin_time, end_time, contract_no, services_id,
                factorys_id, cost, id, imgs, attachs, location, task_summary, hostpitals,
                supplement, col_num, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 小型学术推广跟进
     *
     * @param context
     * @param isShow
     */
    public void reportXsxstg(final Context context, String report_type_id, String product_id, String product_name,
                             String hostpitals, String target, String objective, String pro_code, String pro_name,
                             String city_code, String city_name, String common_time, String contract_no, String services_id
            , String factorys_id, int id, boolean isShow, String cost, String imgs, String attachs, String location
            , String task_summary, String tg_media, String supplement, String col_num, String extend_url) {
        // No member id is sent, common_time stands in for a begin and end pair, and tg_media and
        // extend_url are extra. isShow comes after id in this method's parameters, the reverse of
        // reportXslctgbf, so positional calls copied between the two need care.
        new ReportXsxstgfPost(report_type_id, product_id, product_name, hostpitals, target, objective, pro_code,
                pro_name, city_code, city_name, common_time, contract_no, services_id, factorys_id, cost, id,
                imgs, attachs, location, task_summary, tg_media, supplement, col_num, extend_url,
                new AsyCallBack<ReportXsxstgfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXsxstgfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The reply type is ReportXsxstgfPost.Info, not the ReportXslctgbfPost.Info the
                // neighbouring report methods deliver.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 会议小型学术推广/播放计划
     *
     * @param context
     * @param isShow
     */
    public void reportPxhyjl(final Context context, String mid, String report_type_id, String product_id, String product_name,
                             String title, String speaker, String attend_obj, String num, String pro_code, String pro_name
            , String city_code, String city_name, String address, String begin_time, String end_time, String contract_no
            , String services_id, String factorys_id, boolean isShow, int id, String cost, String imgs, String attachs
            , String location, String task_summary, String hostpitals, String supplement, String col_num) {
        // title, speaker, attend_obj and num follow product_name, and address precedes begin_time.
        // All are Strings, including num.
        new ReportXslctgbfPost(mid, report_type_id, product_id, product_name, title, speaker, attend_obj, num,
                pro_code, pro_name, city_code, city_name, address, begin_time, end_time, contract_no, services_id,
                factorys_id, cost, id, imgs, attachs, location, task_summary, hostpitals, supplement, col_num,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 病例数据挖掘
     *
     * @param context
     * @param isShow
     */
    public void reportBlsjygz(final Context context, String report_type_id, String product_id, String product_name,
                              String title, String from_source, String pro_code, String pro_name, String city_code,
                              String city_name, String common_time, String contract_no, String services_id,
                              String factorys_id, int id, boolean isShow, String cost, String imgs, String attachs,
                              String location, String task_summary, String hostpitals, String supplement, String col_num) {
        // No member id is sent, and from_source and common_time replace target, objective and the
        // time range. The int id sits after factorys_id and cost in the forwarded list.
        new ReportXslctgbfPost(report_type_id, product_id, product_name, title, from_source, pro_code, pro_name,
                city_code, city_name, common_time, contract_no, services_id, factorys_id, cost, id, imgs, attachs,
                location, task_summary, hostpitals, supplement, col_num, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 准备轮播补充 Zljblxxfk
     *
     * @param context
     * @param id 编辑ID
     * @param isShow
     */
    public void reportZljblxxfk(final Context context, String report_type_id, String product_id, String product_name,
                                String common_time, String hostpitals, String contract_no, String services_id,
                                String factorys_id, int id, boolean isShow, String cost, String imgs, String attachs,
                                String location, String task_summary, String pro_code, String pro_name,
                                String city_code, String city_name, String supplement, String col_num) {
        // No member id is sent. The region fields pro_code through city_name come after
        // task_summary here instead of before the dates as in other reports.
        new ReportXslctgbfPost(report_type_id, product_id, product_name, common_time, hostpitals, contract_no,
                services_id, factorys_id, cost, id, imgs, attachs, location, task_summary, pro_code, pro_name,
                city_code, city_name, supplement, col_num, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 留存问卷调查
     *
     * @param context
     * @param isShow
     */
    public void reportWjdc(final Context context, String report_type_id, String product_id, String product_name, int num,
                           String title, String attend_obj, String pro_code, String pro_name, String city_code,
                           String city_name, String begin_time, String end_time, String contract_no,
                           String services_id, String factorys_id, int id, boolean isShow, String cost, String imgs,
                           String attachs, String location, String task_summary, String hostpitals, String supplement,
                           String col_num) {
        // The member id comes from stored preferences and num is an int. In the forwarded list
        // cost precedes factorys_id (services_id, cost, factorys_id), unlike reportXslctgbf's
        // services_id, factorys_id, cost. The order must follow whichever constructor this call
        // binds to, since both neighbours are Strings.
        new ReportXslctgbfPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                num, title, attend_obj, pro_code, pro_name, city_code, city_name, begin_time, end_time, contract_no,
                services_id, cost, factorys_id, id, imgs, attachs, location, task_summary, hostpitals, supplement,
                col_num, new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 大型学术活动/小型临床试验跟进的汇报
     *
     * @param context
     * @param isShow
     */
    public void reportZxbg(final Context context, String report_type_id, String title, String common_time,
                           String product_id, String product_name, String objective, String pro_code, String pro_name,
                           String city_code, String city_name, String contract_no, String services_id,
                           String factorys_id, boolean isShow, String cost, String imgs, String attachs,
                           String location, String task_summary, String hostpitals, int id, String supplement,
                           String col_num) {
        // No member id is sent. cost is placed between services_id and factorys_id, the int id
        // comes last before the callback, and the trailing true after the callback is part of the
        // argument list. That trailing true selects a constructor ending in a boolean.
        new ReportXslctgbfPost(report_type_id, title, common_time, product_id, product_name, objective, pro_code,
                pro_name, city_code, city_name, contract_no, services_id, cost, factorys_id, imgs, attachs, location,
                task_summary, hostpitals, supplement, col_num, id, new AsyCallBack<ReportXslctgbfPost.Info>() {
                    // The callback is the same code-check pattern, only indented deeper because
                    // the constructor call continues after it.
                    @Override
                    public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if (TextUtils.equals("200", info.code)) {
                            mView.initSuccess(info);
                        } else {
                            mView.initFail(info.code);
                            UtilToast.show(toast);

                        }

                    }

                    @Override
                    public void onFail(String toast, int type, Object info) throws Exception {
                        super.onFail(toast, type, info);
                        UtilToast.show(toast);
                    }
                }, true).execute(context, isShow);
    }

    /**
     * 小型学术推广/拉新 上传品种/对照品种
     *
     * @param context
     * @param isShow
     */
    public void reportSczxdy(final Context context, String report_type_id, String product_id, String product_name,
                             String num, String common_time, String title, String contract_no, String services_id,
                             String factorys_id, int id, boolean isShow, String cost, String imgs, String attachs,
                             String location, String task_summary, String hostpitals, String supplement,
                             String col_num, String pro_code, String pro_name, String city_code, String city_name) {
        // This report uses ReportZxbgPost rather than ReportXslctgbfPost. cost and the four region
        // fields are passed after the callback, so this constructor takes the callback in the
        // middle of its parameters.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name, num,
                common_time, title, contract_no, services_id, factorys_id, id, imgs, attachs, location, task_summary,
                hostpitals, supplement, col_num, new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // The reply is ReportZxbgPost.Info, so a view that handles several report
                    // types receives different Info classes through initSuccess.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, pro_code, pro_name, city_code, city_name).execute(context, isShow);
    }

    /**
     * 怼资源草拟信息反馈
     *
     * @param context
     * @param isShow
     */
    public void reportZlxxfk(final Context context, String report_type_id, String product_id, String product_name,
                             String common_time, String contract_no, String services_id, String factorys_id, int id,
                             boolean isShow, String cost, String pro_code, String pro_name, String city_code,
                             String city_name, String imgs, String attachs, String location, String task_summary,
                             String hostpitals, String supplement, String col_num) {
        // Nine values, the callback, then twelve more. cost, the region fields and the attachment
        // data all follow the callback, while the member id is read from preferences.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                common_time, contract_no, services_id, factorys_id, id, new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, pro_code, pro_name, city_code, city_name, imgs, attachs, location,
                task_summary, hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 评弹信息上交
     *
     * @param context
     * @param isShow
     */
    public void reportPtxxsj(final Context context, String report_type_id, String product_id, String product_name,
                             String common_time, String pro_code, String pro_name, String city_code, String city_name,
                             String desc, String contract_no, String services_id, String factorys_id, int id,
                             boolean isShow, String cost, String imgs, String attachs, String location,
                             String task_summary, String hostpitals, String supplement, String col_num) {
        // ReportXslctgbfPost is built with no member id, desc after city_name, and cost and the
        // attachment fields trailing after the callback.
        new ReportXslctgbfPost(report_type_id, product_id, product_name, common_time, pro_code,
                pro_name, city_code, city_name, desc, contract_no, services_id, factorys_id, id,
                new AsyCallBack<ReportXslctgbfPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportXslctgbfPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 会议专项/会议资源待跟进
     *
     * @param context
     * @param isShow
     */
    public void reportHyzc(final Context context, String report_type_id, String title, String common_time,
                           String attend_obj, String objective, String product_id, String product_name,
                           String contract_no, String services_id, String factorys_id, int id, boolean isShow,
                           String cost, String pro_code, String pro_name, String city_code, String city_name,
                           String imgs, String attachs, String location, String task_summary, String hostpitals,
                           String supplement, String col_num) {
        // title, common_time, attend_obj and objective come before the product fields; cost,
        // region and attachment data trail after the callback.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID(), report_type_id, title, common_time,
                attend_obj, objective, product_id, product_name, contract_no, services_id, factorys_id, id,
                new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, pro_code, pro_name, city_code, city_name, imgs, attachs, location, task_summary,
                hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 渠道拓展
     *
     * @param context
     * @param isShow
     */
    public void reportQyztbyj(final Context context, String report_type_id, String product_id, String product_name,
                              String common_time, String pro_code, String pro_name, String city_code, String city_name,
                              String contract_no, String services_id, String factorys_id, int id, boolean isShow,
                              String cost, String imgs, String attachs, String location, String task_summary,
                              String hostpitals, String supplement, String col_num) {
        // Region fields come right after common_time here, and cost and the attachment data trail
        // after the callback.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                common_time, pro_code, pro_name, city_code, city_name, contract_no, services_id, factorys_id, id,
                new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 实名农业联盟各个群工作情况
     *
     * @param context
     * @param isShow
     */
    public void reportSqnyljgqd(final Context context, String report_type_id, String product_id, String product_name,
                                String begin_time, String end_time, String pro_code, String pro_name, String city_code,
                                String city_name, String contract_no, String services_id, String factorys_id, int id,
                                boolean isShow, String cost, String imgs, String attachs, String location,
                                String task_summary, String hostpitals, String supplement, String col_num) {
        // begin_time and end_time replace common_time. A fixed int 1 is the first argument after
        // the callback, ahead of cost, and no caller argument can change it.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                begin_time, end_time, pro_code, pro_name, city_code, city_name, contract_no, services_id,
                factorys_id, id, new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, 1, cost, imgs, attachs, location, task_summary, hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 重点战日现况反馈
     *  @param context
     *
     */
    public void reportZdzrxkf(final Context context, String report_type_id, String r_paln, String pro_code,
                              String pro_name, String city_code, String city_name, String location, String adress,
                              String common_time, String contract_no, String audit_unit, String a_unit, String task_type,
                              String cost, String imgs, String attachs, String task_summary, int id,
                              String supplement, String col_num, boolean isShow) {
        // r_paln and adress are taken as named. cost is passed before the callback and id after
        // it, and no product, services or factorys ids are sent. isShow is the last parameter of
        // this method, unlike most report methods.
        new ReportZxbgPost(BaseApplication.BasePreferences.getUserID(), report_type_id, r_paln, pro_code, pro_name,
                city_code, city_name, location, adress, common_time, contract_no, audit_unit, a_unit,
                task_type, cost, new AsyCallBack<ReportZxbgPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportZxbgPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // The reply is ReportZxbgPost.Info, as for the other ReportZxbgPost-based
                    // reports.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, imgs, attachs, task_summary, id, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 推广方案汇总
     *
     * @param context
     * @param isShow
     */
    public void reportTgfwhz(final Context context, String report_type_id, String product_id, String product_name,
                             String pro_code, String pro_name, String city_code, String city_name, String begin_time,
                             String end_time, String contract_no, String services_id, String factorys_id, int id,
                             boolean isShow, String cost, String imgs, String attachs, String location,
                             String task_summary, String hostpitals, String supplement, String col_num) {
        // reportTgfwhz uses ReportOtherPost. The member id is read from preferences, and cost and
        // the attachment fields trail after the callback.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                pro_code, pro_name, city_code, city_name, begin_time, end_time, contract_no, services_id, factorys_id,
                id, new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 推广策略优化/拓客(未知)/管理必要文件汇传(更新)/怼资源草拟信息反馈/汇报供资源基础之上优化完善工作
     *
     * @param context
     * @param isShow
     */
    public void reportTgcxygzbg(final Context context, String report_type_id, String product_id, String product_name,
                                String desc, String begin_time, String end_time, String pro_code, String pro_name,
                                String city_code, String city_name, String contract_no, String services_id,
                                String factorys_id, int id, boolean isShow, String cost, String imgs, String attachs,
                                String location, String task_summary, String hostpitals, String supplement,
                                String col_num) {
        // desc follows product_name here, and then the begin and end times come before the region
        // fields.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name, desc,
                begin_time, end_time, pro_code, pro_name, city_code, city_name, contract_no, services_id, factorys_id,
                id, new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, hostpitals, supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 三级会议培训汇报/肿瘤基层汇报
     *
     * @param context
     * @param isShow
     */
    public void reportSjhypx(final Context context, String report_type_id, String product_id, String product_name,
                             String title, String speaker, String begin_time, String end_time, String contract_no,
                             String services_id, String factorys_id, int id, boolean isShow, String cost, String imgs,
                             String attachs, String location, String task_summary, String hostpitals, String pro_code,
                             String pro_name, String city_code, String city_name, String supplement, String col_num) {
        // This reportSjhypx overload takes begin_time and end_time plus supplement and col_num, 25
        // arguments in all. The region fields come after hostpitals, behind the callback.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                title, speaker, begin_time, end_time, contract_no, services_id, factorys_id, id,
                new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, hostpitals, pro_code, pro_name, city_code, city_name,
                supplement, col_num).execute(context, isShow);
    }

    /**
     * 汇报 三级会议培训汇报
     *
     * @param context
     * @param isShow
     */
    public void reportSjhypx(final Context context, String report_type_id, String product_id, String product_name,
                             String title, String speaker, String common_time, String contract_no, String services_id,
                             String factorys_id, int id, boolean isShow, String cost, String imgs, String attachs,
                             String location, String task_summary, String pro_code, String pro_name, String city_code,
                             String city_name, String hostpitals) {
        // This overload uses common_time, sends no supplement or col_num, and takes 22 arguments,
        // so callers pick it by passing fewer values. hostpitals is the final trailing value.
        new ReportOtherPost(BaseApplication.BasePreferences.getUserID(), report_type_id, product_id, product_name,
                title, speaker, common_time, contract_no, services_id, factorys_id, id,
                new AsyCallBack<ReportOtherPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportOtherPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                // A failed report leaves the form as the view last set it; the user sees only this
                // toast.
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, pro_code, pro_name, city_code, city_name, hostpitals)
                .execute(context, isShow);
    }

    /**
     * 更新文章图片
     *
     * @param context
     * @param id
     * @param imgs
     * @param isShow
     */
    public void updateFileInfo(
            final Context context,
            String id,
            String imgs,
            boolean isShow) {
        // The method takes (id, imgs) but passes (imgs, id) to UpdateFilePost. Both are Strings,
        // so reversing them would compile silently.
        new UpdateFilePost(imgs, id, new AsyCallBack<UpdateFilePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdateFilePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取推广服务商详情
     *
     * @param context
     * @param isShow
     */
    public void getFws(
            final Context context,
            int type,
            String mid,
            boolean isShow) {
        // The int type and mid go to GetFwsInfoPost. Inside the callback below, type means the
        // callback's own int.
        new GetFwsInfoPost(type, mid, new AsyCallBack<GetFwsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetFwsInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取服务企业详情
     *
     * @param context
     * @param isShow
     */
    public void getFwqy(
            final Context context,
            int type,
            String mid,
            boolean isShow) {
        // Same (int type, mid) shape as getFws, sent through GetFwqyInfoPost.
        new GetFwqyInfoPost(type, mid, new AsyCallBack<GetFwqyInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetFwqyInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /*
     * 根据id获取计划详情
     * @param context
     * @param isShow
     */
    public void getReportsInfo(
            final Context context,
            String id,
            boolean isShow) {
        // Only id is sent to ReportsInfoPost.
        new ReportsInfoPost(id, new AsyCallBack<ReportsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportsInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 删除计划
     *
     * @param context
     * @param id
     * @param isShow
     */
    public void deleteInfo(
            final Context context,
            String id,
            boolean isShow) {
        // Only id is sent to DelInfoReportsPost.
        new DelInfoReportsPost(id, new AsyCallBack<DelInfoReportsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DelInfoReportsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The presenter does not refresh any list after deletion. The view has to drop the
                // item or reload on initSuccess.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 上传产品路演计划
     *
     * @param context
     * @param isShow
     */
    public void reportCplxJg(final Context context
            , String report_type_id
            , String contract_no
            , String product_id
            , String product_name
            , String pro_code
            , String pro_name
            , String city_code
            , String city_name
            , String hostpitals
            , String num
            , String unit_prices
            , String amount
            , String begin_time
            , String end_time
            , String speaker
            , String desc
            , String services_id
            , String factorys_id
            , boolean isShow
            , int id
            , String cost
            , String imgs
            , String attachs
            , String location
            , String task_summary
            , String supplement
            , String col_num) {
        // The member id comes from preferences, followed by 19 caller values and the int id. num,
        // unit_prices and amount are Strings, so no arithmetic or formatting happens here; cost
        // and the attachment fields trail after the callback.
        new ReportCplxPost(BaseApplication.BasePreferences.getUserID(), report_type_id, contract_no, product_id,
                product_name, pro_code, pro_name, city_code, city_name, hostpitals, num, unit_prices, amount,
                begin_time, end_time, speaker, desc, services_id, factorys_id, id
                , new AsyCallBack<ReportCplxPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportCplxPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, supplement, col_num)
                .execute(context, isShow);
    }

    /**
     * 产品路演策划
     *
     * @param context
     * @param isShow
     */
    public void reportCplxYd(final Context context, String report_type_id, String contract_no, String product_id
            , String product_name, String pro_code, String pro_name, String city_code, String city_name
            , String title, String num, String unit_prices, String amount, String begin_time, String end_time
            , String speaker, String desc, String services_id, String factorys_id, boolean isShow, int id
            , String cost, String imgs, String attachs, String location, String task_summary
            , String hostpitals, String supplement, String col_num) {
        // Like reportCplxJg but through ReportCplxYdPost: title takes the place hostpitals has
        // there, before num, and hostpitals moves to the trailing values after task_summary.
        new ReportCplxYdPost(BaseApplication.BasePreferences.getUserID(), report_type_id, contract_no, product_id,
                product_name, pro_code, pro_name, city_code, city_name, title, num, unit_prices, amount, begin_time,
                end_time, speaker, desc, services_id, factorys_id, id
                , new AsyCallBack<ReportCplxYdPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportCplxYdPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }, cost, imgs, attachs, location, task_summary, hostpitals, supplement, col_num)
                .execute(context, isShow);
    }

    /**
     * 签到
     *
     * @param context
     * @param mid
     * @param isShow
     */
    public void postSignIn(
            final Context context,
            String mid,
            boolean isShow) {
        // Only mid is sent to SignInPost.
        new SignInPost(mid, new AsyCallBack<SignInPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SignInPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // Whether a repeated sign-in on the same day is accepted is decided by the
                // server's code; the presenter sends each call.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取合同列表
     *
     * @param context
     * @param page
     * @param mid
     * @param status
     * @param isShow
     */
    public void getHetongList(
            final Context context,
            int page,
            String mid,
            int status,
            boolean isShow) {
        // HeTongPost receives (page, status, mid), reordered from the parameters. The int status
        // and String mid keep this swap type-checked.
        new HeTongPost(page, status, mid, new AsyCallBack<HeTongPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, HeTongPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取消息通知
     * @param context
     * @param page
     * @param type
     * @param mid
     * @param isShow
     */

    public void getMessage(
            final Context context,
            int page,
            int type,
            String mid,
            boolean isShow){
        // GetMessagePost gets page, the method's int type and mid. Inside the callback below, type
        // refers to the callback's int instead.
        new GetMessagePost(page, type, mid, new AsyCallBack<GetMessagePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMessagePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 获取消息通知详情
     * @param context
     * @param id
     * @param mid
     * @param isShow
     */

    public void getMessageDetail(
            final Context context,
            int id,
            String mid,
            boolean isShow){
        // id is an int here, unlike the String ids of most other detail calls, and mid follows it.
        new GetMessageDetailPost(id, mid, new AsyCallBack<GetMessageDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMessageDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);

                }

            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * Sends 14 values to RenzhengPost, where factorys_id is an int. That int is the one non-String
     * in the list, so it takes part in choosing the constructor.
     */
    public void postBoss(
            final Context context,
            String type,
            String mid,
            String cardz,
            String cardf,
            String card,
            String email,
            int factorys_id,
            String truename,
            String mobile,
            String code,
            String tgarea,
            String pro_code,
            String city_code,
            String area_code,
            boolean isShow) {
        new RenzhengPost(type,
                mid, cardz, cardf, card, email, factorys_id,
                truename, mobile, code, tgarea, pro_code, city_code, area_code,
                new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The reply is RenzhengPost.Info, like every other verification method here, so
                // the view gets no marker of which form was submitted.
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * Sends 23 strings to RenzhengPost in exactly the parameter order. The field is services_code
     * here, not services_id.
     */
    public void postPerson(
            final Context context,
            String type,
            String mid,
            String cardz,
            String cardf,
            String card,
            String truename,
            String bank_card,
            String bank_of_deposit,
            String email,
            String object,
            String jlname,
            String jltel,
            String tgtype,
            String channel_type,
            String tgarea,
            String zdsubject,
            String tgpro,
            String tgother,
            String services_code,
            String factorys,
            String pro_code,
            String city_code,
            String area_code,
            boolean isShow) {
        new RenzhengPost(type,
                mid, cardz, cardf, card, truename, bank_card, bank_of_deposit,
                email, object, jlname, jltel, tgtype, channel_type, tgarea,
                zdsubject, tgpro, tgother, services_code, factorys, pro_code,
                city_code, area_code, new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // A "200" reply means the server accepted the submission; the presenter stores
                    // none of the personal fields it sent.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * Sends 25 strings to RenzhengPost in exactly the parameter order, including business_name and
     * duty_paragraph, which no other verification call here sends.
     */
    public void postEnterprise(
            final Context context,
            String type,
            String mid,
            String cardz,
            String cardf,
            String photo,
            String business_name,
            String duty_paragraph,
            String card,
            String truename,
            String bank_card,
            String bank_of_deposit,
            String email,
            String factorys,
            String object,
            String jlname,
            String jltel,
            String tgtype,
            String channel_type,
            String tgarea,
            String zdsubject,
            String tgpro,
            String tgother,
            String pro_code,
            String city_code,
            String area_code,
            boolean isShow) {
        new RenzhengPost(type,
                mid, cardz, cardf, photo, business_name, duty_paragraph, card, truename, bank_card,
                bank_of_deposit, email, factorys, object, jlname, jltel, tgtype, channel_type, tgarea,
                zdsubject, tgpro, tgother, pro_code, city_code, area_code,
                new AsyCallBack<RenzhengPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RenzhengPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // Only the code decides success; the view reads any further status from
                    // RenzhengPost.Info.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 个人老板娘审核提交
     * @param context
     * @param mid
     * @param isShow
     */
    public void statisticsAuthStaitcs(
            final Context context,
            String mid,
            boolean isShow){
        // Only mid is sent to AuthStaitcsPost.
        new AuthStaitcsPost(mid, new AsyCallBack<AuthStaitcsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, AuthStaitcsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 统计老板娘信息
     * @param context
     * @param mid
     * @param isShow
     */
    public void getBossStatisticsData(
            final Context context,
            String mid,
            boolean isShow){
        // Only mid is sent to GetBossStatisticsInfoPost.
        new GetBossStatisticsInfoPost(mid, new AsyCallBack<GetBossStatisticsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetBossStatisticsInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 成员列表
     * @param context
     * @param mid
     * @param isShow
     */
    public void getMemList(
            final Context context,
            String mid,
            String truename,
            boolean isShow){
        // mid and truename go to GetMemListInfoPost. A null or empty truename is forwarded as
        // given.
        new GetMemListInfoPost(mid, truename, new AsyCallBack<GetMemListInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetMemListInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 发送消息通知
     * @param context
     * @param mid
     * @param isShow
     */
    public void setNews(
            final Context context,
            String mid,
            String ids,
            String title,
            String content,
            boolean isShow){
        // ids is a single String, so any joining of several recipients into one value happens
        // before this call.
        new SetNewsPost(mid, ids, title, content, new AsyCallBack<SetNewsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SetNewsPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 删除消息通知
     * @param context
     * @param id
     * @param mid
     * @param isShow
     */
    public void delNews(
            final Context context,
            String id,
            String mid,
            boolean isShow){
        // id then mid, both Strings, in the order DeleteMessagePost is given them here.
        new DeleteMessagePost(id, mid, new AsyCallBack<DeleteMessagePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, DeleteMessagePost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // The presenter does not remove the message from any list; the view does that
                    // on initSuccess.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * setViewNum
     * @param context
     * @param id
     * @param isShow
     */
    public void setViewNum(
            final Context context,
            String id,
            boolean isShow){
        // Only id is sent to SetViewNumPost.
        new SetViewNumPost(id, new AsyCallBack<SetViewNumPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SetViewNumPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * TenderListPost receives (page, status, mid), reordered from this method's (page, mid,
     * status). The int status keeps the reordering type-checked.
     */
    public void getTenderList(
            final Context context,
            int page,
            String mid,
            int status,
            boolean isShow){
        new TenderListPost(page, status, mid, new AsyCallBack<TenderListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderListPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // An empty page with code "200" is success, as for the other paged lists.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 投标计划申请
     * @param context
     * @param mid
     * @param tender_name
     * @param tender_cp_name
     * @param t_address
     * @param t_amount
     * @param report_type_id
     * @param apply_time
     * @param xmjl
     * @param phone_one
     * @param phone_two
     * @param isShow
     */
    public void TenderAddPost(
            final Context context,
            String mid,
            String tender_name,
            String tender_cp_name,
            String t_address,
            double t_amount,
            String report_type_id,
            String apply_time,
            String xmjl,
            String phone_one,
            String phone_two,
            boolean isShow){
        // The method shares its name with the request class; `new TenderAddPost` still means the
        // class, because a constructor call never resolves to a method.
        new TenderAddPost(mid, tender_name, tender_cp_name, t_address, t_amount, report_type_id,
                apply_time, xmjl, phone_one, phone_two, new AsyCallBack<TenderAddPost.Info>() {
            // t_amount went into the request above as a double, so the presenter does no rounding
            // or formatting of the amount. This callback applies the same code check as the rest.
            @Override
            public void onSuccess(String toast, int type, TenderAddPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 投标计划详情（投标人）
     * @param context
     * @param mid
     * @param id
     * @param isShow
     */
    public void getTenderDetailPost(
            final Context context,
            String mid,
            String id,
            boolean isShow){
        // mid then id go to TenderDetailPost.
        new TenderDetailPost(mid, id, new AsyCallBack<TenderDetailPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderDetailPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 编辑催促选择（同意/拒绝）
     * @param context
     * @param mid
     * @param id
     * @param status
     * @param isShow
     */
    public void TenderEditInfoPost(
            final Context context,
            String mid,
            String id,
            String status,
            boolean isShow){
        // This method is named like its request class as well; the new expression still refers to
        // the class. status is a String here, unlike the int status of getTenderList.
        new TenderEditInfoPost(mid, id, status, new AsyCallBack<TenderEditInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, TenderEditInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 获取意向的工作任务和创建人
     * @param context
     * @param isShow
     */
    public void getApplyCreInfo(
            final Context context,
            String mid,
            boolean isShow) {
        // Only mid is sent to GetApplyCreInfoPost.
        new GetApplyCreInfoPost(mid, new AsyCallBack<GetApplyCreInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GetApplyCreInfoPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


    /**
     * 个人认证 发送验证码
     * @param mid
     * @param isShow
     */
    public void personalSend(
            final Context context,
            String mid,
            boolean isShow) {
        // Only mid is sent to PersonalSendPost.
        new PersonalSendPost(mid, new AsyCallBack<PersonalSendPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PersonalSendPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // A "200" reply confirms only that the request was accepted; any countdown
                    // before resending is left to the view.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 用户个人完成验证申请
     * @param context
     * @param mid
     * @param vcode
     * @param personalIdentity3Key
     * @param isShow
     */
    public void personalVerifyAndApply(
            final Context context,
            String mid,
            String vcode,
            String personalIdentity3Key,
            boolean isShow) {
        // mid, vcode and personalIdentity3Key are three Strings in this order, so their positions
        // are all that ties each value to its field.
        new PersonalVerifyAndApplyPost(mid, vcode, personalIdentity3Key, new AsyCallBack<PersonalVerifyAndApplyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, PersonalVerifyAndApplyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }

    /**
     * 企业验证和申请
     * @param context
     * @param mid
     * @param vcode
     * @param personalIdentity3Key
     * @param isShow
     */
    public void orgVerifyAndApply(
            final Context context,
            String mid,
            String vcode,
            String personalIdentity3Key,
            boolean isShow) {
        // Takes the same three arguments in the same order as personalVerifyAndApply, including
        // the parameter named personalIdentity3Key, but builds OrgVerifyAndApplyPost.
        new OrgVerifyAndApplyPost(mid, vcode, personalIdentity3Key, new AsyCallBack<OrgVerifyAndApplyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, OrgVerifyAndApplyPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (TextUtils.equals("200", info.code)) {
                    // The reply type is OrgVerifyAndApplyPost.Info, so a view handling both
                    // personal and organization verification can tell them apart by class.
                    mView.initSuccess(info);
                } else {
                    mView.initFail(info.code);
                    UtilToast.show(toast);
                }
            }

            @Override
            public void onFail(String toast, int type, Object info) throws Exception {
                super.onFail(toast, type, info);
                UtilToast.show(toast);
            }
        }).execute(context, isShow);
    }


}
