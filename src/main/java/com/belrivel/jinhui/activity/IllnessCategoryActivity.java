/*
 * Two-pane illness category browser: the left list holds the categories and the right list shows
 * the arr entries of the selected one. init sets up both lists and asks the presenter for the
 * categories once. initSuccess copies the reply into list, fills the left pane and shows the first
 * category's entries on the right. Tapping a left item passes its position to the left adapter and
 * swaps the right pane's data. The search button opens IllnessListActivity with the trimmed query
 * as "title".
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.IllnessCategoryItemAdapter;
import com.belrivel.jinhui.adapter.IllnessCategoryRightItemAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.IllnessCategoryPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

@CreatePresenter(presenter = {CommonPresenter.class})
public class IllnessCategoryActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.btn_search)
    private LinearLayout btn_search;
    @BoundView(R.id.et_search)
    private EditText et_search;
    @BoundView(R.id.recyclerView)
    private RecyclerView recyclerView;
    @BoundView(R.id.recyclerView1)
    private RecyclerView recyclerView1;
    private IllnessCategoryItemAdapter mAdapter;
    private IllnessCategoryRightItemAdapter adapter;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Owned by this screen and cleared before each reply is copied in, so a repeated load replaces
    // the categories instead of doubling them.
    private ArrayList<IllnessCategoryPost.DataBean> list = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_illness_category;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        mAdapter = new IllnessCategoryItemAdapter(R.layout.item_left_illness_category);
        recyclerView.setAdapter(mAdapter);
        // The right-pane adapter is created further down in init; this callback runs only on a
        // tap, by which time the adapter exists.
        mAdapter.setOnItemClickLitener(new IllnessCategoryItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int pos, IllnessCategoryPost.DataBean item) {

                mAdapter.setPos(pos);

                // Shows the tapped category's arr entries in the right pane, replacing whatever it
                // showed before.
                adapter.setNewData(item.arr);
            }
        });


        recyclerView1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        adapter = new IllnessCategoryRightItemAdapter(R.layout.item_right_illness_category);
        recyclerView1.setAdapter(adapter);


        // Sent only after both adapters exist, so initSuccess can fill both panes.
        mPresenter.getIllnessCategory(this, true);

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden on every tap, even when the query is empty.
                hideKeyboard();

                if (TextUtils.isEmpty(et_search.getText().toString().trim())){
                    UtilToast.show("请输入病症");
                }else {
                    startActivity(new Intent(IllnessCategoryActivity.this,IllnessListActivity.class).
                            putExtra("title",et_search.getText().toString().trim()));
                    // Cleared after the launch, so the box is empty when the user comes back.
                    et_search.getText().clear();
                }
            }
        });
    }


    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof IllnessCategoryPost.Info) {
            IllnessCategoryPost.Info info = (IllnessCategoryPost.Info) bean;

            list.clear();
            list.addAll(info.data);

            mAdapter.setNewData(list);
            // With an empty reply the left pane is emptied, and the right pane keeps the data it
            // already had.
            if (!list.isEmpty()) {
                adapter.setNewData(list.get(0).arr);
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void hideKeyboard() {
        // Acts only when the input method is active and a focused view with a window token exists.
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }
}
