/*
 * Binds the views of one layout to the typed fields declared by ActivityMoreTaskMainBinding, with
 * no data variables and no observed fields. The public constructor has mapBindings walk the root
 * view and fill a 21-slot array, placing each view through the id-to-slot table sViewsWithIds. The
 * private constructor then casts those slots into the parent's fields. Rebind state is held only
 * in mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoreTaskMainBindingImpl extends ActivityMoreTaskMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 1 to 20; slot 0 has no
     * entry because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363313, 1);
        sViewsWithIds.put(2131363311, 2);
        sViewsWithIds.put(2131364504, 3);
        sViewsWithIds.put(2131363312, 4);
        sViewsWithIds.put(2131364505, 5);
        sViewsWithIds.put(2131364513, 6);
        sViewsWithIds.put(2131364514, 7);
        sViewsWithIds.put(2131364512, 8);
        sViewsWithIds.put(2131364574, 9);
        sViewsWithIds.put(2131364508, 10);
        sViewsWithIds.put(2131363318, 11);
        sViewsWithIds.put(2131362501, 12);
        sViewsWithIds.put(2131363314, 13);
        sViewsWithIds.put(2131362500, 14);
        sViewsWithIds.put(2131363316, 15);
        sViewsWithIds.put(2131363315, 16);
        sViewsWithIds.put(2131363320, 17);
        sViewsWithIds.put(2131363319, 18);
        sViewsWithIds.put(2131363317, 19);
        sViewsWithIds.put(2131361846, 20);
    }

    public ActivityMoreTaskMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must reach the highest slot used, 20; the null means no included layouts
        // are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityMoreTaskMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order: slot 20 comes first
        // as the Toolbar, and slot 0, the root, becomes main. The leading 0 is the local field
        // count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (com.vivo.base_lib.widget.RoundLinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the root's layout tag now that it has been captured; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.main.setTag(null);
        setRootTag(root);
        // Runs last so the requested rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any non-zero value counts as pending.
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

    /**
     * Nothing is stored, and true is returned for every id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set only until the constructor's invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
