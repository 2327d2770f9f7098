/*
 * Shows one of four legal or privacy pages in a WebView, picked by the int extra "web_type" from 1
 * to 4. initView sets the matching title, reads the page address from a string resource and adds
 * app query parameters when the user holds a local token. It then configures the WebView and loads
 * the result, with navigation passed to a UrlOverrideClient bound to this activity.
 */
package com.vivo.club.webPage;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebSettings;

import com.vivo.account.AccountHelper;
import com.vivo.base_lib.activitys.BaseActivity;
import com.vivo.club.R;
import com.vivo.club.databinding.ActivityWebPageMainLayoutBinding;

import navigation.ActivityNavigator;

import webpage.UrlOverrideClient;

public final class WebPageMainActivity extends BaseActivity<WebPageViewModel, ActivityWebPageMainLayoutBinding> {

    /**
     * Set in initView only for web types 1 to 4; any other type leaves the initial value, and that
     * value is loaded as is.
     */
    public String webUrl = "";

    public static final int DEFAULT_WEB_TYPE = 0;

    /**
     * Appends header=0, source=app and isdarkMode=false, in that order, only when AccountHelper
     * reports a local token; with no token the input comes back unchanged. The dark mode value
     * comes from Boolean.FALSE, so it is always the text false.
     */
    public static String buildPageUrl(String str) {
        if (AccountHelper.getLocalToken() != null) {
            str = ActivityNavigator.appendQueryParameter(str, "header", "0");
            Intrinsics.checkNotNullExpressionValue(str, "appendQueryParameter(...)");
            str = ActivityNavigator.appendQueryParameter(str, "source", "app");
            Intrinsics.checkNotNullExpressionValue(str, "appendQueryParameter(...)");
            String bool = Boolean.FALSE.toString();
            str = ActivityNavigator.appendQueryParameter(str, "isdarkMode", bool);
            Intrinsics.checkNotNullExpressionValue(str, "appendQueryParameter(...)");
        }
        return str;
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initView() {
        String string;
        // A missing extra falls back to 0, which matches no branch, so no title is shown and
        // webUrl is not reassigned.
        int intExtra = getIntent().getIntExtra("web_type", DEFAULT_WEB_TYPE);
        // The nested checks act as a switch: 1 is the user agreement, 2 the community privacy
        // agreement, 3 the personal information collection list and 4 the third-party personal
        // information sharing list. Each branch shows its title, calls truefitsSystemWindows and
        // builds the URL the same way.
        if (intExtra != 1) {
            if (intExtra != 2) {
                if (intExtra != 3) {
                    if (intExtra == 4) {
                        showTitleView("《个人信息第三方共享清单》");
                        truefitsSystemWindows();
                        string = getResources().getString(R.string.club_setting_personal_share_list);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        this.webUrl = buildPageUrl(string);
                    }
                } else {
                    showTitleView("《个人信息收集清单》");
                    truefitsSystemWindows();
                    string = getResources().getString(R.string.club_setting_personal_collection_list);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    this.webUrl = buildPageUrl(string);
                }
            } else {
                showTitleView("《vivo社区隐私协议》");
                truefitsSystemWindows();
                string = getResources().getString(R.string.club_setting_personal_official_link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.webUrl = buildPageUrl(string);
            }
        } else {
            showTitleView("《vivo社区用户协议》");
            truefitsSystemWindows();
            string = getResources().getString(R.string.club_setting_personal_user_link);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.webUrl = buildPageUrl(string);
        }
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.getSettings().setSupportZoom(false);
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.setHorizontalScrollBarEnabled(false);
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        // JavaScript is allowed to run and to open windows, and both are set before the page
        // loads.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.getSettings().setJavaScriptEnabled(true);
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the page is loaded from the network rather than
        // from the cache.
        settings.setCacheMode(2);
        // DOM storage and database storage are turned on; file access and password saving are
        // turned off.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        settings.setUseWideViewPort(true);
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.setHorizontalScrollBarEnabled(false);
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.setVerticalScrollBarEnabled(false);
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.setWebViewClient(new UrlOverrideClient(this));
        ((ActivityWebPageMainLayoutBinding) getDataBinding()).webView.loadUrl(this.webUrl);
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initData() {
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final int initLayoutId() {
        return R.layout.activity_web_page_main_layout;
    }

    @Override // com.vivo.base_lib.activitys.BaseActivity
    public final void initListener() {
    }
}
