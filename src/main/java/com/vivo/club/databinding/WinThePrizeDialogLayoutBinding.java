/*
 * Binds a dialog layout with plain view binding: a RoundTextView button, an ImageView and three
 * TextViews under a RoundConstraintLayout root. bind checks each child in turn and throws with the
 * resource name of the first one missing. The inflate overloads inflate detached, optionally
 * attach the view to a parent, and delegate to bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;

import androidx.viewbinding.ViewBinding;

public final class WinThePrizeDialogLayoutBinding implements ViewBinding {
   private final RoundConstraintLayout rootView;
   public final RoundTextView winPrizeComitBtn;
   public final ImageView winPrizeIv;
   public final TextView winPrizeNameTv;
   public final TextView winPrizeSmTv;
   public final TextView winPrizeTipTv;

   private WinThePrizeDialogLayoutBinding(RoundConstraintLayout rootView, RoundTextView winPrizeComitBtn, ImageView winPrizeIv, TextView winPrizeNameTv, TextView winPrizeSmTv, TextView winPrizeTipTv) {
      this.rootView = rootView;
      this.winPrizeComitBtn = winPrizeComitBtn;
      this.winPrizeIv = winPrizeIv;
      this.winPrizeNameTv = winPrizeNameTv;
      this.winPrizeSmTv = winPrizeSmTv;
      this.winPrizeTipTv = winPrizeTipTv;
   }

   @Override
   public RoundConstraintLayout getRoot() {
      return this.rootView;
   }

   public static WinThePrizeDialogLayoutBinding bind(View view) {
      // id tracks the current lookup, so the exception after the chain reports the first view that
      // was not found.
      int id = 2131364703;
      RoundTextView winPrizeComitBtn = (RoundTextView)ViewBindings.findChildViewById(view, 2131364703);
      if (winPrizeComitBtn != null) {
         // The lookups do not go in ascending id order. winPrizeIv, 2131364702, is checked after
         // the button, 2131364703. When both are missing, the button's id is the one reported.
         id = 2131364702;
         ImageView winPrizeIv = (ImageView)ViewBindings.findChildViewById(view, 2131364702);
         if (winPrizeIv != null) {
            id = 2131364704;
            TextView winPrizeNameTv = (TextView)ViewBindings.findChildViewById(view, 2131364704);
            if (winPrizeNameTv != null) {
               id = 2131364705;
               TextView winPrizeSmTv = (TextView)ViewBindings.findChildViewById(view, 2131364705);
               if (winPrizeSmTv != null) {
                  id = 2131364706;
                  TextView winPrizeTipTv = (TextView)ViewBindings.findChildViewById(view, 2131364706);
                  if (winPrizeTipTv != null) {
                     // This is built only when all five children were found. The root cast
                     // requires the view to be the layout's RoundConstraintLayout.
                     return new WinThePrizeDialogLayoutBinding((RoundConstraintLayout)view, winPrizeComitBtn, winPrizeIv, winPrizeNameTv, winPrizeSmTv, winPrizeTipTv);
                  }
               }
            }
         }
      }

      // If the button is present but the ImageView is missing, id is 2131364702 at this point, and
      // the message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static WinThePrizeDialogLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WinThePrizeDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false and added manually, so bind always sees the
      // dialog root. A null parent with attachToParent true would fail at addView.
      View view = inflater.inflate(2131559061, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
