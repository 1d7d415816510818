/*
 * Binds the layout_qymc layout to one TextView, tvQymc. Inflate overloads create the tree, bind
 * overloads wrap an existing one, and every route reaches ViewDataBinding with
 * R.layout.layout_qymc. Where no component is given, DataBindingUtil's default is used.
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

public abstract class LayoutQymcBinding extends ViewDataBinding {
  /**
   * Final, so the binding always refers to the text view it was built with.
   */
  @NonNull
  public final TextView tvQymc;

  protected LayoutQymcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQymc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQymc = tvQymc;
  }

  @NonNull
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQymcBinding>inflateInternal(inflater, R.layout.layout_qymc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQymcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent, false, and the caller's component.
    return ViewDataBinding.<LayoutQymcBinding>inflateInternal(inflater, R.layout.layout_qymc, null, false, component);
  }

  @NonNull
  public static LayoutQymcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQymcBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for this layout id.
    return (LayoutQymcBinding)bind(component, view, R.layout.layout_qymc);
  }
}
