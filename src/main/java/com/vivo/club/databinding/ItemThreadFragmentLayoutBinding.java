/*
 * Declares an abstract data-binding holder for a layout with three groups of views: two
 * RecyclerView and SmartRefreshLayout pairs, a CoordinatorLayout, and several placeholder pieces
 * (a TextView, a RoundTextView, a LinearLayout, a RelativeLayout and three nested
 * CommonEmptyViewLayoutBinding objects). All references are final and set once by the constructor.
 * Each static inflate or bind call ends in ViewDataBinding with the same layout resource id and
 * casts the result to this type. The short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class ItemThreadFragmentLayoutBinding extends ViewDataBinding {
  public final RecyclerView emtyTjRecy;

  public final SmartRefreshLayout emtyTjRefresh;

  public final TextView emtyTjTipTv;

  public final RoundTextView itemCreativePostThreadBtn;

  public final LinearLayout itemCreativeThreadEmptyView;

  public final CommonEmptyViewLayoutBinding itemLikeEmepty;

  public final CoordinatorLayout itemLikeEmeptyView;

  public final CommonEmptyViewLayoutBinding itemtCreateThreadEmptyView;

  public final RelativeLayout itemtEmpty;

  public final CommonEmptyViewLayoutBinding itemtEmptyView;

  public final RecyclerView itemtRecyView;

  public final SmartRefreshLayout itemtRefreshView;

  /**
   * Takes the twelve view references in the order the subclass supplies them; swapping two of the
   * same type would compile but wire the wrong views.
   */
  public ItemThreadFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView emtyTjRecy, SmartRefreshLayout emtyTjRefresh,
      TextView emtyTjTipTv, RoundTextView itemCreativePostThreadBtn,
      LinearLayout itemCreativeThreadEmptyView, CommonEmptyViewLayoutBinding itemLikeEmepty,
      CoordinatorLayout itemLikeEmeptyView, CommonEmptyViewLayoutBinding itemtCreateThreadEmptyView,
      RelativeLayout itemtEmpty, CommonEmptyViewLayoutBinding itemtEmptyView,
      RecyclerView itemtRecyView, SmartRefreshLayout itemtRefreshView) {
    // Registers the component, root and observed-field count with ViewDataBinding before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emtyTjRecy = emtyTjRecy;
    this.emtyTjRefresh = emtyTjRefresh;
    this.emtyTjTipTv = emtyTjTipTv;
    this.itemCreativePostThreadBtn = itemCreativePostThreadBtn;
    this.itemCreativeThreadEmptyView = itemCreativeThreadEmptyView;
    this.itemLikeEmepty = itemLikeEmepty;
    this.itemLikeEmeptyView = itemLikeEmeptyView;
    this.itemtCreateThreadEmptyView = itemtCreateThreadEmptyView;
    this.itemtEmpty = itemtEmpty;
    this.itemtEmptyView = itemtEmptyView;
    this.itemtRecyView = itemtRecyView;
    this.itemtRefreshView = itemtRefreshView;
  }

  public static ItemThreadFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so all inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemThreadFragmentLayoutBinding inflate(LayoutInflater inflater) {
    // Produces a detached view, since the overload it calls passes no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemThreadFragmentLayoutBinding bind(View view) {
    // Binds an existing view through the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaches the new view to root only when attachToRoot is true; the cast relies on the id
    // belonging to a binding of this type.
    return (ItemThreadFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558647, root, attachToRoot, component)
    ;
  }

  @Deprecated
  public static ItemThreadFragmentLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root, LayoutInflater ignores the root element's layout params.
    return (ItemThreadFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558647, null, false, component)
    ;
  }

  @Deprecated
  public static ItemThreadFragmentLayoutBinding bind(View view, Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (ItemThreadFragmentLayoutBinding) ViewDataBinding.bind(component, view, 2131558647);
  }
}
