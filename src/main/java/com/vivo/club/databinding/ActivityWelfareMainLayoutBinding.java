/*
 * Declares the typed handles of the welfare screen, with its app bar, tab strip, pager and
 * included title bar, plus the static entry points that produce them. bind wraps an inflated view,
 * and inflate creates the tree either detached or under a given parent. Both routes reach
 * ViewDataBinding with one layout constant and cast the result to this type, and the subclass
 * fills the final fields through the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

public abstract class ActivityWelfareMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final AppBarLayout welfareAppbar;
    @NonNull
    public final ImageView welfareSearchIv;
    @NonNull
    public final SlidingTabLayout welfareTabLalyout;
    /**
     * A binding of an included title layout, not a view; reach its children through it.
     */
    @NonNull
    public final CommonTitleLayoutBinding welfareTitleView;
    @NonNull
    public final ConstraintLayout welfareTopView;
    @NonNull
    public final ViewPager2 welfareViewPager;

    /**
     * main and welfareTopView are both ConstraintLayout, so passing them swapped still compiles;
     * callers must keep this order.
     */
    public ActivityWelfareMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout main
            , AppBarLayout welfareAppbar
            , ImageView welfareSearchIv
            , SlidingTabLayout welfareTabLalyout
            , CommonTitleLayoutBinding welfareTitleView
            , ConstraintLayout welfareTopView
            , ViewPager2 welfareViewPager
    ) {
        // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.welfareAppbar = welfareAppbar;
        this.welfareSearchIv = welfareSearchIv;
        this.welfareTabLalyout = welfareTabLalyout;
        this.welfareTitleView = welfareTitleView;
        this.welfareTopView = welfareTopView;
        this.welfareViewPager = welfareViewPager;
    }


    @NonNull
    public static ActivityWelfareMainLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareMainLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from this layout; the same constant appears in both
        // inflate paths and must match.
        return (ActivityWelfareMainLayoutBinding) bind(bindingComponent, view, 2131558473);
    }

    @NonNull
    public static ActivityWelfareMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false: the root is returned detached and ignores parent
        // layout params.
        return (ActivityWelfareMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558473, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWelfareMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A non-null parent supplies layout params for the root; attachToParent true also adds the
        // root to it.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Same constant as bind, so a tree inflated here can be bound again later.
        return (ActivityWelfareMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558473, viewGroup, attachToParent, bindingComponent);
    }
}
