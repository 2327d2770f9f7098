package app.intent;

import android.content.Context;
import android.content.Intent;

import com.vivo.club.RaldaDorLog.RaldaDorLogMainActivity;

/**
 * Opens the V-coin ledger, the page the more-tasks screen's V-coin count leads to.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RaldaDorLogMainActivity.class));
    }
}
