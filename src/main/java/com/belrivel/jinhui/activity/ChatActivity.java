/*
 * Runs a step-by-step consultation questionnaire inside a chat list, starting from topics loaded
 * through the presenter's chatList call. The user picks a topic from a tag flow or types one, and
 * each confirm then appends the current answer and the next question from the chosen topic's
 * wztalk list. The answer lives in the shared content field, which initView reads to enable or
 * disable the confirm button, while position indexes the question being answered. Each question's
 * type code decides which input is shown: tag choices, fill-in rows, a two-wheel bottom dialog or
 * an image picker. After the last question the answers are grouped by wdtype into comma-joined
 * summaries, a report entry is appended, and either submitChat is called or a doctor list is shown
 * for the user to pick from.
 */
package com.belrivel.jinhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.ChatItemAdapter;
import com.belrivel.jinhui.adapter.DoctorItemAdapter;
import com.belrivel.jinhui.adapter.EditItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.ChatItem;
import com.belrivel.jinhui.bean.DoctorItem;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.ChatListPost;
import com.belrivel.jinhui.conn.SubmitChatPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.utils.GlideUtils;
import com.belrivel.jinhui.view.dialog.BottomDialog;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.belrivel.jinhui.view.wheelview.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CommonView so presenter results arrive in initSuccess and initFail, and
 * OnClickListener so the confirm button registered in initListener lands in onClick.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class ChatActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    // Presenter used for chatList, submitChat and uploadImg; every result it delivers comes back
    // through initSuccess, which branches on the result's class.
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.scroll)
    private ScrollView scroll;
    @BoundView(R.id.tag_flow)
    private TagFlowLayout tag_flow;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    // Renders the transcript in list; its item click listener also reports a picked doctor, which
    // triggers submitChat from init.
    private ChatItemAdapter mAdapter;
    @BoundView(R.id.rv_doctor)
    private RecyclerView rv_doctor;
    @BoundView(R.id.rv_input)
    private RecyclerView rv_input;
    @BoundView(R.id.et_other)
    private EditText et_other;
    @BoundView(R.id.et_buchong)
    private EditText et_buchong;
    @BoundView(R.id.linear_bottom)
    private LinearLayout linear_bottom;
    @BoundView(R.id.linear_select)
    private LinearLayout linear_select;
    @BoundView(R.id.rv_img)
    private ImageView rv_img;
    // Chat transcript shared by the button and dialog paths. Entries carry a type code ("0"
    // prompt, "1" or "2" answer, "3" report, "4" doctor list) and the question's wdtype, which the
    // final step scans to build the summaries.
    private List<ChatItem> list = new ArrayList<>();
    // Topic tags shown at start: every entry of the loaded data except the last one, which is kept
    // for a typed-in topic.
    private List<ChatListPost.DataBean> data = new ArrayList<>();
    // Index into item.wztalk of the question currently being answered; only the confirm paths in
    // onClick and the wheel dialog change it.
    private int position = 0;
    // Answer currently staged for the confirm button. Tag picks, typed text, the wheel dialog and
    // image uploads all write it; an empty value makes initView disable the button.
    private String content = "";
    private DoctorItemAdapter adapter1;
    private EditItemAdapter adapter;
    // Wheel values "1" to "60", filled once in init and shown by the first wheel of the time
    // dialog.
    private List<String> list1 = new ArrayList<>();
    // Unit wheel values; combined with list1 in the dialog to form answers such as "5天".
    private List<String> list2 = new ArrayList<>();
    // Summary values sent with submitChat. nl takes the raw answer to a type "3" question and xb
    // the chosen sex option; the others are filled only at the last question, and any never set is
    // passed as null.
    private String nl, qts, zhs, bcs, zs, xbs, xb;
    // Selected topic; its wztalk list drives the questions and its id and ysmer list are used at
    // the end. It is set to null when its tag is unselected.
    private ChatListPost.DataBean item;
    // Option list reused for both the sex choice (type "4") and the "有"/"没有" choice (type "5"); it
    // is cleared before each reuse.
    private List<String> sex = new ArrayList<>();
    // Rows of the current question's xs list that contain the "app填空处" marker, fed to the fill-in
    // adapter.
    private List<List<String>> inputList = new ArrayList<>();
    private String wzid;
    // Multi-select answers for the current question, joined into content; cleared on every confirm
    // so picks never carry over.
    private List<String> selectList = new ArrayList<>();
    // Full topic result from chatList; typing in et_other picks its last data entry as the topic,
    // so this must be loaded before the user types.
    private ChatListPost.Info databean;
    // Picture selector theme applied when the image picker opens.
    private int themeId;
    // Current values of the two wheels in the time dialog, concatenated into content when the
    // dialog is confirmed.
    private String select,select2;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        // Stored here because both image-picker launches read themeId for their theme.
        themeId = R.style.picture_default_style;
        title_factory1_tx.setText("在线问诊");
        // Both lists use a layout manager whose canScrollVertically always returns true.
        recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new ChatItemAdapter(R.layout.item_chat_view);
        recyclerView.setAdapter(mAdapter);
        rv_input.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Adapter for fill-in rows; the text it reports through OnSelectItemClick becomes the
        // staged answer and re-evaluates the button.
        adapter = new EditItemAdapter(R.layout.item_chat_edit);
        adapter.setOnItemClickLitener(new EditItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(String item) {
                content = item;
                initView();
            }
        });
        rv_input.setAdapter(adapter);
        // Fills the first wheel with "1" through "60" (index i gives i + 1), so the dialog can
        // produce values from "1分钟" up to "60年".
        for (int i = 0; i < 60; i++) {
            list1.add((i + 1) + "");
        }
        list2.add("分钟");
        list2.add("天");
        list2.add("周");
        list2.add("月");
        list2.add("年");
        initListener();
        // The greeting is the first transcript entry with prompt code "0" and empty extra fields,
        // shown before any topic loads.
        list.add(new ChatItem("您好,请选择要咨询的症状,为了便于您实现快速就诊,请根据自己实际情况填写,信息会马上传送给医生。"
                , "0","","","","","",""));
        mAdapter.setNewData(list);
        // A doctor picked from the recommended list is submitted with the summaries computed at
        // the last question, the topic id and the doctor's id.
        mAdapter.setOnItemClickLitener(new ChatItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(DoctorItem item) {
                mPresenter.submitChat(ChatActivity.this, BaseApplication.BasePreferences.getUserID()
                        , ChatActivity.this.item.id, item.id, xb, nl, zs, xbs, qts, bcs, zhs,true);

            }
        });
        // Topics load asynchronously into initSuccess; initView runs right after with content
        // still empty, so the button starts disabled.
        mPresenter.chatList(this,true);
        initView();
        // Typing a free-text topic replaces any tag choice: non-empty text becomes content, the
        // tag selection is cleared, and item becomes the last entry of databean.data.
        et_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including the setText("") done on confirm, leaves content untouched
                // and only refreshes the button state.
                if (!TextUtils.isEmpty(s.toString())) {
                    content = s.toString();
                    tag_flow.getSelectedList().clear();
                    tag_flow.getAdapter().notifyDataChanged();
                    item = databean.data.get(databean.data.size() - 1);
                }
                initView();
            }
        });
        // Supplementary text, shown only for questions whose xs rows contain "app文本框填空处";
        // non-empty input becomes the staged answer.
        et_buchong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing this field keeps whatever content was staged before, so the button
                // stays enabled if another input already set an answer.
                if (!TextUtils.isEmpty(s.toString())) {
                    content = s.toString();
                }
                initView();
            }
        });
    }

    @Override
    public void initFail(String msg) {

    }

    private void initListener() {
        btn_sure.setOnClickListener(this);
    }

    // Grey and non-clickable when content is empty, blue and clickable otherwise; every input path
    // calls this after changing content.
    private void initView() {
        //有回答内容时按钮才可点击
        btn_sure.setBackgroundColor(getResources().getColor(TextUtils.isEmpty(content) ? R.color.app_EEEEEE : R.color.app_37DC2));
        btn_sure.setClickable(!TextUtils.isEmpty(content));
    }

    @Override
    public void initSuccess(Object bean) {
        // Topic list arrived: show the topic tags with single selection and the free-text field,
        // and hide the bottom bar when there are no topics.
        if (bean instanceof ChatListPost.Info) {
            ChatListPost.Info info = (ChatListPost.Info) bean;
            // The list's size is read before the null test, so the null test alone does not guard
            // the size call.
            if (info.data.size() == 0 || info.data == null) {
                linear_bottom.setVisibility(View.GONE);
            } else {
                linear_bottom.setVisibility(View.VISIBLE);
            }
            databean = info;
            scroll.setVisibility(View.VISIBLE);
            tag_flow.setVisibility(View.VISIBLE);
            tag_flow.setMaxSelectCount(1);
            // Copies all entries but the last into data; with five topics, indices 0 to 3 become
            // tags and index 4 is reachable only by typing in et_other.
            for (int i = 0; i < info.data.size()-1; i++) {
                data.add(info.data.get(i));
            }
            // Tag titles come from each entry's title; selecting one makes that entry the topic
            // and its title the staged answer.
            tag_flow.setAdapter(new TagAdapter<ChatListPost.DataBean>(data) {
                @Override
                public View getView(FlowLayout parent, int position, ChatListPost.DataBean s) {
                    TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                    tv.setText(s.title);
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // The data position maps directly to the tag position because the adapter was
                    // built from data.
                    item = data.get(position);
                    content = data.get(position).title;
                    initView();
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    // Unselecting clears both the topic and the answer, so the button disables
                    // until a new choice.
                    item = null;
                    content = "";
                    initView();
                }
            });
            et_other.setVisibility(View.VISIBLE);
        } else if (bean instanceof AddPicturePost.Info) {
            AddPicturePost.Info info = (AddPicturePost.Info) bean;
            content = info.data;
            initView();
            GlideUtils.showNetImage(this, rv_img, info.data);
        } else if (bean instanceof SubmitChatPost.Info) {
            // Only a "200" code gives feedback; other codes are ignored silently.
            if (((SubmitChatPost.Info) bean).code.equals("200")){
                UtilToast.show("提交成功");
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            // Every input widget is hidden and both text fields and the multi-select list are
            // cleared before deciding the next step; each setText("") fires its watcher, which
            // only refreshes the button because the text is empty.
            tag_flow.setVisibility(View.GONE);
            scroll.setVisibility(View.GONE);
            et_other.setVisibility(View.GONE);
            et_buchong.setVisibility(View.GONE);
            rv_input.setVisibility(View.GONE);
            rv_img.setVisibility(View.GONE);
            et_other.setText("");
            selectList.clear();
            et_buchong.setText("");
            // A type "5" question answered "有" does not advance: the image view appears and the
            // user must pick a picture. The uploaded image's returned value then becomes content,
            // and the next confirm takes the else branch.
            if (item.wztalk.get(position).type.equals("5")&&content.equals("有")){
                rv_img.setVisibility(View.VISIBLE);
                rv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single-image picker with camera and compression enabled; the chosen file
                        // comes back in onActivityResult under request code 188.
                        PictureSelector.create(ChatActivity.this)
                                .openGallery(PictureMimeType.ofImage())//只选图片
                                .theme(themeId)//主题样式
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(3)// 每行显示个数 int
                                .selectionMode(1)// 单选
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
                                .forResult(188);//结果回调onActivityResult code
                    }
                });
            }else {
                // More questions remain after the current one; the last question takes the report
                // branch at the bottom.
                if (position < item.wztalk.size()-1) {
                    if (item.wztalk.get(position).type.equals("3")){
                        // The raw age goes into nl before the display text gains the "岁" suffix,
                        // so "30" is stored as nl "30" and shown as "30岁".
                        nl = content;
                        content = content+"岁";
                    }
                    if (item.wztalk.get(position).type.equals("5")){
                        // Answers to type "5" questions use code "2", others "1"; both keep the
                        // question's wdtype for the final grouping.
                        this.list.add(new ChatItem(content, "2",item.wztalk.get(position).wdtype,"","","","",""));
                    }else {
                        this.list.add(new ChatItem(content, "1",item.wztalk.get(position).wdtype,"","","","",""));
                    }
                    if (position > 0) {
                        position++;
                    }
                    // A question with xz "2" and at least one option gets "（多选）" appended to its
                    // prompt text.
                    if (TextUtils.equals("2", item.wztalk.get(position).xz)&&item.wztalk.get(position).dxs.size()!=0){
                        this.list.add(new ChatItem(item.wztalk.get(position).wt+"（多选）", "0","","","","","",""));
                    }else {
                        this.list.add(new ChatItem(item.wztalk.get(position).wt, "0","","","","","",""));
                    }
                    // After refreshing and scrolling to the newest entry, content is reset so the
                    // button stays disabled until the next question is answered.
                    mAdapter.setNewData(list);
                    mAdapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(list.size() - 1);
                    content = "";
                    initView();
                    // Type "2" questions are answered through the wheel dialog instead of the
                    // bottom bar, which is hidden while it is open.
                    if (item.wztalk.get(position).type.equals("2")) {
                        linear_bottom.setVisibility(View.GONE);
                        showSelectDialog();
                    } else {
                        linear_bottom.setVisibility(View.VISIBLE);

                        // Types "1" and "3" use dxs as tag options (none means no tags) and xs
                        // rows as fill-in inputs; both can be shown together.
                        if (item.wztalk.get(position).type.equals("1")||item.wztalk.get(position).type.equals("3")) {
                            if (item.wztalk.get(position).dxs.size() == 0) {
                                tag_flow.setVisibility(View.GONE);
                                scroll.setVisibility(View.GONE);
                            } else {
                                tag_flow.setVisibility(View.VISIBLE);
                                scroll.setVisibility(View.VISIBLE);

                                if (TextUtils.equals("1", item.wztalk.get(position).xz)) {
                                    tag_flow.setMaxSelectCount(1);
                                    tag_flow.setAdapter(new TagAdapter<String>(item.wztalk.get(position).dxs) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                            tv.setText(s);
                                            return tv;
                                        }

                                        @Override
                                        public void onSelected(int position, View view) {
                                            super.onSelected(position, view);
                                            // Inside the adapter the callback's position parameter
                                            // shadows the field, so ChatActivity.this.position is
                                            // used to reach the current question.
                                            content = item.wztalk.get(ChatActivity.this.position).dxs.get(position);
                                            initView();
                                        }

                                        @Override
                                        public void unSelected(int position, View view) {
                                            super.unSelected(position, view);
                                            content = "";
                                            initView();
                                        }
                                    });
                                } else {
                                    // Any xz other than "1" sets max select count -1. Each pick is
                                    // appended to selectList and content becomes the comma-joined
                                    // picks, for example "A,B".
                                    tag_flow.setMaxSelectCount(-1);
                                    tag_flow.setAdapter(new TagAdapter<String>(item.wztalk.get(ChatActivity.this.position).dxs) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String s) {
                                            TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                            tv.setText(s);
                                            return tv;
                                        }

                                        @Override
                                        public void onSelected(int position, View view) {
                                            super.onSelected(position, view);
                                            // Picks are stored in click order, so the joined
                                            // answer follows the order in which tags were chosen
                                            // rather than the option order.
                                            selectList.add(item.wztalk.get(ChatActivity.this.position).dxs.get(position));
                                            content = listToString(selectList, ',');
                                            initView();
                                        }

                                        @Override
                                        public void unSelected(int position, View view) {
                                            super.unSelected(position, view);
                                            // Removes entries equal to the unselected option and
                                            // rejoins the rest; unselecting the only pick leaves
                                            // content "" and disables the button.
                                            for (int j=0; j<selectList.size(); j++){
                                                if (selectList.get(j).equals(item.wztalk.get(ChatActivity.this.position).dxs.get(position))){
                                                    selectList.remove(j);
                                                }
                                            }
                                            content = listToString(selectList, ',');
                                            initView();
                                        }
                                    });
                                }
                            }
                            // Each xs row is scanned per element. A row is added to inputList once
                            // for every "app填空处" it contains, and any "app文本框填空处" reveals
                            // et_buchong.
                            if (item.wztalk.get(position).xs.size() == 0) {
                                rv_input.setVisibility(View.GONE);
                            } else {
                                inputList.clear();
                                for (int i=0;i<item.wztalk.get(position).xs.size();i++){
                                    for (int j=0; j<item.wztalk.get(position).xs.get(i).size(); j++){
                                        // Rows are added whole, so the fill-in adapter receives
                                        // each qualifying row with all of its strings.
                                        if (item.wztalk.get(position).xs.get(i).get(j).equals("app填空处")){
                                            inputList.add(item.wztalk.get(position).xs.get(i));
                                        }else if (item.wztalk.get(position).xs.get(i).get(j).equals("app文本框填空处")){
                                            et_buchong.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                                // When no row qualifies, rv_input stays hidden, as it was at the
                                // start of onClick.
                                if (inputList.size()!=0) {
                                    rv_input.setVisibility(View.VISIBLE);
                                    adapter.setNewData(inputList);
                                }
                            }
                        } else if (item.wztalk.get(position).type.equals("4")) {
                            //性别
                            rv_input.setVisibility(View.GONE);
                            // Type "4" offers the fixed options "男" and "女" with single selection.
                            scroll.setVisibility(View.VISIBLE);
                            tag_flow.setVisibility(View.VISIBLE);
                            tag_flow.setMaxSelectCount(1);
                            sex.clear();
                            sex.add("男");
                            sex.add("女");
                            tag_flow.setAdapter(new TagAdapter<String>(sex) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                    tv.setText(s);
                                    return tv;
                                }

                                @Override
                                public void onSelected(int position, View view) {
                                    super.onSelected(position, view);
                                    content = sex.get(position);
                                    initView();
                                    // The chosen option is also stored in xb for submitChat;
                                    // unselecting clears content but leaves xb at its last value.
                                    xb = content;
                                }

                                @Override
                                public void unSelected(int position, View view) {
                                    super.unSelected(position, view);
                                    content = "";
                                    initView();
                                }
                            });
                        } else if (item.wztalk.get(position).type.equals("5")) {
                            // Type "5" offers "有" and "没有"; choosing "有" and confirming leads to
                            // the image picker above.
                            scroll.setVisibility(View.VISIBLE);
                            rv_input.setVisibility(View.GONE);
                            tag_flow.setVisibility(View.VISIBLE);
                            rv_img.setVisibility(View.GONE);
                            tag_flow.setMaxSelectCount(1);
                            sex.clear();
                            sex.add("有");
                            sex.add("没有");
                            tag_flow.setAdapter(new TagAdapter<String>(sex) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                    tv.setText(s);
                                    return tv;
                                }

                                @Override
                                public void onSelected(int position, View view) {
                                    super.onSelected(position, view);
                                    content = sex.get(position);
                                    initView();
                                }

                                @Override
                                public void unSelected(int position, View view) {
                                    super.unSelected(position, view);
                                    content = "";
                                    initView();
                                }
                            });
                        }
                    }
                } else {
                    // Last question: the bottom bar is hidden for good, the final answer is
                    // recorded and the report is built.
                    linear_bottom.setVisibility(View.GONE);
                    if (item.wztalk.get(position).type.equals("5")){
                        this.list.add(new ChatItem(content, "2",item.wztalk.get(position).wdtype,"","","","",""));
                    }else {
                        this.list.add(new ChatItem(content, "1",item.wztalk.get(position).wdtype,"","","","",""));
                    }
                    List<String> list = new ArrayList<>();
                    // These locals shadow the list1 and list2 fields; only this.list refers to the
                    // transcript here.
                    List<String> list1 = new ArrayList<>();
                    List<String> list2 = new ArrayList<>();
                    List<String> list3 = new ArrayList<>();
                    List<String> list4 = new ArrayList<>();
                    //按回答类型汇总
                    for (int i=0;i<this.list.size();i++){
                        // Answers are bucketed by wdtype "1" to "5"; prompts carry an empty wdtype
                        // and are skipped. A "没有" under wdtype "5" becomes "", so the answers "x"
                        // and "没有" join to "x,".
                        if (this.list.get(i).wdtype.equals("1")){
                            list.add(this.list.get(i).content);
                        }else if (this.list.get(i).wdtype.equals("2")){
                            list1.add(this.list.get(i).content);
                        }else if (this.list.get(i).wdtype.equals("3")){
                            list2.add(this.list.get(i).content);
                        }else if (this.list.get(i).wdtype.equals("4")){
                            list3.add(this.list.get(i).content);
                        }else if (this.list.get(i).wdtype.equals("5")){
                            list4.add(TextUtils.equals("没有",this.list.get(i).content)?"":this.list.get(i).content);
                        }
                    }
                    // A summary is written only when its bucket is non-empty; an empty bucket
                    // leaves the field null, or at any earlier value.
                    if (list.size() != 0) {
                        zs = listToString(list, ',');
                    }
                    if (list1.size() != 0) {
                        xbs = listToString(list1, ',');
                    }
                    if (list2.size() != 0) {
                        qts = listToString(list2, ',');
                    }
                    if (list3.size() != 0) {
                        bcs = listToString(list3, ',');
                    }
                    if (list4.size() != 0) {
                        zhs = listToString(list4, ',');
                    }
                    // The report entry (code "3") carries the five summaries for the adapter to
                    // render.
                    this.list.add(new ChatItem("为您生成自诊报告", "0","","","","","",""));
                    this.list.add(new ChatItem("", "3","",zs, xbs, qts, bcs, zhs));
                    //判断是否有医生推荐
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
                        // When the activity was started with an "id" extra, that id is submitted
                        // as the doctor right away and no recommendation list is shown.
                        mPresenter.submitChat(this, BaseApplication.BasePreferences.getUserID(),
                                item.id, getIntent().getStringExtra("id"), xb, nl, zs, xbs, qts, bcs, zhs,true);
                    }else {
                        UtilToast.show(item.ysmer.size()+"");
                        // Without an "id" extra, a topic whose ysmer list is non-empty appends a
                        // doctor list entry (code "4") and waits for a pick; an empty list submits
                        // at once with an empty doctor id.
                        if (item.ysmer.size()>0){
                            this.list.add(new ChatItem("为您推荐相关医生进一步问诊", "0","","","","","",""));
                            this.list.add(new ChatItem("4",item.ysmer));
                        }else{
                            mPresenter.submitChat(this, BaseApplication.BasePreferences.getUserID(), item.id, "", xb, nl, zs, xbs, qts, bcs, zhs,true);
                        }
                    }
                    // The adapter is refreshed and scrolled so the report or doctor list comes
                    // into view.
                    mAdapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(this.list.size() - 1);
                }
            }
        }
    }

    private void showSelectDialog() {
        // Opens a bottom dialog with two wheels (number and unit). It cannot be cancelled, so it
        // closes only through its own confirm button.
        final BottomDialog bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle,1);
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_select_time, null));
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel1);
        WheelView wheelView1 = (WheelView) view.findViewById(R.id.wheel2);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        // Both wheels start at index 0 and select mirrors that, so confirming without scrolling
        // gives "1分钟".
        wheelView.setItems(list1, 0);
        wheelView1.setItems(list2, 0);
        select = list1.get(0);
        select2 = list2.get(0);
        // Each wheel updates its own value by index into its source list; the text passed to the
        // listener is not used.
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                select = list1.get(selectedIndex);
            }
        });
        wheelView1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                select2 = list2.get(selectedIndex);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The answer is the plain concatenation of both wheels, e.g. index 2 and "天" give
                // "3天"; the same widgets are hidden as in onClick.
                content = select + select2;
                tag_flow.setVisibility(View.GONE);
                scroll.setVisibility(View.GONE);
                et_other.setVisibility(View.GONE);
                et_buchong.setVisibility(View.GONE);
                rv_input.setVisibility(View.GONE);
                rv_img.setVisibility(View.GONE);
                // The same image-question check as in onClick, applied to the wheel's answer.
                if (item.wztalk.get(position).type.equals("5")&&content.equals("有")){
                    rv_img.setVisibility(View.VISIBLE);
                    rv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PictureSelector.create(ChatActivity.this)
                                    .openGallery(PictureMimeType.ofImage())//只选图片
                                    .theme(themeId)//主题样式
                                    .maxSelectNum(1)// 最大图片选择数量 int
                                    .minSelectNum(1)// 最小选择数量 int
                                    .imageSpanCount(3)// 每行显示个数 int
                                    .selectionMode(1)// 单选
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
                                    .forResult(188);//结果回调onActivityResult code
                        }
                    });
                }else {
                    // Unlike onClick, this path records every answer with code "1", always
                    // advances position, and adds neither the "（多选）" nor the "岁" text.
                    if (position < item.wztalk.size()-1) {
                        // This is the activity's transcript list; the dialog declares no local
                        // list that could shadow it.
                        list.add(new ChatItem(content, "1",item.wztalk.get(position).wdtype,"","","","",""));
                        position++;
                        list.add(new ChatItem(item.wztalk.get(position).wt, "0","","","","","",""));
                        mAdapter.setNewData(list);
                        mAdapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(list.size() - 1);
                        content = "";
                        initView();
                        // If the next question is also type "2" the dialog opens again, so
                        // consecutive time questions chain through this method.
                        if (item.wztalk.get(position).type.equals("2")) {
                            linear_bottom.setVisibility(View.GONE);
                            showSelectDialog();
                        } else {
                            linear_bottom.setVisibility(View.VISIBLE);
                            if (item.wztalk.get(position).type.equals("1")||item.wztalk.get(position).type.equals("3")) {
                                if (item.wztalk.get(position).dxs.size() == 0) {
                                    tag_flow.setVisibility(View.GONE);
                                    scroll.setVisibility(View.GONE);
                                } else {
                                    tag_flow.setVisibility(View.VISIBLE);
                                    scroll.setVisibility(View.VISIBLE);
                                    if (TextUtils.equals("1", item.wztalk.get(position).xz)) {
                                        tag_flow.setMaxSelectCount(1);
                                        tag_flow.setAdapter(new TagAdapter<String>(item.wztalk.get(ChatActivity.this.position).dxs) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, String s) {
                                                TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                                tv.setText(s);
                                                return tv;
                                            }

                                            @Override
                                            public void onSelected(int position, View view) {
                                                super.onSelected(position, view);
                                                content = item.wztalk.get(ChatActivity.this.position).dxs.get(position);
                                                initView();
                                            }

                                            @Override
                                            public void unSelected(int position, View view) {
                                                super.unSelected(position, view);
                                                content = "";
                                                initView();
                                            }
                                        });
                                    } else {
                                        tag_flow.setMaxSelectCount(-1);
                                        tag_flow.setAdapter(new TagAdapter<String>(item.wztalk.get(ChatActivity.this.position).dxs) {
                                            @Override
                                            public View getView(FlowLayout parent, int position, String s) {
                                                TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                                tv.setText(s);
                                                return tv;
                                            }

                                            @Override
                                            public void onSelected(int position, View view) {
                                                super.onSelected(position, view);
                                                selectList.add(item.wztalk.get(ChatActivity.this.position).dxs.get(position));
                                                content = listToString(selectList, ',');
                                                initView();
                                            }

                                            @Override
                                            public void unSelected(int position, View view) {
                                                super.unSelected(position, view);
                                                for (int j=0; j<selectList.size(); j++){
                                                    if (selectList.get(j).equals(item.wztalk.get(ChatActivity.this.position).dxs.get(position))){
                                                        selectList.remove(j);
                                                    }
                                                }
                                                content = listToString(selectList, ',');
                                                initView();
                                            }
                                        });
                                    }
                                }
                                if (item.wztalk.get(position).xs.size() == 0) {
                                    rv_input.setVisibility(View.GONE);
                                } else {
                                    inputList.clear();
                                    for (int i=0;i<item.wztalk.get(position).xs.size();i++){
                                        for (int j=0; j<item.wztalk.get(position).xs.get(i).size(); j++) {
                                            if (item.wztalk.get(position).xs.get(i).get(j).equals("app填空处")) {
                                                inputList.add(item.wztalk.get(position).xs.get(i));
                                            }else if (item.wztalk.get(position).xs.get(i).get(j).equals("app文本框填空处")){
                                                et_buchong.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    if (inputList.size()!=0) {
                                        rv_input.setVisibility(View.VISIBLE);
                                        adapter.setNewData(inputList);
                                    }
                                }
                            } else if (item.wztalk.get(position).type.equals("4")) {
                                rv_input.setVisibility(View.GONE);
                                scroll.setVisibility(View.VISIBLE);
                                tag_flow.setVisibility(View.VISIBLE);
                                // Sex tags opened from this path use max select count -1, while
                                // the onClick path sets 1.
                                tag_flow.setMaxSelectCount(-1);
                                sex.clear();
                                sex.add("男");
                                sex.add("女");
                                tag_flow.setAdapter(new TagAdapter<String>(sex) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                        tv.setText(s);
                                        return tv;
                                    }

                                    @Override
                                    public void onSelected(int position, View view) {
                                        super.onSelected(position, view);
                                        content = sex.get(position);
                                        initView();
                                        xb = content;
                                    }

                                    @Override
                                    public void unSelected(int position, View view) {
                                        super.unSelected(position, view);
                                        content = "";
                                        initView();
                                    }
                                });
                            } else if (item.wztalk.get(position).type.equals("5")) {
                                scroll.setVisibility(View.VISIBLE);
                                rv_input.setVisibility(View.GONE);
                                tag_flow.setVisibility(View.VISIBLE);
                                rv_img.setVisibility(View.GONE);
                                tag_flow.setMaxSelectCount(1);
                                sex.clear();
                                sex.add("有");
                                sex.add("没有");
                                tag_flow.setAdapter(new TagAdapter<String>(sex) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String s) {
                                        TextView tv = (TextView) LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_tab, tag_flow, false);
                                        tv.setText(s);
                                        return tv;
                                    }

                                    @Override
                                    public void onSelected(int position, View view) {
                                        super.onSelected(position, view);
                                        content = sex.get(position);
                                        initView();
                                    }

                                    @Override
                                    public void unSelected(int position, View view) {
                                        super.unSelected(position, view);
                                        content = "";
                                        initView();
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
        bottomDialog.setContentView(view);
        // Not cancelable, so back or an outside touch cannot close the dialog without an answer.
        bottomDialog.setCancelable(false);
        bottomDialog.show();
    }

    //图片选择回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 188 with RESULT_OK is handled; a cancelled pick leaves
        // the image question waiting.
        if (requestCode == 188&&resultCode == Activity.RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Uploads the compressed path of the first picked item; the result returns to
            // initSuccess as AddPicturePost.Info and becomes the answer.
            mPresenter.uploadImg(this, new File(selectList.get(0).getCompressPath()), true);
        }
    }

    /**
     * 将list以指定分隔符组成字符串
     */
    public String listToString(List list, char separator) {
        // Appends the separator after every element except the last, so ["a","b","c"] gives
        // "a,b,c" and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Elements are appended as objects, so any non-string entries are joined by their
            // string form.
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i)).append(separator);
            }
        }
        return sb.toString();
    }
}
