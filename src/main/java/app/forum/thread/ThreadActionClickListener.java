/*
 * Turns a click on a thread-list row into at most one WelfareThreadListener call, chosen by
 * actionType. The calls are position change for 0, 6, 7 and 13, reply for 1, 8, 14 and 15, vote
 * for 2, 9, 16 and 21, collect for 3, 10, 17 and 22, share for 4, 11, 18 and 23, the item's
 * activity for 20, and like for 5, 12, 19 and every other value. With a null adapter listener no
 * call is made, and the reply cases add gates on the stored user code and on the thread's author,
 * deletion and approval state.
 */
package app.forum.thread;

import android.text.TextUtils;
import android.view.View;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.ZanTypeBean;
import com.vivo.iqoo_sp.sp.SpAgents;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ThreadActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Several values lead to the same callback, and values
     * outside 0 to 23 fall to the like branch.
     */
    public final int actionType;
    /**
     * Source of both the listener and the items list. Both are read only at click time, so a
     * listener set or replaced after this object is built is still the one called.
     */
    public final ThreadListAdapter adapter;
    /**
     * Row index fixed at construction and looked up in adapter.items on every click. It must still
     * be in range then, or ArrayList.get throws IndexOutOfBoundsException; if rows have shifted,
     * the click acts on whatever item now sits at this index.
     */
    public final int position;

    /**
     * Stores the three values only; nothing is read from the adapter until a click arrives.
     */
    public ThreadActionClickListener(ThreadListAdapter threadListAdapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = threadListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            // Position branch: sends the index together with the row's thread, and the thread is
            // passed without a null check.
            case 0:
                ThreadListAdapter threadListAdapter = this.adapter;
                // Every branch starts with this check. It throws at once for a null adapter,
                // before the listener or items are read.
                Intrinsics.checkNotNullParameter(threadListAdapter, "this$0");
                WelfareThreadListener welfareThreadListener = threadListAdapter.listener;
                // A null listener drops the click here, before items is read.
                if (welfareThreadListener != null) {
                    int itemIndex = this.position;
                    // Each list element is cast to ZanTypeBean, so an element of another type
                    // throws ClassCastException. Example: position 3 calls
                    // onThreadPositionChanged(3, thread of items[3]).
                    welfareThreadListener.onThreadPositionChanged(itemIndex, ((ZanTypeBean) threadListAdapter.items.get(itemIndex)).getThread());
                    return;
                }
                return;
            // Reply branch. Two routes can lead to onThreadReply: the first route that decides
            // ends the click, and the later tests run only if it does not.
            case 1:
                ThreadListAdapter threadListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter2, "this$0");
                // First path. This runs only when the stored user code is non-empty. Then d_2.isCurrentUser
                // alone decides, based on the author's code. A true result replies at once and
                // skips the deleted and approval checks below.
                if (!TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode())) {
                    // The list and index are cached here and reused for the reply call, so the
                    // thread handed over comes from the same slot that was tested.
                    ArrayList arrayList = threadListAdapter2.items;
                    int itemIndex2 = this.position;
                    ThreadInfoData thread = ((ZanTypeBean) arrayList.get(itemIndex2)).getThread();
                    // The author's code is null when the thread or its user is null, and d_2.isCurrentUser
                    // receives that null.
                    if (d_2.isCurrentUser(thread != null ? thread.getUser() != null ? thread.getUser().getCode() : null : null)) {
                        // A true d_2.isCurrentUser result ends the click even when the listener is
                        // null; the second route is not tried.
                        WelfareThreadListener welfareThreadListener2 = threadListAdapter2.listener;
                        if (welfareThreadListener2 != null) {
                            welfareThreadListener2.onThreadReply(((ZanTypeBean) arrayList.get(itemIndex2)).getThread());
                            return;
                        }
                        return;
                    }
                }
                // Second path. This is also reached when the stored user code is empty, or when
                // d_2.isCurrentUser returned false. A deleted thread never gets a reply here. A null thread
                // yields a null deletedAt, which TextUtils.isEmpty treats as empty, so it passes
                // this test; the next test then stops it.
                ThreadInfoData thread2 = ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread();
                if (TextUtils.isEmpty(thread2 != null ? thread2.getDeletedAt() : null)) {
                    // Read again from the list instead of reusing thread2. Both come from the same
                    // slot, so they match unless items changes during the click.
                    ThreadInfoData thread3 = ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread();
                    // Gives up unless the thread is approved (isApproved() == 1) or all of the
                    // following hold: d_2.isLoggedOut() is false, the author's code is non-empty and equal
                    // to the stored user code, and deletedAt is empty. Example with stored code
                    // "u1": an unapproved thread by "u1" gets a reply; the same thread by "u2"
                    // gets nothing; an approved thread by "u2" gets a reply. A stored code of ""
                    // never equals a non-empty author code, so in that case only approved threads
                    // get a reply.
                    if ((thread3 == null || thread3.isApproved() != 1) && ((d_2.isLoggedOut() || ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread() == null || ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread().getUser() == null || ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread().getUser().getCode() == null || TextUtils.isEmpty(((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread().getUser().getCode()) || !Intrinsics.areEqual(SpAgents.getUserSettingsAgent().getUserCode(), ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread().getUser().getCode()) || !TextUtils.isEmpty(((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread().getDeletedAt())))) {
                        return;
                    }
                    // Reached when the thread is approved, or when no ownership term stopped it.
                    // The thread is fetched once more for the call.
                    WelfareThreadListener welfareThreadListener3 = threadListAdapter2.listener;
                    if (welfareThreadListener3 != null) {
                        welfareThreadListener3.onThreadReply(((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread());
                        return;
                    }
                    return;
                }
                return;
            // Vote branch. Like the position branch, it sends the index with the thread, for
            // example onThreadVoteChanged(0, thread of items[0]) for position 0.
            case 2:
                ThreadListAdapter threadListAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter3, "this$0");
                // As in every non-reply branch, the listener is tested before items is read, so a
                // null listener never touches the list.
                WelfareThreadListener welfareThreadListener4 = threadListAdapter3.listener;
                if (welfareThreadListener4 != null) {
                    int itemIndex3 = this.position;
                    welfareThreadListener4.onThreadVoteChanged(itemIndex3, ((ZanTypeBean) threadListAdapter3.items.get(itemIndex3)).getThread());
                    return;
                }
                return;
            // Collect branch: only the thread is sent, not the index.
            case 3:
                ThreadListAdapter threadListAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter4, "this$0");
                WelfareThreadListener welfareThreadListener5 = threadListAdapter4.listener;
                // The thread goes out unchecked; a null from getThread reaches onThreadCollect as
                // is.
                if (welfareThreadListener5 != null) {
                    welfareThreadListener5.onThreadCollect(((ZanTypeBean) threadListAdapter4.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Share branch, which also passes only the thread.
            case 4:
                ThreadListAdapter threadListAdapter5 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter5, "this$0");
                WelfareThreadListener welfareThreadListener6 = threadListAdapter5.listener;
                if (welfareThreadListener6 != null) {
                    welfareThreadListener6.onThreadShare(((ZanTypeBean) threadListAdapter5.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Like branch, thread only. The default branch makes the same call for any actionType
            // without its own case.
            case 5:
                ThreadListAdapter threadListAdapter6 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter6, "this$0");
                WelfareThreadListener welfareThreadListener7 = threadListAdapter6.listener;
                if (welfareThreadListener7 != null) {
                    welfareThreadListener7.onThreadLike(((ZanTypeBean) threadListAdapter6.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Same call as case 0; cases 7 and 13 repeat it too, so these four values give
            // identical results.
            case 6:
                ThreadListAdapter threadListAdapter7 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter7, "this$0");
                WelfareThreadListener welfareThreadListener8 = threadListAdapter7.listener;
                if (welfareThreadListener8 != null) {
                    int itemIndex4 = this.position;
                    // The index passed on is the stored position, not a fresh adapter position.
                    welfareThreadListener8.onThreadPositionChanged(itemIndex4, ((ZanTypeBean) threadListAdapter7.items.get(itemIndex4)).getThread());
                    return;
                }
                return;
            // Third copy of the position branch.
            case 7:
                ThreadListAdapter threadListAdapter8 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter8, "this$0");
                WelfareThreadListener welfareThreadListener9 = threadListAdapter8.listener;
                if (welfareThreadListener9 != null) {
                    int itemIndex5 = this.position;
                    welfareThreadListener9.onThreadPositionChanged(itemIndex5, ((ZanTypeBean) threadListAdapter8.items.get(itemIndex5)).getThread());
                    return;
                }
                return;
            // Reply branch, identical to case 1 in every test and call. A change to the reply
            // rules has to be made in cases 1, 8, 14 and 15 alike.
            case 8:
                ThreadListAdapter threadListAdapter9 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter9, "this$0");
                // Example: with an empty stored code, the first route is skipped and
                // d_2.isCurrentUser is never called; the click then depends only on the deletion
                // and approval tests.
                if (!TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode())) {
                    ArrayList arrayList2 = threadListAdapter9.items;
                    int itemIndex6 = this.position;
                    ThreadInfoData thread4 = ((ZanTypeBean) arrayList2.get(itemIndex6)).getThread();
                    if (d_2.isCurrentUser(thread4 != null ? thread4.getUser() != null ? thread4.getUser().getCode() : null : null)) {
                        WelfareThreadListener welfareThreadListener10 = threadListAdapter9.listener;
                        if (welfareThreadListener10 != null) {
                            welfareThreadListener10.onThreadReply(((ZanTypeBean) arrayList2.get(itemIndex6)).getThread());
                            return;
                        }
                        // A true result with a null listener returns here, as in case 1.
                        return;
                    }
                }
                ThreadInfoData thread5 = ((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread();
                // Example: an approved thread whose deletedAt is "x" stops here and gets no reply,
                // because this test runs before approval is looked at.
                if (TextUtils.isEmpty(thread5 != null ? thread5.getDeletedAt() : null)) {
                    ThreadInfoData thread6 = ((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread();
                    // The terms evaluate left to right and stop at the first true one. A true
                    // d_2.isLoggedOut() ends the click before any author field is read, and a null
                    // thread is caught by the getThread() == null term before any getUser call.
                    if ((thread6 == null || thread6.isApproved() != 1) && ((d_2.isLoggedOut() || ((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread() == null || ((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread().getUser() == null || ((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread().getUser().getCode() == null || TextUtils.isEmpty(((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread().getUser().getCode()) || !Intrinsics.areEqual(SpAgents.getUserSettingsAgent().getUserCode(), ((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread().getUser().getCode()) || !TextUtils.isEmpty(((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread().getDeletedAt())))) {
                        return;
                    }
                    WelfareThreadListener welfareThreadListener11 = threadListAdapter9.listener;
                    if (welfareThreadListener11 != null) {
                        welfareThreadListener11.onThreadReply(((ZanTypeBean) threadListAdapter9.items.get(this.position)).getThread());
                        return;
                    }
                    // Approved or owned, but no listener: the click ends without a call.
                    return;
                }
                return;
            // Vote branch, as in case 2.
            case 9:
                ThreadListAdapter threadListAdapter10 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter10, "this$0");
                WelfareThreadListener welfareThreadListener12 = threadListAdapter10.listener;
                if (welfareThreadListener12 != null) {
                    int itemIndex7 = this.position;
                    welfareThreadListener12.onThreadVoteChanged(itemIndex7, ((ZanTypeBean) threadListAdapter10.items.get(itemIndex7)).getThread());
                    return;
                }
                return;
            // Collect branch, as in case 3.
            case 10:
                ThreadListAdapter threadListAdapter11 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter11, "this$0");
                WelfareThreadListener welfareThreadListener13 = threadListAdapter11.listener;
                if (welfareThreadListener13 != null) {
                    welfareThreadListener13.onThreadCollect(((ZanTypeBean) threadListAdapter11.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Share branch, as in case 4.
            case 11:
                ThreadListAdapter threadListAdapter12 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter12, "this$0");
                WelfareThreadListener welfareThreadListener14 = threadListAdapter12.listener;
                if (welfareThreadListener14 != null) {
                    welfareThreadListener14.onThreadShare(((ZanTypeBean) threadListAdapter12.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Like branch, as in case 5.
            case 12:
                ThreadListAdapter threadListAdapter13 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter13, "this$0");
                WelfareThreadListener welfareThreadListener15 = threadListAdapter13.listener;
                if (welfareThreadListener15 != null) {
                    welfareThreadListener15.onThreadLike(((ZanTypeBean) threadListAdapter13.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Position branch, as in case 0; the stored index goes out unchanged.
            case 13:
                ThreadListAdapter threadListAdapter14 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter14, "this$0");
                WelfareThreadListener welfareThreadListener16 = threadListAdapter14.listener;
                if (welfareThreadListener16 != null) {
                    int itemIndex8 = this.position;
                    welfareThreadListener16.onThreadPositionChanged(itemIndex8, ((ZanTypeBean) threadListAdapter14.items.get(itemIndex8)).getThread());
                    return;
                }
                return;
            // Third copy of the reply branch, with the same two routes as case 1.
            case 14:
                ThreadListAdapter threadListAdapter15 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter15, "this$0");
                if (!TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode())) {
                    ArrayList arrayList3 = threadListAdapter15.items;
                    int itemIndex9 = this.position;
                    ThreadInfoData thread7 = ((ZanTypeBean) arrayList3.get(itemIndex9)).getThread();
                    // If d_2.isCurrentUser returns true for a null author code, the reply goes out
                    // with whatever getThread returns, null included, because no null test guards
                    // this call.
                    if (d_2.isCurrentUser(thread7 != null ? thread7.getUser() != null ? thread7.getUser().getCode() : null : null)) {
                        WelfareThreadListener welfareThreadListener17 = threadListAdapter15.listener;
                        if (welfareThreadListener17 != null) {
                            welfareThreadListener17.onThreadReply(((ZanTypeBean) arrayList3.get(itemIndex9)).getThread());
                            return;
                        }
                        return;
                    }
                }
                ThreadInfoData thread8 = ((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread();
                // An empty-string deletedAt counts as not deleted, just like null, because
                // TextUtils.isEmpty is true for both.
                if (TextUtils.isEmpty(thread8 != null ? thread8.getDeletedAt() : null)) {
                    ThreadInfoData thread9 = ((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread();
                    // Any isApproved() value other than 1, such as 0 or 2, sends the thread on to
                    // the ownership terms instead of straight to the reply.
                    if ((thread9 == null || thread9.isApproved() != 1) && ((d_2.isLoggedOut() || ((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread() == null || ((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread().getUser() == null || ((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread().getUser().getCode() == null || TextUtils.isEmpty(((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread().getUser().getCode()) || !Intrinsics.areEqual(SpAgents.getUserSettingsAgent().getUserCode(), ((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread().getUser().getCode()) || !TextUtils.isEmpty(((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread().getDeletedAt())))) {
                        return;
                    }
                    WelfareThreadListener welfareThreadListener18 = threadListAdapter15.listener;
                    if (welfareThreadListener18 != null) {
                        welfareThreadListener18.onThreadReply(((ZanTypeBean) threadListAdapter15.items.get(this.position)).getThread());
                        return;
                    }
                    return;
                }
                return;
            // Fourth copy of the reply branch.
            case 15:
                ThreadListAdapter threadListAdapter16 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter16, "this$0");
                // The stored code is read again here from SpAgents and once more inside the
                // ownership terms, so each read sees the current setting.
                if (!TextUtils.isEmpty(SpAgents.getUserSettingsAgent().getUserCode())) {
                    ArrayList arrayList4 = threadListAdapter16.items;
                    int itemIndex10 = this.position;
                    ThreadInfoData thread10 = ((ZanTypeBean) arrayList4.get(itemIndex10)).getThread();
                    if (d_2.isCurrentUser(thread10 != null ? thread10.getUser() != null ? thread10.getUser().getCode() : null : null)) {
                        WelfareThreadListener welfareThreadListener19 = threadListAdapter16.listener;
                        if (welfareThreadListener19 != null) {
                            welfareThreadListener19.onThreadReply(((ZanTypeBean) arrayList4.get(itemIndex10)).getThread());
                            return;
                        }
                        return;
                    }
                }
                ThreadInfoData thread11 = ((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread();
                if (TextUtils.isEmpty(thread11 != null ? thread11.getDeletedAt() : null)) {
                    ThreadInfoData thread12 = ((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread();
                    // Example, when the first route did not reply: stored code "u1", author "u1",
                    // not approved, d_2.isLoggedOut() false and deletedAt null gives a reply. With
                    // author "U1", Intrinsics.areEqual, which compares with equals, is false, so
                    // nothing is sent.
                    if ((thread12 == null || thread12.isApproved() != 1) && ((d_2.isLoggedOut() || ((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread() == null || ((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread().getUser() == null || ((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread().getUser().getCode() == null || TextUtils.isEmpty(((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread().getUser().getCode()) || !Intrinsics.areEqual(SpAgents.getUserSettingsAgent().getUserCode(), ((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread().getUser().getCode()) || !TextUtils.isEmpty(((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread().getDeletedAt())))) {
                        return;
                    }
                    WelfareThreadListener welfareThreadListener20 = threadListAdapter16.listener;
                    if (welfareThreadListener20 != null) {
                        welfareThreadListener20.onThreadReply(((ZanTypeBean) threadListAdapter16.items.get(this.position)).getThread());
                        return;
                    }
                    return;
                }
                return;
            // Vote branch, as in case 2.
            case 16:
                ThreadListAdapter threadListAdapter17 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter17, "this$0");
                WelfareThreadListener welfareThreadListener21 = threadListAdapter17.listener;
                if (welfareThreadListener21 != null) {
                    int itemIndex11 = this.position;
                    welfareThreadListener21.onThreadVoteChanged(itemIndex11, ((ZanTypeBean) threadListAdapter17.items.get(itemIndex11)).getThread());
                    return;
                }
                return;
            // Collect branch, as in case 3.
            case 17:
                ThreadListAdapter threadListAdapter18 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter18, "this$0");
                WelfareThreadListener welfareThreadListener22 = threadListAdapter18.listener;
                if (welfareThreadListener22 != null) {
                    welfareThreadListener22.onThreadCollect(((ZanTypeBean) threadListAdapter18.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Share branch, as in case 4.
            case 18:
                ThreadListAdapter threadListAdapter19 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter19, "this$0");
                WelfareThreadListener welfareThreadListener23 = threadListAdapter19.listener;
                if (welfareThreadListener23 != null) {
                    welfareThreadListener23.onThreadShare(((ZanTypeBean) threadListAdapter19.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Like branch, as in case 5.
            case 19:
                ThreadListAdapter threadListAdapter20 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter20, "this$0");
                WelfareThreadListener welfareThreadListener24 = threadListAdapter20.listener;
                if (welfareThreadListener24 != null) {
                    welfareThreadListener24.onThreadLike(((ZanTypeBean) threadListAdapter20.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Only branch that reads getActivity instead of getThread. The value is passed to
            // onWelfareActivity with no null check.
            case 20:
                ThreadListAdapter threadListAdapter21 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter21, "this$0");
                WelfareThreadListener welfareThreadListener25 = threadListAdapter21.listener;
                if (welfareThreadListener25 != null) {
                    welfareThreadListener25.onWelfareActivity(((ZanTypeBean) threadListAdapter21.items.get(this.position)).getActivity());
                    return;
                }
                return;
            // Vote branch, as in case 2.
            case 21:
                ThreadListAdapter threadListAdapter22 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter22, "this$0");
                WelfareThreadListener welfareThreadListener26 = threadListAdapter22.listener;
                if (welfareThreadListener26 != null) {
                    int itemIndex12 = this.position;
                    welfareThreadListener26.onThreadVoteChanged(itemIndex12, ((ZanTypeBean) threadListAdapter22.items.get(itemIndex12)).getThread());
                    return;
                }
                return;
            // Collect branch, as in case 3.
            case 22:
                ThreadListAdapter threadListAdapter23 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter23, "this$0");
                WelfareThreadListener welfareThreadListener27 = threadListAdapter23.listener;
                if (welfareThreadListener27 != null) {
                    welfareThreadListener27.onThreadCollect(((ZanTypeBean) threadListAdapter23.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Share branch, as in case 4.
            case 23:
                ThreadListAdapter threadListAdapter24 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter24, "this$0");
                WelfareThreadListener welfareThreadListener28 = threadListAdapter24.listener;
                if (welfareThreadListener28 != null) {
                    welfareThreadListener28.onThreadShare(((ZanTypeBean) threadListAdapter24.items.get(this.position)).getThread());
                    return;
                }
                return;
            // Covers every actionType above 23 and every negative value, sending a like for the
            // row's thread.
            default:
                ThreadListAdapter threadListAdapter25 = this.adapter;
                Intrinsics.checkNotNullParameter(threadListAdapter25, "this$0");
                WelfareThreadListener welfareThreadListener29 = threadListAdapter25.listener;
                if (welfareThreadListener29 != null) {
                    welfareThreadListener29.onThreadLike(((ZanTypeBean) threadListAdapter25.items.get(this.position)).getThread());
                    return;
                }
                return;
        }
    }
}
