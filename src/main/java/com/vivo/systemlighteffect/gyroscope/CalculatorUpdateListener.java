/*
 * Holds the SensorAngleCalculator that the frame callback passes each animation fraction to; it
 * declares no callback method.
 */
package com.vivo.systemlighteffect.gyroscope;

public final class CalculatorUpdateListener implements AnimatorUpdateListener {
    public final SensorAngleCalculator calculator;

    public CalculatorUpdateListener(SensorAngleCalculator calculator) {
        this.calculator = calculator;
    }
}
