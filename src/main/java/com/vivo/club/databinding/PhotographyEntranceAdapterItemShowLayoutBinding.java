/*
 * Binds the photography_entrance_adapter_item_show_layout resource. inflate builds the view tree,
 * and bind finds six required children by id under the RoundConstraintLayout root. bind returns
 * the binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first missing id. Its field names match PhotographyEntranceAdapterItemActivityLayoutBinding, and
 * five of the six ids are the same there, but the post-count text uses a different id.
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

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class PhotographyEntranceAdapterItemShowLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView entranceActivityItemComitBtn;

  @NonNull
  public final LinearLayout entranceActivityItemNumView;

  @NonNull
  public final TextView entranceActivityItemPostNumTv;

  @NonNull
  public final TextView entranceActivityItemTitleIv;

  @NonNull
  public final TextView entranceActivityItemTlNumTv;

  @NonNull
  public final RoundedImageView entranceActivityThumbIv;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private PhotographyEntranceAdapterItemShowLayoutBinding(
      @NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView entranceActivityItemComitBtn,
      @NonNull LinearLayout entranceActivityItemNumView,
      @NonNull TextView entranceActivityItemPostNumTv,
      @NonNull TextView entranceActivityItemTitleIv,
      @NonNull TextView entranceActivityItemTlNumTv,
      @NonNull RoundedImageView entranceActivityThumbIv) {
    this.rootView = rootView;
    this.entranceActivityItemComitBtn = entranceActivityItemComitBtn;
    this.entranceActivityItemNumView = entranceActivityItemNumView;
    this.entranceActivityItemPostNumTv = entranceActivityItemPostNumTv;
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
  public static PhotographyEntranceAdapterItemShowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the view is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotographyEntranceAdapterItemShowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.photography_entrance_adapter_item_show_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotographyEntranceAdapterItemShowLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the throw below reports the one that
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, skipping the constructor.
    missingId: {
      id = 2131362483;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      RoundTextView entranceActivityItemComitBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, 2131362483);
      if (entranceActivityItemComitBtn == null) {
        break missingId;
      }

      id = 2131362484;
      LinearLayout entranceActivityItemNumView = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362484);
      if (entranceActivityItemNumView == null) {
        break missingId;
      }

      // A different id from the field of the same name in the activity item binding.
      id = 2131362485;
      TextView entranceActivityItemPostNumTv = (TextView) ViewBindings.findChildViewById(rootView, 2131362485);
      if (entranceActivityItemPostNumTv == null) {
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

      id = 2131362482;
      RoundedImageView entranceActivityThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131362482);
      if (entranceActivityThumbIv == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if rootView is not a RoundConstraintLayout.
      return new PhotographyEntranceAdapterItemShowLayoutBinding((RoundConstraintLayout) rootView,
          entranceActivityItemComitBtn, entranceActivityItemNumView, entranceActivityItemPostNumTv,
          entranceActivityItemTitleIv, entranceActivityItemTlNumTv, entranceActivityThumbIv);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of the six views fails here at bind time rather than
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
