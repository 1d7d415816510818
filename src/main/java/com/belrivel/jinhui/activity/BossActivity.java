/*
 * Collects the documents and details for a BOSS certification request and submits them through
 * CommonPresenter, which reports every response back to initSuccess. init fetches existing
 * certification info. The click handlers open an image picker, a company chooser or an area
 * selector, and onActivityResult either stores the choice or starts an image upload. An upload
 * response is routed to the front or back ID slot by picType, so the slot is decided by the last
 * image tapped before that response arrives. Submitting needs both uploaded image URLs, a chosen
 * company, an area and a verification code, and a code can be requested only after a company is
 * chosen.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.SortAreaItem;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.GetCodePost;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.RenzhengPost;
import com.belrivel.jinhui.databinding.ActivityBossBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.utils.UtilMatch;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * BOSS认证
 */

@CreatePresenter(presenter = CommonPresenter.class)
public class BossActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    public ActivityBossBinding binding;
    /**
     * Server URL of the uploaded front ID image, set only from an upload response while picType is
     * 1; while it is empty, submission stops at the first check.
     */
    private String sfzzPicUrl;
    /**
     * Server URL of the uploaded back ID image, set only from an upload response while picType is
     * 2.
     */
    private String sfzfPicUrl;
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * 1 means the front ID image and 2 the back; it is set on tap and read when the upload
     * response arrives, because both pickers share request code 188.
     */
    private int picType;
    /**
     * -1 means no company has been chosen, and both the code request and submission refuse to go
     * on while it holds -1; it is set from the chooser result under request code 123.
     */
    private int factorys_id = -1;//服务企业
    /**
     * Text of the area picked in the selector under request code 456; while it is empty,
     * submission asks for an area.
     */
    public String fwqyStr = "";
    /**
     * These codes and the JSON string come from the same selector result as fwqyStr and are passed
     * unchanged to postBoss.
     */
    public String oneCode = "";
    public String twoCode = "";
    public String threeCode = "";
    public String addJson = "";
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {

        // The binding has to exist before the listener registrations below, since they all go
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boss);
        title_factory1_tx.setText("BOSS认证");
        // The response comes back to initSuccess as GetRenzInfoPost.Info and fills dataBean; until
        // then, tapping the area field only shows a toast.
        mPresenter.getRzInfo(this, true);
        binding.imgSfzZ.setOnClickListener(this);
        binding.imgSfzF.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.btnGetVerify.setOnClickListener(this);
        binding.tvFwqy.setOnClickListener(this);
        binding.tvTgqy.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_boss;
    }

    /**
     * Failures are ignored here: no message is shown and the form keeps its state.
     */
    @Override
    public void initFail(String code) {
    }

    @Override
    public void initSuccess(Object bean) {

        // Every presenter response lands here, so the branch is chosen by the type of the response
        // object.
        if (bean instanceof RenzhengPost.Info) {
            RenzhengPost.Info info = (RenzhengPost.Info) bean;
            // Only code "200" closes the page; any other code leaves the form filled in for
            // another try.
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("已提交认证");
                finish();
            }
        } else if (bean instanceof AddPicturePost.Info) {
            AddPicturePost.Info info = (AddPicturePost.Info) bean;
            // For example, tapping the back image sets picType to 2, so the returned URL fills
            // sfzfPicUrl and is loaded into the back image view.
            if (picType == 1) {
                sfzzPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgSfzZ, info.data);
            } else if (picType == 2) {
                sfzfPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgSfzF, info.data);
            }
        } else if (bean instanceof GetCodePost.Info) {
            GetCodePost.Info info = (GetCodePost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            // The countdown starts only after the server confirms the code was sent.
            binding.btnGetVerify.startCountDown();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            this.dataBean = info.data;
        }
    }

    /**
     * Certification info from getRzInfo; it stays null until that response arrives.
     */
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_commit:
                // The checks run in this order and stop at the first failure with a toast, so each
                // tap shows one message; the email field is not checked and is sent even when
                // empty.
                if (TextUtils.isEmpty(sfzzPicUrl)) {
                    ToastUtils.showShort("请上传身份证正面照片");
                    return;
                } else if (TextUtils.isEmpty(sfzfPicUrl)) {
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                } else if (factorys_id == -1) {
                    ToastUtils.showShort("请选择服务企业");
                    return;
                } else if (TextUtils.isEmpty(binding.editSfzh.getText().toString())) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                } else if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                } else if (TextUtils.isEmpty(fwqyStr)) {
                    ToastUtils.showShort("请选择服务区域");
                    return;
                } else if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(binding.etVerify.getText().toString())) {
                    ToastUtils.showShort("请先获取并输入验证码");
                    return;
                }
                // The text fields are sent untrimmed here, unlike the phone used for the code
                // request, and "8" is passed as is.
                mPresenter.postBoss(this, "8", BaseApplication.BasePreferences.getUserID()
                        , sfzzPicUrl, sfzfPicUrl, binding.editSfzh.getText().toString(), binding.editEmail.getText().toString(), factorys_id, binding.editName.getText().toString(),
                        binding.editPhone.getText().toString(), binding.etVerify.getText().toString(),addJson,
                        oneCode, twoCode, threeCode, true);
                break;
            case R.id.btn_get_verify:
                // The phone is trimmed before the format check, so surrounding spaces do not make
                // UtilMatch.checkMobile fail.
                String phone = binding.editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                // The chosen company id is sent with the code request as a string, so a company
                // must be chosen first.
                if (factorys_id == -1) {
                    UtilToast.show("请先选择企业");
                    return;
                }
                mPresenter.getCode(this, BaseApplication.BasePreferences.getUserID(), phone, "boss", "" + factorys_id, true);
                break;
            case R.id.img_sfz_z:
                // The slot is recorded before the picker opens, so the later upload response knows
                // which image it belongs to.
                picType = 1;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)//多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false)// 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 PictureConfig.SINGLE模式下才有
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否开启圆形裁剪 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(188);
                break;
            case R.id.img_sfz_f:
                picType = 2;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)//多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false)// 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 PictureConfig.SINGLE模式下才有
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否开启圆形裁剪 true or false
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(188);
                break;
            case R.id.tv_fwqy:
                // Opens the company chooser with type 2 in single-choice mode; its result is read
                // under request code 123.
                intent = new Intent(this, ChooseFwqybsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("isMore", false);//是否多选
                startActivityForResult(intent, 123);
                break;
            case R.id.tv_tgqy:

                // The tgqy list from getRzInfo is converted by SortAreaItem.getArea and passed as
                // a Serializable extra; without it there is nothing to choose from.
                if(dataBean != null && dataBean.tgqy != null) {
                    intent = new Intent(this, SelectAreaActivity.class);
                    intent.putExtra("code", true);
                    intent.putExtra("list", (Serializable) SortAreaItem.getArea(this.dataBean.tgqy));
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
        // A cancelled picker or chooser returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://图片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Both image pickers require exactly one item, so the first entry is the
                    // chosen image; its compressed file is uploaded, and the URL comes back
                    // through initSuccess.
                    mPresenter.uploadImg(this, new File(selectList.get(0).getCompressPath()), true);
                    break;
                case 123:
                    // A result without a company leaves the earlier choice in place.
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        GetFwqyInfoPost.FwqyBean fwqybsBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        factorys_id = fwqybsBean.id;
                        binding.tvFwqy.setText(fwqybsBean.name);
                    }
                    break;
                case 456:
                    if (data.getStringExtra("addr") != null) {
                        fwqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        twoCode = data.getStringExtra("twoCode");
                        threeCode = data.getStringExtra("threeCode");
                        addJson = data.getStringExtra("addJson");
                        binding.tvTgqy.setText(fwqyStr);
                    } else {
                        // A result without an address clears fwqyStr and its text, so submission
                        // asks for an area again; the code fields and addJson keep their last
                        // values.
                        fwqyStr = "";
                        binding.tvTgqy.setText("");
                    }
                    break;
            }
        }
    }
}
