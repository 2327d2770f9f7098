/*
 * Implements the creative search binding. mapBindings walks the tree once and fills 13 slots,
 * which the private constructor casts into the parent's fields. Slot 0 is the root and becomes
 * main, and slot 2 is wrapped as the included empty-view binding. The dirty flag is the only
 * binding state: the constructor sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observed fields exist.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.club.R;

public class ActivityCreativeSearchMainLayoutBindingImpl extends ActivityCreativeSearchMainLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is keyed by a plain number while the others use R.id names. Either way,
        // mapBindings stores the view whose id matches a key at the paired index.
        sViewsWithIds.put(2131362471, 2);
        sViewsWithIds.put(R.id.createSearchView, 3);
        sViewsWithIds.put(R.id.createSearchBackIv, 4);
        sViewsWithIds.put(R.id.createSearchBtn, 5);
        sViewsWithIds.put(R.id.createSearchiv, 6);
        sViewsWithIds.put(R.id.createSearchInput, 7);
        sViewsWithIds.put(R.id.createSearchClearBtn, 8);
        sViewsWithIds.put(R.id.createSearchRefresh, 9);
        sViewsWithIds.put(R.id.createSearchResultView, 10);
        sViewsWithIds.put(R.id.createSearchTabLayout, 11);
        sViewsWithIds.put(R.id.createSearchViewPager, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCreativeSearchMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12, the highest read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreativeSearchMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the second
        // argument, createSearchBtn, reads slot 5, and slot 0 comes last as main.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.vivo.base_lib.widget.RoundTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.vivo.base_lib.widget.RoundEditext) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (bindings[2] != null) ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // main is already assigned by the super constructor, so its tag can be cleared here.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Called last, so the first scheduled pass sees every field set.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
