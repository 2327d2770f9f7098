/*
 * Stand-in for the phone maker's ROM theme service (system colour wheel, primary and secondary
 * colours, corner fillet), which no registry serves and which only that ROM provides. Off that
 * ROM no theme service changes anything: the colour mode is off (0) with no colour wheel, the
 * colours and the fillet are 0, and the registered listeners are kept but never called.
 */
package com.vivo.framework.themeicon;

import java.util.ArrayList;
import java.util.List;

import vivo.app.themeicon.SystemColorListener;
import vivo.app.themeicon.SystemColorWheelListener;
import vivo.app.themeicon.SystemFilletListener;

public final class ThemeIconManager {

    private static final ThemeIconManager INSTANCE = new ThemeIconManager();

    private final List<SystemColorWheelListener> wheelListeners = new ArrayList<>();
    private final List<SystemColorListener> colorListeners = new ArrayList<>();
    private final List<SystemFilletListener> filletListeners = new ArrayList<>();
    private int systemColorMode;
    private int[] colorWheel;
    private int primaryColor;
    private int secondaryColor;
    private int filletLevel;
    private int fillet;

    private ThemeIconManager() {
    }

    public static ThemeIconManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerSystemColorWheelChangeListener(SystemColorWheelListener listener) {
        wheelListeners.add(listener);
    }

    public synchronized void registerSystemColorChangeListener(SystemColorListener listener) {
        colorListeners.add(listener);
    }

    public synchronized void registerSystemFilletChangeListener(SystemFilletListener listener) {
        filletListeners.add(listener);
    }

    public synchronized int getSystemColorMode() {
        return systemColorMode;
    }

    public synchronized int[] getSystemColorWheelIntArray() {
        return colorWheel == null ? null : colorWheel.clone();
    }

    public synchronized int getSystemPrimaryColor() {
        return primaryColor;
    }

    public synchronized int getSystemSecondaryColor() {
        return secondaryColor;
    }

    public synchronized int getSystemFilletLevel() {
        return filletLevel;
    }

    public synchronized int getSystemFillet() {
        return fillet;
    }
}
