/*
 * Collects static helpers for a client app. Most are page launchers that pack named extras into an
 * Intent and start it, usually after returning early when the calling activity is finishing. The
 * rest cover login gating before camera capture and image picking, toolbar menu-item tweaks,
 * RecyclerView scrollbar maths, a transport-stream clock reader, ASCII case helpers, URL query
 * rewriting and a RenderScript blur. Shared state is static: the application context, read by
 * resource, package and FileProvider calls and needed before any of them runs, and a memo for the
 * light-effect feature probe. Many later methods only forward to an earlier one, and the only
 * instance members are four fragment callbacks.
 */
package navigation;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.load.Transformation;


import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;


import com.bumptech.glide.request.FutureTarget;

import app.function.BinaryFunction;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.glide.listeners.NoOpRequestListener;

import prefs.SharedPreferencesEditor;

import com.google.android.exoplayer2.util.ParsableByteArray;

import okhttp3.Protocol;

import shadow.RoundedCornerTreatment;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.LogFormatter;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RangeUtils;
import com.bumptech.glide.RequestBuilder;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;
import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.application.BaseApplication;
import com.vivo.club.OperationalActivities.photography.detail.PhotographyCompositionDetailActivity;
import com.vivo.club.OperationalActivities.photography.invite.PhotographyInviteActivity;
import com.vivo.club.OperationalActivities.photography.publish.PhotographyPublishActivity;
import com.vivo.club.hotconversion.AllHotConversionMainActivity;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;
import com.vivo.club.main_home.MainHomeActivity;
import com.vivo.club.webPage.WebPageMainActivity;
import com.vivo.club.welfare.WelfareActivityMainActivity;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import logging.Logger2;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.dramevia.bean.PlateItem;
import com.vivo.dramevia.bean.ReceiveAddressData;
import com.vivo.dramevia.bean.photograghy.PhotographyCompositionDetail;
import com.vivo.dramevia.pages.browse.BrowseItem;
import com.vivo.dramevia.pages.browse.PicBrowseActivity;
import com.vivo.dramevia.pages.goods.GoodDetailActivity;
import com.vivo.dramevia.pages.message_notify.MessageActivity;
import com.vivo.dramevia.pages.message_notify.MessagePrivateActivity;
import com.vivo.dramevia.pages.settings.SettingActivity;
import com.vivo.dramevia.pages.settings.address.CreateReceiveAddressActivity;
import com.vivo.dramevia.pages.settings.address.MyReceiveAddressActivity;
import com.vivo.dramevia.pages.settings.personal.PersonalActivity;
import com.vivo.dramevia.pages.users.follows_fans.FocusAndFansActivity;
import com.vivo.dramevia.thread.details.ThreadDetailsActivity;
import com.vivo.dramevia.thread.details.forms.ThreadFormJoinActivity;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;
import com.vivo.dramevia.thread.publish.ThreadPublishOfMiniActivity;
import com.vivo.dramevia.thread.publish.ThreadPublishOfNormalActivity;
import com.vivo.dramevia.utils.ViewEventHandler;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.club.util.DimenUtils;
import androidx.constraintlayout.motion.widget.Debug;
import app.page.AccountCallbackAdapter;
import app.media.TypedHolder;
import app.velvino.model.ImageInfo;
import app.velvino.model.ImageItem;
import app.core.events.CollectionUtils;
import app.ui.text.CommonUtils;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import profile.UserProfileLauncher;
import thread.type.ThreadType;
import org.greenrobot.eventbus.EventBus;
import com.vivo.dramevia.utils.JumpActivityEvent;
import widget.MenuItemImpl;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every helper is static and called without an instance; instances are needed only to receive the
 * fragment callbacks near the end of the class.
 */
public abstract class ActivityNavigator {
    /**
     * Reflective handle for the feature-support probe. isLightEffectSupported looks it up once and
     * then reuses it.
     */
    public static Method sFeatureSupportMethod;
    /**
     * Application context behind captureImage's FileProvider authority, isAppInstalled, the
     * version getters and every resource getter. Each of these dereferences it directly, so it
     * must be assigned before any of them is called.
     */
    public static BaseApplication appContext;
    /** Set by VivoApp; read as a null check by the token check and the debug switch. */
    public static RoundedCornerTreatment appConfig;
    /** The resumed activity, kept by ActivityLifecycleWatcher. */
    public static Activity currentActivity;
    /**
     * Memoised answer of isLightEffectSupported. It is meaningful only once sHasCheckSupportLight
     * is true; before that it just holds its default false.
     */
    public static boolean sLightEffectSupport;
    /**
     * Set to true before the probe runs, so a probe that throws is also remembered and is never
     * retried in this process.
     */
    public static boolean sHasCheckSupportLight;
    /**
     * Reflective handle for reading the feature's version attribute, looked up only after the
     * support probe answers true.
     */
    public static Method sFeatureAttributeMethod;
    public static Activity mCurrentWebViewActivity;
    public static RoundedCornerTreatment sInstance;

    /**
     * 意图：使用图片查看器浏览图片。
     *
     * @param activity   调用方所在的 Activity 页面
     * @param urlList    字符串 URL 列表，表示要浏览的原始图片资源
     * @param infoList   图片附加信息列表（类型参考 ImageInfo）
     * @param startIndex 初始打开时显示的图片索引
     * @param canSave    是否允许保存图片
     */
    public static void openPicBrowse(Activity activity,
                                     List<String> urlList,
                                     List<ImageInfo> infoList,
                                     int startIndex, boolean canSave) {
        // A finishing or finished activity is not used to start pages, so nothing is built and
        // nothing is sent.
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }

        // Each BrowseItem is created with its position in this list, which is the index space that
        // browse_index below refers to.
        List<BrowseItem> data = new ArrayList<>();
        // With no URL list, the info list alone drives the items: one item per entry, in order,
        // each carrying a copy of its info as extraInfo.
        if (CompatUtils.isEmptyCollection(urlList)) {
            // 没有提供url，数据信息从 imageInfo 列表来
            int n = CompatUtils.sizeOf(infoList);
            for (int i = 0; i < n; i++) {
                ImageInfo imageInfo = infoList.get(i);
                BrowseItem browseItem = BrowseItem.create(i, imageInfo.getImgUrl());
                browseItem.extraInfo = ImageItem.copyFrom(imageInfo);
                data.add(browseItem);
            }
        } else {
            // With URLs given, the URL list decides both the order and the count. Info entries are
            // only attached to matching URLs, so info for a URL that is not in the list is
            // dropped.
            int n = CompatUtils.sizeOf(urlList);
            for (int i = 0; i < n; i++) {
                String imgUrl = urlList.get(i);
                BrowseItem browseItem = BrowseItem.create(i, imgUrl);
                int m = CompatUtils.sizeOf(infoList);
                // Linear scan for the first info with the same URL. Example: urls [a, b] with
                // infos [infoB] give item 0 for a with no extra and item 1 for b carrying a copy
                // of infoB. A null entry ends the scan, so infos after it are never matched.
                for (int i1 = 0; i1 < m; i1++) {
                    ImageInfo imageInfo = infoList.get(i1);
                    if (null == imageInfo) {
                        break;
                    }
                    if (CollectionUtils.isSameUrl(imgUrl, imageInfo.getImgUrl())) {
                        browseItem.extraInfo = ImageItem.copyFrom(imageInfo);
                        break;
                    }
                }
                data.add(browseItem);
            }
        }

        Intent intent = new Intent(activity, PicBrowseActivity.class);
        // The whole item list travels as one JSON string; the viewer gets no separate URL or info
        // lists.
        intent.putExtra("extra_json_data", AccountHelper.toJson2(data));
        // An index past the end falls back to the first image. Example: startIndex 5 with two
        // items sends 0, and startIndex 1 with two items sends 1.
        intent.putExtra("browse_index", data.size() <= startIndex ? 0 : startIndex);
        intent.putExtra("savable", canSave);
        activity.startActivity(intent);
    }

    /**
     * 意图：设置主页。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openSettings(Activity activity) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // The intent is built only for a non-null activity; the actual start is left to
        // DimenUtils.startActivitySafely, as in most launchers here.
        DimenUtils.startActivitySafely(activity, activity == null ? null : new Intent(activity, SettingActivity.class));
    }

    /**
     * 意图：个人资料页。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openPersonalCenter(Activity activity,Boolean isNewTask) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Intent intent;
        if (activity == null) {
            intent = null;
        } else {
            intent = new Intent(activity, PersonalActivity.class);
            // "is_new_task" is put only for a non-null Boolean, so the page can tell an absent
            // flag from false. openTaskDetail passes true here.
            if (isNewTask != null) {
                intent.putExtra("is_new_task", isNewTask);
            }
        }
        DimenUtils.startActivitySafely(activity, intent);
    }

    /**
     * 意图：打开网页页面。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openWebPage(Activity activity, int webPageType) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // Nothing opens unless ViewEventHandler has an instance. The same gate guards the
        // hot-conversion, main-page, welfare, user-profile and photography launchers below.
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            if (null != activity) {
                Bundle extras = new Bundle();
                extras.putInt("web_type", webPageType);
                Intent intent = new Intent(activity, WebPageMainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 意图：创建地址页面，传入已有地址时为编辑。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openCreateAddress(FragmentActivity activity, ReceiveAddressData data) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Intent intent;
        if (activity == null) {
            intent = null;
        } else {
            intent = new Intent(activity, CreateReceiveAddressActivity.class);
            intent.putExtra("extra_json_data", data);
            // Edit mode is derived from the data alone: a non-null address sets "address_is_edit"
            // to true, and null sets it to false with a null payload.
            intent.putExtra("address_is_edit", data != null);
        }
        DimenUtils.startActivitySafely(activity, intent);
    }

    /**
     * 意图：我的收货地址页面。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openMyAddresses(Activity activity, int reasonType, String luckyDrawId,
                                       String json) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Intent intent;
        if (activity == null) {
            intent = null;
        } else {
            intent = new Intent(activity, MyReceiveAddressActivity.class);
            // The caller's JSON string goes along unparsed. goToAddressAndSupplementActivity
            // passes an order id in this same slot.
            intent.putExtra("extra_json_data", json);
            intent.putExtra("lucky_draw_id", luckyDrawId);
            intent.putExtra("address_reason_type", reasonType);
        }
        DimenUtils.startActivitySafely(activity, intent);
    }

    /**
     * 意图：创建拍照
     *
     * @param activity 调用方所在的 Activity 页面
     * @param fileName 输出文件
     */
    public static void captureImage(FragmentActivity activity, File fileName) {
        // A valid token is required before the camera opens. Without one, ensureLoggedIn may start
        // the login flow, and this call still ends here, so the user has to trigger capture again
        // after logging in.
        if (!ensureLoggedIn(activity, true)) {
            return;
        }
        Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws. appContext must already be assigned.
        String authority = appContext.getPackageName() + ".provider";
        Uri mUriPic = FileProvider.getUriForFile(appContext, authority, fileName);
        // The camera app is told to write the full image into this content URI, which points at
        // the caller's file.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mUriPic);
        // The result comes back to the activity's onActivityResult under request code 11005, which
        // the caller has to check.
        DimenUtils.startActivityForResultSafely(activity, 11005, intentCamera);
    }

    /**
     * Prefix of a preferences key. Build.MODEL is appended to it, so the flag that pickImages
     * reads is kept separately for each device model.
     */
    private static final String KEY_PICTURE_SELECTOR_OF_IQOO_MULT_FAILED = "picture_selector_of_iqoo_mult_failed_";

    /**
     * 意图：图片选择器，依次尝试多种方案，返回尝试次数。
     *
     * @param activity 调用方所在的 Activity 页面
     * @param requestCode 请求码
     */
    public static int pickImages(FragmentActivity activity,int selectionLimit,int requestCode) {
        // This is the return value when the first launch completes without throwing; the fallback
        // paths overwrite it.
        int attemptCount = 1;
        // Without a valid login, nothing is started and 0 is returned, after the login flow has
        // possibly been opened.
        if (!ensureLoggedIn(activity, true)) {
            return 0;
        }
        // Counter produced by the single-image fallback path; it is added to startedCount at the
        // end of that path.
        int singleAttemptCount = 0;
        // Becomes 1 only just before the first launch, so the fallbacks can tell whether the first
        // launch was reached before the exception.
        int startedCount = 0;
        try {
            // 先尝试 vivo 独有方案，准备工作就是检测是否失败过
            SharedPreferencesEditor systemSettingsAgent = SpAgents.getSystemSettingsAgent();
            String key = KEY_PICTURE_SELECTOR_OF_IQOO_MULT_FAILED + Build.MODEL;
            SharedPreferences preferences = systemSettingsAgent.mSharedPreferences;
            boolean multSelectorFailed;
            // A missing preferences object or a failed read counts as "not failed", so the
            // multi-pick action is tried first in those cases.
            if (preferences != null && !TextUtils.isEmpty(key)) {
                try {
                    multSelectorFailed = preferences.getBoolean(key, false);
                } catch (Exception e) {
                    multSelectorFailed = false;
                }
            } else {
                multSelectorFailed = false;
            }
            Intent intent;
            // The flag only switches the first attempt between the gallery's multi-pick action,
            // which carries selectionLimit, and its single-pick action. This method reads the flag
            // but never writes it.
            if (!multSelectorFailed) {
                // iqoo 多选
                intent = new Intent();
                intent.setAction("com.vivo.gallery.ACTION_PICK_MULTI");
                intent.putExtra("get-multi-limit", selectionLimit);
                intent.setType("image/*");

            } else {
                // iqoo 单选
                intent = new Intent();
                intent.setAction("com.vivo.gallery.ACTION_PICK");
                intent.setType("image/*");
            }
            startedCount = 1;
            DimenUtils.startActivityForResultSafely(activity, requestCode, intent);
        } catch (Exception e) {
            // The fallbacks run only if something in the first attempt threw. For more than one
            // image, the platform photo picker with the max count is tried first, then a generic
            // ACTION_PICK on external images. Each bumps startedCount right before its launch.
            if (selectionLimit > 1) {
                try {
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    int maxLimit = selectionLimit;
                    intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxLimit);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    intent.setType("image/*");
                    startedCount++;
                    DimenUtils.startActivityForResultSafely(activity, requestCode, intent);
                } catch (Exception e1) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        int maxLimit = selectionLimit;
                        intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxLimit);
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        startedCount++;
                        DimenUtils.startActivityForResultSafely(activity, requestCode, intent);
                    } catch (Exception e2) {
                    }
                }
                // Example: the first launch is reached and throws, then the photo picker launches.
                // startedCount goes from 1 to 2, and the method returns 2.
                attemptCount = startedCount;
            } else {
                // Single-image path. It re-checks login, then tries the photo picker, then the
                // gallery component, then a generic ACTION_PICK, moving to the next only when the
                // previous one throws.
                if (ensureLoggedIn(activity, true)) {
                    Intent pickIntent;
                    try {
                        Intent intent = new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES);
                        intent.setType("image/*");
                        pickIntent = intent;
                    } catch (Exception e1) {
                        pickIntent = null;
                        attemptCount = 0;
                    }
                    boolean started = false;
                    if (pickIntent != null) {
                        try {
                            DimenUtils.startActivityForResultSafely(activity, requestCode, pickIntent);
                            started = true;
                        } catch (Exception e1) {
                        }
                    }
                    if (!started) {
                        try {
                            Intent intent = new Intent("android.intent.action.PICK", null);
                            intent.setClassName("com.vivo.gallery", "com.android.gallery3d.app.Gallery");
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            // The count is incremented before each launch, so a launch that throws
                            // still counts as an attempt.
                            attemptCount++;
                            DimenUtils.startActivityForResultSafely(activity, requestCode, intent);
                        } catch (Exception e2) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                attemptCount++;
                                DimenUtils.startActivityForResultSafely(activity, requestCode, intent);
                            } catch (Exception e3) {

                            }
                        }
                    }
                    singleAttemptCount = attemptCount;
                }
                // Example: the first launch is reached (startedCount 1) and throws, then the photo
                // picker launches with attemptCount still 1; the result is 1 + 1 = 2. If the login
                // re-check fails, singleAttemptCount stays 0 and only startedCount is returned.
                attemptCount = singleAttemptCount + startedCount;
            }

        }
        return attemptCount;
    }

    /**
     * Opens a thread with form type 0. openThreadDetailsWithType passes its own form type to the
     * same intent factory, and openThread and openThreadDetail forward here.
     */
    public static void openThreadDetails(Activity activity, int threadId) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // 跳转新帖详情页
        Intent intent = ThreadDetailsActivity.createReplyIntent(activity, threadId, 0);
        DimenUtils.startActivitySafely(activity, intent);
    }



    public static void openThreadDetailsWithType(Activity activity, int threadId, int formType) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // 跳转新帖详情页
        Intent intent = ThreadDetailsActivity.createReplyIntent(activity, threadId, formType);
        DimenUtils.startActivitySafely(activity, intent);
    }

    /**
     * Unlike the two launchers above, this one uses the push-style intent factory with its boolean
     * set to true and form type 0.
     */
    public static void openThreadDetailsFragment(FragmentActivity activity, int threadId) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // 跳转新帖详情页
        Intent intent = ThreadDetailsActivity.createPushIntent(activity, threadId, true, 0);
        DimenUtils.startActivitySafely(activity, intent);
    }

    /**
     * Request code 10000 means no result is wanted, so the page is started plainly; any other code
     * starts it for a result. Unlike most launchers, there is no finishing check here.
     */
    public static void openThreadFormJoin(Activity activity, int clazzId, int requestCode) {
        Intent intent;
        if (requestCode == 10000) {
            intent = new Intent(activity, ThreadFormJoinActivity.class);
            intent.putExtra("thread_id", clazzId);
            DimenUtils.startActivitySafely(activity, intent);
        } else {
            intent = new Intent(activity, ThreadFormJoinActivity.class);
            intent.putExtra("thread_id", clazzId);
            DimenUtils.startActivityForResultSafely(activity, requestCode, intent);
        }
    }


    public static void openThreadPublish(Activity activity, ThreadType threadType, List topicInfos, List presetTopicIds, PlateItem plateItem, int specialCategoryId, boolean makeSure) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // Only TYPE_NORMAL_SUB_MINI selects the mini editor; any other type except TYPE_FEEDBACK
        // selects the normal editor.
        boolean isMiniThreadPublish =  ThreadType.TYPE_NORMAL_SUB_MINI == threadType;
        Intent intent;
        // TYPE_FEEDBACK opens nothing at all.
        if (threadType != ThreadType.TYPE_FEEDBACK) {
            if (isMiniThreadPublish) {
                // The mini editor forces the special category to 0. In both branches
                // specialCategoryId becomes the preset plate id, and only-thread modes and the
                // makeSure flag are set the same way.
                ThreadPublishInfo publishInfo = ThreadPublishInfo.createThreadPublishInfo(threadType).setSpecialCategoryId(0).setTopicInfos(topicInfos).setPresetTopicIds(presetTopicIds).setPlateItem(plateItem).setPresetPlateId(specialCategoryId).setJustThreadModes(true).setMakeSure(makeSure);
                intent = new Intent(activity, ThreadPublishOfMiniActivity.class);
                intent.putExtra("extra_json_data", AccountHelper.toJson2(publishInfo));
            } else {
                // The normal editor leaves the special category at whatever
                // createThreadPublishInfo sets for this type.
                ThreadPublishInfo publishInfo = ThreadPublishInfo.createThreadPublishInfo(threadType).setTopicInfos(topicInfos).setPresetTopicIds(presetTopicIds).setPlateItem(plateItem).setPresetPlateId(specialCategoryId).setJustThreadModes(true).setMakeSure(makeSure);
                intent = new Intent(activity, ThreadPublishOfNormalActivity.class);
                // Both editors read the publish info as JSON under "extra_json_data".
                intent.putExtra("extra_json_data", AccountHelper.toJson2(publishInfo));
            }

            DimenUtils.startActivitySafely(activity, intent);
        }
    }

    /**
     *
     * @param activity 调用方所在的 Activity 页面
     * @param threadType 类型
     * @param presetTopicIds 默认话题id
     */
    public static void openThreadPublishSimple(Activity activity, ThreadType threadType,
                                               List presetTopicIds, boolean makeSure) {
        // Fills in no topic list, no plate and plate id 0. openTaskDetail and startPublishThread
        // both come through here.
        openThreadPublish(activity, threadType, null, presetTopicIds, null, 0, makeSure);
    }

    /**
     * 意图：打开热转换详情。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openHotConversionDetail(Activity activity, int id) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            // Extra keys are matched exactly, including case, so the detail page has to read
            // "hot_Conver_id" as written.
            extras.putInt("hot_Conver_id", id);
            if (null != activity) {
                Intent intent = new Intent(activity, HotConversionDetailMainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 意图：打开热转换主页。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openAllHotConversions(Activity activity) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            if (null != activity) {
                // An empty bundle is attached, so this page receives no extras at all.
                Intent intent = new Intent(activity, AllHotConversionMainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openUserProfile(Activity activity, String userCode) {
        // No finishing check here. The user code goes under "user_code_key" and is handed to
        // UserProfileLauncher, the same launcher used by openUserPage.
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            extras.putString("user_code_key", userCode);
            if (null != activity) {
                UserProfileLauncher.open(activity, extras);
            }
        }
    }

    public static void openFocusAndFans(Activity activity, String userCode, int index) {
        // A fixed toast is shown before every launch, even when the activity is null and nothing
        // starts. There is no finishing check either.
        TypedHolder.showToastText("\u7528\u6237\u5217\u8868-\u7528\u6237\u63a8\u8350\u5217\u8868");
        Intent intent;
        if (activity == null) {
            intent = null;
        } else {
            intent = new Intent(activity, FocusAndFansActivity.class);
            // The caller's index is sent under "position".
            intent.putExtra("position", index);
            intent.putExtra("user_code", userCode);
        }
        DimenUtils.startActivitySafely(activity, intent);
    }


    /**
     * 打开首页，可携带外部参数
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openMainHomeWithBundle(Activity activity, String bundleStr) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            // A null or empty string is left out, so the main page sees no key rather than an
            // empty value.
            if (!CommonUtils.isNullOrEmpty(bundleStr)) {
                extras.putString("out_app_bundel_key", bundleStr);
            }
            if (null != activity) {
                Intent intent = new Intent(activity, MainHomeActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 打开首页
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openMainHomeDefault(Activity activity) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            // Same launch as openMainHomeWithBundle, but the bundle always stays empty.
            Bundle extras = new Bundle();
            if (null != activity) {
                Intent intent = new Intent(activity, MainHomeActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 意图：打开福利活动页面。
     *
     * @param activity 调用方所在的 Activity 页面
     */
    public static void openWelfare(Activity activity) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            if (null != activity) {
                Intent intent = new Intent(activity, WelfareActivityMainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    public static void openGoodDetail(Activity activity, int id) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Intent intent;
        if (activity == null) {
            intent = null;
        } else {
            intent = new Intent(activity, GoodDetailActivity.class);
            // The goods id is the only extra sent.
            intent.putExtra("goods_id", id);
        }
        DimenUtils.startActivitySafely(activity, intent);
    }

    public static void openMessages(FragmentActivity activity) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // openMessageList below performs the same launch.
        DimenUtils.startActivitySafely(activity, new Intent(activity, MessageActivity.class));
    }

    public static void openPrivateMessage(Activity activity, int roomId, String userCode, String userName) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // Three extras identify the chat. openUserCenter and openKfChat forward here unchanged.
        Intent intent = new Intent(activity, MessagePrivateActivity.class);
        intent.putExtra("private_message_usercode", userCode);
        intent.putExtra("private_message_room_id", roomId);
        intent.putExtra("private_message_username", userName);
        DimenUtils.startActivitySafely(activity, intent);
    }

    public static void openPhotographyCompositionDetail(Activity activity, int compositionId) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            // Only the composition id is sent; openCreationDetail can also send an already known
            // detail.
            extras.putInt("extra_photography_composition_id", compositionId);
            if (null != activity) {
                Intent intent = new Intent(activity, PhotographyCompositionDetailActivity.class);
                intent.putExtras(extras);
                DimenUtils.startActivitySafely(activity, intent);
            }
        }
    }

    public static void openPhotographyInvite(Activity activity, int compositionId, PhotographyCompositionDetail detail) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            // The detail is serialised to JSON next to its id, so the invite page receives both.
            extras.putString("extra_json_data", AccountHelper.toJson2(detail));
            extras.putInt("extra_photography_composition_id", compositionId);
            if (null != activity) {
                Intent intent = new Intent(activity, PhotographyInviteActivity.class);
                intent.putExtras(extras);
                DimenUtils.startActivitySafely(activity, intent);
            }
        }
    }

    public static void openPhotographyPublish(Activity activity, int activeId, boolean exifCheck) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        ViewEventHandler cssAppTraceAgent = ViewEventHandler.getInstance();
        if (null != cssAppTraceAgent) {
            Bundle extras = new Bundle();
            // The active id and the EXIF-check switch are the only inputs the publish page
            // receives.
            extras.putInt("extra_photography_active_id", activeId);
            extras.putBoolean("extra_photography_exif_check", exifCheck);
            if (null != activity) {
                Intent intent = new Intent(activity, PhotographyPublishActivity.class);
                intent.putExtras(extras);
                DimenUtils.startActivitySafely(activity, intent);
            }
        }
    }

    /**
     * 意图：打开应用商店中本应用的详情页。
     */
    public static void openAppStoreDetails(Context context) {
        // Nothing happens when the store package is not installed, so there is no error and no
        // fallback page.
        if (!isAppInstalled("com.evmerel.appstore")) {
            return;
        }
        Intent intent = new Intent();
        // The store deep link carries this app's own package name. FLAG_ACTIVITY_NEW_TASK is
        // needed because context may be a non-activity context such as the application.
        intent.setData(Uri.parse("vivomarket://details?id=" + context.getPackageName() + "&th_name=self_update"));
        intent.setPackage("com.evmerel.appstore");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * A package the manager cannot find gives false. appContext must already be assigned.
     */
    public static boolean isAppInstalled(String packageName) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = appContext.getPackageManager().getApplicationInfo(packageName, 8192);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // Reaching this line means the lookup did not throw, so any non-null info counts as
        // installed.
        return applicationInfo != null;
    }


    /**
     * 意图：高斯模糊。
     *
     * @param context 上下文
     */
    public static void blurBitmap(Context context, Bitmap bitmap, int radius) {
        // These are declared outside the try so that the finally block can release whatever was
        // created before a failure.
        Allocation inputAllocation = null;
        Allocation outAllocation = null;
        RenderScript renderScript = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            //传递一个context初始化renderScript
            renderScript = RenderScript.create(context);

            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

            // The input wraps the bitmap without mipmaps. The output allocation copies the input's
            // type, so both have the bitmap's size and element layout.
            inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

            outAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());

            // The intrinsic works on four 8-bit channels per pixel (U8_4).
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

            scriptIntrinsicBlur.setInput(inputAllocation);
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values make setRadius
            // throw before anything is drawn.
            scriptIntrinsicBlur.setRadius(radius);
            scriptIntrinsicBlur.forEach(outAllocation);
            // The blurred pixels overwrite the caller's bitmap in place, so it must be mutable;
            // nothing is returned.
            outAllocation.copyTo(bitmap);

        } finally {
            if (renderScript != null) {
                // releaseAllContexts releases every RenderScript context of the process, not only
                // the one created above.
                RenderScript.releaseAllContexts();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outAllocation != null) {
                outAllocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }

        }
    }

    /**
     * 设置固定菜单项（id 3873）的可见状态
     *
     * @param state
     * @param toolbar
     */
    public static void setCustomItemState(int state, View toolbar) {
        MenuItemImpl menuItem = null;
        if (toolbar instanceof VAppBarLayout) {
            VAppBarLayout vAppBarLayout = (VAppBarLayout) toolbar;
            // ensureToolbar is called before the container's toolbar is read. That toolbar may
            // still be null afterwards, in which case the method returns.
            vAppBarLayout.ensureToolbar();
            if (vAppBarLayout.toolbarContainer.getVToolbar() == null) {
                return;
            }
            menuItem = vAppBarLayout.toolbarContainer.getVToolbar().findMenuItem(3873);
        } else if (toolbar instanceof VToolbar) {
            VToolbar vToolbar = (VToolbar) toolbar;
            menuItem = vToolbar.findMenuItem(3873);
        }
        // Views of any other type, and toolbars without item 3873, are left untouched.
        if (null != menuItem) {
            menuItem.applyVisibility(state);
        }
    }



    public static void setEndItemState(int state, View toolbar) {
        // Acts only on the first active end item; -1 means there is none, and then nothing
        // changes.
        int id = getActiveEndItemId(toolbar);
        if (-1 == id) {
            return;
        }
        MenuItemImpl menuItem = null;
        if (toolbar instanceof VAppBarLayout) {
            VAppBarLayout vAppBarLayout = (VAppBarLayout) toolbar;
            vAppBarLayout.ensureToolbar();
            if (vAppBarLayout.toolbarContainer.getVToolbar() == null) {
                return;
            }
            menuItem = vAppBarLayout.toolbarContainer.getVToolbar().findMenuItem(id);
        } else if (toolbar instanceof VToolbar) {
            VToolbar vToolbar = (VToolbar) toolbar;
            menuItem = vToolbar.findMenuItem(id);
        }
        if (null != menuItem) {
            menuItem.applyVisibility(state);
        }
    }


    public static int getCollapsedDistance(View toolbar) {
        if (toolbar instanceof VToolbar) {
            return ((VToolbar) toolbar).getCollaspedDistanceForVSearchView();
        } else if (toolbar instanceof VAppBarLayout) {
            return ((VAppBarLayout) toolbar).getCollaspedDistanceForVSearchView();
        } else {
            // Other views fall back to their measured height, which is 0 before the first measure
            // pass.
            return toolbar.getMeasuredHeight();
        }
    }

    public static void setAppBarAlpha(View toolbar, float alpha) {
        int id = getActiveEndItemId(toolbar);
        if (-1 == id) {
            return;
        }
        MenuItemImpl menuItem = null;
        if (toolbar instanceof VAppBarLayout) {
            VAppBarLayout vAppBarLayout = (VAppBarLayout) toolbar;
            vAppBarLayout.ensureToolbar();
            if (vAppBarLayout.toolbarContainer.getVToolbar() == null) {
                return;
            }
            menuItem = vAppBarLayout.toolbarContainer.getVToolbar().findMenuItem(id);
            if (null != menuItem) {
                // The alpha is clamped to 0..1. Example: 1.4 becomes 1, and -0.2 becomes 0.
                float finalAlpha = Math.min(Math.max(alpha, 0.0f), 1.0f);
                ViewUtils.setAlphaClamped(menuItem.menuItemView, finalAlpha);
            }
        } else if (toolbar instanceof VToolbar) {
            VToolbar vToolbar = (VToolbar) toolbar;
            menuItem = vToolbar.findMenuItem(id);
            if (null != menuItem) {
                float finalAlpha = Math.min(Math.max(alpha, 0.0f), 1.0f);
                ViewUtils.setAlphaClamped(menuItem.menuItemView, finalAlpha);
            }
        }

    }

    /**
     * Returns 0 when there is no end item, no toolbar or no matching item. Otherwise it returns
     * the item view's laid-out width, which is also 0 before layout.
     */
    public static int getItemWidth(View toolbar) {
        MenuItemImpl menuItem = null;
        int width = 0;
        int id = getActiveEndItemId(toolbar);
        if (-1 == id) {
            return width;
        }
        if (toolbar instanceof VAppBarLayout) {
            VAppBarLayout vAppBarLayout = (VAppBarLayout) toolbar;
            vAppBarLayout.ensureToolbar();
            if (vAppBarLayout.toolbarContainer.getVToolbar() == null) {
                return width;
            }
            menuItem = vAppBarLayout.toolbarContainer.getVToolbar().findMenuItem(id);
            if (null != menuItem) {
                width = menuItem.menuItemView.getWidth();
            }
        } else if (toolbar instanceof VToolbar) {
            VToolbar vToolbar = (VToolbar) toolbar;
            menuItem = vToolbar.findMenuItem(id);
            if (null != menuItem) {
                width = menuItem.menuItemView.getWidth();
            }
        }
        return width;
    }

    public static int getActiveEndItemId(View toolbar) {
        List<Integer> itemEndIdList = null;
        if (toolbar instanceof VAppBarLayout) {
            itemEndIdList = ((VAppBarLayout) toolbar).getActiveActionViewEndItemIds();
        } else if (toolbar instanceof VToolbar) {
            itemEndIdList = ((VToolbar) toolbar).getActiveActionViewEndItemIds();
        }
        if (itemEndIdList == null || itemEndIdList.isEmpty()) {
            return -1;
        } else {
            // Only the first id of the list counts. setEndItemState, setAppBarAlpha and
            // getItemWidth all rely on this choice and on -1 meaning none.
            return itemEndIdList.get(0);
        }
    }


    /**
     * 意图：图片加载
     *
     * @param context
     * @param url
     * @param placeholder
     * @param error
     * @param listener
     */
    public static FutureTarget loadImage(Context context, String url, int placeholder, int error
            , NoOpRequestListener listener) {
        // The array starts empty, so the dontTransform branch below is the one taken, and the
        // request applies no transformation.
        Transformation<Bitmap>[] transformations = Arrays.copyOf(new Transformation[0], 0);
        // Disk caching is AUTOMATIC while the memory cache is skipped, so each load goes past
        // Glide's memory cache.
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC);
        options.skipMemoryCache(true);
        // A positive resource id is used as the placeholder; 0 or a negative value gives a
        // transparent ColorDrawable instead. The error drawable follows the same rule.
        if (placeholder > 0) {
            options.placeholder(placeholder);
        } else {
            options.placeholder(new ColorDrawable(0));
        }
        if (error > 0) {
            options.error(error);
        } else {
            options.error(new ColorDrawable(0));
        }
        options.dontAnimate();
        // The decoded size is fixed at 432 by 344 pixels whatever the caller's target is.
        options.override(432, 344);
        if (transformations.length == 0) {
            options.dontTransform();
        } else if (transformations.length == 1) {
            Transformation<Bitmap> transformation = transformations[0];
            if (transformation != null) {
                options.transform(transformation);
            }
        } else {
            options.transform(Arrays.copyOf(transformations, transformations.length));
        }

        RequestBuilder listener2 = Glide.with(context).asDrawable().load(url).listener(listener);

        listener2.apply(options);

        // submit() starts the load and returns a FutureTarget. Calling get() on it blocks until
        // the Drawable is ready, which Glide rejects on the main thread.
        return listener2.submit();
    }


    /**
     * 按两边夹角在八个方向上的占比，生成 0 到 1 的累计分段点。
     */
    public static float[] cumulativeAngleFractions(float f, float f2) {
        int i = 0;
        // For positive sides the two angles sum to 90 degrees, so the eight entries sum to 360,
        // and each fraction is its angle over 360.
        float degrees = (float) Math.toDegrees(Math.atan(f2 / f));
        float degrees2 = (float) Math.toDegrees(Math.atan(f / f2));
        // The pair alternates so that entries four apart, the opposite directions, get equal
        // shares.
        float[] fArr = {degrees, degrees2, degrees2, degrees, degrees, degrees2, degrees2, degrees};
        float f3 = 0.0f;
        for (int i2 = 0; i2 < 8; i2++) {
            f3 += fArr[i2];
        }
        float[] fArr2 = new float[8];
        for (int i3 = 0; i3 < 8; i3++) {
            fArr2[i3] = fArr[i3] / f3;
        }
        float[] fArr3 = new float[9];
        fArr3[0] = 0.0f;
        float f4 = 0.0f;
        // Example: f=2 and f2=1 give angles of 26.57 and 63.43 degrees and shares of 0.0738 and
        // 0.1762. The result is then 0, 0.0738, 0.25, 0.4262, 0.5, 0.5738, 0.75, 0.9262, 1. With
        // equal sides every step is 0.125.
        while (i < 8) {
            f4 += fArr2[i];
            i++;
            fArr3[i] = f4;
        }
        // Forcing the last point to exactly 1 removes any float rounding left by the running sum.
        fArr3[8] = 1.0f;
        return fArr3;
    }

    /**
     * Maps exact lower-case protocol tokens to OkHttp's Protocol values. Any other string,
     * including one in different case, throws IOException, and null throws NullPointerException.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        } else if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        } else if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (str.equals("h2")) {
            return Protocol.HTTP_2;
        } else if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        } else if (str.equals("quic")) {
            return Protocol.QUIC;
        } else {
            throw new IOException("Unexpected protocol: " + str);
        }
    }

    public static Typeface adjustTypefaceWeight(Configuration config, Typeface baseTypeface) {
        // Configuration.fontWeightAdjustment exists only from Android 12 (S). Earlier versions get
        // null, meaning no adjusted typeface is provided.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null;
        // Integer.MAX_VALUE marks the adjustment as undefined, and zero needs no change; both
        // cases return null.
        if (config.fontWeightAdjustment == Integer.MAX_VALUE
                || config.fontWeightAdjustment == 0) return null;
        if (baseTypeface == null) return null;

        int oldWeight = baseTypeface.getWeight();
        int newWeight = config.fontWeightAdjustment + oldWeight;
        // Example: weight 400 plus 300 gives 700. Weight 900 plus 300 would give 1200 and is
        // clamped to 1000, the top of the range 1..1000.
        int clampedWeight = RangeUtils.clamp(newWeight, 1, 1000);
        return Typeface.create(baseTypeface, clampedWeight, baseTypeface.isItalic());
    }

    public static VersionedParcelable getSessionTokenFromBundle(Bundle bundle) {
        try {
            // The token sits in a nested Bundle under this key; a missing key gives null.
            Bundle bundleExtra = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (bundleExtra == null) {
                return null;
            }
            // Setting this class loader lets the nested bundle find the ParcelImpl class when it
            // unparcels entry "a".
            bundleExtra.setClassLoader(ActivityNavigator.class.getClassLoader());
            Parcelable parcelable = bundleExtra.getParcelable("a");
            if (parcelable instanceof ParcelImpl) {
                Object versionedParcel = ((ParcelImpl) parcelable).getVersionedParcel();
                return (VersionedParcelable) versionedParcel;
            }
            // Anything other than a ParcelImpl throws here. The catch below turns this exception,
            // like any other RuntimeException including a failed cast, into null.
            throw new IllegalArgumentException("Invalid parcel");
        } catch (RuntimeException unused) {
            return null;
        }
    }

    public static boolean isLightEffectSupported() {
        if (sHasCheckSupportLight) {
            return sLightEffectSupport;
        }
        sHasCheckSupportLight = true;
        try {
            // The feature class is looked up by name. On a platform without it, Class.forName
            // throws, and the cached answer becomes false.
            Class<?> featureClass = Class.forName("android.util.FtFeature");
            if (sFeatureSupportMethod == null) {
                sFeatureSupportMethod = featureClass.getDeclaredMethod("isFeatureSupport", String.class);
                sFeatureSupportMethod.setAccessible(true);
            }
            // The method is static, so invoke gets a null receiver. A null or false answer means
            // unsupported.
            Boolean featureSupported = (Boolean) sFeatureSupportMethod.invoke(null, "vivo.software.torviria.diffused.light");
            boolean support;
            if (featureSupported != null && featureSupported) {
                if (sFeatureAttributeMethod == null) {
                    sFeatureAttributeMethod = featureClass.getDeclaredMethod("getFeatureAttribute", String.class, String.class, String.class);
                    sFeatureAttributeMethod.setAccessible(true);
                }
                // Supported only when the "version" attribute, read with a third argument of "1",
                // equals "6" exactly. equalsNullSafe also copes with a null return.
                support = AccountHelper.equalsNullSafe("6", (String) sFeatureAttributeMethod.invoke(featureClass,
                        "vivo.software.torviria.diffused.light", "version", "1"));
            } else {
                support = false;
            }
            sLightEffectSupport = support;
        } catch (Exception e) {
            // Any reflection failure is logged and cached as unsupported for the rest of the
            // process.
            TorviRiaLog.logErrorMessage("VLightEffectUtils", "isFeatureSupport failed");
            sLightEffectSupport = false;
        }
        return sLightEffectSupport;
    }

    /** Told when a dialog fragment this navigator serves as callback for is attached. */
    public void onFragmentAttached(Fragment fragment) {

    }

    /** Told when a dialog fragment this navigator serves as callback for hands back its result. */
    public void onFragmentChildAttached(Fragment fragment, Object o) {


    }

    /** Told when a fragment this navigator serves as callback for resumes. */
    public void onFragmentResumed(Fragment fragment) {
    }

    /**
     * Runs queued fragment transactions synchronously, so code after this call sees the manager's
     * state up to date. A null manager is ignored.
     */
    public void onFragmentFinished(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Returns the same instance when the string has no A-Z letter. Otherwise it copies once at the
     * first capital and flips bit 0x20 on each A-Z from there on; example: "aBc-D" becomes
     * "abc-d". Non-ASCII letters are left as they are.
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ 0x20);
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toLowerAscii: a-z are flipped to A-Z, so "x1y" becomes "X1Y". A string with no
     * lower-case ASCII letter is returned as the same instance.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ 0x20);
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static boolean equalsIgnoreCaseAscii(CharSequence charSequence, CharSequence charSequence2) {
        // The first sequence's length is read before the identity check, so it must be non-null.
        // The second sequence is dereferenced only when the two are different objects.
        int length = charSequence.length();
        if (charSequence == charSequence2) {
            return true;
        }
        if (length != charSequence2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt3 = charSequence.charAt(i);
            char charAt4 = charSequence2.charAt(i);
            if (charAt3 != charAt4) {
                // 转小写后相对 'a' 的偏移，只有字母（0~25）才允许大小写不同
                char charAt = (char) ((charAt3 | ' ') - 97);
                // Example: 'A' (65) | 32 = 97, and minus 97 gives 0, matching 'a'. '@' (64) | 32 =
                // 96, and minus 97 wraps to 65535 as a char, which is not below 26, so '@' and '`'
                // never match even though they differ only by bit 0x20.
                if (charAt >= 26 || charAt != (char) ((charAt4 | ' ') - 97)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Branch-free clamp to 0..255. value >> 31 is -1 for negatives and 0 otherwise, so the first
     * mask zeroes negatives, and the second keeps value - 255 only while it is negative. Examples:
     * -5 gives 0 and 100 gives 100; 300 gives 45, which is masked to 0, plus 255 is 255.
     */
    public static int clampToByte(int value) {
        // 去掉负数
        int nonNegative = value & (~value >> 31);
        // 留 255 以内的数
        int clamped = nonNegative - 255;
        clamped = clamped & (clamped >> 31);
        // 恢复
        return clamped + 255;
    }

    public static void setInterpolatedValue(ConstraintAttribute attribute, View view, float[] value) {
        // Calls the view's public setter named "set" plus the attribute name, choosing its
        // parameter type from the attribute type's ordinal. getMethod finds only public methods,
        // inherited ones included.
        Class<?> viewClass = view.getClass();
        String methodName = "set" + attribute.getName();
        String errorPrefix = "cannot access method ";
        Throwable error;
        try {
            switch (attribute.getType().ordinal()) {
                case 0:
                    // Ordinal 0 truncates the first value to an int; ordinals 1 and 6 pass it
                    // unchanged as a float.
                    viewClass.getMethod(methodName, int.class).invoke(view, (int) value[0]);
                    return;
                case 1:
                    viewClass.getMethod(methodName, float.class).invoke(view, value[0]);
                    return;
                case 2: {
                    Method method = viewClass.getMethod(methodName, int.class);
                    // 线性颜色转回 sRGB（gamma 1/2.2）
                    int red = clampToByte((int) ((float) Math.pow(value[0], 0.45454545454545453) * 255.0f));
                    int green = clampToByte((int) ((float) Math.pow(value[1], 0.45454545454545453) * 255.0f));
                    int blue = clampToByte((int) ((float) Math.pow(value[2], 0.45454545454545453) * 255.0f));
                    // Packed as ARGB: alpha in the top byte, then red, green and blue. Each
                    // channel is clamped first so it cannot spill into its neighbour.
                    int color = red << 16 | clampToByte((int) (value[3] * 255.0f)) << 24 | green << 8 | blue;
                    method.invoke(view, color);
                    return;
                }
                case 3: {
                    // Same colour, wrapped in a ColorDrawable for a setter that takes a Drawable.
                    Method method = viewClass.getMethod(methodName, Drawable.class);
                    int red = clampToByte((int) ((float) Math.pow(value[0], 0.45454545454545453) * 255.0f));
                    int green = clampToByte((int) ((float) Math.pow(value[1], 0.45454545454545453) * 255.0f));
                    int blue = clampToByte((int) ((float) Math.pow(value[2], 0.45454545454545453) * 255.0f));
                    int color = red << 16 | clampToByte((int) (value[3] * 255.0f)) << 24 | green << 8 | blue;
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(view, drawable);
                    return;
                }
                case 4:
                    // This RuntimeException is not among the caught types, so it reaches the
                    // caller.
                    throw new RuntimeException("unable to interpolate strings " + attribute.getName());
                case 5:
                    // Boolean setters get true only for values above 0.5.
                    viewClass.getMethod(methodName, boolean.class).invoke(view, value[0] > 0.5f);
                    return;
                case 6:
                    viewClass.getMethod(methodName, float.class).invoke(view, value[0]);
                    return;
                default:
                    return;
            }
        } catch (NoSuchMethodException e) {
            error = e;
            errorPrefix = "no method ";
        } catch (IllegalAccessException e) {
            error = e;
        } catch (InvocationTargetException e) {
            // An exception thrown by the setter itself is only printed. The log line below is
            // reserved for a missing or inaccessible setter.
            e.printStackTrace();
            return;
        }
        // Logs "no method" or "cannot access method" with the setter name and the view's debug
        // name.
        Log.e("CustomSupport",
                LogFormatter.concat(errorPrefix, methodName, " on View \"").append(Debug.getName(view)).append("\"").toString());
        error.printStackTrace();
    }


    public static int sizeOf(Collection<?> coll) {
        // Null counts as an empty collection; isEmpty and isEmptyCollection build on this.
        if (coll == null) {
            return 0;
        } else {
            return coll.size();
        }
    }

    public static boolean isEmpty(Collection<?> coll) {
        return sizeOf(coll) == 0;
    }

    public static int countItemsBetween(RecyclerView.State state,
                                        OrientationHelper orientation,
                                        View start,
                                        View end,
                                        RecyclerView.LayoutManager layoutManager,
                                        boolean reverseLayout) {
        // 如果没有子 View、没有 item、或任一端点为空，直接返回 0
        if (layoutManager.getChildCount() == 0
                || state.getItemCount() == 0
                || start == null
                || end == null) {
            return 0;
        }

        // 不按像素计算：直接拿两端 position 差值 +1
        if (!reverseLayout) {
            int startPos = layoutManager.getPosition(start);
            int endPos = layoutManager.getPosition(end);
            // Example: positions 3 and 7 give 5 items, whichever of the two views comes first.
            return Math.abs(startPos - endPos) + 1;
        }

        // 按像素计算：两端边界差值，不超过总空间
        int startBound = orientation.getDecoratedStart(start);
        int endBound = orientation.getDecoratedEnd(end);
        int dimension = endBound - startBound;
        int maxDim = orientation.getTotalSpace();
        // Example: an end edge of 900 and a start edge of 100 span 800; with a total space of 600,
        // the result is 600.
        return Math.min(maxDim, dimension);
    }

    public static int computeScrollOffset(RecyclerView.State state,
                                          OrientationHelper orientation,
                                          View start,
                                          View end,
                                          RecyclerView.LayoutManager layoutManager,
                                          boolean smoothScrollbarEnabled,
                                          boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || start == null || end == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(start), layoutManager.getPosition(end));
        int maxPosition = Math.max(layoutManager.getPosition(start), layoutManager.getPosition(end));
        int itemsBefore;
        if (reverseLayout) {
            // In reverse, the offset counts the items after the last visible one. Example: 100
            // items with visible positions 10..14 give 85 in reverse and 10 forward.
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }
        // Without smooth scrolling the offset is measured in items, not pixels.
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // Average pixel size per visible row. The offset is itemsBefore rows at that size plus how
        // far the first view sits above the start padding. Example: start edge -50 and end edge
        // 600 over five rows give 130; with padding 0 and 10 items before, 10*130 + 50 = 1350.
        float avgSizePerRow = (float) Math.abs(orientation.getDecoratedEnd(end) - orientation.getDecoratedStart(start))
                / (Math.abs(layoutManager.getPosition(start) - layoutManager.getPosition(end)) + 1);
        return Math.round(itemsBefore * avgSizePerRow
                + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(start)));
    }

    /**
     * Reads the 33-bit PCR base from one MPEG transport-stream packet at offset, if the packet
     * belongs to pid and carries one. Every other outcome returns the same sentinel, and the read
     * position of data is moved either way.
     */
    public static long readTimestampFromPacket(ParsableByteArray data, int offset, int pid) {
        data.setPosition(offset);
        // The four header bytes plus the adaptation length byte must all be present.
        if (data.bytesLeft() < 5) {
            return -9223372036854775807L;
        }

        // Big-endian four-byte header: sync byte, then the error and PID bits, then the control
        // bits.
        int header = data.readInt();
        // 传输错误指示位被置位时放弃
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // 提取 PID 字段并校验是否匹配目标 PID
        int actualPid = (header & 0x1FFF00) >> 8;
        // Example: header bytes 47 01 00 30 give 0x47010030. The error bit 0x800000 is clear, the
        // PID is 0x0100 = 256, and 0x30 has the adaptation bit 0x20 set.
        if (actualPid != pid) {
            return -9223372036854775807L;
        }
        // 检查自适应字段是否存在
        boolean hasAdaptationField = (header & 0x20) != 0;
        if (hasAdaptationField) {
            // adaptation_field_length 必须至少为 7
            int adaptationLength = data.readUnsignedByte();
            // The length byte must cover at least the flags byte and six PCR bytes, and seven
            // bytes must remain in the buffer to read them.
            if (adaptationLength < 7 || data.bytesLeft() < 7) {
                return -9223372036854775807L;
            }
            // 解析自适应字段中的标志位，检查 PCR flag
            int adaptationFlags = data.readUnsignedByte();
            // 0x10 is the PCR flag among the adaptation-field flags.
            boolean hasPcrFlag = (adaptationFlags & 0x10) == 0x10;
            if (hasPcrFlag) {
                // 读取 6 字节，提取前 33 位的 PCR 基准值
                byte[] pcrBytes = new byte[6];
                data.readBytes(pcrBytes, 0, 6);
                // The base is the first 33 bits of the six bytes: four whole bytes fill bits
                // 32..1, and the top bit of the fifth fills bit 0. Example: bytes 00 00 00 01 80
                // give 2 | 1 = 3. The remaining extension bits are ignored.
                long pcrBase = (((long) pcrBytes[0] & 0xFF) << 25)
                        | (((long) pcrBytes[1] & 0xFF) << 17)
                        | (((long) pcrBytes[2] & 0xFF) << 9)
                        | (((long) pcrBytes[3] & 0xFF) << 1)
                        | (((long) pcrBytes[4] & 0xFF) >> 7);

                return pcrBase;
            }
        }
        return -9223372036854775807L;
    }

    /**
     * 在 url 上追加（或覆盖）一个查询参数，保留原有的非空参数与 fragment。
     */
    public static String appendQueryParameter(String url, String key, String value) {
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put(key, value);
        // A null or empty url returns "" whatever the key and value are.
        boolean isEmptyUrl = CommonUtils.isNullOrEmpty(url);
        String result = "";
        if (!isEmptyUrl) {
            Uri uri = Uri.parse(url);
            StringBuffer buffer = new StringBuffer();
            String scheme = uri.getScheme();
            buffer.append(scheme);
            // The rebuilt url consists of scheme, "://", host, path, query and fragment; no other
            // part of the input is copied.
            buffer.append(scheme.endsWith("://") ? "" : "://");
            buffer.append(uri.getHost());
            String path = uri.getPath();
            // result doubles as a separator: "/" when the path lacks a leading slash, and ""
            // otherwise. It is overwritten with the final string below.
            if (!path.startsWith("/")) {
                result = "/";
            }
            buffer.append(result);
            buffer.append(path);
            HashMap<String, String> originalParams = new HashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                String paramValue = AccountHelper.getQueryParam(uri, name);
                // Original parameters with empty values are dropped. A repeated name keeps
                // whatever AccountHelper.getQueryParam returns for it.
                if (!CommonUtils.isNullOrEmpty(paramValue)) {
                    originalParams.put(name, paramValue);
                }
            }
            HashMap<String, String> allParams = new HashMap<>();
            if (extraParams.size() > 0) {
                allParams.putAll(originalParams);
            }
            // The new pair goes in last, so it replaces an original parameter of the same name. An
            // empty value then removes that name entirely, because empty values are skipped below.
            allParams.putAll(extraParams);
            boolean first = true;
            for (Map.Entry<String, String> entry : allParams.entrySet()) {
                String paramKey = entry.getKey();
                if (CommonUtils.isNullOrEmpty(paramKey)) {
                    continue;
                }
                String encodedValue = Uri.encode(entry.getValue());
                if (!CommonUtils.isNullOrEmpty(encodedValue)) {
                    buffer.append(first ? "?" : "&");
                    buffer.append(paramKey);
                    buffer.append("=");
                    buffer.append(encodedValue);
                    first = false;
                }
            }
            String fragment = uri.getFragment();
            if (!CommonUtils.isNullOrEmpty(fragment)) {
                buffer.append("#");
                // The fragment is re-encoded with Uri.encode before it is appended.
                buffer.append(Uri.encode(fragment));
            }
            result = buffer.toString();
        }
        return result;
    }

    /**
     * Starts block as a suspending function with a receiver, wrapped by the interceptor of
     * completion's context, and resumes it with Unit, so it runs through its dispatcher with
     * cancellation checks. If creating or resuming throws, completion first receives the failure
     * as a Result, and then the exception is rethrown.
     */
    public static void startCoroutineCancellable(BinaryFunction block, Continuation receiver, Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(
                    IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion)),
                    Unit.INSTANCE, null);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }

    public static long currentTimeMillis() {
        // Wall-clock milliseconds since the epoch, read through a fresh Calendar.
        return Calendar.getInstance().getTimeInMillis();
    }

    public static int getColor(int resId) {
        // The resource getters below all read appContext, so they use the application's resources
        // and configuration, not an activity's.
        return appContext.getResources().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return appContext.getResources().getDrawable(resId);
    }

    public static String getString(int resId) {
        return appContext.getResources().getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return appContext.getResources().getString(resId, formatArgs);
    }

    /**
     * Returns -1 when the package cannot be found. appContext must already be assigned.
     */
    public static int getVersionCode() {
        int versionCode = -1;
        try {
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
            Logger2.log("AppAgent", " getversionCode " + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log("AppAgent", " Exception " + e.getMessage());
        }
        return versionCode;
    }

    public static String getVersionName() {
        // Returns "" when the package is not found. The version name read from the package info
        // may itself be null.
        String versionName = "";
        try {
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            Logger2.log("AppAgent", " getVersionName " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log("AppAgent", " Exception " + e.getMessage());
        }
        return versionName;
    }

    public static int computeScrollRange(RecyclerView.State state,
                                         OrientationHelper orientation, View start, View end,
                                         RecyclerView.LayoutManager layoutManager,
                                         boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
                || start == null || end == null) {
            return 0;
        }
        if (!reverseLayout) {
            // Forward layouts report the range as the item count.
            return state.getItemCount();
        }
        // end.pos - start.pos + 1
        int cmp = Math.abs(layoutManager.getPosition(start)
                - layoutManager.getPosition(end)) + 1;
        // end.end - start.start
        int len = orientation.getDecoratedEnd(end)
                    - orientation.getDecoratedStart(start);
        float avgSizePerRow = (float) len / cmp;
        // Example: five visible rows spanning 650 pixels average 130 per row, so 100 items give a
        // range of 13000.
        return (int) (avgSizePerRow * state.getItemCount());
    }

    /**
     * Returns true only for a non-null activity with a valid token. Otherwise it may start the
     * token fetch with a login callback, but it still returns false at once, so callers stop and
     * the user has to retry after logging in.
     */
    public static boolean ensureLoggedIn(Activity activity, boolean showLoginIfMissing) {
        if (activity == null) {
            return false;
        }
        if (AccountHelper.isTokenValid()) {
            return true;
        }
        if (showLoginIfMissing) {
            // No login flow is started from a finishing activity; the call just returns false.
            if (!ActivityUtil.isActivityFinishingOrFinished(activity)) {
                AccountHelper.fetchTokenWithCallback(activity, new AccountCallbackAdapter(2));
            }
        }
        return false;
    }

    /**
     * checkLogin, isActivityUsable and canStartActivity are plain aliases of ensureLoggedIn.
     */
    public static boolean checkLogin(Activity activity, boolean showLoginIfMissing) {
        return ensureLoggedIn(activity, showLoginIfMissing);
    }

    /** Guards a picker or a page that needs the user: the same check as ensureLoggedIn. */
    public static boolean isActivityUsable(Activity activity, boolean showLoginIfMissing) {
        return ensureLoggedIn(activity, showLoginIfMissing);
    }

    public static boolean canStartActivity(Activity activity, boolean showLoginIfMissing) {
        return ensureLoggedIn(activity, showLoginIfMissing);
    }

    /**
     * The helpers from here to setAlpha only forward to an earlier helper, with their arguments
     * unchanged.
     */
    public static boolean isEmptyCollection(Collection<?> coll) {
        return isEmpty(coll);
    }

    public static boolean isPackageInstalled(String packageName) {
        return isAppInstalled(packageName);
    }

    public static int getColorById(int resId) {
        return getColor(resId);
    }

    public static String getStringById(int resId) {
        return getString(resId);
    }

    public static Drawable getDrawableById(int resId) {
        return getDrawable(resId);
    }

    public static String formatStringById(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    /**
     * width becomes f and height becomes f2, so the first angle is atan(height / width).
     */
    public static float[] buildCumulativeWeights(float width, float height) {
        return cumulativeAngleFractions(width, height);
    }

    public static void setAlpha(View toolbar, float alpha) {
        setAppBarAlpha(toolbar, alpha);
    }

    /**
     * Starts the intent as given, with no finishing check.
     */
    public static void startActivity(Activity activity, Intent intent) {
        DimenUtils.startActivitySafely(activity, intent);
    }

    /** Starts the page of the given class with the extras, if any. */
    public static void startActivity(Activity activity, Bundle extras, Class<? extends Activity> page) {
        // The extras are optional; with null, the page starts with none.
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Intent intent = new Intent(activity, page);
        if (extras != null) {
            intent.putExtras(extras);
        }
        DimenUtils.startActivitySafely(activity, intent);
    }

    /** The user page; the bundle carries "user_code_key". */
    public static void openUserPage(Context context, Bundle extras) {
        // openUserPage, open and openUserHome all hand the bundle to UserProfileLauncher with no
        // checks. openUserHome uses the fragment's activity, which is null for a detached
        // fragment.
        UserProfileLauncher.open(context, extras);
    }

    public static void open(Context context, Bundle extras) {
        UserProfileLauncher.open(context, extras);
    }

    public static void openUserHome(Fragment fragment, Bundle extras) {
        UserProfileLauncher.open(fragment.getActivity(), extras);
    }

    /** A private chat with the user: room id, user code and nickname, as openPrivateMessage. */
    public static void openUserCenter(Activity activity, int roomId, String userCode, String userName) {
        openPrivateMessage(activity, roomId, userCode, userName);
    }

    /** A chat with the service account named by the log pages. */
    public static void openKfChat(Activity activity, int roomId, String userCode, String userName) {
        openPrivateMessage(activity, roomId, userCode, userName);
    }

    public static void openMessageList(Activity activity) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        // Same launch as openMessages, but for any Activity.
        DimenUtils.startActivitySafely(activity, new Intent(activity, MessageActivity.class));
    }

    public static void openThread(Activity activity, int threadId) {
        openThreadDetails(activity, threadId);
    }

    public static void openThreadDetail(Activity activity, int threadId) {
        openThreadDetails(activity, threadId);
    }

    public static void openThreadDetailWithMode(Activity activity, int threadId, int formType) {
        openThreadDetailsWithType(activity, threadId, formType);
    }

    /**
     * Forwards unchanged, so request code 10000 still means a plain start.
     */
    public static void openFormPage(Activity activity, int threadId, int requestCode) {
        openThreadFormJoin(activity, threadId, requestCode);
    }

    public static void startPublishThread(Activity activity, ThreadType threadType, List presetTopicIds, boolean makeSure) {
        openThreadPublishSimple(activity, threadType, presetTopicIds, makeSure);
    }

    public static void openWelfareMain(Activity activity) {
        openWelfare(activity);
    }

    /**
     * Opens where a newbie task is done. Its id names the task's rule, as a daily task's rule does
     * (RuleClickListener): the profile task opens the personal centre marked as a new task, the
     * publishing and official-thread tasks the thread editor, the event task the welfare events,
     * and the reading, liking, sharing and first-post tasks go back to the main page's first tab.
     */
    public static void openTaskDetail(Activity activity, String id) {
        // A switch on a null String throws NullPointerException, and ids not listed below do
        // nothing.
        switch (id) {
            case "complete_profile":
                openPersonalCenter(activity, true);
                break;
            case "create_thread":
            case "official_thread_essence":
            case "official_thread_recommend":
            case "official_thread_hot":
                openThreadPublishSimple(activity, ThreadType.TYPE_NORMAL_SUB_MINI, null, false);
                break;
            case "sign_up_activity":
                openWelfare(activity);
                break;
            case "create_post":
            case "first_post":
            case "like":
            case "share":
            case "view_thread":
            case "first_view_thread":
                // The jump is posted on the default EventBus instead of starting a page, so it
                // only takes effect where a subscriber for JumpActivityEvent is registered.
                EventBus.getDefault().post(new JumpActivityEvent(0, true));
                break;
            default:
                break;
        }
    }

    public static void openPhotographyComposition(Activity activity, int compositionId) {
        openPhotographyCompositionDetail(activity, compositionId);
    }

    /** The detail page of a contest work; a known detail goes along as "extra_json_data". */
    public static void openCreationDetail(Activity activity, int compositionId, PhotographyCompositionDetail detail) {
        if (ActivityUtil.isActivityFinishingOrFinished(activity)) {
            return;
        }
        Intent intent = new Intent(activity, PhotographyCompositionDetailActivity.class);
        intent.putExtra("extra_photography_composition_id", compositionId);
        if (detail != null) {
            intent.putExtra("extra_json_data", AccountHelper.toJson2(detail));
        }
        DimenUtils.startActivitySafely(activity, intent);
    }

    public static void openAppStoreUpdate(Context context) {
        // Same as openAppStoreDetails, including its check that the store is installed.
        openAppStoreDetails(context);
    }

    /** The address list for picking a delivery address (reason, lucky-draw id, payload). */
    public static void selectAddress(Activity activity, int reasonType, String luckyDrawId, String json) {
        openMyAddresses(activity, reasonType, luckyDrawId, json);
    }

    /** The address list for a prize: the prize id and its order go along. */
    public static void goToAddressAndSupplementActivity(Activity activity, int reasonType, String luckyDrawId, String orderId) {
        // The order id goes into the JSON payload slot of openMyAddresses.
        openMyAddresses(activity, reasonType, luckyDrawId, orderId);
    }

    public static void startCamera(FragmentActivity activity, File file) {
        // startCamera and captureToFile are both aliases of captureImage.
        captureImage(activity, file);
    }

    public static void captureToFile(FragmentActivity activity, File file) {
        captureImage(activity, file);
    }

    /** The publish pages take up to nine images; the picker offers what is left. */
    public static int startPickImages(FragmentActivity activity, List<?> selectedImages, int requestCode) {
        // Example: three images already picked leave 6. Nine or more still ask for at least 1, and
        // a null list counts as none, giving 9.
        return pickImages(activity, Math.max(1, 9 - sizeOf(selectedImages)), requestCode);
    }

}
