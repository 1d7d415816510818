/*
 * Provides typed access to the EditText in the layout_xmzj layout through editXmzj. An instance is
 * made by inflating the layout or by binding a view that came from it. All factories call
 * ViewDataBinding with R.layout.layout_xmzj, and those with no component argument fall back to
 * DataBindingUtil's default.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class LayoutXmzjBinding extends ViewDataBinding {
  @NonNull
  public final EditText editXmzj;

  /**
   * Protected, so only a concrete subclass can supply the EditText found in the inflated tree.
   */
  protected LayoutXmzjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editXmzj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editXmzj = editXmzj;
  }

  @NonNull
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutXmzjBinding>inflateInternal(inflater, R.layout.layout_xmzj, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other no-parent overload, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXmzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutXmzjBinding>inflateInternal(inflater, R.layout.layout_xmzj, null, false, component);
  }

  @NonNull
  public static LayoutXmzjBinding bind(@NonNull View view) {
    // Wraps the given view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXmzjBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutXmzjBinding)bind(component, view, R.layout.layout_xmzj);
  }
}
