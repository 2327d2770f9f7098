/*
 * Declares typed handles for a layout that combines a refresh layout, a NestedScrollView and five
 * optional included bindings: activity, empty view, hot-conversation, user and thread. It also
 * provides the static inflate and bind entry points. The convenience overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with a single layout resource id and cast
 * the result. All fields are final and set once by the constructor from views a subclass has
 * already located.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public abstract class HomeSearchResultCompositeFragmentLayoutBinding extends ViewDataBinding {
    @Nullable
    public final CompositeAdapterItemActiveLayoutBinding compositeActivityView;
    @Nullable
    public final CommonEmptyViewLayoutBinding compositeEmptyView;
    @NonNull
    public final NestedScrollView compositeHaveView;
    @Nullable
    public final CompositeAdapterItemHotConverLayoutBinding compositeHotConverView;
    @NonNull
    public final SmartRefreshLayout compositeRefreshView;
    @Nullable
    public final CompositeAdapterItemUserLayoutBinding compositeUserView;
    /**
     * The lower-case t in compositethreadView is the actual field name, so refer to it as spelled.
     */
    @Nullable
    public final CompositeAdapterItemThreadLayoutBinding compositethreadView;

    /** Static methods */
    @NonNull
    public static HomeSearchResultCompositeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSearchResultCompositeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the inflated view its layout parameters, and attachToRoot decides
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSearchResultCompositeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as Object and pass it on unchanged.
        return (HomeSearchResultCompositeFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558624, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HomeSearchResultCompositeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The same as the four-argument form with a null root and no attaching.
        return (HomeSearchResultCompositeFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131558624, null, false, bindingComponent);
    }

    @NonNull
    public static HomeSearchResultCompositeFragmentLayoutBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HomeSearchResultCompositeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Shares its layout id with the inflate overloads, so every entry point yields this
        // binding type.
        return (HomeSearchResultCompositeFragmentLayoutBinding)bind(bindingComponent, view, 2131558624);
    }

    /**
     * The seven handles follow this parameter order, and a subclass has to match it when it calls
     * this constructor.
     */
    public HomeSearchResultCompositeFragmentLayoutBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount,
            @Nullable CompositeAdapterItemActiveLayoutBinding compositeActivityView,
            @Nullable CommonEmptyViewLayoutBinding compositeEmptyView,
            @NonNull NestedScrollView compositeHaveView,
            @Nullable CompositeAdapterItemHotConverLayoutBinding compositeHotConverView,
            @NonNull SmartRefreshLayout compositeRefreshView,
            @Nullable CompositeAdapterItemUserLayoutBinding compositeUserView,
            @Nullable CompositeAdapterItemThreadLayoutBinding compositethreadView) {
        // The base class takes the component, the root and the count of observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.compositeActivityView = compositeActivityView;
        this.compositeEmptyView = compositeEmptyView;
        this.compositeHaveView = compositeHaveView;
        this.compositeHotConverView = compositeHotConverView;
        this.compositeRefreshView = compositeRefreshView;
        this.compositeUserView = compositeUserView;
        this.compositethreadView = compositethreadView;
    }

}
