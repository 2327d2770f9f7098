/*
 * A web fragment shaped like HouseWebFragment but with its own layout, a back listener on the
 * toolbar only, and just the js_normal and js_login bridges. It routes its sourceUrl through
 * UrlActionHandler in mode 0 and onLoadUrl calls through UrlActionChecker in mode 0.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.ui.text.UiUtils2;
import app.web.bridge.WebBackBridge;
import app.web.bridge.WebLoginBridge;

public class ToolbarWebFragment extends WebFragment {

    @Override
    public final void onLoadUrl(WebView view, String url) {
        UiUtils2.openLink(getActivity(), url, new UrlActionChecker(this, view, 0));
    }

    @Override
    public final int getLayoutResId() {
        return 2131558615;
    }

    @Override
    public final void loadData() {
        String url = sourceUrl;
        WebView webView = this.webView;
        // Mode 0 syncs cookies only for action code 0. For codes it does not load in place, it
        // reopens this stored url and then finishes the activity.
        UiUtils2.openLink(getActivity(), url, new UrlActionHandler(this, webView, url, 0));
    }

    @Override
    public final void initView(View rootView) {
        attachWebView();
        ((Toolbar) getCachedView(2131364163)).setNavigationOnClickListener(backClickListener);
    }

    @Override
    public final Object parseExtraJson(String json) {
        return null;
    }

    @Override
    public final void configureWebView(WebView webView) {
        com.bumptech.glide.c_2.addJavascriptInterface(webView, new WebBackBridge(), "js_normal");
        com.bumptech.glide.c_2.addJavascriptInterface(webView, new WebLoginBridge(), "js_login");
    }
}
