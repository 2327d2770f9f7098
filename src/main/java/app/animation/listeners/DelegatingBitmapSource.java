/*
 * Forwards both getters to a replaceable delegate; while delegate is null, each getter returns
 * null instead of throwing.
 */
package app.animation.listeners;

import android.graphics.Bitmap;
import android.view.View;

public final class DelegatingBitmapSource implements BitmapSource {
    /**
     * A public, non-final field, so it can be set or swapped at any time after construction.
     */
    public BitmapSource delegate;

    @Override
    public final Bitmap getBitmap() {
        BitmapSource bitmapSource = this.delegate;
        if (bitmapSource == null) {
            return null;
        }
        return bitmapSource.getBitmap();
    }

    @Override
    public final View getTargetView() {
        BitmapSource bitmapSource = this.delegate;
        if (bitmapSource == null) {
            return null;
        }
        return bitmapSource.getTargetView();
    }
}
