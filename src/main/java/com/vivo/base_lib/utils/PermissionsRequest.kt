/*
 * Requests a set of runtime permissions through the Activity Result API and reports the outcome to
 * a PermissionCallBack. Constructing an instance is the whole request: the init block registers
 * this object as the result callback and launches the system dialog at once. When the result
 * arrives, onActivityResult sorts out the denied entries, picks one of three callback methods and
 * unregisters the launcher. The companion adds static checks that work without a request, for
 * granted state and for permissions whose rationale would not be shown.
 */
package com.vivo.base_lib.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

/**
 * @description:新系统权限申请封装
 */
class PermissionsRequest (private val context: Context, permissions: Array<String>, private val callBack: PermissionCallBack?):
    ActivityResultCallback<Map<String, Boolean>> {

    companion object {

        /**
         * 检查单个权限是否已授予
         * @param permission String 权限
         */
        @JvmStatic
        fun isCheckPermission(context: Context, permission: String): Boolean {
            return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }


        /**
         * 检查权限，返回未授予的权限，全部已授予时返回null
         * @param permissions Array<String>? 权限
         */
        @JvmStatic
        fun isCheckPermission(context: Context, permissions: Array<String>?): Array<String>? {
            // Collects each permission that is not granted, in input order. A null array, an empty
            // array or all permissions granted give null rather than an empty array. Example:
            // [CAMERA, RECORD_AUDIO] with only CAMERA granted returns [RECORD_AUDIO].
            val list = mutableListOf<String>()
            permissions?.let {
                for (permission in permissions) {
                    if (!isCheckPermission(context,permission)) {
                        list.add(permission)
                    }
                }
            }
            return if (list.size > 0) {
                list.toTypedArray<String>()
            } else {
                null
            }
        }

        /**
         * 检查权限列表中是否有被拒绝且选择了不再询问的权限
         *
         * @param context 用于请求权限的上下文，通常是一个Activity
         * @param deniedPermissions 被拒绝的权限列表
         * @return 如果列表中有权限被拒绝且用户选择了不再询问，则返回true；否则返回false
         */
        @JvmStatic
        fun isCheckPermissionsNeverAskAgain(context: Context,
            deniedPermissions: MutableList<String>,
        ): Boolean {
            // Returns true as soon as any one permission has no rationale to show, not only when
            // all of them do, and an empty list gives false. The context must be an Activity or
            // the cast throws.
            for (permission in deniedPermissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)) {
                    return true
                }
            }
            return false
        }

        /**
         * 检查单个被拒绝的权限是否选择了不再询问
         *
         * @param context 用于请求权限的上下文，通常是一个Activity
         * @param deniedPermissions 被拒绝的权限
         * @return 如果该权限被拒绝且用户选择了不再询问，则返回true；否则返回false
         */
        @JvmStatic
        fun isCheckPermissionsNeverAskAgainSinge(context: Context,
            deniedPermissions: String,
        ): Boolean {
            // Applies the same rule to one permission: true when the system would not show a
            // rationale for it, with the same Activity cast.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, deniedPermissions)) {
                return true
            }
            return false
        }

        /**
         * 申请权限
         * @param context Context 上下文
         * @param permissions Array<String> 权限
         * @param back PermissionCallBack? 回调
         */
        @JvmStatic
        fun requestPermission(context: Context,permissions: Array<String>, back: PermissionCallBack?){
            // The instance starts its request in init, so the caller does not need to keep it.
            PermissionsRequest(context,permissions,  back)
        }

    }



    //权限申请启动器
    private val launcher: ActivityResultLauncher<Array<String>>?

    init {
        // Only a registry owner, such as a ComponentActivity, can register. For any other context
        // the launcher stays null, no dialog appears and the callback is never called. A launcher
        // registered outside a lifecycle must be unregistered by hand, which onActivityResult
        // does.
        if (context is ActivityResultRegistryOwner) {
            //注册权限申请接收
            launcher = context.activityResultRegistry.register("multiple_permissions", ActivityResultContracts.RequestMultiplePermissions(), this)
            //申请权限
            launcher.launch(permissions)
        }else {
            launcher = null
        }
    }

    /**
     * 权限回调
     * @param result Map<String, Boolean>
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        val list = mutableListOf<String>()

        // The map holds one entry per requested permission, true when granted. An empty result
        // leaves the list empty and is reported as granted.
        for ((key,value) in result.entries) {
            if (!value) {
                list.add(key)
            }
        }

        if (list.isEmpty()) {
            callBack?.grantPermission()
        }else {
            // A single denied permission whose rationale would not be shown is enough to send the
            // whole denied list to turnedDownAndNotAsk.
            if (areAllPermissionsNeverAskAgain(list)) {
                callBack?.turnedDownAndNotAsk(list.toTypedArray<String>())
            } else {
                callBack?.turnedDownPermission(list.toTypedArray<String>())
            }
        }
        // Releases the registration made in init, so each instance handles one result.
        launcher!!.unregister()
    }

    private fun areAllPermissionsNeverAskAgain(deniedPermission: MutableList<String>): Boolean {
        for (permission in deniedPermission) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)) {
                return true
            }
        }
        return false
    }

    /**
     * 权限回调
     */
    interface PermissionCallBack {
        //授权通过
        fun grantPermission()
        //拒绝授权且下次询问
        fun turnedDownPermission(permissions: Array<String>?)
        //拒绝授权且不在询问
        fun turnedDownAndNotAsk(permissions: Array<String>?)

    }
}
