/*
 * Runs a report form that starts empty or, when an "info" extra carries a ReportsInfo, is
 * pre-filled from it, with "isOnlyLook" turning it read-only. Tapping a selector field launches a
 * picker activity with startActivityForResult, and onActivityResult stores the chosen product,
 * hospitals, area, fws bean or fwqy bean and shows its name. Images picked under request codes 901
 * and 902 are uploaded through mPresenter, and uploadPicType, set just before each upload, tells
 * initSuccess which list the returned paths join. The commit button checks the fields in a fixed
 * order and sends them through mPresenter.reportZdzrxkf. Every presenter result comes back through
 * initSuccess, which tells them apart by type.
 */
package com.belrivel.jinhui.activity;

import android.app.Activity;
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
import com.belrivel.jinhui.databinding.ActivityZdzrxkfBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class QtscfwActivity extends BaseMvpActivity implements CommonView<Object> {


    // Each launch passes one of these codes and onActivityResult switches on the same value, so
    // they must stay distinct from each other and from the literal 901 and 902 handled there.
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;
    // Assigned in init by DataBindingUtil.setContentView and used for most form views.
    public ActivityZdzrxkfBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Replaced by the list the product picker returns; chooseCp is taken from its checked entry.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Holds every hospital from the picker or the loaded report, checked or not; chooseTgjg keeps
    // only one of them.
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();
    // Last checked product, built from the loaded report or taken from the picker result.
    private YxsMedicineItem chooseCp;
    private PartnerItem chooseTgjg;
    // Only this selection is checked for null on submit; it holds the displayed area title with
    // isCheck set.
    private YxsMedicineItem chooseTgqy;
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Set together with chooseTgqy, either from the area picker extras or from the loaded report's
    // region, and passed to reportZdzrxkf as the two code/name pairs.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    private GetRenzInfoPost.DataBean dataBean;
    private ReportsInfo reportsInfo;
    // Read in init and again in initData; every click handler returns early while it is true, and
    // the commit button is hidden.
    private boolean isOnlyLook;
    // Starts empty, is replaced wholesale when a report with imgs is loaded, and grows as upload
    // results arrive; submit refuses to continue while it is empty.
    private List<LocalMedia> cjzpImages=new ArrayList<>();
    private List<LocalMedia> pzscImages=new ArrayList<>();
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    // 901 results set this to 0 and 902 results set it to 1, and initSuccess reads it to pick
    // cjzpImages or pzscImages for the uploaded paths.
    private int uploadPicType=0;//0:场景照片 1：配置清单
    @Override
    protected int getContentView() {
        return R.layout.activity_zdzrxkf;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // The binding sets the content view itself, so binding fields and the @BoundView fields
        // refer to one inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zdzrxkf);
        // Read before the two widget setups so they get the read-only flag.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        // Runs after the widgets are set up with the initial empty lists; initReportInfo may then
        // swap in new lists and push them to cjzpAdapter and pzscAdapter.
        initData();
    }




    private void initRefreshLayout() {

    }

    private void initData() {
        // Only a launch that carries an "info" extra pre-fills the form; without it the form
        // starts empty and reportsInfo stays null, which makes the submitted id 0.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply reaches initSuccess as GetRenzInfoPost.Info and fills dataBean; until then the
        // area field ignores taps.
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by all picker listeners; each click re-targets it with setClass, so
        // extras put by an earlier click are still on it.
        Intent intent = new Intent();
        binding.tvZrcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QtscfwActivity.this, SelectProductActivity.class);
                // The product picker gets type "xx" and flag 3, and its result arrives under
                // REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "xx")
                        .putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvYyjgmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QtscfwActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvFwqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook || dataBean == null) {
                    return;
                }
                intent.setClass(QtscfwActivity.this, SelectAreaActivity.class);
                // The picker's area list is built from dataBean.tgqy, which is why this tap waits
                // for dataBean.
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
                intent.setClass(QtscfwActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QtscfwActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        // Checks run top to bottom and the first failure shows its toast and returns, so only one
        // message appears per tap.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }

                if (TextUtils.isEmpty(binding.editFwya.getText().toString())) {
                    UtilToast.show("请输入服务预案");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择服务区域");
                    return;
                }
                // tv_location is filled only from a loaded report or its province fallback; an
                // empty value makes the user enable location permission and resubmit.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (TextUtils.isEmpty(binding.editXxdz.getText().toString())) {
                    UtilToast.show("请输入详细地址");
                    return;
                }
                if (binding.editShdw.getText().toString().isEmpty()) {
                    UtilToast.show("请输入审核单位");
                    return;
                }
                if (binding.editYsdw.getText().toString().isEmpty()) {
                    UtilToast.show("请输入验收单位");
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
                if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                    return;
                }

                if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }
                // The pzsc images and the supplement text are optional and default to "", unlike
                // the scene images, which are required above.
                String pzscImgs="";
                if(!pzscImages.isEmpty()){
                    pzscImgs=getPicStrByList(pzscImages);
                }
                String supplement="";
                if(!TextUtils.isEmpty(edit_bcjg.getText().toString())){
                    supplement=edit_bcjg.getText().toString();
                }
                // Sends the fixed type value "25" and the form fields; a loaded report passes its
                // id and a new form passes 0. On success initSuccess gets ReportZxbgPost.Info,
                // shows a toast and closes the screen.
                mPresenter.reportZdzrxkf(QtscfwActivity.this,
                        "25",
                        binding.editFwya.getText().toString(),
                        oneCode,oneName,twoCode,twoName,
                        tv_location.getText().toString(),//位置
                        binding.editXxdz.getText().toString(),//地址
                        "",
                        binding.tvHtbh.getText().toString(),
                        binding.editShdw.getText().toString(),
                        binding.editYsdw.getText().toString(),
                        binding.tvLx.getText().toString(),//服务类型
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages),//场景照片
                        pzscImgs,//上传文件 配置清单
                        edit_xmzj.getText().toString(),
                        reportsInfo == null ? 0 : reportsInfo.id,
                        supplement,//补充
                        edit_liuliang.getText().toString(),
                        true
                );
            }
        });
    }

    // Copies a stored report into the form and the selection fields so that it can be viewed, or
    // edited and resubmitted.
    private void initReportInfo(ReportsInfo reportsInfo1) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo1.product_id;
        chooseCp.title = reportsInfo1.product_name;
        chooseCp.isCheck = true;
        binding.tvZrcp.setText(reportsInfo1.product_name);

        // Each origin entry becomes one PartnerItem, and the names are joined with a trailing
        // comma, so hospitals "A" and "B" display as "A,B,". chooseTgjg ends up holding the last
        // entry.
        hoslist = new ArrayList<>();
        String tgjgname = "";
        for (ReportsInfo.OrginInfo info : reportsInfo1.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = info.id;
            partnerItem.id = info.id;
            partnerItem.title = info.hospital_name;
            chooseTgjg.title = info.hospital_name;
            tgjgname += info.hospital_name + ",";
            hoslist.add(partnerItem);
        }
        if (!tgjgname.isEmpty()) {
            binding.tvYyjgmc.setText(tgjgname);
        } else {
            binding.tvYyjgmc.setText("");
        }
        tv_qymc.setText(reportsInfo1.company_name);
        edit_liuliang.setText(reportsInfo1.col_num);
        edit_bcjg.setText(reportsInfo1.supplement);
        // Empty or null text fields are shown as "" rather than passed straight to setText.
        binding.editFwya.setText(TextUtils.isEmpty(reportsInfo1.r_paln) ? "" : reportsInfo1.r_paln);//服务预案
        binding.editShdw.setText(TextUtils.isEmpty(reportsInfo1.audit_unit) ? "" : reportsInfo1.audit_unit);//审核单位
        binding.editYsdw.setText(TextUtils.isEmpty(reportsInfo1.a_unit) ? "" : reportsInfo1.a_unit);//验收单位
        binding.tvLx.setText(TextUtils.isEmpty(reportsInfo1.task_type) ? "" : reportsInfo1.task_type);//类型
        binding.editXxdz.setText(TextUtils.isEmpty(reportsInfo1.address) ? "" : reportsInfo1.address);//详细地址
        binding.tvXmmc.setText(TextUtils.isEmpty(reportsInfo1.title) ? "" : reportsInfo1.title);//项目标题
        binding.editPssymc.setText(reportsInfo1.speaker);
        binding.editFy.setText(reportsInfo1.cost);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo1.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo1.end_time));
        binding.tvHtbh.setText(reportsInfo1.task_no);

        // Null region parts become "", and the shown title is province name plus city name with no
        // separator: "A" and "B" give "AB". Setting chooseTgqy here lets a loaded report pass the
        // area check on submit.
        if(reportsInfo1.region!=null){
             oneCode=reportsInfo1.region.pro_code==null?"":reportsInfo1.region.pro_code;
             oneName=reportsInfo1.region.pro_name==null?"":reportsInfo1.region.pro_name;
             twoCode=reportsInfo1.region.city_code==null?"":reportsInfo1.region.city_code;
             twoName=reportsInfo1.region.city_name==null?"":reportsInfo1.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName+twoName;
            chooseTgqy.isCheck = true;
            binding.tvFwqy.setText(chooseTgqy.title);
        }

        // With no stored location, the current province from BizLocationManager is shown, and that
        // text then counts toward the location check on submit.
        title_factory1_tx.setText(reportsInfo1.report_name);
        tv_location.setText(TextUtils.isEmpty(reportsInfo1.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo1.location);//位置
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo1.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(reportsInfo1.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo1.task_summary) ? "" : reportsInfo1.task_summary);
        // The comma-separated imgs string becomes one LocalMedia per part, so "a.jpg,b.jpg" yields
        // two entries. A new list object replaces cjzpImages and is handed to the adapter with
        // setList.
        if (!TextUtils.isEmpty(reportsInfo1.imgs)) {
            String[] imgArr = reportsInfo1.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgArr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgArr[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgArr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        // Same splitting for attachs into pzscImages.
        if (!TextUtils.isEmpty(reportsInfo1.attachs)) {
            String[] imgArr = reportsInfo1.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgArr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgArr[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + imgArr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
    }

    // Single callback for every presenter call; the result type decides the action: submit done,
    // profile info loaded, or images uploaded.
    @Override
    public void initSuccess(Object data) {
        if (data instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (data instanceof GetRenzInfoPost.Info) {
            // Stores the profile data that the area picker needs for its list.
            dataBean = ((GetRenzInfoPost.Info) data).data;
        }else if(data instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info=(AddPicturesPost.Info)data;
            // Uploaded paths are appended, not replaced, so earlier images stay. Each server path
            // passes through BaseApplication.isHaveHttp before being stored.
            if(uploadPicType==0){
                for(int i=0;i<info.data.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else{
                for(int i=0;i<info.data.size();i++){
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 902://图片选择结果回调
                    // The picked files are uploaded, and uploadPicType is set to 1 so that
                    // initSuccess adds the returned paths to pzscImages.
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList =new ArrayList<>();
                    for(int i=0;i<localMediaList.size();i++){
                        File file =new File( localMediaList.get(i).getPath());
                        fileList.add(file);
                    }
                    uploadPicType=1;
                    mPresenter.uploadImgs(QtscfwActivity.this,fileList,true);
                    break;
                case 901://图片选择结果回调
                    // Same as 902, but uploadPicType 0 routes the returned paths to cjzpImages.
                    List<LocalMedia> localMediaList2 = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList2 =new ArrayList<>();
                    for(int i=0;i<localMediaList2.size();i++){
                        File file =new File( localMediaList2.get(i).getPath());
                        fileList2.add(file);
                    }
                    uploadPicType=0;
                    mPresenter.uploadImgs(QtscfwActivity.this,fileList2,true);
                    break;

                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // If several items are checked, the last one wins. chooseCp is not cleared
                        // first, so when none is checked the earlier choice and its title remain.
                        for (SortDataItem child : cplist) {
                            if (child.item.isCheck) {
                                chooseCp = child.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvZrcp.setText(chooseCp.title);
                        } else {
                            binding.tvZrcp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String name = "";
                        // Checked hospitals' titles are joined with a trailing comma, and
                        // chooseTgjg keeps the last checked one, while hoslist keeps the whole
                        // returned list.
                        for (PartnerItem child : hoslist) {
                            if (child.isCheck) {
                                chooseTgjg = child;
                                name = name + child.title + ",";
                            }
                        }
                        if (!name.isEmpty()) {
                            binding.tvYyjgmc.setText(name);
                        } else {
                            binding.tvYyjgmc.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears chooseTgqy, and the next submit then stops at
                    // the area check.
                    if (data.getStringExtra("addr") != null) {
                        String name = data.getStringExtra("addr");
                        oneCode=data.getStringExtra("oneCode");
                        oneName=data.getStringExtra("oneName");
                        twoCode=data.getStringExtra("twoCode");
                        twoName=data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = name;
                        chooseTgqy.isCheck = true;
                        binding.tvFwqy.setText(chooseTgqy.title);
                    } else {
                        chooseTgqy = null;
                        binding.tvFwqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // Only the name of the chosen fws bean is shown. The bean itself is kept in
                    // fwsBean.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    // Same handling for the fwqy choice, kept in fwqyBean with its name shown.
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
            }

        }
    }

    @Override
    public void initFail(String message) {

    }
}
