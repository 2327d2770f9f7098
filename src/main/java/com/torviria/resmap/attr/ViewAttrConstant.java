package com.torviria.resmap.attr;

/**
 * Shared state of the resource map: the night-mode, global-theme and follow-colour flags of the
 * last device refresh, and the active modes a view's mapped attributes can take.
 */
public final class ViewAttrConstant {

    public static final int ACTIVE_MODE_OFF = 0;
    public static final int ACTIVE_MODE_ON = 1;

    public static volatile boolean isNightMode;
    public static volatile boolean isGlobalTheme;
    public static volatile boolean isFollowColor;

    private ViewAttrConstant() {
    }

    public static int createActiveMode(boolean active) {
        return active ? ACTIVE_MODE_ON : ACTIVE_MODE_OFF;
    }
}
