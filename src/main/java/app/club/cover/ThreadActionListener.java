/*
 * Click handling for one row of CuratedFeedAdapter's thread feed: each instance holds the adapter,
 * a row position and an action code, and on click reads the thread at that position from
 * adapter.threads and forwards it to the adapter's itemListener. The action codes fall into five
 * groups. Codes 0, 5, 10 and any unlisted value run the open-thread check and may call onReply.
 * Codes 1, 6, 11 and 15 call onVoteChanged, codes 2, 7, 12 and 16 call onFavorite, codes 3, 8, 13
 * and 17 call onShare, and codes 4, 9, 14 and 18 call onDelete. The open-thread check reads the
 * stored user code from SpAgents' user settings along with the thread's user, deletedAt and
 * isApproved values. Nothing is kept between clicks, and when itemListener is null a click does
 * nothing.
 */
package app.club.cover;

import android.text.TextUtils;
import android.view.View;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.iqoo_sp.sp.SpAgents;

import java.util.Objects;

/**
 * All fields are final and public, so a row whose position or action changes needs a new listener
 * instance; the object holds no other state.
 */
public final class ThreadActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 18, such as -1 or 19, reaches default,
     * which runs the same open-thread check as 0.
     */
    public final int action;
    /**
     * Only the adapter's threads list and itemListener are used, and both are read when a click
     * happens, not when the listener is built.
     */
    public final CuratedFeedAdapter adapter;
    /**
     * Index into adapter.threads, fixed at construction and used unchanged on click. After rows
     * are inserted or removed it addresses whatever thread now sits at that index, so the listener
     * has to be replaced when rows shift.
     */
    public final int position;

    /**
     * Argument order is adapter, position, action. The two ints are adjacent, so swapping them
     * still compiles but changes both the row and the callback that runs.
     */
    public ThreadActionListener(CuratedFeedAdapter curatedFeedAdapter, int position, int action) {
        this.action = action;
        this.adapter = curatedFeedAdapter;
        this.position = position;
    }

    /**
     * Each case block ends in return on every path, so no case falls through into the next, and at
     * most one itemListener callback runs per click.
     */
    @Override
    public final void onClick(View view) {
        // One listener class serves several buttons; action selects the callback.
        switch (this.action) {
            // Opening a thread takes one of two routes. A stored user code plus a true result from
            // d_2.isCurrentUser for the author code goes straight to the else branch at the bottom. Everything
            // else must pass the deletedAt and approval checks below.
            case 0: {
                // The thread is fetched from threads again at each use below rather than kept in a
                // local, so every check reads the current element at that index.
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                // Each read of a user code in this block guards against a null user with a ternary
                // before calling getCode.
                User user = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                // A thread with no user passes null to d_2.isCurrentUser. When no user code is stored, the
                // first operand is already true and d_2.isCurrentUser is not called.
                if (TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode()) || !androidx.activity.result.d_2.isCurrentUser(user != null ? user.getCode() : null)) {
                    // A non-empty deletedAt ends the click without a callback. TextUtils.isEmpty
                    // counts both null and "" as not deleted.
                    if (TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                        // Only an isApproved() value of exactly 1 counts as approved; 0, 2 or -1
                        // all move on to the else-if below.
                        if (((ThreadInfoData) feedAdapter.threads.get(i)).isApproved() == 1) {
                            // A null itemListener makes the click a no-op on every path, with no
                            // error or fallback.
                            ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                            if (threadInfoListener != null) {
                                threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                return;
                            }
                            return;
                        } else if (!androidx.activity.result.d_2.isLoggedOut()) {
                            // Threads not yet approved open only for their own author.
                            User author = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                            // A thread with no user, or an author whose code is null or empty,
                            // ends at the return below without a callback.
                            CharSequence code = author != null ? author.getCode() : null;
                            if (!(code == null || code.length() == 0)) {
                                // Example: with stored code "u7", author code "u7" and deletedAt
                                // empty, Objects.equals gives true and onReply runs. A stored code
                                // of "u8" gives false, and the click does nothing.
                                String currentUserCode = SpAgents.getUserSettingsAgent().getUserCode();
                                User owner = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                                // Objects.equals accepts null on either side, so a missing stored
                                // code compares as false against the non-empty author code instead
                                // of throwing.
                                if (Objects.equals(currentUserCode, owner != null ? owner.getCode() : null) && TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                                    if (threadInfoListener != null) {
                                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            // When d_2.isLoggedOut() returns true, unapproved threads never open from this
                            // row, not even for their author.
                            return;
                        }
                    } else {
                        // A deleted thread on the checked route: nothing is called.
                        return;
                    }
                } else {
                    // Reached only with a stored user code and a true d_2.isCurrentUser result. The thread
                    // opens even if deletedAt is set or it is unapproved.
                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                    if (threadInfoListener != null) {
                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                        return;
                    }
                    return;
                }
            }
            // onVoteChanged is the only callback here that also receives the row index, passed
            // ahead of the thread. The other non-open actions send the thread alone.
            case 1: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onVoteChanged(i, (ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Favorite action: forwards the thread to onFavorite, with no user or thread state
            // checked first.
            case 2: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onFavorite((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Share action: forwards the thread to onShare, with no check besides the listener
            // null test.
            case 3: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onShare((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Delete action: unlike the open-thread route, no ownership, deletedAt or approval
            // check is made before onDelete.
            case 4: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onDelete((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 5 runs the same open-thread check as 0, line for line. A change to that check
            // has to be made in cases 0, 5, 10 and default alike to keep them in step.
            case 5: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                User user = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                if (TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode()) || !androidx.activity.result.d_2.isCurrentUser(user != null ? user.getCode() : null)) {
                    // Example: with the stored code empty, deletedAt empty and isApproved() 1, the
                    // checked route reaches onReply without comparing user codes at all.
                    if (TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                        if (((ThreadInfoData) feedAdapter.threads.get(i)).isApproved() == 1) {
                            ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                            if (threadInfoListener != null) {
                                threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                return;
                            }
                            return;
                        } else if (!androidx.activity.result.d_2.isLoggedOut()) {
                            User author = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                            CharSequence code = author != null ? author.getCode() : null;
                            // Reached only for an unapproved thread while isLoggedOut returns
                            // false. A blank author code stops the click here.
                            if (!(code == null || code.length() == 0)) {
                                String currentUserCode = SpAgents.getUserSettingsAgent().getUserCode();
                                User owner = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                                // Example: with stored code null and author code "u7",
                                // Objects.equals gives false and the click ends at the return
                                // below.
                                if (Objects.equals(currentUserCode, owner != null ? owner.getCode() : null) && TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                                    if (threadInfoListener != null) {
                                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                    if (threadInfoListener != null) {
                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                        return;
                    }
                    return;
                }
            }
            // Action 6 repeats action 1: onVoteChanged gets the stored position and the thread.
            case 6: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onVoteChanged(i, (ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 7 repeats action 2 and calls onFavorite.
            case 7: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onFavorite((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 8 repeats action 3 and calls onShare.
            case 8: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onShare((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 9 repeats action 4 and calls onDelete without further checks.
            case 9: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onDelete((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 10 is the third copy of the open-thread check used by 0 and 5.
            case 10: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                User user = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                // Example: take no stored code, deletedAt empty, isApproved() 0, isLoggedOut false
                // and author code "u7". The first operand is true, approval fails, and the empty
                // stored code does not equal "u7", so no callback runs.
                if (TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode()) || !androidx.activity.result.d_2.isCurrentUser(user != null ? user.getCode() : null)) {
                    if (TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                        if (((ThreadInfoData) feedAdapter.threads.get(i)).isApproved() == 1) {
                            ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                            if (threadInfoListener != null) {
                                threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                return;
                            }
                            return;
                        } else if (!androidx.activity.result.d_2.isLoggedOut()) {
                            User author = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                            CharSequence code = author != null ? author.getCode() : null;
                            if (!(code == null || code.length() == 0)) {
                                String currentUserCode = SpAgents.getUserSettingsAgent().getUserCode();
                                User owner = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                                if (Objects.equals(currentUserCode, owner != null ? owner.getCode() : null) && TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                                    if (threadInfoListener != null) {
                                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                    if (threadInfoListener != null) {
                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                        return;
                    }
                    return;
                }
            }
            // Action 11 repeats the vote action of 1 and 6.
            case 11: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onVoteChanged(i, (ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 12 repeats the favorite action of 2 and 7.
            case 12: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onFavorite((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 13 repeats the share action of 3 and 8.
            case 13: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onShare((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 14 repeats the delete action of 4 and 9.
            case 14: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onDelete((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // From 15 on, the cycle continues with vote, favorite, share and delete, with no
            // further open-thread case between them; 15 calls onVoteChanged.
            case 15: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onVoteChanged(i, (ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 16 calls onFavorite, as 2, 7 and 12 do.
            case 16: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onFavorite((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 17 calls onShare, as 3, 8 and 13 do.
            case 17: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onShare((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Action 18 calls onDelete, as 4, 9 and 14 do; it is the last listed case.
            case 18: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                if (threadInfoListener != null) {
                    threadInfoListener.onDelete((ThreadInfoData) feedAdapter.threads.get(i));
                    return;
                }
                return;
            }
            // Every value not listed above lands here, so an unknown action code opens the thread
            // through the same check as 0 rather than being ignored. Adding a case above changes
            // what that code does.
            default: {
                CuratedFeedAdapter feedAdapter = this.adapter;
                int i = this.position;
                User user = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                // Example: with stored code "u7", a false author check, deletedAt empty and
                // isApproved() 1, the checked route reaches onReply for another user's approved
                // thread.
                if (TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode()) || !androidx.activity.result.d_2.isCurrentUser(user != null ? user.getCode() : null)) {
                    if (TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                        if (((ThreadInfoData) feedAdapter.threads.get(i)).isApproved() == 1) {
                            ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                            if (threadInfoListener != null) {
                                threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                return;
                            }
                            return;
                        } else if (!androidx.activity.result.d_2.isLoggedOut()) {
                            User author = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                            CharSequence code = author != null ? author.getCode() : null;
                            if (!(code == null || code.length() == 0)) {
                                String currentUserCode = SpAgents.getUserSettingsAgent().getUserCode();
                                User owner = ((ThreadInfoData) feedAdapter.threads.get(i)).getUser();
                                // Example: with stored code "u7", author code "u7", deletedAt
                                // empty, isApproved() 0 and isLoggedOut false, the codes match and
                                // onReply runs for the unapproved thread.
                                if (Objects.equals(currentUserCode, owner != null ? owner.getCode() : null) && TextUtils.isEmpty(((ThreadInfoData) feedAdapter.threads.get(i)).getDeletedAt())) {
                                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                                    if (threadInfoListener != null) {
                                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Only the itemListener null check stands between this route and onReply.
                    ThreadInfoListener threadInfoListener = feedAdapter.itemListener;
                    if (threadInfoListener != null) {
                        threadInfoListener.onReply((ThreadInfoData) feedAdapter.threads.get(i));
                        return;
                    }
                    return;
                }
            }
        }
    }
}
