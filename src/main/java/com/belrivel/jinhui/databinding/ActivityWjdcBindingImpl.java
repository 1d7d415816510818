/*
 * Fills the view fields of ActivityWjdcBinding and keeps nine included layout bindings in step
 * with it. Static tables describe a 32-slot array. The root, slot 0, includes title_white into
 * slot 2. A LinearLayout in slot 1 includes eight section layouts into slots 3 to 10. Views with
 * ids take slots 11 to 31. The public constructor has mapBindings fill the array, and the private
 * constructor casts the slots into the inherited fields and the private included-binding fields.
 * Every lifecycle, invalidate and execute call fans out to all nine included bindings, because
 * this binding has no variables or observable fields of its own.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

public class ActivityWjdcBindingImpl extends ActivityWjdcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Slot 0 is the root view. Its only include, title_white, gets binding slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {2},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        // Slot 1 is the inner LinearLayout. Its eight includes take slots 3 through 10 in the
        // listed order, so layout_buchongjigou is 3 and layout_xzfj is 10. The constructor reads
        // them back in that same order into mboundView11 to mboundView18.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_location", "layout_qymc", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.belrivel.jinhui.R.layout.layout_buchongjigou, com.belrivel.jinhui.R.layout.layout_location, com.belrivel.jinhui.R.layout.layout_qymc, com.belrivel.jinhui.R.layout.layout_liuliang, com.belrivel.jinhui.R.layout.layout_cjzp, com.belrivel.jinhui.R.layout.layout_pzsc, com.belrivel.jinhui.R.layout.layout_xmzj, com.belrivel.jinhui.R.layout.layout_xzfj});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids start at 11, right after the last include slot.
        sViewsWithIds.put(R.id.tv_dycp, 11);
        sViewsWithIds.put(R.id.tv_dyjg, 12);
        sViewsWithIds.put(R.id.edit_dyrc, 13);
        sViewsWithIds.put(R.id.tv_xing1, 14);
        sViewsWithIds.put(R.id.tv_name1, 15);
        sViewsWithIds.put(R.id.tv_dyzt, 16);
        sViewsWithIds.put(R.id.tv_yhry, 17);
        sViewsWithIds.put(R.id.tv_hz, 18);
        sViewsWithIds.put(R.id.tv_zdjg, 19);
        sViewsWithIds.put(R.id.tv_syqd, 20);
        sViewsWithIds.put(R.id.tv_xfz, 21);
        sViewsWithIds.put(R.id.tv_qt, 22);
        sViewsWithIds.put(R.id.tv_dyqy, 23);
        sViewsWithIds.put(R.id.tv_start_time, 24);
        sViewsWithIds.put(R.id.tv_end_time, 25);
        sViewsWithIds.put(R.id.tv_htbh, 26);
        sViewsWithIds.put(R.id.layout_fws, 27);
        sViewsWithIds.put(R.id.tv_fwsbs, 28);
        sViewsWithIds.put(R.id.tv_fwqybs, 29);
        sViewsWithIds.put(R.id.edit_fy, 30);
        // Worked example: R.id.btn_commit maps to slot 31, the last of 32. The private constructor
        // passes bindings[31] as its first view argument, which becomes btnCommit.
        sViewsWithIds.put(R.id.btn_commit, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;
    /**
     * The inner container that holds the eight included sections; it is kept only to clear its
     * tag.
     */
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

    public ActivityWjdcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 32 must equal the highest slot index, 31, plus one. Adding an id'd view means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWjdcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order rather than slot order.
        // For example, slot 31 comes first and slot 13 second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        // Each setContainedBinding ties an included binding to this one so its rebind requests are
        // routed here. A new include needs this call, plus matching lines in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this container, as is done for the root.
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
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so all nine included layouts get
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because the only work is delegated to the included
                // bindings.
                mDirtyFlags = 0x1L;
        }
        // Invalidates each included binding in turn, so every section is bound again on the next
        // pass.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        // Called once after all children are marked, so a single rebind is scheduled for the whole
        // tree.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The checks stop at the first binding with pending work, so this returns true as soon
            // as this binding or any one of the nine children is dirty.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the nine included bindings gets the same owner as this one, keeping every
        // section on one lifecycle.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and discards the value, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so no observable ever triggers this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so an invalidation during
            // the loop marks fresh work.
            mDirtyFlags = 0;
        }
        // The children are bound in slot order, title first and layout_xzfj last.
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
