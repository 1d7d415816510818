/*
 * Binds the dialog_renzhen_error layout to typed view references: the static inflate methods build
 * a fresh view tree from that layout, while bind wraps a tree that already exists. Both return an
 * instance whose four final fields point at the layout's close image and three text views. Every
 * path ends in ViewDataBinding with R.layout.dialog_renzhen_error, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class DialogRenzhenErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor takes the binding component, root view and local field count before any
   * view is stored, and each view parameter goes straight into the field of the same name.
   */
  protected DialogRenzhenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvError, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvError = tvError;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenzhenErrorBinding>inflateInternal(inflater, R.layout.dialog_renzhen_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenzhenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<DialogRenzhenErrorBinding>inflateInternal(inflater, R.layout.dialog_renzhen_error, null, false, component);
  }

  @NonNull
  public static DialogRenzhenErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenzhenErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, then casts the result
    // to this class.
    return (DialogRenzhenErrorBinding)bind(component, view, R.layout.dialog_renzhen_error);
  }
}
