/*
 * Gives typed access to the views of activity_ex_change_main: a RecyclerView inside a
 * SmartRefreshLayout, two included layouts exposed as their own bindings (an empty view and a
 * title bar), and a ConstraintLayout held as main. inflate builds the tree from that layout and
 * bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that name the layout id.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.club.R;

/**
 * Abstract, so an instance is always a subclass that supplies the views to the constructor.
 */
public abstract class ActivityExChangeMainBinding extends ViewDataBinding {
    /**
     * Holds an included layout's binding, so its inner views are reached through it rather than
     * directly.
     */
    public final CommonEmptyViewLayoutBinding exchangeLogEmptyView;
    public final RecyclerView exchangeLogRecy;
    public final SmartRefreshLayout exchangeLogRefreshView;
    public final ConstraintLayout main;
    /**
     * Also an included layout's binding, despite the prize prefix in its name.
     */
    public final CommonTitleLayoutBinding prizeLogTitleView;

    /**
     * The five view arguments are stored in the order declared and never reassigned.
     */
    public ActivityExChangeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyViewLayoutBinding exchangeLogEmptyView, RecyclerView exchangeLogRecy, SmartRefreshLayout exchangeLogRefreshView, ConstraintLayout main, CommonTitleLayoutBinding prizeLogTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exchangeLogEmptyView = exchangeLogEmptyView;
        this.exchangeLogRecy = exchangeLogRecy;
        this.exchangeLogRefreshView = exchangeLogRefreshView;
        this.main = main;
        this.prizeLogTitleView = prizeLogTitleView;
    }

    /**
     * attachToRoot true adds the tree to root. When it is false, root only supplies layout
     * parameters.
     */
    public static ActivityExChangeMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExChangeMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExChangeMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Ties this class to R.layout.activity_ex_change_main, so the layout and these fields must
        // change together.
        return ViewDataBinding.<ActivityExChangeMainBinding>inflateInternal(inflater, R.layout.activity_ex_change_main, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityExChangeMainBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false gives a detached tree.
        return ViewDataBinding.<ActivityExChangeMainBinding>inflateInternal(inflater, R.layout.activity_ex_change_main, null, false, component);
    }

    public static ActivityExChangeMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExChangeMainBinding bind(View view, Object component) {
        // The cast narrows the general result, and the layout id selects which binding is built
        // for the view.
        return (ActivityExChangeMainBinding)bind(component, view, R.layout.activity_ex_change_main);
    }
}
