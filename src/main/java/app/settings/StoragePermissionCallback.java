/*
 * Continues the update download once storage access is granted. It reads the dialog and check
 * result saved on VersionUpdateFragment and requests permission through that fragment's launcher
 * under code 12041.
 */
package app.settings;

import app.lantavio.LantaVio;
import app.permission.PermissionRequestCallback;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

public final class StoragePermissionCallback extends PermissionRequestCallback {
    public final VersionUpdateFragment fragment;

    public StoragePermissionCallback(VersionUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getTitleRes() {
        return 2131886799;
    }

    @Override
    public void onPermissionGetted() {
        // Nothing starts while no check result is stored; VersionCheckCallback.onDialogAction sets
        // it before asking for permission.
        if (this.fragment.checkResult != null) {
            VivoVersionUtil.startLoadingRunnal(this.fragment.getActivity(), this.fragment.remindDialog, this.fragment.checkResult, new LantaVio(this));
        }
    }

    @Override
    public void toGetPermission(String... permissions) {
        super.toGetPermission(permissions);
        PermissionUtil.requestPermission(this.fragment.permissionLauncher, 12041, permissions);
    }

    /**
     * Must match the 12041 used in toGetPermission and in the fragment's result handlers.
     */
    @Override
    public int getRequestCode() {
        return 12041;
    }
}
