/*
 * Receives the reason typed into one of two fragments about the whole thread. The constructor
 * taking an OptionsDialog sets kind 0, for deleting the thread; the one-argument constructor sets
 * kind 1, for reporting it. Kind 0 sends threadManager with a ResponseCallback of kind 9 that also
 * gets the delete fragment, and kind 1 sends reportContent with type 1.
 */
package app.thread;

import androidx.fragment.app.Fragment;

import app.competition.ResponseCallback;
import app.dialog.OptionsDialog;
import community.api.CommunityApi;
import goods2.EditFieldFragment;
import goods2.EditFieldFragmentTwo;
import navigation.ActivityNavigator;

public final class ThreadDialogCallback extends ActivityNavigator {
    public final int kind;
    public final AbstractThreadReplyFragment host;

    public ThreadDialogCallback(AbstractThreadReplyFragment host, OptionsDialog dialog) {
        this.kind = 0;
        this.host = host;
    }

    public ThreadDialogCallback(AbstractThreadReplyFragment host) {
        this.kind = 1;
        this.host = host;
    }

    @Override
    public void onFragmentChildAttached(Fragment fragment, Object val) {
        switch(this.kind) {
            case 0:
                EditFieldFragment delDialog = (EditFieldFragment) fragment;
                String reason = (String) val;
                AbstractThreadReplyFragment host = this.host;
                // Deletion needs canDelete and a login. The login prompt is skipped when deleting
                // is not allowed.
                if (host.canDelete() && host.ensureLogin(true, null )) {
                    int postId = host.getThreadId();
                    ResponseCallback r = new ResponseCallback(9, host, delDialog);
                    CommunityApi.threadDetails_threadManager(host, postId, -1, null, null, null, null, null, null, null, null, Boolean.TRUE.toString(), reason, r);
                }
                break;
            default:
                EditFieldFragmentTwo reportDialog = (EditFieldFragmentTwo) fragment;
                String reportReason = (String) val;
                AbstractThreadReplyFragment reportHost = this.host;
                // Reporting checks only the login, with no permission test such as canDelete.
                if (reportHost.ensureLogin(true, null)) {
                    ResponseCallback callback = new ResponseCallback(reportDialog);
                    CommunityApi.reportContent( 1, reportHost.getThreadId(), callback, reportHost, reportReason);
                }
        }
    }
}
