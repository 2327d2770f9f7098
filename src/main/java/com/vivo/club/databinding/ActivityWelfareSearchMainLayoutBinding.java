/*
 * Declares the typed handles of the welfare search screen: the input row with its back, clear and
 * search controls, the refreshable result list, and the included empty-state layout. It also
 * provides the static entry points that create them. bind wraps an inflated view and inflate
 * creates the tree, and both go through ViewDataBinding with one shared layout constant and cast
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the handles through
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class ActivityWelfareSearchMainLayoutBinding extends ViewDataBinding {
    /**
     * A binding of an included empty-state layout, not a view; reach its children through it.
     */
    @NonNull
    public final CommonEmptyViewLayoutBinding emptyView;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final ImageView welfareSearchBackIv;
    @NonNull
    public final RoundTextView welfareSearchBtn;
    @NonNull
    public final ImageView welfareSearchClearBtn;
    @NonNull
    public final RoundEditext welfareSearchInput;
    @NonNull
    public final RecyclerView welfareSearchRecy;
    @NonNull
    public final SmartRefreshLayout welfareSearchRefresh;
    @NonNull
    public final ConstraintLayout welfareSearchView;
    /**
     * Distinct from welfareSearchBackIv; the two differ only in the word Back, so check which one
     * a caller needs.
     */
    @NonNull
    public final ImageView welfareSearchiv;

    /**
     * Four ImageView-typed arguments and two ConstraintLayouts share types. A swap between them
     * still compiles, so this order must match the subclass's super call.
     */
    public ActivityWelfareSearchMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonEmptyViewLayoutBinding emptyView
            , ConstraintLayout main
            , ImageView welfareSearchBackIv
            , RoundTextView welfareSearchBtn
            , ImageView welfareSearchClearBtn
            , RoundEditext welfareSearchInput
            , RecyclerView welfareSearchRecy
            , SmartRefreshLayout welfareSearchRefresh
            , ConstraintLayout welfareSearchView
            , ImageView welfareSearchiv
    ) {
        // _localFieldCount goes to the base class, which sizes its observed-field table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.main = main;
        this.welfareSearchBackIv = welfareSearchBackIv;
        this.welfareSearchBtn = welfareSearchBtn;
        this.welfareSearchClearBtn = welfareSearchClearBtn;
        this.welfareSearchInput = welfareSearchInput;
        this.welfareSearchRecy = welfareSearchRecy;
        this.welfareSearchRefresh = welfareSearchRefresh;
        this.welfareSearchView = welfareSearchView;
        this.welfareSearchiv = welfareSearchiv;
    }


    @NonNull
    public static ActivityWelfareSearchMainLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareSearchMainLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from this layout; keep this constant equal to the one in
        // both inflate paths.
        return (ActivityWelfareSearchMainLayoutBinding) bind(bindingComponent, view, 2131558474);
    }

    @NonNull
    public static ActivityWelfareSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the parent is null and attachToParent is false, so no parent layout
        // params apply to the root.
        return (ActivityWelfareSearchMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558474, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWelfareSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A parent supplies layout params for the root; attachToParent true also adds the root to
        // that parent.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelfareSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Shares the bind constant, so a tree inflated here can later be passed to bind.
        return (ActivityWelfareSearchMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558474, viewGroup, attachToParent, bindingComponent);
    }
}
