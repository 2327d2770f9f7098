package base;

import androidx.activity.result.ActivityResultCallback;

import com.vivo.iqoo_corel.base.manager.BaseActivity2;

import java.util.Map;

/**
 * Takes a multi-permission result for a BaseActivity2: the activity's pending permission task is
 * consumed, the same way ActivityResultHandler consumes its pending activity task.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final BaseActivity2 activity;

    public PermissionResultHandler(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (activity.permissionLauncher != null) {
            activity.permissionLauncher.readNextTask();
        }
    }
}
