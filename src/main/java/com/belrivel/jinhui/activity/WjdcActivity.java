/*
 * Screen for filling in, editing or viewing a report form and submitting it through
 * CommonPresenter. init binds the layout, reads the isOnlyLook flag and sets up the two photo
 * lists, then initData preloads any ReportsInfo passed as "info", requests the user's
 * certification data and wires the click listeners. Product, institution, area, service provider
 * and provider-area pickers are started for result, and onActivityResult stores their choices in
 * fields; picked photos are uploaded, and initSuccess appends the returned paths to the list
 * chosen by uploadPicType. The commit button checks the fields in a fixed order, sends everything
 * to reportWjdc, and closes the screen when the submission result arrives.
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
import com.belrivel.jinhui.databinding.ActivityWjdcBinding;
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
public class WjdcActivity extends BaseMvpActivity implements CommonView<Object> {
    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityWjdcBinding binding;
    /**
     * 调研产品list
     **/
    private List<SortDataItem> cplist = new ArrayList<>();
    // Selected product; its id and title are sent on submit, and submission is blocked while it is
    // null. It is filled from the passed report or from the last checked item the product picker
    // returns.
    private YxsMedicineItem chooseCp;

    /**
     * 调研机构list
     **/
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Only tested for null before submitting; the institutions themselves are sent through
    // hoslist.
    private PartnerItem chooseTgjg;
    /**
     * 调研对象
     **/
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * 调研区域
     **/
    private YxsMedicineItem chooseTgqy;
    /**
     * 选择的省级id
     */
    private String oneCode;
    //选择省级名称
    private String oneName;
    //选择的市级id
    private String twoCode;
    //选择的市级名称
    private String twoName;

    // Provider chosen in the picker; when it is null, submission falls back to the report's
    // services_id, or to an empty string for a new report.
    private GetFwsInfoPost.FwsBean fwsBean;
    // Same fallback as fwsBean, using the report's factorys_id.
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Request codes for startActivityForResult, which onActivityResult switches on; 901 and 902
    // are handled there as photo-picker results.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    //单位
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    //流量采集
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    //补充结果
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    //定位
    @BoundView(R.id.tv_location)
    TextView tv_location;

    //现场照片
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    // Scene photos; at least one is required to submit. Entries hold server paths, either loaded
    // from the report or appended in initSuccess after an upload.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    //项目总结
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    //凭证上传
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    // Voucher photos; optional, and sent as an empty string when there are none.
    private List<LocalMedia> pzscImages = new ArrayList<>();

    /**
     * 下载附件
     */
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    //业务类型
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Report being edited or viewed, taken from the "info" extra; it is null for a new report, and
    // then the id sent on submit is 0.
    private ReportsInfo reportsInfo;

    // Selects which list the next upload result is appended to: 0 for scene photos, any other
    // value for voucher photos. It is set just before each upload starts, so it reflects the most
    // recently started upload.
    private int uploadPicType = 0;
    // When true, every click handler returns early and the commit button is hidden, giving a
    // read-only view.
    private boolean isOnlyLook;
    // Certification data from getRzInfo; the area picker stays disabled until it arrives, because
    // the picker's regions come from it.
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_wjdc;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Called after super so this colour is the one that ends up on the status bar.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wjdc);
        // Read before the photo widgets are built so that they receive the read-only flag.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        //现场照片
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        //凭证上传
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
    }

    private void initData() {
        // Only an existing report arrives with "info"; its values fill the form before the
        // listeners are attached.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Read-only mode hides the commit button, and its listener also checks the flag.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Asynchronous; the reply arrives in initSuccess and fills dataBean.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by all the picker listeners. setClass retargets it each time, while
        // extras put by one listener stay on it for later launches.
        Intent intent = new Intent();
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//调研产品
                if (isOnlyLook)
                    return;
                intent.setClass(WjdcActivity.this, SelectProductActivity.class);
                // The reply carries a "list" of SortDataItem, which is read under
                // REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvDyjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//调研机构
                if (isOnlyLook)
                    return;
                intent.setClass(WjdcActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // The six target buttons all toggle through setTgmd and use their own label text as the
        // stored value.
        binding.tvYhry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYhry);
            }
        });
        binding.tvHz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvHz);
            }
        });

        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvZdjg);
            }
        });

        binding.tvSyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvSyqd);
            }
        });
        binding.tvXfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvXfz);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvQt);
            }
        });

        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//调研区域
                // Ignored until the certification reply sets dataBean, because the picker's area
                // list is built from dataBean.tgqy.
                if (isOnlyLook || dataBean == null)
                    return;
                intent.setClass(WjdcActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//服务商
                if (isOnlyLook)
                    return;
                intent.setClass(WjdcActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//服务提供区域
                if (isOnlyLook)
                    return;
                intent.setClass(WjdcActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                    return;
                // Checks run from top to bottom and stop at the first failure, which shows its
                // toast; only when all pass is the count parsed and the report sent. Voucher
                // photos and the supplement text are not required.
                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择调研机构");
                } else if (binding.editDyrc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研人次");
                } else if (binding.tvDyzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研主题");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择调研对象");
                } else if (chooseTgqy == null) {
                    UtilToast.show("请选择调研区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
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
                    // Text that is not numeric, or is beyond int range, fails to parse and shows
                    // the same prompt as an empty field.
                    int dyrc;
                    try {
                        dyrc = Integer.parseInt(binding.editDyrc.getText().toString());
                    } catch (NumberFormatException e) {
                        UtilToast.show("请输入调研人次");
                        return;
                    }
                    //凭证水印(凭证上传)
                    String pzsc = "";
                    // Stays an empty string when no voucher photos were added.
                    if (!(pzscImages.isEmpty())) {
                        pzsc = getPicStrByList(pzscImages);
                    }
                    // Arguments are positional, so their order must match reportWjdc. getStrs
                    // needs a non-empty list, which the earlier target check guarantees. The reply
                    // comes back to initSuccess.
                    mPresenter.reportWjdc(WjdcActivity.this, "17"
                            , chooseCp.id
                            , chooseCp.title
                            , dyrc
                            , binding.tvDyzt.getText().toString()
                            , getStrs(chooseTgmd)
                            , oneCode
                            , oneName
                            , twoCode
                            , twoName
                            , binding.tvStartTime.getText().toString()
                            , binding.tvEndTime.getText().toString()
                            , binding.tvHtbh.getText().toString()
                            , fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + ""
                            , fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + ""
                            , reportsInfo == null ? 0 : reportsInfo.id
                            , true
                            , binding.editFy.getText().toString()
                            , getPicStrByList(cjzpImages)//场景照片
                            , pzsc
                            , tv_location.getText().toString()
                            , edit_xmzj.getText().toString()
                            , getYiyuanStr()
                            , edit_bcjg.getText().toString().isEmpty() ? "" : edit_bcjg.getText().toString()
                            , edit_liuliang.getText().toString()
                    );
                }
            }
        });
    }

    // Copies a saved report into the form and into the same fields the pickers fill, so an
    // unchanged report passes the checks and is resubmitted with its own id. It builds chooseCp
    // from the product id and name, the area from the region codes and names, the photo lists from
    // comma-separated paths, and hoslist from info.orgin.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        binding.editFy.setText(info.cost);
        binding.editDyrc.setText(info.num);
        binding.tvDyzt.setText(info.title);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        setMd(info.attend_obj);
        // begin_time and end_time are converted by Common.dateTimeFromTimeStr for display, and
        // this displayed text is what is sent back on submit.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        // Without a region, chooseTgqy stays null and submission asks for an area. Null parts
        // become empty strings, and the title is the province name followed directly by the city
        // name: "P" and "C" show as "PC".
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvDyqy.setText(chooseTgqy.title);
        }
        title_factory1_tx.setText(info.report_name);
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        // The download row is shown only when attach_one is set, while the listener is attached
        // either way.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        // Splits on commas, so "a.jpg,b.jpg" yields two entries with those paths. The field gets a
        // new list, which is handed to the adapter through setList.
        if (!TextUtils.isEmpty(info.imgs)) {//现场照片
            String[] imgs = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia image = new LocalMedia();
                image.setPath(imgs[i]);
                cjzpImages.add(image);
                Log.d("cjzpImages", "cjzpImages == " + imgs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(info.attachs)) {//凭证水印
            String[] imgs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia image = new LocalMedia();
                image.setPath(imgs[i]);
                pzscImages.add(image);
                Log.d("cjzpImages", "pzscImages == " + imgs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        hoslist = new ArrayList<>();
        String orginNames = "";
        // Each hospital overwrites chooseTgjg, so it ends up as the last entry. Submission only
        // checks it for null. The built items are marked checked, since getYiyuanStr sends
        // only checked items.
        for (ReportsInfo.OrginInfo info1 : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = info1.id;
            item.id = info1.id;
            item.title = info1.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = info1.hospital_name;
            orginNames = orginNames + info1.hospital_name + ",";
            hoslist.add(item);
        }
        // Names are joined with a trailing comma, as in "H1,H2,"; with no entries the text is
        // cleared.
        if (!orginNames.isEmpty())
            binding.tvDyjg.setText(orginNames);
        else
            binding.tvDyjg.setText("");
    }

    // Splits the stored target string into chooseTgmd and colours every button. A button counts as
    // selected when its label occurs anywhere in the raw string, which is a substring test rather
    // than a comparison with the split parts. Example: "A,B" adds "A" and "B" and highlights the
    // buttons labelled A and B. It appends without clearing the list and is called once, while a
    // report loads.
    private void setMd(String md) {
        if (TextUtils.isEmpty(md))
            return;
        String[] mds = md.split(",");
        for (int i = 0; i < mds.length; i++) {
            chooseTgmd.add(mds[i]);
        }
        binding.tvYhry.setTextColor(md.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYhry.setBackgroundColor(md.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvHz.setTextColor(md.contains(binding.tvHz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHz.setBackgroundColor(md.contains(binding.tvHz.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvZdjg.setTextColor(md.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZdjg.setBackgroundColor(md.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvSyqd.setTextColor(md.contains(binding.tvSyqd.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvSyqd.setBackgroundColor(md.contains(binding.tvSyqd.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXfz.setTextColor(md.contains(binding.tvXfz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXfz.setBackgroundColor(md.contains(binding.tvXfz.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(md.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(md.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Joins with commas and then drops the trailing one: ["A","B"] builds "A,B," and returns
    // "A,B". An empty list makes substring(0, -1) throw StringIndexOutOfBoundsException, so
    // callers must pass at least one item.
    private String getStrs(List<String> list) {
        String str = "";
        for (String s : list) {
            str += s + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    // Toggles the label in chooseTgmd and swaps the button between the selected colours (white on
    // app_color) and the unselected ones (app_666666 on app_f6f6f6). Does nothing in read-only
    // mode.
    private void setTgmd(TextView tv) {
        if (isOnlyLook)
            return;
        if (chooseTgmd.contains(tv.getText().toString())) {
            chooseTgmd.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.app_666666));
            tv.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    /**
     * 选中的调研机构转为JSON数组字符串
     */
    private String getYiyuanStr() {
        // Only checked items are included, each as {"id":…,"title":…}. An entry whose put throws
        // JSONException is left out while the rest are still sent; an empty or all-unchecked list
        // gives "[]".
        JSONArray jsArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject js = new JSONObject();
                try {
                    js.put("id", item.id);
                    js.put("title", item.title);
                    jsArray.put(js);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsArray.toString();
    }

    @Override
    public void initSuccess(Object bean) {
        // Dispatches on the reply type: a submission result closes the screen, certification data
        // is stored, and an upload result appends the returned paths.
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // Each returned path goes through BaseApplication.isHaveHttp before it is stored, and
            // the new items are added after those already in the list.
            if (uploadPicType == 0) {//上传现场照片
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia image = new LocalMedia();
                    image.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(image);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {//上传凭证水印的照片
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia image = new LocalMedia();
                    image.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(image);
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
        // A result code other than RESULT_OK leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN://选择产品返回
                    // chooseCp is not cleared first, so if no item comes back checked it keeps its
                    // earlier value and the text shows that value's title.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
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
                case REQUEST_CODE_YIYUAN://选择医院返回
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String str = "";
                        // chooseTgjg is reset and ends as the last checked item, or null if none.
                        // hoslist is replaced and is what getYiyuanStr later serialises.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                str += item.title + ",";
                            }
                        }
                        if (!str.isEmpty())
                            binding.tvDyjg.setText(str);
                        else
                            binding.tvDyjg.setText("");
                    }

                    break;
                case REQUEST_CODE_QUYU://选择区域返回

                    // A missing "addr" clears the area so that submission asks for one again; the
                    // codes and names from the previous choice are left in place.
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

                case REQUEST_CODE_FWS://选择服务商返回
                    // A null selection keeps the previous provider; the same holds for the
                    // provider area below.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }

                    break;
                case REQUEST_CODE_FWQY://选择区域返回
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }

                    break;
                // Picked files are uploaded from their local paths. uploadPicType is set before
                // the call so that initSuccess appends the returned paths to the scene list.
                case 901:  //上传现场照片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        File file = new File(selectList.get(i).getPath());
                        fileList.add(file);
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, fileList, true);
                    break;
                // Same as 901, but uploadPicType 1 sends the results to the voucher list.
                case 902:  //上传凭证水印的照片
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                    List<File> fileLists = new ArrayList<>();
                    for (int i = 0; i < selectLists.size(); i++) {
                        File file = new File(selectLists.get(i).getPath());
                        fileLists.add(file);
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, fileLists, true);
                    break;
            }
        }
    }

    // Has no body; init still calls it before initData.
    private void initRefreshLayout() {
    }
}
