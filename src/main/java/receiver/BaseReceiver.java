/*
 * Adds only a DEFAULT_CODE constant of 0 to BroadcastReceiver.
 */
package receiver;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
