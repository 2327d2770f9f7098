/*
 * Declares typed handles for the views of one layout, plus static ways to obtain them. The inflate
 * overloads build the view tree from layout 2131558468 and bind it, while bind attaches to a view
 * already inflated from that layout. Each non-deprecated overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that takes the component explicitly. The
 * constructor only stores what a subclass passes in; the subclass is the one that locates and
 * casts the views.
 */
package com.vivo.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.databinding.CommonEmptyViewLayoutBinding;
import com.vivo.base_lib.databinding.CommonTitleLayoutBinding;
import com.vivo.base_lib.widget.RoundConstraintLayout;
import com.vivo.base_lib.widget.RoundedImageView;

/**
 * Abstract because locating the views is left to a subclass that passes them to the constructor.
 * Callers use only the final fields.
 */
public abstract class ActivityTitlePageMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView TAUseNameTv;

  @NonNull
  public final RoundedImageView TAheadIv;

  @NonNull
  public final TextView TAtitleNumTv;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView titleNoNumTv;

  @NonNull
  public final LinearLayout titleNumView;

  @NonNull
  public final RoundConstraintLayout titlePageContView;

  /**
   * This field holds the binding of an included layout, not a view. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonEmptyViewLayoutBinding titlePageEmptyView;

  @NonNull
  public final RecyclerView titlePageRecy;

  @NonNull
  public final LinearLayout titlePageTAview;

  /**
   * This is also an included layout's binding, built from a different shared layout than
   * titlePageEmptyView.
   */
  @NonNull
  public final CommonTitleLayoutBinding titlePageTitleView;

  @NonNull
  public final ConstraintLayout titlePageTopContView;

  /**
   * _localFieldCount goes to the base class unchanged. The view arguments arrive in the same order
   * as the fields are declared, and each field is assigned once here.
   */
  public ActivityTitlePageMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TAUseNameTv, RoundedImageView TAheadIv, TextView TAtitleNumTv,
      ConstraintLayout main, TextView titleNoNumTv, LinearLayout titleNumView,
      RoundConstraintLayout titlePageContView, CommonEmptyViewLayoutBinding titlePageEmptyView,
      RecyclerView titlePageRecy, LinearLayout titlePageTAview,
      CommonTitleLayoutBinding titlePageTitleView, ConstraintLayout titlePageTopContView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TAUseNameTv = TAUseNameTv;
    this.TAheadIv = TAheadIv;
    this.TAtitleNumTv = TAtitleNumTv;
    this.main = main;
    this.titleNoNumTv = titleNoNumTv;
    this.titleNumView = titleNumView;
    this.titlePageContView = titlePageContView;
    this.titlePageEmptyView = titlePageEmptyView;
    this.titlePageRecy = titlePageRecy;
    this.titlePageTAview = titlePageTAview;
    this.titlePageTitleView = titlePageTitleView;
    this.titlePageTopContView = titlePageTopContView;
  }

  @NonNull
  public static ActivityTitlePageMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // A parent is required on this path, and the new root is attached to it only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTitlePageMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitlePageMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates layout 2131558468 and returns the binding created for it. The same
    // number appears in the other inflateInternal call and in bind, so all three must change
    // together.
    return ViewDataBinding.<ActivityTitlePageMainLayoutBinding>inflateInternal(inflater, 2131558468, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTitlePageMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityTitlePageMainLayoutBinding>inflateInternal(inflater, 2131558468, null, false, bindingComponent);
  }

  public static ActivityTitlePageMainLayoutBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitlePageMainLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout 2131558468, since that is the layout
    // number bind is asked to match.
    return (ActivityTitlePageMainLayoutBinding)bind(bindingComponent, view, 2131558468);
  }
}
