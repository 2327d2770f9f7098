/*
 * Handles the two network replies of the thread form screen, chosen by kind. Kind 0 answers the
 * thread-details load: it stores the form on the fragment, clears old rows and builds one row
 * holder per field inside uploadContainer. Any other kind answers the submit: it marks the form
 * submitted, locks the submit button, refreshes every row's enabled state and sets the activity
 * result to RESULT_OK. A response code other than 0 is ignored for kind 0 and shown as a toast for
 * the submit.
 */
package app.competition;

import com.vivo.club.R;
import android.app.Activity;
import android.widget.TextView;

import com.bumptech.glide.CompatUtils;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadForm;

import app.club.util.ClubUtils;
import app.ui.text.UiUtils2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class ThreadFormCallback extends AppUtils {
  /**
   * Set by ThreadFormFragment: 0 for loadData and 1 for submitForm; every value except 0 takes the
   * submit path.
   */
  public final int kind;
  public final ThreadFormFragment fragment;

  public ThreadFormCallback(ThreadFormFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onApiError(Throwable error) {
    switch (kind) {
      case 0:
        // For the load, the error is shown only while the fragment's activity is still alive; the
        // submit path shows it in every case.
        if (!ActivityUtil.isActivityFinishingOrFinished(fragment)) {
          showErrorMessage(error);
        }
        break;
      default:
        showErrorMessage(error);
        break;
    }
  }

  @Override
  public void handleResponse(Response response) {
    var fragment = this.fragment;

    switch (kind) {
      case 0:
        // Drops the reply if the screen is finishing, so no views of a closing activity get
        // touched.
        if (!ActivityUtil.isActivityFinishingOrFinished(fragment)) {
          var body = response.body();
          var code = ClubUtils.getResponseCode((IBaseResponse) body);
          if (code == 0) {
            var results = (ThreadDetailsInfo) ClubUtils.getResultData((BaseResult) body);
            var form = results.form;

            // Stored twice. threadForm drives allowBackPress and the submit, and extraJsonData is read
            // back below to build the rows.
            fragment.threadForm = form;
            ((FormFragment) fragment).extraJsonData = form;

            if (fragment.uploadContainer != null) {
              fragment.uploadContainer.removeAllViews();
            }

            // The old holders are cleared before the loop, so the loop below starts at index 0 and
            // builds a row for every field.
            var holders = fragment.attachments;
            if (holders != null) {
              holders.clear();
            }
            fragment.currentItem = null;

            var threadForm = (ThreadForm) ((FormFragment) fragment).extraJsonData;
            List<ThreadForm.Fields> fields = threadForm.fields;
            int count = CompatUtils.sizeOf(fields);
            for (int i = CompatUtils.sizeOf(holders); i < count; i++) {
              var field = fields.get(i);

              ThreadFormViewHolder item;

              // The row class is picked by field.type. For example, fields of types input, radio
              // and checkbox give an InputFieldHolder, a SingleChoiceItem and a MultiChoiceItem,
              // in that order.
              item = switch (field.type) {
                case "input" -> new InputFieldHolder(fragment.uploadContainer);
                case "radio" -> new SingleChoiceItem(fragment.uploadContainer);
                case "checkbox" -> new MultiChoiceItem(fragment.uploadContainer);
                case "image" -> new ImageItemHolder(fragment.uploadContainer);
                // A field of unknown type gets no row, but submitForm still sends its id.
                default -> null;
              };

              if (item != null) {
                fragment.uploadContainer.addView(item.itemView);
                holders.add(item);

                // formField and host2 are set before bindForm because InputFieldHolder's bind and
                // onRecycle read them.
                item.formField = field;
                item.host2 = fragment.adapter;
                item.bindForm(threadForm, field, i);
                item.listener = fragment.globalLayoutHolder;
                item.host = fragment.keyListenerHolder;
              }
            }

            // allowBackPress is true here only when the form loaded and has not been submitted, so
            // imageContainer's visibility follows that state.
            AppUtils.setViewVisibilityOrInvisible(fragment.imageContainer, fragment.allowBackPress(), false);

            var nameLabel = (TextView) fragment.getCachedView(R.id.name_label);
            if (nameLabel != null && form != null) {
              nameLabel.setText(form.name);
            }
          }
        }
        break;
      default:
        var body = response.body();
        var code = ClubUtils.getResponseCode((IBaseResponse) body);
        if (code == 0) {
          // Even after a successful submit, nothing is updated if the screen is closing or has no
          // view, and the result is not set either.
          if (ActivityUtil.isActivityFinishingOrFinished(fragment) || fragment.getView() == null) {
            break;
          }
          // Setting isSubmitted makes allowBackPress return false from now on.
          fragment.threadForm.isSubmitted = true;
          UiUtils2.hideSoftInput(null, fragment.getView());

          var results = (ThreadForm) ClubUtils.getResultData((BaseResult) body);

          var addBtn = (TextView) fragment.getCachedView(R.id.action_dim);
          addBtn.setEnabled(false);
          addBtn.setText(R.string.status_submitted);

          var camera = fragment.getCachedView(R.id.btn_agree);
          // Removing the listener keeps the user from submitting the same form again.
          camera.setOnClickListener(null);

          var attachments = fragment.attachments;
          if (!CompatUtils.isEmptyCollection(attachments)) {
            ArrayList<ThreadFormViewHolder> temp = new ArrayList<>();
            temp.addAll(attachments);

            for (int i = 0, size = temp.size(); i < size; i++) {
              var holder2 = (ThreadFormViewHolder) attachments.get(i);
              // Calls onRecycle on each row so that it re-reads its enabled state after the
              // submit.
              holder2.onRecycle();
            }
          }

          // Tells the calling activity that the form was submitted successfully.
          fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
          var msg = ClubUtils.getResponseMsg((IBaseResponse) body);
          app.media.TypedHolder.showToastText(msg);
        }
        break;
    }
  }
}
