/*
 * Receives the check result and dialog events, and keeps the reminder dialog so showUpdateRemind
 * can reuse one instance rather than create another.
 */
package com.vivo.dramevia.utils.version;


import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
import android.app.Dialog;

public interface RemindCallback {
    void onResult(VivoVersionUtil.VersionCheckResult result);

    void onDialogAction(VivoVersionUtil.VersionCheckResult result, boolean lossFocus, Dialog dialog);

    void storeDialog(VersionUpdateRemindDialog dialog);

    VersionUpdateRemindDialog getDialog();
}
