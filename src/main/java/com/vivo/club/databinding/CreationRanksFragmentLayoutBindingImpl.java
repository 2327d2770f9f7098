/*
 * Concrete binding for the fragment layout: it locates the layout's views once through mapBindings
 * and hands them to the abstract parent's constructor. Nothing is observed and no variable is
 * stored, so the rebinding cycle only tracks one dirty bit. The constructor calls invalidateAll,
 * which sets that bit and requests a rebind. executeBindings then clears the bit without touching
 * any view.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vivo.club.R;

public class CreationRanksFragmentLayoutBindingImpl extends CreationRanksFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // in this map; they hold the root and the RoundConstraintLayout kept in the private fields
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CreationRanksEmptyView, 2);
        sViewsWithIds.put(R.id.newCreationRefreshView, 3);
        sViewsWithIds.put(R.id.CreationRanksEmptyTotalView, 4);
        sViewsWithIds.put(R.id.CreationRanksRecy, 5);
        sViewsWithIds.put(R.id.rankBottomView, 6);
        sViewsWithIds.put(R.id.styleNormalRankNumTv, 7);
        sViewsWithIds.put(R.id.styleNormalRankThumbIv, 8);
        sViewsWithIds.put(R.id.styleNormalRankPostBtn, 9);
        sViewsWithIds.put(R.id.styleNormalRankIdNumTv, 10);
        sViewsWithIds.put(R.id.styleNormalRankTitleTv, 11);
        sViewsWithIds.put(R.id.styleNormalRankProgressBar, 12);
        sViewsWithIds.put(R.id.styleNormalRankTrickNumTv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.vivo.base_lib.widget.RoundConstraintLayout mboundView1;

    public CreationRanksFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns a 14-slot array, one slot for each index 0
        // through 13 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CreationRanksFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in CommonEmptyViewLayoutBinding only when it was filled; otherwise
        // null is passed for that field.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (bindings[2] != null) ? com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[9]
            , (com.vivo.base_lib.widget.CustomProgressBar) bindings[12]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vivo.base_lib.widget.RoundConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, so later lookups of a binding for that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving.
        synchronized(this) {
                // One bit is enough here, because the only pending state is a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, so no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
