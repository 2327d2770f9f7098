/*
 * Concrete binding for the user search result layout. It follows the same slot scheme as the other
 * result screens: five view ids map to slots 2 to 6 of a seven-slot array filled by mapBindings.
 * The root ConstraintLayout in slot 0 and a RelativeLayout in slot 1 are kept only as private
 * fields. No variables or observables are bound, so the dirty flag serves only to mark that the
 * first binding pass is pending, and executeBindings clears it.
 */
package com.vivo.club.databinding;

import com.vivo.club.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeSearchResultUserFragmentLayoutBindingImpl extends HomeSearchResultUserFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
        ;
    @Nullable
    private static final SparseIntArray sViewsWithIds
        ;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor, for example 4 to
        // LinearLayout and 5 to TextView; changing one side alone breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_user_empty_view, 2);
        sViewsWithIds.put(R.id.search_result_user_refresh_view, 3);
        sViewsWithIds.put(R.id.search_result_user_have_view, 4);
        sViewsWithIds.put(R.id.search_result_user_title_tv, 5);
        sViewsWithIds.put(R.id.search_result_user_recy, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public HomeSearchResultUserFragmentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: two for untagged views plus five for the mapped ids, the highest index
        // being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeSearchResultUserFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Slot 2 is bound as the included empty-view
        // layout if found, and otherwise passed as null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that served to find this view during mapping, since the field now holds
        // the reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so that later bind calls on that view can find it.
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1, the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the lock with the writers, and any non-zero value, including the
            // all-ones start, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but no value is kept.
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
            // Clears the flags and binds nothing else, so pending turns false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
