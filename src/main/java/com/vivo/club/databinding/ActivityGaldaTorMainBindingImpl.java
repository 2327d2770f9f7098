/*
 * Concrete binding for the layout that ActivityGaldaTorMainBinding describes: it locates the root
 * and six views by id, hands them to the base constructor, and tracks whether a rebind is pending.
 * It holds no variables and no observed fields, so the dirty flag is its only state. Construction
 * sets the flag to 1, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGaldaTorMainBindingImpl extends ActivityGaldaTorMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the
        // root, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363927, 1);
        sViewsWithIds.put(2131363926, 2);
        sViewsWithIds.put(2131363923, 3);
        sViewsWithIds.put(2131363922, 4);
        sViewsWithIds.put(2131363925, 5);
        sViewsWithIds.put(2131363924, 6);
    }

    public ActivityGaldaTorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is slot 0 plus the six slots, 1 to 6, filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGaldaTorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , bindings[1] != null ? com.vivo.base_lib.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        // Clears the tag that mapBindings used to find the root, so it does not stay on the view.
        this.main.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1, so that a pending rebind is
                // reported until executeBindings runs.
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
        // The value is not stored; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply beyond clearing the flag, so hasPendingBindings returns
            // false after this until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
