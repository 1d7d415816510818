/*
 * Collects, shows or resubmits a promotion report and sends it through
 * CommonPresenter.reportXslctgbf. The report holds a product, institutions, a region, a service
 * provider and a service company, dates, cost, text fields and two picture sets. Each pick comes
 * from a picker screen started with startActivityForResult, and onActivityResult stores the result
 * in fields and mirrors it to the bound views. Picked pictures are uploaded first, and initSuccess
 * uses uploadPicType to decide which list the returned paths join. An "info" extra makes
 * initReportInfo seed the same fields from a saved report. isOnlyLook turns the picker listeners
 * and commit into no-ops and hides the commit button.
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
import com.belrivel.jinhui.databinding.ActivityYzxctgbfBinding;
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
public class YzxctgbfActivity extends BaseMvpActivity implements CommonView<Object> {
    // Request codes that route picker results in onActivityResult. In decimal they are 111, 222,
    // 333, 555, 666, 777 and 888, so none collides with the 901 and 902 used for picture results.
    public static final int REQUEST_CODE_QIYE = 0x6f;
    public static final int REQUEST_CODE_CHANPIN = 0xde;
    public static final int REQUEST_CODE_QUYU = 0x14d;
    public static final int REQUEST_CODE_KESHI = 0x22b;
    public static final int REQUEST_CODE_YIYUAN = 0x29a;
    public static final int REQUEST_CODE_FWS = 0x309;
    public static final int REQUEST_CODE_FWQY = 0x378;

    // Created in init by DataBindingUtil.setContentView. Views are reached both through this
    // binding and through the BoundView fields below.
    public ActivityYzxctgbfBinding binding;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    private ReportsInfo reportsInfo;

    // Last product list returned by the product picker. chooseCp is taken from the checked entries
    // in it.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Institution list from the hospital picker or from the saved report. getYiyuanStr serializes
    // only its checked entries for submission.
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();
    // chooseCp and chooseTgqy are the two selections commit requires. A null value in either makes
    // commit stop with a toast.
    private YxsMedicineItem chooseTgqy, chooseCp;
    private boolean isOnlyLook;
    private PartnerItem chooseTgjg;
    // Stays null until getRzInfo succeeds in initSuccess. While it is null, tapping the region
    // field does nothing.
    private GetRenzInfoPost.DataBean dataBean;
    // Commit refuses to submit while cjzpImages is empty. pzscImages is optional.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Set just before each upload call so that initSuccess knows which list the returned paths
    // belong to.
    private int uploadPicType = 0;//0-场景照片，1-凭证素材
    // When no provider or company is picked, commit falls back to the ids stored in reportsInfo,
    // or sends an empty string for a new report.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    // Province and city codes and names from the region picker or the saved report. They are set
    // in the same places as chooseTgqy and are sent as they stand.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Presenter that issues the auth-info, upload and submit requests. Each success comes back to
    // initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_yzxctgbf;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // The binding must exist before initData runs, because initData reads and wires binding
        // views. isOnlyLook is read before the two picture widgets are set up so they know whether
        // editing is allowed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yzxctgbf);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves every earlier selection
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The company and department codes are matched but change nothing here.
                case REQUEST_CODE_QIYE://企业
                    break;
                case REQUEST_CODE_CHANPIN: {
                    //产品
                    List<SortDataItem> sList = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (sList != null) {
                        cplist = sList;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvGlcp.setText(chooseCp.title);
                        } else {
                            binding.tvGlcp.setText("");
                        }
                    }
                    break;
                }
                case REQUEST_CODE_QUYU: {
                    //区域
                    if (data.getStringExtra("addr") != null) {
                        String areaNames = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = areaNames;
                        chooseTgqy.isCheck = true;
                        binding.tvCsqy.setText(areaNames);
                    } else {
                        chooseTgqy = null;
                        binding.tvCsqy.setText("");
                    }
                    break;
                }
                case REQUEST_CODE_KESHI:
                    //科室
                    break;
                case REQUEST_CODE_YIYUAN: {
                    //医院 - 推广机构
                    List<PartnerItem> sList = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (sList != null) {
                        hoslist = sList;
                        // Each checked institution adds its title and a comma. For example,
                        // checked titles A and B show "A,B,", and chooseTgjg ends as B.
                        String sText = "";
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                sText += item.title + ",";
                            }
                        }
                        if (!sText.isEmpty()) {
                            binding.tvTgjg.setText(sText);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
                }
                case REQUEST_CODE_FWS: {
                    // A missing "selectFws" extra keeps the previous provider choice. The company
                    // case below works the same way.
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
                // Scene-photo picker result. Each chosen path becomes a File, uploadPicType is set
                // to 0 before the upload starts, and initSuccess later appends the uploaded paths
                // to cjzpImages.
                case 901: {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fileList.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, fileList, true);
                    break;
                }
                // Voucher-material picker result. It follows the same flow as 901 but sets
                // uploadPicType to 1, so the uploaded paths go to pzscImages.
                case 902: {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fileList.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, fileList, true);
                    break;
                }
            }
        }
    }

    // The saved report is applied before the listeners are attached, and isOnlyLook is read again
    // together with it.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Runs asynchronously. dataBean is filled only when the result reaches initSuccess.
        mPresenter.getRzInfo(this, true);//获取认证信息

        // The listeners below share one Intent object. Each click resets the target class with
        // setClass and adds its own extras before starting the picker.
        Intent intent = new Intent();
        binding.tvGlcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关联产品
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(YzxctgbfActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推广机构
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(YzxctgbfActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推广区域
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(YzxctgbfActivity.this, SelectAreaActivity.class);
                // The region picker gets its choices from dataBean.tgqy, converted by
                // SortAreaItem.getArea. Without auth info the click returns before launching.
                if (dataBean == null) {
                    return;
                }
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //服务商报社
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(YzxctgbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //服务企业报社
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(YzxctgbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        // Validation runs in a fixed order. The first empty or missing item shows its toast and
        // returns, so only one problem is reported per tap. An empty tv_location is treated as
        // missing location permission.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                if (binding.editTgzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广主题");
                    return;
                } else if (chooseCp == null) {
                    UtilToast.show("请选择关联产品");
                    return;
                } else if (binding.editXmya.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目预案");
                    return;
                } else if (binding.editTgmd.getText().toString().isEmpty()) {
                    UtilToast.show("请选择推广目的");
                    return;
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                } else if (TextUtils.isEmpty(binding.editXxdz.getText().toString())) {
                    UtilToast.show("请输入详细地址");
                    return;
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                    return;
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                    return;
                } else {
                    // A false result from MyUtils.compare_date is treated as the start time being
                    // later than the end time, and submission stops.
                    if (MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString()) == false) {
                        UtilToast.show("开始时间不能大于结束时间");
                        return;
                    }

                    if (binding.tvHtbh.getText().toString().isEmpty()) {
                        UtilToast.show("请输入任务编号");
                        return;
                    } else if (edit_liuliang.getText().toString().isEmpty()) {
                        UtilToast.show("请输入流量采集");
                        return;
                    } else if (binding.editFy.getText().toString().isEmpty()) {
                        UtilToast.show("请输入费用");
                        return;
                    } else if (cjzpImages.isEmpty()) {
                        UtilToast.show("请上传场景照片");
                        return;
                    } else if (edit_xmzj.getText().toString().isEmpty()) {
                        UtilToast.show("请输入项目总结");
                        return;
                    } else {
                        // Voucher pictures are optional, so an empty string is sent when none
                        // exist. The provider and company ids prefer a fresh pick, then the saved
                        // report's ids, then an empty string. The report id is 0 for a new report.
                        String picPzsc = "";
                        if (!pzscImages.isEmpty()) {
                            picPzsc = getPicStrByList(pzscImages);
                        }
                        //请求接口
                        mPresenter.reportXslctgbf(YzxctgbfActivity.this,
                                BaseApplication.BasePreferences.getUserID(),
                                "11",
                                binding.editTgzt.getText().toString(),
                                chooseCp.id,
                                chooseCp.title,
                                getYiyuanStr(),
                                binding.editTgmb.getText().toString(),
                                binding.editTgmd.getText().toString(),
                                oneCode,
                                oneName,
                                twoCode,
                                twoName,
                                binding.tvStartTime.getText().toString(),
                                binding.tvEndTime.getText().toString(),
                                binding.tvHtbh.getText().toString(),
                                fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                                fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                                true,
                                reportsInfo == null ? 0 : reportsInfo.id,
                                binding.editFy.getText().toString(),
                                getPicStrByList(cjzpImages),
                                picPzsc,
                                tv_location.getText().toString(),
                                edit_xmzj.getText().toString(),
                                binding.editXxdz.getText().toString(),
                                !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                                edit_liuliang.getText().toString(),
                                binding.editXmya.getText().toString()
                        );
                    }
                }
            }
        });
    }

    // Rebuilds the selections that commit requires, such as chooseCp and chooseTgqy, from the
    // saved report. This lets the validation in the commit listener pass without new picks.
    private void initReportInfo(ReportsInfo reportsInfo) {
        // Only the id, title and check flag are restored for the product, which is all that commit
        // reads from chooseCp.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvGlcp.setText(reportsInfo.product_name);

        binding.editFy.setText(reportsInfo.cost);

        // Every origin entry is rebuilt as a checked PartnerItem, so getYiyuanStr sends the same
        // institutions back on resubmit. chooseTgjg ends as the last entry.
        hoslist = new ArrayList<>();
        String sText = "";
        for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            sText += orginInfo.hospital_name + ",";
            hoslist.add(item);
        }
        if (!sText.isEmpty()) {
            binding.tvTgjg.setText(sText);
        } else {
            binding.tvTgjg.setText("");
        }
        binding.editXxdz.setText(reportsInfo.address);
        tv_qymc.setText(reportsInfo.company_name);
        binding.editXmya.setText(reportsInfo.desc);

        edit_bcjg.setText(reportsInfo.supplement);
        edit_liuliang.setText(reportsInfo.col_num);

        title_factory1_tx.setText(reportsInfo.report_name);

        // When the saved report has no location, the province from BizLocationManager is shown
        // instead. This lets the location check in commit pass whenever a province is known.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

        // Stored picture paths are comma-separated. For example, "a.jpg,b.jpg" becomes two
        // LocalMedia entries. The list is replaced and handed to the adapter, so later uploads
        // append to this new list.
        String[] cjArr;
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            cjArr = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < cjArr.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(cjArr[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages", "cjzpImages == " + cjArr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        String[] pzArr;
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            pzArr = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzArr.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(pzArr[i]);
                pzscImages.add(media);
                Log.d("cjzpImages", "pzscImages == " + pzArr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        binding.editTgzt.setText(reportsInfo.title);
        binding.editTgmd.setText(reportsInfo.objective);
        binding.editTgmb.setText(reportsInfo.target);
        // Stored begin and end times are converted by Common.dateTimeFromTimeStr, so the commit
        // date comparison runs on the displayed text.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);
        // The region is restored only when the report carries one. Otherwise chooseTgqy stays null
        // and commit asks for a new pick. Null parts become "", and the label joins the names, so
        // province X and city Y show "XY".
        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;

            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCsqy.setText(chooseTgqy.title);
        }
    }

    // Builds a JSON array of {id, title} objects from the checked institutions only. One checked
    // item gives a one-element array, and none gives "[]". A JSONException skips that item but
    // keeps the rest.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", item.id);
                    object.put("title", item.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    private void initRefreshLayout() {
    }

    // Results are told apart by their type. A submit result closes the screen, auth info fills
    // dataBean, and an upload result adds pictures to one of the two lists.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportXslctgbfPost.Info) { // 推广报付
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info addFile = (AddPicturesPost.Info) bean;
            // Each returned path goes through BaseApplication.isHaveHttp before it is stored. It
            // is appended to the list chosen by uploadPicType, then the matching adapter is
            // refreshed.
            if (uploadPicType == 0) {
                for (int i = 0; i < addFile.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(addFile.data.get(i)));
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < addFile.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(addFile.data.get(i)));
                    pzscImages.add(media);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String errorMsg) {

    }
}
