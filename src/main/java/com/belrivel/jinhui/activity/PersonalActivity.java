/*
 * Collects a personal certification form, submits it through CommonPresenter, then moves on to
 * PersonalRealNameActivity. On start it requests the existing certification info. That reply fills
 * two tag lists (promotion types and channel types) and stores the area data the area picker
 * needs. ID-card photos are picked in PictureSelector and uploaded, and the returned URLs are
 * kept. The company and area pickers return through onActivityResult and fill the string fields
 * below. Replies handled in initSuccess are told apart by class, and onClick submits only after
 * every check in its ordered chain passes.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.ResultItem;
import com.belrivel.jinhui.bean.SortAreaItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.RenzhengPost;
import com.belrivel.jinhui.databinding.ActivityPersonBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class PersonalActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;  //通用标题

    public ActivityPersonBinding binding;

    /**
     * Items chosen in the promotion-type tag list: added in onSelected, removed in unSelected,
     * then copied into ResultItem JSON on submit. Submit is refused while it is empty.
     */
    private List<YxsMedicineItem> lxlist = new ArrayList<>();
    /**
     * Same role as lxlist, for the channel-type tag list.
     */
    private List<YxsMedicineItem> qdlxlist = new ArrayList<>();

    /**
     * Kept from the certification-info reply. The area picker will not open while this or its tgqy
     * is null.
     */
    private GetRenzInfoPost.DataBean dataBean;  //认证数据

    /**
     * Display text from the area picker. Submit is blocked while it is empty, but the request
     * itself carries addJson and the three codes instead.
     */
    public String fwqyStr = "";  //推广区域

    /**
     * Comma-joined ids with a trailing comma, rebuilt each time the company picker returns. Empty
     * means no company, which submit allows only when a service-provider code is typed.
     */
    public String factorys_id = "";  //选择的服务企业ID串

    /**
     * Company names joined the same way as factorys_id and shown in tvFwqy.
     */
    public String names = "";  //选择的服务企业名称串

    //选择的地区编码
    public String oneCode = "";
    public String twoCode = "";
    public String threeCode = "";

    public String addJson = "";  //选择的地区数据

    /**
     * Set just before the gallery opens. Both photos use the same request code, so initSuccess
     * picks the target slot for the uploaded URL from this value alone.
     */
    private int picType;  //上传图片类型 1,身份证正面照  2,身份证反面照
    /**
     * Set only from an upload reply. Submit refuses while either photo URL is empty.
     */
    private String sfzzPicUrl;  //身份证正面图片地址
    private String sfzfPicUrl;  //身份证反面图片地址

    private List<GetFwqyInfoPost.FwqyBean> selectFwqyList;  //选中的服务企业列表

    @Override
    protected int getContentView() {
        return R.layout.activity_person;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup, so this color is the one applied last.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person);

        title_factory1_tx.setText("个人认证");

        // Starts the load whose reply (GetRenzInfoPost.Info) builds both tag lists and makes area
        // picking possible.
        mPresenter.getRzInfo(this, true);

        binding.imgSfzZ.setOnClickListener(this);  //身份证正面
        binding.imgSfzF.setOnClickListener(this);  //身份证反面
        binding.btnCommit.setOnClickListener(this);  //提交认证
        binding.tvFwqy.setOnClickListener(this);  //服务企业选择
        binding.tvTgqy.setOnClickListener(this);  //推广区域选择
    }

    @Override
    public void initSuccess(Object bean) {
        // Submission reply. Only code "200" moves on to real-name verification and closes this
        // screen; any other code leaves the form open and does nothing here.
        if (bean instanceof RenzhengPost.Info){  //个人认证

            RenzhengPost.Info info = (RenzhengPost.Info)bean;
            if (TextUtils.equals("200",info.code)){
                UtilToast.show("已提交认证");
                startActivity(new Intent(this, PersonalRealNameActivity.class));
                finish();
            }

        }else if (bean instanceof GetRenzInfoPost.Info){  //认证信息

            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info)bean;

            // Stored so the area-picker click can check tgqy later.
            dataBean = info.data;

            // The callbacks index info.data.tglx with the tag position, so a position maps
            // straight to the item this adapter shows there.
            binding.tagTglx.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.tglx) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem bean) {
                    TextView tv = (TextView) LayoutInflater.from(PersonalActivity.this).inflate(
                            R.layout.item_level_tab, binding.tagTglx, false);
                    tv.setText(bean.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Records the tapped item so submit knows it is chosen.
                    lxlist.add(info.data.tglx.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);

                    // Scans lxlist and removes entries equal to the deselected item, using
                    // YxsMedicineItem.equals for the match.
                    for (int i=0;i<lxlist.size();i++){
                        if (lxlist.get(i).equals(info.data.tglx.get(position))){
                            lxlist.remove(i);
                        }
                    }
                }
            });

            // Same pattern as the promotion-type list, fed from channel_type and writing to
            // qdlxlist.
            binding.tagQdlx.setAdapter(new TagAdapter<YxsMedicineItem>(info.data.channel_type) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem bean) {
                    TextView tv = (TextView) LayoutInflater.from(PersonalActivity.this).inflate(
                            R.layout.item_level_tab, binding.tagQdlx, false);
                    tv.setText(bean.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    qdlxlist.add(info.data.channel_type.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);

                    for (int i=0;i<qdlxlist.size();i++){
                        if (qdlxlist.get(i).equals(info.data.channel_type.get(position))){
                            qdlxlist.remove(i);
                        }
                    }

                }
            });

        }else if (bean instanceof AddPicturePost.Info){  //上传图片

            AddPicturePost.Info info = (AddPicturePost.Info)bean;

            // Value 1 fills the front slot and 2 the back. The image view then loads the server
            // URL, not the local file.
            if (picType == 1){

                sfzzPicUrl = info.data;

                GlideUtils.showNetImage(this, binding.imgSfzZ, info.data);

            }else if (picType == 2){

                sfzfPicUrl = info.data;

                GlideUtils.showNetImage(this, binding.imgSfzF, info.data);

            }

        }
    }

    @Override
    public void initFail(String posted) {

    }


    @Override
    public void onClick(View v) {
        // Used only by the company and area cases; the photo and submit cases ignore it.
        Intent intent  = new Intent();
        switch (v.getId()){
            case R.id.img_sfz_z:  //身份证正面
                // Recorded before the gallery opens so that the later upload reply lands in the
                // front slot.
                picType = 1;
                // One image, camera allowed, compression on. onActivityResult uploads the
                // compressed path of this pick.
                PictureSelector.create(PersonalActivity.this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 设置相册Activity方面样式
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.img_sfz_f:  //身份证反面
                // Same gallery setup as the front photo; value 2 marks the back side.
                picType = 2;
                PictureSelector.create(PersonalActivity.this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)// 设置相册Activity方面样式
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.btn_commit:  //提交认证

                List<ResultItem> postLxlist = new ArrayList<>();
                List<ResultItem> postChelist = new ArrayList<>();

                // Checks run in this order and stop at the first failure with a toast. For
                // example, with no photos and an empty form, only the front-photo message shows.
                if (TextUtils.isEmpty(sfzzPicUrl)){  //判断身份证正面是否为空
                    ToastUtils.showShort("请上传身份证正面照片");
                    return;
                }else if (TextUtils.isEmpty(sfzfPicUrl)){  //判断身份证反面是否为空
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                }else if (TextUtils.isEmpty(binding.editSfzh.getText().toString())){  //判断身份证号
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }else if (TextUtils.isEmpty(binding.editName.getText().toString())){  //判断真实姓名是否为空
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }else if (TextUtils.isEmpty(binding.editBank.getText().toString())) {  //判断银行卡号是否为空
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }else if (TextUtils.isEmpty(binding.editKhh.getText().toString())){  //判断开户行是否为空
                    ToastUtils.showShort("请输入开户行");
                    return;
                }else if (TextUtils.isEmpty(binding.editEmail.getText().toString())){  //判断邮箱是否为空
                    ToastUtils.showShort("请输入邮箱");
                    return;
                }else if (TextUtils.isEmpty(binding.editFwdx.getText().toString())){  //判断服务对象是否为空
                    ToastUtils.showShort("请输入服务对象");
                    return;
                }else if (TextUtils.isEmpty(binding.editBscName.getText().toString())){  //判断办事处经理姓名是否为空
                    ToastUtils.showShort("请输入办事处经理姓名");
                    return;
                }else if (TextUtils.isEmpty(binding.editBfcPhone.getText().toString())){  //判断办事处经理电话是否为空
                    ToastUtils.showShort("请输入办事处经理电话");
                    return;
                }else if (lxlist.size() == 0){  //判断推广类型是否为空
                    ToastUtils.showShort("请选择推广类型");
                    return;
                }else if (qdlxlist.size() == 0){  //判断推广渠道类型是否为空
                    ToastUtils.showShort("请选择渠道类型");
                    return;
                }else if (TextUtils.isEmpty(fwqyStr)){  //判断推广区域是否为空
                    ToastUtils.showShort("请选择推广区域");
                    return;
                }else if (TextUtils.isEmpty(binding.editScly.getText().toString())){  //判断擅长领域
                    ToastUtils.showShort("请输入擅长领域");
                    return;
                }else if (TextUtils.isEmpty(binding.editTgcp.getText().toString())){  //判断推广产品
                    ToastUtils.showShort("请输入推广产品");
                    return;
                }else if (TextUtils.isEmpty(binding.editFwsbm.getText().toString()) && factorys_id.equals("")){  //判断服务商编码和服务企业是否二选一
                    ToastUtils.showShort("服务商编码和服务企业必须二选一");
                    return;
                }else {

                    // Copies only id and title from each chosen item. Gson below turns each
                    // resulting list into a JSON array string.
                    for (int i=0; i<lxlist.size(); i++){
                        ResultItem resultItem = new ResultItem();
                        resultItem.id = lxlist.get(i).id;
                        resultItem.title = lxlist.get(i).title;
                        postLxlist.add(resultItem);
                    }

                    for (int i = 0; i<qdlxlist.size(); i++){
                        ResultItem resultItem = new ResultItem();
                        resultItem.id = qdlxlist.get(i).id;
                        resultItem.title = qdlxlist.get(i).title;
                        postChelist.add(resultItem);
                    }

                    // The area goes out as addJson plus oneCode, twoCode and threeCode. Empty
                    // optional fields (editTgqd, editFwsbm) are sent as "".
                    mPresenter.postPerson(this, "4", BaseApplication.BasePreferences.getUserID(),
                            sfzzPicUrl, sfzfPicUrl, binding.editSfzh.getText().toString(), binding.editName.getText().toString(),
                            binding.editBank.getText().toString(), binding.editKhh.getText().toString(), binding.editEmail.getText().toString(),
                            binding.editFwdx.getText().toString(), binding.editBscName.getText().toString(), binding.editBfcPhone.getText().toString(),
                            new Gson().toJson(postLxlist), new Gson().toJson(postChelist), addJson, binding.editScly.getText().toString(),
                            binding.editTgcp.getText().toString(), TextUtils.isEmpty(binding.editTgqd.getText().toString()) ? "" : binding.editTgqd.getText().toString(),
                            TextUtils.isEmpty(binding.editFwsbm.getText().toString()) ? "" : binding.editFwsbm.getText().toString(),
                            factorys_id, oneCode, twoCode, threeCode, true);
                }

                break;
            case R.id.tv_fwqy:  //服务企业选择
                // Opens the company picker in multi-select mode. Its list returns under "moreFwqy"
                // with request code 123.
                intent.setClass(this, ChooseFwqybsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("isMore",true);
                startActivityForResult(intent, 123);
                break;
            case R.id.tv_tgqy:  //推广区域选择

                // tgqy exists only after the certification info has loaded, so tapping earlier
                // just shows a toast.
                if (dataBean != null && dataBean.tgqy != null){  //当有地区数据时才可以去选择

                    intent.setClass(this, SelectAreaActivity.class);
                    intent.putExtra("code", true);
                    // SortAreaItem.getArea converts the raw area data into the list the picker
                    // receives, passed as a Serializable extra.
                    intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                    startActivityForResult(intent, 456);

                }else {

                    ToastUtils.showShort("暂无区域数据");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:

                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

                    // The picker allows exactly one image with compression on, so index 0 is the
                    // pick and its compressed path is the file to upload.
                    mPresenter.uploadImg(this, new File(result.get(0).getCompressPath()), true);

                    break;
                case 123:  //选择服务企业列表

                    selectFwqyList = (List<GetFwqyInfoPost.FwqyBean>)data.getSerializableExtra("moreFwqy");

                    // Reset before rebuilding so that a new pick replaces the old choice rather
                    // than adding to it. A null or empty list leaves both strings blank but keeps
                    // the old text in tvFwqy.
                    factorys_id = "";  //在选取服务企业时清空
                    names = "";  //在选取服务企业时清空

                    if (selectFwqyList != null && selectFwqyList.size() > 0){

                        for (GetFwqyInfoPost.FwqyBean fwqyBean : selectFwqyList){

                            // Example: companies with ids 3 and 7 named A and B give factorys_id
                            // "3,7," and names "A,B,".
                            factorys_id = factorys_id + fwqyBean.id + ",";
                            names = names + fwqyBean.name + ",";
                        }

                        binding.tvFwqy.setText(names);

                    }

                    break;
                case 456:  //选择地区
                    // A null addr clears only fwqyStr and the label, which makes submit block on
                    // the area again. The codes and addJson keep their previous values.
                    if (data.getStringExtra("addr") != null){
                        fwqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        twoCode = data.getStringExtra("twoCode");
                        threeCode = data.getStringExtra("threeCode");
                        addJson = data.getStringExtra("addJson");
                        binding.tvTgqy.setText(fwqyStr);
                    }else {
                        fwqyStr = "";
                        binding.tvTgqy.setText("");
                    }
                    break;
            }

        }
    }

}
