/*
 * Defines an abstract data-binding holder for one layout. It keeps final references to two
 * RecyclerView and SmartRefreshLayout pairs, a CoordinatorLayout, a TextView and two nested
 * CommonEmptyViewLayoutBinding objects, all set once in the constructor. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource id, and the concrete subclass the library builds is returned cast to this type. The
 * shorter overloads pass DataBindingUtil.getDefaultComponent() as the component argument.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public abstract class ItemPlFragmentLayoutBinding extends ViewDataBinding {
  public final RecyclerView emtyTjRecy;

  public final SmartRefreshLayout emtyTjRefresh;

  public final CommonEmptyViewLayoutBinding itemPLEmepty;

  public final CoordinatorLayout itemPLEmeptyView;

  public final CommonEmptyViewLayoutBinding itemPLEmptyView;

  public final RecyclerView itemPLRecyView;

  public final SmartRefreshLayout itemPLRefreshView;

  public final TextView itemPLTjTv;

  public ItemPlFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emtyTjRecy, SmartRefreshLayout emtyTjRefresh,
      CommonEmptyViewLayoutBinding itemPLEmepty, CoordinatorLayout itemPLEmeptyView,
      CommonEmptyViewLayoutBinding itemPLEmptyView, RecyclerView itemPLRecyView,
      SmartRefreshLayout itemPLRefreshView, TextView itemPLTjTv) {
    // The superclass must receive the component, root view and observed-field count before the
    // view fields are assigned; the subclass in this package passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.emtyTjRecy = emtyTjRecy;
    this.emtyTjRefresh = emtyTjRefresh;
    this.itemPLEmepty = itemPLEmepty;
    this.itemPLEmeptyView = itemPLEmeptyView;
    this.itemPLEmptyView = itemPLEmptyView;
    this.itemPLRecyView = itemPLRecyView;
    this.itemPLRefreshView = itemPLRefreshView;
    this.itemPLTjTv = itemPLTjTv;
  }

  public static ItemPlFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPlFragmentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the view to root only
    // when attachToRoot is true; the cast holds only while this id belongs to a binding of this
    // type.
    return (ItemPlFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558644, root, attachToRoot, component)
    ;
  }

  @Deprecated
  public static ItemPlFragmentLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and any layout
    // params in the root element of the layout are ignored by LayoutInflater.
    return (ItemPlFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558644, null, false, component)
    ;
  }

  @Deprecated
  public static ItemPlFragmentLayoutBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding class to build for it.
    return (ItemPlFragmentLayoutBinding) ViewDataBinding.bind(component, view, 2131558644);
  }
}
