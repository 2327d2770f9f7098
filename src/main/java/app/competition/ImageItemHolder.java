/*
 * Form row for an image field: it shows the current or saved image, or an add-picture placeholder
 * when there is none. setImage stores the picked Attachment, sets overlay visibility and
 * clickability from the host's enabled flag, and starts an upload when the attachment has no
 * htmlElement yet. ResponseCallback type 0 finishes that upload. reset writes the uploaded image
 * id into the form field, so a picked image yields a non-zero id only after its upload has filled
 * htmlElement.
 */
package app.competition;

import com.vivo.club.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.holders.ActionClickListener;
import app.placeholder.PlaceholderDrawables;
import app.ui.text.CommonUtils;
import com.vivo.account.AccountHelper;
import com.vivo.html_parser.HtmlElement;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.ThreadForm;
import retrofit2.Call;
import upload.Attachment;

public final class ImageItemHolder extends ThreadFormViewHolder {

    public final TextView titleView;
    public final ViewGroup container;
    public final ImageView imageView;
    public final View overlayView;
    /**
     * Holds the call returned by AccountHelper.uploadFile for the current attachment.
     */
    public Call uploadCall;
    /**
     * Latest attachment shown; ResponseCallback compares its data against this field to ignore
     * results for images that were replaced.
     */
    public Attachment currentImage;
    public final View loadingView;

    public ImageItemHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_image_item_2, "image");
        this.container = (ViewGroup) findView(R.id.item_root_height);
        this.loadingView = findView(R.id.loading_view);
        this.titleView = (TextView) findView(R.id.txt_3_1);
        LinearLayout container2 = (LinearLayout) findView(R.id.container_imageview);
        this.imageView = (ImageView) findView(R.id.choice_image);
        this.overlayView = findView(R.id.icon_view);
        // The image and the overlay share one ActionClickListener with code 20.
        ActionClickListener actionClickListener = new ActionClickListener(20, this);
        AppUtils.setOnClickListenerClearTag(this.imageView, actionClickListener);
        AppUtils.setOnClickListenerClearTag(this.overlayView, actionClickListener);
    }

    @Override
    public final void bindForm(ThreadForm form, ThreadForm.Fields fields, int i) {
        bindField(this.titleView, fields, i);
        // The URL of the current attachment's image, when set, wins over the field's saved URL;
        // before the upload fills image, the saved URL is used.
        Attachment attachment = this.currentImage;
        Image image = attachment != null ? attachment.image : null;
        String str2;
        if (image != null) {
            str2 = image.url;
        } else {
            str2 = ThreadForm.getImageUrlValue(fields);
        }
        // With no URL from either source, the row falls back to the placeholder through
        // setImage(null).
        if (CommonUtils.isNullOrEmpty(str2)) {
            setImage((Attachment) null);
            return;
        }
        // A saved or uploaded image shows with the overlay hidden.
        AppUtils.setViewVisibilityOrInvisible(this.overlayView, false, false);
        CommonUtils.loadCenterCrop(getContext(), str2, this.imageView);
    }

    @Override
    public final void reset() {
        ThreadForm.Fields fields = this.formField;
        if (fields == null) {
            return;
        }
        Attachment attachment = this.currentImage;
        HtmlElement htmlElement = attachment != null ? attachment.htmlElement : null;
        // Writes the uploaded image id, or 0 when there is no attachment or its upload has not yet
        // produced an htmlElement.
        fields.cs_imageId = htmlElement != null ? htmlElement.data.image.id : 0;
    }

    @Override
    public final void onRecycle() {
        FormItemHost formItemHost = this.host2;
        if (formItemHost != null) {
            formItemHost.isEnabled();
        }
    }

    public final void setImage(Attachment attachment) {
        // The row container is made visible on every call, whether or not an attachment is given.
        AppUtils.setViewVisibilityOrInvisible(this.container, true, false);
        FormItemHost formItemHost = this.host2;
        // Without a host the row counts as disabled, so the overlay stays hidden and the
        // placeholder is not clickable.
        boolean z = formItemHost != null && formItemHost.isEnabled();
        this.currentImage = attachment;
        View view = this.overlayView;
        ImageView imageView = this.imageView;
        // With an image, the image view stops taking clicks and the overlay shows only when
        // enabled. Without one, the add-picture placeholder is clickable only when enabled.
        if (attachment != null) {
            AppUtils.setViewVisibilityOrInvisible(view, z, false);
            imageView.setClickable(false);
            CommonUtils.loadCenterCropUri(getContext(), attachment.uri, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, com.bumptech.glide.e_2.dpToPx(getContext(), 104.0f), com.bumptech.glide.e_2.dpToPx(getContext(), 104.0f), this.imageView);
        } else {
            AppUtils.setViewVisibilityOrInvisible(view, false, false);
            imageView.setClickable(z);
            imageView.setImageResource(R.drawable.add_pic_ic);
        }
        View view2 = this.loadingView;
        // An attachment without htmlElement has not been uploaded yet, so the loading view shows.
        // A new upload starts only when the attachment is not already flagged as uploading.
        if (attachment != null && attachment.htmlElement == null) {
            AppUtils.setViewVisibility(View.VISIBLE, view2);
            if (attachment.uploading) {
                return;
            }
            // The callback receives this attachment so it can tell whether it is still
            // currentImage when the response arrives.
            this.uploadCall = AccountHelper.uploadFile(1, 0, attachment, new ResponseCallback(0, this, attachment));
            return;
        }
        // Reached for null or already uploaded attachments, which need no loading indicator.
        AppUtils.setViewVisibility(View.GONE, view2);
    }
}
