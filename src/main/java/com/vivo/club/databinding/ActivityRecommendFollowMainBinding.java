/*
 * Provides typed references to the root, the refresh container and the list of one layout,
 * together with static factories that inflate the layout or bind to an existing view. All
 * factories pass the same layout id to ViewDataBinding, which decides which concrete binding is
 * built. The constructor stores the three references it receives and leaves finding them to the
 * concrete subclass.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecommendFollowMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  /**
   * The refresh container; the list below is a separate field, not reached through it.
   */
  @NonNull
  public final SmartRefreshLayout recommendFoolRefreshView;

  @NonNull
  public final RecyclerView recommendFoolwRecyView;

  public ActivityRecommendFollowMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout main, SmartRefreshLayout recommendFoolRefreshView,
      RecyclerView recommendFoolwRecyView) {
    // Passes the observed-field count through unchanged; it is set by whichever subclass calls
    // this.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.recommendFoolRefreshView = recommendFoolRefreshView;
    this.recommendFoolwRecyView = recommendFoolwRecyView;
  }

  @NonNull
  public static ActivityRecommendFollowMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendFollowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendFollowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here must match the one used by the other inflate overload and by bind.
    return ViewDataBinding.<ActivityRecommendFollowMainBinding>inflateInternal(inflater, 2131558463, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendFollowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRecommendFollowMainBinding) ViewDataBinding.<ActivityRecommendFollowMainBinding>inflateInternal(inflater,
        2131558463, null, false, component);
  }

  @NonNull
  public static ActivityRecommendFollowMainBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendFollowMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result by a cast, which depends on the view having been inflated from this
    // layout.
    return (ActivityRecommendFollowMainBinding)bind(component, view, 2131558463);
  }
}
