package com.torviria.resmap;

import android.app.Dialog;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The process-wide record of the dialogs that the resource-mapped builders create (ComponentHost's
 * createDialog reports each one). Dialogs are held weakly, so a dialog that is gone drops out.
 */
public final class ConfigMonitor {
    private static final ConfigMonitor INSTANCE = new ConfigMonitor();

    private final Set<Dialog> dialogs = Collections.newSetFromMap(new WeakHashMap<>());

    public static ConfigMonitor get() {
        return INSTANCE;
    }

    public synchronized void onDialogCreate(Dialog dialog) {
        if (dialog != null) {
            dialogs.add(dialog);
        }
    }
}
