/*
 * Builds a bottom comment input dialog and passes send and image taps to its listener together
 * with the typed text. It also uploads one attached image at a time. bindAttachment replaces the
 * image and cancels any running upload. submitAttachment starts an upload, and both of its
 * outcomes go through finishUpload, which enables send again and hides the progress bar. The
 * attachment and uploadCall fields are the state these methods share.
 */
package app.message;

import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.vivo.account.AccountHelper;
import com.vivo.club.R;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;

import app.club.util.ClubUtils;
import app.media.TypedHolder;
import app.media2.MultiTypeDelegate;
import basedialog.CommonDialog;
import retrofit2.Call;
import retrofit2.Response;
import ui.CompositeCallbackHolder;
import upload.Attachment;

/**
 * Bottom comment dialog of the reply notifications. Send hands the typed text to the listener
 * as event 1, the image button as event 2 (the host then picks an image and binds it here).
 */
public final class CommentDialog extends CommonDialog {
    public EditText inputEditText;
    public TextView sendButton;
    public ImageView imagePreview;
    public ProgressBar progressBar;
    public Attachment attachment;
    public Call uploadCall;

    public CommentDialog(FragmentActivity activity, int style) {
        super(activity, style);
    }

    /** Builds and shows the dialog; the holders take window-size and UI-context calls. */
    public static CommentDialog create(FragmentActivity activity, MultiTypeDelegate keyListener, CompositeCallbackHolder layoutHolder, d_2 callback) {
        final CommentDialog dialog = new CommentDialog(activity, STYLE_BOTTOM);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comment_input);
        dialog.updateStyle(dialog.getWindow());
        dialog.inputEditText = (EditText) dialog.findViewById(R.id.comment_input_dialog_input_edit_text);
        dialog.sendButton = (TextView) dialog.findViewById(R.id.comment_input_dialog_send_button);
        dialog.imagePreview = (ImageView) dialog.findViewById(R.id.comment_input_dialog_image_preview);
        dialog.progressBar = (ProgressBar) dialog.findViewById(R.id.comment_input_dialog_progress_bar);
        // The progress bar shows only while an upload started by submitAttachment runs, so it
        // starts hidden.
        dialog.progressBar.setVisibility(View.GONE);
        // Both taps go through dispatch, so the listener gets the text as it is at tap time; only
        // the event number tells the two taps apart.
        dialog.sendButton.setOnClickListener(v -> dialog.dispatch(1));
        dialog.findViewById(R.id.btn_follow_top).setOnClickListener(v -> dialog.dispatch(2));
        dialog.setListener(callback);
        dialog.setScreenSizeCallback(layoutHolder);
        dialog.setTagForUICallback(keyListener);
        ClubUtils.showDialogSafely(dialog);
        return dialog;
    }

    private void dispatch(int what) {
        // With no listener set, a tap does nothing.
        if (getListener() != null) {
            getListener().onEvent(this, inputEditText.getText().toString(), what);
        }
    }

    /** Takes one picked image in place of the previous one, cancelling its upload. */
    public final void bindAttachment(Attachment picked) {
        // Cancelling here stops the previous image's upload once that image is replaced. The
        // reference is cleared below whether or not a cancel happened.
        if (uploadCall != null && !uploadCall.isCanceled()) {
            uploadCall.cancel();
        }
        uploadCall = null;
        attachment = picked;
        imagePreview.setImageURI(picked.uri);
    }

    /** Uploads the bound image; send stays disabled while it runs. */
    public final void submitAttachment() {
        final Attachment pending = attachment;
        // No upload starts when no image is bound or the bound image already has a result, so a
        // repeated call does not upload twice.
        if (pending == null || pending.uploadResult != null) {
            return;
        }
        pending.uploading = true;
        // Send stays disabled until finishUpload runs from either callback.
        sendButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        uploadCall = AccountHelper.uploadFile(1, 0, pending, new AppUtils<Object>() {
            @Override
            public void onResponse(Response<Object> response) {
                // finishUpload runs before the code check, so the button and the progress bar are
                // reset on a nonzero code as well as on success.
                finishUpload(pending);
                IBaseResponse body = (IBaseResponse) response.body();
                if (ClubUtils.getResponseCode(body) != 0) {
                    TypedHolder.showToastText(ClubUtils.getResponseMsg(body));
                    return;
                }
                // Only code 0 stores the result on the attachment, and a stored result makes
                // submitAttachment skip that attachment later.
                pending.setResult((UploadResult) ClubUtils.getResultData((BaseResult) body));
            }

            @Override
            public void onApiError(Throwable t) {
                finishUpload(pending);
                AppUtils.showErrorMessage(t);
            }
        });
    }

    private void finishUpload(Attachment pending) {
        pending.uploading = false;
        sendButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }
}
