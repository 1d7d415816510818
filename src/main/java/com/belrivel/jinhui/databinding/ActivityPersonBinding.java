/*
 * Holds typed references to the views of the activity_person layout in final fields that the
 * constructor sets once, and offers static factories that return a binding. The inflate overloads
 * build a new view tree from R.layout.activity_person, and the bind overloads attach to a tree
 * that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. The class is abstract,
 * so every factory returns a subclass instance, and that subclass passes the views it found into
 * the constructor.
 */
package com.belrivel.jinhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.view.flowlayout.TagFlowLayout;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editBfcPhone;

  @NonNull
  public final EditText editBscName;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFwdx;

  @NonNull
  public final EditText editFwsbm;

  @NonNull
  public final EditText editKhh;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editScly;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText editTgcp;

  @NonNull
  public final EditText editTgqd;

  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final TagFlowLayout tagQdlx;

  @NonNull
  public final TagFlowLayout tagTglx;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvTgqy;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track. The views are stored exactly as given, so a subclass must pass them in this parameter
   * order. Thirteen of them share the type EditText, so passing two in swapped positions would
   * still compile but would bind the wrong view to a field.
   */
  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBank, EditText editBfcPhone, EditText editBscName,
      EditText editEmail, EditText editFwdx, EditText editFwsbm, EditText editKhh,
      EditText editName, EditText editScly, EditText editSfzh, EditText editTgcp,
      EditText editTgqd, ImageView imgSfzF, ImageView imgSfzZ, TagFlowLayout tagQdlx,
      TagFlowLayout tagTglx, TextView tvFwqy, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBank = editBank;
    this.editBfcPhone = editBfcPhone;
    this.editBscName = editBscName;
    this.editEmail = editEmail;
    this.editFwdx = editFwdx;
    this.editFwsbm = editFwsbm;
    this.editKhh = editKhh;
    this.editName = editName;
    this.editScly = editScly;
    this.editSfzh = editSfzh;
    this.editTgcp = editTgcp;
    this.editTgqd = editTgqd;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.tagQdlx = tagQdlx;
    this.tagTglx = tagTglx;
    this.tvFwqy = tvFwqy;
    this.tvTgqy = tvTgqy;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_person, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ActivityPersonBinding is inferred from the return type, and the layout id fixes
    // which binding class inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent. The caller attaches it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_person, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonBinding>inflateInternal(inflater, R.layout.activity_person, null, false, component);
  }

  public static ActivityPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for R.layout.activity_person on this
    // view, and the cast narrows the general result to this type.
    return (ActivityPersonBinding)bind(component, view, R.layout.activity_person);
  }
}
