/*
 * Declares the typed view fields of a data-binding layout: three RoundTextView buttons, a title
 * TextView, a SmartRefreshLayout, a RecyclerView, a RoundLinearLayout, a ConstraintLayout and an
 * included empty-view binding. It also offers static factories that create or attach an instance.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to an overload taking Object. That overload calls ViewDataBinding.bind or
 * inflateInternal with this class's layout id and casts the result to this abstract type.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class ConverDetailItemFragmentLayoutBinding extends ViewDataBinding {
    public final RoundTextView converDetailItemFraDefultBtn;
    /**
     * Holds the binding of an included layout rather than a View;
     * ConverDetailItemFragmentLayoutBindingImpl passes null here when that slot was not found.
     */
    public final CommonEmptyViewLayoutBinding converDetailItemFraEmpty;
    public final RoundTextView converDetailItemFraHotBtn;
    public final RoundTextView converDetailItemFraNewBtn;
    public final SmartRefreshLayout converDetailItemFraRefresh;
    public final TextView converDetailItemFraTitleTv;
    public final RecyclerView converDetailItemRecy;
    public final RoundLinearLayout converDetailItemTagView;
    public final ConstraintLayout converDetailItemTitleView;

    public static ConverDetailItemFragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConverDetailItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConverDetailItemFragmentLayoutBinding bind(View view, Object obj) {
        // Both bind overloads end here; obj is the binding component, passed on untyped, and the
        // runtime's result is cast to this class.
        return (ConverDetailItemFragmentLayoutBinding) ViewDataBinding.bind(obj, view, 2131558492);
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static ConverDetailItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConverDetailItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ConverDetailItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558492, viewGroup, z, obj);
    }

    @Deprecated
    public static ConverDetailItemFragmentLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment, so the root receives no layout params from a
        // container.
        return (ConverDetailItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558492, (ViewGroup) null, false, obj);
    }

    /**
     * Parameter order is the contract with the concrete subclass. Three parameters share the type
     * RoundTextView, so a swap still compiles but wires the wrong button. i is the
     * observable-field count handed to ViewDataBinding; the subclass passes 0.
     */
    public ConverDetailItemFragmentLayoutBinding(Object obj, View view, int i, RoundTextView converDetailItemFraDefultBtn2, CommonEmptyViewLayoutBinding converDetailItemFraEmpty2, RoundTextView converDetailItemFraHotBtn2, RoundTextView converDetailItemFraNewBtn2, SmartRefreshLayout converDetailItemFraRefresh2, TextView converDetailItemFraTitleTv2, RecyclerView converDetailItemRecy2, RoundLinearLayout converDetailItemTagView2, ConstraintLayout converDetailItemTitleView2) {
        super(obj, view, i);
        this.converDetailItemFraDefultBtn = converDetailItemFraDefultBtn2;
        this.converDetailItemFraEmpty = converDetailItemFraEmpty2;
        this.converDetailItemFraHotBtn = converDetailItemFraHotBtn2;
        this.converDetailItemFraNewBtn = converDetailItemFraNewBtn2;
        this.converDetailItemFraRefresh = converDetailItemFraRefresh2;
        this.converDetailItemFraTitleTv = converDetailItemFraTitleTv2;
        this.converDetailItemRecy = converDetailItemRecy2;
        this.converDetailItemTagView = converDetailItemTagView2;
        this.converDetailItemTitleView = converDetailItemTitleView2;
    }
}
