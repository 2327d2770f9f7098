/*
 * Implements the binding declared in ItemThreadFragmentLayoutBinding. mapBindings fills a 14-slot
 * array: sViewsWithIds places views found by id into slots 4 to 13, while slots 0 to 3 hold the
 * root ConstraintLayout, the RelativeLayout, the LinearLayout and a CollapsingToolbarLayout. The
 * private constructor passes these slots to the superclass, clears the tags on the slot 0 to 3
 * views, and schedules one pass. With nothing bound, mDirtyFlags only tracks whether that pass is
 * still pending.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class ItemThreadFragmentLayoutBindingImpl extends ItemThreadFragmentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are resolved this way; the three CommonEmptyViewLayoutBinding fields are
    // bound from the views in slots 6, 5 and 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id 2131362474 is stored in slot 12 here and in slot 9 in ItemPlFragmentLayoutBindingImpl,
    // and both constructors pass that slot as emtyTjRecy.
    sViewsWithIds.put(2131362894, 4);
    sViewsWithIds.put(2131362892, 5);
    sViewsWithIds.put(2131362866, 6);
    sViewsWithIds.put(2131362896, 7);
    sViewsWithIds.put(2131362848, 8);
    sViewsWithIds.put(2131362867, 9);
    sViewsWithIds.put(2131362476, 10);
    sViewsWithIds.put(2131362475, 11);
    sViewsWithIds.put(2131362474, 12);
    sViewsWithIds.put(2131362895, 13);
  }

  /**
   * All bits are set at first, so the binding is pending before invalidateAll narrows the flags to
   * bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final CollapsingToolbarLayout mboundView3;

  public ItemThreadFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 slots cover the indexes 0 to 13 that the constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemThreadFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each nested empty-view binding is null when its slot is null; slots 2 and 1 feed
    // itemCreativeThreadEmptyView and itemtEmpty.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.vivo.base_lib.widget.RoundTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , bindings[6] != null ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[6]) : null
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
        , bindings[5] != null ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[5]) : null
        , (android.widget.RelativeLayout) bindings[1]
        , bindings[4] != null ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        );
    // These two fields come from slots 2 and 1, which hold tagged views rather than views found by
    // id, so their tags are cleared here along with the tags on slots 0 and 3.
    this.itemCreativeThreadEmptyView.setTag(null);
    this.itemtEmpty.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the scheduled pass belongs to a binding already recorded on its
    // root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag, then requests the rebind outside the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view updates exist; resetting the flags is what makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
