package app.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.drawable.DrawableTint;
import app.graphics.ChangeListener;
import app.graphics.ObserverHost;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.torviria.widget.components.progress.VProgressBar;
import com.vivo.common.widget.components.switches.VMoveBoolButton;

/**
 * type 0 wraps a VProgressBar, 1 a VMoveBoolButton, and other values a MaterialCheckBox.
 * onAnimationEnd acts only for type 2.
 */
public final class DrawableCallbackAdapter extends ChangeListener {

   public final View view;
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
            ColorStateList tintList = ((MaterialCheckBox)this.view).o;
            if(tintList != null) {
               // Reapplies the checkbox tint list each time the animation starts.
               DrawableTint.setTintList(drawable, tintList);
            }
         } else {
            ObserverHost observer = ((VMoveBoolButton)this.view).observer;
            if(observer != null) {
               observer.start();
            }
         }
      } else {
         VProgressBar progressBar = (VProgressBar)this.view;
         if(!progressBar.shouldStop) {
            if(progressBar.shouldStop) {
               progressBar.resetIndeterminate();
            } else {
               // Reposts the animation runnable for the next frame, so the indeterminate animation
               // repeats until shouldStop is set.
               progressBar.postOnAnimation(progressBar.animationRunnable);
            }
         }
      }

   }

   @Override
   public void onAnimationEnd(Drawable drawable) {
      if(this.type == 2) {
         MaterialCheckBox checkBox = (MaterialCheckBox)this.view;
         ColorStateList tintList = checkBox.o;
         if(tintList != null) {
            // At the end, the tint becomes the list's colour for state s, or its default colour.
            DrawableTint.setTint(drawable, tintList.getColorForState(checkBox.s, tintList.getDefaultColor()));
         }

      }
   }
}
