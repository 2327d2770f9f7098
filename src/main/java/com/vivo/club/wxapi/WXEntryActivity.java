/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent to the IWXAPI,
 * and the SDK calls back onResp. On success, the pending ShareNewUtils$ShareInfo kept in the
 * static e_2.b is handled by share type. Web-page shares post an Event with code 60000 on the
 * event bus, while normal and active thread shares are reported to the server with a
 * ShareResultCallback. Every response clears that static field and finishes the activity.
 */
package com.vivo.club.wxapi;

import share.dialog.ShareType;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.api.ApiClient;
import app.share.ShareHandler;
import app.share.ShareResultCallback;

import com.bumptech.glide.e_2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import app.core.events.CollectionUtils;
import app.core.events.Event;
import community.api.CommunityApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 微信分享回调
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Assigned in onCreate, which Android runs before onNewIntent, so handleIntent there never
     * sees it null.
     */
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //微信appid
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        new ShareHandler();
        new WeakReference<>(this);
        // Exceptions from handleIntent are printed and not rethrown; onResp then does not run.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onReq(BaseReq baseReq) {

    }

    //微信平台分享回调
    @Override
    public final void onResp(BaseResp baseResp) {
        //分享成功
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            //请求完整 首先判断 消息是否为空
            ShareNewUtils$ShareInfo s = e_2.b;
            if (s != null)  shareResultCallback(s);
        }
        // Cleared for every outcome, so a later response cannot report this share again.
        e_2.b = null;
        finish();
    }

    /**
     * 分享回调，分享计算成功后所做的操作
     */
    private void shareResultCallback(ShareNewUtils$ShareInfo shareInfo) {
        e_2.b = null;
        if (shareInfo.shareType == ShareType.SHARE_WEB_PAGE) {//网页分享
            EventBus eventBus = CollectionUtils.getEventBus();
            // The share info travels as the payload; subscribers on the bus decide what code 60000
            // triggers.
            Event event = new Event(60000, null);
            event.payload = shareInfo;
            eventBus.post(event);
        } else if (shareInfo.shareType == ShareType.SHARE_THTREAD_NORMAL) {//普通帖子
            // Thread share types need sourceThreadInfo set, since its type is sent with the
            // report.
            CommunityApi.reportShareThread(this, shareInfo.sourceThreadInfo.type, new ShareResultCallback(shareInfo,
                    0));
        } else if (shareInfo.shareType == ShareType.SHARE_THTREAD_ACTIVE) {//活动帖子
            VivoNewApi apiStores = ApiClient.createService(VivoNewApi.class);
            HashMap<String, String> params = new HashMap<>();
            Call<BaseResult<Object>> call = apiStores.app_report_shareActive(shareInfo.sourceThreadInfo.type);
            call.enqueue(new ShareResultCallback(shareInfo, 1));
            CommunityApi.enqueueCall(this, call);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent instead of the
        // launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
}
