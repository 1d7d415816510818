/*
 * Collects one report form, validates it, and submits it through the shared CommonPresenter, or
 * shows a saved report read-only when started with isOnlyLook. init builds the two photo lists,
 * then initData prefills from a ReportsInfo extra if present, asks for the account's info, and
 * wires the picker taps. Picker screens return through onActivityResult, which fills the chosen*
 * fields that commit later checks. Replies from the presenter (account info, photo upload, submit)
 * all arrive in initSuccess and are told apart by their type, while uploadPicType tells it which
 * photo list an upload reply belongs to.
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
import com.belrivel.jinhui.conn.ReportXslctgbfPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityBlsjygzBinding;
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
public class BlsjygzActivity extends BaseMvpActivity implements CommonView<Object> {

    // Created in init by DataBindingUtil and used for most of the form views; the fields below
    // marked @BoundView reach the remaining views directly.
    public ActivityBlsjygzBinding binding;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @PresenterVariable
    private CommonPresenter mPresenter;

    //参数
    private List<SortDataItem> cplist = new ArrayList<>();
    private List<PartnerItem> hoslist = new ArrayList<>();
    private YxsMedicineItem chooseCp;

    private PartnerItem chooseTgjg;

    private YxsMedicineItem chooseTgqy;
    private List<String> chooseTgmd = new ArrayList<>();
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;
    private boolean isOnlyLook;
    // Request codes handed to startActivityForResult and matched in onActivityResult; the photo
    // picker results use the literal codes 901 and 902 there instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // Scene photos and voucher photos; each entry's path is what getPicStrByList turns into the
    // submitted image string, and uploaded paths are appended here by initSuccess.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    private int uploadPicType = 0; //1、上传凭证图片     0、上传场景照片
    // Province and city codes and names, set either by the region picker or from a saved report's
    // region, and passed to reportBlsjygz on commit.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Null for a new report; when present its id and its service and factory ids are used as
    // fallbacks on commit.
    private ReportsInfo reportsInfo;

    // Filled only by the getRzInfo reply; its tgqy list feeds the region picker.
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_blsjygz;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar with color_037dc2 after the base class has set it up.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_blsjygz);

        // Read before the photo widgets are built so their adapters know whether adding or
        // removing photos is allowed.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        //适配器
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
    }

    private void initData() {

        // A saved report arrives as a Serializable "info" extra; without it the form starts empty
        // for a new report.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Hiding the button is paired with the early return in every tap handler below, so nothing
        // can be changed or submitted in look-only mode.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply lands in initSuccess as GetRenzInfoPost.Info and sets dataBean.
        mPresenter.getRzInfo(this, true);
        Intent intent = new Intent();

        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(BlsjygzActivity.this, SelectProductActivity.class);
                // The product picker receives type "xx" and flag 3, and its result comes back
                // under REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "xx").putExtra("flag",3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvGljg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(BlsjygzActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(BlsjygzActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(BlsjygzActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.tvLyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // dataBean is assigned only when the getRzInfo reply reaches initSuccess, so the
                // tap does nothing until that reply has arrived.
                if (dataBean == null) return;
                intent.setClass(BlsjygzActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });


        // Checks run in order and only the first failing one shows a toast, so the user fixes one
        // field at a time; voucher photos and the supplement field are the only optional inputs.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                } else if (binding.editQzbl.getText().toString().isEmpty()) {
                    UtilToast.show("请输入确诊病症");
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择来源区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    // Voucher photos are optional, so an empty list is sent as "" rather than
                    // passed to getPicStrByList.
                    String pzsc = "";
                    if (!pzscImages.isEmpty()) {
                        pzsc = getPicStrByList(pzscImages);
                    }
                    // A service or factory picked in this session wins over the saved report's id;
                    // for example with no fwsBean and a report whose services_id is 12 the call
                    // sends "12", and with neither it sends "". A new report sends id 0.
                    mPresenter.reportBlsjygz(BlsjygzActivity.this, "15",
                            chooseCp.id,
                            chooseCp.title,
                            binding.editQzbl.getText().toString(),
                            "",
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            "",
                            binding.tvHtbh.getText().toString(),
                            fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                            fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                            reportsInfo ==null?0:reportsInfo.id,
                            true,
                            binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),
                            pzsc, tv_location.getText().toString(), edit_xmzj.getText().toString(), getYiyuanStr(),
                            !edit_bcjg.getText().toString().isEmpty() ? edit_bcjg.getText().toString() : "",
                            edit_liuliang.getText().toString()
                    );
                }
            }
        });
    }

    // Prefills every field from a saved report. chooseCp and chooseTgqy are rebuilt here as
    // checked items so the commit checks pass without picking again.
    private void initReportInfo(ReportsInfo reportsInfo) {
        // The product is rebuilt from id and title only, which is all commit reads from chooseCp.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(reportsInfo.product_name);
        binding.editFy.setText(reportsInfo.cost);
        binding.editQzbl.setText(reportsInfo.title);
        tv_qymc.setText(reportsInfo.company_name);
        //流量采集
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);

        // Stored begin and end times go through Common.dateTimeFromTimeStr before display.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);
        // Without a region, chooseTgqy stays null, so commit asks for a source region again.
        // Missing codes and names become "" rather than null.
        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvLyqy.setText(chooseTgqy.title);
        }
        // The report name becomes the screen title.
        title_factory1_tx.setText(reportsInfo.report_name);

        //地理位置
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        //项目总结
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);
        //现场照片
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            // Stored paths are comma-separated, so "a.jpg,b.jpg" becomes two LocalMedia entries
            // with paths a.jpg and b.jpg.
            String[] imgs = reportsInfo.imgs.split(",");
            // A new list replaces the one the adapter was built with in init, which is why setList
            // must be called before notifying.
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        //附件图片
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            // Voucher paths use the same comma-separated form as the scene photos and also replace
            // the adapter's list.
            String[] pzs = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pzs[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + pzs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        //关联医院
        String hosStr = "";
        // Every saved hospital is rebuilt as a checked PartnerItem so getYiyuanStr sends all of
        // them again unless the picker changes the list.
        hoslist = new ArrayList<>();
        for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            // chooseTgjg is replaced on each pass, so it ends as the last hospital; with an empty
            // orgin list it stays null and commit asks for an institution.
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // Each name is followed by a comma, so hospitals X and Y display as "X,Y,".
            hosStr += (orginInfo.hospital_name + ",");
            hoslist.add(partnerItem);
        }
        if (!hosStr.isEmpty()) {
            binding.tvGljg.setText(hosStr);
        } else {
            binding.tvGljg.setText("");
        }


    }

    // Builds the institution payload as a JSON array of {id, title} objects, keeping only checked
    // entries; with none checked it returns "[]".
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.id);
                    jsonObject.put("title", item.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return jsonArray.toString();
    }

    @Override
    public void initSuccess(Object obj) {
        // Each presenter request replies with its own Info type, so the instanceof chain routes
        // submit success, account info and photo uploads.
        if (obj instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            // Closing after the success toast returns the user to the previous screen.
            finish();
        } else if (obj instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) obj).data;
        } else if (obj instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) obj;
            // uploadPicType was set just before the upload started in onActivityResult, 0 for
            // scene photos and 1 for vouchers.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path goes through BaseApplication.isHaveHttp before being
                    // appended, so new uploads follow any photos already in the list.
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
    public void initFail(String message) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without changes, so earlier selections stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN: {
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // chooseCp becomes the last checked item; it is not cleared first, so if
                        // none is checked the earlier product stays and its title is shown again.
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvTgcp.setText(chooseCp.title);
                        } else {
                            binding.tvTgcp.setText("");
                        }

                    }
                }
                break;
                case REQUEST_CODE_QUYU:
                    // A missing "addr" extra clears the region, so commit will ask for a source
                    // region again.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = addr;
                        chooseTgqy.isCheck = true;
                        binding.tvLyqy.setText(chooseTgqy.title);
                    } else {
                        chooseTgqy = null;
                        binding.tvLyqy.setText("");
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        // The returned list replaces hoslist entirely, and only its checked
                        // entries are displayed and later sent by getYiyuanStr.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hostr = "";
                        // Reset before the loop so that when no hospital is checked chooseTgjg
                        // ends null and commit blocks; otherwise it ends as the last checked one.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hostr += (item.title + ",");
                            }
                        }
                        if (!hostr.isEmpty()) {
                            binding.tvGljg.setText(hostr);
                        } else {
                            binding.tvGljg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // A service picked here overrides the saved report's services_id when
                    // committing.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    // A factory picked here overrides the saved report's factorys_id when
                    // committing.
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                // 场景照片选择结果
                case 901:
                    // Selected local files are uploaded right away; the reply, not this selection,
                    // is what gets added to cjzpImages.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        files.add(new File(selectList.get(i).getPath()));
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, files, true);
                    break;
                // 凭证图片选择结果
                case 902:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    List<File> files1 = new ArrayList<>();
                    for (int i = 0; i < selectList1.size(); i++) {
                        files1.add(new File(selectList1.get(i).getPath()));
                    }
                    // Setting the type to 1 sends the upload reply to the voucher list in
                    // initSuccess.
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, files1, true);
                    break;
            }
        }
    }

    private void initRefreshLayout() {
    }
}
