/*
 * Per-activity lifecycle callback that tears down FlexLayoutHelper state for grid views when its
 * activity is destroyed. It keeps a weak set of the views attached under its activity. On destroy
 * it drops its own entry from the helper's index and removes each attached view's rule, delegate
 * and list entry. Once no delegates remain, it clears every helper collection and the shared
 * instance. The other lifecycle events only log or do nothing.
 */
package app.flexlayout;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "WeakActivityLifecycleCallbacks";
    public final FlexLayoutHelper bindingManager;
    /**
     * Views bound under this activity, held in a set backed by a WeakHashMap, so a view that is no
     * longer referenced elsewhere drops out without an explicit remove.
     */
    public final Set attachedViews;

    public WeakActivityCallbacks(FlexLayoutHelper bindingManager) {
        this.bindingManager = bindingManager;
        this.attachedViews = Collections.newSetFromMap(new WeakHashMap());
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        TorviRiaLog.logDebug(TAG, "onActivityCreated activity=" + activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        TorviRiaLog.logDebug(TAG, "onActivityDestroyed activity=" + activity);
        FlexLayoutHelper helper = this.bindingManager;
        // The helper's index is keyed by the activity's identity hash, so this key has to match
        // the one used when the callbacks were stored.
        int activityId = System.identityHashCode(activity);
        TorviRiaLog.logDebug("GridManager", "unbindActivity activity=" + activity + ",activityId=" + activityId);
        Map activityCallbacks = (Map) helper.index;
        WeakActivityCallbacks callbacks = (WeakActivityCallbacks) activityCallbacks.get(activityId);
        // Activity.unregisterActivityLifecycleCallbacks only exists from API 29, so on older
        // releases only the index entry is removed.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityCallbacks.remove(Integer.valueOf(activityId));

        // Each view is removed from all three per-view structures. The delegate is read from
        // extras before extras drops the view, because primary holds the delegate rather than the
        // view.
        for (View view : (Set<View>) this.attachedViews) {
            FlexLayoutHelper viewHelper = this.bindingManager;
            if (view != null) {
                ((Map) viewHelper.cache).remove(view);
                ((List) viewHelper.primary).remove(((Map) viewHelper.extras).get(view));
                ((Map) viewHelper.extras).remove(view);
                // The view's own context decides which activity's callbacks also forget it.
                WeakActivityCallbacks viewCallbacks = viewHelper.getActivityCallbacks(view.getContext());
                if (viewCallbacks != null) {
                    viewCallbacks.attachedViews.remove(view);
                }
            }
        }

        // When the last delegate is gone the helper is reset wholesale, including the callbacks of
        // other activities still in index.
        if (((Map) this.bindingManager.extras).isEmpty()) {
            FlexLayoutHelper resetHelper = this.bindingManager;
            // cache maps views to their grid rules, extras views to their delegates, primary lists
            // the delegates and index the activities' callbacks.
            synchronized (resetHelper.cache) {
                ((Map) resetHelper.cache).clear();
            }
            synchronized (resetHelper.extras) {
                ((Map) resetHelper.extras).clear();
            }
            synchronized (resetHelper.primary) {
                ((List) resetHelper.primary).clear();
            }
            Map allCallbacks = (Map) resetHelper.index;
            // Iterating over a ConcurrentHashMap copy lets entries be removed from allCallbacks
            // inside the loop without disturbing the iteration.
            for (Object object : new ConcurrentHashMap(allCallbacks).entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                Integer key = (Integer) entry.getKey();
                WeakActivityCallbacks value = (WeakActivityCallbacks) entry.getValue();
                if (value != null) {
                    value.attachedViews.clear();
                }
                allCallbacks.remove(key);
            }
            allCallbacks.clear();
            resetHelper.owner = null;
            // Clearing the static instance drops the shared helper once nothing uses it.
            FlexLayoutHelper.instance = null;
        }

    }
}
