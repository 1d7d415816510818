/*
 * Holds typed references to the twelve views with ids in the form layout and offers the static
 * inflate and bind entry points. The protected constructor takes the views in alphabetical order
 * of field name and stores each one in a final field. ActivityBlsjygzBindingImpl supplies these
 * views by casting slots of the mapped view array. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_blsjygz, and bind casts the binding found
 * on an existing root view.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

/**
 * Binding for R.layout.activity_blsjygz: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityBlsjygzBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * editFy is typed TextView, not EditText, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView editFy;

  /**
   * editQzbl is the one field here typed EditText.
   */
  @NonNull
  public final EditText editQzbl;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGljg;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvLyqy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgcp;

  /**
   * Parameter order must match the cast order in ActivityBlsjygzBindingImpl's constructor. A swap
   * between two TextViews assigns the wrong view; a swap across types throws ClassCastException
   * there.
   */
  protected ActivityBlsjygzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editQzbl, LinearLayout layoutFws,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvGljg, TextView tvHtbh,
      TextView tvLyqy, TextView tvStartTime, TextView tvTgcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editQzbl = editQzbl;
    this.layoutFws = layoutFws;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGljg = tvGljg;
    this.tvHtbh = tvHtbh;
    this.tvLyqy = tvLyqy;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
  }

  @NonNull
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component object explicitly; the others fill in
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityBlsjygzBinding>inflateInternal(inflater, R.layout.activity_blsjygz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlsjygzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityBlsjygzBinding>inflateInternal(inflater, R.layout.activity_blsjygz, null, false, component);
  }

  @NonNull
  public static ActivityBlsjygzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlsjygzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_blsjygz.
    return (ActivityBlsjygzBinding)bind(component, view, R.layout.activity_blsjygz);
  }
}
