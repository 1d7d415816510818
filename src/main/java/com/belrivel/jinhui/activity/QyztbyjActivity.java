/*
 * Shows a form for filling in or viewing one report, and submits it through CommonPresenter. The
 * form covers a product, hospitals, a bidding region, a task number, cost, scene photos and
 * optional approval files. init reads isOnlyLook and sets up the two photo lists, then initData
 * fills the form from an optional "info" ReportsInfo extra and asks for rz info. Each picker
 * screen reports back through onActivityResult, which updates the choose* fields. Picked photos
 * are uploaded, and initSuccess appends the returned paths to the list selected by uploadPicType,
 * so that field must be set before each upload starts. The commit button checks the fields in a
 * fixed order and sends them with a JSON array of the checked hospitals.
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
import com.belrivel.jinhui.databinding.ActivityQyztbyjBinding;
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
 * 描述: 企业自投标业绩
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class QyztbyjActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Request codes for the picker screens, matched in onActivityResult; the two photo picks are
     * matched on the literal codes 901 and 902 instead.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    public ActivityQyztbyjBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Non-null only when the screen was opened with an "info" extra. While null, submit sends
     * empty service and factory ids and a report id of 0.
     */
    private ReportsInfo reportsInfo;
    private boolean isOnlyLook;
    /**
     * Region codes and names, set together with chooseTgqy by the region picker or by a saved
     * report, and passed unchanged to reportQyztbyj.
     */
    private String oneCode, oneName, twoCode, twoName;
    /**
     * When no service or factory has been picked here, submit falls back to services_id or
     * factorys_id from reportsInfo.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;


    /**
     * Submit refuses to proceed while any of these, or chooseTgjg, is null.
     */
    private YxsMedicineItem chooseCp, chooseTgqy;                        //选择的产品、招投标范围
    private PartnerItem chooseTgjg;                   //选择的机构
    private List<SortDataItem> cplist = new ArrayList<>();
    /**
     * Every hospital the picker returned, checked or not; getYiyuanStr sends only the checked
     * ones.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Handed to the adapters after each change; initReportInfo swaps in new list objects, while
     * initSuccess appends to the current ones.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    private int uploadPicType = 0;//上传图片类型 0-场景照片；1-批准书材料；
    /**
     * Filled by the GetRenzInfoPost result in initSuccess; until it arrives, tapping the region
     * field does nothing.
     */
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_qyztbyj;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qyztbyj);
        // Read before the photo lists are set up, so in view mode they are built with isOnlyLook
        // already true.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // Runs before initData, which pushes saved photos into cjzpAdapter and pzscAdapter.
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

        // The button is hidden in view mode, and each click handler below also returns early on
        // isOnlyLook.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The GetRenzInfoPost.Info result handled in initSuccess supplies dataBean, which the
        // region picker needs.
        mPresenter.getRzInfo(this, true);
        // One Intent serves every picker: setClass retargets it on each click, and extras put by
        // earlier clicks stay on it.
        Intent intent = new Intent();
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvSjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvZtbfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, SelectAreaActivity.class);
                // Returns before starting the picker when rz info has not loaded yet.
                if (dataBean == null) {
                    return;
                }
                // The region choices come from dataBean.tgqy, converted by SortAreaItem.getArea.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // The checks run in this order, and the first missing field shows its toast and
                // stops the submit.
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择涉及机构");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择招投标范围");
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }
                // An empty location blocks the submit; the message asks the user to enable
                // location permission in system settings.
                if(TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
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
                // Scene photos are required, while approval files are optional.
                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }

                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                //费用
                String cost = binding.editFy.getText().toString();


                // With no approval files, an empty string is sent.
                String pzscStr = "";
                if (!pzscImages.isEmpty()) {
                    pzscStr = getPicStrByList(pzscImages);
                }

                // For the service id, a fresh pick wins, then the saved report's services_id, then
                // "". For example, a new report with no service picked sends "" and report id 0,
                // while an edited report keeps its stored ids. The factory id follows the same
                // rule.
                mPresenter.reportQyztbyj(QyztbyjActivity.this, "23", chooseCp.id, chooseCp.title, "", oneCode, oneName, twoCode,
                        twoName, binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        reportsInfo == null ? 0 : reportsInfo.id,
                        true, cost, getPicStrByList(cjzpImages), pzscStr,tv_location.getText().toString()
                        ,edit_xmzj.getText().toString(),getYiyuanStr(),!TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",edit_liuliang.getText().toString());
            }
        });
    }

    /**
     * Rebuilds the selections from a saved report so that the submit checks pass without picking
     * everything again.
     */
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(reportsInfo.product_name);
        binding.editFy.setText(reportsInfo.cost);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);

        // Without a saved region, chooseTgqy stays null and the user must pick a range before
        // submitting.
        if (reportsInfo.region != null) {
            // Null parts become "", so the title built below never contains "null". For example, a
            // province name with a null city name yields just the province name.
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvZtbfw.setText(chooseTgqy.title);
        }
        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        title_factory1_tx.setText(reportsInfo.report_name);
        // When the saved location is empty, the province from BizLocationManager is used instead.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);
        // The download row is shown only when attach_one is non-empty.
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

        // imgs is a comma-separated list of paths. For example, "a.jpg,b.jpg" becomes two
        // LocalMedia entries, and they replace the earlier list object.
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            String[] imgStr = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgStr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgStr[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgStr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }


        // attachs is parsed the same way into pzscImages.
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            String[] pzscImgStr = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscImgStr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pzscImgStr[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + pzscImgStr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Every saved hospital is marked checked, and chooseTgjg ends up as the last one. The
        // label keeps a trailing comma, so hospitals A and B show as "A,B,". With an empty orgin,
        // chooseTgjg stays null and the label is cleared.
        hoslist = new ArrayList<>();
        String hosStr = "";
        for (ReportsInfo.OrginInfo orin : reportsInfo.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orin.id;
            partnerItem.id = orin.id;
            partnerItem.title = orin.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orin.hospital_name;
            hosStr = hosStr + orin.hospital_name+",";
            hoslist.add(partnerItem);
        }

        if (!hosStr.isEmpty()) {
            binding.tvSjjg.setText(hosStr);
        } else {
            binding.tvSjjg.setText("");
        }

    }

    @Override
    public void initSuccess(Object bean) {
        // Presenter results are told apart only by their type: a submit result closes the screen,
        // a GetRenzInfoPost result stores dataBean, and an upload result adds photos.
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info bean1 = (GetRenzInfoPost.Info) bean;
            dataBean = bean1.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info bean1 = (AddPicturesPost.Info) bean;
            // uploadPicType was set in onActivityResult just before the upload, and it decides
            // which list receives the returned paths.
            if (uploadPicType == 0) {
                for (int i = 0; i < bean1.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(bean1.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < bean1.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(bean1.data.get(i)));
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
        // Results other than RESULT_OK are ignored, so the previous selections stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:      //选择产品
                    // When several items are checked, the last checked one wins. When none is
                    // checked, chooseCp is not reset and keeps its earlier value.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {

                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (int i = 0; i < cplist.size(); i++) {
                            SortDataItem sortData = cplist.get(i);
                            if (sortData.item.isCheck) {
                                chooseCp = sortData.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvSjcpmc.setText(chooseCp.title);
                        } else {
                            binding.tvSjcpmc.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_YIYUAN:  //医院
                    // A returned list replaces hoslist completely, so hospitals chosen earlier are
                    // kept only if they come back checked.
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hosStr = "";
                        // chooseTgjg is reset, so with nothing checked the submit check asks for a
                        // hospital again.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if(item.isCheck){
                                chooseTgjg = item;
                                // The label joins the checked titles with a trailing comma, for
                                // example "A,B,".
                                hosStr = hosStr + item.title+",";
                            }
                        }

                        if (!hosStr.isEmpty()) {
                            binding.tvSjjg.setText(hosStr);
                        } else {
                            binding.tvSjjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU://招投标范围
                    // With no "addr" returned, the region is cleared. The old codes remain in the
                    // fields, but the null chooseTgqy blocks the submit.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvZtbfw.setText(addr);
                    } else {
                        chooseTgqy = null;
                        binding.tvZtbfw.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // A result without a selection leaves the earlier service pick in place.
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
                // The picked files are uploaded rather than added directly; the server paths are
                // appended later in initSuccess.
                case 901:   //场景照片
                    List<LocalMedia> cjzpimages = PictureSelector.obtainMultipleResult(data);
                    List<File> cjzpitem = new ArrayList<>();
                    for (int i = 0; i < cjzpimages.size(); i++) {
                        cjzpitem.add(new File(cjzpimages.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(QyztbyjActivity.this, cjzpitem, true);
                    break;
                case 902:   //批准文件

                    List<LocalMedia> pzwjimages = PictureSelector.obtainMultipleResult(data);
                    List<File> pzwjitem = new ArrayList<>();
                    for (int i = 0; i < pzwjimages.size(); i++) {
                        pzwjitem.add(new File(pzwjimages.get(i).getPath()));
                    }
                    // Marks the next upload result as belonging to the approval files.
                    uploadPicType = 1;
                    mPresenter.uploadImgs(QyztbyjActivity.this, pzwjitem, true);
                    break;

            }
        }
    }

    /**
     * Serializes the checked hospitals as a JSON array of {"id","title"} objects. For example, two
     * checked items give two objects, and none gives "[]". An item whose put throws is left out of
     * the array.
     */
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

}
