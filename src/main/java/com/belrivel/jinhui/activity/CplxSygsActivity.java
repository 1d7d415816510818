/*
 * Runs a report form that the user either fills in or views read-only, then submits through the
 * common presenter as report type "33". Pickers for product, collection institutions, area,
 * service provider and service company are opened with startActivityForResult. onActivityResult
 * stores each choice in a field and echoes it to the view. Chosen photos are uploaded first, and
 * initSuccess receives the uploaded paths, the submit result and the certification result, telling
 * them apart by result type. When an existing report arrives in the "info" extra, initReportInfo
 * prefills the form, so a resubmission carries that report's id.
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
import com.belrivel.jinhui.conn.ReportCplxYdPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityCplxsygsBinding;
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
 * The submit handler reads every selection field below, so each picker result must already be
 * stored in its field when commit is pressed.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class CplxSygsActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivityCplxsygsBinding binding;

    // Request codes that onActivityResult switches on to tell which picker has returned.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_QUYU = 333;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;


    // Last product list returned by the product picker; each entry carries an isCheck flag.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Collection institutions with isCheck flags; getYiyuanStr sends only the checked ones, so
    // this list, not chooseTgjg, carries the real selection.
    private List<PartnerItem> hoslist = new ArrayList<>();
    private YxsMedicineItem chooseCp;          //所选的产品
    private GetFwsInfoPost.FwsBean fwsBean;    //所选的服务商
    private GetFwqyInfoPost.FwqyBean fwqyBean; //所选的服务企业
    private List<String> chooseTgmd = new ArrayList<>(); //推广门店
    // Holds only the last checked institution; the submit handler uses it just to check that at
    // least one institution is chosen.
    private PartnerItem chooseTgjg;            //所选采集机构
    // Built locally with the area text as its title; the submit handler only checks that it is
    // non-null.
    private YxsMedicineItem chooseTgqy;        //所选的区域
    // Null until getRzInfo succeeds; the area picker needs its tgqy list, so it cannot open before
    // then.
    private GetRenzInfoPost.DataBean dataBean; //认证信息

    // Both lists hold uploaded server paths or paths split from a loaded report, never local
    // files, because they are filled only by initSuccess and initReportInfo.
    private List<LocalMedia> cjzpImages = new ArrayList<>();         //采集照片
    private List<LocalMedia> pzscImages = new ArrayList<>();         //配送上传
    // Province and city codes and names, taken from the loaded report's region or from the area
    // picker's extras; they are set together with chooseTgqy, which the submit handler requires.
    private String oneCode, oneName, twoCode, twoName;

    // Set right before uploadImgs is called and read when AddPicturesPost.Info comes back, to
    // decide which photo list receives the returned paths.
    private int uploadPicType = 0;         //上传图片的类型 0采集照片  1配送上传

    @PresenterVariable
    private CommonPresenter mPresenter;
    // Null for a new report; when set, its id, services_id and factorys_id are the fallbacks sent
    // on submit.
    private ReportsInfo reportsInfo;
    // When true, commit is hidden and every picker click returns at once, so the form is
    // view-only.
    private boolean isOnlyLook;


    @Override
    protected int getContentView() {
        return R.layout.activity_cplxsygs;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar with the screen's blue theme colour after the base class has set
        // it up.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    public void init() {
        // Binding comes first because initData writes to it; the photo widgets are set up before
        // initData, which may fill the photo lists through cjzpAdapter and pzscAdapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cplxsygs);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
    }

    // Prefills from a passed report if there is one, requests the certification info, then wires
    // the picker and commit clicks.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // In view mode the commit button is removed entirely, not just disabled.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The certification result arrives in initSuccess as GetRenzInfoPost.Info and fills
        // dataBean.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by every picker listener; setClass retargets it on each click.
        Intent intent = new Intent();

        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // 单选产品
                intent.setClass(CplxSygsActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvCjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // 多选采集机构
                intent.setClass(CplxSygsActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;
                // Silently ignores the click until certification info has loaded, because the area
                // list comes from dataBean.tgqy.
                if (dataBean == null) return;
                //单选区域
                intent.setClass(CplxSygsActivity.this, SelectAreaActivity.class);
                // The area list is converted with SortAreaItem.getArea and passed as a
                // Serializable extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;
                //服务商
                intent.setClass(CplxSygsActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;

                intent.setClass(CplxSygsActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) {
                    return;
                }

                // Checks run in a fixed order and stop at the first failure with a single toast;
                // description, supplement, service provider, service company and delivery photos
                // are not required.
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }

                if (chooseCp == null) {
                    UtilToast.show("请选择产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择采集机构");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择采集区域");
                    return;
                }
                // Submit is blocked when the location text is empty, and the toast asks the user
                // to grant location permission.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (binding.editYd.getText().toString().isEmpty()) {
                    UtilToast.show("请输入商业公司");
                    return;
                }
                if (binding.editNum.getText().toString().isEmpty()) {
                    UtilToast.show("请输入数量");
                    return;
                }
                if (binding.editSinglePrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入单价");
                    return;
                }
                if (binding.editAllPrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入金额");
                    return;
                }
                if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                    return;
                }
                if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                    return;
                }
                // Both times are compared as the strings shown in the text views; a false result
                // from compare_date stops the submit.
                if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }

                if (binding.editPssymc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入配送商业名称");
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

                if(edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                    return;
                }

                // Stays an empty string when no delivery photos were uploaded.
                String pzscStr = "";                 //配送上传


                if (!pzscImages.isEmpty()) {
                    pzscStr = getPicStrByList(pzscImages);
                }

                // Service provider and company ids prefer a fresh picker choice, then the loaded
                // report's ids, else an empty string. The report id is 0 for a new report. For
                // example, editing report 42 without reopening the service picker sends that
                // report's services_id.
                mPresenter.reportCplxYd(CplxSygsActivity.this,
                        "33",
                        binding.tvHtbh.getText().toString(),
                        chooseCp.id,
                        chooseCp.title,
                        oneCode,
                        oneName,
                        twoCode,
                        twoName,
                        binding.editYd.getText().toString(),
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
                        getYiyuanStr(),
                        TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString()
                );
            }
        });

    }

    // Serializes only the checked institutions as a JSON array of id and title objects. For
    // example, checking A (id 5) and B (id 9) gives [{"id":5,"title":"A"},{"id":9,"title":"B"}],
    // and checking none gives [].
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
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

    private void initRefreshLayout() {
    }

    // Copies a loaded report into the form and rebuilds the selection fields, so validation passes
    // without reopening the pickers.
    private void initReportInfo(ReportsInfo reportsInfo) {

        // The product is rebuilt from the report's id and name only, which is all the submit
        // handler reads from it.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(reportsInfo.product_name);
        binding.editYd.setText(reportsInfo.title);                                     //商业选择
        binding.editNum.setText(reportsInfo.num);
        binding.editSinglePrice.setText(reportsInfo.unit_prices);
        binding.editAllPrice.setText(reportsInfo.amount);                           //金额
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.editPssymc.setText(reportsInfo.speaker);
        binding.editDes.setText(TextUtils.isEmpty(reportsInfo.desc) ? "" : reportsInfo.desc);

        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);

        binding.tvHtbh.setText(reportsInfo.task_no);

        // Without a region, chooseTgqy stays null and submit asks for an area. With one, the title
        // joins province and city names with no separator, for example "ProvX" + "CityY" gives
        // "ProvXCityY".
        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvDyqy.setText(chooseTgqy.title);
        }
        binding.editFy.setText(reportsInfo.cost);
        title_factory1_tx.setText(reportsInfo.report_name);
        // Falls back to the province known to BizLocationManager when the report has no stored
        // location.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        // The download row appears only when the report has a first attachment.
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

        // The comma-separated paths become new LocalMedia entries. The field is replaced by a new
        // list, and setList points the adapter at it.
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            String[] img1 = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < img1.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img1[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + img1[i]);
            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            String[] img2 = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < img2.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img2[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + img2[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // hoslist is rebuilt with every institution marked checked, so getYiyuanStr sends them all
        // again. chooseTgjg ends as the last one, and the label gets a trailing comma, as in
        // "A,B,".
        hoslist = new ArrayList<>();
        String hosStr = "";

        for (ReportsInfo.OrginInfo item : reportsInfo.orgin) {
            PartnerItem i = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = item.id;
            i.id = item.id;
            i.title = item.hospital_name;
            i.isCheck = true;
            chooseTgjg.title = item.hospital_name;
            hosStr = hosStr + item.hospital_name + ",";
            hoslist.add(i);
        }
        if (!hosStr.isEmpty()) {
            binding.tvCjjg.setText(hosStr);
        } else {
            binding.tvCjjg.setText("");
        }
    }

    @Override
    public void initSuccess(Object result) {

        if (result instanceof ReportCplxYdPost.Info) {
            UtilToast.show("提交成功");
            // A successful submit closes the screen, and no result is returned to the caller.
            finish();
        } else if (result instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) result;
            dataBean = info.data;
        } else if (result instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) result;

            // Uploaded paths are appended to the existing photos, so repeated uploads accumulate.
            if (uploadPicType == 0) {

                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path is passed through BaseApplication.isHaveHttp before it is
                    // stored.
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

    @Override
    public void initFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker leaves every selection unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                //产品
                case REQUEST_CODE_CHANPIN:
                    // chooseCp becomes the last checked product. It is not cleared first, so with
                    // nothing checked the previous product and its label stay.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }


                    break;
                //采集机构
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");

                        String hosStr = "";
                        // Cleared before the loop, so unchecking every institution leaves
                        // chooseTgjg null and the label empty.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hosStr = hosStr + item.title + ",";
                            }
                        }
                        if (!hosStr.isEmpty()) {
                            binding.tvCjjg.setText(hosStr);
                        } else {
                            binding.tvCjjg.setText("");
                        }

                    }

                    break;

                //区域
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the area. Any province and city codes stored
                    // earlier are kept.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvDyqy.setText(addr);
                    } else {
                        chooseTgqy = null;
                        binding.tvDyqy.setText("");
                    }

                    break;

                case REQUEST_CODE_KESHI:

                    break;
                //服务商
                case REQUEST_CODE_FWS:
                    // The service provider and service company only change when the picker returns
                    // a bean; otherwise the earlier choice or the report's id stays in effect.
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
                //采集照片
                case 901:
                    // Scene-photo picker result: the picked paths are wrapped as Files and
                    // uploaded, and the list and grid change only when the upload succeeds in
                    // initSuccess.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> lists = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        lists.add(new File(selectList.get(i).getPath()));
                    }
                    // Marks the pending upload as scene photos so initSuccess appends the returned
                    // paths to cjzpImages.
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, lists, true);
                    break;
                //配送上传
                case 902:
                    List<LocalMedia> selectList0 = PictureSelector.obtainMultipleResult(data);
                    List<File> lists0 = new ArrayList<>();
                    for (int i = 0; i < selectList0.size(); i++) {
                        lists0.add(new File(selectList0.get(i).getPath()));
                    }
                    // Marks the pending upload as delivery photos so the returned paths go to
                    // pzscImages.
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, lists0, true);

                    break;
            }
        }
    }
}
