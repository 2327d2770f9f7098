/*
 * A refreshable, paged list of notices for the logged-in user, shown with ThreadNotifyAdapter.
 * Loading always checks login first. A refresh requests page 1 with no earlier data, while loading
 * more asks for the page after pageInfo. Both go to RequestCallback, which is given the earlier
 * data to merge with. Row actions go from the adapter through dataHolder to a
 * NotifyActionListener.
 */
package app.message;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.core.events.EventListener;
import app.page.BaseListAdapter;
import app.page.BaseSmartRefreshFragment;
import app.pages.ActionDispatcher;
import app.pages.RequestCallback;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.utils.PageUtils;
import community.api.CommunityApi;
import syvorix.ForwardingMessageListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import splash.PageEventHandler;

public class ThreadNotifyFragment extends BaseSmartRefreshFragment<PageData_New<NotifyThreadItemDataNew>, NotifyThreadItemDataNew, ThreadNotifyAdapter> {
    /** The pages received so far, merged by the request callback; the next page continues after it. */
    public PageData_New pageInfo;
    /**
     * The adapter holds this forwarder rather than the action listener itself, so the link can be
     * cut on destroy.
     */
    public final ForwardingMessageListener dataHolder;
    public ThreadNotifyFragment() {
        ForwardingMessageListener ForwardingMessageListener = new ForwardingMessageListener();
        ForwardingMessageListener.delegate = new NotifyActionListener(this);
        this.dataHolder = ForwardingMessageListener;
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(7, this);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        final Toolbar toolbar = (Toolbar) getCachedView(2131364163);
        toolbar.setNavigationOnClickListener(this.backClickListener);
    }
    @Override
    public final BaseListAdapter createAdapter() {
        final ThreadNotifyAdapter threadNotifyAdapter = new ThreadNotifyAdapter();
        threadNotifyAdapter.listener = this.dataHolder;
        threadNotifyAdapter.setClickListener(this.globalLayoutHolder).setLongClickListener(this.keyListenerHolder);
        return threadNotifyAdapter;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the delegate stops events from adapters that are still alive from reaching this
        // fragment.
        this.dataHolder.delegate = null;
    }

    @Override
    public final boolean isPreloadable() {
        return true;
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 12);
    }

    @Override
    public final void loadData() {
        // The ResultCallback is handed to the login check. Loading starts as a refresh only when
        // the user is already logged in.
        if (this.ensureLogin(true, new ResultCallback(this, 4))) {
            loadPage(true);
        }
    }

    public final void loadPage(boolean refresh) {
        PageData_New data = null;
        // Without a login, the refresh state is reset instead of being left waiting for a request
        // that never starts.
        if (!this.ensureLogin(true, null)) {
            this.resetRefreshState();
            return;
        }
        if (!refresh) {
            data = this.pageInfo;
        }
        // For example, a refresh gives page 1 with null data. Loading more gives the page after
        // pageInfo, with pageInfo passed on for merging.
        final int page = !refresh ? PageUtils.getNextPageNumber(data) : 1;
        // One request covers five notice types, listed in a single comma-separated string.
        CommunityApi.notifyMessage_getMessageListByType(this, "system,thread,post,trial_product,auction", page, new RequestCallback(this, data, refresh, 8));
    }

    @Override
    public final int getLayoutResId() {
        return 2131558592;
    }
}
