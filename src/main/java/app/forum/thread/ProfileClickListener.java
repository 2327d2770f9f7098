/*
 * Opens the profile page of the author of the thread at a fixed list position when a view is
 * clicked. onClick reads the ZanTypeBean at that position from the adapter's items and gets the
 * author's code through the thread and its user. It stores that code under "user_code_key" in a
 * Bundle and passes the bundle, with the holder's context, to ActivityNavigator.openUserPage.
 */
package app.forum.thread;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vivo.club.Beans.ThreadInfoData;
import com.vivo.club.Beans.User;
import com.vivo.club.Beans.ZanTypeBean;

import navigation.ActivityNavigator;

/**
 * 用户信息点击监听器，用于跳转到用户主页。
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 takes the first case, and every other value takes the default,
     * which performs the same steps.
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
     * 线程详情ViewHolder实例
     */
    public final ThreadDetailHolder holder;

    public ProfileClickListener(ThreadListAdapter adapter, int position, ThreadDetailHolder threadDetailHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = threadDetailHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ThreadListAdapter adapter = this.adapter;
                ThreadDetailHolder threadDetailHolder = this.holder;
                Bundle bundle = new Bundle();
                // The position was captured when the listener was built, so the item must still
                // sit at that index and be a ZanTypeBean; otherwise get or the cast throws.
                ThreadInfoData thread = ((ZanTypeBean) adapter.items.get(this.position)).getThread();
                User user;
                String code;
                if (thread != null && (user = thread.getUser()) != null) {
                    code = user.getCode();
                } else {
                    code = null;
                }
                // A missing thread or user still opens the page, with a null code in the bundle.
                bundle.putString("user_code_key", code);
                Context context = threadDetailHolder.itemView.getContext();
                ActivityNavigator.openUserPage(context, bundle);
                return;
            default:
                ThreadListAdapter adapter2 = this.adapter;
                ThreadDetailHolder threadDetailHolder2 = this.holder;
                Bundle bundle2 = new Bundle();
                ThreadInfoData thread2 = ((ZanTypeBean) adapter2.items.get(this.position)).getThread();
                User user2;
                String code2;
                if (thread2 != null && (user2 = thread2.getUser()) != null) {
                    code2 = user2.getCode();
                } else {
                    code2 = null;
                }
                bundle2.putString("user_code_key", code2);
                Context context2 = threadDetailHolder2.itemView.getContext();
                ActivityNavigator.openUserPage(context2, bundle2);
                return;
        }
    }
}
