/*
 * Exposes one search layout's views as public final fields and provides the factory methods that
 * inflate or attach a binding for it. The subclass fills the fields once from the views it has
 * located. Most fields are plain views, while photoCreationSearchEmptyView is the binding of an
 * included layout. Every inflate overload reaches inflateInternal and every bind overload reaches
 * the inherited bind, all with the same layout resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.base_lib.widget.RoundTextView;

public abstract class ActivityPhotographySearchMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PhotoCreationBackIv;

  @NonNull
  public final RoundTextView PhotoCreationBtn;

  @NonNull
  public final ImageView PhotoCreationClearBtn;

  @NonNull
  public final RoundEditext PhotoCreationInput;

  @NonNull
  public final RecyclerView PhotoCreationRecy;

  @NonNull
  public final ConstraintLayout PhotoCreationSearchView;

  @NonNull
  public final ImageView PhotoCreationiv;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A binding for an included layout, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final CommonEmptyViewLayoutBinding photoCreationSearchEmptyView;

  @NonNull
  public final SmartRefreshLayout photoCreationSearchRefreshView;

  /**
   * Order must match the subclass's super call. Three ImageView and two ConstraintLayout
   * parameters share types, so a swapped argument would compile and point a field at the wrong
   * view.
   */
  public ActivityPhotographySearchMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView PhotoCreationBackIv, RoundTextView PhotoCreationBtn,
      ImageView PhotoCreationClearBtn, RoundEditext PhotoCreationInput,
      RecyclerView PhotoCreationRecy, ConstraintLayout PhotoCreationSearchView,
      ImageView PhotoCreationiv, ConstraintLayout main,
      CommonEmptyViewLayoutBinding photoCreationSearchEmptyView,
      SmartRefreshLayout photoCreationSearchRefreshView) {
    // _localFieldCount is forwarded untouched to size the parent's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoCreationBackIv = PhotoCreationBackIv;
    this.PhotoCreationBtn = PhotoCreationBtn;
    this.PhotoCreationClearBtn = PhotoCreationClearBtn;
    this.PhotoCreationInput = PhotoCreationInput;
    this.PhotoCreationRecy = PhotoCreationRecy;
    this.PhotoCreationSearchView = PhotoCreationSearchView;
    this.PhotoCreationiv = PhotoCreationiv;
    this.main = main;
    this.photoCreationSearchEmptyView = photoCreationSearchEmptyView;
    this.photoCreationSearchRefreshView = photoCreationSearchRefreshView;
  }

  /**
   * Detached inflation with no component.
   */
  @NonNull
  public static ActivityPhotographySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotographySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The int is this layout's resource id, which every overload below shares, so they all produce
    // the same layout.
    return ViewDataBinding.<ActivityPhotographySearchMainBinding>inflateInternal(inflater, 2131558461, null, false, component);
  }

  /**
   * Layout params come from root, and the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPhotographySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotographySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of each inflate path; a null component is passed through as is.
    return ViewDataBinding.<ActivityPhotographySearchMainBinding>inflateInternal(inflater, 2131558461, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ActivityPhotographySearchMainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotographySearchMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding registered for this layout id, and the cast gives
    // callers the typed fields.
    return (ActivityPhotographySearchMainBinding)bind(component, view, 2131558461);
  }
}
