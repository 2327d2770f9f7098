/*
 * Binds select_up_load_pic_dialog_layout: a RoundLinearLayout root holding four text views and one
 * image view. Both inflate overloads end in bind, which finds the five children by id in a fixed
 * order. It creates the immutable instance only when all are present, otherwise it throws with the
 * missing id's resource name.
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

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class SelectUpLoadPicDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ImageView viewVideo;

  /**
   * Private, so bind is the only creator. Four arguments are TextViews, so their order must match
   * bind's new expression or the fields silently swap.
   */
  private SelectUpLoadPicDialogLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvGallery,
      @NonNull TextView tvVideo, @NonNull ImageView viewVideo) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvVideo = tvVideo;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUpLoadPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUpLoadPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's root, not parent, is returned; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.select_up_load_pic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUpLoadPicDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id on that view; the ids run tv_camera, tv_cancel, tv_gallery,
    // tv_video, view_video, in alphabetical order.
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_video;
      ImageView viewVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the wrapped root is not a RoundLinearLayout, even after all
      // five children were found.
      return new SelectUpLoadPicDialogLayoutBinding((RoundLinearLayout) rootView, tvCamera,
          tvCancel, tvGallery, tvVideo, viewVideo);
    }
    // For example, with tv_gallery absent, two lookups succeed and the third breaks out. The
    // message then ends in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
