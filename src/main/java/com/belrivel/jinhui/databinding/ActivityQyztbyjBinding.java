/*
 * Exposes the views of activity_qyztbyj that carry ids, as typed final fields. The static inflate
 * and bind methods route through ViewDataBinding with this layout id. ActivityQyztbyjBindingImpl
 * then maps the view tree and calls the protected constructor, so every field is set once, before
 * any caller can see the binding.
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

/**
 * Binding for R.layout.activity_qyztbyj: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityQyztbyjBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvSjcpmc;

  @NonNull
  public final TextView tvSjjg;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZtbfw;

  /**
   * Parameters run in alphabetical order by field name. The subclass passes bindings[21] as
   * btnCommit and bindings[20] as editFy. Swapping two TextView arguments would still compile but
   * would wire the wrong view.
   */
  protected ActivityQyztbyjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, LinearLayout layoutFws, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvSjcpmc, TextView tvSjjg,
      TextView tvStartTime, TextView tvZtbfw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvSjjg = tvSjjg;
    this.tvStartTime = tvStartTime;
    this.tvZtbfw = tvZtbfw;
  }

  @NonNull
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_qyztbyj and returns the binding built for it. The
    // component is passed through unchanged.
    return ViewDataBinding.<ActivityQyztbyjBinding>inflateInternal(inflater, R.layout.activity_qyztbyj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQyztbyjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityQyztbyjBinding>inflateInternal(inflater, R.layout.activity_qyztbyj, null, false, component);
  }

  @NonNull
  public static ActivityQyztbyjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQyztbyjBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that is already inflated. The cast assumes the view came from activity_qyztbyj.
    return (ActivityQyztbyjBinding)bind(component, view, R.layout.activity_qyztbyj);
  }
}
