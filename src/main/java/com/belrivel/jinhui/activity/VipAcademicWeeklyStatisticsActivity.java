/*
 * Shows a member's monthly statistics screen. init sets the data-bound layout and asks
 * CommonPresenter for the logged-in user's statistics, and the answer comes back through
 * initSuccess or initFail. initSuccess turns the two monthly lists of the AuthStaitcsPost response
 * into chart points held in values1 and values2, and initView then draws them as two filled lines
 * on one LineChart. The same response fills four seek bars and four text views from the
 * current-month task counts and scores. initDataPayType then draws a two-slice pie from the plat
 * and mem proportions.
 */
package com.belrivel.jinhui.activity;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.AuthStaitcsPost;
import com.belrivel.jinhui.databinding.ActivityVipAcademicWeeklyStatisticsBinding;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.MyMarkerView;
import com.zcx.helper.bound.BoundView;

import java.text.DecimalFormat;
import java.util.ArrayList;

@CreatePresenter(presenter = {CommonPresenter.class})
public class VipAcademicWeeklyStatisticsActivity extends BaseMvpActivity implements CommonView<Object> {
    private ActivityVipAcademicWeeklyStatisticsBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    // Chart points with the month number on x. initSuccess replaces both lists before initView
    // reads them, and initView's refill branch puts values1 into set 0 and values2 into set 1.
    ArrayList<Entry> values1 = new ArrayList<>();
    ArrayList<Entry> values2 = new ArrayList<>();

    private void initView() {
        LineChart mChart = (LineChart) findViewById(R.id.chart);

        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getAxisRight().setEnabled(false);
        setMaxUI(mChart);
        mChart.getLegend().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // X values are month numbers from the response, so the label is the integer part plus the
        // month character; for example 7.0 becomes "7月".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value) + "月";
            }
        });
        // A step of 1 stops the axis from labelling fractional positions, which the int cast would
        // show as repeated months such as two "7月" labels.
        xAxis.setGranularity(1f);
        YAxis volume_lineChart = mChart.getAxisLeft();

        xAxis.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));
        volume_lineChart.setTextColor(ColorUtils.getColor(R.color.color_CCCCCC));

        mChart.getDescription().setEnabled(false);
        //设置坐标轴Y标识的最小值
        mChart.getAxisLeft().setAxisMinimum(0f);
        //设置Y轴坐标右边多余的空白值 相对于 Y轴上 一个点的距离 就比如 最上面画的6   6后面有点位置和 Y轴坐标的6 隔开很多 这个距离就是 超过了6 的空次 倍数
              mChart.getAxisLeft().setSpaceTop(0f);
        //设置Y轴坐标左边多余的空白值 相对于 Y轴上 一个点的距离 就比如 最上面画的6   6后面有点位置和 Y轴坐标的6 隔开很多 这个距离就是 超过了6 的空次 倍数
              mChart.getAxisLeft().setSpaceBottom(0f);


        volume_lineChart.enableGridDashedLine(10f, 10f, 0f);
        volume_lineChart.setMinWidth(0f);//Y表现坐标宽度为0


        // This branch runs when the chart already holds data, as when a second response arrives;
        // the existing sets are refilled in place. Index 1 exists because the else branch always
        // adds exactly two sets. Both notify calls are needed: one updates the data's own bounds
        // and the other makes the chart recalculate before the next draw.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(values1);
            ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setValues(values2);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            //月任务量
            LineDataSet set1;

            // Blue series built from task_num_list, with the area under the line filled. Point
            // values are not drawn, and tapping a point highlights it with a dashed line.
            set1 = new LineDataSet(values1, "月任务量");

            set1.setColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setCircleColor(ColorUtils.getColor(R.color.color_179CE7));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighlightLineWidth(1f);//高亮的线宽
            set1.setHighlightEnabled(true);//启用点击高亮线
            set1.setHighLightColor(ColorUtils.getColor(R.color.color_179CE7));//设置点击交点后显示高亮线的颜色
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFillColor(ColorUtils.getColor(R.color.color_21179CE7));
            set1.setDrawValues(false);

//月流量
            LineDataSet set2;

            // Green series built from col_num_list, styled the same way as set1 apart from its
            // colors and value text size.
            set2 = new LineDataSet(values2, "月流量");
            set2.setColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setCircleColor(ColorUtils.getColor(R.color.color_8ACB3F));
            set2.setHighlightLineWidth(1f);//高亮的线宽
            set2.setHighlightEnabled(true);//启用点击高亮线
            set2.enableDashedHighlightLine(10f, 5f, 0f);
            set2.setHighLightColor(ColorUtils.getColor(R.color.color_8ACB3F));//设置点击交点后显示高亮线的颜色
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setValueTextSize(10f);
            set2.setDrawFilled(true);
            set2.setFillColor(ColorUtils.getColor(R.color.color_218ACB3F));
            set2.setDrawValues(false);


            // Order matters here: set1 becomes index 0 and set2 index 1, which is what the refill
            // branch above relies on.
            ArrayList<ILineDataSet> sets = new ArrayList<>();
            sets.add(set1);
            sets.add(set2);

            LineData data = new LineData(sets);

            // set data
            mChart.setData(data);
            // Forces a redraw so the new data shows at once.
            mChart.invalidate();


        }
    }


    @Override
    public void init() {
        // The binding must be assigned before initData runs, because the response handler writes
        // to its views.
        binding = DataBindingUtil.setContentView(this, getContentView());
        title_factory1_tx.setText("学术周报统计");

        initData();
    }

    private void initData() {
        // The result is delivered to initSuccess or initFail, and initSuccess is the only place
        // that draws the charts.
        mPresenter.statisticsAuthStaitcs(this, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void initSuccess(Object data) {
        // Any other result type is ignored, so nothing is drawn for it.
        if (data instanceof AuthStaitcsPost.Info) {
            AuthStaitcsPost.DataBean mData = ((AuthStaitcsPost.Info) data).data;
            // Fresh lists replace the field objects, so a repeated response does not append to the
            // old points.
            values1 = new ArrayList<>();
            for (AuthStaitcsPost.TjItem item : mData.task_num_list
            ) {
                // Both strings are parsed; for example month "3" with num "12.5" gives point (3,
                // 12.5). A non-numeric string throws NumberFormatException and stops the rest of
                // this handler.
                values1.add(new Entry(Integer.parseInt(item.month), Float.parseFloat(item.num)));
            }
            values2 = new ArrayList<>();
            for (AuthStaitcsPost.TjItem item : mData.col_num_list
            ) {
                values2.add(new Entry(Integer.parseInt(item.month), Float.parseFloat(item.num)));
            }
            initView();

            // Completion percentage: a float divided by an int gives a float. For example,
            // finished "3" of total "4" gives 0.75 × 100 = 75, and the cast truncates toward zero.
            binding.seekbarRwwcNum.setProgress((int) (Float.parseFloat(mData.dangyue_platfom_task_finish_num) / Integer.parseInt(mData.dangyue_platfom_task_num) * 100));
            // Dividing by 100 and multiplying by 100 leaves the score itself, so a score of "87.6"
            // sets progress 87 after truncation.
            binding.seekbarRwwcFen.setProgress((int) (Double.parseDouble(mData.dangyue_platfom_task_score) / 100 * 100));
            // Same ratio as the platform bar, computed from the member task counts.
            binding.seekbarGrwcNum.setProgress((int) (Float.parseFloat(mData.dangyue_mem_task_finish_num) / Integer.parseInt(mData.dangyue_mem_task_num) * 100));
            binding.seekbarGrwcFen.setProgress((int) (Double.parseDouble(mData.dangyue_mem_task_score) / 100 * 100));

            // The text views show the raw strings from the response, not the parsed numbers.
            binding.tvRwwccs.setText(mData.dangyue_platfom_task_finish_num);
            binding.tvRwwcjf.setText(mData.dangyue_platfom_task_score);
            binding.tvGrwccs.setText(mData.dangyue_mem_task_finish_num);
            binding.tvGrwcjf.setText(mData.dangyue_mem_task_score);


            // Both proportion strings must parse as floats, or this call throws before the pie is
            // drawn.
            initDataPayType(Float.parseFloat(mData.plat_zhan_pro),Float.parseFloat(mData.mem_zhan_pro));
        }

    }

    @Override
    public void initFail(String error) {

    }

    private void setMaxUI(LineChart mChart) {
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }


    // Draws a two-slice pie. With setUsePercentValues on, the chart turns the raw values into
    // shares of their total, so 30 and 10 become 75 and 25. Colors follow entry order: the plat
    // slice gets color_037dc2 and the mem slice gets color_7DD219.
    private void initDataPayType(float platPercent,float memPercent) {

        binding.piechart.setCenterText("");
        PieChart mChart = binding.piechart;
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // The slices grow in over 1400 ms with an ease-in-out curve.
        mChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        entries.add(new PieEntry(platPercent, "", getResources().getDrawable(R.mipmap.choose_close)));
        entries.add(new PieEntry(memPercent, "", getResources().getDrawable(R.mipmap.choose_close)));


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setIconsOffset(new MPPointF(0, 40));

        ArrayList<Integer> colors = new ArrayList<Integer>();
        mChart.setDrawHoleEnabled(false);
        colors.add(getResources().getColor(R.color.color_037dc2));
        colors.add(getResources().getColor(R.color.color_7DD219));

        dataSet.setColors(colors);

        dataSet.setSliceSpace(5f);
        dataSet.setSelectionShift(5f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The pattern "##0" prints a whole number with at least one digit, so 74.6 becomes
                // "75%" and 0.2 becomes "0%".
                DecimalFormat format = new DecimalFormat("##0");
                return format.format(value)+"%";
            }
        });
        data.setValueTextSize(20f);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);

        // Clears any slice still highlighted from an earlier draw.
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip_academic_weekly_statistics;
    }


}
