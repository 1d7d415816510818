/*
 * Holds typed references to the list and the confirm button of activity_choose_fws. The inflate
 * overloads create the tree from R.layout.activity_choose_fws, and the bind overloads wrap an
 * existing one. Both go through ViewDataBinding, which fills the fields via the protected
 * constructor. The no-component overloads forward with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_choose_fws: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityChooseFwsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view is stored once. _localFieldCount tells ViewDataBinding how many watched-field slots
   * to keep.
   */
  protected ActivityChooseFwsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout params from
   * it.
   */
  @NonNull
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with R.layout.activity_choose_fws.
    return ViewDataBinding.<ActivityChooseFwsBinding>inflateInternal(inflater, R.layout.activity_choose_fws, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseFwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFwsBinding>inflateInternal(inflater, R.layout.activity_choose_fws, null, false, component);
  }

  @NonNull
  public static ActivityChooseFwsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_choose_fws tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseFwsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding of R.layout.activity_choose_fws.
    return (ActivityChooseFwsBinding)bind(component, view, R.layout.activity_choose_fws);
  }
}
