/*
 * Registers AndroidX activity-result launchers on an AppCompatActivity and guards finish and
 * broadcast calls on activities that may be gone. Each register method returns null for a null
 * activity. ActivityResultLauncherHelper pairs a start-for-result launcher with a first-in,
 * first-out queue of request codes. A caller queues a code with addActivityActionTask, and the
 * result callback takes the oldest back with readNextTask, as ActivityResultHandler does.
 */
package com.vivo.iqoo_corel.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import annotation.Bean;

import java.util.ArrayList;
import java.util.List;

@Bean
public class ActivityUtil {
  public static ActivityResultLauncher registerForActivityActionDataResult(AppCompatActivity activity, ActivityResultCallback resultHandler) {
    return activity != null
        ? activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultHandler)
        : null;
  }

  public static ActivityResultLauncher registerForActivityPermissionsResult(AppCompatActivity activity, ActivityResultCallback resultHandler) {
    return activity != null
        ? activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), resultHandler)
        : null;
  }

  public static ActivityResultLauncher registerForActivityPermissionResult(AppCompatActivity activity, ActivityResultCallback resultHandler) {
    return activity != null
        ? activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), resultHandler)
        : null;
  }

  
  /**
   * Equality and hash both come from requestCode alone, so two tasks with the same code are equal.
   */
  @Bean
  public static class ActivityTask {
    public final int requestCode;
    
    public ActivityTask(int requestCode) {
      this.requestCode = requestCode;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ActivityTask that = (ActivityTask) o;

      return requestCode == that.requestCode;
    }

    @Override
    public int hashCode() {
      return requestCode;
    }
  }

  @Bean
  public static class ActivityResultLauncherHelper {
    public final ActivityResultLauncher launcher;
    /**
     * Created on the first add; null and empty both mean nothing is pending.
     */
    private List<ActivityTask> tasks;

    public ActivityResultLauncherHelper(ActivityResultLauncher launcher) {
      this.launcher = launcher;
    }
    
    public void addActivityActionTask(int requestCode) {
      if (tasks == null) {
        tasks = new ArrayList<>();
      }

      ActivityTask task = new ActivityTask(requestCode);
      tasks.add(task);
    }
    
    /**
     * Example: after adding codes 1, 2 and 1, calls return 1, 2, 1 and then null; duplicates stay
     * queued separately.
     */
    public ActivityTask readNextTask() {
      if (tasks == null || tasks.size() == 0)
        return null;
      return tasks.remove(0);
    }
  }

  public static ActivityResultLauncherHelper registerForActivityActionDataResultToHelp(AppCompatActivity activity, ActivityResultCallback resultHandler) {
    if(activity == null) return null;
    ActivityResultLauncher launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultHandler);
    return new ActivityResultLauncherHelper(launcher);
  }

  public static void finishActivity(Activity activity) {
    if (isActivityFinishingOrFinished(activity))
      return;

    activity.finish();
  }

  /**
   * setResult runs before finish so the caller gets the code and intent. Nothing happens if the
   * activity is null, finishing or destroyed.
   */
  public static void finishActivity(Activity activity, int resultCode, Intent resultIntent) {
    if (isActivityFinishingOrFinished(activity))
      return;

    activity.setResult(resultCode, resultIntent);
    activity.finish();
  }

  /**
   * Null counts as finished, so callers can skip work on it.
   */
  public static boolean isActivityFinishingOrFinished(Activity activity) {
    if (activity == null)
      return true;

    if (activity.isFinishing())
      return true;

    if (activity.isDestroyed())
      return true;

    return false;
  }

  /**
   * A Context that is not an Activity, including a null reference, returns false, unlike the
   * Activity overload where null means finished.
   */
  public static boolean isActivityFinishingOrFinished(Context context) {
    return (context instanceof Activity)
        ? isActivityFinishingOrFinished((Activity) context)
        : false;
  }

  public static boolean isActivityFinishingOrFinished(Fragment fragment) {
    if (fragment == null)
      return true;

    // A fragment not attached to an activity counts as finished.
    Activity activity = fragment.getActivity();

    if (activity == null)
      return true;

    if (activity.isFinishing())
      return true;

    if (activity.isDestroyed())
      return true;

    return false;
  }

  /**
   * Sends nothing when the activity is gone or the intent is null.
   */
  public static void sendBroadcast(Activity activity, Intent intent) {
    if (ActivityUtil.isActivityFinishingOrFinished(activity))
      return;

    if (intent == null)
        return;

    activity.sendBroadcast(intent);
  }
}
