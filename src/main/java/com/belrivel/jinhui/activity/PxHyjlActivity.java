/*
 * Screen for filling in, editing or only viewing a meeting record report: product, linked
 * hospitals, topic, speaker, attendee types and count, meeting address, times, task number,
 * traffic figure, cost, scene photos, voucher images and a summary. init binds the layout, builds
 * the two photo lists and calls initData, which fills the form from a ReportsInfo passed as
 * "info", asks the presenter for authentication info and wires the click handlers. Pickers are
 * opened with startActivityForResult, and onActivityResult turns their answers into the selection
 * fields; picked photos are uploaded through the presenter, and the stored paths come back in
 * initSuccess. The commit button checks required fields in a fixed order and then sends everything
 * in one reportPxhyjl call, and a successful response closes the screen. When the "isOnlyLook"
 * extra is true, pickers, chips and commit do nothing, and the button is hidden.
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
import com.belrivel.jinhui.databinding.ActivityPxHyjlBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.MyUtils;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class PxHyjlActivity extends BaseMvpActivity implements CommonView<Object> {

    // Data-bound views of activity_px_hyjl; several other views of the same layout are reached
    // through the @BoundView fields below instead.
    public ActivityPxHyjlBinding binding;

    // Never assigned in this class but used for every network call; answers arrive in initSuccess
    // as a response bean per request type, or in initFail.
    @PresenterVariable
    private CommonPresenter mPresenter;

    // Codes passed to startActivityForResult so onActivityResult can tell which picker answered;
    // photo picks come back under 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc; //企业名称

    @BoundView(R.id.tv_location)
    TextView tv_location; //区域

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file; //附件下载

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    // Set by the product picker or rebuilt from a loaded report; its id and title are sent on
    // submit.
    private YxsMedicineItem chooseCp;//相关产品
    // Meeting address codes and names, from the address picker or the loaded report's region; sent
    // on submit as the province and city values.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Whole list last returned by the product picker; chooseCp is taken from its checked entries.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Whole hospital list last returned by the picker, checked and unchecked; getYiyuanStr sends
    // only the checked entries.
    private List<PartnerItem> hoslist = new ArrayList<>();

    // Holds the last checked hospital; submit only tests it for null to know that at least one
    // hospital is linked.
    private PartnerItem chooseTgjg;//单选

    // Texts of the selected attendee chips in the order picked; getStrs joins them with commas on
    // submit.
    private List<String> chooseTgmd = new ArrayList<>();


    // Backing lists of the two photo adapters; replaced when a report is loaded and appended to
    // after each upload.
    private List<LocalMedia> cjzpImages = new ArrayList<>(); //场景照片列表
    private List<LocalMedia> pzscImages = new ArrayList<>(); //凭证上传列表

    // Set just before each upload and read when the upload answer reaches initSuccess, so the
    // returned paths go to the matching list.
    private int uploadPicType = 0; //上传图片类型 0 场景照片 1 凭证上传

    // Non-null means a meeting address was chosen; only its title is shown, the codes live in
    // oneCode to twoName.
    private YxsMedicineItem chooseTgqy;//单选

    // When true, every picker and chip handler returns at once and the commit button is hidden.
    private boolean isOnlyLook = false;

    // Non-null only when a report came in the "info" extra; on submit it supplies the report id
    // and fallback service ids.
    private ReportsInfo reportsInfo;

    // Chosen in the service pickers; on submit their ids win over the loaded report's services_id
    // and factorys_id.
    private GetFwsInfoPost.FwsBean fwsBean ;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Null until the getRzInfo answer arrives; the address picker cannot open before then because
    // its region list comes from here.
    private GetRenzInfoPost.DataBean dataBean;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar after the base class has set it up.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_px_hyjl);
        // Read before the photo widgets are built so they are set up in view-only form when
        // needed.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        // Runs after the photo widgets exist, because initReportInfo hands loaded images to their
        // adapters.
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("info")) {

            // The extra must hold a ReportsInfo; the cast fails on any other serializable type.
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");

            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

            initReportInfo(reportsInfo);
        }

        // Evaluated after a report is loaded, so the button stays visible for new or editable
        // reports and is gone in view mode.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The answer comes back to initSuccess as GetRenzInfoPost.Info and fills dataBean.
        mPresenter.getRzInfo(this,true);

        // One Intent serves every picker below; each click only changes its target class and adds
        // extras, so extras put by an earlier click stay on it.
        Intent intent = new Intent();
        binding.tvXgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){
                    return;
                }
                //选择相关产品，flag = 3
                intent.setClass(PxHyjlActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx")
                       .putExtra("flag", 3);
                // The picker's answer is read under REQUEST_CODE_CHANPIN as a "list" of
                // SortDataItem.
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvGldx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                // The picker's answer is read under REQUEST_CODE_YIYUAN as a "list" of
                // PartnerItem.
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvYhry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the five chips toggles its own text in chooseTgmd through setTgmd, which
                // also ignores clicks in view mode.
                setTgmd(binding.tvYhry);
            }
        });
        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvZdjg);
            }
        });
        binding.tvXfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXfz);
            }
        });
        binding.tvSyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvSyqd);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQt);
            }
        });


        binding.tvHydz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){
                    return;
                }
                //选择会议地址
                intent.setClass(PxHyjlActivity.this, SelectAreaActivity.class);
                // The target class is already set, but nothing opens until dataBean has arrived
                // from getRzInfo.
                if (dataBean == null) {
                    return;
                }
                // SortAreaItem.getArea builds the list of regions to offer from dataBean.tgqy.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, ChooseFwsActivity.class);
                // The choice comes back under REQUEST_CODE_FWS as the "selectFws" extra.
                startActivityForResult(intent,REQUEST_CODE_FWS);

            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, ChooseFwqybsActivity.class);
                // The choice comes back under REQUEST_CODE_FWQY as the "selectFwqy" extra.
                startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }


               // Checks run in a fixed order and only the first failing one shows a toast; nothing
               // is sent until every check passes. Voucher images, the supplement text and both
               // service pickers are not checked.
               if (chooseCp == null) {
                    UtilToast.show("请选择相关产品");
                }
                else if (chooseTgjg == null) {
                    UtilToast.show("请选择关联对象");
                }
                else if (binding.editHyzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入会议主题");
                }
                else if (binding.editZjr.getText().toString().isEmpty()) {
                    UtilToast.show("请输入主讲人");
                }
                else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择参会对象");
                }
                else if (binding.editChrsNum.getText().toString().isEmpty()) {
                    UtilToast.show("请输入参会人数");
                }
                else if (chooseTgqy== null) {
                    UtilToast.show("请选择会议地址");
                }
                else if (binding.editJtdz.getText().toString().isEmpty()) {
                    UtilToast.show("请输入具体地址");
                }
                else if (binding.tvStartTime.getText().toString().isEmpty()) { //开始时间
                    UtilToast.show("请选择开始时间");
                }
                else if (binding.tvEndTime.getText().toString().isEmpty()) { //结束时间
                    UtilToast.show("请选择结束时间");
                }

                else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                }
                else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                }

                else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }

                else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                }
                else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                }
                else {

                    // Voucher images are optional, so an empty list sends an empty string instead
                    // of calling getPicStrByList.
                    String smzPzscImages = "";

                    if(!pzscImages.isEmpty()) {
                        smzPzscImages = getPicStrByList(pzscImages);
                    }


                    // Service ids use the picked bean when present, else the loaded report's id,
                    // else an empty string; the report id is 0 for a new report. For example,
                    // editing report 7 without touching the service pickers resends its saved
                    // services_id and factorys_id with id 7.
                    mPresenter.reportPxhyjl(PxHyjlActivity.this,
                            BaseApplication.BasePreferences.getUserID(),

                            "14",
                            chooseCp.id,
                            chooseCp.title,

                            binding.editHyzt.getText().toString(),
                            binding.editZjr.getText().toString(),
                            getStrs(chooseTgmd),
                            binding.editChrsNum.getText().toString(),
                            oneCode,//省级编码
                            oneName,//省级名称
                            twoCode,//市级编码
                            twoName,//市级名称
                            binding.editJtdz.getText().toString(),
                            binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(),
                            binding.tvHtbh.getText().toString(),
                            fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                            fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            true,
                            reportsInfo == null ? 0:reportsInfo.id,
                            binding.editFy.getText().toString(),//费用
                            getPicStrByList(cjzpImages),//场景照片
                            smzPzscImages,

                            tv_location.getText().toString(),//区域
                            edit_xmzj.getText().toString(),//项目总结
                            getYiyuanStr(), //关联机构

                            TextUtils.isEmpty(edit_bcjg.getText().toString())? "": edit_bcjg.getText().toString(),//补充
                            edit_liuliang.getText().toString() //流量

                    );

                }
            }
        });
    }


    // Copies a saved report into the form and into the selection fields that submit checks, so an
    // unchanged report can be sent again.
    private void initReportInfo(ReportsInfo bean){

        // A fresh product item stands in for a picker answer; only id, title and the checked flag
        // are filled.
        chooseCp = new YxsMedicineItem();
        chooseCp.id=bean.product_id;
        chooseCp.title=bean.product_name;
        chooseCp.isCheck=true;
        binding.tvXgcp.setText(bean.product_name);
        binding.editHyzt.setText(bean.title);
        binding.editZjr.setText(bean.speaker);
        binding.editChrsNum.setText(bean.num);
        binding.editJtdz.setText(bean.address);
        binding.editFy.setText(bean.cost);

        tv_qymc.setText(bean.company_name); //企业名称
        edit_liuliang.setText(bean.col_num);//流量
        edit_bcjg.setText(bean.supplement); //补充

        title_factory1_tx.setText(bean.report_name); //报告名称

        // An empty saved location falls back to the province held by BizLocationManager.
        tv_location.setText(TextUtils.isEmpty(bean.location) ? BizLocationManager.getInstance().getProvince() : bean.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(bean.attach_one) ? View.GONE: View.VISIBLE);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(bean.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(bean.task_summary) ? "" : bean.task_summary); //项目总结

        // Saved image fields are comma-separated paths: "a.jpg,b.jpg" gives two LocalMedia entries
        // in that order.
        if(!TextUtils.isEmpty(bean.imgs)) {

            String[] cjzpImgs = bean.imgs.split(",");
            // A new list replaces the field and is handed to the adapter, so later uploads append
            // to the same list the adapter shows.
            cjzpImages = new ArrayList<>();

            for (int i = 0; i < cjzpImgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(cjzpImgs[i]);
                cjzpImages.add(localMedia);

                Log.d("cjzpImages", "cjzpImages == " + cjzpImgs[i]);
            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

         if(!TextUtils.isEmpty(bean.attachs)) {
            String[] imgs = bean.attachs.split(",");
            // Same handling as the scene photos, for the voucher adapter.
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs[i]);
                pzscImages.add(localMedia);

                Log.d("cjzpImages", "pzscImages == " + imgs[i]);
            }

            pzscAdapter.setList(pzscImages);

            pzscAdapter.notifyDataSetChanged();

        }


        // Every saved linked hospital becomes a checked entry; chooseTgjg ends as the last one,
        // and the shown text ends with a comma, as in "A,B,".
        hoslist = new ArrayList<>();
        String name = "";
        for (ReportsInfo.OrginInfo orginInfo : bean.orgin) {

            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id=orginInfo.id;
            item.id=orginInfo.id;
            item.title=orginInfo.hospital_name;
            item.isCheck=true;
            chooseTgjg.title = orginInfo.hospital_name;
            name+=orginInfo.hospital_name+",";
            hoslist.add(item);
        }
        if (!name.isEmpty()) binding.tvGldx.setText(name);
        else binding.tvGldx.setText("");


        // Restores the attendee chips from the saved comma-separated string.
        setDx(bean.attend_obj);


        // Saved times are converted by Common.dateTimeFromTimeStr before display; submit sends the
        // displayed text back.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(bean.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(bean.end_time));
        binding.tvHtbh.setText(bean.task_no);

        // Without a region the area codes stay unset and chooseTgqy stays null, so a resubmit
        // first needs an address picked. The title joins the names directly: province "A" and city
        // "B" give "AB".
        if (bean.region != null) {
            oneCode=bean.region.pro_code == null ? "" : bean.region.pro_code;
            oneName=bean.region.pro_name == null ? "" : bean.region.pro_name;
            twoCode= bean.region.city_code == null ? "" : bean.region.city_code;
            twoName= bean.region.city_name == null ? "" : bean.region.city_name;

            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title=oneName+twoName;
            chooseTgqy.isCheck=true;
            binding.tvHydz.setText(chooseTgqy.title);
        }

    }


    // Builds a JSON array of the checked hospitals only, e.g. [{"id":…,"title":"A"}]; an empty or
    // all-unchecked list gives "[]". A JSONException skips just that entry.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", item.id);
                    obj.put("title", item.title);
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    // Adds each comma-separated value to chooseTgmd and colours every chip by whether its text
    // occurs in the raw string.
    private void setDx(String mds) {
        // An empty or null string leaves chooseTgmd and the chip colours unchanged.
        if(TextUtils.isEmpty(mds)) return;
        String[] split = mds.split(",");
        for (int i = 0; i < split.length; i++) {
            chooseTgmd.add(split[i]);
        }
        // contains is a substring test on the whole string, not a match against the split values.
        binding.tvYhry.setTextColor(mds.contains(binding.tvYhry.getText().toString())? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYhry.setBackgroundColor(mds.contains(binding.tvYhry.getText().toString())? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvZdjg.setTextColor(mds.contains(binding.tvZdjg.getText().toString())? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZdjg.setBackgroundColor(mds.contains(binding.tvZdjg.getText().toString())? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvXfz.setTextColor(mds.contains(binding.tvXfz.getText().toString())? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXfz.setBackgroundColor(mds.contains(binding.tvXfz.getText().toString())? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvSyqd.setTextColor(mds.contains(binding.tvSyqd.getText().toString())? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvSyqd.setBackgroundColor(mds.contains(binding.tvSyqd.getText().toString())? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQt.setTextColor(mds.contains(binding.tvQt.getText().toString())? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(mds.contains(binding.tvQt.getText().toString())? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    // Joins the values with commas and drops the final one: ["A","B"] gives "A,B". The list must
    // not be empty, since substring(0, -1) would throw; submit only calls it after checking
    // chooseTgmd has entries.
    private String getStrs(List<String> strings) {

        String str = "";
        for (String string : strings) {
            str += string + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    // Toggles one attendee chip: a chip already in chooseTgmd is removed and greyed, otherwise it
    // is added and highlighted, so the list and the colours stay in step.
    private void setTgmd(TextView tv) {
        if (isOnlyLook) return;
        if (chooseTgmd.contains(tv.getText().toString())) {
            chooseTgmd.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.app_666666));
            tv.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }



    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportXslctgbfPost.Info){
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
                dataBean = ((GetRenzInfoPost.Info) bean).data;
        }else if (bean instanceof AddPicturesPost.Info){

            AddPicturesPost.Info addPicturesInfo = (AddPicturesPost.Info) bean;

            // uploadPicType 0 means the scene photo upload, anything else the voucher one; new
            // paths are appended to what is already shown.
            if (uploadPicType == 0) {
                for (int i = 0; i < addPicturesInfo.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path goes through BaseApplication.isHaveHttp before it is
                    // stored.
                    localMedia.setPath(BaseApplication.isHaveHttp(addPicturesInfo.data.get(i)));
                    cjzpImages.add(localMedia);
                }

                cjzpAdapter.setList(cjzpImages);

                cjzpAdapter.notifyDataSetChanged();

            } else {
                for (int i = 0; i < addPicturesInfo.data.size(); i++) {
                    LocalMedia Medias = new LocalMedia();
                    Medias.setPath(BaseApplication.isHaveHttp(addPicturesInfo.data.get(i)));
                    pzscImages.add(Medias);
                }

                pzscAdapter.setList(pzscImages);

                pzscAdapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every selection as it was.
        if (resultCode == RESULT_OK) {
            //获取数据
            switch (requestCode) {

                case REQUEST_CODE_FWS://服务商
                    // The extra is read twice, once for the null test and once for the cast; a
                    // null answer keeps the previous choice.
                    if (data.getSerializableExtra("selectFws") != null) {
                         fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                         binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;

                case REQUEST_CODE_FWQY://服务企业
                    if (data.getSerializableExtra("selectFwqy") != null) {
                         fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                         binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;




                case REQUEST_CODE_CHANPIN:
                    // A missing "list" keeps the previous choice; otherwise the last checked item
                    // wins.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // chooseCp is not cleared first, so if nothing comes back checked the
                        // earlier product stays selected and shown.
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;

                            }
                        }
                        if (chooseCp != null) binding.tvXgcp.setText(chooseCp.title);
                        else binding.tvXgcp.setText("");
                    }
                    break;

                case REQUEST_CODE_YIYUAN://医院列表
                    // The returned list replaces hoslist entirely, including unchecked entries.
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String name = "";
                        // Cleared first so a list with nothing checked leaves no linked hospital,
                        // and submit then asks for one.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            // The last checked hospital becomes chooseTgjg (null if none). All
                            // checked titles are shown, each followed by a comma,
                            // e.g. "A,B,".
                            if (item.isCheck){
                                chooseTgjg = item; //关联对象
                                name += item.title+",";//名称
                            }
                        }
                        if (!name.isEmpty()) binding.tvGldx.setText(name);
                        else binding.tvGldx.setText("");
                    }
                    break;

                case 901:
                    // Result of the scene photo picker: each chosen path is wrapped in a File and
                    // the batch is uploaded in one call.
                    List<LocalMedia> selList = PictureSelector.obtainMultipleResult(data);

                    List<File> files = new ArrayList<>();
                    //循环图片
                    for (int i = 0; i < selList.size(); i++) {
                        files.add(new File(selList.get(i).getPath()));

                    }

                    // Set before the upload starts so initSuccess adds the returned paths to
                    // cjzpImages.
                    uploadPicType = 0;

                    mPresenter.uploadImgs(PxHyjlActivity.this, files, true); //上传图片

                    break;

                case 902:
                    // Result of the voucher picker, handled like 901 but marked as type 1 so the
                    // paths go to pzscImages.
                    List<LocalMedia> pzscList = PictureSelector.obtainMultipleResult(data);

                    List<File> pzscFiles = new ArrayList<>();
                    //循环图片
                    for (int i = 0; i < pzscList.size(); i++) {
                        pzscFiles.add(new File(pzscList.get(i).getPath()));

                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(PxHyjlActivity.this, pzscFiles, true); //上传图片

                    break;


                case REQUEST_CODE_QUYU://会议地址
                    // The picker returns the display text as "addr" plus separate codes and names;
                    // the display text becomes the chosen title.
                    if(data.getStringExtra("addr") != null){
                        //返回code 和 name
                        String name = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title=name;
                        chooseTgqy.isCheck=true;
                        binding.tvHydz.setText(name);

                    }else{
                        // Without "addr" the address choice is cleared, while oneCode to twoName
                        // keep their earlier values.
                        chooseTgqy = null;
                        binding.tvHydz.setText("");
                    }
                    break;
            }
        }
    }

    @Override
    public void initFail(String errorMsg) {

    }

    @Override
    protected int getContentView() {
        // Same layout that init binds through DataBindingUtil.
        return R.layout.activity_px_hyjl;
    }

    // Called from init; its body is empty, so it has no effect.
    private void initRefreshLayout() {

    }
}
