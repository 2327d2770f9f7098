/*
 * Holds typed references to the root and nine descendant views of right_recy_adapter_item_layout,
 * so an adapter can fill an item without repeated lookups. Either inflate overload leads into
 * bind, which resolves the children by id in a fixed order and only then builds the instance
 * through the private constructor. Every field is set once and is non-null. A tree missing any
 * listed id, or holding a view of another type under it, makes bind throw instead of returning.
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

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class RightRecyAdapterItemLayoutBinding implements ViewBinding {
  /**
   * RoundConstraintLayout because bind casts the wrapped view to that type; a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView rightAdapterItemContTv;

  @NonNull
  public final ImageView rightAdapterItemFlagIv;

  @NonNull
  public final RoundTextView rightAdapterItemFollowBtn;

  @NonNull
  public final LinearLayout rightAdapterItemInfoView;

  @NonNull
  public final RoundedImageView rightAdapterItemIv;

  @NonNull
  public final TextView rightAdapterItemNameTv;

  @NonNull
  public final TextView rightAdapterItemThreadNumTv;

  @NonNull
  public final LinearLayout rightAdapterItemThreadView;

  @NonNull
  public final TextView rightAdapterItemTlNumTv;

  /**
   * Only bind calls this, after checking every view. Four TextView and two LinearLayout arguments
   * share types, so their order must match bind's final new expression or the fields would hold
   * the wrong views without a compile error.
   */
  private RightRecyAdapterItemLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView rightAdapterItemContTv, @NonNull ImageView rightAdapterItemFlagIv,
      @NonNull RoundTextView rightAdapterItemFollowBtn,
      @NonNull LinearLayout rightAdapterItemInfoView, @NonNull RoundedImageView rightAdapterItemIv,
      @NonNull TextView rightAdapterItemNameTv, @NonNull TextView rightAdapterItemThreadNumTv,
      @NonNull LinearLayout rightAdapterItemThreadView,
      @NonNull TextView rightAdapterItemTlNumTv) {
    this.rootView = rootView;
    this.rightAdapterItemContTv = rightAdapterItemContTv;
    this.rightAdapterItemFlagIv = rightAdapterItemFlagIv;
    this.rightAdapterItemFollowBtn = rightAdapterItemFollowBtn;
    this.rightAdapterItemInfoView = rightAdapterItemInfoView;
    this.rightAdapterItemIv = rightAdapterItemIv;
    this.rightAdapterItemNameTv = rightAdapterItemNameTv;
    this.rightAdapterItemThreadNumTv = rightAdapterItemThreadNumTv;
    this.rightAdapterItemThreadView = rightAdapterItemThreadView;
    this.rightAdapterItemTlNumTv = rightAdapterItemTlNumTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightRecyAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightRecyAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root itself; parent, if any, is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.right_recy_adapter_item_layout, parent, false);
    // Requires a non-null parent when true, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightRecyAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be reported by name.
    int id;
    // A null result at any step breaks here and skips the return, leaving id on the view that was
    // not found.
    missingId: {
      // The nine ids are checked in alphabetical order of their names, so only the first missing
      // one in that order is named.
      id = R.id.right_adapter_item_cont_tv;
      TextView rightAdapterItemContTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemContTv == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_flag_iv;
      // A view found under this id that is not an ImageView makes the cast throw
      // ClassCastException before the null check runs.
      ImageView rightAdapterItemFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemFlagIv == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_follow_btn;
      RoundTextView rightAdapterItemFollowBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemFollowBtn == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_info_view;
      LinearLayout rightAdapterItemInfoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemInfoView == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_iv;
      RoundedImageView rightAdapterItemIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemIv == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_name_tv;
      TextView rightAdapterItemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemNameTv == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_thread_num_tv;
      TextView rightAdapterItemThreadNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemThreadNumTv == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_thread_view;
      LinearLayout rightAdapterItemThreadView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemThreadView == null) {
        break missingId;
      }

      id = R.id.right_adapter_item_tl_num_tv;
      TextView rightAdapterItemTlNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightAdapterItemTlNumTv == null) {
        break missingId;
      }

      return new RightRecyAdapterItemLayoutBinding((RoundConstraintLayout) rootView,
          rightAdapterItemContTv, rightAdapterItemFlagIv, rightAdapterItemFollowBtn,
          rightAdapterItemInfoView, rightAdapterItemIv, rightAdapterItemNameTv,
          rightAdapterItemThreadNumTv, rightAdapterItemThreadView, rightAdapterItemTlNumTv);
    }
    // For example, with right_adapter_item_info_view absent, the first three lookups succeed and
    // the fourth breaks out. getResourceName then turns its id into the package:type/entry name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
