/*
 * Holds typed references to the views of the activity_sjhypx layout and offers static factories
 * that create or attach it through the androidx data binding library. Overloads without a
 * component argument delegate to their siblings using DataBindingUtil.getDefaultComponent(). The
 * siblings pass R.layout.activity_sjhypx to ViewDataBinding, which creates the concrete subclass
 * and supplies the views to the protected constructor. Fields are final and set once during
 * construction.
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
 * Abstract, so instances come from the static factories. Callers read the public view fields
 * rather than searching the view tree.
 */
public abstract class ActivitySjhypxBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCommit;

    /**
     * editFy is a plain TextView, so it offers no EditText-specific API.
     */
    @NonNull
    public final TextView editFy;

    /**
     * The only EditText among the fields, so it is the field to read for text the user typed.
     */
    @NonNull
    public final EditText editZbdw;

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
    public final TextView tvName1;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTgjg;

    @NonNull
    public final TextView tvTgqy;

    @NonNull
    public final TextView tvXing1;

    @NonNull
    public final TextView tvZczt;

    /**
     * Every view argument is copied into the field of the same name, so a subclass must keep this
     * exact parameter order. _localFieldCount tells the base class how many observed fields exist.
     */
    protected ActivitySjhypxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnCommit, TextView editFy, EditText editZbdw, LinearLayout layoutFws,
                                    TextView tvDycp, TextView tvEndTime, TextView tvFwqybs, TextView tvFwsbs, TextView tvHtbh,
                                    TextView tvName1, TextView tvStartTime, TextView tvTgjg, TextView tvTgqy, TextView tvXing1,
                                    TextView tvZczt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.editFy = editFy;
        this.editZbdw = editZbdw;
        this.layoutFws = layoutFws;
        this.tvDycp = tvDycp;
        this.tvEndTime = tvEndTime;
        this.tvFwqybs = tvFwqybs;
        this.tvFwsbs = tvFwsbs;
        this.tvHtbh = tvHtbh;
        this.tvName1 = tvName1;
        this.tvStartTime = tvStartTime;
        this.tvTgjg = tvTgjg;
        this.tvTgqy = tvTgqy;
        this.tvXing1 = tvXing1;
        this.tvZczt = tvZczt;
    }

    @NonNull
    public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        // Otherwise root at most supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Accepts an explicit binding component; the overload above passes the default one.
        return ViewDataBinding.<ActivitySjhypxBinding>inflateInternal(inflater, R.layout.activity_sjhypx, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySjhypxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must put getRoot() into a
        // view hierarchy.
        return ViewDataBinding.<ActivitySjhypxBinding>inflateInternal(inflater, R.layout.activity_sjhypx, null, false, component);
    }

    public static ActivitySjhypxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySjhypxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from R.layout.activity_sjhypx.
        return (ActivitySjhypxBinding) bind(component, view, R.layout.activity_sjhypx);
    }
}
