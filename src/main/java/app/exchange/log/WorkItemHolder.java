/*
 * Caches the child views of one list item so an adapter can fill them without searching the view
 * tree on every bind. The constructor does each lookup once against the item's root view and
 * stores the results in public final fields that binding code reads and writes directly. The
 * holder keeps no data of its own and has no behaviour beyond these references.
 */
package app.exchange.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.widget.RoundLinearLayout;
import com.vivo.base_lib.widget.RoundTextView;
import com.vivo.base_lib.widget.RoundedImageView;
import com.vivo.club.R;

/**
 * The fields are grouped by region of the item: cover and title, price, like, comment and share
 * counters, a media row, author details, a rounded container and a footer row.
 */
public final class WorkItemHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView coverImage;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RoundTextView tagView;
    public final LinearLayout priceLayout;
    public final TextView priceView;
    public final ImageView priceIcon;
    public final TextView likeCountView;
    public final ImageView likeIcon;
    public final TextView commentCountView;
    public final TextView shareCountView;
    public final ImageView shareIcon;
    public final LinearLayout actionLayout;
    public final RelativeLayout mediaLayout;
    public final TextView mediaTitleView;
    public final ImageView mediaIcon;
    public final TextView mediaSubtitleView;
    public final ImageView mediaArrowIcon;
    public final TextView authorNameView;
    public final TextView authorInfoView;
    public final RelativeLayout authorLayout;
    public final TextView authorTagView;
    public final ImageView authorAvatarIcon;
    public final RoundLinearLayout roundContainer;
    public final LinearLayout footerLayout;
    public final RelativeLayout footerLayoutRelative;
    public final TextView footerTextView;
    public final ImageView footerIcon;
    /** The coupon number of a coupon prize. */
    public final TextView couponNoView;
    /** Copies the coupon number. */
    public final ImageView secretActionView;

    /**
     * Each lookup is cast to the widget class the layout must declare for that id. A different
     * class throws ClassCastException when the holder is created. An id absent from the inflated
     * layout leaves its field null, so binding code must tolerate null for layouts that omit a
     * region.
     */
    public WorkItemHolder(View view) {
        super(view);
        this.coverImage = (RoundedImageView) view.findViewById(R.id.item_cover);
        this.titleView = (TextView) view.findViewById(R.id.item_title);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitle);
        this.tagView = (RoundTextView) view.findViewById(R.id.tag_view);
        this.priceLayout = (LinearLayout) view.findViewById(R.id.price_layout);
        this.priceView = (TextView) view.findViewById(R.id.price);
        this.priceIcon = (ImageView) view.findViewById(R.id.price_icon);
        this.likeCountView = (TextView) view.findViewById(R.id.like_count);
        this.likeIcon = (ImageView) view.findViewById(R.id.like_icon);
        RelativeLayout countLayout = (RelativeLayout) view.findViewById(R.id.count_layout);
        this.commentCountView = (TextView) view.findViewById(R.id.comment_count);
        this.shareCountView = (TextView) view.findViewById(R.id.share_count);
        this.shareIcon = (ImageView) view.findViewById(R.id.share_icon);
        this.actionLayout = (LinearLayout) view.findViewById(R.id.action_layout);
        this.mediaLayout = (RelativeLayout) view.findViewById(R.id.media_layout);
        this.mediaTitleView = (TextView) view.findViewById(R.id.media_title);
        this.mediaIcon = (ImageView) view.findViewById(R.id.media_icon);
        this.mediaSubtitleView = (TextView) view.findViewById(R.id.media_subtitle);
        this.mediaArrowIcon = (ImageView) view.findViewById(R.id.media_arrow);
        this.authorNameView = (TextView) view.findViewById(R.id.author_name);
        this.authorInfoView = (TextView) view.findViewById(R.id.author_info);
        RelativeLayout extraLayout = (RelativeLayout) view.findViewById(R.id.extra_layout);
        // The coupon number text is found under the extra_text id rather than a coupon-named id,
        // so layout edits must keep that id on this TextView.
        this.couponNoView = (TextView) view.findViewById(R.id.extra_text);
        this.authorLayout = (RelativeLayout) view.findViewById(R.id.author_layout);
        // The author tag is read from the tv_status view, not an author-named id.
        this.authorTagView = (TextView) view.findViewById(R.id.tv_status);
        this.authorAvatarIcon = (ImageView) view.findViewById(R.id.author_avatar);
        LinearLayout bottomLayout = (LinearLayout) view.findViewById(R.id.bottom_layout);
        TextView bottomText = (TextView) view.findViewById(R.id.bottom_text);
        // The copy action is the bottom_icon ImageView, so renaming that id in the layout leaves
        // this field null.
        this.secretActionView = (ImageView) view.findViewById(R.id.bottom_icon);
        TextView bottomLabel = (TextView) view.findViewById(R.id.bottom_label);
        this.roundContainer = (RoundLinearLayout) view.findViewById(R.id.listItem);
        // The footer is looked up both as a LinearLayout and as a RelativeLayout under separate
        // ids, so a layout that defines only one of them leaves the other field null.
        this.footerLayout = (LinearLayout) view.findViewById(R.id.ll_holder_item);
        this.footerLayoutRelative = (RelativeLayout) view.findViewById(R.id.rl_holder_item);
        this.footerTextView = (TextView) view.findViewById(R.id.tv_holder_item_text);
        this.footerIcon = (ImageView) view.findViewById(R.id.ic_next);
    }
}
