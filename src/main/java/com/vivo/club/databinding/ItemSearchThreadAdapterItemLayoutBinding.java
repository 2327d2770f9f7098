/*
 * Binds a ConstraintLayout list item holding two TextViews. inflate builds the view and hands it
 * to bind, which checks the two ids in order and throws NullPointerException naming the first one
 * missing, so a returned holder has no null fields.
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

import androidx.viewbinding.ViewBinding;

public final class ItemSearchThreadAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchThreadNameTv;

  @NonNull
  public final TextView itemSearchThreadNumTv;

  private ItemSearchThreadAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchThreadNameTv, @NonNull TextView itemSearchThreadNumTv) {
    this.rootView = rootView;
    this.itemSearchThreadNameTv = itemSearchThreadNameTv;
    this.itemSearchThreadNumTv = itemSearchThreadNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchThreadAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchThreadAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the returned view is the item
    // root; parent only supplies layout params.
    View root = inflater.inflate(2131558646, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchThreadAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // each lookup records its id so that a missing view can be reported by name
    int id;
    // A break leaves id holding the lookup that failed; for example, if only the second view is
    // absent, id is 2131362879 when the error is built.
    missingId: {
      id = 2131362878;
      TextView itemSearchThreadNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchThreadNameTv == null) {
        break missingId;
      }

      id = 2131362879;
      TextView itemSearchThreadNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchThreadNumTv == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSearchThreadAdapterItemLayoutBinding((ConstraintLayout) rootView,
          itemSearchThreadNameTv, itemSearchThreadNumTv);
    }
    // Resolves the failed id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
