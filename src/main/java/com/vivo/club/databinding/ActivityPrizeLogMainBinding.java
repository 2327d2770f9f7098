/*
 * Exposes typed references to the views of one layout built around a refresh container, a list and
 * two included layouts. The static factories inflate that layout or bind to an existing view, all
 * passing the same layout id, so the result is the concrete binding mapped to that id. Two of the
 * stored fields are bindings of included layouts rather than views. The constructor copies what it
 * is given and finds nothing itself.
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
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;

public abstract class ActivityPrizeLogMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  /**
   * Binding of an included layout; its inner views are reached through this object's fields.
   */
  @NonNull
  public final CommonEmptyViewLayoutBinding prizeLogEmptyView;

  @NonNull
  public final RecyclerView prizeLogRecy;

  @NonNull
  public final SmartRefreshLayout prizeLogRefreshView;

  /**
   * A second included-layout binding, separate from the empty-view binding above.
   */
  @NonNull
  public final CommonTitleLayoutBinding prizeLogTitleView;

  public ActivityPrizeLogMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, CommonEmptyViewLayoutBinding prizeLogEmptyView,
      RecyclerView prizeLogRecy, SmartRefreshLayout prizeLogRefreshView,
      CommonTitleLayoutBinding prizeLogTitleView) {
    // The observed-field count goes to the base unchanged; the subclass decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.prizeLogEmptyView = prizeLogEmptyView;
    this.prizeLogRecy = prizeLogRecy;
    this.prizeLogRefreshView = prizeLogRefreshView;
    this.prizeLogTitleView = prizeLogTitleView;
  }

  @NonNull
  public static ActivityPrizeLogMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the two-argument overload with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrizeLogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that need no custom component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrizeLogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The return type is inferred from the method's declared result; the other overloads pass the
    // same layout id.
    return ViewDataBinding.inflateInternal(inflater, 2131558462, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrizeLogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPrizeLogMainBinding) ViewDataBinding.<ActivityPrizeLogMainBinding>inflateInternal(inflater,
        2131558462, null, false, component);
  }

  @NonNull
  public static ActivityPrizeLogMainBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrizeLogMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result and assumes the view came from this layout.
    return (ActivityPrizeLogMainBinding)bind(component, view, 2131558462);
  }
}
