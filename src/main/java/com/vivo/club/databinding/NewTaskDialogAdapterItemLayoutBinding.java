/*
 * Holds typed references to a list-item layout with a RoundConstraintLayout root, eight required
 * child views, and the root exposed a second time as newTaskItemView. bind looks the children up
 * in a fixed order and throws a NullPointerException naming the first one missing. Otherwise it
 * calls the private constructor, which only stores the references. inflate creates the tree and
 * delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;

public final class NewTaskDialogAdapterItemLayoutBinding implements ViewBinding {
   @NonNull
   private final RoundConstraintLayout rootView;
   @NonNull
   public final ImageView newTaskCoinIv;
   @NonNull
   public final ImageView newTaskCoinLockIv;
   @NonNull
   public final TextView newTaskCoinNumTv;
   @NonNull
   public final LinearLayout newTaskCoinView;
   @NonNull
   public final RoundTextView newTaskFlagTv;
   /**
    * This is the same object as rootView, because bind assigns the root here instead of searching
    * for a child.
    */
   @NonNull
   public final RoundConstraintLayout newTaskItemView;
   @NonNull
   public final TextView newTaskNameTv;
   @NonNull
   public final TextView newTaskStatusTv;
   @NonNull
   public final LinearLayout newTaskStatusView;

   @NonNull
   public static NewTaskDialogAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NewTaskDialogAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params. When attachToParent is true the parent must be
      // non-null, since addView is called on it.
      View root = inflater.inflate(2131558793, parent, false);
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

   /**
    * The constructor is private, so every instance comes from bind and all ten references are
    * non-null.
    */
   private NewTaskDialogAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView newTaskCoinIv,
         @NonNull ImageView newTaskCoinLockIv, @NonNull TextView newTaskCoinNumTv, @NonNull LinearLayout newTaskCoinView,
         @NonNull RoundTextView newTaskFlagTv, @NonNull RoundConstraintLayout newTaskItemView, @NonNull TextView newTaskNameTv,
         @NonNull TextView newTaskStatusTv, @NonNull LinearLayout newTaskStatusView) {
      this.rootView = rootView;
      this.newTaskCoinIv = newTaskCoinIv;
      this.newTaskCoinLockIv = newTaskCoinLockIv;
      this.newTaskCoinNumTv = newTaskCoinNumTv;
      this.newTaskCoinView = newTaskCoinView;
      this.newTaskFlagTv = newTaskFlagTv;
      this.newTaskItemView = newTaskItemView;
      this.newTaskNameTv = newTaskNameTv;
      this.newTaskStatusTv = newTaskStatusTv;
      this.newTaskStatusView = newTaskStatusView;
   }

   @NonNull
   public static NewTaskDialogAdapterItemLayoutBinding bind(@NonNull View view) {
      // Id of the view currently being looked up, reported if it is missing.
      int id = 2131363389;
      // findChildViewById searches only the descendants of view, so the root itself can never be
      // found this way. The order of these lookups decides which id is reported when several views
      // are missing.
      ImageView newTaskCoinIv = (ImageView)ViewBindings.findChildViewById(view, 2131363389);
      if (newTaskCoinIv != null) {
         id = 2131363390;
         ImageView newTaskCoinLockIv = (ImageView)ViewBindings.findChildViewById(view, 2131363390);
         if (newTaskCoinLockIv != null) {
            id = 2131363391;
            TextView newTaskCoinNumTv = (TextView)ViewBindings.findChildViewById(view, 2131363391);
            if (newTaskCoinNumTv != null) {
               id = 2131363392;
               LinearLayout newTaskCoinView = (LinearLayout)ViewBindings.findChildViewById(view, 2131363392);
               if (newTaskCoinView != null) {
                  id = 2131363400;
                  RoundTextView newTaskFlagTv = (RoundTextView)ViewBindings.findChildViewById(view, 2131363400);
                  if (newTaskFlagTv != null) {
                     // This cast runs before the remaining lookups, so a root that is not a
                     // RoundConstraintLayout throws ClassCastException here even if later views
                     // are also missing. id is not updated for this step, because nothing is
                     // looked up.
                     RoundConstraintLayout newTaskItemView = (RoundConstraintLayout)view;
                     id = 2131363402;
                     TextView newTaskNameTv = (TextView)ViewBindings.findChildViewById(view, 2131363402);
                     if (newTaskNameTv != null) {
                        id = 2131363403;
                        TextView newTaskStatusTv = (TextView)ViewBindings.findChildViewById(view, 2131363403);
                        if (newTaskStatusTv != null) {
                           id = 2131363404;
                           LinearLayout newTaskStatusView = (LinearLayout)ViewBindings.findChildViewById(view, 2131363404);
                           if (newTaskStatusView != null) {
                              return new NewTaskDialogAdapterItemLayoutBinding((RoundConstraintLayout)view, newTaskCoinIv, newTaskCoinLockIv, newTaskCoinNumTv, newTaskCoinView, newTaskFlagTv, newTaskItemView, newTaskNameTv, newTaskStatusTv, newTaskStatusView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup. For example, if the coin views and the flag view are
      // found but the name text is not, id was last set to 2131363402 and the message names that
      // resource. getResourceName throws Resources.NotFoundException if the id is unknown to the
      // view's resources.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
