/*
 * Holds typed references to eleven views of one layout and provides static factories that inflate
 * that layout or bind to a view already inflated from it. Unlike the other bindings in this
 * package it stores no root field; each field is a view inside the layout. Every factory hands
 * ViewDataBinding the same layout id, so the object returned is the concrete binding mapped to
 * that id. The constructor only assigns what it receives.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vivo.base_lib.widget.RoundTextView;

public abstract class ActivitySplashMainBinding extends ViewDataBinding {
  /**
   * The view fields below are stored as given and are not checked here for null.
   */
  @NonNull
  public final RelativeLayout adBottomView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout lContainer;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final LinearLayout scorllToDetailView;

  /**
   * RoundTextView is a widget type from the base library rather than the platform.
   */
  @NonNull
  public final RoundTextView splashCancelBtn;

  @NonNull
  public final RoundTextView splashComitBtn;

  @NonNull
  public final ImageView splashIconIv;

  @NonNull
  public final LinearLayout splashPrivateView;

  @NonNull
  public final RoundTextView splashSkipTv;

  @NonNull
  public final TextView splashTipTv;

  /**
   * The arguments follow the field order, so a caller passing views positionally must keep that
   * order.
   */
  public ActivitySplashMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adBottomView, ImageView ivAd, FrameLayout lContainer, RelativeLayout rlAd,
      LinearLayout scorllToDetailView, RoundTextView splashCancelBtn,
      RoundTextView splashComitBtn, ImageView splashIconIv, LinearLayout splashPrivateView,
      RoundTextView splashSkipTv, TextView splashTipTv) {
    // The base keeps the component, root and observed-field count; the root is reachable through
    // the base class, not through a field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottomView = adBottomView;
    this.ivAd = ivAd;
    this.lContainer = lContainer;
    this.rlAd = rlAd;
    this.scorllToDetailView = scorllToDetailView;
    this.splashCancelBtn = splashCancelBtn;
    this.splashComitBtn = splashComitBtn;
    this.splashIconIv = splashIconIv;
    this.splashPrivateView = splashPrivateView;
    this.splashSkipTv = splashSkipTv;
    this.splashTipTv = splashTipTv;
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All four factories pass this same layout id; if one changed alone, inflating and binding
    // would disagree.
    return ViewDataBinding.<ActivitySplashMainBinding>inflateInternal(inflater, 2131558465, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySplashMainBinding) ViewDataBinding.<ActivitySplashMainBinding>inflateInternal(inflater,
        2131558465, null, false, component);
  }

  @NonNull
  public static ActivitySplashMainBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result with a cast that assumes the view was inflated from this layout.
    return (ActivitySplashMainBinding)bind(component, view, 2131558465);
  }
}
