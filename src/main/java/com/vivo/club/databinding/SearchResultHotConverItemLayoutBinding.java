/*
 * Binds the search_result_hot_conver_item_layout tree: a plain ConstraintLayout root plus six
 * descendants, one of them a RoundConstraintLayout container. Either inflate overload leads to
 * bind, which finds each child by id in a fixed order. It builds the instance through the private
 * constructor only when all six are present and of the expected types. A missing id ends in an
 * exception carrying that id's resource name.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class SearchResultHotConverItemLayoutBinding implements ViewBinding {
  /**
   * Distinct from searchResulteHotItemView: the root is the ConstraintLayout bind casts, while
   * that field is a RoundConstraintLayout found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView searchResulteHotConverItemFollowBtn;

  @NonNull
  public final TextView searchResulteHotConverItemThreadNumTv;

  @NonNull
  public final RoundedImageView searchResulteHotConverItemThumbIv;

  @NonNull
  public final TextView searchResulteHotConverItemTitleTv;

  @NonNull
  public final TextView searchResulteHotConverItemTlNumTv;

  @NonNull
  public final RoundConstraintLayout searchResulteHotItemView;

  /**
   * Private and called only from bind. Three arguments are TextViews, so the order here and in
   * bind's new expression must agree or the fields get swapped views without a compile error.
   */
  private SearchResultHotConverItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView searchResulteHotConverItemFollowBtn,
      @NonNull TextView searchResulteHotConverItemThreadNumTv,
      @NonNull RoundedImageView searchResulteHotConverItemThumbIv,
      @NonNull TextView searchResulteHotConverItemTitleTv,
      @NonNull TextView searchResulteHotConverItemTlNumTv,
      @NonNull RoundConstraintLayout searchResulteHotItemView) {
    this.rootView = rootView;
    this.searchResulteHotConverItemFollowBtn = searchResulteHotConverItemFollowBtn;
    this.searchResulteHotConverItemThreadNumTv = searchResulteHotConverItemThreadNumTv;
    this.searchResulteHotConverItemThumbIv = searchResulteHotConverItemThumbIv;
    this.searchResulteHotConverItemTitleTv = searchResulteHotConverItemTitleTv;
    this.searchResulteHotConverItemTlNumTv = searchResulteHotConverItemTlNumTv;
    this.searchResulteHotItemView = searchResulteHotItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHotConverItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultHotConverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent only lends layout
    // params, and attaching happens below if asked.
    View root = inflater.inflate(R.layout.search_result_hot_conver_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultHotConverItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left on that view; only a full pass reaches the return
    // inside the block.
    missingId: {
      // Ids are tried in alphabetical order of their names, with search_resulte_hot_item_view
      // last, so only the first missing one is reported.
      id = R.id.search_resulte_hot_conver_item_follow_btn;
      RoundTextView searchResulteHotConverItemFollowBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResulteHotConverItemFollowBtn == null) {
        break missingId;
      }

      id = R.id.search_resulte_hot_conver_item_thread_num_tv;
      TextView searchResulteHotConverItemThreadNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResulteHotConverItemThreadNumTv == null) {
        break missingId;
      }

      id = R.id.search_resulte_hot_conver_item_thumb_iv;
      RoundedImageView searchResulteHotConverItemThumbIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchResulteHotConverItemThumbIv == null) {
        break missingId;
      }

      id = R.id.search_resulte_hot_conver_item_title_tv;
      TextView searchResulteHotConverItemTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResulteHotConverItemTitleTv == null) {
        break missingId;
      }

      id = R.id.search_resulte_hot_conver_item_tl_num_tv;
      TextView searchResulteHotConverItemTlNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResulteHotConverItemTlNumTv == null) {
        break missingId;
      }

      id = R.id.search_resulte_hot_item_view;
      // findChildViewById searches the root's descendants, so this container must sit somewhere
      // under the root rather than be the root itself.
      RoundConstraintLayout searchResulteHotItemView = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchResulteHotItemView == null) {
        break missingId;
      }

      return new SearchResultHotConverItemLayoutBinding((ConstraintLayout) rootView,
          searchResulteHotConverItemFollowBtn, searchResulteHotConverItemThreadNumTv,
          searchResulteHotConverItemThumbIv, searchResulteHotConverItemTitleTv,
          searchResulteHotConverItemTlNumTv, searchResulteHotItemView);
    }
    // For example, if search_resulte_hot_conver_item_thumb_iv is missing, two lookups succeed and
    // the third breaks out. The message then names that id in getResourceName's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
