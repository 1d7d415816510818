/*
 * Gives typed, non-null references to the views of the activity_xiangmu_add layout: one Button,
 * seven edit fields and two TextViews. One of the edit fields is the project's own CustomEditText.
 * Static inflate and bind methods route to ViewDataBinding with R.layout.activity_xiangmu_add, and
 * the subclass created there passes the located views to the protected constructor, which stores
 * them once in final fields.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.view.CustomEditText;

public abstract class ActivityXiangmuAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editSjrdh;

  @NonNull
  public final EditText editTbcj;

  @NonNull
  public final EditText editTbcp;

  /**
   * Typed as the project's CustomEditText rather than EditText, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final CustomEditText editTbje;

  @NonNull
  public final EditText editXmjl;

  @NonNull
  public final EditText editXmjldh;

  @NonNull
  public final EditText editYjdz;

  @NonNull
  public final TextView tvTbsj;

  @NonNull
  public final TextView tvTbxm;

  /**
   * Parameters follow alphabetical field order. The subclass must pass views in exactly this
   * order, because the seven EditText-typed slots would accept one another's views without a
   * compile error.
   */
  protected ActivityXiangmuAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editSjrdh, EditText editTbcj, EditText editTbcp,
      CustomEditText editTbje, EditText editXmjl, EditText editXmjldh, EditText editYjdz,
      TextView tvTbsj, TextView tvTbxm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editSjrdh = editSjrdh;
    this.editTbcj = editTbcj;
    this.editTbcp = editTbcp;
    this.editTbje = editTbje;
    this.editXmjl = editXmjl;
    this.editXmjldh = editXmjldh;
    this.editYjdz = editYjdz;
    this.tvTbsj = tvTbsj;
    this.tvTbxm = tvTbxm;
  }

  /**
   * Inflates with no parent and does not attach, using the default component. The layout's root
   * layout_ parameters are ignored as a result.
   */
  @NonNull
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXiangmuAddBinding>inflateInternal(inflater, R.layout.activity_xiangmu_add, null, false, component);
  }

  /**
   * Pass the eventual container as root so its layout parameters apply. Set attachToRoot to true
   * only to add the view immediately.
   */
  @NonNull
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXiangmuAddBinding>inflateInternal(inflater, R.layout.activity_xiangmu_add, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_xiangmu_add instead of inflating a new one; the
   * result is cast to this type.
   */
  @NonNull
  public static ActivityXiangmuAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiangmuAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXiangmuAddBinding)bind(component, view, R.layout.activity_xiangmu_add);
  }
}
