/*
 * Gives typed access to the three views of activity_creative_main_layout: a SlidingTabLayout, a
 * ViewPager2, and a LinearLayout held as main. inflate creates a new tree from that layout, and
 * bind wraps a view that already holds it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call the
 * ViewDataBinding helpers with the layout id.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.vivo.club.R;
import com.vivo.tablayou_lib.SlidingTabLayout;

public abstract class ActivityCreativeMainLayoutBinding extends ViewDataBinding {
    public final SlidingTabLayout creativeTabLayout;
    public final ViewPager2 creativeViewPager;
    public final LinearLayout main;

    /**
     * Fields are assigned in argument order and never reassigned, so a subclass must pass the
     * views in this order.
     */
    public ActivityCreativeMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout creativeTabLayout, ViewPager2 creativeViewPager, LinearLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creativeTabLayout = creativeTabLayout;
        this.creativeViewPager = creativeViewPager;
        this.main = main;
    }

    /**
     * attachToRoot true adds the new tree to root. When it is false, root only supplies layout
     * parameters.
     */
    public static ActivityCreativeMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreativeMainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreativeMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCreativeMainLayoutBinding>inflateInternal(inflater, R.layout.activity_creative_main_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCreativeMainLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false returns a detached tree.
        return ViewDataBinding.<ActivityCreativeMainLayoutBinding>inflateInternal(inflater, R.layout.activity_creative_main_layout, null, false, component);
    }

    public static ActivityCreativeMainLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreativeMainLayoutBinding bind(View view, Object component) {
        // The cast narrows the general ViewDataBinding result. The layout id selects which binding
        // is built.
        return (ActivityCreativeMainLayoutBinding)bind(component, view, R.layout.activity_creative_main_layout);
    }
}
