/*
 * Exposes nineteen views of the photography_creation_mine_fragment_layout resource as public final
 * fields. Static factories either inflate that layout or wrap a view already inflated from it. The
 * short factories supply DataBindingUtil's default component and forward to the component-taking
 * overloads, which pass the layout id to ViewDataBinding so the matching concrete binding is
 * built. That binding fills every field once through the constructor, so the fields don't change
 * for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.club.R;

/**
 * Abstract, so callers hold this type while the instance is the layout-specific subclass; it
 * offers view fields only, with no variable setters.
 */
public abstract class PhotographyCreationMineFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout creationMineCreationEmptyTotalView;

  @NonNull
  public final LinearLayout creationMineCreationEmptyView;

  @NonNull
  public final RoundLinearLayout creationMineCreationHaveView;

  /**
   * A separate view from creationMineCreationHaveView. Both are RoundLinearLayouts, so mixing them
   * up in the constructor is not caught by the compiler.
   */
  @NonNull
  public final RoundLinearLayout creationMineCreationHaveViwe;

  @NonNull
  public final LinearLayout creationMineCreationLoadMoreView;

  @NonNull
  public final RoundLinearLayout creationMineCreationNoHaveView;

  @NonNull
  public final RecyclerView creationMineCreationRecy;

  @NonNull
  public final TextView creationMineCreationTitleTv;

  @NonNull
  public final ConstraintLayout creationMineCreationTitleTvTotal;

  @NonNull
  public final NestedScrollView creationMineCreationTotalEmptyView;

  @NonNull
  public final TextView creationMineCreationTotalTitleTv;

  @NonNull
  public final ImageView creationMineExpendIv;

  @NonNull
  public final TextView creationMineHaveTrickTitleTv;

  @NonNull
  public final SmartRefreshLayout creationMineRefreshView;

  @NonNull
  public final LinearLayout creationMineTrickEmptyView;

  @NonNull
  public final RecyclerView creationMineTrickRecy;

  @NonNull
  public final TextView creationMineTrickTitleTv;

  @NonNull
  public final NestedScrollView creationMineTrickTotalEmptyView;

  @NonNull
  public final LinearLayout creationMineVoteView;

  /**
   * Parameters follow the alphabetical order of the field names and are passed positionally by the
   * subclass. Any new field must be added at the same position in both places.
   */
  public PhotographyCreationMineFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout creationMineCreationEmptyTotalView,
      LinearLayout creationMineCreationEmptyView, RoundLinearLayout creationMineCreationHaveView,
      RoundLinearLayout creationMineCreationHaveViwe,
      LinearLayout creationMineCreationLoadMoreView,
      RoundLinearLayout creationMineCreationNoHaveView, RecyclerView creationMineCreationRecy,
      TextView creationMineCreationTitleTv, ConstraintLayout creationMineCreationTitleTvTotal,
      NestedScrollView creationMineCreationTotalEmptyView,
      TextView creationMineCreationTotalTitleTv, ImageView creationMineExpendIv,
      TextView creationMineHaveTrickTitleTv, SmartRefreshLayout creationMineRefreshView,
      LinearLayout creationMineTrickEmptyView, RecyclerView creationMineTrickRecy,
      TextView creationMineTrickTitleTv, NestedScrollView creationMineTrickTotalEmptyView,
      LinearLayout creationMineVoteView) {
    // The base constructor records the binding component, the root view and the count of watched
    // observable fields before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.creationMineCreationEmptyTotalView = creationMineCreationEmptyTotalView;
    this.creationMineCreationEmptyView = creationMineCreationEmptyView;
    this.creationMineCreationHaveView = creationMineCreationHaveView;
    this.creationMineCreationHaveViwe = creationMineCreationHaveViwe;
    this.creationMineCreationLoadMoreView = creationMineCreationLoadMoreView;
    this.creationMineCreationNoHaveView = creationMineCreationNoHaveView;
    this.creationMineCreationRecy = creationMineCreationRecy;
    this.creationMineCreationTitleTv = creationMineCreationTitleTv;
    this.creationMineCreationTitleTvTotal = creationMineCreationTitleTvTotal;
    this.creationMineCreationTotalEmptyView = creationMineCreationTotalEmptyView;
    this.creationMineCreationTotalTitleTv = creationMineCreationTotalTitleTv;
    this.creationMineExpendIv = creationMineExpendIv;
    this.creationMineHaveTrickTitleTv = creationMineHaveTrickTitleTv;
    this.creationMineRefreshView = creationMineRefreshView;
    this.creationMineTrickEmptyView = creationMineTrickEmptyView;
    this.creationMineTrickRecy = creationMineTrickRecy;
    this.creationMineTrickTitleTv = creationMineTrickTitleTv;
    this.creationMineTrickTotalEmptyView = creationMineTrickTotalEmptyView;
    this.creationMineVoteView = creationMineVoteView;
  }

  @NonNull
  public static PhotographyCreationMineFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true the inflated view is also added to
    // it, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotographyCreationMineFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotographyCreationMineFragmentLayoutBinding bind(@NonNull View view) {
    // Use this when the view already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotographyCreationMineFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id and returns the binding
    // made for it.
    return ViewDataBinding.<PhotographyCreationMineFragmentLayoutBinding>inflateInternal(inflater, R.layout.photography_creation_mine_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotographyCreationMineFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<PhotographyCreationMineFragmentLayoutBinding>inflateInternal(inflater, R.layout.photography_creation_mine_fragment_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PhotographyCreationMineFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding by layout id, and the result is cast to this type.
    return (PhotographyCreationMineFragmentLayoutBinding)bind(component, view, R.layout.photography_creation_mine_fragment_layout);
  }
}
