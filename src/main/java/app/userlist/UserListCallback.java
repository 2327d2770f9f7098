/*
 * Handles responses to a user-list page request for either list fragment. Mode 0 treats host as a
 * FansListFragment and any other mode as a FocusListFragment; the two branches do the same work. A
 * zero response code resets the refresh state. It then either falls back to a recommended-users
 * request when the first page is empty, or merges the new page into the fragment's pageData,
 * switches the visible views to the list and hands the page to the adapter. Failures fall back the
 * same way on the first page and always reset the refresh state.
 */
package app.userlist;

import app.api.ApiClient;
import app.club.util.ClubUtils;
import app.publish.holder.ResponseHandler;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.User;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.utils.PageUtils;

import community.api.CommunityApi;

import retrofit2.Response;

public final class UserListCallback extends AppUtils {

    public final UserListBaseFragment host;
    /**
     * The mode has to match the host's class: 0 only with FansListFragment and anything else only
     * with FocusListFragment, or the casts below throw ClassCastException.
     */
    public final int mode;
    /**
     * Holds the requested page number, not a type; the value 1 is treated as the first page.
     */
    public final int pageType;
    /**
     * Page state from before this request, null on a refresh; it is the base that mergePageData
     * extends.
     */
    public final PageData_New pageData;
    public final boolean refresh;

    public UserListCallback(UserListBaseFragment host, int pageType, PageData_New pageData, boolean refresh, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.pageType = pageType;
        this.pageData = pageData;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(Response response) {
        switch (this.mode) {
            case 0:
                IBaseResponse fansBody = (IBaseResponse) response.body();
                if (ClubUtils.getResponseCode(fansBody) == 0) {
                    FansListFragment fansFragment = (FansListFragment) this.host;
                    fansFragment.resetRefreshState();
                    PageData_New fansData = (PageData_New) ClubUtils.getResultData((BaseResult) fansBody);
                    // Example: page 1 coming back with no users starts the recommended-users
                    // request instead, while page 3 coming back with an empty but non-null list
                    // skips this and is merged below as usual.
                    if ((fansData == null || com.bumptech.glide.d_2.isEmpty(fansData.data)) && this.pageType == 1) {
                        ResponseHandler responseHandler = new ResponseHandler(10, fansFragment);
                        // Fixed arguments are passed as given, and the response goes to a
                        // ResponseHandler bound to the same fragment.
                        retrofit2.Call<BaseResult<PageData_New<User>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).userList_recommend(1, 10, "1");
                        call.enqueue(responseHandler);
                        CommunityApi.enqueueCall(fansFragment, call);
                        // Returning here leaves pageData and the adapter untouched for the empty
                        // first page.
                        return;
                    }

                    // A null result on a later page changes nothing beyond the refresh reset
                    // above.
                    if (fansData != null) {
                        fansFragment.getActivity().getWindow().setBackgroundDrawableResource(2131101464);
                        AppUtils.setViewVisibilityOrInvisible(fansFragment.container, false, false);
                        AppUtils.setViewVisibilityOrInvisible(fansFragment.recyclerView,true, false);
                        AppUtils.setViewVisibilityOrInvisible(fansFragment.getRefreshLayout(),true, false);
                        // The merge uses the page captured when the request was made, not the
                        // fragment's current field.
                        fansFragment.pageData = PageUtils.mergePageData(this.pageData, fansData);
                        ((UserAdapter) fansFragment.adapter).updateData(fansData, this.refresh);
                    }
                }
                return;
            default:
                IBaseResponse focusBody = (IBaseResponse) response.body();
                if (ClubUtils.getResponseCode(focusBody) == 0) {
                    FocusListFragment focusFragment = (FocusListFragment) this.host;
                    focusFragment.resetRefreshState();
                    PageData_New focusData = (PageData_New) ClubUtils.getResultData((BaseResult) focusBody);
                    // Same rule as in the fans branch: only an empty first page triggers the
                    // recommendation request.
                    if ((focusData == null || com.bumptech.glide.d_2.isEmpty(focusData.data)) && this.pageType == 1) {
                        ResponseHandler responseHandler = new ResponseHandler(10, focusFragment);
                        retrofit2.Call<BaseResult<PageData_New<User>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).userList_recommend(1, 10, "1");
                        call.enqueue(responseHandler);
                        CommunityApi.enqueueCall(focusFragment, call);
                    } else {
                        if (focusData != null) {
                            focusFragment.getActivity().getWindow().setBackgroundDrawableResource(2131101464);
                            AppUtils.setViewVisibilityOrInvisible(focusFragment.container, false, false);
                            AppUtils.setViewVisibilityOrInvisible(focusFragment.recyclerView, true, false);
                            AppUtils.setViewVisibilityOrInvisible(focusFragment.getRefreshLayout(),true, false);
                            focusFragment.pageData = PageUtils.mergePageData(this.pageData, focusData);
                            ((UserAdapter) focusFragment.adapter).updateData(focusData, this.refresh);
                        }
                    }
                }
        }

    }

    @Override
    public final void onApiError(Throwable error) {
        switch (this.mode) {
            case 0:
                int fansPage = this.pageType;
                FansListFragment fansFragment = (FansListFragment) this.host;
                // If the first page fails, the recommendation list is requested. Later pages only
                // reset the refresh state, and because pageData is untouched, the next load-more
                // asks for the same page again.
                if (fansPage == 1) {
                    ResponseHandler responseHandler = new ResponseHandler(10, fansFragment);
                    retrofit2.Call<BaseResult<PageData_New<User>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).userList_recommend(1, 10, "1");
                    call.enqueue(responseHandler);
                    CommunityApi.enqueueCall(fansFragment, call);
                }

                // Runs for every page, whether or not the fallback was started.
                fansFragment.resetRefreshState();
                break;
            default:
                int focusPage = this.pageType;
                FocusListFragment focusFragment = (FocusListFragment) this.host;
                if (focusPage == 1) {
                    ResponseHandler responseHandler = new ResponseHandler(10, focusFragment);
                    retrofit2.Call<BaseResult<PageData_New<User>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).userList_recommend(1, 10, "1");
                    call.enqueue(responseHandler);
                    CommunityApi.enqueueCall(focusFragment, call);
                }

                focusFragment.resetRefreshState();
        }

    }
}
