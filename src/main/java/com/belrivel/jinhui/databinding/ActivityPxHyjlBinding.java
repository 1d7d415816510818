/*
 * Holds typed references to the views of the activity_px_hyjl layout and provides static factories
 * that create a binding for it. The inflate overloads build the tree from
 * R.layout.activity_px_hyjl, and the bind overloads attach to a tree that already exists. Every
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one. The result is always a subclass instance, because the
 * class is abstract and the subclass passes the found views to the constructor, which stores them
 * once in final fields.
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

public abstract class ActivityPxHyjlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editChrsNum;

  /**
   * Although its name starts with edit, this field is a TextView, while the neighbouring edit
   * fields are EditText.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editHyzt;

  @NonNull
  public final EditText editJtdz;

  @NonNull
  public final EditText editZjr;

  /**
   * The one LinearLayout here, exposed as a container rather than as a single value view.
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
  public final TextView tvGldx;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvHydz;

  /**
   * tvName and tvName1 are separate views, and so are tvXing and tvXing1. Code must pick the right
   * one of each pair, since they share a type and nearly share a name.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSyqd;

  @NonNull
  public final TextView tvXfz;

  @NonNull
  public final TextView tvXgcp;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXing1;

  @NonNull
  public final TextView tvYhry;

  @NonNull
  public final TextView tvZdjg;

  /**
   * Twenty-four views are stored in parameter order: eighteen are TextView and four are EditText.
   * A subclass that passes two views of the same type in swapped positions still compiles but
   * binds the wrong fields, so the argument order must match this list exactly.
   */
  protected ActivityPxHyjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editChrsNum, TextView editFy, EditText editHyzt, EditText editJtdz,
      EditText editZjr, LinearLayout layoutFws, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvGldx, TextView tvHtbh, TextView tvHydz, TextView tvName,
      TextView tvName1, TextView tvQt, TextView tvStartTime, TextView tvSyqd, TextView tvXfz,
      TextView tvXgcp, TextView tvXing, TextView tvXing1, TextView tvYhry, TextView tvZdjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editChrsNum = editChrsNum;
    this.editFy = editFy;
    this.editHyzt = editHyzt;
    this.editJtdz = editJtdz;
    this.editZjr = editZjr;
    this.layoutFws = layoutFws;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGldx = tvGldx;
    this.tvHtbh = tvHtbh;
    this.tvHydz = tvHydz;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvQt = tvQt;
    this.tvStartTime = tvStartTime;
    this.tvSyqd = tvSyqd;
    this.tvXfz = tvXfz;
    this.tvXgcp = tvXgcp;
    this.tvXing = tvXing;
    this.tvXing1 = tvXing1;
    this.tvYhry = tvYhry;
    this.tvZdjg = tvZdjg;
  }

  @NonNull
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_px_hyjl, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_px_hyjl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no parent layout parameters and must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_px_hyjl, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPxHyjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPxHyjlBinding>inflateInternal(inflater, R.layout.activity_px_hyjl, null, false, component);
  }

  public static ActivityPxHyjlBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_px_hyjl, and this result has no
    // @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPxHyjlBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for R.layout.activity_px_hyjl on this view, and the general result
    // is cast to this type.
    return (ActivityPxHyjlBinding)bind(component, view, R.layout.activity_px_hyjl);
  }
}
