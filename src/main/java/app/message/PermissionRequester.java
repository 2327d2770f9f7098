/*
 * Runs one of three permission flows for a private-message fragment, chosen by type: 0 picks
 * images, 1 captures a camera photo, and any other value checks the write-storage permission.
 * Every method switches on the same type. This keeps the title resource, request code, launcher
 * call and follow-up action for one flow in step with each other.
 */
package app.message;

import navigation.ActivityNavigator;
import app.permission.PermissionRequestCallback;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import permissions.PermissionType;

import java.io.File;

public final class PermissionRequester extends PermissionRequestCallback {
    public final int type;
    public final PrivateMessageFragment fragment;
    public PermissionRequester(PrivateMessageFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final int getTitleRes() {
        // Types 0 and 1 share one title resource. All other types use the second.
        switch (this.type) {
            case 0:
            case 1:
                return 2131886801;
            default:
                return 2131886798;
        }
    }

    @Override
    public final void onPermissionGetted() {
        switch (this.type) {
            case 0:
                ActivityNavigator.pickImages(this.fragment.getActivity(), 1, 11001);
                return;
            case 1:
                // The new file is stored on the fragment so it is still there after this callback
                // ends. When no file can be created, the capture is skipped.
                final File cameraImageFile = com.bumptech.glide.c_2.newCameraImageFile();
                final PrivateMessageFragment fragment = this.fragment;
                fragment.pendingFile = cameraImageFile;
                if (cameraImageFile != null) {
                    ActivityNavigator.captureImage(fragment.getActivity(), this.fragment.pendingFile);
                    return;
                }
                return;
            default:
                // Any other type leads into a further permission check, handled by the fragment's
                // writeStorageAgent.
                PermissionUtil.checkSelfPermission(this.fragment.getActivity(), true, this.fragment.writeStorageAgent, PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE);
                return;
        }
    }
    @Override
    public final int getRequestCode() {
        // These codes match the ones toGetPermission passes to the launcher, so a result can be
        // matched to its flow.
        switch (this.type) {
            case 0:
                return 12002;
            case 1:
                return 12022;
            default:
                return 12021;
        }
    }

    @Override
    public final void toGetPermission(String... permissions) {
        int type = this.type;
        // The superclass runs first. Then the request goes through the fragment's
        // permissionLauncher with this type's code.
        super.toGetPermission(permissions);
        switch (type) {
            case 0:
                PermissionUtil.requestPermission(fragment.permissionLauncher, 12002, permissions);
                return;
            case 1:
                PermissionUtil.requestPermission(fragment.permissionLauncher, 12022, permissions);
                return;
            default:
                PermissionUtil.requestPermission(fragment.permissionLauncher, 12021, permissions);
                return;
        }

    }
}
