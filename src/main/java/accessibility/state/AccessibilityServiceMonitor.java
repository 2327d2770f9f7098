/*
 * Tracks whether accessibility is on and which accessibility services are enabled, and publishes
 * each reading as a ServiceState through LiveData. The constructor takes a first reading at once.
 * startPolling then registers an AccessibilityStateListener with the AccessibilityManager and
 * schedules a StateRefreshTask on one background thread every pollIntervalMs. Each reading pairs
 * AccessibilityManager.isEnabled with a parse of the secure setting that lists enabled services.
 * stopPolling undoes both registrations and resets the started flag, so start and stop can
 * alternate.
 */
package accessibility.state;

import app.common.MediaAndInputHelper;

import kotlin.collections.EmptyList;
import app.collections.IterablesKt;

import app.result.SynchronizedLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import splash.LambdaFactory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccessibilityServiceMonitor {
    public static volatile AccessibilityServiceMonitor instance;
    public final SynchronizedLazy accessibilityManager;
    public final Context context;
    public final Handler mainHandler;
    public final AtomicBoolean pollingStarted;
    public final long pollIntervalMs;
    public final ScheduledExecutorService scheduler;
    public final MutableLiveData state;
    public final MutableLiveData stateLiveData;
    public final LinkedHashSet listeners = new LinkedHashSet();
    private AccessibilityStateListener stateChangeListener;
    private ScheduledFuture pollFuture;
    public static final MediaAndInputHelper defaultHelper = new MediaAndInputHelper(26);

    public AccessibilityServiceMonitor(Context context) {
        // Only the application context is kept, so the monitor does not hold on to an activity
        // passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        // The manager is read through this lazy holder, and the first reading at the end of the
        // constructor already calls its getValue.
        this.accessibilityManager = com.bumptech.glide.c_2.lazy(new LambdaFactory(7, this)::invoke);
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        MutableLiveData liveData = new MutableLiveData();
        this.stateLiveData = liveData;
        // state and stateLiveData are the same LiveData object, so a value set through either is
        // seen through both.
        this.state = liveData;
        this.pollingStarted = new AtomicBoolean(false);
        this.pollIntervalMs = 2000L;
        // LiveData.setValue must be called on the main thread, so the monitor must be constructed
        // there; observers see this reading before any polling starts.
        liveData.setValue(new ServiceState(isAccessibilityEnabled(), getEnabledServices()));
    }

    /**
     * Splits the secure setting on colons, drops blank parts and trims the rest, so "a/.X: : b/.Y"
     * gives [a/.X, b/.Y]. A null or empty setting, or any exception while reading, returns the
     * empty list.
     */
    public final List getEnabledServices() {
        List arrayList;
        List list = EmptyList.INSTANCE;
        try {
            String string = Settings.Secure.getString(this.context.getContentResolver(), "enabled_accessibility_services");
            if (string != null && string.length() != 0) {
                Iterable parts = StringsKt.split(string, new String[]{":"}, false, 0);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!StringsKt.isBlank((String) next)) {
                        arrayList2.add(next);
                    }
                }
                arrayList = new ArrayList(IterablesKt.countOrDefault(arrayList2));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    arrayList.add(StringsKt.trim((String) it2.next()).toString());
                }
            } else {
                arrayList = list;
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    /**
     * Any exception from the lazy manager or from isEnabled reads as disabled instead of reaching
     * the poller.
     */
    public final boolean isAccessibilityEnabled() {
        boolean z = false;
        try {
            if (((AccessibilityManager) this.accessibilityManager.getValue()).isEnabled()) {
                z = true;
            }
            return z;
        } catch (Exception unused) {
            return false;
        }
    }

    public final void notifyListeners() {
        getEnabledServices();
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                androidx.activity.result.d_2.droppedCall(it.next());
                try {
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Repeated calls do not stack: the null check keeps a second state listener from being added,
     * and compareAndSet lets only the first call since construction or the last stopPolling
     * schedule the task.
     */
    public final void startPolling() {
        try {
            if (this.stateChangeListener == null) {
                AccessibilityStateListener listener = new AccessibilityStateListener(this);
                ((AccessibilityManager) this.accessibilityManager.getValue()).addAccessibilityStateChangeListener(listener);
                // Stored only after the add succeeds, so a failed registration is tried again on
                // the next call.
                this.stateChangeListener = listener;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.pollingStarted.compareAndSet(false, true)) {
            // An initial delay of 0 takes a reading immediately, and the future is kept so
            // stopPolling can cancel it.
            this.pollFuture = this.scheduler.scheduleAtFixedRate(new StateRefreshTask(this), 0L, this.pollIntervalMs, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopPolling() {
        try {
            if (this.stateChangeListener != null) {
                ((AccessibilityManager) this.accessibilityManager.getValue()).removeAccessibilityStateChangeListener(this.stateChangeListener);
                this.stateChangeListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ScheduledFuture future = this.pollFuture;
        if (future != null) {
            // cancel(false) lets a refresh that is already running finish, so one more result may
            // still be posted after this call.
            future.cancel(false);
            this.pollFuture = null;
        }
        this.pollingStarted.set(false);
        // Registered listeners are dropped as well, so none carry over into a later startPolling.
        this.listeners.clear();
    }
}
