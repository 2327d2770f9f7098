/*
 * Concrete binding for the entrance layout. mapBindings fills 8 slots: the root at 0, a
 * CollapsingToolbarLayout at 1 that has no id entry, and six id-mapped views at 2 to 7. The
 * constructor hands these to the parent, wrapping slot 2 in its own CommonTitleLayoutBinding. With
 * no variables, rebinding only clears mDirtyFlags.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhotographyEntranceLayoutBindingImpl extends ActivityPhotographyEntranceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Entries start at 2, because slot 0 is the root and slot 1 is located by the tag the
        // layout gives it, not by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363609, 2);
        sViewsWithIds.put(2131363606, 3);
        sViewsWithIds.put(2131363610, 4);
        sViewsWithIds.put(2131363608, 5);
        sViewsWithIds.put(2131363607, 6);
        sViewsWithIds.put(2131363611, 7);
    }
    /**
     * Kept here because the parent declares no field for this view.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public ActivityPhotographyEntranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, slot 1, and the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPhotographyEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped by CommonTitleLayoutBinding.bind when present and passed as null
        // otherwise; the other slots are cast to the parent's types in parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[5]
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.main.setTag(null);
        // Assigned after super because a final field of this class cannot be set before the parent
        // constructor returns.
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        // Removes the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees every field set.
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

    /**
     * Accepts any id without storing it and returns true.
     */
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
        // There is nothing to apply, so executing only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only until invalidateAll in the constructor sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
