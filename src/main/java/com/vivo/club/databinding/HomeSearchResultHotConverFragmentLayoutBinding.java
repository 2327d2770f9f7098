/*
 * Holds typed references to the views of the home_search_result_hot_conver_fragment_layout
 * resource, and offers static factories that inflate or bind that layout through the data binding
 * library. Every factory ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * itself only stores the five view fields, while the Impl subclass in this package resolves them
 * and runs the binding cycle. Callers inflate or bind once, then reach each view through its
 * public final field rather than by looking it up.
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

public abstract class HomeSearchResultHotConverFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Binding object of the included common empty-view layout rather than a raw View, so the empty
   * view's own children are reached through this object's fields.
   */
  @NonNull
  public final com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding searchResultHotConverEmptyView;

  @NonNull
  public final LinearLayout searchResultHotConverHaveView;

  @NonNull
  public final RecyclerView searchResultHotConverRecy;

  @NonNull
  public final SmartRefreshLayout searchResultHotConverRefreshView;

  @NonNull
  public final TextView searchResultHotConverTitleTv;

  /**
   * Does no lookup itself: the views arrive already resolved, and only the component, root and
   * local field count go to ViewDataBinding.
   */
  public HomeSearchResultHotConverFragmentLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CommonEmptyViewLayoutBinding searchResultHotConverEmptyView,
      LinearLayout searchResultHotConverHaveView, RecyclerView searchResultHotConverRecy,
      SmartRefreshLayout searchResultHotConverRefreshView, TextView searchResultHotConverTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultHotConverEmptyView = searchResultHotConverEmptyView;
    this.searchResultHotConverHaveView = searchResultHotConverHaveView;
    this.searchResultHotConverRecy = searchResultHotConverRecy;
    this.searchResultHotConverRefreshView = searchResultHotConverRefreshView;
    this.searchResultHotConverTitleTv = searchResultHotConverTitleTv;
  }

  @NonNull
  public static HomeSearchResultHotConverFragmentLayoutBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSearchResultHotConverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static HomeSearchResultHotConverFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type when the library
    // binds the view.
    return (HomeSearchResultHotConverFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.home_search_result_hot_conver_fragment_layout);
  }

  @NonNull
  public static HomeSearchResultHotConverFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static HomeSearchResultHotConverFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated tree.
    return ViewDataBinding.<HomeSearchResultHotConverFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_search_result_hot_conver_fragment_layout, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static HomeSearchResultHotConverFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<HomeSearchResultHotConverFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_search_result_hot_conver_fragment_layout, null, false, component);
  }
}
