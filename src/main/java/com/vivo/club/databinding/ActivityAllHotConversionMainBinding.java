/*
 * Gives typed access to the views of the activity_all_hot_conversion_main layout, plus the static
 * entry points that produce a binding for it. The inflate overloads build a new view tree from
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that already
 * shows the layout. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which are the ones that name
 * the layout id. Apart from the view references, which are fixed once at construction, the class
 * holds no state.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.club.R;

/**
 * Abstract, so an instance always comes from a subclass that finds the views and passes them to
 * the constructor. Every field is final, so the references cannot change after construction.
 */
public abstract class ActivityAllHotConversionMainBinding extends ViewDataBinding {
    public final LinearLayout allHotConversionDefultView;
    public final RoundEditext allHotConversionEdit;
    public final ImageView allHotConversionEditClear;
    public final RoundConstraintLayout allHotConversionEditView;
    public final RecyclerView allHotConversionLeftRecy;
    public final SmartRefreshLayout allHotConversionLeftRefresh;
    /**
     * Holds the binding of an included layout rather than a plain view, so its child views are
     * reached through that binding. The concrete subclass passes null here when the include's root
     * is not found.
     */
    public final CommonEmptyViewLayoutBinding allHotConversionRightEmptyView;
    public final RecyclerView allHotConversionRightRecy;
    public final SmartRefreshLayout allHotConversionRightRefresh;
    public final LinearLayout allHotConversionSearchNoResultView;
    public final RecyclerView allHotConversionSearchRecy;
    public final SmartRefreshLayout allHotConversionSearchView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The remaining arguments are stored in
     * declaration order, so a caller must pass them positionally in exactly this sequence.
     */
    public ActivityAllHotConversionMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allHotConversionDefultView, RoundEditext allHotConversionEdit, ImageView allHotConversionEditClear, RoundConstraintLayout allHotConversionEditView, RecyclerView allHotConversionLeftRecy, SmartRefreshLayout allHotConversionLeftRefresh, CommonEmptyViewLayoutBinding allHotConversionRightEmptyView, RecyclerView allHotConversionRightRecy, SmartRefreshLayout allHotConversionRightRefresh, LinearLayout allHotConversionSearchNoResultView, RecyclerView allHotConversionSearchRecy, SmartRefreshLayout allHotConversionSearchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allHotConversionDefultView = allHotConversionDefultView;
        this.allHotConversionEdit = allHotConversionEdit;
        this.allHotConversionEditClear = allHotConversionEditClear;
        this.allHotConversionEditView = allHotConversionEditView;
        this.allHotConversionLeftRecy = allHotConversionLeftRecy;
        this.allHotConversionLeftRefresh = allHotConversionLeftRefresh;
        this.allHotConversionRightEmptyView = allHotConversionRightEmptyView;
        this.allHotConversionRightRecy = allHotConversionRightRecy;
        this.allHotConversionRightRefresh = allHotConversionRightRefresh;
        this.allHotConversionSearchNoResultView = allHotConversionSearchNoResultView;
        this.allHotConversionSearchRecy = allHotConversionSearchRecy;
        this.allHotConversionSearchView = allHotConversionSearchView;
    }

    /**
     * Adds the default binding component and delegates. attachToRoot works as in LayoutInflater:
     * when true the new tree is added to root, and when false root only supplies layout
     * parameters.
     */
    public static ActivityAllHotConversionMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, going through the component overload below.
     */
    public static ActivityAllHotConversionMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the target of the non-deprecated three-argument overload. It ties this class to
     * R.layout.activity_all_hot_conversion_main, so the layout resource and these fields must
     * change together.
     */
    @Deprecated
    public static ActivityAllHotConversionMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAllHotConversionMainBinding>inflateInternal(inflater, R.layout.activity_all_hot_conversion_main, root, attachToRoot, component);
    }

    /**
     * A null parent with false yields a detached tree, so no layout parameters from a parent are
     * applied.
     */
    @Deprecated
    public static ActivityAllHotConversionMainBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAllHotConversionMainBinding>inflateInternal(inflater, R.layout.activity_all_hot_conversion_main, null, false, component);
    }

    /**
     * Wraps an existing view that already holds this layout instead of inflating a new one.
     */
    public static ActivityAllHotConversionMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllHotConversionMainBinding bind(View view, Object component) {
        // The inherited bind returns a general ViewDataBinding, so the cast narrows it. The layout
        // id tells the library which binding to build for the view.
        return (ActivityAllHotConversionMainBinding)bind(component, view, R.layout.activity_all_hot_conversion_main);
    }
}
