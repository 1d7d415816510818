/*
 * Gives typed references into the layout_cjzp layout: three image views, a RecyclerView and one
 * text view. Callers get an instance by inflating the layout or by binding a view built from it.
 * Both paths pass R.layout.layout_cjzp to ViewDataBinding, and overloads without a component use
 * DataBindingUtil's default. Nothing here sets an adapter or layout manager on the RecyclerView,
 * so the caller must do it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;

public abstract class LayoutCjzpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCj1;

  @NonNull
  public final ImageView imgCj2;

  @NonNull
  public final ImageView imgCj3;

  @NonNull
  public final RecyclerView recyclerViewCjzp;

  @NonNull
  public final TextView x;

  /**
   * Assigns the five views in the order received; swapping two arguments of the same type, such as
   * the image views, would compile yet point fields at the wrong views.
   */
  protected LayoutCjzpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCj1, ImageView imgCj2, ImageView imgCj3, RecyclerView recyclerViewCjzp,
      TextView x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCj1 = imgCj1;
    this.imgCj2 = imgCj2;
    this.imgCj3 = imgCj3;
    this.recyclerViewCjzp = recyclerViewCjzp;
    this.x = x;
  }

  @NonNull
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_cjzp with an explicit component; root may be null.
    return ViewDataBinding.<LayoutCjzpBinding>inflateInternal(inflater, R.layout.layout_cjzp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCjzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCjzpBinding>inflateInternal(inflater, R.layout.layout_cjzp, null, false, component);
  }

  @NonNull
  public static LayoutCjzpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCjzpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this layout id.
    return (LayoutCjzpBinding)bind(component, view, R.layout.layout_cjzp);
  }
}
