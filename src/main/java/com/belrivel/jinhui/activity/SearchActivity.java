/*
 * Keyword search screen. Submitting a typed keyword, or tapping a saved history tag, opens
 * MedicineListActivity with type 1 and the keyword as "title", then closes this screen. Typed
 * keywords are stored through BasePreferences.putHistory before leaving. The tag cloud is filled
 * once in init from BasePreferences.getHistory().
 */
package com.belrivel.jinhui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.view.flowlayout.FlowLayout;
import com.belrivel.jinhui.view.flowlayout.TagAdapter;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

public class SearchActivity extends BaseMvpActivity{
    @BoundView(R.id.tab_flowlayout) private TagFlowLayout flowLayout;
    @BoundView(R.id.btn_search) private LinearLayout btn_search;
    @BoundView(R.id.et_search) private EditText et_search;
    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // A blank or whitespace-only entry only shows a toast and keeps the screen open.
                if(TextUtils.isEmpty(et_search.getText().toString().trim())){
                    UtilToast.show("请输入搜索关键字");
                }else{
                    // The trimmed keyword is saved before navigating, so it appears in the history
                    // list the next time this screen opens.
                    BaseApplication.BasePreferences.putHistory( et_search.getText().toString().trim(),10);
                    startActivity(new Intent(SearchActivity.this, MedicineListActivity.class).putExtra("type", 1).putExtra("title",   et_search.getText().toString().trim()));
                    finish();
                }



            }
        });

        // History is read once here, and the tag views are built from that snapshot.
        flowLayout.setAdapter(new TagAdapter<String>(BaseApplication.BasePreferences.getHistory()) {

            @Override
            public View getView(FlowLayout parent, int position, String bean) {
                TextView info = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history, flowLayout, false);
                info.setText(bean);
                return info;
            }

    // Tapping a tag can either select or deselect it, so both callbacks navigate the same way.
    // Each re-reads getHistory() by position, which relies on the stored order being unchanged
    // since the adapter was built.
    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        startActivity(new Intent(SearchActivity.this, MedicineListActivity.class).putExtra("type", 1).putExtra("title",  BaseApplication.BasePreferences.getHistory().get(position)));
        finish();
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        startActivity(new Intent(SearchActivity.this, MedicineListActivity.class).putExtra("type", 1).putExtra("title",  BaseApplication.BasePreferences.getHistory().get(position)));
        finish();
    }
});
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when an input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null ){
        if (getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),   InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
}
