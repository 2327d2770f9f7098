/*
 * Gives typed access to the views of one inflated recommend_follow_adapter_item_layout tree: the
 * root plus ten descendants, found by id once instead of on every use. Both inflate overloads lead
 * to bind, which can also wrap a tree the caller inflated itself. bind looks up every child in a
 * fixed order and calls the private constructor only after all of them are found. A finished
 * instance therefore never holds a null view and never changes, while a tree lacking any of the
 * ids fails in bind with an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class RecommendFollowAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout because bind casts the wrapped view to that type, so getRoot
   * hands it back with no further cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendFollowAdapterRecy;

  @NonNull
  public final RoundTextView recommendFollowBtnFollow;

  @NonNull
  public final TextView recommendFollowDevBandsTv;

  @NonNull
  public final RoundedImageView recommendFollowHeadIv;

  @NonNull
  public final ConstraintLayout recommendFollowHeadView;

  @NonNull
  public final TextView recommendFollowNameTv;

  @NonNull
  public final LinearLayout recommendFollowTagBtnView;

  @NonNull
  public final LinearLayout recommendFollowTagView;

  @NonNull
  public final TextView recommendFollowUserFlagTv;

  @NonNull
  public final RoundedImageView recommendFollowVerIv;

  /**
   * Private, so bind is the only creator. Arguments are stored as given and must keep the order of
   * bind's final new expression, since several share a type and a swap would still compile.
   */
  private RecommendFollowAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView recommendFollowAdapterRecy,
      @NonNull RoundTextView recommendFollowBtnFollow,
      @NonNull TextView recommendFollowDevBandsTv,
      @NonNull RoundedImageView recommendFollowHeadIv,
      @NonNull ConstraintLayout recommendFollowHeadView,
      @NonNull TextView recommendFollowNameTv,
      @NonNull LinearLayout recommendFollowTagBtnView,
      @NonNull LinearLayout recommendFollowTagView,
      @NonNull TextView recommendFollowUserFlagTv,
      @NonNull RoundedImageView recommendFollowVerIv) {
    this.rootView = rootView;
    this.recommendFollowAdapterRecy = recommendFollowAdapterRecy;
    this.recommendFollowBtnFollow = recommendFollowBtnFollow;
    this.recommendFollowDevBandsTv = recommendFollowDevBandsTv;
    this.recommendFollowHeadIv = recommendFollowHeadIv;
    this.recommendFollowHeadView = recommendFollowHeadView;
    this.recommendFollowNameTv = recommendFollowNameTv;
    this.recommendFollowTagBtnView = recommendFollowTagBtnView;
    this.recommendFollowTagView = recommendFollowTagView;
    this.recommendFollowUserFlagTv = recommendFollowUserFlagTv;
    this.recommendFollowVerIv = recommendFollowVerIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater drops the layout_ attributes of the
   * layout's root and the caller must attach the view itself.
   */
  @NonNull
  public static RecommendFollowAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFollowAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root rather than parent.
    // parent, when given, still supplies layout params for that root, and attaching is done below.
    View root = inflater.inflate(R.layout.recommend_follow_adapter_item_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFollowAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. The only way past
    // the block without a break is the return, so the lines after it run only on failure.
    missingId: {
      // Lookups go in alphabetical order of the id names, so when several views are missing only
      // the first in that order is reported.
      id = R.id.recommend_follow_adapter_recy;
      // The cast throws ClassCastException, not the NullPointerException below, when a view with
      // this id exists but is not a RecyclerView.
      RecyclerView recommendFollowAdapterRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowAdapterRecy == null) {
        break missingId;
      }

      id = R.id.recommend_follow_btn_follow;
      RoundTextView recommendFollowBtnFollow = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowBtnFollow == null) {
        break missingId;
      }

      id = R.id.recommend_follow_dev_bands_tv;
      TextView recommendFollowDevBandsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowDevBandsTv == null) {
        break missingId;
      }

      id = R.id.recommend_follow_head_iv;
      RoundedImageView recommendFollowHeadIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowHeadIv == null) {
        break missingId;
      }

      id = R.id.recommend_follow_head_view;
      ConstraintLayout recommendFollowHeadView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowHeadView == null) {
        break missingId;
      }

      id = R.id.recommend_follow_name_tv;
      TextView recommendFollowNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowNameTv == null) {
        break missingId;
      }

      id = R.id.recommend_follow_tag_btn_view;
      LinearLayout recommendFollowTagBtnView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowTagBtnView == null) {
        break missingId;
      }

      id = R.id.recommend_follow_tag_view;
      LinearLayout recommendFollowTagView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowTagView == null) {
        break missingId;
      }

      id = R.id.recommend_follow_user_flag_tv;
      TextView recommendFollowUserFlagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowUserFlagTv == null) {
        break missingId;
      }

      id = R.id.recommend_follow_ver_iv;
      RoundedImageView recommendFollowVerIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFollowVerIv == null) {
        break missingId;
      }

      return new RecommendFollowAdapterItemLayoutBinding((RoundConstraintLayout) rootView,
          recommendFollowAdapterRecy, recommendFollowBtnFollow, recommendFollowDevBandsTv,
          recommendFollowHeadIv, recommendFollowHeadView, recommendFollowNameTv,
          recommendFollowTagBtnView, recommendFollowTagView, recommendFollowUserFlagTv,
          recommendFollowVerIv);
    }
    // For example, if recommend_follow_tag_view is absent, seven lookups succeed and the eighth
    // returns null with id holding R.id.recommend_follow_tag_view. The message then ends in that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
