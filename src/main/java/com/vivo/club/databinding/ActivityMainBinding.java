/*
 * Binds R.layout.activity_main and exposes its one named child, a RoundFragmentLayout, as
 * mainFragView. The inflate and bind factories pass the default component on to overloads that
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vivo.base_lib.widget.RoundFragmentLayout;
import com.vivo.club.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RoundFragmentLayout mainFragView;

  /**
   * The root view is not kept here; only mainFragView is stored, after the base class records the
   * component, root and local field count.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFragmentLayout mainFragView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragView = mainFragView;
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must place the root itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from activity_main; the overload below casts the base class's result
   * to this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
