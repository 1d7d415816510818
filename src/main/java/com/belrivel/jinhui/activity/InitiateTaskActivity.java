/*
 * Lets the user pick up to three items from a server list and hands their ids and names back to
 * the calling screen. Each item's isSelect flag is the only selection state, and getChooseDate
 * rescans the adapter data whenever the count is needed. On commit the selected ids and names are
 * joined with commas, put on the launching Intent and returned with RESULT_OK before the screen
 * closes.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.InitiateOneAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.InitiateOneItem;
import com.belrivel.jinhui.conn.InitiatePost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class InitiateTaskActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_commit)
    private Button btn_commit;
    @BoundView(R.id.rv_medicine)
    private RecyclerView recyclerView;
    private InitiateOneAdapter mAdapter;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.tv_tips)
    private TextView tv_tips;
    private List<InitiateOneItem> chooseDate = new ArrayList<>();

    @BoundView(R.id.empty_linear)
    private LinearLayout empty_linear;

    @Override
    protected int getContentView() {
        return R.layout.activity_initiate_task;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("选择投标项目");
        mAdapter = new InitiateOneAdapter(R.layout.item_initiate_one);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        initRefreshLayout();
        // The list request is sent once at start, and its answer arrives in initSuccess, where it
        // replaces the adapter data.
        initData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Selecting is refused once three items are already chosen, while deselecting is
                // always allowed, so taps can never push the count past three.
                if(!mAdapter.getItem(position).isSelect){
                    if(getChooseDate().size()>=3){
                        ToastUtils.showShort("投标项目最多可选三个");
                    }else {
                        mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect;
                        // Only the tapped row is redrawn, since only its flag changed.
                        mAdapter.notifyItemChanged(position);
                    }
                }else {
                    mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect;
                    mAdapter.notifyItemChanged(position);
                }

            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Committing with nothing selected just shows a prompt and keeps the screen open.
                if(getChooseDate().size() == 0){
                    ToastUtils.showShort("请选择投标项目");
                }else {
                    String ids = "";
                    String names = "";
                    // Items are joined in adapter order, each followed by a comma, and the last
                    // comma is cut off below. For example, ids 5 and 9 give "5,9," and then "5,9".
                    // The cut never meets an empty string, because this branch runs only when at
                    // least one item is selected.
                    for (InitiateOneItem item : mAdapter.getData()) {
                        if (item.isSelect == true) {
                            ids += (item.id + ",");

                            names += (item.report_name + ",");

                        }
                    }
                    // The Intent that started this screen is reused as the result. Any extras it
                    // already carries go back too, with id and report_name set to the joined
                    // values.
                    Intent intent = getIntent();
                    intent.putExtra("id", ids.substring(0, ids.length() - 1));
                    intent.putExtra("report_name", names.substring(0, names.length() - 1));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    public List<InitiateOneItem> getChooseDate() {
        // A fresh list is built on every call, holding the selected items in adapter order; an
        // empty adapter gives an empty list.
        List<InitiateOneItem> sendDate = new ArrayList<>();
        for (InitiateOneItem itemData : mAdapter.getData()) {
            if (itemData.isSelect) {
                sendDate.add(itemData);
            }
        }
        return sendDate;
    }

    private void initData() {
        mPresenter.getInitiateTask(this, true);
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof InitiatePost.Info) {
            InitiatePost.Info info = (InitiatePost.Info) bean;
            // A null data field shows the empty notice and hides the list, while a non-null but
            // empty list is handed to the adapter unchanged.
            if (info.data != null) {
                mAdapter.setNewData(info.data);
            } else {
                empty_linear.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void initRefreshLayout() {
    }

    @Override
    public void initFail(String code) {
    }
}
