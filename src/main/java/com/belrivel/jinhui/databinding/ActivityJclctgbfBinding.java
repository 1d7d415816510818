/*
 * Declares the typed view fields for activity_jclctgbf and the static factories that create them.
 * Every inflate and bind overload either passes the default component from DataBindingUtil or
 * takes one explicitly, then goes through ViewDataBinding's inflateInternal or bind with this
 * layout's id. The concrete subclass fills the fields once, through the constructor, from the
 * views that layout contains.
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
 * Binding for R.layout.activity_jclctgbf: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityJclctgbfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * editFy is a TextView, not an EditText, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editTgks;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCpxc;

  @NonNull
  public final TextView tvDyft;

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
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgcp;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvTgqy;

  @NonNull
  public final TextView tvXxsj;

  /**
   * Parameters come in the alphabetical order of the field names, and the subclass must pass the
   * views in exactly this order, since the fields are final and set only here.
   */
  protected ActivityJclctgbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editTgks, LinearLayout layoutFws, TextView tvCpxc,
      TextView tvDyft, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvKqfw, TextView tvPpxc, TextView tvQt, TextView tvStartTime, TextView tvTgcp,
      TextView tvTgjg, TextView tvTgqy, TextView tvXxsj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editTgks = editTgks;
    this.layoutFws = layoutFws;
    this.tvCpxc = tvCpxc;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvTgcp = tvTgcp;
    this.tvTgjg = tvTgjg;
    this.tvTgqy = tvTgqy;
    this.tvXxsj = tvXxsj;
  }

  /**
   * Uses the component registered as default with DataBindingUtil. The parent and attachToRoot are
   * passed through to the inflater.
   */
  @NonNull
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJclctgbfBinding>inflateInternal(inflater, R.layout.activity_jclctgbf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJclctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJclctgbfBinding>inflateInternal(inflater, R.layout.activity_jclctgbf, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_jclctgbf. The result of the lookup is cast
   * to this type.
   */
  @NonNull
  public static ActivityJclctgbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJclctgbfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJclctgbfBinding)bind(component, view, R.layout.activity_jclctgbf);
  }
}
