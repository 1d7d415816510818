/*
 * Presents a form for creating or viewing a promotion-expense report and submits it through
 * CommonPresenter. init sets up the photo grids. initData then either fills the form from a
 * ReportsInfo passed in the intent or prefills the location from BizLocationManager, requests the
 * account data the region picker needs, and wires the click listeners. Picker screens return
 * through onActivityResult, which stores the chosen product, hospitals, region and service entries
 * in fields; picked photos are uploaded, and the returned paths arrive in initSuccess. The submit
 * button checks those fields in a fixed order and sends them all in one reportXslctgbf call, and a
 * successful response closes the screen. With isOnlyLook set, the pickers, purpose tags and submit
 * are disabled.
 */
package com.belrivel.jinhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(presenter = {CommonPresenter.class})
public class XslctgbfActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_commit)
    Button btn_commit;
    // Request codes that onActivityResult switches on to tell which picker returned. The photo
    // pickers use the literals 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // Province-level and city-level code and name of the promotion region. They are set by the
    // region picker or from a loaded report and are sent unchanged on submit; until then they stay
    // null.
    private String oneCode,oneName;
    private String twoCode,twoName;
    // Selected product. Submit refuses to proceed while it is null, and its id and title are the
    // values sent.
    private YxsMedicineItem chooseCp;
    // Only acts as a non-null flag for validation and holds the last checked hospital. The
    // hospitals actually sent come from hoslist through getYiyuanStr.
    private PartnerItem chooseTgjg;//推广机构
    private YxsMedicineItem chooseTgqy;//推广区域
    @BoundView(R.id.tv_tgcp)
    TextView tv_tgcp;
    @BoundView(R.id.tv_tgjg)
    TextView tv_tgjg;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_fy)
    TextView edit_fy;
    @BoundView(R.id.tv_htbh)
    TextView tv_htbh;
    @BoundView(R.id.tv_tgqy)
    TextView tv_tgqy;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.layout_fws)
    LinearLayout layout_fws;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.tv_fwsbs)
    TextView tv_fwsbs;
    // Service-provider choice from ChooseFwsActivity. When it is null, submit falls back to the
    // loaded report's services_id, or to "" for a new report.
    private GetFwsInfoPost.FwsBean fwsBean;
    @BoundView(R.id.tv_fwqybs)
    TextView tv_fwqybs;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(R.id.edit_tgks)
    EditText edit_tgks;
    @BoundView(R.id.tv_cpzz)
    TextView tv_cpzz;
    @BoundView(R.id.tv_yxgt)
    TextView tv_yxgt;
    @BoundView(R.id.tv_dyft)
    TextView tv_dyft;
    @BoundView(R.id.tv_ppxc)
    TextView tv_ppxc;
    @BoundView(R.id.tv_kqfw)
    TextView tv_kqfw;
    @BoundView(R.id.tv_xxsj)
    TextView tv_xxsj;
    @BoundView(R.id.tv_qt)
    TextView tv_qt;
    // Labels of the toggled purpose tags, in click or load order. They are joined with commas on
    // submit, and submit requires at least one.
    private List<String> chooseTgmd = new ArrayList<>();//推广目的

    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.tv_start_time)
    TextView tv_start_time;

    @BoundView(R.id.tv_end_time)
    TextView tv_end_time;//结束时间
    // True when the intent asks for view-only mode. It hides the submit button and makes the
    // picker and tag listeners return early.
    private boolean isOnlyLook = false;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    // Photo lists behind the two grid adapters. They hold paths either split from a loaded report
    // or returned by the upload call. initReportInfo swaps in new lists and hands them to the
    // adapters with setList.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Set just before each upload starts and read when the upload result arrives, so initSuccess
    // appends the returned paths to the list of the most recent pick.
    private int uploadPicType =0;//上传的是场景照片（0） 还是相关凭证素材（1）
    // The report passed in under "info", or null for a new report. In the null case, submit sends
    // id 0 and falls back to "" for the service and factory ids.
    private ReportsInfo reportsInfo;
    @PresenterVariable
    private CommonPresenter mPresenter;

    // Last product list returned by SelectProductActivity, scanned for the checked item.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Hospitals with their check flags, filled from the picker result or from a loaded report and
    // serialized by getYiyuanStr on submit.
    private List<PartnerItem> hoslist = new ArrayList<>();
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_xslc;
    }

    // The view-only flag is read before the grids are built so that they get the same mode as the
    // rest of the form. initData runs last because it may push loaded photos into the grid
    // adapters.
    @Override
    public void init() {
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages,isOnlyLook);
        initRefreshLayout();
        initData();
    }

    @Override
    public void initFail(String code) {

    }

    // The "info" extra decides the mode. With it, the form is rebuilt from the saved report;
    // without it, only the location is prefilled with the current province.
    private void initData() {
        if(getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }else{
            tv_location.setText(BizLocationManager.getInstance().getProvince());
        }
        btn_commit.setVisibility(isOnlyLook ?View.GONE:View.VISIBLE);

        // Requests account data. The result arrives in initSuccess as GetRenzInfoPost.Info and is
        // stored in dataBean, which the region picker depends on.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by every picker listener. Extras set for one picker, such as "type"
        // and "flag", stay on it when another picker is launched.
        Intent intent = new Intent();
        tv_tgcp.setOnClickListener(new View.OnClickListener() {//推广产品
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                intent.setClass(XslctgbfActivity.this, SelectProductActivity.class);
                intent.putExtra("type","xx").putExtra("flag",3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        tv_tgjg.setOnClickListener(new View.OnClickListener() {//推广机构（多选）
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                intent.setClass(XslctgbfActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        tv_tgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){return;}
                // The region picker does nothing until getRzInfo has returned, because the area
                // list it offers is built from dataBean.tgqy.
                if(dataBean==null){
                    return;
                }
                intent.setClass(XslctgbfActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        tv_fwsbs.setOnClickListener(v->{
            if(isOnlyLook){return;}
            intent.setClass(this,ChooseFwsActivity.class);
            startActivityForResult(intent,REQUEST_CODE_FWS);
        });

        tv_fwqybs.setOnClickListener(v->{
            if(isOnlyLook){return;}
            intent.setClass(this,ChooseFwqybsActivity.class);
            startActivityForResult(intent,REQUEST_CODE_FWQY);
        });

        // Each purpose tag toggles itself through setTgjg, which keeps chooseTgmd and the tag
        // colours in step.
        tv_cpzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_cpzz);
            }
        });
        tv_yxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_yxgt);
            }
        });
        tv_dyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_dyft);
            }
        });
        tv_ppxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_ppxc);
            }
        });
        tv_kqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_kqfw);
            }
        });
        tv_xxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_xxsj);
            }
        });
        tv_qt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_qt);
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("cjzpAdapter", "cjzpImages.size = " + cjzpImages.size());
                if(isOnlyLook){return;}
                // Checks run in this order, and only the first failing one shows a toast; nothing
                // is sent until all pass. An empty location field blocks submission with a message
                // about location permission.
                if (chooseCp==null) {
                    UtilToast.show("请选择推广产品");
                }else if (chooseTgjg==null) {
                    UtilToast.show("请选择推广机构");
                }else if (edit_tgks.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广科室");
                }else if (chooseTgmd.size()==0) {
                    UtilToast.show("请选择推广目的");
                }else if (chooseTgqy==null) {
                    UtilToast.show("请选择推广区域");
                }else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if (tv_start_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                }else if (tv_end_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                }else if (!MyUtils.compare_date(tv_start_time.getText().toString(),tv_end_time.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                }else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                }else if (edit_fy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                }else{
                    // Voucher material is optional and is sent as "" when its list is empty,
                    // whereas scene photos are required above.
                    String pzscStr = "";
                    if (!pzscImages.isEmpty()) {
                        pzscStr = getPicStrByList(pzscImages);
                    }
                    // Sends everything with the literal "8". The service and factory ids prefer a
                    // fresh pick, then the loaded report's ids, then "". For example, with no
                    // fwsBean and a loaded report whose services_id is 12, "12" is sent. The
                    // report id is 0 for a new report, and the supplement is "" when its field is
                    // empty.
                    mPresenter.reportXslctgbf(XslctgbfActivity.this, BaseApplication.BasePreferences.getUserID(),"8",chooseCp.id,chooseCp.title,
                            getYiyuanStr(),edit_tgks.getText().toString(),getStrs(chooseTgmd),
                            oneCode,oneName,twoCode,twoName,
                            tv_start_time.getText().toString(),tv_end_time.getText().toString(),tv_htbh.getText().toString(),
                            fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                            fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            true,reportsInfo==null?0:reportsInfo.id,edit_fy.getText().toString(),
                            getPicStrByList(cjzpImages),pzscStr,
                            tv_location.getText().toString(),edit_xmzj.getText().toString(),!TextUtils.isEmpty(edit_bcjg.getText().toString())?edit_bcjg.getText().toString():"",edit_liuliang.getText().toString());
                }
            }
        });
    }

    // Rebuilds the selection fields from a saved report. This lets submit validation pass for
    // choices already made and shows the saved values in the form.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        tv_tgcp.setText(info.product_name);
        edit_fy.setText(info.cost);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        title_factory1_tx.setText(info.report_name);
        // Falls back to the current province when the saved report has no location.
        tv_location.setText(TextUtils.isEmpty(info.location)?BizLocationManager.getInstance().getProvince():info.location);
        layout_down_file.setVisibility( TextUtils.isEmpty(info.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary)?"":info.task_summary);

        // Saved photo paths arrive as one comma-separated string, and each piece becomes a
        // LocalMedia path; "a.jpg,b.jpg" yields two entries. Because a new list replaces the one
        // built in init, it is handed to the adapter with setList.
        if(!TextUtils.isEmpty(info.imgs)){
            String[] split = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + split[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(info.attachs)){
            String[] split = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + split[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Each saved hospital becomes a checked PartnerItem, so getYiyuanStr sends them all again
        // on submit. The label is the names joined with a trailing comma, e.g. "A,B,". chooseTgjg
        // ends as the last hospital, or stays null when orgin is empty, in which case submit asks
        // for one.
        hoslist = new ArrayList<>();
        String s = "";
        for(ReportsInfo.OrginInfo bean:info.orgin){
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = bean.id;
            item.id = bean.id;
            item.title = bean.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = bean.hospital_name;
            s+=bean.hospital_name+",";
            hoslist.add(item);
        }
        if (!s.isEmpty()) {
            tv_tgjg.setText(s);
        }else{
            tv_tgjg.setText("");
        }

        edit_tgks.setText(info.target);

        // Restores the purpose tags and their highlight from the comma-separated objective string.
        setMd(info.objective);

        // Saved begin and end times are converted by Common.dateTimeFromTimeStr into the text that
        // submit later validates and sends.
        tv_start_time.setText(Common.dateTimeFromTimeStr(info.begin_time));
        tv_end_time.setText(Common.dateTimeFromTimeStr(info.end_time));
        tv_htbh.setText(info.task_no);

        // With no region, chooseTgqy stays null, so submit will ask for a region. Null codes and
        // names become "".
        if(info.region!=null){
            oneCode = info.region.pro_code==null?"":info.region.pro_code;
            oneName = info.region.pro_name==null?"":info.region.pro_name;
            twoCode = info.region.city_code ==null?"":info.region.city_code;
            twoName = info.region.city_name ==null?"":info.region.city_name;

            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName+twoName;
            chooseTgqy.isCheck = true;
            tv_tgqy.setText(chooseTgqy.title);
        }

    }

    // Builds a JSON array of {id, title} objects for the checked hospitals only; an empty or
    // all-unchecked list gives "[]". If a JSONException occurs for an entry, it is printed and
    // that entry is left out.
    private String getYiyuanStr(){
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item:hoslist) {
            if(item.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id",item.id);
                    jsonObject.put("title",item.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    // Appends "," after each item and cuts the final one, so ["a","b"] gives "a,b". It expects a
    // non-empty list, which submit ensures by checking chooseTgmd first.
    private String getStrs(List<String> list) {
        String s = "";
        for (String item:list) s+=item+",";
        return s.substring(0,s.length()-1);
    }

    // Adds each saved purpose to chooseTgmd and sets each tag's colours. A tag is highlighted when
    // its label occurs in the raw saved string; e.g. "X,Y" highlights the tags labelled X and Y
    // and gives the others the unselected colours.
    private void setMd(String tgmd) {
        if(TextUtils.isEmpty(tgmd))return;
        String[] split = tgmd.split(",");
        for (int i = 0; i < split.length; i++) {
            chooseTgmd.add(split[i]);
        }

        tv_cpzz.setTextColor(tgmd.contains(tv_cpzz.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_cpzz.setBackgroundColor(tgmd.contains(tv_cpzz.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_yxgt.setTextColor(tgmd.contains(tv_yxgt.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_yxgt.setBackgroundColor(tgmd.contains(tv_yxgt.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_dyft.setTextColor(tgmd.contains(tv_dyft.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_dyft.setBackgroundColor(tgmd.contains(tv_dyft.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_ppxc.setTextColor(tgmd.contains(tv_ppxc.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_ppxc.setBackgroundColor(tgmd.contains(tv_ppxc.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_kqfw.setTextColor(tgmd.contains(tv_kqfw.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_kqfw.setBackgroundColor(tgmd.contains(tv_kqfw.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_xxsj.setTextColor(tgmd.contains(tv_xxsj.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_xxsj.setBackgroundColor(tgmd.contains(tv_xxsj.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        tv_qt.setTextColor(tgmd.contains(tv_qt.getText().toString())? getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        tv_qt.setBackgroundColor(tgmd.contains(tv_qt.getText().toString())? getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
    }

    // The tag's label text is the value kept in chooseTgmd. A label already present is removed and
    // the tag uncoloured; otherwise the label is appended and the tag highlighted.
    private void setTgjg(TextView textView) {
        if(isOnlyLook){return;}
        if(chooseTgmd.contains(textView.getText().toString())){
            chooseTgmd.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        }else{
            chooseTgmd.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }


    private void initRefreshLayout() {

    }

    // Account data from getRzInfo. It is null until that request succeeds, and the region picker
    // does nothing while it is null.
    private GetRenzInfoPost.DataBean dataBean;
    @Override
    public void initSuccess(Object o) {
        if(o instanceof ReportXslctgbfPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if(o instanceof GetRenzInfoPost.Info){
            dataBean = ((GetRenzInfoPost.Info) o).data;
        }else if(o instanceof AddPicturesPost.Info){
            AddPicturesPost.Info uploadInfo = (AddPicturesPost.Info) o;
            if(uploadPicType ==0){
                for (int i = 0; i < uploadInfo.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path is passed through BaseApplication.isHaveHttp before it is
                    // stored.
                    localMedia.setPath(BaseApplication.isHaveHttp(uploadInfo.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < uploadInfo.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(uploadInfo.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case REQUEST_CODE_CHANPIN:
                    // The product picker returns its whole list, and the last checked item wins.
                    // If none is checked, chooseCp keeps its previous value, and the label is
                    // cleared only when that value is null.
                    if ((List<SortDataItem>)data.getSerializableExtra("list")!=null) {
                        cplist = (List<SortDataItem>)data.getSerializableExtra("list");
                        for (SortDataItem item:cplist) {
                            if(item.item.isCheck){
                                chooseCp = item.item;
                            }
                        }
                        if(chooseCp!=null){
                            tv_tgcp.setText(chooseCp.title);
                        }else{
                            tv_tgcp.setText("");
                        }

                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if ((List<PartnerItem>)data.getSerializableExtra("list")!=null) {
                        hoslist = (List<PartnerItem>)data.getSerializableExtra("list");
                        String s = "";
                        // Unlike the product case, an all-unchecked list clears chooseTgjg, so
                        // submit will ask for a hospital again. The label lists the checked names,
                        // each followed by a comma.
                        for (PartnerItem artnerItem:hoslist) {
                            if (artnerItem.isCheck) {
                                chooseTgjg = artnerItem;
                                s += artnerItem.title + ",";
                            }
                        }
                        if (!s.isEmpty()) {
                            tv_tgjg.setText(s);
                        }else{
                            chooseTgjg = null;
                            tv_tgjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the region, so submit asks for it again.
                    // Otherwise the four code and name extras replace the stored ones, and the
                    // address becomes the label.
                    if (data.getStringExtra("addr")!=null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        tv_tgqy.setText(addr);
                    }else{
                        chooseTgqy = null;
                        tv_tgqy.setText("");
                    }

                    break;
                // Picked files are uploaded right away. 902 marks the upload for the voucher list
                // (type 1) and 901 below for the scene-photo list (type 0); initSuccess reads that
                // type when the upload returns.
                case 902:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < localMedias.size(); i++) {
                        files.add(new File(localMedias.get(i).getPath()));
                    }
                    uploadPicType =1;
                    mPresenter.uploadImgs(this, files, true);
                    break;
                case 901:
                    List<LocalMedia> localMedias2 = PictureSelector.obtainMultipleResult(data);
                    List<File> files2 = new ArrayList<>();
                    for (int i = 0; i < localMedias2.size(); i++) {
                        files2.add(new File(localMedias2.get(i).getPath()));
                    }
                    uploadPicType =0;
                    mPresenter.uploadImgs(this, files2, true);
                    break;
                // A result without "selectFws" keeps the previous service-provider choice.
                case REQUEST_CODE_FWS:
                    if (data.getSerializableExtra("selectFws")!=null) {
                        fwsBean = (GetFwsInfoPost.FwsBean)data.getSerializableExtra("selectFws");
                        tv_fwsbs.setText(fwsBean.name);
                    }
                    break;
                // A result without "selectFwqy" keeps the previous choice here too.
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy")!=null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        tv_fwqybs.setText(fwqyBean.name);
                    }
                    break;
            }
        }

    }
}
