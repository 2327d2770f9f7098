/*
 * Connects an inflated layout to the fields of its abstract binding. mapBindings fills an 11-slot
 * array, using the id table for slots 2 to 10 and tags for slots 0 and 1. The private constructor
 * casts each slot, or wraps it as an included binding, before passing it up. The dirty-flag
 * methods only track whether a rebind was requested, and executeBindings clears that flag without
 * touching any view.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class ActivityHotConverDetailSearchMainBindingImpl extends ActivityHotConverDetailSearchMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 10. For example, the id put at slot 9 ends up as
     * hotConverDetailSearchRefresh through the constructor's bindings[9].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362471, 2);
        sViewsWithIds.put(2131362773, 3);
        sViewsWithIds.put(2131362766, 4);
        sViewsWithIds.put(2131362767, 5);
        sViewsWithIds.put(2131362774, 6);
        sViewsWithIds.put(2131362769, 7);
        sViewsWithIds.put(2131362768, 8);
        sViewsWithIds.put(2131362772, 9);
        sViewsWithIds.put(2131362771, 10);
    }

    /**
     * All bits are set until invalidateAll writes 0x1. Either way, hasPendingBindings reports true
     * until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView1;

    public ActivityHotConverDetailSearchMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHotConverDetailSearchMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 2 yields a null emptyView rather than a failed bind. The other slots are
        // cast directly, so a view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , bindings[2] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[4]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.vivo.base_lib.widget.RoundEditext) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.main.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose change could call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
