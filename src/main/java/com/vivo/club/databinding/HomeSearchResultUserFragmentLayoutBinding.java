/*
 * Holds typed references to the views of the user search result layout, and offers static
 * factories that inflate or bind home_search_result_user_fragment_layout. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with that one layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class stores an empty-state
 * binding, a content container, a list, a refresh wrapper and a title text, and leaves view
 * resolution and the binding cycle to the Impl subclass. Callers get one instance per inflated
 * tree and use its fields directly.
 */
package com.vivo.club.databinding;

import com.vivo.club.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public abstract class HomeSearchResultUserFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Binding of the included common empty-view layout rather than a plain View, so its inner views
   * are reached through this object's fields.
   */
  @NonNull
  public final com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding searchResultUserEmptyView;

  @NonNull
  public final LinearLayout searchResultUserHaveView;

  @NonNull
  public final RecyclerView searchResultUserRecy;

  @NonNull
  public final SmartRefreshLayout searchResultUserRefreshView;

  @NonNull
  public final TextView searchResultUserTitleTv;

  /**
   * Only stores the given views; the caller resolves them beforehand, and the superclass receives
   * the component, root and local field count.
   */
  public HomeSearchResultUserFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyViewLayoutBinding searchResultUserEmptyView,
      LinearLayout searchResultUserHaveView, RecyclerView searchResultUserRecy,
      SmartRefreshLayout searchResultUserRefreshView, TextView searchResultUserTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultUserEmptyView = searchResultUserEmptyView;
    this.searchResultUserHaveView = searchResultUserHaveView;
    this.searchResultUserRecy = searchResultUserRecy;
    this.searchResultUserRefreshView = searchResultUserRefreshView;
    this.searchResultUserTitleTv = searchResultUserTitleTv;
  }

  @NonNull
  public static HomeSearchResultUserFragmentLayoutBinding bind(@NonNull View view) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSearchResultUserFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static HomeSearchResultUserFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the user result layout id mapping to a subclass of this type.
    return (HomeSearchResultUserFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.home_search_result_user_fragment_layout);
  }

  @NonNull
  public static HomeSearchResultUserFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component added as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeSearchResultUserFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the user result layout under root, attaching it only if attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<HomeSearchResultUserFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_search_result_user_fragment_layout, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeSearchResultUserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<HomeSearchResultUserFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_search_result_user_fragment_layout, null, false, component);
  }
}
