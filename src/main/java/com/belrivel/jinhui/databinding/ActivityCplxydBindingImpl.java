/*
 * Binds one screen's view tree to typed fields. Two static tables tell mapBindings which included
 * layouts sit under which container slot and which id-bearing views go in which slot. The
 * constructor then passes the mapped array to the superclass and keeps the nine included bindings.
 * The class declares no variables and watches no observable fields, so its own bind pass only
 * clears its dirty flag and then drives every included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out over the same nine includes, so an include
 * added here must be added to all four.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

public class ActivityCplxydBindingImpl extends ActivityCplxydBinding  {

    /**
     * Records which included layouts belong under which parent slot; it is sized 28 to match the
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 0, the root LinearLayout, holds one include, whose binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {2},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        // Slot 1, the inner LinearLayout, holds eight includes placed in slots 3 through 10 in the
        // listed order. The three arrays are matched by position, so each name, slot and layout
        // must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_location", "layout_qymc", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.belrivel.jinhui.R.layout.layout_buchongjigou, com.belrivel.jinhui.R.layout.layout_location,
                com.belrivel.jinhui.R.layout.layout_qymc, com.belrivel.jinhui.R.layout.layout_liuliang,
                com.belrivel.jinhui.R.layout.layout_cjzp, com.belrivel.jinhui.R.layout.layout_pzsc,
                com.belrivel.jinhui.R.layout.layout_xmzj, com.belrivel.jinhui.R.layout.layout_xzfj});
        // Maps the remaining id views to slots 11 through 27. For example, R.id.btn_commit lands
        // in slot 27, which the constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_htbh, 11);
        sViewsWithIds.put(R.id.tv_dycp, 12);
        sViewsWithIds.put(R.id.tv_cjjg, 13);
        sViewsWithIds.put(R.id.tv_dyqy, 14);
        sViewsWithIds.put(R.id.edit_yd, 15);
        sViewsWithIds.put(R.id.edit_num, 16);
        sViewsWithIds.put(R.id.edit_single_price, 17);
        sViewsWithIds.put(R.id.edit_all_price, 18);
        sViewsWithIds.put(R.id.tv_start_time, 19);
        sViewsWithIds.put(R.id.tv_end_time, 20);
        sViewsWithIds.put(R.id.edit_pssymc, 21);
        sViewsWithIds.put(R.id.edit_des, 22);
        sViewsWithIds.put(R.id.layout_fws, 23);
        sViewsWithIds.put(R.id.tv_fwsbs, 24);
        sViewsWithIds.put(R.id.tv_fwqybs, 25);
        sViewsWithIds.put(R.id.edit_fy, 26);
        sViewsWithIds.put(R.id.btn_commit, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner container at slot 1 that parents the eight included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the title include at slot 2. It is registered with setContainedBinding, so it
     * takes part in this binding's refresh and lifecycle.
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
     * mapBindings walks root once and fills a 28-entry array using the two static tables; the
     * private constructor then unpacks that array.
     */
    public ActivityCplxydBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCplxydBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and the
        // local field count is 0 because nothing is observed. Each index must match sViewsWithIds:
        // for example, slot 18 is edit_all_price and is passed as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // Each include is cast from its slot and registered as a contained binding. All nine must
        // be assigned before invalidateAll below, which dereferences every one of them.
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        // Clears the tag on the root container; slot 1 below is cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, invalidates each include, and then requests one rebind, so the
     * next pass refreshes the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        requestRebind();
    }

    /**
     * Returns true as soon as either this binding's own flag or any include is dirty. The own flag
     * is read under the lock first, then the includes in declaration order; the result is false
     * only when all ten are clean.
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

    /**
     * The layout has no variables, so the id and value are ignored and true is returned for every
     * call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the superclass and then to each include, so the included layouts observe
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
     * Clears the flag under the lock before binding, so an invalidation that arrives during the
     * pass stays pending for the next one. It then binds each include in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
