/*
 * Gives typed, checked access to the views of the include_curated_card_item_cont_layout layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required descendant by id, wraps the include at curated_item_scheduled_time_view in its own
 * binding, and only then calls the private constructor with everything it found. Callers read the
 * public final fields and place the tree through getRoot. If any required id is absent, bind
 * throws a NullPointerException naming the first one missing, so no half-filled instance is ever
 * returned.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.MarqueeTextview;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, so each view field holds a view
 * that bind found and checked for null, and no field is reassigned afterward.
 */
public final class IncludeCuratedCardItemContLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, not a child found by id; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView curatedItemContTv;

  @NonNull
  public final RecyclerView curatedItemConversionTv;

  @NonNull
  public final ImageView curatedItemFunCollIv;

  @NonNull
  public final TextView curatedItemFunCollNumTv;

  @NonNull
  public final LinearLayout curatedItemFunCollView;

  @NonNull
  public final ImageView curatedItemFunPlIv;

  @NonNull
  public final RoundLinearLayout curatedItemFunPlLinView;

  @NonNull
  public final TextView curatedItemFunPlNumTv;

  @NonNull
  public final LinearLayout curatedItemFunPlView;

  @NonNull
  public final LinearLayout curatedItemFunView;

  @NonNull
  public final ImageView curatedItemFunZanIv;

  @NonNull
  public final TextView curatedItemFunZanNumTv;

  @NonNull
  public final LinearLayout curatedItemFunZanView;

  @NonNull
  public final TextView curatedItemPushTimeTv;

  /**
   * Holds a binding rather than a view: the include found under curated_item_scheduled_time_view
   * is wrapped by ThreadScheduledTimePushLayoutBinding.bind, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final ThreadScheduledTimePushLayoutBinding curatedItemScheduledTimeView;

  @NonNull
  public final TextView curatedItemTitleTv;

  @NonNull
  public final MarqueeTextview curatedItemTopPlContTv;

  @NonNull
  public final RoundedImageView curatedItemTopPlHeadIv;

  @NonNull
  public final RoundLinearLayout curatedItemTopPlView;

  /**
   * Arguments are stored as given with no checks of their own; all the null checks happen in bind
   * before this is called.
   */
  private IncludeCuratedCardItemContLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView curatedItemContTv, @NonNull RecyclerView curatedItemConversionTv,
      @NonNull ImageView curatedItemFunCollIv, @NonNull TextView curatedItemFunCollNumTv,
      @NonNull LinearLayout curatedItemFunCollView, @NonNull ImageView curatedItemFunPlIv,
      @NonNull RoundLinearLayout curatedItemFunPlLinView, @NonNull TextView curatedItemFunPlNumTv,
      @NonNull LinearLayout curatedItemFunPlView, @NonNull LinearLayout curatedItemFunView,
      @NonNull ImageView curatedItemFunZanIv, @NonNull TextView curatedItemFunZanNumTv,
      @NonNull LinearLayout curatedItemFunZanView, @NonNull TextView curatedItemPushTimeTv,
      @NonNull ThreadScheduledTimePushLayoutBinding curatedItemScheduledTimeView,
      @NonNull TextView curatedItemTitleTv, @NonNull MarqueeTextview curatedItemTopPlContTv,
      @NonNull RoundedImageView curatedItemTopPlHeadIv,
      @NonNull RoundLinearLayout curatedItemTopPlView) {
    this.rootView = rootView;
    this.curatedItemContTv = curatedItemContTv;
    this.curatedItemConversionTv = curatedItemConversionTv;
    this.curatedItemFunCollIv = curatedItemFunCollIv;
    this.curatedItemFunCollNumTv = curatedItemFunCollNumTv;
    this.curatedItemFunCollView = curatedItemFunCollView;
    this.curatedItemFunPlIv = curatedItemFunPlIv;
    this.curatedItemFunPlLinView = curatedItemFunPlLinView;
    this.curatedItemFunPlNumTv = curatedItemFunPlNumTv;
    this.curatedItemFunPlView = curatedItemFunPlView;
    this.curatedItemFunView = curatedItemFunView;
    this.curatedItemFunZanIv = curatedItemFunZanIv;
    this.curatedItemFunZanNumTv = curatedItemFunZanNumTv;
    this.curatedItemFunZanView = curatedItemFunZanView;
    this.curatedItemPushTimeTv = curatedItemPushTimeTv;
    this.curatedItemScheduledTimeView = curatedItemScheduledTimeView;
    this.curatedItemTitleTv = curatedItemTitleTv;
    this.curatedItemTopPlContTv = curatedItemTopPlContTv;
    this.curatedItemTopPlHeadIv = curatedItemTopPlHeadIv;
    this.curatedItemTopPlView = curatedItemTopPlView;
  }

  /**
   * Returns the same ConstraintLayout on every call, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_width and layout_height are dropped until the caller adds it to a ViewGroup.
   */
  @NonNull
  public static IncludeCuratedCardItemContLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout params of the parent's type even when not
   * attaching; attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static IncludeCuratedCardItemContLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, because inflating with attach true
    // would return the parent instead of this layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.include_curated_card_item_cont_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and whose descendants carry every
   * required id with a compatible type; lookups run in field order and stop at the first absent
   * id.
   */
  @NonNull
  public static IncludeCuratedCardItemContLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the view that was not
      // found; swapping these two steps would report the previous view instead.
      id = R.id.curated_item_cont_tv;
      // The cast runs before the null check, so a view with this id but an incompatible type
      // throws ClassCastException here rather than the missing-view error.
      TextView curatedItemContTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemContTv == null) {
        break missingId;
      }

      id = R.id.curated_item_conversion_tv;
      RecyclerView curatedItemConversionTv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemConversionTv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_coll_iv;
      ImageView curatedItemFunCollIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunCollIv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_coll_num_tv;
      TextView curatedItemFunCollNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunCollNumTv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_coll_view;
      LinearLayout curatedItemFunCollView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunCollView == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_pl_iv;
      ImageView curatedItemFunPlIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunPlIv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_pl_lin_view;
      RoundLinearLayout curatedItemFunPlLinView = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunPlLinView == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_pl_num_tv;
      TextView curatedItemFunPlNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunPlNumTv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_pl_view;
      LinearLayout curatedItemFunPlView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunPlView == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_view;
      LinearLayout curatedItemFunView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunView == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_zan_iv;
      ImageView curatedItemFunZanIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunZanIv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_zan_num_tv;
      TextView curatedItemFunZanNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunZanNumTv == null) {
        break missingId;
      }

      id = R.id.curated_item_fun_zan_view;
      LinearLayout curatedItemFunZanView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemFunZanView == null) {
        break missingId;
      }

      id = R.id.curated_item_push_time_tv;
      TextView curatedItemPushTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemPushTimeTv == null) {
        break missingId;
      }

      id = R.id.curated_item_scheduled_time_view;
      // Fetched as a plain View because what gets stored is a binding; the null check still covers
      // the include's root.
      View curatedItemScheduledTimeView = ViewBindings.findChildViewById(rootView, id);
      if (curatedItemScheduledTimeView == null) {
        break missingId;
      }
      // The include's root goes to ThreadScheduledTimePushLayoutBinding.bind, and the resulting
      // nested binding, not the view, is what the constructor receives.
      ThreadScheduledTimePushLayoutBinding binding_curatedItemScheduledTimeView = ThreadScheduledTimePushLayoutBinding.bind(curatedItemScheduledTimeView);

      id = R.id.curated_item_title_tv;
      TextView curatedItemTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTitleTv == null) {
        break missingId;
      }

      id = R.id.curated_item_top_pl_cont_tv;
      MarqueeTextview curatedItemTopPlContTv = (MarqueeTextview) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTopPlContTv == null) {
        break missingId;
      }

      id = R.id.curated_item_top_pl_head_iv;
      RoundedImageView curatedItemTopPlHeadIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTopPlHeadIv == null) {
        break missingId;
      }

      id = R.id.curated_item_top_pl_view;
      RoundLinearLayout curatedItemTopPlView = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curatedItemTopPlView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new IncludeCuratedCardItemContLayoutBinding((ConstraintLayout) rootView,
          curatedItemContTv, curatedItemConversionTv, curatedItemFunCollIv, curatedItemFunCollNumTv,
          curatedItemFunCollView, curatedItemFunPlIv, curatedItemFunPlLinView, curatedItemFunPlNumTv,
          curatedItemFunPlView, curatedItemFunView, curatedItemFunZanIv, curatedItemFunZanNumTv,
          curatedItemFunZanView, curatedItemPushTimeTv, binding_curatedItemScheduledTimeView,
          curatedItemTitleTv, curatedItemTopPlContTv, curatedItemTopPlHeadIv,
          curatedItemTopPlView);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name; for example, a tree lacking only curated_item_fun_coll_iv breaks at the third lookup,
    // leaving id set to that view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
