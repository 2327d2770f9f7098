/*
 * Checks the server for a newer app version, shows a reminder dialog, downloads the APK and opens
 * the installer after a signature check. checkNeedUpdate sends a Retrofit request whose
 * VersionCheckCallback may call showUpdateRemind. startLoadingRunnal posts a LoadingTask to the
 * worker handler, which runs startLoading there and posts progress and outcome runnables back
 * through postToMainHandler. The static mCall and mLoadingTag hold the current request and
 * download, so cancleDownLoadTask, called when the dialog is dismissed, can stop both. toInstall
 * opens the installer only when checkAPKSign accepts the file.
 */
package com.vivo.dramevia.utils.version;


import com.vivo.pre_pages.utils.version.VersionUpdateRemindDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.HandlerThread;
import android.view.Gravity;

import androidx.core.content.FileProvider;

import app.api.ApiClient;
import app.club.util.ClubUtils;
import app.media.TypedHolder;
import navigation.ActivityNavigator;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.utils.ThreadHandlers;
import com.vivo.iqoo_corel.utils.WorkerThreadUtil;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.request.VivoNewApi;
import community.api.CommunityApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;

// 处理Version信息工具类
@annotation.Bean
public class VivoVersionUtil {
    /**
     * These are filled from string resources by the static block below when the class loads.
     * checkAPKSign compares against VIVO_RELEASE_SIGN, and the three getters return the non-test
     * endpoint values.
     */
    public static final String VIVO_DEBUG_SIGN; //debug
    public static final String VIVO_RELEASE_SIGN; //release
    public static final String API_URL_TEST;
    public static final String ACCESS_APPKEY_TEST;
    public static final String ACCESS_SECRET_TEST;
    public static final String API_URL;
    public static final String ACCESS_APPKEY;
    public static final String ACCESS_SECRET;

    static {
        VIVO_DEBUG_SIGN = ActivityNavigator.getStringById(2131886956);
        VIVO_RELEASE_SIGN = ActivityNavigator.getStringById(2131886958);
        API_URL_TEST = ActivityNavigator.getStringById(2131886953);
        ACCESS_APPKEY_TEST = ActivityNavigator.getStringById(2131886944);
        ACCESS_SECRET_TEST = ActivityNavigator.getStringById(2131886946);

        API_URL = ActivityNavigator.getStringById(2131886952);
        ACCESS_APPKEY = ActivityNavigator.getStringById(2131886943);
        ACCESS_SECRET = ActivityNavigator.getStringById(2131886945);
    }

    /**
     * Used as both the connect and the read timeout in startLoading: 30 * 1000 = 30000 ms each, so
     * a stalled server can hold the worker thread about 30 s per phase.
     */
    public static final int HTTP_TIME_OUT = 30 * 1000;

    // 安装时是否校验签名
    public static final boolean NEED_CHECK_SIGN_WHEN_INSTALL = true;

    /**
     * Holds the latest call from checkNeedUpdate, which cancleDownLoadTask cancels and clears.
     * Each new check overwrites it, so only the most recent call can be cancelled this way.
     */
    public static Call mCall;

    /**
     * Holds the tag of the running download, set by LoadingTask.run. startLoading reads its
     * cancelled flag after every read, so setting the flag stops the loop at the next chunk.
     */
    public static LoadingTag mLoadingTag;


    /**
     * Supplies workerHandler for startLoadingRunnal and is passed to every postToMainHandler call
     * in startLoading. It is built once in the static block below.
     */
    static ThreadHandlers holder = null;

    static {
        // touches the worker thread before its handlers are created
        HandlerThread thread = WorkerThreadUtil.workerThread;
        holder = new ThreadHandlers();
    }

    public static String getApiUrl() {
        return API_URL;
    }

    public static String getAppSecret() {
        return ACCESS_SECRET;
    }

    public static String getAppkey() {
        return ACCESS_APPKEY;
    }

    /**
     * Picks the update_apk folder under the app's own external Downloads folder on API 29 exactly,
     * and under the shared public Downloads folder on every other level, creating it when absent.
     * If mkdirs fails, the FileOutputStream in startLoading throws and the ErrorRunnable path
     * runs.
     */
    public static final File getSaveDir() {
        String rootDir = "";
        File saveDir = null;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            saveDir = new File(ActivityNavigator.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update_apk");
        } else {
            saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "update_apk");
        }
        rootDir = saveDir.getPath();
        File baseFile = new File(rootDir);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        return baseFile;
    }

    /**
     * Stores 0 as the last remind time, so the next throttled check in VersionCheckCallback sees a
     * gap far above a day and shows the reminder.
     */
    public static void restVersionCheckTime() {
        SpAgents.getSystemSettingsAgent().putLong(0L, "version_check_remind_time");
    }

    /**
     * The fields are cleared, but the download thread keeps its own LoadingTag reference and still
     * sees cancelled = true. With nothing running this does nothing, and a download that has
     * already finished is not affected.
     */
    public static void cancleDownLoadTask() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        if (mLoadingTag != null) {
            mLoadingTag.cancelled = true;
            mLoadingTag = null;
        }
    }

    /**
     * Requests the latest version for the installed version code, and VersionCheckCallback handles
     * the response. The call is also given to CommunityApi.enqueueCall with the activity, and it
     * is stored in mCall so a dialog dismissal can cancel it.
     */
    public static void checkNeedUpdate(Activity activity, boolean isCheckByClick, RemindCallback callback) {
        VersionCheckCallback myCallback = new VersionCheckCallback(activity, isCheckByClick, callback);
        VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<VersionCheckResult>> call = api.app_version_checkLastVersion(ActivityNavigator.getVersionCode());
        call.enqueue((retrofit2.Callback) myCallback);
        CommunityApi.enqueueCall(activity, call);
        mCall = call;
    }

    public static File createFile(String folderPath, String fileName) {
        return new File(folderPath, fileName);
    }

    public static String getUrlFileName(String url) {
        String[] sp = url.split("/");
        if (null == sp || sp.length <= 0) {
            return null;
        }
        for (String s : sp) {
            if (s.contains("?")) {
                int idx = s.indexOf("?");
                if (idx != -1) {
                    return s.substring(0, idx);
                }
            }
        }
        return sp[sp.length - 1];
    }

    /**
     * A null connection, left when the URL fails before opening, is skipped, and exceptions from
     * disconnect are ignored.
     */
    private static void tryToReleaseConn(HttpURLConnection conn) {
        if (null != conn) {
            try {
                conn.disconnect();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns without showing anything for a null result. The dialog comes from
     * callback.getDialog() when one is stored; otherwise a new one is created and passed to
     * storeDialog, so repeated checks reuse one dialog and overwrite its text, buttons, force mode
     * and listener each time.
     */
    public static void showUpdateRemind(Activity activity, VersionCheckResult result, RemindCallback callback) {
        if (result == null) {
            return;
        }
        String title = ActivityNavigator.formatStringById(2131886934, result.getVersionName());
        boolean forceUpdate = result.needForceUpdate();
        VersionUpdateRemindDialog dialog;
        if (null != callback) {
            dialog = callback.getDialog();
        } else {
            dialog = null;
        }
        if (dialog == null) {
            dialog = VersionUpdateRemindDialog.create(activity);
            if (null != callback) {
                callback.storeDialog(dialog);
            }
        }
        dialog.setTitle(title);
        dialog.setMsg(result.getUpdateContent());
        dialog.setApkSize(result.getUpdateApkSizeName());
        dialog.setBtnResId(2131886932, 2131886932, 2131886933, forceUpdate);
        dialog.setForceMode(forceUpdate);
        // A new RemindDialogListener binds this result, so cancel and dismiss events refer to the
        // latest check.
        dialog.setListener(new RemindDialogListener(result, callback));
        dialog.setTextGravity(Gravity.LEFT);
        ClubUtils.showDialogSafely(dialog);
    }

    /**
     * Runs on the worker thread and blocks until the download ends. Each path reaches listener
     * through a runnable posted with postToMainHandler, never by a direct call.
     */
    public static void startLoading(LoadingTag task, VersionCheckResult result, VersionUpdateRemindDialog d, DownloadCallback listener) {
        String downloadUrl = result.getUpdateUrl();
        // Gives names such as update_<yyyyMMdd_HHmmss>_app.apk for ".../app.apk?sig=x", so
        // downloads started in different seconds do not overwrite each other.
        String fileName = "update_" + ClubUtils.formatTime(ClubUtils.currentTimeMillis(), "yyyyMMdd_HHmmss") + "_" + getUrlFileName(downloadUrl);

        String saveDir = getSaveDir().getPath();


        HttpURLConnection conn = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            if (downloadUrl.startsWith("https")) {
                AppUtils.logStep(downloadUrl);
            }
            conn.setRequestMethod("GET");
            conn.setReadTimeout(HTTP_TIME_OUT);
            conn.setConnectTimeout(HTTP_TIME_OUT);
            // Asking for identity encoding keeps the Content-Length equal to the bytes written,
            // which the offset == maxLength test after the loop depends on.
            conn.setRequestProperty("Accept-Encoding", "identity");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = conn.getInputStream();
                // getContentLength returns -1 when the server sends no length, and the test after
                // the loop then routes to CompletionRunnable.
                int maxLength = conn.getContentLength();
                byte[] buffer = new byte[1024];
                int length = 0;
                int offset = 0;
                File file = createFile(saveDir, fileName);
                fos = new FileOutputStream(file);
                while ((length = inputStream.read(buffer)) != -1) {
                    // This is checked after a read but before the write, so a cancelled chunk is
                    // neither written nor counted and offset stays below maxLength.
                    if (null != task && task.cancelled) {
                        break;
                    }
                    fos.write(buffer, 0, length);
                    offset += length;
                    // One progress post goes out per read of at most 1024 bytes; with full reads a
                    // 3000-byte file posts 1024, 2048, then 3000.
                    WorkerThreadUtil.postToMainHandler(holder, new ProgressRunnable(d, offset, maxLength, listener));
                }
                fos.flush();
                fos.close();
                inputStream.close();
                // A cancelled download, a short one, or one with an unknown length goes to
                // CompletionRunnable, which passes no file. Only an exact match with a positive
                // length goes to FileReadyRunnable, with the folder and the name.
                if (offset != maxLength || maxLength <= 0) {
                    WorkerThreadUtil.postToMainHandler(holder, new CompletionRunnable(task, listener));
                } else {
                    WorkerThreadUtil.postToMainHandler(holder, new FileReadyRunnable(saveDir, fileName, listener));
                }
            } else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM
                    || conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                // Only 301 and 302 are followed; other status codes go to FailureRunnable. The
                // Location replaces result.updateUrl, so the retry derives its file name from the
                // new URL, and the same tag is passed on so a cancel still reaches the retried
                // loop.
                String location = conn.getHeaderField("Location");
                conn.disconnect();
                result.updateUrl = location;
                startLoading(task, result, d, listener);
            } else {
                WorkerThreadUtil.postToMainHandler(holder, new FailureRunnable(listener));
            }
            tryToReleaseConn(conn);
        } catch (Exception e) {
            // Any exception, such as a malformed URL or a write error mid-download, closes both
            // streams and the connection before ErrorRunnable is posted. A partly written file
            // stays in saveDir.
            AccountHelper.closeQuietly(fos);
            AccountHelper.closeQuietly(inputStream);
            tryToReleaseConn(conn);
            WorkerThreadUtil.postToMainHandler(holder, new ErrorRunnable(d, listener));
        }
    }

    /**
     * Runs on the calling thread, where the dialog is updated directly, so d must not be null. If
     * holder or its workerHandler is null, nothing is queued and listener never hears back.
     */
    public static void startLoadingRunnal(final Activity context, final VersionUpdateRemindDialog d, final VersionCheckResult data, final DownloadCallback listener) {
        d.updateProgress(0, Integer.MAX_VALUE);
        {
            LoadingTask task = new LoadingTask(data, d, listener);
            if (holder != null && holder.workerHandler != null) {
                holder.workerHandler.post(task);
            }
        }
    }

    /**
     * 判断本地安装apk包签名是否为正式发布签名
     */
    public static boolean checkAPKSign(File file) {
        Context context = ActivityNavigator.appContext;
        // getPackageArchiveInfo reads the file's certificates without installing it; a file it
        // cannot parse gives null and therefore false.
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (packageInfo == null) {
            return false;
        }

        final String packageName = packageInfo.applicationInfo.packageName;

        Signature[] signatures = packageInfo.signatures;
        if (signatures != null && signatures.length > 0) {
            // Only the first signature is hashed and compared with VIVO_RELEASE_SIGN, ignoring
            // case.
            String hashString = getSignatureString(signatures[0]);
            if (VIVO_RELEASE_SIGN.equalsIgnoreCase(hashString)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppStoreInstalled() {
        // Returns true only when ActivityNavigator.isPackageInstalled reports the fixed package
        // name as present.
        if (ActivityNavigator.isPackageInstalled("com.evmerel.appstore")) {
            return true;
        }
        return false;
    }

    /**
     * Digests the certificate bytes with the algorithm named SHA256 and writes each byte as two
     * lowercase hex digits. (b & 0xFF) | 0x100 always has three hex digits, and substring(1, 3)
     * drops the leading 1, so 0x0A becomes "10a" then "0a", and -1 becomes "1ff" then "ff".
     */
    public static String getSignatureString(Signature signature) {
        byte[] hexBytes = signature.toByteArray();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder builder = new StringBuilder();
                for (byte byc : digestBytes) {
                    builder.append(Integer.toHexString((byc & 0xFF) | 0x100).substring(1, 3));
                }
                return builder.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returned when the algorithm is unavailable; checkAPKSign then compares this text in
        // place of a hash.
        return "error!";
    }

    /**
     * Opens the installer only after checkAPKSign accepts apkFile, and otherwise shows a toast.
     * The file is shared as a FileProvider content URI under the authority "<package>.provider",
     * and getUriForFile throws if the file's folder is not among that provider's configured paths.
     * FLAG_GRANT_READ_URI_PERMISSION lets the installer read the URI, and the outcome returns to
     * the activity with requestCode.
     */
    public static void toInstall(Activity activity, File apkFile, int requestCode) {
        if (VivoVersionUtil.checkAPKSign(apkFile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity,
                    ActivityNavigator.appContext.getPackageName() + ".provider", apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivityForResult(intent, requestCode);
        } else {
            TypedHolder.showToastByCode(2131886938);
        }
    }

    /**
     * Carries the server's payload. maxVersion and minVersion are version codes compared with the
     * installed code by VersionCheckResult, updateSize is shown as-is in the dialog, and
     * startLoading overwrites updateUrl when it follows a redirect.
     */
    @annotation.Bean
    public static class VersionCheckResultInfo {
        public String updateUrl;
        public String updateContent;
        public String maxVersionName;
        public int maxVersion;
        public String updateSize;
        public int minVersion;
        //升级方式： 0 商店，1 论坛，2 官网
        public int type;
    }

    @annotation.Bean
    public static class VersionCheckResult extends VersionCheckResultInfo {

        private boolean dealed;

        public boolean isDealed() {
            return dealed;
        }

        public void setDealed(boolean dealed) {
            this.dealed = dealed;
        }

        /**
         * An update is forced when the installed code is below minVersion. With installed 10,
         * minVersion 12 and maxVersion 15, both this and isNeedUpdate are true; installed 13 needs
         * an update that is not forced, and 15 needs none.
         */
        public boolean needForceUpdate() {
            return ActivityNavigator.getVersionCode() < minVersion;

        }

        public boolean loadAppStoreFirst() {
            return type == 0;
        }

        public boolean loadBBsFirst() {
            return type == 1;
        }

        public boolean loadBrowserFirst() {
            return type == 2;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getVersionName() {
            return maxVersionName;
        }

        public boolean isNeedUpdate() {
            return ActivityNavigator.getVersionCode() < maxVersion;
        }

        public String getUpdateApkSizeName() {
            return updateSize;
        }
    }
}
