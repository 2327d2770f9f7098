/*
 * Keeps link navigation inside the WebView. Each URL the page tries to open is passed through
 * WebPageMainActivity.buildPageUrl and loaded in the same view. Returning true stops the default
 * handling.
 */
package webpage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vivo.club.webPage.WebPageMainActivity;

public final class UrlOverrideClient extends WebViewClient {
    public final WebPageMainActivity activity;

    public UrlOverrideClient(WebPageMainActivity webPageMainActivity) {
        this.activity = webPageMainActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int defaultType = WebPageMainActivity.DEFAULT_WEB_TYPE;
        webView.loadUrl(WebPageMainActivity.buildPageUrl(url));
        return true;
    }
}
