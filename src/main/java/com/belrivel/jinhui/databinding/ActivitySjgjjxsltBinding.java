/*
 * Holds typed references to the views of the activity_sjgjjxslt layout and offers static factories
 * that create or attach it through the androidx data binding library. Overloads without a
 * component argument delegate to their siblings with DataBindingUtil.getDefaultComponent(). The
 * siblings pass R.layout.activity_sjgjjxslt to ViewDataBinding, which builds the concrete subclass
 * and fills the protected constructor's view parameters.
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
 * Abstract, so callers obtain it only through inflate or bind and then use its final view fields.
 */
public abstract class ActivitySjgjjxsltBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;

    /**
     * Typed as a TextView despite the edit prefix. This layout binds no EditText at all.
     */
    @NonNull
    public final TextView editFy;

    @NonNull
    public final LinearLayout layoutFws;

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
    public final TextView tvLtzt;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTgqy;

    @NonNull
    public final TextView tvXing1;

    /**
     * Each view argument is stored in the same-named field, so a subclass must pass them in
     * exactly this order. _localFieldCount goes to the base class as the number of observed
     * fields.
     */
    protected ActivitySjgjjxsltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button btnCommit, TextView editFy, LinearLayout layoutFws, TextView tvDycp,
                                       TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
                                       TextView tvLtzt, TextView tvName1, TextView tvStartTime, TextView tvTgqy,
                                       TextView tvXing1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.editFy = editFy;
        this.layoutFws = layoutFws;
        this.tvDycp = tvDycp;
        this.tvEndTime = tvEndTime;
        this.tvFwqybs = tvFwqybs;
        this.tvFwsbs = tvFwsbs;
        this.tvHtbh = tvHtbh;
        this.tvLtzt = tvLtzt;
        this.tvName1 = tvName1;
        this.tvStartTime = tvStartTime;
        this.tvTgqy = tvTgqy;
        this.tvXing1 = tvXing1;
    }

    @NonNull
    public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. Attaching only happens when attachToRoot is true and a root is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Taking an explicit component lets a caller supply its own binding component instead of
        // the default.
        return ViewDataBinding.<ActivitySjgjjxsltBinding>inflateInternal(inflater, R.layout.activity_sjgjjxslt, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySjgjjxsltBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.<ActivitySjgjjxsltBinding>inflateInternal(inflater, R.layout.activity_sjgjjxslt, null, false, component);
    }

    public static ActivitySjgjjxsltBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySjgjjxsltBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_sjgjjxslt; a view from
        // another layout does not yield this type.
        return (ActivitySjgjjxsltBinding) bind(component, view, R.layout.activity_sjgjjxslt);
    }
}
