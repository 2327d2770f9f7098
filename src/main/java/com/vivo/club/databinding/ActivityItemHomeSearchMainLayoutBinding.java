/*
 * Exposes typed, final references to the nine views of
 * R.layout.activity_item_home_search_main_layout, plus static entry points that either inflate
 * that layout or bind to a view already inflated from it. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Abstract: ActivityItemHomeSearchMainLayoutBindingImpl locates the views and hands them to the
 * constructor below.
 */
public abstract class ActivityItemHomeSearchMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeSearchBackIv;

  @NonNull
  public final RoundTextView itemHomeSearchBtn;

  @NonNull
  public final ImageView itemHomeSearchClearBtn;

  @NonNull
  public final RoundEditext itemHomeSearchInput;

  @NonNull
  public final SlidingTabLayout itemHomeSearchTabLayout;

  @NonNull
  public final ConstraintLayout itemHomeSearchView;

  @NonNull
  public final ViewPager2 itemHomeSearchViewPager;

  @NonNull
  public final ImageView itemHomeSearchiv;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Stores each view in the same-named field after the base class records the component, root and
   * field count. There are three ImageView parameters and two ConstraintLayout parameters, so
   * swapping arguments of the same type would compile yet wire up the wrong views.
   */
  public ActivityItemHomeSearchMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemHomeSearchBackIv, RoundTextView itemHomeSearchBtn,
      ImageView itemHomeSearchClearBtn, RoundEditext itemHomeSearchInput,
      SlidingTabLayout itemHomeSearchTabLayout, ConstraintLayout itemHomeSearchView,
      ViewPager2 itemHomeSearchViewPager, ImageView itemHomeSearchiv, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeSearchBackIv = itemHomeSearchBackIv;
    this.itemHomeSearchBtn = itemHomeSearchBtn;
    this.itemHomeSearchClearBtn = itemHomeSearchClearBtn;
    this.itemHomeSearchInput = itemHomeSearchInput;
    this.itemHomeSearchTabLayout = itemHomeSearchTabLayout;
    this.itemHomeSearchView = itemHomeSearchView;
    this.itemHomeSearchViewPager = itemHomeSearchViewPager;
    this.itemHomeSearchiv = itemHomeSearchiv;
    this.main = main;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityItemHomeSearchMainLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemHomeSearchMainLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemHomeSearchMainLayoutBinding>inflateInternal(inflater, R.layout.activity_item_home_search_main_layout, null, false, component);
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityItemHomeSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemHomeSearchMainLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemHomeSearchMainLayoutBinding>inflateInternal(inflater, R.layout.activity_item_home_search_main_layout, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this layout; the overload below casts the base class's result to
   * this type.
   */
  public static ActivityItemHomeSearchMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemHomeSearchMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityItemHomeSearchMainLayoutBinding)bind(component, view, R.layout.activity_item_home_search_main_layout);
  }
}
