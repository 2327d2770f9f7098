/*
 * Forwards a response for an AbstractThreadReplyFragment to the fragment's handler as a
 * ThreadTaskRunnable, tagged 4 for kind 0 and 7 for any other kind. Kind 0 drops errors with no
 * message, while other kinds show them.
 */
package app.thread;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;

import app.page.BaseLoadingFragment;
import app.webview.ThreadTaskRunnable;

import retrofit2.Response;

public final class ResponseCallback extends AppUtils
{

    public final AbstractThreadReplyFragment owner;
    public final int kind;

    public ResponseCallback(AbstractThreadReplyFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    private void ignoreError(Throwable error)
    {
    }

    @Override
    public final void onApiError(Throwable error)
    {
        switch (kind)
        {
            case 0:
                break;
            default:
                AppUtils.showErrorMessage(error);
                break;
        }
    }

    @Override
    public final void onResponse(Response response)
    {
        switch (kind)
        {
            default:
                // Non-zero kinds post with no finishing check; only kind 0 checks first.
                ThreadTaskRunnable task = new ThreadTaskRunnable(7, this, response);
                owner.postToHandler(task);
                break;
            case 0:
                BaseLoadingFragment fragment = owner;
                // The check is given the fragment itself rather than its activity, and nothing is
                // posted once it reports finishing.
                if (!ActivityUtil.isActivityFinishingOrFinished(fragment))
                {
                    ThreadTaskRunnable resultTask = new ThreadTaskRunnable(4, this, response);
                    fragment.postToHandler(resultTask);
                }
        }
    }
}
