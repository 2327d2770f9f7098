/*
 * Shows a paged list of "liked" and "favorited" notifications for the logged-in user. loadData
 * checks login and then loads the first page. loadList asks CommunityApi for both message types
 * and hands the reply to a RequestCallback, which also receives the earlier pages when appending.
 * Item clicks go from the adapter through adapterBridge to a ThreadClickHandler bound to this
 * fragment, and onDestroy clears that bridge's delegate.
 */
package app.message;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;

import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import app.pages.ActionDispatcher;
import app.pages.RequestCallback;
import app.core.events.EventListener;
import community.api.CommunityApi;
import syvorix.ForwardingMessageListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import splash.PageEventHandler;

/**
 * 点赞/收藏消息列表页
 *
 * 显示帖子的点赞和收藏通知
 */
public class LikesFragment extends BaseSmartRefreshFragment<PageData_New<NotifyThreadItemDataNew>, NotifyThreadItemDataNew, NotifyThreadAdapter> {
    /** The pages received so far, merged by the request callback; the next page continues after it. */
    public PageData_New pageInfo;

    public final ForwardingMessageListener adapterBridge;

    /**
     * The bridge is built once per fragment, so the adapter keeps one fixed listener while its
     * target can later be detached.
     */
    public LikesFragment() {
        ForwardingMessageListener bridge = new ForwardingMessageListener();
        bridge.delegate = new ThreadClickHandler(this);
        adapterBridge = bridge;
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(4, this);
    }

    /**
     * With isRefresh true, page 1 is requested and the callback gets no earlier data. With false,
     * pageInfo is both passed to the callback and used by PageUtils.getNextPageNumber to pick the
     * next page.
     */
    public final void loadList(boolean isRefresh) {
        boolean isAuthorized = ensureLogin(true, null);
        // Without login the call stops here after resetting the refresh state.
        // PrivateMessageFragment2 instead returns without that reset.
        if (!isAuthorized) {
            resetRefreshState();
            return;
        }

        PageData_New pageData = null;
        int page = 1;
        if (!isRefresh) {
            pageData = this.pageInfo;
        }
        if (!isRefresh) {
            page = PageUtils.getNextPageNumber(pageData);
        }

        CommunityApi.notifyMessage_getMessageListByType(this,
                "liked,favorited", page,
                new RequestCallback(this, pageData, isRefresh, 4));
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 6);
    }

    @Override
    public final int getLayoutResId() {
        return 2131558590;
    }

    @Override
    public final void loadData() {
        // Unlike loadList, this passes a ResultCallback to ensureLogin. The first page is loaded
        // at once only when already authorized.
        boolean isAuthorized = ensureLogin(true, new ResultCallback(this, 1));
        if (isAuthorized) {
            loadList(true);
        }
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        Toolbar toolbar = (Toolbar) getCachedView(2131364163);
        toolbar.setNavigationOnClickListener(this.backClickListener);
    }

    @Override
    public final boolean isPreloadable() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching the handler drops its link to this fragment from the bridge, which the adapter
        // still holds.
        adapterBridge.delegate = null;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        // Each new adapter shares the same adapterBridge as its click handler, so clicks reach
        // ThreadClickHandler through that one bridge.
        NotifyThreadAdapter adapter = new NotifyThreadAdapter();

        // 绑定事件监听
        adapter.clickHandler = adapterBridge;

        adapter.setClickListener(this.globalLayoutHolder).setLongClickListener(this.keyListenerHolder);

        return adapter;
    }
}
