package app.glide.listeners;

import app.callback.LoadException;

import imageload.ImageRequestListener;

import imagetarget.ImageTarget;

import com.bumptech.glide.load.DataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base listener that returns false from both callbacks, reporting the event as not handled;
 * subclasses override only what they need.
 */
public abstract class NoOpRequestListener implements ImageRequestListener {

    @Override
    public boolean onLoadFailed(LoadException e, Object model, ImageTarget target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target,
                                   DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
