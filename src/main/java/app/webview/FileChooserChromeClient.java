package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserChromeClient extends WebChromeClient {
   public final BaseWebFragment page;
   public final int kind;

   public FileChooserChromeClient(BaseWebFragment page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public boolean onShowFileChooser(WebView webView, ValueCallback more, WebChromeClient.FileChooserParams fileChooserParams) {
      // kind 0 is created by WebFragment, any other kind by BaseWebFragment2
      switch (kind) {
         case 0: {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // The cast throws ClassCastException if a kind 0 client is given a page that is not a
            // WebFragment.
            BaseWebFragment fragment = (WebFragment) page;
            if (acceptTypes != null && acceptTypes.length > 0 && "image/*".equals(acceptTypes[0])) {
               fragment.fileChooserCallback = more;
               fragment.requestMediaPermission(true);

            } else {
               fragment.requestStoragePermission(true);
            }

            return true;
         }
         default: {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            BaseWebFragment fragment = (BaseWebFragment2) page;
            if (acceptTypes != null && acceptTypes.length > 0 && "image/*".equals(acceptTypes[0])) {
               fragment.fileChooserCallback = more;
               fragment.requestMediaPermission(true);

            } else {
               fragment.requestStoragePermission(true);
            }

            return true;
         }
      }
   }

}
