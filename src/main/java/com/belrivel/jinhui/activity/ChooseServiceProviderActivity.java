/*
 * Shows service providers in a two-column grid where each tap toggles a provider's chosen state,
 * and on next opens TwoAcademicRepresentativeActivity with the chosen ids joined by commas plus
 * the incoming flag extra, then closes. init requests the list before building the adapter with
 * list still null; initSuccess later stores the reply in list and appends the same items to the
 * adapter. setCheck and getCheck both work through list, which is why a tapped cell's position can
 * index it directly.
 */
package com.belrivel.jinhui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.ServiceProviderListPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.util.List;

/**
 * 作用：选择服务商
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class ChooseServiceProviderActivity extends BaseMvpActivity implements CommonView<Object> {


    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.rv_choose)
    RecyclerView rv_choose;
    @BoundView(R.id.tv_next)
    TextView tv_next;

    /**
     * Null until the reply arrives; its items are the ones the adapter displays, and their
     * ischoose flags hold the selection.
     */
    List<ServiceProviderListPost.ServiceProviderItem> list;
    BaseQuickAdapter<ServiceProviderListPost.ServiceProviderItem, BaseViewHolder> adapter;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        mPresenter.ServiceList(this, false);

        // Background and check icon follow the item's ischoose flag, so redrawing after setCheck
        // is enough to show a change.
        adapter = new BaseQuickAdapter<ServiceProviderListPost.ServiceProviderItem, BaseViewHolder>(R.layout.item_choose_ser, list) {
            @Override
            protected void convert(final BaseViewHolder helper, ServiceProviderListPost.ServiceProviderItem item) {
                helper.setText(R.id.tv_name, item.service_no);
                if (item.isIschoose()) {
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_choose_ser_s);
                    helper.setImageResource(R.id.iv_choose, R.mipmap.choose_s);
                } else {
                    helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_choose_ser_n);
                    helper.setImageResource(R.id.iv_choose, R.mipmap.choose_n);
                }
                helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time, so
                        // it still matches after cells are rebound.
                        setCheck(helper.getAdapterPosition());
                    }
                });
            }
        };

        rv_choose.setLayoutManager(new GridLayoutManager(this, 2));
        rv_choose.setAdapter(adapter);

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getCheck())) {
                    UtilToast.show("亲选择服务商");
                } else {
                    // getCheck ends every id with a comma, so the substring drops only the last
                    // one: ids 3 and 7 give "3,7," and send "3,7"; flag passes through, 0 when
                    // none came in.
                    startActivity(new Intent(ChooseServiceProviderActivity.this, TwoAcademicRepresentativeActivity.class)
                            .putExtra("services", getCheck().substring(0, getCheck().length() - 1))
                            .putExtra("flag", getIntent().getIntExtra("flag", 0))
                    );
                    finish();
                }
            }
        });

    }

    @Override
    public void initFail(String tag) {
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ServiceProviderListPost.Info) {
            ServiceProviderListPost.Info info = (ServiceProviderListPost.Info) bean;

            // A null data list counts as zero items, so nothing is added, though list is still set
            // to null.
            int i = info.data == null ? 0 : info.data.size();
            list = info.data;
            if (i > 0) {
                adapter.addData(info.data);
            }
        }
    }

    //选中状态
    private void setCheck(int poi) {
        // Only the item at poi flips; a position outside the list, such as -1, matches nothing.
        for (int i = 0; i < list.size(); i++) {
            if (poi == i) {
                list.get(i).setIschoose(!list.get(i).isIschoose());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the comma-terminated ids in list order; an empty result means nothing is chosen,
     * which the next button checks.
     */
    private String getCheck() {
        String str = "";
        // no data loaded yet (or none returned): nothing selected
        if (list == null) {
            return str;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIschoose()) {
                str += list.get(i).id + ",";
            }
        }
        return str;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_service_provider;
    }
}
