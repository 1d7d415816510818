/*
 * Shows and submits a report form: task number, product, collection institutions, region, device
 * location, pharmacy, quantity, prices, dates, distribution business name, cost, scene and voucher
 * photos, and a summary. When launched with an "info" extra, it fills the form from an existing
 * ReportsInfo; with "isOnlyLook" true, it hides commit and ignores the picker clicks set up in
 * initData. Pickers return through onActivityResult into the choose* fields and lists. Picked
 * photos are uploaded through the presenter, and the returned paths arrive in initSuccess, which
 * also receives the certification data the region picker needs and the submit result. The commit
 * handler validates fields in a fixed order and sends everything in one reportCplxYd call.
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
import com.belrivel.jinhui.conn.ReportCplxYdPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityCplxydBinding;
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

/**
 * 产品落地
 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class CplxYdActivity extends BaseMvpActivity implements CommonView<Object> {
    // All server calls in this screen go through this presenter: getRzInfo, uploadImgs and
    // reportCplxYd. Their results come back as typed beans in initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    // Shows cjzpImages, the scene photos. Commit refuses to send while that list is empty.
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    // Shows pzscImages, the voucher photos. They are optional at commit and are sent as an empty
    // string when none exist.
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    //产品list
    private List<SortDataItem> cplist = new ArrayList<>();

    //选中的采集机构
    private PartnerItem chooseTgjg;

    //选择的产品
    private YxsMedicineItem chooseCp;

    //选择的地域
    private YxsMedicineItem chooseTgqy;
    // These are set together with chooseTgqy, either from the region picker result or from the
    // report's region. They are passed unchanged to reportCplxYd.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    // Read from the intent before the photo widgets are built, so those widgets get the read-only
    // flag too. Every handler in initData returns early when it is true.
    private boolean isOnlyLook;

    public ActivityCplxydBinding binding;

    //我的认证
    private GetRenzInfoPost.DataBean dataBean;
    // Non-null only when the screen was opened with an "info" extra. It supplies the report id
    // sent at commit, 0 when null, and fallback ids for the two picker fields.
    private ReportsInfo reportsInfo;

    // Holds the institution list from the last hospital pick or from the loaded report. Only
    // entries with isCheck set are serialized by getYiyuanStr.
    private List<PartnerItem> hoslist = new ArrayList<>();

    private List<String> chooseTgmd = new ArrayList<>();

    // Both photo lists are reassigned as new lists in initReportInfo. After each change the code
    // hands the list back to its adapter with setList, so the adapter shows the current list
    // object.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    // Written just before each uploadImgs call. initSuccess reads it to decide which list the
    // returned paths join, so results follow the type of the most recent upload request.
    private int uploadPicType = 0; //上传图片的类型 0 采集照片  ，1 凭证商操

    // Each picker launched from initData uses one of these codes, and onActivityResult switches on
    // them. Photo picks use the literal codes 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Set only by the two picker results. At commit their id wins; without them the report's
    // services_id or factorys_id is used, and "" when there is no report either.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // Commit is blocked while this is empty. initReportInfo fills it from the report's location,
    // or from BizLocationManager's province when the report has none.
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cplxyd;
    }

    // The order matters: the binding must exist before initData touches it, and the photo widgets
    // must be built before initData, because initReportInfo updates their adapters.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, getContentView());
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
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Loads the certification data into dataBean asynchronously. Until initSuccess stores it,
        // taps on the region picker do nothing.
        mPresenter.getRzInfo(this, true);
        // One Intent object is shared by every picker handler, and only setClass changes between
        // launches. Extras put for one picker, such as "type" or "list", therefore stay on it when
        // another picker is opened later.
        Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(CplxYdActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                if (dataBean == null) return;
                intent.setClass(CplxYdActivity.this, SelectAreaActivity.class);
                // The region picker is fed the areas from the certification data, so this handler
                // depends on getRzInfo having returned.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(CplxYdActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(CplxYdActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.tvCjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(CplxYdActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // Checks run top to bottom, and only the first failing one shows its toast. The
        // description, supplement, voucher photos and both service pickers are never required.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (chooseCp == null) {
                    UtilToast.show("请选择产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择采集机构");
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择采集区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.editYd.getText().toString().isEmpty()) {
                    UtilToast.show("请输入药店");
                } else if (binding.editNum.getText().toString().isEmpty()) {
                    UtilToast.show("请输入数量");
                } else if (binding.editSinglePrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入单价");
                } else if (binding.editAllPrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入金额");
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (binding.editPssymc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入配送商业名称");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    // Voucher photos are optional, so an empty list is sent as "". Scene photos
                    // are already known to be non-empty here, so they are converted directly in
                    // the call below.
                    String picStrByList = "";
                    if (!pzscImages.isEmpty()) {
                        picStrByList = getPicStrByList(pzscImages);
                    }
                    // Example of the service id fallback: with no fwsBean picked and a loaded
                    // report whose services_id is 5, "5" is sent. With no report at all, "" is
                    // sent. The report id is reportsInfo.id or 0.
                    mPresenter.reportCplxYd(CplxYdActivity.this, "32", binding.tvHtbh.getText().toString(),
                            chooseCp.id,
                            chooseCp.title,
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            binding.editYd.getText().toString(),
                            binding.editNum.getText().toString(),
                            binding.editSinglePrice.getText().toString(),
                            binding.editAllPrice.getText().toString(),
                            binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(),
                            binding.editPssymc.getText().toString(),
                            binding.editDes.getText().toString().isEmpty() ? "" : binding.editDes.getText().toString(),
                            fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                            fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            true,
                            reportsInfo == null ? 0 : reportsInfo.id,
                            binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),
                            picStrByList,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString()
                    );
                }
            }
        });
    }

  

 

    /**
     * 获取选中医院的id和名称（JSON数组）
     */
    private String getYiyuanStr() {
        // Builds one {"id", "title"} object per checked entry. With A (id 1) and B (id 2) checked,
        // the result is [{"id":1,"title":"A"},{"id":2,"title":"B"}]. No checked entries give "[]",
        // and an entry whose put throws is left out.
        JSONArray array = new JSONArray();
        for (PartnerItem partnerItem : hoslist) {
            if (partnerItem.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", partnerItem.id);
                    object.put("title", partnerItem.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }



    // Copies a stored report into the form fields and into the selection state that commit checks:
    // chooseCp, chooseTgqy, chooseTgjg, hoslist and the photo lists. This lets a loaded report
    // pass validation without the user re-picking anything.
    private void initReportInfo(ReportsInfo info) {
        // A new product item is built from the report's id and name, so commit's product check
        // passes and the id is resent unchanged.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        binding.editYd.setText(info.title);
        binding.editNum.setText(info.num);
        binding.editSinglePrice.setText(info.unit_prices);
        binding.editAllPrice.setText(info.amount);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.editPssymc.setText(info.speaker);
        binding.editDes.setText(TextUtils.isEmpty(info.desc) ? "" : info.desc);
        binding.tvHtbh.setText(info.task_no);
        // Without a region, the codes and chooseTgqy stay unset, and commit stops at "请选择采集区域".
        // Null parts become "", so the title is the plain join, e.g. "A" + "B" gives "AB".
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvDyqy.setText(chooseTgqy.title);
        }

        binding.editFy.setText(info.cost);

        title_factory1_tx.setText(info.report_name);

        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        // The download row appears only when the report has attach_one. Its click listener is not
        // gated by isOnlyLook, so read-only viewers can still download.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // The comma-separated URL string becomes one LocalMedia per piece. For example,
        // "a.jpg,b.jpg" gives two entries, and any scene photos already in the list are replaced.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] imgsArr = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgsArr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsArr[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgsArr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // Same conversion as above for the voucher list, read from the attachs string.
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] imgsArr = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgsArr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsArr[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + imgsArr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Every institution in the report is marked checked. chooseTgjg is rebuilt on each pass,
        // so it ends as the last one. An empty orgin list leaves chooseTgjg unchanged and clears
        // the label.
        hoslist = new ArrayList<>();
        String text = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // Titles are joined with a trailing comma, for example "A,B,", matching the label the
            // hospital picker result produces.
            text += orginInfo.hospital_name + ",";
            hoslist.add(partnerItem);
        }

        if (!text.isEmpty()) {
            binding.tvCjjg.setText(text);
        } else {
            binding.tvCjjg.setText("");
        }
    }



    // Results are told apart by bean type. A successful report closes the screen, certification
    // data is stored, and upload results are appended to the photo list chosen by uploadPicType.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportCplxYdPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info childBean = (AddPicturesPost.Info) bean;
            // Uploaded paths are added to the existing list rather than replacing it. Two uploads
            // of three and two photos therefore leave five scene entries.
            if (uploadPicType == 0) {
                for (int i = 0; i < childBean.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(childBean.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < childBean.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(childBean.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    // Failed presenter calls get no handling here, so the form keeps its state and no message
    // comes from this method.
    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored entirely, so every earlier selection stays as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_CHANPIN:
                    // The last checked item in the returned list becomes chooseCp. chooseCp is not
                    // cleared first, so if nothing is checked, the previous product stays selected
                    // and its title stays shown.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem bean :
                                cplist) {
                            if (bean.item.isCheck) {
                                chooseCp = bean.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }
                    break;
                // A null "addr" clears chooseTgqy and the label but leaves the four code and name
                // fields at their old values. Commit then stops at the region check anyway.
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
                        binding.tvDyqy.setText(addr);
                    } else {
                        chooseTgqy = null;
                        binding.tvDyqy.setText("");
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    // The whole returned list replaces hoslist, unchecked entries included.
                    // chooseTgjg becomes the last checked entry, and the label lists all checked
                    // titles with a trailing comma, e.g. "A,B,". If nothing is checked, the label
                    // is cleared and chooseTgjg is reset, so commit asks for an institution.
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hospital = "";
                        chooseTgjg = null;
                        for (PartnerItem partnerItem : hoslist) {
                            if (partnerItem.isCheck) {
                                chooseTgjg = partnerItem;
                                hospital += partnerItem.title + ",";
                            }
                        }

                        if (!hospital.isEmpty()) {
                            binding.tvCjjg.setText(hospital);
                        } else {
                            binding.tvCjjg.setText("");
                        }
                    }
                    break;
                // A null selection keeps the previous fwsBean and label. The same applies to
                // fwqyBean in the next case.
                case REQUEST_CODE_FWS:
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
                // The picked media paths are turned into Files and uploaded. uploadPicType is set
                // to 0 first so that initSuccess appends the returned paths to the scene photos.
                case 901://上传采集照片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        files.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, files, true);
                    break;
                // Same flow as 901, but type 1 routes the uploaded paths into pzscImages, the
                // voucher photos.
                case 902://上传凭证商操
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    List<File> files1 = new ArrayList<>();
                    for (int i = 0; i < selectList1.size(); i++) {
                        files1.add(new File(selectList1.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, files1, true);
                    break;
            }
        }
    }

    private void initRefreshLayout() {

    }
}
