package upload;

import com.vivo.dramevia.bean.UploadResult;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;

import app.club.util.ClubUtils;
import app.media.TypedHolder;
import app.pages.PublishAdapter;
import app.publish.holder.PublishContentHolder;
import retrofit2.Response;

/**
 * The answer to one picture upload of the publish page (kind 5): the stored picture goes into the
 * attachment; a failed upload is shown and its picture leaves the page's list. Either way the
 * attachment stops uploading, its call is forgotten and the picture grid is shown again.
 */
public final class UploadCallback extends AppUtils {
    public final int kind;
    public final ThreadPublishFragment fragment;
    public final Attachment attachment;

    public UploadCallback(int kind, ThreadPublishFragment fragment, Attachment attachment) {
        this.kind = kind;
        this.fragment = fragment;
        this.attachment = attachment;
    }

    @Override
    public final void onApiError(Throwable throwable) {
        AppUtils.showErrorMessage(throwable);
        finish(false);
    }

    @Override
    public final void onResponse(Response response) {
        IBaseResponse<UploadResult> baseResponse = (IBaseResponse) response.body();
        if (ClubUtils.getResponseCode(baseResponse) != 0) {
            TypedHolder.showToastText(ClubUtils.getResponseMsg(baseResponse));
            finish(false);
            return;
        }
        this.attachment.setResult((UploadResult) ClubUtils.getResultData((BaseResult) baseResponse));
        finish(true);
    }

    private void finish(boolean uploaded) {
        this.attachment.uploading = false;
        this.fragment.extraParams.remove(this.attachment);
        PublishContentHolder holder = this.fragment.contentEditor;
        if (holder != null) {
            if (!uploaded) {
                holder.uploadedImages.remove(this.attachment);
            }
            PublishAdapter adapter = holder.adapter;
            if (adapter != null) {
                adapter.setData(holder.images, holder.uploadedImages);
            }
        }
        this.fragment.imageLoader.onOrderChanged();
    }
}
