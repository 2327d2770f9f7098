/*
 * Binds the views of a layout that has no bound variables. The static id table and mapBindings
 * fill an array of view slots. The private constructor passes those slots up to the parent
 * constructor, either cast to their field types or wrapped as included-layout bindings. The dirty
 * flag only records that a rebind was requested, and executeBindings sets nothing on any view: it
 * just clears that flag.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;

public class ActivityExChangeMainBindingImpl extends ActivityExChangeMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 are not listed because
     * mapBindings finds the root and the RelativeLayout by their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363682, 2);
        sViewsWithIds.put(2131362570, 3);
        sViewsWithIds.put(2131362572, 4);
        sViewsWithIds.put(2131362571, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView1;

    public ActivityExChangeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExChangeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 hold the roots of included layouts and are wrapped by their own bind
        // calls. A null slot leaves that field null instead of failing.
        super(bindingComponent, root, 0
            , bindings[3] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? CommonTitleLayoutBinding.bind((View) bindings[2]) : null
            );
        // Clears the tags that mapBindings used to find slots 0 and 1. setRootTag then records
        // this binding on the root.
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
