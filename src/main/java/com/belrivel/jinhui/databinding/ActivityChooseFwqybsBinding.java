/*
 * Holds typed references to the list and the confirm button of activity_choose_fwqybs. The inflate
 * overloads build the tree from R.layout.activity_choose_fwqybs, and the bind overloads wrap a
 * tree that is already inflated. Every path reaches ViewDataBinding, which fills these fields
 * through the protected constructor. Overloads without a component forward with DataBindingUtil's
 * default one.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;

/**
 * Binding for R.layout.activity_choose_fwqybs: each view with an id in that layout, in a final
 * field named after the id.
 */
public abstract class ActivityChooseFwqybsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views are stored once and never reassigned. _localFieldCount sets how many watched-field
   * slots ViewDataBinding keeps.
   */
  protected ActivityChooseFwqybsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the new tree is added to
   * it.
   */
  @NonNull
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the layout fixed to R.layout.activity_choose_fwqybs.
    return ViewDataBinding.<ActivityChooseFwqybsBinding>inflateInternal(inflater, R.layout.activity_choose_fwqybs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseFwqybsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFwqybsBinding>inflateInternal(inflater, R.layout.activity_choose_fwqybs, null, false, component);
  }

  @NonNull
  public static ActivityChooseFwqybsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_choose_fwqybs tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseFwqybsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding built from R.layout.activity_choose_fwqybs.
    return (ActivityChooseFwqybsBinding)bind(component, view, R.layout.activity_choose_fwqybs);
  }
}
