/*
 * Holds typed references to the views of layout activity_xiangmu_detail, with static factories
 * that inflate the layout or attach to an existing tree built from it. ViewDataBinding builds the
 * concrete subclass and passes the found views into the protected constructor, so each field is
 * set once and never reassigned. Apart from layoutJsyy, which is a LinearLayout, every field is a
 * TextView.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

/**
 * Binding for R.layout.activity_xiangmu_detail: each view with an id in that layout, in a final
 * field named after the id.
 */
public abstract class ActivityXiangmuDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutJsyy;

  @NonNull
  public final TextView tvJsyy;

  @NonNull
  public final TextView tvSjrdh;

  @NonNull
  public final TextView tvTbcj;

  @NonNull
  public final TextView tvTbcp;

  @NonNull
  public final TextView tvTbje;

  @NonNull
  public final TextView tvTbsj;

  @NonNull
  public final TextView tvTbxm;

  @NonNull
  public final TextView tvXmjl;

  @NonNull
  public final TextView tvXmjldh;

  @NonNull
  public final TextView tvYjdz;

  /**
   * The ten TextView parameters share one type, so arguments must follow this exact order. A swap
   * would compile but would point fields at the wrong views.
   */
  protected ActivityXiangmuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutJsyy, TextView tvJsyy, TextView tvSjrdh, TextView tvTbcj, TextView tvTbcp,
      TextView tvTbje, TextView tvTbsj, TextView tvTbxm, TextView tvXmjl, TextView tvXmjldh,
      TextView tvYjdz) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutJsyy = layoutJsyy;
    this.tvJsyy = tvJsyy;
    this.tvSjrdh = tvSjrdh;
    this.tvTbcj = tvTbcj;
    this.tvTbcp = tvTbcp;
    this.tvTbje = tvTbje;
    this.tvTbsj = tvTbsj;
    this.tvTbxm = tvTbxm;
    this.tvXmjl = tvXmjl;
    this.tvXmjldh = tvXmjldh;
    this.tvYjdz = tvYjdz;
  }

  @NonNull
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingComponent default kept by DataBindingUtil, null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<ActivityXiangmuDetailBinding>inflateInternal(inflater, R.layout.activity_xiangmu_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangmuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view into a container
    // itself.
    return ViewDataBinding.<ActivityXiangmuDetailBinding>inflateInternal(inflater, R.layout.activity_xiangmu_detail, null, false, component);
  }

  @NonNull
  public static ActivityXiangmuDetailBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXiangmuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds. The cast holds only for
    // the root of an activity_xiangmu_detail tree.
    return (ActivityXiangmuDetailBinding)bind(component, view, R.layout.activity_xiangmu_detail);
  }
}
