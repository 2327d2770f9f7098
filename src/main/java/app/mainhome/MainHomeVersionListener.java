package app.mainhome;

import android.app.Dialog;

import navigation.ActivityNavigator;
import app.club.util.DimenUtils;

import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.dramevia.utils.version.RemindCallback;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links the version-update reminder to the home activity. It stores the reminder dialog on the
 * activity and acts on the user's choice. Accepting records the check result and picks an update
 * path, while declining cancels the download task and the dialog.
 */
public final class MainHomeVersionListener implements RemindCallback {

    public final MainHomeActivity activity;

    public MainHomeVersionListener(MainHomeActivity mainHomeActivity) {
        this.activity = mainHomeActivity;
    }

    /**
     * The check result is not handled here; it reaches this class through onDialogAction.
     */
    @Override
    public final void onResult(VivoVersionUtil.VersionCheckResult versionCheckResult) {
    }

    @Override
    public final void storeDialog(VersionUpdateRemindDialog versionUpdateRemindDialog) {
        Intrinsics.checkNotNullParameter(versionUpdateRemindDialog, "dialog");
        this.activity.versionRemindDialog = versionUpdateRemindDialog;
    }

    @Override
    public final VersionUpdateRemindDialog getDialog() {
        MainHomeActivity mainHomeActivity = this.activity;
        return mainHomeActivity.versionRemindDialog;
    }

    @Override
    public final void onDialogAction(VivoVersionUtil.VersionCheckResult versionCheckResult, boolean accepted, Dialog dialog) {
        Intrinsics.checkNotNullParameter(versionCheckResult, "result");
        Intrinsics.checkNotNullParameter(dialog, "anchor");
        MainHomeActivity mainHomeActivity = this.activity;
        // Stored before branching, even on decline, so MainHomePermissionRequester can load from
        // it after a later grant.
        mainHomeActivity.versionCheckResult = versionCheckResult;
        if (accepted) {
            if (versionCheckResult.loadAppStoreFirst()) {
                // If the app store is preferred but not installed, control falls through to the
                // storage permission request below. The same request is made when loadBBsFirst is
                // true.
                if (VivoVersionUtil.isAppStoreInstalled()) {
                    ActivityNavigator.openAppStoreUpdate(mainHomeActivity);
                    return;
                }
            } else if (!versionCheckResult.loadBBsFirst()) {
                // When neither the app store nor the BBS path is preferred, the stored result's
                // updateUrl is handed to DimenUtils.openUrl. A null field passes a null URL.
                VivoVersionUtil.VersionCheckResultInfo versionCheckResultInfo = mainHomeActivity.versionCheckResult;
                DimenUtils.openUrl(mainHomeActivity, versionCheckResultInfo != null ? versionCheckResultInfo.updateUrl : null);
                return;
            }
            mainHomeActivity.requestStoragePermission(true, false);
            return;
        }
        VivoVersionUtil.cancleDownLoadTask();
        // Any Throwable from cancel is swallowed, so the decline path finishes; the download task
        // is cancelled before this either way.
        try {
            dialog.cancel();
        } catch (Throwable unused) {
        }
    }
}
