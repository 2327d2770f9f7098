/*
 * Reacts to lifecycle events of the reminder dialog for one check result. Cancelling a non-forced
 * reminder stores the current time, which VersionCheckCallback later reads to throttle reminders.
 * Creation reports lossFocus true; dismissal first cancels any pending check or download through
 * cancleDownLoadTask, then reports false.
 */
package com.vivo.dramevia.utils.version;

import android.app.Dialog;

import navigation.ActivityNavigator;
import prefs.SharedPreferencesEditor;
import com.vivo.iqoo_sp.sp.SpAgents;

public final class RemindDialogListener extends com.bumptech.glide.d_2 {

    public final VivoVersionUtil.VersionCheckResult result;
    public final RemindCallback callback;

    public RemindDialogListener(VivoVersionUtil.VersionCheckResult result, RemindCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onCancel(Dialog dialog) {
        if (!result.needForceUpdate()) {
            SharedPreferencesEditor editor = SpAgents.getSystemSettingsAgent();
            // putLong takes the value before the key, the same order restVersionCheckTime uses.
            editor.putLong(ActivityNavigator.currentTimeMillis(), "version_check_remind_time");
        }
    }

    @Override
    public final void onCreate(Dialog dialog) {
        // callback is dereferenced without a null check here and in onDismiss.
        callback.onDialogAction(result, true, dialog);
    }

    @Override
    public final void onResume(Dialog dialog) {

    }

    @Override
    public final void onDismiss(Dialog dialog) {
        super.onDismiss(dialog);
        VivoVersionUtil.cancleDownLoadTask();
        callback.onDialogAction(result, false, dialog);
    }
}
