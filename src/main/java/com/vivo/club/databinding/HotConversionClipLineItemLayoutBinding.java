/*
 * Wraps the hot_conversion_clip_line_item_layout view tree, using view binding without data
 * binding variables. Both inflate overloads inflate the layout and then call bind, which looks up
 * the one required child and fails fast if it is missing. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.vivo.club.databinding;

import androidx.viewbinding.ViewBindings;
import com.vivo.club.R;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vivo.base_lib.widget.RoundConstraintLayout;

public final class HotConversionClipLineItemLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clipLineCenterView;

  private HotConversionClipLineItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clipLineCenterView) {
    this.rootView = rootView;
    this.clipLineCenterView = clipLineCenterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotConversionClipLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotConversionClipLineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so that the returned
    // root is the inflated view itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.hot_conversion_clip_line_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotConversionClipLineItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;

    // find views
    RoundConstraintLayout clipLineCenterView = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clip_line_center_view);
    if (clipLineCenterView == null) {
      missingId = rootView.getResources().getResourceName(R.id.clip_line_center_view);
      // A missing view fails with the readable resource name in the message rather than a bare
      // null later on.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new HotConversionClipLineItemLayoutBinding((ConstraintLayout) rootView, clipLineCenterView);
  }
}
