/*
 * Handles a permission-request result for a BaseLauncherFragment. It reads the next PermissionTask
 * from the fragment's permissionLauncher and passes it to handlePermissionTask only when the
 * result's permission names match the task's.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import androidx.activity.result.ActivityResultCallback;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import java.util.Arrays;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final BaseLauncherFragment fragment;

    public PermissionResultCallback(BaseLauncherFragment baseLauncherFragment) {
        this.fragment = baseLauncherFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        BaseLauncherFragment baseLauncherFragment = this.fragment;
        PermissionUtil.PermissionTask readNextTask = baseLauncherFragment.permissionLauncher.readNextTask();
        if (readNextTask != null) {
            String[] permissions = readNextTask.permissionArr;
            map.keySet();
            // Only handle the result when it answers the pending task's permissions
            if (Arrays.equals(permissions, map.keySet().toArray())) {
                baseLauncherFragment.handlePermissionTask(readNextTask);
            }
        }
    }
}
