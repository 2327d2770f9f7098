/*
 * Declares the view holder for another data-binding layout. Its fields cover an AppBarLayout with
 * a CollapsingToolbarLayout, a Banner, a SlidingTabLayout, a ViewPager2, a RecyclerView and a
 * ViewFlipper. Instances come from the static inflate overloads or from bind on an existing view.
 * Every route reaches ViewDataBinding with one fixed layout id, and the overloads without a
 * component argument substitute DataBindingUtil's default. Fields are public and final, set once
 * by the subclass constructor; no binding variables are declared.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.tablayou_lib.SlidingTabLayout;
import com.youth.banner.Banner;

public abstract class ItemOfficialFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView ItemHomeNotiNumTv;

  @NonNull
  public final ViewPager2 ItemOfficialViewPager;

  @NonNull
  public final AppBarLayout ItemOfficicalAppBar;

  @NonNull
  public final RecyclerView ItemOfficicalGoldAreaRecy;

  @NonNull
  public final ImageView ItemOfficicalNotiIv;

  @NonNull
  public final RoundTextView ItemOfficicalSearch;

  @NonNull
  public final ImageView ItemOfficicalSignIv;

  @NonNull
  public final SlidingTabLayout ItemOfficicalTabLayout;

  @NonNull
  public final CollapsingToolbarLayout ItemOfficicalToolBar;

  @NonNull
  public final Banner homeOfficicalBanner;

  @NonNull
  public final ConstraintLayout homeOfficicalTabView;

  @NonNull
  public final LinearLayout homeOfficicalTopView;

  @NonNull
  public final CoordinatorLayout homeOfficicalTotalView;

  @NonNull
  public final ViewFlipper homeSearchInputHintScorll;

  /**
   * Arguments are stored in the order given, with no checks. Several parameters share a type (two
   * RoundTextView, three ImageView), so a subclass passing them in a different order would still
   * compile but mislabel views. _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemOfficialFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView ItemHomeNotiNumTv, ViewPager2 ItemOfficialViewPager,
      AppBarLayout ItemOfficicalAppBar, RecyclerView ItemOfficicalGoldAreaRecy,
      ImageView ItemOfficicalNotiIv, RoundTextView ItemOfficicalSearch,
      ImageView ItemOfficicalSignIv, SlidingTabLayout ItemOfficicalTabLayout,
      CollapsingToolbarLayout ItemOfficicalToolBar, Banner homeOfficicalBanner,
      ConstraintLayout homeOfficicalTabView, LinearLayout homeOfficicalTopView,
      CoordinatorLayout homeOfficicalTotalView, ViewFlipper homeSearchInputHintScorll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemHomeNotiNumTv = ItemHomeNotiNumTv;
    this.ItemOfficialViewPager = ItemOfficialViewPager;
    this.ItemOfficicalAppBar = ItemOfficicalAppBar;
    this.ItemOfficicalGoldAreaRecy = ItemOfficicalGoldAreaRecy;
    this.ItemOfficicalNotiIv = ItemOfficicalNotiIv;
    this.ItemOfficicalSearch = ItemOfficicalSearch;
    this.ItemOfficicalSignIv = ItemOfficicalSignIv;
    this.ItemOfficicalTabLayout = ItemOfficicalTabLayout;
    this.ItemOfficicalToolBar = ItemOfficicalToolBar;
    this.homeOfficicalBanner = homeOfficicalBanner;
    this.homeOfficicalTabView = homeOfficicalTabView;
    this.homeOfficicalTopView = homeOfficicalTopView;
    this.homeOfficicalTotalView = homeOfficicalTotalView;
    this.homeSearchInputHintScorll = homeSearchInputHintScorll;
  }

  @NonNull
  public static ItemOfficialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument Object overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfficialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload, adding the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemOfficialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument one below are the two places that call inflateInternal;
    // both use the same layout id and pass the component through as an Object.
    return ViewDataBinding.<ItemOfficialFragmentLayoutBinding>inflateInternal(inflater, 2131558642, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemOfficialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemOfficialFragmentLayoutBinding>inflateInternal(inflater, 2131558642, null, false, component);
  }

  @NonNull
  public static ItemOfficialFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemOfficialFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ItemOfficialFragmentLayoutBinding)bind(component, view, 2131558642);
  }
}
