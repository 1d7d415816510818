/*
 * Concrete binding for activity_person. The constructor scans the inflated tree once with
 * mapBindings into a 21-slot array and passes slots 2 to 20 to the parent constructor as the view
 * fields. Slot 0 holds the root LinearLayout and slot 1 holds the binding of the included
 * title_white layout, which this class drives along with itself. It has no variables or observed
 * fields, so its own rebind work only clears a dirty flag. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to the included binding, and mDirtyFlags
 * is read and written only under the object's lock.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 here must equal the size passed to mapBindings. The entry says the view in slot 0
        // contains title_white, and that layout's binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {R.layout.title_white});
        // Maps each view id to its slot, using slots 2 to 20 and leaving 0 and 1 for the root and
        // the include. A new view with an id needs its own slot, a larger count in both places and
        // a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sfz_z, 2);
        sViewsWithIds.put(R.id.img_sfz_f, 3);
        sViewsWithIds.put(R.id.edit_sfzh, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_bank, 6);
        sViewsWithIds.put(R.id.edit_khh, 7);
        sViewsWithIds.put(R.id.edit_email, 8);
        sViewsWithIds.put(R.id.edit_fwdx, 9);
        sViewsWithIds.put(R.id.edit_bsc_name, 10);
        sViewsWithIds.put(R.id.edit_bfc_phone, 11);
        sViewsWithIds.put(R.id.tag_tglx, 12);
        sViewsWithIds.put(R.id.tag_qdlx, 13);
        sViewsWithIds.put(R.id.tv_tgqy, 14);
        sViewsWithIds.put(R.id.edit_scly, 15);
        sViewsWithIds.put(R.id.edit_tgcp, 16);
        sViewsWithIds.put(R.id.edit_tgqd, 17);
        sViewsWithIds.put(R.id.edit_fwsbm, 18);
        sViewsWithIds.put(R.id.tv_fwqy, 19);
        sViewsWithIds.put(R.id.btn_commit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnCommit
        // comes first but is read from slot 20, and editBank is read from slot 6. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.belrivel.jinhui.view.flowlayout.TagFlowLayout) bindings[13]
            , (com.belrivel.jinhui.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[1];
        // Registers the included binding as a child of this one, so it rebinds as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        // Records this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because there are no variables, and any nonzero value
                // means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        // The included binding is invalidated first so the scheduled pass also refreshes it. Both
        // calls run outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock. The included binding is asked after
        // the lock is released, so the lock is never held while another binding runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id and value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock. The only remaining work is running the
            // included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
