/*
 * Lets the user pick enterprises from a list loaded for the current user, either one item or up to
 * five, and returns the choice to the calling screen as an activity result. init reads the isMore
 * and type extras, sets the adapter's mode, wires item taps and the confirm button, then asks the
 * presenter for the list, whose reply arrives in initSuccess. Single mode keeps the last tapped
 * item in fwqyBean, while multi mode flips is_check on the items and reads the checked ones back
 * from the adapter on confirm.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectFwqyAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.ReportXslctgbfPost;
import com.belrivel.jinhui.databinding.ActivityChooseFwqybsBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class ChooseFwqybsActivity extends BaseMvpActivity implements CommonView<Object> {


    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityChooseFwqybsBinding binding;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    private List<GetFwqyInfoPost.FwqyBean> moreFwqyBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private SelectFwqyAdapter adapter;
    /**
     * Set once from the isMore extra, false when absent; it decides both the adapter's mode and
     * which extra the confirm button returns.
     */
    private boolean isChooseMore;
    /**
     * Request argument for the list call, taken from the type extra in init and left at 1 when the
     * extra is missing.
     */
    int type = 1;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(ChooseFwqybsActivity.this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    public void init() {
        binding = (ActivityChooseFwqybsBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose_fwqybs);
        title_factory1_tx.setText("企业");
        isChooseMore = getIntent().getBooleanExtra("isMore", false);
        type=getIntent().getIntExtra("type",1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        adapter = new SelectFwqyAdapter(R.layout.item_select_fws);
        adapter.setIsSelectMore(isChooseMore);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new SelectFwqyAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int pos, GetFwqyInfoPost.FwqyBean selectData) {
                // Multi mode toggles the tapped item's flag in place; single mode only remembers
                // the tapped item, replacing any earlier one.
                if (isChooseMore) {
                    // The cap only blocks checking a new item: with five checked, tapping an
                    // unchecked one shows the toast, while tapping a checked one still unchecks it
                    // and leaves four.
                    if (!selectData.is_check && adapter.getSelectMoreData().size() >= 5) {
                        ToastUtils.showLong("最多可选5个");
                    } else {
                        selectData.is_check = !selectData.is_check;
                        adapter.notifyItemChanged(pos);
                    }
                } else
                    fwqyBean = selectData;
            }
        });

        initRefreshLayout();
        initData();
        binding.btnOk.setOnClickListener(view -> {
            if (isChooseMore) {
                if (adapter.getSelectMoreData().size() == 0) {
                    UtilToast.show("请选择企业");
                } else {
                    // The class only labels the result Intent; setResult hands it to whoever
                    // started this screen for a result, and nothing new is launched.
                    Intent intent = new Intent(context, MarketSpecialActivity.class);
                    // The cast selects the Serializable overload of putExtra, so the list the
                    // adapter returns must be Serializable at runtime.
                    intent.putExtra("moreFwqy", (Serializable) adapter.getSelectMoreData());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else
                if (fwqyBean != null) {
                    Intent intent = new Intent(context, MarketSpecialActivity.class);
                    intent.putExtra("selectFwqy", fwqyBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    UtilToast.show("请选择企业");
                }
        });
    }

    private void initData() {
        mPresenter.getFwqy(this, type,BaseApplication.BasePreferences.getUserID(), true);
    }


    /**
     * Failures are ignored, so the list just stays empty.
     */
    @Override
    public void initFail(String tag) {
    }

    @Override
    public void initSuccess(Object bean) {

        // Replies are told apart by type: a ReportXslctgbfPost reply toasts success and closes, a
        // GetFwqyInfoPost reply gives its data list to the adapter.
        if (bean instanceof ReportXslctgbfPost.Info) {

            UtilToast.show("提交成功");
            finish();

        } else if (bean instanceof GetFwqyInfoPost.Info) {
            GetFwqyInfoPost.Info info = (GetFwqyInfoPost.Info) bean;
            adapter.setNewData(info.data);
        }

    }

    private void initRefreshLayout() {
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_choose_fwqybs;
    }

}
