/*
 * Shows a report form that starts blank, is prefilled from a ReportsInfo passed in the Intent, or
 * is read-only when the isOnlyLook extra is true. init binds the layout and builds the two photo
 * lists, then initData prefills fields from any passed report, requests qualification data and
 * wires the click handlers. Picker screens answer through onActivityResult, which updates the
 * chosen product, institutions, region, service provider and service company; picked images are
 * uploaded and come back as URLs in initSuccess. The commit button checks the fields in a fixed
 * order and sends them to reportZxbg, and a successful submit closes the screen.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.BizLocationManager;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.SortAreaItem;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.belrivel.jinhui.conn.AddPicturesPost;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.ReportXslctgbfPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityZxbgBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行情况
 * */
@CreatePresenter(presenter = {CommonPresenter.class})
public class ZxbgActivity extends BaseMvpActivity implements CommonView<Object> {

    // Last list returned by the product picker; it is kept only so the checked item can be read
    // out of it.
    private List<SortDataItem> cplist = new ArrayList<>();

    //属性：
    private PartnerItem chooseTgjg;//选中的关联机构
    // Every network call here goes through this presenter: qualification info, image upload and
    // report submit. The answers arrive in initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Full institution list from the picker or the loaded report; only items with isCheck set are
    // sent on submit, through getYiyuanStr.
    private List<PartnerItem> hoslist=new ArrayList<>();
    // Null until getRzInfo answers. The region picker does nothing before then, because it builds
    // its area list from dataBean.tgqy.
    private GetRenzInfoPost.DataBean dataBean; // 资质信息

    public ActivityZxbgBinding binding;
    // Must be non-null to submit; its id and title are sent as the product fields.
    private YxsMedicineItem chooseCp;//选中的产品

    // When true, the commit button is hidden and every picker and toggle handler returns at once.
    private boolean isOnlyLook;

    private YxsMedicineItem chooseTgqy;//选中的涉及区域
    // Labels of the toggled purpose buttons, in the order they were toggled on. The list must be
    // non-empty to submit, and it is joined with commas by getStrs.
    private List<String> chooseTgmd=new ArrayList<>();//投稿目的

    // onActivityResult handles CHANPIN, YIYUAN, QUYU, FWS and FWQY, plus the literal codes 901 and
    // 902 for the two photo pickers.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;//服务商
    public static final int REQUEST_CODE_FWQY = 888;//服务企业

    // 场景照片
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    // 凭证上传
    private List<LocalMedia> pzscImages = new ArrayList<>();
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    // Set only when the Intent carries an info extra. On submit its service and factory ids are
    // used when no picker choice was made, and its id is sent as the report id; a new report sends
    // 0.
    private ReportsInfo reportsInfo;
    // Picker selections. When set, their ids take priority over the ids from reportsInfo on
    // submit.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;


    // Province and city code and name of the chosen region, from the region picker or the loaded
    // report; each is sent as a separate value on submit.
    private String oneCode, oneName, twoCode, twoName;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // 学术会议名称 技术资料名称 方案名称 稿件主题
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Must be non-empty to submit. When a report is loaded it shows the report's location, or the
    // current province from BizLocationManager when that is empty.
    @BoundView(R.id.tv_location)
    TextView tv_location;

    // 项目总结
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    // 流量采集
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    // 补充价格
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @Override
    protected int getContentView() {
        return R.layout.activity_zxbg;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zxbg);
        // Read before the photo widgets are built, so they get the read-only flag too.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // Both lists are handed to their widgets here. initReportInfo and initSuccess later push
        // changed lists back through the matching adapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();

    }

    private void initData() {

        // A passed report prefills the form. Without one every field starts empty and reportsInfo
        // stays null, so submit falls back to empty ids and report id 0.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        // The button is hidden rather than disabled in read-only mode; its handler also checks
        // isOnlyLook.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The result is stored in dataBean by initSuccess.
        mPresenter.getRzInfo(this, true);

        // A single Intent is reused by all picker handlers; each one sets its own target class
        // before starting.
        Intent intent = new Intent();

        binding.tvXgcp.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, SelectProductActivity.class);
            intent.putExtra("type", "xx").putExtra("flag", 3);
            startActivityForResult(intent, REQUEST_CODE_CHANPIN);
        });


        binding.tvGljg.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, HospitalListActivity.class);
            intent.putExtra("type", "xx");
            startActivityForResult(intent, REQUEST_CODE_YIYUAN);
        });


        binding.tvYplx.setOnClickListener(view -> {
            setTgmd(binding.tvYplx);
        });

        binding.tvJpxx.setOnClickListener(view -> {
            setTgmd(binding.tvJpxx);
        });

        binding.tvWlxx.setOnClickListener(view -> {
            setTgmd(binding.tvWlxx);
        });

        binding.tvBlxx.setOnClickListener(view -> {
            setTgmd(binding.tvBlxx);
        });

        binding.tvQt.setOnClickListener(view -> {
            setTgmd(binding.tvQt);
        });


        binding.tvSjqy.setOnClickListener(view -> {
            // dataBean is needed because the area list handed to the picker is built from its tgqy
            // field.
            if (isOnlyLook || dataBean == null) return;
            intent.setClass(this, SelectAreaActivity.class);
            intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });

        binding.tvFwsbs.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, ChooseFwsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWS);
        });

        binding.tvFwqybs.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, ChooseFwqybsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWQY);
        });

        binding.btnCommit.setOnClickListener(view -> {
            if (isOnlyLook) return;

            // The checks run in this order and stop at the first failure with a toast. Service
            // provider, service company, voucher photos and the supplement price are optional.
            if (binding.editBgmc.getText().toString().isEmpty()) {
                UtilToast.show("请输入报告名称");
            } else if (chooseTgjg == null) {
                UtilToast.show("请选择关联机构");
            } else if (chooseCp == null) {
                UtilToast.show("请选择相关产品");
            } else if (chooseTgmd.size() == 0) {
                UtilToast.show("请选择报告目的");
            } else if (chooseTgqy == null) {
                UtilToast.show("请选择涉及区域");
            } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                UtilToast.show("请输入任务编号");
            } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
            } else if (edit_liuliang.getText().toString().isEmpty()) {
                UtilToast.show("请输入流量采集");
            } else if (binding.editFy.getText().toString().isEmpty()) {
                UtilToast.show("请输入费用");
            } else if (cjzpImages.isEmpty()) {
                UtilToast.show("请上传场景照片");
            } else if (edit_xmzj.getText().toString().isEmpty()) {
                UtilToast.show("请输入项目总结");
            } else {

                // Voucher photos are optional, so an empty string is sent when none were added.
                // Scene photos are required by the check above.
                String pzsc = "";
                if (!pzscImages.isEmpty()) {
                    pzsc = getPicStrByList(pzscImages);
                }

                // Arguments follow the presenter's fixed order. The two id expressions prefer a
                // fresh picker choice, then the loaded report's id, then an empty string. The
                // supplement price is sent as an empty string when blank.
                mPresenter.reportZxbg(
                        this,
                        "18",  // 报告类型
                        binding.editBgmc.getText().toString(),
                        "",
                        chooseCp.id,
                        chooseCp.title,
                        getStrs(chooseTgmd),
                        oneCode,
                        oneName,
                        twoCode,
                        twoName,
                        binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        true,
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages),
                        pzsc,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(),
                        getYiyuanStr(),
                        reportsInfo == null ? 0 : reportsInfo.id,
                        !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                        edit_liuliang.getText().toString()
                );
            }

        });

    }

    // Copies a saved report into both the views and the selection fields (chooseCp, chooseTgqy,
    // chooseTgjg, chooseTgmd, region codes, photo lists). This way an unchanged form passes the
    // commit checks and resubmits the same choices.
    private void initReportInfo(ReportsInfo info){

        // 相关产品
        chooseCp = new YxsMedicineItem();
         // A fresh item stands in for the product picker's choice, so submit can send
         // info.product_id and info.product_name.
         chooseCp.id = info.product_id;
         chooseCp.title  = info.product_name;
         chooseCp.isCheck = true;
         binding.tvXgcp.setText(info.product_name);

        // 费用
        binding.editFy.setText(info.cost);

        // 报告名称
        binding.editBgmc.setText(info.title);

        // 任务编号
         binding.tvHtbh.setText(info.task_no);

        // 报告目的
         setMd(info.objective);

        // 申请甲方
        tv_qymc.setText(info.company_name);

        // 流量采集
        edit_liuliang.setText(info.col_num);

        // 补充价格
        edit_bcjg.setText(info.supplement);

        // 项目时间
         binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
         // Start and end times are shown through Common.dateTimeFromTimeStr; they are display-only
         // and are not sent on submit.
         binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));


        // 服务企业
         binding.tvFwqybs.setText(info.factorys_name);

        // 省市区域
        if (info.region != null) {
            // Null parts become empty strings, so the four region values sent on submit are never
            // null when a region exists.
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
             // The display title is the province and city names joined with no separator; for
             // example, province "P" and city "C" show "PC".
             chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
             binding.tvSjqy.setText(chooseTgqy.title);
        }

        // 学术会议名称 技术资料名称 方案名称 稿件主题
        title_factory1_tx.setText(info.report_name);

        // An empty saved location is replaced with the current province, which lets an older
        // report pass the location check.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        // 稿件附件
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        // 项目总结
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // 场景照片
        if (!TextUtils.isEmpty(info.imgs)){
            // Saved photos arrive as one comma-separated string of paths; each becomes a
            // LocalMedia with only its path set.
            String[] imgs = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(imgs[i]);
                cjzpImages.add(file);
                Log.d("cjzpImages","cjzpImages == " + imgs[i]);
            }
            // cjzpImages was replaced with a new list rather than cleared, so the adapter has to
            // be given the new list object.
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // 凭证上传
        if (!TextUtils.isEmpty(info.attachs)){
            // Same conversion as the scene photos, for the voucher attachments.
            String[] pzscs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscs.length; i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(pzscs[i]);
                pzscImages.add(file);
                Log.d("cjzpImages","pzscImages == " + pzscs[i]);
            }
            // pzscImages is also a new list object here, so the adapter gets it explicitly.
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // 关联机构
        hoslist = new ArrayList<>();
        // Each saved institution is added to hoslist as checked. chooseTgjg ends up as the last
        // one, which is enough for the non-null check on submit.
        String orginStr = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
             chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // The display text keeps a trailing comma; for example, two institutions A and B show
            // "A,B,".
            orginStr += orginInfo.hospital_name+",";
            hoslist.add(item);
        }

        // Both branches only set the label; hoslist already holds the items that will be sent.
        if (!orginStr.isEmpty()){
            binding.tvGljg.setText(orginStr);
        }else {
            binding.tvGljg.setText("");
        }

    }

    private void initRefreshLayout() {

    }

    // Builds the JSON array sent as the institutions value, with one {"id","title"} object per
    // checked item in hoslist. When nothing is checked the result is "[]".
    private String getYiyuanStr(){
        JSONArray yyarr=new JSONArray();//关联机构
        for (PartnerItem partnerItem:hoslist){

            if (partnerItem.isCheck){
                JSONObject object=new JSONObject();
                try {

                    // put can throw JSONException; the item is then left out and the loop goes on.
                    object.put("id",partnerItem.id);
                    object.put("title",partnerItem.title);
                    yyarr.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        return yyarr.toString();
    }


    // Adds each comma-separated saved purpose to chooseTgmd and recolours all five buttons. Empty
    // or null input changes nothing.
    private void setMd(String tuoGuoMudi) {
        if (TextUtils.isEmpty(tuoGuoMudi))
            return;
        String[] mudi = tuoGuoMudi.split(",");
        for (int i = 0; i < mudi.length; i++) {
            chooseTgmd.add(mudi[i]);
        }
        // A button is highlighted when its label occurs anywhere in the raw comma-joined string,
        // not when it matches one split entry.
        binding.tvYplx.setTextColor(tuoGuoMudi.contains(binding.tvYplx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYplx.setBackgroundColor(tuoGuoMudi.contains(binding.tvYplx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvJpxx.setTextColor(tuoGuoMudi.contains(binding.tvJpxx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvJpxx.setBackgroundColor(tuoGuoMudi.contains(binding.tvJpxx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvWlxx.setTextColor(tuoGuoMudi.contains(binding.tvWlxx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvWlxx.setBackgroundColor(tuoGuoMudi.contains(binding.tvWlxx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvBlxx.setTextColor(tuoGuoMudi.contains(binding.tvBlxx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvBlxx.setBackgroundColor(tuoGuoMudi.contains(binding.tvBlxx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(tuoGuoMudi.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(tuoGuoMudi.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Joins entries with commas by appending "," after each and then cutting the last character.
    // For example, ["a","b"] gives "a,b,", which becomes "a,b". The list must be non-empty, or
    // substring gets an end index of -1; the commit handler checks this first.
    private String getStrs(List<String> list) {
        String result = "";
        for (String md : list) {
            result += (md + ",");
        }
        return result.substring(0, result.length() - 1);
    }


    // Set just before each upload so initSuccess knows which photo list the returned URLs belong
    // to.
    private int uploadPicType = 0; // 0 场景照片上传，1 凭证上传

    // Toggles one purpose button. Its label text is both the list entry and the match key, so the
    // label doubles as the value sent on submit.
    private void setTgmd(TextView textView) {
        if (isOnlyLook) return;

        // A label already in the list is removed and turned grey; otherwise it is added and
        // highlighted.
        if (chooseTgmd.contains(textView.getText().toString())) {
            chooseTgmd.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Tells presenter results apart by their class. A submit result closes the screen,
    // qualification info fills dataBean, and an upload result appends URLs to the photo list
    // chosen by uploadPicType.
    @Override
    public void initSuccess(Object data) {
        if (data instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (data instanceof GetRenzInfoPost.Info) {
            // From here on the region picker handler works.
            dataBean = ((GetRenzInfoPost.Info) data).data;
        } else if (data instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) data;
            // URLs are appended to the existing list, so earlier photos stay and each upload adds
            // to the end.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia file = new LocalMedia();
                    // Each returned entry goes through BaseApplication.isHaveHttp before it is
                    // stored as the photo's path.
                    file.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(file);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia file = new LocalMedia();
                    file.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(file);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void initFail(String error) {

    }


    // Applies picker results to the matching selection field and label. Codes 901 and 902 instead
    // start an upload.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, so earlier choices stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // Nothing changes when the picker returns no list.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem sortItem : cplist) {
                            // The last checked item wins. chooseCp is not reset first, so when no
                            // item is checked the earlier choice and its label stay.
                            if (sortItem.item.isCheck) {
                                chooseCp = sortItem.item;
                            }
                        }
                        if (chooseCp != null)
                            binding.tvXgcp.setText(chooseCp.title);
                        else
                            binding.tvXgcp.setText("");
                    }
                    break;

                case REQUEST_CODE_YIYUAN:
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        // The whole list replaces hoslist, so getYiyuanStr later sends exactly the
                        // newly checked items.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String orginStr = "";
                        // Reset first, so a selection with nothing checked leaves it null and
                        // blocks submit with the institution toast.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                orginStr += item.title+",";
                            }
                        }
                        if (!orginStr.isEmpty()){
                            binding.tvGljg.setText(orginStr);
                        }else {
                            binding.tvGljg.setText("");
                        }
                     }
                    break;

                case REQUEST_CODE_QUYU:

                    // A non-null addr means a region was chosen. The four code and name extras are
                    // copied as they come and may be null.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvSjqy.setText(addr);
                    } else {
                        // Clearing chooseTgqy blocks submit. The region codes from any earlier
                        // choice stay in their fields.
                        chooseTgqy = null;
                        binding.tvSjqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // A missing extra leaves any earlier selection in place; this field is never
                    // cleared here.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                // Picked images are turned into File objects from their paths and uploaded. The
                // returned URLs are added to the list in initSuccess, not here.
                case 901: // 场景照片上传
                    List<LocalMedia> selectCjzpList = PictureSelector.obtainMultipleResult(data);
                    List<File> cjzpListFile = new ArrayList<>();
                    for (int i = 0; i < selectCjzpList.size(); i++) {
                        cjzpListFile.add(new File(selectCjzpList.get(i).getPath()));
                    }
                    // The flag must be set before uploadImgs, because initSuccess reads it to
                    // route the returned URLs.
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, cjzpListFile, true);
                    break;
                // Same flow as 901, but uploadPicType 1 sends the URLs to the voucher list.
                case 902: // 凭证上传

                    List<LocalMedia> selectPzscList = PictureSelector.obtainMultipleResult(data);
                    List<File> appraiseListFile = new ArrayList<>();
                    for (int i = 0; i < selectPzscList.size(); i++) {
                        appraiseListFile.add(new File(selectPzscList.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, appraiseListFile, true);

                    break;
            }
        }

    }
}
