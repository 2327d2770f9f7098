/*
 * Relays animated-drawable start and end callbacks to one of three widgets, chosen by type: 0 a
 * VProgressBar, 1 a VMoveBoolButton, and any other value a MaterialCheckBox. The view is cast to
 * match, so a mismatched pair throws ClassCastException. On start, the progress bar gets its
 * animation runnable posted, the switch's observer is started, or the check box's tint list is
 * applied to the drawable. On end, only type 2 acts.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.drawable.DrawableTint;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torviria.widget.components.progress.VProgressBar;
import com.vivo.common.widget.components.switches.VMoveBoolButton;

public final class DrawableCallbackAdapter extends Animatable2Compat.AnimationCallback {

   public final View view;
   /**
    * Fixed at construction; it picks the branch in both callbacks and the type the view is cast
    * to.
    */
   public final int type;

   public DrawableCallbackAdapter(int num, View view) {
      this.type = num;
      this.view = view;
   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      int currentType = this.type;
      if(currentType != 0) {
         if(currentType != 1) {
            // While animating, the drawable carries the whole state list; onAnimationEnd then
            // replaces it with one resolved colour.
            ColorStateList tintList = ((MaterialCheckBox)this.view).getButtonTintList();
            if(tintList != null) {
               DrawableTint.setTintList(drawable, tintList);
            }
         } else {
            Animatable observer = ((VMoveBoolButton)this.view).observer;
            if(observer != null) {
               observer.start();
            }
         }
      } else {
         VProgressBar progressBar = (VProgressBar)this.view;
         // Nothing is posted once the bar has been asked to stop.
         if(!progressBar.shouldStop) {
            if(progressBar.shouldStop) {
               progressBar.resetIndeterminate();
            } else {
               progressBar.postOnAnimation(progressBar.animationRunnable);
            }
         }
      }

   }

   @Override
   public void onAnimationEnd(Drawable drawable) {
      if(this.type == 2) {
         MaterialCheckBox checkBox = (MaterialCheckBox)this.view;
         ColorStateList tintList = checkBox.getButtonTintList();
         if(tintList != null) {
            // At the end, the tint becomes the list's colour for the box's current state, or its default colour.
            DrawableTint.setTint(drawable, tintList.getColorForState(checkBox.getDrawableState(), tintList.getDefaultColor()));
         }

      }
   }
}
