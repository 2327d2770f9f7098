/*
 * Abstract data-binding class for a fragment layout holding a refresh container, a RecyclerView, a
 * scrollable empty-state area and the binding of an included empty view. Every static bind and
 * inflate overload passes the same layout id to a ViewDataBinding helper, using DataBindingUtil's
 * default component when none is given. The helper returns a concrete subclass whose constructor
 * fills the four public fields.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;

public abstract class NewCreationFragmentLayoutBinding extends ViewDataBinding {
   @NonNull
   public final NestedScrollView newCreationEmptyTotalView;
   /**
    * This is the binding of an included layout, not a plain view, so the views inside that include
    * are reached through its own fields.
    */
   @NonNull
   public final CommonEmptyViewLayoutBinding newCreationEmptyView;
   @NonNull
   public final RecyclerView newCreationRecy;
   @NonNull
   public final SmartRefreshLayout newCreationRefreshView;

   /**
    * localFieldCount is the number of observable fields ViewDataBinding tracks for this binding,
    * and the shown subclass passes 0.
    */
   public NewCreationFragmentLayoutBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView newCreationEmptyTotalView, CommonEmptyViewLayoutBinding newCreationEmptyView, RecyclerView newCreationRecy, SmartRefreshLayout newCreationRefreshView) {
      super(bindingComponent, root, localFieldCount);
      this.newCreationEmptyTotalView = newCreationEmptyTotalView;
      this.newCreationEmptyView = newCreationEmptyView;
      this.newCreationRecy = newCreationRecy;
      this.newCreationRefreshView = newCreationRefreshView;
   }

   @NonNull
   public static NewCreationFragmentLayoutBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static NewCreationFragmentLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes the view was inflated from the layout with this id. ViewDataBinding.bind
      // resolves the binding that belongs to that layout.
      return (NewCreationFragmentLayoutBinding)bind(bindingComponent, view, 2131558792);
   }

   @NonNull
   public static NewCreationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static NewCreationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static NewCreationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // inflateInternal inflates this layout and attaches the root to parent only when
      // attachToParent is true, so a true flag needs a non-null parent.
      return (NewCreationFragmentLayoutBinding)inflateInternal(inflater, 2131558792, parent, attachToParent, bindingComponent);
   }

   @NonNull
   @Deprecated
   public static NewCreationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // There is no parent and no attaching, so the root gets no layout params from a container.
      return (NewCreationFragmentLayoutBinding)inflateInternal(inflater, 2131558792, (ViewGroup)null, false, bindingComponent);
   }
}
