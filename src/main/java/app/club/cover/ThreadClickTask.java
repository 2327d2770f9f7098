/*
 * Decides, when a thread card action fires, whether the thread at a stored adapter position is
 * handed to the adapter's itemListener.onDelete. onAction reads both the thread from
 * CuratedFeedAdapter.threads and the listener at call time, so the position must still be valid
 * then. A thread goes through if the logged-in user is its author per d_2, or if it is not marked
 * deleted and is either approved or written by the user code stored in SpAgents.
 */
package app.club.cover;

import android.text.TextUtils;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;

import java.util.ArrayList;

import androidx.activity.result.d_2;
import com.vivo.iqoo_sp.sp.SpAgents;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one adapter position, and nothing here updates it if rows move, so a
 * stale position reads another thread or makes ArrayList.get throw.
 */
public final class ThreadClickTask implements ActionCallback {
    /**
     * Selects the switch branch, but 0 and every other value run the same checks, so the value
     * does not change the outcome.
     */
    public final int mode;
    public final CuratedFeedAdapter holder;
    public final int position;

    public ThreadClickTask(CuratedFeedAdapter curatedFeedAdapter, int position, int mode) {
        this.mode = mode;
        this.holder = curatedFeedAdapter;
        this.position = position;
    }

    @Override
    public final void onAction() {
        switch (this.mode) {
            case 0:
                // Author shortcut, checked before the deleted and approval tests, so a thread the
                // current user wrote is passed on even when deletedAt is set or it is unapproved;
                // a null user gives isCurrentUser a null code.
                if (!d_2.isLoggedOut()) {
                    User user = ((ThreadInfoData) this.holder.threads.get(this.position)).getUser();
                    if (d_2.isCurrentUser(user != null ? user.getCode() : null)) {
                        ThreadInfoListener threadInfoListener = this.holder.itemListener;
                        if (threadInfoListener != null) {
                            ThreadInfoData threadInfoData = (ThreadInfoData) this.holder.threads.get(this.position);
                            threadInfoListener.onDelete(threadInfoData);
                        }
                        // Returns even when itemListener is null, so the remaining checks never
                        // run for the author's own thread.
                        return;
                    }
                }
                // An empty or null deletedAt means not deleted; any other value falls through to
                // the final return without calling the listener.
                if (TextUtils.isEmpty(((ThreadInfoData) this.holder.threads.get(this.position)).getDeletedAt())) {
                    ArrayList arrayList = this.holder.threads;
                    // isApproved() is an int flag and only 1 counts; approved threads are passed
                    // on whether or not anyone is logged in, for example a logged-out user with
                    // approval 1 still reaches onDelete.
                    if (((ThreadInfoData) arrayList.get(this.position)).isApproved() == 1) {
                        ThreadInfoListener threadInfoListener2 = this.holder.itemListener;
                        if (threadInfoListener2 == null) {
                            return;
                        }
                        Object obj = arrayList.get(this.position);
                        threadInfoListener2.onDelete((ThreadInfoData) obj);
                        return;
                    } else if (!d_2.isLoggedOut()) {
                        User user2 = ((ThreadInfoData) this.holder.threads.get(this.position)).getUser();
                        // A missing user or empty author code ends here, so an empty stored code
                        // is never compared against it below.
                        if (TextUtils.isEmpty(user2 != null ? user2.getCode() : null)) {
                            return;
                        }
                        // Unapproved threads are only passed on for their own author
                        String currentUserCode = SpAgents.getInstance().getUserCode();
                        User user3 = ((ThreadInfoData) this.holder.threads.get(this.position)).getUser();
                        // Intrinsics.areEqual is null-safe equality of the two code strings; for
                        // example stored code A and author code A pass, while A and B return
                        // silently.
                        if (Intrinsics.areEqual(currentUserCode, user3 != null ? user3.getCode() : null) && TextUtils.isEmpty(((ThreadInfoData) this.holder.threads.get(this.position)).getDeletedAt())) {
                            ThreadInfoListener threadInfoListener3 = this.holder.itemListener;
                            if (threadInfoListener3 == null) {
                                return;
                            }
                            Object obj2 = arrayList.get(this.position);
                            threadInfoListener3.onDelete((ThreadInfoData) obj2);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Runs the same checks as case 0, in the same order.
            default:
                if (!d_2.isLoggedOut()) {
                    User user4 = ((ThreadInfoData) this.holder.threads.get(this.position)).getUser();
                    if (d_2.isCurrentUser(user4 != null ? user4.getCode() : null)) {
                        ThreadInfoListener threadInfoListener4 = this.holder.itemListener;
                        if (threadInfoListener4 != null) {
                            ThreadInfoData threadInfoData2 = (ThreadInfoData) this.holder.threads.get(this.position);
                            threadInfoListener4.onDelete(threadInfoData2);
                        }
                        return;
                    }
                }
                if (TextUtils.isEmpty(((ThreadInfoData) this.holder.threads.get(this.position)).getDeletedAt())) {
                    ArrayList arrayList2 = this.holder.threads;
                    if (((ThreadInfoData) arrayList2.get(this.position)).isApproved() == 1) {
                        ThreadInfoListener threadInfoListener5 = this.holder.itemListener;
                        if (threadInfoListener5 == null) {
                            return;
                        }
                        Object obj3 = arrayList2.get(this.position);
                        threadInfoListener5.onDelete((ThreadInfoData) obj3);
                        return;
                    } else if (!d_2.isLoggedOut()) {
                        User user5 = ((ThreadInfoData) this.holder.threads.get(this.position)).getUser();
                        if (TextUtils.isEmpty(user5 != null ? user5.getCode() : null)) {
                            return;
                        }
                        // Unapproved threads are only passed on for their own author
                        String currentUserCode2 = SpAgents.getInstance().getUserCode();
                        User user6 = ((ThreadInfoData) this.holder.threads.get(this.position)).getUser();
                        if (Intrinsics.areEqual(currentUserCode2, user6 != null ? user6.getCode() : null) && TextUtils.isEmpty(((ThreadInfoData) this.holder.threads.get(this.position)).getDeletedAt())) {
                            ThreadInfoListener threadInfoListener6 = this.holder.itemListener;
                            if (threadInfoListener6 == null) {
                                return;
                            }
                            Object obj4 = arrayList2.get(this.position);
                            threadInfoListener6.onDelete((ThreadInfoData) obj4);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
