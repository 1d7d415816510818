/*
 * Holds typed references to the two charts of activity_boss_statistics, a BarChart and a
 * LineChart. The inflate overloads build the tree from R.layout.activity_boss_statistics, and the
 * bind overloads wrap a tree that is already inflated. Both end in ViewDataBinding, which fills
 * the final fields through the protected constructor. The overloads without a component add
 * DataBindingUtil's default component and forward.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for R.layout.activity_boss_statistics: each view with an id in that layout, in a final
 * field named after the id.
 */
public abstract class ActivityBossStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barchat;

  @NonNull
  public final LineChart chart;

  /**
   * Stores both charts once. _localFieldCount goes up to ViewDataBinding, which keeps that many
   * slots for watched fields.
   */
  protected ActivityBossStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barchat, LineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barchat = barchat;
    this.chart = chart;
  }

  /**
   * With attachToRoot false, root only lends its layout params and does not get the new view as a
   * child.
   */
  @NonNull
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the layout id fixed to R.layout.activity_boss_statistics.
    return ViewDataBinding.<ActivityBossStatisticsBinding>inflateInternal(inflater, R.layout.activity_boss_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBossStatisticsBinding>inflateInternal(inflater, R.layout.activity_boss_statistics, null, false, component);
  }

  @NonNull
  public static ActivityBossStatisticsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_boss_statistics tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding built from R.layout.activity_boss_statistics.
    return (ActivityBossStatisticsBinding)bind(component, view, R.layout.activity_boss_statistics);
  }
}
