/*
 * Holds typed, non-null references to the views of the activity_vip_academic_weekly_statistics
 * layout: a LineChart and a PieChart from the charting library, four SeekBars and four TextViews.
 * Activity code reaches these views through the fields instead of looking them up by id. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's id. The runtime then
 * builds a subclass such as ActivityVipAcademicWeeklyStatisticsBindingImpl, which locates the
 * views and hands them to the protected constructor.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.belrivel.jinhui.R;

public abstract class ActivityVipAcademicWeeklyStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final SeekBar seekbarGrwcFen;

  @NonNull
  public final SeekBar seekbarGrwcNum;

  @NonNull
  public final SeekBar seekbarRwwcFen;

  @NonNull
  public final SeekBar seekbarRwwcNum;

  @NonNull
  public final TextView tvGrwccs;

  @NonNull
  public final TextView tvGrwcjf;

  @NonNull
  public final TextView tvRwwccs;

  @NonNull
  public final TextView tvRwwcjf;

  /**
   * Only a subclass calls this, after it has located the views. _localFieldCount tells the base
   * class how many observable fields to track. Each view is stored once in its final field and
   * never reassigned.
   */
  protected ActivityVipAcademicWeeklyStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, PieChart piechart, SeekBar seekbarGrwcFen,
      SeekBar seekbarGrwcNum, SeekBar seekbarRwwcFen, SeekBar seekbarRwwcNum, TextView tvGrwccs,
      TextView tvGrwcjf, TextView tvRwwccs, TextView tvRwwcjf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.piechart = piechart;
    this.seekbarGrwcFen = seekbarGrwcFen;
    this.seekbarGrwcNum = seekbarGrwcNum;
    this.seekbarRwwcFen = seekbarRwwcFen;
    this.seekbarRwwcNum = seekbarRwwcNum;
    this.tvGrwccs = tvGrwccs;
    this.tvGrwcjf = tvGrwcjf;
    this.tvRwwccs = tvRwwccs;
    this.tvRwwcjf = tvRwwcjf;
  }

  /**
   * Inflates the layout with no parent and does not attach it, using the default binding
   * component. With no parent, LayoutInflater ignores the root element's layout_ parameters, so
   * use the three-argument overload when the target container is known.
   */
  @NonNull
  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_vip_academic_weekly_statistics, null, false, component);
  }

  /**
   * With a non-null root, that parent's layout parameters are applied to the new view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipAcademicWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_vip_academic_weekly_statistics, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view is expected to
   * be the root of activity_vip_academic_weekly_statistics, because the result is cast to this
   * type.
   */
  @NonNull
  public static ActivityVipAcademicWeeklyStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipAcademicWeeklyStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVipAcademicWeeklyStatisticsBinding)bind(component, view, R.layout.activity_vip_academic_weekly_statistics);
  }
}
