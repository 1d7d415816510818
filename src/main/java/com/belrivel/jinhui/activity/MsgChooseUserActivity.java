/*
 * Shows the current user's members as a searchable list where any of them can be ticked, and hands
 * the ticked names and ids back to the screen that opened it. Each change to the search box sends
 * a new member-list request through the presenter, and each result replaces the list and resets
 * the select-all icon. Taps on a row toggle that member's isSelect flag and recompute the
 * select-all state; the select-all row sets every member to one value. The confirm button joins
 * the ticked names and ids and finishes with RESULT_OK.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.MsgSelectUserAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetMemListInfoPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.List;

@CreatePresenter(presenter = {
        CommonPresenter.class
})
public class MsgChooseUserActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.edit_print)
    private EditText edit_print;

    @BoundView(R.id.btn_ok)
    private TextView btn_ok;

    @BoundView(R.id.layout_select_all)
    private LinearLayout layout_select_all;

    @BoundView(R.id.img_select_all)
    private ImageView img_select_all;

    @BoundView(R.id.recyclerview_user)
    private RecyclerView recyclerview_user;


    // The last member list loaded, also handed to the adapter; row taps index it by adapter
    // position. It stays null until the first successful load, which the confirm and select-all
    // branches check.
    private List<GetMemListInfoPost.MemInfo> data;
    private MsgSelectUserAdapter selectUserAdapter;

    //搜索文字
    private String searchStr = "";
    // True when every loaded member is ticked; it picks the select-all icon and is flipped by the
    // select-all row.
    private boolean isSelectAll;

    private String ids; //用戶ids

    @Override
    protected int getContentView() {
        return R.layout.activity_msg_choose_user;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_bar_color));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        title_factory1_tx.setText("\u63a5\u6536\u6210\u5458");
        btn_ok.setOnClickListener(this);
        layout_select_all.setOnClickListener(this);
        selectUserAdapter = new MsgSelectUserAdapter(R.layout.item_msg_select_user);
        recyclerview_user.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_user.setAdapter(selectUserAdapter);

        // The first load uses the empty search text, so it asks for the list with no filter.
        getData();

        selectUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag lives on the member object itself, so the confirm button later reads
                // the same value the row shows.
                data.get(position).isSelect = !data.get(position).isSelect;
                selectUserAdapter.notifyItemChanged(position);

                // All stays true only if no member is unticked. For example, with three members
                // and two ticked, tapping the third makes all true and shows the ticked icon.
                boolean all = true;
                for (GetMemListInfoPost.MemInfo memInfo : data) {
                    if (!memInfo.isSelect) {
                        all = false;
                    }
                }
                isSelectAll = all;
                img_select_all.setImageResource(isSelectAll ? R.mipmap.icon_select_true : R.mipmap.icon_select_false);
            }
        });

        edit_print.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box maps to the empty string. Every keystroke sends its own
                // request, and whichever result arrives replaces the list.
                if (TextUtils.isEmpty(s.toString())) {
                    searchStr = "";
                } else {
                    searchStr = s.toString();
                }
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void getData() {
        // Sends the user id and the current search text; the result comes back through initSuccess
        // or initFail.
        mPresenter.getMemList(this, BaseApplication.BasePreferences.getUserID(),
                searchStr, true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof GetMemListInfoPost.Info) {
            GetMemListInfoPost.Info info = (GetMemListInfoPost.Info) bean;
            data = info.data;
            ToastUtils.showShort("size = " + data.size());
            selectUserAdapter.setNewData(data);
            // A fresh list is shown with the icon unticked.
            img_select_all.setImageResource(R.mipmap.icon_select_false);
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The names and ids are built in list order, each followed by a comma. Ticking
                // members A (id 4) and B (id 9) gives "A,B," and "4,9,".
                String selectIDs = "";
                String selectNames = "";
                if (data != null) {
                    for (GetMemListInfoPost.MemInfo memInfo : data) {
                        if (memInfo.isSelect) {
                            selectNames += memInfo.truename + ",";
                            selectIDs += memInfo.id + ",";
                        }
                    }
                }

                // An empty id string means nothing was ticked, so a prompt is shown and the screen
                // stays open.
                if (TextUtils.isEmpty(selectIDs)) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9");
                    return;
                }

                // The launching intent is reused as the result, so the caller gets its own extras
                // back along with names and ids.
                Intent intent = getIntent();
                intent.putExtra("names", selectNames);
                intent.putExtra("ids", selectIDs);
                this.setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.layout_select_all:
                // Before the first load there are no members to toggle.
                if (data == null) {
                    return;
                }
                // The row flips the stored state rather than reading the rows. After the first tap
                // every member is ticked, and after the second every member is unticked.
                isSelectAll = !isSelectAll;
                for (GetMemListInfoPost.MemInfo mem : data) {
                    mem.isSelect = isSelectAll;
                }
                selectUserAdapter.notifyDataSetChanged();
                img_select_all.setImageResource(isSelectAll ? R.mipmap.icon_select_true : R.mipmap.icon_select_false);

                break;
            default:
                break;
        }
    }
}
