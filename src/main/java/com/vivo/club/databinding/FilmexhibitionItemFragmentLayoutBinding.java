/*
 * Declares the data-binding type for the fragment layout with a banner, a picture RecyclerView and
 * a selection-count text. The four inflate overloads and two bind overloads all funnel into
 * ViewDataBinding's inflateInternal or bind, each passing
 * R.layout.filmexhibition_item_fragment_layout. The methods that take no component fill it in from
 * DataBindingUtil.getDefaultComponent. The class is abstract, so the concrete object returned
 * comes from the library's lookup for that layout and is cast here.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.R;
import com.youth.banner.Banner;

public abstract class FilmexhibitionItemFragmentLayoutBinding extends ViewDataBinding {
  public final Banner bannerView;

  public final RecyclerView picRecy;

  public final TextView selectNumTv;

  /**
   * The three views arrive already resolved; this constructor stores them and passes the
   * component, root and observable-field count to ViewDataBinding.
   */
  public FilmexhibitionItemFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerView, RecyclerView picRecy, TextView selectNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.picRecy = picRecy;
    this.selectNumTv = selectNumTv;
  }

  @NonNull
  public static FilmexhibitionItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree is detached and its layout parameters are not taken
    // from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilmexhibitionItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmexhibitionItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type; a view bound to
    // another layout would fail the cast.
    return (FilmexhibitionItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.filmexhibition_item_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilmexhibitionItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilmexhibitionItemFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.filmexhibition_item_fragment_layout, null, false, component);
  }

  public static FilmexhibitionItemFragmentLayoutBinding bind( View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilmexhibitionItemFragmentLayoutBinding bind( View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the layout id tells the library which
    // binding class to build for it.
    return (FilmexhibitionItemFragmentLayoutBinding)ViewDataBinding.bind(component, view, R.layout.filmexhibition_item_fragment_layout);
  }
}
