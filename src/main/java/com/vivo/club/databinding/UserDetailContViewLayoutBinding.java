/*
 * Binds the R.layout.user_detail_cont_view_layout tree, whose root is a LinearLayout, to eighteen
 * typed child references. These are buttons, count texts and their containers, an intro text,
 * medal and tag RecyclerViews and several grouping layouts. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up every child by id in a fixed order and builds
 * the binding only if all eighteen are found. Otherwise it throws a NullPointerException naming
 * the first missing id. After bind the object holds only final references, and getRoot returns the
 * root.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each field is final and is set once by the private constructor, so a binding always refers to
 * the same views it was built with.
 */
public final class UserDetailContViewLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view {@code user_detail_cont_btn_view}.
   */
  public final LinearLayout userDetailContBtnView;

  /**
   * The view {@code user_detail_cont_chat_btn}.
   */
  public final RoundTextView userDetailContChatBtn;

  /**
   * The view {@code user_detail_cont_follow_btn}.
   */
  public final RoundTextView userDetailContFollowBtn;

  /**
   * The view {@code user_detail_cont_fun_fans_num_tv}.
   */
  public final TextView userDetailContFunFansNumTv;

  /**
   * The view {@code user_detail_cont_fun_fans_view}.
   */
  public final LinearLayout userDetailContFunFansView;

  /**
   * The view {@code user_detail_cont_fun_follow_num_tv}.
   */
  public final TextView userDetailContFunFollowNumTv;

  /**
   * The view {@code user_detail_cont_fun_follow_view}.
   */
  public final LinearLayout userDetailContFunFollowView;

  /**
   * The view {@code user_detail_cont_fun_like_num_tv}.
   */
  public final TextView userDetailContFunLikeNumTv;

  /**
   * The view {@code user_detail_cont_fun_like_view}.
   */
  public final LinearLayout userDetailContFunLikeView;

  /**
   * The view {@code user_detail_cont_intr_tv}.
   */
  public final TextView userDetailContIntrTv;

  /**
   * The view {@code user_detail_cont_logined_fun_view}.
   */
  public final LinearLayout userDetailContLoginedFunView;

  /**
   * The view {@code user_detail_cont_logined_medal_view}.
   */
  public final RoundLinearLayout userDetailContLoginedMedalView;

  /**
   * The view {@code user_detail_cont_logined_tag_intr_view}.
   */
  public final LinearLayout userDetailContLoginedTagIntrView;

  /**
   * The view {@code user_detail_cont_medal_no_view}.
   */
  public final LinearLayout userDetailContMedalNoView;

  /**
   * The view {@code user_detail_cont_medal_recy}.
   */
  public final RecyclerView userDetailContMedalRecy;

  /**
   * The view {@code user_detail_cont_medal_title_view}.
   */
  public final RelativeLayout userDetailContMedalTitleView;

  /**
   * The view {@code user_detail_cont_no_title_tv}.
   */
  public final TextView userDetailContNoTitleTv;

  /**
   * The view {@code user_detail_cont_tag_recy}.
   */
  public final RecyclerView userDetailContTagRecy;

  /**
   * Takes the root plus eighteen children in the same order bind finds them. The argument list and
   * the call in bind must change together when a view is added or removed.
   */
  private UserDetailContViewLayoutBinding(LinearLayout rootView,
      LinearLayout userDetailContBtnView, RoundTextView userDetailContChatBtn,
      RoundTextView userDetailContFollowBtn, TextView userDetailContFunFansNumTv,
      LinearLayout userDetailContFunFansView,
      TextView userDetailContFunFollowNumTv,
      LinearLayout userDetailContFunFollowView,
      TextView userDetailContFunLikeNumTv, LinearLayout userDetailContFunLikeView,
      TextView userDetailContIntrTv, LinearLayout userDetailContLoginedFunView,
      RoundLinearLayout userDetailContLoginedMedalView,
      LinearLayout userDetailContLoginedTagIntrView,
      LinearLayout userDetailContMedalNoView, RecyclerView userDetailContMedalRecy,
      RelativeLayout userDetailContMedalTitleView,
      TextView userDetailContNoTitleTv, RecyclerView userDetailContTagRecy) {
    this.rootView = rootView;
    this.userDetailContBtnView = userDetailContBtnView;
    this.userDetailContChatBtn = userDetailContChatBtn;
    this.userDetailContFollowBtn = userDetailContFollowBtn;
    this.userDetailContFunFansNumTv = userDetailContFunFansNumTv;
    this.userDetailContFunFansView = userDetailContFunFansView;
    this.userDetailContFunFollowNumTv = userDetailContFunFollowNumTv;
    this.userDetailContFunFollowView = userDetailContFunFollowView;
    this.userDetailContFunLikeNumTv = userDetailContFunLikeNumTv;
    this.userDetailContFunLikeView = userDetailContFunLikeView;
    this.userDetailContIntrTv = userDetailContIntrTv;
    this.userDetailContLoginedFunView = userDetailContLoginedFunView;
    this.userDetailContLoginedMedalView = userDetailContLoginedMedalView;
    this.userDetailContLoginedTagIntrView = userDetailContLoginedTagIntrView;
    this.userDetailContMedalNoView = userDetailContMedalNoView;
    this.userDetailContMedalRecy = userDetailContMedalRecy;
    this.userDetailContMedalTitleView = userDetailContMedalTitleView;
    this.userDetailContNoTitleTv = userDetailContNoTitleTv;
    this.userDetailContTagRecy = userDetailContTagRecy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is built without a parent's layout params.
   */
  public static UserDetailContViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserDetailContViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because attaching is done by addView.
    // Passing parent still lets the inflater make layout params for the root.
    View root = inflater.inflate(R.layout.user_detail_cont_view_layout, parent, false);
    // parent must be non-null in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after it may have been attached, so a lookup failure throws with the
    // view already in parent.
    return bind(root);
  }

  /**
   * Eighteen lookups run one after another. Success returns from inside the labelled block, and
   * the first null result breaks out to the throw after it.
   */
  public static UserDetailContViewLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.user_detail_cont_btn_view;
      // findChildViewById searches only below rootView. The cast throws ClassCastException when
      // the view found is not a LinearLayout.
      LinearLayout userDetailContBtnView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContBtnView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_chat_btn;
      // Setting id before each search is what lets the message name the right view. Example: if
      // only the chat button is absent, the break happens while id holds
      // R.id.user_detail_cont_chat_btn.
      RoundTextView userDetailContChatBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContChatBtn == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_follow_btn;
      RoundTextView userDetailContFollowBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFollowBtn == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_fun_fans_num_tv;
      // The count views are looked up one by one as separate TextViews; bind reads or writes no
      // text in them.
      TextView userDetailContFunFansNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFunFansNumTv == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_fun_fans_view;
      LinearLayout userDetailContFunFansView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFunFansView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_fun_follow_num_tv;
      TextView userDetailContFunFollowNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFunFollowNumTv == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_fun_follow_view;
      LinearLayout userDetailContFunFollowView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFunFollowView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_fun_like_num_tv;
      TextView userDetailContFunLikeNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFunLikeNumTv == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_fun_like_view;
      LinearLayout userDetailContFunLikeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContFunLikeView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_intr_tv;
      TextView userDetailContIntrTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContIntrTv == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_logined_fun_view;
      LinearLayout userDetailContLoginedFunView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContLoginedFunView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_logined_medal_view;
      // Cast to RoundLinearLayout. A plain LinearLayout with this id would throw
      // ClassCastException here.
      RoundLinearLayout userDetailContLoginedMedalView = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContLoginedMedalView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_logined_tag_intr_view;
      LinearLayout userDetailContLoginedTagIntrView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContLoginedTagIntrView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_medal_no_view;
      LinearLayout userDetailContMedalNoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContMedalNoView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_medal_recy;
      // bind only finds this RecyclerView and sets no adapter or layout manager on it.
      RecyclerView userDetailContMedalRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContMedalRecy == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_medal_title_view;
      // This is the one view cast to RelativeLayout. A different container type with this id makes
      // the cast throw.
      RelativeLayout userDetailContMedalTitleView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContMedalTitleView == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_no_title_tv;
      TextView userDetailContNoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContNoTitleTv == null) {
        break missingId;
      }

      id = R.id.user_detail_cont_tag_recy;
      // The last lookup. If every earlier view exists and only this one is missing, the message
      // names user_detail_cont_tag_recy.
      RecyclerView userDetailContTagRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailContTagRecy == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views. The root is cast to
      // LinearLayout rather than searched for, so bind throws ClassCastException when given a root
      // of another type.
      return new UserDetailContViewLayoutBinding((LinearLayout) rootView, userDetailContBtnView,
          userDetailContChatBtn, userDetailContFollowBtn, userDetailContFunFansNumTv,
          userDetailContFunFansView, userDetailContFunFollowNumTv, userDetailContFunFollowView,
          userDetailContFunLikeNumTv, userDetailContFunLikeView, userDetailContIntrTv,
          userDetailContLoginedFunView, userDetailContLoginedMedalView,
          userDetailContLoginedTagIntrView, userDetailContMedalNoView, userDetailContMedalRecy,
          userDetailContMedalTitleView, userDetailContNoTitleTv, userDetailContTagRecy);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
