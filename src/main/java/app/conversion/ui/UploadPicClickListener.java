/*
 * Click handler for the picture-source rows of TaskRuleDialog's picker, chosen by kind: 0 is
 * camera, 1 is gallery, and any other value is cancel. Camera and gallery read the dialog's data
 * as a MineMainDismissListener and use its fragment's activity to check a runtime permission. When
 * the permission is granted they start the capture or the picker at once. Otherwise they request
 * it, with a callback built on the same fragment. Each branch dismisses the dialog at the end,
 * whether or not anything was started.
 */
package app.conversion.ui;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.mine.CameraPermissionCallback;
import app.mine.LegacyStoragePermissionCallback;
import app.mine.MediaPermissionCallback;
import app.mine.MineMainDismissListener;
import navigation.ActivityNavigator;

import com.vivo.base_lib.utils.PermissionsRequest;

public final class UploadPicClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskRuleDialog dialog;

    public UploadPicClickListener(TaskRuleDialog taskRuleDialog, int index) {
        this.kind = index;
        this.dialog = taskRuleDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // camera: capture directly when permitted, otherwise ask first
                TaskRuleDialog cameraDialog = this.dialog;
                // A null data value skips straight to dismissal; a non-null value must be a
                // MineMainDismissListener for the casts below.
                Object obj = cameraDialog.data;
                DismissListener dismissListener = (DismissListener) obj;
                if (dismissListener != null) {
                    MineMainDismissListener listener = (MineMainDismissListener) dismissListener;
                    PermissionsRequest.Companion companion = PermissionsRequest.Companion;
                    FragmentActivity activity = listener.fragment.requireActivity();
                    // The check runs against the fragment's host activity, using the standard
                    // Android camera permission name.
                    if (companion.isCheckPermission(activity, "android.permission.CAMERA")) {
                        // The captured image is directed to the fragment's backgroundFile.
                        ActivityNavigator.captureImage(listener.fragment.requireActivity(), listener.fragment.backgroundFile);
                    } else {
                        FragmentActivity requestActivity = listener.fragment.requireActivity();
                        // The callback is built with the fragment, and nothing is captured in this
                        // click when the permission is missing.
                        companion.requestPermission(requestActivity, new String[]{"android.permission.CAMERA"}, new CameraPermissionCallback(listener.fragment));
                    }
                }
                // Dismissal happens right after any permission request, so the dialog is already
                // gone when the user answers.
                cameraDialog.dismiss();
                return;
            case 1:
                // gallery: Android 13+ needs READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE
                TaskRuleDialog galleryDialog = this.dialog;
                Object obj2 = galleryDialog.data;
                DismissListener galleryListener = (DismissListener) obj2;
                if (galleryListener != null) {
                    MineMainDismissListener mineListener = (MineMainDismissListener) galleryListener;
                    // TIRAMISU is API level 33. From that level on, picture access is governed by
                    // READ_MEDIA_IMAGES; below it, READ_EXTERNAL_STORAGE applies.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionsRequest.Companion mediaCompanion = PermissionsRequest.Companion;
                        FragmentActivity mediaActivity = mineListener.fragment.requireActivity();
                        if (!mediaCompanion.isCheckPermission(mediaActivity, "android.permission.READ_MEDIA_IMAGES")) {
                            FragmentActivity mediaRequestActivity = mineListener.fragment.requireActivity();
                            mediaCompanion.requestPermission(mediaRequestActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new MediaPermissionCallback(mineListener.fragment));
                        } else {
                            // Both permission paths make the same picker call with the same
                            // arguments once the permission is held.
                            ActivityNavigator.pickImages(mineListener.fragment.requireActivity(), 1, 11002);
                        }
                    } else {
                        PermissionsRequest.Companion storageCompanion = PermissionsRequest.Companion;
                        FragmentActivity storageActivity = mineListener.fragment.requireActivity();
                        if (!storageCompanion.isCheckPermission(storageActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            FragmentActivity storageRequestActivity = mineListener.fragment.requireActivity();
                            storageCompanion.requestPermission(storageRequestActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new LegacyStoragePermissionCallback(mineListener.fragment));
                        } else {
                            ActivityNavigator.pickImages(mineListener.fragment.requireActivity(), 1, 11002);
                        }
                    }
                }
                galleryDialog.dismiss();
                return;
            default:
                // Any kind other than 0 or 1 only closes the dialog.
                TaskRuleDialog cancelDialog = this.dialog;
                cancelDialog.dismiss();
                return;
        }
    }
}
