/*
 * Runs one of four SensorAngleManager actions chosen by an int code, so a single Runnable type can
 * be posted for each of them.
 */
package com.vivo.systemlighteffect.gyroscope;

public final class ManagerActionRunnable implements Runnable{
    public final SensorAngleManager manager;
    public final int action;

    public ManagerActionRunnable(SensorAngleManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }
    @Override
    public void run() {
        switch (action) {
            case 0 -> manager.runStartCalculatorTimeout();
            case 1 -> manager.runStopCalculator();
            case 2 -> manager.runClearAllCallback();
            // Any code other than 0, 1 or 2 runs the stable runnable.
            default -> manager.runStableRunnable();
        }
    }
}
