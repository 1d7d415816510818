/*
 * Maps the dialog_zjjx layout onto five typed view fields, two images and three text views, so
 * code can reach them without lookups by id. Inflation builds a new tree from the layout and bind
 * adopts one already inflated. Both routes reach ViewDataBinding with R.layout.dialog_zjjx, and
 * the shorter overloads fill in DataBindingUtil's default component.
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

public abstract class DialogZjjxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTell;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ImageView parameters share a type, so only their order keeps imgClose and imgErweima
   * on the right views; swapping them would still compile.
   */
  protected DialogZjjxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgErweima, TextView tvOk, TextView tvTell, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgErweima = imgErweima;
    this.tvOk = tvOk;
    this.tvTell = tvTell;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; when attachToRoot is true the new views are
    // also added under root.
    return ViewDataBinding.<DialogZjjxBinding>inflateInternal(inflater, R.layout.dialog_zjjx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZjjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZjjxBinding>inflateInternal(inflater, R.layout.dialog_zjjx, null, false, component);
  }

  @NonNull
  public static DialogZjjxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogZjjxBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the base bind for this layout id and casts the result.
    return (DialogZjjxBinding)bind(component, view, R.layout.dialog_zjjx);
  }
}
