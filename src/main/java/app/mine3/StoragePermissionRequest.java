/*
 * One permission callback whose type picks the flow for UserInfoFragment. Type 0 chains into a
 * write-storage check, type 1 takes a camera photo into a new file, and any other type opens image
 * picking. Each type maps to its own request code, used both by getRequestCode and by the launch
 * in toGetPermission, so the two switches must change together.
 */
package app.mine3;

import permissions.PermissionType;

import navigation.ActivityNavigator;
import app.permission.PermissionRequestCallback;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

import java.io.File;

public final class StoragePermissionRequest extends PermissionRequestCallback {
    public final int type;
    public final UserInfoFragment axis;

    public StoragePermissionRequest(UserInfoFragment userInfoFragment, int i) {
        this.type = i;
        this.axis = userInfoFragment;
    }

    @Override // app.permission.PermissionRequestCallback
    public final int getRequestCode() {
        // Codes are 12021 for type 0, 12022 for type 1 and 12002 otherwise.
        switch (this.type) {
            case 0:
                return 12021;
            case 1:
                return 12022;
            default:
                return 12002;
        }
    }

    @Override // app.permission.PermissionRequestCallback
    public final int getTitleRes() {
        // Type 1 and the default share one title resource; only type 0 differs.
        switch (this.type) {
            case 0:
                return 2131886798;
            case 1:
                return 2131886801;
            default:
                return 2131886801;
        }
    }

    @Override // app.permission.PermissionRequestCallback
    public final void onPermissionGetted() {
        File file;
        switch (this.type) {
            case 0:
                // Type 0 runs a second check for write storage, with storagePermissionAgent as the
                // callback.
                PermissionUtil.checkSelfPermission(this.axis.getActivity(), true, this.axis.storagePermissionAgent, PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE);
                return;
            case 1:
                // The file is stored on the fragment before capture starts, so the fragment holds
                // the path for the photo result. A null file skips capture.
                file = com.bumptech.glide.c_2.newCameraImageFile();
                UserInfoFragment userInfoFragment = this.axis;
                userInfoFragment.avatarFile = file;
                if (file != null) {
                    ActivityNavigator.captureToFile(userInfoFragment.getActivity(), userInfoFragment.avatarFile);
                    return;
                }
                return;
            default:
                // Opens image picking from the fragment's activity with arguments 1 and 11001.
                ActivityNavigator.pickImages(this.axis.getActivity(), 1, 11001);
                return;
        }
    }

    @Override // app.permission.PermissionRequestCallback
    public final void toGetPermission(String... permissions) {
        switch (this.type) {
            case 0:
                // Each case runs the base behaviour first, then requests through the fragment's
                // permissionLauncher with the same code that getRequestCode returns.
                super.toGetPermission(permissions);
                PermissionUtil.requestPermission(this.axis.permissionLauncher, 12021, permissions);
                return;
            case 1:
                super.toGetPermission(permissions);
                PermissionUtil.requestPermission(this.axis.permissionLauncher, 12022, permissions);
                return;
            default:
                super.toGetPermission(permissions);
                PermissionUtil.requestPermission(this.axis.permissionLauncher, 12002, permissions);
                return;
        }
    }
}
