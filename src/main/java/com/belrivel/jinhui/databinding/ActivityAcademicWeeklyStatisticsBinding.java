/*
 * Holds the typed view references of the weekly statistics layout and offers static ways to create
 * or attach one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_academic_weekly_statistics, and bind casts the binding found for an existing
 * view to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ActivityAcademicWeeklyStatisticsBindingImpl supplies
 * chart from the mapped views.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for R.layout.activity_academic_weekly_statistics: each view with an id in that layout,
 * in a final field named after the id.
 */
public abstract class ActivityAcademicWeeklyStatisticsBinding extends ViewDataBinding {
  /**
   * chart is final and set once in the constructor, so it refers to the same LineChart for the
   * binding's whole life.
   */
  @NonNull
  public final LineChart chart;

  protected ActivityAcademicWeeklyStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_academic_weekly_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAcademicWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.activity_academic_weekly_statistics, null, false, component);
  }

  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcademicWeeklyStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcademicWeeklyStatisticsBinding)bind(component, view, R.layout.activity_academic_weekly_statistics);
  }
}
