package base.fragment;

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
        // When it is null, no task is pending and the result map goes unused.
        PermissionUtil.PermissionTask readNextTask = this.fragment.permissionHelper.readNextTask();
        if (readNextTask != null) {
            Arrays.equals(readNextTask.permissionArr, result.keySet().toArray());
        }
    }
}
