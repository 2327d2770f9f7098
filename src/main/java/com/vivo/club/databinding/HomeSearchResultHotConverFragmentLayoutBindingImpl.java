/*
 * Concrete binding for the hot conversation search result layout. A static table maps five view
 * ids to slots 2 to 6 of a seven-slot array, and mapBindings fills that array from the inflated
 * tree. The private constructor then passes the slots to the abstract parent. Slots 0 and 1 hold
 * the root ConstraintLayout and an inner RelativeLayout, which are kept private. No variables or
 * observable fields are bound, so the dirty flag only records whether a binding pass is still
 * pending, and executeBindings just clears it.
 */
package com.vivo.club.databinding;

import com.vivo.club.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeSearchResultHotConverFragmentLayoutBindingImpl extends HomeSearchResultHotConverFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
        ;
    @Nullable
    private static final SparseIntArray sViewsWithIds
        ;
    static {
        sIncludes = null;
        // Each value is a slot in the mapBindings array, and it must match the cast in the private
        // constructor: for example, slot 3 is cast to SmartRefreshLayout and slot 6 to
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_hot_conver_empty_view, 2);
        sViewsWithIds.put(R.id.search_result_hot_conver_refresh_view, 3);
        sViewsWithIds.put(R.id.search_result_hot_conver_have_view, 4);
        sViewsWithIds.put(R.id.search_result_hot_conver_title_tv, 5);
        sViewsWithIds.put(R.id.search_result_hot_conver_recy, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public HomeSearchResultHotConverFragmentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size: slots 0 and 1 for the untagged root and RelativeLayout, plus
        // the five id-mapped slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeSearchResultHotConverFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are tracked, which matches
        // onFieldChange ignoring every change. Slot 2 is wrapped by binding the included
        // empty-view layout when present, and becomes null otherwise.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, now that the reference
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the pending flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1, the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value, and the
            // read takes the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Clearing the flags is the only work here, so hasPendingBindings reports false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
