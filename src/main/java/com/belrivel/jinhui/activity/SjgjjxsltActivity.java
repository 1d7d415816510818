/*
 * Screen for filling in, submitting or viewing read-only a report that covers a product, a theme,
 * a date range, a promotion region, a task number, a traffic count, a cost, scene photos, voucher
 * images and a summary, with every request sent through one CommonPresenter. init binds the
 * layout, sets up the two image lists and hands off to initData, which prefills the form from an
 * optional "info" ReportsInfo extra, requests data that the region picker needs and wires the
 * picker and commit clicks. Picker results come back in onActivityResult and presenter results in
 * initSuccess, which tells them apart by type. The selected beans, region codes and image lists
 * are shared between these paths, and uploadPicType links each upload request to the list its
 * result fills.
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
import com.belrivel.jinhui.bean.SortAreaItem;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.belrivel.jinhui.conn.AddPicturesPost;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.ReportOtherPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivitySjgjjxsltBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class SjgjjxsltActivity extends BaseMvpActivity implements CommonView<Object>{

    /**
     * Request codes that onActivityResult switches on to tell which picker returned; the two photo
     * pickers come back under 901 and 902 instead.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI= 555;
    public static final int REQUEST_CODE_YIYUAN= 666;
    public static final int REQUEST_CODE_FWS= 777;
    public static final int REQUEST_CODE_FWQY= 888;

    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivitySjgjjxsltBinding binding;
    private List<SortDataItem> cplist=new ArrayList<>();
    /**
     * Selected promotion region and product; submit refuses to run while either is null.
     * chooseTgqy is built here with only a title, and its codes live in oneCode to twoName.
     */
    private YxsMedicineItem chooseTgqy,chooseCp;
    private List<String> chooseTgmd=new ArrayList<>();
    /**
     * Read-only mode: when true, every click handler returns at once and the commit button is
     * hidden.
     */
    private boolean isOnlyLook;
    /**
     * Set from the provider pickers; while null, submit falls back to the ids stored on the loaded
     * report.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView( R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView( R.id.edit_liuliang)
    EditText  edit_liuliang;
    @BoundView( R.id.tv_location)
    TextView  tv_location;
    @BoundView( R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView( R.id.edit_bcjg)
    EditText  edit_bcjg;
    @BoundView( R.id.layout_down_file)
    LinearLayout layout_down_file;

    /**
     * Province and city code and name of the promotion region, set together with chooseTgqy by the
     * region picker or the loaded report and passed unchanged to submit.
     */
    private String oneCode,oneName,twoCode,twoName;
    /**
     * 0 sends the next upload result into cjzpImages, 1 into pzscImages; it is set just before
     * each upload call.
     */
    private int uploadPicType=0;
    /**
     * Image paths shown by the two lists; a new report starts empty, a loaded report replaces
     * them, and upload results are appended.
     */
    private List<LocalMedia> cjzpImages=new ArrayList<>();
    private List<LocalMedia> pzscImages=new ArrayList<>();
    /**
     * The report passed in as the "info" extra, null for a new one; its id goes to submit, or 0
     * when absent.
     */
    private ReportsInfo reportsInfo;
    /**
     * Filled from the getRzInfo response; the region picker stays inert until it arrives because
     * its tgqy value builds the selectable areas.
     */
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_sjgjjxslt;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }
    @Override
    public void init() {
        // Must run first, since initData and the click handlers dereference binding.
        binding = DataBindingUtil.setContentView(this, getContentView());
        // Read before the image widgets are built so they are set up in the right mode.
        isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);
        initRefreshLayout();
        initData();

    }
    private void initData(){
        // An "info" extra means an existing report is being edited or viewed.
        if (getIntent().hasExtra("info")) {
            reportsInfo= (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        // Hidden in read-only mode so nothing can be submitted.
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);
        // The response arrives in initSuccess as GetRenzInfoPost.Info and fills dataBean.
        mPresenter.getRzInfo(this,true);
        // One Intent is reused by all four pickers; setClass retargets it each time, but extras
        // put by an earlier launch such as type, flag, code and list stay on it for later ones.
        Intent intent=new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(SjgjjxsltActivity.this,SelectProductActivity.class).putExtra("type","xx").putExtra("flag",3);
                startActivityForResult(intent,REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(SjgjjxsltActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(SjgjjxsltActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });
        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // Without dataBean there is no area list to offer, so the tap is ignored.
                if (dataBean == null){
                    return;
                }
                intent.setClass(SjgjjxsltActivity.this,SelectAreaActivity.class);
                intent.putExtra("code",true);
                // The cast selects the Serializable overload of putExtra for the area list.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent,REQUEST_CODE_QUYU);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                // Checks run in order, and the first one that fails shows its toast and stops;
                // with a product chosen but both theme and dates empty, only the theme message
                // appears.
                if (chooseCp == null ){
                    UtilToast.show("请选择涉及产品");
                    return;
                }
                if (binding.tvLtzt.getText().toString().isEmpty()){
                    UtilToast.show("请填写政策主题");
                    return;
                }
                if (binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                    return;
                }

                if (binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                    return;
                }
                // A false result from MyUtils.compare_date on the start and end texts blocks
                // submit with the start-after-end message.
                if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }
                if (chooseTgqy == null){
                    UtilToast.show("请选择推广区域");
                    return;
                }
                // The location text comes from the loaded report or the location manager's
                // province; an empty value blocks submit and asks for the location permission.
                if (TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                    return;
                }
                if (edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                    return;
                }
                if (binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                    return;
                }
                if (cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                    return;
                }
                if (edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                    return;
                }

                // Voucher images are optional and become an empty string when none were added,
                // while scene photos were required above.
                String picStr=pzscImages.isEmpty()?"":getPicStrByList(pzscImages);
                // Provider ids fall back in order: a picked provider with id 15 sends "15", no
                // pick on a loaded report with services_id 8 sends "8", and a new report with no
                // pick sends "". A report id of 0 marks a new report, and an empty supplement is
                // sent as "".
                mPresenter.reportSjhypx(SjgjjxsltActivity.this, "29", chooseCp.id,chooseCp.title,
                        binding.tvLtzt.getText().toString(),
                        "",
                        binding.tvStartTime.getText().toString(),
                        binding.tvEndTime.getText().toString(),
                        binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        reportsInfo==null?0: reportsInfo.id,
                        true,
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages),
                        picStr,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(),
                        "",
                        oneCode,oneName,twoCode,twoName,
                        TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString());
            }
        });
    }
    /**
     * Rebuilds the selections from a saved report so submit validation passes without picking
     * again: chooseCp gets the product id and name marked checked, and chooseTgqy is built from
     * the region.
     */
    private void initReportInfo(ReportsInfo info){
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        binding.tvLtzt.setText(info.title);
        // Stored times go through Common.dateTimeFromTimeStr before being shown.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.tvHtbh.setText(info.task_no);
        binding.editFy.setText(info.cost);
        title_factory1_tx.setText(info.report_name);
        // Falls back to the location manager's province when the report has no saved location.
        tv_location .setText(TextUtils.isEmpty(info.location)?BizLocationManager.getInstance().getProvince():info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary)?"":info.task_summary);
        // imgs is comma-separated, so "a.jpg,b.jpg" becomes two entries; a new list object is
        // made, so it is passed to the adapter with setList before the refresh.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] picPath=info.imgs.split(",");
            cjzpImages=new ArrayList<>();
            for (int i = 0; i < picPath.length; i++) {
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(picPath[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + picPath[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // Same handling for the voucher images held in attachs.
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] picPath=info.attachs.split(",");
            pzscImages=new ArrayList<>();
            for (int i = 0; i < picPath.length; i++) {
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(picPath[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + picPath[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        // Null region fields become "", and the title joins province and city with no separator,
        // so "Hubei" and "Wuhan" show as "HubeiWuhan".
        if (info.region!=null){
            oneCode=info.region.pro_code==null?"":info.region.pro_code;
            oneName=info.region.pro_name==null?"":info.region.pro_name;
            twoCode=info.region.city_code==null?"":info.region.city_code;
            twoName=info.region.city_name==null?"":info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName+twoName;
            chooseTgqy.isCheck = true;
            binding.tvTgqy.setText(chooseTgqy.title);
        }
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof ReportOtherPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if (data instanceof GetRenzInfoPost.Info){
            dataBean= ((GetRenzInfoPost.Info) data).data;
        }else if (data instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info= (AddPicturesPost.Info) data;
            if (uploadPicType==0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia=new LocalMedia();
                    // Each returned path goes through BaseApplication.isHaveHttp before it is
                    // stored, so the list shows server paths, not the local files.
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else{
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia=new LocalMedia();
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
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_CHANPIN:
                    // The loop keeps the last checked item; if none is checked, chooseCp keeps its
                    // earlier value, and the text is cleared only when it is still null.
                    if ((List<SortDataItem>)data.getSerializableExtra("list")!=null){
                        cplist= (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem item:cplist){
                            if (item.item.isCheck){
                                chooseCp=item.item;
                            }
                        }
                        if (chooseCp != null){
                            binding.tvDycp.setText(chooseCp.title);
                        }else{
                            binding.tvDycp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without addr clears the region, so submit then stops at the region
                    // check; the codes from an earlier pick are left as they were.
                    if (data.getStringExtra("addr")!=null){
                        String addr=data.getStringExtra("addr");
                        oneCode=data.getStringExtra("oneCode");
                        oneName=data.getStringExtra("oneName");
                        twoCode=data.getStringExtra("twoCode");
                        twoName=data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvTgqy.setText(addr);
                    }else{
                        chooseTgqy=null;
                        binding.tvTgqy.setText("");
                    }

                    break;
                // Each selected path is wrapped in a File and uploaded; the paths shown come back
                // later through initSuccess.
                case 901://场景照片
                {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList=new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fileList.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType=0;
                    mPresenter.uploadImgs(this,fileList,true);
                }
                break;
                case 902://凭证照片
                {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList=new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fileList.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType=1;
                    mPresenter.uploadImgs(this,fileList,true);
                }
                break;
                case REQUEST_CODE_FWS:
                    // A null extra keeps the earlier provider choice.
                    if (data.getSerializableExtra("selectFws")!=null){
                        fwsBean= (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy")!=null){
                        fwqyBean= (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initRefreshLayout(){

    }
}
