/*
 * Declares an abstract data-binding holder for a layout made of a RecyclerView, a
 * SmartRefreshLayout and a nested CommonEmptyViewLayoutBinding, each held in a final field set by
 * the constructor. Every static inflate and bind method ends in ViewDataBinding with one layout
 * resource id and casts the result to this type, with the short overloads supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public abstract class ItemWelfareFragmentLayoutBinding extends ViewDataBinding {
  public final CommonEmptyViewLayoutBinding ItemWelfareEmptyView;

  public final RecyclerView ItemWelfareRecy;

  public final SmartRefreshLayout ItemWelfareRefresh;

  public ItemWelfareFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyViewLayoutBinding ItemWelfareEmptyView,
      RecyclerView ItemWelfareRecy, SmartRefreshLayout ItemWelfareRefresh) {
    // ViewDataBinding receives the component, root and observed-field count before the three
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemWelfareEmptyView = ItemWelfareEmptyView;
    this.ItemWelfareRecy = ItemWelfareRecy;
    this.ItemWelfareRefresh = ItemWelfareRefresh;
  }

  public static ItemWelfareFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this produces the same binding as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWelfareFragmentLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to attach to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWelfareFragmentLayoutBinding bind(View view) {
    // The passed view must have been inflated from this layout for the cast in the next overload
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The view is added to root only when attachToRoot is true; either way the binding is
    // returned.
    return (ItemWelfareFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558716, root, attachToRoot, component)
    ;
  }

  @Deprecated
  public static ItemWelfareFragmentLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null root means LayoutInflater applies no layout params from a parent.
    return (ItemWelfareFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558716, null, false, component)
    ;
  }

  @Deprecated
  public static ItemWelfareFragmentLayoutBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to create for the existing view.
    return (ItemWelfareFragmentLayoutBinding) ViewDataBinding.bind(component, view, 2131558716);
  }
}
