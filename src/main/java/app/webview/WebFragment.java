/*
 * Abstract WebView fragment that fixes its clients to the kind 0 FileChooserChromeClient and
 * PageWebViewClient, and uses a PageEventHandler with value 16 as its event receiver.
 */
package app.webview;

import androidx.annotation.NonNull;

import app.core.events.EventListener;
import splash.PageEventHandler;

public  abstract  class WebFragment extends BaseWebFragment {


   @NonNull
   @Override
   public final FileChooserChromeClient createChromeClient() {
      return new FileChooserChromeClient(this, 0);
   }

   @Override
   public final LoggingWebViewClient createWebViewClient() {
      return new PageWebViewClient(this, 0);
   }

   @Override
   public final EventListener createEventReceiver() {
      return new PageEventHandler(this, 16);
   }

}
