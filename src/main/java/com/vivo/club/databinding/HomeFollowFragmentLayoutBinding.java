/*
 * Declares the data binding type for layout home_follow_fragment_layout, with public final
 * references to nine of its parts, one being the binding of an included empty-state layout. The
 * static bind and inflate methods route through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the layout id. They use DataBindingUtil's default component
 * when the caller gives none and cast the result to this type. The class is abstract, so the
 * object returned is a concrete subclass that supplies the nine references through the public
 * constructor.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.club.R;

public abstract class HomeFollowFragmentLayoutBinding extends ViewDataBinding {
    public final AppBarLayout homeFollowEmptyAppBar;
    public final CoordinatorLayout homeFollowEmptyTotalView;
    public final RoundLinearLayout homeFollowEmptyUserView;
    /**
     * Unlike the other fields this is a binding object for an included layout, not a View, and it
     * is null when the subclass passes null for it.
     */
    public final CommonEmptyViewLayoutBinding homeFollowEmptyView;
    public final RecyclerView homeFollowFansRecy;
    public final RelativeLayout homeFollowMoreView;
    public final RecyclerView homeFollowRecy;
    public final SmartRefreshLayout homeFollowRefresh;
    public final RecyclerView homeFollowThreadRecy;

    public static HomeFollowFragmentLayoutBinding bind(View view) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFollowFragmentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFollowFragmentLayoutBinding bind(View view, Object bindingComponent) {
        // Asks the data binding library for this view's binding as layout
        // home_follow_fragment_layout; the cast holds only if that layout maps to a subclass of
        // this class.
        return (HomeFollowFragmentLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_follow_fragment_layout);
    }

    public static HomeFollowFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument overload, using the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFollowFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout into viewGroup, attaching it only when
        // attachToParent is true, and binds the result.
        return (HomeFollowFragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_follow_fragment_layout, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static HomeFollowFragmentLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (HomeFollowFragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_follow_fragment_layout, null, false, bindingComponent);
    }

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks; the other arguments are stored unchanged in the final fields.
     */
    public HomeFollowFragmentLayoutBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout homeFollowEmptyAppBar, CoordinatorLayout homeFollowEmptyTotalView, RoundLinearLayout homeFollowEmptyUserView, CommonEmptyViewLayoutBinding homeFollowEmptyView, RecyclerView homeFollowFansRecy, RelativeLayout homeFollowMoreView, RecyclerView homeFollowRecy, SmartRefreshLayout homeFollowRefresh, RecyclerView homeFollowThreadRecy) {
        super(bindingComponent, view, localFieldCount);
        this.homeFollowEmptyAppBar = homeFollowEmptyAppBar;
        this.homeFollowEmptyTotalView = homeFollowEmptyTotalView;
        this.homeFollowEmptyUserView = homeFollowEmptyUserView;
        this.homeFollowEmptyView = homeFollowEmptyView;
        this.homeFollowFansRecy = homeFollowFansRecy;
        this.homeFollowMoreView = homeFollowMoreView;
        this.homeFollowRecy = homeFollowRecy;
        this.homeFollowRefresh = homeFollowRefresh;
        this.homeFollowThreadRecy = homeFollowThreadRecy;
    }
}
