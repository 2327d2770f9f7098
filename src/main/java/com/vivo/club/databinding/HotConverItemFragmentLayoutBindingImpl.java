/*
 * Concrete binding for the pager-with-tabs layout. Four view ids map to slots 1 to 4 of a
 * five-slot array filled by mapBindings, and slot 0 holds the root ConstraintLayout, which is kept
 * private. The private constructor casts each slot to the type the parent expects. No variables or
 * observables are bound, so the dirty flag only tracks whether the first binding pass has run, and
 * executeBindings just clears it.
 */
package com.vivo.club.databinding;

import com.vivo.club.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HotConverItemFragmentLayoutBindingImpl extends HotConverItemFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
        ;
    @Nullable
    private static final SparseIntArray sViewsWithIds
        ;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot values must match the private constructor's casts: slot 1 is the empty-view
        // include, 2 the container, 3 the tab layout and 4 the ViewPager2.
        sViewsWithIds.put(R.id.hot_conver_fragl_empt_view, 1);
        sViewsWithIds.put(R.id.hot_conver_fragl_have_view, 2);
        sViewsWithIds.put(R.id.hot_conver_fragl_tab_view, 3);
        sViewsWithIds.put(R.id.hot_conver_frag_view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotConverItemFragmentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the untagged root and indices 1 to 4 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotConverItemFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order, so slot 4 comes
        // first; slot 1 is wrapped as an empty-view binding when present and becomes null
        // otherwise.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , bindings[1] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root while mapping, since the field now holds it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later bind calls on that view can find it.
        setRootTag(root);
        // Marks the binding pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this class uses, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
