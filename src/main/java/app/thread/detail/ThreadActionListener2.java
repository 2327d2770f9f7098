package app.thread.detail;

import android.view.View;
import com.vivo.dramevia.bean.Lottery;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.utils.UserProfile;
import app.feed.holders.LotteryHolder;
import java.util.List;

/**
 * The thread page's own state and actions, asked by its option menus, action bar and list rows: what the thread
 * is (sticky, essence, hidden, ...), what the viewer may do with it, and the setters that apply a change once
 * the server confirmed it. The thread page implements it.
 */
public interface ThreadActionListener2 {
    boolean isDisplayed();

    String getCreatedAt();

    boolean isSink();

    void setHidden(boolean isHidden);

    void setSticky(int value, String time);

    int getAigcStatus();

    void setHot(boolean isHot);

    boolean canStick();

    List getLastRewardedUsers();

    int getDefaultSort();

    boolean isThreadHidden();

    void setSink(boolean isSink);

    boolean isLoaded();

    int getRewardedCount();

    boolean canRecommend();

    int getThreadType();

    String getIpRegion();

    String getStickyExpiredAt();

    void setFavorite(boolean isFavorite);

    int getPostCount();

    int getStickValue();

    boolean isReward();

    boolean canHide();

    boolean canHot();

    void updateActionBar(ThreadDetailsInfo extra);

    void onActiveClick(LotteryHolder holder, Lottery data);

    int getContentId();

    boolean isLike();

    boolean canEssence();

    boolean isProhibited();

    List collectImages();

    void setRecommend(boolean z);

    boolean canEdit();

    boolean hasFixedCode();

    void setProhibited(boolean isProhibited);

    boolean canSink();

    boolean canDelete();

    boolean canDisplay();

    boolean isEssence();

    UserProfile getUser();

    void setLike(boolean isLike);

    boolean canDisableReply();

    boolean isRecommend();

    boolean isBoom();

    void setEssence(boolean isEssence);

    void onPostAdded(ThreadReplyItemData replyItem, ThreadCommentItemData data, boolean isNew);

    void setDisplayed(boolean isDisplayed);

    void onShareClick();

    boolean isSticky();

    /** The viewer picked choices of vote {@code voteId} and submits them. */
    void onVoteSubmit(int voteId, List choices);
}
