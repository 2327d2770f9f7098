package vdialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Kept on an activity's decor view by VDialog.show: when the activity is destroyed, it releases
 * the dialogs shown on it (their pending messages hold the activity) and unregisters itself.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final List<LifecycleHolder> lifecycleHolders = new ArrayList<>();

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleHolder holder : new ArrayList<>(lifecycleHolders)) {
            holder.lifecycle.release();
        }
        lifecycleHolders.clear();
        activity.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
