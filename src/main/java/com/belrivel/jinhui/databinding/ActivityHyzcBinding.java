/*
 * Declares the typed view fields for the activity_hyzc layout and the static factories that
 * produce them. The inflate overloads build the view tree from R.layout.activity_hyzc, and the
 * bind overloads wrap a view already inflated from it. Versions without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. The constructor only stores the views it receives.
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
 * Holds 25 final, non-null view references. Among them, editFy is typed TextView and layoutFws is
 * a LinearLayout.
 */
public abstract class ActivityHyzcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editZczt;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvCsqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvHyxw;

  @NonNull
  public final TextView tvJgzc;

  @NonNull
  public final TextView tvLxzc;

  @NonNull
  public final TextView tvName11;

  @NonNull
  public final TextView tvQtSjfw;

  @NonNull
  public final TextView tvQtYwxg;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvSjcp;

  @NonNull
  public final TextView tvSjjg;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvXing11;

  @NonNull
  public final TextView tvYb;

  @NonNull
  public final TextView tvYyzc;

  @NonNull
  public final TextView tvZtb;

  /**
   * Views arrive positionally, in the alphabetical order of the field names. Every parameter after
   * layoutFws is a TextView, so an argument shifted among them would still compile but would land
   * in the wrong field.
   */
  protected ActivityHyzcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editZczt, LinearLayout layoutFws, TextView tvCp,
      TextView tvCsqy, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvHy, TextView tvHyxw, TextView tvJgzc, TextView tvLxzc, TextView tvName11,
      TextView tvQtSjfw, TextView tvQtYwxg, TextView tvQy, TextView tvSjcp, TextView tvSjjg,
      TextView tvStartTime, TextView tvXing11, TextView tvYb, TextView tvYyzc, TextView tvZtb) {
    // Hands the local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editZczt = editZczt;
    this.layoutFws = layoutFws;
    this.tvCp = tvCp;
    this.tvCsqy = tvCsqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvHy = tvHy;
    this.tvHyxw = tvHyxw;
    this.tvJgzc = tvJgzc;
    this.tvLxzc = tvLxzc;
    this.tvName11 = tvName11;
    this.tvQtSjfw = tvQtSjfw;
    this.tvQtYwxg = tvQtYwxg;
    this.tvQy = tvQy;
    this.tvSjcp = tvSjcp;
    this.tvSjjg = tvSjjg;
    this.tvStartTime = tvStartTime;
    this.tvXing11 = tvXing11;
    this.tvYb = tvYb;
    this.tvYyzc = tvYyzc;
    this.tvZtb = tvZtb;
  }

  @NonNull
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the XML root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityHyzcBinding>inflateInternal(inflater, R.layout.activity_hyzc, null, false, component);
  }

  @NonNull
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHyzcBinding>inflateInternal(inflater, R.layout.activity_hyzc, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_hyzc.
   */
  public static ActivityHyzcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyzcBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the library's bind call, keyed by R.layout.activity_hyzc, and casts the
    // result to this type.
    return (ActivityHyzcBinding)bind(component, view, R.layout.activity_hyzc);
  }
}
