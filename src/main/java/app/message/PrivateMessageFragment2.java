/*
 * Shows the paged private message list. loadData checks login and starts an automatic refresh on
 * the refresh layout. loadList requests pages of 10 through the API service, enqueues the call and
 * passes it with the activity to CommunityApi.enqueueCall. onResume acts on two flags:
 * needsUnreadRefresh fetches the unread count into a ReplyResultCallback, and needsListRefresh
 * reloads page 1. Clicks flow from the adapter through adapterBridge to MessageNotifyActions,
 * which onDestroy detaches.
 */
package app.message;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiClient;
import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import app.pages.ActionDispatcher;
import app.pages.RequestCallback;
import app.core.events.EventListener;
import community.api.CommunityApi;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.bean.UnReadMessageCount;
import com.vivo.dramevia.request.VivoNewApi;
import syvorix.ForwardingMessageListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import retrofit2.Call;
import splash.PageEventHandler;

public class PrivateMessageFragment2 extends BaseSmartRefreshFragment<PageListData<PrivateMsgItemData>, PrivateMsgItemData, PrivateMessageAdapter2> {
    /** The pages received so far, merged by the request callback; the next page continues after it. */
    public PageListData pageInfo;
    public final ForwardingMessageListener adapterBridge;
    public boolean isLoading;
    /**
     * Read and cleared in onResume, which then reloads the first page.
     */
    public boolean needsListRefresh;
    /**
     * Read and cleared in onResume, which then requests the unread count if logged in.
     */
    public boolean needsUnreadRefresh;
    public UnReadMessageCount unreadCount;

    /**
     * The bridge is created once, so every adapter from createAdapter shares it and its delegate
     * can be cleared in onDestroy.
     */
    public PrivateMessageFragment2() {
        ForwardingMessageListener bridge = new ForwardingMessageListener();
        bridge.delegate = new MessageNotifyActions(this);
        adapterBridge = bridge;
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(3, this);
    }

    /**
     * On refresh, page 1 is requested with no earlier data. Otherwise the page is pageInfo's
     * current page plus one, so current page 2 gives 3. A null pageInfo falls back to page 1 with
     * null data. An unauthorized call returns without resetting the refresh state.
     */
    public final void loadList(boolean isRefresh) {
        boolean isAuthorized = ensureLogin(true, null);
        if (!isAuthorized) {
            return;
        }
        PageListData pageListData = null;
        int page = 1;
        if (!isRefresh) {
            pageListData = this.pageInfo;
        }
        if (!isRefresh && pageListData != null) {
            page = pageListData.getCurrentPage() + 1;
        }
        FragmentActivity activity = getActivity();
        RequestCallback callback = new RequestCallback(this, pageListData, isRefresh, 3);
        // Each request asks for 10 items of the computed page. The callback is attached by enqueue
        // before the call is passed to CommunityApi.enqueueCall.
        Call<BaseResult<PageListData<PrivateMsgItemData>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).notifyMessage_getNewMessageList(page, 10);
        call.enqueue(callback);
        CommunityApi.enqueueCall(activity, call);
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 4);
    }

    @Override
    public final int getLayoutResId() {
        return 2131558589;
    }

    @Override
    public final void loadData() {
        // When already logged in, this starts autoRefresh on the layout rather than calling
        // loadList directly, as LikesFragment does.
        boolean isAuthorized = ensureLogin(true, new ResultCallback(this, 0));
        if (isAuthorized) {
            getRefreshLayout().autoRefresh();
        }
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        Toolbar toolbar = (Toolbar) getCachedView(2131364163);
        toolbar.setNavigationOnClickListener(this.backClickListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes MessageNotifyActions, which holds this fragment, from the bridge that the
        // adapter still references.
        adapterBridge.delegate = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsUnreadRefresh) {
            // The flag is cleared before the login check, so an unauthorized resume drops the
            // pending unread-count request.
            this.needsUnreadRefresh = false;
            boolean isAuthorized = ensureLogin(true, null);
            if (isAuthorized) {
                FragmentActivity activity = getActivity();
                ReplyResultCallback callback = new ReplyResultCallback(this, 0);
                Call<BaseResult<UnReadMessageCount>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).notifyMessage_GetUnreadCount();
                call.enqueue(callback);
                CommunityApi.enqueueCall(activity, call);
            }
        }
        // When both flags are set, the unread-count request is queued first and the list reload
        // follows in the same resume.
        if (this.needsListRefresh) {
            this.needsListRefresh = false;
            loadList(true);
        }
    }

    @Override
    public final BaseListAdapter createAdapter() {
        PrivateMessageAdapter2 adapter = new PrivateMessageAdapter2();
        adapter.pendingRefresh = true;

        // 绑定事件监听
        adapter.clickHandler = adapterBridge;

        // The adapter takes globalLayoutHolder as its click listener and keyListenerHolder as its
        // long-click listener. NotifyThreadAdapter reads a field named longClickListener as each
        // holder's host.
        adapter.setClickListener(this.globalLayoutHolder);
        adapter.setLongClickListener(this.keyListenerHolder);

        return adapter;
    }
}
