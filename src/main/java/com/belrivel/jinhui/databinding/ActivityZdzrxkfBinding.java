/*
 * Gives typed, non-null references to the views of activity_zdzrxkf, along with the static
 * factories for it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_zdzrxkf, and bind goes through ViewDataBinding.bind with that layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the views in the inflated tree and passes them to the protected constructor, which stores
 * them once.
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

/**
 * Binding for R.layout.activity_zdzrxkf: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityZdzrxkfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editFwya;

  /**
   * editFy is a TextView while the other edit fields are EditTexts, so only TextView methods are
   * available through it.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editPssymc;

  @NonNull
  public final EditText editShdw;

  @NonNull
  public final EditText editXxdz;

  @NonNull
  public final EditText editYsdw;

  /**
   * The one LinearLayout among the fields.
   */
  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvXmmc;

  @NonNull
  public final TextView tvYyjgmc;

  @NonNull
  public final TextView tvZrcp;

  /**
   * Views are matched to fields by argument position only, so a subclass must pass them in exactly
   * this order; _localFieldCount is the number of observable fields the base class will track.
   */
  protected ActivityZdzrxkfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editFwya, TextView editFy, EditText editPssymc, EditText editShdw,
      EditText editXxdz, EditText editYsdw, LinearLayout layoutFws, TextView tvEndTime,
      TextView tvFwqy, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvLx,
      TextView tvStartTime, TextView tvXmmc, TextView tvYyjgmc, TextView tvZrcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFwya = editFwya;
    this.editFy = editFy;
    this.editPssymc = editPssymc;
    this.editShdw = editShdw;
    this.editXxdz = editXxdz;
    this.editYsdw = editYsdw;
    this.layoutFws = layoutFws;
    this.tvEndTime = tvEndTime;
    this.tvFwqy = tvFwqy;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvLx = tvLx;
    this.tvStartTime = tvStartTime;
    this.tvXmmc = tvXmmc;
    this.tvYyjgmc = tvYyjgmc;
    this.tvZrcp = tvZrcp;
  }

  @NonNull
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, typed as Object, is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityZdzrxkfBinding>inflateInternal(inflater, R.layout.activity_zdzrxkf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZdzrxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityZdzrxkfBinding>inflateInternal(inflater, R.layout.activity_zdzrxkf, null, false, component);
  }

  @NonNull
  public static ActivityZdzrxkfBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZdzrxkfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast assumes the view came
    // from activity_zdzrxkf.
    return (ActivityZdzrxkfBinding)bind(component, view, R.layout.activity_zdzrxkf);
  }
}
