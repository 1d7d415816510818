/*
 * Collects an applicant's details for the "市场专员" form and submits them through the injected
 * CommonPresenter. init requests existing certification data, and every presenter reply comes back
 * through initSuccess, which tells the replies apart by their runtime class. Photo slots open a
 * single-image picker; the picked file is uploaded, and the shared field type decides whether the
 * returned URL fills the front or the back slot. Two selection screens supply the service-company
 * list and the one 代征企业 id. The tv_next click checks every field in a fixed order and then posts
 * the assembled form.
 */
package com.belrivel.jinhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectListAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.GetRenzInfoPost;
import com.belrivel.jinhui.conn.RenzhengPost2;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class SczyActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @BoundView(R.id.et_zsxm) private EditText et_zsxm;
    @BoundView(R.id.et_yhk) private EditText et_yhk;
    @BoundView(R.id.et_khh) private EditText et_khh;
    @BoundView(R.id.et_grjl) private EditText et_grjl;
    @BoundView(R.id.iv_zm) private ImageView img1;
    @BoundView(R.id.iv_fm) private ImageView img2;
    @BoundView(R.id.title_factory1_tx) private TextView title_factory1_tx;
    @BoundView(R.id.et_bgdz) private EditText et_bgdz;
    @BoundView(R.id.rl_zm) private RelativeLayout btn_zm;
    @BoundView(R.id.rl_fm) private RelativeLayout btn_fm;
    @BoundView(R.id.tv_next) private TextView btn_sure;
    /**
     * Injected presenter; its getRzInfo, uploadImg and postAcademic12 calls all report back
     * asynchronously to initSuccess or initFail on this activity.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tv_fwqy) private TextView tv_fwqy;
    @BoundView(R.id.tv_dzqy) private TextView tv_dzqy;
    @BoundView(R.id.rv_fwqy) private RecyclerView rv_fwqy;


    /**
     * Only REQUEST_CODE_QIYE and REQUEST_CODE_DAIZHENG_QIYE are started from onClick, for the two
     * selection screens; the image picker uses the literal code 188 instead.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_DAIZHENG_QIYE = 888;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN  = 666;
    public static final int REQUEST_CODE_QUYU  = 333;
    public static final int REQUEST_CODE_CHANPIN  = 222;

    /**
     * Stays empty until SelectInfoActivity first returns, then is replaced wholesale; the isCheck
     * flags of its items are what gets submitted.
     */
    private List<SortDataItem> fwqylist =new ArrayList<>();


    /**
     * 1 means front photo and 2 means back photo. It is set in onClick before the picker opens and
     * read only when the upload reply arrives, so tapping the other slot while an upload is
     * pending redirects that upload's URL.
     */
    private int type;
    /**
     * Server URLs returned by the upload, not local file paths; while either is empty, submit is
     * blocked.
     */
    private String path1;
    private String path2;
    /**
     * Id and display name returned by SelectDzqyActivity; idStr must be non-empty to submit.
     */
    private String idStr;
    private String nameStr;
    private SelectListAdapter qyAdapter;
    private int themeId;
    /**
     * Filled by the getRzInfo reply; while it is null and fwqylist is empty, tapping tv_fwqy does
     * nothing.
     */
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_sczy;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {

        // Shared by both picker launches in onClick.
        themeId = R.style.picture_default_style;
        title_factory1_tx.setText("市场专员");

        initListener();

        // Vertical scrolling is turned off on the list itself.
        rv_fwqy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        qyAdapter = new SelectListAdapter(R.layout.item_select_list);
        rv_fwqy.setAdapter(qyAdapter);
        qyAdapter.setOnItemClickLitener(new SelectListAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int pos, SortDataItem item) {
                     // Toggles the flag on fwqylist rather than on the passed item. This works
                     // because onActivityResult gives the adapter and fwqylist the same list
                     // object.
                     fwqylist.get(pos).item.isCheck = !fwqylist.get(pos).item.isCheck;
                      qyAdapter.notifyDataSetChanged();
            }
        });

        // The reply arrives in initSuccess as GetRenzInfoPost.Info and fills dataBean.
        mPresenter.getRzInfo(this, true);
    }


    @Override
    public void initSuccess(Object bean)
    {
        Log.d("Objectsuccess===", bean.toString());
        // One callback serves upload, submit and info replies, so the bean's class picks the
        // branch.
        if (bean instanceof AddPicturePost.Info)
        {
            AddPicturePost.Info info = (AddPicturePost.Info) bean;
            // If type is still 0 because no slot was tapped, the returned URL is dropped.
            if (type == 1)
            {
                path1 = info.data;
                GlideUtils.showNetImage(this, img1, info.data);
                img1.setVisibility(View.VISIBLE);
            }
            else if (type == 2)
            {
                path2 = info.data;
                GlideUtils.showNetImage(this,img2 ,info.data);
                img2.setVisibility(View.VISIBLE);
            }
        }
        else if (bean instanceof RenzhengPost2.Info)
        {
            RenzhengPost2.Info info = (RenzhengPost2.Info) bean;
            Log.d("success===", info.code + "========" + info.msg);
            // Only code "200" closes the screen; any other code is just logged and the form stays
            // open.
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("已提交认证");
                finish();
            }
        }
        else if (bean instanceof GetRenzInfoPost.Info)
        {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;

        }
    }

    /**
     * Failed requests change no state and show nothing from this method.
     */
    @Override
    public void initFail(String string) {

    }

    private void initListener() {
        btn_fm.setOnClickListener(this);
        btn_zm.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        tv_fwqy.setOnClickListener(this);
        tv_dzqy.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Created for every click but used only by the tv_fwqy and tv_dzqy branches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_zm:
                // Must be set before the picker opens, because the upload reply has no other way
                // to say which slot it belongs to.
                type = 1;
                // Picks exactly one image, compressed; the result returns to onActivityResult
                // under request code 188.
                PictureSelector.create(SczyActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(1)// 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
                break;
            case R.id.rl_fm:
                // Same picker as the front photo; only type differs, so the upload lands in path2.
                type = 2;
                PictureSelector.create(SczyActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(1)// 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
                break;
            case R.id.tv_next:
                    // Checks run in a fixed order: photos, name, card number, bank, office
                    // address, service companies, 代征企业, résumé. The first missing one shows a
                    // toast and returns, so each tap reports only one problem.
                    if (TextUtils.isEmpty(path1))
                    {
                        UtilToast.show("请上传正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(path2))
                    {
                        UtilToast.show("请上传反面照");
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    if(TextUtils.isEmpty(et_zsxm.getText().toString().trim())){
                        UtilToast.show("请输入真实姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(et_yhk.getText().toString().trim())){
                        UtilToast.show("请输入银行卡号");
                        return;
                    }

                if(TextUtils.isEmpty(et_khh.getText().toString().trim())){
                    UtilToast.show("请输入开户行");
                    return;
                }
                if(TextUtils.isEmpty(et_bgdz.getText().toString().trim())){
                    UtilToast.show("请输入办公地址");
                    return;
                }
                if(!SortDataItem.anyChecked(fwqylist)){
                    UtilToast.show("请选择服务企业");
                    return;
                }
                if(TextUtils.isEmpty(idStr)){
                    UtilToast.show("请选择代征企业");
                    return;
                }
                if(TextUtils.isEmpty(et_grjl.getText().toString().trim())){
                    UtilToast.show("请输入个人简历");
                    return;
                }
                // Gathers the ids of checked items in list order; getCheck later joins them.
                for (int i = 0; i <fwqylist.size() ; i++) {
                   if(fwqylist.get(i).item.isCheck){
                       list.add(fwqylist.get(i).item.id);
                   }
                }
                // The text fields were only checked after trimming, but they are sent untrimmed.
                // "7" and the stored user id are fixed leading arguments.
                mPresenter.postAcademic12(this, "7", BaseApplication.BasePreferences.getUserID(), et_zsxm.getText().toString(), et_yhk.getText().toString(),   et_khh.getText().toString(),
                    path1, path2, et_bgdz.getText().toString(), getCheck(list),  idStr,et_grjl.getText().toString(), true);
                break;
            case R.id.tv_fwqy:
                intent.setClass(this, SelectInfoActivity.class);
                // On the first open, the list is built from dataBean.factorys, copying each name
                // into title for display. Later opens pass fwqylist back, so earlier checks are
                // kept.
                if(fwqylist.size()==0){
                  if (dataBean == null) {
                      return;
                  }
                  for (int i = 0; i <dataBean.factorys.size() ; i++) {
                      dataBean.factorys.get(i).title = dataBean.factorys.get(i).name;
                  }
                    intent.putExtra("list", (Serializable) SortDataItem.getContacts(dataBean.factorys));
                }else{
                    intent.putExtra("list", (Serializable) fwqylist);
                }
                intent.putExtra("type", "xx").putExtra("flag", 2);
                startActivityForResult(intent, REQUEST_CODE_QIYE);

                break;
            case R.id.tv_dzqy:
                intent.setClass(this, SelectDzqyActivity.class);
                startActivityForResult(intent, REQUEST_CODE_DAIZHENG_QIYE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens are ignored, so a cancelled pick leaves the slot unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 188:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed path of the first picked item, which matches the
                    // single-choice, compress(true) picker. The upload reply lands in initSuccess.
                    mPresenter.uploadImg(SczyActivity.this, new File(result.get(0).getCompressPath()), true);

                    break;
                case REQUEST_CODE_QIYE:
                    // Replacing fwqylist and the adapter data with the same list keeps the
                    // item-click toggles and the displayed rows in sync.
                    if ((List<SortDataItem>) data.getSerializableExtra("list") != null) {
                        List<SortDataItem> list = (List<SortDataItem>) data.getSerializableExtra("list");
                        fwqylist = list;
                        qyAdapter.setNewData(list);
                    }



                    break;
                case REQUEST_CODE_DAIZHENG_QIYE:
                    // Only updates when an id came back; the previous choice otherwise stays.
                    if (data.getSerializableExtra("checkIdStr")!=null) {

                         idStr =    (String) data.getSerializableExtra("checkIdStr");
                         nameStr =    (String) data.getSerializableExtra("checkNameStr");
                        tv_dzqy.setText(nameStr);
                    }
                    break;

            }
        }
    }



    /**
     * Joins ids with commas and strips the trailing comma: ["3","8"] becomes "3,8," and then
     * "3,8". An empty list returns "" before substring, which avoids a negative end index.
     */
    private String getCheck(List<String> list) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            str += list.get(i) + ",";
        }
        if (str.isEmpty()) {
            return str;
        }
        return str.substring(0, str.length()-1);
    }
}
