/*
 * Callback for a load made for an AbstractThreadReplyFragment. While the activity is alive, a
 * response goes to the owner's handler as a ThreadTaskRunnable of kind 6. An error resets the
 * owner's replyTag and refresh state.
 */
package app.thread;

import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;

import app.feed.holders.ThreadAdapter;
import app.webview.ThreadTaskRunnable;

import retrofit2.Response;

public final class LoadCallback extends AppUtils
{

    public final AbstractThreadReplyFragment fragment;
    public final int page;
    public boolean pending;
    public final boolean showEmpty;

    public LoadCallback(AbstractThreadReplyFragment fragment, boolean showEmpty, int page)
    {
        this.fragment = fragment;
        this.showEmpty = showEmpty;
        this.page = page;
    }

    @Override
    public final void onApiError(Throwable error)
    {
        AbstractThreadReplyFragment owner = fragment;
        owner.replyTag = false;
        // With showEmpty set, the adapter gets null page data plus true; otherwise the current
        // list is left as it is.
        if (showEmpty)
        {
            ((ThreadAdapter) owner.adapter).setPageData(null, showEmpty);
        }

        owner.resetRefreshState();
    }

    @Override
    public final void onResponse(Response response)
    {
        AbstractThreadReplyFragment owner = fragment;
        // Unlike the error path, a response is dropped once the activity is finishing, and this
        // method does not reset the refresh state.
        if (!ActivityUtil.isActivityFinishingOrFinished(owner.getActivity()))
        {
            ThreadTaskRunnable task = new ThreadTaskRunnable(6, this, response);
            owner.postToHandler(task);
        }
    }
}
