/*
 * Exposes the views of the activity_zxbg layout as typed fields, with static factories that
 * produce a binding for it. Both inflate paths pass the layout id to
 * ViewDataBinding.inflateInternal, and both bind paths pass it to the inherited bind, so the
 * layout id decides which concrete binding fills these fields. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and then call their deprecated twins,
 * which do the work. The protected constructor only stores views that a subclass has already
 * found.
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
 * Binding for R.layout.activity_zxbg: each view with an id in that layout, in a final field named
 * after the id.
 */
public abstract class ActivityZxbgBinding extends ViewDataBinding {
  /**
   * All seventeen view fields are final and set once in the constructor, so each one keeps
   * pointing to the same view for the life of the binding.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBgmc;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvBlxx;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwqybs;

  @NonNull
  public final TextView tvFwsbs;

  @NonNull
  public final TextView tvGljg;

  @NonNull
  public final TextView tvHtbh;

  @NonNull
  public final TextView tvJpxx;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvSjqy;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWlxx;

  @NonNull
  public final TextView tvXgcp;

  @NonNull
  public final TextView tvYplx;

  protected ActivityZxbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBgmc, TextView editFy, LinearLayout layoutFws, TextView tvBlxx,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvGljg, TextView tvHtbh,
      TextView tvJpxx, TextView tvQt, TextView tvSjqy, TextView tvStartTime, TextView tvWlxx,
      TextView tvXgcp, TextView tvYplx) {
    // Java requires this call before any field is assigned; the base class receives the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBgmc = editBgmc;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvBlxx = tvBlxx;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvGljg = tvGljg;
    this.tvHtbh = tvHtbh;
    this.tvJpxx = tvJpxx;
    this.tvQt = tvQt;
    this.tvSjqy = tvSjqy;
    this.tvStartTime = tvStartTime;
    this.tvWlxx = tvWlxx;
    this.tvXgcp = tvXgcp;
    this.tvYplx = tvYplx;
  }

  @NonNull
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // new view, and the caller must add the view itself.
    return ViewDataBinding.<ActivityZxbgBinding>inflateInternal(inflater, R.layout.activity_zxbg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZxbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and drops the XML
    // root's parent layout parameters.
    return ViewDataBinding.<ActivityZxbgBinding>inflateInternal(inflater, R.layout.activity_zxbg, null, false, component);
  }

  @NonNull
  public static ActivityZxbgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZxbgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_zxbg instead of inflating a new one; the layout
    // id passed here picks the binding class that is built.
    return (ActivityZxbgBinding)bind(component, view, R.layout.activity_zxbg);
  }
}
