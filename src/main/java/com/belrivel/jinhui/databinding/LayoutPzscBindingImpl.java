/*
 * Wraps an inflated layout_pzsc tree of three ImageViews, a TextView and a RecyclerView under a
 * LinearLayout root. The public constructor collects all six slots through mapBindings, and the
 * private one passes five of them to the superclass. There are no variables or observed fields, so
 * a rebind only clears the dirty flag.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

/**
 * Binding of layout_pzsc, with 6 slots: 0 is the root and 1 to 5 the views found by id.
 */
public class LayoutPzscBindingImpl extends LayoutPzscBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pzsc, 1);
        sViewsWithIds.put(R.id.img_cj11, 2);
        sViewsWithIds.put(R.id.img_cj22, 3);
        sViewsWithIds.put(R.id.img_cj33, 4);
        // Slots 1 to 5 are numbered in this order, which is not the order the superclass
        // constructor takes them in. The count of 6 in mapBindings must stay one more than the
        // highest slot.
        sViewsWithIds.put(R.id.recyclerView_pzsc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPzscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPzscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot numbers. For example,
        // slot 1 (the pzsc TextView) goes fourth, after the three image slots 2, 3 and 4, and slot
        // 5 goes last. Reordering the casts would raise a ClassCastException or swap views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, leaving one bit for the pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind is just this clear under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
