/*
 * Binds one item layout with AndroidX view binding: bind finds five child views by id and uses the
 * root ConstraintLayout itself as both rootView and everyTaskView. Both inflate overloads inflate
 * the layout detached and go through bind. A missing child makes bind throw a NullPointerException
 * that names the first absent id.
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

import com.vivo.base_lib.widget.RoundTextView;

import androidx.viewbinding.ViewBinding;

public final class RaldaDorShopTabEveryTaskAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView everyTaskCoinNumTv;

  @NonNull
  public final RoundTextView everyTaskGoBtn;

  @NonNull
  public final ImageView everyTaskIv;

  @NonNull
  public final TextView everyTaskTipTv;

  @NonNull
  public final TextView everyTaskTitleTv;

  @NonNull
  public final ConstraintLayout everyTaskView;

  /**
   * Private, so bind is the only way to build one, and every argument has passed its null check.
   */
  private RaldaDorShopTabEveryTaskAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView everyTaskCoinNumTv, @NonNull RoundTextView everyTaskGoBtn,
      @NonNull ImageView everyTaskIv, @NonNull TextView everyTaskTipTv,
      @NonNull TextView everyTaskTitleTv, @NonNull ConstraintLayout everyTaskView) {
    this.rootView = rootView;
    this.everyTaskCoinNumTv = everyTaskCoinNumTv;
    this.everyTaskGoBtn = everyTaskGoBtn;
    this.everyTaskIv = everyTaskIv;
    this.everyTaskTipTv = everyTaskTipTv;
    this.everyTaskTitleTv = everyTaskTitleTv;
    this.everyTaskView = everyTaskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaldaDorShopTabEveryTaskAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaldaDorShopTabEveryTaskAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item's root rather than
    // the parent; parent, if given, still supplies layout params.
    View root = inflater.inflate(2131559000, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaldaDorShopTabEveryTaskAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block and set before each lookup, so after a break it names the failed
    // view. For example, with everyTaskIv and everyTaskTipTv both missing, the message names
    // everyTaskIv's id.
    int id;
    missingId: {
      id = 2131362512;
      TextView everyTaskCoinNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (everyTaskCoinNumTv == null) {
        break missingId;
      }

      id = 2131362513;
      RoundTextView everyTaskGoBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (everyTaskGoBtn == null) {
        break missingId;
      }

      id = 2131362514;
      ImageView everyTaskIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (everyTaskIv == null) {
        break missingId;
      }

      id = 2131362515;
      TextView everyTaskTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (everyTaskTipTv == null) {
        break missingId;
      }

      id = 2131362516;
      TextView everyTaskTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (everyTaskTitleTv == null) {
        break missingId;
      }

      // No lookup here: the root is this view, so getRoot() and everyTaskView are one object, and
      // a root of another type throws ClassCastException here.
      ConstraintLayout everyTaskView = (ConstraintLayout) rootView;

      return new RaldaDorShopTabEveryTaskAdapterItemLayoutBinding((ConstraintLayout) rootView,
          everyTaskCoinNumTv, everyTaskGoBtn, everyTaskIv, everyTaskTipTv, everyTaskTitleTv,
          everyTaskView);
    }
    // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
    // instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
