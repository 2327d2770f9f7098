/*
 * Thread-details page built on the reply fragment base; its data lives in the inherited
 * extraJsonData field, cast to ThreadDetailsInfo by every reader. loadData starts a user-info
 * request and posts a thread task that carries the thread content, while createAdapter builds a
 * provider wired to this page and bindAdapter pushes the current data into it. Images, title and
 * details are read from that same field, with null checks where the field may be empty. The many
 * other hooks return fixed defaults, such as zeros, false, blank strings or null, or do nothing,
 * so the base class sees a thread with no counts, flags or permissions.
 */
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
import ui.click.ThrottledClickListener;
import app.feed.holders.UserInfoCallback;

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

public class ThreadDetailPage extends AbstractThreadReplyFragment<ThreadDetailsInfo> {
    /**
     * Reloads content on click. onDestroy clears the listener before the base teardown, dropping
     * this listener, which holds a reference to the page.
     */
    public final DelegatingClickListener contentLoader = new DelegatingClickListener(new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            loadData();
        }
    });
    /**
     * Starts null; getUser hands it back unchanged, null included.
     */
    public ThreadUser user;

    @Override
    public final List<HtmlElement> getImageElements() {
        List<HtmlElementGroup> elementGroups = null;
        ThreadDetailsInfo data = (ThreadDetailsInfo) this.extraJsonData;
        if (data != null) {
            elementGroups = data.getC_iqooElementGroups();
        }
        // A new list is built on each call, so callers get their own list, and they get an empty
        // one instead of null when there is nothing to collect.
        List<HtmlElement> result = new ArrayList<>();
        if (com.bumptech.glide.d_2.isEmpty(elementGroups)) {
            return result;
        }
        int count = com.bumptech.glide.d_2.sizeOf(elementGroups);
        // Collect the first element of every non-empty image group.
        for (int index = 0; index < count; index++) {
            HtmlElementGroup group = elementGroups.get(index);
            if (group != null) {
                // Only groups typed group_type_image with at least one element count; for such a
                // group holding three images, only the first is added.
                if (CommonUtils.equalsNullSafe(
                        group.elementGroupType, "group_type_image")
                        && com.bumptech.glide.d_2.sizeOf(group.elements) > 0) {
                    result.add(group.elements.get(0));
                }
            }
        }
        return result;
    }

    @Override
    public final String getSource() {
        // Blank text differs between hooks: one space here and in getIpRegion, two spaces in
        // getCreatedAt, empty in getStickyExpiredAt.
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
        // An immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public final String getIpRegion() {
        return " ";
    }

    /**
     * Every counter hook here returns 0, whatever the loaded details hold.
     */
    @Override
    public final int getViewCount() {
        return 0;
    }

    @Override
    public final int getPostCount() {
        return 0;
    }

    @Override
    public final int getShareCount() {
        return 0;
    }

    @Override
    public final int getRewardedCount() {
        return 0;
    }

    @Override
    public final boolean isRecommended() {
        return false;
    }

    @Override
    public final ThreadDetailsInfo getDetailsInfo() {
        // Returns the same inherited field that the other getters read; it may be null, as their
        // null checks allow.
        return (ThreadDetailsInfo) this.extraJsonData;
    }

    @Override
    public final String getStickyExpiredAt() {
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
    public final int getLikeCount() {
        return 0;
    }

    @Override
    public final int getStickValue() {
        return 0;
    }

    @Override
    public final int getInitialPosition() {
        // Returns -1, the only negative value among this page's fixed hooks.
        return -1;
    }

    public final List getLastRewardedUsers() {
        // Returns null rather than an empty list, unlike getDataList, so callers must check for
        // null.
        return null;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    public final boolean isThreadHidden() {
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

    public final boolean isBoom() {
        return false;
    }

    /**
     * All permission checks on this page return false, so the base sees no moderation, edit or
     * reply rights.
     */
    @Override
    public final boolean canStick() {
        return false;
    }

    @Override
    public final boolean canSink() {
        return false;
    }

    @Override
    public final boolean canEssence() {
        return false;
    }

    @Override
    public final boolean canDisplay() {
        return false;
    }

    @Override
    public final boolean canDelete() {
        return false;
    }

    @Override
    public final boolean canHot() {
        return false;
    }

    @Override
    public final boolean canHide() {
        return false;
    }

    @Override
    public final boolean isLike() {
        return false;
    }

    @Override
    public final boolean isAnonymous() {
        return false;
    }

    public final boolean isProhibited() {
        return false;
    }

    @Override
    public final boolean canDisableReply() {
        return false;
    }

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
    public final boolean canRecommend() {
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
        ThreadDetailsInfo data = (ThreadDetailsInfo) this.extraJsonData;
        // Falls back to an immutable empty list only when no details exist; otherwise it returns
        // the details' own images field, not a copy.
        return data == null ? Collections.emptyList() : data.images;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.vivo_dramevia_fragment_thread_details;
    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11040 is consumed here without further handling.
        if (requestCode != 11040) {
            // Every other request code goes to the base class, and the base's answer is returned.
            return super.dispatchActivityResult(requestCode, resultCode, data);
        } else {
            return true;
        }
    }

    /**
     * Ignores both the change type and the list.
     */
    @Override
    public final void onPageDataChanged(int type, List list) {

    }

    @Override
    public final EventListener createEventReceiver() {
        // No event receiver is created; the base gets null here.
        return null;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        ThreadSimpleItemsProvider provider = new ThreadSimpleItemsProvider();
        // The provider is tied to this page and takes the current replyState as its listener.
        provider.contentSource = this;
        provider.actionListener = this.replyState;
        // The click and long-click listeners come from inherited holders and are set through
        // chained calls.
        provider.setClickListener(globalLayoutHolder)
                .setLongClickListener(keyListenerHolder);
        // The provider itself serves as the list adapter.
        return provider;
    }

    @Override
    public final void onUpdateImages(View view, ImageView thumb, ImageView owner) {

    }

    @Override
    public final void onAnimateIn(View view, ImageView thumb, ImageView owner) {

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
    public final void bindPageData(ThreadDetailsInfo item) {

    }

    @Override
    public final void bindPageFooter(Object object) {
        ThreadDetailsInfo item = (ThreadDetailsInfo) object;

    }

    @Override
    public final Object parseExtraJson(String s) {
        // Returns null, so no JSON passed in is turned into details here.
        return null;
    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final void refreshContent() {

    }

    @Override
    public final void loadData() {
        ThreadDetailsInfo data = (ThreadDetailsInfo) this.extraJsonData;
        // With no details loaded, an empty string is sent as the content instead of null.
        String content = data != null ? data.content : "";
        // The user-info fetch starts first, but this method does not wait for it before posting
        // the task. Its answer sets this page's user (UserInfoCallback's page kind).
        UserInfoManager.getInstance().requestUserInfo(false, new UserInfoCallback(6, this));

        // Task code 11, this page and the content are queued on the handler, not run inline.
        this.postToHandler(new ThreadTaskRunnable(11, this, content));
    }

    @Override
    public final void showLoading(boolean show, boolean cancelable) {

    }

    @Override
    public final void bindAdapter(BaseListAdapter adapter) {
        // The cast assumes a ThreadAdapter; any other BaseListAdapter throws ClassCastException.
        ThreadAdapter threadAdapter = (ThreadAdapter) adapter;
        super.bindAdapter(threadAdapter);
        // The base binding runs first, then the current extraJsonData, which may be null, is
        // pushed with true as the second argument.
        threadAdapter.updateData(this.extraJsonData, true);
    }

    public final String getCreatedAt() {
        return "  ";
    }

    /**
     * The flag setters do nothing, so the matching getters such as isLike, isHot and isFavorite
     * keep returning false.
     */
    public final void setLike(boolean b) {

    }

    @Override
    public final void setDisplayed(boolean b) {

    }

    public final void setProhibited(boolean b) {

    }

    @Override
    public final void setEssence(boolean b) {

    }

    @Override
    public final void setHot(boolean b) {

    }

    @Override
    public final void setSink(boolean b) {

    }

    @Override
    public final void setHidden(boolean b) {

    }

    @Override
    public final void setRecommend(boolean b) {

    }

    public final void setFavorite(boolean b) {

    }

    @Override
    public final List getTopics() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public final void onCommentsLoaded(int i, List list) {

    }

    @Override
    public final void onFormClick(ThreadFormHolder threadFormHolder, ThreadForm threadForm) {

    }

    @Override
    public final void onPostAdded(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData, boolean b) {

    }

    public final void setSticky(int i, String s) {

    }

    @Override
    public final String getTitle() {
        ThreadDetailsInfo data = (ThreadDetailsInfo) this.extraJsonData;
        // Returns null when no details exist, not an empty string.
        return data == null ? null : data.title;
    }

}
