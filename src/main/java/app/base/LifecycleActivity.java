/*
 * Base activity that owns a mode 1 ActivityLifecycleDispatcher and reports its create, start,
 * resume, save, stop and destroy events to it. Each report follows the super call, except destroy.
 * The constructor seeds the dispatcher with a DialogLifecycleCallbacks bound to this activity, and
 * addLifecycleCallback appends further callbacks, which then run after it. onDestroy marks the
 * activity destroyed, clears input method views, runs the superclass onDestroy and only then
 * notifies the dispatcher.
 */
package app.base;

import android.os.Bundle;

import app.ui.text.UiUtils2;

import activity.lifecycle.ActivityLifecycleAdapter;

import com.vivo.iqoo_corel.base.manager.BaseActivity2;

import app.dialog3.DialogLifecycleCallbacks;

import java.util.ArrayList;

public abstract class LifecycleActivity extends app.base.BaseActivity2 {

    public boolean destroyed;

    public final ActivityLifecycleDispatcher lifecycleDispatcher;

    public LifecycleActivity() {
        // Subclasses must also be instances of the imported BaseActivity2, a different class from
        // the one extended; otherwise this cast throws ClassCastException during construction.
        BaseActivity2 host = (BaseActivity2) this;
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(host.getClass().getSimpleName());
        DialogLifecycleCallbacks activityCallbacks = new DialogLifecycleCallbacks(1, host);
        ArrayList arrayList = (ArrayList) dispatcher.callbacks;
        if (arrayList != null) {
            arrayList.add(activityCallbacks);
        }
        this.lifecycleDispatcher = dispatcher;
    }

    public final void addLifecycleCallback(ActivityLifecycleAdapter activityLifecycleAdapter) {
        ActivityLifecycleDispatcher activityLifecycleDispatcher = this.lifecycleDispatcher;
        if (activityLifecycleDispatcher == null) {
            return;
        }
        // Callbacks added here run after the constructor's DialogLifecycleCallbacks and see only
        // events dispatched after they are added.
        ArrayList arrayList = (ArrayList) activityLifecycleDispatcher.callbacks;
        if (arrayList != null) {
            arrayList.add(activityLifecycleAdapter);
        }
    }

    @Override
    public void finish() {
        // Once the activity is finishing, further finish calls return early, so super.finish is
        // not repeated.
        if (isFinishing()) {
            return;
        }
        super.finish();
    }

    public final void cleanUp() {
        try {
            UiUtils2.clearInputMethodViews(this);
        } catch (Exception unused) {
            // Cleanup failures are ignored.
        }
        // Reached even when clearing input method views fails, so the superclass teardown is never
        // skipped.
        super.onDestroy();
    }

    @Override
    public final boolean isDestroyed() {
        // Reports true as soon as onDestroy sets the flag, even before the superclass's own
        // destroyed state changes.
        return super.isDestroyed() || this.destroyed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleDispatcher.onActivityCreated(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Set first so that isDestroyed already returns true for any code run during cleanUp or
        // the destroy callbacks.
        this.destroyed = true;
        cleanUp();
        this.lifecycleDispatcher.onActivityDestroyed(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycleDispatcher.onActivityResumed(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.lifecycleDispatcher.onActivitySaveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycleDispatcher.onActivityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.lifecycleDispatcher.onActivityStopped(this);
    }
}
