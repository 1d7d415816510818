/*
 * Holds typed references to the views of activity_boss so callers reach them without looking each
 * one up. The inflate overloads build the tree from R.layout.activity_boss, and the bind overloads
 * wrap a tree that is already inflated. Every path ends in ViewDataBinding, which builds the
 * concrete binding and fills these final fields through the protected constructor. The overloads
 * that take no component add DataBindingUtil's default component and forward, so the deprecated
 * forms hold the real work.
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
import com.zcx.helper.view.AppGetVerification;

/**
 * Binding for R.layout.activity_boss: each view with an id in that layout, in a final field named
 * after the id.
 */
public abstract class ActivityBossBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppGetVerification btnGetVerify;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Each view is stored once and never reassigned, so a field points at the same view for the
   * binding's whole life. _localFieldCount goes up to ViewDataBinding, which keeps that many slots
   * for watched observable fields.
   */
  protected ActivityBossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, AppGetVerification btnGetVerify, EditText editEmail, EditText editName,
      EditText editPhone, EditText editSfzh, EditText etVerify, ImageView imgSfzF,
      ImageView imgSfzZ, TextView tvFwqy, TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnGetVerify = btnGetVerify;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSfzh = editSfzh;
    this.etVerify = etVerify;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.tvFwqy = tvFwqy;
    this.tvTgqy = tvTgqy;
  }

  /**
   * With attachToRoot false, the new root is not added to root, though root can still supply its
   * layout params. With true, it is added at once.
   */
  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here: inflateInternal inflates R.layout.activity_boss and casts the
    // binding it builds to this type.
    return ViewDataBinding.<ActivityBossBinding>inflateInternal(inflater, R.layout.activity_boss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBossBinding>inflateInternal(inflater, R.layout.activity_boss, null, false, component);
  }

  @NonNull
  public static ActivityBossBinding bind(@NonNull View view) {
    // The view must be the root of an activity_boss tree, because the layout id passed on below is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for the view belongs to R.layout.activity_boss.
    return (ActivityBossBinding)bind(component, view, R.layout.activity_boss);
  }
}
