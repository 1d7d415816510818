/*
 * Shows a promotion report form, either blank or filled from a ReportsInfo passed as the "info"
 * extra, and submits it through the CommonPresenter. init binds the layout, sets up the two photo
 * lists and then runs initData, which fills the form, asks getRzInfo for dataBean and wires the
 * click listeners. Picker screens report back through onActivityResult, which keeps the choices in
 * fields. Picked photos are uploaded first, and the returned paths come back through initSuccess,
 * which uses uploadPicType to pick the list they go to. The commit listener checks the required
 * inputs in a fixed order, then sends the stored choices and field texts in one presenter call.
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
import com.belrivel.jinhui.databinding.ActivityZdjgswbfBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class ZdjgswbfActivity extends BaseMvpActivity implements CommonView<Object> {
    public static final int REQUEST_CODE_CHANPIN = 222;//选择产品
    public static final int REQUEST_CODE_YIYUAN = 666;//选择推广机构
    public static final int REQUEST_CODE_KESHI = 555;//选择科室
    public static final int REQUEST_CODE_QUYU = 333;//选择区域
    public static final int REQUEST_CODE_FWS = 777;//选择服务商
    public static final int REQUEST_CODE_FWQY = 888;//选择服务企业
    public static final int REQUEST_CODE_QIYE = 111;
    public ActivityZdjgswbfBinding binding;

    /**
     * Holds the whole list returned by the product picker; chooseCp is the checked item taken from
     * it.
     */
    private List<SortDataItem> cplist = new ArrayList<>();//产品列表
    private YxsMedicineItem chooseCp;//选择产品
    /**
     * Every institution from the last picker result or loaded report; getYiyuanStr sends only the
     * entries whose isCheck is set.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();//医院列表
    private PartnerItem chooseTgjg;//选择机构
    private YxsMedicineItem chooseTgqy;//选择区域
    /**
     * oneCode and oneName hold the province, twoCode and twoName the city. They are set from the
     * region picker or from a loaded report's region and are sent with the report as they are.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    /**
     * Purpose labels, stored as the exact text of the toggle views. getStrs joins them with commas
     * on submit, so an empty list must never reach it; the commit check guarantees this.
     */
    private List<String> chooseTgmd = new ArrayList<>();//选择推广目的
    /**
     * fwqyBean and fwsBean stay null until a picker returns one. On submit, a picked bean's id
     * wins, then the matching id of a loaded report, then "".
     */
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;

    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>();


    @BoundView(R.id.recyclerView_cjzp)// 场景照片
            RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
            RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_bcjg)//  补充内容
            EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)//  流量采集
            EditText edit_liuliang;
    @BoundView(R.id.edit_xmzj)//  项目总结
            EditText edit_xmzj;
    @BoundView(R.id.tv_qymc)//  企业名称
            TextView tv_qymc;
    @BoundView(R.id.layout_down_file)//  下载文件
            LinearLayout layout_down_file;
    @BoundView(R.id.title_factory1_tx)//  报备名称
            private TextView title_factory1_tx;
    @BoundView(R.id.tv_location)//  位置
            TextView tv_location;
    /**
     * Filled only when getRzInfo answers in initSuccess. The city range listener returns early
     * while it is null, because the area list is built from its tgqy field.
     */
    private GetRenzInfoPost.DataBean dataBean;
    private int uploadPicType = 0;// == 0 场景照片 // == 1 pzscImages
    /**
     * Non-null only when opened with the "info" extra. Its id is sent on submit, and 0 is sent
     * when there is none.
     */
    private ReportsInfo reportsInfo;
    /**
     * Read-only mode: every picker and toggle listener returns early, and the commit button is
     * hidden.
     */
    private boolean isOnlyLook;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // Sets the layout through data binding so that the binding fields used below are
        // available.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zdjgswbf);
        // Read here as well as in initData because the photo widgets need it before initData runs.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The widgets receive the starting lists. initReportInfo and initSuccess later swap or
        // extend those lists and call setList again, so the adapters follow the current list.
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
        // Asynchronous request; its result arrives in initSuccess as GetRenzInfoPost.Info and
        // fills dataBean.
        mPresenter.getRzInfo(this, true);

        // One Intent is reused by all picker listeners, and setClass changes its target before
        // each launch.
        Intent intent = new Intent();
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, SelectProductActivity.class);
                // The product picker gets type "xx" and flag 3. Its result comes back under
                // REQUEST_CODE_CHANPIN with the full list in the "list" extra.
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        // All five purpose views go through setTgmd, which toggles their text in chooseTgmd and
        // their colours.
        binding.tvKqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvKqfw);
            }
        });
        binding.tvPpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvPpxc);
            }
        });
        binding.tvYxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvYxgt);
            }
        });
        binding.tvXxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXxsj);
            }
        });
        binding.tvQtflcfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQtflcfw);
            }
        });
        binding.tvCsqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                if (dataBean == null) return;
                intent.setClass(ZdjgswbfActivity.this, SelectAreaActivity.class);
                // The area list handed to SelectAreaActivity comes from dataBean.tgqy.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // Checks run in this order and stop at the first failure with a toast, so the user
                // sees only one missing field at a time.
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }
                if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择城市区间");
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
                // Submission stops when compare_date returns false, and the toast treats that
                // result as a start time later than the end time.
                if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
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
                // Scene photos are required, but the second photo list (pzscImages) is optional
                // and is sent as "" when empty.
                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }

                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                String pzscStr = "";
                if (!pzscImages.isEmpty()) {
                    pzscStr = getPicStrByList(pzscImages);
                }
                // Arguments follow the presenter's order: user id, the fixed type "12", product id
                // and title, an empty field, joined purposes, province and city codes and names,
                // times, task number, service ids, a flag, the report id (0 for a new report),
                // fee, photo path strings, location, summary, the institutions JSON, the
                // supplement and the traffic text.
                mPresenter.reportSyswtgbf(ZdjgswbfActivity.this, BaseApplication.BasePreferences.getUserID()
                        , "12"
                        , chooseCp.id
                        , chooseCp.title
                        , "",
                        getStrs(chooseTgmd)
                        , oneCode
                        , oneName
                        , twoCode
                        , twoName
                        , binding.tvStartTime.getText().toString()
                        , binding.tvEndTime.getText().toString()
                        , binding.tvHtbh.getText().toString()
                        , fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + ""
                        , fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "", true,
                        reportsInfo == null ? 0 : reportsInfo.id
                        , binding.editFy.getText().toString()
                        , getPicStrByList(cjzpImages)
                        , pzscStr
                        , tv_location.getText().toString()
                        , edit_xmzj.getText().toString()
                        , getYiyuanStr()
                        , TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString()
                        , edit_liuliang.getText().toString()
                );
            }
        });
    }

    /**
     * Copies a saved report into the form fields and the selection state, so an unchanged resubmit
     * sends the same values. The product becomes a checked YxsMedicineItem built from product_id
     * and product_name.
     */
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(info.product_name);

        binding.editFy.setText(info.cost);

        title_factory1_tx.setText(info.report_name);
        // An empty saved location falls back to the province currently held by BizLocationManager.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        //下载图片文件
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        // The listener captures info, so the download always uses this report's attach_one.
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        // A comma list is split into one LocalMedia per path. For example, "a.jpg,b.jpg" gives two
        // entries. The list is replaced rather than appended to, so the adapter gets a fresh list.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] imageUrl = info.imgs.split(",");
            cjzpImages = new ArrayList<LocalMedia>();
            for (int i = 0; i < imageUrl.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imageUrl[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imageUrl[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)) {
            String[] imageUrl = info.attachs.split(",");
            pzscImages = new ArrayList<LocalMedia>();
            for (int i = 0; i < imageUrl.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imageUrl[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + imageUrl[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        //推广机构
        hoslist = new ArrayList<>();
        String hospitalName = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem hospitalItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            hospitalItem.id = orginInfo.id;
            hospitalItem.title = orginInfo.hospital_name;
            hospitalItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // Each name gets a trailing comma, so two hospitals A and B show as "A,B,".
            hospitalName += orginInfo.hospital_name + ",";
            hoslist.add(hospitalItem);
        }
        if (!hospitalName.isEmpty()) {
            binding.tvTgjg.setText(hospitalName);
        } else binding.tvTgjg.setText("");

        // Rebuilds chooseTgmd and highlights the matching toggle views from the saved comma list.
        setMd(info.objective);
        // Saved begin and end times are formatted by Common.dateTimeFromTimeStr before display,
        // and these texts are what a resubmit sends.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        // Missing region parts become "" so the submitted codes and names are never null. Without
        // a region, chooseTgqy stays null and commit asks for a city range.
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;


            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + "" + twoName;
            chooseTgqy.isCheck = true;
            binding.tvCsqj.setText(chooseTgqy.title);
        }
    }

    /**
     * Builds a JSON array of {"id","title"} objects for the checked institutions only. With
     * nothing checked the result is "[]".
     */
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem s : hoslist) {
            if (s.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", s.id);
                    object.put("title", s.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    /**
     * Adds each comma-separated part to chooseTgmd, then colours every toggle by whether its label
     * occurs in the raw string. This is a substring test on the whole string, not a match against
     * the split parts.
     */
    private void setMd(String str) {
        if (TextUtils.isEmpty(str)) return;
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            chooseTgmd.add(split[i]);
        }

        binding.tvKqfw.setTextColor(str.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(str.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvPpxc.setTextColor(str.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(str.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvYxgt.setTextColor(str.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYxgt.setBackgroundColor(str.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXxsj.setTextColor(str.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(str.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQtflcfw.setTextColor(str.contains(binding.tvQtflcfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQtflcfw.setBackgroundColor(str.contains(binding.tvQtflcfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    /**
     * Joins with commas and cuts the last character. For example, ["x","y"] becomes "x,y," and
     * then "x,y". The list must be non-empty, because substring(0, -1) throws.
     */
    private String getStrs(List<String> list) {
        String str = "";
        for (String s : list) {
            str += s + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * Toggles one purpose: a label already in chooseTgmd is removed and greyed, otherwise it is
     * added and highlighted. The list and the colours change together, so the view state matches
     * what will be sent.
     */
    private void setTgmd(TextView view) {
        if (isOnlyLook) {
            return;
        }
        if (chooseTgmd.contains(view.getText().toString())) {
            chooseTgmd.remove(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.app_666666));
            view.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void initFail(String str) {
    }

    @Override
    public void initSuccess(Object result) {
        // Results are told apart by their runtime type. A report submit result shows a toast and
        // closes the screen.
        if (result instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (result instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) result;
            dataBean = info.data;
        } else if (result instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) result;
            // uploadPicType is set just before each upload starts, so a response goes to whichever
            // list the flag names when it arrives. Returned paths go through
            // BaseApplication.isHaveHttp and are appended to the existing photos.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, so earlier selections stay.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_CHANPIN:
                // chooseCp is not reset first. If no item in the returned list is checked, the
                // earlier product and its label remain.
                if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                    cplist = (List<SortDataItem>) data.getSerializableExtra("list");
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
                break;
            case REQUEST_CODE_YIYUAN:
                if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                    hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                    String name = "";
                    // chooseTgjg becomes the last checked institution, while the label lists every
                    // checked one with a trailing comma. If none is checked, chooseTgjg is null.
                    chooseTgjg = null;
                    for (PartnerItem item : hoslist) {
                        if (item.isCheck) {
                            chooseTgjg = item;
                            name += item.title + ",";
                        }
                    }
                    if (!name.isEmpty()) {
                        binding.tvTgjg.setText(name);
                    } else {
                        binding.tvTgjg.setText("");
                    }
                }
                break;
            case REQUEST_CODE_FWQY:
                // Only a non-null bean replaces the current one, and its name becomes the label.
                if (data.getSerializableExtra("selectFwqy") != null) {
                    fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    binding.tvFwqybs.setText(fwqyBean.name);
                }
                break;
            case REQUEST_CODE_FWS:
                if (data.getSerializableExtra("selectFws") != null) {
                    fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    binding.tvFwsbs.setText(fwsBean.name);
                }
                break;
            case REQUEST_CODE_QUYU:
                // When the area picker returns no "addr", only chooseTgqy and the label are
                // cleared. The province and city fields keep their previous values.
                if (data.getStringExtra("addr") != null) {
                    String addr = data.getStringExtra("addr");
                    oneCode = data.getStringExtra("oneCode");
                    oneName = data.getStringExtra("oneName");
                    twoCode = data.getStringExtra("twoCode");
                    twoName = data.getStringExtra("twoName");
                    chooseTgqy = new YxsMedicineItem();
                    // The picker's own "addr" text is the display title here, whereas a loaded
                    // report uses province name plus city name.
                    chooseTgqy.title = addr;
                    chooseTgqy.isCheck = true;
                    binding.tvCsqj.setText(addr);
                } else {
                    chooseTgqy = null;
                    binding.tvCsqj.setText("");
                }
                break;
            // Result from the photo selector for the second photo list. The picked files are
            // uploaded, and their paths return through initSuccess with uploadPicType 1.
            case 902:
                List<LocalMedia> selectList0 = PictureSelector.obtainMultipleResult(data);
                List<File> fileList0 = new ArrayList<>();
                for (int i = 0; i < selectList0.size(); i++) {
                    fileList0.add(new File(selectList0.get(i).getPath()));
                }
                uploadPicType = 1;
                mPresenter.uploadImgs(this, fileList0, true);
                break;
            // Same flow for scene photos, with uploadPicType 0, so the uploaded paths are added to
            // cjzpImages.
            case 901:
                List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                List<File> fileList1 = new ArrayList<>();
                for (int i = 0; i < selectList1.size(); i++) {
                    fileList1.add(new File(selectList1.get(i).getPath()));
                }
                uploadPicType = 0;
                mPresenter.uploadImgs(this, fileList1, true);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zdjgswbf;
    }

    private void initRefreshLayout() {
    }
}
