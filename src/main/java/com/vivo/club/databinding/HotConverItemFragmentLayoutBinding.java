/*
 * Holds typed references to the views of hot_conver_item_fragment_layout: a pager, a tab strip, a
 * content container and an included empty-state layout. It offers static factories that inflate or
 * bind that layout. Each factory ends in ViewDataBinding.bind or inflateInternal with this one
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(). The Impl
 * subclass resolves the views and runs the binding cycle, and this class only keeps the references
 * in public final fields for callers to use after inflation.
 */
package com.vivo.club.databinding;

import com.vivo.club.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

public abstract class HotConverItemFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ViewPager2 hotConverFragViewPager;

  /**
   * Binding of the included common empty-view layout, so its children are reached through this
   * object's own fields.
   */
  @NonNull
  public final com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding hotConverFraglEmptView;

  @NonNull
  public final ConstraintLayout hotConverFraglHaveView;

  @NonNull
  public final SlidingTabLayout hotConverFraglTabView;

  /**
   * The views come in already resolved, and only the component, root and field count reach the
   * superclass.
   */
  public HotConverItemFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 hotConverFragViewPager,
      CommonEmptyViewLayoutBinding hotConverFraglEmptView,
      ConstraintLayout hotConverFraglHaveView, SlidingTabLayout hotConverFraglTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotConverFragViewPager = hotConverFragViewPager;
    this.hotConverFraglEmptView = hotConverFraglEmptView;
    this.hotConverFraglHaveView = hotConverFraglHaveView;
    this.hotConverFraglTabView = hotConverFraglTabView;
  }

  @NonNull
  public static HotConverItemFragmentLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotConverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static HotConverItemFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (HotConverItemFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.hot_conver_item_fragment_layout);
  }

  @NonNull
  public static HotConverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HotConverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns the new binding.
    return ViewDataBinding.<HotConverItemFragmentLayoutBinding>inflateInternal(inflater, R.layout.hot_conver_item_fragment_layout, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HotConverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves the returned root view detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<HotConverItemFragmentLayoutBinding>inflateInternal(inflater, R.layout.hot_conver_item_fragment_layout, null, false, component);
  }
}
