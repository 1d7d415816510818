/*
 * Shows a report form where the user picks a product, one or more institutions and a region in
 * separate picker activities, attaches two photo sets and submits through the common presenter.
 * init inflates the layout, sets up both photo grids and then calls initData. initData prefills
 * the form from a serialized ReportsInfo extra, requests profile data and wires the click
 * handlers. Picker results come back through onActivityResult into the selection fields. Picked
 * photos are uploaded first, and initSuccess appends the returned paths to the grid named by
 * uploadPicType. When isOnlyLook is set, every picker and the submit button do nothing.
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
import com.belrivel.jinhui.databinding.ActivityZlxxfkBinding;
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
 * 资料信息反馈
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class ZlxxfkActivity extends BaseMvpActivity implements CommonView<Object> {

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base implementation so the color_037dc2 colour is the one left on the
        // status bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    public ActivityZlxxfkBinding binding;
    /**
     * These request codes route picker results in onActivityResult; the two photo pickers use the
     * literal codes 901 and 902 instead.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;                //所属产品
    public static final int REQUEST_CODE_QUYU = 333;                   //参与省市
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;                   //参与医院
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @PresenterVariable
    private CommonPresenter mPresenter;

    private List<SortDataItem> cplist = new ArrayList<>(); //产品列表
    /**
     * Every checked entry here is serialized by getYiyuanStr into the institution JSON sent on
     * submit.
     */
    private List<PartnerItem> hoslist = new ArrayList<>(); //医院列表
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * chooseCp, chooseTgjg and chooseTgqy must all be non-null before the submit handler sends
     * anything.
     */
    private YxsMedicineItem chooseCp;   //选中的产品
    private PartnerItem chooseTgjg;  //选中的机构
    private YxsMedicineItem chooseTgqy; //选中的区域

    @BoundView(value = R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    /**
     * Backs the first photo grid; initReportInfo may swap in a new list, so every change is handed
     * back to the adapter through setList.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();

    @BoundView(value = R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    private List<LocalMedia> pzscImages = new ArrayList<>();

    /**
     * 0 sends the next upload result to the first grid and 1 sends it to the second; it is set
     * just before each upload and read in initSuccess.
     */
    private int uploadPicType = 0;
    /**
     * Filled by the getRzInfo response; the region picker ignores taps until it arrives because it
     * builds its area list from dataBean.tgqy.
     */
    private GetRenzInfoPost.DataBean dataBean;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    /**
     * Region codes and names sent as-is on submit; chooseTgqy is only ever set together with them,
     * so the submit check on chooseTgqy implies they were assigned.
     */
    private String oneCode, oneName, twoCode, twoName;
    private boolean isOnlyLook = false;
    /**
     * When non-null, its services_id, factorys_id and id go into the submit call; a new report
     * sends empty strings and 0 instead.
     */
    private ReportsInfo reportsInfo;

    @Override
    public void init() {
        // Inflates the layout through data binding so the binding's views exist for the listeners
        // and prefill in initData.
        binding = DataBindingUtil.setContentView(this, getContentView());
        // Read before the grids are built so both grids start in read-only mode when viewing.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        // Runs last so the photo adapters already exist when the prefill calls setList on them.
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // In view-only mode the submit button is hidden, and its listener also returns early.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply arrives in initSuccess as GetRenzInfoPost.Info and sets dataBean.
        mPresenter.getRzInfo(this, true);
        // One Intent object is shared by the three picker listeners; each sets its target class
        // just before launching.
        Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(ZlxxfkActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvDyjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(ZlxxfkActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Without the profile there is no area list to offer, so the tap is ignored.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(ZlxxfkActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The area list is cast to Serializable because the extra must be Serializable.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Checks run in order and only the first missing field is reported as a toast; an
                // empty location is taken to mean the location permission is off.
                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择调研机构");
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择调研区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }else {
                    // The second photo set is optional and goes as an empty string when empty,
                    // while the first set is always converted.
                    String pzscImg = "";
                    if(!pzscImages.isEmpty()){
                        pzscImg = getPicStrByList(pzscImages);
                    }
                    // A successful reply arrives in initSuccess as ReportZxbgPost.Info, which
                    // shows a toast and closes the screen.
                    mPresenter.reportZlxxfk(ZlxxfkActivity.this, "20", chooseCp.id, chooseCp.title, "", binding.tvHtbh.getText().toString(),
                            reportsInfo == null ? "" : reportsInfo.services_id + "",
                            reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(), oneCode, oneName, twoCode, twoName,
                            getPicStrByList(cjzpImages), pzscImg, tv_location.getText().toString(), edit_xmzj.getText().toString(),
                            getYiyuanStr(), !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "", edit_liuliang.getText().toString());
                }
            }
        });
    }

    /**
     * Rebuilds the selection objects from a saved report so the submit checks pass without picking
     * again.
     */
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        binding.editFy.setText(info.cost);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        title_factory1_tx.setText(info.report_name);
        // Falls back to the province reported by BizLocationManager when the report has no stored
        // location.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        // The download row shows only when attach_one has a value, so its click listener only
        // fires for reports with an attachment.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        // imgs is a comma-separated path list; for example "a.jpg,b.jpg" gives two grid entries.
        // The field gets a new list, so it must be passed back to the adapter.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] images = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(images[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + images[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] images = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(images[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + images[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        // Each orgin entry becomes a checked PartnerItem so getYiyuanStr sends all of them.
        // chooseTgjg ends up holding the last entry and only marks the institution choice as done.
        hoslist = new ArrayList<>();
        String chooseTgYy = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // For entries A and B the label reads "A,B," including the trailing comma.
            chooseTgYy += orginInfo.hospital_name + ",";
            hoslist.add(partnerItem);
        }
        if (!chooseTgYy.isEmpty()) {
            binding.tvDyjg.setText(chooseTgYy);
        } else {
            binding.tvDyjg.setText("");
        }
        // Each missing region part becomes "", so a province name "X" with no city gives the title
        // "X".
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
    }

    private void initRefreshLayout() {

    }

    /**
     * Builds a JSON array of {"id","title"} objects from the checked institutions only; an empty
     * or all-unchecked list yields "[]".
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject jsObj = new JSONObject();
                try {
                    jsObj.put("id", item.id);
                    jsObj.put("title", item.title);
                    jsonArray.put(jsObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zlxxfk;
    }

    /**
     * Dispatches on the response type, because the one presenter serves the submit, profile and
     * upload calls.
     */
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            // Each returned path goes through BaseApplication.isHaveHttp and is appended after the
            // images already in the chosen grid.
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType was set in onActivityResult before the upload began, and it decides
            // which grid receives the paths.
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

    /**
     * Failures are ignored, so the selections, lists and uploadPicType stay as they were.
     */
    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves all selections unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHANPIN:
                // A result without a list leaves the product and its label untouched.
                if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                    cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                    // Walks the list in order, so with several checked items the last one becomes
                    // chooseCp.
                    for (SortDataItem sortDataItem : cplist) {
                        if (sortDataItem.item.isCheck) {
                            chooseCp = sortDataItem.item;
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
                // Replaces hoslist with the returned list; chooseTgjg is cleared first, so
                // unchecking every institution blocks submit.
                if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                    String chooseTgYy = "";
                    hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                    chooseTgjg = null;
                    for (PartnerItem item : hoslist) {
                        if (item.isCheck) {
                            chooseTgjg = item;
                            chooseTgYy += item.title + ",";
                        }
                    }
                    if (!chooseTgYy.isEmpty()) {
                        binding.tvDyjg.setText(chooseTgYy);
                    } else {
                        binding.tvDyjg.setText("");
                    }
                }
                break;
            case REQUEST_CODE_QUYU:
                // A result without addr clears the region, so submit asks for it again.
                if (data.getStringExtra("addr") != null) {
                    String addrStr = data.getStringExtra("addr");
                    oneCode = data.getStringExtra("oneCode");
                    oneName = data.getStringExtra("oneName");
                    twoCode = data.getStringExtra("twoCode");
                    twoName = data.getStringExtra("twoName");
                    chooseTgqy = new YxsMedicineItem();
                    chooseTgqy.title = addrStr;
                    chooseTgqy.isCheck = true;
                    binding.tvDyqy.setText(addrStr);
                } else {
                    chooseTgqy = null;
                    binding.tvDyqy.setText("");
                }
                break;
            case REQUEST_CODE_FWS:
                if (data.getSerializableExtra("selectFws") != null) {
                    GetFwsInfoPost.FwsBean fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                }
                break;
            case REQUEST_CODE_FWQY:
                if (data.getSerializableExtra("selectFwqy") != null) {
                    GetFwqyInfoPost.FwqyBean fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                }
                break;
            // Result of the first photo picker: each picked path becomes a File and the batch is
            // uploaded.
            case 901:    //采集照片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<File> files = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    files.add(new File(selectList.get(i).getPath()));
                }
                // Set before uploading so initSuccess appends the returned paths to the first
                // grid.
                uploadPicType = 0;
                mPresenter.uploadImgs(this, files, true);
                break;
            // Result of the second photo picker, which follows the same flow as 901.
            case 902: //票证扫描
                List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                List<File> files2 = new ArrayList<>();
                for (int i = 0; i < selectList2.size(); i++) {
                    files2.add(new File(selectList2.get(i).getPath()));
                }
                // Set before uploading so initSuccess appends the returned paths to the second
                // grid.
                uploadPicType = 1;
                mPresenter.uploadImgs(this, files2, true);
                break;
        }
    }
}
