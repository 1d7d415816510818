/*
 * Holds typed references to the form views of activity_cplxjg, which has several edit fields, text
 * labels, a LinearLayout and a commit button. The inflate overloads create the tree from
 * R.layout.activity_cplxjg, and the bind overloads wrap an existing tree. Both paths go through
 * ViewDataBinding, which fills the fields through the protected constructor. The overloads without
 * a component forward with DataBindingUtil's default component.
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
 * Binding for R.layout.activity_cplxjg: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityCplxjgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editAllPrice;

  @NonNull
  public final EditText editDes;

  /**
   * Declared as a TextView despite the edit prefix, so EditText-only methods need a cast.
   */
  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editPssymc;

  @NonNull
  public final EditText editSinglePrice;

  /**
   * A container rather than a single field, so code reaches its children through it.
   */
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
   * Sixteen views are stored once each, in the same order as the parameters. A new id in the
   * layout needs a matching parameter, field and assignment. _localFieldCount sets how many
   * watched-field slots ViewDataBinding keeps.
   */
  protected ActivityCplxjgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editAllPrice, EditText editDes, TextView editFy, EditText editNum,
      EditText editPssymc, EditText editSinglePrice, LinearLayout layoutFws, TextView tvCjjg,
      TextView tvDycp, TextView tvDyqy, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs,
      TextView tvHtbh, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editAllPrice = editAllPrice;
    this.editDes = editDes;
    this.editFy = editFy;
    this.editNum = editNum;
    this.editPssymc = editPssymc;
    this.editSinglePrice = editSinglePrice;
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

  /**
   * With attachToRoot false, root only supplies layout params. With true, the tree is added to it
   * at once.
   */
  @NonNull
  public static ActivityCplxjgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCplxjgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the layout fixed to R.layout.activity_cplxjg.
    return ViewDataBinding.<ActivityCplxjgBinding>inflateInternal(inflater, R.layout.activity_cplxjg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCplxjgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCplxjgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCplxjgBinding>inflateInternal(inflater, R.layout.activity_cplxjg, null, false, component);
  }

  @NonNull
  public static ActivityCplxjgBinding bind(@NonNull View view) {
    // The view must be the root of an activity_cplxjg tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCplxjgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding built from R.layout.activity_cplxjg.
    return (ActivityCplxjgBinding)bind(component, view, R.layout.activity_cplxjg);
  }
}
