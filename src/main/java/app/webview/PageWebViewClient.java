/*
 * Web client that keeps the app running after a render-process crash and hands every URL load to
 * the hosting fragment. Crashes go to the page's handleRenderProcessGone, and returning true tells
 * the WebView the app has dealt with the crash.
 */
package app.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

public final class PageWebViewClient extends LoggingWebViewClient {
   public final BaseWebFragment page;
   public final int kind;

  public  PageWebViewClient(BaseWebFragment page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @TargetApi(Build.VERSION_CODES.O)
   @Override
   public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
       // kind 0 is created by WebFragment, any other kind by BaseWebFragment2
       switch (kind) {
           case 0: {
               BaseWebFragment fragment = (WebFragment) page;
               fragment.handleRenderProcessGone(webView);
               return true;
           }
           default: {
               BaseWebFragment fragment = (BaseWebFragment2) page;
               fragment.handleRenderProcessGone(webView);
               return true;
           }
       }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView webView,String url) {
       BaseWebFragment host = this.host;
       if (host != null) {
           host.onLoadUrl(webView, url);
       }
       return true;
   }

}
