/*
 * Runs one of many small deferred actions, picked by the integer taskType, so one Runnable class
 * can be posted to handlers and callbacks across the app. Each constructor stores a type and up to
 * two objects, and run() casts primary and secondary to whatever that branch needs. A type paired
 * with the wrong arguments therefore fails with ClassCastException only when the task runs.
 * Several branches finish work after a network Response arrives: they check that the host activity
 * is still alive, copy results into a callback object, and post a follow-up task to the fragment.
 * Others save a composed image, read media metadata through a ContentResolver, or run a runnable
 * they were given.
 */
package app.task;

import app.zoom.ViewTask;

import app.view.ViewHelper;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.collect.j0_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.search.VSearchEditText;
import com.torviria.widget.search.VSearchView3;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.torviria.widget.tabs.internal.TabData;
import com.vivo.club.SplashMainActivity;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.net_lib.response.IBaseResponse;
import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.pages.VivoEnterActivity;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;
import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.dramevia.thread.publish.fragments.DraftLoadTask;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.pre_pages.thread.publish.fragments.PublishCallback;
import com.vivo.dramevia.thread.publish.fragments.PublishRequestCallback;
import com.vivo.dramevia.thread.publish.fragments.ResponseHandler;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import com.vivo.dramevia.utils.ViewEventHandler;

import app.message.PrivateMessageFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import app.webview.DownloadTasks;

import retrofit2.Response;

import app.club.util.ClubUtils;
import app.competition.ClubActionHandler;
import app.delegate.OssTaskCallback;
import app.delegate.OssUploadListener;
import app.delegate.UploadStatusListener;
import app.dispatch.UploadCoordinator;
import app.media.VideoFileInfo;
import navigation.ActivityNavigator;
import app.photography2.PhotographyDetailFragment;
import app.popup.VListPopupWindow;
import app.core.events.CollectionUtils;
import app.result.ResultFragment;
import app.result.ResultLoader;
import app.viewutils.ViewUtils;
import app.webview.DirectoryCreatorTask;
import app.webview.WebFragment;
import app.pages.RequestCallback;
import widget.MathUtils;

/**
 * Immutable once built: all three fields are final and set only by the constructors, so a task's
 * branch and arguments cannot change after it is posted.
 */
public final class TaskRunner implements Runnable {
    /**
     * First argument; its type depends on taskType, for example a BaseHolder for type 0, a
     * Typeface for type 1, and the runnable itself for types 12, 15 to 17 and 28.
     */
    public final Object primary;
    /**
     * Second argument, cast per branch in run(); some branches ignore it, such as 9, 11 and 12.
     */
    public final Object secondary;
    /**
     * Branch selector for run(); values 0 to 28 have their own cases, and every other value falls
     * to the default branch at the end.
     */
    public final int taskType;

    /**
     * General constructor that keeps the arguments in their natural order; the reversed
     * four-argument overload and the two fixed-type constructors cover the other call shapes.
     */
    public TaskRunner(int type, Object primaryArg, Object secondaryArg) {
        this.taskType = type;
        this.primary = primaryArg;
        this.secondary = secondaryArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case ends in return, so exactly one branch runs per call; the only shared bodies
        // are the stacked labels 9 and 11 and 15 to 17.
        switch (this.taskType) {
            case 0: {
                BaseHolder holder = (BaseHolder) this.primary;
                if (holder.preventNetwork) {
                    // Set before the runnable so any network access it makes on this thread is
                    // caught, and penaltyDeath makes such access end the process. The policy is
                    // not reset afterwards, so it stays on the thread that ran this task.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from the runnable goes to the holder's errorHandler and is not
                // rethrown.
                try {
                    ((Runnable) this.secondary).run();
                    return;
                } catch (Throwable t) {
                    holder.errorHandler.handle(t);
                    return;
                }
            }
            case 1: {
                // The handler's target is the callback waiting for the typeface.
                ResourcesCompat.FontCallback typefaceCallback = (ResourcesCompat.FontCallback) ((ClubActionHandler) this.secondary).target;
                // With no target the typeface is dropped and no callback runs.
                if (typefaceCallback != null) {
                    typefaceCallback.onFontRetrieved((Typeface) this.primary);
                    return;
                }
                return;
            }
            // Passes primary to the Consumer in secondary uncast, so primary may be any object,
            // including null.
            case 2:
                ((Consumer) this.secondary).accept(this.primary);
                return;
            case 3: {
                // The coordinator's currentPlayer serves as the upload listener; without one the
                // upload is reported through notifyUploadFailed(1) instead of as a success.
                UploadCoordinator uploadCoordinator = (UploadCoordinator) this.primary;
                OssUploadListener ossUploadListener = (OssUploadListener) uploadCoordinator.currentPlayer;
                if (ossUploadListener != null) {
                    PutObjectResult putObjectResult = (PutObjectResult) this.secondary;
                    ossUploadListener.onSuccess(putObjectResult);
                    CommonUtils.log("11------------>00");
                    CommonUtils.log("0002------------>onUploadSucessed");
                    // The status listener is optional and is notified only after the primary
                    // listener has received the PutObjectResult.
                    UploadStatusListener statusListener = (UploadStatusListener) uploadCoordinator.helper;
                    if (statusListener != null) {
                        statusListener.onUploadSuccess(putObjectResult);
                    }
                    CommonUtils.log("11------------>01");
                    // notifyUploadEnded runs on both the success and the failure path, each time
                    // after the outcome has been reported.
                    uploadCoordinator.notifyUploadEnded();
                    CommonUtils.log("11------------>02");
                    return;
                }
                uploadCoordinator.notifyUploadFailed(1);
                uploadCoordinator.notifyUploadEnded();
                return;
            }
            // Secondary must be a CharSequence, which becomes the ModalDialog's title text.
            case 4:
                ((ModalDialog) this.primary).titleView.setText((CharSequence) this.secondary);
                return;
            // Applies ellipsizing to the tab label described by the TabData in secondary.
            case 5:
                ((VTabLayoutInternal) this.primary).setTextViewEllipsize((TabData) this.secondary);
                return;
            case 6: {
                Bitmap bitmap = (Bitmap) this.secondary;
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                // dpToPx is called with 24, and its result is the height of a band added above the
                // picture, so the output is that many pixels taller than the source.
                int dpToPx = com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 24.0f);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Paint paint = new Paint();
                // Example: a 1080 by 1920 source with a band of 72 gives a 1080 by 1992 ARGB_8888
                // output.
                Bitmap createBitmap = Bitmap.createBitmap(width, height + dpToPx, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Bitmap bitmap2 = ((BitmapDrawable) ActivityNavigator.getDrawableById(2131231578)).getBitmap();
                // The drawable resource is stretched over the whole output, band included, so it
                // forms the background; the source is then drawn unscaled below the band, into the
                // rect from (0,72) to (1080,1992) in the example.
                canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect(0, 0, width, height + dpToPx), paint);
                canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, dpToPx, width, height + dpToPx), paint);
                // The target folder lies under the app's external DCIM files directory and is
                // created with mkdirs when it is missing.
                File file = new File(ActivityNavigator.appContext.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath(), "vivo_club");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name is a local timestamp down to the second plus .jpg, so two saves in the
                // same second use the same file and the later one overwrites it.
                File file2 = new File(file, MathUtils.concat(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())), ".jpg"));
                String absolutePath;
                FileOutputStream fileOutputStream = null;
                // Writes JPEG at quality 100; on success absolutePath is the saved file's path,
                // and on any of the three caught exceptions it is set to an empty string.
                try {
                    fileOutputStream = new FileOutputStream(file2);
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    absolutePath = file2.getPath();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    absolutePath = "";
                } catch (IOException e) {
                    e.printStackTrace();
                    absolutePath = "";
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    absolutePath = "";
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The second copy goes into the club photo directory, named from the saved path;
                // it is attempted only when a path was produced, and copied holds the boolean
                // result of copyFileToPath.
                boolean copied = false;
                if (!CommonUtils.isNullOrEmpty(absolutePath)) {
                    copied = ClubUtils.copyFileToPath(new File(ClubUtils.createClubPhotoDir(), ClubUtils.fileNameFromUrl(absolutePath)).getPath(), absolutePath);
                }
                // Only the composed bitmap is recycled here; the source bitmap in secondary is
                // not.
                createBitmap.recycle();
                // The result is posted to the fragment's handler even when saving failed, in which
                // case it carries the empty path.
                ViewTask viewTask = new ViewTask(absolutePath, copied);
                ((PhotographyDetailFragment) this.primary).postToHandler(viewTask);
                return;
            }
            // Types 7 and 8 share the same body: if applyResult returns true, or the fragment
            // still has a pendingResult, the activity stays open; otherwise the fragment's
            // activity is finished.
            case 7: {
                ResultLoader resultLoader = (ResultLoader) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                if (ResultFragment.applyResult(resultLoader.fragment, arrayList) || resultLoader.fragment.pendingResult != null) {
                    return;
                }
                ActivityUtil.finishActivity(resultLoader.fragment.getActivity());
                return;
            }
            case 8: {
                ResultLoader resultLoader = (ResultLoader) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                if (ResultFragment.applyResult(resultLoader.fragment, arrayList) || resultLoader.fragment.pendingResult != null) {
                    return;
                }
                ActivityUtil.finishActivity(resultLoader.fragment.getActivity());
                return;
            }
            case 9:
            case 11:
                // Steps of recreating the activity in primary; ActivityCompat.recreate runs the
                // whole recreation on every API level.
                ActivityCompat.recreate((Activity) this.primary);
                return;
            // Removes the callbacks in primary from the Application in secondary, so they get no
            // further activity lifecycle events.
            case 10:
                ((Application) this.secondary).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.primary);
                return;
            case 12:
                // The item touch helper's own recover runnable.
                ((Runnable) this.primary).run();
                return;
            case 13: {
                VSearchEditText vSearchEditText = (VSearchEditText) this.secondary;
                // The keyboard is shown only when the field has both view focus and window focus;
                // showSoftInput is given the view's search edit, obtained through getSearchEdit.
                boolean focused = vSearchEditText.isFocused();
                VSearchView3 vSearchView3 = (VSearchView3) this.primary;
                if (focused && vSearchEditText.hasWindowFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) vSearchView3.mContext.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(vSearchView3.getSearchEdit(), 0);
                    }
                    return;
                }
                // Reached when the field lacks either view focus or window focus; the view's focus
                // listener is then added to the field's delayedFocusListeners.
                TorviRiaLog.logDebug("vsearchview_6.1.0.2_de", "SearchEdit gain focus but window has no focus");
                vSearchEditText.delayedFocusListeners.add(vSearchView3.mFocusChangeListener);
                return;
            }
            // Unlike type 12, the runnable here is taken from secondary.
            case 14:
                ((Runnable) this.secondary).run();
                return;
            case 15:
            case 16:
            case 17:
                // The crash reporter's own runnables (receiver registration, ANR trace reading,
                // start-up).
                ((Runnable) this.primary).run();
                return;
            // Types 18 and 19 do the same thing: the DraftLoadTask's fragment receives the list in
            // secondary through onPicturesSelected.
            case 18:
                ((DraftLoadTask) this.primary).fragment.onPicturesSelected((List) this.secondary);
                return;
            case 19:
                ((DraftLoadTask) this.primary).fragment.onPicturesSelected((List) this.secondary);
                return;
            // Builds a VideoFileInfo for the Uri in secondary and hands it to the publish fragment
            // in primary, unless it is over the size limit.
            case 20: {
                VideoFileInfo fileInfo = null;
                ContentResolver contentResolver = ActivityNavigator.appContext.getContentResolver();
                Uri uri = (Uri) this.secondary;
                Cursor query = contentResolver.query(uri, null, null, null, null);
                // With no cursor, the info is built from the Uri path as a plain file, using its
                // name and length and a null MIME type. File.length returns 0 for a missing file,
                // so such a file passes the size check.
                if (query == null) {
                    String path = uri.getPath();
                    File file = new File(path);
                    fileInfo = new VideoFileInfo(uri, path, file.getName(), null, file.length());
                } else {
                    // Only the first row is read; an empty cursor leaves fileInfo null, and
                    // nothing is delivered.
                    if (query.moveToFirst()) {
                        try {
                            // A missing column makes getColumnIndex return -1, so each field falls
                            // back to an empty string or zero instead of failing.
                            int columnIndex = query.getColumnIndex("_display_name");
                            String displayName = columnIndex < 0 ? "" : query.getString(columnIndex);
                            int columnIndex2 = query.getColumnIndex("mime_type");
                            String mimeType = columnIndex2 < 0 ? "" : query.getString(columnIndex2);
                            int columnIndex3 = query.getColumnIndex("_data");
                            String dataPath = columnIndex3 < 0 ? "" : query.getString(columnIndex3);
                            int columnIndex4 = query.getColumnIndex("_size");
                            long size = columnIndex4 < 0 ? 0L : query.getLong(columnIndex4);
                            int columnIndex5 = query.getColumnIndex("width");
                            int width = columnIndex5 < 0 ? 0 : query.getInt(columnIndex5);
                            int columnIndex6 = query.getColumnIndex("height");
                            int height = 0;
                            if (columnIndex6 >= 0) {
                                height = query.getInt(columnIndex6);
                            }
                            // dataPath, read from the _data column, becomes the info's path; if
                            // any read throws before this line, the exception is swallowed and
                            // fileInfo stays null.
                            fileInfo = new VideoFileInfo(uri, dataPath, displayName, mimeType, size);
                            try {
                                fileInfo.width = width;
                                fileInfo.height = height;
                            } catch (Exception ignored) {
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Reached whether or not a row was found or a read threw, because both catches
                    // sit inside this branch.
                    query.close();
                }
                if (fileInfo != null) {
                    // 524288000 bytes is 500 × 1024 × 1024. Example: a video of 629145600 bytes is
                    // over the limit, so a warning toast asks for a video under 500M and
                    // onAttachmentChanged is not called.
                    if (fileInfo.size > 524288000) {
                        com.bumptech.glide.e_2.showWarningToast("您选的视频太大,建议上传小于500M的视频");
                        return;
                    } else {
                        ((BasePublishFragment) this.primary).onAttachmentChanged(fileInfo);
                        return;
                    }
                }
                return;
            }
            // Types 21 to 24 share one shape: return early if the host activity is finishing,
            // build publish objects from the response only when its code is 0, then post a
            // MultiTaskRunnable tagged 1 to 4 with this task to the fragment's worker. Types 21
            // and 22 use the mini builders, and 23 and 24 the normal ones.
            case 21: {
                ResponseHandler responseHandler = (ResponseHandler) this.primary;
                // A finishing or finished activity ends the task here, so no fields are set and
                // nothing is posted.
                if (ActivityUtil.isActivityFinishingOrFinished(((ThreadPublishFragment) responseHandler.owner).getActivity())) {
                    return;
                }
                Response response = (Response) this.secondary;
                // Code 0 fills item and dialog; any other code leaves them unchanged, but the
                // follow-up below is still posted.
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) ClubUtils.getResultData((BaseResult) response.body());
                    // Passes category id 0 here, where type 22 passes the callback's
                    // specialCategoryId.
                    responseHandler.item = PublishData.createMini(threadDetailsInfo, 0, true, true);
                    responseHandler.dialog = ThreadPublishInfo.createEditMiniPublishInfo(threadDetailsInfo);
                }
                ((ThreadPublishFragment) responseHandler.owner).postToWorker(new MultiTaskRunnable(1, this));
                return;
            }
            case 22: {
                PublishCallback publishCallback = (PublishCallback) this.primary;
                if (ActivityUtil.isActivityFinishingOrFinished(publishCallback.fragment.getActivity())) {
                    return;
                }
                Response response = (Response) this.secondary;
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) ClubUtils.getResultData((BaseResult) response.body());
                    publishCallback.publishData = PublishData.createMini(threadDetailsInfo, publishCallback.specialCategoryId, true, true);
                    // The stored topic list is copied onto both the data and the info, which type
                    // 21 does not do.
                    publishCallback.publishData.topicInfos = publishCallback.topicInfos;
                    publishCallback.publishInfo = ThreadPublishInfo.createEditMiniPublishInfo(threadDetailsInfo);
                    publishCallback.publishInfo.topicInfos = publishCallback.topicInfos;
                }
                publishCallback.fragment.postToWorker(new MultiTaskRunnable(2, this));
                return;
            }
            case 23: {
                ResponseHandler responseHandler = (ResponseHandler) this.primary;
                if (ActivityUtil.isActivityFinishingOrFinished(((ThreadPublishFragment2) responseHandler.owner).getActivity())) {
                    return;
                }
                Response response = (Response) this.secondary;
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) ClubUtils.getResultData((BaseResult) response.body());
                    responseHandler.item = PublishData.createNormal(threadDetailsInfo, true, true);
                    responseHandler.dialog = ThreadPublishInfo.createEditPublishInfo(threadDetailsInfo);
                }
                ((ThreadPublishFragment2) responseHandler.owner).postToWorker(new MultiTaskRunnable(3, this));
                return;
            }
            case 24: {
                PublishRequestCallback publishRequestCallback = (PublishRequestCallback) this.primary;
                if (ActivityUtil.isActivityFinishingOrFinished(publishRequestCallback.fragment.getActivity())) {
                    return;
                }
                Response response = (Response) this.secondary;
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    ThreadDetailsInfo threadDetailsInfo = (ThreadDetailsInfo) ClubUtils.getResultData((BaseResult) response.body());
                    publishRequestCallback.publishData = PublishData.createNormal(threadDetailsInfo, true, true);
                    // Copies topics the same way as type 22, using topicList.
                    publishRequestCallback.publishData.topicInfos = publishRequestCallback.topicList;
                    publishRequestCallback.publishInfo = ThreadPublishInfo.createEditPublishInfo(threadDetailsInfo);
                    publishRequestCallback.publishInfo.topicInfos = publishRequestCallback.topicList;
                }
                publishRequestCallback.fragment.postToWorker(new MultiTaskRunnable(4, this));
                return;
            }
            case 25: {
                // Handles an outside link carried by the Intent in secondary: opens it directly
                // once the protocol is agreed, and otherwise hands it to SplashMainActivity in a
                // Bundle.
                Intent intent = (Intent) this.secondary;
                CommonUtils.equalsNullSafe("android.nfc.action.NDEF_DISCOVERED", intent.getAction());
                String action = intent.getAction();
                Uri data = intent.getData();
                boolean privacyAgreed = SpAgents.getSystemSettingsAgent().isProtocolAgreed();
                j0_2 openCallback = new j0_2(27, data);
                VivoEnterActivity vivoEnterActivity = (VivoEnterActivity) this.primary;
                if (privacyAgreed) {
                    // If the Intent has no data, String.valueOf turns the null Uri into the text
                    // "null".
                    UiUtils2.openLink(vivoEnterActivity, String.valueOf(data), null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("out_side_open_thread_detail_url_key", String.valueOf(data));
                    // The splash screen is started only when the entry activity is still alive and
                    // ViewEventHandler's shared instance has a target; otherwise the link is not
                    // passed on.
                    if (!ActivityUtil.isActivityFinishingOrFinished(vivoEnterActivity) && ViewEventHandler.getInstance().target != null && vivoEnterActivity != null) {
                        Intent intent2 = new Intent(vivoEnterActivity, SplashMainActivity.class);
                        intent2.putExtras(bundle);
                        vivoEnterActivity.startActivity(intent2);
                    }
                }
                // The entry activity is finished on every path, after the link is opened or handed
                // on.
                ActivityUtil.finishActivity(vivoEnterActivity);
                return;
            }
            case 26: {
                // Uses the same guard and posting shape as types 21 to 24, with follow-up tag 10;
                // on code 0 each message in the page goes through
                // DialogMessageItem.dealMessageItem before the post.
                RequestCallback requestCallback = (RequestCallback) this.primary;
                if (ActivityUtil.isActivityFinishingOrFinished(((PrivateMessageFragment) requestCallback.target).getActivity())) {
                    return;
                }
                Response response = (Response) this.secondary;
                List list = null;
                if (ClubUtils.getResponseCode((IBaseResponse) response.body()) == 0) {
                    PageListData pageListData = (PageListData) ClubUtils.getResultData((BaseResult) response.body());
                    if (pageListData != null) {
                        list = pageListData.getPageData();
                    }
                    // A null page gives a count of 0, so the loop does not run.
                    int count = pageListData != null ? com.bumptech.glide.d_2.sizeOf(pageListData.getPageData()) : 0;
                    for (int i = 0; i < count; i++) {
                        DialogMessageItem.dealMessageItem((DialogMessageItem) list.get(i));
                    }
                }
                ((PrivateMessageFragment) requestCallback.target).postToWorker(new MultiTaskRunnable(10, this));
                return;
            }
            case 27: {
                ListView listView = (ListView) this.secondary;
                // canScroll is true when the list can scroll either down or up.
                boolean canScroll = listView.canScrollVertically(1) || listView.canScrollVertically(-1);
                VListPopupWindow vListPopupWindow = (VListPopupWindow) this.primary;
                // hasShown stores the last applied state, so the reflective setSpringEffect call
                // and the refresh run only when that state changes. Example: canScroll becomes
                // true while hasShown is false, so hasShown turns true, setSpringEffect(true) is
                // invoked, and a BaseAdapter is told its data changed.
                if (vListPopupWindow.hasShown != canScroll) {
                    vListPopupWindow.hasShown = canScroll;
                    ViewUtils.invokeMethodQuietly(listView, "setSpringEffect", new Class[]{Boolean.TYPE}, new Object[]{Boolean.valueOf(canScroll)});
                    // Refreshes only when scrolling turns on and the adapter is a BaseAdapter;
                    // turning it off does not refresh.
                    if (canScroll && listView.getAdapter() instanceof BaseAdapter) {
                        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                    }
                }
                return;
            }
            case 28: {
                // The swipe-dismiss behavior's own settling runnable.
                ((Runnable) this.primary).run();
                return;
            }
            default: {
                // Every type outside 0 to 28 lands here: secondary is a Long passed to
                // DownloadTasks.getFile, and a DirectoryCreatorTask for that file is posted to the
                // WebFragment's handler.
                File file = DownloadTasks.getFile((Long) this.secondary);
                DirectoryCreatorTask directoryCreatorTask = new DirectoryCreatorTask(file, 0);
                ((WebFragment) this.primary).postToHandler(directoryCreatorTask);
                return;
            }
        }
    }

    // The flag only selects this overload; the two objects come in the reverse order.
    public TaskRunner(int type, Object secondaryArg, Object primaryArg, boolean flag) {
        this.taskType = type;
        this.secondary = secondaryArg;
        this.primary = primaryArg;
    }

    public TaskRunner(Runnable touchHelper, Object recoverAnimation, int unused) {
        // Fixes the type to 12, whose branch runs the runnable in primary; recoverAnimation is
        // kept in secondary, and the int argument only picks this overload.
        this.taskType = 12;
        this.primary = touchHelper;
        this.secondary = recoverAnimation;
    }

    public TaskRunner(Runnable behavior, View view, boolean unused) {
        // Fixes the type to 28, whose branch runs the runnable in primary; the view is kept in
        // secondary, and the boolean argument only picks this overload.
        this.taskType = 28;
        this.primary = behavior;
        this.secondary = view;
    }
}
