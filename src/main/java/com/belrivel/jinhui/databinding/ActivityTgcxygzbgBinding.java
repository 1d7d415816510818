/*
 * Holds typed references to the views of layout activity_tgcxygzbg and the static ways to obtain
 * them. The inflate overloads build a new view tree from that layout, and the bind overloads
 * attach to a tree that already exists. Both paths end in ViewDataBinding, which creates the
 * concrete subclass and passes each view into the protected constructor. Every field is therefore
 * set once and never changes afterwards.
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
 * Binding for R.layout.activity_tgcxygzbg: each view with an id in that layout, in a final field
 * named after the id.
 */
public abstract class ActivityTgcxygzbgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView editFy;

  @NonNull
  public final EditText editXgcp;

  @NonNull
  public final LinearLayout layoutFws;

  @NonNull
  public final TextView tvBgqy;

  @NonNull
  public final TextView tvDycp;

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
  public final TextView tvXgjg;

  /**
   * Receives each view already looked up, in this fixed parameter order. A subclass must pass its
   * arguments in exactly this order: several parameters share the TextView type, so a swap would
   * still compile but would point fields at the wrong views.
   */
  protected ActivityTgcxygzbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, TextView editFy, EditText editXgcp, LinearLayout layoutFws, TextView tvBgqy,
      TextView tvDycp, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
      TextView tvStartTime, TextView tvXgjg) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editFy = editFy;
    this.editXgcp = editXgcp;
    this.layoutFws = layoutFws;
    this.tvBgqy = tvBgqy;
    this.tvDycp = tvDycp;
    this.tvEndTime = tvEndTime;
    this.tvFwqybs = tvFwqybs;
    this.tvFwsbs = tvFwsbs;
    this.tvHtbh = tvHtbh;
    this.tvStartTime = tvStartTime;
    this.tvXgjg = tvXgjg;
  }

  @NonNull
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent that DataBindingUtil keeps, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view is added and the binding still refers to the inflated
    // layout's views.
    return ViewDataBinding.<ActivityTgcxygzbgBinding>inflateInternal(inflater, R.layout.activity_tgcxygzbg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgcxygzbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityTgcxygzbgBinding>inflateInternal(inflater, R.layout.activity_tgcxygzbg, null, false, component);
  }

  @NonNull
  public static ActivityTgcxygzbgBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTgcxygzbgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_tgcxygzbg tree. The layout id tells
    // ViewDataBinding which binding class to build for it.
    return (ActivityTgcxygzbgBinding)bind(component, view, R.layout.activity_tgcxygzbg);
  }
}
