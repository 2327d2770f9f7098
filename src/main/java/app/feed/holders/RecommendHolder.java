/*
 * Declares view and data fields for a recommended-thread list item. The constructor only forwards
 * the layout, view type and parent to BaseItemHolder and assigns none of the fields, so all of
 * them start null.
 */
package app.feed.holders;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.thread.detail.ThreadActionListener;

import com.vivo.dramevia.bean.RecommendThreadCollection;

public final class RecommendHolder extends BaseItemHolder {

    public ViewGroup coverContainer;
    public ViewGroup infoContainer;
    public ImageView avatarView;
    public ImageView badgeView;
    public TextView titleView;
    public ViewGroup bottomContainer;
    public ImageView likeIcon;
    public ImageView shareIcon;
    public TextView commentCountView;
    public TextView likeCountView;
    public TextView shareCountView;
    public ViewGroup footerContainer;
    public RecommendThreadCollection collection;
    public ThreadActionListener threadDetail;

    public RecommendHolder(int layoutResId, int viewType, ViewGroup parent) {
        super(layoutResId, viewType, parent);
    }
}
