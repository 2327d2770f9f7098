/*
 * Handles a click on one row of a PostListAdapter: it reads the PostDataBean at the captured
 * position and either shows a toast or opens a thread details screen through ActivityNavigator,
 * with adapter.fragment as the caller. Kinds 0 and 2 pass a second id, the post's replyPostId (0
 * when null) for comments and otherwise the post's own id. Kind 1 and the else branch pass 0. The
 * position is fixed when the listener is created, so the click reads whatever item sits at that
 * index at click time.
 */
package app.useritem

import android.text.TextUtils
import android.view.View
import navigation.ActivityNavigator
import com.vivo.base_lib.utils.ToastUtils
import com.vivo.club.Beans.PostDataBean

/**
 * One listener per row; kind picks the branch. Every branch casts the item at position to
 * PostDataBean, so any other item type throws ClassCastException.
 */
class PostClickListener(
    private val adapter: PostListAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            0 -> {

                val threadBean = (adapter.items[position] as PostDataBean).thread

                threadBean?.also {

                    // A non-empty deletedAt counts as deleted, so a toast replaces navigation; a
                    // post whose thread is null does nothing.
                    if (!TextUtils.isEmpty(it.deletedAt)) {
                        ToastUtils.showToast("帖子已删除")
                    } else {

                        ActivityNavigator.openThreadDetailsWithType(
                            adapter.fragment,
                            it.id,
                            if (((adapter.items[position] as PostDataBean).isComment)) {
                                (adapter.items[position] as PostDataBean).replyPostId ?: 0
                            } else {
                                (adapter.items[position] as PostDataBean).id
                            }
                        )
                    }


                }
            }

            1 -> {
                val threadBean = (adapter.items[position] as PostDataBean).thread
                threadBean?.also {
                    // Only threads with isApproved equal to 1 and no deletedAt open; any other
                    // thread ignores the click with no message.
                    if (it.isApproved == 1 && TextUtils.isEmpty(it.deletedAt))
                        ActivityNavigator.openThreadDetailsWithType(
                                adapter.fragment,
                                it.id,
                                0
                        )
                }
            }
            2 -> {

                // This branch checks the post's own isDeleted flag, not the thread's deletedAt.
                if ((adapter.items[position] as PostDataBean).isDeleted) {
                    ToastUtils.showToast("该内容已经被删除")

                } else {
                    // A post whose activity is null does nothing when clicked.
                    val activityBean = (adapter.items[position] as PostDataBean).activity
                    activityBean?.also {
                        ActivityNavigator.openThreadDetailsWithType(
                            adapter.fragment,
                            it.id,
                            if (((adapter.items[position] as PostDataBean).isComment)) {
                                (adapter.items[position] as PostDataBean).replyPostId ?: 0
                            } else {
                                (adapter.items[position] as PostDataBean).id
                            }
                        )
                    }
                }
            }
            else -> {
                if ((adapter.items[position] as PostDataBean).isDeleted) {
                    ToastUtils.showToast("该内容已经被删除")

                } else {
                    // Unlike branch 2, this opens activity.threadId rather than activity.id and
                    // always passes 0 as the second id.
                    val activityBean = (adapter.items[position] as PostDataBean).activity
                    activityBean?.also {
                        ActivityNavigator.openThreadDetailsWithType(
                            adapter.fragment,
                            it.threadId,
                            0
                        )
                    }
                }
            }
        }
    }
}
