/*
 * Lets the user fill in, or only view, one report and send it through the presenter. The report
 * holds a product, hospitals, a collection area, an optional service provider and service area, a
 * task number, a flow count, a fee and two photo lists. init binds the layout, sets up both image
 * lists and calls initData, which may prefill the fields from a serialized report passed as
 * "info", requests certification data and wires the pickers. Each picker is opened with
 * startActivityForResult, and its answer reaches onActivityResult, which updates the chosen fields
 * and their labels. Server answers all arrive in initSuccess and are told apart by type: a
 * successful submit closes the screen, certification data enables the area picker, and uploaded
 * images join whichever list uploadPicType names.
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
import com.belrivel.jinhui.databinding.ActivityPtxxsjBinding;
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
 * The presenter named here is injected into the field marked with PresenterVariable, and every
 * network call on this screen goes through it.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class PtxxsjActivity extends BaseMvpActivity implements CommonView<Object> {


    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityPtxxsjBinding binding;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    /**
     * Holds the last product list returned by the product picker; chooseCp is taken from its
     * checked entry.
     */
    private List<SortDataItem> cplist = new ArrayList<>();
    /**
     * Hospitals shown as chosen; getYiyuanStr sends the checked ones, so replacing this list
     * changes what is submitted.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();

    /**
     * Request codes that onActivityResult switches on; the two image pickers are matched by the
     * literal codes 901 and 902 instead.
     */
    public static final int REQUEST_CODE_QIYE=111;
    public static final int REQUEST_CODE_CHANPIN=222;
    public static final int REQUEST_CODE_QUYU=333;
    public static final int REQUEST_CODE_KESHI=555;
    public static final int REQUEST_CODE_YIYUAN=666;
    public static final int REQUEST_CODE_FWS=777;
    public static final int REQUEST_CODE_FWQY=888;


    /**
     * The three choose fields must all be non-null before the submit button will send anything;
     * each is set either by prefilling from a report or by a picker result.
     */
    private YxsMedicineItem chooseCp;
    private PartnerItem chooseTgjg;
    private YxsMedicineItem chooseTgqy;
    /**
     * Null until the user picks one, in which case the submit falls back to the ids stored in the
     * loaded report.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    private List<String>chooseTgmd=new ArrayList<>();

    /**
     * Collection photos and voucher photos; upload results are appended here and the adapters are
     * pointed at them again, so these lists are what gets submitted.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    private GetRenzInfoPost.DataBean dataBean;
    private ReportsInfo reportsInfo;
    /**
     * True when the screen is opened for viewing only; every click handler returns early and the
     * submit button is hidden.
     */
    private boolean isOnlyLook;

    /**
     * Province and city code and name for the collection area; they stay null for a new report
     * until the area picker returns, and are sent as they are.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the screen's header color after the base class setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // The same layout is also returned by getContentView; the binding gives access to the
        // views this class doesn't bind with BoundView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ptxxsj);

        isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);

        // The flag is read before the widgets are built so the image lists can open in read-only
        // mode.
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,this.isOnlyLook);
        initRefreshLayout();
        initData();
    }

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;


    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    /**
     * Runs once from init; prefill must happen before the listeners so the choose fields already
     * count as selected when the user submits without changing them.
     */
    private void initData() {
        if(getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

            initReportInfo(reportsInfo);
        }


        // Decided after prefill so a loaded report opened with isOnlyLook keeps the button hidden.
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);

        // 获取认证信息
        mPresenter.getRzInfo(this, true);


        // Every picker launch reuses this one Intent, so extras put for one picker are still on it
        // when another picker is opened.
        Intent intent = new Intent();

        //涉及产品
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PtxxsjActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        //涉及机构
        binding.tvSjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PtxxsjActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        //采集范围
        binding.tvXxcjfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area picker needs the certified areas from dataBean, so taps are ignored
                // until the certification request has answered in initSuccess.
                if(isOnlyLook || dataBean==null){
                    return;
                }
                intent.setClass(PtxxsjActivity.this, SelectAreaActivity.class);
                intent.putExtra("list",(Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        //选择服务商
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook) return;
                intent.setClass(PtxxsjActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        //选择服务区域
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook) return;
                intent.setClass(PtxxsjActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });


        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                // Checks run in a fixed order and only the first missing item is reported; e.g.
                // with a product chosen but no hospital, only the hospital message shows and
                // nothing is sent.
                if(chooseCp==null){
                    UtilToast.show("请选择涉及产品");
                }else if(chooseTgjg==null){
                    UtilToast.show("请选择涉及机构");
                }else if(chooseTgqy==null){
                    UtilToast.show("请选择采集范围");
                }else if(TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }
                else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                }else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                }else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }else {

                    // Both image lists are flattened into one string each by getPicStrByList
                    // before sending.
                    String cjzpstr=getPicStrByList(cjzpImages);
                    String pzscstr=pzscImages.isEmpty()?"":getPicStrByList(pzscImages);
                    // The fixed "21" and the empty common_time are passed exactly as they stand. The
                    // id is 0 for a new report and the loaded report's id when one came in through
                    // "info". The collection photos are always sent, but the voucher string is
                    // sent empty when no voucher image exists.
                    mPresenter.reportPtxxsj(PtxxsjActivity.this,"21",chooseCp.id, chooseCp.title,
                            "", oneCode,oneName,twoCode,twoName,
                            binding.editBz.getText().toString(),
                            binding.tvHtbh.getText().toString(),
                            fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                            fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            reportsInfo == null?0:reportsInfo.id, true,
                            binding.editFy.getText().toString(),cjzpstr,pzscstr,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                           getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString());
                }
            }
        });
    }

    /**
     * Rebuilds the screen state from a saved report so it can be viewed or sent again; the objects
     * created here stand in for picker results, and their ids are what a resubmit sends.
     */
    private void initReportInfo(final ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(info.product_name);

        binding.editFy.setText(info.cost);
        binding.editBz.setText(info.desc);

        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);

        edit_bcjg.setText(info.supplement);

        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));

        binding.tvHtbh.setText(info.task_no);

        // Null parts of the region become empty strings, so the label is just the province and
        // city names joined, e.g. "A" and "B" give "AB".
        if (info.region != null) {
            oneCode = (info.region.pro_code==null)? "":info.region.pro_code;
            oneName = (info.region.pro_name==null)? "":info.region.pro_name;
            twoCode = (info.region.city_code==null)? "":info.region.city_code;
            twoName = (info.region.city_name==null)? "":info.region.city_name;

            // Without a region chooseTgqy stays null and the area must be picked again before
            // submitting.
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;

            binding.tvXxcjfw.setText(chooseTgqy.title);
        }

        title_factory1_tx.setText(info.report_name);

        // An empty saved location is replaced by the province from BizLocationManager, so the
        // location check on submit can pass for old reports too.
        tv_location.setText(TextUtils.isEmpty(info.location)? BizLocationManager.getInstance().getProvince():info.location);

        //附件
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one)? View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary)? "":info.task_summary);


        // Stored image strings are comma separated; each part becomes one LocalMedia path, e.g.
        // "a,b" gives two entries.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] im = info.imgs.split(",");
            // A new list replaces the one given to the widget in init, so the adapter is pointed
            // at it with setList before refreshing.
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < im.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(im[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+im[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] im = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < im.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(im[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+im[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Every saved hospital is marked checked, and chooseTgjg ends up as the last one; an empty
        // list leaves chooseTgjg null, which blocks the submit.
        hoslist=new ArrayList<>();
        String s="";
        for (ReportsInfo.OrginInfo item:info.orgin) {
            PartnerItem item1=new PartnerItem();
            chooseTgjg=new PartnerItem();
            chooseTgjg.id=item.id;
            item1.id=item.id;
            item1.title=item.hospital_name;
            item1.isCheck=true;
            chooseTgjg.title=item.hospital_name;
            s+=item.hospital_name+",";
            hoslist.add(item1);
        }
        // The label keeps the trailing comma from the loop, e.g. two hospitals give "A,B,".
        if (!s.isEmpty())
            binding.tvSjjg.setText(s);
        else
            binding.tvSjjg.setText("");
    }

    /**
     * Builds a JSON array of {id, title} for each checked hospital in hoslist; with none checked
     * the result is "[]".
     */
    private String getYiyuanStr(){
        JSONArray array = new JSONArray();
        for (PartnerItem item:hoslist) {
            if(item.isCheck){
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", item.id);
                    obj.put("title", item.title);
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
        return R.layout.activity_ptxxsj;
    }


    /**
     * 0 sends the next upload result to the collection photos and 1 to the voucher photos; it is
     * set just before each upload starts.
     */
    private int uploadPicType=0;

    @Override
    public void initSuccess(Object object) {
        // The presenter reports every call here, so the branch is chosen by the result's type.
        if (object instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (object instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) object;
            // Storing this unlocks the area picker, whose list is built from dataBean.tgqy.
            dataBean = info.data;

        } else if (object instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) object;
            // One flag serves both lists, so the result goes to the list of the most recently
            // started upload; new images are appended after the existing ones.
            if(uploadPicType==0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else{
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

    @Override
    public void initFail(String data) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, so earlier choices survive a back press.
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    //涉及产品
                    if((List<SortDataItem>) data.getSerializableExtra("list")!=null){
                        // chooseCp isn't cleared before the loop, so when nothing is checked the
                        // previous choice and its label remain; with several checked the last one
                        // wins.
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if(chooseCp!=null){
                            binding.tvSjcpmc.setText(chooseCp.title);
                        }else{
                            binding.tvSjcpmc.setText("");
                        }

                    }
                    break;
                case REQUEST_CODE_FWQY:
                    //选择服务区域
                    if(data.getSerializableExtra("selectFwqy")!=null){
                        // A null result leaves the earlier service area in place.
                        fwqyBean = (GetFwqyInfoPost.FwqyBean)data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }

                    break;
                case REQUEST_CODE_FWS:
                    //选择服务商
                    if(data.getSerializableExtra("selectFws")!=null){
                        // A null result leaves the earlier service provider in place.
                        fwsBean = (GetFwsInfoPost.FwsBean)data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }

                    break;
                case REQUEST_CODE_YIYUAN:
                    // The returned list replaces hoslist wholesale, and getYiyuanStr later sends
                    // every checked entry in it. chooseTgjg is the last checked hospital. The
                    // label joins titles with a trailing comma, e.g. A and B give "A,B,". If
                    // nothing is checked, the label is cleared and chooseTgjg is null.
                    if((List<PartnerItem>) data.getSerializableExtra("list")!=null){
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String s="";
                        chooseTgjg=null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg=item;
                                s+=item.title+",";
                            }
                        }
                        if (!s.isEmpty())
                            binding.tvSjjg.setText(s);
                        else
                            binding.tvSjjg.setText("");
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    //采集范围
                    if(data.getStringExtra("addr")!=null){
                        // The area label comes from "addr" while the four code and name extras go
                        // to the submit; the codes are taken without a null check.
                        String s=data.getStringExtra("addr");
                        //区域归属地
                        oneCode=data.getStringExtra("oneCode");
                        oneName=data.getStringExtra("oneName");
                        twoCode=data.getStringExtra("twoCode");
                        twoName=data.getStringExtra("twoName");
                        chooseTgqy=new YxsMedicineItem();
                        chooseTgqy.title=s;
                        chooseTgqy.isCheck=true;
                        binding.tvXxcjfw.setText(s);
                    }else {
                        // Clearing chooseTgqy makes the submit ask for the area again, while the
                        // old codes stay in their fields.
                        chooseTgqy=null;
                        binding.tvXxcjfw.setText("");
                    }
                    break;
                case 901:
                    //图片选择结果回调
                    List<LocalMedia> selectCjzpList = PictureSelector.obtainMultipleResult(data);
                    // Each picked image's path becomes a File for upload; the uploaded paths
                    // arrive later in initSuccess.
                    List<File> mSelectCjzpList = new ArrayList<>();
                    for (int i = 0; i < selectCjzpList.size(); i++) {
                        mSelectCjzpList.add(new File(selectCjzpList.get(i).getPath()));
                    }
                    // Marks the pending upload as collection photos so initSuccess appends the
                    // result to cjzpImages.
                    uploadPicType=0;
                    mPresenter.uploadImgs(this, mSelectCjzpList, true);
                    break;
                case 902:
                    //图片选择结果回调
                    List<LocalMedia> selectPzscList = PictureSelector.obtainMultipleResult(data);
                    List<File> mSelectPzscList = new ArrayList<>();
                    for (int i = 0; i < selectPzscList.size(); i++) {
                        mSelectPzscList.add(new File(selectPzscList.get(i).getPath()));
                    }
                    // Marks the pending upload as voucher photos so initSuccess appends the result
                    // to pzscImages.
                    uploadPicType=1;
                    mPresenter.uploadImgs(this, mSelectPzscList, true);
                    break;

            }
        }
    }


    private void initRefreshLayout() {

    }


}
