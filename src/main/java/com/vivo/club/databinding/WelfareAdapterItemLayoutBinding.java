/*
 * Binds a list item layout with plain view binding, exposing nine child views under a
 * RoundConstraintLayout root. bind looks up each child by id in a fixed order and stops at the
 * first one that is missing. It then throws with that view's resource name, or builds the binding
 * once all nine are found. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then call bind.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class WelfareAdapterItemLayoutBinding implements ViewBinding {
   private final RoundConstraintLayout rootView;
   public final RoundTextView welfareItemComitBtn;
   public final LinearLayout welfareItemNumView;
   public final ImageView welfareItemStatusIv;
   public final TextView welfareItemStatusTv;
   public final RoundLinearLayout welfareItemStatusView;
   public final RoundedImageView welfareItemThumbIv;
   public final TextView welfareItemTimeTv;
   public final TextView welfareItemTitleIv;
   public final TextView welfareItemTlNumTv;

   private WelfareAdapterItemLayoutBinding(RoundConstraintLayout rootView, RoundTextView welfareItemComitBtn, LinearLayout welfareItemNumView, ImageView welfareItemStatusIv, TextView welfareItemStatusTv, RoundLinearLayout welfareItemStatusView, RoundedImageView welfareItemThumbIv, TextView welfareItemTimeTv, TextView welfareItemTitleIv, TextView welfareItemTlNumTv) {
      this.rootView = rootView;
      this.welfareItemComitBtn = welfareItemComitBtn;
      this.welfareItemNumView = welfareItemNumView;
      this.welfareItemStatusIv = welfareItemStatusIv;
      this.welfareItemStatusTv = welfareItemStatusTv;
      this.welfareItemStatusView = welfareItemStatusView;
      this.welfareItemThumbIv = welfareItemThumbIv;
      this.welfareItemTimeTv = welfareItemTimeTv;
      this.welfareItemTitleIv = welfareItemTitleIv;
      this.welfareItemTlNumTv = welfareItemTlNumTv;
   }

   @Override
   public RoundConstraintLayout getRoot() {
      return this.rootView;
   }

   public static WelfareAdapterItemLayoutBinding bind(View view) {
      // id always holds the id being looked up, so when the chain falls through to the throw, it
      // names the first missing view.
      int id = 2131364664;
      // The nesting order sets which view is reported when several are absent. welfareItemComitBtn
      // is checked first and welfareItemTlNumTv last.
      RoundTextView welfareItemComitBtn = (RoundTextView)ViewBindings.findChildViewById(view, 2131364664);
      if (welfareItemComitBtn != null) {
         id = 2131364665;
         LinearLayout welfareItemNumView = (LinearLayout)ViewBindings.findChildViewById(view, 2131364665);
         if (welfareItemNumView != null) {
            id = 2131364666;
            ImageView welfareItemStatusIv = (ImageView)ViewBindings.findChildViewById(view, 2131364666);
            if (welfareItemStatusIv != null) {
               id = 2131364667;
               TextView welfareItemStatusTv = (TextView)ViewBindings.findChildViewById(view, 2131364667);
               if (welfareItemStatusTv != null) {
                  id = 2131364668;
                  RoundLinearLayout welfareItemStatusView = (RoundLinearLayout)ViewBindings.findChildViewById(view, 2131364668);
                  if (welfareItemStatusView != null) {
                     id = 2131364669;
                     RoundedImageView welfareItemThumbIv = (RoundedImageView)ViewBindings.findChildViewById(view, 2131364669);
                     if (welfareItemThumbIv != null) {
                        id = 2131364670;
                        TextView welfareItemTimeTv = (TextView)ViewBindings.findChildViewById(view, 2131364670);
                        if (welfareItemTimeTv != null) {
                           id = 2131364671;
                           TextView welfareItemTitleIv = (TextView)ViewBindings.findChildViewById(view, 2131364671);
                           if (welfareItemTitleIv != null) {
                              id = 2131364672;
                              TextView welfareItemTlNumTv = (TextView)ViewBindings.findChildViewById(view, 2131364672);
                              if (welfareItemTlNumTv != null) {
                                 // This is reached only when all nine lookups succeed. The root is
                                 // cast to RoundConstraintLayout, so bind expects the layout's own
                                 // root view.
                                 return new WelfareAdapterItemLayoutBinding((RoundConstraintLayout)view, welfareItemComitBtn, welfareItemNumView, welfareItemStatusIv, welfareItemStatusTv, welfareItemStatusView, welfareItemThumbIv, welfareItemTimeTv, welfareItemTitleIv, welfareItemTlNumTv);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if the button is found but the view with id 2131364665 is not, id still holds
      // 2131364665 here, and the message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static WelfareAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WelfareAdapterItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching so that bind receives the item root and not the
      // parent. For the same reason, addView is done manually.
      View view = inflater.inflate(2131559054, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
