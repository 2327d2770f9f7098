package app.message;

import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;

import community.api.CommunityApi;
import app.pages.RequestCallback;

/**
 * The "related" (mentions) tab of the message pager: the same list as RepliedFragment, for the
 * related notifications. The request callback keeps the merged page in pageInfo and sets
 * hasPendingLoad once a page has come in.
 */
public class RelatedPageFragment extends BaseReplyFragment {
    public boolean hasPendingLoad;
    public PageData_New pageInfo;

    /**
     * true asks for page 0 with no previous data; false asks PageUtils for the page after
     * pageInfo. Nothing loads without login.
     */
    @Override
    public final void loadData(final boolean refresh) {
        if (!this.ensureLogin(true, null)) {
            return;
        }
        PageData_New lastData = refresh ? null : this.pageInfo;
        int page = refresh ? 0 : PageUtils.getNextPageNumber(lastData);
        CommunityApi.notifyMessage_getMessageListByType(this, "related", page, new RequestCallback(this, lastData, refresh, 5));
    }
}
