/*
 * Lifecycle callback with two roles, chosen by type. Type 0 wraps a BaseDialog2, attached by
 * BaseDialog2.dealDialog, and clears that dialog's show, cancel and dismiss listeners when the
 * host finishes or is destroyed. Type 1 wraps a BaseActivity2 and registers its event receiver
 * agent on the shared EventBus when the activity is created, then unregisters it when the activity
 * is destroyed.
 */
package app.dialog3;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.manager.eventbus.IQOOEventReceiverAgent;

import app.core.events.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import activity.lifecycle.FinishingActivityCallback;

public final class DialogLifecycleCallbacks extends FinishingActivityCallback {
    /**
     * Holds a BaseDialog2 or a BaseActivity2, depending on type. Each branch casts it without
     * checking, so a mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public DialogLifecycleCallbacks(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    private final void release() {
    }

    @Override // activity.lifecycle.FinishingActivityCallback
    public final void onFinish() {
        switch (this.type) {
            case 0:
                BaseDialog2 baseDialog2 = (BaseDialog2) this.target;
                baseDialog2.setOnShowListener(null);
                baseDialog2.setOnCancelListener(null);
                baseDialog2.setOnDismissListener(null);
                return;
            default:
                return;
        }
    }

    @Override // activity.lifecycle.FinishingActivityCallback, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.type) {
            case 1:
                BaseActivity2 baseActivity2 = (BaseActivity2) this.target;
                // The agent is registered only when it has a real receiver; with none, no
                // subscriber is added to the bus.
                if (baseActivity2.eventReceiver.realReceiver != null) {
                    CollectionUtils.getEventBus().register(baseActivity2.eventReceiver);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        switch (this.type) {
            case 0:
                // Runs the same cleanup as a finish, then removes itself on API 29 or later, the
                // level from which an Activity can register lifecycle callbacks directly.
                onFinish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.unregisterActivityLifecycleCallbacks(this);
                    return;
                }
                return;
            default:
                // Every type other than 0 lands here, so its target must be a BaseActivity2.
                BaseActivity2 baseActivity2 = (BaseActivity2) this.target;
                if (baseActivity2.eventReceiver.realReceiver != null) {
                    EventBus dispatcher = CollectionUtils.getEventBus();
                    IQOOEventReceiverAgent iQOOEventReceiverAgent = baseActivity2.eventReceiver;
                    // Unregisters only a subscriber the bus actually holds.
                    if (dispatcher.isRegistered(iQOOEventReceiverAgent)) {
                        dispatcher.unregister(iQOOEventReceiverAgent);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
