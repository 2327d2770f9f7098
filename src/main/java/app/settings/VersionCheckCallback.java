/*
 * Receives a version check's outcome for VersionUpdateFragment. It sets the version label and
 * keeps the remind dialog on the fragment. On the dialog's answer it either cancels the download
 * or picks an update route: app store, update URL, or a storage request leading to
 * StoragePermissionCallback.
 */
package app.settings;

import android.app.Dialog;

import app.club.util.DimenUtils;
import navigation.ActivityNavigator;

import com.vivo.dramevia.utils.version.RemindCallback;
import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

public final class VersionCheckCallback implements RemindCallback {
    public final VersionUpdateFragment fragment;
    /**
     * Always false, so onResult's label depends only on isNeedUpdate.
     */
    public final boolean forceCheck;

    public VersionCheckCallback(VersionUpdateFragment fragment) {
        this.fragment = fragment;
        this.forceCheck = false;
    }

    @Override
    public void onResult(VivoVersionUtil.VersionCheckResult result) {
        // With no update needed the label gets a fixed string resource; otherwise it shows the
        // installed version name.
        if (!result.isNeedUpdate() && !this.forceCheck) {
            this.fragment.versionText.setText(2131886937);
        } else {
            this.fragment.versionText.setText(ActivityNavigator.getVersionName());
        }
    }

    @Override
    public void storeDialog(VersionUpdateRemindDialog dialog) {
        this.fragment.remindDialog = dialog;
    }

    @Override
    public VersionUpdateRemindDialog getDialog() {
        return this.fragment.remindDialog;
    }

    @Override
    public void onDialogAction(VivoVersionUtil.VersionCheckResult checkResult, boolean confirm, Dialog dialog) {
        // Stored first, even on decline, because StoragePermissionCallback checks this field
        // before starting the download.
        this.fragment.checkResult = checkResult;
        if (!confirm) {
            VivoVersionUtil.cancleDownLoadTask();
            if (dialog != null) {
                try {
                    dialog.cancel();
                } catch (Throwable ignored) {
                }
            }
        } else if (!checkResult.loadAppStoreFirst()) {
            if (!checkResult.loadBBsFirst()) {
                DimenUtils.openUpdateUrl(this.fragment.getActivity(), this.fragment.checkResult.updateUrl);
            } else {
                this.fragment.requestStoragePermission(true, false);
            }
        } else if (VivoVersionUtil.isAppStoreInstalled()) {
            ActivityNavigator.openAppStoreUpdate(this.fragment.getActivity());
        } else {
            // App store missing: fall back to downloading the package ourselves
            this.fragment.requestStoragePermission(true, false);
        }
    }
}
