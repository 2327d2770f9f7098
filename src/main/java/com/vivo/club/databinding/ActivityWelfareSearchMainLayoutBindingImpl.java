/*
 * Connects an already inflated layout to the typed view fields of its parent binding class. A
 * static id table tells ViewDataBinding.mapBindings which child view goes into which of 11 slots.
 * The private constructor then casts each slot and passes them up in the parent constructor's
 * parameter order. No variables or observable fields are bound, so the remaining overrides only
 * set, test and clear mDirtyFlags under the instance lock.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;

public class ActivityWelfareSearchMainLayoutBindingImpl extends ActivityWelfareSearchMainLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding already counts as pending before the constructor's
     * invalidateAll sets it to 1; executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps a view id to a slot index. For example, the view carrying id 2131362471 lands in
        // bindings[2], which the constructor turns into the included empty-view binding. Slots 0
        // and 1 have no entry here.
        sparseIntArray.put(2131362471, 2);
        sparseIntArray.put(2131364658, 3);
        sparseIntArray.put(2131364651, 4);
        sparseIntArray.put(2131364652, 5);
        sparseIntArray.put(2131364659, 6);
        sparseIntArray.put(2131364654, 7);
        sparseIntArray.put(2131364653, 8);
        sparseIntArray.put(2131364657, 9);
        sparseIntArray.put(2131364656, 10);
    }

    public ActivityWelfareSearchMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityWelfareSearchMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. Slots 4, 6 and 8 are all ImageView, so
        // swapping them compiles yet binds the wrong views. The 0 tells ViewDataBinding that no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (CommonEmptyViewLayoutBinding) (bindings[2] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null), (ConstraintLayout) bindings[0], (ImageView) bindings[4], (RoundTextView) bindings[5], (ImageView) bindings[8], (RoundEditext) bindings[7], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[9], (ConstraintLayout) bindings[3], (ImageView) bindings[6]);
        this.main.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while storing nothing, so a call here never triggers
        // a rebind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
