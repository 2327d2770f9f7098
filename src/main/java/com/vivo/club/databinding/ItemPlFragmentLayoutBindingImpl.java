/*
 * Implements the binding declared in ItemPlFragmentLayoutBinding. The public constructor has
 * mapBindings walk the view tree once into an 11-slot array, using sViewsWithIds to put views
 * found by id into slots 3 to 10. The private constructor hands those slots to the superclass
 * fields and keeps slots 0 to 2 (a ConstraintLayout, a RelativeLayout and a
 * CollapsingToolbarLayout) in private fields. No variables or observed fields are bound, so
 * mDirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class ItemPlFragmentLayoutBindingImpl extends ItemPlFragmentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes are resolved through IncludedLayouts; the two CommonEmptyViewLayoutBinding
    // fields are instead bound from the plain views in slots 4 and 3.
    sIncludes = null;
    // Maps view id to array slot; for example, the first entry puts its view into slot 3, which
    // the constructor binds as itemPLEmptyView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362870, 3);
    sViewsWithIds.put(2131362868, 4);
    sViewsWithIds.put(2131362872, 5);
    sViewsWithIds.put(2131362869, 6);
    sViewsWithIds.put(2131362873, 7);
    sViewsWithIds.put(2131362475, 8);
    sViewsWithIds.put(2131362474, 9);
    sViewsWithIds.put(2131362871, 10);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final CollapsingToolbarLayout mboundView2;

  public ItemPlFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 11 must exceed the highest slot index, which is 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemPlFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A null slot 4 or 3 leaves the matching nested binding field null instead of failing; 0
    // observed fields are registered.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , bindings[4] != null ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
        , bindings[3] != null ? CommonEmptyViewLayoutBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find these views, so the view's tag is free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view, so that a later lookup of the binding for that root
    // finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; requestRebind runs outside the lock so that scheduling never
        // holds this monitor.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id but stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to write into views; clearing the flags is all that ends the
      // pending state.
      mDirtyFlags = 0;
    }
  }
}
