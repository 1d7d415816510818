/*
 * Runs a two-part enterprise certification form: init asks the presenter for option data, and
 * every response comes back through initSuccess, which tells them apart by bean type. Taps open
 * pickers for three document images, service companies and a promotion area, and each result
 * returns to onActivityResult by request code 123, 188 or 456. A picked image is uploaded, and the
 * picType set before the gallery opened decides which of the three URL fields the upload response
 * fills. The submit tap checks every field in a fixed order, then posts everything, and a "200"
 * reply moves on to EnterpriseRealNameActivity.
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
import com.belrivel.jinhui.databinding.ActivityEnterpriseBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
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
public class EnterpriseActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    // Assigned in init from DataBindingUtil.setContentView; every view access except the title
    // goes through it.
    public ActivityEnterpriseBinding binding;
    // Stays null until the getRzInfo response arrives; the promotion-area tap checks it and its
    // tgqy list before opening the area picker.
    private GetRenzInfoPost.DataBean dataBean;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // 1 = ID front, 2 = ID back, 3 = business licence. It is written in onClick just before the
    // gallery opens and read only when the upload response comes back, because all three pickers
    // share request code 188.
    private int picType;
    // Holds the last list returned by the company chooser; factorys_id and names are rebuilt from
    // it.
    private List<GetFwqyInfoPost.FwqyBean> selectFwqyList;
    // Each URL is filled only by an upload response, and submit stops with a toast while any of
    // the three is empty.
    private String sfzfPicUrl;
    private String sfzzPicUrl;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    private String yyzzPicUrl;
    // Mirrors the current promotion-type tag selection: the adapter adds on select and removes on
    // unselect, and submit turns it into JSON.
    private List<YxsMedicineItem> lxlist = new ArrayList();
    // Same as lxlist, but for the channel-type tags.
    private List<YxsMedicineItem> qdlxlist = new ArrayList();
    // Display text of the chosen promotion area; submit requires it to be non-empty.
    public String fwqyStr = "";
    // Comma-terminated company ids, for example ids 3 and 7 give "3,7,"; an empty value blocks
    // submit.
    public String factorys_id = "";
    public String names = "";
    // Area codes and addJson come from the area picker and are passed to postEnterprise unchanged.
    public String oneCode = "";
    public String twoCode = "";
    public String threeCode = "";
    public String addJson = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_enterprise;
    }

    @Override
    public void init() {
        this.binding = (ActivityEnterpriseBinding) DataBindingUtil.setContentView(this, R.layout.activity_enterprise);
        this.title_factory1_tx.setText("企业认证");
        // The GetRenzInfoPost.Info response supplies the tag options and the tgqy area data used
        // later.
        this.mPresenter.getRzInfo(this, true);
        this.binding.imgSfzZ.setOnClickListener(this);
        this.binding.imgSfzF.setOnClickListener(this);
        this.binding.imgYyzz.setOnClickListener(this);
        this.binding.btnCommit.setOnClickListener(this);
        this.binding.tvFwqy.setOnClickListener(this);
        this.binding.tvTgqy.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof RenzhengPost.Info) {
            RenzhengPost.Info info = (RenzhengPost.Info) bean;
            // Only a "200" code opens the real-name step and finishes this screen; any other code
            // leaves the form as it is.
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("已提交认证");
                startActivity(new Intent(this, EnterpriseRealNameActivity.class));
                finish();
            }
        } else if (bean instanceof GetRenzInfoPost.Info) {
            final GetRenzInfoPost.Info info2 = (GetRenzInfoPost.Info) bean;
            this.dataBean = info2.data;
            // Each tag is inflated from item_level_tab and shows the option's title, while
            // selection state is kept in lxlist.
            this.binding.tagTglx.setAdapter(new TagAdapter<YxsMedicineItem>(info2.data.tglx) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem info) {
                    TextView tv = (TextView) LayoutInflater.from(EnterpriseActivity.this).inflate(R.layout.item_level_tab, EnterpriseActivity.this.binding.tagTglx, false);
                    tv.setText(info.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Adds the option object itself from tglx, so unSelected can later match the
                    // same instance.
                    EnterpriseActivity.this.lxlist.add(info2.data.tglx.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    // Removes the entry equal to the deselected option, so lxlist keeps matching
                    // what is highlighted.
                    for (int i = 0; i < EnterpriseActivity.this.lxlist.size(); i++) {
                        if (EnterpriseActivity.this.lxlist.get(i).equals(info2.data.tglx.get(position))) {
                            EnterpriseActivity.this.lxlist.remove(i);
                        }
                    }
                }
            });
            // Channel-type tags work like the promotion-type tags above, backed by channel_type
            // and qdlxlist.
            this.binding.tagQdlx.setAdapter(new TagAdapter<YxsMedicineItem>(info2.data.channel_type) {
                @Override
                public View getView(FlowLayout parent, int position, YxsMedicineItem info) {
                    TextView tv = (TextView) LayoutInflater.from(EnterpriseActivity.this).inflate(R.layout.item_level_tab, EnterpriseActivity.this.binding.tagQdlx, false);
                    tv.setText(info.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    EnterpriseActivity.this.qdlxlist.add(info2.data.channel_type.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    for (int i = 0; i < EnterpriseActivity.this.qdlxlist.size(); i++) {
                        if (EnterpriseActivity.this.qdlxlist.get(i).equals(info2.data.channel_type.get(position))) {
                            EnterpriseActivity.this.qdlxlist.remove(i);
                        }
                    }
                }
            });
        } else if (bean instanceof AddPicturePost.Info) {
            AddPicturePost.Info info3 = (AddPicturePost.Info) bean;
            // The URL goes to the slot chosen when the gallery was opened, and the matching image
            // view shows it via Glide.
            int i = this.picType;
            if (i == 1) {
                this.sfzzPicUrl = info3.data;
                GlideUtils.showNetImage(this, this.binding.imgSfzZ, info3.data);
            } else if (i == 2) {
                this.sfzfPicUrl = info3.data;
                GlideUtils.showNetImage(this, this.binding.imgSfzF, info3.data);
            } else if (i == 3) {
                this.yyzzPicUrl = info3.data;
                GlideUtils.showNetImage(this, this.binding.imgYyzz, info3.data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_commit:
                // The chosen tags are rebuilt into ResultItem lists only after validation passes.
                List<ResultItem> jntgqylx = new ArrayList<>();
                List<ResultItem> tdlx = new ArrayList<>();
                // The checks run top to bottom and the first failure shows its toast and returns,
                // so one tap reports at most one missing field. TextUtils.isEmpty only rejects
                // null or zero length, so whitespace passes.
                if (TextUtils.isEmpty(this.sfzzPicUrl)) {
                    ToastUtils.showShort("请上传身份证正面照片");
                    return;
                } else if (TextUtils.isEmpty(this.sfzfPicUrl)) {
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                } else if (TextUtils.isEmpty(this.yyzzPicUrl)) {
                    ToastUtils.showShort("请上传营业执照");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editQyName.getText().toString())) {
                    ToastUtils.showShort("请输入企业名称");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editSh.getText().toString())) {
                    ToastUtils.showShort("请输入税号");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editSfzh.getText().toString())) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editName.getText().toString())) {
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editBank.getText().toString())) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editKhh.getText().toString())) {
                    ToastUtils.showShort("请输入开户行");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editEmail.getText().toString())) {
                    ToastUtils.showShort("请输入邮箱");
                    return;
                } else if (TextUtils.isEmpty(this.factorys_id)) {
                    ToastUtils.showShort("请选择服务企业");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editFwdx.getText().toString())) {
                    ToastUtils.showShort("请输入服务对象");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editBscName.getText().toString())) {
                    ToastUtils.showShort("请输入办事处经理姓名");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editBfcPhone.getText().toString())) {
                    ToastUtils.showShort("请输入办事处经理电话");
                    return;
                } else if (this.lxlist.size() == 0) {
                    ToastUtils.showShort("请选择推广类型");
                    return;
                } else if (this.qdlxlist.size() == 0) {
                    ToastUtils.showShort("请选择渠道类型");
                    return;
                } else if (TextUtils.isEmpty(this.fwqyStr)) {
                    ToastUtils.showShort("请选择推广区域");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editScly.getText().toString())) {
                    ToastUtils.showShort("请输入擅长领域");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editTgcp.getText().toString())) {
                    ToastUtils.showShort("请输入推广产品");
                    return;
                } else if (TextUtils.isEmpty(this.binding.editTgqd.getText().toString())) {
                    ToastUtils.showShort("请输入推广渠道");
                    return;
                } else {
                    // Each selected option is copied into a ResultItem carrying only id and title,
                    // in selection order, and Gson serialises the lists below.
                    int i = 0;
                    while (true) {
                        if (i >= this.lxlist.size()) {
                            break;
                        }
                        ResultItem resultItem = new ResultItem();
                        resultItem.id = this.lxlist.get(i).id;
                        resultItem.title = this.lxlist.get(i).title;
                        jntgqylx.add(resultItem);
                        i++;
                    }
                    int i2 = 0;
                    while (true) {
                        if (i2 >= this.qdlxlist.size()) {
                            break;
                        }
                        ResultItem resultItem2 = new ResultItem();
                        resultItem2.id = this.qdlxlist.get(i2).id;
                        resultItem2.title = this.qdlxlist.get(i2).title;
                        tdlx.add(resultItem2);
                        i2++;
                    }
                    // Sends the images, text fields, JSON tag lists and area data in one call; the
                    // result is handled in initSuccess as a RenzhengPost.Info.
                    this.mPresenter.postEnterprise(this, "3", BaseApplication.BasePreferences.getUserID(), this.sfzzPicUrl, this.sfzfPicUrl, this.yyzzPicUrl, this.binding.editQyName.getText().toString(), this.binding.editSh.getText().toString(), this.binding.editSfzh.getText().toString(), this.binding.editName.getText().toString(), this.binding.editBank.getText().toString(), this.binding.editKhh.getText().toString(), this.binding.editEmail.getText().toString(), this.factorys_id, this.binding.editFwdx.getText().toString(), this.binding.editBscName.getText().toString(), this.binding.editBfcPhone.getText().toString(), new Gson().toJson(jntgqylx), new Gson().toJson(tdlx), this.addJson, this.binding.editScly.getText().toString(), this.binding.editTgcp.getText().toString(), this.binding.editTgqd.getText().toString(), this.oneCode, this.twoCode, this.threeCode, true);
                    return;
                }
            // The three image cases differ only in picType and open the same single-image gallery,
            // with camera and compression on, under request code 188.
            case R.id.img_sfz_f:
                this.picType = 2;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(1).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).enableCrop(false).compress(true).glideOverride(160, 160).circleDimmedLayer(false).openClickSound(false).minimumCompressSize(100).forResult(188);
                return;
            case R.id.img_sfz_z:
                this.picType = 1;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(1).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).enableCrop(false).compress(true).glideOverride(160, 160).circleDimmedLayer(false).openClickSound(false).minimumCompressSize(100).forResult(188);
                return;
            case R.id.img_yyzz:
                this.picType = 3;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).selectionMode(1).previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(true).enableCrop(false).compress(true).glideOverride(160, 160).circleDimmedLayer(false).openClickSound(false).minimumCompressSize(100).forResult(188);
                return;
            // The chooser allows multiple picks, and its list comes back under "moreFwqy" with
            // request code 123.
            case R.id.tv_fwqy:
                Intent intent2 = new Intent(this, ChooseFwqybsActivity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("isMore", true);
                startActivityForResult(intent2, 123);
                return;
            case R.id.tv_tgqy:
                // Area options come only from the getRzInfo response, so this returns with a toast
                // until that data is present.
                if (this.dataBean == null || this.dataBean.tgqy == null) {
                    ToastUtils.showShort("暂无区域数据");
                    return;
                }
                intent.setClass(this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The area list goes through an Intent extra, so the list returned by getArea must
                // be Serializable at runtime.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(this.dataBean.tgqy));
                startActivityForResult(intent, 456);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 123) {
                List<GetFwqyInfoPost.FwqyBean> serializableExtra = (List<GetFwqyInfoPost.FwqyBean>) data.getSerializableExtra("moreFwqy");
                this.selectFwqyList = serializableExtra;
                // Both strings are cleared before rebuilding. An empty or null result therefore
                // leaves factorys_id empty and the label showing its old text.
                this.factorys_id = "";
                this.names = "";
                if (serializableExtra != null && serializableExtra.size() > 0) {
                    for (GetFwqyInfoPost.FwqyBean fwqyBean : this.selectFwqyList) {
                        this.factorys_id += fwqyBean.id + ",";
                        this.names += fwqyBean.name + ",";
                    }
                    this.binding.tvFwqy.setText(this.names);
                }
            } else if (requestCode == 188) {
                // Only the first picked item is used, and its compressed path exists because the
                // gallery was opened with compress(true).
                List<LocalMedia> pathLocalMedia = PictureSelector.obtainMultipleResult(data);
                File file = new File(pathLocalMedia.get(0).getCompressPath());
                // picType still holds the slot from the tap that opened the gallery, and the
                // upload response fills that slot.
                this.mPresenter.uploadImg(this, file, true);
            } else if (requestCode == 456) {
                // A returned address replaces the area text and all codes at once.
                if (data.getStringExtra("addr") != null) {
                    this.fwqyStr = data.getStringExtra("addr");
                    this.oneCode = data.getStringExtra("oneCode");
                    this.twoCode = data.getStringExtra("twoCode");
                    this.threeCode = data.getStringExtra("threeCode");
                    this.addJson = data.getStringExtra("addJson");
                    this.binding.tvTgqy.setText(this.fwqyStr);
                    return;
                }
                // Without an address only the text is cleared, and that alone makes submit stop at
                // the area check. The codes and addJson keep their earlier values.
                this.fwqyStr = "";
                this.binding.tvTgqy.setText("");
            }
        }
    }

    // Failed requests leave the screen unchanged, because this handler is empty.
    @Override
    public void initFail(String msg) {
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar after the base setup has run.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }
}
