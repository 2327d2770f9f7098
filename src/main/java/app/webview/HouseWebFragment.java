/*
 * A web fragment that opens its sourceUrl through UiUtils2.openLink and handles the outcome with
 * UrlActionHandler in mode 2. Calls to onLoadUrl go through UrlActionChecker in mode 1 instead.
 * Back navigation is bound to both the toolbar and a second view, and three JavaScript bridges are
 * added to the WebView.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.house.HouseBridge;
import app.ui.text.UiUtils2;
import com.vivo.iqoo_corel.utils.AppUtils;
import app.web.bridge.WebBackBridge;
import app.web.bridge.WebLoginBridge;

public class HouseWebFragment extends WebFragment {

    @Override
    public final void onLoadUrl(WebView view, String url) {
        UiUtils2.openLink(getActivity(), url, new UrlActionChecker(this, view, 1));
    }

    @Override
    public final int getLayoutResId() {
        return 2131558616;
    }

    @Override
    public final void loadData() {
        String url = sourceUrl;
        WebView webView = this.webView;
        // The url comes from sourceUrl and is kept in the handler. For action codes that the
        // handler does not load in place, it reopens this stored address rather than the one it
        // received.
        UiUtils2.openLink(getActivity(), url, new UrlActionHandler(this, webView, url, 2));
    }

    @Override
    public final void initView(View rootView) {
        attachWebView();
        ((Toolbar) getCachedView(2131364163)).setNavigationOnClickListener(backClickListener);
        // Both the toolbar navigation and this view share backClickListener.
        AppUtils.setOnClickListenerClearTag(getCachedView(2131362906), backClickListener);
    }

    @Override
    public final Object parseExtraJson(String json) {
        return null;
    }

    @Override
    public final void configureWebView(WebView webView) {
        com.bumptech.glide.c_2.addJavascriptInterface(webView, new WebBackBridge(), "js_normal");
        com.bumptech.glide.c_2.addJavascriptInterface(webView, new WebLoginBridge(), "js_login");
        com.bumptech.glide.c_2.addJavascriptInterface(webView, new HouseBridge(), "js_house");
    }
}
