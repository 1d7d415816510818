/*
 * Lets the user view, add and submit up to nine images for a record, labelled as invoice or
 * contract by the "flag" extra. Images already on the record come in as the "list" extra and are
 * shown first. New picks are uploaded at once through uploadImgs, and the server paths that come
 * back are added to the same list the grid adapter shows. Submitting joins every path in that list
 * with commas and sends it, with the record's "id" extra and the flag, to pullImgs, and the screen
 * closes on a "200" reply. Both replies arrive in initSuccess and are told apart by their type.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.GridImageAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.AddPicturesPost;
import com.belrivel.jinhui.conn.PostImgsPost;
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

/*
* 用于上传图片*/
@CreatePresenter(presenter = {CommonPresenter.class})
public class UploadImgActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    private int themeId;
    private GridImageAdapter adapter;
    // The adapter is given this same list object, so adding entries and then notifying the adapter
    // updates the grid; each entry's path is what gets submitted.
    private List<LocalMedia> list = new ArrayList<>();

    // Any flag other than 1 gets the contract title but is still sent unchanged, as a string, when
    // submitting.
    private int type;//1发票 2.合同
    private List<String> stringList = new ArrayList<>();
    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_img;
    }
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }
    @Override
    public void init() {
        themeId = R.style.picture_default_style;
        type = getIntent().getIntExtra("flag",0);//1发票 2.合同
        if(type==1){
            title_factory1_tx.setText("上传发票");
        }else {
            title_factory1_tx.setText("上传合同");
        }
        // The "list" extra is needed here because its size is read directly; each path goes
        // through BaseApplication.isHaveHttp before it is shown.
        stringList = (List<String>)getIntent().getSerializableExtra("list");
        for(int i=0;i<stringList.size();i++){
            LocalMedia media = new LocalMedia();
            media.setPath(BaseApplication.isHaveHttp(stringList.get(i)));
            list.add(media);
        }
        // Three-column vertical grid; the adapter also receives the add-picture listener defined
        // at the bottom.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(list);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        btn_sure.setOnClickListener(this);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (list.size() > 0) {
                    LocalMedia media = list.get(position);
                    // pictureToVideo turns the entry's picture type into 1, 2 or 3, which selects
                    // an image, video or audio preview; any other value does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(UploadImgActivity.this).themeStyle(themeId).openExternalPreview(position, list);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(UploadImgActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(UploadImgActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initSuccess(Object type) {
        if (type instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) type;
            // Adds rows only when fewer than nine were held before this reply; the new paths get
            // the same isHaveHttp treatment as the starting ones.
            if(list.size()<9){
                for(int i=0;i<info.data.size();i++){
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    list.add(media);
                }
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        }else if(type instanceof PostImgsPost.Info){
            PostImgsPost.Info info = (PostImgsPost.Info) type;
            // Any other reply code leaves the screen open.
            if(TextUtils.equals("200",info.code)){
                UtilToast.show("提交成功");
                finish();
            }
        }
    }
    @Override
    public void initFail(String code) {
    }
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_sure){
            List<String> strings = new ArrayList<>();
            // An empty grid is refused before anything is sent.
            if (list==null||list.size()<=0){
                UtilToast.show("请上传图片");
                return;
            }
            for (int i=0;i<list.size();i++){
                strings.add(list.get(i).getPath());
            }
            // Example: paths a and b with flag 2 send type "2" and the string that listToString
            // builds from [a, b] with ','.
            mPresenter.pullImgs(this,getIntent().getStringExtra("id"),type+"",BaseApplication.getInstance().listToString(strings,','), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==PictureConfig.CHOOSE_REQUEST&&resultCode==RESULT_OK){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Uses each pick's original path, not a compressed one, and uploads all picks in one
            // request.
            List<File> files = new ArrayList<>();
            for (int i=0;i<list.size();i++){
                files.add(new File(list.get(i).getPath()));
            }
            mPresenter.uploadImgs(UploadImgActivity.this,files, true);
        }
    }
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            int maxSelectNum;
            // Remaining slots: with 4 images held the pick limit is 5, and an empty list allows
            // the full 9.
            if (list!=null&&list.size()>0&&list.size()<=9){
                maxSelectNum = 9-list.size();
            }else {
                maxSelectNum = 9;
            }
            PictureSelector.create(UploadImgActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)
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
        }
    };
}
