/*
 * Holds the two view handles of the web page screen, the root ConstraintLayout and its WebView,
 * and offers static bind and inflate entry points. Each entry point ends in ViewDataBinding with
 * one shared layout constant and casts the result to this type. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityWebPageMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final WebView webView;

    /**
     * Keeps the handles exactly as passed; _localFieldCount goes to the base class, which sizes
     * its observed-field table from it.
     */
    public ActivityWebPageMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout main
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.webView = webView;
    }


    @NonNull
    public static ActivityWebPageMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebPageMainLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Use only on a view inflated from this layout; the cast assumes the base bind produced
        // this binding type.
        return (ActivityWebPageMainLayoutBinding) bind(bindingComponent, view, 2131558472);
    }

    @NonNull
    public static ActivityWebPageMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebPageMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the parent is null and attachToParent is false, so the root gets no
        // parent layout params.
        return (ActivityWebPageMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558472, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebPageMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When a parent is given, its layout params apply to the root; attachToParent true also
        // adds the root to it.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebPageMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityWebPageMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558472, viewGroup, attachToParent, bindingComponent);
    }
}
