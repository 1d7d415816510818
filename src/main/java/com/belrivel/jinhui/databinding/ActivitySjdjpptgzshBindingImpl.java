/*
 * Concrete binding for activity_sjdjpptgzsh. It resolves the views of the layout into a 23-slot
 * array, hands the 15 id-bearing views to the abstract parent, and privately keeps two
 * LinearLayouts and six included-layout bindings. The layout declares no variables or observed
 * fields, so the only binding work is cascading to the included bindings. State is a single
 * dirty-flag word guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it before running the children.
 */
package com.belrivel.jinhui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrivel.jinhui.R;

public class ActivitySjdjpptgzshBindingImpl extends ActivitySjdjpptgzshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots are used. Slot 0 is the outer LinearLayout, 1 the inner LinearLayout, 2 to 7
        // the included bindings and 8 to 22 the views with ids. The count must match the 23 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The title_white include sits inside the view in slot 0 and its binding lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"title_white"}, new int[]{2}, new int[]{R.layout.title_white});
        // Five includes inside the view in slot 1 fill slots 3 to 7 in the listed order. The
        // constructor casts those slots to the matching binding types, so the order here and there
        // must agree.
        sIncludes.setIncludes(1, new String[]{"layout_location", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.layout_location, R.layout.layout_cjzp, R.layout.layout_pzsc,
                        R.layout.layout_xmzj, R.layout.layout_xzfj});
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_commit goes
        // to slot 22, which the constructor passes on as btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dycp, 8);
        sViewsWithIds.put(R.id.tv_xing1, 9);
        sViewsWithIds.put(R.id.tv_name1, 10);
        sViewsWithIds.put(R.id.tv_zshzt, 11);
        sViewsWithIds.put(R.id.tv_gljg, 12);
        sViewsWithIds.put(R.id.edit_zbdw, 13);
        sViewsWithIds.put(R.id.tv_csqy, 14);
        sViewsWithIds.put(R.id.tv_htbh, 15);
        sViewsWithIds.put(R.id.tv_start_time, 16);
        sViewsWithIds.put(R.id.tv_end_time, 17);
        sViewsWithIds.put(R.id.layout_fws, 18);
        sViewsWithIds.put(R.id.tv_fwsbs, 19);
        sViewsWithIds.put(R.id.tv_fwqybs, 20);
        sViewsWithIds.put(R.id.edit_fy, 21);
        sViewsWithIds.put(R.id.btn_commit, 22);
    }
    @NonNull
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutLocationBinding mboundView11;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutCjzpBinding mboundView12;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutPzscBinding mboundView13;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutXmzjBinding mboundView14;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutXzfjBinding mboundView15;

    /**
     * mapBindings walks the inflated tree once and returns an array filled according to sIncludes
     * and sViewsWithIds.
     */
    public ActivitySjdjpptgzshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySjdjpptgzshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. The array indices pick each view in the
        // parent's parameter order: slot 21 (edit_fy) becomes editFy and slot 13 (edit_zbdw)
        // becomes editZbdw.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.EditText) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                );
        this.mboundView0 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        // Registers the include binding as contained by this one, so the child's rebind requests
        // are tied to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The two LinearLayouts have no id entry; their tags are cleared once mapBindings has
        // located them.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.belrivel.jinhui.databinding.LayoutLocationBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.belrivel.jinhui.databinding.LayoutCjzpBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.belrivel.jinhui.databinding.LayoutPzscBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.belrivel.jinhui.databinding.LayoutXmzjBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.belrivel.jinhui.databinding.LayoutXzfjBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first bind. It must come after every child field is assigned, because
        // invalidateAll dereferences each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit used, and any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Children keep their own dirty state, so each one is invalidated separately.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run after the lock is released. The first child with pending work returns
        // true without checking the rest.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any input, including null.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to all six includes, so they follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. An invalidate that arrives during
            // execution sets them again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    /**
     * The all-ones initial value is set after the parent constructor returns. The constructor's
     * invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
