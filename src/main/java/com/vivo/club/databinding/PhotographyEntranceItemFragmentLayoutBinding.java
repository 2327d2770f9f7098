/*
 * Typed handle for the photography_entrance_item_fragment_layout data-binding layout. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * that layout id, and casts the result to this type. A subclass constructor supplies the two child
 * views kept in the public fields. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component as a plain Object.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.club.R;

public abstract class PhotographyEntranceItemFragmentLayoutBinding extends ViewDataBinding {
    public final RecyclerView photoEntrItemRecy;
    public final SmartRefreshLayout photoEntrItemSmartView;

    public static PhotographyEntranceItemFragmentLayoutBinding bind(View view) {
        // The default component is read on every call, so a component installed later through
        // DataBindingUtil applies to bindings made after that point.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotographyEntranceItemFragmentLayoutBinding bind(View view, Object dataBindingComponent) {
        return (PhotographyEntranceItemFragmentLayoutBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.photography_entrance_item_fragment_layout);
    }

    public static PhotographyEntranceItemFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PhotographyEntranceItemFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. When attachToRoot is true the inflated layout
        // is added to root, and root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotographyEntranceItemFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The layout id is fixed here, so every inflate path builds the same hierarchy; only the
        // parent, the attachment and the component vary.
        return (PhotographyEntranceItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photography_entrance_item_fragment_layout, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    public static PhotographyEntranceItemFragmentLayoutBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return (PhotographyEntranceItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photography_entrance_item_fragment_layout, null, false, dataBindingComponent);
    }

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks. The
     * two views arrive already looked up from the inflated hierarchy and are stored unchanged.
     */
    public PhotographyEntranceItemFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoEntrItemRecy = recyclerView;
        this.photoEntrItemSmartView = smartRefreshLayout;
    }
}
