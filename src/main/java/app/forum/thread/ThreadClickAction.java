/*
 * Decides, when an action fires on the thread at a fixed list position, whether to pass that
 * thread to the adapter's WelfareThreadListener through onThreadReply. onAction reads the
 * ZanTypeBean at the position from adapter.items again before each check, so every check sees the
 * list as it is at that moment. While d_2.isLoggedOut() is false, a thread whose owner code
 * d_2.isCurrentUser accepts is handed over at once. Otherwise a thread with a non-empty deletedAt
 * is dropped, and an approved thread is passed on. An unapproved thread is passed on only when its
 * owner's code is non-empty and equals the stored user code.
 */
package app.forum.thread;

import android.text.TextUtils;

import androidx.activity.result.d_2;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.ZanTypeBean;
import com.vivo.iqoo_sp.sp.SpAgents;

import app.club.cover.ActionCallback;

/**
 * 主题点击操作接口的实现类。
 */
public final class ThreadClickAction implements ActionCallback {
    /**
     * Selects the onAction branch: 0 runs the first case, and any other value runs the default,
     * which repeats the same checks.
     */
    public final int kind;
    /**
     * 线程列表适配器实例
     */
    public final ThreadListAdapter adapter;
    /**
     * 当前项的位置
     */
    public final int position;

    /**
     * The position is fixed here, so the action keeps pointing at that index even if items changes
     * before onAction runs.
     */
    public ThreadClickAction(ThreadListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 0:
                ThreadListAdapter adapter = this.adapter;
                int i = this.position;
                // While d_2.isLoggedOut() is false, d_2.isCurrentUser decides from the owner's code alone. When it
                // passes, the listener is notified without the deletion and approval checks below,
                // and the action ends even if no listener is set.
                if (!d_2.isLoggedOut()) {
                    ThreadInfoData ownerThread = ((ZanTypeBean) adapter.items.get(i)).getThread();
                    User owner;
                    String ownerCode;
                    // A null thread or user yields a null code, and that null is still passed to
                    // d_2.isCurrentUser.
                    if (ownerThread != null && (owner = ownerThread.getUser()) != null) {
                        ownerCode = owner.getCode();
                    } else {
                        ownerCode = null;
                    }
                    if (d_2.isCurrentUser(ownerCode)) {
                        WelfareThreadListener welfareThreadListener = adapter.listener;
                        if (welfareThreadListener != null) {
                            welfareThreadListener.onThreadReply(((ZanTypeBean) adapter.items.get(i)).getThread());
                        }
                        return;
                    }
                }
                // A null thread passes this test, because its deletedAt is read as null and
                // TextUtils.isEmpty(null) is true. A non-empty deletedAt ends the action without
                // any listener call.
                ThreadInfoData thread = ((ZanTypeBean) adapter.items.get(i)).getThread();
                if (TextUtils.isEmpty(thread != null ? thread.getDeletedAt() : null)) {
                    ThreadInfoData approvedThread = ((ZanTypeBean) adapter.items.get(i)).getThread();
                    WelfareThreadListener welfareThreadListener;
                    // Only an isApproved value of exactly 1 counts as approved; any other value,
                    // or a null thread, takes the owner path below.
                    if (approvedThread != null && approvedThread.isApproved() == 1) {
                        welfareThreadListener = adapter.listener;
                        if (welfareThreadListener == null) {
                            return;
                        }
                    } else {
                        // The unapproved path runs only while d_2.isLoggedOut() is false.
                        if (d_2.isLoggedOut()) {
                            return;
                        }
                        ThreadInfoData thread2 = ((ZanTypeBean) adapter.items.get(i)).getThread();
                        User user;
                        String code;
                        if (thread2 != null && (user = thread2.getUser()) != null) {
                            code = user.getCode();
                        } else {
                            code = null;
                        }
                        // An owner without a code never gets through, even if the stored user code
                        // is also empty, so a null thread or user stops here.
                        if (TextUtils.isEmpty(code)) {
                            return;
                        }
                        String currentUserCode = SpAgents.getUserSettingsAgent().getUserCode();
                        ThreadInfoData thread3 = ((ZanTypeBean) adapter.items.get(i)).getThread();
                        User user3;
                        String code3;
                        if (thread3 != null && (user3 = thread3.getUser()) != null) {
                            code3 = user3.getCode();
                        } else {
                            code3 = null;
                        }
                        // Example: stored code "u1" and owner code "u1" go on to the deletion
                        // check, while "u1" against "u2", or a null stored code against "u1",
                        // returns here.
                        if (!TextUtils.equals(currentUserCode, code3)) {
                            return;
                        }
                        ThreadInfoData deletedThread = ((ZanTypeBean) adapter.items.get(i)).getThread();
                        if (!TextUtils.isEmpty(deletedThread != null ? deletedThread.getDeletedAt() : null)) {
                            return;
                        }
                        welfareThreadListener = adapter.listener;
                        if (welfareThreadListener == null) {
                            return;
                        }
                    }
                    // Both the approved path and the owner path reach this call only with a
                    // non-null listener, and the thread is read from items once more as the
                    // argument.
                    welfareThreadListener.onThreadReply(((ZanTypeBean) adapter.items.get(i)).getThread());
                }
                return;
            // Any kind other than 0 lands here and runs the same sequence as case 0 on adapter2
            // and i2, with the same outcomes.
            default:
                ThreadListAdapter adapter2 = this.adapter;
                int i2 = this.position;
                // This is the same d_2 check as in case 0: a match hands the thread to the
                // listener and ends the action before the deletion and approval checks.
                if (!d_2.isLoggedOut()) {
                    ThreadInfoData ownerThread2 = ((ZanTypeBean) adapter2.items.get(i2)).getThread();
                    User owner2;
                    String ownerCode2;
                    if (ownerThread2 != null && (owner2 = ownerThread2.getUser()) != null) {
                        ownerCode2 = owner2.getCode();
                    } else {
                        ownerCode2 = null;
                    }
                    if (d_2.isCurrentUser(ownerCode2)) {
                        WelfareThreadListener welfareThreadListener2 = adapter2.listener;
                        if (welfareThreadListener2 != null) {
                            welfareThreadListener2.onThreadReply(((ZanTypeBean) adapter2.items.get(i2)).getThread());
                        }
                        return;
                    }
                }
                ThreadInfoData thread4 = ((ZanTypeBean) adapter2.items.get(i2)).getThread();
                // As above, a null thread or an empty deletedAt continues, and a non-empty
                // deletedAt ends the action with no call.
                if (TextUtils.isEmpty(thread4 != null ? thread4.getDeletedAt() : null)) {
                    ThreadInfoData approvedThread2 = ((ZanTypeBean) adapter2.items.get(i2)).getThread();
                    WelfareThreadListener welfareThreadListener2;
                    if (approvedThread2 != null && approvedThread2.isApproved() == 1) {
                        welfareThreadListener2 = adapter2.listener;
                        if (welfareThreadListener2 == null) {
                            return;
                        }
                    } else {
                        if (d_2.isLoggedOut()) {
                            return;
                        }
                        ThreadInfoData thread5 = ((ZanTypeBean) adapter2.items.get(i2)).getThread();
                        User user5;
                        String code5;
                        if (thread5 != null && (user5 = thread5.getUser()) != null) {
                            code5 = user5.getCode();
                        } else {
                            code5 = null;
                        }
                        // The owner code must be non-empty before it is compared with the stored
                        // code at the next step.
                        if (TextUtils.isEmpty(code5)) {
                            return;
                        }
                        String currentUserCode2 = SpAgents.getUserSettingsAgent().getUserCode();
                        ThreadInfoData thread6 = ((ZanTypeBean) adapter2.items.get(i2)).getThread();
                        User user6;
                        String code6;
                        if (thread6 != null && (user6 = thread6.getUser()) != null) {
                            code6 = user6.getCode();
                        } else {
                            code6 = null;
                        }
                        if (!TextUtils.equals(currentUserCode2, code6)) {
                            return;
                        }
                        ThreadInfoData deletedThread2 = ((ZanTypeBean) adapter2.items.get(i2)).getThread();
                        if (!TextUtils.isEmpty(deletedThread2 != null ? deletedThread2.getDeletedAt() : null)) {
                            return;
                        }
                        welfareThreadListener2 = adapter2.listener;
                        if (welfareThreadListener2 == null) {
                            return;
                        }
                    }
                    // Reached by an approved thread or by the matching owner of an unapproved,
                    // undeleted thread, always with a non-null listener.
                    welfareThreadListener2.onThreadReply(((ZanTypeBean) adapter2.items.get(i2)).getThread());
                }
                return;
        }
    }
}
