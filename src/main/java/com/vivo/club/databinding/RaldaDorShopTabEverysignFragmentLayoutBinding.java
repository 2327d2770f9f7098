/*
 * Wraps a second layout as a data-binding object that exposes ten views as final fields. Most are
 * plain TextViews, ImageViews, LinearLayouts and a RecyclerView, plus two RoundTextView buttons
 * and a RoundConstraintLayout. The static bind and inflate entry points follow the same pattern
 * throughout. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the shared layout constant to ViewDataBinding
 * and cast its result. The class itself only keeps view references and leaves dirty tracking and
 * rebinding to its concrete subclass.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class RaldaDorShopTabEverysignFragmentLayoutBinding extends ViewDataBinding {
   public final ImageView everySignDayIconIv;
   public final LinearLayout everySignDayLogView;
   public final TextView everySignDayNumTv;
   public final RecyclerView everySignDayRecy;
   public final RoundTextView everySignDaySignBtn;
   public final TextView everySignDaySignNumTv;
   public final LinearLayout everySignDaySignNumView;
   public final RoundTextView everySignDayTodayGetRaldaDorBtn;
   public final LinearLayout everySignDayTodayView;
   public final RoundConstraintLayout everySignDayView;

   /**
    * Each argument is assigned to the field of the same name, so callers must pass the views in
    * this parameter order. The subclass supplies them from the slots that mapBindings filled.
    */
   public RaldaDorShopTabEverysignFragmentLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView everySignDayIconIv, LinearLayout everySignDayLogView, TextView everySignDayNumTv, RecyclerView everySignDayRecy, RoundTextView everySignDaySignBtn, TextView everySignDaySignNumTv, LinearLayout everySignDaySignNumView, RoundTextView everySignDayTodayGetRaldaDorBtn, LinearLayout everySignDayTodayView, RoundConstraintLayout everySignDayView) {
      super(bindingComponent, root, localFieldCount);
      this.everySignDayIconIv = everySignDayIconIv;
      this.everySignDayLogView = everySignDayLogView;
      this.everySignDayNumTv = everySignDayNumTv;
      this.everySignDayRecy = everySignDayRecy;
      this.everySignDaySignBtn = everySignDaySignBtn;
      this.everySignDaySignNumTv = everySignDaySignNumTv;
      this.everySignDaySignNumView = everySignDaySignNumView;
      this.everySignDayTodayGetRaldaDorBtn = everySignDayTodayGetRaldaDorBtn;
      this.everySignDayTodayView = everySignDayTodayView;
      this.everySignDayView = everySignDayView;
   }

   /**
    * This is the usual entry point for a view that was already inflated from this layout. It uses
    * the default component, so no custom binding adapters are involved.
    */
   public static RaldaDorShopTabEverysignFragmentLayoutBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static RaldaDorShopTabEverysignFragmentLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RaldaDorShopTabEverysignFragmentLayoutBinding bind(View view, Object component) {
      // The data-binding mapper picks the binding class from the layout constant. The cast
      // succeeds only when the view was inflated from that layout.
      return (RaldaDorShopTabEverysignFragmentLayoutBinding)ViewDataBinding.bind(component, view, 2131559002);
   }

   public static RaldaDorShopTabEverysignFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RaldaDorShopTabEverysignFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // attachToRoot is passed through unchanged. With true the inflated view is added to root,
      // and the binding still wraps the inflated layout.
      return (RaldaDorShopTabEverysignFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131559002, root, attachToRoot, component);
   }

   @Deprecated
   public static RaldaDorShopTabEverysignFragmentLayoutBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the root view comes back detached. Its layout
      // params are not resolved against any parent.
      return (RaldaDorShopTabEverysignFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131559002, (ViewGroup)null, false, component);
   }
}
