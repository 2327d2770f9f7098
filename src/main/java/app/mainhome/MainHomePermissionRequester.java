/*
 * Permission callback for request code 12041. Requests go through the activity's permission
 * launcher helper, and a grant resumes the update download using versionCheckResult and
 * versionRemindDialog, the fields MainHomeVersionListener stores on the activity.
 */
package app.mainhome;

import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

import java.util.Arrays;

import app.permission.PermissionRequestCallback;
import app.lantavio.LantaVio;
import kotlin.jvm.internal.Intrinsics;

public final class MainHomePermissionRequester extends PermissionRequestCallback {
    public final MainHomeActivity activity;

    public MainHomePermissionRequester(MainHomeActivity mainHomeActivity) {
        this.activity = mainHomeActivity;
    }

    @Override
    public final int getRequestCode() { return 12041; }
    @Override
    public final int getTitleRes() { return 2131886799; }

    @Override
    public final void onPermissionGetted() {
        MainHomeActivity mainHomeActivity = this.activity;
        VivoVersionUtil.VersionCheckResult versionCheckResult = mainHomeActivity.versionCheckResult;
        // With no stored check result there is nothing to load, so a grant does nothing.
        if (versionCheckResult == null) {
            return;
        }
        // The LantaVio wrapper around this callback is handed to the loader along with the
        // activity's reminder dialog.
        VivoVersionUtil.startLoadingRunnal(mainHomeActivity, mainHomeActivity.versionRemindDialog, versionCheckResult, new LantaVio(this));
    }

    @Override
    public final void toGetPermission(String... strArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissionName");
        // The superclass is told about the request first. The same names are then sent with code
        // 12041, which MainHomePermissionResultHandler matches, and each call gets its own copy of
        // the array.
        super.toGetPermission((String[]) Arrays.copyOf(strArr, strArr.length));
        MainHomeActivity mainHomeActivity = this.activity;
        PermissionUtil.requestPermission(mainHomeActivity.permissionLauncherHelper, getRequestCode(), (String[]) Arrays.copyOf(strArr, strArr.length));
    }
}
