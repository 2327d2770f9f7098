/*
 * Dialog callback for the publish fragment whose behaviour is chosen by the action code given at
 * construction. In onCreate, actions 1 and 3 save a draft, 2 clears content, 4 hides the keyboard,
 * and 5 copies preview choices into publishData. In onEvent, action 0 turns the chosen item into a
 * storage or media-images permission check. Codes without a case fall back to the superclass in
 * onCreate and onDismiss and do nothing in onEvent.
 */
package com.vivo.dramevia.thread.publish.fragments;

import android.app.Dialog;

import app.club.util.ClubUtils;
import dramevia.dialog.PreviewDialog;
import app.ui.text.UiUtils2;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.thread.publish.PublishData;
import permissions.PermissionType;

public final class PublishDialogCallback extends com.bumptech.glide.d_2 {
   /**
    * Selects the branch in every callback method and never changes after construction.
    */
   public final int action;
   public final BasePublishFragment fragment;

   public PublishDialogCallback(BasePublishFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public void onCreate(Dialog dialog) {
      switch (this.action) {
         case 1:
            // super runs before the draft handling, while actions 2 and 3 call the fragment first.
            super.onCreate(dialog);
            this.fragment.saveDraft(false, true, true);
            return;
         case 2:
            this.fragment.clearContent();
            super.onCreate(dialog);
            return;
         case 3:
            this.fragment.saveDraft(false, true, false);
            super.onCreate(dialog);
            return;
         case 4:
            UiUtils2.hideKeyboardForActivity(this.fragment.getActivity(), this.fragment.getContentView());
            super.onCreate(dialog);
            return;
         // Copy the AIGC flag and fixedAt into publishData before onDataReady so it sees the
         // new values. This dialog is dismissed directly, not through super.
         case 5: {
            PreviewDialog previewDialog = (PreviewDialog)dialog;
            BasePublishFragment fragment = this.fragment;
            PublishData data = fragment.publishData;
            data.isAigc = previewDialog.selected;
            fragment.publishData.fixedAt = previewDialog.title;
            fragment.onDataReady();
            ClubUtils.dismissDialogSafely(previewDialog);
            return;
         }
         default:
            super.onCreate(dialog);
            return;
      }
   }

   @Override
   public void onDismiss(Dialog dialog) {
      switch (this.action) {
         case 1:
            // Action 1 also finishes the host activity, after the superclass has handled the
            // dismissal.
            super.onDismiss(dialog);
            ActivityUtil.finishActivity(this.fragment.getActivity());
            return;
         default:
            super.onDismiss(dialog);
            return;
      }
   }

   @Override
   public void onEvent(Dialog dialog, Object item, int which) {
      switch (this.action) {
         case 0: {
            BasePublishFragment fragment = this.fragment;
            // A which value of 1 checks write-external-storage through storagePermissionAgent, and
            // 2 checks read-media-images through imagesPermissionAgent. Any other value does
            // nothing.
            if (which != 1) {
               if (which == 2) {
                  PermissionType permission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
                  PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.imagesPermissionAgent, permission);
               }
            } else {
               PermissionType permission = PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE");
               PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.storagePermissionAgent, permission);
            }
            return;
         }
         default:
            return;
      }
   }
}
