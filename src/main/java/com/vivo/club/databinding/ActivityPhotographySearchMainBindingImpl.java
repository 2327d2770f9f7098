/*
 * Concrete binding for ActivityPhotographySearchMainBinding. It fills an eleven-slot array from
 * the inflated views, passes ten of those slots to the base constructor and keeps slot 1 as a
 * private field. One of the ten slots is wrapped in the binding of an included layout. A dirty
 * flag is its only state: construction sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhotographySearchMainBindingImpl extends ActivityPhotographySearchMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 10 are found by id; slots 0 and 1 have no entry here and are found by
        // their tags.
        sViewsWithIds.put(2131363602, 2);
        sViewsWithIds.put(2131361858, 3);
        sViewsWithIds.put(2131361853, 4);
        sViewsWithIds.put(2131361854, 5);
        sViewsWithIds.put(2131361859, 6);
        sViewsWithIds.put(2131361856, 7);
        sViewsWithIds.put(2131361855, 8);
        sViewsWithIds.put(2131363603, 9);
        sViewsWithIds.put(2131361857, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPhotographySearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is slots 0 to 10: the root, the tagged container in slot 1, and the nine
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotographySearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.vivo.base_lib.widget.RoundEditext) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        this.main.setTag(null);
        // Assigned after the base constructor, since a final field of this class cannot be set
        // before super returns.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag on both tagged views so neither keeps the marker that mapBindings used to
        // find it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until executeBindings clears
                // it.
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
        // The value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the base was given a count of 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that runs; no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
