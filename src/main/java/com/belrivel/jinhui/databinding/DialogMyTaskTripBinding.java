/*
 * Exposes the close image and two text views of dialog_my_task_trip as typed fields, with static
 * factories that inflate that layout or bind an existing view of it. Every factory passes
 * R.layout.dialog_my_task_trip to the base class. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before calling the deprecated variants that do the work.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

/**
 * Binding for R.layout.dialog_my_task_trip: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class DialogMyTaskTripBinding extends ViewDataBinding {
  /**
   * The three fields are final and are assigned once by the protected constructor, from views a
   * subclass has already found.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUrl;

  protected DialogMyTaskTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvOk, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvOk = tvOk;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogMyTaskTripBinding>inflateInternal(inflater, R.layout.dialog_my_task_trip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyTaskTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<DialogMyTaskTripBinding>inflateInternal(inflater, R.layout.dialog_my_task_trip, null, false, component);
  }

  @NonNull
  public static DialogMyTaskTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyTaskTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (DialogMyTaskTripBinding)bind(component, view, R.layout.dialog_my_task_trip);
  }
}
