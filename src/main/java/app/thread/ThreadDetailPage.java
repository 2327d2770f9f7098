package app.thread;

import com.vivo.club.R;

import app.core.events.EventListener;
import app.feed.holders.ThreadAdapter;
import app.feed.holders.ThreadFormHolder;
import app.feed.holders.ThreadSimpleItemsProvider;
import app.page.BaseListAdapter;
import app.ui.text.CommonUtils;
import app.webview.ThreadTaskRunnable;
import ui.click.DelegatingClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadUser;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.utils.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Detail page for one ThreadDetailsInfo. Most base-class hooks here return fixed values (false, 0,
 * blank text, null) or do nothing, so setters called on this page change no state.
 */
public class ThreadDetailPage extends AbstractThreadReplyFragment<ThreadDetailsInfo> {
    /**
     * Reloads content on click. onDestroy clears the listener before the base teardown, dropping
     * this lambda, which holds a reference to the page.
     */
    public final DelegatingClickListener contentLoader = new DelegatingClickListener(() -> {
        loadData();
    });
    public ThreadUser user;

    @Override
    public final List<HtmlElement> getImageElements() {
        List<HtmlElementGroup> elementGroups = null;
        // Read the field once so the null check and the read use the same reference.
        ThreadDetailsInfo data = (ThreadDetailsInfo) this.extraJsonData;
        if (data != null) {
            elementGroups = data.getC_iqooElementGroups();
        }
        // The result is never null: callers get an empty list when there is nothing to collect.
        List<HtmlElement> result = new ArrayList<>();
        if (com.bumptech.glide.d_2.T(elementGroups)) {
            return result;
        }
        int count = com.bumptech.glide.d_2.D(elementGroups);
        // Collect the first element of every non-empty image group.
        for (int index = 0; index < count; index++) {
            HtmlElementGroup group = elementGroups.get(index);
            if (group != null) {
                // Only groups typed group_type_image count, and each adds at most one element, so
                // the result never has more entries than there are groups.
                if (CommonUtils.equalsNullSafe(
                        group.elementGroupType, "group_type_image")
                        && com.bumptech.glide.d_2.D(group.elements) > 0) {
                    result.add(group.elements.get(0));
                }
            }
        }
        return result;
    }

    @Override
    public final String getSource() {
        // Blank text differs between hooks: one space here and in getLocationText, two spaces in
        // getPublishTimeText, empty in getForumName.
        return " ";
    }

    @Override
    public final void onDestroy() {
        contentLoader.listener = null;
        super.onDestroy();
    }

    /**
     * A thread detail takes rewards as type 0, the listener's default; -1 would block the reward
     * dialog.
     */
    @Override
    public final int getRewardType() {
        return 0;
    }

    @Override
    public final boolean isHot() {
        return false;
    }

    @Override
    public final List getDataList() {
        return Collections.emptyList();
    }

    @Override
    public final String getLocationText() {
        return " ";
    }

    @Override
    public final int getViewCount() {
        return 0;
    }

    @Override
    public final int getReplyCount() {
        return 0;
    }

    @Override
    public final int getShareCount() {
        return 0;
    }

    @Override
    public final int getFavoriteCount() {
        return 0;
    }

    @Override
    public final boolean isRecommended() {
        return false;
    }

    @Override
    public final ThreadDetailsInfo getDetailsInfo() {
        return data;
    }

    @Override
    public final String getForumName() {
        return "";
    }

    @Override
    public final UserProfile getUser() {
        return user;
    }

    @Override
    public final int getThreadId() {
        return 0;
    }

    @Override
    public final int getPraiseCount() {
        return 0;
    }

    @Override
    public final int getInitialPosition() {
        // Returns -1, which is never a valid list index.
        return -1;
    }

    @Override
    public final List getVoteOptions() {
        // Returns null, not the empty list that getDataList returns, so callers must check for
        // null. getTopics behaves the same way.
        return null;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean isPrivate() {
        return false;
    }

    @Override
    public final boolean isTop() {
        return false;
    }

    @Override
    public final boolean isEssence() {
        return false;
    }

    @Override
    public final boolean isVote() {
        return false;
    }

    @Override
    public final boolean isOfficial() {
        return false;
    }

    @Override
    public final boolean canReport() {
        return false;
    }

    @Override
    public final boolean isAuthor() {
        return false;
    }

    @Override
    public final boolean canShare() {
        return false;
    }

    @Override
    public final boolean canDelete() {
        return false;
    }

    @Override
    public final boolean isActivity() {
        return false;
    }

    @Override
    public final boolean isLottery() {
        return false;
    }

    @Override
    public final boolean isPraised() {
        return false;
    }

    @Override
    public final boolean isAnonymous() {
        return false;
    }

    @Override
    public final boolean isCommentClosed() {
        return false;
    }

    @Override
    public final boolean isFollowing() {
        return false;
    }

    @Override
    public final boolean canEdit() {
        return false;
    }

    @Override
    public final boolean canReply() {
        return false;
    }

    @Override
    public final boolean isVideo() {
        return false;
    }

    @Override
    public final boolean hasMoreReplies() {
        return false;
    }

    @Override
    public final boolean isDeleted() {
        return false;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final List getImages() {
        return data.images;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.vivo_dramevia_fragment_thread_details;
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11040 is consumed here without further handling.
        if (requestCode != 11040) {
            // Every other request code goes to the base class.
            return super.dispatchActivityResult(requestCode, resultCode, data);
        } else {
            return true;
        }
    }

    @Override
    public final void onPageDataChanged(int type, List list) {

    }

    @Override
    public final EventListener createEventReceiver() {
        return null;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        ThreadSimpleItemsProvider provider = new ThreadSimpleItemsProvider();
        // The provider is tied to this page and takes the current replyState as its user role.
        provider.page = this;
        provider.userRole = this.replyState;
        // The provider itself is returned as the list adapter.
        provider.setClickListener(itemClickListener)
                .setLongClickListener(itemLongClickListener);
        return provider;
    }

    @Override
    public final void onUpdateImages(View view, ImageView thumb, ImageView owner) {

    }

    @Override
    public final void onUpdateFollowViews(View view, ImageView thumb, ImageView owner) {

    }

    @Override
    public final View getHeaderView() {
        return null;
    }

    @Override
    public final void bindPageHeader(Object object) {
        ThreadDetailsInfo item = (ThreadDetailsInfo) object;
    }

    @Override
    public final void bindPageData(Object object) {
        ThreadDetailsInfo item = (ThreadDetailsInfo) object;

    }

    @Override
    public final void bindPageFooter(Object object) {
        ThreadDetailsInfo item = (ThreadDetailsInfo) object;

    }

    @Override
    public final Object parseExtraJson(String s) {
        return null;
    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final void onPageShown() {

    }

    @Override
    public final void loadData() {
        ThreadDetailsInfo data = (ThreadDetailsInfo) this.extraJsonData;
        // Without data the task still runs, with empty content.
        String content = data != null ? data.content : "";
        // The user-info fetch starts first, but this method does not wait for it before posting
        // the task.
        UserInfoManager.getInstance().fetchUserInfo(false, (userProfile, userId, threadId, threadInfo) -> {
            updateUserState(userProfile);
        });

        this.postToHandler(new ThreadTaskRunnable(this, content));
    }

    @Override
    public final void showLoading(boolean show, boolean cancelable) {

    }

    @Override
    public final void bindAdapter(BaseListAdapter adapter) {
        // The adapter must be a ThreadAdapter. The base class binds it first, then it receives the
        // current data, which may be null.
        ThreadAdapter threadAdapter = (ThreadAdapter) adapter;
        super.bindAdapter(threadAdapter);
        threadAdapter.updateData(data, true);
    }

    @Override
    public final String getPublishTimeText() {
        return "  ";
    }

    @Override
    public final void setPraised(boolean b) {

    }

    @Override
    public final void setTop(boolean b) {

    }

    @Override
    public final void setCommentClosed(boolean b) {

    }

    @Override
    public final void setEssence(boolean b) {

    }

    @Override
    public final void setFollowing(boolean b) {

    }

    @Override
    public final void setLocked(boolean b) {

    }

    @Override
    public final void setPrivate(boolean b) {

    }

    @Override
    public final void setRecommended(boolean b) {

    }

    @Override
    public final void setFavorite(boolean b) {

    }

    @Override
    public final List getTopics() {
        return null;
    }

    @Override
    public final void onRepliesLoaded(int i, List list) {

    }

    @Override
    public final void onFormClick(ThreadFormHolder threadFormHolder, ThreadForm threadForm) {

    }

    @Override
    public final void onCommentChanged(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, boolean b) {

    }

    @Override
    public final void updateStatus(int i, String s) {

    }

    @Override
    public final String getTitle() {
        // Null while no data is loaded.
        return data == null ? null : data.title;
    }

}
