/*
 * Handles taps on notification rows for a fragment that is also a CommentDialogHost.
 * onActiveDataChanged opens the target's details, preferring active data over thread data, and
 * passes the post id or 0. onThreadBound runs a chain of deletion and approval checks on the
 * target, post and post2. After a login check it dismisses any open dialog and stores a new
 * CommentDialog built with ConfirmDialogCallback, into which the host's handlePickedUris later
 * puts a picked image. Deleted items show a toast, and items that fail an approval check end
 * silently.
 */
package app.message;

import android.widget.ImageView;

import com.vivo.dramevia.bean.NotifyThreadItemDataNew;

import app.dialog.holder.NotifyThreadHolder2;
import app.media.TypedHolder;
import syvorix.MessageListener;
import navigation.ActivityNavigator;
import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import app.page.BaseSmartRefreshFragment;

/**
 * Row actions for RepliedRelatedFragment and the BaseReplyFragment pages. Deletion and approval
 * are checked before navigating or opening the comment dialog.
 */
public final class ThreadActionListener2<F extends BaseSmartRefreshFragment<?, ?, ?> & CommentDialogHost> implements MessageListener {
    /**
     * The host fragment. It supplies the activity, the login check, the two listener holders and
     * the dialog slot.
     */
    public final F fragment;

    public ThreadActionListener2(final F fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThreadPostChanged(final NotifyThreadHolder2 notifyThreadHolder2, final NotifyThreadItemDataNew.ThreadData threadData, final NotifyThreadItemDataNew.Post post, final NotifyThreadItemDataNew.Post post2) {
        if (NotifyTextBinder.isThreadDataDeleted(threadData)) {
            TypedHolder.showToastText("\u5e16\u5b50\u5df2\u5220\u9664");
            return;
        }
        this.fragment.getClass();
    }

    @Override
    public void onActiveDataChanged(final NotifyThreadItemDataNew notifyThreadItemDataNew, final NotifyThreadItemDataNew.ActiveData activeData, final NotifyThreadItemDataNew.ThreadData threadData, final NotifyThreadItemDataNew.Post post) {
        // Active data wins even when thread data is also present, and its approval is not tested
        // on this path. Thread data must pass DimenUtils.isApproved. A missing post sends post id
        // 0.
        if (activeData != null) {
            int id;
            if (post == null) {
                id = 0;
            } else {
                id = post.id;
            }
            ActivityNavigator.openThreadDetailsWithType(this.fragment.getActivity(), activeData.id, id);
            return;
        }
        if (threadData != null) {
            if (!DimenUtils.isApproved(threadData.isApproved)) {
                return;
            }
            int id2;
            if (post == null) {
                id2 = 0;
            } else {
                id2 = post.id;
            }
            ActivityNavigator.openThreadDetailsWithType(this.fragment.getActivity(), threadData.id, id2);
            return;
        }
        // When neither target exists, the same toast as for a deleted thread is shown.
        TypedHolder.showToastText("\u5e16\u5b50\u5df2\u5220\u9664");
    }

    @Override
    public void onBindActiveThread(final ImageView imageView, final ImageView imageView2, final NotifyThreadItemDataNew.ActiveData activeData, final NotifyThreadItemDataNew.Post post, final NotifyThreadItemDataNew.Post post2) {
        if (activeData == null) {
            return;
        }
        if (post2 != null || post != null) {
            boolean isLiked = (post2 != null ? post2 : post).isLiked;
        }
    }

    @Override
    public void onBindThread(final ImageView imageView, final ImageView imageView2, final NotifyThreadItemDataNew.ThreadData threadData, final NotifyThreadItemDataNew.Post post, final NotifyThreadItemDataNew.Post post2) {
        if (threadData == null) {
            return;
        }
        if (post2 != null || post != null) {
            boolean isLiked = (post2 != null ? post2 : post).isLiked;
        }
    }

    @Override
    public void onPostUpdated(final NotifyThreadHolder2 notifyThreadHolder2, final NotifyThreadItemDataNew.ActiveData activeData, final NotifyThreadItemDataNew.Post post, final NotifyThreadItemDataNew.Post post2) {
        if (NotifyTextBinder.isActiveDataDeleted(activeData)) {
            TypedHolder.showToastText("\u5e16\u5b50\u5df2\u5220\u9664");
            return;
        }
        this.fragment.getClass();
    }

    @Override
    public void onThreadBound(final NotifyThreadItemDataNew notifyThreadItemDataNew, final NotifyThreadItemDataNew.ActiveData activeData, final NotifyThreadItemDataNew.ThreadData threadData, final NotifyThreadItemDataNew.Post post, final NotifyThreadItemDataNew.Post post2) {
        // This value is only overwritten when the target is thread data. An active-data target
        // therefore keeps 1 for the first approval test, and its own flag is tested further down.
        int isApproved = 1;
        boolean activeDataDeleted;
        if (activeData != null) {
            activeDataDeleted = NotifyTextBinder.isActiveDataDeleted(activeData);
        } else if (threadData != null) {
            activeDataDeleted = NotifyTextBinder.isThreadDataDeleted(threadData);
            isApproved = threadData.isApproved;
        } else {
            activeDataDeleted = true;
        }
        // A target counts as deleted when it is missing entirely or its deleted check returns
        // true. Active data is checked before thread data.
        if (activeDataDeleted) {
            TypedHolder.showToastText("\u5e16\u5b50\u5df2\u5220\u9664");
            return;
        }
        if (!DimenUtils.isApproved(isApproved)) {
            return;
        }
        // Missing post (or deleted reply) counts as a deleted comment
        boolean b2;
        // From here isApproved tracks the comment: it holds post2's status when post2 exists,
        // otherwise 1. post's status replaces it only if the value so far passes. Example: an
        // unapproved post2 keeps its value and stops at the check below, while a missing post2 and
        // an approved post end with post's value.
        if (post2 != null) {
            b2 = NotifyTextBinder.isPostDeleted(post2);
            isApproved = post2.isApproved;
        } else {
            b2 = false;
            isApproved = 1;
        }
        if (post != null) {
            if (!b2) {
                b2 = NotifyTextBinder.isPostDeleted(post);
            }
            if (DimenUtils.isApproved(isApproved)) {
                isApproved = post.isApproved;
            }
        } else {
            b2 = true;
        }
        if (b2) {
            TypedHolder.showToastText("\u8bc4\u8bba\u5df2\u5220\u9664");
            return;
        }
        if (!DimenUtils.isApproved(isApproved)) {
            return;
        }
        final F fragment = this.fragment;
        fragment.getClass();
        if (threadData == null) {
            if (activeData == null) {
                return;
            }
        }
        if (threadData != null) {
            if (!DimenUtils.isApproved(threadData.isApproved)) {
                return;
            }
        }
        if (activeData != null) {
            if (!DimenUtils.isApproved(activeData.isApproved)) {
                return;
            }
        }
        // A second pass over the approval flags: the target's own flags first, then post2 when
        // both posts exist, otherwise post alone.
        if (post != null && post2 != null) {
            if (!DimenUtils.isApproved(post2.isApproved)) {
                return;
            }
        } else if (post != null) {
            if (!DimenUtils.isApproved(post.isApproved)) {
                return;
            }
        }
        if (!fragment.ensureLogin(true, null)) {
            return;
        }
        // The old dialog is dismissed before the new one is stored, so the host holds one dialog
        // at a time. That dialog is the one handlePickedUris will fill.
        ClubUtils.dismissDialogSafely(fragment.getUploadDialog());
        fragment.setUploadDialog(CommentDialog.create(fragment.getActivity(), fragment.keyListenerHolder, fragment.globalLayoutHolder, new ConfirmDialogCallback(fragment, notifyThreadItemDataNew)));
    }

}
