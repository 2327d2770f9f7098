package app.mainhome;

import androidx.activity.result.ActivityResultCallback;

import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.utils.version.VivoVersionUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the result map of a multiple-permission request and pairs it with the next task on the
 * activity's permission launcher helper. It acts only when the map's keys equal the task's
 * permission list: code 12041 runs the storage permission request again with both flags false, and
 * code 12051 installs the pending APK file.
 */
public final class MainHomePermissionResultHandler implements ActivityResultCallback {

    public final MainHomeActivity activity;

    public MainHomePermissionResultHandler(MainHomeActivity mainHomeActivity) {
        this.activity = mainHomeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        MainHomeActivity mainHomeActivity = this.activity;
        PermissionUtil.ActivityResultLauncherHelper permissionUtil = mainHomeActivity.permissionLauncherHelper;
        Intrinsics.checkNotNull(permissionUtil);
        PermissionUtil.PermissionTask permissionTask = permissionUtil.readNextTask();
        if (permissionTask != null) {
            String[] strArr = permissionTask.permissionArr;
            // Only the keys are compared, not their granted values, and Arrays.equals is
            // order-sensitive. A task of {A, B} whose map keySet iterates B, A does not match.
            String[] grantedKeys = map != null ? (String[]) map.keySet().toArray(new String[0]) : null;
            // A null map, or keys that differ from the task's list, ends handling silently.
            if (grantedKeys != null && Arrays.equals(strArr, grantedKeys)) {
                int i = permissionTask.requestCode;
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
                mainHomeActivity.requestStoragePermission(false, false);
            }
        }
    }
}
