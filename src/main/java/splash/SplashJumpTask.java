/*
 * A posted task that leaves the splash for the home screen and finishes the splash, with the kind
 * code fixed at construction. Only kind 0 differs: it cancels the countdown task before leaving.
 * Every other kind, including unknown values, does the same plain jump.
 */
package splash;

import android.content.Intent;

import com.vivo.club.SplashMainActivity;
import com.vivo.club.main_home.MainHomeActivity;

public final class SplashJumpTask implements Runnable {
    public final int kind;
    public final SplashMainActivity activity;

    public SplashJumpTask(SplashMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int initialIndex = SplashMainActivity.INITIAL_INDEX;
        final SplashMainActivity activity = this.activity;
        switch (kind) {
            case 0:
                final SplashMainActivity splashActivity = activity;
                // Cancels the activity's countdown task before the jump; the other kinds leave
                // that task untouched.
                splashActivity.countdownTask.cancel();
                splashActivity.startActivity(new Intent(splashActivity, MainHomeActivity.class));
                splashActivity.finish();
                return;
            // Kinds 1, 2 and 3 behave exactly like default.
            case 1:
                //转跳至首页
                SplashMainActivity homeLauncher = activity;
                homeLauncher.startActivity(new Intent(homeLauncher, MainHomeActivity.class));
                homeLauncher.finish();
                return;
            case 2:
                SplashMainActivity launcher = activity;
                launcher.startActivity(new Intent(launcher, MainHomeActivity.class));
                launcher.finish();
                return;
            case 3:
                SplashMainActivity starter = activity;
                starter.startActivity(new Intent(starter, MainHomeActivity.class));
                starter.finish();
                return;
            default:
                activity.startActivity(new Intent(activity, MainHomeActivity.class));
                activity.finish();
        }
    }
}
