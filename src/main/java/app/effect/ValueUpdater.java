/*
 * Sets the RoundRectRender's angle from animation progress. Modes 0 and 2 turn it from -30 up to
 * 0, while mode 1 and any other value turn it from 30 down to 0.
 */
package app.effect;

import app.animation3.UpdateListener;
import app.render.RoundRectRender;

public final class ValueUpdater implements UpdateListener {
    public final int mode;
    public final RoundRectRender target;

    public ValueUpdater(RoundRectRender roundRectRender, int mode) {
        this.mode = mode;
        this.target = roundRectRender;
    }

    @Override // app.animation3.UpdateListener
    public final void onUpdate(float progress) {
        switch (this.mode) {
            case 0:
                // Progress 0.5 gives -15 here and 15 in the mirrored branches.
                this.target.angle = (progress * 30.0f) + (-30.0f);
                return;
            case 1:
                this.target.angle = 30.0f - (progress * 30.0f);
                return;
            case 2:
                this.target.angle = (progress * 30.0f) + (-30.0f);
                return;
            default:
                this.target.angle = 30.0f - (progress * 30.0f);
                return;
        }
    }
}
