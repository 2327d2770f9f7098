/*
 * Network callback for the publish fragment whose callbackType chooses the handling. Type 0 loads
 * draft info: on success it stores the DraftInfo on the fragment and rebinds the content, on a
 * non-zero code it shows the server message, and on an API error it shows the error. Any other
 * type only hides the keyboard when its request succeeds and ignores API errors.
 */
package com.vivo.dramevia.thread.publish.fragments;

import app.club.util.ClubUtils;
import com.vivo.iqoo_corel.utils.AppUtils;
import app.ui.text.UiUtils2;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.UsersSettings;
import com.vivo.dramevia.thread.DraftInfo;

import retrofit2.Response;

public final class PublishResponseCallback extends AppUtils {
   public final int callbackType;
   public final BasePublishFragment fragment;

   private final void handleError(Throwable error) {
   }

   public PublishResponseCallback(BasePublishFragment fragment, int callbackType) {
      this.callbackType = callbackType;
      this.fragment = fragment;
   }

   @Override
   public final void onApiError(Throwable error) {
      // Only type 0 reports failures to the user, and other types drop the error without a
      // message.
      switch (this.callbackType) {
         case 0:
            AppUtils.showErrorMessage(error);
            return;
         default:
            return;
      }
   }

   @Override
   public final void onResponse(Response response) {
      switch (this.callbackType) {
         case 0: {
            Object body = response.body();
            // Code 0 means success. draftInfo is assigned before bindContent so the fragment can
            // read it. Otherwise the server message is shown.
            if (ClubUtils.getResponseCode((IBaseResponse)body) == 0) {
               DraftInfo info = (DraftInfo)ClubUtils.getResultData((BaseResult)body);
               BasePublishFragment fragment = this.fragment;
               fragment.draftInfo = info;
               fragment.bindContent();
            } else {
               com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse)body));
            }
            return;
         }
         default: {
            Object body = response.body();
            // A non-zero response code is ignored here and no message is shown.
            if (ClubUtils.getResponseCode((IBaseResponse)body) == 0) {
               UsersSettings settings = (UsersSettings)ClubUtils.getResultData((BaseResult)body);
               BasePublishFragment fragment = this.fragment;
               UiUtils2.hideKeyboardForActivity(fragment.getActivity(), fragment.getContentView());
            }
            return;
         }
      }
   }
}
