/*
 * Turns raw float pointer coordinates into rounded integer points and logs them for down, up and
 * hover-enter events. Move events are logged unrounded and only when HoverLogger.DEBUG is set, and
 * hover exit logs just its name.
 */
package com.vivo.widget.hover.core;

import logging.HoverLogger;

import com.vivo.widget.hover.base.HoverEventHelper;

public class MultiShadowHelper extends HoverEventHelper {

    @Override
    public final void onDown(float rawX, float rawY) {
        // Math.round rounds half up: 2.5 becomes 3 and -2.5 becomes -2.
        final int x = Math.round(rawX);
        final int y = Math.round(rawY);
        HoverLogger.info("action down: " + "(" + x + ", " + y + ")");
        throw null;
    }

    @Override
    public final void onMove(float rawX, float rawY) {
        // Checking the flag first avoids building the message string for every move event when
        // debug logging is off.
        if (HoverLogger.DEBUG) {
            HoverLogger.debug("action move: " + "(" + rawX + ", " + rawY + ")");
        }
    }

    @Override
    public final void onUp(float rawX, float rawY) {
        final int x = Math.round(rawX);
        final int y = Math.round(rawY);
        HoverLogger.info("action up: " + "(" + x + ", " + y + ")");
        throw null;
    }

    @Override
    public final void onHoverEnter(float rawX, float rawY) {
        final int x = Math.round(rawX);
        final int y = Math.round(rawY);
        HoverLogger.info("handleHoverEnter: " + "(" + x + ", " + y + ")");
        throw null;
    }

    @Override
    public final void onHoverExit() {
        HoverLogger.info("handleHoverExit");
    }

    @Override
    public final void onHover(float rawX, float rawY) {
        final int x = Math.round(rawX);
        final int y = Math.round(rawY);
        throw null;
    }

    @Override
    public final void onFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    public final void reset() {
        throw null;
    }
}
