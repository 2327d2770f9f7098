/*
 * Declares typed handles for a layout that holds three RoundTextView buttons, a refresh layout
 * with a RecyclerView, a title TextView, a LinearLayout container and an optional empty-view
 * binding. It also provides the static ways to get such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the inherited bind, each with
 * the same layout resource id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor,
 * which a subclass calls with views it has already located.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class HomeSearchReslutThreadFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView ItemThreadSearchDefultBtn;
    @NonNull
    public final RoundTextView ItemThreadSearchHotBtn;
    @NonNull
    public final RoundTextView ItemThreadSearchNewBtn;

    /**
     * Holds the binding of an included empty-view layout, or null when that child is missing from
     * the hierarchy, so check it before use.
     */
    @Nullable
    public final CommonEmptyViewLayoutBinding searchResultThreadEmptyView;
    @NonNull
    public final LinearLayout searchResultThreadHaveView;
    @NonNull
    public final RecyclerView searchResultThreadRecy;
    @NonNull
    public final SmartRefreshLayout searchResultThreadRefreshView;
    @NonNull
    public final TextView searchResultThreadTitleTv;

    /** Static methods */
    @NonNull
    public static HomeSearchReslutThreadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, and hands off to the two-argument deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchReslutThreadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Even when it is not attached,
        // a non-null root supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearchReslutThreadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is typed as Object and passed on unchanged. The cast relies on
        // inflateInternal returning the binding for this layout id.
        return (HomeSearchReslutThreadFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558622, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HomeSearchReslutThreadFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout parameters of the layout's root element are not
        // applied until the caller adds the view to a container.
        return (HomeSearchReslutThreadFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558622, null, false, bindingComponent);
    }

    @NonNull
    public static HomeSearchReslutThreadFragmentLayoutBinding bind(@NonNull View view) {
        // For a view that is already inflated: it makes no new views and only wraps the existing
        // hierarchy with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HomeSearchReslutThreadFragmentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflateInternal, so bind and inflate produce the same binding
        // type for this layout.
        return (HomeSearchReslutThreadFragmentLayoutBinding)bind(bindingComponent, view, 2131558622);
    }

    /**
     * The parameter order fixes the argument order a subclass must use. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    public HomeSearchReslutThreadFragmentLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull RoundTextView ItemThreadSearchDefultBtn, @NonNull RoundTextView ItemThreadSearchHotBtn,
            @NonNull RoundTextView ItemThreadSearchNewBtn, @Nullable CommonEmptyViewLayoutBinding searchResultThreadEmptyView,
            @NonNull LinearLayout searchResultThreadHaveView, @NonNull RecyclerView searchResultThreadRecy,
            @NonNull SmartRefreshLayout searchResultThreadRefreshView, @NonNull TextView searchResultThreadTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button fields start with a capital letter, so refer to them exactly as spelled.
        this.ItemThreadSearchDefultBtn = ItemThreadSearchDefultBtn;
        this.ItemThreadSearchHotBtn = ItemThreadSearchHotBtn;
        this.ItemThreadSearchNewBtn = ItemThreadSearchNewBtn;
        this.searchResultThreadEmptyView = searchResultThreadEmptyView;
        this.searchResultThreadHaveView = searchResultThreadHaveView;
        this.searchResultThreadRecy = searchResultThreadRecy;
        this.searchResultThreadRefreshView = searchResultThreadRefreshView;
        this.searchResultThreadTitleTv = searchResultThreadTitleTv;
    }

}
