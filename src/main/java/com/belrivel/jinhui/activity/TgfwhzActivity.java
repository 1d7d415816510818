/*
 * Runs a form screen for filing a report, or for viewing one when isOnlyLook is set. The form can
 * be pre-filled from a ReportsInfo passed in the intent. Child pickers return product,
 * institution, area and two service selections through onActivityResult. Those choices are held in
 * fields such as chooseCp, chooseTgjg, chooseTgqy, the area codes and two photo lists, and the
 * commit button checks them in a fixed order before passing everything to reportTgfwhz. The
 * CommonPresenter answers in initSuccess, which tells replies apart by type: a submit result
 * closes the screen, basic info is stored in dataBean, and uploaded photo paths are appended to
 * the list that uploadPicType names.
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
import com.belrivel.jinhui.conn.ReportOtherPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.databinding.ActivityTgfwhzBinding;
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
public class TgfwhzActivity extends BaseMvpActivity implements CommonView<Object> {

    // Assigned at the start of init. Every listener and result handler reaches the views through
    // it, so no view code may run before init.
    public ActivityTgfwhzBinding binding;

    @PresenterVariable
    private CommonPresenter mPresenter;
    // Stays null until the getRzInfo reply reaches initSuccess. The area picker is blocked until
    // then because it builds its list from dataBean.tgqy.
    private GetRenzInfoPost.DataBean dataBean;

    // Comes from the product picker or is rebuilt by initReportInfo. Its id and title are sent on
    // submit, and a null value blocks submission.
    private YxsMedicineItem chooseCp;
    // Holds the last list from the product picker and is only scanned for its checked item.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Comes from the institution picker or is rebuilt from a restored report. getYiyuanStr sends
    // only the checked entries.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Serves as the marker that an institution is chosen, and holds the last checked entry. The
    // full selection lives in hoslist.
    private PartnerItem chooseTgjg;
    // Only its null check and its display title are used. The actual area data travels in oneCode,
    // oneName, twoCode and twoName.
    private YxsMedicineItem chooseTgqy;
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    // Filled either from the area picker's extras or from info.region, and passed to reportTgfwhz
    // unchanged. They stay null when no area was picked or restored.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    // Non-null only when an existing report was passed in. Its id becomes the submitted report id,
    // and its services_id and factorys_id stand in when nothing new was picked.
    private ReportsInfo reportsInfo;
    // Set only by a picker result. Both values take precedence over the restored report's ids when
    // submitting.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // When true, the commit button is hidden and every picker listener returns at once, leaving
    // the screen read-only.
    private boolean isOnlyLook;
    private List<String> chooseTgmd = new ArrayList<>();
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Only one value is held, so an upload reply is routed by whichever upload was started last.
    private int uploadPicType=0;//0:场景照片 1：凭证素材

    // Of these codes, onActivityResult matches CHANPIN, QUYU, YIYUAN, FWS and FWQY.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;

    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    @BoundView(value = R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    // Calls the base setup first so that the color applied here is the one that stays.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    // The layout is bound first so the views exist. The two photo widgets are then set up with the
    // read-only flag before initData, which may refill their lists from a restored report.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tgfwhz);

        // Read here so the photo widgets know the mode before initData runs; initData reads it
        // again.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
    }


    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(value = R.id.layout_down_file)
    LinearLayout layout_down_file;

    // Restores a passed report, hides commit in view-only mode, requests basic info and attaches
    // the listeners. All picker listeners share one Intent object: each sets its target class and
    // its own extras before launching, so extras put there by an earlier launch remain on it.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);

        // The reply arrives in initSuccess and fills dataBean.
        mPresenter.getRzInfo(this, true);

        Intent intent = new Intent();
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                // The chosen list comes back under REQUEST_CODE_CHANPIN in a "list" extra.
                intent.setClass(TgfwhzActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "xx")
                        .putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                // The result returns under REQUEST_CODE_YIYUAN as a list of PartnerItem with check
                // flags.
                intent.setClass(TgfwhzActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until getRzInfo has answered, because the area list is built from
                // dataBean.tgqy.
                if (isOnlyLook || dataBean == null)return;
                intent.setClass(TgfwhzActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                // The returned "selectFws" extra sets fwsBean and this label.
                intent.setClass(TgfwhzActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                // The returned "selectFwqy" extra sets fwqyBean and this label.
                intent.setClass(TgfwhzActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast. Restored
                // reports pass only because initReportInfo rebuilds chooseCp, chooseTgjg and
                // chooseTgqy.
                if (isOnlyLook)return;

                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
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

                // A false result from compare_date blocks submission with the start-after-end
                // message.
                if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }

                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }
                if (chooseTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }

                // An empty location text stops submission. The message asks the user to enable
                // location permission.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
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

                // Only cjzpImages must be non-empty; pzscImages is optional and sent as "" when
                // empty.
                if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                    return;
                }

                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                //pzsc_imgs
                String pzsc_pics = "";
                if (!pzscImages.isEmpty()) {
                    pzsc_pics = getPicStrByList(pzscImages);
                }

                // The service and factory ids are taken from a new pick first, then from the
                // restored report, and otherwise sent as "". A report id of 0 goes out when no
                // report was passed in. The institution list is sent as getYiyuanStr's JSON text,
                // and an empty supplement field is sent as "".
                mPresenter.reportTgfwhz(TgfwhzActivity.this, "26", chooseCp.id, chooseCp.title,
                        oneCode, oneName, twoCode, twoName, binding.tvStartTime.getText().toString(),
                        binding.tvEndTime.getText().toString(),
                        binding.tvHtbh.getText().toString(),
                        fwsBean != null ? fwsBean.id + "" : reportsInfo == null ? "" : reportsInfo.services_id + "",
                        fwqyBean != null ? fwqyBean.id + "" : reportsInfo == null ? "" : reportsInfo.factorys_id + "",
                        reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages), pzsc_pics, tv_location.getText().toString(), edit_xmzj.getText().toString(),
                        getYiyuanStr(), !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "", edit_liuliang.getText().toString());
            }
        });
    }

    // Copies a saved report into the form and rebuilds chooseCp, chooseTgqy, chooseTgjg and
    // hoslist. This lets the commit checks pass without picking everything again.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(info.product_name);
        tv_qymc.setText(info.company_name);

        edit_liuliang.setText(info.col_num);

        edit_bcjg.setText(info.supplement);

        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);

        // With no region, chooseTgqy stays null and submitting asks for an area. Null codes and
        // names become "".
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;

            chooseTgqy = new YxsMedicineItem();
            chooseTgqy.title = oneName + twoName;
            chooseTgqy.isCheck = true;
            binding.tvTgqy.setText(chooseTgqy.title);
        }
        binding.editFy.setText(info.cost);

        title_factory1_tx.setText(info.report_name);
        // When the report has no stored location, the province from BizLocationManager is shown
        // instead.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // Stored photos arrive as one comma-separated string, and each piece becomes a LocalMedia
        // path: "a.jpg,b.jpg" gives two entries. The list field is replaced with a new object, so
        // the adapter is handed that new list.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] ss = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(ss[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages","cjzpImages == " + ss[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // Rebuilds pzscImages from the attachs string in the same way.
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] ss = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(ss[i]);
                pzscImages.add(media);
                Log.d("cjzpImages","pzscImages == " + ss[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Every orgin entry is added as checked, so getYiyuanStr sends all of them. chooseTgjg
        // ends as the last entry, and the label joins the names with a trailing comma: entries A
        // and B show "A,B,".
        hoslist = new ArrayList<>();
        String name = "";
        for (ReportsInfo.OrginInfo i : info.orgin) {
            PartnerItem m = new PartnerItem();
            chooseTgjg = new PartnerItem();

            chooseTgjg.id = i.id;
            m.id = i.id;
            m.isCheck = true;

            m.title = i.hospital_name;
            chooseTgjg.title = i.hospital_name;
            name = name + i.hospital_name + ",";
            hoslist.add(m);
        }
        if (!name.isEmpty()) {
            binding.tvTgjg.setText(name);
        } else {
            binding.tvTgjg.setText("");
        }
    }

    // Builds a JSON array with one {id, title} object per checked institution and skips unchecked
    // ones. Two checked items give two objects, and no checked items give "[]".
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject object = new JSONObject();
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

    @Override
    public void initSuccess(Object object) {
        if (object instanceof ReportOtherPost.Info) { //提交成功
            UtilToast.show("提交成功");
            finish();
        } else if (object instanceof GetRenzInfoPost.Info) {           //获取基础信息
            GetRenzInfoPost.Info b = (GetRenzInfoPost.Info) object;
            dataBean = b.data;

        }else if (object instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info b = (AddPicturesPost.Info) object;
            // Upload replies add to the existing list rather than replacing it. Each returned path
            // goes through isHaveHttp before it is stored.
            if (uploadPicType == 0) {
                for (int i = 0; i < b.data.size(); i++) {
                    LocalMedia m = new LocalMedia();
                    m.setPath(BaseApplication.isHaveHttp(b.data.get(i)));
                    cjzpImages.add(m);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < b.data.size(); i++) {
                    LocalMedia m = new LocalMedia();
                    m.setPath(BaseApplication.isHaveHttp(b.data.get(i)));
                    pzscImages.add(m);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    // Failures get no handling here, so the form stays as it was.
    @Override
    public void initFail(String failMessage) {

    }


    // Only RESULT_OK results are handled, so a cancelled picker leaves the current choices
    // untouched. Each case reads only its own extra.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // When several items are checked, the last checked one wins. When none is
                    // checked, chooseCp keeps its earlier value, which may be a restored product.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (SortDataItem i : cplist) {
                            if (i.item.isCheck) {
                                chooseCp = i.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvSjcpmc.setText(chooseCp.title);
                        } else {
                            binding.tvSjcpmc.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    if ((List<PartnerItem>) data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String name = "";
                        // Reset before the loop so that a list with nothing checked clears the
                        // choice, and commit then asks for an institution.
                        chooseTgjg = null;
                        for (PartnerItem i : hoslist) {
                            if (i.isCheck) {
                                chooseTgjg = i;
                                name = name + i.title + ",";
                            }
                        }
                        if (!name.isEmpty()) {
                            binding.tvTgjg.setText(name);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the area, and commit then asks for one again.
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

                // The picked photos are uploaded for cjzpImages. Their server paths come back
                // later through initSuccess and are appended there.
                case 901:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    List<File> files = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i).getPath());
                        files.add(file);
                    }
                    uploadPicType = 0;
                    mPresenter.uploadImgs(this, files, true);
                    break;

                // Same as the case above, but uploadPicType 1 routes the returned paths to
                // pzscImages.
                case 902:
                    List<LocalMedia> images1 = PictureSelector.obtainMultipleResult(data);
                    List<File> files1 = new ArrayList<>();
                    for (int i = 0; i < images1.size(); i++) {
                        File file = new File(images1.get(i).getPath());
                        files1.add(file);
                    }
                    uploadPicType = 1;
                    mPresenter.uploadImgs(this, files1, true);
                    break;
            }
        }
    }

    // Returns the same layout that init binds through DataBindingUtil.
    @Override
    protected int getContentView() {
        return R.layout.activity_tgfwhz;
    }

    // Called from init, but sets nothing up.
    private void initRefreshLayout() {


    }

}
