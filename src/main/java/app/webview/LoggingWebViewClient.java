/*
 * A WebViewClient base in which every override calls AppUtils.logCurrentStack first and then
 * returns whatever the platform default gives, so no result changes. This covers the page
 * callbacks as well as clone, equals, hashCode, finalize and toString. All overrides are final, so
 * a subclass can only handle callbacks not listed here. Page start, page finish, URL overriding
 * and request interception all keep stock WebView behavior. The public host field ties a client to
 * its BaseWebFragment and is not read in this class.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vivo.iqoo_corel.utils.AppUtils;

public abstract class LoggingWebViewClient extends WebViewClient {

    public BaseWebFragment host;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        AppUtils.logCurrentStack();
        return super.clone();
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        AppUtils.logCurrentStack();
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final boolean equals(Object other) {
        AppUtils.logCurrentStack();
        // Identity equality and hashing are kept, but the extra call runs on every lookup while a
        // client sits in a hash-based collection.
        return super.equals(other);
    }

    @Override
    public final void finalize() throws Throwable {
        AppUtils.logCurrentStack();
        // This runs on the finalizer thread, not the UI thread, when the client is garbage
        // collected.
        super.finalize();
    }

    @Override
    public final int hashCode() {
        AppUtils.logCurrentStack();
        return super.hashCode();
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        AppUtils.logCurrentStack();
        // The platform default sends dontResend, so a page reached by POST is not submitted again.
        super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        AppUtils.logCurrentStack();
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        AppUtils.logCurrentStack();
        super.onPageCommitVisible(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        AppUtils.logCurrentStack();
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppUtils.logCurrentStack();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        AppUtils.logCurrentStack();
        // The platform default cancels the request, so pages asking for a client certificate
        // continue without one.
        super.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
        AppUtils.logCurrentStack();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
            String realm) {
        AppUtils.logCurrentStack();
        // The platform default cancels the authentication, so pages behind HTTP auth do not load.
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
        AppUtils.logCurrentStack();
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        AppUtils.logCurrentStack();
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AppUtils.logCurrentStack();
        // The platform default cancels the load on any SSL error, and nothing here proceeds past
        // it.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
            SafeBrowsingResponse callback) {
        AppUtils.logCurrentStack();
        // The platform default shows the safe-browsing interstitial to the user.
        super.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        AppUtils.logCurrentStack();
        super.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        AppUtils.logCurrentStack();
        // The platform default sends cancelMsg, which stops the redirect chain.
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        AppUtils.logCurrentStack();
        super.onUnhandledKeyEvent(view, event);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        AppUtils.logCurrentStack();
        // The default returns null, so each resource is fetched by the WebView as usual. The
        // platform forwards this overload to the url overload, which logs a second time.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        AppUtils.logCurrentStack();
        // Returning the default false lets the WebView handle every key event itself.
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        AppUtils.logCurrentStack();
        // The default returns false, so the WebView performs every navigation itself.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final String toString() {
        AppUtils.logCurrentStack();
        return super.toString();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        AppUtils.logCurrentStack();
        // The platform default forwards main-frame errors to the older url-based overload, which
        // also logs, so such an error is logged twice.
        super.onReceivedError(view, request, error);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        AppUtils.logCurrentStack();
        return super.shouldInterceptRequest(view, url);
    }
}
