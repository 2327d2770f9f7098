/*
 * Binds search_user_adapter_item_layout, exposing five descendant views plus userItemView, which
 * is the root itself under a second name. Both inflate overloads end in bind, which resolves the
 * five children by id in a fixed order. It builds the instance through the private constructor
 * only when all of them are found, otherwise it throws with the missing id's resource name.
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

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class SearchUserAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userItemFlagIv;

  @NonNull
  public final RoundTextView userItemFollowBtn;

  @NonNull
  public final RoundedImageView userItemHeadIv;

  @NonNull
  public final TextView userItemNameTv;

  @NonNull
  public final RoundTextView userItemTagIv;

  /**
   * Always the same object as getRoot(), because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout userItemView;

  /**
   * Called only from bind. rootView and userItemView receive the same view, and the two
   * RoundTextView arguments must stay in the order bind passes them.
   */
  private SearchUserAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userItemFlagIv, @NonNull RoundTextView userItemFollowBtn,
      @NonNull RoundedImageView userItemHeadIv, @NonNull TextView userItemNameTv,
      @NonNull RoundTextView userItemTagIv, @NonNull ConstraintLayout userItemView) {
    this.rootView = rootView;
    this.userItemFlagIv = userItemFlagIv;
    this.userItemFollowBtn = userItemFollowBtn;
    this.userItemHeadIv = userItemHeadIv;
    this.userItemNameTv = userItemNameTv;
    this.userItemTagIv = userItemTagIv;
    this.userItemView = userItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned rather than parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_user_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view's id; only the five ids below are checked,
    // in alphabetical order of their names.
    missingId: {
      id = R.id.user_item_flag_iv;
      ImageView userItemFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userItemFlagIv == null) {
        break missingId;
      }

      id = R.id.user_item_follow_btn;
      RoundTextView userItemFollowBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (userItemFollowBtn == null) {
        break missingId;
      }

      id = R.id.user_item_head_iv;
      RoundedImageView userItemHeadIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (userItemHeadIv == null) {
        break missingId;
      }

      id = R.id.user_item_name_tv;
      TextView userItemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userItemNameTv == null) {
        break missingId;
      }

      id = R.id.user_item_tag_iv;
      RoundTextView userItemTagIv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (userItemTagIv == null) {
        break missingId;
      }

      // The root is taken as is instead of looked up, since findChildViewById searches only the
      // root's descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout userItemView = (ConstraintLayout) rootView;

      return new SearchUserAdapterItemLayoutBinding((ConstraintLayout) rootView, userItemFlagIv,
          userItemFollowBtn, userItemHeadIv, userItemNameTv, userItemTagIv, userItemView);
    }
    // For example, if user_item_name_tv is missing, three lookups succeed and the fourth breaks
    // out. The message then ends in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
