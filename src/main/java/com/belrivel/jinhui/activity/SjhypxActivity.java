/*
 * Screen for filling in, editing or only viewing one kind of activity report. It collects a
 * product, institutions, a region, a provider and an enterprise, dates, texts and two sets of
 * uploaded photos, then submits them through the shared presenter. When an existing report arrives
 * in the "info" extra, initData prefills the form through initReportInfo and then requests the
 * certification info that the region picker needs. Picker taps start other activities, and
 * onActivityResult stores their picks in the choose* fields and the code and name strings. Photo
 * picks are uploaded first, and initSuccess adds the returned paths to the lists and also closes
 * the screen after a successful submit.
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
import com.belrivel.jinhui.conn.ReportOtherPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivitySjhypxBinding;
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
 * The presenter reports each finished request back through initSuccess or initFail, and results of
 * different requests are told apart only by their runtime type.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class SjhypxActivity extends BaseMvpActivity implements CommonView<Object> {

    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;//选择产品
    public static final int REQUEST_CODE_QUYU = 333;//主推区域

    public static final int REQUEST_CODE_YIYUAN = 666;//推广机构选择
    public static final int REQUEST_CODE_KESHI = 555;//选择科室

    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    /**
     * Read from the "isOnlyLook" extra; when true the submit button is hidden, and every picker
     * tap and the submit tap return at once.
     */
    private boolean isOnlyLook;

    /**
     * Last product list returned by the product picker; it is only scanned there to find the
     * checked item.
     */
    private List<SortDataItem> cplist = new ArrayList<>();

    /**
     * Institutions from the institution picker or rebuilt from a loaded report; getYiyuanStr sends
     * only the entries whose isCheck is true.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();

    /**
     * Selected product; submit requires it and sends its id and title.
     */
    private YxsMedicineItem chooseCp;
    /**
     * Submit only checks this for null; the region codes and names actually sent come from
     * oneCode, oneName, twoCode and twoName.
     */
    private YxsMedicineItem chooseTgqy;
    /**
     * Only needs to be non-null for submit to pass; the full institution selection is sent from
     * hoslist.
     */
    private PartnerItem chooseTgjg;

    @PresenterVariable
    private CommonPresenter mPresenter;
    private GetRenzInfoPost.DataBean dataBean;
    public ActivitySjhypxBinding binding;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    /**
     * Report being edited, or null for a new one; submit falls back to its services_id,
     * factorys_id and id.
     */
    private ReportsInfo reportsInfo;

   @BoundView(R.id.recyclerView_cjzp)
   RecyclerView recyclerView_cjzp;

   @BoundView(R.id.recyclerView_pzsc)
   RecyclerView recyclerView_pzsc;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    /**
     * Scene photos are required on submit and voucher material is optional; both hold paths read
     * from a loaded report or returned by an upload.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    /**
     * Provider and enterprise picked in this session; while null, submit reuses the ids stored on
     * the loaded report, or sends "" for a new one.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    /**
     * Province and city of the chosen region, set together with chooseTgqy by the region picker or
     * from a loaded report.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    /**
     * Tells initSuccess which list an upload result belongs to; it is set to 0 before scene photos
     * are uploaded and to 1 before voucher material.
     */
    private int uploadPicType = 0; // 0-场景照片
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // Inflates the layout through data binding, so binding is ready before initData reads and
        // fills it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sjhypx);
        // isOnlyLook has to be read before the two photo widgets are built, because they are given
        // it.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages,isOnlyLook);
        initRefreshLayout();
        initData();
    }

    private void initData() {
        // In edit or view mode the report comes in as a Serializable extra and fills the form
        // before any listener is attached.
        if (getIntent().hasExtra("info")){
            reportsInfo= (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The answer arrives later in initSuccess and sets dataBean, which the region tap depends
        // on.
        mPresenter.getRzInfo(this,true);
        // One Intent is shared by all picker taps, so extras put by an earlier tap (type, flag,
        // code, list) stay on it when a later tap reuses it with another target class.
        Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this, SelectProductActivity.class);
                intent.putExtra("type","xx").putExtra("flag",3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });


        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });

        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(SjhypxActivity.this, SelectAreaActivity.class);
                // These extras are put before the dataBean check, so a tap made too early still
                // leaves them on the shared Intent.
                intent.putExtra("code", true);
                // dataBean is set only when the GetRenzInfoPost result reaches initSuccess. This
                // tap does nothing until the request sent from initData has returned.
                if (dataBean == null) return;
                // The region picker receives the list that SortAreaItem.getArea derives from
                // dataBean.tgqy.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });


        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // Checks run in this fixed order and only the first failing one shows a toast;
                // nothing is sent until every check passes, and compare_date must return true for
                // the start and end pair.
                if (chooseCp==null){
                    UtilToast.show("请选择涉及产品");
                }
                else if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                }
                else if(binding.tvZczt.getText().toString().isEmpty()){
                    UtilToast.show("请填写政策主题");
                }
                else if(binding.editZbdw.getText().toString().isEmpty()){
                    UtilToast.show("请填写主办单位");
                }
                else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                }else if(TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }
                else if(binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                }
                else if(edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                }
                else if(binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }
                else if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }
                else if(edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                }
                else {
                    // Voucher material is optional and goes out as an empty string, while scene
                    // photos were already required to be non-empty above.
                    String strPzsc = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                    // Provider and enterprise ids each come from the new pick, else the loaded
                    // report, else ""; for example, editing a report with services_id 5 without
                    // reopening the provider picker sends "5". A new report sends id 0, and an
                    // empty supplement text is sent as "".
                    mPresenter.reportSjhypx(SjhypxActivity.this, "28", chooseCp.id, chooseCp.title, binding.tvZczt.getText().toString(), binding.editZbdw.getText().toString(),
                            binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(),binding.tvHtbh.getText().toString(),
                            fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                            fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            reportsInfo==null?0:reportsInfo.id,true,
                            binding.editFy.getText().toString(),getPicStrByList(cjzpImages),strPzsc,tv_location.getText().toString(),edit_xmzj.getText().toString(),getYiyuanStr(),oneCode,oneName,twoCode,twoName,
                            !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",edit_liuliang.getText().toString());
                }
            }
        });
    }

    /**
     * 根据传参修改界面
     */
    private void initReportInfo(ReportsInfo info) {
        //已选涉及产品
        chooseCp = new YxsMedicineItem();
        // The product is rebuilt as a checked item, so submit's non-null check passes without
        // reopening the picker.
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        binding.tvZczt.setText(info.title);
        // Stored times are turned into display text by Common.dateTimeFromTimeStr, and submit
        // later sends these texts back.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.tvHtbh.setText(info.task_no);
        binding.editZbdw.setText(info.speaker);
        binding.editFy.setText(info.cost);
        title_factory1_tx.setText(info.report_name);
        // With no stored location the province from BizLocationManager is shown instead, which
        // lets submit pass its location check.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary)?"":info.task_summary);

        //现场照片
        if (!TextUtils.isEmpty(info.imgs)){
            // Comma-separated paths become LocalMedia entries, so "a.jpg,b.jpg" gives two items.
            // The list is replaced rather than appended and handed to the adapter, so later
            // uploads add to this new list.
            String[] picLocal = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < picLocal.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picLocal[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+picLocal[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        //凭证素材
        if(!TextUtils.isEmpty(info.attachs)){
            // Voucher paths are split the same way into a fresh list and handed to their own
            // adapter.
            String[] picLocal = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < picLocal.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picLocal[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+picLocal[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        //合作机构List
        hoslist = new ArrayList<>();
        String orgStr= "";
        for (ReportsInfo.OrginInfo ors : info.orgin) {
            PartnerItem hospital = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = ors.id;
            hospital.id = ors.id;
            hospital.title = ors.hospital_name;
            hospital.isCheck = true;
            chooseTgjg.title = ors.hospital_name;
            orgStr += (ors.hospital_name + ",");
            hoslist.add(hospital);
        }
        if (!orgStr.isEmpty()){
            binding.tvTgjg.setText(orgStr);
        }else {
            binding.tvTgjg.setText("");
        }

        // 推广区域
        if (info.region != null) {
            // Null region parts become empty strings, and the shown title is the province name
            // followed directly by the city name.
            oneCode = info.region.pro_code==null?"":info.region.pro_code;
            oneName = info.region.pro_name==null?"":info.region.pro_name;
            twoCode = info.region.city_code==null?"":info.region.city_code;
            twoName = info.region.city_name==null?"":info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvTgqy.setText(chooseTgqy.title);
        }
    }

    /**
     * Builds a JSON array with one {id, title} object for each checked institution in hoslist;
     * with none checked it returns "[]", and an entry whose put throws is left out.
     */
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();

        for (PartnerItem partnerItem : hoslist) {
            if (partnerItem.isCheck) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", partnerItem.id);
                    obj.put("title", partnerItem.title);
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sjhypx;
    }

    /**
     * The body is empty, so no failed request changes this screen: a failed upload adds no photo,
     * and a failed submit leaves the form open.
     */
    @Override
    public void initFail(String msg) {
    }

    @Override
    public void initSuccess(Object data) {
        // A submit result shows success and closes the screen; a certification result only stores
        // its data for the region picker.
        if (data instanceof ReportOtherPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (data instanceof GetRenzInfoPost.Info) {
            this.dataBean = ((GetRenzInfoPost.Info) data).data;
        } else if (data instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info imgs = (AddPicturesPost.Info) data;
            // Returned paths are appended after the existing ones, so photos from a loaded report
            // stay. Any uploadPicType other than 0 routes to voucher material.
            if (uploadPicType == 0){
                for (int i = 0; i < imgs.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(imgs.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < imgs.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(imgs.data.get(i)));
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
        // Only RESULT_OK results are handled, so a picker closed without a result leaves every
        // selection as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_CHANPIN:
                        // chooseCp is not cleared before the loop, so the last checked item wins,
                        // and with none checked the earlier choice and its text stay.
                        if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                            cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                            for (SortDataItem sortDataItem : cplist) {
                                if (sortDataItem.item.isCheck) {
                                    chooseCp = sortDataItem.item;
                                }
                            }
                            if (chooseCp != null) {
                                binding.tvDycp.setText(chooseCp.title);
                            }else {
                                binding.tvDycp.setText("");
                            }

                        }
                        break;
                    case REQUEST_CODE_QUYU:
                        // A result without addr clears the region, which makes submit stop at the
                        // region check.
                        if (data.getStringExtra("addr") != null) {
                            String addr = data.getStringExtra("addr");
                            oneCode = data.getStringExtra("oneCode");
                            oneName = data.getStringExtra("oneName");
                            twoCode = data.getStringExtra("twoCode");
                            twoName = data.getStringExtra("twoName");
                            chooseTgqy = new YxsMedicineItem();
                            chooseTgqy.title = addr;
                            chooseTgqy.isCheck = true;
                            binding.tvTgqy.setText(addr);
                        } else {
                            chooseTgqy = null;
                            binding.tvTgqy.setText("");
                        }
                        break;

                    case REQUEST_CODE_FWQY:
                        // When no enterprise comes back, the earlier pick and its text are kept.
                        if (data.getSerializableExtra("selectFwqy") != null) {
                            fwqyBean = (GetFwqyInfoPost.FwqyBean)data.getSerializableExtra("selectFwqy");
                            binding.tvFwqybs.setText(fwqyBean.name);
                        }
                        break;

                    case REQUEST_CODE_FWS:
                        // When no provider comes back, the earlier pick and its text are kept.
                        if (data.getSerializableExtra("selectFws") != null) {
                            fwsBean = (GetFwsInfoPost.FwsBean)data.getSerializableExtra("selectFws");
                            binding.tvFwsbs.setText(fwsBean.name);
                        }
                        break;
                    case REQUEST_CODE_YIYUAN:
                        if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                            hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                            String hosStr = "";
                            // chooseTgjg is cleared first, so a list with nothing checked blocks
                            // submit; checked titles are joined with a trailing comma.
                            chooseTgjg = null;
                            for (PartnerItem hos : hoslist) {
                                if (hos.isCheck) {
                                    chooseTgjg = hos;
                                    hosStr += (hos.title + ",");
                                }
                            }
                            if (!hosStr.isEmpty()){
                                binding.tvTgjg.setText(hosStr);
                            }else {
                                binding.tvTgjg.setText("");
                            }
                        }
                        break;
                    // 场景照片
                    case 901: {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            files.add(new File(selectList.get(i).getPath()));
                        }
                        // Set before the upload starts, so that initSuccess puts the returned
                        // paths into the scene-photo list.
                        uploadPicType = 0;
                        mPresenter.uploadImgs(SjhypxActivity.this, files, true);
                    }
                    break;
                    // 凭证素材
                    case 902: {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            files.add(new File(selectList.get(i).getPath()));
                        }
                        // Set before the upload starts, so that initSuccess puts the returned
                        // paths into the voucher list.
                        uploadPicType = 1;
                        mPresenter.uploadImgs(SjhypxActivity.this, files, true);
                    }
                    break;
                    default:
                        break;
                }
        }
    }

    /**
     * The body is empty, so the call from init has no effect.
     */
    private void initRefreshLayout() {
    }

}
