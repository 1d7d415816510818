/*
 * Gives typed access to the id-bearing views of activity_sczxdy, two of them EditText fields. The
 * inflate and bind factories pass this layout id into ViewDataBinding, and
 * ActivitySczxdyBindingImpl maps the tree and fills these fields through the protected
 * constructor. The fields are final and set once, so they stay fixed for the binding's lifetime.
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
 * Binding for R.layout.activity_sczxdy: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivitySczxdyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editDyrc;

  @NonNull
  public final EditText editDyzt;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCsqj;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyjg;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Alphabetical by field name. The subclass passes bindings[23] as btnCommit, bindings[13] as
   * editDyrc and bindings[14] as editDyzt. Swapping the two EditText arguments compiles but would
   * wire the wrong boxes.
   */
  protected ActivitySczxdyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editDyrc, EditText editDyzt, TextView editFy,
      LinearLayout layoutFws, TextView tvCsqj, TextView tvDycp, TextView tvDyjg, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editDyrc = editDyrc;
    this.editDyzt = editDyzt;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvCsqj = tvCsqj;
    this.tvDycp = tvDycp;
    this.tvDyjg = tvDyjg;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sczxdy through inflateInternal and returns that layout's binding.
    return ViewDataBinding.<ActivitySczxdyBinding>inflateInternal(inflater, R.layout.activity_sczxdy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySczxdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root keeps no container layout params.
    return ViewDataBinding.<ActivitySczxdyBinding>inflateInternal(inflater, R.layout.activity_sczxdy, null, false, component);
  }

  @NonNull
  public static ActivitySczxdyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySczxdyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated earlier. The cast assumes that view came from activity_sczxdy.
    return (ActivitySczxdyBinding)bind(component, view, R.layout.activity_sczxdy);
  }
}
