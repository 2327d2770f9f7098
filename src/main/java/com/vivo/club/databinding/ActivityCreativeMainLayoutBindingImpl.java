/*
 * Implements the creative main binding. mapBindings fills three slots: slot 0 is the root, stored
 * as main, and slots 1 and 2 are the tab layout and the pager, found through the id table.
 * Construction clears the root's tag, registers the binding on the root, and marks it dirty.
 * executeBindings only clears that mark, because no variable or observed field exists.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCreativeMainLayoutBindingImpl extends ActivityCreativeMainLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two entries are needed, because the root always takes slot 0 without an id lookup.
        sViewsWithIds.put(2131362328, 1);
        sViewsWithIds.put(2131362329, 2);
    }

    public ActivityCreativeMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots match indices 0 to 2, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreativeMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // main was already set by the super constructor, so its tag can be cleared here.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
