/*
 * Binding class for the activity_zdjgswbf layout that holds a direct reference to each view with
 * an id: one Button, two LinearLayouts and fourteen TextViews, with no EditText among them. Its
 * inflate overloads create the tree from that layout, and bind wraps an existing one. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, so both routes reach the same framework call.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class ActivityZdjgswbfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * This field is typed TextView despite the edit prefix, unlike the EditText of the same name in
   * ActivityYzxctgbfBinding, so EditText-only methods need a cast.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final LinearLayout layoutTgcp;

  @NonNull
  public final TextView tvCsqj;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvKqfw;

  @NonNull
  public final TextView tvPpxc;

  @NonNull
  public final TextView tvQtflcfw;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgcp;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  /**
   * Parameters follow the alphabetical field order. Apart from btnCommit and the two
   * LinearLayouts, every parameter is a TextView, so a subclass that passes two of them in the
   * wrong order still compiles and binds the wrong view.
   */
  protected ActivityZdjgswbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, LinearLayout layoutFws, LinearLayout layoutTgcp,
      TextView tvCsqj, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvKqfw, TextView tvPpxc, TextView tvQtflcfw, TextView tvStartTime, TextView tvTgcp,
      TextView tvTgjg, TextView tvXxsj, TextView tvYxgt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.layoutTgcp = layoutTgcp;
    this.tvCsqj = tvCsqj;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQtflcfw = tvQtflcfw;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
    this.tvTgjg = tvTgjg;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
  }

  @NonNull
  public static ActivityZdjgswbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityZdjgswbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_zdjgswbf into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityZdjgswbfBinding>inflateInternal(inflater, R.layout.activity_zdjgswbf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdjgswbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityZdjgswbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityZdjgswbfBinding>inflateInternal(inflater, R.layout.activity_zdjgswbf, null, false, component);
  }

  public static ActivityZdjgswbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityZdjgswbfBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of an activity_zdjgswbf tree.
    // The cast narrows the returned ViewDataBinding.
    return (ActivityZdjgswbfBinding)bind(component, view, R.layout.activity_zdjgswbf);
  }
}
