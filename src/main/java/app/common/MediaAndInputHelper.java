package app.common;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import app.core.events.CollectionUtils;

import app.core.events.Event;

import app.viewutils.ViewUtils;

import accessibility.state.AccessibilityServiceMonitor;

import com.vivo.account.AccountHelper;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

/**
 * One class serves several roles: the app's start-up token check, the shared accessibility
 * monitor, the progress log of an OSS upload. The mode is fixed at construction. The shrinker had
 * merged into it copies of library internals that nothing in the app creates (emoji2's delete
 * handling, Glide's video-frame and disk-cache adapters, an appcompat menu callback, an ExoPlayer
 * manifest parser, a data-binding listener factory and a font-style extractor); those are left out,
 * the served libraries do that work themselves.
 */
public class MediaAndInputHelper implements OSSProgressCallback {
    public static volatile MediaAndInputHelper instance;
    public static MediaAndInputHelper fallbackInstance;
    public final int mode;

    public MediaAndInputHelper(int i) {
        this.mode = i;
    }

    /**
     * Double-checked lazy singleton with mode 0. The field is volatile so another thread never
     * sees a partly built object.
     */
    public static MediaAndInputHelper getInstance() {
        if (instance == null) {
            synchronized (MediaAndInputHelper.class) {
                if (instance == null) {
                    instance = new MediaAndInputHelper(0);
                }
            }
        }
        return instance;
    }

    /**
     * Sets the debug flag, then posts event 65284 only when ActivityNavigator.appConfig is set.
     */
    public static void onStartAppTokenChecked() {
        ViewUtils.logLong("登陆有效校验结束--EVENT_START_APP_TOKEN_CHECKED");
        AccountHelper.debugEnabled = true;
        if (ActivityNavigator.appConfig != null) {
            CollectionUtils.getEventBus().post(new Event(65284, null));
        }
    }

    /**
     * Lazily creates the shared monitor under this helper's lock. It is given the application
     * context, so the monitor never holds the passed fragment's context.
     */
    public AccessibilityServiceMonitor getSharedInstance(Context context) {
        AccessibilityServiceMonitor accessibilityServiceMonitor = AccessibilityServiceMonitor.instance;
        if (accessibilityServiceMonitor == null) {
            synchronized (this) {
                accessibilityServiceMonitor = AccessibilityServiceMonitor.instance;
                if (accessibilityServiceMonitor == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    accessibilityServiceMonitor = new AccessibilityServiceMonitor(applicationContext);
                    AccessibilityServiceMonitor.instance = accessibilityServiceMonitor;
                }
            }
        }
        return accessibilityServiceMonitor;
    }

    @Override
    public void onProgress(Object object, long currentSize, long totalSize) {
        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    public MediaAndInputHelper(int i, Object obj, Object obj2) {
        this.mode = i;
    }

    public MediaAndInputHelper(Context context) {
        this.mode = 20;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }
}
