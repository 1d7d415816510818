/*
 * Exposes the views of activity_zljblxxfk that have ids as final fields, and offers static ways to
 * inflate that layout or bind a view that is already inflated. Every overload ends in a library
 * call that carries R.layout.activity_zljblxxfk and uses the default component when the caller
 * gives none. The subclass then places the views through the protected constructor.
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
 * Binding for R.layout.activity_zljblxxfk: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityZljblxxfkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * The field is typed as TextView, so code reaches it only through TextView members.
   */
  @NonNull
  public final TextView editFy;

  /**
   * The only field that is a container, typed LinearLayout, and not a text view or button.
   */
  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvCpmc;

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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZdjg;

  /**
   * The subclass passes views in this parameter order, which sorts the fields by name rather than
   * following their place in the layout. _localFieldCount is the number of observed fields the
   * parent tracks.
   */
  protected ActivityZljblxxfkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, LinearLayout layoutFws, TextView tvCpmc, TextView tvCsqy,
      TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvStartTime, TextView tvZdjg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.layoutFws = layoutFws;
    this.tvCpmc = tvCpmc;
    this.tvCsqy = tvCsqy;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
    this.tvZdjg = tvZdjg;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZljblxxfkBinding>inflateInternal(inflater, R.layout.activity_zljblxxfk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZljblxxfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZljblxxfkBinding>inflateInternal(inflater, R.layout.activity_zljblxxfk, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_zljblxxfk, since the layout id passed on
   * here decides which binding the library builds.
   */
  @NonNull
  public static ActivityZljblxxfkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZljblxxfkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZljblxxfkBinding)bind(component, view, R.layout.activity_zljblxxfk);
  }
}
