/*
 * Declares the data binding type for layout home_hot_item_fragment_layout, with references to six
 * parts, one being the binding of an included empty-state layout. The bind and inflate overloads
 * delegate to ViewDataBinding.bind and ViewDataBinding.inflateInternal with this layout id. They
 * fill in DataBindingUtil's default component when none is given and cast the result to this
 * abstract type. A concrete subclass supplies the six references through the public constructor.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.PriorityCoordinatorLayout;
import com.vivo.club.R;
import com.vivo.tablayou_lib.SlidingTabLayout;

public abstract class HomeHotItemFragmentLayoutBinding extends ViewDataBinding {
    public final AppBarLayout hotConverFragAppBar;
    public final PriorityCoordinatorLayout hotConverFragCoorView;
    public final CollapsingToolbarLayout hotConverFragToolbar;
    public final ViewPager2 hotConverFragViewPager;
    /**
     * Holds the included layout's binding rather than a View, so the views inside that layout are
     * reached through this object.
     */
    public final CommonEmptyViewLayoutBinding hotConverFraglEmptView;
    public final SlidingTabLayout hotConverFraglTabView;

    /**
     * Same as bind(view, component) with DataBindingUtil's default component.
     */
    public static HomeHotItemFragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeHotItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHotItemFragmentLayoutBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for this view as layout home_hot_item_fragment_layout; the cast
        // requires that layout to map to a subclass of this class.
        return (HomeHotItemFragmentLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_hot_item_fragment_layout);
    }

    public static HomeHotItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument form with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHotItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates into viewGroup, adds the root only when attachToParent is true, then binds it.
        return (HomeHotItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_hot_item_fragment_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static HomeHotItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Same as the four-argument form with no parent and no attachment.
        return (HomeHotItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_hot_item_fragment_layout, null, false, bindingComponent);
    }

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the other
     * arguments are stored as given in the final fields.
     */
    public HomeHotItemFragmentLayoutBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout hotConverFragAppBar, PriorityCoordinatorLayout hotConverFragCoorView, CollapsingToolbarLayout hotConverFragToolbar, ViewPager2 hotConverFragViewPager, CommonEmptyViewLayoutBinding hotConverFraglEmptView, SlidingTabLayout hotConverFraglTabView) {
        super(bindingComponent, view, localFieldCount);
        this.hotConverFragAppBar = hotConverFragAppBar;
        this.hotConverFragCoorView = hotConverFragCoorView;
        this.hotConverFragToolbar = hotConverFragToolbar;
        this.hotConverFragViewPager = hotConverFragViewPager;
        this.hotConverFraglEmptView = hotConverFraglEmptView;
        this.hotConverFraglTabView = hotConverFraglTabView;
    }
}
