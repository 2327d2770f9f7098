/*
 * Turns the stopped callback into a single onFinish hook that fires only when the stopped activity
 * is finishing.
 */
package activity.lifecycle;

import android.app.Activity;

public abstract class FinishingActivityCallback implements ActivityLifecycleAdapter {

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity.isFinishing()) {
            this.onFinish();
        }

    }

    public abstract void onFinish();
}
