/*
 * Sets the first slot of a shared float array to zero when an animation starts, so whatever reads
 * the array begins from a known value.
 */
package app.lighteffect.listener;

import app.animation3.StartListener;

public final class FloatArrayResetListener implements StartListener {
    public final int mode;
    public final float[] values;

    public FloatArrayResetListener(float[] values, int mode) {
        this.mode = mode;
        this.values = values;

    }

    @Override
    public final void onStart() {
        // Every mode ends with values[0] at zero, and the array needs at least one element.
        switch (mode) {
            case 0:
                values[0] = 0.f;
                return;
            case 1:
                values[0] = 0.f;
            case 2:
                values[0] = 0.f;
                return;
            default:
                values[0] = 0.f;
        }
    }
}
