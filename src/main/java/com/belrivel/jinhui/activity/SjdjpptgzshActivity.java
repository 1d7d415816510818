/*
 * Runs a form screen for filing a report of type "30". The user picks a product, partner
 * institutions, a city area, a service provider and a service enterprise through child activities,
 * fills text fields, attaches scene and voucher photos, and submits through the shared
 * CommonPresenter. An "info" extra pre-fills the form from a ReportsInfo, and "isOnlyLook" hides
 * the commit button and makes every picker ignore taps. Picker results come back in
 * onActivityResult and are kept in the choose* and bean fields; presenter responses come back in
 * initSuccess, which tells the requests apart by response type. Both photo lists share one upload
 * callback, so uploadPicType is set before each upload to route the returned URLs to the right
 * list.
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
import com.belrivel.jinhui.conn.ReportOtherPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivitySjdjpptgzshBinding;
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
 * CommonPresenter is the presenter type for this screen; every request below goes through
 * mPresenter, and its responses are handled by initSuccess and initFail.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class SjdjpptgzshActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Public because the anonymous click listeners in initData and the helpers below read and
     * write its views.
     */
    public ActivitySjdjpptgzshBinding binding;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * stay distinct from the others and from the literal codes 901 and 902 used for photo picks.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    @BoundView(R.id.tv_location)
    TextView tv_location;
    /**
     * When true the screen is read-only: the commit button is gone and every picker listener
     * returns at once.
     */
    private boolean isOnlyLook;

    /**
     * Non-null only when an existing report was passed in. At commit it supplies the fallback
     * provider and enterprise ids and the report id; a new report sends 0 as the id.
     */
    private ReportsInfo reportsInfo;

    private GetRenzInfoPost.DataBean dataBean;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Current selections. The commit handler refuses to submit while chooseCp, chooseTgjg or
     * chooseTgqy is null.
     */
    private YxsMedicineItem chooseCp;
    private PartnerItem chooseTgjg;
    private YxsMedicineItem chooseTgqy;
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    private List<SortDataItem> cplist = new ArrayList<>();
    /**
     * Institutions returned by the hospital picker or rebuilt from a loaded report; getYiyuanStr
     * serialises only the checked entries.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();

    /**
     * Province and city code and name from the area picker or from info.region. They are sent to
     * reportSjhypx as they are, so they stay null if neither source ever set them.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    /**
     * Backing lists for the two photo grids. Photos are only added after a successful upload, so
     * each list holds the returned paths rather than local files.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @Override
    protected int getContentView() {
        return R.layout.activity_sjdjpptgzsh;
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sjdjpptgzsh);
        // Read before the photo grids are built, because both init helpers take the flag as an
        // argument.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();

    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        // The flag may have been read again by this point, so button visibility is decided here
        // and not in init.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Its response is stored in dataBean by initSuccess; the area picker needs that data
        // before it will open.
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by all picker listeners; each listener calls setClass to retarget
        // it before launching.
        final Intent intent = new Intent();

        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(SjdjpptgzshActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvGljg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(SjdjpptgzshActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // dataBean is set only when the getRzInfo request from initData succeeds. Until
                // that response has arrived the area picker does not open.
                if (dataBean == null) return;
                intent.setClass(SjdjpptgzshActivity.this, SelectAreaActivity.class);
                // The area list offered by the picker is built from the tgqy data returned by
                // getRzInfo.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(SjdjpptgzshActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(SjdjpptgzshActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order; the first one that fails shows its toast and stops
                // the commit, so only one message appears per tap.
                if (isOnlyLook) return;
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                    return;
                }
                if (binding.tvZshzt.getText().toString().isEmpty()) {
                    UtilToast.show("请填写政策主题");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择关联机构");
                    return;
                }
                // The location text must be non-empty. It is filled from a loaded report or from
                // BizLocationManager, and the toast asks the user to enable location permission.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择城市区域");
                    return;
                }
                if (binding.editZbdw.getText().toString().isEmpty()) {
                    UtilToast.show("请填写主办单位");
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }

                // Users whose stored type is "4" may submit without choosing a service provider.
                // In that case the id falls back to the loaded report's services_id, or to "" for
                // a new report.
                if (!BaseApplication.BasePreferences.getType().equals("4") && fwsBean == null) {
                    UtilToast.show("请选择服务商标识");
                    return;
                }
                if (fwqyBean == null) {
                    UtilToast.show("请选择服务企业标识");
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

                // Voucher photos are optional, so an empty list sends an empty string, while scene
                // photos were already required above.
                String picStr;
                if (pzscImages.isEmpty()) {
                    picStr = "";
                } else {
                    picStr = getPicStrByList(pzscImages);
                }
                // Fallback example: when editing a loaded report without reopening the pickers,
                // fwsBean and fwqyBean are null, so reportsInfo.services_id and
                // reportsInfo.factorys_id are sent along with reportsInfo.id. A new report with
                // fwqyBean chosen sends fwqyBean.id and id 0.
                mPresenter.reportSjhypx(SjdjpptgzshActivity.this, "30", chooseCp.id, chooseCp.title, binding.tvZshzt.getText().toString(),
                        binding.editZbdw.getText().toString(), "", binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "", reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages), picStr,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(), oneCode, oneName, twoCode, twoName, getYiyuanStr());

            }
        });

    }

    /**
     * Builds a JSON array of the checked institutions. For example, two checked items give
     * [{"id":…,"title":…},{"id":…,"title":…}], and no checked items give "[]".
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.id);
                    jsonObject.put("title", item.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    //显示审批信息
    private void initReportInfo(final ReportsInfo info) {
        // The product choice is rebuilt from the report, so the commit checks pass without
        // reopening the product picker.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        binding.tvZshzt.setText(info.title);
        binding.editZbdw.setText(TextUtils.isEmpty(info.speaker) ? "" : info.speaker);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        binding.editFy.setText(info.cost);
        title_factory1_tx.setText(info.report_name);
        // A report with no stored location shows the province from BizLocationManager, which keeps
        // the commit's location check satisfied.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        // The download row appears only when the report has an attach_one value, and tapping it
        // downloads that attachment.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // imgs holds comma-separated paths; for example, "a.jpg,b.jpg" gives two LocalMedia
        // entries in order.
        if (!TextUtils.isEmpty(info.imgs)) {
            String picStr = info.imgs;
            String[] picStrs = picStr.split(",");
            // The field is replaced by a new list and that list is handed to the adapter, so later
            // uploads in initSuccess append to the same list the grid shows.
            cjzpImages = new ArrayList<>();

            for (int i = 0; i < picStrs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picStrs[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + picStrs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // Voucher paths in attachs are parsed the same way into pzscImages.
        if (!TextUtils.isEmpty(info.attachs)) {
            String picStr = info.attachs;
            String[] picStrs = picStr.split(",");
            pzscImages = new ArrayList<>();

            for (int i = 0; i < picStrs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picStrs[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + picStrs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }


        // Nulls inside region become empty strings, so the names concatenate cleanly. The shown
        // area title joins province and city names with no separator.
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


        // hoslist is rebuilt with every institution checked, so a resubmit sends all of them.
        // chooseTgjg ends up as the last entry, and the label keeps a trailing comma, for example
        // "A,B,". With no entries chooseTgjg keeps its earlier value.
        hoslist = new ArrayList<>();
        String gljg = "";
        for (ReportsInfo.OrginInfo c : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = c.id;
            item.id = c.id;
            item.title = c.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = c.hospital_name;
            gljg = gljg + c.hospital_name + ",";
            hoslist.add(item);
        }

        if (!gljg.isEmpty()) {
            binding.tvGljg.setText(gljg);
        } else {
            binding.tvGljg.setText("");
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object bean) {
        // Dispatches on the response type: a report response closes the screen, an auth-info
        // response stores dataBean, and an upload response adds photos.
        if (bean instanceof ReportOtherPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType was set just before the upload in onActivityResult; 0 appends to the
            // scene grid, and any other value appends to the voucher grid. Each returned path is
            // passed through BaseApplication.isHaveHttp before it is stored.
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

    // 0: scene photos (cjzp), 1: voucher uploads (pzsc)
    private int uploadPicType = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so earlier selections stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The last checked product in the returned list wins. chooseCp is not reset
                    // first, so if nothing is checked the previous product stays chosen while the
                    // label is cleared.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }

                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hosItem = "";
                        // Reset before the scan so that unchecking every institution leaves
                        // chooseTgjg null and blocks the commit. Otherwise it ends as the last
                        // checked item, and the label joins titles with trailing commas.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hosItem = hosItem + item.title + ",";
                            }
                        }
                        if (!hosItem.isEmpty()) {
                            binding.tvGljg.setText(hosItem);
                        } else {
                            binding.tvGljg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the area, so the commit asks for a city area
                    // again.
                    if (data.getStringExtra("addr") != null) {
                        String tgqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");

                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = tgqyStr;
                        chooseTgqy.isCheck = true;
                        binding.tvCsqy.setText(tgqyStr);
                    } else {
                        chooseTgqy = null;
                        binding.tvCsqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // A missing selection keeps the previous provider instead of clearing it; the
                    // enterprise case below works the same way.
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

                // Scene photos chosen in the picker are uploaded from their local paths.
                // uploadPicType is set first, so initSuccess adds the returned URLs to the scene
                // list.
                case 901:
                    final List<LocalMedia> cjzpLocalMedias = PictureSelector.obtainMultipleResult(data);
                    List<File> cjzpfiles = new ArrayList<>();
                    for (int i = 0; i < cjzpLocalMedias.size(); i++) {
                        cjzpfiles.add(new File(cjzpLocalMedias.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, cjzpfiles, true);
                    break;

                // Voucher photos use the same upload call, with uploadPicType set to 1 so the
                // results go to the voucher list.
                case 902:
                    final List<LocalMedia> pzscLocalMedias = PictureSelector.obtainMultipleResult(data);
                    List<File> pzscfiles = new ArrayList<>();
                    for (int i = 0; i < pzscLocalMedias.size(); i++) {
                        pzscfiles.add(new File(pzscLocalMedias.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, pzscfiles, true);
                    break;

            }
        }
    }

    private void initRefreshLayout() {
    }


}
