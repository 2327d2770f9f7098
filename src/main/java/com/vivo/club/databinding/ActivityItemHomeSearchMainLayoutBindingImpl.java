/*
 * Concrete binding for the search layout. A static table assigns 8 view keys to slots 1 to 8, and
 * mapBindings fills a 9-slot array from the root. The private constructor casts those slots into
 * the base class fields. There are no variables or observed fields, so the dirty flag only records
 * a pending rebind, which executeBindings clears.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityItemHomeSearchMainLayoutBindingImpl extends ActivityItemHomeSearchMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not in the table because it is reserved for the root view, which becomes main.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362863, 1);
        sViewsWithIds.put(2131362858, 2);
        sViewsWithIds.put(2131362859, 3);
        sViewsWithIds.put(2131362865, 4);
        sViewsWithIds.put(2131362861, 5);
        sViewsWithIds.put(2131362860, 6);
        sViewsWithIds.put(2131362862, 7);
        sViewsWithIds.put(2131362864, 8);
    }

    public ActivityItemHomeSearchMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots is the 8 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityItemHomeSearchMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: itemHomeSearchView is slot 1 and
        // itemHomeSearchBackIv is slot 2, while main is slot 0. Each cast index must therefore
        // match its key's value in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.vivo.base_lib.widget.RoundEditext) bindings[5]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's mapping tag, registers this binding on the root, then queues the first
        // pass through invalidateAll.
        this.main.setTag(null);
        setRootTag(root);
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
            // True from construction or invalidateAll until executeBindings resets the flags.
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
        // No fields are observed, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
