/*
 * Wraps the layout_buchongjigou layout, whose only referenced view is an EditText held in
 * editBcjg. The inflate overloads create the view tree and the bind overloads attach to an
 * existing one. Each ends in ViewDataBinding with R.layout.layout_buchongjigou, and those without
 * a component argument use DataBindingUtil's default.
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

public abstract class LayoutBuchongjigouBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBcjg;

  /**
   * Protected, so only a concrete subclass can call it, passing the EditText that is then stored
   * in the final field.
   */
  protected LayoutBuchongjigouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBcjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBcjg = editBcjg;
  }

  @NonNull
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuchongjigouBinding>inflateInternal(inflater, R.layout.layout_buchongjigou, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument inflate but with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuchongjigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBuchongjigouBinding>inflateInternal(inflater, R.layout.layout_buchongjigou, null, false, component);
  }

  @NonNull
  public static LayoutBuchongjigouBinding bind(@NonNull View view) {
    // Wraps the given view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuchongjigouBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuchongjigouBinding)bind(component, view, R.layout.layout_buchongjigou);
  }
}
