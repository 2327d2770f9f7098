/*
 * Builds the active-result binding from an inflated layout that has no data variables. mapBindings
 * collects seven views, five reach the superclass as typed handles, and the root ConstraintLayout
 * and a RelativeLayout are kept only so their lookup tags can be cleared. The dirty flag starts at
 * -1, invalidateAll sets it to 1 and executeBindings clears it, which makes hasPendingBindings
 * false.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class HomeSearchResultActiveFragmentLayoutBindingImpl extends HomeSearchResultActiveFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Found by tag in slot 1 and kept private. Its only use is clearing that tag.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 2 to 6 by view id, and slot 2 is the included empty-view root.
        sViewsWithIds.put(2131363817, 2);
        sViewsWithIds.put(2131363820, 3);
        sViewsWithIds.put(2131363818, 4);
        sViewsWithIds.put(2131363821, 5);
        sViewsWithIds.put(2131363819, 6);
    }

    public HomeSearchResultActiveFragmentLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7 , sIncludes, sViewsWithIds));
    }

    private HomeSearchResultActiveFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In superclass order, the slots are 2 (optional include), 4, 6, 3 and 5. A missing slot 2
        // leaves the empty-view binding null.
        super(bindingComponent, view, 0
            , (bindings[2] != null) ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view. The following
        // invalidateAll schedules the first pass.
        setRootTag(view);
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
            // Before the first pass the flag is either -1 or 1, so this returns true. After
            // executeBindings it is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag reset happens here, since no view properties depend on variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
