/*
 * Concrete binding for ActivityPrizeLogMainBinding: it maps six slots from the inflated views,
 * wraps two of them in included-layout bindings and keeps slot 1 privately. The root and slot 1
 * have their tags cleared once they are found. A single dirty flag is the only state, set to 1 in
 * construction and cleared by executeBindings.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrizeLogMainBindingImpl extends ActivityPrizeLogMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 2 to 5; slots 0 and 1 are not listed and are found by tag.
        sViewsWithIds.put(2131363682, 2);
        sViewsWithIds.put(2131363679, 3);
        sViewsWithIds.put(2131363681, 4);
        sViewsWithIds.put(2131363680, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPrizeLogMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers the root, the tagged container and the four id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrizeLogMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[2]) : null
            );
        this.main.setTag(null);
        // Cast to RelativeLayout; the view in slot 1 must be of that type or construction fails
        // here.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field and tag is set, so the first rebind sees finished state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told of no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
