/*
 * Concrete activity_boss binding. The static tables tell mapBindings where each view sits, the
 * constructor casts the resulting array into the parent's fields, and a one-bit dirty flag drives
 * rebinds. The layout has no variables or observed fields, so a rebind has nothing to set on its
 * own views and only forwards to the title_white binding it contains. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on that included binding, which keeps the two in step.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

/**
 * Binding of activity_boss, with 13 slots: 0 is the root, 1 the included layout and 2 to 12 the
 * views found by id.
 */
public class ActivityBossBindingImpl extends ActivityBossBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count. Slot 0, the root, carries one include, title_white, which is
        // written to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.btn_commit maps to 12, and the constructor casts bindings[12] to the Button for
        // btnCommit. A slot number here and its cast below must change together.
        sViewsWithIds.put(R.id.img_sfz_z, 2);
        sViewsWithIds.put(R.id.img_sfz_f, 3);
        sViewsWithIds.put(R.id.tv_fwqy, 4);
        sViewsWithIds.put(R.id.edit_sfzh, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.edit_email, 7);
        sViewsWithIds.put(R.id.tv_tgqy, 8);
        sViewsWithIds.put(R.id.edit_phone, 9);
        sViewsWithIds.put(R.id.et_verify, 10);
        sViewsWithIds.put(R.id.btn_get_verify, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;

    public ActivityBossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view in an array of 13, using sViewsWithIds
        // for views by id and sIncludes for the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing here is observed, which is why onFieldChange
        // returns false. The casts follow the parent constructor's parameter order, not the slot
        // order: 12 and 11 come first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.zcx.helper.view.AppGetVerification) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root while mapping, leaving the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[1];
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through this binding.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Marks everything dirty last, once all fields are set, and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is due, which also covers
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // The included binding keeps its own flags, so it is invalidated separately and outside
        // this lock.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here too, even when this
        // binding's own flag is 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the included binding runs.
            mDirtyFlags = 0;
        }
        // Runs the included title_white binding's pending work, the only work this pass has.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
