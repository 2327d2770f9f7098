/*
 * Wraps one layout as a data-binding object that exposes three of its views, a TextView, a
 * RecyclerView and a LinearLayout, as final fields. Callers get an instance from the static bind
 * or inflate methods. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the shared layout constant to
 * ViewDataBinding and cast its result to this type.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RaldaDorShopTabEveryTaskFragmentLayoutBinding extends ViewDataBinding {
   public final TextView raldaDorTabEveryTaskMoreTv;
   public final RecyclerView raldaDorTabEveryTaskRecy;
   public final LinearLayout raldaDorTabEveryView;

   /**
    * The views are stored exactly as given. localFieldCount tells ViewDataBinding how many
    * observable fields the binding may watch.
    */
   public RaldaDorShopTabEveryTaskFragmentLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView raldaDorTabEveryTaskMoreTv, RecyclerView raldaDorTabEveryTaskRecy, LinearLayout raldaDorTabEveryView) {
      super(bindingComponent, root, localFieldCount);
      this.raldaDorTabEveryTaskMoreTv = raldaDorTabEveryTaskMoreTv;
      this.raldaDorTabEveryTaskRecy = raldaDorTabEveryTaskRecy;
      this.raldaDorTabEveryView = raldaDorTabEveryView;
   }

   public static RaldaDorShopTabEveryTaskFragmentLayoutBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static RaldaDorShopTabEveryTaskFragmentLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RaldaDorShopTabEveryTaskFragmentLayoutBinding bind(View view, Object component) {
      // ViewDataBinding.bind looks up the binding class for the layout constant through the
      // data-binding mapper, so the cast holds only when that mapper yields this type for the
      // view.
      return (RaldaDorShopTabEveryTaskFragmentLayoutBinding)ViewDataBinding.bind(component, view, 2131559001);
   }

   public static RaldaDorShopTabEveryTaskFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RaldaDorShopTabEveryTaskFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // The same layout constant is used here as in bind, so inflating and binding an existing
      // view produce the same binding type.
      return (RaldaDorShopTabEveryTaskFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131559001, root, attachToRoot, component);
   }

   @Deprecated
   public static RaldaDorShopTabEveryTaskFragmentLayoutBinding inflate(LayoutInflater inflater, Object component) {
      // A null parent with attachToRoot false yields a detached root view, which the caller must
      // add to a hierarchy itself.
      return (RaldaDorShopTabEveryTaskFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131559001, (ViewGroup)null, false, component);
   }
}
