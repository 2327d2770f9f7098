/*
 * Supplies the concrete binding for the layout declared by ItemMineMainFragmentLayoutBinding. A
 * static table maps view ids to slot numbers. mapBindings walks the inflated tree to fill a
 * 22-slot array, and the private constructor casts each slot into the matching superclass field.
 * The layout has no variables, so the dirty-flag cycle only resets state: invalidateAll marks,
 * requestRebind schedules, and executeBindings clears, with nothing written to views.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMineMainFragmentLayoutBindingImpl extends ItemMineMainFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id, value is that view's slot in the bindings array; slots 0 and 1 are not
        // listed because those two views are found by tag, so the ids cover slots 2 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363245, 2);
        sViewsWithIds.put(2131363244, 3);
        sViewsWithIds.put(2131363280, 4);
        sViewsWithIds.put(2131363279, 5);
        sViewsWithIds.put(2131363283, 6);
        sViewsWithIds.put(2131363281, 7);
        sViewsWithIds.put(2131361817, 8);
        sViewsWithIds.put(2131363275, 9);
        sViewsWithIds.put(2131363286, 10);
        sViewsWithIds.put(2131363285, 11);
        sViewsWithIds.put(2131363287, 12);
        sViewsWithIds.put(2131363289, 13);
        sViewsWithIds.put(2131364484, 14);
        sViewsWithIds.put(2131363250, 15);
        sViewsWithIds.put(2131363265, 16);
        sViewsWithIds.put(2131363288, 17);
        sViewsWithIds.put(2131363290, 18);
        sViewsWithIds.put(2131363284, 19);
        sViewsWithIds.put(2131363291, 20);
        sViewsWithIds.put(2131363292, 21);
    }

    public ItemMineMainFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, equal to the highest slot used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMineMainFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: for example, ItemHomeNotiNumTv is cast from slot 8 and
        // mineToolbar from slot 21. Slot 2 holds the root of the included layout, which gets its
        // own binding, or null when the slot is empty.
        super(bindingComponent, root, 0
            , (com.vivo.base_lib.widget.RoundTextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (bindings[2] != null) ? com.vivo.club.databinding.MineMainFragmentContViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vivo.base_lib.widget.RoundConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags on the two views that were located by tag (slots 0 and 1), since they
        // are no longer needed once mapping is done.
        this.mineFragMainView.setTag(null);
        this.mineFragTopScrollView.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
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
        // No variables are declared, yet every id is answered with true, so setting any variable
        // appears to succeed and changes nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered and
        // there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; this initializer runs after super returns and before the
     * constructor's invalidateAll, which then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
