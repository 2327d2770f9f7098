/*
 * Supplies the concrete binding for item_home_fragment_layout. The public constructor calls
 * mapBindings, which fills a 22-slot array using the static id-to-index table. The private
 * constructor then casts each slot into the superclass fields, tags the root and schedules a first
 * pass. No variable is stored and no field is observed, so the dirty-flag methods only record and
 * clear a single pending pass.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vivo.club.R;

public class ItemHomeFragmentLayoutBindingImpl extends ItemHomeFragmentLayoutBinding {

    /**
     * Null, so mapBindings treats no part of the tree as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is kept for the root, so the
        // indices run from 1 to 21 and the array needs 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ItemHomeAppBar, 1);
        sViewsWithIds.put(R.id.ItemHomeToolBar, 2);
        sViewsWithIds.put(R.id.ItemHomeTopView, 3);
        sViewsWithIds.put(R.id.ItemHomeSignIv, 4);
        sViewsWithIds.put(R.id.ItemHomeNotiIv, 5);
        sViewsWithIds.put(R.id.ItemHomeNotiNumTv, 6);
        sViewsWithIds.put(R.id.ItemHomeSearch, 7);
        sViewsWithIds.put(R.id.homeSearchInputHintScorll, 8);
        sViewsWithIds.put(R.id.ItemHomeTablayoutBar, 9);
        sViewsWithIds.put(R.id.ItemHomeTabLayout, 10);
        sViewsWithIds.put(R.id.ItemHomeTabLayoutleftFrameIv, 11);
        sViewsWithIds.put(R.id.ItemHomeTabMoreView, 12);
        sViewsWithIds.put(R.id.ItemHomeTabLayoutFrameIv, 13);
        sViewsWithIds.put(R.id.ItemHomeTabLayoutAddIv, 14);
        sViewsWithIds.put(R.id.ItemHomeViewPager, 15);
        sViewsWithIds.put(R.id.homeJoinView, 16);
        sViewsWithIds.put(R.id.homeJoinThumbIv, 17);
        sViewsWithIds.put(R.id.homeJoinCloseIv, 18);
        sViewsWithIds.put(R.id.homeNewTaskView, 19);
        sViewsWithIds.put(R.id.homeNewTaskThumbIv, 20);
        sViewsWithIds.put(R.id.homeNewTaskCloseIv, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids in sViewsWithIds; adding an id needs both a new table
        // entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: ItemHomeNotiIv is the
        // second view argument but reads slot 5, as set in the static table. The 0 is the local
        // field count, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[6]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (com.vivo.base_lib.widget.RoundedImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ViewFlipper) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later lookups of the binding from that
        // view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass is
        // scheduled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, for the pending pass; the lock orders this write with
                // the reads in hasPendingBindings and executeBindings.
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
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expressions are bound; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
