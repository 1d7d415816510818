/*
 * Declares typed handles for the eleven views of the activity_sqnyljgqd layout, plus static
 * factories that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind maps a view that is already
 * inflated. In both cases the data binding runtime chooses the concrete class, which supplies the
 * views to the protected constructor.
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

public abstract class ActivitySqnyljgqdBinding extends ViewDataBinding {
  /**
   * The fields are final and marked non-null, so callers read them without checks; each is
   * assigned once in the constructor.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCjjg;

  @NonNull
  public final TextView tvCjqy;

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
  public final TextView tvStartTime;

  /**
   * Several parameters share the TextView type, so a caller that swaps two of them still compiles
   * but wires the wrong view to a field; the order here must match what the concrete class passes.
   */
  protected ActivitySqnyljgqdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, LinearLayout layoutFws, TextView tvCjjg, TextView tvCjqy,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvSjcpmc,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvCjjg = tvCjjg;
    this.tvCjqy = tvCjqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; with attachToRoot true the tree is also
    // added to root.
    return ViewDataBinding.<ActivitySqnyljgqdBinding>inflateInternal(inflater, R.layout.activity_sqnyljgqd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySqnyljgqdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySqnyljgqdBinding>inflateInternal(inflater, R.layout.activity_sqnyljgqd, null, false, component);
  }

  public static ActivitySqnyljgqdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySqnyljgqdBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the general binding type for the given layout id, hence the cast.
    return (ActivitySqnyljgqdBinding)bind(component, view, R.layout.activity_sqnyljgqd);
  }
}
