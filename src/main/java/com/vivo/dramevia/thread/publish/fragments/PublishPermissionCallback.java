/*
 * Runs the permission flow for the publish fragment, with one instance per permissionType code.
 * getTitleRes and getRequestCode map the code to a string resource and a request code.
 * toGetPermission sends the request through the fragment's permissionLauncher, and
 * onPermissionGetted acts once access is granted. Type 0 opens the image picker, 1 chains to a
 * camera permission check, 2 creates a photo file and opens the camera, and any other code picks a
 * video. The codes 0, 1, 2 and the default line up across all four methods.
 */
package com.vivo.dramevia.thread.publish.fragments;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequestCallback;
import app.club.util.DimenUtils;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import navigation.ActivityNavigator;
import permissions.PermissionType;

import java.io.File;

public final class PublishPermissionCallback extends PermissionRequestCallback {
   public final int permissionType;
   public final BasePublishFragment fragment;

   public PublishPermissionCallback(BasePublishFragment fragment, int permissionType) {
      this.permissionType = permissionType;
      this.fragment = fragment;
   }

   @Override
   public final int getTitleRes() {
      switch (this.permissionType) {
         case 0:
            return 2131886803;
         case 1:
            return 2131886801;
         case 2:
            return 2131886798;
         default:
            return 2131886802;
      }
   }

   @Override
   public final int getRequestCode() {
      // Must stay in step with the codes passed in toGetPermission; for example, type 2 gives
      // 12021 in both places.
      switch (this.permissionType) {
         case 0:
            return 12002;
         case 1:
            return 12022;
         case 2:
            return 12021;
         default:
            return 12011;
      }
   }

   @Override
   public final void onPermissionGetted() {
      switch (this.permissionType) {
         case 0: {
            BasePublishFragment fragment = this.fragment;
            // The picker is given the fragment's current attachments and is started with request
            // code 11002.
            ActivityNavigator.startPickImages(fragment.getActivity(), fragment.publishData.attachments, 11002);
            return;
         }
         case 1: {
            // Type 1 does not open the camera itself; it starts a second permission check with
            // cameraPermissionAgent.
            PermissionType camera = PermissionType.PERMISSION_CAMERA;
            BasePublishFragment fragment = this.fragment;
            PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.cameraPermissionAgent, camera);
            return;
         }
         case 2: {
            // If no camera file can be created, photoFile is set to null and the camera is not
            // started.
            File file = com.bumptech.glide.c_2.newCameraImageFile();
            BasePublishFragment fragment = this.fragment;
            fragment.photoFile = file;
            if (file != null) {
               ActivityNavigator.startCamera(fragment.getActivity(), fragment.photoFile);
            }
            return;
         }
         default: {
            // Try the vivo gallery picker first, then fall back to the system picker
            FragmentActivity activity = this.fragment.getActivity();
            // Nothing is launched when canStartActivity rejects the activity.
            if (ActivityNavigator.canStartActivity(activity, true)) {
               try {
                  Intent intent = new Intent("com.vivo.gallery.ACTION_PICK", null);
                  intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
                  DimenUtils.startActivityForResult(activity, 11004, intent);
               } catch (Exception e) {
                  // If the first intent throws, the system ACTION_PICK on video media is tried
                  // with the same request code 11004. A failure there is swallowed silently.
                  try {
                     Intent intent = new Intent("android.intent.action.PICK", null);
                     intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                     DimenUtils.startActivityForResult(activity, 11004, intent);
                  } catch (Exception ignored) {
                  }
               }
            }
            return;
         }
      }
   }

   @Override
   public final void toGetPermission(String... permissions) {
      int type = this.permissionType;
      // The superclass runs first. The request goes through the fragment's launcher, whose
      // result reaches handlePermissionTask; the request code per type matches getRequestCode.
      super.toGetPermission(permissions);
      switch (type) {
         case 0:
            PermissionUtil.requestPermission(this.fragment.permissionLauncher, 12002, permissions);
            return;
         case 1:
            PermissionUtil.requestPermission(this.fragment.permissionLauncher, 12022, permissions);
            return;
         case 2:
            PermissionUtil.requestPermission(this.fragment.permissionLauncher, 12021, permissions);
            return;
         default:
            PermissionUtil.requestPermission(this.fragment.permissionLauncher, 12011, permissions);
            return;
      }
   }
}
