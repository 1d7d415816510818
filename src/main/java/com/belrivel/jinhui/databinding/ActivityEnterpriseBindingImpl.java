/*
 * Concrete binding for the enterprise form. Its static tables tell mapBindings that slot 0 is the
 * root LinearLayout, slot 1 is an included title layout, and slots 2 to 23 are the id-bearing
 * views. The constructor hands those slots to ActivityEnterpriseBinding in that class's parameter
 * order. The class declares no variables and observes no fields, so each refresh only resets its
 * dirty flag and rebinds the title include. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all forward to that one include.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

public class ActivityEnterpriseBindingImpl extends ActivityEnterpriseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in all (the root, the title include and 22 id views); this must equal the count
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The root at slot 0 parents the title_white include, which is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        // Id-to-slot table. For example, R.id.edit_bank maps to slot 9, which the constructor
        // passes as the second view, so it becomes editBank.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sfz_z, 2);
        sViewsWithIds.put(R.id.img_sfz_f, 3);
        sViewsWithIds.put(R.id.img_yyzz, 4);
        sViewsWithIds.put(R.id.edit_qy_name, 5);
        sViewsWithIds.put(R.id.edit_sh, 6);
        sViewsWithIds.put(R.id.edit_sfzh, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.edit_bank, 9);
        sViewsWithIds.put(R.id.edit_khh, 10);
        sViewsWithIds.put(R.id.edit_email, 11);
        sViewsWithIds.put(R.id.tv_fwqy, 12);
        sViewsWithIds.put(R.id.edit_fwdx, 13);
        sViewsWithIds.put(R.id.edit_bsc_name, 14);
        sViewsWithIds.put(R.id.edit_bfc_phone, 15);
        sViewsWithIds.put(R.id.tag_tglx, 16);
        sViewsWithIds.put(R.id.tag_qdlx, 17);
        sViewsWithIds.put(R.id.tv_tgqy, 18);
        sViewsWithIds.put(R.id.edit_scly, 19);
        sViewsWithIds.put(R.id.edit_tgcp, 20);
        sViewsWithIds.put(R.id.tv_tgqd, 21);
        sViewsWithIds.put(R.id.edit_tgqd, 22);
        sViewsWithIds.put(R.id.btn_commit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;

    public ActivityEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill the 24-entry array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's alphabetical parameter list, not slot order: bindings[23]
        // goes first as the Button, then editBank comes from slot 9. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.belrivel.jinhui.view.flowlayout.TagFlowLayout) bindings[17]
            , (com.belrivel.jinhui.view.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // The include is registered so it is refreshed and given a lifecycle owner along with this
        // binding. It must be assigned before invalidateAll dereferences it.
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        // Clears the tag on the root container.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, invalidates the title include, and then requests one rebind that
     * covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flag is set or the title include has pending work; the
     * own flag is read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * The layout has no variables, so the arguments are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the superclass and then to the title include, so both observe with the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observed fields, every change notification is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /**
     * Resets the flag under the lock before binding the include, so an invalidation that lands
     * mid-pass stays pending for the next one.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
