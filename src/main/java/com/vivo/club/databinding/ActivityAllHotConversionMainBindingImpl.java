/*
 * Implements the hot-conversion binding by walking the inflated tree once and placing each view
 * into a numbered slot. The slots are then cast into the parent's typed fields. The layout
 * declares no variables and observes no fields, so the rebinding cycle reduces to a single dirty
 * flag. The constructor's invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class ActivityAllHotConversionMainBindingImpl extends ActivityAllHotConversionMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings matches each view's id against these keys and stores the view at the paired
        // index, 2 through 13. The private constructor reads the same indices, so an entry here
        // and its cast below must change together.
        sViewsWithIds.put(2131361972, 2);
        sViewsWithIds.put(2131361969, 3);
        sViewsWithIds.put(2131361967, 4);
        sViewsWithIds.put(2131361968, 5);
        sViewsWithIds.put(2131361966, 6);
        sViewsWithIds.put(2131361971, 7);
        sViewsWithIds.put(2131361970, 8);
        sViewsWithIds.put(2131361974, 9);
        sViewsWithIds.put(2131361973, 10);
        sViewsWithIds.put(2131361977, 11);
        sViewsWithIds.put(2131361976, 12);
        sViewsWithIds.put(2131361975, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 (the root) and slot 1 have no public field in the parent, so they are kept privately,
     * only to clear their tags.
     */
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAllHotConversionMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover index 0 for the root, index 1, and indices 2 to 13 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAllHotConversionMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observable local fields. Slot 2 is the root of an
        // included layout, so it is wrapped with CommonEmptyViewLayoutBinding.bind when present
        // and passed as null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.vivo.base_lib.widget.RoundEditext) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.vivo.base_lib.widget.RoundConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (bindings[2] != null) ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout processing left on the view once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit in use. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false. No view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
