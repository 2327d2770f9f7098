/*
 * Declares the typed view fields for the item_home_fragment_layout layout as a data binding, not a
 * plain view binding: the class is abstract, and a concrete subclass fills the fields by passing
 * views to the constructor. Every inflate overload goes to ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload goes to ViewDataBinding.bind. Both return the subclass
 * instance, which this class then exposes. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Fields are public and final, set once by the constructor; their names, including the capitalized
 * ones, match the view ids used in ItemHomeFragmentLayoutBindingImpl's id table.
 */
public abstract class ItemHomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ItemHomeAppBar;

  @NonNull
  public final ImageView ItemHomeNotiIv;

  @NonNull
  public final RoundTextView ItemHomeNotiNumTv;

  @NonNull
  public final RoundTextView ItemHomeSearch;

  @NonNull
  public final ImageView ItemHomeSignIv;

  @NonNull
  public final SlidingTabLayout ItemHomeTabLayout;

  @NonNull
  public final ImageView ItemHomeTabLayoutAddIv;

  @NonNull
  public final ImageView ItemHomeTabLayoutFrameIv;

  @NonNull
  public final ImageView ItemHomeTabLayoutleftFrameIv;

  @NonNull
  public final ConstraintLayout ItemHomeTabMoreView;

  @NonNull
  public final CollapsingToolbarLayout ItemHomeTablayoutBar;

  @NonNull
  public final CollapsingToolbarLayout ItemHomeToolBar;

  @NonNull
  public final ConstraintLayout ItemHomeTopView;

  @NonNull
  public final ViewPager2 ItemHomeViewPager;

  @NonNull
  public final ImageView homeJoinCloseIv;

  @NonNull
  public final RoundedImageView homeJoinThumbIv;

  @NonNull
  public final RelativeLayout homeJoinView;

  @NonNull
  public final ImageView homeNewTaskCloseIv;

  @NonNull
  public final RoundedImageView homeNewTaskThumbIv;

  @NonNull
  public final RelativeLayout homeNewTaskView;

  @NonNull
  public final ViewFlipper homeSearchInputHintScorll;

  /**
   * Public so a subclass can call it; _localFieldCount goes to ViewDataBinding, and the views are
   * stored in the order given, so the caller must pass them in this parameter order, not the
   * layout's order.
   */
  public ItemHomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ItemHomeAppBar, ImageView ItemHomeNotiIv, RoundTextView ItemHomeNotiNumTv,
      RoundTextView ItemHomeSearch, ImageView ItemHomeSignIv, SlidingTabLayout ItemHomeTabLayout,
      ImageView ItemHomeTabLayoutAddIv, ImageView ItemHomeTabLayoutFrameIv,
      ImageView ItemHomeTabLayoutleftFrameIv, ConstraintLayout ItemHomeTabMoreView,
      CollapsingToolbarLayout ItemHomeTablayoutBar, CollapsingToolbarLayout ItemHomeToolBar,
      ConstraintLayout ItemHomeTopView, ViewPager2 ItemHomeViewPager, ImageView homeJoinCloseIv,
      RoundedImageView homeJoinThumbIv, RelativeLayout homeJoinView, ImageView homeNewTaskCloseIv,
      RoundedImageView homeNewTaskThumbIv, RelativeLayout homeNewTaskView,
      ViewFlipper homeSearchInputHintScorll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemHomeAppBar = ItemHomeAppBar;
    this.ItemHomeNotiIv = ItemHomeNotiIv;
    this.ItemHomeNotiNumTv = ItemHomeNotiNumTv;
    this.ItemHomeSearch = ItemHomeSearch;
    this.ItemHomeSignIv = ItemHomeSignIv;
    this.ItemHomeTabLayout = ItemHomeTabLayout;
    this.ItemHomeTabLayoutAddIv = ItemHomeTabLayoutAddIv;
    this.ItemHomeTabLayoutFrameIv = ItemHomeTabLayoutFrameIv;
    this.ItemHomeTabLayoutleftFrameIv = ItemHomeTabLayoutleftFrameIv;
    this.ItemHomeTabMoreView = ItemHomeTabMoreView;
    this.ItemHomeTablayoutBar = ItemHomeTablayoutBar;
    this.ItemHomeToolBar = ItemHomeToolBar;
    this.ItemHomeTopView = ItemHomeTopView;
    this.ItemHomeViewPager = ItemHomeViewPager;
    this.homeJoinCloseIv = homeJoinCloseIv;
    this.homeJoinThumbIv = homeJoinThumbIv;
    this.homeJoinView = homeJoinView;
    this.homeNewTaskCloseIv = homeNewTaskCloseIv;
    this.homeNewTaskThumbIv = homeNewTaskThumbIv;
    this.homeNewTaskView = homeNewTaskView;
    this.homeSearchInputHintScorll = homeSearchInputHintScorll;
  }

  /**
   * Uses the default component and no parent, so the returned tree is detached.
   */
  @NonNull
  public static ItemHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; root supplies layout params
   * and, when attachToRoot is true, the parent to attach to.
   */
  @NonNull
  public static ItemHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for its explicit component argument; inflateInternal inflates
   * R.layout.item_home_fragment_layout and returns the binding for it, typed through the explicit
   * type argument.
   */
  @NonNull
  @Deprecated
  public static ItemHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.item_home_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, matching the one-argument inflate but with a
   * caller-chosen component.
   */
  @NonNull
  @Deprecated
  public static ItemHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.item_home_fragment_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemHomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast down, so the view passed must
    // come from item_home_fragment_layout.
    return (ItemHomeFragmentLayoutBinding)bind(component, view, R.layout.item_home_fragment_layout);
  }
}
