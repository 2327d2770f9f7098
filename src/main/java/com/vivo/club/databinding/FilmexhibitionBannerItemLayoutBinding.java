/*
 * Wraps the inflated banner item layout and holds direct references to its title text, thumbnail,
 * user avatar, user name and the two user container rows. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing root view to bind. Both paths end in
 * bind, which checks that every required child exists before building the object. Once built, the
 * binding is immutable and getRoot returns the same view that fimexhItemView points to.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

public final class FilmexhibitionBannerItemLayoutBinding implements ViewBinding {
  private final RoundConstraintLayout rootView;

  public final TextView fimexhCreationTitleTv;

  /**
   * Refers to the root view itself, not a child, so it is always the same object that getRoot
   * returns.
   */
  public final RoundConstraintLayout fimexhItemView;

  public final RoundedImageView fimexhThumbIv;

  public final LinearLayout fimexhUserBottomView;

  public final RoundedImageView fimexhUserHeadIv;

  public final TextView fimexhUserNameTv;

  public final LinearLayout fimexhUserView;

  private FilmexhibitionBannerItemLayoutBinding(RoundConstraintLayout rootView,
      TextView fimexhCreationTitleTv, RoundConstraintLayout fimexhItemView,
      RoundedImageView fimexhThumbIv, LinearLayout fimexhUserBottomView,
      RoundedImageView fimexhUserHeadIv, TextView fimexhUserNameTv, LinearLayout fimexhUserView) {
    this.rootView = rootView;
    this.fimexhCreationTitleTv = fimexhCreationTitleTv;
    this.fimexhItemView = fimexhItemView;
    this.fimexhThumbIv = fimexhThumbIv;
    this.fimexhUserBottomView = fimexhUserBottomView;
    this.fimexhUserHeadIv = fimexhUserHeadIv;
    this.fimexhUserNameTv = fimexhUserNameTv;
    this.fimexhUserView = fimexhUserView;
  }

  @Override
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  public static FilmexhibitionBannerItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilmexhibitionBannerItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the item's own root rather than the
    // parent; a true flag with a null parent would throw when addView runs.
    View root = inflater.inflate(R.layout.filmexhibition_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in turn, recording its id in id before the lookup. The first missing child
   * breaks out of the labelled block, so the exception names exactly that id, and the remaining
   * children are not searched.
   */
  public static FilmexhibitionBannerItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fimexh_creation_title_tv;
      // findChildViewById searches only the root's descendants, so the root's own id cannot be
      // found this way.
      TextView fimexhCreationTitleTv = ViewBindings.findChildViewById(rootView, R.id.fimexh_creation_title_tv);
      if (fimexhCreationTitleTv == null) {
        break missingId;
      }

      // The item view is taken by casting the root rather than by lookup; a root of any other type
      // fails here with ClassCastException instead of the missing-view exception.
      RoundConstraintLayout fimexhItemView = (RoundConstraintLayout) rootView;

      id = R.id.fimexh_thumb_iv;
      RoundedImageView fimexhThumbIv = ViewBindings.findChildViewById(rootView, R.id.fimexh_thumb_iv);
      if (fimexhThumbIv == null) {
        break missingId;
      }

      id = R.id.fimexh_user_bottom_view;
      LinearLayout fimexhUserBottomView = ViewBindings.findChildViewById(rootView, R.id.fimexh_user_bottom_view);
      if (fimexhUserBottomView == null) {
        break missingId;
      }

      id = R.id.fimexh_user_head_iv;
      RoundedImageView fimexhUserHeadIv = ViewBindings.findChildViewById(rootView, R.id.fimexh_user_head_iv);
      if (fimexhUserHeadIv == null) {
        break missingId;
      }

      id = R.id.fimexh_user_name_tv;
      TextView fimexhUserNameTv = ViewBindings.findChildViewById(rootView, R.id.fimexh_user_name_tv);
      if (fimexhUserNameTv == null) {
        break missingId;
      }

      id = R.id.fimexh_user_view;
      LinearLayout fimexhUserView = ViewBindings.findChildViewById(rootView, R.id.fimexh_user_view);
      if (fimexhUserView == null) {
        break missingId;
      }

      return new FilmexhibitionBannerItemLayoutBinding((RoundConstraintLayout) rootView,
          fimexhCreationTitleTv, fimexhItemView, fimexhThumbIv, fimexhUserBottomView,
          fimexhUserHeadIv, fimexhUserNameTv, fimexhUserView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
