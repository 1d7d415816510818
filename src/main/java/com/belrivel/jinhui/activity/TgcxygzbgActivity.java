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
import com.belrivel.jinhui.conn.ReportOtherPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityTgcxygzbgBinding;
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
public class TgcxygzbgActivity extends BaseMvpActivity implements CommonView<Object> {

    // Request codes passed to startActivityForResult and matched in onActivityResult. Their values
    // must differ from each other and from 901 and 902, which the second switch there handles as
    // photo picks.
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_QIYE = 111;
    public ActivityTgcxygzbgBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;


    private List<SortDataItem> cplist = new ArrayList<>();
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();

    // Set by the product picker or by prefill, and read by the commit handler. While it is null,
    // commit refuses to submit.
    private YxsMedicineItem chooseCp;//相关产品
    // Only its presence is checked on commit. The institutions that are actually sent come from
    // the checked items of hoslist, through getYiyuanStr.
    private PartnerItem chooseTgjg;//相关机构
    //数据回显
    private ReportsInfo reportsInfo;

    // Only title and isCheck are filled. Being non-null is what lets commit pass the region check,
    // while the region codes themselves travel in oneCode, twoCode and the two name fields.
    private YxsMedicineItem chooseTgqy;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    private String oneCode, oneName, twoCode, twoName;

    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;//项目总结
    @BoundView(R.id.tv_location)
    TextView tv_location;//地理位置

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;//补充内容

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;//流量采集

    // Read when an upload response arrives rather than when the upload is sent. A response is
    // therefore routed by whichever type was set last.
    private int uploadPicType = 0;//图片上传类型：0=场景照片，1=凭证上传
    // Checked at the top of every click handler, so in view-only mode the pickers do nothing and
    // commit is hidden as well.
    private boolean isOnlyLook;

    @Override
    protected int getContentView() {
        return R.layout.activity_tgcxygzbg;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // Creates the binding that every binding.* call in initData and initReportInfo uses, so it
        // has to run before initData.
        binding = (ActivityTgcxygzbgBinding) DataBindingUtil.setContentView(TgcxygzbgActivity.this, R.layout.activity_tgcxygzbg);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // The photo lists and the view-only flag are handed over here, before initData may fill
        // the lists with a prefilled report's images.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
    }

    private void initRefreshLayout() {
    }


    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            // Reads the same extra as init, so the value does not change here.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The response to this call comes back in initSuccess and is the only thing that sets
        // dataBean.
        mPresenter.getRzInfo(this, true);
        // One Intent object serves all the pickers, so extras put by an earlier click (type, flag,
        // list) are still on it when a later picker is launched.
        Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvXgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvBgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                if (dataBean == null) {
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, SelectAreaActivity.class);
                // dataBean is filled only when the getRzInfo response from initData reaches
                // initSuccess, so the area list depends on that call having returned.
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
                intent.setClass(TgcxygzbgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Checks run in this order, and the first one that fails shows its toast and stops
                // the submit without sending anything.
                if (chooseCp == null) {
                    UtilToast.show("请选择相关产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择相关机构");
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
                // Submit goes ahead only when MyUtils.compare_date returns true for the start and
                // end texts as they are shown.
                if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择报告区域");
                    return;
                }

                // An empty location text means no location was filled in, and the toast asks the
                // user to enable the location permission and submit again.
                if (TextUtils.isEmpty(tv_location.getText().toString())){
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
                // With no voucher images, an empty string is sent instead of calling
                // getPicStrByList.
                String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);

                // A provider or factory picked in this session wins over the prefilled report's
                // ids, and with neither the id is "". For example, with no new pick and
                // services_id 5 the value sent is "5". The report id is 0 for a new report and the
                // existing id when a report is being edited. The optional supplement text is sent
                // as "" when it is empty.
                mPresenter.reportTgcxygzbg(TgcxygzbgActivity.this, "27", chooseCp.id, chooseCp.title, binding.editXgcp.getText() == null ? "" : binding.editXgcp.getText().toString(),
                        binding.tvStartTime.getText().toString(),
                        binding.tvEndTime.getText().toString(), oneCode, oneName, twoCode, twoName, binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(), getPicStrByList(cjzpImages), pzscStr, tv_location.getText().toString(), edit_xmzj.getText().toString(), getYiyuanStr(), !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "", edit_liuliang.getText().toString());
            }
        });
    }

    //数据回显
    private void initReportInfo(final ReportsInfo reportsInfo) {

        // Builds a checked product item from the stored id and name, so a prefilled report passes
        // the product check without opening the picker again.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(reportsInfo.product_name);

        binding.editXgcp.setText(reportsInfo.desc);

        tv_qymc.setText(reportsInfo.company_name);

        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);


        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);
        // Without a region, the codes and chooseTgqy stay null, so commit asks for a region before
        // it sends.
        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            // The name is the two names joined with no separator, for example "P" + "C" gives
            // "PC".
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvBgqy.setText(chooseTgqy.title);
        }
        binding.editFy.setText(reportsInfo.cost);
        title_factory1_tx.setText(reportsInfo.report_name);

        // When the report holds no location, the province from BizLocationManager fills the field,
        // which lets the commit location check pass.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        // The download row is shown only when the report has an attachment. Its click handler is
        // attached in either case.
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

        if (!TextUtils.isEmpty(reportsInfo.imgs)) { //检查图片是否为空
            // Paths are split on commas, so "a.jpg,b.jpg" becomes two LocalMedia entries. The
            // field is replaced with a new list that the adapter and the commit check both use
            // from then on.
            String[] imgsArray = reportsInfo.imgs.split(",");//对截取的图片进行分割
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgsArray.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsArray[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgsArray[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(reportsInfo.attachs)) { //检查图片是否为空
            // Same splitting as for the scene images, applied to the voucher paths.
            String[] imgsArray = reportsInfo.attachs.split(",");//对截取的图片进行分割
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgsArray.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsArray[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + imgsArray[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }



        //相关机构
        hoslist = new ArrayList<>();
        String title = "";
        // Each orgin entry becomes a checked PartnerItem. chooseTgjg ends as the last entry.
        // The label gets a trailing comma, e.g. "H1,H2,".
        for (ReportsInfo.OrginInfo info : reportsInfo.orgin) {
            // item goes into hoslist for getYiyuanStr. chooseTgjg is a separate copy of only the
            // id and title, so later changes to hoslist do not touch it.
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = info.id;
            item.id = info.id;
            item.title = info.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = info.hospital_name;
            title += info.hospital_name + ",";
            hoslist.add(item);
        }

        if (!title.isEmpty()) {
            binding.tvXgjg.setText(title);
        } else {
            binding.tvXgjg.setText("");
        }
    }


    private String getYiyuanStr() {
        // Builds a JSON array of {"id","title"} objects from the checked entries of hoslist. With
        // none checked the result is "[]". If a put throws, that entry is skipped and the loop
        // goes on.
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.id);
                    jsonObject.put("title", item.title);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    @Override
    public void initSuccess(Object obj) {
        if (obj instanceof ReportOtherPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (obj instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) obj).data;
        }else if (obj instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info result = (AddPicturesPost.Info) obj;
            if (uploadPicType == 0) {
                // Each returned path goes through BaseApplication.isHaveHttp and is appended after
                // the existing images. For example, 2 images already shown plus 3 returned gives
                // 5.
                for (int i = 0; i < result.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(result.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < result.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(result.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String obj) {

    }

    // Only set from the getRzInfo response. Until then the region picker click does nothing.
    private GetRenzInfoPost.DataBean dataBean;
    // Stays null unless the service provider picker returns one. In that case commit falls back to
    // the prefilled report's services_id.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");

                        for (SortDataItem item : cplist) {
                            // The last checked item wins. If none is checked, chooseCp keeps its
                            // earlier value, and the label shows that value.
                            if (item.item.isCheck) {
                                chooseCp = item.item;//这里只能选一个
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_KESHI:
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears chooseTgqy, so commit asks for a region
                    // again. The older codes and names are kept.
                    if (data.getStringExtra("addr") != null) {
                        String txt = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        chooseTgqy = new YxsMedicineItem();
                        chooseTgqy.title = txt;
                        chooseTgqy.isCheck = true;
                        binding.tvBgqy.setText(txt);
                    } else {
                        chooseTgqy = null;
                        binding.tvBgqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    if (data.getSerializableExtra("selectFws") == null) {
                        // This return leaves the whole method. Nothing is skipped by it, because
                        // the later switch handles only 901 and 902.
                        return;
                    }
                    fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    binding.tvFwsbs.setText(fwsBean.name);
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") == null) {
                        return;
                    }
                    fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    binding.tvFwqybs.setText(fwqyBean.name);
                    break;
                case REQUEST_CODE_YIYUAN:

                    if (data.getSerializableExtra("list") != null) {
                        String str = "";
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        // hoslist is replaced by the returned list. The last checked item becomes
                        // chooseTgjg, which is null when none is checked.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                str += item.title + ",";
                            }
                        }
                        if (!str.isEmpty()) {
                            binding.tvXgjg.setText(str);
                        } else {
                            binding.tvXgjg.setText("");
                        }
                    }
                    break;
                default:
                    break;
            }

            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 901://选择场景照片
                        // The picked local files are uploaded rather than shown directly. They
                        // appear only after initSuccess appends the paths the server returns, so 3
                        // picked images show as however many paths come back.
                        List<LocalMedia> selectImagesCjzp = PictureSelector.obtainMultipleResult(data);
                        List<File> listImgCjzp = new ArrayList<>();
                        for (int i = 0; i < selectImagesCjzp.size(); i++) {
                            listImgCjzp.add(new File(selectImagesCjzp.get(i).getPath()));
                        }
                        // Set just before the upload, so initSuccess adds the response to the
                        // scene photos.
                        uploadPicType = 0;
                        mPresenter.uploadImgs(TgcxygzbgActivity.this, listImgCjzp, true);
                        break;
                    case 902://选择凭证上传
                        List<LocalMedia> selectImagesPzsc = PictureSelector.obtainMultipleResult(data);
                        List<File> listImgPzsc = new ArrayList<>();
                        for (int i = 0; i < selectImagesPzsc.size(); i++) {
                            listImgPzsc.add(new File(selectImagesPzsc.get(i).getPath()));
                        }
                        // Set to 1 so the upload response is added to the voucher images instead.
                        uploadPicType = 1;
                        mPresenter.uploadImgs(TgcxygzbgActivity.this, listImgPzsc, true);
                        break;
                }
            }
        }
    }
}
