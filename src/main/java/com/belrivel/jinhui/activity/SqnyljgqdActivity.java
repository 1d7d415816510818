/*
 * Collects and submits one report form: a product, one or more collection institutions, a time
 * range, a region, a task number, a flow figure, a cost, scene photos and an optional second photo
 * set. init binds the layout, sets up both photo lists and hands off to initData. When the intent
 * carries "info", initData fills the form from that report and can lock it with "isOnlyLook". Each
 * picker screen returns through onActivityResult into the choose* fields and region codes. Every
 * presenter call reports back through initSuccess, which receives the rights data needed for the
 * area picker, the uploaded photo paths, or the submit confirmation that closes the screen.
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
import com.belrivel.jinhui.databinding.ActivitySqnyljgqdBinding;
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
 * The presenter type named here matches mPresenter; the activity is the CommonView that gets each
 * presenter result in initSuccess, or in initFail on failure.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class SqnyljgqdActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * This class never assigns it, yet getRzInfo, reportSqnyljgqd and uploadImgs are all called on
     * it, always with this activity as the callback view.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Assigned in init by DataBindingUtil.setContentView; every binding.* view access below
     * depends on that having run first.
     */
    public ActivitySqnyljgqdBinding binding;

    /**
     * These request codes go to startActivityForResult and are matched again in onActivityResult;
     * the two photo picker results arrive there as the literal codes 901 and 902 instead.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    private List<SortDataItem> cplist = new ArrayList<>();
    /**
     * Institutions from a saved report or from HospitalListActivity; only entries with isCheck set
     * reach getYiyuanStr at submit.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Scene photos; submit requires at least one, and both initReportInfo and initSuccess feed new
     * entries into the adapter with setList.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    /**
     * Set just before each uploadImgs call so initSuccess knows where the returned paths go: 0
     * appends to cjzpImages, any other value to pzscImages.
     */
    private int uploadPicType = 0;//区分两个上传的图片

    /**
     * A null value means nothing is chosen yet; the commit handler refuses to submit while
     * chooseCp, chooseTgjg or chooseTgqy is null.
     */
    private YxsMedicineItem chooseCp, chooseTgqy;
    private PartnerItem chooseTgjg;

    /**
     * Province and city code/name pair, from SelectAreaActivity or from report.region, passed
     * unchanged to reportSqnyljgqd.
     */
    private String oneCode, twoCode, oneName, twoName;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    /**
     * When true, the commit button is hidden and every picker and commit click returns at once.
     */
    private boolean isOnlyLook;
    /**
     * Non-null only when editing an existing report; submit then sends its id (0 otherwise) and
     * falls back to its services_id when no fwsBean was picked.
     */
    private ReportsInfo reportsInfo;
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sqnyljgqd;
    }

    /**
     * The order matters: the binding must exist before the photo widgets are set up, and initData
     * runs last because it can replace both photo lists and the choose* fields.
     */
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sqnyljgqd);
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
        // The reply arrives in initSuccess as GetRenzInfoPost.Info and fills dataBean; until then
        // the region picker ignores taps.
        mPresenter.getRzInfo(this, true);
        // A single Intent is reused by every picker listener, so extras put by an earlier listener
        // (such as "type" and "flag") stay on it for later launches.
        Intent intent = new Intent();


        binding.tvSjcpmc.setOnClickListener(v -> {
            if (isOnlyLook) return;
            intent.setClass(SqnyljgqdActivity.this, SelectProductActivity.class);
            intent.putExtra("type", "xx").putExtra("flag", 3);
            startActivityForResult(intent, REQUEST_CODE_CHANPIN);
        });

        binding.tvCjjg.setOnClickListener(v -> {
            if (isOnlyLook) return;
            intent.setClass(SqnyljgqdActivity.this, HospitalListActivity.class);
            intent.putExtra("type", "xx");
            startActivityForResult(intent, REQUEST_CODE_YIYUAN);
        });

        binding.tvCjqy.setOnClickListener(v -> {
            if (isOnlyLook) return;
            // dataBean stays null until the getRzInfo reply arrives, so early taps do nothing.
            if (dataBean == null) return;
            intent.setClass(SqnyljgqdActivity.this, SelectAreaActivity.class);
            // The areas offered come from dataBean.tgqy, not from a fixed list.
            List<SortAreaItem> list = SortAreaItem.getArea(dataBean.tgqy);
            intent.putExtra("list", (Serializable) list);
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });

        binding.tvFwsbs.setOnClickListener(v -> {
            if (isOnlyLook) return;
            intent.setClass(SqnyljgqdActivity.this, ChooseFwsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWS);
        });

        binding.tvFwqybs.setOnClickListener(v -> {
            if (isOnlyLook) return;
            intent.setClass(SqnyljgqdActivity.this, ChooseFwqybsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWQY);
        });


        // Checks run in a fixed order; the first failing one shows its toast and stops, so only
        // one message appears per tap.
        binding.btnCommit.setOnClickListener(v -> {

            if (isOnlyLook) return;

            if (chooseCp == null) {
                UtilToast.show("请选择涉及产品");
                return;
            } else if (chooseTgjg == null) {
                UtilToast.show("请选择采集机构");
                return;
            } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                UtilToast.show("请选择开始时间");
                return;
            } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                UtilToast.show("请选择结束时间");
                return;
            } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                UtilToast.show("开始时间不能大于结束时间");
                return;
            } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                return;
            } else if (chooseTgqy == null) {
                UtilToast.show("请选择招投标范围");
                return;
            } else if (binding.tvHtbh.getText().toString().isEmpty()) {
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
            }


            // The second photo set is optional; with no photos an empty string is sent instead of
            // calling getPicStrByList.
            String pzscPaths = "";
            if (!pzscImages.isEmpty()) pzscPaths = getPicStrByList(pzscImages);

            // For a new report with no service provider picked, the services field is "" and the
            // report id is 0; the supplement field is sent as "" when edit_bcjg is blank.
            mPresenter.reportSqnyljgqd(this, "24", chooseCp.id, chooseCp.title,
                    binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(),
                    oneCode, oneName, twoCode, twoName, binding.tvHtbh.getText().toString(),
                    fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                    fwqyBean == null ? "" : fwqyBean.id + "", reportsInfo==null?0:reportsInfo.id, true
                    ,binding.editFy.getText().toString(),getPicStrByList(cjzpImages),
                    pzscPaths,tv_location.getText().toString(),edit_xmzj.getText().toString(),getYiyuanStr(),
                    !TextUtils.isEmpty(edit_bcjg.getText().toString())?edit_bcjg.getText().toString():"",
                    edit_liuliang.getText().toString());

        });
    }

    /**
     * Rebuilds the selections from a saved report, so a resubmit passes validation without new
     * picks. chooseCp, fwqyBean and, when a region exists, chooseTgqy are built from the stored
     * ids and names rather than fetched.
     */
    private void initReportInfo(ReportsInfo report) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = report.product_id;
        chooseCp.title = report.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(report.product_name);
        binding.editFy.setText(report.cost);

        // Stored times go through Common.dateTimeFromTimeStr, so the fields hold the same text the
        // date comparison reads at submit.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(report.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(report.end_time));
        tv_qymc.setText(report.company_name);

        edit_liuliang.setText(report.col_num);
        edit_bcjg.setText(report.supplement);

        fwqyBean = new GetFwqyInfoPost.FwqyBean(report.factorys_id, report.factorys_name);
        binding.tvFwqybs.setText(report.factorys_name);

        binding.tvHtbh.setText(report.task_no);

        // Null region parts become "", so the title is just the two names joined: pro_name "A"
        // with a null city_name gives "A". With no region at all, chooseTgqy stays null and submit
        // asks for a region.
        if (report.region!=null) {
            oneCode = report.region.pro_code == null ? "" : report.region.pro_code;
            oneName = report.region.pro_name == null ? "" : report.region.pro_name;
            twoCode = report.region.city_code == null ? "" : report.region.city_code;
            twoName = report.region.city_name == null ? "" : report.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCjqy.setText(chooseTgqy.title);
        }
        title_factory1_tx.setText(report.report_name);
        // A report with no stored location takes the province from BizLocationManager, which keeps
        // the location check at submit from failing.
        tv_location.setText(TextUtils.isEmpty(report.location)?BizLocationManager.getInstance().getProvince():report.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(report.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(v -> toDownFile(report.attach_one));
        edit_xmzj.setText(TextUtils.isEmpty(report.task_summary)?"":report.task_summary);


        // The stored string is comma-separated, so "a.jpg,b.jpg" becomes two LocalMedia entries. A
        // new list replaces the one given to initCjzpWidget, which is why it is passed to the
        // adapter again with setList.
        if (!TextUtils.isEmpty(report.imgs)) {
            String [] paths = report.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int a = 0; a < paths.length; a++) {
                 LocalMedia media = new LocalMedia();
                media.setPath(paths[a]);
                cjzpImages.add(media);
                Log.d("cjzpImages", "cjzpImages == " +paths[a]);
            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();

        }

        // Same comma split as imgs, applied to attachs to fill the second photo list.
        if (!TextUtils.isEmpty(report.attachs)) {
            String [] paths = report.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int a = 0; a < paths.length; a++) {
                 LocalMedia media = new LocalMedia();
                media.setPath(paths[a]);
                pzscImages.add(media);
                Log.d("cjzpImages", "pzscImages == " +paths[a]);
            }

            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();


        }

        // Each stored institution becomes a checked PartnerItem for getYiyuanStr. chooseTgjg ends
        // as the last one, and the label keeps a trailing comma, as in "H1,H2,". An empty orgin
        // leaves chooseTgjg null.
        hoslist = new ArrayList<>();
        String hnames = "";
        for (ReportsInfo.OrginInfo orginInfo : report.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            hnames += orginInfo.hospital_name + ",";
            hoslist.add(partnerItem);
        }

        if (!hnames.isEmpty()) {
            binding.tvCjjg.setText(hnames);//title展示
        } else {
            binding.tvCjjg.setText("");
        }

    }

    private GetRenzInfoPost.DataBean dataBean;

     /**
      * Sorts presenter results by type: a submit confirmation closes the screen, rights data fills
      * dataBean, and upload results are appended to the list chosen by uploadPicType.
      */
     @Override
     public void initSuccess(Object o) {

         if (o instanceof ReportZxbgPost.Info) {
             UtilToast.show("提交成功");
             finish();
         }else if (o instanceof GetRenzInfoPost.Info) {
             GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) o;
             dataBean = info.data;
         } else if (o instanceof AddPicturesPost.Info) {
             AddPicturesPost.Info info = (AddPicturesPost.Info) o;
             if (uploadPicType==0){
                 for (int a=0; a<info.data.size();a++){
                     LocalMedia media = new LocalMedia();
                     // Each returned path goes through BaseApplication.isHaveHttp before it is
                     // stored, so the lists hold the form that getPicStrByList later sends.
                     media.setPath(BaseApplication.isHaveHttp(info.data.get(a)));
                     cjzpImages.add(media);
                 }

                 cjzpAdapter.setList(cjzpImages);
                 cjzpAdapter.notifyDataSetChanged();
             }else {
                 for (int a=0; a<info.data.size();a++){
                     LocalMedia media = new LocalMedia();
                     media.setPath(BaseApplication.isHaveHttp(info.data.get(a)));
                     pzscImages.add(media);
                 }
                 pzscAdapter.setList(pzscImages);
                 pzscAdapter.notifyDataSetChanged();
             }

         }

     }

    /**
     * Builds a JSON array of the checked institutions only; two checked items give
     * [{"id":..,"title":..},{"id":..,"title":..}], and none gives "[]". An item that throws
     * JSONException is left out and the rest are still added.
     */
    private String getYiyuanStr() {
         JSONArray jsonArray = new JSONArray();
        for(int i = 0; i< hoslist.size(); i++){
            PartnerItem item = hoslist.get(i);
            if(item.isCheck){
                JSONObject object = new JSONObject();
                try {
                    object.put("id", item.id);
                    object.put("title", item.title);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
         return jsonArray.toString();
    }

    /**
     * Has no body, so a failed request (rights data, upload or submit) leaves the screen unchanged
     * and shows nothing.
     */
    @Override
     public void initFail(String msg) {
     }


    /**
     * Cancelled pickers (any result other than RESULT_OK) change nothing, and earlier selections
     * stay in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN://产品
                    // chooseCp becomes the last checked product. It is not cleared first, so if
                    // nothing is checked the earlier choice is kept and its title is shown again.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");

                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck)
                                chooseCp = item.item;
                        }
                        if (chooseCp != null) {
                            binding.tvSjcpmc.setText(chooseCp.title);

                        } else {
                            binding.tvSjcpmc.setText("");
                        }

                    }
                    break;

                case REQUEST_CODE_QIYE:
                    break;

                case REQUEST_CODE_QUYU:
                    // A result with no "addr" clears the region choice, and the next submit then
                    // stops at the region check.
                    if (data.getStringExtra("addr") != null) {
                        String title = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = title;
                        chooseTgqy.isCheck = true;
                        binding.tvCjqy.setText(title);//title展示
                    } else {
                        chooseTgqy = null;
                        binding.tvCjqy.setText("");
                    }
                    break;

                case REQUEST_CODE_YIYUAN:
                    // chooseTgjg is reset and then set to the last checked institution, so
                    // unchecking all of them blocks submit. The label lists every checked title
                    // with a trailing comma.
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {


                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hnames = "";
                        chooseTgjg = null;
                        for (PartnerItem item1 : hoslist) {
                            if (item1.isCheck) {
                                chooseTgjg = item1;
                                hnames += item1.title + ",";
                            }
                        }

                        if (!hnames.isEmpty()) {
                            binding.tvCjjg.setText(hnames);//title展示
                        } else {
                            binding.tvCjjg.setText("");
                        }
                    }
                    break;

                case REQUEST_CODE_FWS:
                    // Only a non-null "selectFws" replaces fwsBean, so a result with no pick keeps
                    // the previous service provider.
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

                // Picked scene photos are uploaded right away as files; the returned paths reach
                // cjzpImages through initSuccess because uploadPicType is 0.
                case 901://场景照片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int a=0;a<selectList.size();a++){
                        fileList.add(new File(selectList.get(a).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, fileList, true);
                    break;

                // Same upload flow as 901, but uploadPicType 1 sends the returned paths to
                // pzscImages.
                case 902:

                    List<LocalMedia>  list = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList1 = new ArrayList<>();
                    for (int a=0;a<list.size();a++){
                        fileList1.add(new File(list.get(a).getPath()));
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, fileList1, true);
                    break;

            }
        }
    }

    /**
     * Called once from init; its body is empty, so it has no effect.
     */
    private void initRefreshLayout() {
    }
}
