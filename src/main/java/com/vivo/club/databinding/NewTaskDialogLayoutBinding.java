/*
 * Binding for a dialog layout with a ConstraintLayout root and seven required children, one of
 * them a RecyclerView. inflate builds the tree and passes the root to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first missing one. The
 * private constructor then stores them, so getRoot and every public field are non-null for each
 * instance.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class NewTaskDialogLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView newTaskDialogBackIv;
   @NonNull
   public final RoundTextView newTaskDialogComitBtn;
   @NonNull
   public final RoundedImageView newTaskDialogHeadIv;
   @NonNull
   public final TextView newTaskDialogNoNeverTipBtn;
   /**
    * The RecyclerView is exposed as found, and nothing in this class sets an adapter or layout
    * manager on it.
    */
   @NonNull
   public final RecyclerView newTaskDialogTaskRecy;
   @NonNull
   public final TextView newTaskDialogTipTv;
   @NonNull
   public final TextView newTaskDialogUserNameTv;

   @NonNull
   public static NewTaskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NewTaskDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout params, so inflate returns the dialog root rather
      // than the parent. attachToParent true requires a non-null parent.
      View root = inflater.inflate(2131558794, parent, false);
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
    * The constructor is private, so only bind creates instances, and it does so only after all
    * seven lookups succeed.
    */
   private NewTaskDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newTaskDialogBackIv,
         @NonNull RoundTextView newTaskDialogComitBtn, @NonNull RoundedImageView newTaskDialogHeadIv,
         @NonNull TextView newTaskDialogNoNeverTipBtn, @NonNull RecyclerView newTaskDialogTaskRecy,
         @NonNull TextView newTaskDialogTipTv, @NonNull TextView newTaskDialogUserNameTv) {
      this.rootView = rootView;
      this.newTaskDialogBackIv = newTaskDialogBackIv;
      this.newTaskDialogComitBtn = newTaskDialogComitBtn;
      this.newTaskDialogHeadIv = newTaskDialogHeadIv;
      this.newTaskDialogNoNeverTipBtn = newTaskDialogNoNeverTipBtn;
      this.newTaskDialogTaskRecy = newTaskDialogTaskRecy;
      this.newTaskDialogTipTv = newTaskDialogTipTv;
      this.newTaskDialogUserNameTv = newTaskDialogUserNameTv;
   }

   @NonNull
   public static NewTaskDialogLayoutBinding bind(@NonNull View view) {
      // Id of the view currently being looked up, reported if it is missing.
      int id = 2131363393;
      // The lookups run in this order and stop at the first null, so when several views are
      // missing, the earliest in the sequence is the one reported.
      ImageView newTaskDialogBackIv = (ImageView)ViewBindings.findChildViewById(view, 2131363393);
      if (newTaskDialogBackIv != null) {
         id = 2131363394;
         RoundTextView newTaskDialogComitBtn = (RoundTextView)ViewBindings.findChildViewById(view, 2131363394);
         if (newTaskDialogComitBtn != null) {
            id = 2131363395;
            RoundedImageView newTaskDialogHeadIv = (RoundedImageView)ViewBindings.findChildViewById(view, 2131363395);
            if (newTaskDialogHeadIv != null) {
               id = 2131363396;
               TextView newTaskDialogNoNeverTipBtn = (TextView)ViewBindings.findChildViewById(view, 2131363396);
               if (newTaskDialogNoNeverTipBtn != null) {
                  id = 2131363397;
                  RecyclerView newTaskDialogTaskRecy = (RecyclerView)ViewBindings.findChildViewById(view, 2131363397);
                  if (newTaskDialogTaskRecy != null) {
                     id = 2131363398;
                     TextView newTaskDialogTipTv = (TextView)ViewBindings.findChildViewById(view, 2131363398);
                     if (newTaskDialogTipTv != null) {
                        id = 2131363399;
                        TextView newTaskDialogUserNameTv = (TextView)ViewBindings.findChildViewById(view, 2131363399);
                        if (newTaskDialogUserNameTv != null) {
                           // The root must be a ConstraintLayout, or this cast throws
                           // ClassCastException even though every child was found.
                           return new NewTaskDialogLayoutBinding((ConstraintLayout)view, newTaskDialogBackIv, newTaskDialogComitBtn, newTaskDialogHeadIv, newTaskDialogNoNeverTipBtn, newTaskDialogTaskRecy, newTaskDialogTipTv, newTaskDialogUserNameTv);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if every view but the last text view is found, id holds 2131363399 and the
      // message names that resource. getResourceName throws Resources.NotFoundException if the id
      // is unknown to the view's resources.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
