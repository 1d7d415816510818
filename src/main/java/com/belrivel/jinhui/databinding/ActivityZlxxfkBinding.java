/*
 * Exposes the views of activity_zlxxfk that have ids as final fields, with static factories that
 * inflate that layout or bind an existing view. Each overload ends in a library call with
 * R.layout.activity_zlxxfk and uses the default component when none is given, and the subclass
 * sets the fields through the protected constructor.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

/**
 * Binding for R.layout.activity_zlxxfk: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityZlxxfkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * The field is typed as TextView, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyjg;

  @NonNull
  public final TextView tvDyqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Views must come in this parameter order, which sorts the fields by name. _localFieldCount is
   * the number of observed fields for the parent to track.
   */
  protected ActivityZlxxfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, TextView tvDycp, TextView tvDyjg, TextView tvDyqy,
      TextView tvEndTime, TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.tvDycp = tvDycp;
    this.tvDyjg = tvDyjg;
    this.tvDyqy = tvDyqy;
    this.tvEndTime = tvEndTime;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZlxxfkBinding>inflateInternal(inflater, R.layout.activity_zlxxfk, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZlxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZlxxfkBinding>inflateInternal(inflater, R.layout.activity_zlxxfk, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_zlxxfk, since the layout id given here
   * selects the binding the library returns.
   */
  @NonNull
  public static ActivityZlxxfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZlxxfkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZlxxfkBinding)bind(component, view, R.layout.activity_zlxxfk);
  }
}
