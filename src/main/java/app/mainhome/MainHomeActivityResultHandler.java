/*
 * Handles results from activities started through the home activity's launcher helper. It takes
 * the next task from that helper and acts on the task's request code: 12041 asks for storage
 * permission again, and 12051 installs the pending APK if one is set. The ActivityResult itself is
 * never examined.
 */
package app.mainhome;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MainHomeActivityResultHandler implements ActivityResultCallback {

    public final MainHomeActivity activity;

    public MainHomeActivityResultHandler(MainHomeActivity mainHomeActivity) {
        this.activity = mainHomeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        MainHomeActivity mainHomeActivity = this.activity;
        ActivityUtil.ActivityResultLauncherHelper activityUtil = mainHomeActivity.activityLauncherHelper;
        Intrinsics.checkNotNull(activityUtil);
        // The request code comes from the helper's task rather than from the result; a null task
        // ends handling with no effect.
        ActivityUtil.ActivityTask activityTask = activityUtil.readNextTask();
        if (activityTask != null) {
            int i = activityTask.requestCode;
            // 12041 is the code MainHomePermissionRequester uses, so that flow re-enters the
            // storage request with false, true; any code besides 12041 and 12051 is ignored.
            if (i != 12041) {
                if (i == 12051) {
                    File file = mainHomeActivity.pendingApkFile;
                    if (file != null) {
                        VivoVersionUtil.toInstall(mainHomeActivity, file, 1);
                        return;
                    }
                    return;
                }
                return;
            }
            mainHomeActivity.requestStoragePermission(false, true);
        }
    }
}
