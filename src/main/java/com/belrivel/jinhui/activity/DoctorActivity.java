/*
 * Collects a doctor's certification form and submits it through the shared CommonPresenter. init
 * requests reference data with getRzInfo. initSuccess tells three result types apart: reference
 * data fills dataBean and the position grid, an upload result stores one picture URL, and a
 * submission result with code "200" closes the screen. Hospital, department and specialty picks
 * come back from child screens in onActivityResult and are kept in list1, list and list3, so they
 * can be sent back on the next visit. The field type, set before the gallery opens, decides which
 * of the two picture slots an upload answer fills.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.DoctorPositionAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.ResultItem;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.RenzhengPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：申请医生
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class DoctorActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;


    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;

    @BoundView(R.id.btn_man)
    private TextView btn_man;
    @BoundView(R.id.btn_woman)
    private TextView btn_woman;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    /**
     * All requests from this screen go through this presenter: reference data, picture uploads and
     * the final submission.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tv_keshi)
    private TextView tv_keshi;

    @BoundView(R.id.tv_hospital)
    private TextView tv_hospital;

    @BoundView(R.id.et_name)
    private EditText et_name;
    @BoundView(R.id.et_tjm)
    private EditText et_tjm;
    @BoundView(R.id.et_cynl)
    private EditText et_cynl;

    @BoundView(R.id.tv_shanchang)
    private TextView tv_shanchang;

    @BoundView(R.id.tv_position)
    private TextView tv_position;
    @BoundView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BoundView(R.id.iv_yszg)
    ImageView iv_yszg;

    /**
     * Server URLs of the two uploaded pictures. Both stay null until an upload answer arrives, and
     * submission is refused while either is empty.
     */
    String yyzzPicUrl,yszgPicUrl;
    @BoundView(R.id.rl_yyzz)
    RelativeLayout rl_yyzz;
    @BoundView(R.id.rl_yszg)
    RelativeLayout rl_yszg;


    /**
     * Sent unchanged with the submission and switched only by the two gender buttons.
     */
    private String sex;
    /**
     * Request codes that onActivityResult switches on to tell the three selector screens apart, so
     * they must stay distinct from each other and from PictureConfig.CHOOSE_REQUEST.
     */
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_SC = 777;

    /**
     * 1 or 2, marking which picture slot the next upload answer belongs to. It is set in onClick
     * before the gallery opens and read in initSuccess; while it is still 0, an upload answer
     * changes nothing.
     */
    private int type;
    /**
     * Read from the launching intent's "flag" extra, 0 if absent, and sent as a string as the
     * first argument of postDoctor.
     */
    private int flag;


    private DoctorPositionAdapter mAdapter;

    /**
     * Department entries as last returned by SelectInfoActivity. Empty until the first pick; after
     * that it is sent back so the earlier checks are shown again.
     */
    private List<SortDataItem> list = new ArrayList<>();
    /**
     * Specialty entries from SelectInfoActivity, kept the same way as the department list.
     */
    private List<SortDataItem> list3 = new ArrayList<>();
    /**
     * Hospital entries returned by HospitalListActivity, kept so earlier checks can be passed
     * back.
     */
    private List<PartnerItem> list1 = new ArrayList<>();
    /**
     * Holds at most one entry, the position tapped in the grid; it is cleared and refilled on each
     * tap and serialized to JSON on submit.
     */
    private List<YxsMedicineItem> list2 = new ArrayList<>();
    /**
     * Reference data from getRzInfo: zc feeds the position grid, and ks and sc seed the department
     * and specialty selectors. Null until that answer arrives.
     */
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(DoctorActivity.this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        flag=getIntent().getIntExtra("flag",0);
        title_factory1_tx.setText("医生认证");
        btn_man.setOnClickListener(this);
        btn_woman.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        tv_keshi.setOnClickListener(this);
        tv_shanchang.setOnClickListener(this);
        tv_hospital.setOnClickListener(this);
        rl_yyzz.setOnClickListener(this);
        rl_yszg.setOnClickListener(this);

        sex = "男";

        // Three-column grid whose layout manager refuses vertical scrolling, so the grid does not
        // scroll by itself.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(DoctorActivity.this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new DoctorPositionAdapter(R.layout.item_position);
        recyclerView.setAdapter(mAdapter);
        // -1 is no valid index, so it is passed before any tap; a tap replaces it with the tapped
        // position.
        mAdapter.setPos(-1);
        //设置子项点击
        mAdapter.setOnItemClickLitener(new DoctorPositionAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int position, YxsMedicineItem title) {
                // Clearing first keeps list2 to a single position. The item is read from
                // dataBean.zc by index, the same list handed to the adapter in initSuccess, so the
                // tapped index lines up with it.
                list2.clear();
                mAdapter.setPos(position);
                tv_position.setText(title.title);
                list2.add(dataBean.zc.get(position));

            }
        });

        // initSuccess stores the answer in dataBean and fills the grid; until then the department
        // and specialty selectors do not open.
        mPresenter.getRzInfo(this, true);
    }


    @Override
    public void initSuccess(Object bean) {
        // Only code "200" shows the toast and closes the screen; any other code leaves the form
        // open with no message.
        if (bean instanceof RenzhengPost.Info) {
            RenzhengPost.Info info = (RenzhengPost.Info) bean;
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("已提交认证");
                finish();
            }

        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
            // The grid shows dataBean.zc itself, so tap positions index straight into that list.
            mAdapter.setNewData(info.data.zc);
        }else if (bean instanceof AddPicturePost.Info) {
            AddPicturePost.Info info=(AddPicturePost.Info)bean;
            // type routes the returned URL. For example, after tapping rl_yszg, type is 2, so the
            // URL goes to yszgPicUrl and iv_yszg becomes visible.
            if(type==1){
                yyzzPicUrl=info.data;
                GlideUtils.showNetImage(DoctorActivity.this,iv_yyzz,info.data);
                iv_yyzz.setVisibility(View.VISIBLE);
            }else if(type==2){
                yszgPicUrl=info.data;
                GlideUtils.showNetImage(DoctorActivity.this,iv_yszg,info.data);
                iv_yszg.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Failures leave the form as it was, with no message.
     */
    @Override
    public void initFail(String code) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_doctor;
    }

    @Override
    public void onClick(View v) {
        // One Intent is built for every click, but only the three selector branches use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            // The two gender buttons swap styles so that one of them looks selected, and sex
            // follows the last one tapped.
            case R.id.btn_woman:
                btn_man.setBackgroundResource(R.drawable.shape_stroke_777777_corner_5px_ffffff);
                btn_man.setTextColor(getResources().getColor(R.color.app_black));
                btn_woman.setBackgroundResource(R.drawable.shape_stroke_corner_5px_c90010);
                btn_woman.setTextColor(getResources().getColor(R.color.app_white));
                sex = "女";
                break;
            case R.id.btn_man:
                btn_woman.setBackgroundResource(R.drawable.shape_stroke_777777_corner_5px_ffffff);
                btn_woman.setTextColor(getResources().getColor(R.color.app_black));
                btn_man.setBackgroundResource(R.drawable.shape_stroke_corner_5px_c90010);
                btn_man.setTextColor(getResources().getColor(R.color.app_white));
                sex = "男";
                break;
            case R.id.rl_yyzz:
                // type must be set before the gallery opens, because initSuccess later uses it to
                // decide which slot the uploaded URL fills.
                type=1;
                // Single-image gallery with camera and compression on; the pick returns to
                // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(DoctorActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.rl_yszg:
                type=2;
                PictureSelector.create(DoctorActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_sure:
                // Checks run in form order and only the first missing field is reported, so
                // nothing is sent until all nine pass. Because every value is trimmed, input of
                // only spaces counts as empty.
                String name = et_name.getText().toString().trim();
                String recommendCode = et_tjm.getText().toString().trim();
                String years = et_cynl.getText().toString().trim();
                String hospitalText = tv_hospital.getText().toString().trim();
                String departmentText = tv_keshi.getText().toString().trim();
                String specialtyText = tv_shanchang.getText().toString().trim();
                String positionText = tv_position.getText().toString().trim();
                List<ResultItem> departmentItems = new ArrayList<>();
                List<ResultItem> specialtyItems = new ArrayList<>();
                List<ResultItem> hospitalItems = new ArrayList<>();
                if (TextUtils.isEmpty(name) || name.length()== 0) {
                    UtilToast.show("请输入姓名");

                } else if (TextUtils.isEmpty(recommendCode) || recommendCode.length() == 0) {
                    UtilToast.show("请输入推荐码");

                } else if (TextUtils.isEmpty(years) || years.length()== 0) {
                    UtilToast.show("请输入从医年龄");

                } else if (TextUtils.isEmpty(hospitalText) || hospitalText.length() == 0) {
                    UtilToast.show("请选择您所在的医院");

                } else if (TextUtils.isEmpty(departmentText) || departmentText.length()== 0) {
                    UtilToast.show("请选择您所在的科室");

                } else if (TextUtils.isEmpty(specialtyText) || specialtyText.length() == 0) {
                    UtilToast.show("请选择您的擅长");

                } else if (TextUtils.isEmpty(positionText) || positionText.length() == 0) {
                    UtilToast.show("请选择职称");

                }else if(TextUtils.isEmpty(yyzzPicUrl)){
                    UtilToast.show("请上传营业执照");
                }else if(TextUtils.isEmpty(yszgPicUrl)){
                    UtilToast.show("请上传医师资格证");
                } else {
                    // Turns the checked entries of each selector list into id/title pairs. list
                    // goes to departmentItems, list3 to specialtyItems, list1 to hospitalItems.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).item.isCheck) {
                            ResultItem ii = new ResultItem();
                            ii.id = list.get(i).item.id;
                            ii.title = list.get(i).item.title;
                            departmentItems.add(ii);
                        }
                    }
                    for (int i = 0; i < list3.size(); i++) {
                        if (list3.get(i).item.isCheck) {
                            ResultItem ii = new ResultItem();
                            ii.id = list3.get(i).item.id;
                            ii.title = list3.get(i).item.title;
                            specialtyItems.add(ii);
                        }
                    }
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).isCheck) {
                            ResultItem ii = new ResultItem();
                            ii.id = list1.get(i).id;
                            ii.title = list1.get(i).title;
                            hospitalItems.add(ii);
                        }
                    }
                    // list2 holds the grid item itself, so its JSON carries YxsMedicineItem
                    // fields, while the other three lists are reduced to ResultItem id/title
                    // pairs.
                    String positionJson = new Gson().toJson(list2);
                    String departmentJson = new Gson().toJson(departmentItems);
                    String specialtyJson = new Gson().toJson(specialtyItems);
                    String hospitalJson = new Gson().toJson(hospitalItems);
                    // Arguments are positional: hospitals, departments, position, years, specialties,
                    // then the two image URLs.
                    mPresenter.postDoctor(DoctorActivity.this, flag+"", BaseApplication.BasePreferences.getUserID(), name, sex, recommendCode, hospitalJson, departmentJson, positionJson, years, specialtyJson,yyzzPicUrl,yszgPicUrl, true);
                }
                break;
            case R.id.tv_hospital:
                intent.setClass(DoctorActivity.this, HospitalListActivity.class);
                // A saved hospital list is passed back so the child screen can show earlier
                // checks; on the first visit no list extra is sent.
                if (list1.size() != 0) {
                    intent.putExtra("list", (Serializable) list1);
                }
                intent.putExtra("type", "dx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
                break;
            case R.id.tv_keshi:
                intent.setClass(DoctorActivity.this, SelectInfoActivity.class);
                // On the first visit the list is built from dataBean.ks. If the reference data has
                // not arrived yet, the break makes the click do nothing. Later visits send the
                // list returned last time.
                if (list.size() == 0) {
                    if (dataBean == null) {
                        break;
                    }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(dataBean.ks));

                } else {
                    intent.putExtra("list", (Serializable) list);
                }
                // type "dx" and flag 1 go to SelectInfoActivity here; the specialty branch sends
                // flag 4 instead.
                intent.putExtra("type", "dx").putExtra("flag", 1);
                startActivityForResult(intent, REQUEST_CODE_KESHI);
                break;
            case R.id.tv_shanchang:
                intent.setClass(DoctorActivity.this, SelectInfoActivity.class);
                // Same pattern as departments, but seeded from dataBean.sc and kept in list3.
                if (list3.size() == 0) {
                    if (dataBean == null) {
                        break;
                    }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(dataBean.sc));

                } else {
                    intent.putExtra("list", (Serializable) list3);
                }
                intent.putExtra("type", "dx").putExtra("flag", 4);
                startActivityForResult(intent, REQUEST_CODE_SC);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves all lists, labels and pictures unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_KESHI:
                    // The stored list is replaced only when the child returned one. The label
                    // shows the title of the last checked entry. For example, with entries 2 and 5
                    // checked, entry 5's title is shown, while both are still sent on submit.
                    List<SortDataItem> list01 = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (list01 != null) {
                        list = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).item.isCheck) {
                                tv_keshi.setText(list.get(i).item.title);
                            }
                        }
                    }

                    break;
                case REQUEST_CODE_YIYUAN:
                    // Same handling for hospitals: the returned list replaces list1 and the label
                    // takes the last checked title.
                    List<PartnerItem> list02 = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (list02 != null) {
                        list1 = (List<PartnerItem>) data.getSerializableExtra("list");

                       for(int i=0;i<list1.size();i++){
                           if(list1.get(i).isCheck){
                               tv_hospital.setText(list1.get(i).title);
                           }
                       }
                    }

                    break;
                case REQUEST_CODE_SC:
                    // Same handling for specialties, stored in list3.
                    List<SortDataItem> list03 = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (list03 != null) {
                        list3 = (List<SortDataItem>) data.getSerializableExtra("list");
                        for (int i = 0; i < list3.size(); i++) {
                            if (list3.get(i).item.isCheck) {
                                tv_shanchang.setText(list3.get(i).item.title);
                            }
                        }

                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Single selection mode means only the first item is used. Its compressed file
                    // is uploaded, and initSuccess later places the returned URL according to
                    // type.
                    List<LocalMedia> medias1 = PictureSelector.obtainMultipleResult(data);
                    mPresenter.uploadImg(DoctorActivity.this,new File(medias1.get(0).getCompressPath()),true);
                    break;

            }
        }
    }


}
