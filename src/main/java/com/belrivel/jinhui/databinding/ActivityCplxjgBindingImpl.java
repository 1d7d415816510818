/*
 * Binds a screen built as an outer LinearLayout that holds a title include and an inner
 * LinearLayout, which in turn holds eight more includes and sixteen views with ids. The
 * constructor has mapBindings walk the inflated tree into a 27-slot array using the two static
 * tables. It then hands the sixteen id views to the superclass constructor, keeps the nine child
 * bindings as fields, and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do their own small part and then repeat the call on
 * all nine children in a fixed order. This binding holds no bound expressions of its own, so a
 * rebind only clears its flag and runs the children.
 */
package com.belrivel.jinhui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCplxjgBindingImpl extends ActivityCplxjgBinding {

    /**
     * Tells mapBindings which include tags sit under which parent slot and which slot each child
     * binding goes to. It is sized 27 so that every slot used below, 0 to 26, fits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The title_white include found inside the view at slot 0 becomes the child binding stored
        // at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {2},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        // The eight includes inside the inner layout at slot 1 take slots 3 to 10 in the listed
        // order, so the name, slot and layout arrays must stay the same length and aligned. For
        // example, layout_qymc is the third entry and lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_location", "layout_qymc", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.belrivel.jinhui.R.layout.layout_buchongjigou, com.belrivel.jinhui.R.layout.layout_location,
                com.belrivel.jinhui.R.layout.layout_qymc, com.belrivel.jinhui.R.layout.layout_liuliang,
                com.belrivel.jinhui.R.layout.layout_cjzp, com.belrivel.jinhui.R.layout.layout_pzsc,
                com.belrivel.jinhui.R.layout.layout_xmzj, com.belrivel.jinhui.R.layout.layout_xzfj});
        // Maps each plain view id to a slot from 11 to 26, after the include slots. Two
        // containers, one title include, eight inner includes and sixteen ids add up to the 27
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_htbh, 11);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_dycp, 12);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_cjjg, 13);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_dyqy, 14);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_num, 15);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_single_price, 16);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_all_price, 17);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_start_time, 18);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_end_time, 19);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_pssymc, 20);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_des, 21);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.layout_fws, 22);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_fwsbs, 23);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.tv_fwqybs, 24);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.edit_fy, 25);
        sViewsWithIds.put(com.belrivel.jinhui.R.id.btn_commit, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every method below calls this and the other child fields without a null check, so
     * mapBindings must have filled slots 2 to 10.
     */
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
     * Public entry point: builds the slot array from a root that is already inflated and forwards
     * it to the private constructor.
     */
    public ActivityCplxjgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCplxjgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast pairs one slot with one field. For example, slot 26, filled from btn_commit, goes
        // first as the Button. The 0 is the count of observed local fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this container.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        // Registering an include as contained makes this binding the child's parent, so the
        // child's rebind requests are routed through here.
        setContainedBinding(this.mboundView01);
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
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into all nine
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
