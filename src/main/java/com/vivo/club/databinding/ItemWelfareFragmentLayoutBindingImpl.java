/*
 * Fills the fields of ItemWelfareFragmentLayoutBinding from an inflated
 * item_welfare_fragment_layout. mapBindings collects a four-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 3 are the views named in sViewsWithIds. The private constructor
 * hands those slots to the parent. With no variables to bind, executeBindings only clears the
 * dirty flag.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.club.R;

/**
 * Binds item_welfare_fragment_layout by id. The layout declares no variables.
 */
public class ItemWelfareFragmentLayoutBindingImpl extends ItemWelfareFragmentLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor reads, so ids and indices must stay in
        // step.
        sViewsWithIds.put(R.id.ItemWelfareRefresh, 1);
        sViewsWithIds.put(R.id.ItemWelfareRecy, 2);
        sViewsWithIds.put(R.id.ItemWelfareEmptyView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWelfareFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWelfareFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[3] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit is all this binding uses; executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
