/*
 * Adds nothing to MediaAndInputHelper except a constructor passing 0.
 */
package app.widget2;

import app.common.MediaAndInputHelper;

public final class WidgetHolder extends MediaAndInputHelper {
    protected WidgetHolder() {
        super(0);
    }
}
