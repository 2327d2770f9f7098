/*
 * Declares a typed holder for the views of one data-binding layout. Each view is a public final
 * field that a subclass constructor fills in once. Callers get an instance in one of two ways:
 * inflate the layout through one of the static inflate overloads, or wrap an already inflated view
 * with bind. Every route ends in ViewDataBinding's inflateInternal or bind with the same numeric
 * layout id. The overloads that take no component argument fill in DataBindingUtil's default
 * component. The class declares no binding variables, only view references.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;

public abstract class ItemMineMainFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView ItemHomeNotiNumTv;

  @NonNull
  public final AppBarLayout mineFragAppBarView;

  /**
   * Holds the binding of a nested layout rather than a plain view; the subclass builds it by
   * calling MineMainFragmentContViewLayoutBinding.bind on the included layout's root.
   */
  @NonNull
  public final MineMainFragmentContViewLayoutBinding mineFragContView;

  @NonNull
  public final TextView mineFragDevBandsTv;

  @NonNull
  public final View mineFragLineView;

  @NonNull
  public final ConstraintLayout mineFragMainView;

  @NonNull
  public final RoundConstraintLayout mineFragScroView;

  @NonNull
  public final TextView mineFragTopChangeBgBtn;

  @NonNull
  public final ImageView mineFragTopHeadIv;

  @NonNull
  public final ImageView mineFragTopNotiIv;

  @NonNull
  public final NestedScrollView mineFragTopScrollView;

  @NonNull
  public final ImageView mineFragTopSettingIv;

  @NonNull
  public final ImageView mineFragUserCodeCopy;

  @NonNull
  public final ImageView mineFragUserFlagIv;

  @NonNull
  public final RoundedImageView mineFragUserHeadIv;

  @NonNull
  public final TextView mineFragUserNameTv;

  @NonNull
  public final LinearLayout mineFragUserNumView;

  @NonNull
  public final ImageView mineFragUserSexIv;

  @NonNull
  public final TextView mineFragVivoClubIdTv;

  @NonNull
  public final TextView mineNotLoginTipTv;

  @NonNull
  public final Toolbar mineToolbar;

  @NonNull
  public final LinearLayout userLoginView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
   * tracks. Each view argument is stored exactly as given, in the order of the fields. Many
   * parameters share a type (seven ImageView, six TextView), so a caller that passes two of them
   * in swapped order still compiles but points fields at the wrong views.
   */
  public ItemMineMainFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView ItemHomeNotiNumTv, AppBarLayout mineFragAppBarView,
      MineMainFragmentContViewLayoutBinding mineFragContView, TextView mineFragDevBandsTv,
      View mineFragLineView, ConstraintLayout mineFragMainView,
      RoundConstraintLayout mineFragScroView, TextView mineFragTopChangeBgBtn,
      ImageView mineFragTopHeadIv, ImageView mineFragTopNotiIv, NestedScrollView mineFragTopScrollView,
      ImageView mineFragTopSettingIv, ImageView mineFragUserCodeCopy, ImageView mineFragUserFlagIv,
      RoundedImageView mineFragUserHeadIv, TextView mineFragUserNameTv,
      LinearLayout mineFragUserNumView, ImageView mineFragUserSexIv, TextView mineFragVivoClubIdTv,
      TextView mineNotLoginTipTv, Toolbar mineToolbar, LinearLayout userLoginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ItemHomeNotiNumTv = ItemHomeNotiNumTv;
    this.mineFragAppBarView = mineFragAppBarView;
    this.mineFragContView = mineFragContView;
    this.mineFragDevBandsTv = mineFragDevBandsTv;
    this.mineFragLineView = mineFragLineView;
    this.mineFragMainView = mineFragMainView;
    this.mineFragScroView = mineFragScroView;
    this.mineFragTopChangeBgBtn = mineFragTopChangeBgBtn;
    this.mineFragTopHeadIv = mineFragTopHeadIv;
    this.mineFragTopNotiIv = mineFragTopNotiIv;
    this.mineFragTopScrollView = mineFragTopScrollView;
    this.mineFragTopSettingIv = mineFragTopSettingIv;
    this.mineFragUserCodeCopy = mineFragUserCodeCopy;
    this.mineFragUserFlagIv = mineFragUserFlagIv;
    this.mineFragUserHeadIv = mineFragUserHeadIv;
    this.mineFragUserNameTv = mineFragUserNameTv;
    this.mineFragUserNumView = mineFragUserNumView;
    this.mineFragUserSexIv = mineFragUserSexIv;
    this.mineFragVivoClubIdTv = mineFragVivoClubIdTv;
    this.mineNotLoginTipTv = mineNotLoginTipTv;
    this.mineToolbar = mineToolbar;
    this.userLoginView = userLoginView;
  }

  @NonNull
  public static ItemMineMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached; routes through the
    // two-argument Object overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands root and attachToRoot to the four-argument overload unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument one below both end in inflateInternal, and both pass the
    // same layout id; the component arrives as Object and is passed on as is.
    return ViewDataBinding.<ItemMineMainFragmentLayoutBinding>inflateInternal(inflater, 2131558641, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemMineMainFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemMineMainFragmentLayoutBinding>inflateInternal(inflater, 2131558641, null, false, component);
  }

  @NonNull
  public static ItemMineMainFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new tree; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMineMainFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind is declared to return the general binding type, so the
    // result is cast down to this class before it is returned.
    return (ItemMineMainFragmentLayoutBinding)bind(component, view, 2131558641);
  }
}
