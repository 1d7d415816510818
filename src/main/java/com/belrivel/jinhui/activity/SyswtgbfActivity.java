/*
 * Drives a form for filing or viewing one report. The user picks a product, one or more purposes
 * from toggle labels, a region, service and enterprise entries from child screens, two dates, and
 * several text and photo fields, then commits everything through CommonPresenter.reportSyswtgbf.
 * Selections come back through onActivityResult and are held in fields, while presenter results
 * arrive in initSuccess and are routed by their class. When the launching Intent carries a
 * ReportsInfo under "info", initReportInfo prefills every field and the report's id is sent on
 * commit; with "isOnlyLook" true the form is read-only. The region screen stays closed until the
 * GetRenzInfoPost result has stored dataBean, and each photo upload relies on uploadPicType being
 * set just before the upload call.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.belrivel.jinhui.conn.ReportXslctgbfPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivitySyswtgbfBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.MyUtils;
import com.belrivel.jinhui.view.picktime.DatePickDialog;
import com.belrivel.jinhui.view.picktime.OnSureLisener;
import com.belrivel.jinhui.view.picktime.bean.DateType;
import com.belrivel.jinhui.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CommonPresenter is the only presenter declared. Its instance lands in mPresenter, and every
 * network call below goes through it with this activity as the CommonView that receives
 * initSuccess and initFail.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class SyswtgbfActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_fwqybs)
    TextView tv_fwqybs;
    @BoundView(R.id.tv_tgcp)
    TextView tv_tgcp;
    @BoundView(R.id.tv_cpzs)
    TextView tv_cpzs;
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
    @BoundView(R.id.tv_csqj)
    TextView tv_csqj;
    @BoundView(R.id.tv_start_time)
    TextView tv_start_time;
    @BoundView(R.id.tv_end_time)
    TextView tv_end_time;
    @BoundView(R.id.tv_htbh)
    TextView tv_htbh;
    @BoundView(R.id.edit_tgmb)
    EditText edit_tgmb;
    @BoundView(R.id.tv_fwsbs)
    TextView tv_fwsbs;
    @BoundView(R.id.edit_swgs)
    EditText edit_swgs;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.layout_fws)
    LinearLayout layout_fws;
    @BoundView(R.id.tv_location)
    TextView tv_location;

    // Scene-photo list, and commit refuses to proceed while it is empty. initReportInfo swaps in a
    // new list from the report and uploads append to whichever list is current, so the adapter is
    // handed the list again after each change.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    // Voucher photo list. It is optional on commit and is sent as "" when empty.
    private List<LocalMedia> pzscImages = new ArrayList<>();
    @BoundView(R.id.btn_commit)
    Button btn_commit;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    // Must be set before init runs, since initData calls it at once.
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Request codes passed to startActivityForResult. onActivityResult switches on them, so each
    // value must stay distinct, including from the 901 and 902 codes handled for photo picks.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Last product list returned by the product screen; its checked entry becomes chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    private List<PartnerItem> hoslist = new ArrayList<>();

    // Service and enterprise picks from the chooser screens. When these are null, commit falls
    // back to the ids stored on reportsInfo, or to "" for a new report.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    // Non-null only when the screen is opened with an "info" extra. Its id then goes out with the
    // commit, and 0 is sent otherwise.
    private ReportsInfo reportsInfo;
    // Set by the GetRenzInfoPost result. Its tgqy list feeds the region screen, whose click does
    // nothing until this is non-null.
    private GetRenzInfoPost.DataBean dataBean;
    private YxsMedicineItem chooseCp;
    // Chosen purpose labels, kept as the exact text of the toggle views. setTgjg toggles entries,
    // setMd prefills them, and getStrs joins them with commas on commit.
    private List<String> chooseTgmd = new ArrayList<>();
    // Non-null once a region is chosen or prefilled. Only its presence is checked; the codes and
    // names below are what get sent.
    private YxsMedicineItem chooseTgqy;
    private PartnerItem chooseTgjg;
    // Province and city code/name pairs sent on commit, filled from the region screen result or
    // from info.region.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    // Read from the launching Intent. When true, every picker, toggle and commit handler returns
    // early and the commit button is hidden.
    private boolean isOnlyLook;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    public ActivitySyswtgbfBinding binding;

    // Paints the status bar with the app's blue after the base class setup.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    // Builds the data-bound layout first so that binding is usable by the handlers and the prefill
    // in initData. The photo widget setup calls come before initData, which may then replace the
    // photo lists from a prefilled report.
    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_syswtgbf);

        // Read here, not only in initData, because the photo widget setup takes it as an argument.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();

    }

    // Prefills from an existing report if one was passed, then wires every click handler. The
    // request for dataBean is sent here, and its answer comes back later through initSuccess.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            // Reads the same extra as init, so the value does not change here.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        btn_commit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by every launch below. setClass only swaps the target, so extras
        // put by an earlier click remain on later launches.
        Intent intent = new Intent();
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)
                    return;
                intent.setClass(SyswtgbfActivity.this, SelectProductActivity.class);
                // Passes type "xx" and flag 3 to the product screen; its result comes back under
                // REQUEST_CODE_CHANPIN as a "list" extra.
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        // The seven purpose labels all toggle through setTgjg, which adds or removes the label
        // text in chooseTgmd and recolors the view.
        tv_cpzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_cpzs);
            }
        });
        tv_yxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_yxgt);
            }
        });
        tv_dyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_dyft);
            }
        });
        tv_ppxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_ppxc);
            }
        });
        tv_kqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_kqfw);
            }
        });
        tv_xxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_xxsj);
            }
        });
        tv_qt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgjg(tv_qt);
            }
        });
        tv_csqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)
                    return;
                // The region screen is built from dataBean.tgqy, so clicks before the
                // GetRenzInfoPost response arrives are silently ignored.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(SyswtgbfActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        // Both chooser screens return a single bean, handled under REQUEST_CODE_FWS and
        // REQUEST_CODE_FWQY.
        tv_fwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                    return;
                intent.setClass(SyswtgbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        tv_fwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                    return;
                intent.setClass(SyswtgbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOnlyLook)
                    return;

                // Year-month-day picker. The chosen date is written as yyyy-MM-dd, the same text
                // that compare_date receives on commit.
                DatePickDialog dialog = new DatePickDialog(
                        SyswtgbfActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {

                    @Override
                    public void onSure(Date date, int identifierId) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        tv_start_time.setText(sdf.format(date));
                    }
                });
                dialog.show();


            }
        });
        // Same picker as the start date, writing to the end-date view. The two dates can be picked
        // in either order because they are only compared on commit.
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOnlyLook)
                    return;

                DatePickDialog dialog = new DatePickDialog(
                        SyswtgbfActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {

                    @Override
                    public void onSure(Date date, int identifierId) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        tv_end_time.setText(sdf.format(date));
                    }
                });
                dialog.show();


            }
        });
        // Checks run in a fixed order and only the first failure is shown; nothing is sent until
        // every required field passes. Voucher photos and edit_bcjg are the only inputs not
        // checked here.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)
                    return;
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (tv_start_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (tv_end_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (tv_htbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (TextUtils.isEmpty(edit_swgs.getText().toString())) {
                    UtilToast.show("请输入商务公司（至少五家，用逗号分隔）");
                } else if (jyfwList.isEmpty()) {
                    UtilToast.show("请选择经营范围");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {

                    // The ternary means getPicStrByList is called only with a non-empty voucher
                    // list. Scene photos need no such guard because the check above ensures that
                    // list is not empty.
                    String picStrByList = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);

                    // Arguments go in the order the presenter expects; the literal "9" and the
                    // empty strings are sent as they stand. On success, initSuccess gets a
                    // ReportXslctgbfPost.Info and closes the screen.
                    mPresenter.reportSyswtgbf(SyswtgbfActivity.this
                            , BaseApplication.BasePreferences.getUserID()
                            , "9"
                            , chooseCp.id
                            , chooseCp.title
                            , ""
                            , getStrs(chooseTgmd)
                            , oneCode
                            , oneName
                            , twoCode
                            , twoName
                            , tv_start_time.getText().toString()
                            , tv_end_time.getText().toString()
                            , tv_htbh.getText().toString()
                            , fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + ""
                            , fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + ""
                            , true
                            , reportsInfo == null ? 0 : reportsInfo.id
                            , binding.editFy.getText().toString()
                            , getPicStrByList(cjzpImages)
                            , picStrByList
                            , tv_location.getText().toString()
                            , edit_xmzj.getText().toString()
                            , binding.editSwgs.getText().toString()
                            , getJyfwStr()
                            , ""
                            , TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString()
                            , edit_liuliang.getText().toString()
                    );
                }
            }
        });

        // All eight range labels share one listener that switches on the view id.
        binding.tvQyzxgl.setOnClickListener(jyfwOnClickListener);
        binding.tvJsfw.setOnClickListener(jyfwOnClickListener);
        binding.tvJskf.setOnClickListener(jyfwOnClickListener);
        binding.tvYyxxzx.setOnClickListener(jyfwOnClickListener);
        binding.tvTg.setOnClickListener(jyfwOnClickListener);
        binding.tvQyyxch.setOnClickListener(jyfwOnClickListener);
        binding.tvYyglzx.setOnClickListener(jyfwOnClickListener);
        binding.tvSwhyfw.setOnClickListener(jyfwOnClickListener);

    }
    // Chosen range labels, stored as the exact view text. setJyfwView toggles them, initReportInfo
    // rebuilds them, and commit requires the list to be non-empty. As a field initializer it
    // exists before init runs, even though it is declared below it.
    private List<String> jyfwList = new ArrayList<>();
    private String jyfwStr="";
    // The binding fields are read at click time, so this initializer can run before init sets
    // binding.
    private View.OnClickListener jyfwOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.tv_qyzxgl:
                    setJyfwView(binding.tvQyzxgl);
                    break;
                case R.id.tv_jsfw:
                    setJyfwView(binding.tvJsfw);
                    break;
                case R.id.tv_jskf:
                    setJyfwView(binding.tvJskf);
                    break;
                case R.id.tv_yyxxzx:
                    setJyfwView(binding.tvYyxxzx);
                    break;
                case R.id.tv_tg:
                    setJyfwView(binding.tvTg);
                    break;
                case R.id.tv_qyyxch:
                    setJyfwView(binding.tvQyyxch);
                    break;
                case R.id.tv_yyglzx:
                    setJyfwView(binding.tvYyglzx);
                    break;
                case R.id.tv_swhyfw:
                    setJyfwView(binding.tvSwhyfw);
                    break;
            }

        }

    };
    // 0: scene photos, 1: voucher uploads
    private int uploadPicType = 0;

    // Joins the range labels with a comma after each one and keeps the final comma. For example,
    // ["A","B"] gives "A,B,", and an empty list gives "". jyfwStr is rebuilt from scratch on each
    // call.
    private String getJyfwStr() {
        jyfwStr = "";
        for (String jyfw : jyfwList) {
            jyfwStr = jyfwStr + jyfw + ",";
        }
        return jyfwStr;
    }

    // Toggle keyed by the view's text. A second click on the same label removes it and restores
    // the grey look.
    private void setJyfwView(TextView textView) {

        if (jyfwList.contains(textView.getText().toString())) {
            jyfwList.remove(textView.getText().toString());
            textView.setTextColor(ColorUtils.getColor(R.color.app_666666));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
        } else {
            jyfwList.add(textView.getText().toString());
            textView.setTextColor(ColorUtils.getColor(R.color.app_white));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
        }

    }

    // Recolors a label to match jyfwList without adding to the list, which suits prefill where the
    // list is already built.
    private void initfwView(TextView textView) {
        if (!jyfwList.contains(textView.getText().toString())) {
            jyfwList.remove(textView.getText().toString());
            textView.setTextColor(ColorUtils.getColor(R.color.app_666666));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.app_white));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_FF037DC2));
        }
    }

    // Copies a saved report into the form. chooseCp is rebuilt from the product id and name so
    // commit can resend them without a new pick.
    private void initReportInfo(ReportsInfo info) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;

        tv_tgcp.setText(info.product_name);
        binding.editFy.setText(info.cost);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.editSwgs.setText(info.b_company);
        // The list is replaced rather than cleared. The labels are only recolored when ranges is
        // non-empty; with empty ranges they keep their default look.
        jyfwList = new ArrayList<>();
        if (!TextUtils.isEmpty(info.ranges)) {
            String[] split = info.ranges.split(",");
            for (int i = 0; i < split.length; i++) {
                jyfwList.add(split[i]);
            }
            initfwView(binding.tvQyzxgl);
            initfwView(binding.tvJsfw);
            initfwView(binding.tvJskf);
            initfwView(binding.tvYyxxzx);
            initfwView(binding.tvTg);
            initfwView(binding.tvQyyxch);
            initfwView(binding.tvYyglzx);
            initfwView(binding.tvSwhyfw);
        }

        title_factory1_tx.setText(info.report_name);
        // A saved location wins; otherwise the province from BizLocationManager is shown, and this
        // is the text the commit check reads.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        // The listener is set even when the download row is hidden. info is captured, so the click
        // uses this report's attach_one.
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        // Rebuilt from info.orgin. chooseTgjg is overwritten on each pass, so it ends up as the
        // last entry, or keeps its old value when orgin is empty.
        hoslist = new ArrayList<>();
        String yiyuanStr = "";
        for (ReportsInfo.OrginInfo bean : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = bean.id;
            item.id = bean.id;
            item.title = bean.hospital_name;

            chooseTgjg.title = bean.hospital_name;
            yiyuanStr += bean.hospital_name + ",";
            hoslist.add(item);
        }

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // Each comma-separated path becomes one LocalMedia. The new list is handed to the adapter,
        // so later uploads, which append to cjzpImages, land in the list the adapter shows.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] imgs = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgs[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages", "cjzpImages == " + imgs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();

        }

        // Same handling as the scene photos, applied to the voucher list.
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] attachs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < attachs.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(attachs[i]);
                pzscImages.add(media);
                Log.d("cjzpImages", "pzscImages == " + attachs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // setMd appends to chooseTgmd rather than replacing it.
        setMd(info.objective);

        // Server times are converted by Common.dateTimeFromTimeStr for display, and commit later
        // sends this displayed text back.
        tv_start_time.setText(Common.dateTimeFromTimeStr(info.begin_time));
        tv_end_time.setText(Common.dateTimeFromTimeStr(info.end_time));
        tv_htbh.setText(info.task_no);
        // Missing region parts become "", so the title is the province name followed directly by
        // the city name with no separator. With no region, chooseTgqy stays null and commit asks
        // for one.
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCsqj.setText(chooseTgqy.title);
        }
    }

    // Splits the saved purposes into chooseTgmd, then colors each of the seven labels. The color
    // test uses contains on the raw string, so a label is highlighted when its text appears
    // anywhere in it. For example, objective "A,B" highlights labels "A" and "B".
    private void setMd(String objective) {
        if (TextUtils.isEmpty(objective))
            return;
        String[] split = objective.split(",");
        for (int i = 0; i < split.length; i++) {
            chooseTgmd.add(split[i]);
        }
        tv_cpzs.setTextColor(objective.contains(tv_cpzs.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_cpzs.setBackgroundColor(objective.contains(tv_cpzs.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        tv_yxgt.setTextColor(objective.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_yxgt.setBackgroundColor(objective.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        tv_dyft.setTextColor(objective.contains(tv_dyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_dyft.setBackgroundColor(objective.contains(tv_dyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        tv_ppxc.setTextColor(objective.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_ppxc.setBackgroundColor(objective.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        tv_kqfw.setTextColor(objective.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_kqfw.setBackgroundColor(objective.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        tv_xxsj.setTextColor(objective.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_xxsj.setBackgroundColor(objective.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        tv_qt.setTextColor(objective.contains(tv_qt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_qt.setBackgroundColor(objective.contains(tv_qt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }


    // Joins with commas and drops the final one: ["A","B"] builds "A,B," and returns "A,B". An
    // empty list would make substring(0, -1) throw, so callers need at least one entry, as the
    // commit checks ensure.
    private String getStrs(List<String> list) {

        Iterator<String> iterator = list.iterator();
        String joined = "";
        while (iterator.hasNext()) {
            joined += iterator.next() + ",";
        }
        return joined.substring(0, joined.length() - 1);

    }

    // Same toggle rule as setJyfwView, but on chooseTgmd and with the read-only guard.
    private void setTgjg(TextView view) {

        if (isOnlyLook)
            return;

        if (chooseTgmd.contains(view.getText().toString())) {
            chooseTgmd.remove(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.app_666666));
            view.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));

        } else {
            chooseTgmd.add(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Returns the same layout that init inflates through DataBindingUtil.
    @Override
    protected int getContentView() {
        return R.layout.activity_syswtgbf;
    }


    private void initRefreshLayout() {
    }


    // Only RESULT_OK results are read, so a cancelled screen leaves every selection as it was.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String str = "";
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The last checked item wins. If none is checked, chooseCp keeps its earlier
                    // value and the label shows that title, or "" if there never was one.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem sitem : cplist) {
                            if (sitem.item.isCheck) {
                                chooseCp = sitem.item;
                            }
                        }
                        if (chooseCp != null)
                            tv_tgcp.setText(chooseCp.title);
                        else
                            tv_tgcp.setText("");
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                str += item.title + ",";
                            }
                        }
                    }
                    break;
                // A result with no "addr" clears the region, so commit will ask for one again.
                // Otherwise the four code/name extras overwrite the previous values.
                case REQUEST_CODE_QUYU:

                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvCsqj.setText(addr);
                    } else {
                        chooseTgqy = null;
                        binding.tvCsqj.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    if (data.getSerializableExtra("selectFws") != null) {
                        this.fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        tv_fwsbs.setText(this.fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        this.fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        tv_fwqybs.setText(fwqyBean.name);
                    }
                    break;
                // Picked images are turned into Files and uploaded. 901 and 902 differ only in the
                // uploadPicType they set before the same upload call, and initSuccess uses that
                // value to pick the target list.
                case 901:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> upImgs = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        upImgs.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, upImgs, true);
                    break;
                case 902:
                    List<LocalMedia> selectListPzsc = PictureSelector.obtainMultipleResult(data);
                    List<File> upImgsPzsc = new ArrayList<>();
                    for (int i = 0; i < selectListPzsc.size(); i++) {
                        upImgsPzsc.add(new File(selectListPzsc.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, upImgsPzsc, true);
                    break;
                default:
                    break;
            }
        }
    }


    // Results are told apart by class. A report result closes the screen, a GetRenzInfoPost result
    // stores dataBean, and an upload result appends its paths to the list chosen by uploadPicType.
    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {

            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;

        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    // Each returned path goes through isHaveHttp before display, and the new
                    // entries are appended after any existing photos.
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();

            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(media);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // Builds a JSON array with one object holding id and title for each checked entry in hoslist.
    // Unchecked entries are skipped, and with none checked it returns "[]".
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem bean : hoslist) {
            if (bean.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", bean.id);
                    jsonObject.put("title", bean.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    @Override
    public void initFail(String code) {

    }
}
