/*
 * Builds the composite-result binding from an inflated layout that has no data variables.
 * mapBindings fills ten slots. Seven of them become superclass handles, five of which are nested
 * bindings created by each included layout's own bind, and three containers are kept only to clear
 * their lookup tags. The dirty flag moves from -1 to 1 when invalidateAll runs in the constructor
 * and to 0 in executeBindings, which empties hasPendingBindings.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class HomeSearchResultCompositeFragmentLayoutBindingImpl extends HomeSearchResultCompositeFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Slots 0, 1 and 2 are found by tag, and these three fields exist so those tags can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by view id, and slots 3 through 7 are the roots of the included
        // layouts.
        sViewsWithIds.put(2131362249, 3);
        sViewsWithIds.put(2131362251, 4);
        sViewsWithIds.put(2131362253, 5);
        sViewsWithIds.put(2131362254, 6);
        sViewsWithIds.put(2131362248, 7);
        sViewsWithIds.put(2131362252, 8);
        sViewsWithIds.put(2131362250, 9);
    }

    public HomeSearchResultCompositeFragmentLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 slots, indexes 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10 , sIncludes, sViewsWithIds));
    }

    private HomeSearchResultCompositeFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In superclass order: slot 7 gives the activity binding, 3 the empty view, 9 the
        // NestedScrollView, 4 the hot-conversation binding, 8 the refresh layout, 5 the user
        // binding and 6 the thread binding. Each include whose slot is null yields a null binding.
        super(bindingComponent, view, 0
            , (bindings[7] != null) ? CompositeAdapterItemActiveLayoutBinding.bind((View) bindings[7]) : null
            , (bindings[3] != null) ? CommonEmptyViewLayoutBinding.bind((View) bindings[3]) : null
            , (NestedScrollView) bindings[9]
            , (bindings[4] != null) ? CompositeAdapterItemHotConverLayoutBinding.bind((View) bindings[4]) : null
            , (SmartRefreshLayout) bindings[8]
            , (bindings[5] != null) ? CompositeAdapterItemUserLayoutBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? CompositeAdapterItemThreadLayoutBinding.bind((View) bindings[6]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, then marks it dirty so the first pass is
        // requested.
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
            // True from construction until executeBindings, because only that method sets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass was given 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Has nothing to write to views and only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
