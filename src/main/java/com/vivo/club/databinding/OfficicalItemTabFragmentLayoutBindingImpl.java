/*
 * Concrete binding for the officical tab layout. The constructor collects the layout's views into
 * a four-slot array, passes them to the parent's fields and schedules a first pass. The layout
 * declares no variables or observable fields, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a single dirty bit.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public class OfficicalItemTabFragmentLayoutBindingImpl extends OfficicalItemTabFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is not listed,
    // so the refresh layout is found by its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363422, 2);
    sViewsWithIds.put(2131363423, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = -1L;
  public OfficicalItemTabFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three views the parent exposes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OfficicalItemTabFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the include's root, wrapped in its own binding; if that slot is empty, the
    // empty-view field becomes null.
    super(bindingComponent, root, 0
      , bindings[2] != null ? CommonEmptyViewLayoutBinding.bind((View) bindings[2]) : null
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Cleared because this view was located through its tag rather than by id.
    this.officicalTabRefresh.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    setRootTag(root);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; clearing the flag makes hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
}
