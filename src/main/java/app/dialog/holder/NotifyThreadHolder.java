/*
 * Binds one like or favorite notification into a list row. bind resets and then derives the liked
 * post, reply post, thread and activity from the item. It then fills the time, avatar, nickname
 * and title views and chooses which of the three text rows to show. The booleans returned by
 * NotifyTextBinder are kept in liked, favorited and hasTarget, which ThreadClickListener reads to
 * decide whether taps on those rows do anything. onBindData rebinds from the stored itemData and
 * listener.
 */
package app.dialog.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.club.util.ClubUtils;
import app.ui.text.CommonUtils;
import app.message.NotifyTextBinder;
import app.page.BaseViewHolder;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import syvorix.MessageListener;

public final class NotifyThreadHolder extends BaseViewHolder {

    public final void bind(NotifyThreadItemDataNew item, MessageListener listener) {
        itemData = item;
        this.listener = listener;

        // A null item still overwrites the stored item and listener, but leaves the derived fields
        // and views as they were.
        if (item == null) {
            return;
        }
        itemData = item;
        this.listener = listener;

        // Cleared on each bind so that nothing from a previous item carries into this row's views
        // or click handling.
        likedPost = null;
        replyPost = null;
        threadData = null;
        activeData = null;
        liked = false;
        favorited = false;
        hasTarget = false;

        if (item.data != null) {
            boolean isPartLike = CommonUtils.equalsNullSafe("liked", item.type);
            boolean isPartFavor = CommonUtils.equalsNullSafe("favorited", item.type);
            if (isPartLike) {
                // For a liked comment, likedPost is the post and replyPost is the post it replies
                // to; for a plain post, likedPost is null and replyPost is the post itself.
                if (CommonUtils.equalsNullSafe(item.data.likableType, "post") && item.data.post != null) {
                    likedPost = item.data.post.isComment ? item.data.post : null;
                    replyPost = item.data.post.isComment ? item.data.post.replyPost : item.data.post;

                    // The thread falls back in order: the item's thread, the liked post's thread,
                    // the reply post's postable, then the reply post's thread. The activity below
                    // follows the same order without the postable step.
                    threadData = item.data.thread;
                    if (threadData == null && likedPost != null) {
                        threadData = likedPost.thread;
                    }
                    if (threadData == null && replyPost != null) {
                        threadData = replyPost.postable;
                    }
                    if (threadData == null && replyPost != null) {
                        threadData = replyPost.thread;
                    }

                    activeData = item.data.activity;
                    if (activeData == null && likedPost != null) {
                        activeData = likedPost.activity;
                    }
                    if (activeData == null && replyPost != null) {
                        activeData = replyPost.activity;
                    }
                } else if (CommonUtils.equalsNullSafe(item.data.likableType, "thread")) {
                    threadData = item.data.thread;
                } else if (CommonUtils.equalsNullSafe(item.data.likableType, "active")) {
                    activeData = item.data.activity;
                }
            } else {
                // Any other type, favorites included, takes the thread and activity straight from
                // the item data.
                threadData = item.data.thread;
                activeData = item.data.activity;
            }
        }

        NotifyThreadItemDataNew.Data data = itemData.data;
        // Without data, the time, avatar, nickname and title are cleared and the three text rows
        // are turned off through setViewVisibilityOrInvisible.
        if (data == null) {
            timeText.setText(null);
            userData = null;
            CommonUtils.loadImage(itemView.getContext(), null, avatarView);
            nicknameText.setText(null);
            CommonUtils.bindUserTitle(identityText, badgeView, null);
            AppUtils.setViewVisibilityOrInvisible(actionText, false, false);
            AppUtils.setViewVisibilityOrInvisible(contentText, false, false);
            AppUtils.setViewVisibilityOrInvisible(extraText, false, false);
            return;
        }

        String createAtText = "" + ClubUtils.formatRelativeDateString(itemData.createdAt);
        timeText.setText(createAtText);

        userData = null;
        if (itemData.data != null) {
            userData = itemData.data.user;
            String avatar = (userData != null ? userData.getAvatar() : null);
            CommonUtils.loadImage(itemView.getContext(), avatar, avatarView);
            nicknameText.setText(userData != null ? userData.getNickname() : null);
            CommonUtils.bindUserTitle(identityText, badgeView, userData);
        }
        // A user on the item itself overrides the avatar, nickname and title drawn from the data's
        // user. userData still holds the data's user, so the profile click opens that user.
        if (itemData.user != null) {
            UserUIUtil$UserImpl userProfile = itemData.user;
            CommonUtils.loadImage(itemView.getContext(), userProfile.avatar, avatarView);
            nicknameText.setText(userProfile.nickname);
            CommonUtils.bindUserTitle(identityText, badgeView, userProfile);
        }

        timeText.setText(createAtText);

        boolean isPartLike = CommonUtils.equalsNullSafe("liked", item.type);
        boolean isPartFavor = CommonUtils.equalsNullSafe("favorited", item.type);
        if (isPartLike) {
            // For a liked comment, actionText gets the pre_comment_text count text and contentText
            // gets the full body of replyPost. extraText gets the activity title when activeData
            // is set, otherwise the thread title.
            if (likedPost != null) {
                AppUtils.setViewVisibilityOrInvisible(actionText, true, false);
                AppUtils.setViewVisibilityOrInvisible(contentText, true, false);
                AppUtils.setViewVisibilityOrInvisible(extraText, true, false);
                liked = NotifyTextBinder.bindCountText(actionText, R.string.pre_comment_text);
                favorited = NotifyTextBinder.bindPostBody(contentText, replyPost);
                hasTarget = activeData == null ? NotifyTextBinder.bindThreadTitle(extraText, threadData) : NotifyTextBinder.bindActiveTitle(extraText, activeData);
            } else if (replyPost != null) {
                AppUtils.setViewVisibilityOrInvisible(actionText, true, false);
                AppUtils.setViewVisibilityOrInvisible(contentText, true, false);
                AppUtils.setViewVisibilityOrInvisible(extraText, true, false);
                liked = NotifyTextBinder.bindCountText(actionText, R.string.pre_comment_text);
                favorited = NotifyTextBinder.bindPostSnippet(contentText, replyPost, 0);
                hasTarget = activeData == null ? NotifyTextBinder.bindThreadTitle(extraText, threadData) : NotifyTextBinder.bindActiveTitle(extraText, activeData);
            } else {
                // A liked thread or activity hides extraText and uses the pre_star_text label;
                // with neither present, nothing is bound and all three flags stay false.
                AppUtils.setViewVisibilityOrInvisible(actionText, true, false);
                AppUtils.setViewVisibilityOrInvisible(contentText, true, false);
                AppUtils.setViewVisibilityOrInvisible(extraText, false, false);
                if (activeData != null) {
                    liked = NotifyTextBinder.bindCountText(actionText, R.string.pre_star_text);
                    favorited = NotifyTextBinder.bindActiveTitle(contentText, activeData);
                } else if (threadData != null) {
                    liked = NotifyTextBinder.bindCountText(actionText, R.string.pre_star_text);
                    favorited = NotifyTextBinder.bindThreadTitle(contentText, threadData);
                } else {
                    return;
                }
            }
        } else if (isPartFavor) {
            // Favorites choose their content by favoritableType: "thread" binds the thread title
            // and "activity" binds the activity title. Any other type returns with only actionText
            // bound and favorited false.
            final String favoriteType = itemData.data.favoritableType;

            AppUtils.setViewVisibilityOrInvisible(actionText, true, false);
            AppUtils.setViewVisibilityOrInvisible(contentText, true, false);
            AppUtils.setViewVisibilityOrInvisible(extraText, false, false);
            liked = NotifyTextBinder.bindCountText(actionText, R.string.pre_favor_text);
            if (CommonUtils.equalsNullSafe("thread", favoriteType)) {
                favorited = NotifyTextBinder.bindThreadTitle(contentText, itemData.data == null ? null : itemData.data.thread);
            } else if (CommonUtils.equalsNullSafe("activity", favoriteType)) {
                favorited = NotifyTextBinder.bindActiveTitle(contentText, itemData.data == null ? null : itemData.data.activity);
            } else {
                return;
            }
        }
    }

    @Override
    public final void onBindData() {
        // Rebinds from the stored fields, so the derived state is recomputed from the same item.
        bind(itemData, listener);
    }

    public NotifyThreadItemDataNew itemData;
    public MessageListener listener;
    public UserProfile userData;
    public TextView timeText;
    public ImageView avatarView, badgeView;

    public NotifyThreadItemDataNew.Post replyPost;
    public NotifyThreadItemDataNew.Post likedPost;
    public NotifyThreadItemDataNew.ThreadData threadData;
    public NotifyThreadItemDataNew.ActiveData activeData;
    public TextView actionText, nicknameText, contentText, identityText, extraText;
    /**
     * Set from the binder results in bind and read by ThreadClickListener to gate taps on
     * actionText, contentText and extraText respectively.
     */
    public boolean liked, favorited, hasTarget;

    public NotifyThreadHolder(ViewGroup parent, int type) {
        super(parent, type);
    }
}
