/*
 * Base for the app's dialogs that holds an optional DialogListener, a Metrics value and an
 * ActivityContextProvider, and ties a dialog to its host activity. dealDialog attaches a type-0
 * DialogLifecycleCallbacks whose onFinish and onActivityDestroyed clear the dialog's show, cancel
 * and dismiss listeners. getUITag takes its context from the provider and falls back to the
 * navigator's application context when none is set.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;

import app.base.LifecycleActivity;
import app.ui.contract.ActivityContextProvider;
import app.ui.contract.Metrics;
import navigation.ActivityNavigator;

public abstract class BaseDialog2 extends Dialog {
    private DialogListener mListener;
    private Metrics screenSizeCallback;
    private ActivityContextProvider tagForUICallback;

    public BaseDialog2(Context context) {
        super(context);
    }

    /**
     * Returns its argument unchanged (null for null), so it can wrap a constructor call. If the
     * context is neither a LifecycleActivity nor an Activity on API 29 or later, no callback is
     * attached.
     */
    public static BaseDialog2 dealDialog(BaseDialog2 baseDialog2) {
        if (baseDialog2 == null) {
            return null;
        }
        Context context = baseDialog2.getContext();
        DialogLifecycleCallbacks dialogLifecycleCallbacks = new DialogLifecycleCallbacks(0, baseDialog2);
        if (context != null) {
            if (context instanceof LifecycleActivity) {
                ((LifecycleActivity) context).addLifecycleCallback(dialogLifecycleCallbacks);
            } else if ((context instanceof Activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ((Activity) context).registerActivityLifecycleCallbacks(dialogLifecycleCallbacks);
            }
        }
        return baseDialog2;
    }

    public DialogListener getListener() {
        return this.mListener;
    }

    public Metrics getScreenSizeCallback() {
        return this.screenSizeCallback;
    }

    public ActivityContextProvider getTagForUICallback() {
        return this.tagForUICallback;
    }

    /**
     * While a provider is set its context wins; otherwise the application-level context is
     * returned, which is not an Activity.
     */
    public Context getUITag() {
        ActivityContextProvider activityContextProvider = this.tagForUICallback;
        if (activityContextProvider != null) {
            return activityContextProvider.getContext();
        }
        return ActivityNavigator.appContext;
    }

    public void setListener(DialogListener dialogListener) {
        this.mListener = dialogListener;
    }

    public void setScreenSizeCallback(Metrics metrics) {
        this.screenSizeCallback = metrics;
    }

    public void setTagForUICallback(ActivityContextProvider activityContextProvider) {
        this.tagForUICallback = activityContextProvider;
    }
}
