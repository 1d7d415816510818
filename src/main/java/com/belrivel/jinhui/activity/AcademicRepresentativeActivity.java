/*
 * Collects a certification request: a name, an ID card number, and front and back photos that are
 * uploaded to the server before the request is submitted. The "flag" extra (3 or 4, per the
 * field's comment) picks the title and is sent along with the request. Tapping a photo button
 * records the slot in type and opens the picker. onActivityResult then uploads the compressed
 * file, and initSuccess stores the returned value in path1 or path2 and shows it. Submitting
 * checks the fields in a fixed order and then posts everything through the presenter. The screen
 * closes once the server answers with code "200".
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.RenzhengPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.utils.RuleStringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.List;

/**
 * 代表认证/专员认证
 */

@CreatePresenter(presenter = {CommonPresenter.class})
public class AcademicRepresentativeActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.btn_zm)
    private LinearLayout btn_zm;
    @BoundView(R.id.btn_fm)
    private LinearLayout btn_fm;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;

    @BoundView(R.id.et_name)
    private EditText et_name;
    @BoundView(R.id.et_card)
    private EditText et_card;

    @BoundView(R.id.img1)
    private ImageView img1;
    @BoundView(R.id.img2)
    private ImageView img2;

    private int flag;//3代表认证 4专员认证
    // type 1 is the front slot (btn_zm, img1, path1) and type 2 is the back slot (btn_fm, img2,
    // path2); themeId is the picker style set in init.
    private int type,themeId;
    // Both hold the value returned by the upload response, not a local file path, and stay empty
    // until an upload succeeds.
    private String path1,path2;//图片路径

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_representative;
    }

    @Override
    public void init() {
        themeId = R.style.picture_default_style;//图片选择器主题

        // A missing extra gives 0. The title then stays as the layout sets it, and "0" is what
        // gets submitted.
        flag = getIntent().getIntExtra("flag",0);
        if (flag == 3) {
            title_factory1_tx.setText("代表认证");
        }else if (flag == 4) {
            title_factory1_tx.setText("专员认证");
        }

        btn_fm.setOnClickListener(this);
        btn_zm.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    /**
     * 选择照片
     */
    private void showPhoto() {
        // Exactly one image, with compression on, so onActivityResult can rely on a single
        // compressed result under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)//主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void initSuccess(Object bean) {
        // type is read when the response arrives, so the image lands in whichever slot was tapped
        // last.
        if (bean instanceof AddPicturePost.Info){
            AddPicturePost.Info mInfo = (AddPicturePost.Info) bean;
            if (type == 1) {
                path1 = mInfo.data;
                GlideUtils.showNetImage(this, img1, mInfo.data);
            }else {
                path2 = mInfo.data;
                GlideUtils.showNetImage(this, img2, mInfo.data);
            }
        }else if (bean instanceof RenzhengPost.Info){
            RenzhengPost.Info mInfo = (RenzhengPost.Info) bean;

            if (TextUtils.equals("200",mInfo.code)) {
                UtilToast.show("已提交认证");
                finish();
            }
        }
    }

    @Override
    public void initFail(String bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_fm:
                type = 2;
                showPhoto();
                break;
            case R.id.btn_zm:
                type = 1;
                showPhoto();
                break;
            case R.id.btn_sure:
                // The checks run in order: name, card present, card format, front photo, back
                // photo. The first one that fails shows its toast and stops.
                String name = et_name.getText().toString().trim();
                String card = et_card.getText().toString().trim();

                if (TextUtils.isEmpty(name) || name.length() == 0){
                    UtilToast.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(card) || card.length() == 0){
                    UtilToast.show("请输入身份证号");
                    return;
                }
                if (!RuleStringUtils.isIdCard(card)){
                    UtilToast.show("请输入正确的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(path1)){
                    UtilToast.show("请上传正面照");
                    return;
                }
                if (TextUtils.isEmpty(path2)){
                    UtilToast.show("请上传反面照");
                    return;
                }
                // The flag is sent as a string, so 3 becomes "3".
                mPresenter.postAcademic(this, flag+"", BaseApplication.BasePreferences.getUserID(),
                        name, card, path1 ,path2, true);

                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches forResult in showPhoto. A cancelled pick does nothing, and
        // any earlier image stays in place.
        if (requestCode == PictureConfig.CHOOSE_REQUEST &&  resultCode == RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Uploads the compressed copy of the single selected image. The server's answer
            // reaches initSuccess, where type decides which slot it fills.
            mPresenter.uploadImg(this, new File(selectList.get(0).getCompressPath()), true);
        }

    }
}
