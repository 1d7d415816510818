/*
 * Fetches the current user's statistics through the shared presenter and draws two monthly series
 * on a line chart. init sets the title and sends the request. The presenter answers in
 * initSuccess, which rebuilds values1 and values2 from the response and only then calls initView,
 * so the chart is styled and filled after the data arrives. initView creates both data sets the
 * first time and, when the chart already holds data, swaps in the new value lists instead.
 * Failures are ignored, so the chart simply stays empty.
 */
package com.belrivel.jinhui.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.AuthStaitcsPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.MyMarkerView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

/**
 * 学术周报统计折线图
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class AcademicWeeklyStatisticsActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @PresenterVariable
    private CommonPresenter mPresenter;
    //月任务量
    ArrayList<Entry> values1 = new ArrayList<>();
    //流量
    ArrayList<Entry> values2 = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_academic_weekly_statistics;
    }

    /**
     * Applies axis, marker and styling setup on every call, then fills the chart from values1 and
     * values2; it must run after initSuccess has built those lists, because both start empty.
     */
    private void initView(){
        LineChart lineChart = findViewById(R.id.chart);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getAxisRight().setEnabled(false);
        setMaxUI(lineChart);
        lineChart.getLegend().setEnabled(false);
        XAxis xAxis1 = lineChart.getXAxis();
        xAxis1.setDrawGridLines(false);
        xAxis1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Entries use the month number as x, so a tick at 3.0 reads "3月"; the int cast
                // truncates any fractional position.
                return ((int) value) + "月";
            }
        });
        // A granularity of 1 keeps ticks on whole months, so the truncating formatter never shows
        // the same month on two adjacent ticks.
        xAxis1.setGranularity(1f);
        YAxis axisLeft = lineChart.getAxisLeft();
        xAxis1.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
        axisLeft.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
        lineChart.getDescription().setEnabled(false);
        // The y axis starts at zero with no extra padding above or below the data range.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setSpaceTop(0f);
        lineChart.getAxisLeft().setSpaceBottom(0f);
        //背景虚线网格
        axisLeft.enableGridDashedLine(10f,10f,0f);
        axisLeft.setMinWidth(0f);
        // The update branch assumes data sets 0 and 1 exist in the order the else branch adds
        // them.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0){
            //已有数据集，只更新数值
            ((LineDataSet)lineChart.getData().getDataSetByIndex(0)).setValues(values1);
            ((LineDataSet)lineChart.getData().getDataSetByIndex(1)).setValues(values2);
            // The first call recomputes the data's min and max; the second makes the chart
            // recompute its axes from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        }else {
            //没有数据，就创建数据集
            LineDataSet set1 = new LineDataSet(values1, "月任务量");
            set1.setColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setCircleColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighlightLineWidth(1f);//十字线宽度
            set1.setHighlightEnabled(true);//就是那根虚线，可以在区域中点击的时候出现
            set1.setHighLightColor(ColorUtils.getColor(R.color.color_179CE7));//高亮线颜色
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);//是否在折线图下方填充
            set1.setFillColor(ColorUtils.getColor(R.color.color_21179CE7));
            // Point values are not drawn on the line; they show through the marker set up in
            // setMaxUI when a point is tapped.
            set1.setDrawValues(false);
            //流量
            LineDataSet set2 = new LineDataSet(values2, "月流量");
            set2.setColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setCircleColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setHighlightLineWidth(1f);//十字线宽度
            set2.setHighlightEnabled(true);//就是那根虚线，可以在区域中点击的时候出现
            set2.enableDashedHighlightLine(10f, 5f, 0f);
            set2.setHighLightColor(ColorUtils.getColor(R.color.color_8ACB3F));//高亮线颜色
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setValueTextSize(10f);
            set2.setDrawFilled(true);//是否在折线图下方填充
            set2.setFillColor(ColorUtils.getColor(R.color.color_218ACB3F));
            set2.setDrawValues(false);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            // Index 0 is set1 (values1) and index 1 is set2 (values2), which the update branch
            // relies on.
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
            lineChart.invalidate();
        }
    }

    @Override
    public void init() {
        title_factory1_tx.setText("学术周报统计");
        initData();
    }

    private void initData(){
        // Requests statistics for the stored user id; the reply reaches initSuccess, or initFail
        // on failure.
        mPresenter.statisticsAuthStaitcs(this, BaseApplication.BasePreferences.getUserID(),true);
    }
    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object bean) {
        // Any other response type is ignored.
        if (bean instanceof AuthStaitcsPost.Info){
            AuthStaitcsPost.Info info = (AuthStaitcsPost.Info) bean;
            AuthStaitcsPost.DataBean dataBean = info.data;
            // New lists replace the old ones, so the update branch in initView hands these new
            // references to the data sets.
            values1 = new ArrayList<>();
            for (AuthStaitcsPost.TjItem item:dataBean.task_num_list){
                // Month and count arrive as strings; month "5" with num "12.5" becomes Entry(5,
                // 12.5). A non-numeric string throws NumberFormatException here, and a null list
                // throws when iterated.
                values1.add(new Entry(Integer.parseInt(item.month),Float.parseFloat(item.num)));
            }
            values2 = new ArrayList<>();
            for (AuthStaitcsPost.TjItem item:dataBean.col_num_list){
                values2.add(new Entry(Integer.parseInt(item.month),Float.parseFloat(item.num)));
            }

            initView();
        }
    }

    /**
     * Attaches a MyMarkerView inflated from custom_marker_view as the chart's tap marker;
     * setChartView links it to this chart.
     */
    private void setMaxUI(LineChart lineChart){
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        // set the marker to the chart
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }
}
