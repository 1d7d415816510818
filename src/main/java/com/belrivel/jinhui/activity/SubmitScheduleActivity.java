/*
 * Lets the user report progress on a task: a completed quantity, a description of up to 200
 * characters and one to nine images, sent through CommonPresenter.submitSchedule with the "id"
 * extra. The remaining quantity arrives in the integer "num" extra, is shown in tv_num and is the
 * upper bound for the entered quantity. The grid's add tile opens the PictureSelector gallery,
 * onActivityResult appends the compressed images to the shared list, and onClick validates the
 * inputs in a fixed order before converting that list into files. initSuccess shows a toast and
 * closes the screen when the response code is "200".
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.GridImageAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.SubmitSchedulePost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class SubmitScheduleActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    /**
     * Displays the remaining quantity taken from the "num" extra.
     */
    @BoundView(R.id.tv_num)
    private TextView tv_num;
    /**
     * Completed quantity typed by the user, checked in onClick against the remaining quantity.
     */
    @BoundView(R.id.et_num)
    private EditText et_num;
    @BoundView(R.id.et_content)
    private EditText et_content;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.tv_length)
    private TextView tv_length;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;


    private GridImageAdapter adapter;
    /**
     * Selected images shared by the adapter, preview, picker limit and upload; onActivityResult
     * appends and nothing here removes entries.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Picker style, set in init and reused for gallery and preview.
     */
    private int themeId;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pull;
    }

    @Override
    public void init() {
        themeId = R.style.picture_default_style;
        // A missing extra shows "0", and then any positive quantity fails the check in onClick.
        tv_num.setText(getIntent().getIntExtra("num", 0) + "");
        title_factory1_tx.setText("提交进度");
        // Three columns, matching imageSpanCount(3) in the gallery.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(list);
        // Same ceiling of nine as the count computed in onAddPicClick.
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

        btn_sure.setOnClickListener(this);


        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards list.get against an empty list.
                if (list.size() > 0) {
                    LocalMedia media = list.get(position);
                    // The mapped value chooses image, video or audio preview; other values open
                    // nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(SubmitScheduleActivity.this).themeStyle(themeId).openExternalPreview(position, list);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(SubmitScheduleActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(SubmitScheduleActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Caps the description at 200 characters, so the counter never exceeds 200.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself, giving the length after the edit, e.g. "12".
                tv_length.setText("" + et_content.getText().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            int selectionMedia = 0;
            // An empty list allows 9 picks; with 6 already chosen, 9 - 6 = 3 remain.
            if (!(list != null && list.size() > 0 && list.size() <= 9)) {
                selectionMedia = 9;
            } else {
                selectionMedia = 9 - list.size();
            }
            // The chosen images come back in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(SubmitScheduleActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(selectionMedia)// 最大图片选择数量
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
                    .circleDimmedLayer(false)// 是否使用本地蒙层裁剪
                    .openClickSound(false)// 是否开启点击声音
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    public void initSuccess(Object bean) {
        // Other result types and non-"200" codes keep the screen open without a message.
        if (bean instanceof SubmitSchedulePost.Info) {
            SubmitSchedulePost.Info info = (SubmitSchedulePost.Info) bean;
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("提交成功");
                finish();
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Checks run in order: empty quantity, non-numeric quantity, quantity above the
                // remaining quantity, empty description, no images. The first failure shows its
                // toast and returns, so the user sees one message per tap.
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    UtilToast.show("请输入完成数量");
                    return;
                }
                int num;
                try {
                    // Text such as "12a" or a value beyond int range throws and is reported with
                    // the same prompt as an empty field.
                    num = Integer.parseInt(et_num.getText().toString().trim());
                } catch (NumberFormatException e) {
                    UtilToast.show("请输入完成数量");
                    return;
                }
                // With 10 remaining, entering 12 shows the limit message and resets the field to
                // "10".
                if (num > getIntent().getIntExtra("num", 0)) {
                    UtilToast.show("所填数量不能超过剩余数量");
                    et_num.setText(getIntent().getIntExtra("num", 0) + "");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    UtilToast.show("请输入相关说明");
                    return;
                }
                List<File> imgfiles = new ArrayList<>();

                // At least one image is required before submitting.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        imgfiles.add(new File(list.get(i).getPath()));
                    }
                } else {
                    UtilToast.show("请上传图片");
                    return;
                }
                // The quantity goes out as the trimmed text, not the parsed int, so "07" is sent
                // as "07"; the final true is passed unchanged.
                mPresenter.submitSchedule(SubmitScheduleActivity.this, getIntent().getStringExtra("id"), et_num.getText().toString().trim(),
                        et_content.getText().toString().trim(), imgfiles, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            for (int i = 0; i < selectList.size(); i++) {
                // Only the compressed path is kept, so it becomes the path used for preview and
                // upload.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(selectList.get(i).getCompressPath());
                list.add(localMedia);
            }
            // The adapter already holds this list; the notify call is what redraws it with the
            // appended images.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }
}
