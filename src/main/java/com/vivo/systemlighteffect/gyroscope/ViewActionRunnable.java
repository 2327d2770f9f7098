/*
 * Runs one of three SensorAngleHelper operations on a view, chosen by an int code.
 */
package com.vivo.systemlighteffect.gyroscope;

import android.view.View;

public final class ViewActionRunnable implements Runnable{
    public final View view;
    public final int action;

    /**
     * The action comes before the view here, the reverse of ManagerActionRunnable's argument
     * order.
     */
    public ViewActionRunnable(int action, View view) {
        this.action = action;
        this.view = view;
    }
    @Override
    public void run() {
        switch (action) {
            case 0 -> SensorAngleHelper.resetSuppressedFreq(view);
            case 1 -> SensorAngleHelper.unregisterSensorView(view);
            // Any code other than 0 or 1 registers the view.
            default -> SensorAngleHelper.registerSensorView(view);
        }
    }
}
