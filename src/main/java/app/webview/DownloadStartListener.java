/*
 * WebView download listener that stores the URL, content disposition and MIME type in the
 * fragment's downloadInfo, then checks write-storage permission with a rationale; once access is
 * granted, the download agent's kind 2 callback performs the download.
 */
package app.webview;

import permissions.PermissionType;
import html.token.ParseError;

import android.webkit.DownloadListener;

import com.vivo.iqoo_corel.base.permission.PermissionUtil;

public final class DownloadStartListener implements DownloadListener {
   public final BaseWebFragment page;

  public  DownloadStartListener(BaseWebFragment page) {
      this.page = page;
   }

   @Override
   public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
       BaseWebFragment fragment;
      this.page.downloadInfo = new ParseError(url, contentDisposition, mimeType);
       fragment = page;
      PermissionType permission = PermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE;
      PermissionUtil.checkSelfPermission(fragment.getActivity(), true, fragment.downloadPermissionAgent, permission);
   }
}
