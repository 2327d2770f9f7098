/*
 * Fills ActivityUserDedtailSearchMainLayoutBinding's fields from a 12-slot array. mapBindings
 * places id-bearing views by sViewsWithIds, and the private constructor casts each slot to the
 * superclass parameter it feeds. The one included layout, the empty view, is wrapped in its own
 * binding. With no variables, a rebind pass only resets mDirtyFlags.
 */
package com.vivo.club.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserDedtailSearchMainLayoutBindingImpl extends ActivityUserDedtailSearchMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These entries cover slots 2 through 11. Slot 0 is the root, main, and slot 1 is the
        // refresh container; both are filled without an entry here and lose their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362471, 2);
        sViewsWithIds.put(2131364465, 3);
        sViewsWithIds.put(2131364457, 4);
        sViewsWithIds.put(2131364458, 5);
        sViewsWithIds.put(2131364467, 6);
        sViewsWithIds.put(2131364460, 7);
        sViewsWithIds.put(2131364459, 8);
        sViewsWithIds.put(2131364463, 9);
        sViewsWithIds.put(2131364464, 10);
        sViewsWithIds.put(2131364466, 11);
    }

    public ActivityUserDedtailSearchMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11. The highest index used below, 11 for the ViewPager2, must
        // stay under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserDedtailSearchMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included empty view is bound as a view binding only when its root view exists
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.vivo.base_lib.widget.RoundEditext) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        // Mapping is done, so the tags on the two views mapped without ids are cleared before
        // setRootTag links this binding to the root.
        this.main.setTag(null);
        this.userDetailSearchRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices: there are no variables, so dirty just means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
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
        // No observable fields are registered (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since no view takes its value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
