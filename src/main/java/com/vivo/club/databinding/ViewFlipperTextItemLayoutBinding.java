/*
 * Binds a single-text item layout with plain view binding. bind looks up one TextView by id inside
 * the given root and throws if it is absent. The inflate overloads inflate the layout and then
 * pass the new view to bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewFlipperTextItemLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TextView vFTv;

   private ViewFlipperTextItemLayoutBinding(ConstraintLayout rootView, TextView vFTv) {
      this.rootView = rootView;
      this.vFTv = vFTv;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ViewFlipperTextItemLayoutBinding bind(View view) {
      // The lookup runs inside the given view. If the id is missing, the resource name is put into
      // the exception message to show which view is absent.
      TextView vFTv = (TextView)ViewBindings.findChildViewById(view, 2131364543);
      if (vFTv != null) {
         return new ViewFlipperTextItemLayoutBinding((ConstraintLayout)view, vFTv);
      } else {
         String resourceName = view.getResources().getResourceName(2131364543);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public static ViewFlipperTextItemLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ViewFlipperTextItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated with attachToRoot false and added by hand, because LayoutInflater
      // returns the parent when attaching. Inflating this way keeps the inflated root for bind.
      // parent must be non-null whenever attachToParent is true.
      View view = inflater.inflate(2131559008, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
