/*
 * Caches whether high text contrast is on, behind a lazily created singleton. The first
 * isAccessOpen call with a usable context reads the setting, keeps the application context and
 * registers a type 0 SettingObserver that updates mIsAccessOpen on later changes; every later call
 * returns the cached flag.
 */
package app.accessibility;

import com.torviria.core.utils.AccessibilityUtils;
import com.torviria.core.utils.TorviRiaLog;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

public final class HighTextManager {
    public boolean mIsInited;
    public boolean mIsAccessOpen;
    public Object mObserver;
    public Object mContext;
    public static volatile HighTextManager sInstance = null;
    private static final String TAG = "VAccessHighTextManager";

    public static HighTextManager getInstance() {
        if (sInstance == null) {
            synchronized (HighTextManager.class) {
                if (sInstance == null) {
                    // Set up fully before being published to the volatile field, so no thread sees
                    // a half-built instance.
                    HighTextManager manager = new HighTextManager();
                    manager.mIsInited = false;
                    sInstance = manager;
                }
            }
        }
        return sInstance;
    }

    public boolean isAccessOpen(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            TorviRiaLog.logDebug(TAG, "context is null");
            return false;
        }
        // A call with no usable context returns false before this point and leaves the manager
        // uninitialized, so a later call can still set it up.
        if (!this.mIsInited) {
            this.mIsInited = true;
            this.mContext = context.getApplicationContext();
            this.mIsAccessOpen = AccessibilityUtils.isHighTextContrastEnabled((Context) this.mContext);
            TorviRiaLog.logDebug(TAG, "isAccessOpen isAccessHighTextOpen:" + this.mIsAccessOpen);
            // new Handler() binds to the calling thread's Looper, so the first call must come from
            // a thread that has one; change callbacks then run there.
            this.mObserver = new SettingObserver(this, new Handler(), 0);
            ((Context) this.mContext).getContentResolver().registerContentObserver(Settings.Secure.getUriFor("high_text_contrast_enabled"), false, (SettingObserver) this.mObserver);
        }
        return this.mIsAccessOpen;
    }
}
