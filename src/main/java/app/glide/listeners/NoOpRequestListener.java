package app.glide.listeners;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base listener that returns false from both callbacks, reporting the event as not handled;
 * subclasses override only what they need. Raw, so that one listener serves loads of any resource
 * type (bitmap slices, drawables).
 */
public abstract class NoOpRequestListener implements RequestListener {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                   DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
