/*
 * Builds the personal-center screen: on each resume it checks for a stored user id, hides the
 * member-only rows when there is none, and otherwise asks the common presenter for the member
 * index. That response arrives in initSuccess. There it is cached in info and data, and it sets
 * the role label and badge, decides which menu rows show by account type and status, and fills the
 * invite code, points and sign-in strip. The click handlers read those cached fields, so several
 * rows do nothing until the index has loaded. A successful sign-in triggers a reload, and
 * showSelectDialog offers the certification choices.
 */
package com.belrivel.jinhui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.BossActivity;
import com.belrivel.jinhui.activity.CollectActivity;
import com.belrivel.jinhui.activity.CommonWebActivity;
import com.belrivel.jinhui.activity.ContractUsActivity;
import com.belrivel.jinhui.activity.DoctorActivity;
import com.belrivel.jinhui.activity.EnterpriseActivity;
import com.belrivel.jinhui.activity.EnterpriseRealNameActivity;
import com.belrivel.jinhui.activity.FeedBackActivity;
import com.belrivel.jinhui.activity.LoginActivity;
import com.belrivel.jinhui.activity.MessageActivity;
import com.belrivel.jinhui.activity.MyHeTongActivity;
import com.belrivel.jinhui.activity.MyJiezhenActivity;
import com.belrivel.jinhui.activity.MyPlanActivity;
import com.belrivel.jinhui.activity.MyWorkTaskActivity;
import com.belrivel.jinhui.activity.MyXiangMuActivity;
import com.belrivel.jinhui.activity.PersonalActivity;
import com.belrivel.jinhui.activity.PersonalRealNameActivity;
import com.belrivel.jinhui.activity.SendMessageActivity;
import com.belrivel.jinhui.activity.SettingActivity;
import com.belrivel.jinhui.activity.UpdateInfoActivity;
import com.belrivel.jinhui.adapter.SignInAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpFragment;
import com.belrivel.jinhui.conn.MemberIndexPost;
import com.belrivel.jinhui.conn.SignInPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.CopyButtonLibrary;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.dialog.BottomDialog;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {CommonPresenter.class})
public class PersonalFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.linear_update)
    private LinearLayout linear_update;
    // Member record from the latest index response; it stays null until the first success and is
    // read by the update-info, copy and role-label clicks.
    private MemberIndexPost.DataBean data;
    // Replaced with a new instance on every showSelectDialog call; each option's handler dismisses
    // whatever instance this field holds at that moment.
    private BottomDialog bottomDialog;
    @BoundView(R.id.btn_feedback)
    private LinearLayout btn_feedback;//意见反馈
    @BoundView(R.id.btn_setting)
    private LinearLayout btn_setting;//设置
    @BoundView(R.id.btn_contact_us)
    private LinearLayout btn_contact_us;//联系我们
    @BoundView(R.id.btn_recruitment_info)
    private LinearLayout btn_recruitment_info;
    @BoundView(R.id.img_avatar)
    private ImageView img_avatar;
    @BoundView(R.id.btn_collect)
    private LinearLayout btn_collect;
    @BoundView(R.id.btn_copy)
    private TextView btn_copy;

    @BoundView(R.id.tv_yq_code)
    private TextView tv_yq_code;

    @BoundView(R.id.linear_yqm)
    private LinearLayout linear_yqm; // 邀请码容器,为空隐藏
    @BoundView(R.id.tv_name)
    private TextView tv_name;
    @BoundView(R.id.btn_my_jiezhen)
    private LinearLayout btn_my_jiezhen;//我的接诊
    @BoundView(R.id.btn_my_hetong)
    LinearLayout btn_my_hetong; // 我的合同
    @BoundView(R.id.btn_my_work_task)
    LinearLayout btn_my_work_task; // 我的工作任务

    @BoundView(R.id.btn_my_xxzx)
    LinearLayout btn_my_xxzx; // 消息中心

    @BoundView(R.id.btn_my_xxfs)
    LinearLayout btn_my_xxfs; // 消息发送

    @BoundView(R.id.btn_my_qytj)
    LinearLayout btn_my_qytj; // 我的统计

    @BoundView(R.id.btn_my_xiangmu)
    LinearLayout btn_my_xiangmu; // 我的项目

    @BoundView(R.id.btn_my_plan)
    LinearLayout btn_my_plan; // 我的预案

    // Horizontal strip of daily sign-in rewards, filled from sign_config in initSuccess.
    @BoundView(R.id.recyclerview_sign_in)
    private RecyclerView recyclerview_sign_in;

    @BoundView(R.id.tv_role)
    private TextView tv_role;//角色

    @BoundView(R.id.layout)
    private LinearLayout layout;//点击解除事件
    @BoundView(R.id.tv_integral_num)
    private TextView tv_integral_num;

    @BoundView(R.id.tv_signin_day_num)
    private TextView tv_sign_day_num;

    @BoundView(R.id.tv_signin_day_num_bottom)
    private TextView tv_signin_day_num_bottom;

    @BoundView(R.id.tv_sign_desc)
    private TextView tv_sign_desc;

    @BoundView(R.id.tv_sign_in)
    private TextView tv_sign_in;

    @BoundView(R.id.layout_integral)
    private LinearLayout layout_integral;
    @BoundView(R.id.layout_sign_in)
    private CardView layout_sign_in;
    // Whole index response whose data is the same object as data; the sign-in tap and the
    // statistics row check it for null before reading from it.
    MemberIndexPost.Info info;
    private SignInAdapter signInAdapter;

    @PresenterVariable
    private CommonPresenter mPresenter;

    // Set from data.web in initSuccess; before the first response it is null, and that null is
    // what the recruitment row passes as its url extra.
    private String url; // 招聘信息

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty user id means logged out; the texts set here are also the marker that the
        // tv_name and tv_role clicks compare against.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
            tv_name.setText("登录");
            tv_role.setText("点击登录");
            linear_yqm.setVisibility(View.GONE);
            layout_integral.setVisibility(View.GONE);
            layout_sign_in.setVisibility(View.GONE);
            btn_my_hetong.setVisibility(View.GONE);
            btn_my_work_task.setVisibility(View.GONE);
            btn_my_xxfs.setVisibility(View.GONE);
            btn_my_xxzx.setVisibility(View.GONE);
            btn_my_qytj.setVisibility(View.GONE);
        } else {
            // Only these three are re-shown when logged in; the contract, work-task, message-send
            // and statistics rows stay as they were until initSuccess decides their visibility
            // from type and status.
            layout_integral.setVisibility(View.VISIBLE);
            layout_sign_in.setVisibility(View.VISIBLE);
            btn_my_xxzx.setVisibility(View.VISIBLE);
        }
        // Called in both branches; initData itself skips the request when no user id is stored.
        initData();
    }

    @Override
    protected void init() {
        // Only wires listeners; loading happens in onResume so the data is refreshed every time
        // the screen returns.
        initListener();
    }

    private void initListener() {
        tv_name.setOnClickListener(this);
        btn_feedback.setOnClickListener(this);
        btn_contact_us.setOnClickListener(this);
        btn_recruitment_info.setOnClickListener(this);
        btn_setting.setOnClickListener(this);
        btn_my_jiezhen.setOnClickListener(this);
        btn_copy.setOnClickListener(this);
        btn_collect.setOnClickListener(this);
        linear_update.setOnClickListener(this);
        tv_role.setOnClickListener(this);
        btn_my_work_task.setOnClickListener(this);
        btn_my_hetong.setOnClickListener(this);
        btn_my_xxzx.setOnClickListener(this);
        btn_my_xxfs.setOnClickListener(this);

        btn_my_qytj.setOnClickListener(this);
        btn_my_xiangmu.setOnClickListener(this);
        btn_my_plan.setOnClickListener(this);

        /**
         * 点击解除背景点击事件
         */
        layout.setOnClickListener((v) -> {

        });
        recyclerview_sign_in.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Created once here; initSuccess later pushes the day count and reward list into this same
        // adapter.
        signInAdapter = new SignInAdapter(R.layout.item_sign_in);
        recyclerview_sign_in.setAdapter(signInAdapter);

        /**
         * 点击签到
         */
        tv_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // info is null until the index has loaded, so taps made before then are ignored.
                if (info == null) {
                    return;
                }

                // A request is sent only while today is unsigned (is_sign 0); its SignInPost.Info
                // result makes initSuccess reload the index, which updates is_sign and blocks
                // repeat taps.
                if (info.data.is_sign == 0) {
                    mPresenter.postSignIn(getContext(), BaseApplication.BasePreferences.getUserID(), true);
                }
            }
        });
    }

    private void initData() {
        // Without a user id no request is made, so the fields filled by a previous initSuccess
        // keep their values.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID()))
            mPresenter.getMemberIndex(getActivity(), BaseApplication.BasePreferences.getUserID(), true);

    }

    @Override
    public void onClick(View v) {
        // Most personal rows send a logged-out user to LoginActivity instead of their target;
        // contact, settings, message centre, message sending and recruitment open without that
        // check.
        switch (v.getId()) {
            case R.id.btn_feedback:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(FeedBackActivity.class);
                }
                break;
            case R.id.btn_collect:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(CollectActivity.class);
                }
                break;
            case R.id.btn_contact_us:
                startVerifyActivity(ContractUsActivity.class);
                break;
            case R.id.btn_recruitment_info:
                // Uses the web address cached from the index response; before it loads, the extra
                // is null.
                startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("url", url).putExtra("title", "招聘信息"));
                break;
            case R.id.btn_setting:
                startVerifyActivity(SettingActivity.class);
                break;
            case R.id.linear_update:
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else if (data != null) {
                    startActivity(new Intent(getActivity(), UpdateInfoActivity.class).putExtra("name", data.nickname).putExtra("url", data.avatar));
                }
                break;
            case R.id.btn_my_jiezhen: // 我的接诊
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyJiezhenActivity.class);
                }
                break;
            case R.id.btn_my_work_task: // 我的工作任务
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyWorkTaskActivity.class);
                }
                break;
            case R.id.btn_my_xxzx: // 消息中心
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.btn_my_xxfs: // 消息发送
                startActivity(new Intent(getActivity(), SendMessageActivity.class));
                break;
            case R.id.btn_my_qytj: // 我的统计
                // Opens the statistics page only when the response carried a non-empty boss_url;
                // otherwise, including before loading, it shows a no-data toast.
                if (info != null && info.data != null && !TextUtils.isEmpty(info.data.boss_url)) {
                    Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                    intent.putExtra("title", "统计");
                    intent.putExtra("url", info.data.boss_url);
                    getActivity().startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case R.id.btn_my_xiangmu: // 我的项目
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyXiangMuActivity.class);
                }

                break;
            case R.id.btn_my_hetong: // 我的合同
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyHeTongActivity.class);
                }
                break;
            case R.id.btn_copy: // 我的邀请码
                // The invite code exists only after the index has loaded, so earlier taps are
                // ignored.
                if (data == null) {
                    break;
                }
                new CopyButtonLibrary(getActivity(), data.tj_code).init();
                break;
            case R.id.btn_my_plan: // 我的预案
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    startVerifyActivity(MyPlanActivity.class);
                }
                break;
            case R.id.tv_name:
                // Relies on the exact label onResume sets for logged-out users; changing that text
                // in one place without the other breaks the login shortcut.
                if (tv_role.getText().toString().equals("点击登录")) {
                    startVerifyActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_role:
                if (tv_role.getText().toString().equals("点击登录")) {
                    startVerifyActivity(LoginActivity.class);
                } else {
                    // Type "1" is the account that initSuccess labels as uncertified, so tapping
                    // offers the certification choices. Other types branch on status. With "1" the
                    // tap shows a certified toast and with "2" an under-review toast. With "4"
                    // (failed) it reopens the choices. With "3" (awaiting real-name) it routes by
                    // type, with "4" going to the personal form and "3" to the enterprise form.
                    // Status "5" and any other value do nothing.
                    if (TextUtils.equals("1", data.type)) {
                        showSelectDialog();
                    } else {
                        if (TextUtils.equals("1", data.status)) {
                            UtilToast.show("已认证");
                        } else if (TextUtils.equals("2", data.status)) {
                            UtilToast.show("审核中");
                        } else if (TextUtils.equals("4", data.status)) {
                            showSelectDialog();
                        } else if (TextUtils.equals("3", data.status)) {
                            if (info.data.type.equals("4")) {
                                startActivity(new Intent(getActivity(), PersonalRealNameActivity.class));
                            } else if (info.data.type.equals("3")) {
                                startActivity(new Intent(getActivity(), EnterpriseRealNameActivity.class));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object t) {
        // Dispatches on the result class: a member index redraws the screen and a sign-in result
        // triggers a fresh index load.
        if (t instanceof MemberIndexPost.Info) {
            info = (MemberIndexPost.Info) t;
            data = info.data;
            tv_name.setText(data.nickname);
            url = info.data.web;
            // These three rows are hidden first on every response so that only the matching type
            // branch below can turn them back on; moving these lines after the branches would undo
            // that.
            btn_my_qytj.setVisibility(View.GONE);
            btn_my_xiangmu.setVisibility(View.GONE);
            btn_my_xxfs.setVisibility(View.GONE);
            // Uncertified accounts lose the consultation row; nothing later in this method shows
            // it again for type "1".
            if (TextUtils.equals("1", info.data.type)) {
                btn_my_jiezhen.setVisibility(View.GONE);
            }
            // For certified accounts (status "1") the label and rows follow the type: "2" doctor,
            // "3" enterprise, "4" personal and "8" boss each get their own set of rows. Type "7"
            // leaves the label and rows as they were. The other statuses show a progress or
            // failure label and hide the contract and work-task rows.
            if (!TextUtils.equals("1", info.data.type)) {
                if (TextUtils.equals("1", info.data.status)) {
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_f6b8bb_cd1a21);
                    if (TextUtils.equals("2", info.data.type)) {// 医生
                        tv_role.setText("医生");
                        btn_my_jiezhen.setVisibility(View.VISIBLE);
                        btn_my_hetong.setVisibility(View.GONE);
                        btn_my_work_task.setVisibility(View.GONE);
                    } else if (TextUtils.equals("3", info.data.type)) {// 企业
                        tv_role.setText("企业认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.VISIBLE);
                        btn_my_xiangmu.setVisibility(View.VISIBLE);
                        btn_my_work_task.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("4", info.data.type)) {
                        tv_role.setText("个人认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.VISIBLE);
                        btn_my_xiangmu.setVisibility(View.VISIBLE);
                        btn_my_work_task.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("8", info.data.type)) {// BOSS

                        tv_role.setText("BOSS认证");
                        btn_my_jiezhen.setVisibility(View.GONE);
                        btn_my_hetong.setVisibility(View.GONE);
                        btn_my_work_task.setVisibility(View.GONE);
                        btn_my_xxfs.setVisibility(View.VISIBLE);
                        btn_my_qytj.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("7", info.data.type)) {
                    }
                } else if (TextUtils.equals("2", info.data.status)) {
                    tv_role.setText("认证中");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_f6b8bb_cd1a21);
                } else if (TextUtils.equals("3", info.data.status)) {
                    tv_role.setText("待实名");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                } else if (TextUtils.equals("4", info.data.status)) {
                    tv_role.setText("认证失败");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                } else if (TextUtils.equals("5", info.data.status)) {
                    tv_role.setText("初步认证失败");
                    btn_my_hetong.setVisibility(View.GONE);
                    btn_my_work_task.setVisibility(View.GONE);
                    tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                }

            } else {
                tv_role.setText("未认证");
                tv_role.setBackgroundResource(R.drawable.shape_corner_25dp_d7d7d7_c1c1c1);
                btn_my_hetong.setVisibility(View.GONE);
                btn_my_work_task.setVisibility(View.GONE);
            }
            // Loads the avatar as a circular image into the header.
            GlideUtils.showCirclepImage(getActivity(), img_avatar, info.data.avatar);

            //已经审核通过  企业或者个人
            if (TextUtils.equals("1", info.data.status)) {
                if (TextUtils.equals("3", info.data.type)) {//企业
                } else if (TextUtils.equals("4", info.data.type)) {
                }
            }


            // The invite-code block is shown only for a non-null, non-empty code, so accounts
            // without one have no empty copy row.
            if (null != data.tj_code && !data.tj_code.isEmpty()) {
                linear_yqm.setVisibility(View.VISIBLE);
                tv_yq_code.setText(data.tj_code);
            } else {
                linear_yqm.setVisibility(View.GONE);
            }

            // Prefixing an empty string turns each value into text, so setText is never handed a
            // numeric field that it would read as a resource id.
            tv_integral_num.setText("" + data.total_integral_score);
            tv_sign_day_num.setText("" + data.days);
            tv_signin_day_num_bottom.setText("累计签到" + data.cont_days + "天");

            // sign_config holds one reward per day, indexed from zero. Unsigned with days = 2
            // reads index 2, the reward for the next (third) day. Already signed with days = 2
            // reads index 1, the reward just earned.
            if (info.data.is_sign == 0) {
                //没签到
                tv_sign_desc.setText("天，今日签到可获得+" + String.valueOf(info.data.sign_config.get(info.data.days)) + "积 ");

            } else {
                tv_sign_desc.setText("天，今日签到可获得+" + String.valueOf(info.data.sign_config.get(info.data.days - 1)) + "积 ");

            }


            // Hands the strip the same day count and reward list used for the description above.
            signInAdapter.setDays(info.data.days);
            signInAdapter.setNewData(info.data.sign_config);

            // The button text follows the same is_sign flag that the tap handler checks.
            tv_sign_in.setText(info.data.is_sign == 0 ? "签到" : "已签到");

        } else if (t instanceof SignInPost.Info) {
            // Reloading the index refreshes points, streak and is_sign rather than patching them
            // locally; the toast is shown right after the request is issued.
            initData();
            UtilToast.show("签到成功");
        }


    }


    private void showSelectDialog() {
        // A fresh dialog is built on every call, with the action-sheet style.
        bottomDialog = new BottomDialog(getActivity(), R.style.ActionSheetDialogStyle);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_certify, null);
        // The inflated view is passed through the screen-scaling helper before its children are
        // looked up, and the result replaces mView.
        mView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) mView);
        ImageView closeImageView = mView.findViewById(R.id.btn_close);
        LinearLayout grrzLayout = mView.findViewById(R.id.rl_grrz);
        LinearLayout qyrzLayout = mView.findViewById(R.id.rl_qyrz);
        LinearLayout rlBossRz = mView.findViewById(R.id.rl_boss_rz);
        // Each option opens its certification screen with flag 2 and then closes the dialog; the
        // boss, personal, enterprise and doctor options follow the same pattern.
        rlBossRz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BossActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });
        grrzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });
        qyrzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EnterpriseActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });

        LinearLayout srrzLayout = mView.findViewById(R.id.rl_doctor);

        srrzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DoctorActivity.class).putExtra("flag", 2));
                bottomDialog.dismiss();
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // The content has to be set before show so the dialog opens with the scaled option layout.
        bottomDialog.setContentView(mView);

        bottomDialog.show();

    }
}
