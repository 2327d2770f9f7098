/*
 * Marker type with no methods, which the frame callback casts to CalculatorUpdateListener.
 */
package com.vivo.systemlighteffect.gyroscope;

public interface AnimatorUpdateListener {
}
