/*
 * Lets the user pick one service provider from a list loaded for the current user and returns it
 * to the calling screen as an activity result. init builds the adapter and the confirm button and
 * then requests the list; the presenter's reply comes back through initSuccess, which fills the
 * adapter. Each tap only records the tapped provider in selectFws, and confirm sends whatever is
 * recorded at that moment.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectFwsAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.belrivel.jinhui.conn.ReportXslctgbfPost;
import com.belrivel.jinhui.databinding.ActivityChooseFwsBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

@CreatePresenter(presenter = {CommonPresenter.class})
public class ChooseFwsActivity extends BaseMvpActivity implements CommonView<Object> {


    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityChooseFwsBinding binding;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Null until the first tap, and the confirm button relies on that to tell whether anything was
    // chosen.
    private GetFwsInfoPost.FwsBean selectFws;
    private SelectFwsAdapter selectFwsAdapter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(ChooseFwsActivity.this, getResources().getColor(R.color.color_037dc2));
    }


    @Override
    public void init() {
        binding = (ActivityChooseFwsBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose_fws);
        title_factory1_tx.setText("服务商");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        selectFwsAdapter = new SelectFwsAdapter(R.layout.item_select_fws);
        binding.recyclerView.setAdapter(selectFwsAdapter);
        selectFwsAdapter.setOnItemClickLitener(new SelectFwsAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int pos, GetFwsInfoPost.FwsBean selectjj) {
                selectFws = selectjj;
            }
        });
        initRefreshLayout();
        initData();
        binding.btnOk.setOnClickListener(view -> {
            // With a provider recorded, it is returned under the selectFws key and the screen
            // closes; otherwise a toast is shown and the screen stays open.
            if (selectFws != null) {
                Intent intent = new Intent(context, MarketSpecialActivity.class);
                intent.putExtra("selectFws", selectFws);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                UtilToast.show("请选择服务商");
            }
        });
    }

    private void initData() {
        // The list is always requested with 1 as the second argument and the stored user ID.
        mPresenter.getFws(this, 1, BaseApplication.BasePreferences.getUserID(), true);
    }


    @Override
    public void initFail(String tag) {
    }

    @Override
    public void initSuccess(Object bean) {

        // A ReportXslctgbfPost reply toasts success and closes; a GetFwsInfoPost reply gives its
        // data to the adapter.
        if (bean instanceof ReportXslctgbfPost.Info) {

            UtilToast.show("提交成功");
            finish();

        } else if (bean instanceof GetFwsInfoPost.Info) {
            GetFwsInfoPost.Info info = (GetFwsInfoPost.Info) bean;
            selectFwsAdapter.setNewData(info.data);
        }

    }

    private void initRefreshLayout() {
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_choose_fws;
    }

}
