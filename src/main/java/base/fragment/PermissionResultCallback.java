package base.fragment;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import java.util.Arrays;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionFragment fragment;

    public PermissionResultCallback(PermissionFragment permissionFragment) {
        this.fragment = permissionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map result = (Map) obj;
        // Reads the next pending task from the helper registered in PermissionFragment.onCreate.
        // When it is null, no task is pending and the result map goes unused. A result for the
        // task's permissions goes to the fragment's onRequestPermissionsResult under its requestCode.
        PermissionUtil.PermissionTask readNextTask = this.fragment.permissionHelper.readNextTask();
        if (readNextTask != null && Arrays.equals(readNextTask.permissionArr, result.keySet().toArray())) {
            int[] grantResults = new int[result.size()];
            int i = 0;
            for (Object granted : result.values()) {
                grantResults[i++] = Boolean.TRUE.equals(granted) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            this.fragment.onRequestPermissionsResult(readNextTask.requestCode, readNextTask.permissionArr, grantResults);
        }
    }
}
