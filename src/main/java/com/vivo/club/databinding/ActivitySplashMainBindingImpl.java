/*
 * Binds one layout's views into the typed fields of ActivitySplashMainBinding. The public
 * constructor has mapBindings walk the root and fill a 12-slot array, using sViewsWithIds to place
 * each view by id. The private constructor then casts each slot into the superclass constructor.
 * No variables or observable fields are bound, so the only state is mDirtyFlags: construction and
 * invalidateAll mark it dirty and request a rebind, and executeBindings only clears it.
 */
package com.vivo.club.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashMainBindingImpl extends ActivitySplashMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot in the bindings array. These entries cover slots 1
        // through 11; slot 0 is the root, read back below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363960, 1);
        sViewsWithIds.put(2131363961, 2);
        sViewsWithIds.put(2131363963, 3);
        sViewsWithIds.put(2131363958, 4);
        sViewsWithIds.put(2131363959, 5);
        sViewsWithIds.put(2131363760, 6);
        sViewsWithIds.put(2131362991, 7);
        sViewsWithIds.put(2131362897, 8);
        sViewsWithIds.put(2131363801, 9);
        sViewsWithIds.put(2131361955, 10);
        sViewsWithIds.put(2131363962, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, the root plus the 11 mapped ids, so a new mapped view needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySplashMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast index must match sViewsWithIds; for
        // example, the view mapped to slot 10 becomes the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[4]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the array is built, before setRootTag links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables: dirty only means a pass is
                // owed.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a pass just clears the flags.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
