/*
 * Edits the current user's nickname and avatar. The starting name and avatar URL arrive as the
 * intent extras "name" and "url". Picking a photo uploads it at once through the presenter, and
 * the server path that comes back is kept and displayed. Confirming sends the user ID, avatar path
 * and nickname to updateInfo, using the original name and URL for anything left unchanged. The
 * screen closes only on a "200" reply. Both requests report back through initSuccess, which tells
 * them apart by the reply type.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.UpdatInfoPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.List;

/*修改个人资料*/
@CreatePresenter(presenter = {CommonPresenter.class})
public class UpdateInfoActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.img_avatar)
    private ImageView img_avatar;
    @BoundView(R.id.btn_upload)
    private TextView btn_upload;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.tv_name)
    private TextView tv_name;
    @BoundView(R.id.et_name)
    private EditText et_name;

    // Picker theme, set in init before the picker can be opened.
    private int themeId;
    // path is the server path of the last uploaded avatar and stays null until an upload succeeds;
    // nickname is rebuilt on each confirm.
    private String path,nickname;
    @PresenterVariable
    private CommonPresenter mPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        themeId = R.style.picture_default_style;
        title_factory1_tx.setText("个人资料");
        btn_upload.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        tv_name.setText(getIntent().getStringExtra("name"));
        GlideUtils.showCirclepImage(this,img_avatar,getIntent().getStringExtra("url"));
    }

    @Override
    public void initSuccess(Object type) {
        if (type instanceof AddPicturePost.Info){
            AddPicturePost.Info info = (AddPicturePost.Info)type;
            // Storing the uploaded path here is what makes the confirm send the new avatar instead
            // of the original URL.
            path = info.data;
            GlideUtils.showCirclepImage(this,img_avatar,info.data);
        }else if (type instanceof UpdatInfoPost.Info){
            UpdatInfoPost.Info info = (UpdatInfoPost.Info)type;
            // Any other reply code leaves the screen open and shows no message from here.
            if (TextUtils.equals("200",info.code)){
                UtilToast.show("修改成功");
                finish();
            }
        }
    }
    // Failures are not acted on here, so the screen stays as it was.
    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_sure:
                String name = et_name.getText().toString().trim();
                // A field that is blank after trimming keeps the name shown in tv_name, so the
                // user can change only the avatar.
                if (TextUtils.isEmpty(name)||name.length()==0){
                    nickname = tv_name.getText().toString();
                }else {
                    nickname = name;
                }
                // If nothing has been uploaded yet, the original avatar URL from the intent is
                // sent again.
                if (TextUtils.isEmpty(path)) path = getIntent().getStringExtra("url");
                mPresenter.updateInfo(this,BaseApplication.BasePreferences.getUserID(),path,nickname, true);
                break;
            case R.id.btn_upload:
                // Opens a single-image picker with compression on; its result comes back to
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==PictureConfig.CHOOSE_REQUEST&&resultCode==RESULT_OK){
            // Only the first picked item is used, and its compressed file is uploaded.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            mPresenter.uploadImg(UpdateInfoActivity.this,new File(list.get(0).getCompressPath()), true);
        }
    }



}
