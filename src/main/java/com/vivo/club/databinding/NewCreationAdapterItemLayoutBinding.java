/*
 * Binds a list-item layout with thirteen required child views under a ConstraintLayout root. bind
 * looks them up one at a time in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming that view. Only when all thirteen are found does it call the private
 * constructor, which just stores the references. inflate feeds a freshly inflated root into bind,
 * and bind can also be called on a view inflated elsewhere as long as its root is a
 * ConstraintLayout.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class NewCreationAdapterItemLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * Each public field holds the child view found under one id in bind. None is null once the
    * constructor runs, because bind throws before construction if any lookup fails.
    */
   @NonNull
   public final RoundedImageView newCreationItemHeadIv;
   @NonNull
   public final RoundTextView newCreationItemIdNumTv;
   @NonNull
   public final LinearLayout newCreationItemIdView;
   @NonNull
   public final RoundTextView newCreationItemPostBtn;
   @NonNull
   public final RoundTextView newCreationItemRankNumTv;
   @NonNull
   public final ImageView newCreationItemResonIv;
   @NonNull
   public final RoundTextView newCreationItemResonTv;
   @NonNull
   public final RoundLinearLayout newCreationItemResonView;
   @NonNull
   public final RoundedImageView newCreationItemThumbIv;
   @NonNull
   public final TextView newCreationItemTitleTv;
   @NonNull
   public final RoundTextView newCreationItemTrickNumTv;
   @NonNull
   public final TextView newCreationItemUserNameTv;
   @NonNull
   public final LinearLayout newCreationItemUserView;

   @NonNull
   public static NewCreationAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached
      // anywhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NewCreationAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout params, so inflate returns the item root rather than
      // the parent. attachToParent true requires a non-null parent, because addView is then called
      // on it.
      View root = inflater.inflate(2131558791, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The constructor is private, so every instance comes from bind and has passed all thirteen
    * checks.
    */
   private NewCreationAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView newCreationItemHeadIv,
         @NonNull RoundTextView newCreationItemIdNumTv, @NonNull LinearLayout newCreationItemIdView,
         @NonNull RoundTextView newCreationItemPostBtn, @NonNull RoundTextView newCreationItemRankNumTv,
         @NonNull ImageView newCreationItemResonIv, @NonNull RoundTextView newCreationItemResonTv,
         @NonNull RoundLinearLayout newCreationItemResonView, @NonNull RoundedImageView newCreationItemThumbIv,
         @NonNull TextView newCreationItemTitleTv, @NonNull RoundTextView newCreationItemTrickNumTv,
         @NonNull TextView newCreationItemUserNameTv, @NonNull LinearLayout newCreationItemUserView) {
      this.rootView = rootView;
      this.newCreationItemHeadIv = newCreationItemHeadIv;
      this.newCreationItemIdNumTv = newCreationItemIdNumTv;
      this.newCreationItemIdView = newCreationItemIdView;
      this.newCreationItemPostBtn = newCreationItemPostBtn;
      this.newCreationItemRankNumTv = newCreationItemRankNumTv;
      this.newCreationItemResonIv = newCreationItemResonIv;
      this.newCreationItemResonTv = newCreationItemResonTv;
      this.newCreationItemResonView = newCreationItemResonView;
      this.newCreationItemThumbIv = newCreationItemThumbIv;
      this.newCreationItemTitleTv = newCreationItemTitleTv;
      this.newCreationItemTrickNumTv = newCreationItemTrickNumTv;
      this.newCreationItemUserNameTv = newCreationItemUserNameTv;
      this.newCreationItemUserView = newCreationItemUserView;
   }

   @NonNull
   public static NewCreationAdapterItemLayoutBinding bind(@NonNull View view) {
      // Id of the view currently being looked up, reported if it is missing.
      int id = 2131363373;
      // findChildViewById searches only the descendants of view, not view itself. The lookups run
      // in this order, so when several views are missing, the earliest one in the sequence is the
      // one reported.
      RoundedImageView newCreationItemHeadIv = (RoundedImageView)ViewBindings.findChildViewById(view, 2131363373);
      if (newCreationItemHeadIv != null) {
         id = 2131363374;
         RoundTextView newCreationItemIdNumTv = (RoundTextView)ViewBindings.findChildViewById(view, 2131363374);
         if (newCreationItemIdNumTv != null) {
            id = 2131363375;
            LinearLayout newCreationItemIdView = (LinearLayout)ViewBindings.findChildViewById(view, 2131363375);
            if (newCreationItemIdView != null) {
               id = 2131363376;
               RoundTextView newCreationItemPostBtn = (RoundTextView)ViewBindings.findChildViewById(view, 2131363376);
               if (newCreationItemPostBtn != null) {
                  id = 2131363377;
                  RoundTextView newCreationItemRankNumTv = (RoundTextView)ViewBindings.findChildViewById(view, 2131363377);
                  if (newCreationItemRankNumTv != null) {
                     id = 2131363378;
                     ImageView newCreationItemResonIv = (ImageView)ViewBindings.findChildViewById(view, 2131363378);
                     if (newCreationItemResonIv != null) {
                        id = 2131363379;
                        RoundTextView newCreationItemResonTv = (RoundTextView)ViewBindings.findChildViewById(view, 2131363379);
                        if (newCreationItemResonTv != null) {
                           id = 2131363380;
                           RoundLinearLayout newCreationItemResonView = (RoundLinearLayout)ViewBindings.findChildViewById(view, 2131363380);
                           if (newCreationItemResonView != null) {
                              id = 2131363381;
                              RoundedImageView newCreationItemThumbIv = (RoundedImageView)ViewBindings.findChildViewById(view, 2131363381);
                              if (newCreationItemThumbIv != null) {
                                 id = 2131363382;
                                 TextView newCreationItemTitleTv = (TextView)ViewBindings.findChildViewById(view, 2131363382);
                                 if (newCreationItemTitleTv != null) {
                                    id = 2131363383;
                                    RoundTextView newCreationItemTrickNumTv = (RoundTextView)ViewBindings.findChildViewById(view, 2131363383);
                                    if (newCreationItemTrickNumTv != null) {
                                       id = 2131363384;
                                       TextView newCreationItemUserNameTv = (TextView)ViewBindings.findChildViewById(view, 2131363384);
                                       if (newCreationItemUserNameTv != null) {
                                          id = 2131363385;
                                          LinearLayout newCreationItemUserView = (LinearLayout)ViewBindings.findChildViewById(view, 2131363385);
                                          if (newCreationItemUserView != null) {
                                             // The root must be a ConstraintLayout, or this cast
                                             // throws ClassCastException after all the lookups
                                             // have already succeeded.
                                             return new NewCreationAdapterItemLayoutBinding((ConstraintLayout)view, newCreationItemHeadIv, newCreationItemIdNumTv, newCreationItemIdView, newCreationItemPostBtn, newCreationItemRankNumTv, newCreationItemResonIv, newCreationItemResonTv, newCreationItemResonView, newCreationItemThumbIv, newCreationItemTitleTv, newCreationItemTrickNumTv, newCreationItemUserNameTv, newCreationItemUserView);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This point is reached only when some lookup returned null, and id then holds that lookup's
      // id. For example, if the head image and the id-number text are found but the id container
      // is not, id equals 2131363375 and the message names that resource. getResourceName throws
      // Resources.NotFoundException if the id is unknown to the view's resources.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
