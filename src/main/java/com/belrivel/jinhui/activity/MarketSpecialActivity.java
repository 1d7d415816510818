/*
 * Collects the details a user submits to apply as a marketing specialist and sends them in one
 * request. init() wires five single-column select lists and asks the presenter for the reference
 * data. initSuccess() then stores that data and fills two tag groups. Taps on the text rows open
 * picker screens, and onActivityResult() writes each picker's result back into the list that
 * matches its request code. The submit button validates every field in screen order, reduces the
 * picked lists to id/title pairs, serializes them with Gson and calls postMarket(). A successful
 * reply closes the screen.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectListAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.ResultItem;
import com.belrivel.jinhui.bean.SortAreaItem;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.RenzhengPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MarketSpecialActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    // Each request code belongs to one picker opened in onClick(), and onActivityResult() uses it
    // to decide which list the returned data replaces or extends.
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    private SelectListAdapter areaAdapter;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    private SelectListAdapter cpAdapter;
    // Stays null until getRzInfo() succeeds, so every picker seeded from it, and the authorization
    // link, does nothing before then.
    private GetRenzInfoPost.DataBean dataBean;
    @BoundView(R.id.et_fwdx)
    private EditText et_fwdx;
    @BoundView(R.id.et_jldh)
    private EditText et_jldh;
    @BoundView(R.id.et_jlxm)
    private EditText et_jlxm;
    @BoundView(R.id.et_other_qd)
    private EditText et_other_qd;
    @BoundView(R.id.et_yd)
    private EditText et_yd;
    // Taken from the launching intent with a default of 0, and sent unchanged as the first
    // postMarket() argument in string form.
    private int flag;
    private SelectListAdapter hosAdapter;
    @BoundView(R.id.img_check)
    private ImageView img_check;
    // Agreement state for the authorization checkbox; img_check flips it, and submission is
    // refused while it is false.
    private boolean isCheck;
    private SelectListAdapter ksAdapter;
    @PresenterVariable
    private CommonPresenter mPresenter;
    private SelectListAdapter qyAdapter;
    @BoundView(R.id.rv_fwqy)
    private RecyclerView rv_fwqy;
    @BoundView(R.id.rv_keshi)
    private RecyclerView rv_keshi;
    @BoundView(R.id.rv_tgcp)
    private RecyclerView rv_tgcp;
    @BoundView(R.id.rv_tgqy)
    private RecyclerView rv_tgqy;
    @BoundView(R.id.rv_tgyy)
    private RecyclerView rv_tgyy;
    @BoundView(R.id.tag_guanxi)
    private TagFlowLayout tag_guanxi;
    @BoundView(R.id.tag_tglx)
    private TagFlowLayout tag_tglx;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_fwqy)
    private TextView tv_fwqy;
    @BoundView(R.id.tv_keshi)
    private TextView tv_keshi;
    @BoundView(R.id.tv_signed)
    private TextView tv_signed;
    @BoundView(R.id.tv_sqs)
    private TextView tv_sqs;
    @BoundView(R.id.tv_tgcp)
    private TextView tv_tgcp;
    @BoundView(R.id.tv_tgqy)
    private TextView tv_tgqy;
    @BoundView(R.id.tv_tgyy)
    private TextView tv_tgyy;
    // Mirrors the selected relationship tags. The tag adapter adds an entry on select and removes
    // matching entries on unselect.
    private List<YxsMedicineItem> gxlist = new ArrayList();
    private List<YxsMedicineItem> lxlist = new ArrayList();
    // Grows by one entry for each address an area picker returns. Nothing in this screen removes
    // an entry.
    private List<YxsMedicineItem> arealist = new ArrayList();
    // Holds the whole list a picker returned, checked and unchecked rows alike. Only entries whose
    // item.isCheck is true reach the request.
    private List<SortDataItem> qylist = new ArrayList();
    private List<SortDataItem> cplist = new ArrayList();
    private List<SortDataItem> kslist = new ArrayList();
    // Hospitals as returned by HospitalListActivity. The hospital adapter shows converted copies,
    // and the click handler keeps their check flags in step with this list.
    private List<PartnerItem> hoslist = new ArrayList();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored signature every time the screen comes back to the foreground. A value
        // saved while another screen was on top therefore changes this label to the signed text.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getQm())) {
            this.tv_signed.setText("已签");
        } else {
            this.tv_signed.setText("未签");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_marketing_specialist;
    }

    @Override
    public void init() {
        // The bound views must be set up before this line runs, because the code below uses them
        // straight away.
        this.flag = getIntent().getIntExtra("flag", 0);
        this.title_factory1_tx.setText("专员认证");
        initListener();
        // underline the authorization link
        this.tv_sqs.getPaint().setFlags(8);
        // The layout manager reports that it cannot scroll vertically, so this list never scrolls
        // by itself. The same pattern repeats for the other four lists.
        this.rv_keshi.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.ksAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_keshi.setAdapter(this.ksAdapter);
        // Toggles the flag on the kslist entry at the tapped position and redraws the list. This
        // relies on the adapter showing kslist itself, which onActivityResult() sets up with
        // setNewData(kslist).
        this.ksAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int position, SortDataItem item) {
                MarketSpecialActivity.this.kslist.get(position).item.isCheck = !MarketSpecialActivity.this.kslist.get(position).item.isCheck;
                MarketSpecialActivity.this.ksAdapter.notifyDataSetChanged();
            }
        });
        this.rv_fwqy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.qyAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_fwqy.setAdapter(this.qyAdapter);
        this.qyAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int position, SortDataItem item) {
                MarketSpecialActivity.this.qylist.get(position).item.isCheck = !MarketSpecialActivity.this.qylist.get(position).item.isCheck;
                MarketSpecialActivity.this.qyAdapter.notifyDataSetChanged();
            }
        });
        this.rv_tgcp.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.cpAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_tgcp.setAdapter(this.cpAdapter);
        this.cpAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int position, SortDataItem item) {
                MarketSpecialActivity.this.cplist.get(position).item.isCheck = !MarketSpecialActivity.this.cplist.get(position).item.isCheck;
                MarketSpecialActivity.this.cpAdapter.notifyDataSetChanged();
            }
        });
        this.rv_tgqy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.areaAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_tgqy.setAdapter(this.areaAdapter);
        // Toggles the flag on the tapped row's own item rather than looking it up by position. The
        // rows come from SortDataItem.getContacts(arealist), not from arealist directly.
        this.areaAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int position, SortDataItem item) {
                item.item.isCheck = !item.item.isCheck;
                MarketSpecialActivity.this.areaAdapter.notifyDataSetChanged();
            }
        });
        this.rv_tgyy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.hosAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_tgyy.setAdapter(this.hosAdapter);
        // The hospital rows are copies built from hoslist, so both sides are updated. hoslist
        // carries the flag that submission reads, and the row item carries the flag the adapter
        // draws.
        this.hosAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int position, SortDataItem item) {
                MarketSpecialActivity.this.hoslist.get(position).isCheck = !MarketSpecialActivity.this.hoslist.get(position).isCheck;
                item.item.isCheck = MarketSpecialActivity.this.hoslist.get(position).isCheck;
                MarketSpecialActivity.this.hosAdapter.notifyDataSetChanged();
            }
        });
        // Loads the reference data asynchronously. The tag groups and the seeded pickers depend on
        // it, and it arrives in initSuccess().
        this.mPresenter.getRzInfo(this, true);
    }

    private void initListener() {
        this.btn_sure.setOnClickListener(this);
        this.tv_keshi.setOnClickListener(this);
        this.tv_signed.setOnClickListener(this);
        this.tv_fwqy.setOnClickListener(this);
        this.tv_tgqy.setOnClickListener(this);
        this.tv_keshi.setOnClickListener(this);
        this.tv_tgcp.setOnClickListener(this);
        this.tv_tgyy.setOnClickListener(this);
        this.img_check.setOnClickListener(this);
        this.tv_sqs.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        // Two reply types reach this callback: the submit reply and the reference-data reply. A
        // submit reply whose code is not "200" does nothing.
        if (bean instanceof RenzhengPost.Info) {
            if (TextUtils.equals("200", ((RenzhengPost.Info) bean).code)) {
                UtilToast.show("已提交认证");
                finish();
            }
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            this.dataBean = info.data;
            // Each tag is inflated from item_level_tab and shows the entry's title. Selection
            // state lives in gxlist, not in the data list itself.
            this.tag_guanxi.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.gx) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem t) {
                    TextView tv = (TextView) LayoutInflater.from(MarketSpecialActivity.this).inflate(R.layout.item_level_tab, MarketSpecialActivity.this.tag_guanxi, false);
                    tv.setText(t.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    MarketSpecialActivity.this.gxlist.add(info.data.gx.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    for (int i = 0; i < MarketSpecialActivity.this.gxlist.size(); i++) {
                        if (MarketSpecialActivity.this.gxlist.get(i).equals(info.data.gx.get(position))) {
                            MarketSpecialActivity.this.gxlist.remove(i);
                        }
                    }
                }
            });
            // Works exactly like the relationship tags, but fills lxlist from info.data.tglx.
            this.tag_tglx.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.tglx) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem t) {
                    TextView tv = (TextView) LayoutInflater.from(MarketSpecialActivity.this).inflate(R.layout.item_level_tab, MarketSpecialActivity.this.tag_tglx, false);
                    tv.setText(t.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    MarketSpecialActivity.this.lxlist.add(info.data.tglx.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    for (int i = 0; i < MarketSpecialActivity.this.lxlist.size(); i++) {
                        if (MarketSpecialActivity.this.lxlist.get(i).equals(info.data.tglx.get(position))) {
                            MarketSpecialActivity.this.lxlist.remove(i);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initFail(String msg) {
    }

    @Override
    public void onClick(View view) {
        // One intent is shared by all branches. Each picker branch gives it a target class and
        // extras, and the other branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_sure: {
                // These lists receive only the checked entries, copied down to id and title, for
                // the request body.
                List<ResultItem> selectedQy = new ArrayList<>();
                List<ResultItem> selectedCp = new ArrayList<>();
                List<ResultItem> selectedKs = new ArrayList<>();
                List<ResultItem> selectedHos = new ArrayList<>();
                // Checks run in on-screen order and stop at the first failure with its own toast.
                // For the picker-backed lists, at least one entry must be checked.
                if (this.gxlist.size() == 0) {
                    UtilToast.show("请选择注册人与业务执行人的关系");
                    return;
                }
                // The signature is read from application preferences, not from this screen's
                // fields.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getQm())) {
                    UtilToast.show("请去签名");
                    return;
                }
                // anyChecked() is true when at least one entry is checked, so a list that was
                // opened but left fully unchecked still fails here.
                if (!SortDataItem.anyChecked(this.qylist)) {
                    UtilToast.show("请选择服务企业");
                    return;
                }
                if (TextUtils.isEmpty(this.et_fwdx.getText().toString().trim())) {
                    UtilToast.show("请输入服务对象");
                    return;
                }
                if (TextUtils.isEmpty(this.et_jlxm.getText().toString().trim())) {
                    UtilToast.show("请输入经理姓名");
                    return;
                }
                if (TextUtils.isEmpty(this.et_jldh.getText().toString().trim())) {
                    UtilToast.show("请输入经理电话");
                    return;
                }
                if (this.lxlist.size() == 0) {
                    UtilToast.show("请选择推广类型");
                    return;
                }
                // Only the size of the area list is checked here; each area result adds an entry
                // with isCheck already true.
                if (this.arealist.size() == 0) {
                    UtilToast.show("请选择推广区域");
                    return;
                }
                if (!SortDataItem.anyChecked(this.cplist)) {
                    UtilToast.show("请选择推广产品");
                    return;
                }
                if (!SortDataItem.anyChecked(this.kslist)) {
                    UtilToast.show("请选择我熟悉的科室");
                    return;
                }
                if (!PartnerItem.anyChecked(this.hoslist)) {
                    UtilToast.show("请选择推广医院");
                    return;
                }
                if (TextUtils.isEmpty(this.et_yd.getText().toString().trim())) {
                    UtilToast.show("请选择推广的药店");
                    return;
                }
                if (TextUtils.isEmpty(this.et_other_qd.getText().toString().trim())) {
                    UtilToast.show("请选择推广的其他渠道");
                    return;
                }
                if (!this.isCheck) {
                    UtilToast.show("请阅读并同意授权书");
                    return;
                }
                // Example: a qylist of three entries with only the second checked gives selectedQy
                // one ResultItem carrying that entry's id and title. The same pattern repeats for
                // the products, departments and hospitals lists.
                for (int i = 0; i < this.qylist.size(); i++) {
                    if (this.qylist.get(i).item.isCheck) {
                        ResultItem item = new ResultItem();
                        item.id = this.qylist.get(i).item.id;
                        item.title = this.qylist.get(i).item.title;
                        selectedQy.add(item);
                    }
                }
                for (int i = 0; i < this.cplist.size(); i++) {
                    if (this.cplist.get(i).item.isCheck) {
                        ResultItem item = new ResultItem();
                        item.id = this.cplist.get(i).item.id;
                        item.title = this.cplist.get(i).item.title;
                        selectedCp.add(item);
                    }
                }
                for (int i = 0; i < this.kslist.size(); i++) {
                    if (this.kslist.get(i).item.isCheck) {
                        ResultItem item = new ResultItem();
                        item.id = this.kslist.get(i).item.id;
                        item.title = this.kslist.get(i).item.title;
                        selectedKs.add(item);
                    }
                }
                // Hospital ids and titles come from the PartnerItem itself, not from the display
                // rows, whose ids are blank.
                for (int i = 0; i < this.hoslist.size(); i++) {
                    if (this.hoslist.get(i).isCheck) {
                        ResultItem item = new ResultItem();
                        item.id = this.hoslist.get(i).id;
                        item.title = this.hoslist.get(i).title;
                        selectedHos.add(item);
                    }
                }
                // The tag and area lists are serialized whole, and the four picker lists are sent
                // only as their reduced selections. Each Gson call produces a JSON array string.
                // The reply comes back through initSuccess() as a RenzhengPost.Info.
                this.mPresenter.postMarket(this, "" + this.flag, BaseApplication.BasePreferences.getUserID(),
                        new Gson().toJson(this.gxlist), BaseApplication.BasePreferences.getQm(), new Gson().toJson(selectedQy),
                        this.et_fwdx.getText().toString().trim(), this.et_jlxm.getText().toString().trim(),
                        this.et_jldh.getText().toString().trim(), new Gson().toJson(this.lxlist), new Gson().toJson(this.arealist),
                        new Gson().toJson(selectedCp), new Gson().toJson(selectedKs), new Gson().toJson(selectedHos),
                        this.et_other_qd.getText().toString().trim(), this.et_yd.getText().toString().trim(), true);
                break;
            }
            case R.id.img_check: {
                // The image's selected state follows the flag, so the checkbox drawing matches
                // what submission checks.
                this.isCheck = !this.isCheck;
                this.img_check.setSelected(this.isCheck);
                break;
            }
            case R.id.tv_fwqy: {
                intent.setClass(this, SelectInfoActivity.class);
                // On the first open the picker is seeded from the reference data. After that the
                // list it returned last time is passed back, so earlier checks carry over.
                if (this.qylist.size() == 0) {
                    if (this.dataBean == null) {
                        return;
                    }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(this.dataBean.qy));
                } else {
                    intent.putExtra("list", (Serializable) this.qylist);
                }
                // "type" and the numeric "flag" go to SelectInfoActivity: 2 for enterprises, 1 for
                // departments and 3 for products.
                intent.putExtra("type", "xx").putExtra("flag", 2);
                startActivityForResult(intent, REQUEST_CODE_QIYE);
                break;
            }
            case R.id.tv_keshi: {
                intent.setClass(this, SelectInfoActivity.class);
                if (this.kslist.size() == 0) {
                    if (this.dataBean == null) {
                        return;
                    }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(this.dataBean.ks));
                } else {
                    intent.putExtra("list", (Serializable) this.kslist);
                }
                intent.putExtra("type", "xx").putExtra("flag", 1);
                startActivityForResult(intent, REQUEST_CODE_KESHI);
                break;
            }
            // Signing happens on another screen. onResume() then refreshes this label from the
            // stored signature.
            case R.id.tv_signed:
                startVerifyActivity(SignNameActivity.class);
                break;
            case R.id.tv_sqs:
                // The agreement page address comes from the reference data, so the link does
                // nothing until that data has loaded.
                if (this.dataBean == null) {
                    return;
                }
                startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", this.dataBean.web)
                        .putExtra("title", "授权书"));
                break;
            case R.id.tv_tgcp: {
                intent.setClass(this, SelectInfoActivity.class);
                if (this.cplist.size() == 0) {
                    if (this.dataBean == null) {
                        return;
                    }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(this.dataBean.tgcp));
                } else {
                    intent.putExtra("list", (Serializable) this.cplist);
                }
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
                break;
            }
            case R.id.tv_tgqy: {
                // The area picker is always built fresh from the reference data, unlike the other
                // pickers, which reuse their earlier results.
                if (this.dataBean == null) {
                    return;
                }
                intent.setClass(this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(this.dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
                break;
            }
            case R.id.tv_tgyy: {
                // The hospital picker needs no reference data and gets no current list, so it
                // opens regardless of whether dataBean has loaded.
                intent.setClass(this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every list untouched.
        if (resultCode == RESULT_OK) {
            // The nested inequality checks amount to a dispatch on the request code. Enterprise,
            // product and department results replace their lists, area results append, and
            // hospital results are converted for display.
            if (requestCode != REQUEST_CODE_QIYE) {
                if (requestCode != REQUEST_CODE_CHANPIN) {
                    if (requestCode != REQUEST_CODE_QUYU) {
                        if (requestCode != REQUEST_CODE_KESHI) {
                            // The first read only tests for null.
                            if (requestCode == REQUEST_CODE_YIYUAN && data.getSerializableExtra("list") != null) {
                                // Example: a returned hospital with a title and isCheck true
                                // becomes a row with the same title and flag, an empty img and an
                                // empty id.
                                this.hoslist = (List) data.getSerializableExtra("list");
                                List<SortDataItem> rows = new ArrayList<>();
                                for (int i = 0; i < this.hoslist.size(); i++) {
                                    YxsMedicineItem item = new YxsMedicineItem();
                                    item.title = this.hoslist.get(i).title;
                                    item.img = "";
                                    item.isCheck = this.hoslist.get(i).isCheck;
                                    item.id = "";
                                    rows.add(new SortDataItem(item));
                                }
                                this.hosAdapter.setNewData(rows);
                            }
                        } else {
                            // The extra is read a second time for the assignment. Both reads give
                            // the list the picker set.
                            List<SortDataItem> list2 = (List) data.getSerializableExtra("list");
                            if (list2 != null) {
                                this.kslist = (List) data.getSerializableExtra("list");
                                this.ksAdapter.setNewData(this.kslist);
                            }
                        }
                    } else {
                        // Only a non-null "addr" adds an entry. The adapter is reset from the
                        // whole area list in either case.
                        if (data.getStringExtra("addr") != null) {
                            String addr = data.getStringExtra("addr");
                            YxsMedicineItem item2 = new YxsMedicineItem();
                            item2.title = addr;
                            item2.isCheck = true;
                            this.arealist.add(item2);
                        }
                        this.areaAdapter.setNewData(SortDataItem.getContacts(this.arealist));
                    }
                } else {
                    List<SortDataItem> list3 = (List) data.getSerializableExtra("list");
                    if (list3 != null) {
                        this.cplist = (List) data.getSerializableExtra("list");
                        this.cpAdapter.setNewData(this.cplist);
                    }
                }
            } else {
                List<SortDataItem> list4 = (List) data.getSerializableExtra("list");
                if (list4 != null) {
                    this.qylist = (List) data.getSerializableExtra("list");
                    this.qyAdapter.setNewData(this.qylist);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The signature and its selection flag live in application preferences. Resetting them
        // when the screen is torn down keeps them from outliving this screen.
        BaseApplication.BasePreferences.setQmSelect(false);
        BaseApplication.BasePreferences.setQm("");
    }
}
