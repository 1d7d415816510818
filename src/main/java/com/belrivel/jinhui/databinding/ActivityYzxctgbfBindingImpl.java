/*
 * Concrete binding for activity_yzxctgbf. At construction it walks the view tree once into a
 * 34-slot array, hands slots 11 to 33 to the parent's public fields, and keeps the two container
 * LinearLayouts and nine included-layout bindings privately. The layout has no observable fields,
 * so its own rebind work is empty, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings mostly forward to the nine child bindings in one fixed order. A dirty-flag word,
 * read and written under the object's lock, records whether a rebind is pending.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

public class ActivityYzxctgbfBindingImpl extends ActivityYzxctgbfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count and must equal the size passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 0, the root LinearLayout, contains one include, title_white, whose binding goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {2},
            new int[] {R.layout.title_white});
        // Slot 1, the inner LinearLayout, contains eight includes bound to slots 3 to 10 in this
        // order. The name, slot and layout arrays are parallel and must stay equal in length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_buchongjigou", "layout_location", "layout_qymc", "layout_liuliang", "layout_cjzp", "layout_pzsc", "layout_xmzj", "layout_xzfj"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_buchongjigou, R.layout.layout_location, R.layout.layout_qymc, R.layout.layout_liuliang, R.layout.layout_cjzp, R.layout.layout_pzsc, R.layout.layout_xmzj, R.layout.layout_xzfj});
        // Views found by id get slots 11 to 33. For example, R.id.btn_commit maps to slot 33,
        // which the constructor casts to Button for btnCommit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_xing12, 11);
        sViewsWithIds.put(R.id.tv_name21, 12);
        sViewsWithIds.put(R.id.edit_tgzt, 13);
        sViewsWithIds.put(R.id.layout_tgcp, 14);
        sViewsWithIds.put(R.id.tv_glcp, 15);
        sViewsWithIds.put(R.id.tv_tgjg, 16);
        sViewsWithIds.put(R.id.edit_xmya, 17);
        sViewsWithIds.put(R.id.tv_xing, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.edit_tgmd, 20);
        sViewsWithIds.put(R.id.tv_xing13, 21);
        sViewsWithIds.put(R.id.tv_name13, 22);
        sViewsWithIds.put(R.id.edit_tgmb, 23);
        sViewsWithIds.put(R.id.tv_csqy, 24);
        sViewsWithIds.put(R.id.edit_xxdz, 25);
        sViewsWithIds.put(R.id.tv_start_time, 26);
        sViewsWithIds.put(R.id.tv_end_time, 27);
        sViewsWithIds.put(R.id.tv_htbh, 28);
        sViewsWithIds.put(R.id.layout_fws, 29);
        sViewsWithIds.put(R.id.tv_fwsbs, 30);
        sViewsWithIds.put(R.id.tv_fwqybs, 31);
        sViewsWithIds.put(R.id.edit_fy, 32);
        sViewsWithIds.put(R.id.btn_commit, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the title_white include in slot 2; the eight fields below hold the includes from
     * slots 3 to 10.
     */
    @NonNull
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutBuchongjigouBinding mboundView11;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutLocationBinding mboundView12;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutQymcBinding mboundView13;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutLiuliangBinding mboundView14;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutCjzpBinding mboundView15;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutPzscBinding mboundView16;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutXmzjBinding mboundView17;
    @NonNull
    private final com.belrivel.jinhui.databinding.LayoutXzfjBinding mboundView18;

    public ActivityYzxctgbfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[34] from root using sIncludes and sViewsWithIds, turning
        // each include into its own binding object, and the private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityYzxctgbfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order: editFy takes
        // bindings[32] and tvXing13 takes bindings[21], each matching the id registered in the
        // static block. The 0 is the observable field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this container during mapping; afterwards it is reached only
        // through the field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[2];
        // Registers this binding as the child's container, so a rebind the child requests goes
        // through this binding.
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
        // Stores this binding on the root view, which is how a later binding lookup on that view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, invalidates every child and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * Children are invalidated before requestRebind, so the scheduled pass finds them dirty and
     * executeBindingsOn rebinds them too.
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

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read under the lock. Children are asked outside it, one
        // at a time, stopping at the first that reports pending work, so false means all nine are
        // clean.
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

    /**
     * The owner is pushed to every included binding as well, because each child observes its own
     * layout's LiveData through its own owner.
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
     * No observable fields are registered (the field count passed up is 0), so no change
     * notification can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so an invalidation that arrives during this
        // pass sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Included bindings run in slot order: title_white first, then the eight includes from
        // slots 3 to 10.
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
