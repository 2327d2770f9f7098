/*
 * Receives the result of a multi-permission request as a map from permission name to grant flag.
 * It takes the next pending task from the host activity's permissionLauncher through readNextTask
 * and compares that task's permission array with the returned keys.
 */
package app.base;

import androidx.activity.result.ActivityResultCallback;

import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import java.util.Arrays;
import java.util.Map;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final BaseActivity2 manager;

    public ActivityResultHandler(BaseActivity2 manager) {
        this.manager = manager;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The cast assumes the launcher's contract produces a Map; any other result type throws
        // ClassCastException.
        Map<String, Boolean> result = (Map) obj;
        PermissionUtil.PermissionTask permissionTask = this.manager.permissionLauncher.readNextTask();
        if (permissionTask != null) {
            String[] permissionArr = permissionTask.permissionArr;
            result.keySet();
            Arrays.equals(permissionArr, result.keySet().toArray());
        }
    }

}
