/*
 * Concrete binding for activity_boss_statistics. The static tables place the two charts and the
 * title_white include in a four-slot array, and the constructor casts that array into the parent's
 * fields. With no variables or observed fields, the one-bit dirty flag only controls when the
 * included title binding is rebound. Each override that handles invalidation, pending checks,
 * lifecycle and execution acts on this binding and then on that include.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

/**
 * Binding of activity_boss_statistics, with 4 slots: 0 is the root, 1 the included layout and 2 to
 * 3 the views found by id.
 */
public class ActivityBossStatisticsBindingImpl extends ActivityBossStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which holds the title_white include written to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views by id take slots 2 and 3, for example R.id.barchat goes to slot 3 and becomes
        // barchat. A change here needs the same change in the casts below.
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.barchat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;

    public ActivityBossStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 4 from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBossStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes barchat before chart, so slot 3 is cast first and slot 2 second.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root while mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[1];
        // Makes this binding the include's container, so the include's rebind requests come
        // through here.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Run last, once every field is set, so the first bind pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, including the all-ones start, means a rebind is due.
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the include counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the include's bindings run.
            mDirtyFlags = 0;
        }
        // The only work in a pass is the included title binding's own pending bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
