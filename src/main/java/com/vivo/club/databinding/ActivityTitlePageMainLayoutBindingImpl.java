/*
 * Fills the fields of ActivityTitlePageMainLayoutBinding from a mapped view array. The public
 * constructor has mapBindings collect 12 slots, and the private constructor casts them in
 * declaration order of the superclass fields. For the two included-layout slots it builds a nested
 * binding from the found root. No variables are bound; mDirtyFlags only records whether a pass is
 * owed.
 */
package com.vivo.club.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTitlePageMainLayoutBindingImpl extends ActivityTitlePageMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These entries cover slots 2 through 11. Slot 0, main, and slot 1, titlePageContView, are
        // filled without an id entry here, and both have their tags cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364139, 2);
        sViewsWithIds.put(2131364136, 3);
        sViewsWithIds.put(2131364140, 4);
        sViewsWithIds.put(2131364138, 5);
        sViewsWithIds.put(2131361870, 6);
        sViewsWithIds.put(2131361869, 7);
        sViewsWithIds.put(2131364152, 8);
        sViewsWithIds.put(2131361872, 9);
        sViewsWithIds.put(2131364151, 10);
        sViewsWithIds.put(2131364137, 11);
    }

    public ActivityTitlePageMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indices 0 through 11. Every index used in the private constructor must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTitlePageMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound as view bindings only when their root view exists
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vivo.base_lib.widget.RoundConstraintLayout) bindings[1]
            , bindings[3] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonTitleLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags on the two views filled without an id entry are cleared now that the array exists.
        // setRootTag then links this binding to the root.
        this.main.setTag(null);
        this.titlePageContView.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs, even though that pass only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty; no per-variable bits are needed.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a pass, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
