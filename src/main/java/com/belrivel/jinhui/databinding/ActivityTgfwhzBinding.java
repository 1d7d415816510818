/*
 * Holds typed references to the views of layout activity_tgfwhz, together with static factories
 * that either inflate that layout or attach to a view tree already built from it. ViewDataBinding
 * creates the concrete subclass and feeds the found views into the protected constructor, so each
 * field is assigned once and stays fixed for the life of the binding.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

/**
 * Binding for R.layout.activity_tgfwhz: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityTgfwhzBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Despite its name, editFy is declared as a TextView, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView editFy;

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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Parameters arrive in this fixed order. Nine of them are TextViews, so a caller that swapped
   * two would compile fine but would bind the fields to the wrong views.
   */
  protected ActivityTgfwhzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, LinearLayout layoutFws, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvSjcpmc, TextView tvStartTime,
      TextView tvTgjg, TextView tvTgqy) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvSjcpmc = tvSjcpmc;
    this.tvStartTime = tvStartTime;
    this.tvTgjg = tvTgjg;
    this.tvTgqy = tvTgqy;
  }

  @NonNull
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTgfwhzBinding>inflateInternal(inflater, R.layout.activity_tgfwhz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgfwhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityTgfwhzBinding>inflateInternal(inflater, R.layout.activity_tgfwhz, null, false, component);
  }

  @NonNull
  public static ActivityTgfwhzBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgfwhzBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build. The cast succeeds only
    // when view is the root of an activity_tgfwhz tree.
    return (ActivityTgfwhzBinding)bind(component, view, R.layout.activity_tgfwhz);
  }
}
