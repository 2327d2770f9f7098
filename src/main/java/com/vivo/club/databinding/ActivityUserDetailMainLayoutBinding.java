/*
 * Declares typed handles for a user detail screen and the static entry points that produce them.
 * The screen has an app bar, a tab row with a pager, head and flag images, name text and an
 * included content section. inflate builds the tree from layout 2131558470, and bind wraps an
 * existing tree from that layout. Each overload without a component fills in DataBindingUtil's
 * default before reaching inflateInternal or the base bind. The constructor only stores views and
 * the included binding that a subclass has found.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Abstract: the subclass that locates the views decides how each one is found, and this class only
 * holds the results.
 */
public abstract class ActivityUserDetailMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout userDetailAppBar;

  /**
   * This field holds the binding of an included layout, so its views are one level down, in that
   * binding's own fields.
   */
  @NonNull
  public final UserDetailContViewLayoutBinding userDetailContView;

  @NonNull
  public final ImageView userDetailCopyIv;

  @NonNull
  public final TextView userDetailDevBandsTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View userDetailLineView;

  @NonNull
  public final ImageView userDetailSearchIv;

  @NonNull
  public final SlidingTabLayout userDetailTabLayout;

  @NonNull
  public final ConstraintLayout userDetailTabView;

  @NonNull
  public final ImageView userDetailTopBackIv;

  @NonNull
  public final ImageView userDetailTopHeadIv;

  @NonNull
  public final ImageView userDetailUserFlagIv;

  /**
   * RoundedImageView is the base_lib image type, distinct from the plain ImageView fields around
   * it.
   */
  @NonNull
  public final RoundedImageView userDetailUserHeadIv;

  @NonNull
  public final TextView userDetailUserNameTv;

  @NonNull
  public final ImageView userDetailUserSexIv;

  @NonNull
  public final ViewPager2 userDetailViewPager;

  @NonNull
  public final TextView userDetailVivoClubIdTv;

  /**
   * The parameters are stored in the order given. Many share the ImageView or TextView type, so a
   * subclass that swaps two of them still compiles but binds the wrong views.
   */
  public ActivityUserDetailMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout userDetailAppBar,
      UserDetailContViewLayoutBinding userDetailContView, ImageView userDetailCopyIv,
      TextView userDetailDevBandsTv, View userDetailLineView, ImageView userDetailSearchIv,
      SlidingTabLayout userDetailTabLayout, ConstraintLayout userDetailTabView,
      ImageView userDetailTopBackIv, ImageView userDetailTopHeadIv, ImageView userDetailUserFlagIv,
      RoundedImageView userDetailUserHeadIv, TextView userDetailUserNameTv,
      ImageView userDetailUserSexIv, ViewPager2 userDetailViewPager,
      TextView userDetailVivoClubIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDetailAppBar = userDetailAppBar;
    this.userDetailContView = userDetailContView;
    this.userDetailCopyIv = userDetailCopyIv;
    this.userDetailDevBandsTv = userDetailDevBandsTv;
    this.userDetailLineView = userDetailLineView;
    this.userDetailSearchIv = userDetailSearchIv;
    this.userDetailTabLayout = userDetailTabLayout;
    this.userDetailTabView = userDetailTabView;
    this.userDetailTopBackIv = userDetailTopBackIv;
    this.userDetailTopHeadIv = userDetailTopHeadIv;
    this.userDetailUserFlagIv = userDetailUserFlagIv;
    this.userDetailUserHeadIv = userDetailUserHeadIv;
    this.userDetailUserNameTv = userDetailUserNameTv;
    this.userDetailUserSexIv = userDetailUserSexIv;
    this.userDetailViewPager = userDetailViewPager;
    this.userDetailVivoClubIdTv = userDetailVivoClubIdTv;
  }

  @NonNull
  public static ActivityUserDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This overload requires a parent; the new root is added to it only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parent-less deprecated overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // 2131558470 is the layout number shared by both inflateInternal calls and bind. All three
    // must agree, or bind will not recognise views that inflate produced.
    return ViewDataBinding.<ActivityUserDetailMainLayoutBinding>inflateInternal(inflater, 2131558470, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false attach, the root comes back detached and the caller must attach
    // it.
    return ViewDataBinding.<ActivityUserDetailMainLayoutBinding>inflateInternal(inflater, 2131558470, null, false, bindingComponent);
  }

  public static ActivityUserDetailMainLayoutBinding bind(@NonNull View view) {
    // Fills in the default component, then delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailMainLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view from layout 2131558470, the number the base bind is asked
    // to match.
    return (ActivityUserDetailMainLayoutBinding)bind(bindingComponent, view, 2131558470);
  }
}
