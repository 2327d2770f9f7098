/*
 * Adapts accessibility output for several widgets through one delegate whose type selects the
 * target. onInitializeAccessibilityEvent adds the checked state only for type 4.
 * onInitializeAccessibilityNodeInfo lets the default delegate fill the node, then sets
 * descriptions, class names, hints, checkable flags, dismiss support or collection position per
 * target. performAccessibilityAction handles only the dismiss action for type 6 and passes every
 * other case to the default delegate. The action id added for type 6 is the same one
 * performAccessibilityAction checks, so the two must stay in step.
 */
package app.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;
import androidx.appcompat.view.menu.MenuItemImpl;
import app.dialog.CancelableBottomSheetDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.torviria.widget.components.progress.VProgressBar;
import com.vivo.common.widget.components.switches.VMoveBoolButton;
import com.torviria.widget.datepicker.VDatePicker;
import com.vivo.account.AccountHelper;

/**
 * type picks what target is: 0 VProgressBar, 1 VMoveBoolButton, 2 VDatePicker, 3 MaterialCalendar, 4
 * CheckableImageButton, 5 NavigationMenuItemView, 6 CancelableBottomSheetDialog, and anything else
 * MaterialButtonToggleGroup. A mismatched target fails with ClassCastException.
 */
public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final int type;
   public final Object target;

   public ViewAccessibilityDelegate(int num, Object obj) {
      super();
      this.type = num;
      this.target = obj;
   }

   @Override
   public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      int currentType = this.type;

      // The default fill runs first, so the checked flag set afterwards is the value the event
      // carries.
      super.onInitializeAccessibilityEvent(view, event);
      switch(currentType) {
      case 4:
         event.setChecked(((CheckableImageButton)this.target).isChecked());
      default:
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(final View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
      switch(this.type) {
      case 0:
         // Each case lets the default delegate fill the node first, then overrides fields.
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         final VProgressBar progressBar = (VProgressBar)this.target;
         // A disabled bar keeps only the default node info.
         if (!progressBar.isEnabled()) {
            return;
         } else if (progressBar.isIndeterminate()) {
            // Indeterminate: the first description becomes the state description when it is
            // non-blank; otherwise the value from c_2.getString is used.
            nodeInfoCompat.setClassName("");
            String[] descs = progressBar.accessibilityDescriptions;
            if (descs != null && descs.length > 0 && !AccountHelper.isBlank(descs[0])) {
               nodeInfoCompat.setStateDescription(progressBar.accessibilityDescriptions[0]);
               return;
            } else {
               nodeInfoCompat.setStateDescription(com.bumptech.glide.c_2.getString(2131886390, progressBar.getContext()));
               return;
            }
         } else {
            // Determinate: the node reports as ProgressBar and is described by descs[0] below max
            // and by descs[1] at max. A blank or absent entry leaves the default description.
            nodeInfoCompat.setClassName(ProgressBar.class.getName());
            String[] descs;
            if (progressBar.getProgress() < progressBar.getMax()) {
               descs = progressBar.accessibilityDescriptions;
               if (descs == null || descs.length <= 0 || AccountHelper.isBlank(descs[0])) {
                  return;
               }

               nodeInfoCompat.setContentDescription(progressBar.accessibilityDescriptions[0]);
               return;
            }

            descs = progressBar.accessibilityDescriptions;
            if (descs == null || descs.length <= 1 || AccountHelper.isBlank(descs[1])) {
               return;
            }

            nodeInfoCompat.setContentDescription(progressBar.accessibilityDescriptions[1]);
         }
         break;
      case 1:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         ((VMoveBoolButton)this.target).setAccessibilityNodeInfo(nodeInfoCompat);
         break;
      case 2:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         final VDatePicker datePicker = (VDatePicker)this.target;
         String desc;
         // The description is the node's text, a full-width comma, then one of two strings chosen
         // by whether the days panel is visible.
         if (datePicker.daysPanel.getVisibility() == View.VISIBLE) {
            desc = com.bumptech.glide.c_2.getString(2131886623, datePicker.context);
         } else {
            desc = com.bumptech.glide.c_2.getString(2131886621, datePicker.context);
         }

         nodeInfoCompat.setContentDescription(nodeInfoCompat.getText() + "\uff0c" + desc);
         // The picker header is presented to accessibility as a Button.
         nodeInfoCompat.setClassName(Button.class.getName());
         break;
      case 3:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         com.google.android.material.datepicker.MaterialCalendar calendarView = (com.google.android.material.datepicker.MaterialCalendar)this.target;
         int stringId;
         // The hint follows the day selector frame's visibility. requireView throws
         // IllegalStateException if the fragment has no view.
         if (calendarView.requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_day_selector_frame).getVisibility() == View.VISIBLE) {
            stringId = 2131886539;
         } else {
            stringId = 2131886537;
         }

         nodeInfoCompat.setHintText(calendarView.getString(stringId));
         break;
      case 4:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         CheckableImageButton imageButton = (CheckableImageButton)this.target;
         nodeInfoCompat.setCheckable(imageButton.isCheckable());
         nodeInfoCompat.setChecked(imageButton.isChecked());
         break;
      case 5:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         MenuItemImpl navigationItem = ((NavigationMenuItemView)this.target).getItemData();
         // A view with no item data is reported as not checkable.
         nodeInfoCompat.setCheckable(navigationItem != null && navigationItem.isCheckable());
         break;
      case 6:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         CancelableBottomSheetDialog dialog = (CancelableBottomSheetDialog)this.target;
         // Dismiss is offered only while the dialog is cancelable, matching the check in
         // performAccessibilityAction.
         if (dialog.cancelable) {
            nodeInfoCompat.addAction(1048576);
            nodeInfoCompat.setDismissable(true);
         } else {
            nodeInfoCompat.setDismissable(false);
         }
         break;
      default:
         super.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat);
         MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup)this.target;
         // Position of the button among the visible buttons, or -1
         int buttonIndex = -1;
         if (view instanceof MaterialButton) {
            int visibleIndex = 0;
            // Counts only the visible MaterialButton children before view. If view is not a child,
            // buttonIndex stays -1.
            for (int i = 0; i < toggleGroup.getChildCount(); i++) {
               if (toggleGroup.getChildAt(i) == view) {
                  buttonIndex = visibleIndex;
                  break;
               }

               // For example, with children GONE button, button A, a TextView and button B, only A
               // is counted for B, so buttonIndex is 1.
               if (toggleGroup.getChildAt(i) instanceof MaterialButton && toggleGroup.getChildAt(i).getVisibility() != View.GONE) {
                  visibleIndex++;
               }
            }
         }

         // Reports the button as one cell in a single row, at row 0 and column buttonIndex, each
         // with span 1, and selected when checked. The cast needs view to be a MaterialButton, or
         // it throws ClassCastException.
         nodeInfoCompat.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, buttonIndex, 1, false, ((MaterialButton)view).isChecked()));
         break;
      }

   }

   @Override
   public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      // Returning true marks the dismiss as consumed; every other action goes to the default
      // delegate.
      if(this.type != 6) {
         return super.performAccessibilityAction(view, action, arguments);
      } else if(action == 1048576) {
         CancelableBottomSheetDialog dialog = (CancelableBottomSheetDialog)this.target;
         if(dialog.cancelable) {
            dialog.cancel();
            return true;
         }

         // A dialog that is not cancelable falls back to the default handling.
         return super.performAccessibilityAction(view, action, arguments);
      } else {
         return super.performAccessibilityAction(view, action, arguments);
      }
   }
}
