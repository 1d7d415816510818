/*
 * Shows a form for a product activity report, either blank for a new entry or filled from a
 * ReportsInfo extra, and posts it through the CommonPresenter. Tapping a picker field launches a
 * selection screen with startActivityForResult. onActivityResult then stores the returned product,
 * region codes, institutions, service provider and service company in fields that the commit
 * handler reads later. Picked photos are uploaded first, and initSuccess appends the returned
 * paths to the scene-photo or voucher list according to uploadPicType, which onActivityResult sets
 * just before each upload. The same initSuccess callback also stores the certification data the
 * region picker needs, and closes the screen after a successful report. With isOnlyLook set, the
 * commit button is hidden and the five picker listeners and the commit listener all return at
 * once.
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
import com.belrivel.jinhui.conn.ReportCplxPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityCplxjgBinding;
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
public class CplxJgActivity extends BaseMvpActivity implements CommonView<Object> {
    // Request codes passed to startActivityForResult; onActivityResult switches on them to tell
    // which picker answered. The case for REQUEST_CODE_QIYE does nothing.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;//选择产品
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    public ActivityCplxjgBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    // Province code and name, then city code and name, of the chosen region. They are filled by
    // the region picker or from the loaded report's region and sent with the report as they are.
    // On a new report they stay null until a region is chosen.
    private String oneCode,oneName;
    private String twoCode,twoName;


    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // Institutions from the picker or the loaded report, unchecked ones included; only entries
    // with isCheck set go into the submitted list.
    private List<SortDataItem> cplist = new ArrayList<>();
    private List<PartnerItem> hoslist = new ArrayList<>();
    private  List<String> chooseTgmd = new ArrayList<>();
    // The commit handler checks these three for null to decide whether the product, region and
    // institution were chosen. chooseTgqy only carries the display title, because the region
    // itself travels in the code fields.
    private YxsMedicineItem chooseCp;
    private PartnerItem chooseTgjg;
    private YxsMedicineItem chooseTgqy;

    // Service provider and service company picked in this session. When either is null, the commit
    // falls back to the id on the loaded report, or to an empty string for a new report.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Backing lists of the two image adapters. Their paths come from the report's comma-separated
    // strings or from upload responses.
    private List<LocalMedia> cjzpImages=new ArrayList<>();
    private List<LocalMedia> pzscImages=new ArrayList<>();
    // Certification data from getRzInfo; the region picker click returns without doing anything
    // until this has arrived.
    private GetRenzInfoPost.DataBean dataBean;

    private ReportsInfo reportsInfo;
    // Read-only mode from the launching intent. It is passed to both image widget setups, hides
    // the commit button and makes the picker clicks return early.
    private boolean isOnlyLook = false;
    // 0: scene photos, 1: voucher uploads
    private int uploadPicType = 0;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // The content view is set through data binding before the image widgets and initData touch
        // any views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cplxjg);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);

        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);

        initRefreshLayout();
        initData();
    }

    // Fills the form from an optional report, requests certification data, and wires the picker
    // and commit listeners.
    private void initData() {
          // With a report extra, the form is filled before any listener exists. isOnlyLook is read
          // again here with the same default as in init.
          if(getIntent().hasExtra("info")) {
              reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
              isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
              initReportInfo(reportsInfo);
            }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The reply arrives in initSuccess as a GetRenzInfoPost.Info and sets dataBean.
        mPresenter.getRzInfo(this,true);

        // A single Intent is shared by every picker listener. setClass retargets it on each click,
        // and extras put by earlier clicks stay on it.
        final Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(CplxJgActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvCjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(CplxJgActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // The area list handed to SelectAreaActivity is built from dataBean.tgqy, so
                // nothing opens before the certification reply.
                if (dataBean == null) return;
                intent.setClass(CplxJgActivity.this, SelectAreaActivity.class);
                // The cast lets the list be stored as a Serializable extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(CplxJgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(CplxJgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        // Checks run in the order written, and only the first failing one shows a toast. The
        // description, the supplement field, the voucher images and the service provider and
        // company are not required.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if(chooseCp == null) {
                    UtilToast.show("请选择产品");
                } else if(chooseTgqy == null){
                    UtilToast.show("请选择采集区域");
                } else if(chooseTgjg==null){
                    UtilToast.show("请选择采集机构");
                } else if(TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");

                } else if (binding.editNum.getText().toString().isEmpty()) {
                    UtilToast.show("请输入数量");

                } else if (binding.editSinglePrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入单价");

                } else if (binding.editAllPrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入金额");

                } else if(binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");

                } else if(binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");

                } else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),
                        binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");

                } else if(binding.editPssymc.getText().toString().isEmpty()){
                    UtilToast.show("请输入配送商业名称");

                } else if(edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");

                } else if(binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");

                }else if(cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");

                } else if(edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");

                }else {
                    // With no voucher images, an empty string is sent for them.
                    String pzscStr = "";
                    if (!pzscImages.isEmpty()) {
                        pzscStr = getPicStrByList(pzscImages);
                    }
                    // Arguments are read from the views at tap time. The report id is 0 for a new
                    // report and the loaded report's id otherwise. The institution list is the
                    // JSON built by getYiyuanStr.
                    mPresenter.reportCplxJg(CplxJgActivity.this,
                            "31",
                            binding.tvHtbh.getText().toString(),
                            chooseCp.id,
                            chooseCp.title,
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            getYiyuanStr(),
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
                            pzscStr,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString()
                    );
                }
            }
        });
    }

    // Builds a JSON array of {id, title} for the checked institutions only. For example, two
    // checked items with ids 5 and 9 give two objects, in hoslist order. With none checked the
    // result is "[]". An item whose put fails is skipped after its stack trace is printed.
    private String  getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                jsonObject = new JSONObject();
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
    // Copies a saved report into the form and into the selection fields, so that the commit checks
    // pass without reopening the pickers.
    private void initReportInfo(final ReportsInfo info) {
        chooseCp =new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title =info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);

        hoslist = new ArrayList<>();
        String listStr = "";
        // Every institution is added as checked. chooseTgjg is rebuilt on each pass and ends as
        // the last institution; with an empty list it stays null.
        for (int i = 0; i < info.orgin.size(); i++) {
            PartnerItem item = new PartnerItem();
            chooseTgjg =new PartnerItem();
            chooseTgjg.id = info.orgin.get(i).id;
            item.id = info.orgin.get(i).id;
            item.title = info.orgin.get(i).hospital_name;
            chooseTgjg.title = info.orgin.get(i).hospital_name;
            // Names are joined with a trailing comma, for example "A,B,". The PartnerItems added
            // to hoslist here are marked as checked.
            item.isCheck = true;
            listStr += (info.orgin.get(i).hospital_name + ",");
            hoslist.add(item);
        }
        if (!listStr.isEmpty()) {
            binding.tvCjjg.setText(listStr);
        } else {
            binding.tvCjjg.setText("");
        }
        binding.editNum.setText(info.num);
        binding.editSinglePrice.setText(info.unit_prices);
        binding.editAllPrice.setText(info.amount);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        // The stored begin and end times are converted by Common.dateTimeFromTimeStr before
        // display. The commit sends the displayed text back.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.editPssymc.setText(info.speaker);
        binding.editDes.setText(TextUtils.isEmpty(info.desc)?"":info.desc);
        binding.editFy.setText(info.cost);
        binding.tvHtbh.setText(info.task_no);

        // Null region parts become empty strings. The display title joins the province and city
        // names with no separator, so names "P" and "C" give "PC". With no region, chooseTgqy
        // stays null and the commit asks for a region.
        if(info.region != null){
            oneCode = info.region.pro_code == null ? "" :info.region.pro_code ;
            oneName = info.region.pro_name == null ? "" :info.region.pro_name ;
            twoCode = info.region.city_code == null ? "" :info.region.city_code ;
            twoName = info.region.city_name == null ? "" :info.region.city_name ;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName +twoName;
            chooseTgqy.isCheck =true;
            binding.tvDyqy.setText(chooseTgqy.title);
        }
        title_factory1_tx.setText(info.report_name);
        // An empty saved location falls back to the province currently held by BizLocationManager.
        tv_location.setText(TextUtils.isEmpty(info.location)? BizLocationManager.getInstance().getProvince():info.location);
        // The download row is hidden when the report has no attachment. Its listener is attached
        // in both cases.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary)?"":info.task_summary);

        // The saved comma-separated paths become one LocalMedia each; "a,b" gives two images. The
        // field gets a new list, and that list is handed to the adapter.
        if(!TextUtils.isEmpty(info.imgs)){
            String[] images = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for(int i = 0;i<images.length;i++){
                LocalMedia item = new LocalMedia();
                item.setPath(images[i]);
                cjzpImages.add(item);
                Log.d("cjzpImages","cjzpImages == " + images[i]);

            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(info.attachs)){
            String[] attachs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for(int i = 0;i<attachs.length;i++){
                LocalMedia item = new LocalMedia();
                item.setPath(attachs[i]);
                pzscImages.add(item);

                Log.d("cjzpImages","pzscImages == " + attachs[i]);

            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initSuccess(Object bean) {

        // The presenter reports every success through this one callback, so the branch is chosen
        // by the runtime type of the reply.
        if (bean instanceof ReportCplxPost.Info) {
            UtilToast.show("提交成功");
            finish();

        } else if(bean instanceof GetRenzInfoPost.Info){
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if(bean instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType was set by the result case that started this upload. It decides
            // whether the returned paths extend the scene photos (0) or the vouchers (any other
            // value).
            if(uploadPicType==0){
                for(int i = 0;i<info.data.size();i++) {
                    LocalMedia item = new LocalMedia();
                    // Each returned path is passed through BaseApplication.isHaveHttp before it is
                    // stored.
                    item.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(item);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else{
                for(int i = 0;i<info.data.size();i++){
                    LocalMedia item = new LocalMedia();
                    item.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(item);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String code) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are dropped before the switch.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CODE_QUYU:
                // A null "addr" clears the region title and chooseTgqy, but it leaves the four
                // code fields as they were.
                if (data.getStringExtra("addr") != null) {
                    String area = data.getStringExtra("addr");
                    oneCode = data.getStringExtra("oneCode");
                    oneName = data.getStringExtra("oneName");
                    twoCode = data.getStringExtra("twoCode");
                    twoName = data.getStringExtra("twoName");
                    chooseTgqy = new YxsMedicineItem();
                    chooseTgqy.title =area;
                    chooseTgqy.isCheck =true;
                    binding.tvDyqy.setText(area);
                } else {
                    chooseTgqy = null;
                    binding.tvDyqy.setText("");
                }
                break;
            case REQUEST_CODE_QIYE:
                break;
            case REQUEST_CODE_CHANPIN:
                // The last checked item in the returned list becomes chooseCp. chooseCp is not
                // cleared first, so with no checked item the earlier product stays selected.
                if (data.getSerializableExtra("list") != null) {
                    cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                    for (SortDataItem item :cplist){
                        if(item.item.isCheck){
                            chooseCp = item.item;
                        }
                    }
                    if(chooseCp!=null){
                        binding.tvDycp.setText(chooseCp.title);
                    }else{
                        binding.tvDycp.setText("");
                    }
                }
                break;
            case REQUEST_CODE_YIYUAN:
                if (((List<PartnerItem>) data.getSerializableExtra("list")) != null) {
                    String hosStr = "";
                    hoslist = ((List<PartnerItem>) data.getSerializableExtra("list"));
                    // Reset first, so that a list with nothing checked leaves chooseTgjg null and
                    // the commit asks for an institution again. Otherwise it ends as the last
                    // checked item, and the label lists every checked title with a trailing comma.
                    chooseTgjg = null;
                    for(PartnerItem item : hoslist) {
                        if(item.isCheck){
                            chooseTgjg = item;
                            hosStr+=(item.title +",");

                        }
                    }
                    if(!hosStr.isEmpty()) {
                        binding.tvCjjg.setText(hosStr);
                    } else {
                        binding.tvCjjg.setText("");
                    }
                }
                break;
            case  REQUEST_CODE_FWS:
                if(data.getSerializableExtra("selectFws") !=null ){
                    // The provider replaces any earlier pick; a null extra keeps the previous one.
                    fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    binding.tvFwsbs.setText(fwsBean.name);
                }
                break;
            case REQUEST_CODE_FWQY:

                if(data.getSerializableExtra("selectFwqy") !=null ){
                    fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    binding.tvFwqybs.setText(fwqyBean.name);
                }
                break;
            // A picker result under 901 is uploaded as scene photos and one under 902 as vouchers.
            // Each picked path is wrapped in a File and all files go up in one uploadImgs call.
            case 901:
                uploadPicType=0;
                List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
                List<File> files = new ArrayList<>();
                for(int i = 0;i<selectImageList.size();i++){
                    files.add(new File(selectImageList.get(i).getPath()));
                }
                mPresenter.uploadImgs(this,files,true);

                break;
            case 902:
                uploadPicType=1;
                List<LocalMedia> selectImageList2 = PictureSelector.obtainMultipleResult(data);
                List<File> files2 = new ArrayList<>();
                for(int i = 0;i<selectImageList2.size();i++){
                    files2.add(new File(selectImageList2.get(i).getPath()));
                }
                mPresenter.uploadImgs(this,files2,true);

                break;
        }
    }

    private void initRefreshLayout() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cplxjg;
    }

}
