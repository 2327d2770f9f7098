/*
 * Builds the shop screen binding: the public constructor has ViewDataBinding.mapBindings collect
 * the layout's views into an array, and the private constructor casts each slot and hands it to
 * the abstract parent. The layout declares no variables or observed fields, so the rebind cycle
 * tracks one dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.vivo.club.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RaldaDorShopFragmentLayoutBindingImpl extends RaldaDorShopFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131364509, 1);
    sViewsWithIds.put(2131364504, 2);
    sViewsWithIds.put(2131364505, 3);
    sViewsWithIds.put(2131364513, 4);
    sViewsWithIds.put(2131364514, 5);
    sViewsWithIds.put(2131364512, 6);
    sViewsWithIds.put(2131362165, 7);
    sViewsWithIds.put(2131364508, 8);
    sViewsWithIds.put(2131364507, 9);
    sViewsWithIds.put(2131364506, 10);
    sViewsWithIds.put(2131364510, 11);
    sViewsWithIds.put(2131364497, 12);
    sViewsWithIds.put(2131364496, 13);
    sViewsWithIds.put(2131364495, 14);
    sViewsWithIds.put(2131364503, 15);
    sViewsWithIds.put(2131364502, 16);
    sViewsWithIds.put(2131364501, 17);
    sViewsWithIds.put(2131364489, 18);
    sViewsWithIds.put(2131364488, 19);
    sViewsWithIds.put(2131364511, 20);
    sViewsWithIds.put(2131362164, 21);
    sViewsWithIds.put(2131364517, 22);
    sViewsWithIds.put(2131362166, 23);
    sViewsWithIds.put(2131364516, 24);
    sViewsWithIds.put(2131363915, 25);
  }

  public RaldaDorShopFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the array length: the root at slot 0 plus the 25 mapped ids at slots 1 to 25. A new
    // map entry needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private RaldaDorShopFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in field order, not slot order: for example slot 21 becomes
    // cCoinShopBanner, and slot 0, the root, becomes raldaDorTotalView.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[21]
        , (android.widget.LinearLayout) bindings[7]
        , (com.vivo.tablayou_lib.SlidingTabLayout) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[25]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.vivo.base_lib.widget.RoundedImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        );
    this.raldaDorTotalView.setTag(null);
    // Tags the root with this binding so a later lookup on the same view returns it instead of
    // mapping again.
    setRootTag(root);
    // Replaces the flag's all-ones start value with 1 and schedules the first, empty, bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Each method that touches the flag after construction does so under this lock, so a value set
    // on one thread is seen by the others.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so a change never marks this binding dirty.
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
