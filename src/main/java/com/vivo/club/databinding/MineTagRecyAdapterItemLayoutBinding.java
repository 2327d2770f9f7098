/*
 * Typed holder for a list-item layout rooted at a RoundConstraintLayout that contains one required
 * TextView. inflate creates the root, attaches it only on request and passes it to bind. bind
 * checks for the text view and builds the holder, where the root is reachable both through getRoot
 * and through a public field.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;

public final class MineTagRecyAdapterItemLayoutBinding implements ViewBinding {
   @NonNull
   private final RoundConstraintLayout rootView;
   @NonNull
   public final TextView mineTagNameTv;
   /**
    * This is the same object as rootView, because bind passes the root for both arguments, so any
    * change made through either reference affects one view.
    */
   @NonNull
   public final RoundConstraintLayout mineTagNameView;

   @NonNull
   public static MineTagRecyAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MineTagRecyAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here. When attachToParent is true the parent must
      // be non-null, since addView is called on it directly.
      View root = inflater.inflate(2131558758, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RoundConstraintLayout getRoot() {
      return this.rootView;
   }

   private MineTagRecyAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView mineTagNameTv,
         @NonNull RoundConstraintLayout mineTagNameView) {
      this.rootView = rootView;
      this.mineTagNameTv = mineTagNameTv;
      this.mineTagNameView = mineTagNameView;
   }

   @NonNull
   public static MineTagRecyAdapterItemLayoutBinding bind(@NonNull View view) {
      // Only the text view is searched for. If it is absent, getResourceName turns its id into a
      // resource name for the exception message.
      TextView mineTagNameTv = (TextView)ViewBindings.findChildViewById(view, 2131363295);
      if (mineTagNameTv == null) {
         String resourceName = view.getResources().getResourceName(2131363295);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The root view doubles as the tag name container.
         return new MineTagRecyAdapterItemLayoutBinding((RoundConstraintLayout)view, mineTagNameTv, (RoundConstraintLayout)view);
      }
   }
}
