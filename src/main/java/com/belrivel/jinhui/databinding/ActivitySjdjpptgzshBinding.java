/*
 * Holds typed references to the views of the activity_sjdjpptgzsh layout and offers static
 * factories that create or attach the binding through the androidx data binding library. Each
 * inflate and bind overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings hand the layout id to ViewDataBinding,
 * which builds the concrete subclass and passes the located views into the protected constructor.
 * The view fields are final, so they are fixed once construction finishes.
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
 * Abstract, so instances only come from the static factories or a subclass. Callers read the
 * public view fields instead of calling findViewById.
 */
public abstract class ActivitySjdjpptgzshBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final TextView editFy;

    /**
     * Of the two "edit" fields only editZbdw is an EditText. editFy is typed as a plain TextView,
     * so code that needs EditText methods on it must not assume them.
     */
    @NonNull
    public final EditText editZbdw;

    @NonNull
    public final LinearLayout layoutFws;

    @NonNull
    public final TextView tvCsqy;

    @NonNull
    public final TextView tvDycp;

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
    public final TextView tvName1;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvXing1;

    @NonNull
    public final TextView tvZshzt;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the concrete
     * subclass passes 0. Each view argument is stored in the same-named field, so callers must
     * supply them in exactly this parameter order.
     */
    protected ActivitySjdjpptgzshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btnCommit, TextView editFy, EditText editZbdw, LinearLayout layoutFws, TextView tvCsqy,
                                         TextView tvDycp, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvGljg,
                                         TextView tvHtbh, TextView tvName1, TextView tvStartTime, TextView tvXing1, TextView tvZshzt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.editFy = editFy;
        this.editZbdw = editZbdw;
        this.layoutFws = layoutFws;
        this.tvCsqy = tvCsqy;
        this.tvDycp = tvDycp;
        this.tvEndTime = tvEndTime;
        this.tvFwqybs = tvFwqybs;
        this.tvFwsbs = tvFwsbs;
        this.tvGljg = tvGljg;
        this.tvHtbh = tvHtbh;
        this.tvName1 = tvName1;
        this.tvStartTime = tvStartTime;
        this.tvXing1 = tvXing1;
        this.tvZshzt = tvZshzt;
    }

    @NonNull
    public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. root may be null, in which
        // case nothing can be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySjdjpptgzshBinding>inflateInternal(inflater, R.layout.activity_sjdjpptgzsh, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySjdjpptgzshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // hierarchy itself, for example through setContentView.
        return ViewDataBinding.<ActivitySjdjpptgzshBinding>inflateInternal(inflater, R.layout.activity_sjdjpptgzsh, null, false, component);
    }

    public static ActivitySjdjpptgzshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySjdjpptgzshBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated. The result of the base bind is cast, which
        // only holds if the view was inflated from R.layout.activity_sjdjpptgzsh.
        return (ActivitySjdjpptgzshBinding) bind(component, view, R.layout.activity_sjdjpptgzsh);
    }
}
