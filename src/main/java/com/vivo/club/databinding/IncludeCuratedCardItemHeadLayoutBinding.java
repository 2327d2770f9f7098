/*
 * Gives typed, checked access to the twelve required views of the
 * include_curated_card_item_head_layout layout plus its ConstraintLayout root. The inflate
 * overloads build the tree and pass the root to bind. bind looks up each view by id in field
 * order, and only when all twelve are present does it call the private constructor. Unlike the
 * card content binding above, nothing here is a nested binding, so every field is a view found
 * directly under the root.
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

import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

/**
 * A binding can only be made by bind, so a caller holding one can use any field without a null
 * check.
 */
public final class IncludeCuratedCardItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView curatedItemBtnChat;

  @NonNull
  public final RoundTextView curatedItemBtnFollow;

  @NonNull
  public final TextView curatedItemDevBandsTv;

  @NonNull
  public final RoundedImageView curatedItemHeadIv;

  @NonNull
  public final TextView curatedItemNameTv;

  @NonNull
  public final LinearLayout curatedItemTagBtnView;

  @NonNull
  public final LinearLayout curatedItemTagItemView;

  @NonNull
  public final ImageView curatedItemTagOne;

  @NonNull
  public final ImageView curatedItemTagSec;

  @NonNull
  public final LinearLayout curatedItemTagView;

  @NonNull
  public final TextView curatedItemUserFlagTv;

  @NonNull
  public final RoundedImageView curatedItemVerIv;

  /**
   * Stores each view as given; all validation is done in bind before this runs.
   */
  private IncludeCuratedCardItemHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView curatedItemBtnChat, @NonNull RoundTextView curatedItemBtnFollow,
      @NonNull TextView curatedItemDevBandsTv, @NonNull RoundedImageView curatedItemHeadIv,
      @NonNull TextView curatedItemNameTv, @NonNull LinearLayout curatedItemTagBtnView,
      @NonNull LinearLayout curatedItemTagItemView, @NonNull ImageView curatedItemTagOne,
      @NonNull ImageView curatedItemTagSec, @NonNull LinearLayout curatedItemTagView,
      @NonNull TextView curatedItemUserFlagTv, @NonNull RoundedImageView curatedItemVerIv) {
    this.rootView = rootView;
    this.curatedItemBtnChat = curatedItemBtnChat;
    this.curatedItemBtnFollow = curatedItemBtnFollow;
    this.curatedItemDevBandsTv = curatedItemDevBandsTv;
    this.curatedItemHeadIv = curatedItemHeadIv;
    this.curatedItemNameTv = curatedItemNameTv;
    this.curatedItemTagBtnView = curatedItemTagBtnView;
    this.curatedItemTagItemView = curatedItemTagItemView;
    this.curatedItemTagOne = curatedItemTagOne;
    this.curatedItemTagSec = curatedItemTagSec;
    this.curatedItemTagView = curatedItemTagView;
    this.curatedItemUserFlagTv = curatedItemUserFlagTv;
    this.curatedItemVerIv = curatedItemVerIv;
  }

  /**
   * Returns the tree's root, typed as ConstraintLayout because bind cast it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's own layout params are not applied until
   * it is added to a ViewGroup.
   */
  @NonNull
  public static IncludeCuratedCardItemHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCuratedCardItemHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added explicitly, so the returned view is always the layout's
    // root, never the parent, which is what bind expects; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_curated_card_item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from this layout; the first of the twelve ids not found
   * aborts the whole bind.
   */
  @NonNull
  public static IncludeCuratedCardItemHeadLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before the lookup is what lets a break report this view; the same order is kept
      // for every view below.
      id = R.id.curated_item_btn_chat;
      // A view carrying this id that is not a RoundTextView fails the cast with ClassCastException
      // before the null check is reached.
      RoundTextView curatedItemBtnChat = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemBtnChat == null) {
        break missingId;
      }

      id = R.id.curated_item_btn_follow;
      RoundTextView curatedItemBtnFollow = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemBtnFollow == null) {
        break missingId;
      }

      id = R.id.curated_item_dev_bands_tv;
      TextView curatedItemDevBandsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemDevBandsTv == null) {
        break missingId;
      }

      id = R.id.curated_item_head_iv;
      RoundedImageView curatedItemHeadIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemHeadIv == null) {
        break missingId;
      }

      id = R.id.curated_item_name_tv;
      TextView curatedItemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemNameTv == null) {
        break missingId;
      }

      id = R.id.curated_item_tag_btn_view;
      LinearLayout curatedItemTagBtnView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTagBtnView == null) {
        break missingId;
      }

      id = R.id.curated_item_tag_item_view;
      LinearLayout curatedItemTagItemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTagItemView == null) {
        break missingId;
      }

      id = R.id.curated_item_tag_one;
      ImageView curatedItemTagOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTagOne == null) {
        break missingId;
      }

      id = R.id.curated_item_tag_sec;
      ImageView curatedItemTagSec = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTagSec == null) {
        break missingId;
      }

      id = R.id.curated_item_tag_view;
      LinearLayout curatedItemTagView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTagView == null) {
        break missingId;
      }

      id = R.id.curated_item_user_flag_tv;
      TextView curatedItemUserFlagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemUserFlagTv == null) {
        break missingId;
      }

      id = R.id.curated_item_ver_iv;
      RoundedImageView curatedItemVerIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemVerIv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new IncludeCuratedCardItemHeadLayoutBinding((ConstraintLayout) rootView,
          curatedItemBtnChat, curatedItemBtnFollow, curatedItemDevBandsTv, curatedItemHeadIv,
          curatedItemNameTv, curatedItemTagBtnView, curatedItemTagItemView, curatedItemTagOne,
          curatedItemTagSec, curatedItemTagView, curatedItemUserFlagTv, curatedItemVerIv);
    }
    // Only reached by a break; for example, a tree without curated_item_tag_sec stops at the ninth
    // lookup, and the message carries that id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
