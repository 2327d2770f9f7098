/*
 * Declares typed handles for a search screen's views and the static ways to obtain them. The
 * screen has an input, buttons, a refresh container, tabs and a pager. inflate builds the tree
 * from layout 2131558469, while bind wraps a view already inflated from it. Both resolve a binding
 * component, taking DataBindingUtil's default when none is given, before reaching inflateInternal
 * or the base bind. The constructor stores views that a subclass has located; emptyView holds an
 * included layout's binding rather than a view.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * Abstract: a subclass finds the views and hands them to the constructor in field order. The class
 * name is spelled as it stands and must be used that way.
 */
public abstract class ActivityUserDedtailSearchMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyViewLayoutBinding emptyView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView userDetailSearchBackIv;

  @NonNull
  public final RoundTextView userDetailSearchBtn;

  @NonNull
  public final ImageView userDetailSearchClearBtn;

  @NonNull
  public final RoundEditext userDetailSearchInput;

  @NonNull
  public final SmartRefreshLayout userDetailSearchRefresh;

  @NonNull
  public final LinearLayout userDetailSearchResultView;

  @NonNull
  public final SlidingTabLayout userDetailSearchTabLayout;

  @NonNull
  public final ConstraintLayout userDetailSearchView;

  @NonNull
  public final ViewPager2 userDetailSearchViewPager;

  @NonNull
  public final ImageView userDetailSearchiv;

  /**
   * Arguments are stored in the order received, so the subclass must pass them matching this
   * parameter list exactly. A swap of two same-typed views, such as two ImageViews, compiles but
   * misbinds them.
   */
  public ActivityUserDedtailSearchMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyViewLayoutBinding emptyView, ConstraintLayout main,
      ImageView userDetailSearchBackIv, RoundTextView userDetailSearchBtn,
      ImageView userDetailSearchClearBtn, RoundEditext userDetailSearchInput,
      SmartRefreshLayout userDetailSearchRefresh, LinearLayout userDetailSearchResultView,
      SlidingTabLayout userDetailSearchTabLayout, ConstraintLayout userDetailSearchView,
      ViewPager2 userDetailSearchViewPager, ImageView userDetailSearchiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.main = main;
    this.userDetailSearchBackIv = userDetailSearchBackIv;
    this.userDetailSearchBtn = userDetailSearchBtn;
    this.userDetailSearchClearBtn = userDetailSearchClearBtn;
    this.userDetailSearchInput = userDetailSearchInput;
    this.userDetailSearchRefresh = userDetailSearchRefresh;
    this.userDetailSearchResultView = userDetailSearchResultView;
    this.userDetailSearchTabLayout = userDetailSearchTabLayout;
    this.userDetailSearchView = userDetailSearchView;
    this.userDetailSearchViewPager = userDetailSearchViewPager;
    this.userDetailSearchiv = userDetailSearchiv;
  }

  @NonNull
  public static ActivityUserDedtailSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This overload requires a parent; the root joins it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDedtailSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parent-less deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDedtailSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Layout 2131558469 is the number every entry point in this class uses. Changing it in one
    // place but not the others would make bind reject views that inflate produced.
    return ViewDataBinding.<ActivityUserDedtailSearchMainLayoutBinding>inflateInternal(inflater, 2131558469, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityUserDedtailSearchMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false attach returns a detached root that the caller still has to
    // add to a view hierarchy.
    return ViewDataBinding.<ActivityUserDedtailSearchMainLayoutBinding>inflateInternal(inflater, 2131558469, null, false, bindingComponent);
  }

  public static ActivityUserDedtailSearchMainLayoutBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDedtailSearchMainLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks for a binding matching layout 2131558469, so the cast is valid only for
    // views from that layout.
    return (ActivityUserDedtailSearchMainLayoutBinding)bind(bindingComponent, view, 2131558469);
  }
}
