/*
 * Holds direct references to four views of the title_white layout (a LinearLayout, a
 * RelativeLayout and two TextViews), so screens can reach them without looking them up. The
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Each overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil's default component.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class TitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rightImageButton;

  @NonNull
  public final RelativeLayout titleFactory1BackBtn;

  @NonNull
  public final TextView titleFactory1RightBtn;

  @NonNull
  public final TextView titleFactory1Tx;

  /**
   * Only stores the view references after the superclass constructor; the views come from whoever
   * inflated the layout.
   */
  protected TitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rightImageButton, RelativeLayout titleFactory1BackBtn,
      TextView titleFactory1RightBtn, TextView titleFactory1Tx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImageButton = rightImageButton;
    this.titleFactory1BackBtn = titleFactory1BackBtn;
    this.titleFactory1RightBtn = titleFactory1RightBtn;
    this.titleFactory1Tx = titleFactory1Tx;
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<TitleWhiteBinding>inflateInternal(inflater, R.layout.title_white, root, attachToRoot, component);
  }

  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<TitleWhiteBinding>inflateInternal(inflater, R.layout.title_white, null, false, component);
  }

  public static TitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the title_white layout id and casts the result to this type.
    return (TitleWhiteBinding)bind(component, view, R.layout.title_white);
  }
}
