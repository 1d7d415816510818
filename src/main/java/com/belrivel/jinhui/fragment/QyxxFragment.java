/*
 * Shows a paged list of type-2 messages for the signed-in user, with pull-to-refresh, load-more,
 * tap-to-open and long-press delete. Listeners set up in init() change the shared page field and
 * call initData(), which asks CommonPresenter for that page. The presenter reports back through
 * initSuccess, which handles either a message page or a delete result depending on its type, or
 * through initFail. delPosition carries the row chosen for deletion over to the moment the delete
 * response arrives.
 */
package com.belrivel.jinhui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.MessageDetailActivity;
import com.belrivel.jinhui.adapter.MessageAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpFragment;
import com.belrivel.jinhui.conn.DeleteMessagePost;
import com.belrivel.jinhui.conn.GetMessagePost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.dialog.CommonDialog;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = CommonPresenter.class)
public class QyxxFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Page the next request asks for. Refresh and resume reset it to 1, load-more raises it before
     * asking, and a failed load-more lowers it again.
     */
    private int page = 1;
    private MessageAdapter messageAdapter;
    /** The message type listed: 2, the company messages (XtxxFragment lists 1, the system ones). */
    int type = 2;

    @BoundView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void init() {

        // The empty view set below is shown whenever the adapter holds no rows, including after a
        // first page with no data. initListener() needs messageAdapter, so it has to run after the
        // adapter is created.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageAdapter(R.layout.item_message);
        recyclerview.setAdapter(messageAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        messageAdapter.setEmptyView(emptyView);
        initListener();
    }

    private void initListener() {
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request goes out. For example, with pages 1 and 2
                // shown, reaching the bottom asks for page 3.
                page++;
                initData();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more stays off while page 1 is pending, so a scroll cannot raise page
                // during the refresh. initSuccess and initFail turn it back on.
                messageAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        // The spinner shows from the start and is cleared by the first response, which the request
        // from onResume triggers.
        mSwipeRefreshLayout.setRefreshing(true);


        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked read only in local data, and notifyItemChanged redraws just
                // that row. No request is made here.
                messageAdapter.getData().get(position).is_read = "1";
                messageAdapter.notifyItemChanged(position);
                Intent intent = new Intent(getContext(), MessageDetailActivity.class);
                intent.putExtra("id", messageAdapter.getData().get(position).id);
                getContext().startActivity(intent);
            }
        });

        messageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new CommonDialog(getContext(), "提示", "确定删除 ？") {
                    @Override
                    public void onAffirm() {
                        // The row is remembered because the delete response reaches initSuccess
                        // later and does not say which row it was for.
                        delPosition = position;
                        // The id is joined with an empty string so that delNews receives it as a
                        // String.
                        mPresenter.delNews(getActivity(), messageAdapter.getData().get(position).id + "", BaseApplication.BasePreferences.getUserID(), true);
                        dismiss();
                    }
                }.show();
                // Returning true consumes the long press, so the item click listener does not also
                // open the detail page.
                return true;
            }
        });

    }

    /**
     * -1 means no delete has been confirmed yet. After a delete the value stays at the last chosen
     * position.
     */
    private int delPosition = -1;

    private void initData() {
        mPresenter.getMessage(getActivity(), page, type, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof GetMessagePost.Info) {
            GetMessagePost.Info info = (GetMessagePost.Info) bean;
            // A late answer to a page asked before the list started over is dropped.
            if (info.data.current_page != page) return;
            mSwipeRefreshLayout.setRefreshing(false);
            messageAdapter.setEnableLoadMore(true);
            int size = 0;
            if (info.data.data != null) {
                size = info.data.data.size();
            }
            // Page 1 replaces the whole list. An empty page 1 clears the list, which brings up the
            // empty view.
            if (page == 1) {
                //显示默认界面
                if (size == 0) {
                    messageAdapter.setNewData(new ArrayList<>());
                } else {
                    messageAdapter.setNewData(info.data.data);
                }
            } else {
                // Later pages are appended. A page with no rows calls loadMoreEnd, which stops
                // further load-more requests.
                if (size > 0) {
                    messageAdapter.addData(info.data.data);
                    messageAdapter.notifyDataSetChanged();
                    messageAdapter.loadMoreComplete();
                } else {
                    messageAdapter.loadMoreEnd();
                }
            }
        } else if (bean instanceof DeleteMessagePost.Info) {
            ToastUtils.showLong("删除成功");
            if (delPosition != -1) {
                messageAdapter.remove(delPosition);
            }
        }
    }

    @Override
    public void initFail(String code) {
        // Only a failed load-more rolls back. For example, if page 3 fails, page drops to 2, and
        // the next load-more asks for 3 again. A failed refresh leaves page at 1.
        if (page > 1 && messageAdapter.isLoading()) {
            page--;
            messageAdapter.loadMoreFail();
        }
        messageAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1. This covers the first display and the return from the
        // detail activity.
        page = 1;
        initData();

    }
}
