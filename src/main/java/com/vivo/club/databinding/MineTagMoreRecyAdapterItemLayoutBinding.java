/*
 * Wraps an inflated list-item layout whose root is a LinearLayout holding one required TextView,
 * and gives typed access to both. Both inflate overloads build the view tree, attach it only on
 * request, and hand the root to bind. bind looks up the text view and throws a
 * NullPointerException naming the missing resource if it is absent.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MineTagMoreRecyAdapterItemLayoutBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView mineFragTagMoreTv;

   @NonNull
   public static MineTagMoreRecyAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MineTagMoreRecyAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root gets the parent's layout params, and attachToRoot
      // stays false so inflate returns the item root rather than the parent. Attaching is done by
      // hand below, and when attachToParent is true the parent must not be null.
      View root = inflater.inflate(2131558757, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   private MineTagMoreRecyAdapterItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mineFragTagMoreTv) {
      this.rootView = rootView;
      this.mineFragTagMoreTv = mineFragTagMoreTv;
   }

   @NonNull
   public static MineTagMoreRecyAdapterItemLayoutBinding bind(@NonNull View view) {
      TextView mineFragTagMoreTv = (TextView)ViewBindings.findChildViewById(view, 2131363276);
      if (mineFragTagMoreTv == null) {
         String resourceName = view.getResources().getResourceName(2131363276);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The view given to bind must itself be a LinearLayout, or this cast throws
         // ClassCastException.
         return new MineTagMoreRecyAdapterItemLayoutBinding((LinearLayout)view, mineFragTagMoreTv);
      }
   }
}
