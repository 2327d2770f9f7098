/*
 * Gives typed access to the views of one activity layout and provides static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the object
 * returned is the concrete subclass that data binding maps to that id. The constructor only stores
 * the references it is handed; a concrete subclass finds the views and passes them in.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;

public abstract class ActivityGaldaTorMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView galdaTorDataTv;

  @NonNull
  public final ImageView galdaTorLeftTv;

  @NonNull
  public final RecyclerView galdaTorRecy;

  @NonNull
  public final ImageView galdaTorRightTv;

  @NonNull
  public final TextView galdaTorSignNumTv;

  /**
   * Holds the binding of an included layout rather than a view, so the included views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding galdaTorTitleView;

  public ActivityGaldaTorMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout main, TextView galdaTorDataTv,
      ImageView galdaTorLeftTv, RecyclerView galdaTorRecy, ImageView galdaTorRightTv,
      TextView galdaTorSignNumTv, CommonTitleLayoutBinding galdaTorTitleView) {
    // The base constructor keeps the component, the root view and the count of observed fields;
    // this class adds no observed state.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.galdaTorDataTv = galdaTorDataTv;
    this.galdaTorLeftTv = galdaTorLeftTv;
    this.galdaTorRecy = galdaTorRecy;
    this.galdaTorRightTv = galdaTorRightTv;
    this.galdaTorSignNumTv = galdaTorSignNumTv;
    this.galdaTorTitleView = galdaTorTitleView;
  }

  @NonNull
  public static ActivityGaldaTorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGaldaTorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGaldaTorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each factory in this class passes this same layout id; if one differed, inflate and bind
    // would resolve to different bindings.
    return ViewDataBinding.<ActivityGaldaTorMainBinding>inflateInternal(inflater, 2131558464, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGaldaTorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGaldaTorMainBinding) ViewDataBinding.<ActivityGaldaTorMainBinding>inflateInternal(inflater,
        2131558464, null, false, component);
  }

  @NonNull
  public static ActivityGaldaTorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGaldaTorMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the cast narrows it and relies on the view
    // having been inflated from this layout.
    return (ActivityGaldaTorMainBinding)bind(component, view, 2131558464);
  }
}
