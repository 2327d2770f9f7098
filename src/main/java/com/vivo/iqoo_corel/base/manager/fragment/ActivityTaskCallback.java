/*
 * Handles the result of an activity started through a BaseLauncherFragment's launcher. It reads
 * the next ActivityTask from that fragment's activityLauncher and hands it back to the fragment's
 * handleActivityTask.
 */
package com.vivo.iqoo_corel.base.manager.fragment;

import androidx.activity.result.ActivityResultCallback;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;

public final class ActivityTaskCallback implements ActivityResultCallback {
    public final BaseLauncherFragment owner;

    public ActivityTaskCallback(BaseLauncherFragment baseLauncherFragment) {
        this.owner = baseLauncherFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseLauncherFragment baseLauncherFragment = this.owner;
        // The result payload obj is never inspected; only the task read from the launcher decides
        // what runs, and a null task means nothing is dispatched.
        ActivityUtil.ActivityTask readNextTask = baseLauncherFragment.activityLauncher.readNextTask();
        if (readNextTask != null) {
            baseLauncherFragment.handleActivityTask(readNextTask);
        }
    }
}
