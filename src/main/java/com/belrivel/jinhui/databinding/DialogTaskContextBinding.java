/*
 * Gives typed access to the single text view in the dialog_task_context layout. Each static
 * factory either inflates that layout or binds an existing view, always through ViewDataBinding
 * with R.layout.dialog_task_context, and the variants lacking a component supply DataBindingUtil's
 * default one.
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

public abstract class DialogTaskContextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so a binding stays tied to the view tree it was created
   * for.
   */
  @NonNull
  public final TextView tvContext;

  protected DialogTaskContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContext = tvContext;
  }

  @NonNull
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view is added under root or root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskContextBinding>inflateInternal(inflater, R.layout.dialog_task_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout attributes are not turned into layout parameters.
    return ViewDataBinding.<DialogTaskContextBinding>inflateInternal(inflater, R.layout.dialog_task_context, null, false, component);
  }

  @NonNull
  public static DialogTaskContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the base bind, then casts the returned binding to this
    // class.
    return (DialogTaskContextBinding)bind(component, view, R.layout.dialog_task_context);
  }
}
