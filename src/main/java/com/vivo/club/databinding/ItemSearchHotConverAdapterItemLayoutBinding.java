/*
 * Binds a list-item layout rooted in a ConstraintLayout that holds an ImageView and three
 * TextViews. Both inflate overloads inflate the layout and pass the root to bind, which looks up
 * each child by id in a fixed order and builds the holder only when all four are found. Lookup
 * stops at the first absent id and turns into a NullPointerException naming that resource, so a
 * returned holder never has a null field.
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

import androidx.viewbinding.ViewBinding;

public final class ItemSearchHotConverAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSearchHotConverFlagIv;

  @NonNull
  public final TextView itemSearchHotConverNameTv;

  @NonNull
  public final TextView itemSearchHotConverNumTv;

  @NonNull
  public final TextView itemSearchHotConverTotalNumTv;

  private ItemSearchHotConverAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSearchHotConverFlagIv,
      @NonNull TextView itemSearchHotConverNameTv,
      @NonNull TextView itemSearchHotConverNumTv,
      @NonNull TextView itemSearchHotConverTotalNumTv) {
    this.rootView = rootView;
    this.itemSearchHotConverFlagIv = itemSearchHotConverFlagIv;
    this.itemSearchHotConverNameTv = itemSearchHotConverNameTv;
    this.itemSearchHotConverNumTv = itemSearchHotConverNumTv;
    this.itemSearchHotConverTotalNumTv = itemSearchHotConverTotalNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotConverAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the item is inflated detached, and layout params from its root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotConverAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, still sized by parent's
    // layout params when parent is non-null; adding it is left to the next step.
    View root = inflater.inflate(2131558645, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotConverAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // each lookup records its id so that a missing view can be reported by name
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path with id
    // still holding the failed lookup.
    missingId: {
      id = 2131362874;
      // findChildViewById searches rootView's descendants; a view of another type under this id
      // makes the cast throw ClassCastException.
      ImageView itemSearchHotConverFlagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotConverFlagIv == null) {
        break missingId;
      }

      id = 2131362875;
      TextView itemSearchHotConverNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotConverNameTv == null) {
        break missingId;
      }

      id = 2131362876;
      TextView itemSearchHotConverNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotConverNumTv == null) {
        break missingId;
      }

      id = 2131362877;
      TextView itemSearchHotConverTotalNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotConverTotalNumTv == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a rootView that is not a ConstraintLayout
      // fails this cast.
      return new ItemSearchHotConverAdapterItemLayoutBinding((ConstraintLayout) rootView,
          itemSearchHotConverFlagIv, itemSearchHotConverNameTv, itemSearchHotConverNumTv,
          itemSearchHotConverTotalNumTv);
    }
    // getResourceName yields the full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
