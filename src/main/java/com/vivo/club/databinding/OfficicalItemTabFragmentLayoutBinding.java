/*
 * Holds typed references to the views of the officical_item_tab_fragment_layout resource: an
 * included empty-state binding, a RecyclerView and a SmartRefreshLayout. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument supplies DataBindingUtil's default component and forwards
 * to the matching overload, which passes the layout id to ViewDataBinding. The concrete binding
 * built that way assigns the three final fields once, through the constructor.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.club.R;

public abstract class OfficicalItemTabFragmentLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included empty-state layout, not a plain View; reach the views inside
   * it through this object.
   */
  @NonNull
  public final CommonEmptyViewLayoutBinding officicalEmptyView;

  @NonNull
  public final RecyclerView officicalTabRecy;

  @NonNull
  public final SmartRefreshLayout officicalTabRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  public OfficicalItemTabFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyViewLayoutBinding officicalEmptyView, RecyclerView officicalTabRecy,
      SmartRefreshLayout officicalTabRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.officicalEmptyView = officicalEmptyView;
    this.officicalTabRecy = officicalTabRecy;
    this.officicalTabRefresh = officicalTabRefresh;
  }

  @NonNull
  public static OfficicalItemTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficicalItemTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfficicalItemTabFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficicalItemTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficicalItemTabFragmentLayoutBinding>inflateInternal(inflater, R.layout.officical_item_tab_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfficicalItemTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfficicalItemTabFragmentLayoutBinding>inflateInternal(inflater, R.layout.officical_item_tab_fragment_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OfficicalItemTabFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved through this layout id, so the view should come from this layout.
    return (OfficicalItemTabFragmentLayoutBinding)bind(component, view, R.layout.officical_item_tab_fragment_layout);
  }
}
