/*
 * Static helpers that each forward to one platform call with fixed arguments: opaque black and
 * 20%-alpha white colour ints, account-listener and receiver registration, a fixed colour-mode
 * value and path clipping.
 */
package app.render;

import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;

import androidx.fragment.app.FragmentActivity;

public abstract class CompatUtils {
    public static int blackColor() {
        return Color.argb(1.0f, 0.0f, 0.0f, 0.0f);
    }

    public static int translucentWhiteColor() {
        return Color.argb(0.2f, 1.0f, 1.0f, 1.0f);
    }

    public static void addAccountsListener(AccountManager accountManager, OnAccountsUpdateListener onAccountsUpdateListener, String[] accountTypes) {
        // A null handler delivers callbacks on the main thread; false means no call until the next
        // account change, unlike the variant below that passes true.
        accountManager.addOnAccountsUpdatedListener(onAccountsUpdateListener, null, false, accountTypes);
    }

    public static void addAccountsListenerUpdatingImmediately(AccountManager accountManager,
            OnAccountsUpdateListener onAccountsUpdateListenerImpl, String[] accountTypes) {
        accountManager.addOnAccountsUpdatedListener(onAccountsUpdateListenerImpl, null, true, accountTypes);
    }

    public static void registerNotExportedReceiver(FragmentActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot send broadcasts to this
        // receiver.
        activity.registerReceiver(receiver, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration) {
        // Replaces the whole colorMode value rather than merging bits.
        configuration.colorMode = 4;
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void registerExportedReceiver(FragmentActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED.
        activity.registerReceiver(receiver, intentFilter, 2);
    }
}
