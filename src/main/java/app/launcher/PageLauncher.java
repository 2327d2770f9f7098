package app.launcher;

import android.app.Activity;
import android.content.Intent;

import com.vivo.club.RaldaDorLog.RaldaDorLogMainActivity;

/** Opens the V-coin (points) ledger page, from the points shop and from the mine page's V-coin count. */
public final class PageLauncher {
    private PageLauncher() {
    }

    public static void openPage(Activity activity) {
        activity.startActivity(new Intent(activity, RaldaDorLogMainActivity.class));
    }

    public static void launch(Activity activity) {
        openPage(activity);
    }
}
