/*
 * Connects the views of activity_zljblxxfk to typed fields and drives the bindings of its nine
 * included layouts. mapBindings uses the two static tables to fill a 22-slot array. The private
 * constructor casts the slots into the parent's fields and into the root, form container and
 * included bindings kept here. Each override handles one dirty bit of its own and passes the call
 * to the included bindings in a fixed order: title_white first, then the eight sections.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

/**
 * Binding of activity_zljblxxfk, with 22 slots: 0 is the root, 1 the form LinearLayout that holds
 * the included sections, 2 to 10 the included layouts and 11 to 21 the views found by id.
 */
public class ActivityZljblxxfkBindingImpl extends ActivityZljblxxfkBinding  {

    /**
     * Include table keyed by parent slot: slot 0 holds title_white and slot 1 holds the eight
     * sections. The names, target slots and layout resources in each call are matched by position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 must match the slot count passed to mapBindings; it is 11 unnamed slots plus the
        // 11 ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {2},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        // The sections take slots 3 to 10 in the order listed; for example layout_xzfj, the last
        // one, takes slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_location", "layout_qymc", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.belrivel.jinhui.R.layout.layout_buchongjigou, com.belrivel.jinhui.R.layout.layout_location, com.belrivel.jinhui.R.layout.layout_qymc, com.belrivel.jinhui.R.layout.layout_liuliang, com.belrivel.jinhui.R.layout.layout_cjzp, com.belrivel.jinhui.R.layout.layout_pzsc, com.belrivel.jinhui.R.layout.layout_xmzj, com.belrivel.jinhui.R.layout.layout_xzfj});
        // Id-to-slot map starting after the included layouts; R.id.tv_cpmc maps to 11 and
        // R.id.btn_commit to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cpmc, 11);
        sViewsWithIds.put(R.id.tv_zdjg, 12);
        sViewsWithIds.put(R.id.tv_csqy, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.tv_htbh, 16);
        sViewsWithIds.put(R.id.layout_fws, 17);
        sViewsWithIds.put(R.id.tv_fwsbs, 18);
        sViewsWithIds.put(R.id.tv_fwqybs, 19);
        sViewsWithIds.put(R.id.edit_fy, 20);
        sViewsWithIds.put(R.id.btn_commit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included bindings in slots 2 to 10, which each method below calls in the same order.
     */
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutBuchongjigouBinding mboundView11;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutLocationBinding mboundView12;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutQymcBinding mboundView13;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutLiuliangBinding mboundView14;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutCjzpBinding mboundView15;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutPzscBinding mboundView16;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutXmzjBinding mboundView17;
    @Nullable
    private final com.belrivel.jinhui.databinding.LayoutXzfjBinding mboundView18;

    /**
     * Builds the slot array from the view tree under root, then hands it to the private
     * constructor.
     */
    public ActivityZljblxxfkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's arguments follow its parameter order and not the slot order. For example,
     * tv_cpmc sits in slot 11 but is the fourth argument, after btn_commit from slot 21, edit_fy
     * from 20 and layout_fws from 17. The 0 means no observed fields are tracked.
     */
    private ActivityZljblxxfkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The root and the form container are not in the id map, so they are held here and their
        // binding tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking each included binding as a child sends its rebind requests through this binding.
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.belrivel.jinhui.databinding.LayoutBuchongjigouBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.belrivel.jinhui.databinding.LayoutLocationBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.belrivel.jinhui.databinding.LayoutQymcBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.belrivel.jinhui.databinding.LayoutLiuliangBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.belrivel.jinhui.databinding.LayoutCjzpBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.belrivel.jinhui.databinding.LayoutPzscBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.belrivel.jinhui.databinding.LayoutXmzjBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.belrivel.jinhui.databinding.LayoutXzfjBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Forces a first pass that covers every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; the field is set, not combined with OR, because no other
                // bits exist.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        // A single rebind request after all nine invalidations is enough for one pass to cover
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the lock, then the included bindings in order, returning at the
        // first one that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the included bindings run means an invalidation during the
            // run is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Executes pending work of each included binding, title first.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
