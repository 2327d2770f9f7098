/*
 * Snackbar behavior that refuses every touch: both handlers return false, so the swipe-to-dismiss
 * gesture of the base behavior never starts.
 */
package com.torviria.widget.snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class VBaseSnackbarBuilder$NonSwipeBehavior extends BaseTransientBottomBar.Behavior {
   public VBaseSnackbarBuilder$NonSwipeBehavior() {
   }

   @Override
   public final boolean onInterceptTouchEvent(CoordinatorLayout layout, View view, MotionEvent event) {
      // Declining interception means the coordinator never routes this view's touches to the
      // behavior.
      return false;
   }

   @Override
   public final boolean onTouchEvent(CoordinatorLayout layout, View view, MotionEvent event) {
      return false;
   }
}
