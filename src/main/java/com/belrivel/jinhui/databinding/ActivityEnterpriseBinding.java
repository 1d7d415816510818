/*
 * Declares the typed view fields for the enterprise form layout and the static ways to obtain
 * them. The inflate overloads build the tree from R.layout.activity_enterprise, and the bind
 * overloads wrap a view already inflated from it; each returns an instance whose fields hold the
 * matching views. Overloads without a component delegate to the deprecated ones that take one,
 * passing DataBindingUtil's default component.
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

/**
 * Holds 22 final, non-null view references, each set once by the constructor.
 */
public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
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
  public final EditText editKhh;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editQyName;

  @NonNull
  public final EditText editScly;

  @NonNull
  public final EditText editSfzh;

  @NonNull
  public final EditText editSh;

  @NonNull
  public final EditText editTgcp;

  @NonNull
  public final EditText editTgqd;

  @NonNull
  public final ImageView imgSfzF;

  @NonNull
  public final ImageView imgSfzZ;

  @NonNull
  public final ImageView imgYyzz;

  @NonNull
  public final TagFlowLayout tagQdlx;

  @NonNull
  public final TagFlowLayout tagTglx;

  @NonNull
  public final TextView tvFwqy;

  @NonNull
  public final TextView tvTgqd;

  @NonNull
  public final TextView tvTgqy;

  /**
   * Parameters are positional and follow the alphabetical order of the field names.
   * ActivityEnterpriseBindingImpl passes views from its slot array in exactly this order, so
   * inserting or reordering a parameter would misassign fields or fail a cast. _localFieldCount is
   * handed on to ViewDataBinding.
   */
  protected ActivityEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText editBank, EditText editBfcPhone, EditText editBscName,
      EditText editEmail, EditText editFwdx, EditText editKhh, EditText editName,
      EditText editQyName, EditText editScly, EditText editSfzh, EditText editSh, EditText editTgcp,
      EditText editTgqd, ImageView imgSfzF, ImageView imgSfzZ, ImageView imgYyzz,
      TagFlowLayout tagQdlx, TagFlowLayout tagTglx, TextView tvFwqy, TextView tvTgqd,
      TextView tvTgqy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.editBank = editBank;
    this.editBfcPhone = editBfcPhone;
    this.editBscName = editBscName;
    this.editEmail = editEmail;
    this.editFwdx = editFwdx;
    this.editKhh = editKhh;
    this.editName = editName;
    this.editQyName = editQyName;
    this.editScly = editScly;
    this.editSfzh = editSfzh;
    this.editSh = editSh;
    this.editTgcp = editTgcp;
    this.editTgqd = editTgqd;
    this.imgSfzF = imgSfzF;
    this.imgSfzZ = imgSfzZ;
    this.imgYyzz = imgYyzz;
    this.tagQdlx = tagQdlx;
    this.tagTglx = tagTglx;
    this.tvFwqy = tvFwqy;
    this.tvTgqd = tvTgqd;
    this.tvTgqy = tvTgqy;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the XML root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, null, false, component);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view that was inflated from activity_enterprise.
   */
  public static ActivityEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind call is keyed by R.layout.activity_enterprise, and its result is cast to
    // this type.
    return (ActivityEnterpriseBinding)bind(component, view, R.layout.activity_enterprise);
  }
}
