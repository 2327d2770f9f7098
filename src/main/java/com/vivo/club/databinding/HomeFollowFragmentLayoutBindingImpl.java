/*
 * Concrete binding for layout home_follow_fragment_layout with no variables and no bound
 * expressions. The public constructor asks ViewDataBinding.mapBindings to collect the layout's
 * views into an eleven-slot array, using a table from view id to slot. The private constructor
 * then casts those slots into the superclass fields. After construction the binding only tracks a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is set.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.club.R;

public class HomeFollowFragmentLayoutBindingImpl extends HomeFollowFragmentLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slots 0 and 1 have no
     * entry here and hold a ConstraintLayout and a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write of this field happens under the
     * instance lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.home_follow_empty_view, 2);
        sViewsWithIds.put(R.id.home_follow_refresh, 3);
        sViewsWithIds.put(R.id.home_follow_recy, 4);
        sViewsWithIds.put(R.id.home_follow_empty_total_view, 5);
        sViewsWithIds.put(R.id.home_follow_empty_app_bar, 6);
        sViewsWithIds.put(R.id.home_follow_empty_user_view, 7);
        sViewsWithIds.put(R.id.home_follow_more_view, 8);
        sViewsWithIds.put(R.id.home_follow_fans_recy, 9);
        sViewsWithIds.put(R.id.home_follow_thread_recy, 10);
    }

    public HomeFollowFragmentLayoutBindingImpl(DataBindingComponent component, View view) {
        // 11 is the slot count and must exceed the largest index in sViewsWithIds, which is 10;
        // sIncludes is null, so no include table is used.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private HomeFollowFragmentLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot indices here must match sViewsWithIds. For instance R.id.home_follow_empty_view
        // maps to 2, so bindings[2] is wrapped with CommonEmptyViewLayoutBinding.bind, or passed
        // as null when that slot is empty.
        super(component, view, 0, (AppBarLayout) bindings[6], (CoordinatorLayout) bindings[5], (RoundLinearLayout) bindings[7], bindings[2] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[9], (RelativeLayout) bindings[8], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[10]);
        // -1 sets every flag bit until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The tags on slots 0 and 1 are cleared once the views have been collected.
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind step.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because the layout declares no variables.
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules a later executeBindings through the library's rebind mechanism.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
