/*
 * Gives typed, non-null references to the views of the activity_wjdc layout: one Button, one
 * EditText, one LinearLayout and many TextViews, among them start and end time views. The inflate
 * overloads create the layout, and bind wraps an existing root view. Every path ends in
 * ViewDataBinding with R.layout.activity_wjdc, whose subclass locates the views and passes them to
 * the protected constructor. The views are stored in final fields that callers read directly.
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

public abstract class ActivityWjdcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editDyrc;

  /**
   * Declared as TextView, so callers get only TextView methods from this field unless they cast
   * it.
   */
  @NonNull
  public final TextView editFy;

  /**
   * This is the only layout container exposed here. The sections included from other layouts are
   * held privately in ActivityWjdcBindingImpl and cannot be reached through this class.
   */
  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyjg;

  @NonNull
  public final TextView tvDyqy;

  @NonNull
  public final TextView tvDyzt;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSyqd;

  @NonNull
  public final TextView tvXfz;

  @NonNull
  public final TextView tvXing1;

  @NonNull
  public final TextView tvYhry;

  @NonNull
  public final TextView tvZdjg;

  /**
   * Parameters are in alphabetical field order. Because most of them share the TextView type, a
   * subclass that swaps two arguments still compiles but wires the wrong views.
   */
  protected ActivityWjdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editDyrc, TextView editFy, LinearLayout layoutFws, TextView tvDycp,
      TextView tvDyjg, TextView tvDyqy, TextView tvDyzt, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvHtbh, TextView tvHz, TextView tvName1, TextView tvQt,
      TextView tvStartTime, TextView tvSyqd, TextView tvXfz, TextView tvXing1, TextView tvYhry,
      TextView tvZdjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editDyrc = editDyrc;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvDycp = tvDycp;
    this.tvDyjg = tvDyjg;
    this.tvDyqy = tvDyqy;
    this.tvDyzt = tvDyzt;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvHz = tvHz;
    this.tvName1 = tvName1;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvSyqd = tvSyqd;
    this.tvXfz = tvXfz;
    this.tvXing1 = tvXing1;
    this.tvYhry = tvYhry;
    this.tvZdjg = tvZdjg;
  }

  /**
   * Inflates with no parent and without attaching, using the default component. The root element's
   * layout_ parameters are therefore ignored.
   */
  @NonNull
  public static ActivityWjdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWjdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWjdcBinding>inflateInternal(inflater, R.layout.activity_wjdc, null, false, component);
  }

  /**
   * Supply the eventual container as root so its layout parameters apply. Pass attachToRoot true
   * only when the view should be added to root immediately.
   */
  @NonNull
  public static ActivityWjdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWjdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWjdcBinding>inflateInternal(inflater, R.layout.activity_wjdc, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_wjdc; the result is cast to ActivityWjdcBinding.
   */
  @NonNull
  public static ActivityWjdcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWjdcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWjdcBinding)bind(component, view, R.layout.activity_wjdc);
  }
}
