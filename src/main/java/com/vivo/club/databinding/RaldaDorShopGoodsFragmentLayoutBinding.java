/*
 * Holds typed references for the shop goods page layout under AndroidX data binding: a
 * NestedScrollView, a RecyclerView, a SmartRefreshLayout and the binding of an included
 * CommonEmptyViewLayoutBinding layout. As in the shop screen binding, each static factory reaches
 * ViewDataBinding with one layout id, and the overloads without a component add DataBindingUtil's
 * default.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public abstract class RaldaDorShopGoodsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView RaldaDorShopGoodsEmptyScroll;

  /**
   * A nested binding object, not a view: its views are reached through its own fields.
   * RaldaDorShopGoodsFragmentLayoutBindingImpl passes null here when the included layout's view
   * was not found.
   */
  @NonNull
  public final CommonEmptyViewLayoutBinding RaldaDorShopGoodsEmptyView;

  @NonNull
  public final RecyclerView RaldaDorShopGoodsRecy;

  @NonNull
  public final SmartRefreshLayout RaldaDorShopGoodsRefreshView;

  /**
   * Stores the four references as given; the nested binding must already be built by the caller.
   */
  public RaldaDorShopGoodsFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView RaldaDorShopGoodsEmptyScroll,
      CommonEmptyViewLayoutBinding RaldaDorShopGoodsEmptyView, RecyclerView RaldaDorShopGoodsRecy,
      SmartRefreshLayout RaldaDorShopGoodsRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RaldaDorShopGoodsEmptyScroll = RaldaDorShopGoodsEmptyScroll;
    this.RaldaDorShopGoodsEmptyView = RaldaDorShopGoodsEmptyView;
    this.RaldaDorShopGoodsRecy = RaldaDorShopGoodsRecy;
    this.RaldaDorShopGoodsRefreshView = RaldaDorShopGoodsRefreshView;
  }

  @NonNull
  public static RaldaDorShopGoodsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaldaDorShopGoodsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is shared with the other inflate and with bind; changing one alone would
    // inflate one layout while binding against another.
    return ViewDataBinding.<RaldaDorShopGoodsFragmentLayoutBinding>inflateInternal(inflater, 2131558999, null, false, component);
  }

  @NonNull
  public static RaldaDorShopGoodsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaldaDorShopGoodsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaldaDorShopGoodsFragmentLayoutBinding>inflateInternal(inflater, 2131558999, root, attachToRoot, component);
  }

  @NonNull
  public static RaldaDorShopGoodsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaldaDorShopGoodsFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to pick the binding class and returns the base type,
    // hence the cast.
    return (RaldaDorShopGoodsFragmentLayoutBinding)bind(component, view, 2131558999);
  }
}
