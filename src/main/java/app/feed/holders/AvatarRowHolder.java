/*
 * Binds a feed row that shows a title, a count, a more button and up to three avatar images, each
 * looked up by resource id. The constructor starts with the title hidden and points the more
 * button at an action listener. The listener of kind 0 in CallbackAnimatorListener shows the title
 * when an animation starts and hides it when it ends. bindAvatar fills one avatar slot by index
 * from a list of image URLs, so a caller binds slots 0, 1 and 2 in turn.
 */
package app.feed.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.text.CommonUtils;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.widget.ImageOfAvatarView;

import java.util.List;

public final class AvatarRowHolder extends BaseItemHolder {
    public final View actionView;
    public final View badgeView;
    public final ImageOfAvatarView firstAvatar;
    public final View footerView;
    public final ImageOfAvatarView secondAvatar;
    public final ImageOfAvatarView thirdAvatar;
    /**
     * These initializers run after the superclass constructor returns and before the constructor
     * body, so findView sees the state the base holder set up.
     */
    public final TextView countView = (TextView) findView(2131364381);
    public final TextView titleView = (TextView) findView(2131364193);
    public final View container = findView(2131363010);
    public final View moreButton = findView(2131362985);

    public AvatarRowHolder(ViewGroup parent) {
        super(2131558694, 0, parent);
        this.actionView = findView(2131363030);
        this.badgeView = findView(2131363031);
        this.footerView = findView(2131364328);
        this.firstAvatar = (ImageOfAvatarView) findView(2131362903);
        this.secondAvatar = (ImageOfAvatarView) findView(2131362904);
        this.thirdAvatar = (ImageOfAvatarView) findView(2131362905);

        ActionClickListener actionClickListener = new ActionClickListener(7, this);

        AppUtils.setViewVisibilityOrInvisible(this.titleView, false, false);

        AppUtils.setOnClickListenerClearTag(this.moreButton, actionClickListener);
    }

    /**
     * Stroke and mode are applied whether or not the slot is shown. With two URLs, index 1 shows
     * the slot and loads the second URL, while index 2 hides the slot and loads nothing.
     */
    public final void bindAvatar(List imageUrls, int index, ImageOfAvatarView imageView) {
        int size = d_2.sizeOf(imageUrls);
        AppUtils.setViewVisibilityOrInvisible(imageView, size > index, false);

        imageView.setDefaultOrWhiteMode(false);
        imageView.setStrokeWidth(1.0f);

        // The guard keeps get(index) from running past the end of the list.
        if (size > index) {
            CommonUtils.loadImage(getActivity(), (String) imageUrls.get(index), imageView);
        }
    }
}
