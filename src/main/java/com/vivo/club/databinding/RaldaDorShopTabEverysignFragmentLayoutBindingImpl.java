/*
 * Concrete binding for the ten-view layout. Its constructor calls mapBindings to collect the root
 * and nine views with ids into an array, then casts each slot into the matching parent field. The
 * binding declares no variables or observed fields. Its only state is a dirty mask, which
 * invalidateAll sets to 1 and executeBindings clears.
 */
package com.vivo.club.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;

public class RaldaDorShopTabEverysignFragmentLayoutBindingImpl extends RaldaDorShopTabEverysignFragmentLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Assigns each view id a slot in the bindings array, with slot 0 reserved for the root.
    */
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // For example, id 2131362504 maps to slot 1, and the constructor casts bindings[1] to the
      // TextView passed as everySignDayNumTv.
      viewsWithIds.put(2131362504, 1);
      sViewsWithIds.put(2131362503, 2);
      sViewsWithIds.put(2131362502, 3);
      sViewsWithIds.put(2131362508, 4);
      sViewsWithIds.put(2131362507, 5);
      sViewsWithIds.put(2131362505, 6);
      sViewsWithIds.put(2131362506, 7);
      sViewsWithIds.put(2131362510, 8);
      sViewsWithIds.put(2131362509, 9);
   }

   public RaldaDorShopTabEverysignFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The size 10 is the root plus the nine ids registered above. A smaller size would leave no
      // room for the higher slots.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private RaldaDorShopTabEverysignFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots are not in field order. For example, slot 6 becomes everySignDayRecy and slot 0,
      // the root, becomes everySignDayView. Changing sViewsWithIds means updating these indices
      // too.
      super(bindingComponent, root, 0, (ImageView)bindings[3], (LinearLayout)bindings[2], (TextView)bindings[1], (RecyclerView)bindings[6], (RoundTextView)bindings[7], (TextView)bindings[5], (LinearLayout)bindings[4], (RoundTextView)bindings[9], (LinearLayout)bindings[8], (RoundConstraintLayout)bindings[0]);
      // Starts fully dirty. invalidateAll then sets the mask to 1 and requests the first rebind.
      this.mDirtyFlags = -1L;
      this.everySignDayView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expressions exist, so executing bindings only clears the dirty mask, and
         // hasPendingBindings reports false afterwards.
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
      // No variable ids are handled, so any value passed in is dropped.
      return true;
   }
}
