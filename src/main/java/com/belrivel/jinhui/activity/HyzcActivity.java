/*
 * Drives a form for filing or viewing one report. The user picks a product, institutions, a region
 * and service parties through child screens, toggles scope and relevance tags, fills text fields
 * and attaches two groups of photos, then submits everything through CommonPresenter.reportHyzc.
 * When the launching Intent carries a ReportsInfo under "info", initReportInfo fills the form
 * first, so the same screen can edit or display an earlier report, and "isOnlyLook" disables every
 * picker, toggle and the submit button. Picker results come back through onActivityResult into the
 * choose* fields, and presenter results come back through initSuccess, where they are told apart
 * by type; both photo groups share one upload callback, so uploadPicType must be set before each
 * upload.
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
import com.belrivel.jinhui.conn.ReportZxbgPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityHyzcBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class HyzcActivity extends BaseMvpActivity implements CommonView<Object> {

    // All network calls (profile fetch, image upload and report submit) go through this presenter,
    // and their results arrive in initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;//下载文件

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;//医药企业名称

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;//流量采集

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    // Assigned in init from DataBindingUtil; most buttons and inputs are reached through it, while
    // the fields marked BoundView are read directly.
    public ActivityHyzcBinding binding;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    // When true, every picker listener, every tag toggle and the submit handler return at once,
    // and the submit button is hidden, so the form can only be read.
    private boolean isOnlyLook = false; //是否只是查看

    // Replaced as a whole by each product picker result; only its checked entry is carried
    // forward, in chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Institution list as returned by the picker or rebuilt from a loaded report; getYiyuanStr
    // sends only its checked entries.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Labels of the selected scope tags, added and removed by setTgmd and seeded by setMd; submit
    // needs at least one and joins them with commas.
    private List<String> chooseTgmd = new ArrayList<>();
    // Same role as chooseTgmd, for the relevance tags, driven by the two setYwxg overloads.
    private List<String> chooseYwxg = new ArrayList<>();

    // Set only when the getRzInfo result reaches initSuccess; until then a tap on the region field
    // does nothing, because the area list is built from this bean's tgqy.
    private GetRenzInfoPost.DataBean dataBean;

    // Photo lists behind the two adapters; entries hold either paths split from a loaded report or
    // server paths returned by an upload.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    // Read in initSuccess to route uploaded paths; a 901 result sets it to 0 and a 902 result sets
    // it to 1 just before calling uploadImgs, so two uploads must not overlap or both land in the
    // later list.
    private int uploadPicType = 0;  //上传图片的模块（0：采集照片；1：凭证上传）

    // Null until picked; at submit a null bean falls back to the loaded report's services_id or
    // factorys_id, or to an empty string for a new report.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Request codes passed to startActivityForResult and matched in onActivityResult; results for
    // QIYE and KESHI are accepted there but change nothing.
    public final static int REQUEST_CODE_QIYE = 111;
    public final static int REQUEST_CODE_CHANPIN = 222;
    public final static int REQUEST_CODE_QUYU = 333;
    public final static int REQUEST_CODE_KESHI = 555;
    public final static int REQUEST_CODE_YIYUAN = 666;
    public final static int REQUEST_CODE_FWS = 777;
    public final static int REQUEST_CODE_FWQY = 888;

    // Province and city codes and names from the region picker or a loaded report; they are sent
    // unchanged with the submit request.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Selections that submit checks for null; chooseTgjg holds a single institution even when
    // several are checked.
    private YxsMedicineItem chooseCp;
    private YxsMedicineItem chooseTgqy;
    private PartnerItem chooseTgjg;

    private ReportsInfo reportsInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_hyzc;
    }

    @Override
    protected void setStatusBar() {
        // The base status bar setup runs first, and its colour is then replaced with color_037dc2.
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // Must run before initData, whose prefill and listeners all go through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hyzc);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
    }

    // Prefills from a passed report, requests the profile data, then wires every listener. The
    // profile request completes asynchronously, so dataBean can still be null on the first tap of
    // the region field.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            // Reads the same extra init already read, so the flag keeps its value here.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by all picker listeners; each sets its own target class before
        // launching, and extras put by one listener stay on it for later launches.
        Intent intent = new Intent();

        binding.tvSjcp.setOnClickListener(v -> {
            if (isOnlyLook) return;

            intent.setClass(HyzcActivity.this, SelectProductActivity.class);
            intent.putExtra("type", "xx").putExtra("flag", 3);
            startActivityForResult(intent, REQUEST_CODE_CHANPIN);
        });

        binding.tvSjjg.setOnClickListener(v -> {
            if (isOnlyLook) return;

            intent.setClass(HyzcActivity.this, HospitalListActivity.class);
            intent.putExtra("type", "xx");
            startActivityForResult(intent, REQUEST_CODE_YIYUAN);
        });

        binding.tvCsqy.setOnClickListener(v -> {
            if (isOnlyLook) return;

            if (dataBean == null) return;

            intent.setClass(HyzcActivity.this, SelectAreaActivity.class);
            intent.putExtra("code", true);
            // The area list passed to the picker is derived from the profile's tgqy.
            intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });

        binding.tvFwsbs.setOnClickListener(v -> {
            if (isOnlyLook) return;

            intent.setClass(HyzcActivity.this, ChooseFwsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWS);
        });

        binding.tvFwqybs.setOnClickListener(v -> {
            if (isOnlyLook) return;

            intent.setClass(HyzcActivity.this, ChooseFwqybsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWQY);
        });

        // Each scope tag toggles its own label in chooseTgmd, and the label text itself is the
        // stored value.
        binding.tvYb.setOnClickListener(v -> setTgmd(binding.tvYb));
        binding.tvZtb.setOnClickListener(v -> setTgmd(binding.tvZtb));
        binding.tvJgzc.setOnClickListener(v -> setTgmd(binding.tvJgzc));
        binding.tvLxzc.setOnClickListener(v -> setTgmd(binding.tvLxzc));
        binding.tvYyzc.setOnClickListener(v -> setTgmd(binding.tvYyzc));
        binding.tvHyxw.setOnClickListener(v -> setTgmd(binding.tvHyxw));
        binding.tvQtSjfw.setOnClickListener(v -> setTgmd(binding.tvQtSjfw));

        // Relevance tags work the same way against chooseYwxg.
        binding.tvCp.setOnClickListener(v -> setYwxg(binding.tvCp));
        binding.tvQy.setOnClickListener(v -> setYwxg(binding.tvQy));
        binding.tvHy.setOnClickListener(v -> setYwxg(binding.tvHy));
        binding.tvQtYwxg.setOnClickListener(v -> setYwxg(binding.tvQtYwxg));

        // Checks run in a fixed order and stop at the first failure with a toast, so only one
        // missing field is reported per tap; the location check fails whenever tv_location is
        // empty.
        binding.btnCommit.setOnClickListener(v -> {
            if (isOnlyLook) return;

            if (binding.editZczt.getText().toString().isEmpty()) {
                UtilToast.show("请输入政策主题");
                return;
            }

            if (chooseTgjg == null) {
                UtilToast.show("请选择涉及机构");
                return;
            }

            if (chooseTgmd.size() == 0) {
                UtilToast.show("请选择涉及范围");
                return;
            }

            if (chooseYwxg.size() == 0) {
                UtilToast.show("请选择与我相关");
                return;
            }

            if (chooseCp == null) {
                UtilToast.show("请选择涉及产品");
                return;
            }

            if (chooseTgqy == null) {
                UtilToast.show("请选择城市区域");
                return;
            }

            if (TextUtils.isEmpty(tv_location.getText().toString())) {
                UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                return;
            }

            if (binding.tvHtbh.getText().toString().isEmpty()) {
                UtilToast.show("请输入任务编号");
                return;
            }

            if (edit_liuliang.getText().toString().isEmpty()) {
                UtilToast.show("请输入流量采集");
                return;
            }

            if (binding.editFy.getText().toString().isEmpty()) {
                UtilToast.show("请输入费用");
                return;
            }

            // The voucher list becomes an empty string when empty, while the collect-photos list
            // is always passed through getPicStrByList. When no service party was picked, the ids
            // fall back through reportsInfo, and a new report sends id 0.
            String pzscImagesStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
            //保存数据
            mPresenter.reportHyzc(this, "22", binding.editZczt.getText().toString(), "", getStrs(chooseTgmd), getStrs(chooseYwxg),
                    chooseCp.id, chooseCp.title, binding.tvHtbh.getText().toString(),
                    fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                    fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                    reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(), oneCode, oneName, twoCode, twoName,
                    getPicStrByList(cjzpImages), pzscImagesStr, tv_location.getText().toString(), edit_xmzj.getText().toString(),
                    getYiyuanStr(), TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                    edit_liuliang.getText().toString());

        });
    }

    // Copies a saved report into the form and into the same selection fields a user would fill, so
    // that resubmitting without changes passes every null and empty check in the submit handler.
    private void initReportInfo(ReportsInfo info) {//显示上次数据
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcp.setText(info.product_name);

        binding.editFy.setText(info.cost);
        binding.editZczt.setText(info.title);
        // Both tag lists start empty on this path, so each saved label is added once.
        setMd(info.attend_obj);
        setYwxg(info.objective);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        title_factory1_tx.setText(info.report_name);
        // Falls back to the province from BizLocationManager when the saved report has no
        // location, so the location check on submit can pass.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        // The download row shows only when attach_one is non-empty; its click listener is bound in
        // both cases.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(v -> toDownFile(info.attach_one));//下载文件
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        // For example, imgs "a.jpg,b.jpg" yields two LocalMedia entries with those paths; a fresh
        // list replaces the field and is handed to the adapter.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] res = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < res.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(res[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+res[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] res = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < res.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(res[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+res[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Each saved institution becomes a checked PartnerItem. chooseTgjg is recreated on every
        // pass, so it ends as the last institution, and the label keeps a trailing comma, as in
        // "A,B,". An empty orgin leaves chooseTgjg at its earlier value.
        hoslist = new ArrayList<>();
        String hosStr = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;

            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;

            chooseTgjg.title = orginInfo.hospital_name;
            hosStr += orginInfo.hospital_name + ",";
            hoslist.add(partnerItem);
        }
        if (!hosStr.isEmpty()) {
            binding.tvSjjg.setText(hosStr);
        } else {
            binding.tvSjjg.setText("");
        }

        // Null codes and names become empty strings; the shown title is the province name followed
        // directly by the city name.
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCsqy.setText(chooseTgqy.title);
        }
    }

    // Builds a JSON array string of the checked institutions, such as [{"id":...,"title":"A"}],
    // and returns "[]" when none is checked. An entry whose put throws is printed and left out of
    // the array.
    private String getYiyuanStr() {
        JSONArray arr = new JSONArray();
        JSONObject obj = null;
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                obj = new JSONObject();
                try {
                    obj.put("id", item.id);
                    obj.put("title", item.title);
                    arr.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return arr.toString();
    }

    // Seeds chooseTgmd from a comma-separated string, then colours each scope tag. A tag counts as
    // selected when its label occurs anywhere in the whole string, not when it equals one of the
    // split parts. Empty or null input returns before anything changes.
    private void setMd(String mds) {
        if (TextUtils.isEmpty(mds)) return;
        String[] data = mds.split(",");
        for (int i = 0; i < data.length; i++) {
            chooseTgmd.add(data[i]);
        }

        // Selected tags get white text on app_color and the others get app_666666 text on
        // app_f6f6f6, the same pair that setTgmd uses.
        binding.tvYb.setTextColor(mds.contains(binding.tvYb.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYb.setBackgroundColor(mds.contains(binding.tvYb.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvZtb.setTextColor(mds.contains(binding.tvZtb.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZtb.setBackgroundColor(mds.contains(binding.tvZtb.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvJgzc.setTextColor(mds.contains(binding.tvJgzc.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvJgzc.setBackgroundColor(mds.contains(binding.tvJgzc.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvLxzc.setTextColor(mds.contains(binding.tvLxzc.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvLxzc.setBackgroundColor(mds.contains(binding.tvLxzc.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvYyzc.setTextColor(mds.contains(binding.tvYyzc.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYyzc.setBackgroundColor(mds.contains(binding.tvYyzc.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvHyxw.setTextColor(mds.contains(binding.tvHyxw.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHyxw.setBackgroundColor(mds.contains(binding.tvHyxw.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQtSjfw.setTextColor(mds.contains(binding.tvQtSjfw.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQtSjfw.setBackgroundColor(mds.contains(binding.tvQtSjfw.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Same as setMd, but for the relevance tags and chooseYwxg; this String overload serves only
    // the prefill path.
    private void setYwxg(String mds) {
        if (TextUtils.isEmpty(mds)) return;
        String[] data = mds.split(",");
        for (int i = 0; i < data.length; i++) {
            chooseYwxg.add(data[i]);
        }

        binding.tvCp.setTextColor(mds.contains(binding.tvCp.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvCp.setBackgroundColor(mds.contains(binding.tvCp.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQy.setTextColor(mds.contains(binding.tvQy.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQy.setBackgroundColor(mds.contains(binding.tvQy.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvHy.setTextColor(mds.contains(binding.tvHy.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHy.setBackgroundColor(mds.contains(binding.tvHy.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQtYwxg.setTextColor(mds.contains(binding.tvQtYwxg.getText().toString()) ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQtYwxg.setBackgroundColor(mds.contains(binding.tvQtYwxg.getText().toString()) ?
                getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Appends a comma after every item and cuts the last character, so ["a","b"] becomes "a,b,",
    // then "a,b". An empty list makes substring(0, -1) throw, which is why submit checks both tag
    // lists first.
    private String getStrs(List<String> strs) {
        String str = "";
        for (String md : strs) {
            str += md + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    // A label already in chooseTgmd is removed and greyed; otherwise it is added and highlighted.
    // The list and the colours stay in step as long as each tag label is distinct.
    private void setTgmd(TextView textView) {
        if (isOnlyLook) return;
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

    // Same toggle as setTgmd, applied to chooseYwxg.
    private void setYwxg(TextView textView) {
        if (isOnlyLook) return;
        if (chooseYwxg.contains(textView.getText().toString())) {
            chooseYwxg.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseYwxg.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.app_color));
        }

    }

    private void initRefreshLayout() {

    }

    // Dispatches by result type: a submit result shows a toast and closes the screen, a profile
    // result stores dataBean, and an upload result appends one LocalMedia per returned path,
    // passed through BaseApplication.isHaveHttp, to the list chosen by uploadPicType, then
    // refreshes that adapter. Other types are ignored.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // Uploaded entries are appended, so earlier photos and paths loaded from a saved
            // report stay in front of them.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void initFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers leave all selections unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QIYE: {
                    break;
                }
                case REQUEST_CODE_CHANPIN: {
                    // The last checked entry wins. When no entry is checked, chooseCp keeps its
                    // earlier value, so a previously chosen product still passes validation.
                    if (((List<SortDataItem>) data.getSerializableExtra("list")) != null) {
                        cplist = ((List<SortDataItem>) data.getSerializableExtra("list"));

                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvSjcp.setText(chooseCp.title);
                        } else {
                            binding.tvSjcp.setText("");
                        }
                    }
                    break;
                }
                case REQUEST_CODE_QUYU: {
                    // A null "addr" clears chooseTgqy, so submit stops at the region check; the
                    // region codes and names keep their earlier values.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvCsqy.setText(addr);
                    } else {
                        chooseTgqy = null;
                        binding.tvCsqy.setText("");
                    }
                    break;
                }
                case REQUEST_CODE_KESHI: {
                    break;
                }
                case REQUEST_CODE_YIYUAN: {
                    // chooseTgjg is cleared first and then set to each checked item in turn. For
                    // example, checked A and B show "A,B," and leave chooseTgjg as B; with nothing
                    // checked it stays null.
                    if (((List<PartnerItem>) data.getSerializableExtra("list")) != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hosStr = "";
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hosStr += item.title + ",";
                            }
                        }
                        if (!hosStr.isEmpty()) {
                            binding.tvSjjg.setText(hosStr);
                        } else {
                            binding.tvSjjg.setText("");
                        }
                    }
                    break;
                }
                case REQUEST_CODE_FWS: {
                    // A missing extra keeps the previous service party and its label.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                }
                case REQUEST_CODE_FWQY: {
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                }
                // Picker media for the collect-photos group: each selected path becomes a File for
                // the upload, and uploadPicType 0 sends the returned server paths into cjzpImages
                // in initSuccess.
                case 901: {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < localMedia.size(); i++) {
                        fileList.add(new File(localMedia.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, fileList, true);
                    break;
                }
                // Same flow for the voucher group; uploadPicType 1 sends the returned paths into
                // pzscImages.
                case 902: {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < localMedia.size(); i++) {
                        fileList.add(new File(localMedia.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, fileList, true);
                    break;
                }
            }
        }
    }
}
