/*
 * Row holder for image items: inflates common_thread_rich_image_item and looks up the BigImageView
 * that HtmlElementAdapter loads pictures into, plus the thread_item_holder view as placeholder.
 */
package app.html.render;

import android.view.View;
import android.view.ViewGroup;

import app.page.BaseViewHolder;

import com.vivo.club.R;
import com.vivo.iqoo_corel.utils.glide_agent.big_img.BigImageView;

public final class ImageViewHolder extends BaseViewHolder {
    public final BigImageView image;
    public final View placeholder;

    public ImageViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.common_thread_rich_image_item);
        this.image = (BigImageView) findView(R.id.big_img);
        this.placeholder = findView(R.id.thread_item_holder);
    }
}
