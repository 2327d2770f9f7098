/*
 * Permission callback that, once access is granted, finishes one of three flows for a
 * BaseWebFragment, chosen by kind: 0 opens an image picker, 1 opens a system chooser for any file,
 * and every other value starts a web download. Each kind has its own request code, which the
 * fragment's handlePermissionTask and dispatchActivityResult use to retry or route results. The
 * download flow reads the fragment's downloadInfo, saves inline base64 images as PNG files, and
 * hands other URLs that pass the WhiteLinkUtil checks to the system DownloadManager, recording
 * each new id in DownloadTasks.downloadIds. A refusal cancels any pending file chooser.
 */
package app.webview;

import app.club.util.ClubUtils;
import app.club.util.DimenUtils;
import compat.ReceiverCompat;
import navigation.ActivityNavigator;
import app.permission.PermissionRequestCallback;
import widget.MathUtils;
import app.ui.text.CommonUtils;
import html.token.ParseError;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.vivo.account.AccountReceiver;
import com.vivo.base_lib.application.BaseApplication;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.dramevia.pages.browse.SaveBitmapTask;
import com.vivo.pre_pages.utils.white_host.WhiteLinkUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DownloadPermissionCallback extends PermissionRequestCallback {
   public final BaseWebFragment page;
   public final int kind;

   public DownloadPermissionCallback(BaseWebFragment page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   /**
    * Must stay in step with the codes BaseWebFragment switches on: 12002 media, 12007 storage,
    * 12001 download.
    */
   @Override
   public int getRequestCode() {
     switch (this.kind){
         case 0:
             return 12002;
         case 1:
             return 12007;
         default:
             return 12001;
     }
   }

   @Override
   public int getTitleRes() {
      // Each kind supplies its own title resource, and the download kind is the fallback.
      switch (this.kind){
         case 0:
             return 2131886801;
         case 1:
             return 2131886800;
         default:
             return 2131886799;
      }
   }

   @Override
   public void onPermissionGetted() {
       BaseWebFragment fragment = this.page;
       switch (this.kind){
           case 0:
               // Starts the image picker with request code 11002, whose result
               // dispatchActivityResult passes to the page's chooser callback.
               ActivityNavigator.pickImages(fragment.getActivity(), 1, 11002);
               return;
           case 1: {
               FragmentActivity activity = fragment.getActivity();
               // The chooser is started only on a usable activity; request code 11006 routes the
               // picked file back through dispatchActivityResult.
               if (ActivityNavigator.isActivityUsable(activity, true)) {
                   Intent intent = new Intent("android.intent.action.GET_CONTENT");
                   intent.setType("*/*");
                   intent.addCategory("android.intent.category.OPENABLE");
                   try {
                       DimenUtils.startActivityForResult(activity, 11006, Intent.createChooser(intent, "Select a File"));
                   } catch (Exception ignored) {
                       // the chooser could not be started
                   }
               }
               return;
           }
           default: {
               FragmentActivity activity = fragment.getActivity();
               // Nothing happens if the activity is finishing or finished.
               if (!ActivityUtil.isActivityFinishingOrFinished(activity)) {
                   ArrayList downloadIds = DownloadTasks.downloadIds;
                   // A receiver for completed downloads is registered on the activity, through
                   // ReceiverCompat on API 26 and above and directly on older releases.
                   AccountReceiver receiver = new AccountReceiver(1);
                   new IntentFilter().addAction("android.intent.action.DOWNLOAD_COMPLETE");
                   IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
                   int sdkInt = Build.VERSION.SDK_INT;
                   if (sdkInt >= 34) {
                       ReceiverCompat.registerReceiver(activity, receiver, filter);
                   } else if (sdkInt >= 26) {
                       ReceiverCompat.registerReceiver(activity, receiver, filter);
                   } else {
                       activity.registerReceiver(receiver, filter);
                   }
                   // The URL comes from downloadInfo.col, so DownloadStartListener must have
                   // stored a request before this runs.
                   String url = fragment.downloadInfo.col;
                   if (url.startsWith("data:image")) {
                       // inline base64 image: save it as a png file
                       int index = url.indexOf("base64,");
                       // index > 0 requires text before the marker, and adding 7 skips the length
                       // of "base64,". For "data:image/png;base64,AAAA" the marker starts at 15,
                       // so the payload starts at 22 and is "AAAA".
                       if (index > 0) {
                           index += 7;
                           String base64 = url.substring(index);
                           if (!CommonUtils.isNullOrEmpty(base64)) {
                               BaseApplication application = ActivityNavigator.appContext;
                               if (base64 != null) {
                                   // Saved into the app's photo folder under a time-stamped name.
                                   String dir = ClubUtils.createClubPhotoDir();
                                   // Locale.ROOT keeps the timestamp digits ASCII; two saves
                                   // within the same second produce the same path.
                                   String path = new StringBuilder(dir).append(File.separator).append(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())).append(".png")
                                           .toString();
                                   File file = new File(path);
                                   // SaveBitmapTask runs on the shared AsyncTask thread pool, off
                                   // the main thread.
                                   new SaveBitmapTask(dir, base64, file, application, path)
                                           .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                               }
                           }
                       }
                   } else if (WhiteLinkUtil.isAllowHost(url) || WhiteLinkUtil.isAllowHostTemp(url)) {
                       // Only URLs that pass one of the WhiteLinkUtil checks reach here; other
                       // URLs are neither saved nor enqueued.
                       ParseError info = fragment.downloadInfo;
                       if (info != null) {
                           String downloadUrl;
                           DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl = info.col));
                           request.allowScanningByMediaScanner();
                           // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the
                           // notification shown after the download ends.
                           request.setNotificationVisibility(1);
                           request.setAllowedOverMetered(true);
                           request.setVisibleInDownloadsUi(true);
                           request.setAllowedOverMetered(true);
                           request.setAllowedOverRoaming(true);
                           request.setAllowedNetworkTypes(1);
                           request.setAllowedNetworkTypes(-1);
                           // derive the file name from the url path and the extension from the mime type
                           String decoded = Uri.decode(downloadUrl);
                           String extension = null;
                           String fileName;
                           if (decoded != null) {
                               // Text after '?' is dropped; a '?' at index 0 is kept because
                               // queryIndex must be positive.
                               int queryIndex = decoded.indexOf('?');
                               if (queryIndex > 0) {
                                   decoded = decoded.substring(0, queryIndex);
                               }
                               if (!decoded.endsWith("/")) {
                                   // With no '/' at all, lastIndexOf gives -1, so nameStart is 0
                                   // and no name is taken. A trailing '/' also gives no name, and
                                   // both cases fall back to "downloadfile".
                                   int nameStart = decoded.lastIndexOf('/') + 1;
                                   if (nameStart > 0) {
                                       fileName = decoded.substring(nameStart);
                                   } else {
                                       fileName = null;
                                   }
                               } else {
                                   fileName = null;
                               }
                           } else {
                               fileName = null;
                           }
                           if (fileName == null) {
                               fileName = "downloadfile";
                           }
                           // dotIndex is the first dot, so for "archive.tar.gz" the base name
                           // becomes "archive" and the kept extension ".tar.gz".
                           int dotIndex = fileName.indexOf('.');
                           String mimeType = info.msg;
                           // Without a dot, the extension comes from the MIME type, then ".html"
                           // for text/html, ".txt" for other text types and ".bin" otherwise;
                           // "downloadfile" with no MIME type gets ".bin".
                           if (dotIndex < 0) {
                               if (mimeType != null) {
                                   extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                                   if (extension != null) {
                                       extension = ".".concat(extension);
                                   }
                               }
                               if (extension == null) {
                                   if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                                       if (mimeType.equalsIgnoreCase("text/html")) {
                                           extension = ".html";
                                       } else {
                                           extension = ".txt";
                                       }
                                   } else {
                                       extension = ".bin";
                                   }
                               }
                           } else {
                               if (mimeType != null) {
                                   // The text after the last dot is checked against the MIME type.
                                   // Only when it maps to a different known type is the extension
                                   // taken from the MIME type, so "report.txt" served as
                                   // "application/pdf" takes the PDF extension if MimeTypeMap
                                   // knows one.
                                   int lastDot = fileName.lastIndexOf('.');
                                   String mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                           .getMimeTypeFromExtension(fileName.substring(lastDot + 1));
                                   if (mimeTypeFromExtension != null && !mimeTypeFromExtension.equalsIgnoreCase(mimeType)) {
                                       String extensionFromMimeType = MimeTypeMap.getSingleton()
                                               .getExtensionFromMimeType(mimeType);
                                       extension = extensionFromMimeType != null ? ".".concat(extensionFromMimeType)
                                               : extensionFromMimeType;
                                   }
                               }
                               // Otherwise the original text from the first dot onward is kept.
                               if (extension == null) {
                                   extension = fileName.substring(dotIndex);
                               }
                               fileName = fileName.substring(0, dotIndex);
                           }
                           String destinationName = MathUtils.concat(fileName, extension);
                           // Files go to the Downloads folder inside the app's external files
                           // directory.
                           request.setDestinationUri(Uri.fromFile(new File(ActivityNavigator.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                   destinationName)));
                           long downloadId = ((DownloadManager) ActivityNavigator.appContext.getSystemService("download")).enqueue(request);
                           // Only positive ids are recorded in the shared
                           // DownloadTasks.downloadIds list.
                           if (downloadId > 0L) {
                               DownloadTasks.downloadIds.add(Long.valueOf(downloadId));
                           }
                       }
                   }
               }
               return;
           }
       }
   }

   @Override
   public void onPermissionRefused() {
      // Kinds 0 and 1 resolve the page's pending chooser with null so the web page sees a cancel;
      // the download kind runs only the superclass handling.
      int kind = this.kind;
      super.onPermissionRefused();
     switch (kind){
         case 0:
            page.setFileChooserResult(null);
            return;
         case 1:
            page.setFileChooserResult(null);
             return;
         default:
             return;
     }
   }

   @Override
   public final void toGetPermission(String... permissions) {
      // Each kind requests through the page's permissionLauncher with its own request code; only
      // the picker kinds run the superclass step first.
      switch (this.kind){
          case 0:
              super.toGetPermission(permissions);
              PermissionUtil.requestPermission(this.page.permissionLauncher, 12002, permissions);
              return;
          case 1:
              super.toGetPermission(permissions);
              PermissionUtil.requestPermission(this.page.permissionLauncher, 12007, permissions);
              return;
          default:
              PermissionUtil.requestPermission(this.page.permissionLauncher, 12001, permissions);
              return;
      }
   }
}
