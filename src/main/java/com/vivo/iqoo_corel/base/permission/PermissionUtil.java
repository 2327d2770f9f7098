/*
 * Decides whether a runtime permission is needed, already held, or must be requested, and reports
 * each outcome to a PermissionCallback. checkSelfPermission picks a PermissionType's requirement
 * flag by whether the device runs API 33 or later, then reports one of four outcomes: granted, a
 * request to make, a refusal, or a denial after a request. Requests go either straight through
 * Activity.requestPermissions or through an ActivityResultLauncherHelper, which wraps a registered
 * launcher and queues a PermissionTask for each launch. PermissionCallbackAgent wraps another
 * callback and carries a rationale hint across calls, while PermissionCallbackIPM supplies empty
 * defaults.
 */
package com.vivo.iqoo_corel.base.permission;

import permissions.PermissionType;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;

import annotation.Bean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;


@Bean
public class PermissionUtil {
    /**
     * True on API 33 (TIRAMISU) and later; this test decides which requirement flag and which
     * media permissions apply.
     */
    public static boolean isUpperOrEquils33() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Maps a media read permission to its own PermissionType only on API 33+; any other string,
     * null, or an older device yields PERMISSION_WRITE_EXTERNAL_STORAGE. Example: READ_MEDIA_VIDEO
     * gives PERMISSION_READ_MEDIA_VIDEO on API 34 but the write-storage type on API 32.
     */
    public static PermissionType getWriteReadPermission(String permission) {
        PermissionType type = null;
        if (isUpperOrEquils33()) {
            if ("android.permission.READ_MEDIA_IMAGES".equals(permission)) {
                type = PermissionType.PERMISSION_READ_MEDIA_IMAGES;
            } else if ("android.permission.READ_MEDIA_AUDIO".equals(permission)) {
                type = PermissionType.PERMISSION_READ_MEDIA_AUDIO;
            } else if ("android.permission.READ_MEDIA_VIDEO".equals(permission)) {
                type = PermissionType.PERMISSION_READ_MEDIA_VIDEO;
            }
        }
        return type == null ? PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE : type;
    }

    /**
     * Returns true only when the property check passes and, on API 28+, the permission's base
     * protection level is 1; an unknown permission name gives false.
     */
    public static boolean isSupportPermission(Context context, String permission) {
        // 读取系统属性 msc.config.optb，只有为 156 时才继续判断
        Object value = "0";
        try {
            // android.os.SystemProperties is a hidden platform class, so its static get(String) is
            // reached by reflection and invoked with a null receiver.
            Method method = Application.class.getClassLoader().loadClass("android.os.SystemProperties").getMethod("get", String.class);
            method.setAccessible(true);
            value = method.invoke(null, "msc.config.optb");
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | NoSuchMethodException | InvocationTargetException e) {
        }
        if (!"156".equals((String) value)) {
            return false;
        }
        try {
            PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo(permission, 0);
            // The version test runs first, so PermissionInfo.getProtection, added in API 28, is
            // never called on older devices.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && permissionInfo.getProtection() == 1;
        } catch (PackageManager.NameNotFoundException e2) {
            return false;
        }
    }

    /**
     * With requestFailCheck true, an ungranted permission leads to toGetPermission; with false, it
     * is reported as refused or as ungetted, depending on the rationale flag. A null callback
     * turns every outcome into a silent return.
     */
    public static void checkSelfPermission(Activity activity, boolean requestFailCheck, PermissionCallback callback, PermissionType permissionType) {
        boolean required = false;
        if (isUpperOrEquils33()) {
            // Each PermissionType carries separate requirement flags for devices before API 33 and
            // from API 33 on.
            required = permissionType.requiredFrom33;
        } else {
            required = permissionType.requiredBefore33;
        }
        // 当前系统版本不需要该权限时视为已获得
        if (!required) {
            if (callback != null) {
                callback.onPermissionGetted();
                return;
            }
            return;
        }
        String permission = permissionType.permission;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (activity.checkSelfPermission(permission) == 0) {
            if (callback != null) {
                callback.onPermissionGetted();
                return;
            }
            return;
        }
        // Read once, before branching; the platform returns true when the user has denied the
        // permission but can still be asked again.
        boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission);
        if (requestFailCheck) {
            // onUserCanRequestOneTime fires before toGetPermission, so a PermissionCallbackAgent
            // has its flag set by the time the request goes out.
            if (shouldShowRequestPermissionRationale && callback != null) {
                callback.onUserCanRequestOneTime();
            }
            if (callback != null) {
                callback.toGetPermission(permission);
                return;
            }
            return;
        }
        // When rationale is true, onPermissionRefused is sent; when false,
        // onPermissionUnGettedByRequestResult receives the activity and this single permission.
        if (shouldShowRequestPermissionRationale) {
            if (callback != null) {
                callback.onPermissionRefused();
            }
        } else if (callback != null) {
            callback.onPermissionUnGettedByRequestResult(activity, permission);
        }
    }

    /**
     * Registration is delegated to ActivityUtil; the launcher and callback are raw types, so
     * result types are not checked here.
     */
    private static ActivityResultLauncher getActivityPermissionResultLauncher(AppCompatActivity activity, ActivityResultCallback callback) {
        return ActivityUtil.registerForActivityPermissionsResult(activity, callback);
    }

    /**
     * Pairs one launcher with a first-in, first-out queue of the requests launched through it.
     */
    @Bean
    public static class ActivityResultLauncherHelper {
        public final ActivityResultLauncher launcher;
        /**
         * Null until the first addPermissionTask call; readNextTask treats null and empty alike.
         */
        private List<PermissionTask> tasks;

        public ActivityResultLauncherHelper(ActivityResultLauncher launcher) {
            this.launcher = launcher;
        }

        public void addPermissionTask(int requestCode, String[] permissions) {
            if (this.tasks == null) {
                this.tasks = new ArrayList();
            }
            this.tasks.add(new PermissionTask(requestCode, permissions));
        }

        public PermissionTask readNextTask() {
            List<PermissionTask> list = this.tasks;
            if (list == null || list.size() == 0) {
                return null;
            }
            // Removes from the front, so tasks return in the order they were added: after codes 1
            // then 2, the first call returns 1, the second 2, and the third null.
            return this.tasks.remove(0);
        }
    }

    /**
     * The helper is built even if the ActivityUtil launcher is null, in which case
     * requestPermission does nothing with it.
     */
    public static final ActivityResultLauncherHelper registerForActivityPermissionsResult(AppCompatActivity activity, ActivityResultCallback callback) {
        return new ActivityResultLauncherHelper(getActivityPermissionResultLauncher(activity, callback));
    }

    /**
     * Bypasses any launcher; the outcome arrives through the activity's
     * onRequestPermissionsResult, tagged with requestCode.
     */
    public static final void requestPermission(Activity activity, int requestCode, String... permissions) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * A null fragment yields a helper with a null launcher, which requestPermission ignores.
     * AndroidX requires this registration before the fragment reaches STARTED.
     */
    public static final ActivityResultLauncherHelper registerForActivityPermissionsResult(Fragment fragment, ActivityResultCallback callback) {
        ActivityResultLauncher launcher;
        if (fragment == null) {
            launcher = null;
        } else {
            launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), callback);
        }
        return new ActivityResultLauncherHelper(launcher);
    }

    /**
     * The task is queued before launching, so it is already present when the result callback runs;
     * a null helper or launcher drops the request and queues nothing.
     */
    public static final void requestPermission(ActivityResultLauncherHelper helper, int requestCode, String... permissions) {
        if (helper != null && helper.launcher != null) {
            helper.addPermissionTask(requestCode, permissions);
            helper.launcher.launch(permissions);
        }
    }

    /**
     * Records one request's code and permissions; equality compares the code and the array
     * contents element by element, in order.
     */
    @Bean
    public static class PermissionTask {
        public final String[] permissionArr;
        public final int requestCode;

        public PermissionTask(int requestCode, String[] permissionArr) {
            this.requestCode = requestCode;
            // Keeps the caller's array without copying it, so changing that array later changes
            // equals and hashCode.
            this.permissionArr = permissionArr;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            PermissionTask permissionTask = (PermissionTask) obj;
            if (this.requestCode != permissionTask.requestCode) {
                return false;
            }
            return Arrays.equals(this.permissionArr, permissionTask.permissionArr);
        }

        @Override
        public int hashCode() {
            // Objects.hash of one int gives 31 + code. For code 1 and an empty array this is (32 *
            // 31) + 1 = 993, and a null array contributes 0.
            return (Objects.hash(Integer.valueOf(this.requestCode)) * 31) + Arrays.hashCode(this.permissionArr);
        }
    }

    @Bean
    public interface PermissionCallback {
        void onPermissionGetted();

        void onPermissionRefused();

        void onPermissionUnGettedByRequestResult(Activity activity, String... permissions);

        void onUserCanRequestOneTime();

        void toGetPermission(String... permissions);
    }

    /**
     * Forwards each callback to a replaceable delegate and holds two data values for the caller;
     * canRequestOneTime links successive checkSelfPermission calls.
     */
    @Bean
    public static class PermissionCallbackAgent<D1, D2> implements PermissionCallback {
        private PermissionCallback callback;
        /**
         * Set by onUserCanRequestOneTime and cleared by onPermissionRefused. Trace: a pre-request
         * check with rationale true sets it; if the post-request check then reaches
         * onPermissionUnGettedByRequestResult, the agent reports onPermissionRefused instead and
         * clears the flag, so a second such result is forwarded unchanged.
         */
        private boolean canRequestOneTime;
        private D1 data1;
        private D2 data2;

        public D1 getData1() {
            return this.data1;
        }

        public D2 getData2() {
            return this.data2;
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onPermissionGetted() {
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onPermissionGetted();
            }
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onPermissionRefused() {
            this.canRequestOneTime = false;
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onPermissionRefused();
            }
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onPermissionUnGettedByRequestResult(Activity activity, String... permissions) {
            if (this.canRequestOneTime) {
                onPermissionRefused();
                return;
            }
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onPermissionUnGettedByRequestResult(activity, permissions);
            }
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onUserCanRequestOneTime() {
            this.canRequestOneTime = true;
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onUserCanRequestOneTime();
            }
        }

        /**
         * Drops the delegate and both data values; canRequestOneTime is left as it is.
         */
        public void release() {
            setCallback(null);
            setData(null, null);
        }

        /**
         * Returns this for chaining; passing null stops all forwarding.
         */
        public PermissionCallbackAgent setCallback(PermissionCallback permissionCallback) {
            this.callback = permissionCallback;
            return this;
        }

        public void setData(D1 d1, D2 d2) {
            this.data1 = d1;
            this.data2 = d2;
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void toGetPermission(String... permissions) {
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.toGetPermission(permissions);
            }
        }
    }

    /**
     * Gives an empty body for every callback, so subclasses override only the events they handle.
     */
    @Bean
    public static class PermissionCallbackIPM implements PermissionCallback {
        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onPermissionGetted() {
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onPermissionRefused() {
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onPermissionUnGettedByRequestResult(Activity activity, String[] permissions) {
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void onUserCanRequestOneTime() {
        }

        @Override // com.vivo.iqoo_corel.base.permission.PermissionUtil.PermissionCallback
        public void toGetPermission(String... permissions) {
        }
    }
}
