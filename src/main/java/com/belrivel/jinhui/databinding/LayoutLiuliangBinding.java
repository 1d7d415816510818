/*
 * Exposes the layout_liuliang layout through one field, editLiuliang, typed as the app's
 * CustomEditText view. Inflate creates the view tree from the layout and bind attaches to a tree
 * that exists, each through ViewDataBinding with R.layout.layout_liuliang. Overloads without a
 * component pass DataBindingUtil's default.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.view.CustomEditText;

public abstract class LayoutLiuliangBinding extends ViewDataBinding {
  /**
   * The constructor accepts only a CustomEditText here, so the matching view in the layout must be
   * of that class.
   */
  @NonNull
  public final CustomEditText editLiuliang;

  protected LayoutLiuliangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editLiuliang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLiuliang = editLiuliang;
  }

  @NonNull
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiuliangBinding>inflateInternal(inflater, R.layout.layout_liuliang, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiuliangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiuliangBinding>inflateInternal(inflater, R.layout.layout_liuliang, null, false, component);
  }

  @NonNull
  public static LayoutLiuliangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiuliangBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component, view and layout id to the base bind, then casts.
    return (LayoutLiuliangBinding)bind(component, view, R.layout.layout_liuliang);
  }
}
