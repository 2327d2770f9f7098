/*
 * Fills the welfare binding from an existing root and keeps one dirty flag for rebinding.
 * mapBindings walks the root into eight slots, using the id table from the static block. The
 * private constructor hands the slots to the parent in its field order and wraps the included
 * title view in slot 2 with its own binding. invalidateAll marks the binding dirty and schedules a
 * rebind, and executeBindings only clears the flag since nothing is bound.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

public class ActivityWelfareMainLayoutBindingImpl extends ActivityWelfareMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The slot 1 view, held so its tag can be cleared; no parent field exposes it.
     */
    @NonNull
    private final CollapsingToolbarLayout mboundView1;
    /**
     * Nonzero while a rebind is pending: -1 after construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Keys are view ids and values are slot indices 2 through 7. Slots 0 and 1 are found
        // through their tags instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364661, 2);
        sViewsWithIds.put(2131364650, 3);
        sViewsWithIds.put(2131364662, 4);
        sViewsWithIds.put(2131364660, 5);
        sViewsWithIds.put(2131364655, 6);
        sViewsWithIds.put(2131364663, 7);
    }


    public ActivityWelfareMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 is the CollapsingToolbarLayout, and 2 through 7 come from the
        // table above. A view not found leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the parent in its parameter order, not in index order: slot 6 gives the
        // search ImageView and slot 5 the tab layout. Slot 2 is wrapped in its own binding, or
        // gives null if missing.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppBarLayout) bindings[3]
            , (ImageView) bindings[6]
            , (SlidingTabLayout) bindings[5]
            , bindings[2] != null ? CommonTitleLayoutBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[4]
            , (ViewPager2) bindings[7]
            );
        // All bits set first, so hasPendingBindings is true from the start.
        this.mDirtyFlags = -1L;
        this.main.setTag(null);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1 = collapsingToolbarLayout;
        collapsingToolbarLayout.setTag(null);
        // Stores this binding on the root so that a later lookup on that view returns it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; no change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, since no view takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

}
