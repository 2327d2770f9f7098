/*
 * A web fragment with no JavaScript bridges. Its sourceUrl is opened through UrlActionHandler in
 * mode 1, which maps codes through ActionCodeMap. Calls to onLoadUrl go through UrlLoadHandler,
 * which loads mapped actions in the same WebView.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import app.ui.text.UiUtils2;
import com.vivo.iqoo_corel.utils.AppUtils;

public class SimpleWebFragment extends BaseWebFragment2 {

    @Override
    public final void onLoadUrl(WebView view, String url) {
        UiUtils2.openLink(getActivity(), url, new UrlLoadHandler(view));
    }

    @Override
    public final void loadData() {
        String url = sourceUrl;
        WebView webView = this.webView;
        UiUtils2.openLink(getActivity(), url, new UrlActionHandler(this, webView, url, 1));
    }

    @Override
    public final void initView(View rootView) {
        attachWebView();
        AppUtils.showStatusBar(getCachedView(2131362656));
    }

    @Override
    public final Object parseExtraJson(String json) {
        return null;
    }

    @Override
    public final void configureWebView(WebView webView) {

    }
}
