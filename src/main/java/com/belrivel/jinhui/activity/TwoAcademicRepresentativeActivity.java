/*
 * Runs a certification form for a market representative: it loads option data from the server,
 * takes three uploaded photos and several picks (companies, products, departments, areas,
 * hospitals, tags), then validates and posts them. init binds five selectable lists and asks the
 * presenter for the option data. Replies reach initSuccess, which tells photo uploads, the submit
 * reply and the option data apart by their class. Each picker is a separate screen started for a
 * result, and onActivityResult swaps what it returns into the shared lists and adapters. The flag
 * extra (3 or 4) sets the title, shows or hides the relation section, and decides whether the
 * relation list is required and sent. Submitting in onClick reads those shared lists and photo
 * paths, so it passes only after every upload and pick has landed.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.RenzhengPost2;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class TwoAcademicRepresentativeActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    // Request codes for the picker screens, each matched in onActivityResult to route what comes
    // back. The photo picker uses the literal 188 alongside these.
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    private SelectListAdapter areaAdapter;
    @BoundView(R.id.rl_fm)
    private RelativeLayout btn_fm;
    @BoundView(R.id.tv_next)
    private TextView btn_sure;
    @BoundView(R.id.rl_zm)
    private RelativeLayout btn_zm;
    private SelectListAdapter cpAdapter;
    // Option data from the certification-info reply; null until it arrives, so the picker clicks
    // that read it return early before then.
    private GetRenzInfoPost.DataBean dataBean;
    @BoundView(R.id.et_fwdx)
    private EditText et_fwdx;
    @BoundView(R.id.et_jldh)
    private EditText et_jldh;
    @BoundView(R.id.et_jlxm)
    private EditText et_jlxm;
    @BoundView(R.id.et_khh)
    private EditText et_khh;
    @BoundView(R.id.et_other_qd)
    private EditText et_other_qd;
    @BoundView(R.id.et_yd)
    private EditText et_yd;
    @BoundView(R.id.et_yhk)
    private EditText et_yhk;
    @BoundView(R.id.et_yx)
    private EditText et_yx;
    @BoundView(R.id.et_zsxm)
    private EditText et_zsxm;
    // Read from the launching intent: 3 shows and requires the relation tags, 4 hides them. Any
    // other value keeps the layout's default title and visibility.
    private int flag;
    private SelectListAdapter hosAdapter;
    @BoundView(R.id.iv_zm)
    private ImageView img1;
    @BoundView(R.id.iv_fm)
    private ImageView img2;
    @BoundView(R.id.ivzj)
    private ImageView img3;
    private SelectListAdapter ksAdapter;
    @BoundView(R.id.ll_guanxi)
    LinearLayout ll_guanxi;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Image URLs returned by the upload call for slots 1, 2 and 3; submit refuses to go on while
    // any is empty.
    private String path1;
    private String path2;
    private String path3;
    private SelectListAdapter qyAdapter;
    @BoundView(R.id.rl_zj)
    private RelativeLayout rlzj;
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
    @BoundView(R.id.tag_qdlx)
    private TagFlowLayout tag_qdlx;
    @BoundView(R.id.tag_tglx)
    private TagFlowLayout tag_tglx;
    private int themeId;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_fwqy)
    private TextView tv_fwqy;
    @BoundView(R.id.tv_keshi)
    private TextView tv_keshi;
    @BoundView(R.id.tv_tgcp)
    private TextView tv_tgcp;
    @BoundView(R.id.tv_tgqy)
    private TextView tv_tgqy;
    @BoundView(R.id.tv_tgyy)
    private TextView tv_tgyy;
    // Which photo slot (1, 2 or 3) the next upload result belongs to; set when a photo button is
    // tapped and read when the upload reply arrives.
    private int type;
    // Tags chosen in the three flow layouts (relation, promotion type, channel type), in the order
    // tapped; only the tag adapters' callbacks change them.
    private List<YxsMedicineItem> gxlist = new ArrayList<>();
    private List<YxsMedicineItem> lxlist = new ArrayList<>();
    private List<YxsMedicineItem> qdlxlist = new ArrayList<>();
    // Areas returned by the area picker, one entry per pick; submit sends every title here.
    private List<YxsMedicineItem> arealist = new ArrayList<>();
    // Empty until the matching picker returns; from then on each is the very list its adapter
    // shows, so a row position indexes it directly.
    private List<SortDataItem> qylist = new ArrayList<>();
    private List<SortDataItem> cplist = new ArrayList<>();
    private List<SortDataItem> kslist = new ArrayList<>();
    // Hospitals returned by the hospital picker; its adapter shows copies, so toggles must update
    // this list for submit to see them.
    private List<PartnerItem> hoslist = new ArrayList<>();

    public void init() {

        // Theme passed to every photo picker opened from onClick.
        this.themeId = R.style.picture_default_style;
        this.flag = getIntent().getIntExtra("flag", 0);
        // Flag 3 and flag 4 differ in title and in whether the relation section is visible.
        if (this.flag == 3) {
            this.title_factory1_tx.setText("二级市场专员");

            this.ll_guanxi.setVisibility(View.VISIBLE);
        } else if (this.flag == 4) {
            this.title_factory1_tx.setText("一级市场专员");

            this.ll_guanxi.setVisibility(View.GONE);
        }
        initListener();
        // Vertical scrolling is turned off for each of the five lists; every list gets the same
        // shared row layout.
        this.rv_keshi.setLayoutManager(new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.ksAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_keshi.setAdapter(this.ksAdapter);
        // Flips the check on the kslist entry at the tapped position, then redraws; this works
        // because the adapter was given kslist itself.
        this.ksAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            public void OnSelectItemClick(int position, SortDataItem item) {

                TwoAcademicRepresentativeActivity.this.kslist.get(position).item.isCheck = !TwoAcademicRepresentativeActivity.this.kslist.get(position).item.isCheck;
                TwoAcademicRepresentativeActivity.this.ksAdapter.notifyDataSetChanged();
            }
        });
        this.rv_fwqy.setLayoutManager(new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.qyAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_fwqy.setAdapter(this.qyAdapter);
        this.qyAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            public void OnSelectItemClick(int position, SortDataItem item) {

                TwoAcademicRepresentativeActivity.this.qylist.get(position).item.isCheck = !TwoAcademicRepresentativeActivity.this.qylist.get(position).item.isCheck;
                TwoAcademicRepresentativeActivity.this.qyAdapter.notifyDataSetChanged();
            }
        });
        this.rv_tgcp.setLayoutManager(new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.cpAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_tgcp.setAdapter(this.cpAdapter);
        this.cpAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            public void OnSelectItemClick(int position, SortDataItem item) {

                TwoAcademicRepresentativeActivity.this.cplist.get(position).item.isCheck = !TwoAcademicRepresentativeActivity.this.cplist.get(position).item.isCheck;
                TwoAcademicRepresentativeActivity.this.cpAdapter.notifyDataSetChanged();
            }
        });
        this.rv_tgqy.setLayoutManager(new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.areaAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_tgqy.setAdapter(this.areaAdapter);
        this.areaAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            // Flips the check on the tapped row object, not on arealist; submit reads arealist
            // titles and ignores this flag.
            public void OnSelectItemClick(int position, SortDataItem item) {

                item.item.isCheck = !item.item.isCheck;
                TwoAcademicRepresentativeActivity.this.areaAdapter.notifyDataSetChanged();
            }
        });
        this.rv_tgyy.setLayoutManager(new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.hosAdapter = new SelectListAdapter(R.layout.item_select_list);
        this.rv_tgyy.setAdapter(this.hosAdapter);
        this.hosAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            // The rows here are copies built from hoslist, so the toggle is made on hoslist first
            // and then mirrored onto the row so the two stay equal.
            public void OnSelectItemClick(int position, SortDataItem item) {

                TwoAcademicRepresentativeActivity.this.hoslist.get(position).isCheck = !TwoAcademicRepresentativeActivity.this.hoslist.get(position).isCheck;
                item.item.isCheck = TwoAcademicRepresentativeActivity.this.hoslist.get(position).isCheck;
                TwoAcademicRepresentativeActivity.this.hosAdapter.notifyDataSetChanged();
            }
        });
        // Starts the option-data load; its reply lands in initSuccess as GetRenzInfoPost.Info and
        // fills dataBean and the tag layouts.
        this.mPresenter.getRzInfo(this, true);
    }

    public void initSuccess(Object object) {

        // Each success reply is checked against three reply classes in turn; a reply of any other
        // class is logged and otherwise ignored.
        Log.d("Objectsuccess===", object.toString());
        if (object instanceof AddPicturePost.Info) {
            AddPicturePost.Info info = (AddPicturePost.Info) object;

            // The slot comes from type as it stands when the reply arrives. For example, after
            // tapping rl_fm, type is 2, so the returned URL goes to path2 and img2.
            if (this.type == 1) {
                this.path1 = info.data;
                GlideUtils.showNetImage(this, this.img1, info.data);
                this.img1.setVisibility(View.VISIBLE);
            } else if (this.type == 2) {
                this.path2 = info.data;
                GlideUtils.showNetImage(this, this.img2, info.data);
                this.img2.setVisibility(View.VISIBLE);
            } else if (this.type == 3) {
                this.path3 = info.data;
                GlideUtils.showNetImage(this, this.img3, info.data);
                this.img3.setVisibility(View.VISIBLE);
            }
        } else if (object instanceof RenzhengPost2.Info) {
            RenzhengPost2.Info submitInfo = (RenzhengPost2.Info) object;

            Log.d("success===", submitInfo.code + "========" + submitInfo.msg);
            // Only code "200" counts as success, with a toast and the screen closed; any other
            // code leaves the form open with no message.
            if (TextUtils.equals("200", submitInfo.code)) {
                UtilToast.show("已提交认证");
                finish();
            }
        } else if (object instanceof GetRenzInfoPost.Info) {

            GetRenzInfoPost.Info renzInfo = (GetRenzInfoPost.Info) object;
            // Stored so later picker clicks can build their lists from it.
            this.dataBean = renzInfo.data;
            // The three tag layouts share one pattern: each tag is inflated from item_level_tab
            // showing the item title, and selecting or clearing a tag adds its item to, or removes
            // it from, the matching shared list.
            this.tag_guanxi.setAdapter(new TagAdapter<YxsMedicineItem>(renzInfo.data.gx) {
                public View getView(FlowLayout parent, int position, YxsMedicineItem data) {

                    TextView button = (TextView) LayoutInflater.from(TwoAcademicRepresentativeActivity.this).inflate(R.layout.item_level_tab, TwoAcademicRepresentativeActivity.this.tag_guanxi, false);
                    button.setText(data.title);
                    return button;
                }

                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Adds the item the position points to in the reply's gx list; the reply is
                    // held by the anonymous class, so positions keep matching it.
                    TwoAcademicRepresentativeActivity.this.gxlist.add(renzInfo.data.gx.get(position));
                }

                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    // Removes the entries equal to the cleared tag's item, comparing with equals.
                    for (int i = 0; i < TwoAcademicRepresentativeActivity.this.gxlist.size(); i++) {
                        if (TwoAcademicRepresentativeActivity.this.gxlist.get(i).equals(renzInfo.data.gx.get(position))) {
                            TwoAcademicRepresentativeActivity.this.gxlist.remove(i);
                        }
                    }
                }
            });
            // Same pattern for promotion types, feeding lxlist.
            this.tag_tglx.setAdapter(new TagAdapter<YxsMedicineItem>(renzInfo.data.tglx) {
                public View getView(FlowLayout parent, int position, YxsMedicineItem data) {

                    TextView button = (TextView) LayoutInflater.from(TwoAcademicRepresentativeActivity.this).inflate(R.layout.item_level_tab, TwoAcademicRepresentativeActivity.this.tag_tglx, false);
                    button.setText(data.title);
                    return button;
                }

                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TwoAcademicRepresentativeActivity.this.lxlist.add(renzInfo.data.tglx.get(position));
                }

                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    for (int i = 0; i < TwoAcademicRepresentativeActivity.this.lxlist.size(); i++) {
                        if (TwoAcademicRepresentativeActivity.this.lxlist.get(i).equals(renzInfo.data.tglx.get(position))) {
                            TwoAcademicRepresentativeActivity.this.lxlist.remove(i);
                        }
                    }
                }
            });
            // Same pattern for channel types, feeding qdlxlist.
            this.tag_qdlx.setAdapter(new TagAdapter<YxsMedicineItem>(renzInfo.data.channel_type) {
                public View getView(FlowLayout parent, int position, YxsMedicineItem data) {

                    TextView button = (TextView) LayoutInflater.from(TwoAcademicRepresentativeActivity.this).inflate(R.layout.item_level_tab, TwoAcademicRepresentativeActivity.this.tag_qdlx, false);
                    button.setText(data.title);
                    return button;
                }

                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TwoAcademicRepresentativeActivity.this.qdlxlist.add(renzInfo.data.channel_type.get(position));
                }

                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    for (int i = 0; i < TwoAcademicRepresentativeActivity.this.qdlxlist.size(); i++) {
                        if (TwoAcademicRepresentativeActivity.this.qdlxlist.get(i).equals(renzInfo.data.channel_type.get(position))) {
                            TwoAcademicRepresentativeActivity.this.qdlxlist.remove(i);
                        }
                    }
                }
            });
        }
    }

    // Routes all photo, submit and picker taps to onClick. Setting the same listener twice on a
    // view simply replaces it.
    private void initListener() {
        this.btn_fm.setOnClickListener(this);
        this.btn_zm.setOnClickListener(this);
        this.rlzj.setOnClickListener(this);
        this.btn_sure.setOnClickListener(this);
        this.btn_sure.setOnClickListener(this);
        this.tv_keshi.setOnClickListener(this);
        this.tv_fwqy.setOnClickListener(this);
        this.tv_tgqy.setOnClickListener(this);
        this.tv_keshi.setOnClickListener(this);
        this.tv_tgcp.setOnClickListener(this);
        this.tv_tgyy.setOnClickListener(this);
    }

    public void onClick(View v) {

        // One Intent is built for whichever picker case runs; the photo, submit and sqs cases do
        // not use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_fm:

                this.type = 2;
                // Opens a single-image gallery that also allows the camera, with compression on.
                // The result returns under code 188, and the upload it triggers is matched to slot
                // 2 through type.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(this.themeId).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(1).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).enableCrop(false).compress(true).glideOverride(160, 160).circleDimmedLayer(false).openClickSound(false).minimumCompressSize(100).forResult(188);
                return;
            case R.id.rl_zj:

                this.type = 3;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(this.themeId).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(1).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).enableCrop(false).compress(true).glideOverride(160, 160).circleDimmedLayer(false).openClickSound(false).minimumCompressSize(100).forResult(188);
                return;
            case R.id.rl_zm:

                this.type = 1;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(this.themeId).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(1).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).enableCrop(false).compress(true).glideOverride(160, 160).circleDimmedLayer(false).openClickSound(false).minimumCompressSize(100).forResult(188);
                return;
            case R.id.tv_fwqy:
                // Options not loaded yet, so there is nothing to pick from.
                if (this.dataBean == null) {
                    return;
                }

                intent.setClass(this, SelectInfoActivity.class);
                // First visit builds the list from dataBean.factorys. Later visits pass qylist
                // back so earlier checks are kept.
                if (this.qylist.size() == 0) {
                    for (int i = 0; i < this.dataBean.factorys.size(); i++) {

                        // Copies each factory name into title, which the list rows are built from.
                        this.dataBean.factorys.get(i).title = this.dataBean.factorys.get(i).name;
                    }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(this.dataBean.factorys));
                } else {
                    intent.putExtra("list", (Serializable) this.qylist);
                }
                // flag 2 tells the shared picker which kind of list this is; departments use 1 and
                // products use 3.
                intent.putExtra("type", "xx").putExtra("flag", 2);
                startActivityForResult(intent, REQUEST_CODE_QIYE);
                return;
            case R.id.tv_keshi:
                if (this.dataBean == null) {
                    return;
                }

                intent.setClass(this, SelectInfoActivity.class);
                if (this.kslist.size() == 0) {
                    // Same first-visit versus reuse rule as companies, using dataBean.ks.
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(this.dataBean.ks));
                } else {
                    intent.putExtra("list", (Serializable) this.kslist);
                }
                intent.putExtra("type", "xx").putExtra("flag", 1);
                startActivityForResult(intent, REQUEST_CODE_KESHI);
                return;
            case R.id.tv_next:

                // Checks run in a fixed order: the three photos first, then text fields and picks
                // as listed below. The first failure shows its toast and stops.
                if (TextUtils.isEmpty(this.path1)) {
                    UtilToast.show("请上传正面照");
                    return;
                } else if (TextUtils.isEmpty(this.path2)) {
                    UtilToast.show("请上传反面照");
                    return;
                } else if (TextUtils.isEmpty(this.path3)) {
                    UtilToast.show("请上传证件照");
                    return;
                } else {

                    // Result containers are filled only after every check passes.
                    ArrayList<String> factoryIds = new ArrayList<String>();

                    List<ResultItem> relationList = new ArrayList<ResultItem>();

                    List<ResultItem> productList = new ArrayList<ResultItem>();

                    List<ResultItem> departmentList = new ArrayList<ResultItem>();

                    List<ResultItem> hospitalList = new ArrayList<ResultItem>();

                    List<String> areaTitles = new ArrayList<String>();

                    ArrayList<ResultItem> promotionTypeList = new ArrayList<ResultItem>();

                    ArrayList<ResultItem> channelTypeList = new ArrayList<ResultItem>();
                    if (TextUtils.isEmpty(this.et_zsxm.getText().toString().trim())) {
                        UtilToast.show("请输入真实姓名");
                        return;
                    } else if (TextUtils.isEmpty(this.et_yhk.getText().toString().trim())) {
                        UtilToast.show("请输入银行卡号");
                        return;
                    } else if (TextUtils.isEmpty(this.et_khh.getText().toString().trim())) {
                        UtilToast.show("请输入开户行");
                        return;
                    } else if (TextUtils.isEmpty(this.et_yx.getText().toString().trim())) {
                        UtilToast.show("请输入邮箱");
                        return;
                    } else if (this.flag == 3 && this.gxlist.size() == 0) {
                        UtilToast.show("请选择注册人与业务执行人的关系");
                        return;
                    } else if (!SortDataItem.anyChecked(this.qylist)) {
                        UtilToast.show("请选择服务企业");
                        return;
                    } else if (TextUtils.isEmpty(this.et_fwdx.getText().toString().trim())) {
                        UtilToast.show("请输入服务对象");
                        return;
                    } else if (TextUtils.isEmpty(this.et_jlxm.getText().toString().trim())) {
                        UtilToast.show("请输入经理姓名");
                        return;
                    } else if (TextUtils.isEmpty(this.et_jldh.getText().toString().trim())) {
                        UtilToast.show("请输入经理电话");
                        return;
                    } else if (this.lxlist.size() == 0) {
                        UtilToast.show("请选择推广类型");
                        return;
                    } else if (this.qdlxlist.size() == 0) {
                        UtilToast.show("请选择渠道类型");
                        return;
                    } else if (this.arealist.size() == 0) {
                        UtilToast.show("请选择推广区域");
                        return;
                    } else if (!SortDataItem.anyChecked(this.cplist)) {
                        UtilToast.show("请选择推广产品");
                        return;
                    } else if (!SortDataItem.anyChecked(this.kslist)) {
                        UtilToast.show("请选择我熟悉的科室");
                        return;
                    } else if (!PartnerItem.anyChecked(this.hoslist)) {
                        UtilToast.show("请选择推广医院");
                        return;
                    } else {
                        int i = 0;
                        // Checked company ids are collected for getCheck. Products, departments
                        // and hospitals are copied into ResultItem lists with id and title.
                        for (int j = 0; j < this.qylist.size(); j++) {
                            if (this.qylist.get(j).item.isCheck) {
                                factoryIds.add(this.qylist.get(j).item.id);
                            }
                        }
                        for (int j = 0; j < this.cplist.size(); j++) {
                            if (this.cplist.get(j).item.isCheck) {

                                ResultItem resultItem = new ResultItem();
                                resultItem.id = this.cplist.get(j).item.id;
                                resultItem.title = this.cplist.get(j).item.title;
                                productList.add(resultItem);
                            }
                        }
                        for (int j = 0; j < this.kslist.size(); j++) {
                            if (this.kslist.get(j).item.isCheck) {

                                ResultItem resultItem = new ResultItem();
                                resultItem.id = this.kslist.get(j).item.id;
                                resultItem.title = this.kslist.get(j).item.title;
                                departmentList.add(resultItem);
                            }
                        }
                        for (int j = 0; j < this.hoslist.size(); j++) {
                            if (this.hoslist.get(j).isCheck) {

                                ResultItem resultItem = new ResultItem();
                                resultItem.id = this.hoslist.get(j).id;
                                resultItem.title = this.hoslist.get(j).title;
                                hospitalList.add(resultItem);
                            }
                        }
                        // Every tag in lxlist, qdlxlist and gxlist is selected by construction, so
                        // all entries are copied with no check test.
                        for (int j = 0; j < this.lxlist.size(); j++) {

                            ResultItem resultItem = new ResultItem();
                            resultItem.id = this.lxlist.get(j).id;
                            resultItem.title = this.lxlist.get(j).title;
                            promotionTypeList.add(resultItem);
                        }
                        for (int j = 0; j < this.qdlxlist.size(); j++) {

                            ResultItem resultItem = new ResultItem();
                            resultItem.id = this.qdlxlist.get(j).id;
                            resultItem.title = this.qdlxlist.get(j).title;
                            channelTypeList.add(resultItem);
                        }
                        for (int j = 0; j < this.gxlist.size(); j++) {

                            ResultItem resultItem = new ResultItem();
                            resultItem.id = this.gxlist.get(j).id;
                            resultItem.title = this.gxlist.get(j).title;
                            relationList.add(resultItem);
                        }
                        // Uses the counter declared before the loops; each area title is sent as a
                        // plain string.
                        while (i < this.arealist.size()) {
                            areaTitles.add(this.arealist.get(i).title);
                            i++;
                        }
                        // Both calls are the same except for the relation argument: flag 3 sends
                        // the relation list as JSON, any other flag sends an empty string. List
                        // arguments are JSON arrays from Gson.
                        if (this.flag == 3) {
                            // The service object, manager name and phone are sent trimmed. Name,
                            // bank card, bank branch and email were checked after trimming but are
                            // sent as typed. et_yd is neither checked nor trimmed. The services
                            // value comes from the launching intent.
                            this.mPresenter.postAcademic12(this, this.flag + "", BaseApplication.BasePreferences.getUserID(), new Gson().toJson(relationList), this.path3, this.et_fwdx.getText().toString().trim(), this.et_jlxm.getText().toString().trim(), this.et_jldh.getText().toString().trim(), new Gson().toJson(promotionTypeList), new Gson().toJson(areaTitles), new Gson().toJson(productList), new Gson().toJson(departmentList), new Gson().toJson(hospitalList), new Gson().toJson(channelTypeList), this.et_yd.getText().toString(), getIntent().getStringExtra("services"), getCheck(factoryIds), this.path1, this.path2, this.et_zsxm.getText().toString(), "", "", this.et_yhk.getText().toString(), this.et_khh.getText().toString(), this.et_yx.getText().toString(), true);
                            return;
                        }
                        this.mPresenter.postAcademic12(this, this.flag + "", BaseApplication.BasePreferences.getUserID(), "", this.path3, this.et_fwdx.getText().toString().trim(), this.et_jlxm.getText().toString().trim(), this.et_jldh.getText().toString().trim(), new Gson().toJson(promotionTypeList), new Gson().toJson(areaTitles), new Gson().toJson(productList), new Gson().toJson(departmentList), new Gson().toJson(hospitalList), new Gson().toJson(channelTypeList), this.et_yd.getText().toString(), getIntent().getStringExtra("services"), getCheck(factoryIds), this.path1, this.path2, this.et_zsxm.getText().toString(), "", "", this.et_yhk.getText().toString(), this.et_khh.getText().toString(), this.et_yx.getText().toString(), true);
                        return;
                    }
                }
            case R.id.tv_sqs:

                // Shows the page at dataBean.web in CommonWebActivity, titled 授权书.
                startActivity(new Intent(this, CommonWebActivity.class).putExtra("url", this.dataBean.web).putExtra("title", "授权书"));
                return;
            case R.id.tv_tgcp:
                if (this.dataBean == null) {
                    return;
                }

                intent.setClass(this, SelectInfoActivity.class);
                // Same first-visit versus reuse rule, using dataBean.tgcp.
                if (this.cplist.size() == 0) {
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(this.dataBean.tgcp));
                } else {
                    intent.putExtra("list", (Serializable) this.cplist);
                }
                intent.putExtra("type", "xx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
                return;
            case R.id.tv_tgqy:
                if (this.dataBean == null) {
                    return;
                }

                intent.setClass(this, SelectAreaActivity.class);
                // The area picker always gets a fresh list built from dataBean.tgqy. What it
                // returns is appended, not swapped in.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(this.dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
                return;
            case R.id.tv_tgyy:

                // Opens the hospital picker without reading dataBean; what it returns replaces
                // hoslist in onActivityResult.
                intent.setClass(this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
                return;
            default:
                return;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selections untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QIYE:

                    // A null list leaves the current companies unchanged; otherwise the returned
                    // list becomes both qylist and the adapter's data.
                    if (((List) data.getSerializableExtra("list")) != null) {
                        this.qylist = (List) data.getSerializableExtra("list");
                        this.qyAdapter.setNewData(this.qylist);
                        return;
                    }
                    return;
                case 188:

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Uploads the compressed file of the first pick; the maxSelectNum(1) and
                    // minSelectNum(1) settings mean one pick is expected. The reply is sorted into
                    // a slot by type in initSuccess.
                    this.mPresenter.uploadImg(this, new File(selectList.get(0).getCompressPath()), true);
                    return;
                case REQUEST_CODE_CHANPIN:

                    if (((List) data.getSerializableExtra("list")) != null) {
                        this.cplist = (List) data.getSerializableExtra("list");
                        this.cpAdapter.setNewData(this.cplist);
                        return;
                    }
                    return;
                case REQUEST_CODE_QUYU:

                    // Each returned address is added as a new checked item with no duplicate
                    // check. For example, picking the same area twice leaves two equal entries,
                    // and both titles are submitted.
                    if (data.getStringExtra("addr") != null) {
                        String dqaddr = data.getStringExtra("addr");
                        YxsMedicineItem item = new YxsMedicineItem();
                        item.title = dqaddr;
                        item.isCheck = true;
                        this.arealist.add(item);
                    }
                    // The area rows are rebuilt from arealist even when no address came back.
                    this.areaAdapter.setNewData(SortDataItem.getContacts(this.arealist));
                    return;
                case REQUEST_CODE_KESHI:

                    if (((List) data.getSerializableExtra("list")) != null) {
                        this.kslist = (List) data.getSerializableExtra("list");
                        this.ksAdapter.setNewData(this.kslist);
                        return;
                    }
                    return;
                case REQUEST_CODE_YIYUAN:

                    // A null list keeps the previous hospital selection and rows as they were.
                    if (((List) data.getSerializableExtra("list")) != null) {
                        this.hoslist = (List) data.getSerializableExtra("list");
                        // The rows shown are copies, in hoslist's order, with an empty image and id;
                        // the delete handler keeps their check state in step with hoslist, and submit
                        // reads id and title from hoslist itself.
                        List<SortDataItem> rows = new ArrayList<SortDataItem>();
                        for (int i = 0; i < this.hoslist.size(); i++) {
                            YxsMedicineItem hospitalItem = new YxsMedicineItem();
                            hospitalItem.title = this.hoslist.get(i).title;
                            hospitalItem.img = "";
                            hospitalItem.isCheck = this.hoslist.get(i).isCheck;
                            hospitalItem.id = "";
                            rows.add(new SortDataItem(hospitalItem));
                        }
                        this.hosAdapter.setNewData(rows);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    // Joins the ids with commas. For example ["7","9"] builds "7,9," and the last comma is cut to
    // give "7,9". An empty list gives an empty string.
    private String getCheck(List<String> str) {

        String strs = "";
        for (int i = 0; i < str.size(); i++) {
            strs = strs + str.get(i) + ",";
        }
        // nothing selected: no trailing comma to cut
        if (strs.isEmpty()) {
            return strs;
        }
        return strs.substring(0, strs.length() - 1);
    }

    // Failures are ignored here: no message is shown and the form stays as it is.
    public void initFail(String msg) {
    }

    protected void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar after the base class has applied its own setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    // Layout inflated for this screen; the @BoundView ids above refer to views in it.
    protected int getContentView() {
        return R.layout.activity_academic_representative_twos;
    }
}
