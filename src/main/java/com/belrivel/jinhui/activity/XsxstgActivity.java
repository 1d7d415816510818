/*
 * Shows a promotion report form that can be filled in and submitted, or opened from an existing
 * ReportsInfo passed as the "info" extra and, with the "isOnlyLook" extra, shown read-only with
 * the commit button hidden. Product, institution, area, provider and service-area choices come
 * back from picker activities through onActivityResult, which stores them in fields such as
 * chooseCp, hoslist, chooseTgqy, fwsBean and fwqyBean, while purpose and media tags toggle their
 * labels in chooseTgmd and dmtList. Picked photos are uploaded through the presenter, and
 * initSuccess appends the returned paths to the scene-photo or voucher list selected by
 * uploadPicType, which is set before each upload. The commit handler checks required inputs in a
 * fixed order, joins the lists into comma strings or a JSON array and passes them to reportXsxstg;
 * a successful report result closes the screen.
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

import com.blankj.utilcode.util.ColorUtils;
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
import com.belrivel.jinhui.conn.ReportXsxstgfPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityXsxstgBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class XsxstgActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Presenter injected for the CreatePresenter class above; every network call here goes through
     * it, and its results come back in initSuccess.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Assigned in init before initData runs, since every listener and initReportInfo reach the
     * views through it.
     */
    public ActivityXsxstgBinding binding;

    /**
     * Last product list returned by the product picker; only its checked rows matter, the last
     * checked one becomes chooseCp.
     */
    private List<SortDataItem> cplist = new ArrayList<>();
    /**
     * Required before commit; its id and title are the product fields of the report. Filled either
     * from the product picker or from the loaded report.
     */
    private YxsMedicineItem chooseCp;

    /**
     * Institutions from the picker or the loaded report; getYiyuanStr sends only the entries whose
     * isCheck is true.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    /**
     * Only used as the "an institution is chosen" check at commit; the institutions actually sent
     * come from hoslist.
     */
    private PartnerItem chooseTgjg;
    /**
     * Required before commit; only its title is shown, while the province and city codes and names
     * sent with the report live in oneCode, oneName, twoCode and twoName.
     */
    private YxsMedicineItem chooseTgqy;
    /**
     * When set, its id replaces the loaded report's services_id in the submitted data.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    /**
     * When set, its id replaces the loaded report's factorys_id in the submitted data.
     */
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    /**
     * Null until the getRzInfo result arrives; the area picker stays disabled until then because
     * it needs dataBean.tgqy.
     */
    private GetRenzInfoPost.DataBean dataBean;

    /**
     * Labels of the selected purpose tags; setTgmd toggles entries and setMd fills it from a
     * loaded report, and getStrs joins it for the report.
     */
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Scene photos, at least one is required to commit; entries are replaced from a loaded report
     * or appended after an upload.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    /**
     * Voucher images; optional, sent as an empty string when there are none.
     */
    private List<LocalMedia> pzscImages = new ArrayList<>();
    /*省*/
    private String oneCode, oneName;
    /*市*/
    private String twoCode, twoName;
    /*选择产品*/
    public static final int REQUEST_CODE_CHANPIN = 222;
    /*选择机构*/
    public static final int REQUEST_CODE_YIYUAN = 666;
    /*区域*/
    public static final int REQUEST_CODE_QUYU = 333;
    /*选择服务商*/
    public static final int REQUEST_CODE_FWS = 777;
    /*选择服务区域*/
    public static final int REQUEST_CODE_FWQY = 888;

    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;

    /*0：场景照片，1：凭证上传*/
    private int uploadPicType = 0;
    /**
     * Labels of the selected media tags; each toggle listener adds or removes its own label, and
     * getDmtStr joins them for the report.
     */
    private List<String> dmtList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_xsxstg;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    /**
     * Report being viewed or edited; null for a new report, in which case the report id is sent as
     * 0 and the provider ids fall back to "".
     */
    private ReportsInfo reportsInfo;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    /**
     * Read-only flag from the intent; every picker, setTgmd and the commit handler return early
     * while it is true.
     */
    private boolean isOnlyLook;

    @Override
    public void init() {
        // The binding has to exist before initData, which dereferences binding on its first
        // statements.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xsxstg);
        // Read before the photo widgets are set up, so both lists receive the read-only flag from
        // the start.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        /**场景照片**/
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        /**凭证上传**/
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
    }

    private void initData() {
        // Edit or view mode: the form is prefilled from the serialized report before any listener
        // is attached.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // In read-only mode the submit button is removed from the layout altogether.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE: View.VISIBLE);
        // Its result arrives in initSuccess as GetRenzInfoPost.Info and fills dataBean, which the
        // area picker depends on.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by every picker launch below, so extras put by an earlier click,
        // such as "flag", are still present when a later picker is started.
        Intent intent = new Intent();
        //推广产品
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XsxstgActivity.this, SelectProductActivity.class);
                // Product picker is opened with type "xx" and flag 3; the selection comes back
                // under REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        //推广机构
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XsxstgActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        //产品展示
        binding.tvCpzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each purpose tag uses its visible label as the stored value, so the text shown
                // on the view is what ends up in the report.
                setTgmd(binding.tvCpzs);
            }
        });
        binding.tvYxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYxgt);
            }
        });
        binding.tvDyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvDyft);
            }
        });
        //品牌宣传
        binding.tvPpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvPpxc);
            }
        });
        binding.tvKqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvKqfw);
            }
        });
        binding.tvXxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvXxsj);
            }
        });
        //其它
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvQt);
            }
        });
        //区域
        binding.tvTgjgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides read-only mode, the click does nothing until the getRzInfo result has
                // set dataBean.
                if (isOnlyLook || dataBean == null) return;
                intent.setClass(XsxstgActivity.this, SelectAreaActivity.class);
                // The area list is built from dataBean.tgqy and passed as a Serializable extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        //服务商
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XsxstgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        //服务区域
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XsxstgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        // Media tags toggle on each tap: the label is added to dmtList with the highlighted style,
        // or removed with the grey style.
        binding.tvGzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvGzh.getText().toString())) {
                    dmtList.remove(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
                } else {
                    dmtList.add(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
                }
            }
        });
        binding.tvGzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvGzh.getText().toString())) {
                    dmtList.remove(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
                } else {
                    dmtList.add(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
                }
            }
        });
        binding.tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvTx.getText().toString())) {
                    dmtList.remove(binding.tvTx.getText().toString());
                    binding.tvTx.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvTx.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
                } else {
                    dmtList.add(binding.tvTx.getText().toString());
                    binding.tvTx.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvTx.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
                }
            }
        });
        binding.tvJhpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvJhpt.getText().toString())) {
                    dmtList.remove(binding.tvJhpt.getText().toString());
                    binding.tvJhpt.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvJhpt.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
                } else {
                    dmtList.add(binding.tvJhpt.getText().toString());
                    binding.tvJhpt.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvJhpt.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
                }
            }
        });
        binding.tvDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvDy.getText().toString())) {
                    dmtList.remove(binding.tvDy.getText().toString());
                    binding.tvDy.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvDy.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
                } else {
                    dmtList.add(binding.tvDy.getText().toString());
                    binding.tvDy.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvDy.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
                }
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order below and the first missing value shows its toast and
                // stops the commit; for example, with a product chosen but no institution only
                // "请选择推广机构" appears.
                if (isOnlyLook) return;

                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }
                if (binding.editTgks.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广科室");
                    return;
                }
                if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                    return;
                }
                if (dmtList.isEmpty()) {
                    UtilToast.show("请选择推广媒体");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }
                // The location text must be non-empty; in edit mode initReportInfo fills it from
                // the report or from the current province.
                if(TextUtils.isEmpty(tv_location.getText().toString())){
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
                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }
                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                // Voucher images are optional, so pzscStr stays "" when none were added, while
                // cjzpImages is already known to be non-empty at this point.
                String cjzpStr, pzscStr = "";
                cjzpStr = getPicStrByList(cjzpImages);
                if (!pzscImages.isEmpty()) {
                    pzscStr = getPicStrByList(pzscImages);
                }
                // Provider and service-area ids prefer a fresh selection, then the loaded report,
                // then "": with no new provider but a report whose services_id is 7, "7" is sent.
                // Purpose tags go comma-joined without a trailing comma, media tags with one, and
                // institutions as a JSON array.
                mPresenter.reportXsxstg(XsxstgActivity.this,
                        "13",
                        chooseCp.id,
                        chooseCp.title,
                        getYiyuanStr(),
                        binding.editTgks.getText().toString(),
                        getStrs(chooseTgmd),//推广目的
                        oneCode,
                        oneName,
                        twoCode,
                        twoName,
                        "",
                        binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        reportsInfo == null ? 0 : reportsInfo.id,
                        true,
                        binding.editFy.getText().toString(),
                        cjzpStr,
                        pzscStr,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(),
                        getDmtStr(),
                        TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString(),
                        !TextUtils.isEmpty(binding.editTglj.getText().toString()) ? binding.editTglj.getText().toString() : "");
            }
        });
    }

    /**
     * Joins dmtList with a comma after every label, including the last: ["a", "b"] gives "a,b,",
     * and an empty list gives "".
     */
    private String getDmtStr() {
        String dmtStr = "";
        for (String s : dmtList) {
            dmtStr = dmtStr + s + ",";
        }
        return dmtStr;
    }

    /**
     * Restyles one media tag to match dmtList after a report is loaded: highlighted when its label
     * is in the list, grey otherwise.
     */
    private void initfwView(TextView fw) {
        if (!dmtList.contains(fw.getText().toString())) {
            dmtList.remove(fw.getText().toString());
            fw.setTextColor(ColorUtils.getColor(R.color.app_666666));
            fw.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
        } else {
            fw.setTextColor(ColorUtils.getColor(R.color.app_white));
            fw.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
        }
    }

    /**
     * Copies a stored report into the fields and views so an unchanged form can be resubmitted;
     * picker results later overwrite the same fields.
     */
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(info.product_name);
        binding.editFy.setText(info.cost);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.editTglj.setText(info.extend_url);
        hoslist = new ArrayList<>();
        String hosStr = "";
        // Each stored institution becomes a checked PartnerItem, and chooseTgjg is replaced on
        // every pass, so it ends as the last one; with no entries it keeps its previous value.
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // Names are joined with a trailing comma, as in "A,B,", matching how picker results
            // are shown.
            hosStr = hosStr + orginInfo.hospital_name + ",";
            hoslist.add(item);
        }

        if (!hosStr.isEmpty()) {
            binding.tvTgjg.setText(hosStr);
        } else {
            binding.tvTgjg.setText("");
        }
        title_factory1_tx.setText(info.report_name);
        // A stored location wins; otherwise the province from the location manager is shown, which
        // also satisfies the location check at commit.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });
        /**工作总结**/
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        // Stored image paths are comma-separated; each becomes a LocalMedia with only its path
        // set. The list object is replaced, so it is handed to the adapter again with setList.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] imgss = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgss.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgss[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages", "cjzpImages == " + imgss[i]);

            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        // Voucher paths are rebuilt the same way as scene photos and handed to the voucher
        // adapter.
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] pzscImgss = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscImgss.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(pzscImgss[i]);
                pzscImages.add(media);
                Log.d("cjzpImages", "pzscImages == " + pzscImgss[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        binding.editTgks.setText(info.target);
        // dmtList is replaced before splitting, and the four media tags are restyled only when the
        // report has stored media.
        dmtList = new ArrayList<>();
        if (!TextUtils.isEmpty(info.tg_media)) {
            String[] dmtlist = info.tg_media.split(",");
            for (int i = 0; i < dmtlist.length; i++) {
                dmtList.add(dmtlist[i]);
            }
            initfwView(binding.tvGzh);
            initfwView(binding.tvDy);
            initfwView(binding.tvJhpt);
            initfwView(binding.tvTx);
        }
        // Purpose labels are restored after the media tags; setMd adds to chooseTgmd without
        // clearing it.
        setMd(info.objective);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        // Missing region codes or names become "", and the area title is province name followed by
        // city name, so "A" and "B" show as "AB".
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvTgjgqy.setText(chooseTgqy.title);
        }
    }

    /**
     * Splits the stored purposes on commas into chooseTgmd and highlights each purpose tag whose
     * label occurs in the raw string; the test is a substring check on the whole string, not an
     * exact match per entry.
     */
    private void setMd(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return;
        }
        String str[] = obj.split(",");
        for (int i = 0; i < str.length; i++) {
            chooseTgmd.add(str[i]);
        }
        binding.tvCpzs.setTextColor(obj.contains(binding.tvCpzs.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvCpzs.setBackgroundColor(obj.contains(binding.tvCpzs.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvYxgt.setTextColor(obj.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYxgt.setBackgroundColor(obj.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvDyft.setTextColor(obj.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvDyft.setBackgroundColor(obj.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvPpxc.setTextColor(obj.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(obj.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvKqfw.setTextColor(obj.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(obj.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXxsj.setTextColor(obj.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(obj.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(obj.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(obj.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    /**
     * Builds a JSON array of {"id", "title"} objects from the checked entries of hoslist only; an
     * entry whose put fails is skipped, and with nothing checked the result is "[]".
     */
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (!item.isCheck)
                continue;
            JSONObject object = new JSONObject();
            try {
                object.put("id", item.id);
                object.put("title", item.title);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    private void initRefreshLayout() {
    }

    /**
     * Joins with commas and removes the last comma: ["a", "b"] gives "a,b". The list must be
     * non-empty, because for an empty one substring(0, -1) throws; the commit handler checks
     * chooseTgmd first.
     */
    private String getStrs(List<String> str) {
        String s = "";
        for (String str1 : str) {
            s = s + str1 + ",";
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * Toggles one purpose tag by its label: a label already in chooseTgmd is removed and greyed,
     * otherwise added and highlighted.
     */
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
        // A successful report submission shows a toast and closes the screen.
        if (bean instanceof ReportXsxstgfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            // Stores the data that enables the area picker.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            // Returned paths go to the list picked by uploadPicType, set in onActivityResult just
            // before the upload: 0 appends to scene photos, any other value to vouchers.
            AddPicturesPost.Info picInfo = (AddPicturesPost.Info) bean;
            switch (uploadPicType) {
                case 0:
                    for (int i = 0; i < picInfo.data.size(); i++) {
                        LocalMedia media = new LocalMedia();
                        // Each returned path is passed through BaseApplication.isHaveHttp before
                        // it is stored, and new images are appended after existing ones.
                        media.setPath(BaseApplication.isHaveHttp(picInfo.data.get(i)));
                        cjzpImages.add(media);
                    }
                    cjzpAdapter.setList(cjzpImages);
                    cjzpAdapter.notifyDataSetChanged();
                    break;
                default:
                    for (int i = 0; i < picInfo.data.size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(BaseApplication.isHaveHttp(picInfo.data.get(i)));
                        pzscImages.add(media);
                    }
                    pzscAdapter.setList(pzscImages);
                    pzscAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so earlier selections stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                /**场景照片选择回调**/
                case 901:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < localMedias.size(); i++) {
                        files.add(new File(localMedias.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, files, true);
                    break;
                /**凭证图片选择回调**/
                case 902:
                    List<LocalMedia> localMedias1 = PictureSelector.obtainMultipleResult(data);
                    List<File> files1 = new ArrayList<>();
                    for (int i = 0; i < localMedias1.size(); i++) {
                        files1.add(new File(localMedias1.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, files1, true);
                    break;
                case REQUEST_CODE_CHANPIN:
                    // Without a "list" extra the method returns and the current product stays.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") == null) {
                        return;
                    }
                    cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                    // chooseCp is not cleared before this loop, so the last checked row wins, and
                    // with no checked row the earlier product remains.
                    for (SortDataItem row : cplist) {
                        if (!row.item.isCheck)
                            continue;
                        chooseCp = row.item;
                    }
                    if (chooseCp != null) {
                        binding.tvTgcp.setText(chooseCp.title);
                    } else {
                        binding.tvTgcp.setText("");
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if ((List<PartnerItem>) data.getSerializableExtra("list") == null) {
                        return;
                    }
                    hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                    String yiyuan = "";
                    // chooseTgjg is reset first: it ends as the last checked hospital, or stays
                    // null if none is checked.
                    chooseTgjg = null;
                    for (PartnerItem item : hoslist) {
                        if (!item.isCheck)
                            continue;
                        chooseTgjg = item;
                        yiyuan = yiyuan + item.title + ",";
                    }
                    if (!yiyuan.isEmpty()) {
                        binding.tvTgjg.setText(yiyuan);
                    } else {
                        binding.tvTgjg.setText("");
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A missing address clears the area choice, so commit will ask for an area
                    // again.
                    if (data.getStringExtra("addr") == null) {
                        chooseTgqy = null;
                        binding.tvTgjgqy.setText("");
                        return;
                    }
                    String addr = data.getStringExtra("addr");
                    // Codes and names are copied as returned; they are sent with the report, while
                    // only addr is displayed.
                    oneCode = data.getStringExtra("oneCode");
                    oneName = data.getStringExtra("oneName");
                    twoCode = data.getStringExtra("twoCode");
                    twoName = data.getStringExtra("twoName");
                    chooseTgqy = new YxsMedicineItem();
                    chooseTgqy.title = addr;
                    chooseTgqy.isCheck = true;
                    binding.tvTgjgqy.setText(addr);
                    break;
                case REQUEST_CODE_FWS:
                    // Without a selection the method returns and the earlier provider is kept.
                    if (data.getSerializableExtra("selectFws") == null) {
                        return;
                    }
                    fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    // The chosen provider is shown and its id is sent with the report.
                    binding.tvFwsbs.setText(fwsBean.name);
                    break;
                case REQUEST_CODE_FWQY:
                    // Without a selection the method returns; otherwise the chosen service area is
                    // shown and its id is sent with the report.
                    if (data.getSerializableExtra("selectFwqy") == null) {
                        return;
                    }
                    fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    binding.tvFwqybs.setText(fwqyBean.name);
                    break;
            }
        }
    }
}
