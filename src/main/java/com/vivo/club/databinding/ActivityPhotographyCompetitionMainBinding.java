/*
 * Declares typed view fields for one layout, together with the static entry points that create a
 * binding for it or attach one to an existing view. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with the same layout resource id. The two bind overloads end in
 * the inherited bind with that same id. Each field is final and set once in the constructor, from
 * views the subclass has already located, so callers read views straight from the fields instead
 * of searching the tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.vivo.base_lib.widget.MoveReleativeLayout;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.tablayou_lib.SlidingTabLayout;

public abstract class ActivityPhotographyCompetitionMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout competitionAppBar;

  @NonNull
  public final ImageView competitionBackIv;

  @NonNull
  public final TextView competitionDescTv;

  @NonNull
  public final ConstraintLayout competitionDescView;

  @NonNull
  public final ImageView competitionEndView;

  @NonNull
  public final LinearLayout competitionLookShowView;

  @NonNull
  public final ImageView competitionRuleThumbView;

  @NonNull
  public final LinearLayout competitionRuleView;

  @NonNull
  public final ImageView competitionSearchIv;

  @NonNull
  public final SlidingTabLayout competitionTabView;

  @NonNull
  public final TextView competitionTextTv;

  @NonNull
  public final RoundedImageView competitionThumbIv;

  @NonNull
  public final Toolbar competitionToolBar;

  @NonNull
  public final LinearLayout competitionTrickNumView;

  @NonNull
  public final ViewPager2 competitionViewPager;

  /**
   * The layout's root view; the subclass passes its slot-0 view here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MoveReleativeLayout newCreationPushBtn;

  @NonNull
  public final TextView pcompetitionLookShowTv;

  @NonNull
  public final TextView pcompetitionTrickNumTv;

  /**
   * Stores every view it is given unchanged. Parameter order must match the subclass's super call:
   * two ConstraintLayout parameters, and several ImageView, LinearLayout and TextView ones, share
   * types, so a swapped argument would still compile and point a field at the wrong view.
   */
  public ActivityPhotographyCompetitionMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout competitionAppBar, ImageView competitionBackIv,
      TextView competitionDescTv, ConstraintLayout competitionDescView, ImageView competitionEndView,
      LinearLayout competitionLookShowView, ImageView competitionRuleThumbView,
      LinearLayout competitionRuleView, ImageView competitionSearchIv,
      SlidingTabLayout competitionTabView, TextView competitionTextTv,
      RoundedImageView competitionThumbIv, Toolbar competitionToolBar,
      LinearLayout competitionTrickNumView, ViewPager2 competitionViewPager, ConstraintLayout main,
      MoveReleativeLayout newCreationPushBtn, TextView pcompetitionLookShowTv,
      TextView pcompetitionTrickNumTv) {
    // _localFieldCount is passed on to size the parent's tracking of observed fields; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionAppBar = competitionAppBar;
    this.competitionBackIv = competitionBackIv;
    this.competitionDescTv = competitionDescTv;
    this.competitionDescView = competitionDescView;
    this.competitionEndView = competitionEndView;
    this.competitionLookShowView = competitionLookShowView;
    this.competitionRuleThumbView = competitionRuleThumbView;
    this.competitionRuleView = competitionRuleView;
    this.competitionSearchIv = competitionSearchIv;
    this.competitionTabView = competitionTabView;
    this.competitionTextTv = competitionTextTv;
    this.competitionThumbIv = competitionThumbIv;
    this.competitionToolBar = competitionToolBar;
    this.competitionTrickNumView = competitionTrickNumView;
    this.competitionViewPager = competitionViewPager;
    this.main = main;
    this.newCreationPushBtn = newCreationPushBtn;
    this.pcompetitionLookShowTv = pcompetitionLookShowTv;
    this.pcompetitionTrickNumTv = pcompetitionTrickNumTv;
  }

  /**
   * Shortcut with no parent: the root view is created detached and with no binding component.
   */
  @NonNull
  public static ActivityPhotographyCompetitionMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * A null root with attachToRoot false means the layout's root attributes are not turned into
   * LayoutParams from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotographyCompetitionMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotographyCompetitionMainBinding>inflateInternal(inflater, 2131558459, null, false, component);
  }

  /**
   * Root supplies the LayoutParams; with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static ActivityPhotographyCompetitionMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate path ends here, keyed by this layout's resource id; a null component is
   * forwarded as is.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotographyCompetitionMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotographyCompetitionMainBinding>inflateInternal(inflater, 2131558459, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using no component.
   */
  public static ActivityPhotographyCompetitionMainBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotographyCompetitionMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding registered for this layout id, and the cast returns
    // it as this type so callers get the typed fields.
    return (ActivityPhotographyCompetitionMainBinding)bind(component, view, 2131558459);
  }
}
