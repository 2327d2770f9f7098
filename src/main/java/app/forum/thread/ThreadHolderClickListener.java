/*
 * Sends a tap on a row held by a ThreadBannerHolder to the author's user page. The row's thread is
 * looked up in owner.items at click time, its user's code goes into a Bundle under
 * "user_code_key", and ActivityNavigator.openUserPage starts the page from the holder's item view
 * context. The case 0 and default branches contain the same steps, so actionType chooses between
 * equal outcomes. A null thread or user does not cancel the tap; the page opens with a null code
 * instead.
 */
package app.forum.thread;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.ZanTypeBean;

import navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadHolderClickListener implements View.OnClickListener {
    /**
     * Any value selects the same behaviour, because both branches match.
     */
    public final int actionType;
    /**
     * Supplies the Context for navigation through itemView; nothing else is read from it.
     */
    public final ThreadBannerHolder holder;
    /**
     * Read for items at click time; its listener field plays no part.
     */
    public final ThreadListAdapter owner;
    /**
     * Must index an existing element of owner.items at click time, or ArrayList.get throws.
     */
    public final int position;

    /**
     * The constructor order is position, actionType, holder, adapter; ThreadCardClickListener
     * takes the adapter first, so moving a call between the two classes means reordering
     * arguments.
     */
    public ThreadHolderClickListener(int position, int actionType, ThreadBannerHolder threadBannerHolder, ThreadListAdapter threadListAdapter) {
        this.actionType = actionType;
        this.owner = threadListAdapter;
        this.position = position;
        this.holder = threadBannerHolder;
    }

    @Override
    public final void onClick(View view) {
        String userCode;
        String userCode2;
        switch (this.actionType) {
            case 0:
                ThreadListAdapter threadListAdapter = this.owner;
                // Fails fast on a null adapter, before any item lookup.
                Intrinsics.checkNotNullParameter(threadListAdapter, "this$0");
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Three reads of the same slot feed the nested null tests; a change to items
                // between them would change what is checked.
                if (((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread() != null) {
                    ThreadInfoData thread = ((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread();
                    if ((thread != null ? thread.getUser() : null) != null) {
                        ThreadInfoData thread2 = ((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread();
                        if (thread2 != null) {
                            User user = thread2.getUser();
                            if (user != null) {
                                userCode = user.getCode();
                                Bundle bundle = new Bundle();
                                // A null code from getCode is stored as is; the bundle does not
                                // reject it.
                                bundle.putString("user_code_key", userCode);
                                Context context = holder.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                ActivityNavigator.openUserPage(context, bundle);
                                // Leaving here keeps the fallback below for rows without a thread
                                // or user.
                                return;
                            }
                        }
                    }
                }
                // Example: a null thread at the index skips every nested test and lands here, so
                // the page opens with a null user_code_key.
                userCode = null;
                Bundle bundle2 = new Bundle();
                bundle2.putString("user_code_key", userCode);
                Context context2 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ActivityNavigator.openUserPage(context2, bundle2);
                return;
            // Mirror of case 0 with its own locals.
            default:
                ThreadListAdapter threadListAdapter2 = this.owner;
                Intrinsics.checkNotNullParameter(threadListAdapter2, "this$0");
                RecyclerView.ViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                String missingCode = null;
                if (((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread() != null) {
                    ThreadInfoData thread3 = ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread();
                    if ((thread3 != null ? thread3.getUser() : null) != null) {
                        ThreadInfoData thread4 = ((ZanTypeBean) threadListAdapter2.items.get(this.position)).getThread();
                        if (thread4 != null) {
                            User user2 = thread4.getUser();
                            if (user2 != null) {
                                userCode2 = user2.getCode();
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("user_code_key", userCode2);
                                Context context3 = holder2.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                                ActivityNavigator.openUserPage(context3, bundle3);
                                return;
                            }
                        }
                    }
                }
                // Same null fallback as case 0, taken from missingCode.
                userCode2 = missingCode;
                Bundle bundle4 = new Bundle();
                bundle4.putString("user_code_key", userCode2);
                Context context4 = holder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ActivityNavigator.openUserPage(context4, bundle4);
                return;
        }
    }
}
