/*
 * Wraps the photography_entrance_adapter_item_activity_layout resource, whose root is a
 * RoundConstraintLayout, in a ViewBinding that holds ten required child views. inflate creates the
 * view tree and passes it to bind, which looks up each child by id in a fixed order. bind builds
 * the object only when all ten are found. If any lookup fails it throws a NullPointerException
 * naming the first missing id, so a partly bound object is never returned. The fields are final
 * and set once, and getRoot returns the layout's root.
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
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class PhotographyEntranceAdapterItemActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView entranceActivityItemComitBtn;

  @NonNull
  public final LinearLayout entranceActivityItemNumView;

  @NonNull
  public final TextView entranceActivityItemPostNumTv;

  @NonNull
  public final ImageView entranceActivityItemStatusIv;

  @NonNull
  public final TextView entranceActivityItemStatusTv;

  @NonNull
  public final RoundLinearLayout entranceActivityItemStatusView;

  @NonNull
  public final TextView entranceActivityItemTimeTv;

  @NonNull
  public final TextView entranceActivityItemTitleIv;

  @NonNull
  public final TextView entranceActivityItemTlNumTv;

  @NonNull
  public final RoundedImageView entranceActivityThumbIv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private PhotographyEntranceAdapterItemActivityLayoutBinding(
      @NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView entranceActivityItemComitBtn,
      @NonNull LinearLayout entranceActivityItemNumView,
      @NonNull TextView entranceActivityItemPostNumTv,
      @NonNull ImageView entranceActivityItemStatusIv,
      @NonNull TextView entranceActivityItemStatusTv,
      @NonNull RoundLinearLayout entranceActivityItemStatusView,
      @NonNull TextView entranceActivityItemTimeTv,
      @NonNull TextView entranceActivityItemTitleIv,
      @NonNull TextView entranceActivityItemTlNumTv,
      @NonNull RoundedImageView entranceActivityThumbIv) {
    this.rootView = rootView;
    this.entranceActivityItemComitBtn = entranceActivityItemComitBtn;
    this.entranceActivityItemNumView = entranceActivityItemNumView;
    this.entranceActivityItemPostNumTv = entranceActivityItemPostNumTv;
    this.entranceActivityItemStatusIv = entranceActivityItemStatusIv;
    this.entranceActivityItemStatusTv = entranceActivityItemStatusTv;
    this.entranceActivityItemStatusView = entranceActivityItemStatusView;
    this.entranceActivityItemTimeTv = entranceActivityItemTimeTv;
    this.entranceActivityItemTitleIv = entranceActivityItemTitleIv;
    this.entranceActivityItemTlNumTv = entranceActivityItemTlNumTv;
    this.entranceActivityThumbIv = entranceActivityThumbIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Typed as RoundConstraintLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static PhotographyEntranceAdapterItemActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the view is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotographyEntranceAdapterItemActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout root itself, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.photography_entrance_adapter_item_activity_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotographyEntranceAdapterItemActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error names the view that
    // was missing.
    int id;
    // A labeled block: any failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = 2131362483;
      // findChildViewById searches the descendants of rootView but not rootView itself; a root
      // that is not a ViewGroup yields null.
      RoundTextView entranceActivityItemComitBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, 2131362483);
      if (entranceActivityItemComitBtn == null) {
        break missingId;
      }

      id = 2131362484;
      LinearLayout entranceActivityItemNumView = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362484);
      if (entranceActivityItemNumView == null) {
        break missingId;
      }

      id = 2131362486;
      TextView entranceActivityItemPostNumTv = (TextView) ViewBindings.findChildViewById(rootView, 2131362486);
      if (entranceActivityItemPostNumTv == null) {
        break missingId;
      }

      id = 2131362487;
      ImageView entranceActivityItemStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131362487);
      if (entranceActivityItemStatusIv == null) {
        break missingId;
      }

      id = 2131362488;
      TextView entranceActivityItemStatusTv = (TextView) ViewBindings.findChildViewById(rootView, 2131362488);
      if (entranceActivityItemStatusTv == null) {
        break missingId;
      }

      id = 2131362489;
      RoundLinearLayout entranceActivityItemStatusView = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, 2131362489);
      if (entranceActivityItemStatusView == null) {
        break missingId;
      }

      id = 2131362490;
      TextView entranceActivityItemTimeTv = (TextView) ViewBindings.findChildViewById(rootView, 2131362490);
      if (entranceActivityItemTimeTv == null) {
        break missingId;
      }

      id = 2131362491;
      TextView entranceActivityItemTitleIv = (TextView) ViewBindings.findChildViewById(rootView, 2131362491);
      if (entranceActivityItemTitleIv == null) {
        break missingId;
      }

      id = 2131362492;
      TextView entranceActivityItemTlNumTv = (TextView) ViewBindings.findChildViewById(rootView, 2131362492);
      if (entranceActivityItemTlNumTv == null) {
        break missingId;
      }

      // Checked last even though its id is the smallest, so when several views are missing, the
      // one reported is the first in this declaration order.
      id = 2131362482;
      RoundedImageView entranceActivityThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131362482);
      if (entranceActivityThumbIv == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if rootView is not a RoundConstraintLayout.
      return new PhotographyEntranceAdapterItemActivityLayoutBinding((RoundConstraintLayout) rootView,
          entranceActivityItemComitBtn, entranceActivityItemNumView, entranceActivityItemPostNumTv,
          entranceActivityItemStatusIv, entranceActivityItemStatusTv, entranceActivityItemStatusView,
          entranceActivityItemTimeTv, entranceActivityItemTitleIv, entranceActivityItemTlNumTv,
          entranceActivityThumbIv);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced by the compiler to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
