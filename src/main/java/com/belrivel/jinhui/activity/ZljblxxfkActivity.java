/*
 * Shows a report form that either starts a new submission or loads a saved ReportsInfo passed in
 * the "info" extra, and turns read-only when "isOnlyLook" is true. init binds the layout, prepares
 * the two photo lists and calls initData. initData fills the form from the extra, asks the
 * presenter for the rz info and wires click handlers that open picker activities for a result.
 * onActivityResult copies each picker's answer into the chosen-item fields or starts an image
 * upload, while initSuccess receives the presenter replies and tells them apart by type. The
 * commit handler checks the choices and text fields, then passes everything to reportZljblxxfk,
 * whose success reply closes the screen.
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
import com.belrivel.jinhui.databinding.ActivityZljblxxfkBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class ZljblxxfkActivity extends BaseMvpActivity implements CommonView<Object> {

    // Set in init from DataBindingUtil.setContentView; the product, institution, area, task
    // number, cost and commit views are reached through it.
    public ActivityZljblxxfkBinding binding;
    // When true, every click handler returns at once and the commit button is hidden. It is read
    // from the same extra in both init and initData.
    private boolean isOnlyLook;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Null for a new report. At commit it supplies the fallback service and factory ids and the
    // report id, and 0 is sent as the id when it is null.
    private ReportsInfo reportsInfo;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    private List<SortDataItem> cplist = new ArrayList<>();
    // Filled from the saved report or from the product picker. Commit refuses to run while it is
    // null and sends its id and title.
    private YxsMedicineItem chooseCp;
    private List<PartnerItem> hoslist = new ArrayList<>();//终端机构
    // A non-null value means a city area has been chosen; its title holds the label shown in
    // tvCsqy.
    private YxsMedicineItem chooseTgqy;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_KESHI = 555;

    @PresenterVariable
    private CommonPresenter mPresenter;
    private List<String> chooseTgmd = new ArrayList<>();

    // Filled by the getRzInfo reply in initSuccess. Until then the city-area click does nothing,
    // because the area picker is built from its tgqy list.
    private GetRenzInfoPost.DataBean dataBean;
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>();//凭证上传

    // 0 routes uploaded paths to cjzpImages, and any other value routes them to pzscImages. It is
    // set just before each uploadImgs call and read when the reply arrives, so the type of the
    // most recent upload decides where a reply lands.
    private int uploadPicType = 0;

    private String oneCode;//所在省份编码
    private String oneName;//所在省份名称
    private String twoCode;//所在城市编码
    private String twoName;//所在城市名称
    // Commit requires it to be non-null, but it holds only the last checked or loaded institution;
    // the full set sent to the server comes from hoslist through getYiyuanStr.
    private PartnerItem chooseTgjg;

    // When picked, these ids take priority at commit over the service and factory ids stored in
    // reportsInfo.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_zljblxxfk;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zljblxxfk);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The photo widgets are set up before initData, because initReportInfo pushes saved images
        // through cjzpAdapter and pzscAdapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();

    }

    private void initData() {

        // Only a saved report carries "info". A new form leaves chooseCp, chooseTgjg and
        // chooseTgqy null until pickers fill them.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The reply arrives in initSuccess as GetRenzInfoPost.Info and fills dataBean.
        mPresenter.getRzInfo(this, true);
        // This single Intent is shared by all picker clicks, and each click sets its target class
        // before starting the activity.
        Intent intent = new Intent();

        binding.tvCpmc.setOnClickListener(new View.OnClickListener() {//选择产品
            @Override
            public void onClick(View view) {

                if (isOnlyLook) return;

                intent.setClass(ZljblxxfkActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });


        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {//选择终端机构
            @Override
            public void onClick(View view) {

                if (isOnlyLook) return;

                intent.setClass(ZljblxxfkActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });


        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {//城市区域
            @Override
            public void onClick(View view) {

                if (isOnlyLook) return;

                // The area picker needs dataBean.tgqy, so taps made before the rz info reply are
                // ignored.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(ZljblxxfkActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The area list is handed over as a Serializable extra. The picker answers with
                // "addr" and the province and city codes handled under REQUEST_CODE_QUYU.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;

                intent.setClass(ZljblxxfkActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;

                intent.setClass(ZljblxxfkActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;

                // Checks run in a fixed order and stop at the first failure with a toast. The pzsc
                // images and the bcjg text are the only optional inputs.
                if (chooseCp == null) {
                    UtilToast.show("请选择产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择关联机构");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择城市区域");
                    return;
                }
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

                // With no pzsc images the empty string is sent; otherwise the list is joined
                // through getPicStrByList, as the cjzp list is below.
                String pzscPic = "";
                if (!pzscImages.isEmpty()) {
                    pzscPic = getPicStrByList(pzscImages);
                }

                // For the service and factory ids, the picked bean's id comes first, then the id
                // saved in reportsInfo, then "". For example, a new report with no picks sends ""
                // for both and 0 as the report id. An empty bcjg text is sent as "".
                mPresenter.reportZljblxxfk(ZljblxxfkActivity.this, "16"
                        , chooseCp.id, chooseCp.title, "", getYiyuanStr()
                        , binding.tvHtbh.getText().toString()
                        , fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + ""
                        , fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "", reportsInfo == null ? 0 : reportsInfo.id
                        , true, binding.editFy.getText().toString()
                        , getPicStrByList(cjzpImages)
                        , pzscPic, tv_location.getText().toString(), edit_xmzj.getText().toString()
                        , oneCode, oneName, twoCode, twoName, TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString()
                        , edit_liuliang.getText().toString());
            }
        });
    }


    // Copies a saved report into the form fields and the choice fields, so that commit can resend
    // it without any picker being opened again.
    private void initReportInfo(ReportsInfo info) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvCpmc.setText(info.product_name);
        binding.editFy.setText(info.cost);

        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);

        hoslist = new ArrayList<>();//终端机构
        String hosStr = "";
        // Each orgin entry becomes a checked PartnerItem in hoslist. chooseTgjg is rebuilt on
        // every pass and so ends as the last entry, and the label builds up as "H1,H2," with a
        // trailing comma.
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            chooseTgjg = new PartnerItem();

            PartnerItem hosItem = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            hosItem.id = orginInfo.id;
            hosItem.title = orginInfo.hospital_name;
            hosItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            hosStr += orginInfo.hospital_name + ",";
            hoslist.add(hosItem);
        }
        if (!hosStr.isEmpty()) {
            binding.tvZdjg.setText(hosStr);
        } else {
            binding.tvZdjg.setText("");
        }

        title_factory1_tx.setText(info.report_name);

        // An empty saved location falls back to the province from BizLocationManager, which lets
        // commit's location check pass.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // imgs is a comma-separated list of paths. For example, "a.jpg,b.jpg" yields two
        // LocalMedia entries in a new cjzpImages list, which then replaces the adapter's list.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] cjzp = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < cjzp.length; i++) {
                LocalMedia pictureBean = new LocalMedia();
                pictureBean.setPath(cjzp[i]);
                cjzpImages.add(pictureBean);

                Log.d("cjzpImages", "cjzpImages == " + cjzp[i]);

            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // attachs is parsed the same way into a new pzscImages list.
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] pzpz = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzpz.length; i++) {
                LocalMedia pictureBean = new LocalMedia();
                pictureBean.setPath(pzpz[i]);
                pzscImages.add(pictureBean);

                Log.d("cjzpImages", "pzscImages == " + pzpz[i]);
            }

            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);


        // Null region parts become "". The area label is province name plus city name with no
        // separator, so "P" and "C" show as "PC".
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;

            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCsqy.setText(chooseTgqy.title);
        }

    }

    // Builds a JSON array string from the checked hoslist items, each as an object with id and
    // title, for example [{"id":5,"title":"X"}]. An empty list, or one with nothing checked,
    // yields "[]". If a put throws, the error is printed and that item is left out.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        JSONObject object;
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                object = new JSONObject();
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

    // Failed replies are not handled here, so the form stays as it was.
    @Override
    public void initFail(String s) {

    }

    private void initRefreshLayout() {

    }

    @Override
    public void initSuccess(Object bean) {
        // Tells the three reply kinds apart by type. A report reply closes the screen, the rz
        // reply stores dataBean, and a picture reply adds its paths to one of the photo lists.
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // Returned paths pass through BaseApplication.isHaveHttp and are appended, so earlier
            // photos stay in the list.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia pictureBean = new LocalMedia();
                    pictureBean.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(pictureBean);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia pictureBean = new LocalMedia();
                    pictureBean.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(pictureBean);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is read only for RESULT_OK, so a cancelled picker leaves every choice unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The last checked item in the returned list becomes chooseCp. A null list
                    // leaves both cplist and the label unchanged.
                    List<SortDataItem> dlist = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (dlist != null) {
                        cplist = dlist;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp == null) {
                            binding.tvCpmc.setText("");
                        } else {
                            binding.tvCpmc.setText(chooseCp.title);
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A null addr clears the area choice, so commit blocks again until an area is
                    // picked.
                    String addr = data.getStringExtra("addr");
                    if (addr != null) {
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvCsqy.setText(addr);
                    } else {
                        chooseTgqy = null;
                        binding.tvCsqy.setText("");
                    }

                    break;

                case REQUEST_CODE_YIYUAN:
                    List<PartnerItem> hosList = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (hosList != null) {
                        hoslist = hosList;
                        String hosStr = "";
                        // The last checked hospital becomes chooseTgjg, and a list with none
                        // checked leaves it null. The label keeps a trailing comma, e.g. "A,B,".
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hosStr += item.title + ",";
                            }
                        }
                        if (!hosStr.isEmpty()) {
                            binding.tvZdjg.setText(hosStr);
                        } else {
                            binding.tvZdjg.setText("");
                        }
                    }

                    break;

                case REQUEST_CODE_FWS:
                    // A missing extra keeps the earlier service choice and its label.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }

                    break;

                case REQUEST_CODE_FWQY:
                    // The factory choice follows the same rule under its own extra key.
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;

                // The picked images become Files, and uploadPicType 0 makes initSuccess append the
                // returned paths to cjzpImages. The list therefore grows only with paths returned
                // by the upload.
                case 901://场景照片
                    List<LocalMedia> selectImages = PictureSelector.obtainMultipleResult(data);

                    List<File> selectFiles = new ArrayList<>();
                    for (int i = 0; i < selectImages.size(); i++) {
                        File file = new File(selectImages.get(i).getPath());
                        selectFiles.add(file);
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(ZljblxxfkActivity.this, selectFiles, true);

                    break;
                case 902://凭证上传
                    // The pzscImages field grows only when the upload reply reaches initSuccess.
                    List<LocalMedia> selectPzscImages = PictureSelector.obtainMultipleResult(data);

                    List<File> pzscFiles = new ArrayList<>();
                    for (int i = 0; i < selectPzscImages.size(); i++) {
                        File file = new File(selectPzscImages.get(i).getPath());
                        pzscFiles.add(file);
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(ZljblxxfkActivity.this, pzscFiles, true);
                    break;

            }
        }
    }
}
