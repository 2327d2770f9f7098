package app.ui.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;

/**
 * A Glide target bound to one view. Placeholders (while loading and after a clear) go through
 * setDrawable; padding is what loaded bitmaps get and defaultScaleType is the scale type of
 * placeholders and error images. state records the view's last change (0: an image was set).
 */
public abstract class ViewTarget extends CustomViewTarget<View, Object> {
    public int padding;
    public ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_INSIDE;
    public int state;

    public ViewTarget(View view) {
        super(view);
    }

    public void setState(int state) {
        this.state = state;
    }

    public abstract void setDrawable(Drawable drawable);

    @Override
    protected void onResourceLoading(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        setDrawable(placeholder);
    }
}
