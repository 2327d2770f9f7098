/*
 * Wraps the views of one row in the hot conversation dialog list: the rounded root, a follow
 * button, an avatar image, a name and two count texts. Both inflate overloads inflate
 * hot_conversation_dialog_item_layout and then call bind. bind looks up each of the five required
 * children by id, in field order, and throws on the first one missing, so a binding is built only
 * when all five exist. The root view is cast to RoundConstraintLayout, so the layout's top element
 * must be of that type.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import com.vivo.club.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class HotConversionDialogItemLayoutBinding implements ViewBinding {

  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView hotConversationFollowBtn;

  @NonNull
  public final RoundedImageView hotConversationHeadIv;

  @NonNull
  public final TextView hotConversationNameTv;

  @NonNull
  public final TextView hotConversationThreadNumTv;

  @NonNull
  public final TextView hotConversationTlNumTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HotConversionDialogItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView hotConversationFollowBtn,
      @NonNull RoundedImageView hotConversationHeadIv, @NonNull TextView hotConversationNameTv,
      @NonNull TextView hotConversationThreadNumTv, @NonNull TextView hotConversationTlNumTv) {
    this.rootView = rootView;
    this.hotConversationFollowBtn = hotConversationFollowBtn;
    this.hotConversationHeadIv = hotConversationHeadIv;
    this.hotConversationNameTv = hotConversationNameTv;
    this.hotConversationThreadNumTv = hotConversationThreadNumTv;
    this.hotConversationTlNumTv = hotConversationTlNumTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the rounded root that bind received, so callers can attach it or set click handling
    // on the whole row.
    return rootView;
  }

  @NonNull
  public static HotConversionDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotConversionDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated row itself is the root; parent.addView
    // follows only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.hot_conversion_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotConversionDialogItemLayoutBinding bind(@NonNull View rootView) {
    // Reused by each check below to hold the resource name for the error message.
    String missingId;

    // find views
    RoundTextView hotConversationFollowBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, R.id.hot_conversation_follow_btn);
    if (hotConversationFollowBtn == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_conversation_follow_btn);
      // Throwing here with the resource name makes a layout and binding mismatch fail at bind time
      // with a clear message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RoundedImageView hotConversationHeadIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.hot_conversation_head_iv);
    // The checks run in field order, so if several views are missing, only the first one is
    // reported.
    if (hotConversationHeadIv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_conversation_head_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Name, thread count and the other count are plain TextViews, so any TextView subclass in the
    // layout passes the cast.
    TextView hotConversationNameTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.hot_conversation_name_tv);
    if (hotConversationNameTv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_conversation_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView hotConversationThreadNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.hot_conversation_thread_num_tv);
    if (hotConversationThreadNumTv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_conversation_thread_num_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView hotConversationTlNumTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.hot_conversation_tl_num_tv);
    if (hotConversationTlNumTv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_conversation_tl_num_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException unless the layout's top element is a
    // RoundConstraintLayout.
    return new HotConversionDialogItemLayoutBinding((RoundConstraintLayout) rootView,
        hotConversationFollowBtn, hotConversationHeadIv, hotConversationNameTv,
        hotConversationThreadNumTv, hotConversationTlNumTv);
  }
}
