/*
 * Concrete binding for the creation-mine layout. The constructor gathers the root and nineteen
 * child views by id into a twenty-slot array, then hands them to the parent constructor in that
 * constructor's parameter order. No variables or observable fields exist, so the dirty flag only
 * moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;

public class PhotographyCreationMineFragmentLayoutBindingImpl extends PhotographyCreationMineFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps one view id to a slot, and the slots 1 to 19 are each used once. Every
    // non-root view is located by id, so only the root's tag is cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362322, 1);
    sViewsWithIds.put(2131362312, 2);
    sViewsWithIds.put(2131362317, 3);
    sViewsWithIds.put(2131362319, 4);
    sViewsWithIds.put(2131362320, 5);
    sViewsWithIds.put(2131362315, 6);
    sViewsWithIds.put(2131362313, 7);
    sViewsWithIds.put(2131362309, 8);
    sViewsWithIds.put(2131362316, 9);
    sViewsWithIds.put(2131362318, 10);
    sViewsWithIds.put(2131362310, 11);
    sViewsWithIds.put(2131362314, 12);
    sViewsWithIds.put(2131362325, 13);
    sViewsWithIds.put(2131362326, 14);
    sViewsWithIds.put(2131362323, 15);
    sViewsWithIds.put(2131362311, 16);
    sViewsWithIds.put(2131362321, 17);
    sViewsWithIds.put(2131362327, 18);
    sViewsWithIds.put(2131362324, 19);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public PhotographyCreationMineFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: the root in slot 0 plus the 19 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private PhotographyCreationMineFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered here into the parent's parameter order; for example, slot 8 goes first
    // and the refresh layout in slot 1 goes fourteenth. A wrong slot between two views of the same
    // type would still compile and bind the wrong view.
    super(bindingComponent, root, 0
      , (RoundConstraintLayout) bindings[8]
      , (LinearLayout) bindings[11]
      , (RoundLinearLayout) bindings[16]
      , (RoundLinearLayout) bindings[2]
      , (LinearLayout) bindings[7]
      , (RoundLinearLayout) bindings[12]
      , (RecyclerView) bindings[6]
      , (TextView) bindings[9]
      , (ConstraintLayout) bindings[3]
      , (NestedScrollView) bindings[10]
      , (TextView) bindings[4]
      , (ImageView) bindings[5]
      , (TextView) bindings[17]
      , (SmartRefreshLayout) bindings[1]
      , (LinearLayout) bindings[15]
      , (RecyclerView) bindings[19]
      , (TextView) bindings[13]
      , (NestedScrollView) bindings[14]
      , (LinearLayout) bindings[18]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    // Schedules the first executeBindings; hasPendingBindings stays true until it runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (0 is passed above), so no field change requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
