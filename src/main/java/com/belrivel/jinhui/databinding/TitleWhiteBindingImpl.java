/*
 * Wraps an inflated title_white bar: a RelativeLayout root with a back button, a title text, a
 * right text button and a right image button. mapBindings finds the five slots once, and the
 * private constructor hands four to the superclass. With no variables or observed fields, a rebind
 * only clears the dirty flag.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

/**
 * Binding of title_white, with 5 slots: 0 is the root and 1 to 4 the views found by id.
 */
public class TitleWhiteBindingImpl extends TitleWhiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_factory1_back_btn, 1);
        sViewsWithIds.put(R.id.title_factory1_tx, 2);
        sViewsWithIds.put(R.id.title_factory1_right_btn, 3);
        // Slots 1 to 4 in tree order. The count of 5 passed to mapBindings covers them and the
        // root in slot 0.
        sViewsWithIds.put(R.id.right_image_button, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitleWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slots. right_image_button (slot 4, a LinearLayout)
        // comes first, then the back button (slot 1, a RelativeLayout), then the right TextView
        // (slot 3) and the title TextView (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Unlike the other bindings, the root here is a RelativeLayout, so the cast must match the
        // layout's root element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's plain tag is cleared; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value, so a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted; nothing is stored.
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
            // The whole rebind is clearing the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
