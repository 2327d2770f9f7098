/*
 * Gives typed access to the root and three descendants of search_result_user_adapter_item_layout.
 * Both inflate overloads end in bind, which looks the children up by id and creates the instance
 * only when all three exist, otherwise throwing with the missing id's resource name.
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

import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

public final class SearchResultUserAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchResultUserFlagIv;

  @NonNull
  public final RoundedImageView searchResultUserHeadIv;

  @NonNull
  public final TextView searchResultUserNameTv;

  /**
   * Private, so instances exist only after bind has found all three views; each is stored as given
   * and never reassigned.
   */
  private SearchResultUserAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchResultUserFlagIv, @NonNull RoundedImageView searchResultUserHeadIv,
      @NonNull TextView searchResultUserNameTv) {
    this.rootView = rootView;
    this.searchResultUserFlagIv = searchResultUserFlagIv;
    this.searchResultUserHeadIv = searchResultUserHeadIv;
    this.searchResultUserNameTv = searchResultUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultUserAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultUserAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root; parent only shapes its layout
    // params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_result_user_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultUserAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id set to that view, skipping the return; the ids run flag,
    // head, name in alphabetical order.
    missingId: {
      id = R.id.search_result_user_flag_iv;
      ImageView searchResultUserFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultUserFlagIv == null) {
        break missingId;
      }

      id = R.id.search_result_user_head_iv;
      RoundedImageView searchResultUserHeadIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultUserHeadIv == null) {
        break missingId;
      }

      id = R.id.search_result_user_name_tv;
      TextView searchResultUserNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultUserNameTv == null) {
        break missingId;
      }

      return new SearchResultUserAdapterItemLayoutBinding((ConstraintLayout) rootView,
          searchResultUserFlagIv, searchResultUserHeadIv, searchResultUserNameTv);
    }
    // For example, a layout lacking search_result_user_head_iv passes the first lookup and breaks
    // on the second. The message then carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
