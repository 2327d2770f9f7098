/*
 * Reads the author of the thread at the stored index from owner.items at click time and passes the
 * code under "user_code_key" to ActivityNavigator.openUserPage. The page opens from the holder's
 * itemView context. When the thread or its user is null, the call still happens, with a null code.
 * The holder field takes any RecyclerView.ViewHolder, since only itemView is read from it.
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

/**
 * Opens the author's profile from a thread row. Both actionType branches do exactly the same thing,
 * so the value has no effect on the outcome.
 */
public final class UserCodeClickListener implements View.OnClickListener {
    /**
     * Kept and switched on, though every value reaches the same steps.
     */
    public final int actionType;
    /**
     * Accepts any RecyclerView.ViewHolder; only itemView is read, to get the Context that starts
     * the page.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Only items is read from the adapter, and only when a click happens.
     */
    public final ThreadListAdapter owner;
    /**
     * Must point at an existing element of owner.items when the click arrives; an out-of-range
     * value makes ArrayList.get throw.
     */
    public final int position;

    /**
     * Same argument order as ThreadHolderClickListener: position, actionType, holder, adapter.
     */
    public UserCodeClickListener(int position, int actionType, RecyclerView.ViewHolder threadGridHolder, ThreadListAdapter threadListAdapter) {
        this.actionType = actionType;
        this.owner = threadListAdapter;
        this.position = position;
        this.holder = threadGridHolder;
    }

    @Override
    public final void onClick(View view) {
        String userCode;
        String userCode2;
        switch (this.actionType) {
            case 0:
                ThreadListAdapter threadListAdapter = this.owner;
                Intrinsics.checkNotNullParameter(threadListAdapter, "this$0");
                RecyclerView.ViewHolder holder = this.holder;
                // A null holder throws here, before the list is read.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The slot is read once per test; getCode runs only after both thread and user are
                // known to be non-null.
                if (((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread() != null) {
                    ThreadInfoData thread = ((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread();
                    if ((thread != null ? thread.getUser() : null) != null) {
                        ThreadInfoData thread2 = ((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread();
                        if (thread2 != null) {
                            User user = thread2.getUser();
                            if (user != null) {
                                // getCode may itself give null, and that null goes straight into
                                // the bundle.
                                userCode = user.getCode();
                                Bundle bundle = new Bundle();
                                // The key is the literal "user_code_key"; the receiving page has
                                // to read the same key to find the code.
                                bundle.putString("user_code_key", userCode);
                                Context context = holder.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                // Returning here keeps the fallback for rows without a thread or
                                // user.
                                ActivityNavigator.openUserPage(context, bundle);
                                return;
                            }
                        }
                    }
                }
                // Example: an item whose getThread returns null arrives here and opens the page
                // with user_code_key set to null.
                userCode = null;
                Bundle bundle2 = new Bundle();
                bundle2.putString("user_code_key", userCode);
                Context context2 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ActivityNavigator.openUserPage(context2, bundle2);
                return;
            // Runs the same steps as case 0, with separate local names.
            default:
                ThreadListAdapter threadListAdapter2 = this.owner;
                Intrinsics.checkNotNullParameter(threadListAdapter2, "this$0");
                RecyclerView.ViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                // Starts null and stays null, so the fallback below puts a null code.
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
                // Taken when the thread or its user was missing at click time.
                userCode2 = missingCode;
                Bundle bundle4 = new Bundle();
                bundle4.putString("user_code_key", userCode2);
                Context context4 = holder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                // Opening the page is the last step on both paths of this branch.
                ActivityNavigator.openUserPage(context4, bundle4);
                return;
        }
    }
}
