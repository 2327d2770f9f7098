/*
 * Routes each event delivered to this EventListener to one of twenty behaviours, chosen by the
 * kind number passed to the constructor: kinds 0 to 18 have their own branch and any other kind
 * uses the default. The stored target is cast to the type that the kind names, so kind and target
 * must be created as a matching pair or the cast throws ClassCastException. Each branch tests the
 * event's what code, and sometimes its payload, then calls that screen's reload, login check,
 * address or WebView method. Most message and notification screens react only to code 65284, while
 * the app object, goods detail and web fragments react to several codes.
 */
package splash;

import app.core.events.EventListener;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import address.AddressListFragment;
import app.api.ApiClient;
import app.club.util.ClubUtils;
import community.api.CommunityApi;
import app.core.events.Event;
import goods2.GoodsDetailFragment;
import app.adapter.GoodDetailFragment;
import app.message.BaseReplyFragment;
import app.message.LikesFragment;
import app.message.PrivateMessageFragment;
import app.message.PrivateMessageFragment2;
import app.message.RepliedRelatedFragment;
import app.message.ResponseCallback;
import app.message.ResultCallback;
import app.message.ThreadNotifyFragment;
import app.message.UserInfoCallback;
import app.mine.LoginStatusEvent;
import photography.CompositionDetailFragment;
import share.dialog.DialogWrapper;
import app.task.TaskRunner;
import app.thread.ThreadDetailFragment;
import app.viewutils.ViewUtils;
import app.webview.BaseWebFragment2;
import app.webview.ThreadTaskRunnable;
import app.webview.WebFragment;

import android.content.ComponentCallbacks;
import android.webkit.WebView;

import com.vivo.account.AccountHelper;
import com.vivo.club.VivoApp;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.pages.message_notify.MessageActivity;
import com.vivo.dramevia.pages.message_notify.MessageNotifyPraiseActivity;
import com.vivo.dramevia.pages.message_notify.MessageNotifyReplyAtTabActivity;
import com.vivo.dramevia.pages.message_notify.MessageNotifyReplyOrAtActivity;
import com.vivo.dramevia.pages.message_notify.MessageNotifySystemActivity;
import com.vivo.dramevia.pages.settings.address.MyReceiveAddressActivity;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;
import com.vivo.pre_pages.widget.ThreadActionControllerView;
import com.vivo.pre_pages.widget.share.ShareNewUtils$ShareInfo;

import retrofit2.Call;

public final class PageEventHandler implements EventListener {
    /**
     * Selects the switch branch in onEvent and so the type the target is cast to; any value
     * outside 0 to 18, negatives included, falls to the ThreadDetailsActivity branch.
     */
    public final int kind;
    /**
     * Held as ComponentCallbacks, a type shared by the app object, activities and fragments, and
     * cast to the concrete type for the kind on each event.
     */
    public final ComponentCallbacks target;

    /**
     * No check ties the kind to the target's real type; a mismatch surfaces only when an event
     * reaches the branch that casts.
     */
    public PageEventHandler(ComponentCallbacks componentCallbacks, int i) {
        this.kind = i;
        this.target = componentCallbacks;
    }

    @Override // app.core.events.EventListener
    public final void onEvent(Event event) {
        int i = this.kind;
        ComponentCallbacks componentCallbacks = this.target;
        switch (i) {
            case 0:
                // Only kind 0 fails fast with a null-parameter exception on a null event; the
                // other branches would instead throw NullPointerException when reading what.
                Intrinsics.checkNotNullParameter(event, "event");
                ViewUtils.logLong("bindPushRegId");
                // The cast runs before the code test, so a wrong target type throws for every
                // event, not just for the three handled codes.
                VivoApp vivoApp = (VivoApp) componentCallbacks;
                int i4 = event.what;
                // Codes 65284, 65281 and 65282 each open the club home and then post a
                // LoginStatusEvent with status 0, 1 or 2 respectively; any other code does nothing
                // beyond the log call.
                if (i4 != 65284) {
                    if (i4 != 65281) {
                        if (i4 == 65282) {
                            ClubUtils.openClubHome();
                            EventBus.getDefault().post(new LoginStatusEvent(2));
                        }
                    } else {
                        // Only code 65281 also re-requests the user info, with true as the first
                        // argument, and drops the result through the no-op callback.
                        UserInfoManager.getInstance().requestUserInfo(true, new EmptyUserCallback());
                        int state = VivoApp.flag;
                        vivoApp.getClass();
                        // Home is opened before the status event is posted, so LoginStatusEvent
                        // subscribers run after the navigation call has been made.
                        ClubUtils.openClubHome();
                        EventBus.getDefault().post(new LoginStatusEvent(1));
                    }
                } else {
                    int state = VivoApp.flag;
                    vivoApp.getClass();
                    ClubUtils.openClubHome();
                    EventBus.getDefault().post(new LoginStatusEvent(0));
                }
                break;
            case 1:
                // Kind 1 reloads the composition detail only on code 65281; the cast sits inside
                // the test, so other codes never touch the target.
                if (event.what == 65281) {
                    ((CompositionDetailFragment) componentCallbacks).loadDetail();
                    break;
                }
                break;
            case 2:
                int i5 = event.what;
                // Cast before any code test, so a mismatched target throws even for codes this
                // kind ignores.
                GoodDetailFragment goodDetailFragment = (GoodDetailFragment) componentCallbacks;
                if (i5 == 10005) {
                    // The payload must be a ReceiveAddressData or null; null is ignored, and so is
                    // any address while exchangeWindow is null.
                    ReceiveAddressData receiveAddressData = (ReceiveAddressData) event.payload;
                    if (receiveAddressData != null) {
                        GoodsDetailFragment goodsDetailFragment = goodDetailFragment.exchangeWindow;
                        if (goodsDetailFragment != null) {
                            // The address is stored on the window before refreshAddress, so the
                            // refresh reads the new value.
                            goodsDetailFragment.address = receiveAddressData;
                            goodsDetailFragment.refreshAddress();
                        }
                    }
                } else if (i5 != 10004) {
                    // Codes 100020 and 10004 take the same path, loadAddressList(false, true).
                    if (i5 == 100020) {
                        goodDetailFragment.loadAddressList(false, true);
                        break;
                    } else if (i5 == 70000 && !goodDetailFragment.requireActivity().isDestroyed() && !goodDetailFragment.requireActivity().isFinishing()) {
                        goodDetailFragment.requireActivity().finish();
                        break;
                    }
                } else {
                    goodDetailFragment.loadAddressList(false, true);
                    break;
                }
                break;
            // Kinds 3, 5, 7, 9, 11, 14 and the default branch share one pattern: on code 65284 the
            // activity rebuilds its content fragment, and every other code is ignored.
            case 3:
                if (event.what == 65284) {
                    ((MessageActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
            case 4:
                if (event.what == 65284) {
                    PrivateMessageFragment2 privateMessageFragment2 = (PrivateMessageFragment2) componentCallbacks;
                    privateMessageFragment2.getClass();
                    // Kinds 4, 6, 8, 10, 12 and 13 load only when ensureLogin(true, callback)
                    // returns true, each passing a ResultCallback with its own index 0 to 5; on
                    // false, kinds 4, 6 and 12 do nothing, while 8, 10 and 13 call
                    // resetRefreshState.
                    if (privateMessageFragment2.ensureLogin(true, new ResultCallback(privateMessageFragment2, 0))) {
                        privateMessageFragment2.loadList(true);
                        break;
                    }
                }
                break;
            case 5:
                if (event.what == 65284) {
                    ((MessageNotifyPraiseActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
            case 6:
                if (event.what == 65284) {
                    LikesFragment likesFragment = (LikesFragment) componentCallbacks;
                    likesFragment.getClass();
                    if (likesFragment.ensureLogin(true, new ResultCallback(likesFragment, 1))) {
                        likesFragment.loadList(true);
                        break;
                    }
                }
                break;
            case 7:
                if (event.what == 65284) {
                    ((MessageNotifyReplyAtTabActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
            case 8:
                if (event.what == 65284) {
                    BaseReplyFragment baseReplyFragment = (BaseReplyFragment) componentCallbacks;
                    baseReplyFragment.getClass();
                    // A failed login check resets the refresh state here instead of loading data.
                    if (!baseReplyFragment.ensureLogin(true, new ResultCallback(baseReplyFragment, 2))) {
                        baseReplyFragment.resetRefreshState();
                        break;
                    } else {
                        baseReplyFragment.loadData(true);
                        break;
                    }
                }
                break;
            case 9:
                if (event.what == 65284) {
                    ((MessageNotifyReplyOrAtActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
            case 10:
                if (event.what == 65284) {
                    RepliedRelatedFragment repliedRelatedFragment = (RepliedRelatedFragment) componentCallbacks;
                    repliedRelatedFragment.getClass();
                    if (!repliedRelatedFragment.ensureLogin(true, new ResultCallback(repliedRelatedFragment, 3))) {
                        repliedRelatedFragment.resetRefreshState();
                        break;
                    } else {
                        repliedRelatedFragment.loadData(true);
                        break;
                    }
                }
                break;
            case 11:
                if (event.what == 65284) {
                    ((MessageNotifySystemActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
            case 12:
                if (event.what == 65284) {
                    ThreadNotifyFragment threadNotifyFragment = (ThreadNotifyFragment) componentCallbacks;
                    threadNotifyFragment.getClass();
                    if (threadNotifyFragment.ensureLogin(true, new ResultCallback(threadNotifyFragment, 4))) {
                        threadNotifyFragment.loadPage(true);
                        break;
                    }
                }
                break;
            case 13:
                if (event.what == 65284) {
                    PrivateMessageFragment privateMessageFragment = (PrivateMessageFragment) componentCallbacks;
                    privateMessageFragment.getClass();
                    if (!privateMessageFragment.ensureLogin(true, new ResultCallback(privateMessageFragment, 5))) {
                        privateMessageFragment.resetRefreshState();
                        break;
                    } else {
                        // After the message list, kind 13 also fetches the details for userCode
                        // through a new VivoNewApi service, with the response going to
                        // ResponseCallback index 1.
                        privateMessageFragment.fetchMessageList(true);
                        String str = privateMessageFragment.userCode;
                        ResponseCallback responseCallback = new ResponseCallback(privateMessageFragment, 1);
                        Call<BaseResult<UserOfMine>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class)).UserDetails(str);
                        call.enqueue(responseCallback);
                        // The same call object is also handed to CommunityApi.enqueueCall together
                        // with the fragment.
                        CommunityApi.enqueueCall(privateMessageFragment, call);
                        // Finally the current user's info is requested again, with the result
                        // going to a UserInfoCallback for this fragment.
                        UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(privateMessageFragment));
                        break;
                    }
                }
                break;
            case 14:
                if (event.what == 65284) {
                    ((MyReceiveAddressActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
            case 15:
                // Kind 15 reloads addresses on code 10004, the same code kind 2 uses to reload its
                // address list.
                if (event.what == 10004) {
                    ((AddressListFragment) componentCallbacks).loadAddresses(true);
                    break;
                }
                break;
            case 16:
                // Kinds 16 and 17 share one shape for two WebView fragment types and differ only
                // in the runnable class posted for code 40011.
                WebFragment webFragment = (WebFragment) componentCallbacks;
                webFragment.getClass();
                int i6 = event.what;
                if (i6 == 40011) {
                    Object obj = event.payload;
                    // The payload is cast to Long and may be null; it is wrapped with the fragment
                    // in a TaskRunner with index 29 and posted through the fragment's handler
                    // rather than run inline.
                    webFragment.postToHandler(new TaskRunner(29, webFragment, (Long) obj));
                } else if (i6 == 65281) {
                    // Code 65281 reloads the page in place through onLoadUrl, but only when a
                    // WebView exists and its current URL passes isVivoAppHost; any other page is
                    // left as it is.
                    WebView webView = webFragment.webView;
                    if (webView != null) {
                        String url = webView.getUrl();
                        if (WhiteLinkUtil.isVivoAppHost(url)) {
                            webFragment.onLoadUrl(webView, url);
                            break;
                        }
                    }
                } else if (i6 == 65282) {
                    // Code 65282 rebuilds the WebView instead, release first and then attach,
                    // under the same host check.
                    WebView webView2 = webFragment.webView;
                    if (webView2 != null && WhiteLinkUtil.isVivoAppHost(webView2.getUrl())) {
                        // reloading is set after the old WebView is released and before
                        // attachWebView runs, so the attach step sees the flag.
                        webFragment.releaseWebView();
                        webFragment.reloading = true;
                        webFragment.attachWebView();
                    }
                }
                break;
            case 17:
                BaseWebFragment2 baseWebFragment2 = (BaseWebFragment2) componentCallbacks;
                baseWebFragment2.getClass();
                int i7 = event.what;
                if (i7 == 40011) {
                    Object obj2 = event.payload;
                    // Matches kind 16's 40011 path, but wraps the payload in ThreadTaskRunnable
                    // with index 0.
                    baseWebFragment2.postToHandler(new ThreadTaskRunnable(0, baseWebFragment2, (Long) obj2));
                } else if (i7 == 65281) {
                    WebView webView3 = baseWebFragment2.webView;
                    if (webView3 != null) {
                        String url2 = webView3.getUrl();
                        if (WhiteLinkUtil.isVivoAppHost(url2)) {
                            baseWebFragment2.onLoadUrl(webView3, url2);
                            break;
                        }
                    }
                } else if (i7 == 65282) {
                    WebView webView4 = baseWebFragment2.webView;
                    if (webView4 != null && WhiteLinkUtil.isVivoAppHost(webView4.getUrl())) {
                        baseWebFragment2.releaseWebView();
                        // Same release, flag, attach order as in kind 16.
                        baseWebFragment2.reloading = true;
                        baseWebFragment2.attachWebView();
                        break;
                    }
                }
                break;
            case 18:
                if (event.what == 60001) {
                    // Only a DialogWrapper carries the share info this branch needs; any other
                    // event with code 60001 returns at once, which has the same effect as break
                    // because nothing follows the switch.
                    if (event instanceof DialogWrapper) {
                        ShareNewUtils$ShareInfo shareInfo = (ShareNewUtils$ShareInfo) ((DialogWrapper) event).payload;
                        if (shareInfo != null) {
                            ThreadDetailFragment threadDetailFragment = (ThreadDetailFragment) componentCallbacks;
                            Object detailInfo = threadDetailFragment.getDetailsInfo();
                            // The count changes only when detail info is loaded and the share
                            // info's sourceThreadInfo.type equals its id; for example shareCount 4
                            // becomes 5, and 5 is passed to the action controller view.
                            if (detailInfo != null && shareInfo.sourceThreadInfo.type == ((ThreadDetailsInfo) detailInfo).id) {
                                ((ThreadDetailsInfo) detailInfo).shareCount++;
                                ThreadActionControllerView threadActionControllerView = threadDetailFragment.actionControllerView;
                                if (threadActionControllerView != null) {
                                    threadActionControllerView.updateLikeCount(((ThreadDetailsInfo) detailInfo).shareCount);
                                    break;
                                }
                            }
                        }
                    } else {
                        return;
                    }
                }
                break;
            default:
                // Any kind not listed above lands here and assumes a ThreadDetailsActivity target.
                if (event.what == 65284) {
                    ((ThreadDetailsActivity) componentCallbacks).loadContentFragment();
                    break;
                }
                break;
        }
    }
}
