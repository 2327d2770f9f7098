/*
 * Glide listener for one slice of a big image. Each slice request gets its own instance, holding
 * the slot index it fills in a TypedDelegate array shared with BigImageView. A result is kept only
 * while the view's imageUrl still equals url. A slice that loads stores a soft reference to its
 * bitmap and asks the view to redraw.
 */
package app.bigimage.slice;

import android.graphics.Bitmap;

import app.delegate.TypedDelegate;
import com.bumptech.glide.load.engine.GlideException;
import app.glide.listeners.NoOpRequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.text.CommonUtils;

import com.vivo.iqoo_corel.utils.glide_agent.big_img.BigImageView;

import java.lang.ref.SoftReference;

public final class BigImageTarget extends NoOpRequestListener {
    public final int index;
    public final TypedDelegate[] targets;
    public final BigImageView view;
    public final String url;

    public BigImageTarget(BigImageView bigImageView, String url, TypedDelegate[] targets, int index) {
        this.view = bigImageView;
        this.url = url;
        this.targets = targets;
        this.index = index;
    }

    @Override // app.glide.listeners.NoOpRequestListener
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        if (!CommonUtils.equalsNullSafe(this.url, this.view.imageUrl)) {
            return true;
        }
        // A failed slice still fills its slot, with no bitmap attached. Returning false lets Glide
        // report the failure.
        this.targets[this.index] = new TypedDelegate(3, false);
        return false;
    }

    @Override // app.glide.listeners.NoOpRequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        if (!CommonUtils.equalsNullSafe(this.url, this.view.imageUrl)) {
            return true;
        }
        TypedDelegate typedDelegate = new TypedDelegate(3, false);
        // The soft reference lets the garbage collector reclaim the slice bitmap under memory
        // pressure.
        typedDelegate.target = new SoftReference(bitmap);
        this.targets[this.index] = typedDelegate;
        this.view.invalidate();
        // Returning true keeps Glide from also handing the bitmap to its target; the array slot
        // and the redraw take its place.
        return true;
    }
}
