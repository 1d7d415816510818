/*
 * Holds typed references to the views of the activity_ptxxsj layout and provides static factories
 * that inflate that layout or bind to a tree that already exists. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those
 * overloads call ViewDataBinding helpers with R.layout.activity_ptxxsj, which return a subclass
 * instance that fills the fields. The fields are final and set once, so they refer to the same
 * views for the whole life of the binding.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class ActivityPtxxsjBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBz;

  /**
   * Despite its name, editFy is typed as TextView, not EditText, so callers only get TextView
   * methods through this field.
   */
  @NonNull
  public final TextView editFy;

  /**
   * The only container exposed here. Code that shows, hides or fills this group reaches it through
   * this field.
   */
  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvSjcpmc;

  @NonNull
  public final TextView tvSjjg;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvXxcjfw;

  /**
   * The twelve views are stored in parameter order, and nine of them share the type TextView. A
   * subclass that passes two of them in swapped positions still compiles but binds the wrong
   * views.
   */
  protected ActivityPtxxsjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBz, TextView editFy, LinearLayout layoutFws,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvSjcpmc,
      TextView tvSjjg, TextView tvStartTime, TextView tvXxcjfw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBz = editBz;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvSjjg = tvSjjg;
    this.tvStartTime = tvStartTime;
    this.tvXxcjfw = tvXxcjfw;
  }

  @NonNull
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ptxxsj, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, and the return type
    // supplies the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ptxxsj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller attaches it, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ptxxsj, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPtxxsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPtxxsjBinding>inflateInternal(inflater, R.layout.activity_ptxxsj, null, false, component);
  }

  public static ActivityPtxxsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPtxxsjBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.activity_ptxxsj on this view, and the
    // cast narrows it to this type.
    return (ActivityPtxxsjBinding)bind(component, view, R.layout.activity_ptxxsj);
  }
}
