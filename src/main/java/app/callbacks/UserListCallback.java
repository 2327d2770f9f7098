/*
 * Receives one page of user query results for a UserListController. Both outcomes end the refresh
 * indicators. A successful response is turned into paged data for the controller's
 * recommendAdapter, which is created and attached on first use and attached again on refresh.
 */
package app.callbacks;

import app.ui.text.CommonUtils;
import app.club.util.ClubUtils;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.PageListData;

import retrofit2.Response;

public final class UserListCallback extends AppUtils {

    public final int pageNumber;
    public final boolean refresh;
    public final UserListController owner;

    public UserListCallback(UserListController owner, int pageNumber, boolean refresh) {
        this.owner = owner;
        this.pageNumber = pageNumber;
        this.refresh = refresh;
    }

    @Override
    public final void onApiError(Throwable t) {
        AppUtils.showErrorMessage(t);
        owner.finishRefresh();
    }

    @Override
    public final void handleResponse(Response response) {
        UserListController controller = this.owner;
        // Ended first so the spinner stops even when the result is discarded below.
        controller.finishRefresh();
        // A response that arrives after the query has been cleared is ignored.
        if (CommonUtils.isNullOrEmpty(controller.query)) {
            return;
        }
        Object body = response.body();
        if (ClubUtils.getResponseCode((IBaseResponse) body) != 0) {
            return;
        }
        PageListData listData = (PageListData) ClubUtils.getResultData((BaseResult) body);
        // 20 matches the page size that requestUsers asks for. For example, with totalCount 45,
        // page 2 gives 45 > 40 so more remain, and page 3 gives 45 > 60, which is false.
        int limit = 20;
        PageData_New.Page page = new PageData_New.Page();
        page.size = limit;
        int number = this.pageNumber;
        page.number = number;
        page.hasMore = listData.totalCount > number * limit;

        PageData_New pageData = new PageData_New();
        pageData.data = listData.pageData;
        pageData.page = page;

        UserListAdapter adapter = controller.recommendAdapter;
        boolean refresh = this.refresh;
        if (adapter == null) {
            controller.bindRecommendAdapter();
            controller.recommendAdapter.updateData(pageData, refresh);
        } else {
            adapter.updateData(pageData, refresh);
            // A refresh attaches recommendAdapter again, which switches the list back from
            // searchAdapter if that was shown.
            if (refresh) {
                controller.bindRecommendAdapter();
            }
        }
    }
}
