/*
 * Declares typed handles for a layout with a refresh layout, a RecyclerView, a title TextView, a
 * LinearLayout container and an optional empty-view binding, plus static factories for that
 * binding. The two inflate overloads without a component, and the one-argument bind, add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or the inherited bind with one shared layout resource id
 * and cast the result to this type. A subclass supplies already located views to the constructor,
 * which stores each one in a final field.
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

public abstract class HomeSearchResultActiveFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Null when the included empty-view root is not in the hierarchy, so callers must check it
     * before reaching its views.
     */
    @Nullable
    public final CommonEmptyViewLayoutBinding searchResultActiveEmptyView;
    @NonNull
    public final LinearLayout searchResultActiveHaveView;
    @NonNull
    public final RecyclerView searchResultActiveRecy;
    @NonNull
    public final SmartRefreshLayout searchResultActiveRefreshView;
    @NonNull
    public final TextView searchResultActiveTitleTv;

    /** Static methods */
    @NonNull
    public static HomeSearchResultActiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchResultActiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed. In that case attachToRoot has no parent to attach to and layout
        // parameters are not taken from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearchResultActiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All four inflate overloads reach this call or the one below, both with the same layout
        // id.
        return (HomeSearchResultActiveFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558623, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HomeSearchResultActiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (HomeSearchResultActiveFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558623, null, false, bindingComponent);
    }

    @NonNull
    public static HomeSearchResultActiveFragmentLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view hierarchy rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HomeSearchResultActiveFragmentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the inherited bind returning the binding that belongs to this layout
        // id.
        return (HomeSearchResultActiveFragmentLayoutBinding)bind(bindingComponent, view, 2131558623);
    }

    /**
     * Subclasses must pass arguments in this order. _localFieldCount is the number of observable
     * fields the base class tracks for change callbacks.
     */
    public HomeSearchResultActiveFragmentLayoutBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount,
            @Nullable CommonEmptyViewLayoutBinding searchResultActiveEmptyView,
            @NonNull LinearLayout searchResultActiveHaveView,
            @NonNull RecyclerView searchResultActiveRecy,
            @NonNull SmartRefreshLayout searchResultActiveRefreshView,
            @NonNull TextView searchResultActiveTitleTv) {
        // The base class records the component, the root and the field count before any handle is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultActiveEmptyView = searchResultActiveEmptyView;
        this.searchResultActiveHaveView = searchResultActiveHaveView;
        this.searchResultActiveRecy = searchResultActiveRecy;
        this.searchResultActiveRefreshView = searchResultActiveRefreshView;
        this.searchResultActiveTitleTv = searchResultActiveTitleTv;
    }

}
