/*
 * Offers typed handles into the layout_pzsc layout: three image views, a text view named pzsc and
 * a RecyclerView. Each inflate overload builds the layout and each bind overload adopts an
 * existing view. All of them reach ViewDataBinding with R.layout.layout_pzsc, and overloads
 * lacking a component use DataBindingUtil's default. No adapter is set on the RecyclerView here,
 * so the owner must attach one.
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

public abstract class LayoutPzscBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCj11;

  @NonNull
  public final ImageView imgCj22;

  @NonNull
  public final ImageView imgCj33;

  @NonNull
  public final TextView pzsc;

  @NonNull
  public final RecyclerView recyclerViewPzsc;

  /**
   * The three ImageView arguments share a type, so their order alone keeps each field on its own
   * view.
   */
  protected LayoutPzscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCj11, ImageView imgCj22, ImageView imgCj33, TextView pzsc,
      RecyclerView recyclerViewPzsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCj11 = imgCj11;
    this.imgCj22 = imgCj22;
    this.imgCj33 = imgCj33;
    this.pzsc = pzsc;
    this.recyclerViewPzsc = recyclerViewPzsc;
  }

  @NonNull
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPzscBinding>inflateInternal(inflater, R.layout.layout_pzsc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<LayoutPzscBinding>inflateInternal(inflater, R.layout.layout_pzsc, null, false, component);
  }

  @NonNull
  public static LayoutPzscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPzscBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this class.
    return (LayoutPzscBinding)bind(component, view, R.layout.layout_pzsc);
  }
}
