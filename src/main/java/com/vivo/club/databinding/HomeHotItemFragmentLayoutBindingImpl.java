/*
 * Connects one inflated layout to the typed view fields of its superclass; the layout has no data
 * variables. The constructor has mapBindings collect the views into an array, passes them to the
 * superclass constructor, clears the lookup tags and marks the binding dirty. executeBindings
 * writes nothing to the views and only clears the dirty flag, so hasPendingBindings turns false
 * after the first pass.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.PriorityCoordinatorLayout;
import com.vivo.tablayou_lib.SlidingTabLayout;

public class HomeHotItemFragmentLayoutBindingImpl extends HomeHotItemFragmentLayoutBinding  {

    /**
     * Null because no layout is registered for inclusion here, so the empty-view child is found
     * through sViewsWithIds like the other views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps a view id to its slot in the bindings array and fills slots 2 to 6. Slots 0 and 1
        // are tagged views that mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362792, 2);
        sViewsWithIds.put(2131362788, 3);
        sViewsWithIds.put(2131362790, 4);
        sViewsWithIds.put(2131362794, 5);
        sViewsWithIds.put(2131362791, 6);
    }

    public HomeHotItemFragmentLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the array length, which gives slots 0 through 6 and covers the highest index stored
        // in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7 , sIncludes, sViewsWithIds));
    }

    private HomeHotItemFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the order of the superclass parameters, not slot order, and a mismatch
        // fails at the cast. If slot 2 is null, the empty-view binding is null.
        super(bindingComponent, view, 0
            , (AppBarLayout) bindings[3]
            , (PriorityCoordinatorLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[4]
            , (ViewPager2) bindings[6]
            , (bindings[2] != null) ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null
            , (SlidingTabLayout) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.hotConverFragCoorView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        // invalidateAll then requests the first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
