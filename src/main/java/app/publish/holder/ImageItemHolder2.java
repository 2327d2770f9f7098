/*
 * Holds the views of one image entry in the publish list: a container, a live-photo view, a
 * progress bar and a second image view. Clicks on the image view and on the container both go to
 * one shared router. Its title is an image tag built from whichever HTML element is present.
 */
package app.publish.holder;

import com.vivo.club.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlTextUtil;
import com.vivo.pre_pages.widget.LivePhotoView;

import com.vivo.iqoo_corel.utils.AppUtils;
import app.competition.ClickRouter;
import upload.Attachment;

public final class ImageItemHolder2 extends BaseItemHolder {

    public final View container;

    public final LivePhotoView livePhotoView;

    public final ProgressBar progressBar;

    public retrofit2.Call request;
    public final ImageView imageView;
    public HtmlElement htmlElement;

    public Attachment item;

    @Override
    public String getTitle() {
        HtmlElement htmlElement = this.htmlElement;
        if (htmlElement != null) {
            HtmlElement.Image image = htmlElement.data.image;
            return HtmlTextUtil.buildImageTag(image.id, image.src, image.alt, image.cssClass);
        }

        Attachment attachment = this.item;
        if (attachment != null) {
            HtmlElement htmlElement2 = attachment.htmlElement;
            if (htmlElement2 != null) {
                HtmlElement.Image image2 = htmlElement2.data.image;
                return HtmlTextUtil.buildImageTag(image2.id, image2.src, image2.alt, "post-detail-image temporaryClass");
            }
        }

        return "";
    }

    @Override
    public String getSubtitle() {
        return getTitle();
    }

    public ImageItemHolder2(ViewGroup viewGroup) {
        super(1, R.layout.publish_thread_image_item, viewGroup);
        // One router instance, built with code 3 and this holder, is shared by both click
        // listeners set below.
        ClickRouter router = new ClickRouter(3, this);

        this.container = findView(R.id.worker_a_box);
        this.progressBar = (ProgressBar) findView(R.id.worker_b_progressbar);
        this.livePhotoView = (com.vivo.pre_pages.widget.LivePhotoView) findView(R.id.worker_e_main_image);
        this.imageView = (ImageView) findView(R.id.worker_e_avatar_image);

        AppUtils.setOnClickListenerClearTag(imageView, router);
        AppUtils.setOnClickListenerClearTag(container, router);
    }
}
