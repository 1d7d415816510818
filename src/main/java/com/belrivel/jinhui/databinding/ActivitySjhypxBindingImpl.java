/*
 * Connects an inflated screen layout to its typed binding. A static table records which slots of a
 * 26-entry array hold the title include, eight form-section includes and fifteen id-tagged views.
 * The constructors fill that array through mapBindings and hand the id-tagged views to the parent
 * binding. The layout declares no variables or observables, so this class's own dirty state is a
 * single bit. Each refresh operation (invalidateAll, hasPendingBindings, setLifecycleOwner,
 * executeBindings) does its own bookkeeping and then forwards to all nine included bindings in the
 * same fixed order.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySjhypxBindingImpl extends ActivitySjhypxBinding {

    /**
     * Tells mapBindings which include tags sit inside which parent. Slot 0 holds the title include
     * stored at index 2, and slot 1 holds eight section includes stored at indices 3 through 10.
     * The size 26 matches the array length given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their array index, 11 through 25, so they land after the root,
     * container and include slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {2},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        // The name, index and layout arrays are parallel: the n-th name is stored at the n-th
        // index and inflated from the n-th resource. For example, layout_location lands at index 4
        // and becomes mboundView12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_location", "layout_qymc", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.belrivel.jinhui.R.layout.layout_buchongjigou, com.belrivel.jinhui.R.layout.layout_location, com.belrivel.jinhui.R.layout.layout_qymc, com.belrivel.jinhui.R.layout.layout_liuliang, com.belrivel.jinhui.R.layout.layout_cjzp, com.belrivel.jinhui.R.layout.layout_pzsc, com.belrivel.jinhui.R.layout.layout_xmzj, com.belrivel.jinhui.R.layout.layout_xzfj});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_dycp, 11);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_tgjg, 12);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_xing1, 13);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_name1, 14);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_zczt, 15);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_zbdw, 16);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_start_time, 17);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_end_time, 18);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_tgqy, 19);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_htbh, 20);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.layout_fws, 21);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_fwsbs, 22);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_fwqybs, 23);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_fy, 24);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.btn_commit, 25);
    }
    // views
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView0;
    /**
     * Index 0 is the outer container and index 1 the container hosting the eight section includes.
     * Neither is in sViewsWithIds, so the parent class gets no field for them.
     */
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The eight section bindings follow the same order as their include slots, 3 to 10.
     */
    private final com.belrivel.jinhui.databinding.LayoutBuchongjigouBinding mboundView11;
    private final com.belrivel.jinhui.databinding.LayoutLocationBinding mboundView12;
    private final com.belrivel.jinhui.databinding.LayoutQymcBinding mboundView13;
    private final com.belrivel.jinhui.databinding.LayoutLiuliangBinding mboundView14;
    private final com.belrivel.jinhui.databinding.LayoutCjzpBinding mboundView15;
    private final com.belrivel.jinhui.databinding.LayoutPzscBinding mboundView16;
    private final com.belrivel.jinhui.databinding.LayoutXmzjBinding mboundView17;
    private final com.belrivel.jinhui.databinding.LayoutXzfjBinding mboundView18;

    public ActivitySjhypxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 26-slot array using the two
        // static tables; the private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySjhypxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts follow the parent constructor's parameter order, not index order: the button
        // at index 25 goes first and the TextView at index 11 fifth. Reordering either side
        // mis-assigns views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        // Registers the include as a child of this binding, so a rebind requested by the child is
        // routed through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView01.setTag(null);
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
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are bound
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Each include is invalidated too, since this binding has no expressions and the includes
        // hold all the real work.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        // This schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used for writes, then asks each include in turn. The
        // first true wins, so false means nothing is pending here or in any include.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // No variables are declared, so any id is accepted, nothing is stored and the result is
        // true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so every include observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run. With no expressions of its own, this
            // binding's work is only to execute each include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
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
