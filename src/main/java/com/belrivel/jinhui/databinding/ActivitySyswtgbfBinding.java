/*
 * Declares typed handles for the thirty-three views of the activity_syswtgbf layout, including two
 * containers, one EditText and one button, plus static factories that produce the binding. The
 * shorter inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * the component-taking versions. Those pass the layout id to ViewDataBinding, which creates the
 * concrete binding and passes every view to the protected constructor.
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

public abstract class ActivitySyswtgbfBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so callers read them without checks; each is
   * assigned exactly once in the constructor.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  /**
   * editSwgs is the only field typed EditText, so it is the only handle here that exposes
   * editable-text methods without a cast.
   */
  @NonNull
  public final EditText editSwgs;

  @NonNull
  public final LinearLayout layoutFws;

  /**
   * Both layoutFws and layoutTgcp are LinearLayout containers rather than text views.
   */
  @NonNull
  public final LinearLayout layoutTgcp;

  @NonNull
  public final TextView tvCpzs;

  @NonNull
  public final TextView tvCsqj;

  @NonNull
  public final TextView tvDyft;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvJsfw;

  @NonNull
  public final TextView tvJskf;

  @NonNull
  public final TextView tvKqfw;

  @NonNull
  public final TextView tvPpxc;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvQyyxch;

  @NonNull
  public final TextView tvQyzxgl;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSwhyfw;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvTgcp;

  @NonNull
  public final TextView tvXxsj;

  @NonNull
  public final TextView tvYxgt;

  @NonNull
  public final TextView tvYy1;

  @NonNull
  public final TextView tvYy2;

  @NonNull
  public final TextView tvYy3;

  @NonNull
  public final TextView tvYy4;

  @NonNull
  public final TextView tvYy5;

  @NonNull
  public final TextView tvYy6;

  @NonNull
  public final TextView tvYyglzx;

  @NonNull
  public final TextView tvYyxxzx;

  /**
   * The thirty-three view parameters appear in the same order as the fields. Most share the
   * TextView type, so passing two in swapped order still compiles but binds each field to the
   * other's view.
   */
  protected ActivitySyswtgbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editSwgs, LinearLayout layoutFws,
      LinearLayout layoutTgcp, TextView tvCpzs, TextView tvCsqj, TextView tvDyft, TextView tvEndTime,
      TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh, TextView tvJsfw, TextView tvJskf,
      TextView tvKqfw, TextView tvPpxc, TextView tvQt, TextView tvQyyxch, TextView tvQyzxgl,
      TextView tvStartTime, TextView tvSwhyfw, TextView tvTg, TextView tvTgcp, TextView tvXxsj,
      TextView tvYxgt, TextView tvYy1, TextView tvYy2, TextView tvYy3, TextView tvYy4, TextView tvYy5,
      TextView tvYy6, TextView tvYyglzx, TextView tvYyxxzx) {
    // The base class receives the local field count before any view field is assigned; the
    // assignments below then copy each parameter into its field one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editSwgs = editSwgs;
    this.layoutFws = layoutFws;
    this.layoutTgcp = layoutTgcp;
    this.tvCpzs = tvCpzs;
    this.tvCsqj = tvCsqj;
    this.tvDyft = tvDyft;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvJsfw = tvJsfw;
    this.tvJskf = tvJskf;
    this.tvKqfw = tvKqfw;
    this.tvPpxc = tvPpxc;
    this.tvQt = tvQt;
    this.tvQyyxch = tvQyyxch;
    this.tvQyzxgl = tvQyzxgl;
    this.tvStartTime = tvStartTime;
    this.tvSwhyfw = tvSwhyfw;
    this.tvTg = tvTg;
    this.tvTgcp = tvTgcp;
    this.tvXxsj = tvXxsj;
    this.tvYxgt = tvYxgt;
    this.tvYy1 = tvYy1;
    this.tvYy2 = tvYy2;
    this.tvYy3 = tvYy3;
    this.tvYy4 = tvYy4;
    this.tvYy5 = tvYy5;
    this.tvYy6 = tvYy6;
    this.tvYyglzx = tvYyglzx;
    this.tvYyxxzx = tvYyxxzx;
  }

  @NonNull
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; with attachToRoot true the tree is also
    // added to root.
    return ViewDataBinding.<ActivitySyswtgbfBinding>inflateInternal(inflater, R.layout.activity_syswtgbf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyswtgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view carries no container layout
    // params.
    return ViewDataBinding.<ActivitySyswtgbfBinding>inflateInternal(inflater, R.layout.activity_syswtgbf, null, false, component);
  }

  public static ActivitySyswtgbfBinding bind(@NonNull View view) {
    // Maps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyswtgbfBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind checks the view against this layout id and returns the general binding type,
    // hence the cast.
    return (ActivitySyswtgbfBinding)bind(component, view, R.layout.activity_syswtgbf);
  }
}
