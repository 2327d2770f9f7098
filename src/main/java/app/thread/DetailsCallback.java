package app.thread;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.ThreadDetailsInfo;

import app.club.util.ClubUtils;

import retrofit2.Response;

/**
 * The answer to a like (kind 0) or favourite (other kinds) toggle: on success the thread page
 * records the new state. Every kind updates the action bar with info on both success and failure,
 * and only non-zero kinds show the error.
 */
public final class DetailsCallback extends AppUtils
{

    public final ThreadDetailFragment fragment;
    public final boolean refresh;
    public final ThreadDetailsInfo info;
    public final int kind;

    public DetailsCallback(ThreadDetailFragment fragment, boolean refresh, ThreadDetailsInfo info, int kind)
    {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.refresh = refresh;
        this.info = info;
    }

    @Override
    public final void onApiError(Throwable error)
    {
        switch (kind)
        {
            default:
                AppUtils.showErrorMessage(error);
                fragment.updateActionBar(info);
                break;
            case 0:
                fragment.updateActionBar(info);
                break;
        }
    }

    @Override
    public final void onResponse(Response response)
    {
        switch (kind)
        {
            default:
                // A non-zero response code leaves the state unchanged, but the action bar is
                // still updated.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0)
                {
                    fragment.setFavorite(refresh);
                }

                fragment.updateActionBar(info);
                break;
            case 0:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0)
                {
                    fragment.setLike(refresh);
                }

                fragment.updateActionBar(info);
                break;
        }
    }
}
