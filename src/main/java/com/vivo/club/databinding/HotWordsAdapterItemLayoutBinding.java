/*
 * Wraps one hot word list item: a content text, a flag icon and a tag icon inside a rounded linear
 * container. Both inflate overloads inflate hot_words_adapter_item_layout and then call bind. bind
 * finds the three required children by id and throws on the first one missing. The root view
 * serves both as getRoot() and as hotWordItemView, so both refer to the same RoundLinearLayout.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import com.vivo.club.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundLinearLayout;

public final class HotWordsAdapterItemLayoutBinding implements ViewBinding {

  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView hotWordContTv;

  @NonNull
  public final ImageView hotWordFlagIv;

  /**
   * The same object as rootView, exposed publicly for code that styles or clicks the whole item.
   */
  @NonNull
  public final RoundLinearLayout hotWordItemView;

  @NonNull
  public final ImageView hotWordTagIv;

  private HotWordsAdapterItemLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView hotWordContTv, @NonNull ImageView hotWordFlagIv,
      @NonNull RoundLinearLayout hotWordItemView, @NonNull ImageView hotWordTagIv) {
    this.rootView = rootView;
    this.hotWordContTv = hotWordContTv;
    this.hotWordFlagIv = hotWordFlagIv;
    this.hotWordItemView = hotWordItemView;
    this.hotWordTagIv = hotWordTagIv;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same view as hotWordItemView.
    return rootView;
  }

  @NonNull
  public static HotWordsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotWordsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item itself is the root, then adds it only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.hot_words_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotWordsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;

    // find views
    TextView hotWordContTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.hot_word_cont_tv);
    if (hotWordContTv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_word_cont_tv);
      // Fails at bind time with the readable resource name when the layout lacks this child.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Same lookup and check for the flag icon, which must be an ImageView.
    ImageView hotWordFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hot_word_flag_iv);
    if (hotWordFlagIv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_word_flag_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // the root view doubles as the item view
    RoundLinearLayout hotWordItemView = (RoundLinearLayout) rootView;
    // The tag icon is checked after the root is taken as the item view, so a missing tag still
    // throws before any binding is built.
    ImageView hotWordTagIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hot_word_tag_iv);
    if (hotWordTagIv == null) {
      missingId = rootView.getResources().getResourceName(R.id.hot_word_tag_iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Passes rootView twice, once as the root and once as the item view, both cast to
    // RoundLinearLayout, which fails if the layout's top element is another type.
    return new HotWordsAdapterItemLayoutBinding((RoundLinearLayout) rootView, hotWordContTv,
        hotWordFlagIv, hotWordItemView, hotWordTagIv);
  }
}
