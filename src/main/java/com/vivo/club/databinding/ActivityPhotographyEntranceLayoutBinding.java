/*
 * Holds typed references to one layout's views and offers inflate and bind entry points keyed to a
 * single layout resource id. photoEntranceTitleView is not a view but the binding of an included
 * layout, so the views inside it are reached through that binding. Every inflate overload
 * delegates to inflateInternal and both bind overloads delegate to the inherited bind. The
 * subclass assigns the fields once, in the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.tablayou_lib.SlidingTabLayout;

public abstract class ActivityPhotographyEntranceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppBarLayout photoEntranceAppbar;

  @NonNull
  public final ImageView photoEntranceSearchIv;

  @NonNull
  public final SlidingTabLayout photoEntranceTabLalyout;

  /**
   * Binding object for an included title layout; the subclass passes null here when slot 2 holds
   * no view.
   */
  @NonNull
  public final CommonTitleLayoutBinding photoEntranceTitleView;

  @NonNull
  public final ConstraintLayout photoEntranceTopView;

  @NonNull
  public final ViewPager2 photoEntranceViewPager;

  /**
   * Stores the subclass's values unchanged; main and photoEntranceTopView are both
   * ConstraintLayout, so swapping those two arguments would still compile.
   */
  public ActivityPhotographyEntranceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout main, AppBarLayout photoEntranceAppbar,
      ImageView photoEntranceSearchIv, SlidingTabLayout photoEntranceTabLalyout,
      CommonTitleLayoutBinding photoEntranceTitleView, ConstraintLayout photoEntranceTopView,
      ViewPager2 photoEntranceViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.photoEntranceAppbar = photoEntranceAppbar;
    this.photoEntranceSearchIv = photoEntranceSearchIv;
    this.photoEntranceTabLalyout = photoEntranceTabLalyout;
    this.photoEntranceTitleView = photoEntranceTitleView;
    this.photoEntranceTopView = photoEntranceTopView;
    this.photoEntranceViewPager = photoEntranceViewPager;
  }

  /**
   * Creates a detached root with no binding component.
   */
  @NonNull
  public static ActivityPhotographyEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotographyEntranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotographyEntranceLayoutBinding>inflateInternal(inflater, 2131558460, null, false, component);
  }

  /**
   * Root supplies the LayoutParams; attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static ActivityPhotographyEntranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The single point that every inflate variant passes through, with the component forwarded
   * untouched.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotographyEntranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotographyEntranceLayoutBinding>inflateInternal(inflater, 2131558460, root, attachToRoot, component);
  }

  /**
   * Attaches to an already inflated view of this layout, with no component.
   */
  public static ActivityPhotographyEntranceLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotographyEntranceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id through the inherited bind and casts it
    // to this type.
    return (ActivityPhotographyEntranceLayoutBinding)bind(component, view, 2131558460);
  }
}
