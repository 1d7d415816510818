/*
 * Declares typed, non-null references to the views of activity_xsxstg and the static ways to get
 * an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_xsxstg, and bind casts what ViewDataBinding.bind returns for that layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The fields
 * are set once, in the protected constructor, which a concrete subclass calls with views already
 * found in the inflated tree.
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
 * Binding for R.layout.activity_xsxstg: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityXsxstgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Declared as a TextView, not an EditText, so callers get only TextView methods through this
   * field.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editTgks;

  @NonNull
  public final EditText editTglj;

  /**
   * The only container among the fields; the rest are a Button, EditTexts and TextViews.
   */
  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCpzs;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvDyft;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGzh;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvJhpt;

  @NonNull
  public final TextView tvKqfw;

  @NonNull
  public final TextView tvPpxc;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgcp;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvTgjgqy;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  /**
   * Arguments are taken by position and stored unchanged, so a subclass must pass each view in
   * exactly this parameter order; _localFieldCount tells the base class how many observable fields
   * it will track.
   */
  protected ActivityXsxstgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editTgks, EditText editTglj,
      LinearLayout layoutFws, TextView tvCpzs, TextView tvDy, TextView tvDyft, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvGzh, TextView tvHtbh, TextView tvJhpt,
      TextView tvKqfw, TextView tvPpxc, TextView tvQt, TextView tvStartTime, TextView tvTgcp,
      TextView tvTgjg, TextView tvTgjgqy, TextView tvTx, TextView tvXxsj, TextView tvYxgt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editTgks = editTgks;
    this.editTglj = editTglj;
    this.layoutFws = layoutFws;
    this.tvCpzs = tvCpzs;
    this.tvDy = tvDy;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGzh = tvGzh;
    this.tvHtbh = tvHtbh;
    this.tvJhpt = tvJhpt;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
    this.tvTgjg = tvTgjg;
    this.tvTgjgqy = tvTgjgqy;
    this.tvTx = tvTx;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
  }

  @NonNull
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, and uses the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityXsxstgBinding>inflateInternal(inflater, R.layout.activity_xsxstg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsxstgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent supplies layout params; the caller
    // places the returned root.
    return ViewDataBinding.<ActivityXsxstgBinding>inflateInternal(inflater, R.layout.activity_xsxstg, null, false, component);
  }

  @NonNull
  public static ActivityXsxstgBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsxstgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast assumes the view came
    // from activity_xsxstg.
    return (ActivityXsxstgBinding)bind(component, view, R.layout.activity_xsxstg);
  }
}
