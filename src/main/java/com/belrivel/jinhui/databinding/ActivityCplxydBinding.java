/*
 * Exposes the seventeen views with ids of the activity_cplxyd layout as typed fields, together
 * with static factories that inflate that layout or bind to a view already inflated from it. A
 * concrete subclass resolves the views and passes them to the protected constructor. Each factory
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * overload that accepts one.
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

public abstract class ActivityCplxydBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editAllPrice;

  @NonNull
  public final EditText editDes;

  /**
   * Declared as a TextView, not an EditText, so no EditText methods are available through this
   * field.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editPssymc;

  @NonNull
  public final EditText editSinglePrice;

  @NonNull
  public final EditText editYd;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCjjg;

  @NonNull
  public final TextView tvDycp;

  @NonNull
  public final TextView tvDyqy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are in alphabetical order of field name, and each is stored as given. Only the
   * component, root and observed-field count go to the base class.
   */
  protected ActivityCplxydBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editAllPrice, EditText editDes, TextView editFy, EditText editNum,
      EditText editPssymc, EditText editSinglePrice, EditText editYd, LinearLayout layoutFws,
      TextView tvCjjg, TextView tvDycp, TextView tvDyqy, TextView tvEndTime, TextView tvFwqybs,
      TextView tvFwsbs, TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editAllPrice = editAllPrice;
    this.editDes = editDes;
    this.editFy = editFy;
    this.editNum = editNum;
    this.editPssymc = editPssymc;
    this.editSinglePrice = editSinglePrice;
    this.editYd = editYd;
    this.layoutFws = layoutFws;
    this.tvCjjg = tvCjjg;
    this.tvDycp = tvDycp;
    this.tvDyqy = tvDyqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; otherwise root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cplxyd through the base class and returns the matching binding, typed as
    // this class.
    return ViewDataBinding.<ActivityCplxydBinding>inflateInternal(inflater, R.layout.activity_cplxyd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCplxydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCplxydBinding>inflateInternal(inflater, R.layout.activity_cplxyd, null, false, component);
  }

  public static ActivityCplxydBinding bind(@NonNull View view) {
    // Obtains the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCplxydBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the view, and the result is cast to this
    // type.
    return (ActivityCplxydBinding)bind(component, view, R.layout.activity_cplxyd);
  }
}
