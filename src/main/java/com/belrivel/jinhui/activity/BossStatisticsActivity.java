/*
 * Loads the current user's BOSS statistics and draws them in two charts: a line chart of monthly
 * averages and a grouped bar chart of monthly amounts. init sends the request, and initSuccess
 * parses the month and value strings into the line-chart entry lists, xValues and chartDataMap.
 * initSuccess then calls initView for the line chart and initBarChart, which ends by calling
 * showBarChart. initBarChart and showBarChart read xValues, chartDataMap and the barChart field,
 * so they rely on initSuccess having filled the first two and on init having looked up the chart
 * view.
 */
package com.belrivel.jinhui.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.GetBossStatisticsInfoPost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.MyMarkerView;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * boss统计
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class BossStatisticsActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    /**
     * Line-chart points for the first data set, from task_score_list: x is the month number and y
     * the average; the list is rebuilt on each response.
     */
    ArrayList<Entry> values1 = new ArrayList<>();
    /**
     * Points for the second line data set, built the same way from col_num_avg.
     */
    ArrayList<Entry> values2 = new ArrayList<>();
    private YAxis rightAxis;
    private YAxis leftAxis;
    private Legend legend;
    private LimitLine limitLine;
    private XAxis xAxis;
    /**
     * Bar series keyed by legend name; insertion order is kept, so each series takes the color at
     * the same position in colors.
     */
    LinkedHashMap<String, List<Float>> chartDataMap;
    /**
     * Month labels for the bar chart, taken from task_cost_list only; their count also sets the
     * x-axis maximum.
     */
    List<String> xValues;
    List<Float> yValue1;
    List<Float> yValue2;
    @PresenterVariable
    private CommonPresenter mPresenter;
    private BarChart barChart;

    /**
     * Styles the line chart and fills it from values1 and values2. If the chart already holds data
     * sets, the new values are swapped in and the chart is notified, so the styling is kept;
     * otherwise both styled sets are built and attached.
     */
    private void initView() {
        final LineChart mChart = findViewById(R.id.chart);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        mChart.getAxisRight().setEnabled(false);

        setMaxUI(mChart);
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        //不画网格线
        xAxis.setDrawGridLines(false);
        //显示为月份
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // For example, 3.0 is shown as 3月; a fractional position is truncated.
                return (int) value + "月";
            }
        });
        //每段间隔为1
        xAxis.setGranularity(1.0f);

        YAxis leftAxis = mChart.getAxisLeft();

        xAxis.setTextSize(ColorUtils.getColor(R.color.color_CCCCCC));
        mChart.getDescription().setEnabled(false);
        // The y axis starts at zero, with no padding above or below the data range.
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setSpaceTop(0);
        mChart.getAxisLeft().setSpaceBottom(0);
        //网格虚线
        leftAxis.enableGridDashedLine(10,10,0);
        leftAxis.setMinWidth(0);
        leftAxis.setTextSize(ColorUtils.getColor(R.color.color_CCCCCC));

        // Index 1 is read whenever index 0 exists, because the else branch always adds both sets
        // together.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(values1);
            ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setValues(values2);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            //先设好样式
            set1 = new LineDataSet(values1, "月任务量");
            set1.setColor(ColorUtils.getColor(R.color.color_179CE7));
            //设置圆点颜色
            set1.setCircleColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            //高亮指示线为虚线
            set1.enableDashedHighlightLine(10f,5f,0f);
            set1.setHighlightLineWidth(1f);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setValueTextSize(9f);
            //设定折线中间是实的，还是空心的
            set1.setDrawFilled(true);
            //折线里面的颜色
            set1.setFillColor(ColorUtils.getColor(R.color.color_21179CE7));
            // Point values are not drawn; a highlighted point shows the dashed highlight line and
            // the marker from setMaxUI.
            set1.setDrawValues(false);

            //先设好样式
            LineDataSet set2;
            set2 = new LineDataSet(values2, "月流量");
            //设置线的颜色
            set2.setColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setCircleColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setHighlightLineWidth(1f);
            set2.setHighlightEnabled(true);
            set2.enableDashedHighlightLine(10f,5f,0f);
            set2.setHighLightColor(ColorUtils.getColor(R.color.color_8ACB3F));
            //线宽
            set2.setLineWidth(2f);
            //节点圆圈半径
            set2.setCircleRadius(3f);
            //点上的text大小
            set2.setValueTextSize(10f);
            //设定折线中间是实的，还是空心的
            set2.setDrawFilled(true);
            //折线里面的颜色
            set2.setFillColor(ColorUtils.getColor(R.color.color_218ACB3F));
            //折线上text颜色
            set2.setValueTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
            set2.setDrawValues(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2); // add the datasets
            //创建一个数据集的数据对象
            LineData data = new LineData(dataSets);
            //设置数据
            mChart.setData(data);
            mChart.invalidate();
        }

    }

    @Override
    public void init() {
        title_factory1_tx.setText("统计");
        // The charts are built only when the response reaches initSuccess.
        initData();
        barChart = findViewById(R.id.barchat);
    }
    List<Integer> colors;

    private void initBarChart() {
        // One color per series in chartDataMap, matched by position; initSuccess puts exactly two
        // series in the map, so both indices exist.
        colors = Arrays.asList(getResources().getColor(R.color.color_179CE7), getResources().getColor(R.color.color_8ACB3F));

        barChart.setBackgroundColor(Color.WHITE);
        //是否绘制网格背景
        barChart.setDrawGridBackground(false);
        //是否绘制柱形阴影
        barChart.setDrawBarShadow(false);
        //是否高亮整个柱
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        // 设置动画
        barChart.animateY(1000, Easing.Linear);
        barChart.animateX(1000, Easing.Linear);
        // 设置X轴
        xAxis = barChart.getXAxis();
        //设置X坐标轴显示的位置。BOTTOM（在底部显示）、BOTH_SIDED（两边都显示）、BOTTOM_INSIDE（在底部的内部显示）、TOP_INSIDE（在顶部的内部显示）、TOP（在顶部显示）、
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴的最小值
        xAxis.setAxisMinimum(0f);
        //当坐标轴具有间隔大小时，应该使用此方法，否则点可能会显示不均匀，图表上的点数会略有不同，这是为了防止标签重复。
        xAxis.setGranularity(1f);
        //不显示x轴线
        xAxis.setDrawAxisLine(false);
        // 绘制左边Y轴
        leftAxis = barChart.getAxisLeft();
        // 绘制右边Y轴
        rightAxis = barChart.getAxisRight();
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);

        //使用setDrawGridLines(boolean enabled) 方法来确定是否绘制图表网格
        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);

        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        //隐藏右边Y轴
        rightAxis.setEnabled(false);
        // 设置图例
        legend = barChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);

        //网格虚线
        leftAxis.enableGridDashedLine(10,10,0);

        // 显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setEnabled(false);
        xAxis.setAxisMinimum(0f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        xAxis.setAxisMinimum(0f);

        // For example, six months give a range from 0 to 6, one unit per group, which matches the
        // group width worked out in showBarChart.
        xAxis.setAxisMaximum(xValues.size());

        leftAxis.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
        xAxis.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
        // Labels sit in the middle of each group (0.5, 1.5 and so on), and the formatter in
        // showBarChart turns them back into indices.
        xAxis.setCenterAxisLabels(true);
        showBarChart();
    }


    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(false);//不显示柱状图上方的数值
    }


    /**
     * Turns each map entry into a BarDataSet with x set to the position in its list, then groups
     * the sets so that group i spans x from i to i+1 and lines up with the centered labels.
     */
    public void showBarChart() {
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, List<Float>> entry : chartDataMap.entrySet()) {
            //name 名字，动态添加数据
            String name = entry.getKey();
            List<Float> list = entry.getValue();
            //每个点数据
            List<BarEntry> yVals = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                // x is the list index, not the month; groupBars below moves the bars to their
                // places.
                yVals.add(new BarEntry(i, list.get(i)));
            }
            //一组数据
            BarDataSet setTask = new BarDataSet(yVals, name);
            //动态设置颜色
            initBarDataSet(setTask, colors.get(index));
            // 添加到dataset集合
            iBarDataSets.add(setTask);
            index++;
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A centred value such as 2.5 becomes index 2. The modulo wraps any index past the
                // end; an empty xValues gives no label.
                if (xValues.isEmpty()) {
                    return "";
                }
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int)value +"%";
            }
        });
        BarData data = new BarData(iBarDataSets);
        //设置柱的宽度
        float barWidth = 0.7f / chartDataMap.size();
        //分组起始位置
        float groupX = 0f;
        float barSpace = 0f;
        //必须全部设置完成后在调用，并考虑前后间距、柱形图宽度、柱形图之间的间距、组间间距最后需要刚好等于1
        data.setBarWidth(barWidth);
        //必须设置间隔才是分组柱形图   否则就是普通的图表了
        data.groupBars(groupX, 0.3f, barSpace);
        barChart.setData(data);
    }

    private void initData() {
        // Asks for the statistics of the stored user; the result is handled in initSuccess.
        mPresenter.getBossStatisticsData(this,
                BaseApplication.BasePreferences.getUserID(),true);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_boss_statistics;
    }

    /**
     * Failures are ignored, and both charts stay empty.
     */
    @Override
    public void initFail(String code) {

    }

    @Override
    public void initSuccess(Object bean) {
        // Only GetBossStatisticsInfoPost.Info is handled; any other response is ignored.
        if (bean instanceof GetBossStatisticsInfoPost.Info){
            GetBossStatisticsInfoPost.Info info = (GetBossStatisticsInfoPost.Info) bean;
            GetBossStatisticsInfoPost.DataBean data = info.data;
            values1 = new ArrayList<>();
            for (GetBossStatisticsInfoPost.DataBean.TaskScoreBean dataBean:data.task_score_list){
                // Month and average arrive as strings, so a non-numeric value throws here before
                // either chart is drawn.
                values1.add(new Entry(Integer.parseInt(dataBean.month),Float.parseFloat(dataBean.average)));
            }
            values2 = new ArrayList<>();
            for (GetBossStatisticsInfoPost.DataBean.TaskScoreBean dataBean:data.col_num_avg){
                values2.add(new Entry(Integer.parseInt(dataBean.month),Float.parseFloat(dataBean.average)));
            }
            // The line chart is drawn only after both of its point lists have been rebuilt.
            this.initView();
            chartDataMap = new LinkedHashMap<>();
            xValues = new ArrayList<>();
            yValue1 = new ArrayList<>();
            yValue2 = new ArrayList<>();

            // Bar labels and the first series come from task_cost_list, and the second series from
            // col_num_list; if the lists differ in length, the shorter series has no bars for the
            // missing months.
            for (GetBossStatisticsInfoPost.DataBean.TaskCostBean dataBean:data.task_cost_list){
                xValues.add(dataBean.month);
                yValue1.add(Float.parseFloat(dataBean.num));
            }
            for (GetBossStatisticsInfoPost.DataBean.TaskCostBean dataBean:data.col_num_list){
                yValue2.add(Float.parseFloat(dataBean.num));
            }
            // Insertion order sets the series order, so the first series uses color_179CE7 and the
            // second color_8ACB3F.
            chartDataMap.put("结算金额统计", yValue1);
            chartDataMap.put("流量统计",yValue2);
            initBarChart();
        }
    }

    /**
     * Attaches a MyMarkerView built from custom_marker_view as the chart's marker for highlighted
     * points.
     */
    private void setMaxUI(LineChart mChart) {

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);
    }
}
