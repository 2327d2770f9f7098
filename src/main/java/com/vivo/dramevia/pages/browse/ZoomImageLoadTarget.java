/*
 * Base for the zoom image load listeners. applyDrawable starts an animated drawable that is not
 * yet running, then passes it to the subclass's showDrawable. A failed load shows a shared
 * placeholder, centered inside the view.
 */
package com.vivo.dramevia.pages.browse;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import animation.AnimationDecoder;
import app.glide.listeners.NoOpRequestListener;
import com.bumptech.glide.load.engine.GlideException;
import navigation.ActivityNavigator;
import com.bumptech.glide.request.target.Target;

import com.vivo.dramevia.widget.ZoomImageView;

public abstract class ZoomImageLoadTarget extends NoOpRequestListener {

    /**
     * Loaded once at class initialization and shared by every target, so ActivityNavigator must be
     * able to resolve drawables before this class is first used.
     */
    public static final Drawable placeholder = ActivityNavigator.getDrawableById(2131231631);
    public final ImageView imageView;

    public ZoomImageLoadTarget(ZoomImageView zImageView) {
        this.imageView = zImageView;
        // The target is released when its view leaves the window.
        zImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                release();
            }
        });
    }

    public final void release() {
    }

    public boolean applyDrawable(Drawable drawable) {
        // start is called only on an AnimationDecoder that is not already running, so applying the
        // same drawable again skips it.
        if (drawable instanceof AnimationDecoder) {
            AnimationDecoder decoder = (AnimationDecoder) drawable;
            if (!decoder.running) {
                decoder.start();
            }
        }

        showDrawable(drawable);
        return true;
    }

    public abstract void showDrawable(Drawable drawable);

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target,
            boolean isFirstResource) {
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView.setImageDrawable(placeholder);
        return true;
    }
}
