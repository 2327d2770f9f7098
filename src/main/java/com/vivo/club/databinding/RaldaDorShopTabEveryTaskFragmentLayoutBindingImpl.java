/*
 * Concrete binding for the three-view layout. It places the inflated views into its parent's
 * fields and tracks a single dirty flag, but binds no variables or expressions. The constructor
 * runs mapBindings and then calls invalidateAll, which marks the binding dirty and requests a
 * rebind; executeBindings later only clears the flag.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RaldaDorShopTabEveryTaskFragmentLayoutBindingImpl extends RaldaDorShopTabEveryTaskFragmentLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps a view id to its slot in the array that mapBindings fills. Slot 0 holds the root view,
    * so these ids take slots 1 and 2, which the constructor casts to the RecyclerView and the
    * TextView.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131364499, 1);
      sViewsWithIds.put(2131364498, 2);
   }

   public RaldaDorShopTabEveryTaskFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array size of 3 covers the root plus the two ids listed in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private RaldaDorShopTabEveryTaskFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[2], (RecyclerView)bindings[1], (LinearLayout)bindings[0]);
      // -1 sets every bit dirty until invalidateAll narrows the mask to 1 and schedules the first
      // rebind.
      this.mDirtyFlags = -1L;
      // The root view's tag is cleared first, and setRootTag then stores this binding on it, so
      // DataBindingUtil can find the binding from the root view.
      this.raldaDorTabEveryView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
