/*
 * Glide request listener for the first load of a big image. When the whole bitmap arrives, it
 * works out how the image splits into screen-height slices and passes that layout to a one-shot
 * SliceReadyListener. It then asks BigImageView to load slices when the image is taller than one
 * screen or much wider than it. loadingUrl and sliceListener are set from outside before the load.
 * The view's current imageUrl is compared with loadingUrl so that a result for an image the view
 * no longer shows is dropped.
 */
package app.bigimage.slice;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import app.glide.listeners.NoOpRequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.glide_agent.big_img.BigImageView;

public final class BigImageLoadListener extends NoOpRequestListener {
    public final boolean allowSlices;
    public final Context context;
    public String loadingUrl;
    public final String sourceUrl;
    public SliceReadyListener sliceListener;
    public final BigImageView view;

    public BigImageLoadListener(BigImageView bigImageView, Context context, String sourceUrl, boolean allowSlices) {
        this.view = bigImageView;
        this.context = context;
        this.sourceUrl = sourceUrl;
        this.allowSlices = allowSlices;
    }

    @Override // app.glide.listeners.NoOpRequestListener
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // The slice listener is released on failure as well as on success. Returning false leaves
        // Glide to report the failure to its target as usual.
        this.sliceListener = null;
        return false;
    }

    @Override // app.glide.listeners.NoOpRequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        SliceInfo sliceInfo = null;
        Drawable drawable = (Drawable) resource;
        // Only bitmap drawables are measured. Any other drawable skips the slice listener, leaves
        // it set and goes to the target unchanged.
        if (drawable instanceof BitmapDrawable) {
            sliceInfo = SliceUtils.computeSliceInfo(this.loadingUrl, ((BitmapDrawable) drawable).getBitmap());
            // The slice listener is told before the stale-url check, so it hears about the result
            // even when the view has moved on.
            SliceReadyListener sliceReadyListener = this.sliceListener;
            if (sliceReadyListener != null) {
                sliceReadyListener.onSliceReady(sliceInfo);
            }
            this.sliceListener = null;
            // The view already shows another image.
            if (!CommonUtils.equalsNullSafe(this.loadingUrl, this.view.imageUrl)) {
                // Returning true tells Glide the event is handled, so the stale drawable is not
                // set on the target.
                return true;
            }
            boolean allowSlices = this.allowSlices;
            String url = this.sourceUrl;
            Context context = this.context;
            // Both branches load slices from sourceUrl rather than loadingUrl. One is for a tall
            // image, for example 5 slices for a 540x5000 bitmap on a 1080x2340 screen; the other
            // is for a single slice flagged wide.
            if (sliceInfo != null && sliceInfo.sliceCount > 1) {
                BigImageView.loadSlices(this.view, context, url, sliceInfo, allowSlices);
            } else if (sliceInfo != null && sliceInfo.isWide) {
                BigImageView.loadSlices(this.view, context, url, sliceInfo, allowSlices);
            }
        }
        // Returning false lets Glide hand the drawable to its target whether or not slices were
        // started.
        return false;
    }
}
