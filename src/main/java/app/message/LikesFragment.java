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

    public final ForwardingMessageListener adapterBridge;

    public LikesFragment() {
        ForwardingMessageListener bridge = new ForwardingMessageListener();
        bridge.delegate = new ThreadClickHandler(this);
        adapterBridge = bridge;
    }

    @Override
    public final OnRefreshLoadMoreListener createRefreshConfig() {
        return new ActionDispatcher(4, this);
    }

    public final void loadList(boolean isRefresh) {
        boolean isAuthorized = checkLogin(true, null);
        if (!isAuthorized) {
            finishLoad();
            return;
        }

        PageData_New pageData = null;
        int page = 1;
        if (!isRefresh) {
            pageData = (PageData_New) currentData;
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
        boolean isAuthorized = checkLogin(true, new ResultCallback(this, 1));
        if (isAuthorized) {
            loadList(true);
        }
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        Toolbar toolbar = (Toolbar) findViewById(2131364163);
        toolbar.setNavigationOnClickListener(presenter);
    }

    @Override
    public final boolean isPreloadable() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adapterBridge.delegate = null;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        NotifyThreadAdapter adapter = new NotifyThreadAdapter();

        // 绑定事件监听
        adapter.clickHandler = adapterBridge;

        adapter.setClickListener(this.itemClickListener).setLongClickListener(this.itemLongClickListener);

        return adapter;
    }
}
