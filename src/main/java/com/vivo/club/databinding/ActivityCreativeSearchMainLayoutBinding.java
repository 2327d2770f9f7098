/*
 * Gives typed access to the views of activity_creative_search_main_layout: the search bar
 * controls, a refreshable result area with tabs and a pager, an included empty-state binding, and
 * a root held as main. inflate builds the tree from that layout, and bind wraps one that already
 * exists. Both routes end in the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The shorter forms only add DataBindingUtil.getDefaultComponent(). Once set, the
 * references stay fixed.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.club.R;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Abstract, so only a subclass that has located the views can create an instance.
 */
public abstract class ActivityCreativeSearchMainLayoutBinding extends ViewDataBinding {
    public final ImageView createSearchBackIv;
    public final RoundTextView createSearchBtn;
    public final ImageView createSearchClearBtn;
    public final RoundEditext createSearchInput;
    public final SmartRefreshLayout createSearchRefresh;
    public final LinearLayout createSearchResultView;
    public final SlidingTabLayout createSearchTabLayout;
    public final ConstraintLayout createSearchView;
    public final ViewPager2 createSearchViewPager;
    public final ImageView createSearchiv;
    /**
     * An included layout's binding rather than a view. The subclass passes null when the include's
     * root is missing, so check it before use.
     */
    public final CommonEmptyViewLayoutBinding emptyView;
    /**
     * The concrete subclass fills this from slot 0, the root of the inflated tree.
     */
    public final ConstraintLayout main;

    /**
     * The twelve view arguments are stored in the same order as the fields, so the order of
     * positional arguments matters.
     */
    public ActivityCreativeSearchMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView createSearchBackIv, RoundTextView createSearchBtn, ImageView createSearchClearBtn, RoundEditext createSearchInput, SmartRefreshLayout createSearchRefresh, LinearLayout createSearchResultView, SlidingTabLayout createSearchTabLayout, ConstraintLayout createSearchView, ViewPager2 createSearchViewPager, ImageView createSearchiv, CommonEmptyViewLayoutBinding emptyView, ConstraintLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createSearchBackIv = createSearchBackIv;
        this.createSearchBtn = createSearchBtn;
        this.createSearchClearBtn = createSearchClearBtn;
        this.createSearchInput = createSearchInput;
        this.createSearchRefresh = createSearchRefresh;
        this.createSearchResultView = createSearchResultView;
        this.createSearchTabLayout = createSearchTabLayout;
        this.createSearchView = createSearchView;
        this.createSearchViewPager = createSearchViewPager;
        this.createSearchiv = createSearchiv;
        this.emptyView = emptyView;
        this.main = main;
    }

    /**
     * attachToRoot true adds the tree to root. When it is false, root only supplies layout
     * parameters.
     */
    public static ActivityCreativeSearchMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, through the component overload below.
     */
    public static ActivityCreativeSearchMainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds this class to R.layout.activity_creative_search_main_layout, so the layout and the
     * fields must change together.
     */
    @Deprecated
    public static ActivityCreativeSearchMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCreativeSearchMainLayoutBinding>inflateInternal(inflater, R.layout.activity_creative_search_main_layout, root, attachToRoot, component);
    }

    /**
     * A null parent with false yields a detached tree.
     */
    @Deprecated
    public static ActivityCreativeSearchMainLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCreativeSearchMainLayoutBinding>inflateInternal(inflater, R.layout.activity_creative_search_main_layout, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating.
     */
    public static ActivityCreativeSearchMainLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the general ViewDataBinding result to this type.
     */
    @Deprecated
    public static ActivityCreativeSearchMainLayoutBinding bind(View view, Object component) {
        return (ActivityCreativeSearchMainLayoutBinding)bind(component, view, R.layout.activity_creative_search_main_layout);
    }
}
