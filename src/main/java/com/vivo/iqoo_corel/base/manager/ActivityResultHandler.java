package com.vivo.iqoo_corel.base.manager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

final
public class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
  public final BaseActivity2 activity;

  public ActivityResultHandler(BaseActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(ActivityResult result) {
    // the result itself is not used; only the pending task is consumed
    activity.activityLauncher.readNextTask();
  }
}
