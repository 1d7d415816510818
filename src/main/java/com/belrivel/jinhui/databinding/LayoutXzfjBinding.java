/*
 * Maps the layout_xzfj layout to one LinearLayout field, layoutDownFile. The inflate overloads
 * build a new tree and the bind overloads wrap an existing one. Each passes R.layout.layout_xzfj
 * to ViewDataBinding, and overloads without a component argument substitute DataBindingUtil's
 * default.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class LayoutXzfjBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDownFile;

  /**
   * The base constructor runs first; the container is then kept in a final field for the binding's
   * lifetime.
   */
  protected LayoutXzfjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDownFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDownFile = layoutDownFile;
  }

  @NonNull
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and component may be null; with attachToRoot false, the new tree is returned
    // without a parent.
    return ViewDataBinding.<LayoutXzfjBinding>inflateInternal(inflater, R.layout.layout_xzfj, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXzfjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutXzfjBinding>inflateInternal(inflater, R.layout.layout_xzfj, null, false, component);
  }

  @NonNull
  public static LayoutXzfjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutXzfjBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this class.
    return (LayoutXzfjBinding)bind(component, view, R.layout.layout_xzfj);
  }
}
