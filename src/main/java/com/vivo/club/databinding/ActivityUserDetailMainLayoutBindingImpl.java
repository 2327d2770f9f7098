/*
 * Fills the user detail binding from an existing root and tracks one dirty flag for rebinding. The
 * public constructor runs mapBindings over the root into eighteen slots, using the id table from
 * the static block. The private constructor passes those slots to the parent in the order its
 * parameters expect, and wraps the included layout in slot 2 with its own binding. invalidateAll
 * sets the flag and schedules a rebind, while executeBindings only clears it because nothing in
 * the layout takes a bound value.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.tablayou_lib.SlidingTabLayout;

public class ActivityUserDetailMainLayoutBindingImpl extends ActivityUserDetailMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root from slot 0; this class uses it only to clear its tag.
     */
    private final ConstraintLayout mboundView0;

    /**
     * The slot 1 view, kept so its tag can be cleared. It has no entry in sViewsWithIds and is
     * found through its tag.
     */
    @NonNull
    private final RoundConstraintLayout mboundView1;
    /**
     * Nonzero while a rebind is pending: -1 after construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        // No include table is given, so the view in slot 2 arrives as a plain view and is wrapped
        // in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();
        // Keys are view ids and values are slot indices 2 through 17. Changing a value means
        // changing the matching bindings index in the private constructor.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364453, 2);
        sViewsWithIds.put(2131364434, 3);
        sViewsWithIds.put(2131364471, 4);
        sViewsWithIds.put(2131364473, 5);
        sViewsWithIds.put(2131364472, 6);
        sViewsWithIds.put(2131364474, 7);
        sViewsWithIds.put(2131364475, 8);
        sViewsWithIds.put(2131364455, 9);
        sViewsWithIds.put(2131364456, 10);
        sViewsWithIds.put(2131364477, 11);
        sViewsWithIds.put(2131364454, 12);
        sViewsWithIds.put(2131364469, 13);
        sViewsWithIds.put(2131364461, 14);
        sViewsWithIds.put(2131364468, 15);
        sViewsWithIds.put(2131364476, 16);
        sViewsWithIds.put(2131364470, 17);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variableId without storing anything.
        return true;
    }


    public ActivityUserDetailMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root, 1 is the RoundConstraintLayout, and 2 through 17 come from
        // sViewsWithIds. A view that is not found leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 12
        // feeds the first ImageView and slot 3 feeds the AppBarLayout. Swapping two ImageView or
        // TextView slots would still compile. Slot 10 is passed as a plain View.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , bindings[2] != null ? UserDetailContViewLayoutBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (ImageView) bindings[14]
            , (SlidingTabLayout) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ViewPager2) bindings[16]
            , (TextView) bindings[11]
            );
        // Setting all bits first keeps hasPendingBindings true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) bindings[1];
        this.mboundView1 = roundConstraintLayout;
        roundConstraintLayout.setTag(null);
        // Stores this binding on the root so that a later lookup on that view can find it.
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
        // Nothing is observed (_localFieldCount is 0), so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flag completes the bind.
            this.mDirtyFlags = 0;
        }
    }

}
