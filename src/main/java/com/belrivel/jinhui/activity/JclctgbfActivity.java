/*
 * Runs a form for filing a new record or viewing a saved one. The user picks a product, hospitals,
 * a region and Fws/Fwqy entries on picker screens, toggles purpose tags, and fills in dates, cost,
 * flow count and summary. The user also attaches scene photos and voucher pictures. Picker results
 * return through onActivityResult into the choose* fields and their labels. Picked images are
 * uploaded first, and initSuccess appends the returned paths; it also stores the profile data the
 * region picker needs and closes the screen after a successful submit. An "info" extra prefills
 * the form from a ReportsInfo, and "isOnlyLook" makes it read-only.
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
import com.belrivel.jinhui.databinding.ActivityJclctgbfBinding;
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
public class JclctgbfActivity extends BaseMvpActivity implements CommonView<Object> {

    // Every network call here goes through mPresenter: the profile fetch, image uploads and the
    // submit. Each answer comes back to initSuccess, where the runtime type of the response picks
    // the branch.
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Set in init by DataBindingUtil; most views are reached through it, while the BoundView
    // fields cover the rest.
    public ActivityJclctgbfBinding binding;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    // Filled either by the region picker or from the saved record's region, and sent as they stand
    // at submit; they stay null when neither happens.
    private String oneCode, oneName, twoCode, twoName;
    private YxsMedicineItem chooseCp;
    private List<SortDataItem> cplist = new ArrayList<>();
    private YxsMedicineItem chooseTgqy;
    // The whole list returned by the hospital picker, unchecked entries included; getYiyuanStr
    // sends only the checked ones.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Used at submit only as a non-null check; the hospitals actually sent are rebuilt from
    // hoslist.
    private PartnerItem chooseTgjg;
    // Label texts of the selected purpose tags in click order; it must be non-empty to submit, and
    // getStrs joins it with commas.
    private List<String> chooseTgmd = new ArrayList<>();
    // These codes pair each picker launch with its branch in onActivityResult; the picture results
    // are matched there by the literals 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // Non-null only when the screen was opened with an "info" extra; at submit its id is sent (0
    // when absent), and its saved service ids act as fallbacks.
    private ReportsInfo reportsInfo;
    // When true, every picker and tag click returns early, the picture widgets are built
    // read-only, and the commit button is hidden.
    private boolean isOnlyLook;


    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    // Stays null until the getRzInfo response reaches initSuccess; until then the region picker
    // does not open.
    private GetRenzInfoPost.DataBean dataBean;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    // A newly picked value takes priority over the id saved in reportsInfo when the form is
    // submitted.
    private GetFwsInfoPost.FwsBean fwsBean;

    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // The scene photos must be non-empty to submit; this field is reassigned in initReportInfo, so
    // the adapter is handed the new list explicitly.
    private List<LocalMedia> cjzpImages = new ArrayList<>();

    private List<LocalMedia> pzscImages = new ArrayList<>();

    // 0: uploaded pictures go to the scene photos, 1: to the voucher attachments
    private int uploadPicType = 0;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(JclctgbfActivity.this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_jclctgbf;
    }

    @Override
    public void init() {
        // Inflates the layout and returns the generated binding, which initData uses for the
        // clickable views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jclctgbf);

        // Read before the widgets are built so that the picture lists already know whether they
        // are read-only.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
    }

    private void initRefreshLayout() {

    }

    // Prefills from the record when one was passed, starts the profile fetch, and wires every
    // click handler; the prefill runs before the button visibility is set.
    private void initData() {

        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // This fetch is asynchronous; its result only sets dataBean in initSuccess.
        mPresenter.getRzInfo(this, true);
        // One Intent object is shared by every picker handler; each handler sets its target class
        // just before launching.
        Intent intent = new Intent();
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(JclctgbfActivity.this, SelectProductActivity.class);
                // The product picker receives a "type" extra and a "flag" extra of 3.
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(JclctgbfActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvCpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purpose tags go through setTgmd, which applies the read-only check itself.
                setTgmd(binding.tvCpxc);
            }
        });
        binding.tvDyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvDyft);
            }
        });
        binding.tvPpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvPpxc);
            }
        });
        binding.tvKqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvKqfw);
            }
        });
        binding.tvXxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXxsj);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQt);
            }
        });
        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(JclctgbfActivity.this, SelectAreaActivity.class);
                // setClass has already run, but nothing launches until dataBean exists;
                // SortAreaItem.getArea turns dataBean.tgqy into the list passed as "list".
                if (dataBean == null) {
                    return;
                }
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;

                intent.setClass(JclctgbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;

                intent.setClass(JclctgbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order, and the first one that fails shows its toast
                // and stops the submit. For example, when no product and no hospital are chosen,
                // only the product message appears.
                if (isOnlyLook) return;
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }
                if (binding.editTgks.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广科室");
                    return;
                }
                if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }

                // The location label is filled only when a record is prefilled, from bean.location
                // or the province reported by BizLocationManager; an empty label blocks the
                // submit.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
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

                // A false result from MyUtils.compare_date on the two label strings blocks the
                // submit with a start-after-end message.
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

                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }

                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }


                // Voucher pictures are optional, so an empty string is sent when none are
                // attached, whereas scene photos are always converted because they were required
                // above.
                String pzscStr = "";

                if (!pzscImages.isEmpty()) {
                    pzscStr = getPicStrByList(pzscImages);
                }

                // Arguments are positional and must match the presenter's parameter order; "10" is
                // passed as a literal. The Fws id falls back in order: a newly picked fwsBean,
                // then reportsInfo.services_id, then an empty string. For example, an edited
                // record with no new pick and services_id 7 sends "7". The Fwqy id follows the
                // same pattern with factorys_id.
                mPresenter.reportXslctgbf(
                        JclctgbfActivity.this,
                        BaseApplication.BasePreferences.getUserID(),
                        "10",
                        chooseCp.id,
                        chooseCp.title,
                        getYiyuanStr(),
                        binding.editTgks.getText().toString(),
                        getStrs(chooseTgmd),
                        oneCode,
                        oneName,
                        twoCode,
                        twoName,
                        binding.tvStartTime.getText().toString(),
                        binding.tvEndTime.getText().toString(),
                        binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        true,
                        reportsInfo == null ? 0 : reportsInfo.id,
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages),
                        pzscStr,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(),
                        TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString()
                );
            }
        });

    }

    // Rebuilds the picker state from a saved record so that submit validation passes without
    // reopening the pickers.
    private void initReportInfo(ReportsInfo bean) {

        // The product is rebuilt from the id and name alone, marked checked, so the commit check
        // on chooseCp succeeds.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = bean.product_id;
        chooseCp.title = bean.product_name;
        chooseCp.isCheck = true;

        binding.tvTgcp.setText(bean.product_name);
        binding.editFy.setText(bean.cost);

        tv_qymc.setText(bean.company_name);

        edit_liuliang.setText(bean.col_num);

        edit_bcjg.setText(bean.supplement);

        String hosts = "";

        hoslist = new ArrayList<>();

        // Each saved hospital becomes a checked PartnerItem. chooseTgjg ends up as a copy of the
        // last one, and an empty orgin list leaves it null.
        for (ReportsInfo.OrginInfo orginInfo : bean.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            // The label keeps a trailing comma; for example, hospitals A and B show as "A,B,".
            hosts += orginInfo.hospital_name + ",";
            hoslist.add(item);
        }
        if (!hosts.isEmpty()) {
            binding.tvTgjg.setText(hosts);
        } else {
            binding.tvTgjg.setText("");
        }

        title_factory1_tx.setText(bean.report_name);

        tv_location.setText(TextUtils.isEmpty(bean.location) ? BizLocationManager.getInstance().getProvince() : bean.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(bean.attach_one) ? View.GONE : View.VISIBLE);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(bean.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(bean.task_summary) ? "" : bean.task_summary);

        // imgs is a comma-separated list of paths. The list is replaced and pushed to cjzpAdapter
        // because the widget was built with the earlier empty list.
        if (!TextUtils.isEmpty(bean.imgs)) {
            String[] imgss = bean.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgss.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgss[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgss[i]);
            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // The same comma split applies to attachs, which fills the voucher pictures and their
        // adapter.
        if (!TextUtils.isEmpty(bean.attachs)) {
            String[] path = bean.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + path[i]);
            }

            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        binding.editTgks.setText(bean.target);
        // setMd appends to chooseTgmd; it is called only here, so the tags start from the saved
        // objective.
        setMd(bean.objective);
        // The saved times are passed through Common.dateTimeFromTimeStr before display, and submit
        // sends the label text as shown.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(bean.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(bean.end_time));
        binding.tvHtbh.setText(bean.task_no);

        // With no saved region, chooseTgqy stays null and the region must be picked before
        // submitting. Null parts become empty strings, so province "A" and city "B" give the title
        // "AB".
        if (bean.region != null) {
            oneCode = bean.region.pro_code == null ? "" : bean.region.pro_code;
            oneName = bean.region.pro_name == null ? "" : bean.region.pro_name;
            twoCode = bean.region.city_code == null ? "" : bean.region.city_code;
            twoName = bean.region.city_name == null ? "" : bean.region.city_name;

            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;

            binding.tvTgqy.setText(chooseTgqy.title);
        }
    }

    // An empty or null value leaves the tags untouched. Otherwise the value is split on commas
    // into chooseTgmd, and each tag is highlighted if its label occurs anywhere in the raw string.
    private void setMd(String tgmd) {
        if (TextUtils.isEmpty(tgmd)) {
            return;
        }

        String[] tgs = tgmd.split(",");

        for (int i = 0; i < tgs.length; i++) {
            chooseTgmd.add(tgs[i]);
        }

        // The test is a substring match against the whole comma-joined value, not against the
        // split entries.
        binding.tvCpxc.setTextColor(tgmd.contains(binding.tvCpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvCpxc.setBackgroundColor(tgmd.contains(binding.tvCpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvDyft.setTextColor(tgmd.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvDyft.setBackgroundColor(tgmd.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvPpxc.setTextColor(tgmd.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(tgmd.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvKqfw.setTextColor(tgmd.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(tgmd.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvXxsj.setTextColor(tgmd.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(tgmd.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQt.setTextColor(tgmd.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(tgmd.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Builds a JSON array string of {"id","title"} objects from the checked hospitals only. For
    // example, two entries with one checked give a one-element array. A JSONException on an item
    // skips that item.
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

    // Joins the entries with commas and then drops the last character. For example, ["a","b"]
    // becomes "a,b,", which becomes "a,b". The list must be non-empty, which the commit check
    // ensures before calling.
    private String getStrs(List<String> list) {
        String s = "";
        for (String str : list) {
            s += str + ",";
        }
        return s.substring(0, s.length() - 1);
    }

    // Toggles a tag by its label text: present means it is removed and greyed, absent means it is
    // added and highlighted. The colours match those set by setMd.
    private void setTgmd(TextView textView) {
        if (isOnlyLook) return;
        if (chooseTgmd.contains(textView.getText().toString())) {
            chooseTgmd.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Dispatches on the response type. A submit result shows a toast and closes the screen. The
    // profile result stores dataBean. An upload result appends the returned paths to one of the
    // two picture lists.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType is read when the response arrives, so it reflects the most recently
            // started upload.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path passes through BaseApplication.isHaveHttp before being
                    // stored, and new items are appended after the existing ones.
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

    // Only RESULT_OK results are handled; a cancelled picker leaves every choice as it was.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The last checked product wins. chooseCp is not reset first, so when nothing
                    // is checked the earlier choice stays, and its title is shown again.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem sortDataItem : cplist) {
                            if (sortDataItem.item.isCheck) {
                                chooseCp = sortDataItem.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvTgcp.setText(chooseCp.title);
                        } else {
                            binding.tvTgcp.setText("");
                        }
                    }
                    break;
                // The picked object is read from the "selectFws" extra; a null extra leaves the
                // earlier choice and label unchanged.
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
                case REQUEST_CODE_YIYUAN:
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        String hosts = "";
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        // chooseTgjg ends up as the last checked hospital. If none is checked, the
                        // label is cleared and chooseTgjg is null.
                        chooseTgjg = null;
                        for (PartnerItem partnerItem : hoslist) {
                            if (partnerItem.isCheck) {
                                chooseTgjg = partnerItem;
                                hosts += partnerItem.title + ",";
                            }
                        }
                        // Same trailing-comma format as in initReportInfo.
                        if (!hosts.isEmpty()) {
                            binding.tvTgjg.setText(hosts);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the region choice and label but leaves the
                    // four code and name fields as they were.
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
                // Result 901 uploads the picked files as scene photos; they appear in the list
                // only after the upload response adds the returned paths.
                case 901:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    List<File> files = new ArrayList<>();

                    for (int i = 0; i < selectList.size(); i++) {
                        files.add(new File(selectList.get(i).getPath()));
                    }

                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, files, true);
                    break;

                // Result 902 does the same for the voucher pictures, with uploadPicType set to 1
                // before the upload starts.
                case 902:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);

                    List<File> files1 = new ArrayList<>();

                    for (int i = 0; i < selectList1.size(); i++) {
                        files1.add(new File(selectList1.get(i).getPath()));
                    }

                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, files1, true);
                    break;

                default:
                    break;
            }
        }


    }

    @Override
    public void initFail(String errorCode) {
    }

}
