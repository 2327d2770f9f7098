/*
 * Supplies a bitmap and the view it belongs to through two getters.
 */
package app.animation.listeners;

import android.graphics.Bitmap;
import android.view.View;

public interface BitmapSource {
    Bitmap getBitmap();

    View getTargetView();
}
