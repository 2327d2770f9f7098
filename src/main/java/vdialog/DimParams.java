package vdialog;

import android.view.Window;
import android.view.WindowManager;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Follows the spring that flings a released dialog off screen: each step moves the window to the
 * animated y and fades the dim from dimAmount (at the release y) to none (at the target y given as
 * height). Stores y and height as given, without range checks.
 */
public final class DimParams implements DynamicAnimation.OnAnimationUpdateListener {
    public final DialogTouchHelper controller;
    public final float dimAmount;
    public final int y;
    public final int height;

    public DimParams(DialogTouchHelper controller, float dimAmount, int y, int height) {
        this.controller = controller;
        this.dimAmount = dimAmount;
        this.y = y;
        this.height = height;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        Window window = this.controller.window;
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = (int) value;
        float fraction = this.height == this.y ? 1.0f : (value - this.y) / (this.height - this.y);
        attributes.dimAmount = this.dimAmount * (1.0f - Math.max(0.0f, Math.min(1.0f, fraction)));
        window.setAttributes(attributes);
    }
}
