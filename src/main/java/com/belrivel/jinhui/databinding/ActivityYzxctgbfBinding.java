/*
 * Binding class for the activity_yzxctgbf layout that holds a direct reference to each view with
 * an id, so callers reach the button, the six EditTexts, the two LinearLayouts and the fourteen
 * TextViews without findViewById. The static inflate overloads create the view tree from that
 * layout, and bind wraps a tree that already exists. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so both routes
 * end in the same framework call. ActivityYzxctgbfBindingImpl supplies the view instances through
 * the protected constructor.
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

public abstract class ActivityYzxctgbfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * This field is an EditText here, while ActivityZdjgswbfBinding declares a field with the same
   * name as a plain TextView.
   */
  @NonNull
  public final EditText editFy;

  @NonNull
  public final EditText editTgmb;

  @NonNull
  public final EditText editTgmd;

  @NonNull
  public final EditText editTgzt;

  @NonNull
  public final EditText editXmya;

  @NonNull
  public final EditText editXxdz;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final LinearLayout layoutTgcp;

  @NonNull
  public final TextView tvCsqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGlcp;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName13;

  @NonNull
  public final TextView tvName21;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTgjg;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXing12;

  @NonNull
  public final TextView tvXing13;

  /**
   * Views arrive in alphabetical order of field name. Many neighbouring parameters share a type,
   * so a swapped argument still compiles and binds the wrong view. _localFieldCount is the number
   * of observable fields the binding watches.
   */
  protected ActivityYzxctgbfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editFy, EditText editTgmb, EditText editTgmd, EditText editTgzt,
      EditText editXmya, EditText editXxdz, LinearLayout layoutFws, LinearLayout layoutTgcp,
      TextView tvCsqy, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvGlcp,
      TextView tvHtbh, TextView tvName, TextView tvName13, TextView tvName21, TextView tvStartTime,
      TextView tvTgjg, TextView tvXing, TextView tvXing12, TextView tvXing13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editTgmb = editTgmb;
    this.editTgmd = editTgmd;
    this.editTgzt = editTgzt;
    this.editXmya = editXmya;
    this.editXxdz = editXxdz;
    this.layoutFws = layoutFws;
    this.layoutTgcp = layoutTgcp;
    this.tvCsqy = tvCsqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGlcp = tvGlcp;
    this.tvHtbh = tvHtbh;
    this.tvName = tvName;
    this.tvName13 = tvName13;
    this.tvName21 = tvName21;
    this.tvStartTime = tvStartTime;
    this.tvTgjg = tvTgjg;
    this.tvXing = tvXing;
    this.tvXing12 = tvXing12;
    this.tvXing13 = tvXing13;
  }

  @NonNull
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates, so this overload and the deprecated
    // one share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_yzxctgbf into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityYzxctgbfBinding>inflateInternal(inflater, R.layout.activity_yzxctgbf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityYzxctgbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityYzxctgbfBinding>inflateInternal(inflater, R.layout.activity_yzxctgbf, null, false, component);
  }

  public static ActivityYzxctgbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityYzxctgbfBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of an activity_yzxctgbf tree.
    // The cast narrows the ViewDataBinding that the lookup returns.
    return (ActivityYzxctgbfBinding)bind(component, view, R.layout.activity_yzxctgbf);
  }
}
