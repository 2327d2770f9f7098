/*
 * Counts started activities on the app to detect moves to the foreground and the background. The
 * first start after all activities have stopped posts a RefreshActionEvent on the default
 * EventBus, unless the day check says it is still the same day. The last stop records the current
 * time, which that check later reads.
 */
package splash;

import android.app.Activity;
import android.os.Bundle;

import app.crash.CrashReportHelper;

import activity.lifecycle.ActivityLifecycleAdapter;

import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.RefreshActionEvent;
import com.vivo.club.VivoApp;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ActivityLifecycleTracker implements ActivityLifecycleAdapter {
    public final VivoApp app;

    public ActivityLifecycleTracker(VivoApp vivoApp) {
        this.app = vivoApp;
    }

    @Override // activity.lifecycle.ActivityLifecycleAdapter
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs on every activity creation, not only the first.
        CrashReportHelper.init();
    }

    @Override // activity.lifecycle.ActivityLifecycleAdapter
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the change from 0 to 1 triggers, so switching between activities posts nothing.
        if (++this.app.launchCounter == 1 && !UiUtils.INSTANCE.isSameDayWithCurrent()) {
            EventBus.getDefault().post(new RefreshActionEvent());
        }
    }

    @Override // activity.lifecycle.ActivityLifecycleAdapter
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (--this.app.launchCounter == 0) {
            UiUtils.INSTANCE.recordCurrentTime();
        }
    }
}
