package app.message;

import app.page.BaseSmartRefreshFragment;

import com.vivo.account.LoginListener;

/**
 * The sign-in answer for a message screen that asked the user to sign in: on success the screen
 * loads its first page again. kind picks the screen: 0 PrivateMessageFragment2, 1 LikesFragment,
 * 2 BaseReplyFragment, 3 RepliedRelatedFragment, 4 ThreadNotifyFragment, 5 PrivateMessageFragment. On failure a list
 * screen ends its pull-to-refresh.
 */
public final class ResultCallback implements LoginListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String token) {
        switch (this.kind) {
            case 0:
                ((PrivateMessageFragment2) this.target).loadList(true);
                return;
            case 1:
                ((LikesFragment) this.target).loadList(true);
                return;
            case 2:
                ((BaseReplyFragment) this.target).loadData(true);
                return;
            case 3:
                ((RepliedRelatedFragment) this.target).loadData(true);
                return;
            case 4:
                ((ThreadNotifyFragment) this.target).loadPage(true);
                return;
            default:
                ((PrivateMessageFragment) this.target).loadData();
        }
    }

    @Override
    public void onFailure() {
        if (this.target instanceof BaseSmartRefreshFragment) {
            ((BaseSmartRefreshFragment) this.target).resetRefreshState();
        }
    }
}
