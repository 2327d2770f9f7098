/*
 * Holds the two views of main_home_tab_curated_item_fragment_layout and the static ways to obtain
 * them. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and MainHomeTabCuratedItemFragmentLayoutBindingImpl
 * supplies the views through the protected constructor.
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
import com.vivo.club.R;

/**
 * Binding of main_home_tab_curated_item_fragment_layout: the curated feed list inside its refresh layout.
 */
public abstract class MainHomeTabCuratedItemFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout homeCuratedRefreshView;

    @NonNull
    public final RecyclerView homeCuratedRecy;


    /**
     * The views arrive in the order refresh layout, then list; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected MainHomeTabCuratedItemFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout homeCuratedRefreshView, RecyclerView homeCuratedRecy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeCuratedRefreshView = homeCuratedRefreshView;
        this.homeCuratedRecy = homeCuratedRecy;
    }

    @NonNull
    public static MainHomeTabCuratedItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainHomeTabCuratedItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainHomeTabCuratedItemFragmentLayoutBinding>inflateInternal(inflater, R.layout.main_home_tab_curated_item_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainHomeTabCuratedItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainHomeTabCuratedItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given a container's layout params.
        return ViewDataBinding.<MainHomeTabCuratedItemFragmentLayoutBinding>inflateInternal(inflater, R.layout.main_home_tab_curated_item_fragment_layout, null, false, component);
    }

    /**
     * The view must come from this layout, since the result is cast to this binding.
     */
    public static MainHomeTabCuratedItemFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainHomeTabCuratedItemFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainHomeTabCuratedItemFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.main_home_tab_curated_item_fragment_layout);
    }
}
