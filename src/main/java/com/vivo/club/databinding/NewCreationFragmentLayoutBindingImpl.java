/*
 * Concrete data binding for the fragment layout. Its constructor runs ViewDataBinding.mapBindings
 * over the inflated tree to fill a six-slot array, passes slots 2 to 5 to the parent class as
 * typed fields, and keeps slots 0 and 1 privately. No variables or observable fields are declared,
 * so the dirty flags only record whether a rebind is pending, and executeBindings has nothing to
 * set.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundConstraintLayout;

public class NewCreationFragmentLayoutBindingImpl extends NewCreationFragmentLayoutBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots in the mapBindings array. For example, the view with id 2131363371
    * lands in bindings[4] and is passed on as the NestedScrollView.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout mboundView0;
   @NonNull
   private final RoundConstraintLayout mboundView1;

   static {
      sViewsWithIds.put(2131363372, 2);
      sViewsWithIds.put(2131363388, 3);
      sViewsWithIds.put(2131363371, 4);
      sViewsWithIds.put(2131363387, 5);
   }

   public NewCreationFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 6 is the slot count: slot 0 is the root, slot 1 a tagged child, and slots 2 to 5 the
      // id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private NewCreationFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 may be null, in which case the included-view field gets null instead of a
      // CommonEmptyViewLayoutBinding.
      super(bindingComponent, root, 0, (NestedScrollView)bindings[4], bindings[2] != null ? CommonEmptyViewLayoutBinding.bind((View)bindings[2]) : null, (RecyclerView)bindings[5], (SmartRefreshLayout)bindings[3]);
      // -1 sets every bit. invalidateAll below then replaces it with 1 and requests a rebind.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the tag mapBindings used to place this view in its slot, so the view no longer
      // carries it.
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (RoundConstraintLayout)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There are no expressions to evaluate, so this only clears the flags, and
         // hasPendingBindings then returns false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted without being stored.
      return true;
   }
}
