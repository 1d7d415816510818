/*
 * Ties the layout_location layout to a single TextView, tvLocation. Instances come from inflating
 * that layout or from binding a view already built from it. All factories pass
 * R.layout.layout_location to ViewDataBinding, and the ones without a component argument supply
 * DataBindingUtil's default.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class LayoutLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  /**
   * Hands the component, root and field count to the base class first, then keeps the text view.
   */
  protected LayoutLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, no parent layout parameters can be made, whatever attachToRoot says.
    return ViewDataBinding.<LayoutLocationBinding>inflateInternal(inflater, R.layout.layout_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest factory: no parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationBinding>inflateInternal(inflater, R.layout.layout_location, null, false, component);
  }

  @NonNull
  public static LayoutLocationBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLocationBinding)bind(component, view, R.layout.layout_location);
  }
}
