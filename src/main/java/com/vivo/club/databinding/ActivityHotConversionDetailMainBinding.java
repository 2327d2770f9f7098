/*
 * Holds typed references to the views of R.layout.activity_hot_conversion_detail_main and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that do. Callers reach the views through the public fields once the object is built;
 * the class keeps no other state.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.widget.MoveReleativeLayout;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Abstract so that a subclass supplies the views: ActivityHotConversionDetailMainBindingImpl finds
 * them in the inflated tree and passes them to the constructor below.
 */
public abstract class ActivityHotConversionDetailMainBinding extends ViewDataBinding {
  /**
   * All 24 view fields are final and marked non-null, and each is assigned exactly once in the
   * constructor, so a reference read from them stays the same for the life of the binding.
   */
  @NonNull
  public final AppBarLayout hotConverDetailAppBarView;

  @NonNull
  public final RoundedImageView hotConverDetailAvaIv;

  @NonNull
  public final ImageView hotConverDetailBackIv;

  @NonNull
  public final CollapsingToolbarLayout hotConverDetailBarView;

  @NonNull
  public final LinearLayout hotConverDetailContView;

  @NonNull
  public final RoundTextView hotConverDetailFollotBtn;

  @NonNull
  public final TextView hotConverDetailFollowNumTv;

  @NonNull
  public final RecyclerView hotConverDetailHotWordRecy;

  @NonNull
  public final MoveReleativeLayout hotConverDetailItemFragPushBtn;

  @NonNull
  public final ImageView hotConverDetailSearchIv;

  @NonNull
  public final RoundConstraintLayout hotConverDetailTabBgView;

  @NonNull
  public final SlidingTabLayout hotConverDetailTabView;

  @NonNull
  public final TextView hotConverDetailThreadNumTv;

  @NonNull
  public final ConstraintLayout hotConverDetailTitleContView;

  @NonNull
  public final RoundTextView hotConverDetailTitleFollowBtn;

  @NonNull
  public final RoundedImageView hotConverDetailTitleHeadIv;

  @NonNull
  public final TextView hotConverDetailTitleNameTv;

  @NonNull
  public final TextView hotConverDetailTitleTv;

  @NonNull
  public final TextView hotConverDetailTlNumTv;

  @NonNull
  public final Toolbar hotConverDetailTooBar;

  @NonNull
  public final Group hotConverDetailToobarTitle;

  @NonNull
  public final ImageView hotConverDetailTopBgIv;

  @NonNull
  public final ViewPager2 hotConverDetailViewPager;

  /**
   * The layout's root view; the implementation takes it from slot 0 of the array that mapBindings
   * fills.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Stores each argument in the field of the same name after the base class records the component,
   * root and local field count. The argument order must match the cast order in the
   * implementation's super call. There are five TextView parameters, so two of them swapped would
   * still compile but would put the wrong views in those fields.
   */
  public ActivityHotConversionDetailMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout hotConverDetailAppBarView,
      RoundedImageView hotConverDetailAvaIv, ImageView hotConverDetailBackIv,
      CollapsingToolbarLayout hotConverDetailBarView, LinearLayout hotConverDetailContView,
      RoundTextView hotConverDetailFollotBtn, TextView hotConverDetailFollowNumTv,
      RecyclerView hotConverDetailHotWordRecy, MoveReleativeLayout hotConverDetailItemFragPushBtn,
      ImageView hotConverDetailSearchIv, RoundConstraintLayout hotConverDetailTabBgView,
      SlidingTabLayout hotConverDetailTabView, TextView hotConverDetailThreadNumTv,
      ConstraintLayout hotConverDetailTitleContView, RoundTextView hotConverDetailTitleFollowBtn,
      RoundedImageView hotConverDetailTitleHeadIv, TextView hotConverDetailTitleNameTv,
      TextView hotConverDetailTitleTv, TextView hotConverDetailTlNumTv, Toolbar hotConverDetailTooBar,
      Group hotConverDetailToobarTitle, ImageView hotConverDetailTopBgIv,
      ViewPager2 hotConverDetailViewPager, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotConverDetailAppBarView = hotConverDetailAppBarView;
    this.hotConverDetailAvaIv = hotConverDetailAvaIv;
    this.hotConverDetailBackIv = hotConverDetailBackIv;
    this.hotConverDetailBarView = hotConverDetailBarView;
    this.hotConverDetailContView = hotConverDetailContView;
    this.hotConverDetailFollotBtn = hotConverDetailFollotBtn;
    this.hotConverDetailFollowNumTv = hotConverDetailFollowNumTv;
    this.hotConverDetailHotWordRecy = hotConverDetailHotWordRecy;
    this.hotConverDetailItemFragPushBtn = hotConverDetailItemFragPushBtn;
    this.hotConverDetailSearchIv = hotConverDetailSearchIv;
    this.hotConverDetailTabBgView = hotConverDetailTabBgView;
    this.hotConverDetailTabView = hotConverDetailTabView;
    this.hotConverDetailThreadNumTv = hotConverDetailThreadNumTv;
    this.hotConverDetailTitleContView = hotConverDetailTitleContView;
    this.hotConverDetailTitleFollowBtn = hotConverDetailTitleFollowBtn;
    this.hotConverDetailTitleHeadIv = hotConverDetailTitleHeadIv;
    this.hotConverDetailTitleNameTv = hotConverDetailTitleNameTv;
    this.hotConverDetailTitleTv = hotConverDetailTitleTv;
    this.hotConverDetailTlNumTv = hotConverDetailTlNumTv;
    this.hotConverDetailTooBar = hotConverDetailTooBar;
    this.hotConverDetailToobarTitle = hotConverDetailToobarTitle;
    this.hotConverDetailTopBgIv = hotConverDetailTopBgIv;
    this.hotConverDetailViewPager = hotConverDetailViewPager;
    this.main = main;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHotConversionDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the given component straight to inflateInternal, which inflates the
   * layout and returns the typed binding; the root-taking overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static ActivityHotConversionDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotConversionDetailMainBinding>inflateInternal(inflater, R.layout.activity_hot_conversion_detail_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, since the overload it calls passes a null root and false for
   * attachToRoot. The caller must add the returned root to a hierarchy itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityHotConversionDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotConversionDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotConversionDetailMainBinding>inflateInternal(inflater, R.layout.activity_hot_conversion_detail_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the overload
   * below casts the base class's generic result to this type.
   */
  public static ActivityHotConversionDetailMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotConversionDetailMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHotConversionDetailMainBinding)bind(component, view, R.layout.activity_hot_conversion_detail_main);
  }
}
