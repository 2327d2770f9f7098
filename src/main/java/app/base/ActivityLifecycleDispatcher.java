/*
 * Implements the platform activity lifecycle callbacks in two modes, chosen by which constructor
 * is used. In mode 0 it keeps a Vector of live activities held in a TypedDelegate's target. It
 * adds an activity on create and removes it on destroy, or on a stop while the activity is
 * finishing; the other callbacks do nothing. In mode 1 it fans each callback out to a list of
 * registered callbacks, then forwards it to the dispatcher owned by the activity when that
 * activity is a LifecycleActivity. LifecycleActivity builds one mode 1 instance per activity and
 * calls it from its own lifecycle overrides, so a callback sees only events dispatched after it is
 * registered.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vivo.iqoo_corel.utils.AppUtils;

import java.util.ArrayList;
import java.util.Vector;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    // Mode 0 holds a TypedDelegate tracking activities; mode 1 holds a list of forwarded callbacks.
    public final Object callbacks;
    /**
     * Fixed at construction: 0 from the TypedDelegate constructor, 1 from the String constructor.
     * Every switch treats any non-zero value the same way as 1.
     */
    public final int mode;

    public ActivityLifecycleDispatcher(TypedDelegate typedDelegate) {
        this.mode = 0;
        this.callbacks = typedDelegate;
    }

    /**
     * The name argument is not stored; each instance gets a fresh, empty callback list, which is
     * why the forwarding branches can cast callbacks to ArrayList.
     */
    public ActivityLifecycleDispatcher(String name) {
        this.mode = 1;
        this.callbacks = new ArrayList();
    }

    private final void onActivityAttached(Activity activity) {
    }

    private final void onActivityDetached(Activity activity) {
    }

    private final void onActivityIdle(Activity activity) {
    }

    private final void onActivityRestored(Activity activity, Bundle bundle) {
    }

    /**
     * Returns the activity's own dispatcher, or null when the activity is not a LifecycleActivity,
     * when its dispatcher field is null, or when that dispatcher is this instance. When
     * LifecycleActivity calls its own dispatcher the self check yields null, so an event is never
     * forwarded back into the same dispatcher and cannot recurse; forwarding only happens from a
     * different dispatcher instance.
     */
    public ActivityLifecycleDispatcher findDispatcher(Activity activity) {
        ActivityLifecycleDispatcher dispatcher;
        if (!(activity instanceof LifecycleActivity) || (dispatcher = ((LifecycleActivity) activity).lifecycleDispatcher) == null || dispatcher == this) {
            return null;
        }
        return dispatcher;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Mode 0 records the activity in the tracked Vector; every other mode forwards to the
        // callback list.
        switch (this.mode) {
            case 0:
                AppUtils.logStep("onActivityStarted--------->1");
                TypedDelegate delegate = (TypedDelegate) this.callbacks;
                // A null activity is ignored rather than added.
                if (activity != null) {
                    AppUtils.logChunked("manager->", "addActivity--->" + activity.getClass().getName());
                    // The contains check keeps the Vector free of duplicates, so a second create
                    // for the same activity still leaves one entry.
                    if (!((Vector) delegate.target).contains(activity)) {
                        ((Vector) delegate.target).add(activity);
                        return;
                    }
                    return;
                }
                return;
            default:
                ArrayList<Application.ActivityLifecycleCallbacks> arrayList = (ArrayList) this.callbacks;
                if (arrayList != null) {
                    ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>();
                    snapshot.addAll(arrayList);
                    // Callbacks run in registration order, before the activity's own dispatcher.
                    // A copy is iterated, so a callback may add or remove callbacks here.
                    for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                        callback.onActivityCreated(activity, savedInstanceState);
                    }
                    ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.onActivityCreated(activity, savedInstanceState);
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                AppUtils.logStep("onActivityDestroyed--------->1");
                TypedDelegate delegate = (TypedDelegate) this.callbacks;
                // A null activity skips the removal but still reaches the log-free tail of this
                // branch.
                if (activity != null) {
                    AppUtils.logChunked("manager->", "removeActivity--->" + activity.getClass().getName());
                    // Removing only when present mirrors the add path; an activity already dropped
                    // by onActivityStopped is simply skipped here.
                    if (((Vector) delegate.target).contains(activity)) {
                        ((Vector) delegate.target).remove(activity);
                    }
                }
                TypedDelegate.copyItems().isEmpty();
                return;
            default:
                // This list is the one created by the String constructor, so it exists for every
                // mode 1 instance.
                ArrayList arrayList = (ArrayList) this.callbacks;
                ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>();
                snapshot.addAll(arrayList);
                // Each callback is removed from the live list right after it runs, and iterating
                // the snapshot keeps those removals from breaking the loop. For example, with A
                // and B registered, A runs and is removed, then B runs and is removed, leaving the
                // list empty. A callback added during A's call is not in the snapshot, so it is
                // neither run nor removed and stays in the list.
                for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                    callback.onActivityDestroyed(activity);
                    arrayList.remove(callback);
                }
                // Forwarding happens after the local list has been emptied, so the other
                // dispatcher runs its own destroy handling independently.
                ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                if (dispatcher != null) {
                    dispatcher.onActivityDestroyed(activity);
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        // Mode 0 ignores pause; only create, destroy and stop touch the tracked Vector.
        switch (this.mode) {
            case 0:
                break;
            default:
                ArrayList<Application.ActivityLifecycleCallbacks> arrayList = (ArrayList) this.callbacks;
                if (arrayList != null) {
                    // Copying through the constructor has the same effect as addAll in
                    // onActivityCreated: callbacks added or removed during the loop affect only
                    // later events.
                    ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>(arrayList);
                    for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                        callback.onActivityPaused(activity);
                    }
                    ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.onActivityPaused(activity);
                    }
                    break;
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ArrayList<Application.ActivityLifecycleCallbacks> arrayList = (ArrayList) this.callbacks;
                if (arrayList != null) {
                    // Same snapshot-then-forward pattern as onActivityPaused.
                    ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>(arrayList);
                    for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                        callback.onActivityResumed(activity);
                    }
                    ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.onActivityResumed(activity);
                    }
                    break;
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ArrayList<Application.ActivityLifecycleCallbacks> arrayList = (ArrayList) this.callbacks;
                if (arrayList != null) {
                    // outState is passed unchanged to every callback and then to the forwarded
                    // dispatcher, so all of them write into the same Bundle.
                    ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>(arrayList);
                    for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                        callback.onActivitySaveInstanceState(activity, outState);
                    }
                    ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.onActivitySaveInstanceState(activity, outState);
                    }
                    break;
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ArrayList<Application.ActivityLifecycleCallbacks> arrayList = (ArrayList) this.callbacks;
                if (arrayList != null) {
                    // Same snapshot-then-forward pattern as onActivityPaused.
                    ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>(arrayList);
                    for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                        callback.onActivityStarted(activity);
                    }
                    ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.onActivityStarted(activity);
                    }
                    break;
                }
                break;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                AppUtils.logStep("onActivityStopped--------->1");
                // Precondition: activity must be non-null here, since isFinishing is called before
                // any check. Only a stop on a finishing activity drops it from the Vector, so the
                // tracked set can shrink before onActivityDestroyed arrives, and the later destroy
                // finds nothing to remove. An activity stopped while merely going to the
                // background stays tracked.
                if (activity.isFinishing()) {
                    TypedDelegate delegate = (TypedDelegate) this.callbacks;
                    AppUtils.logChunked("manager->", "removeActivity--->" + activity.getClass().getName());
                    if (((Vector) delegate.target).contains(activity)) {
                        ((Vector) delegate.target).remove(activity);
                    }
                }
                TypedDelegate.copyItems().isEmpty();
                return;
            default:
                ArrayList<Application.ActivityLifecycleCallbacks> arrayList = (ArrayList) this.callbacks;
                if (arrayList != null) {
                    ArrayList<Application.ActivityLifecycleCallbacks> snapshot = new ArrayList<>(arrayList);
                    for (Application.ActivityLifecycleCallbacks callback : snapshot) {
                        callback.onActivityStopped(activity);
                    }
                    ActivityLifecycleDispatcher dispatcher = findDispatcher(activity);
                    if (dispatcher != null) {
                        dispatcher.onActivityStopped(activity);
                    }
                    return;
                }
                return;
        }
    }

}
