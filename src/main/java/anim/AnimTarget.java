package anim;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The view that an overlay animation draws on, and the picture it draws.
 */
public interface AnimTarget {
    View getTargetView();

    Bitmap getBitmap();
}
