/*
 * Screen for filling in, or only viewing, a survey report: the user picks a product, institutions,
 * a promotion area, a service provider and a service company on other screens, attaches two groups
 * of photos, and submits everything through the presenter. init sets the content view and the
 * view-only flag, then initData fills the fields from a ReportsInfo extra when one is present,
 * requests certification info and sets up the click listeners. Picker screens return through
 * onActivityResult, which stores each choice in a field. Picked photos are uploaded first, and the
 * returned paths arrive in initSuccess, which appends them to the matching list. The commit
 * listener checks the required fields in a fixed order and sends the collected state in one
 * presenter call.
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
import com.belrivel.jinhui.databinding.ActivitySczxdyBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class SczxdyActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivitySczxdyBinding binding;
    private List<SortDataItem> cplist = new ArrayList<>();
    private YxsMedicineItem chooseCp;//选择产品
    /**
     * Holds every institution loaded from a report or returned by the institution picker, checked
     * or not; getYiyuanStr sends only the checked ones, while the display text and chooseTgjg are
     * worked out separately.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    private PartnerItem chooseTgjg;   //选择机构
    private YxsMedicineItem chooseTgqy;//投放区域(推广区域)
    private List<String> chooseTgmd = new ArrayList<>();

    /**
     * Province and city codes and names for the promotion area, filled from the report's region or
     * from the area picker and passed unchanged to the submit call; they stay null until one of
     * those sets them.
     */
    private String oneCode, oneName, twoCode, twoName;

    /**
     * The adapters show these lists; initReportInfo replaces them with new lists, while
     * initSuccess appends uploaded paths to whichever list is current.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照
    private List<LocalMedia> pzscImages = new ArrayList<>();//拍照上传

    /**
     * Set just before each upload in onActivityResult and read back in initSuccess, so an upload
     * result is added to the list chosen by the most recent photo selection.
     */
    private int uploadPicType = 0;//0是场景照，1是拍照上传

    private boolean isOnlyLook;//是否仅查看，不可编辑和提交

    /**
     * Request codes for the pickers, matched in onActivityResult to decide which selection a
     * returned Intent carries.
     */
    public static final int REQUEST_CODE_CHANPIN = 222;//产品列表
    public static final int REQUEST_CODE_QIYE = 111; //单位列表
    public static final int REQUEST_CODE_QUYU = 333; //投放区域
    public static final int REQUEST_CODE_YIYUAN = 666;//单位列表

    public static final int REQUEST_CODE_KESHI = 555;//科室列表
    public static final int REQUEST_CODE_FWS = 777;//选择服务商
    public static final int REQUEST_CODE_FWQY = 888;//选择服务企业
    private GetFwqyInfoPost.FwqyBean fwqyBean;//选择服务企业
    private GetFwsInfoPost.FwsBean fwsBean;//选择服务商

    private GetRenzInfoPost.DataBean dataBean;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sczxdy;
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {//获取认证信息
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {//上传图片
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            if (uploadPicType == 0) {//上传的是场景照
                // Uploaded paths are appended, so photos already shown stay and the new ones
                // follow them in server order.
                for (int i = 0;i < info.data.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);

                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {//上传的是拍照上传
                for (int i = 0;i < info.data.size();i++){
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
    public void initFail(String code) {}

    @Override
    public void init() {
        // Replaces the content view with a data-bound one; the binding fields used later all
        // depend on this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sczxdy);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // Both photo widgets get the view-only flag here, before initData runs, so the read-only
        // state applies from the first layout.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);

        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();

        initData();
    }

    private void initRefreshLayout() {

    }

    /**
     * Copies a saved report into the form so it can be viewed or edited; chooseCp, chooseTgjg and
     * chooseTgqy are rebuilt as checked items so the commit checks pass without opening any
     * picker.
     */
    private void initReportInfo(ReportsInfo info) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);

        binding.editFy.setText(info.cost);
        binding.editDyrc.setText(info.num);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);

        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));

        binding.editDyzt.setText(info.title);
        binding.tvHtbh.setText(info.task_no);

        title_factory1_tx.setText(info.report_name);
        // When the report has no location, the province from BizLocationManager is shown instead,
        // so the location check on commit can pass for older reports.
        tv_location.setText(TextUtils.isEmpty(info.location)?BizLocationManager.getInstance().getProvince():info.location);

        // The download row is shown only when attach_one is set; the listener is attached either
        // way but cannot be reached while the row is hidden.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary)?"":info.task_summary);

        // imgs is a comma-separated list: for example "a.jpg,b.jpg" becomes two LocalMedia entries
        // with those paths, in that order.
        if (!TextUtils.isEmpty(info.imgs)){

            String[] split = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0;i < split.length;i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);

                cjzpImages.add(localMedia);

                Log.d("cjzpImages","cjzpImages == "+split[i]);

            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // attachs uses the same comma-separated format and fills the second photo group; when it
        // is empty the group keeps its existing list.
        if (!TextUtils.isEmpty(info.attachs)){

            String[] split = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0;i < split.length;i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+split[i]);

            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        hoslist = new ArrayList<>();
        String join = "";
        // Each origin entry becomes a checked PartnerItem, and chooseTgjg is rebuilt on every
        // pass, so it ends as the last entry.
        for (ReportsInfo.OrginInfo da:info.orgin) {
            PartnerItem ho = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = da.id;
            ho.id = da.id;
            ho.title = da.hospital_name;
            ho.isCheck = true;
            chooseTgjg.title = da.hospital_name;
            // The display text keeps a trailing comma: hospitals A and B give "A,B,".
            join = join+da.hospital_name+",";
            hoslist.add(ho);
        }

        if (!join.isEmpty()) {
            binding.tvDyjg.setText(join);
        } else {
            binding.tvDyjg.setText("");
        }

        // Missing region fields become empty strings, and the shown title joins the names with no
        // separator, so pro_name "P" with city_name "C" shows "PC".
        if (info.region != null) {
            oneCode = info.region.pro_code==null?"":info.region.pro_code;
            oneName = info.region.pro_name==null?"":info.region.pro_name;
            twoCode = info.region.city_code==null?"":info.region.city_code;
            twoName = info.region.city_name==null?"":info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCsqj.setText(chooseTgqy.title);
        }

    }

    private void initData(){

        // The view-only flag is read again here with the same key and default as in init, so both
        // reads give the same value.
        if (getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // Requests certification info; its result sets dataBean, and until it arrives the area
        // picker click returns without doing anything.
        mPresenter.getRzInfo(this,true);

        // One Intent object is shared by every picker listener, so extras put on it by one click
        // stay on it when a later click launches another screen.
        Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOnlyLook) {
                    return;
                }

                intent.setClass(SczxdyActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvDyjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOnlyLook) {
                    return;
                }

                intent.setClass(SczxdyActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);

            }
        });

        binding.tvCsqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOnlyLook) {
                    return;
                }

                intent.setClass(SczxdyActivity.this, SelectAreaActivity.class);
                // The target class is set before this check, but nothing is launched until
                // certification info has loaded.
                if (dataBean == null) {
                    return;
                }
                intent.putExtra("code", true);
                // The allowed areas come from the certification data, so the picker offers only
                // the regions in dataBean.tgqy.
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

                // Checks run in this order and stop at the first failure with a toast; for
                // example, with no product chosen only the product message shows, even when other
                // fields are also empty.
                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                    return;
                }

                if(chooseTgjg == null){
                    UtilToast.show("请选择调研机构");
                    return;
                }
                if (binding.editDyrc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研人次");
                    return;
                }
                if (binding.editDyzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研主题");
                    return;
                }

                if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }
                // tv_location is filled from the report or the location manager; an empty value is
                // treated as missing location permission.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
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
                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }
                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                // Scene photos are required by the check above, while the second photo group is
                // optional and is sent as an empty string when it has no photos.
                String pzscImagesStr = "";
                if (!pzscImages.isEmpty()) {
                    pzscImagesStr = getPicStrByList(pzscImages);
                }


                mPresenter.reportSczxdy(SczxdyActivity.this,
                         "19",
                        chooseCp.id,
                        chooseCp.title,
                        binding.editDyrc.getText().toString(),//调研人次
                        "",//调研位置
                        binding.editDyzt.getText().toString(),//调研主题
                        binding.tvHtbh.getText().toString(),//任务编号
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",//服务商
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",//服务企业
                        reportsInfo == null?0:reportsInfo.id,
                        true,
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages),//场景照
                        pzscImagesStr,//拍照上传
                        tv_location.getText().toString(),//(申报)位置
                        edit_xmzj.getText().toString(),//项目总结
                        getYiyuanStr(),
                        TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString(),
                        oneCode,oneName,twoCode,twoName
                );

            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);

            }
        });

    }

    /**
     * Builds a JSON array of the checked institutions, for example [{"id":…,"title":"A"}];
     * unchecked items are skipped and an empty or all-unchecked list gives "[]". A JSONException
     * on one item skips only that item.
     */
    private String getYiyuanStr(){

        JSONArray array = new JSONArray();
        for (PartnerItem li : hoslist) {

            if (li.isCheck) {

                JSONObject object = new JSONObject();
                try {
                    object.put("id", li.id);
                    object.put("title", li.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        return array.toString();
    }

    /**
     * Set only when the screen opens with an "info" extra; the commit listener reads it for the
     * record id and as the fallback for the provider and company ids.
     */
    private ReportsInfo reportsInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, for example when a picker is backed out of, leave every
        // selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        //获取选择的产品
                        for (SortDataItem li : cplist) {
                            if (li.item.isCheck) {
                                chooseCp = li.item;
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
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        //获取选择的医院
                        String join = "";
                        // chooseTgjg ends as the last checked hospital, or null when none is
                        // checked.
                        chooseTgjg = null;
                        for (PartnerItem li : hoslist) {

                            if (li.isCheck) {
                                chooseTgjg = li;
                                join = join+li.title+",";
                            }

                        }

                        if (!join.isEmpty()) {
                            binding.tvDyjg.setText(join);
                        } else {
                            binding.tvDyjg.setText("");
                        }

                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the area, so the commit check then asks for
                    // the promotion area again; the region codes keep their earlier values.
                    if (data.getStringExtra("addr") != null) {
                        String area = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = area;
                        chooseTgqy.isCheck = true;
                        binding.tvCsqj.setText(area);
                    } else {
                        chooseTgqy = null;
                        binding.tvCsqj.setText("");
                    }

                    break;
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

                // 901 and 902 are the request codes of the two photo pickers; each turns the
                // picked local paths into files and uploads them, and the shown lists change only
                // when initSuccess receives the upload result.
                case 901://选择场景照返回
                    List<LocalMedia> selectListCjzp = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0;i < selectListCjzp.size();i++){
                        fileList.add(new File(selectListCjzp.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this,fileList,true);
                    break;
                case 902://选择拍照上传图片返回
                    List<LocalMedia> selectListPzsc = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList2 = new ArrayList<>();
                    for (int i = 0;i < selectListPzsc.size();i++){
                        fileList2.add(new File(selectListPzsc.get(i).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this,fileList2,true);
                    break;

            }

        }
    }

}
