/*
 * Shows one goods item and its exchange flow. loadData uses the goods_id argument to start the
 * detail request and a first address fetch. ExchangeDataCallback writes the results into this
 * fragment's public fields and calls updateView, which picks which of three button groups is
 * visible from stock, quota, lottery, address and listing time. Clicks on the buy and exchange
 * groups go through refreshListener. loadAddressList called with exchange set opens the exchange
 * window once addresses are available. The loading, addressLoaded and reloadPending flags are
 * shared with ExchangeDataCallback and TooManyPeopleTip, and the loading flag stops a second
 * address request while one is running.
 */
package app.adapter;

import app.zoom.ScreenClickListener;

import splash.PageEventHandler;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.club.util.ClubUtils;
import app.core.events.EventListener;
import app.dialog.ExchangeResultDialog;
import navigation.ActivityNavigator;
import app.page.BaseLoadingFragment;
import app.pager.PagerViewHolder;
import com.vivo.base_lib.R;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.bean.goods.GoodDetailOfNormalData;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.publish.fragments.PublishStateHandler;
import com.vivo.dramevia.utils.ViewEventHandler;
import com.vivo.dramevia.widget.TimeBackCountView;
import community.api.CommunityApi;
import goods2.GoodsDetailFragment;
import dramevia.dialog.ActivityDestroyHandler;
import net.cytalix.ServerClock;
import retrofit2.Call;
import ui.click.DelegatingClickListener;

import java.util.List;

/**
 * Description: 商品详情页面
 */
public class GoodDetailFragment extends BaseLoadingFragment<Object> {

    /**
     * Countdown callback whose target delegates back to this page. onDestroy clears the target so
     * the handler no longer reaches the fragment.
     */
    public final ViewEventHandler countdownCallback;
    /**
     * Shared by buyGroup and exchangeGroup; it wraps a ScreenClickListener bound to this page.
     */
    public final DelegatingClickListener refreshListener;
    public PagerViewHolder goodsBanner;
    public TextView nameView;
    public TextView stockView;
    public TextView scoreView;
    public RecyclerView goodsList;
    public ViewGroup buyGroup;
    public TextView exchangeButton;
    public ViewGroup exchangeGroup;
    public ViewGroup lotteryGroup;
    /**
     * Null until the first successful detail response, and updateView treats null as the initial
     * hidden state.
     */
    public GoodDetailOfNormalData goodDetail;
    public int goodsId;
    public ViewGroup headerContainer;
    /**
     * The current exchange sheet. It is replaced on each showExchangeWindow and dismissed by
     * DialogActionHandler.
     */
    public GoodsDetailFragment exchangeWindow;
    public ExchangeResultDialog confirmDialog;
    public List addressList;
    /**
     * Becomes true only after a successful address response. For goods_type 1 it gates the
     * exchange button.
     */
    public boolean addressLoaded;
    /**
     * Set when an exchange is requested before the window can open, and cleared when it opens.
     */
    public boolean reloadPending;
    public TextView lotteryButton;
    public TimeBackCountView countdownView;
    public TextView quotaView;
    public GoodContentAdapter adapter;

    {
        ViewEventHandler eventHandler = new ViewEventHandler(10, false);
        eventHandler.target = new DelegateAdapter(this);
        //倒计时的回调
        countdownCallback = eventHandler;
        refreshListener = new DelegatingClickListener(new ScreenClickListener(9, this));
    }

    /**
     * True while an address request is in flight. Only the address callback or its error path
     * clears it, and TooManyPeopleTip reads it.
     */
    public boolean loading = false;

    /**
     * 更新商品详情的界面
     *
     * @param good 商品详情
     */
    public final void updateView(GoodDetailOfNormalData good) {
        // Returns early when the host is finishing. Otherwise it needs initView to have run,
        // because stockView, quotaView and countdownView are used without null checks.
        if (ActivityUtil.isActivityFinishingOrFinished(this)) {
            return;
        }
        if (good == null) {
            //先置为初始化的状态
            AppUtils.setViewVisibilityOrInvisible(lotteryGroup, false, false);
            AppUtils.setViewVisibilityOrInvisible(buyGroup, false, false);
            AppUtils.setViewVisibilityOrInvisible(exchangeGroup, false, false);
            return;
        }
        boolean isRegular = good.isRegular;

        int maxQuota = good.quota;                      //最大限制
        int leftQuota = good.remaining_quota;           //剩余限额
        long listTime = ClubUtils.parseDate(good.list_at, "yyyy-MM-dd HH:mm:ss");
        //服务器时间
        long severTime = ServerClock.currentTime();
        // Pre-sale state: a regular item listed later than the server time shows only lotteryGroup
        // with the countdown label.
        if (isRegular && listTime > severTime) {
            //未到开抢时间
            AppUtils.setViewVisibilityOrInvisible(lotteryGroup, true, false);
            AppUtils.setViewVisibilityOrInvisible(buyGroup, false, false);
            AppUtils.setViewVisibilityOrInvisible(exchangeGroup, false, false);
            stockView.setText("即将开抢");
            countdownView.unitLabel.setText("后开抢");
            exchangeButton.setEnabled(true);
        } else {
            int stock = good.goods_stock;               //库存
            //库存大于0
            if (stock > 0) {
                //可否购买：不限额或仍有剩余额度
                boolean buyEnable = maxQuota == 0 || leftQuota > 0;
                //可否显示用户兑换（如：账号额度）
                boolean remainEnable = maxQuota > 0 && leftQuota > 0;
                //type=1需要地址，地址尚未加载
                boolean needAddress = good.goods_type == 1 && !addressLoaded;
                // Worked cases: quota 0 with remaining 0 gives buyEnable true but hides the quota
                // text, because 0 means no limit. Quota 5 with remaining 0 gives buyEnable false.
                // Quota 5 with remaining 2 allows buying and shows the count. A goods_type 1 item
                // whose addresses are not loaded is never checkEnable.
                boolean checkEnable = buyEnable && !needAddress;
                //设置可购买剩余数量
                AppUtils.setViewVisibilityOrInvisible(quotaView, remainEnable, false);
                // The text comes from a formatted resource with leftQuota as its argument, and it
                // is set even when the view is hidden.
                quotaView.setText(ActivityNavigator.getFormattedString(2131886751, Integer.valueOf(leftQuota)));
                stockView.setText("库存" + stock);
                if (good.isLottery) {
                    AppUtils.setViewVisibilityOrInvisible(lotteryGroup, false, false);
                    if (checkEnable) {
                        //兑换抽奖模式
                        AppUtils.setViewVisibilityOrInvisible(buyGroup, true, false);
                        AppUtils.setViewVisibilityOrInvisible(exchangeGroup, false, false);
                        exchangeButton.setText("兑换抽奖资格");
                    } else {
                        AppUtils.setViewVisibilityOrInvisible(buyGroup, false, false);
                        AppUtils.setViewVisibilityOrInvisible(exchangeGroup, true, false);
                        // Separates waiting for addresses, which is still labelled as
                        // exchangeable, from having no quota left, which is labelled as already
                        // exchanged.
                        if (buyEnable && needAddress) {
                            lotteryButton.setText("兑换抽奖资格");
                        } else {
                            lotteryButton.setText("已兑换");
                        }
                    }
                } else if (buyEnable) {
                    //可兑换标签
                    AppUtils.setViewVisibilityOrInvisible(lotteryGroup, false, false);
                    AppUtils.setViewVisibilityOrInvisible(buyGroup, true, false);
                    AppUtils.setViewVisibilityOrInvisible(exchangeGroup, false, false);
                    exchangeButton.setText("立即兑换");
                } else {
                    //已经兑换
                    AppUtils.setViewVisibilityOrInvisible(lotteryGroup, false, false);
                    AppUtils.setViewVisibilityOrInvisible(buyGroup, false, false);
                    AppUtils.setViewVisibilityOrInvisible(exchangeGroup, true, false);
                    lotteryButton.setText("已兑换");
                }

            } else {
                // Zero or negative stock shows sold out in both the stock text and the exchange
                // group.
                AppUtils.setViewVisibilityOrInvisible(lotteryGroup, false, false);
                AppUtils.setViewVisibilityOrInvisible(buyGroup, false, false);
                AppUtils.setViewVisibilityOrInvisible(exchangeGroup, true, false);
                stockView.setText("已售罄");
                lotteryButton.setText("已售罄");
            }
        }
    }

    @Override
    public final EventListener createEventReceiver() {
        return new PageEventHandler(this, 2);
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // goodsId is read here and sent by loadData in the detail request.
        goodsId = com.bumptech.glide.c_2.getBundleInt(bundle, "goods_id");
    }

    @Override
    public final int getLayoutResId() {
        return 2131558587;
    }

    @Override
    public final Object parseExtraJson(final String s) {
        return null;
    }

    @Override
    public final void loadData() {
        int cntId = goodsId;
        ExchangeDataCallback callback = new ExchangeDataCallback(this, 0);
        VivoNewApi settle = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<GoodDetailOfNormalData>> call = settle.goods_getGoodDetails(cntId);
        call.enqueue(callback);
        CommunityApi.bindToLifecycle(this, call);
        // Called without exchange or force, so it sends a request only if no addresses are loaded
        // and none are loading.
        loadAddressList(false, false);
    }

    @Override
    public final void initView(View view) {
        Toolbar toolbar = (Toolbar) getCachedView(2131364163);
        toolbar.setNavigationOnClickListener(this.backClickListener);
        headerContainer = (ViewGroup) getCachedView(2131363019);
        PagerViewHolder viewHolder1 = new PagerViewHolder(headerContainer);
        // The banner's view is added to the header here; ExchangeDataCallback fills it with images
        // later.
        goodsBanner = viewHolder1;
        // The banner and the content list get the page's window metrics and context holders.
        viewHolder1.listener = this.globalLayoutHolder;
        viewHolder1.host = this.keyListenerHolder;
        ViewGroup viewGroup = headerContainer;
        viewGroup.addView(viewHolder1.itemView);
        nameView = (TextView) getCachedView(2131364285);
        stockView = (TextView) getCachedView(2131364347);
        scoreView = (TextView) getCachedView(2131364215);
        goodsList = (RecyclerView) getCachedView(2131363701);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
        goodsList.setLayoutManager(layoutManager);
        adapter = new GoodContentAdapter();        //这里设置了两个dele
        adapter.setClickListener(this.globalLayoutHolder);
        adapter.setLongClickListener(this.keyListenerHolder);

        goodsList.setAdapter(adapter);
        //购买状态的容器
        buyGroup = (ViewGroup) getCachedView(2131362107);
        exchangeButton = (TextView) getCachedView(2131364232);
        //已兑换或售罄状态的容器
        exchangeGroup = (ViewGroup) getCachedView(2131362130);
        lotteryButton = (TextView) getCachedView(2131364316);
        //开抢前的容器，内部有倒计时
        lotteryGroup = (ViewGroup) getCachedView(2131362149);
        countdownView = (TimeBackCountView) getCachedView(2131364562);
        quotaView = (TextView) getCachedView(2131364360);
        // The callback is attached before the first updateView, so a countdown started by the
        // detail response reports to countdownCallback.
        countdownView.setCallback(countdownCallback);
        AppUtils.setViewSelected(lotteryGroup, false);
        updateView(goodDetail);
        // All three groups are hidden after the first updateView, so the buttons stay hidden until
        // a detail response calls updateView again.
        AppUtils.setViewVisibilityOrInvisible(exchangeGroup, false, false);
        AppUtils.setViewVisibilityOrInvisible(lotteryGroup, false, false);
        AppUtils.setViewVisibilityOrInvisible(buyGroup, false, false);
        AppUtils.setOnClickListenerClearTag(buyGroup, refreshListener);
        AppUtils.setOnClickListenerClearTag(exchangeGroup, refreshListener);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countdownCallback != null) {
            // Clearing the target cuts the link from the countdown handler to the destroyed page.
            countdownCallback.target = null;
        }
    }

    /**
     * 获取收货地址列表
     *
     * @param exchange 兑换的标识
     * @param force    是否强制刷新
     */
    public final void loadAddressList(boolean exchange, boolean force) {
        if (exchange) {
            // Only a true exchange sets the flag and a plain refresh never clears it, so a pending
            // exchange survives until the window opens.
            this.reloadPending = exchange;
        }
        // Example: if addresses are loaded and reloadPending is set, the window opens at once.
        // force then still sends a fresh request. Because showExchangeWindow cleared the flag,
        // that response does not open a second window.
        if (addressLoaded) {
            //数据加载就绪，直接弹出的兑换的窗口
            if (reloadPending) {
                showExchangeWindow(this.addressList);
            }
            if (!force) {
                return;
            }
        }
        //避免重复请求
        if(this.loading){
            // A repeat exchange while a request runs only shows the spinner and schedules the
            // delayed tip. The running request's callback opens the window because reloadPending
            // is already set.
            if(exchange){
                showLoading(R.drawable.v_refresh_gif,"正在加载中....");
                // After 3000 ms the tip shows a toast only if loading is still true.
                postToWorkerDelayed(new TooManyPeopleTip(this,0), 3000L);
            }
            return;
        }
        this.loading = true;
        if (exchange) {
            showLoading(R.drawable.v_refresh_gif,"正在加载中....");
            postToWorkerDelayed(new TooManyPeopleTip(this,1), 3000L);
        }

        ExchangeDataCallback callback = new ExchangeDataCallback(this, 1);
        // The request carries the stored user code, and the three fixed arguments of 1 are passed
        // as they are.
        String userId = SpAgents.getUserSettingsAgent().getUserCode();
        VivoNewApi settle = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<List<ReceiveAddressData>>> call = settle.address_getAddressListOfMine(
                userId,
                1,
                1,
                1);
        call.enqueue(callback);
        CommunityApi.bindToLifecycle(this, call);
    }

    public final void showExchangeWindow(List list) {
        // Cleared first, so a later address response does not open the window a second time.
        reloadPending = false;
        FragmentActivity activity = getActivity();
        PublishStateHandler publishStateHandler = new PublishStateHandler(this, 2);
        GoodsDetailFragment window = new GoodsDetailFragment();
        window.callback = publishStateHandler;
        // If the host is a BaseActivity2, an ActivityDestroyHandler for this window is registered
        // on the activity.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addLifecycleCallback(new ActivityDestroyHandler(20, window));
        }
        exchangeWindow = window;
        exchangeWindow.contextProvider = this.keyListenerHolder;
        exchangeWindow.goodDetail = goodDetail;
        exchangeWindow.refreshGoodDetail();
        // By Java precedence this reads as "detail present and no address needed" or "list empty".
        // In either case the window gets no address. Otherwise, even when goodDetail is null, the
        // first address in the list is preselected.
        if (goodDetail != null && !goodDetail.isNeedAddress() || com.bumptech.glide.d_2.isEmpty(list)) {
            exchangeWindow.address = null;
        } else {
            exchangeWindow.address = (ReceiveAddressData) list.get(0);
        }
        exchangeWindow.refreshAddress();
        // Shown through the child fragment manager under the tag "exchange_good".
        ClubUtils.showFragmentSafely(exchangeWindow, getChildFragmentManager(), "exchange_good");
    }
}
