/*
 * Action bar for a thread. It inflates its own layout, binds the reply, like, comment, share and
 * more views with their icons and count labels, and shows the like count with a matching
 * accessibility label. The icons and labels get no listeners of their own, and the reply callback
 * is only stored.
 */
package com.vivo.pre_pages.widget;

import app.zoom.ScreenClickListener;
import app.zoom.TransitionCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import navigation.ActivityNavigator;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;

/**
 * Thread action bar. The reply, like, comment, share and more views all share one ScreenClickListener.
 */
public class ThreadActionControllerView extends LinearLayout {

    public final TextView replyView;

    public final View likeButton;
    public final TextView likeCountView;

    public final ImageView likeIcon;
    public final ImageView likedIcon;

    public final TextView commentCountView;

    public final TextView moreLabel;
    public final ImageView moreIcon;

    public final View shareButton;
    public final ImageView shareIcon;
    public final TextView shareCountView;

    public final View commentButton;
    public final View moreButton;

    public TransitionCallback replyActionCallback;

    public ThreadActionControllerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        // Created before inflation; it takes this view rather than the children, so it does not
        // need them to exist yet.
        final ScreenClickListener clickListener = new ScreenClickListener(0, this);

        // Attaching to this view lets the findViewById calls below find the inflated children, and
        // every final field is set once here.
        inflate(context, R.layout.thread_action_controller_view, this);

        replyView = findViewById(R.id.reply);

        likeButton = findViewById(R.id.like_button);
        likeCountView = findViewById(R.id.like_count);

        commentButton = findViewById(R.id.comment_button);
        shareCountView = findViewById(R.id.share_count);

        shareButton = findViewById(R.id.share);
        likeIcon = findViewById(R.id.like_icon_btn);
        likedIcon = findViewById(R.id.liked_icon_btn);
        commentCountView = findViewById(R.id.comment_count);

        moreButton = findViewById(R.id.more);
        moreLabel = findViewById(R.id.more_label);
        shareIcon = findViewById(R.id.share_icon_btn);
        moreIcon = findViewById(R.id.more_icon_btn);

        AppUtils.setOnClickListenerClearTag(replyView, clickListener);
        AppUtils.setOnClickListenerClearTag(likeButton, clickListener);
        AppUtils.setOnClickListenerClearTag(commentButton, clickListener);
        AppUtils.setOnClickListenerClearTag(shareButton, clickListener);
        AppUtils.setOnClickListenerClearTag(moreButton, clickListener);
    }

    /**
     * Only stored; nothing in this class invokes it.
     */
    public void setReplyActionCallback(TransitionCallback replyActionCallback) {
        this.replyActionCallback = replyActionCallback;
    }

    public final void updateLikeCount(int likeCount) {
        // Zero or a negative count shows empty text, while the accessibility label always gets the
        // raw number. A count of 0 gives the label text followed by 0 beside a blank count, and 12
        // gives 12 in both.
        String likeCountStr = likeCount > 0 ? Integer.valueOf(likeCount).toString() : "";
        likeCountView.setText(likeCountStr);
        String descLabel = ActivityNavigator.getStringById(R.string.count_of_like_set) + likeCount;
        AccesibiltyUtil.setContentDescription(likeButton, descLabel);
    }
}
