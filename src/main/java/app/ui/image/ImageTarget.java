/*
 * Glide target that places loaded images into an ImageView, with behaviour chosen by scaleMode.
 * Mode 0 stretches placeholders and error images to fill the view with no padding and shows loaded
 * results as padded bitmaps. Other modes use the default scale type for placeholders and errors,
 * and show loaded results as drawables, starting them if they are animations. Each path calls
 * setState(0).
 */
package app.ui.image;

import animation.AnimationDecoder;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageTarget extends ViewTarget {

    static final int SCALE_FIT_XY = 0;

    public final int scaleMode;

    public ImageView.ScaleType scaleType;

    public ImageTarget(int mode, View view) {
        super(view);
        scaleMode = mode;
    }

    /**
     * Only this constructor presets scaleType, to CENTER_CROP.
     */
    public ImageTarget(int mode, ImageView imageView) {
        super(imageView);
        scaleMode = mode;
        scaleType = ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        switch (scaleMode) {
            case SCALE_FIT_XY: {
                var v = (ImageView) view;
                v.setPadding(0, 0, 0, 0);
                v.setScaleType(ImageView.ScaleType.FIT_XY);
                v.setImageDrawable(drawable);
                setState(0);
            }
            break;
            default:
                // Other modes show the drawable as a placeholder with defaultScaleType.
                setPlaceholder(drawable);
                break;
        }
    }

    public void setBitmap(Bitmap bitmap, Transition transition) {
        var v = (ImageView) view;
        // Only bitmaps get the inherited padding on all sides; the transition argument is not
        // used.
        v.setPadding(padding, padding, padding, padding);
        v.setImageBitmap(bitmap);
        v.setScaleType(scaleType);
        setState(0);
    }

    public void setAnimatedDrawable(Drawable drawable) {
        if (drawable instanceof AnimationDecoder) {
            AnimationDecoder d = (AnimationDecoder) drawable;
            // An animation that is already running is not restarted.
            if (!d.running) {
                d.start();
            }
        }
        var v = (ImageView) view;
        v.setPadding(0, 0, 0, 0);
        v.setScaleType(scaleType);
        // The state is set before the drawable here, unlike the other paths.
        setState(0);
        v.setImageDrawable(drawable);
    }

    public void setPlaceholder(Drawable drawable) {
        var v = (ImageView) view;
        v.setPadding(0, 0, 0, 0);
        v.setScaleType(defaultScaleType);
        v.setImageDrawable(drawable);
        setState(0);
    }

    public void setErrorPlaceholder(Drawable drawable) {
        var v = (ImageView) view;
        v.setPadding(0, 0, 0, 0);
        v.setScaleType(defaultScaleType);
        v.setImageDrawable(drawable);
        setState(0);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        switch (scaleMode) {
            case SCALE_FIT_XY: {
                var v = (ImageView) view;
                v.setPadding(0, 0, 0, 0);
                v.setScaleType(ImageView.ScaleType.FIT_XY);
                v.setImageDrawable(errorDrawable);
                setState(0);
            }
            break;
            default:
                // Modes other than 0 show the error image the same way as a placeholder.
                setErrorPlaceholder(errorDrawable);
                break;
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (scaleMode) {
            case SCALE_FIT_XY: {
                // Mode 0 expects a Bitmap and other modes a Drawable; a resource of the other type
                // fails the cast.
                setBitmap((Bitmap) resource, NoTransition.get());
            }
            break;
            default:
                setAnimatedDrawable((Drawable) resource);
                break;
        }
    }
}
