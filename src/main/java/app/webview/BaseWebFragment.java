/*
 * Abstract fragment that builds, hosts and tears down one WebView and routes its file-chooser,
 * download and permission flows. initView calls attachWebView, which creates the view with a fresh
 * web client and chrome client from the subclass factories and adds it to the layout container.
 * releaseWebView undoes this, both on destroy and after a render crash. Downloads and file picks
 * share state through downloadInfo and fileChooserCallback: a listener or the chrome client stores
 * the request, one of three permission agents asks for access, and the result comes back through
 * setFileChooserResult or a download enqueue.
 */
package app.webview;

import app.media.TypedHolder;
import app.page.BaseLoadingFragment;
import permissions.PermissionType;
import app.ui.text.CommonUtils;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.pre_pages.R;
import html.token.ParseError;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;

public abstract class BaseWebFragment extends BaseLoadingFragment<Void> {

   /**
    * Names of JavaScript objects added to the web view; releaseWebView reads each element as a
    * String and removes it from the current view.
    */
   public final ArrayList jsInterfaces = new ArrayList();

    public WebView webView;

    public LoggingWebViewClient webViewClient;
   public FileChooserChromeClient chromeClient;
   public String sourceUrl;
    /**
     * Pending callback from the page's file chooser; the chrome client sets it for image requests
     * and setFileChooserResult clears it after its first delivery.
     */
    public ValueCallback fileChooserCallback;


    /**
     * Set on the first render-process crash so handleRenderProcessGone rebuilds the view at most
     * once; nothing in this class clears it.
     */
    public boolean reloading;


    /**
     * Agent kinds 0, 1 and 2 map to request codes 12002 (image picker), 12007 (any-file chooser)
     * and 12001 (download) in DownloadPermissionCallback.
     */
    public final PermissionUtil.PermissionCallbackAgent mediaPermissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new DownloadPermissionCallback(this, 0));
    public final PermissionUtil.PermissionCallbackAgent storagePermissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new DownloadPermissionCallback(this, 1));
    public final PermissionUtil.PermissionCallbackAgent downloadPermissionAgent = new PermissionUtil.PermissionCallbackAgent().setCallback(new DownloadPermissionCallback(this, 2));



    public abstract void onLoadUrl(WebView webView, String url);

   @Override public final boolean allowsBack() {
      return false;
   }


    public abstract void configureWebView(WebView webView);


    public WebView createWebView() {
        WebView webView = new WebView(this.getContext());
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setDrawingCacheEnabled(true);
        d_2.initWebViewSettings(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are loaded from the network instead of the
        // cache.
        webSettings.setCacheMode(2);
        webSettings.setDatabaseEnabled(true);
         // Clients are created anew for every web view, so after a rebuild these fields point at
         // the new view's clients; host must be set for the client to forward URL loads to this
         // fragment.
         webViewClient = this.createWebViewClient();
        webViewClient.host=this;
         chromeClient = this.createChromeClient();
        webView.setDownloadListener(new DownloadStartListener( this));
        webView.setWebViewClient(this.webViewClient);
        webView.setWebChromeClient(this.chromeClient);
        // Runs last so subclass settings override the defaults set above.
        this.configureWebView(webView);
        return webView;
   }

    public abstract FileChooserChromeClient createChromeClient() ;

    public abstract LoggingWebViewClient createWebViewClient() ;


    /**
     * Last download request stored by DownloadStartListener; DownloadPermissionCallback reads col
     * as the URL and msg as the MIME type.
     */
    public ParseError downloadInfo;

    /**
     * Gives the WebView at most one result per pending chooser: null reports a cancel, otherwise a
     * one-element array; clearing the field turns later calls into no-ops until a new callback is
     * stored.
     */
    public final void setFileChooserResult(Uri uri) {
      if (this.fileChooserCallback != null) {
         if (uri == null) {
            this.fileChooserCallback.onReceiveValue(null);
         } else {
            this.fileChooserCallback.onReceiveValue(new Uri[]{uri});
         }

          this.fileChooserCallback = null;
      }

   }

   /**
    * showRationale is passed to PermissionUtil; the outcome arrives at the callback of
    * storagePermissionAgent, which is kind 1.
    */
   public final void requestStoragePermission(boolean showRationale) {
      PermissionType permission = PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE");
      PermissionUtil.checkSelfPermission(this.getActivity(), showRationale, this.storagePermissionAgent, permission);
   }

   public final void requestMediaPermission(boolean showRationale) {
      PermissionType permission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
      PermissionUtil.checkSelfPermission(this.getActivity(), showRationale, this.mediaPermissionAgent, permission);
   }

   // only the first crash of the render process rebuilds the web view; later ones just release it
   public final void handleRenderProcessGone(WebView webView) {
      if (this.reloading) {
         // A crash reported for a view that is no longer current is ignored.
         if (this.webView == webView) {
             this.releaseWebView();
         }
      } else {
          this.reloading = true;
         if (this.webView == webView) {
             // The URL must be read before releaseWebView destroys the view and clears
             // this.webView; attachWebView then puts a new view in that field for the reload.
             String url = webView.getUrl();
          this.releaseWebView();
             this.attachWebView();
             this.webView.loadUrl(url);
         }
      }

   }


   /**
    * Retries permissions for a pending task: 12002 asks for media again, 12007 for storage and
    * media, and 12001 for nothing extra. All three then check write-storage access through the
    * download agent, and any other code stops here.
    */
   @Override public final void handlePermissionTask(PermissionUtil.PermissionTask task) {
      int requestCode = task.requestCode;
      switch (requestCode) {
         case 12001:
            break;
         case 12002:
            this.requestMediaPermission(false);
            break;
         case 12007:
            this.requestStoragePermission(false);
            this.requestMediaPermission(false);
            break;
         default:
            return;
      }

      PermissionType privileges = PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE;
      PermissionUtil.checkSelfPermission(this.getActivity(), false, this.downloadPermissionAgent, privileges);
   }

    @Override
    public final void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // The page URL comes from the "source_url" argument key.
        sourceUrl = c_2.getBundleString(bundle,"source_url");

    }

    @Override
    public int getLayoutResId() {
        return 2131558617;
    }

    @Override
    public void initView(View rootView) {
        this.attachWebView();
    }

    public final void attachWebView() {
        // The container must exist in the layout from getLayoutResId; the view is added with
        // MATCH_PARENT (-1) for both width and height.
        ViewGroup contentView = (ViewGroup) this.getCachedView(R.id.dramevia_common_webview_content);
        webView = this.createWebView();
          contentView.addView(this.webView, -1, -1);

    }

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 11002 and 11006 are the image-picker and file-chooser requests started by
        // DownloadPermissionCallback; unmatched codes go to the superclass.
        switch (requestCode) {
            case 11002:
                Uri uri = null;
                // Any non-OK result, such as a cancel, resolves the pending chooser with null.
                if (resultCode != Activity.RESULT_OK) {
                    this.setFileChooserResult(uri);
                    return true;
                }
                if (data == null) {
                    this.setFileChooserResult(null);
                    return true;
                }
                ClipData clipData = data.getClipData();
                // A ClipData holding several items gives only its first URI; three picked images
                // return just the first.
                if (clipData != null) {
                    if (clipData.getItemCount() <= 0) {
                        this.setFileChooserResult(null);
                        return true;
                    }
                    uri = clipData.getItemAt(0).getUri();
                } else {
                    uri = data.getData();
                    // A URI without a path shows an error toast, records Build.MODEL through the
                    // system settings agent and cancels the chooser.
                    if (uri == null || CommonUtils.isNullOrEmpty(uri.getPath())) {
                        TypedHolder.showToastByCode(2131886764);
                        SpAgents.getSystemSettingsAgent().setDeviceModel(Build.MODEL);
                        this.setFileChooserResult( null);
                        return true;
                    }
                }
                this.setFileChooserResult(uri);
                return true;
            case 11006:
                Uri uri2 = null;
                // The any-file chooser takes data.getData() only on an OK result that carries an
                // intent; otherwise the chooser gets null.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    uri2 = data.getData();
                }
                this.setFileChooserResult(uri2);
                return true;
            case 12001:
            case 12002:
            case 12007:
                // Same retry sequence as handlePermissionTask, returning true to mark the result
                // as handled.
                if (requestCode == 12002) {
                    requestMediaPermission(false);
                } else if (requestCode == 12007) {
                    requestStoragePermission(false);
                    requestMediaPermission(false);
                }

                PermissionType privileges = PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE;
                PermissionUtil.checkSelfPermission(this.getActivity(), false, this.downloadPermissionAgent, privileges);
                return true;
            default:
                return super.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the view before the superclass tears down the fragment.
        this.releaseWebView();
        super.onDestroy();
    }



    public final void releaseWebView() {
        // 移除js接口
        ArrayList clonedJsInterfaces = new ArrayList();
        // The list is copied and cleared first, so jsInterfaces is already empty while the names
        // are removed from the view.
        clonedJsInterfaces.addAll(this.jsInterfaces);
        this.jsInterfaces.clear();
        WebView currentWebView = this.webView;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(clonedJsInterfaces);
        clonedJsInterfaces.clear();
        // Removal is skipped when there is no current view; elements are cast to String, so only
        // names belong in the list.
        if (d_2.isEmpty(arrayList)==false && currentWebView != null) {
            for (String jsObjectName : (ArrayList<String>) arrayList) {
                currentWebView.removeJavascriptInterface(jsObjectName);
            }
        }
        // 清理webViewClient监听器
        if (this.webViewClient != null) {
            // With host null, PageWebViewClient stops forwarding URL loads to this fragment.
            this.webViewClient.host = null;
        }
        d_2.destroyWebView(this.webView);
        // Clearing the field lets handleRenderProcessGone and later calls see that no view is
        // current.
        this.webView = null;
    }
}
