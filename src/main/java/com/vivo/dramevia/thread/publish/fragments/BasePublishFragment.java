/*
 * Base fragment for a thread-publish screen: it owns the shared editor state in publishData and
 * publishInfo, and it routes picker, camera, user-selector and permission results back to subclass
 * hooks. Subclasses supply the content logic: draft detection, content checks, the image provider,
 * the draft type and the selector type. This class runs the draft dialogs, the exit confirmation,
 * the more-menu dialog and the topic and user selector fragments. setPublishInfo must run with a
 * non-null value before initView, because initView reads publishInfo.threadType and the makeSure
 * and justThreadMode flags. onCreate binds imageLoader to the subclass provider, and onDestroy
 * unbinds it.
 */
package com.vivo.dramevia.thread.publish.fragments;

import action.TypeClickAction;
import android.view.Window;
import app.api.ApiClient;
import upload.Attachment;
import app.media.VideoFileInfo;
import upload.FileInfo;
import app.base.DensityAdaptActivity;
import ui.click.DelegatingClickListener;
import app.club.util.ClubUtils;
import community.api.CommunityApi;
import app.delegate.TypedDelegate;
import app.dialog.MessageDialog;
import app.competition.ClickRouter;
import handlers.TopicInfoCallback;
import app.publish.holder.BaseItemHolder;
import app.publish.holder.EditTextHolder;
import app.publish.holder.ImageItemHolder2;
import app.publish.holder.ItemListener;
import app.publish.holder.VideoItemHolder;
import navigation.ActivityNavigator;
import net.cytalix.HttpBodies;
import app.page.BaseLoadingFragment;
import permissions.PermissionType;
import dramevia.dialog.ActivityDestroyHandler;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.PreviewDialog;
import dramevia.dialog.ShowListenerAdapter;
import app.callbacks.SearchFragment;
import app.task.TaskRunner;
import app.ui.text.CommonUtils;
import app.pages.TopicSelectorFragment;
import thread.type.ThreadType;
import app.feed.holders.UserInfoCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.vivo.account.AccountHelper;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.base.manager.BaseActivity2;
import com.vivo.iqoo_corel.base.permission.PermissionUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.utils.ThreadHandlers;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.dramevia.bean.Group;
import com.vivo.dramevia.bean.PageData_New;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.DraftInfo;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;
import com.vivo.dramevia.utils.UserInfoManager;
import com.vivo.dramevia.widget.TimeBackCountView;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public abstract class BasePublishFragment extends BaseLoadingFragment<ThreadPublishInfo> {
    /**
     * View looked up in initView, where it starts out hidden.
     */
    public View loadingView;

    public TimeBackCountView countdownView;

    /**
     * Shown exactly when makeSure is true, while normalModeView shows in the opposite case. Both
     * initView and prepareSubmit set this pair the same way.
     */
    public View makeSureView;

    public View normalModeView;

    /**
     * Thread-type switch views. The one matching publishInfo.threadType is marked selected and
     * gets no click listener; the others route taps to clickListener.
     */
    public View subMiniTypeView;

    public View normalTypeView;

    public View feedbackTypeView;

    /**
     * Target file of a camera capture. A request 11005 result is ignored while this is null.
     */
    public File photoFile;

    /**
     * Assigned only through setPublishInfo, which also derives makeSure and justThreadMode. When
     * it is null, isEditMode reports false.
     */
    public ThreadPublishInfo publishInfo;

    public UserOfMine userOfMine;

    /**
     * When true, allowsBack returns false and exitPage finishes the activity without any dialog.
     */
    public boolean finishing;

    /**
     * When it reports hasDraft, showSaveDraftDialog asks before overwriting instead of saving at
     * once.
     */
    public DraftInfo draftInfo;

    /**
     * Set the one time prepareSubmit returns false, so later calls to prepareSubmit return true.
     */
    public boolean draftDialogShown;

    public boolean makeSure;

    /**
     * When true, feedbackTypeView is hidden in initView and prepareSubmit.
     */
    public boolean justThreadMode;

    /**
     * If non-null when prepareSubmit first consumes canCheckDraft, that call returns false.
     */
    public PublishData pendingData;

    /**
     * One-shot flag: prepareSubmit clears it the first time it gets past the temp-draft, edit and
     * dialog checks.
     */
    public boolean canCheckDraft = true;

    public final HashMap extraParams = new HashMap<>();

    public final DelegatingClickListener clickListener = new DelegatingClickListener(new TypeClickAction(7, this));

    /**
     * Its target is set from createImageProvider in onCreate and cleared in onDestroy. Item
     * holders receive it as listener2.
     */
    public final TypedDelegate imageLoader = new TypedDelegate(6, false);

    /**
     * The four permission agents wrap PublishPermissionCallback with indexes 0 to 3 for images,
     * storage, camera and video. They are matched to request codes 12002, 12022, 12021 and 12011
     * in dispatchActivityResult and handlePermissionTask.
     */
    public final PermissionUtil.PermissionCallbackAgent imagesPermissionAgent = new PermissionUtil.PermissionCallbackAgent<>()
            .setCallback(new PublishPermissionCallback(this, 0));

    public final PermissionUtil.PermissionCallbackAgent storagePermissionAgent = new PermissionUtil.PermissionCallbackAgent<>()
            .setCallback(new PublishPermissionCallback(this, 1));

    public final PermissionUtil.PermissionCallbackAgent cameraPermissionAgent = new PermissionUtil.PermissionCallbackAgent<>()
            .setCallback(new PublishPermissionCallback(this, 2));

    public final PermissionUtil.PermissionCallbackAgent videoPermissionAgent = new PermissionUtil.PermissionCallbackAgent<>()
            .setCallback(new PublishPermissionCallback(this, 3));

    /**
     * Editor state shared with subclasses. This class reads fromDraft, topicInfos, isAigc and
     * fixedAt from it.
     */
    public final PublishData publishData = new PublishData();

    /**
     * Removed from both the main and the worker handler of the host activity in releaseHandler.
     */
    public final androidx.emoji2.text.PublishDismissRunnable dismissRunnable = new androidx.emoji2.text.PublishDismissRunnable(4);

    // Collects the attachments behind the URIs returned by a picker intent.
    public static ArrayList getAttachmentsFromIntent(BasePublishFragment fragment, Intent intent) {
        // Returns null for a null intent, or when a single data URI has an empty path or no file
        // info. With ClipData it always returns a list, possibly empty. For example, three clip
        // items whose second URI is null yield a two-element list.
        ArrayList list = null;
        if (intent != null) {
            ClipData clipData = intent.getClipData();
            // ClipData takes precedence, and getData is consulted only when no ClipData is
            // present.
            if (clipData != null) {
                list = new ArrayList<>();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    // Items with a null URI, an empty path, or no file info from queryFileInfo are
                    // skipped silently.
                    if (uri != null && !CommonUtils.isNullOrEmpty(uri.getPath())) {
                        FileInfo fileInfo = com.vivo.account.AccountHelper.queryFileInfo(uri);
                        Attachment attachment;
                        if (fileInfo == null) {
                            attachment = null;
                        } else {
                            attachment = new Attachment(fileInfo);
                        }
                        if (attachment != null) {
                            list.add(attachment);
                        }
                    }
                }
            } else {
                Uri data = intent.getData();
                if (data != null && !CommonUtils.isNullOrEmpty(data.getPath())) {
                    FileInfo fileInfo = com.vivo.account.AccountHelper.queryFileInfo(data);
                    if (fileInfo != null) {
                        list = new ArrayList<>();
                        list.add(new Attachment(fileInfo));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Called by showRestoreDraftDialog when there is no draft data to restore.
     */
    public abstract void clearContent();

    public abstract void onAttachmentChanged(VideoFileInfo file);

    /**
     * Receives the users decoded from a request 11010 result.
     */
    public abstract void onUsersSelected(List users);

    /**
     * Called by setTopicInfos right after publishData.topicInfos is replaced.
     */
    public abstract void onTopicsChanged(List topics);

    /**
     * Receives the list decoded from a request 11000 result, or a one-element list for a camera
     * capture.
     */
    public abstract void onPicturesSelected(List attachments);

    /**
     * showSaveDraftDialog calls this with fromTimer false, showToast true and restoreAfterSave
     * false.
     */
    public abstract void saveDraft(boolean fromTimer, boolean showToast, boolean restoreAfterSave);

    /**
     * Sends the draft type with clear set to false as JSON, wrapped by
     * HttpBodies.buildEncryptParams. The response goes to PublishResponseCallback index 0. The
     * call is also handed to CommunityApi.enqueueCall together with this fragment.
     */
    public final void checkDraft() {
        int draftType = getDraftType();
        PublishResponseCallback publishResponseCallback = new PublishResponseCallback(this, 0);
        HashMap map = new HashMap<>();
        map.put("type", draftType);
        map.put("clear", Boolean.FALSE);
        VivoNewApi api = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        Call<BaseResult<DraftInfo>> call = api.threadPublish_checkDraft(HttpBodies.buildEncryptParams(AccountHelper.toJson2(map)));
        call.enqueue((retrofit2.Callback) publishResponseCallback);
        CommunityApi.enqueueCall(this, call);
    }

    /**
     * Gates allowsBack, exitPage and showRestoreDraftDialog.
     */
    public abstract boolean hasDraftData(PublishData publishData);

    /**
     * Decides whether the exit confirmation is shown and whether the action view is enabled.
     */
    public abstract boolean hasContent(PublishData publishData);

    public abstract void bindContent();

    /** Shows the AIGC flag and the fixed publish time of publishData (TPF and TPF2 override it). */
    public abstract void onDataReady();

    /**
     * Cancels pending posts of dismissRunnable on both handlers. It does nothing when the activity
     * is finishing or is not a DensityAdaptActivity, and it creates the ThreadHandlers first if
     * the activity has none.
     */
    public final void releaseHandler() {
        FragmentActivity activity = getActivity();
        if (!ActivityUtil.isActivityFinishingOrFinished(activity) && (activity instanceof DensityAdaptActivity)) {
            BaseActivity2 baseActivity2 = (BaseActivity2) activity;
            if (baseActivity2.handlers == null) {
                baseActivity2.handlers = new ThreadHandlers();
            }
            ThreadHandlers threadHandlers = baseActivity2.handlers;
            if (threadHandlers != null) {
                Handler handler = threadHandlers.mainHandler;
                androidx.emoji2.text.PublishDismissRunnable runnable = this.dismissRunnable;
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                Handler handler2 = threadHandlers.workerHandler;
                if (handler2 != null) {
                    handler2.removeCallbacks(runnable);
                }
            }
        }
    }

    public abstract View getContentView();

    /**
     * Called once, from onCreate, to become the target of imageLoader.
     */
    public abstract ItemListener createImageProvider();

    public abstract int getMaxImageCount();

    /**
     * Passed to the user selector as its pageLimit.
     */
    public abstract int getSelectorType();

    /**
     * mediaType 3 builds a text holder, 1 an image holder and 2 a video holder. A position from 0
     * to childCount inserts at that index, and any other position appends. With 4 children,
     * position 4 inserts at the end, while -1 or 7 also append. Returns null when parent is null.
     */
    public final BaseItemHolder addItemView(int position, int mediaType, ViewGroup parent) {
        BaseItemHolder itemHolder = null;
        if (parent != null) {
            if (mediaType == 3) {
                itemHolder = new EditTextHolder(parent);
            } else if (mediaType == 1) {
                itemHolder = new ImageItemHolder2(parent);
            } else if (mediaType == 2) {
                itemHolder = new VideoItemHolder(parent);
            }
            itemHolder.listener = this.globalLayoutHolder;
            itemHolder.host = this.keyListenerHolder;
            itemHolder.listener2 = this.imageLoader;
            if (0 <= position && position <= parent.getChildCount()) {
                parent.addView(itemHolder.itemView, position);
            } else {
                parent.addView(itemHolder.itemView);
            }
        }
        return itemHolder;
    }

    /**
     * Builds a single video holder appended at the end with its own play icon. Unlike addItemView
     * it does not set host. Returns null when viewGroup is null.
     */
    public final VideoItemHolder addSingleItemView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            VideoItemHolder videoItemHolder = new VideoItemHolder(viewGroup);
            videoItemHolder.playButton.setImageResource(2131231668);
            videoItemHolder.listener2 = this.imageLoader;
            videoItemHolder.listener = this.globalLayoutHolder;
            viewGroup.addView(videoItemHolder.itemView);
            return videoItemHolder;
        }
        return null;
    }

    public abstract ThreadType getThreadType();

    @Override
    public final boolean dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 11004) {
            if (resultCode == -1) {
                if (intent == null) {
                    return true;
                }
                Uri data = intent.getData();
                if (data != null && !CommonUtils.isNullOrEmpty(data.getPath())) {
                    // Processes the single picked URI 300 ms later through TaskRunner type 20,
                    // posted on this fragment's view.
                    getView().postDelayed(new TaskRunner(20, this, data), 300L);
                }
            }
            return true;
        }
        if (requestCode == 11005) {
            if (resultCode == -1 && this.photoFile != null) {
                // let the media scanner index the captured photo
                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri uri = Uri.fromFile(this.photoFile);
                scanIntent.setData(uri);
                getActivity().sendBroadcast(scanIntent);
                String path = this.photoFile.getPath();
                String fileName = AppUtils.getFileName(path);
                // Wraps the captured file as a one-element attachment list, so the camera path
                // reuses onPicturesSelected.
                FileInfo fileInfo = new FileInfo(uri, path, fileName, 0L);
                Attachment attachment = new Attachment(fileInfo);
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(attachment);
                onPicturesSelected(arrayList);
            }
            return true;
        }
        if (requestCode == 11010) {
            // The user selector answers with its own result code, 11011, and carries the users as
            // JSON under "extra_result_users". An empty string is ignored.
            if (resultCode == 11011) {
                String stringExtra = intent.getStringExtra("extra_result_users");
                if (!CommonUtils.isNullOrEmpty(stringExtra)) {
                    onUsersSelected((List) AccountHelper.fromJson2(stringExtra, new TypeToken<List<UserOfMine>>() {
                    }.getType()));
                }
            }
            return true;
        }
        // Requests 12002 and 12011 re-run the media permission check through the matching agent
        // and then stop.
        if (requestCode == 12002) {
            PermissionType imagesPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
            PermissionUtil.checkSelfPermission(getActivity(), false, this.imagesPermissionAgent, imagesPermission);
            return true;
        }
        if (requestCode == 12011) {
            PermissionType videoPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_VIDEO");
            PermissionUtil.checkSelfPermission(getActivity(), false, this.videoPermissionAgent, videoPermission);
            return true;
        }
        // Requests 12021 and 12022 re-run the camera or storage check too, but unlike 12002 and
        // 12011 they still fall through to super afterwards.
        if (requestCode == 12021) {
            PermissionType cameraPermission = PermissionType.PERMISSION_CAMERA;
            PermissionUtil.checkSelfPermission(getActivity(), false, this.cameraPermissionAgent, cameraPermission);
        } else if (requestCode == 12022) {
            PermissionType storagePermission = PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            PermissionUtil.checkSelfPermission(getActivity(), false, this.storagePermissionAgent, storagePermission);
        } else {
            switch (requestCode) {
                case 11000:
                    // The pictures arrive as JSON under "PictureMode_Local". This branch returns
                    // false only when the intent is null.
                    if (intent != null) {
                        onPicturesSelected((List) AccountHelper.fromJson2(intent.getStringExtra("PictureMode_Local"),
                                new TypeToken<List<Attachment>>() {
                                }.getType()));
                        return true;
                    }
                    return false;
                case 11001:
                    if (resultCode == -1) {
                        // Parsing of the returned intent is moved to the worker thread through
                        // DraftLoadTask mode 1.
                        postToWorker(new DraftLoadTask(this, intent, 1));
                    }
                    return true;
                case 11002:
                    if (resultCode == -1) {
                        if (intent == null) {
                            return true;
                        }
                        // A ClipData result goes straight to the worker. Without ClipData, the
                        // data URI must have a non-empty path, or else a warning toast is shown
                        // and Build.MODEL is stored through SpAgents.
                        if (intent.getClipData() == null) {
                            Uri data = intent.getData();
                            if (data == null || CommonUtils.isNullOrEmpty(data.getPath())) {
                                com.bumptech.glide.e_2.showWarningToast(2131886764);
                                SpAgents.getInstance().saveDeviceModel(Build.MODEL);
                                return true;
                            }
                        }
                        postToWorker(new DraftLoadTask(this, intent, 0));
                    }
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean allowsBack() {
        if (this.finishing) {
            return false;
        }
        PublishData publishData = this.publishData;
        if (!publishData.fromDraft && (isEditMode() || !hasDraftData(publishData))) {
            return false;
        }
        showExitConfirm();
        return true;
    }

    @Override
    public final Object parseExtraJson(String str) {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // imageLoader gets its target before super.onCreate, and it is the same object that item
        // holders receive later.
        ItemListener itemListener = createImageProvider();
        this.imageLoader.target = itemListener;
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Drops the provider so holders still holding imageLoader no longer reach it.
        this.imageLoader.target = null;
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        this.loadingView = getCachedView(2131364561);
        this.countdownView = (TimeBackCountView) getCachedView(2131364562);
        this.makeSureView = getCachedView(2131364361);
        this.normalModeView = getCachedView(2131363025);
        this.subMiniTypeView = getCachedView(2131364558);
        this.normalTypeView = getCachedView(2131364557);
        this.feedbackTypeView = getCachedView(2131364556);
        // Requires a non-null publishInfo, which must have been set earlier by setPublishInfo.
        ThreadType threadType = this.publishInfo.threadType;
        AppUtils.setViewVisibilityOrInvisible(this.loadingView, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.makeSureView, false, false);
        // This default is overridden a few steps later by the makeSure-based visibility.
        AppUtils.setViewVisibilityOrInvisible(this.normalModeView, true, false);
        View view1 = this.subMiniTypeView;
        ThreadType threadType2 = ThreadType.TYPE_NORMAL_SUB_MINI;
        AppUtils.setViewSelected(view1, threadType == threadType2);
        View view2 = this.normalTypeView;
        ThreadType threadType3 = ThreadType.TYPE_NORMAL;
        AppUtils.setViewSelected(view2, threadType == threadType3);
        View view3 = this.feedbackTypeView;
        ThreadType threadType4 = ThreadType.TYPE_FEEDBACK;
        AppUtils.setViewSelected(view3, threadType == threadType4);
        View view4 = this.subMiniTypeView;
        DelegatingClickListener listener = this.clickListener;
        // The type already in use gets a null listener, so tapping it does nothing.
        AppUtils.setOnClickListenerClearTag(view4, threadType == threadType2 ? null : listener);
        AppUtils.setOnClickListenerClearTag(this.normalTypeView, threadType == threadType3 ? null : listener);
        AppUtils.setOnClickListenerClearTag(this.feedbackTypeView, threadType == threadType4 ? null : listener);
        AppUtils.setViewVisibilityOrInvisible(this.normalModeView, !this.makeSure, false);
        AppUtils.setViewVisibilityOrInvisible(this.makeSureView, this.makeSure, false);
        AppUtils.setViewVisibilityOrInvisible(this.feedbackTypeView, !this.justThreadMode, false);
    }

    /**
     * Without draft data it clears the content directly. Otherwise it asks for confirmation
     * through PublishDialogCallback index 2.
     */
    public final void showRestoreDraftDialog() {
        if (!hasDraftData(this.publishData)) {
            clearContent();
            return;
        }
        ClubUtils.showDialogSafely(MessageDialog
                .createWithMessage(
                        getActivity(), "恢复草稿",
                        "恢复草稿后，当前内容将被覆盖，确定恢复？",
                        2131886736,
                        new PublishDialogCallback(this, 2)));
    }

    /**
     * Switches to the confirm view and then decides whether submission may proceed. It returns
     * true for a temp draft, for edit mode, once the dialog has been shown, or once the check has
     * been used. On the first real check it consumes canCheckDraft and returns false only when
     * pendingData is set. Example: with pendingData set, the first call returns false and the
     * second returns true.
     */
    public boolean prepareSubmit() {
        makeSure = true;
        AppUtils.setViewVisibilityOrInvisible(normalModeView, !makeSure, false);
        AppUtils.setViewVisibilityOrInvisible(makeSureView, makeSure, false);
        AppUtils.setViewVisibilityOrInvisible(feedbackTypeView, !justThreadMode, false);
        ThreadPublishInfo threadPublishInfo = publishInfo;
        if (threadPublishInfo != null && threadPublishInfo.isFromTempDraft) {
            return true;
        }
        if (isEditMode()) {
            return true;
        }
        if (draftDialogShown) {
            return true;
        }
        if (!canCheckDraft) {
            return true;
        }
        canCheckDraft = false;
        if (pendingData == null) {
            return true;
        }
        draftDialogShown = true;
        return false;
    }

    /**
     * No-op by default and not final, so subclasses may override it.
     */
    public void refreshState() {
    }

    /**
     * Editing a thread not opened from a draft hides and disables the view. In every other case
     * the view is visible and enabled only while hasContent holds.
     */
    public final void updateActionView(View view) {
        boolean isEditMode = isEditMode();
        PublishData publishData = this.publishData;
        boolean editable;
        if (!publishData.fromDraft && isEditMode) {
            editable = false;
        } else {
            editable = true;
        }
        AppUtils.setViewEnabled(view, editable ? hasContent(publishData) : false);
        AppUtils.setViewVisibilityOrInvisible(view, editable, false);
    }

    /**
     * Joins the preset ids with commas, so ids 12, 7 and 30 become "12,7,30". The request carries
     * that string, and TopicInfoCallback, holding threadInfo, handles the reply. A null threadInfo
     * sends nothing.
     */
    public final void loadPresetTopics(ThreadPublishInfo threadInfo) {
        if (threadInfo == null) {
            return;
        }

        List<Integer> presetTopicIds = threadInfo.presetTopicIds;
        TopicInfoCallback callback = new TopicInfoCallback(4, this, threadInfo);

        StringBuffer topicIdsStr = new StringBuffer();
        int size = com.bumptech.glide.d_2.sizeOf(presetTopicIds);
        for (int i9 = 0; i9 < size; i9++) {
            if (i9 > 0) {
                topicIdsStr.append(",");
            }
            topicIdsStr.append(presetTopicIds.get(i9));
        }

        Call<BaseResult<PageData_New<SelectorTopicInfo>>> call = ((VivoNewApi) ApiClient.createService(VivoNewApi.class))
                .topic_getTopicsList_ByTopicId(topicIdsStr.toString());
        call.enqueue(callback);
        CommunityApi.enqueueCall(this, call);
    }

    /**
     * Because && binds tighter than ||, the activity finishes at once for an edit not opened from
     * a draft, or whenever hasDraftData is false. Otherwise showExitConfirm decides, and it may
     * still finish without a dialog.
     */
    public void exitPage() {
        if (this.finishing) {
            ActivityUtil.finishActivity(getActivity());
            return;
        }
        PublishData publishData = this.publishData;
        if (!publishData.fromDraft && isEditMode() || !hasDraftData(publishData)) {
            ActivityUtil.finishActivity(getActivity());
        } else {
            showExitConfirm();
        }
    }

    /**
     * Finishes without a dialog when editing a thread not opened from a draft, or when hasContent
     * is false. Otherwise it shows a title-only dialog wired to PublishDialogCallback index 1.
     */
    public final void showExitConfirm() {
        boolean isEditMode = isEditMode();
        PublishData publishData = this.publishData;
        if (!((publishData.fromDraft || !isEditMode) ? hasContent(publishData) : false)) {
            ActivityUtil.finishActivity(getActivity());
            return;
        }
        FragmentActivity activity = getActivity();

        PublishDialogCallback dialogCallback = new PublishDialogCallback(this, 1);

        MessageDialog dialog = MessageDialog.create(activity);
        dialog.setTitle(2131886832);
        // The message fields are cleared and then updateMsg runs. Each button id is also followed
        // by updateBtns so the dialog redraws with the new values.
        dialog.messageResId = 0;
        dialog.messageText = null;
        dialog.updateMsg();
        dialog.cancelResId = 2131886736;
        dialog.updateBtns();
        dialog.confirmResId = 2131886733;
        dialog.updateBtns();
        dialog.setListener(dialogCallback);
        ClubUtils.showDialogSafely(dialog);
    }

    /**
     * Shown only for new threads or drafts, and never while editing a thread that was not opened
     * from a draft. Choices go to PublishDialogCallback index 4.
     */
    public final void showAutoSaveTip() {
        boolean isEditMode = isEditMode();
        PublishData publishData = this.publishData;
        if (publishData.fromDraft || !isEditMode) {
            ClubUtils.showDialogSafely(
                    MessageDialog.createWithMessage(
                            getActivity(), "自动保存草稿",
                            "开启后，系统每30秒将自动保存一次原有草稿内容将被覆盖",
                            2131886736,
                            new PublishDialogCallback(this, 4)));
        }
    }

    /**
     * When the server reports an existing draft, the user confirms the overwrite through
     * PublishDialogCallback index 3. Otherwise the draft is saved immediately with a toast.
     */
    public final void showSaveDraftDialog() {
        DraftInfo draftInfo = this.draftInfo;
        if (draftInfo != null && draftInfo.hasDraft) {
            ClubUtils.showDialogSafely(MessageDialog.createWithMessage(
                    getActivity(), "保存草稿",
                    "保存后，原有草稿内容将被覆盖",
                    2131886736,
                    new PublishDialogCallback(this, 3)));
        } else {
            saveDraft(false, true, false);
        }
    }

    /**
     * Requires login, and stops if ensureLogin fails. The PreviewDialog is built by hand: one
     * ClickRouter serves five views, the check and share views are hidden, and edit mode, the AIGC
     * flag and fixedAt go into flagged, selected and title. Results are reported to
     * PublishDialogCallback index 5.
     */
    public final void showMoreMenu() {
        if (!ensureLogin(true, null)) {
            return;
        }
        FragmentActivity activity = getActivity();

        PublishData publishData = this.publishData;
        boolean isAigc = publishData.isAigc;
        String fixedAt = publishData.fixedAt;
        boolean isEditMode = isEditMode();

        PublishDialogCallback dialogCallback = new PublishDialogCallback(this, 5);

        PreviewDialog dialog = new PreviewDialog(activity, 1);
        DismissListenerAdapter dismissListener = new DismissListenerAdapter(dialog, 0);
        CancelListenerAdapter cancelListener = new CancelListenerAdapter(dialog, 0);
        ShowListenerAdapter showListener = new ShowListenerAdapter(0, dialog);
        ClickRouter clickRouter = new ClickRouter(1, dialog);
        dialog.tagStyle = clickRouter;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558560);
        dialog.updateStyle(dialog.getWindow());
        ImageView iconView = dialog.iconView = (ImageView) dialog.findViewById(2131364035);
        View checkView = dialog.checkView = dialog.findViewById(2131363024);
        View shareView = dialog.shareView = dialog.findViewById(2131363040);
        View actionView = dialog.actionView = dialog.findViewById(2131364044);
        TextView titleView = dialog.titleView = (TextView) dialog.findViewById(2131364310);
        TextView countView = dialog.countView = (TextView) dialog.findViewById(2131364348);
        TextView subtitleView = dialog.subtitleView = (TextView) dialog.findViewById(2131364207);
        AppUtils.setOnClickListenerClearTag(countView, clickRouter);
        AppUtils.setOnClickListenerClearTag(subtitleView, clickRouter);
        AppUtils.setOnClickListenerClearTag(actionView, clickRouter);
        AppUtils.setOnClickListenerClearTag(titleView, clickRouter);
        AppUtils.setOnClickListenerClearTag(iconView, clickRouter);

        dialog.setOnDismissListener(dismissListener);
        dialog.setOnShowListener(showListener);
        dialog.setOnCancelListener(cancelListener);

        AppUtils.setViewVisibilityOrInvisible(checkView, false, true);
        AppUtils.setViewVisibilityOrInvisible(shareView, false, false);

        // The dialog is registered through ActivityDestroyHandler only when the host is a
        // BaseActivity2.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).addDestroyHandler(new ActivityDestroyHandler(0, dialog));
        }
        dialog.setListener(dialogCallback);

        dialog.flagged = isEditMode;
        dialog.selected = isAigc;
        dialog.title = fixedAt;
        dialog.setTagForUICallback(this.keyListenerHolder);
        dialog.setScreenSizeCallback(this.globalLayoutHolder);
        ClubUtils.showDialogSafely(dialog);
    }

    /**
     * Requires login. autoSearch is true unless the current user's group is admin, so a null
     * userOfMine or group also means autoSearch. The selection comes back through
     * PublishStateHandler index 0.
     */
    public final void showUserSelector() {
        if (!ensureLogin(true, null)) {
            return;
        }
        int selectorType = getSelectorType();
        FragmentActivity baseActivity = getActivity();

        UserOfMine userOfMine = this.userOfMine;

        boolean isAdmin = false;
        if (userOfMine != null) {
            Group group = userOfMine.group;
            if (group != null) {
                isAdmin = group.isAdmin;
            }
        }
        boolean autoSearch = !isAdmin;

        PublishStateHandler publishStateHandler = new PublishStateHandler(this, 0);

        SearchFragment searchFragment = new SearchFragment();
        if (baseActivity instanceof BaseActivity2) {
            ((BaseActivity2) baseActivity).addDestroyHandler(new ActivityDestroyHandler(3, searchFragment));
        }
        searchFragment.appInfo = publishStateHandler;
        searchFragment.pageLimit = selectorType;
        searchFragment.autoSearch = autoSearch;

        ClubUtils.showFragmentSafely(searchFragment, getChildFragmentManager(), "selector_user");
    }

    /**
     * Preselects the current topicInfos and refreshes the count text. When popUpFirst is set, the
     * title text is replaced only if the title view already exists. The result returns through
     * PublishStateHandler index 1.
     */
    public final void showTopicSelector(boolean popUpFirst) {
        List<SelectorTopicInfo> topicInfos = this.publishData.topicInfos;
        FragmentActivity baseActivity = getActivity();

        PublishStateHandler stateHandler = new PublishStateHandler(this, 1);

        TopicSelectorFragment topicSelectorFragment = new TopicSelectorFragment();

        if (baseActivity instanceof BaseActivity2) {
            ((BaseActivity2) baseActivity).addDestroyHandler(new ActivityDestroyHandler(2, topicSelectorFragment));
        }
        topicSelectorFragment.callback = stateHandler;
        if (!com.bumptech.glide.d_2.isEmpty(topicInfos)) {
            topicSelectorFragment.selectedItems.addAll(topicInfos);
            topicSelectorFragment.updateCountText();
        }

        if (popUpFirst) {
            String emptyTip = ActivityNavigator.getStringById(2131886926);
            TextView textView = topicSelectorFragment.titleTextView;
            if (textView != null) {
                textView.setText(emptyTip);
            }
        }
        ClubUtils.showFragmentSafely(topicSelectorFragment, getChildFragmentManager(), "topic_selector");
    }

    /**
     * Stores the list as given, with no copy made here, and then notifies the subclass.
     */
    public final void setTopicInfos(List list) {
        this.publishData.topicInfos = list;
        onTopicsChanged(list);
    }

    /**
     * A null argument leaves publishInfo null and clears both makeSure and justThreadMode.
     */
    public final void setPublishInfo(ThreadPublishInfo threadPublishInfo) {
        this.publishInfo = threadPublishInfo;
        this.makeSure = threadPublishInfo != null && threadPublishInfo.makeSure;
        this.justThreadMode = threadPublishInfo != null && threadPublishInfo.justThreadModes;
    }

    @Override
    public void loadData() {
        // Passes true to requestUserInfo, and the result is handled by UserInfoCallback index 3.
        UserInfoManager.getInstance().requestUserInfo(true, new UserInfoCallback(3, this));
    }

    public final boolean isEditMode() {
        ThreadPublishInfo threadPublishInfo = this.publishInfo;
        return threadPublishInfo != null && threadPublishInfo.isEdit;
    }

    @Override
    public final void handlePermissionTask(PermissionUtil.PermissionTask permissionTask) {
        int requestCode = permissionTask.requestCode;
        if (requestCode == 12002) {
            PermissionType imagesPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_IMAGES");
            PermissionUtil.checkSelfPermission(getActivity(), false, this.imagesPermissionAgent, imagesPermission);
        } else if (requestCode == 12011) {
            PermissionType videoPermission = PermissionUtil.getWriteReadPermission("android.permission.READ_MEDIA_VIDEO");
            PermissionUtil.checkSelfPermission(getActivity(), false, this.videoPermissionAgent, videoPermission);
        } else if (requestCode == 12021) {
            PermissionType cameraPermission = PermissionType.PERMISSION_CAMERA;
            PermissionUtil.checkSelfPermission(getActivity(), false, this.cameraPermissionAgent, cameraPermission);
        } else if (requestCode == 12022) {
            PermissionType storagePermission = PermissionUtil.getWriteReadPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            PermissionUtil.checkSelfPermission(getActivity(), false, this.storagePermissionAgent, storagePermission);
        }
    }

    /**
     * Sent as "type" in the checkDraft request.
     */
    public abstract int getDraftType();
}
