/*
 * Concrete binding for the layout whose fields ActivityPhotographyCompetitionMainBinding declares.
 * mapBindings collects the root and 18 id-mapped views into a 19-slot array. The private
 * constructor hands those views to the parent in its declared order, then tags the binding onto
 * the root and invalidates it. With no variables and no observed fields, a rebind only clears
 * mDirtyFlags.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhotographyCompetitionMainBindingImpl extends ActivityPhotographyCompetitionMainBinding  {

    /**
     * Null because the layout has no included bindings; the constructor passes null to mapBindings
     * directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362243, 1);
        sViewsWithIds.put(2131362232, 2);
        sViewsWithIds.put(2131362238, 3);
        sViewsWithIds.put(2131362239, 4);
        sViewsWithIds.put(2131362245, 5);
        sViewsWithIds.put(2131363596, 6);
        sViewsWithIds.put(2131362237, 7);
        sViewsWithIds.put(2131363595, 8);
        sViewsWithIds.put(2131362236, 9);
        sViewsWithIds.put(2131362235, 10);
        sViewsWithIds.put(2131362234, 11);
        sViewsWithIds.put(2131362241, 12);
        sViewsWithIds.put(2131362240, 13);
        sViewsWithIds.put(2131362246, 14);
        sViewsWithIds.put(2131362244, 15);
        sViewsWithIds.put(2131362233, 16);
        sViewsWithIds.put(2131362242, 17);
        sViewsWithIds.put(2131363386, 18);
    }

    public ActivityPhotographyCompetitionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root at slot 0 plus the 18 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityPhotographyCompetitionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the first argument is slot 2, the AppBarLayout,
        // and slot 1 is the RoundedImageView passed twelfth. A cast that does not match the view
        // found for a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vivo.base_lib.widget.MoveReleativeLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root loses its layout tag once captured, and setRootTag then attaches this binding
        // to it.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings.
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
     * No variable is stored; the result is true for every input.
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
        // Only resets the flags, since no view takes bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays all ones until the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
