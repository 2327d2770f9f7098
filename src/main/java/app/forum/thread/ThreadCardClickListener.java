/*
 * Opens the author's user page for one row. On click it reads the row's thread from owner.items,
 * takes the author's code when both thread and user exist, and puts it under "user_code_key" in a
 * new Bundle. It then calls ActivityNavigator.openUserPage with the context of the holder's item
 * view. Case 0 and the default branch run the same steps, so actionType does not change the
 * result. A missing thread or user does not stop the click: the page still opens, with a null code
 * in the bundle.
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

public final class ThreadCardClickListener implements View.OnClickListener {
    /**
     * Switched on in onClick; 0 and every other value lead to the same steps.
     */
    public final int actionType;
    /**
     * Only its itemView context is used, to start the page; row data comes from the adapter.
     */
    public final ThreadVideoHolder holder;
    /**
     * Provides items only; the adapter's listener is not used here.
     */
    public final ThreadListAdapter owner;
    /**
     * Index into owner.items read at click time; it must be in range then, or ArrayList.get
     * throws.
     */
    public final int position;

    /**
     * The argument order here is adapter, position, holder, actionType, unlike
     * ThreadHolderClickListener, which takes position and actionType first.
     */
    public ThreadCardClickListener(ThreadListAdapter threadListAdapter, int position, ThreadVideoHolder threadVideoHolder, int actionType) {
        this.actionType = actionType;
        this.owner = threadListAdapter;
        this.position = position;
        this.holder = threadVideoHolder;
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
                // Throws at once for a null holder, before items is touched.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The same slot is read up to three times. The nested tests reach getCode only
                // when both thread and user are non-null.
                if (((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread() != null) {
                    ThreadInfoData thread = ((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread();
                    if ((thread != null ? thread.getUser() : null) != null) {
                        ThreadInfoData thread2 = ((ZanTypeBean) threadListAdapter.items.get(this.position)).getThread();
                        if (thread2 != null) {
                            User user = thread2.getUser();
                            if (user != null) {
                                userCode = user.getCode();
                                Bundle bundle = new Bundle();
                                // The code can still be null here if getCode returns null;
                                // putString stores a null value without complaint.
                                bundle.putString("user_code_key", userCode);
                                Context context = holder.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                // Returns right after opening, so the fallback below runs only
                                // when the thread or its user was missing.
                                ActivityNavigator.openUserPage(context, bundle);
                                return;
                            }
                        }
                    }
                }
                // Example: a row whose thread has no user reaches this point and opens the page
                // with user_code_key mapped to null.
                userCode = null;
                Bundle bundle2 = new Bundle();
                bundle2.putString("user_code_key", userCode);
                Context context2 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ActivityNavigator.openUserPage(context2, bundle2);
                return;
            // Step for step the same as case 0.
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
                // missingCode is null, so this fallback also puts a null code.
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
