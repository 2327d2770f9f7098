/*
 * Holds typed references to the views of a shop screen layout for AndroidX data binding: a Banner,
 * a Toolbar, a SlidingTabLayout with a ViewPager2, an AppBarLayout, and the rows, texts and images
 * of a coin header. Every static factory ends in ViewDataBinding. It either inflates the layout by
 * id through inflateInternal or wraps an already inflated view through bind, and the library
 * builds the concrete binding whose constructor fills these fields. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.tablayou_lib.SlidingTabLayout;
import com.youth.banner.Banner;

/**
 * Abstract because the rebind methods of ViewDataBinding are left to
 * RaldaDorShopFragmentLayoutBindingImpl; this class holds only the view fields and the factories.
 */
public abstract class RaldaDorShopFragmentLayoutBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so a binding keeps the views it was
   * built with, and a newly inflated layout needs a new binding.
   */
  @NonNull
  public final Banner cCoinShopBanner;

  @NonNull
  public final LinearLayout cCoinShopLogView;

  @NonNull
  public final SlidingTabLayout cCoinShopTabLayout;

  @NonNull
  public final Toolbar shopToolbar;

  @NonNull
  public final TextView raldaDorEverDayTaskTv;

  @NonNull
  public final LinearLayout raldaDorEverDayTaskView;

  @NonNull
  public final ImageView raldaDorTabEveryDaySignIv;

  @NonNull
  public final TextView raldaDorTabEveryDaySignTv;

  @NonNull
  public final LinearLayout raldaDorTabEveryDaySignView;

  @NonNull
  public final ImageView raldaDorTabLuckyIv;

  @NonNull
  public final TextView raldaDorTabLuckyTv;

  @NonNull
  public final LinearLayout raldaDorTabLuckyView;

  @NonNull
  public final ImageView raldaDorTopBgIv;

  @NonNull
  public final LinearLayout raldaDorTopInfoView;

  @NonNull
  public final LinearLayout raldaDorTopMyCoinChangeLogView;

  @NonNull
  public final LinearLayout raldaDorTopMyCoinMyJpView;

  @NonNull
  public final TextView raldaDorTopMyCoinNumTv;

  @NonNull
  public final AppBarLayout raldaDorTopMyCoinTabAppBar;

  @NonNull
  public final ImageView raldaDorTopMyCoinTabBgIv;

  @NonNull
  public final FrameLayout raldaDorTopMyCoinTabView;

  @NonNull
  public final TextView raldaDorTopMyCoinTv;

  @NonNull
  public final LinearLayout raldaDorTopMyCoinView;

  @NonNull
  public final RoundedImageView raldaDorTopUserHeadIv;

  @NonNull
  public final ConstraintLayout raldaDorTotalView;

  @NonNull
  public final ViewPager2 raldaDorViewPager;

  @NonNull
  public final ConstraintLayout vCointabVieew;

  /**
   * Stores each view exactly as passed, in parameter order. The first three arguments go to
   * ViewDataBinding, and RaldaDorShopFragmentLayoutBindingImpl passes 0 for _localFieldCount
   * because its layout observes no fields.
   */
  public RaldaDorShopFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner cCoinShopBanner, LinearLayout cCoinShopLogView, SlidingTabLayout cCoinShopTabLayout,
      Toolbar shopToolbar, TextView raldaDorEverDayTaskTv, LinearLayout raldaDorEverDayTaskView,
      ImageView raldaDorTabEveryDaySignIv, TextView raldaDorTabEveryDaySignTv,
      LinearLayout raldaDorTabEveryDaySignView, ImageView raldaDorTabLuckyIv, TextView raldaDorTabLuckyTv,
      LinearLayout raldaDorTabLuckyView, ImageView raldaDorTopBgIv, LinearLayout raldaDorTopInfoView,
      LinearLayout raldaDorTopMyCoinChangeLogView, LinearLayout raldaDorTopMyCoinMyJpView,
      TextView raldaDorTopMyCoinNumTv, AppBarLayout raldaDorTopMyCoinTabAppBar,
      ImageView raldaDorTopMyCoinTabBgIv, FrameLayout raldaDorTopMyCoinTabView,
      TextView raldaDorTopMyCoinTv, LinearLayout raldaDorTopMyCoinView,
      RoundedImageView raldaDorTopUserHeadIv, ConstraintLayout raldaDorTotalView,
      ViewPager2 raldaDorViewPager, ConstraintLayout vCointabVieew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cCoinShopBanner = cCoinShopBanner;
    this.cCoinShopLogView = cCoinShopLogView;
    this.cCoinShopTabLayout = cCoinShopTabLayout;
    this.shopToolbar = shopToolbar;
    this.raldaDorEverDayTaskTv = raldaDorEverDayTaskTv;
    this.raldaDorEverDayTaskView = raldaDorEverDayTaskView;
    this.raldaDorTabEveryDaySignIv = raldaDorTabEveryDaySignIv;
    this.raldaDorTabEveryDaySignTv = raldaDorTabEveryDaySignTv;
    this.raldaDorTabEveryDaySignView = raldaDorTabEveryDaySignView;
    this.raldaDorTabLuckyIv = raldaDorTabLuckyIv;
    this.raldaDorTabLuckyTv = raldaDorTabLuckyTv;
    this.raldaDorTabLuckyView = raldaDorTabLuckyView;
    this.raldaDorTopBgIv = raldaDorTopBgIv;
    this.raldaDorTopInfoView = raldaDorTopInfoView;
    this.raldaDorTopMyCoinChangeLogView = raldaDorTopMyCoinChangeLogView;
    this.raldaDorTopMyCoinMyJpView = raldaDorTopMyCoinMyJpView;
    this.raldaDorTopMyCoinNumTv = raldaDorTopMyCoinNumTv;
    this.raldaDorTopMyCoinTabAppBar = raldaDorTopMyCoinTabAppBar;
    this.raldaDorTopMyCoinTabBgIv = raldaDorTopMyCoinTabBgIv;
    this.raldaDorTopMyCoinTabView = raldaDorTopMyCoinTabView;
    this.raldaDorTopMyCoinTv = raldaDorTopMyCoinTv;
    this.raldaDorTopMyCoinView = raldaDorTopMyCoinView;
    this.raldaDorTopUserHeadIv = raldaDorTopUserHeadIv;
    this.raldaDorTotalView = raldaDorTotalView;
    this.raldaDorViewPager = raldaDorViewPager;
    this.vCointabVieew = vCointabVieew;
  }

  @NonNull
  public static RaldaDorShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is detached and the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaldaDorShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, as with LayoutInflater, the top view gets no layout
    // params from a parent. The same layout id appears in the other inflate and in bind, and all
    // three must name the same layout.
    return ViewDataBinding.<RaldaDorShopFragmentLayoutBinding>inflateInternal(inflater, 2131558997, null, false, component);
  }

  @NonNull
  public static RaldaDorShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future parent as root so its layout params apply to the top view; with attachToRoot
    // true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaldaDorShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, so callers use the three-argument form above, which supplies the default
    // component before arriving here.
    return ViewDataBinding.<RaldaDorShopFragmentLayoutBinding>inflateInternal(inflater, 2131558997, root, attachToRoot, component);
  }

  @NonNull
  public static RaldaDorShopFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaldaDorShopFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view, and the cast is
    // needed because that method returns the base type.
    return (RaldaDorShopFragmentLayoutBinding)bind(component, view, 2131558997);
  }
}
