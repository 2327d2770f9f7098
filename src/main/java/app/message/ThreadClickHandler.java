/*
 * Opens thread details when a like or favorite notification is tapped. activeData wins over
 * threadData, and threadData opens only when DimenUtils.toBoolean of its isApproved is true. With
 * neither present, a deleted-thread toast is shown.
 */
package app.message;

import androidx.fragment.app.Fragment;

import com.vivo.dramevia.bean.NotifyThreadItemDataNew;

import navigation.ActivityNavigator;
import app.media.TypedHolder;
import app.club.util.DimenUtils;
import syvorix.MessageListener;

/**
 * 点赞/收藏消息列表点击处理器
 *
 * 有动态数据或已审核的帖子时跳转到帖子详情页，帖子不存在时提示已删除。
 */
public final class ThreadClickHandler implements MessageListener {

    /**
     * Supplies the activity for navigation. It is held for as long as this handler stays the
     * bridge's delegate.
     */
    public final LikesFragment fragment;

    public ThreadClickHandler(LikesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActiveDataChanged(NotifyThreadItemDataNew item,
                                    NotifyThreadItemDataNew.ActiveData activeData,
                                    NotifyThreadItemDataNew.ThreadData threadData,
                                    NotifyThreadItemDataNew.Post post) {
        Fragment fragment = this.fragment;
        // When threadData exists but is not approved, the tap does nothing and shows no toast.
        if (activeData != null) {
            // A missing post gives post id 0. For example, activeData id 12 with no post opens
            // details with 12 and 0.
            int postId = (post != null) ? post.id : 0;
            ActivityNavigator.openThreadDetailsWithType(
                    fragment.getActivity(), activeData.id, postId);
        } else if (threadData != null) {
            // 仅审核通过的帖子可以打开
            if (DimenUtils.toBoolean(threadData.isApproved)) {
                int postId = (post != null) ? post.id : 0;
                ActivityNavigator.openThreadDetailsWithType(
                        fragment.getActivity(), threadData.id, postId);
            }
        } else {
            // 帖子数据为空 - 帖子已被删除
            TypedHolder.showToastText("帖子已删除");
        }
    }
}
