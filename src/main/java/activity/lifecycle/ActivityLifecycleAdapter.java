/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body. An implementer
 * overrides only the lifecycle events it needs, and the rest do nothing.
 */
package activity.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 简化回调，不需要逐个重写这些方法
 */
public interface ActivityLifecycleAdapter extends Application.ActivityLifecycleCallbacks {

    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    default void onActivityDestroyed(Activity activity) {
    }

    @Override
    default void onActivityPaused(Activity activity) {
    }

    @Override
    default void onActivityResumed(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    default void onActivityStarted(Activity activity) {
    }

    /**
     * FinishingActivityCallback overrides this method to detect activities that stop while
     * finishing.
     */
    @Override
    default void onActivityStopped(Activity activity) {
    }
}
