/*
 * Holds direct references to the six views of the msg_dialog_new layout (four text views and two
 * plain views), so callers can set text, visibility and listeners without looking views up. The
 * inflate overloads create the view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Each overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil's default component.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;

public abstract class MsgDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Only stores the view references after the superclass constructor; the views come from whoever
   * inflated the layout.
   */
  protected MsgDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvMsg, TextView tvRight, TextView tvTitle, View vLine,
      View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<MsgDialogNewBinding>inflateInternal(inflater, R.layout.msg_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<MsgDialogNewBinding>inflateInternal(inflater, R.layout.msg_dialog_new, null, false, component);
  }

  public static MsgDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the msg_dialog_new layout id and casts the result to this type.
    return (MsgDialogNewBinding)bind(component, view, R.layout.msg_dialog_new);
  }
}
