/*
 * Fills the view fields of ActivityVipAcademicWeeklyStatisticsBinding from one pass over the
 * inflated layout and keeps the included title_white binding in step with this one. sIncludes
 * records that the root, slot 0, contains title_white, whose binding goes to slot 1. sViewsWithIds
 * places the id'd views in slots 2 to 11. The public constructor has mapBindings fill a 12-slot
 * array, and the private constructor casts each slot into its field. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the included binding,
 * because this binding has no variables of its own.
 */
package com.belrivel.jinhui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivel.jinhui.R;

public class ActivityVipAcademicWeeklyStatisticsBindingImpl extends ActivityVipAcademicWeeklyStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_white"},
            new int[] {1},
            new int[] {com.belrivel.jinhui.R.layout.title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.chart maps to slot 2, and the private constructor casts bindings[2]
        // to LineChart for the chart field. If a slot number changes here, the matching cast must
        // change too.
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.tv_rwwccs, 3);
        sViewsWithIds.put(R.id.seekbar_rwwc_num, 4);
        sViewsWithIds.put(R.id.tv_rwwcjf, 5);
        sViewsWithIds.put(R.id.seekbar_rwwc_fen, 6);
        sViewsWithIds.put(R.id.tv_grwccs, 7);
        sViewsWithIds.put(R.id.seekbar_grwc_num, 8);
        sViewsWithIds.put(R.id.tv_grwcjf, 9);
        sViewsWithIds.put(R.id.seekbar_grwc_fen, 10);
        sViewsWithIds.put(R.id.piechart, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.belrivel.jinhui.databinding.TitleWhiteBinding mboundView01;

    public ActivityVipAcademicWeeklyStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 and 1 plus the ten id'd views in slots 2 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipAcademicWeeklyStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, the PieChart from slot 11 comes second.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView01 = (com.belrivel.jinhui.databinding.TitleWhiteBinding) bindings[1];
        // Marks title_white as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind straight away so the included title is bound without an
        // explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any non-zero value makes
                // hasPendingBindings return true.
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
        // Even when this binding's own flags are clear, pending work in the included title still
        // counts.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs. An invalidateAll
            // arriving during that run therefore leaves fresh work marked instead of having it
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
