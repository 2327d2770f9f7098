/*
 * Drives the thread publishing screen. initView looks up and wires the views, bindPublishData
 * builds the content editor and topic selector holders and fills publishData from publishInfo, and
 * saveDraft sends the text, images and topics as a create or update request answered by
 * PublishCallback. Picked images are capped by getMaxImageCount, numbered from maxOrder and
 * uploaded with one call per attachment, each call kept in extraParams. Emoji and mentioned-user
 * insertions both go to activeEditor, while updateEmojiPanel and hideEmojiPanel switch between the
 * soft keyboard, the emoji selector and the bottom panel. The saving flag is shared with
 * PublishCallback and blocks a second save while one is pending.
 */
package com.vivo.pre_pages.thread.publish.fragments;


import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.dramevia.thread.publish.fragments.ItemCallback;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.dramevia.thread.publish.fragments.PublishClickListener;
import com.vivo.dramevia.thread.publish.fragments.PublishResponseCallback;
import com.vivo.dramevia.thread.publish.fragments.ResponseHandler;
import static com.vivo.iqoo_corel.utils.AppUtils.isViewVisible;
import static com.vivo.iqoo_corel.utils.AppUtils.setOnClickListenerClearTag;
import static com.vivo.iqoo_corel.utils.AppUtils.setViewSelected;
import static com.vivo.iqoo_corel.utils.AppUtils.setViewVisibilityOrInvisible;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import com.vivo.account.AccountHelper;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.VcNestScrollerView;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.UsersSettings;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.DraftInfo;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.ThreadPublishInfo;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.pre_pages.widget.EmojiSelectorView;
import com.vivo.dramevia.widget.TimeBackCountView;

import app.pages.PublishAdapter;
import app.api.ApiClient;
import upload.Attachment;
import app.media.VideoFileInfo;
import ui.click.DelegatingClickListener;
import app.club.util.ClubUtils;
import community.api.CommunityApi;
import app.delegate.TypedDelegate;
import app.publish.holder.ItemListener;
import app.publish.holder.PublishContentHolder;
import app.publish.holder.TopicSelectorHolder;
import vdialog.GlobalLayoutDispatcher;
import app.media2.MultiTypeDelegate;
import text.span.RoundedTagSpan;
import thread.type.ThreadType;
import ui.CompositeCallbackHolder;
import upload.UploadCallback;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThreadPublishFragment extends BasePublishFragment  {

    public EmojiSelectorView emojiSelector;
    public PublishContentHolder contentEditor;
    public TopicSelectorHolder attachmentsHolder;
    /**
     * Editor that emoji insertions, mention insertions and saveDraft read from; bindPublishData
     * sets it to contentEditor, so it is null when that container view is missing.
     */
    public PublishContentHolder activeEditor;

    /**
     * Shared click handler for most toolbar, panel and button views; onDestroy clears its
     * delegate.
     */
    public final DelegatingClickListener clickListener3 =
            new DelegatingClickListener(new PublishClickListener(this, 0));
    /**
     * Used only for the emoji icon, kept apart from the shared handler.
     */
    public final PublishClickListener emojiClickListener = new PublishClickListener(this, 1);

    public ViewGroup keyboardPanel;
    public View toolbarView;
    public View contentPanel;
    public View moreView;
    public View bottomPanel;

    public View draftEntry;

    public VcNestScrollerView scrollerView;
    public View headerView;
    public ImageView closeButton;
    public View cameraButton;
    public View galleryButton;
    public ImageView emojiIcon;
    public View optionsView;
    public View fixedAtButton;
    public View attachmentsContainer;


    public View toolbar;

    /**
     * Set at the end of each bindPublishData path once publishData holds its values.
     */
    public boolean dataLoaded;

    /** The keyboard state last seen by the layout listener (GlobalLayoutDispatcher kind 4). */
    public boolean keyboardShown;

    /**
     * True from the moment saveDraft starts a request; PublishCallback.onApiError resets it, and
     * while it is true saveDraft shows a warning and returns.
     */
    public boolean saving;

    /**
     * Highest image order already used; -1 means not yet computed, and onPicturesSelected
     * pre-increments it for each new upload.
     */
    public int maxOrder = -1;


    @Override
    public final boolean hasDraftData(PublishData data) {
        if (data == null) {
            return false;
        }
        // Any one of edit mode, a chosen plate, topics, attachments or draft text counts as draft
        // data, while hasContent below looks at the draft text alone.
        return data.isEdit || data.plateItem != null
                || !com.bumptech.glide.d_2.isEmpty(data.topicInfos)
                || !com.bumptech.glide.d_2.isEmpty(data.attachments)
                || !CommonUtils.isNullOrEmpty(data.draftContent);
    }

    @Override
    public final boolean hasContent(PublishData data) {
        if (data == null) {
            return false;
        }
        return !CommonUtils.isNullOrEmpty(data.draftContent);
    }

    @Override
    public final int getDraftType() {
        return 1;
    }

    @Override
    public final View getContentView() {
        return contentPanel;
    }

    @Override
    public final int getSelectorType() {
        // Counts the RoundedTagSpan tags in the content editor's text, so two inserted tags give
        // 2; contentEditor must be non-null here.
        EditText textInput = contentEditor.textInput;
        Editable editable = textInput.getText();
        int selectorType = 0;
        if (editable instanceof Spannable) {
            RoundedTagSpan[] spans = editable.getSpans(0, editable.length(), RoundedTagSpan.class);
            if (spans != null) {
                selectorType = spans.length;
            }
        }
        return selectorType;
    }

    @Override
    public final int getMaxImageCount() {
        int total = 0;
        PublishContentHolder holder = contentEditor;

        // With no editor or no adapter the total stays 0 and the method returns 12.
        if (holder != null) {
            PublishAdapter adapter = holder.adapter;

            if (adapter != null) {
                total = com.bumptech.glide.d_2.sizeOf((List) adapter.images)
                     + com.bumptech.glide.d_2.sizeOf(holder.uploadedImages);
            }
        }
        // Allows at most 12 per pick within a total of 24 images and attachments. With 5 in total
        // the result is min(19, 12) = 12, with 20 it is 4, and at 24 or more it is zero or
        // negative.
        return Math.min(24 - total, 12);
    }

    @Override
    public final ThreadType getThreadType() {
        return ThreadType.TYPE_NORMAL_SUB_MINI;
    }

    @Override
    public final ItemListener createImageProvider() {
        return new ItemCallback(this, 0);
    }

    @Override
    public final void bindContent() {
        DraftInfo info = draftInfo;
        // The draft entry shows only outside edit mode, and only when the server reports a draft
        // that publishData has not yet dealt with.
        if (!isEditMode() && info != null) {
            setViewVisibilityOrInvisible(draftEntry, info.hasDraft && !publishData.dealedServerDraft, false);
        } else {
            setViewVisibilityOrInvisible(draftEntry, false, false);
        }
    }

    @Override
    public final void onPicturesSelected(List images) {
        if (!com.bumptech.glide.d_2.isEmpty(images)) {
            // A non-positive remaining count skips the whole pick, so nothing is added or
            // uploaded.
            int left = getMaxImageCount();
            ArrayList attachments = new ArrayList();
            if (left > 0) {
                // Picks beyond the limit are dropped: with 3 slots left and 5 images chosen, only
                // the first 3 are kept.
                attachments.addAll(images.subList(0, Math.min(images.size(), left)));
                // new uploads are numbered after the highest order already present
                if (maxOrder < 0) {
                    PublishContentHolder holder = contentEditor;
                    ArrayList imgs = holder.images;

                    // Scans both the stored images and the uploaded attachments. With orders 2 and
                    // 5 present, maxOrder becomes 5; when both lists are empty it stays -1, so the
                    // scan runs again on the next pick.
                    int m1 = -1;
                    int i = 0;
                    int size = com.bumptech.glide.d_2.sizeOf(imgs);
                    while (i < size) {
                        m1 = Math.max(((Image) imgs.get(i)).order, m1);
                        i++;
                    }

                    imgs = holder.uploadedImages;

                    i = 0;
                    size = com.bumptech.glide.d_2.sizeOf(imgs);
                    while (i < size) {
                        m1 = Math.max(((Attachment) imgs.get(i)).image.order, m1);
                        i++;
                    }
                    maxOrder = m1;
                }

                PublishContentHolder holder = contentEditor;
                boolean empty = com.bumptech.glide.d_2.isEmpty(attachments);
                ArrayList uploaded = holder.uploadedImages;
                // New attachments join uploadedImages before the adapter is refreshed and before
                // any upload starts.
                if (!empty) {
                    uploaded.addAll(attachments);
                }


                PublishAdapter adapter = holder.adapter;
                if (adapter != null) {
                    adapter.callback = holder.listener2;
                    adapter.setData(holder.images, uploaded);
                    holder.notifyImageRemoved(0);
                }
                for (final Attachment attachment : (ArrayList<Attachment>) attachments) {
                    attachment.uploading = true;

                    UploadCallback callback = new UploadCallback(5, this, attachment);
                    // Each attachment is flagged as uploading and sent with the next order, so
                    // after a maxOrder of 5 three picks get 6, 7 and 8. The returned call is
                    // stored in extraParams, keyed by its attachment, when that map exists.
                    retrofit2.Call call = AccountHelper.uploadFile(1, ++maxOrder, attachment, callback);

                    HashMap map = extraParams;
                    if (map != null) {
                        map.put(attachment, call);
                    }
                }
                // Runs once after all uploads have started, not once per attachment.
                imageLoader.onOrderChanged();
            }
        }
    }

    @Override
    public final void onTopicsChanged(List topics) {
        TopicSelectorHolder view = this.attachmentsHolder;
        if (view != null) {
            // The holder's list is replaced in place; null topics leave it empty.
            ArrayList list = view.topics;
            list.clear();
            if (topics != null)
                list.addAll(topics);
            view.refreshTopics();
            ItemListener listener = view.listener2;
            if (listener != null)
                listener.onOrderChanged();
        }
        // The attachments container is marked selected only while at least one topic is chosen.
        setViewSelected(attachmentsContainer, !com.bumptech.glide.d_2.isEmpty(topics));
        imageLoader.onOrderChanged();
    }

    @Override
    public final void onUsersSelected(List list) {
        // An empty or null selection changes nothing.
        if (com.bumptech.glide.d_2.isEmpty(list))
            return;
        PublishContentHolder view = this.activeEditor;
        if (view != null) {
            EditText editText = view.textInput;
            if (editText != null) {
                SpannableStringBuilder target = new SpannableStringBuilder();
                // Each user becomes a member span built from the user code and nickname. All spans
                // go into one builder, so a single edit inserts them together.
                for (UserProfile user : (List<UserProfile>) list) {
                    target.append(com.bumptech.glide.d_2.memberSpan(user.getUserCode(), user.getNickname()));
                }
                Editable str = editText.getText();
                if (str == null) {
                    editText.setText(target);
                } else {
                    // The selection ends are ordered and clamped to 0. A backward selection from 8
                    // to 3 replaces 3..8, and a cursor of -1 inserts at the start.
                    int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
                    int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));

                    if (start != end) {
                        str.replace(start, end, target);
                    } else {
                        str.insert(start, target);
                    }
                }

            }
        }
    }


    @Override
    public final void onAttachmentChanged(VideoFileInfo file) {
    }

    @Override
    public final void clearContent() {
        DraftInfo info = draftInfo;
        // Only an existing draft triggers a load of that thread's details, handled by
        // ResponseHandler kind 0; otherwise nothing happens.
        if (info != null && info.hasDraft) {
            CommunityApi.loadThreadDetails(this, info.threadId, new ResponseHandler(this, 0));
        }
    }

    @Override
    public final void saveDraft(boolean returnAfter, boolean keepDraft, boolean closeAfter) {
        // A failed login check ends the save before any state changes.
        if (!ensureLogin(true, null)) {
            return;
        }
        if (saving) {
            com.bumptech.glide.e_2.showWarningToast("草稿正在保存，请稍后再试");
            return;
        }
        // Values are read from publishData at call time, and the text comes from activeEditor's
        // plainText, with null becoming an empty string. Both activeEditor and contentEditor must
        // be non-null.
        boolean aigc = publishData.isAigc;
        int categoryId = publishData.specialCategoryId;
        String draftValue = publishData.fixedAt;
        List ti = publishData.topicInfos;
        boolean flag = isEditMode();

        StringBuffer content = new StringBuffer();
        content.append(CommonUtils.toStringOrEmpty(activeEditor.plainText));

        // The callback carries the category, the topics and three flags so PublishCallback can
        // decide how to finish; on an error it clears saving.
        PublishCallback callback = new PublishCallback(this, categoryId, ti, closeAfter, keepDraft, returnAfter);
        ArrayList images = contentEditor.collectImages();
        // Set before the request is sent, so a second tap during the call is refused.
        saving = true;
        // Edit mode updates the thread with publishData.id; otherwise a new thread is created.
        // Both calls pass type 1 and the fixedAt value.
        if (flag) {
            CommunityApi.updateThread(this, publishData.id, aigc, ti, content.toString(), images, 1, draftValue, callback);
        } else {
            CommunityApi.createThread(this, aigc, ti, content.toString(), images, 1, draftValue, callback);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.pre_activity_publish_thread;
    }

    @Override
    public final void loadData() {
        // The base load runs first. Then the user settings for the draft key are requested, and
        // the same call is also passed to CommunityApi.enqueueCall with this fragment.
        super.loadData();
        // 请求用户配置
        VivoNewApi service = (VivoNewApi) ApiClient.createService(VivoNewApi.class);
        retrofit2.Call<BaseResult<UsersSettings>> request;

        PublishResponseCallback callback = new PublishResponseCallback(this, 1);

        request = service.userSettings_Request("draft");
        request.enqueue((retrofit2.Callback) callback);

        CommunityApi.enqueueCall(this, request);
    }

    @Override
    public final boolean prepareSubmit() {
        // The base result is ignored; this override always returns true.
        super.prepareSubmit();
        return true;
    }

    @Override
    public final void onDataReady() {
        boolean aigc = publishData.isAigc;
        String fixedAt = publishData.fixedAt;

        // The button shows as selected when the thread is AIGC or has a fixed time.
        fixedAtButton.setSelected(aigc || !CommonUtils.isNullOrEmpty(fixedAt));

        View progressBar = loadingView;
        // loadingView is shown only while a fixed time is set.
        boolean visible = !CommonUtils.isNullOrEmpty(fixedAt);
        setViewVisibilityOrInvisible(progressBar, visible, false);

        // fixedAt is parsed with the pattern yyyy-MM-dd HH:mm, and the resulting time is shown on
        // the countdown view if it exists.
        long dateTime = ClubUtils.parseDate(fixedAt, "yyyy-MM-dd HH:mm");
        TimeBackCountView view = countdownView;
        if (view != null) {
            view.showCalendarTime(dateTime);
        }
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        // Layout changes are dispatched as kind 4 with this fragment; this is the listener the
        // keyboardShown note refers to.
        return new GlobalLayoutDispatcher(4, this);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);

        headerView = getCachedView(R.id.header_view);
        toolbar = getCachedView(R.id.toolbar);
        AppUtils.showStatusBar(headerView);

        scrollerView = (VcNestScrollerView) getCachedView(R.id.scroller_view);

        closeButton = (ImageView) getCachedView(R.id.close_button);
        attachmentsContainer = getCachedView(R.id.attachments_container);
        optionsView = getCachedView(R.id.selected_optDati);
        ViewGroup usersTextView = (ViewGroup) getCachedView(R.id.users_forms);

        emojiIcon = (ImageView) getCachedView(R.id.emoji_icon);
        emojiIcon.setImageResource(R.drawable.bbs_icon_bbs_emoji_normal);
        cameraButton = getCachedView(R.id.camera_button);
        setViewVisibilityOrInvisible(cameraButton, false, false);

        galleryButton = getCachedView(R.id.gallery_button);
        setViewVisibilityOrInvisible(galleryButton, false, false);

        keyboardPanel = (ViewGroup) getCachedView(R.id.keyboard_panel);

        toolbarView = getCachedView(R.id.tool_bar_view);

        contentPanel = getCachedView(R.id.post_text_scroll_view);
        moreView = getCachedView(R.id.tv_more);
        bottomPanel = getCachedView(R.id.bottom_layout);
        draftEntry = getCachedView(R.id.publish_draft_entry);
        fixedAtButton = getCachedView(R.id.fixed_at_button);

        // Every clickable view except the emoji icon shares clickListener3.
        setOnClickListenerClearTag(closeButton, clickListener3);

        setOnClickListenerClearTag(fixedAtButton, clickListener3);
        setOnClickListenerClearTag(attachmentsContainer, clickListener3);
        setOnClickListenerClearTag(optionsView, clickListener3);
        setOnClickListenerClearTag(emojiIcon, emojiClickListener);
        setOnClickListenerClearTag(toolbarView, clickListener3);
        setOnClickListenerClearTag(contentPanel, clickListener3);
        setOnClickListenerClearTag(moreView, clickListener3);
        setOnClickListenerClearTag(bottomPanel, clickListener3);
        setOnClickListenerClearTag(draftEntry, clickListener3);

        updateActionView(toolbarView);

        // The content panel starts hidden. A MultiTaskRunnable of kind 0 is posted to the worker
        // 100 ms later, the keyboard panel is shown and the bottom panel is hidden.
        setViewVisibilityOrInvisible(contentPanel, false, false);

        postToWorkerDelayed(new MultiTaskRunnable(0, this), 100L);
        bindContent();

        setViewVisibilityOrInvisible(keyboardPanel, true, false);
        setViewVisibilityOrInvisible(bottomPanel, false, false);
    }

    /**
     * Builds the editor holders and fills publishData for one of three cases: editing an existing
     * thread, starting fresh, or reopening a temporary draft. Both holders share the fragment's
     * image loader, layout holder and key listener holder, and each is created only when its
     * container view is found.
     */
    public static void bindPublishData(ThreadPublishFragment view) {
        // 绑定表情容器
        EmojiSelectorView emojiSelector = (EmojiSelectorView) view.getCachedView(2131364589);
        view.emojiSelector = emojiSelector;
        setViewVisibilityOrInvisible(emojiSelector, false, false);
        // The emoji selector starts hidden and forwards picks to activeEditor through
        // EmojiListener.
        view.emojiSelector.setListener(new EmojiListener(view));

        // 编辑容器
        ViewGroup group1 = (ViewGroup) view.getCachedView(R.id.edit_thread_forms);
        MultiTypeDelegate keyListenerHolder = view.keyListenerHolder;
        CompositeCallbackHolder globalLayoutHolder = view.globalLayoutHolder;
        TypedDelegate imageLoader = view.imageLoader;

        PublishContentHolder holder1 = null;
        if (group1 != null) {
            holder1 = new PublishContentHolder(group1);

            holder1.listener2 = imageLoader;
            holder1.listener = globalLayoutHolder;
            holder1.host = keyListenerHolder;

            group1.addView(holder1.itemView);
        }
        view.contentEditor = holder1;

        // 话题容器
        ViewGroup group2 = (ViewGroup) view.getCachedView(R.id.topic_item_selector_forms);
        TopicSelectorHolder holder2 = null;
        if (group2 != null) {
            holder2 = new TopicSelectorHolder(group2);

            holder2.listener2 = imageLoader;
            holder2.listener = globalLayoutHolder;
            holder2.host = keyListenerHolder;

            group2.addView(holder2.itemView);
        }
        view.attachmentsHolder = holder2;

        // 编辑容器作为活动编辑容器
        view.activeEditor = view.contentEditor;
        boolean isEditMode = view.isEditMode();

        boolean fromTempDraft = view.publishInfo != null && view.publishInfo.isFromTempDraft;

        PublishData data = view.publishData;
        // Edit mode requires publishInfo; its thread id becomes both the thread id and the draft
        // id.
        if (isEditMode) {
            // 编辑模式
            ThreadPublishInfo info = view.publishInfo;
            data.isAigc = info.isAigc;
            data.isEdit = isEditMode;
            data.id = info.threadId;
            data.draftId = info.threadId;
            data.draftContent = info.text;
            data.attachments = info.attachments;
            data.fromDraft = info.fromDraft;
            data.dealedServerDraft = info.dealedServerDraft;
            data.fixedAt = info.fixedAt;

            // Content and topics are set before onDataReady, which reads the isAigc and fixedAt
            // values copied above.
            view.contentEditor.setContent(info.groups, info.attachments);
            view.setTopicInfos(info.topicInfos);

            view.onDataReady();

            view.dataLoaded = true;

            imageLoader.onOrderChanged();
            view.prepareSubmit();
        } else {
            // 非编辑模式
            if (!fromTempDraft) {
                // 非草稿，清理之
                PublishContentHolder holder = view.contentEditor;
PublishAdapter adapter = holder.adapter;
if (adapter != null) {
    adapter.callback = holder.listener2;
    adapter.setData(null, null);
    holder.notifyImageRemoved(0);
    holder.maybeShowReminder();
}
                ThreadPublishInfo info = view.publishInfo;
                if (info != null) {
                    data.specialCategoryId = info.specialCategoryId;
                    view.setTopicInfos(info.topicInfos);
                    // Preset topics load only when no topic list was given and preset ids exist.
                    if (info.topicInfos == null && !com.bumptech.glide.d_2.isEmpty(info.presetTopicIds))
                    {


                        view.loadPresetTopics(info);
                    }

                }
                view.onDataReady();
                view.dataLoaded = true;
                view.updateActionView(view.toolbarView);
            } else {
                // 草稿
                ThreadPublishInfo info = view.publishInfo;
                // Copies the edit-mode fields except draftId, adds specialCategoryId, and sets
                // isEdit to false.
                data.specialCategoryId = info.specialCategoryId;
                data.isEdit = isEditMode;
                data.isAigc = info.isAigc;
                data.id = info.threadId;
                data.draftContent = info.text;
                data.attachments = info.attachments;
                data.fromDraft = info.fromDraft;
                data.dealedServerDraft = info.dealedServerDraft;
                data.fixedAt = info.fixedAt;

                view.contentEditor.setContent(info.groups, info.attachments);
                view.setTopicInfos(info.topicInfos);

                if (info.topicInfos == null) {
                    // 草稿没有话题，尝试添加预设话题
                    if (!com.bumptech.glide.d_2.isEmpty(info.presetTopicIds)) {

                        view.loadPresetTopics(info);
                    }

                }
                view.onDataReady();
                view.dataLoaded = true;
                imageLoader.onOrderChanged();
                view.prepareSubmit();
            }
        }

        // With no active editor, the emoji panel is closed and the keyboard request is skipped.
        if (view.activeEditor == null) {
            view.hideEmojiPanel();
        }
        // Runs after every path; the edit and draft paths have already called it once.
        imageLoader.onOrderChanged();
    }

    /**
     * Returns from the emoji selector to text entry. It resets the emoji icon, hides the selector
     * and keyboard panel, shows the bottom panel and raises the soft keyboard on activeEditor if
     * one exists.
     */
    public final void hideEmojiPanel() {
        emojiIcon.setImageResource(R.drawable.bbs_icon_bbs_emoji_normal);
        setViewVisibilityOrInvisible(emojiSelector, false, false);
        setViewVisibilityOrInvisible(keyboardPanel, false, false);
        setViewVisibilityOrInvisible(bottomPanel, true, false);
        PublishContentHolder holder = activeEditor;
        if (holder != null) {
            EditText input = holder.textInput;
            UiUtils2.showKeyboard(input);
        }
    }

    /**
     * Updates the emoji panel for a layout change. When flag is true, the soft keyboard height is
     * measured and stored, the selector and its content are sized to it, and the keyboard panel is
     * hidden behind the bottom panel. When flag is false and the selector is hidden, the keyboard
     * panel is shown instead; when the selector is visible, the icon switches to the keyboard
     * icon.
     */
    public static void updateEmojiPanel(ThreadPublishFragment fragment, boolean flag) {
        ImageView icon;
        if (flag) {
            // getActivity() must be non-null here, since its window is read directly.
            int keyboardHeight = UiUtils2.getSoftKeyboardHeight(fragment.getActivity().getWindow());

            // the emoji panel takes the soft keyboard's height
            SpAgents.getSystemUiAgent().setSoftHeight(keyboardHeight);

            EmojiSelectorView view = fragment.emojiSelector;
            if (view != null) {
                UiUtils2.setViewHeight(keyboardHeight, view);
                UiUtils2.setViewHeight(keyboardHeight, fragment.emojiSelector.contentView);
            }
            icon = fragment.emojiIcon;
            if (icon != null) {
                icon.setImageResource(R.drawable.bbs_icon_bbs_emoji_normal);
            }
            setViewVisibilityOrInvisible(fragment.emojiSelector, false, true);
            setViewVisibilityOrInvisible(fragment.keyboardPanel, false, false);
            setViewVisibilityOrInvisible(fragment.bottomPanel, true, false);
        } else {
            if (!isViewVisible(fragment.emojiSelector)) {
                setViewVisibilityOrInvisible(fragment.emojiSelector, false, false);
                icon = fragment.emojiIcon;
                if (icon != null) {
                    icon.setImageResource(R.drawable.bbs_icon_bbs_emoji_normal);
                }
                setViewVisibilityOrInvisible(fragment.keyboardPanel, true, false);
                setViewVisibilityOrInvisible(fragment.bottomPanel, false, false);
            } else {
                icon = fragment.emojiIcon;
                if (icon != null) {
                    icon.setImageResource(R.drawable.bbs_icon_bbs_keyboard_normal);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the delegate from the shared click wrapper before the base teardown.
        if (clickListener3 != null) {
           clickListener3.listener = null;
        }
        super.onDestroy();
    }
}
