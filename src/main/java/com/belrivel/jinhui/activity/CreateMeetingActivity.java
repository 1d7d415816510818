/*
 * Builds a form screen for creating a meeting. init wires the views, starts an AddressPickTask and
 * asks the presenter for meeting data, and onClick routes each button to a picker, a toggle or the
 * submit check. Results come back through onActivityResult and initSuccess. Picked images are not
 * shown in the grid straight away: their files are uploaded, and the paths that come back become
 * LocalMedia entries in list, which the grid adapter shares. Product choices live in cplist, and
 * submit validates the fields in screen order before sending everything through createMeet.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.GridImageAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.ResultItem;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.conn.AddPicturesPost;
import com.belrivel.jinhui.conn.CreateMeetingPost;
import com.belrivel.jinhui.conn.GetMeetingPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.AddressPickTask;
import com.belrivel.jinhui.utils.CommonUtils;
import com.belrivel.jinhui.view.dialog.BottomDialog;
import com.belrivel.jinhui.view.picker.AddressPicker;
import com.belrivel.jinhui.view.picker.City;
import com.belrivel.jinhui.view.picker.Province;
import com.belrivel.jinhui.view.picker.ProvinceEntity;
import com.belrivel.jinhui.view.picktime.DatePickDialog;
import com.belrivel.jinhui.view.picktime.OnSureLisener;
import com.belrivel.jinhui.view.picktime.bean.DateType;
import com.belrivel.jinhui.view.wheelview.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * mPresenter is marked with PresenterVariable and used in init without a null check, so the
 * presenter named here must be in place before init runs.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class CreateMeetingActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener, OnSureLisener {
    // Request code for SelectInfoActivity; onActivityResult matches it to read the product list
    // back.
    public static final int REQUEST_CODE_CHANPIN = 222;
    @PresenterVariable
    private com.belrivel.jinhui.mvp.common.CommonPresenter mPresenter;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.et_theme)
    private EditText et_theme;
    @BoundView(R.id.btn_select_product)
    private TextView btn_select_product;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.et_zjr)
    private EditText et_zjr;
    @BoundView(R.id.btn_no)
    private ImageView btn_no;
    @BoundView(R.id.btn_yes)
    private ImageView btn_yes;
    @BoundView(R.id.et_chrs)
    private EditText et_chrs;
    @BoundView(R.id.btn_select_time)
    private TextView btn_select_time;
    @BoundView(R.id.btn_select_area)
    private TextView btn_select_area;
    @BoundView(R.id.et_rwmc)
    private EditText et_rwmc;
    @BoundView(R.id.btn_select_type)
    private TextView btn_select_type;
    @BoundView(R.id.et_content)
    private EditText et_content;
    @BoundView(R.id.tv_length)
    private TextView tv_length;
    // Meeting data from getMeet. It stays null until initSuccess receives it, and while it is null
    // and cplist is empty the product button opens nothing.
    private GetMeetingPost.DataBean data;
    // isCheck and isCheck1 are the yes and no choices for building a group. The click handlers
    // keep at most one of them true, and submit requires one to be true.
    private boolean isCheck;
    private boolean isCheck1;
    private int themeId;
    // Filled only at submit, from whichever of the two flags is true, and sent as the group
    // choice.
    private String isTrue;
    private GridImageAdapter adapter;
    // The adapter is given this same list through setList, so adding items here and then calling
    // notifyDataSetChanged updates the grid. Submit joins the paths of these items.
    private List<LocalMedia> list = new ArrayList<>();
    // Filled fresh each time showSelectDialog runs.
    private List<String> typeList = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_meeting;
    }

    @Override
    public void init() {
        // Style shared by the gallery and by image preview.
        themeId = R.style.picture_default_style;
        title_factory1_tx.setText("创建会议");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(list);
        // Cap of nine images, the same limit onAddPicClick starts from.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        btn_sure.setOnClickListener(this);
        btn_select_time.setOnClickListener(this);
        btn_select_area.setOnClickListener(this);
        btn_select_type.setOnClickListener(this);
        btn_select_product.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        btn_no.setOnClickListener(this);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against indexing into an empty list.
                if (list.size() > 0) {
                    LocalMedia media = list.get(position);
                    // The switch treats 1, 2 and 3 as image, video and audio, as its comments say;
                    // any other value does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CreateMeetingActivity.this).themeStyle(themeId).openExternalPreview(position, list);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CreateMeetingActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CreateMeetingActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Limits input to 200 characters, so the length counter never shows more than 200.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the full text on each change rather than using count, so deletions and
                // pastes both show the true length.
                tv_length.setText(""+et_content.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Address data is loaded in the background. The meeting data request is answered later in
        // initSuccess as a GetMeetingPost.Info.
        new AddressPickTask(this).execute();
        mPresenter.getMeet(this, true);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Lets the gallery pick only what is left under nine. For example, with 4 images
            // already in the grid, maxNum becomes 9 - 4 = 5; with none, it stays 9.
            int maxNum = 9;
            if (list != null && list.size() > 0 && list.size() <= maxNum) {
                maxNum = maxNum - list.size();
            }
            // The picked files come back in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(CreateMeetingActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(maxNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .openClickSound(false)// 是否开启点击声音
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    public void initSuccess(Object bean) {
        // One callback serves three requests (create, meeting data and image upload), so the
        // result type decides which branch runs.
        if (bean instanceof CreateMeetingPost.Info){
            // Only code "200" shows the toast and closes the screen; any other code leaves the
            // form open with no message.
            if (TextUtils.equals("200", ((CreateMeetingPost.Info) bean).code)) {
                UtilToast.show("提交成功");
                finish();
            }
        } else if (bean instanceof GetMeetingPost.Info){
            data = ((GetMeetingPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info){
            // Returned paths are appended, not swapped in, so each upload adds to the images
            // already shown. Each path passes through isHaveHttp before it is stored.
            AddPicturesPost.Info data = (AddPicturesPost.Info) bean;
            for (int i = 0; i < data.data.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                list.add(media);
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initFail(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_sure:
                // Collects the products marked as checked; it is sent as JSON.
                List<ResultItem> list1 = new ArrayList<>();
                // Checks run in screen order and stop at the first empty field, showing that
                // field's hint as the toast.
                if (TextUtils.isEmpty(et_theme.getText().toString().trim())){
                    UtilToast.show(et_theme.getHint());
                    return;
                }
                if (TextUtils.isEmpty(et_zjr.getText().toString().trim())){
                    UtilToast.show(et_zjr.getHint());
                    return;
                }
                if (TextUtils.isEmpty(btn_select_time.getText().toString().trim())){
                    UtilToast.show(btn_select_time.getHint());
                    return;
                }
                if (TextUtils.isEmpty(et_chrs.getText().toString().trim())){
                    UtilToast.show(et_chrs.getHint());
                    return;
                }
                if (TextUtils.isEmpty(btn_select_area.getText().toString().trim())){
                    UtilToast.show(btn_select_area.getHint());
                    return;
                }
                // Neither yes nor no has been chosen.
                if (!isCheck && !isCheck1){
                    UtilToast.show("请选择是否建群");
                    return;
                }
                if (TextUtils.isEmpty(et_rwmc.getText().toString().trim())){
                    UtilToast.show(et_rwmc.getHint());
                    return;
                }
                if (TextUtils.isEmpty(btn_select_type.getText().toString().trim())){
                    UtilToast.show(btn_select_type.getHint());
                    return;
                }
                if (TextUtils.isEmpty(btn_select_product.getText().toString().trim())){
                    UtilToast.show(btn_select_product.getHint());
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())){
                    UtilToast.show(et_content.getHint());
                    return;
                }
                // At least one uploaded image is required.
                if (list.size() == 0){
                    UtilToast.show("请上传资料");
                    return;
                }
                // Copies only the id and title of each checked product into a ResultItem. Gson
                // turns the result into a JSON array, or "[]" if nothing is checked.
                for (int i = 0; i < cplist.size(); i++) {
                    if (cplist.get(i).item.isCheck) {
                        ResultItem item = new ResultItem();
                        item.id = cplist.get(i).item.id;
                        item.title = cplist.get(i).item.title;
                        list1.add(item);
                    }
                }
                List<String> list2 = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list2.add(list.get(i).getPath());
                    }
                    // If both flags were true, "no" would win, but the toggle handlers keep them
                    // exclusive.
                    if (isCheck) {
                        isTrue = "是";
                    }
                    if (isCheck1) {
                        isTrue = "否";
                    }
                    // The time and area text is sent untrimmed. Image paths are joined with
                    // commas; for example, paths a, b and c become "a,b,c". The reply arrives in
                    // initSuccess as a CreateMeetingPost.Info.
                    mPresenter.createMeet(this, et_theme.getText().toString().trim(), et_zjr.getText().toString().trim(), btn_select_time.getText().toString(),
                            et_chrs.getText().toString().trim(), btn_select_area.getText().toString(), isTrue, et_rwmc.getText().toString().trim(),
                            btn_select_type.getText().toString(), new Gson().toJson(list1), et_content.getText().toString().trim(), listToString(list2, ','),true);
                } else {
                    UtilToast.show("请上传资料");
                    return;
                }
                break;
            case R.id.btn_select_time:
                // Picks a date down to the minute, within five years either way. The confirm
                // button calls this activity's onSure.
                DatePickDialog dialog = new DatePickDialog(this, 1);
                //设置上下年分限制
                dialog.setYearLimt(5);
                //设置标题
                dialog.setTitle("选择时间");
                //设置类型
                dialog.setType(DateType.TYPE_YMDHM);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd HH:mm");
                //设置选择回调
                dialog.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog.setOnSureLisener(this);
                dialog.show();
                break;
            case R.id.btn_select_area:
                chooseAddress(btn_select_area);
                break;
            case R.id.btn_select_type:
                showSelectDialog();
                break;
            // Pressing no clears yes and flips no. Pressing it a second time turns no off again,
            // which leaves neither option chosen.
            case R.id.btn_no:
                isCheck = false;
                btn_yes.setSelected(isCheck);
                isCheck1 = !isCheck1;
                btn_no.setSelected(isCheck1);
                break;
            // Mirror of the no case: clears no and flips yes.
            case R.id.btn_yes:
                isCheck1 = false;
                btn_no.setSelected(isCheck1);
                isCheck = !isCheck;
                btn_yes.setSelected(isCheck);
                break;
            case R.id.btn_select_product:
                Intent it=new Intent();
                it.setClass(this,SelectInfoActivity.class);
                // On the first open, the list is built from data.pro through
                // SortDataItem.getContacts. After a list has come back from SelectInfoActivity,
                // cplist is passed instead, so earlier checks carry over.
                if (cplist.size() == 0){
                    if (data == null) {
                        break;
                    }
                    it.putExtra("list", (Serializable) SortDataItem.getContacts(data.pro));
                } else {
                    it.putExtra("list", (Serializable) cplist);
                }

                // The extra values are passed as they stand; SelectInfoActivity reads them.
                it.putExtra("type","dx").putExtra("flag",3);
                startActivityForResult(it, REQUEST_CODE_CHANPIN);
                break;
        }
    }

    // Joins items with the separator and adds none after the last one. For example, [a, b, c] with
    // ',' gives "a,b,c", one item gives just that item, and an empty list gives "".
    public String listToString(List stringList, char separator) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            if (i == stringList.size() - 1) {
                result.append(stringList.get(i));
            } else {
                result.append(stringList.get(i)).append(separator);
            }
        }
        return result.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form keeps its earlier state.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_CHANPIN:
                    // The returned list replaces cplist. Each checked item overwrites the button
                    // text, so the button ends up showing the title of the last checked item; if
                    // none are checked, it keeps its old text.
                    List<SortDataItem> cp = (List<SortDataItem>) data.getSerializableExtra("list");
                    if(cp!=null){
                        cplist=cp;
                        for(int i=0;i<cplist.size();i++){
                            if(cplist.get(i).item.isCheck){
                                btn_select_product.setText(cplist.get(i).item.title);
                            }
                        }
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // Each picked path is wrapped in a File and uploaded. The grid changes only
                    // once initSuccess gets the AddPicturesPost reply.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<File> list1 = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        list1.add(new File(selectList.get(i).getPath()));
                    }
                    mPresenter.uploadImgs(this, list1, true);
                    break;
            }
        }
    }

    @Override
    public void onSure(Date date, int type) {
        // Only type 1 fills the time field; other types are ignored.
        if (type == 1){
            btn_select_time.setText(CommonUtils.dateToStrLong(date));
        }
    }

    private void chooseAddress(final TextView tv_addr) {
        // The picker takes its data from ProvinceEntity.list.
        final AddressPicker picker = new AddressPicker(this, ProvinceEntity.list);
        picker.setHeight(800);
        picker.setOffset(2);
        // The county column is hidden, so only a province and a city can be chosen.
        picker.setHideCounty(true);
        picker.setContentPadding(0, 0);
        // Initial position of the wheels when the picker opens.
        picker.setSelectedItem("山西省", "太原市", "小店区");
        picker.setLineSpaceMultiplier(2f);
        picker.setTopLineColor(getResources().getColor(R.color.app_line));
        picker.setUseWeight(true);
        picker.setDividerRatio(1.0f);
        picker.setDividerColor(getResources().getColor(R.color.app_line));
        picker.setTextColor(getResources().getColor(R.color.app_black), getResources().getColor(R.color.app_line));
        picker.setHeaderView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(this).inflate(R.layout.address_head_view, null)));

        // The footer holds the cancel and confirm buttons. The picker closes only through these
        // two handlers.
        View inflate1 = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(this).inflate(R.layout.address_food_view, null));
        picker.setFooterView(inflate1);
        TextView tv_quxiao = inflate1.findViewById(R.id.quxiao_btn1);
        TextView tv_queding = inflate1.findViewById(R.id.queding_btn1);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dismiss();
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Province selectedItem = picker.getSelectedProvince();
                City selectedCity = picker.getSelectedCity();
                String province = selectedItem.getName();
                // A missing city becomes an empty string, so only the province is written.
                String city = selectedCity == null ? "" : selectedCity.getName();
                // A city name equal to one of these three fixed values is dropped, leaving just
                // the province in the field.
                if (city.equals("市辖区") || city.equals("市") || city.equals("县")) {
                    city = "";
                }
                picker.dismiss();
                tv_addr.setText(province + city);
            }
        });

        picker.show();
    }

    private void showSelectDialog() {
        // Bottom sheet that holds the meeting type wheel.
        BottomDialog dialog = new BottomDialog(this, R.style.ActionSheetDialogStyle, 1);
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_select_meettype, null));
        WheelView wheelview = view.findViewById(R.id.wheelview);
        TextView btn_sure = view.findViewById(R.id.btn_sure);
        // Cleared first so that opening the dialog again does not add the three types twice.
        typeList.clear();
        typeList.add("线上学术推广");
        typeList.add("沙龙会议");
        typeList.add("科室会议");
        wheelview.setItems(typeList, 0);
        // The first type is written at once, so confirming without scrolling still fills the
        // field. Scrolling then rewrites it on each selection.
        btn_select_type.setText(typeList.get(0));
        wheelview.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                btn_select_type.setText(item);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // The dialog can't be cancelled, so it closes only through its own confirm button.
        dialog.setCancelable(false);
        dialog.show();
    }

    // Product list with check marks. It is empty until SelectInfoActivity returns one, and submit
    // reads the checked entries from it.
    private List<SortDataItem> cplist = new ArrayList<>();
}
