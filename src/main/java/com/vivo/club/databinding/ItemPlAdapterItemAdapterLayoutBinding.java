/*
 * Holds direct references to the views of one item layout, without data binding. inflate builds
 * the view tree and hands its root to bind. bind looks up each child by id and returns a holder
 * whose root is cast to RoundConstraintLayout. The lookup stops at the first child it cannot find
 * and throws an exception naming that view's resource. The holder keeps no state beyond these
 * references.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public final class ItemPlAdapterItemAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView plItemEmojiRecy;

  @NonNull
  public final TextView plItemTipTv;

  @NonNull
  public final RoundTextView plItemTitleTv;

  @NonNull
  public final RoundedImageView plItemUserFlagIv;

  @NonNull
  public final RoundedImageView plItemUserHeAdIv;

  @NonNull
  public final TextView plItemUserInputTv;

  @NonNull
  public final TextView plItemUserNameTv;

  @NonNull
  public final RoundedImageView plItemUserPicIv;

  @NonNull
  public final TextView plItemUserTimeTv;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all nine
   * children were found.
   */
  private ItemPlAdapterItemAdapterLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView plItemEmojiRecy, @NonNull TextView plItemTipTv,
      @NonNull RoundTextView plItemTitleTv, @NonNull RoundedImageView plItemUserFlagIv,
      @NonNull RoundedImageView plItemUserHeAdIv, @NonNull TextView plItemUserInputTv,
      @NonNull TextView plItemUserNameTv, @NonNull RoundedImageView plItemUserPicIv,
      @NonNull TextView plItemUserTimeTv) {
    this.rootView = rootView;
    this.plItemEmojiRecy = plItemEmojiRecy;
    this.plItemTipTv = plItemTipTv;
    this.plItemTitleTv = plItemTitleTv;
    this.plItemUserFlagIv = plItemUserFlagIv;
    this.plItemUserHeAdIv = plItemUserHeAdIv;
    this.plItemUserInputTv = plItemUserInputTv;
    this.plItemUserNameTv = plItemUserNameTv;
    this.plItemUserPicIv = plItemUserPicIv;
    this.plItemUserTimeTv = plItemUserTimeTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlAdapterItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view stays unattached and the inflater creates no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlAdapterItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the item root, and bind needs the item root. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558643, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlAdapterItemAdapterLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was not found.
    int id;
    // Any break jumps past the return below; reaching the end of this block therefore always means
    // a view was missing.
    missingId: {
      id = 2131363616;
      RecyclerView plItemEmojiRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (plItemEmojiRecy == null) {
        break missingId;
      }

      id = 2131363617;
      TextView plItemTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plItemTipTv == null) {
        break missingId;
      }

      id = 2131363618;
      RoundTextView plItemTitleTv = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (plItemTitleTv == null) {
        break missingId;
      }

      id = 2131363619;
      RoundedImageView plItemUserFlagIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (plItemUserFlagIv == null) {
        break missingId;
      }

      id = 2131363620;
      RoundedImageView plItemUserHeAdIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (plItemUserHeAdIv == null) {
        break missingId;
      }

      id = 2131363621;
      TextView plItemUserInputTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plItemUserInputTv == null) {
        break missingId;
      }

      id = 2131363622;
      TextView plItemUserNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plItemUserNameTv == null) {
        break missingId;
      }

      id = 2131363623;
      RoundedImageView plItemUserPicIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (plItemUserPicIv == null) {
        break missingId;
      }

      id = 2131363624;
      TextView plItemUserTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plItemUserTimeTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root to be a
      // RoundConstraintLayout.
      return new ItemPlAdapterItemAdapterLayoutBinding((RoundConstraintLayout) rootView,
          plItemEmojiRecy, plItemTipTv, plItemTitleTv, plItemUserFlagIv, plItemUserHeAdIv,
          plItemUserInputTv, plItemUserNameTv, plItemUserPicIv, plItemUserTimeTv);
    }
    // The label and this local share a name, which Java allows because labels and variables live
    // apart. For example, if the third lookup fails, id is 2131363618 and getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
