/*
 * Handles list-page and reply responses, and mode decides how host, page and state are read. In
 * mode 0 the host is an AddressListFragment, page is the requested page number and state is the
 * PageListData loaded so far; the new page is merged into it and pushed to the adapter. In other
 * modes the host is an AbstractThreadReplyFragment, and state is a String passed to replyState.
 */
package address;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.utils.PageUtils;

import app.feed.holders.ThreadAdapter;
import app.page.BaseSmartRefreshFragment;
import app.thread.AbstractThreadReplyFragment;
import app.club.util.ClubUtils;

import java.util.List;

import retrofit2.Response;

public final class AddressListCallback extends AppUtils {

    public final int mode;
    public final BaseSmartRefreshFragment host;
    public final int page;
    public final Object state;

    public AddressListCallback(BaseSmartRefreshFragment host, int page, Object state, int mode) {
        this.mode = mode;
        this.host = host;
        this.page = page;
        this.state = state;
    }

    @Override
    public final void onApiError(Throwable throwable) {
        switch (mode) {
            // Mode 0 resets the refresh state on errors as well as on both response outcomes, so
            // every finish of a list load resets it.
            case 0:
                ((AddressListFragment) host).resetRefreshState();
                AppUtils.showErrorMessage(throwable);
                break;
            default:
                AppUtils.showErrorMessage(throwable);
                break;
        }
    }

    @Override
    public final void handleResponse(Response response) {
        switch (mode) {
            case 0:
                // A nonzero code in mode 0 resets the refresh state and shows the response message.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    AddressListFragment fragment = (AddressListFragment) host;
                    fragment.resetRefreshState();
                    List data = (List) ClubUtils.getResultData((BaseResult) response.body());
                    // Load more turns off only on page 1 when d_2.isEmpty(data) holds. Any other outcome
                    // turns it back on.
                    if (com.bumptech.glide.d_2.isEmpty(data) && page == 1) {
                        fragment.getRefreshLayout().setEnableLoadMore(false);
                    } else {
                        fragment.getRefreshLayout().setEnableLoadMore(true);
                    }
                    // The new rows are wrapped with their page number and merged onto the earlier
                    // state. The merged list replaces fragment.pageListData before the adapter is
                    // updated with true.
                    PageListData pageData = new PageListData();
                    pageData.setPageData(data);
                    pageData.setCurrentPage(page);
                    fragment.pageListData = PageUtils.mergePageList((PageListData) state, pageData);
                    ((AddressListAdapter) fragment.adapter).updateData(fragment.pageListData, true);
                } else {
                    ((AddressListFragment) host).resetRefreshState();
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                }
                break;
            default:
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    // Every mode other than 0 lands here, and the cast needs an
                    // AbstractThreadReplyFragment host.
                    AbstractThreadReplyFragment fragment = (AbstractThreadReplyFragment) host;
                    ClubUtils.dismissDialogSafely(fragment.replyTarget);
                    // page 0 picks one done message and any other page picks the other. The same
                    // page and the state string are then passed to replyState.onValueChanged
                    // before the reply list is redrawn.
                    com.bumptech.glide.e_2.showDoneToast(page == 0 ? 2131886894 : 2131886893);
                    fragment.replyState.onValueChanged(page, (String) state);
                    ((ThreadAdapter) fragment.adapter).notifyDataSetChanged();
                } else {
                    com.bumptech.glide.e_2.showWarningToast(ClubUtils.getResponseMsg((IBaseResponse) response.body()));
                }
                break;
        }
    }

}
