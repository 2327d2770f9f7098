/*
 * Builds and edits a normal thread post as an ordered list of item holders: text editors
 * alternating with images, plus one video slot, a title and a topic selector. The `items` list
 * follows the order of views in contentContainer, because the same index is used for both.
 * onPicturesSelected and bindHtmlGroups add holders to both. saveDraft and toggleEditPreview build
 * the post body by joining each holder's getSubtitle in list order. Keyboard, emoji panel, tool
 * bar and keyboard background are switched as a group. Preview mode swaps the editor for a child
 * ThreadDetailPage, and back, finish and exit then return to editing. initView must run first,
 * because initEditorSwitch assigns the view fields that the other methods dereference.
 */
package com.vivo.pre_pages.thread.publish.fragments;


import com.vivo.dramevia.thread.publish.fragments.BasePublishFragment;
import com.vivo.dramevia.thread.publish.fragments.ItemCallback;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;
import com.vivo.dramevia.thread.publish.fragments.PublishClickListener2;
import com.vivo.dramevia.thread.publish.fragments.PublishRequestCallback;
import com.vivo.dramevia.thread.publish.fragments.PublishResponseCallback;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.competition.ClubActionHandler;
import app.api.ApiClient;
import navigation.ActivityNavigator;
import callback.TaskCallback;
import ui.click.DelegatingClickListener;
import app.club.util.ClubUtils;
import com.vivo.account.AccountHelper;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementGroup;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.net_lib.response.BaseResult;
import com.vivo.pre_pages.R;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.ThreadDetailsInfo;
import com.vivo.dramevia.bean.Topic;
import com.vivo.dramevia.bean.UsersSettings;
import com.vivo.dramevia.bean.Video;
import com.vivo.dramevia.request.VivoNewApi;
import com.vivo.dramevia.thread.DraftInfo;
import com.vivo.dramevia.thread.publish.PublishData;
import com.vivo.dramevia.thread.publish.SelectorTopicInfo;
import com.vivo.dramevia.utils.UserProfile;
import com.vivo.dramevia.utils.VideoUploadPreparer;
import com.vivo.pre_pages.widget.EmojiSelectorView;
import com.vivo.pre_pages.widget.LivePhotoView;
import com.vivo.dramevia.widget.TimeBackCountView;
import community.api.CommunityApi;
import app.dispatch.UploadCoordinator;
import app.publish.holder.BaseItemHolder;
import app.publish.holder.EditTextHolder;
import app.publish.holder.ImageItemHolder2;
import app.publish.holder.ItemListener;
import app.publish.holder.ResponseHandler;
import app.publish.holder.TitleHolder;
import app.publish.holder.TopicSelectorHolder;
import app.publish.holder.TouchListener;
import app.publish.holder.VideoItemHolder;
import com.bumptech.glide.load.Transformation;
import vdialog.GlobalLayoutDispatcher;
import upload.Attachment;
import media.VideoAttachment;
import app.media.VideoFileInfo;
import app.placeholder.PlaceholderDrawables;
import app.thread.ThreadDetailPage;
import result.ResultCallback;
import retrofit2.Call;
import text.span.RoundedTagSpan;
import app.ui.image.ImageTarget;
import thread.type.ThreadType;
import app.imagetransform.BoundedCropTransform;
import app.media.TypedHolder;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ThreadPublishFragment2 extends BasePublishFragment {
    /**
     * Plain clicks go through a DelegatingClickListener that wraps PublishClickListener2 mode 0.
     * onDestroy nulls the delegate's listener field, which unhooks this fragment from it.
     */
    public final DelegatingClickListener clickListener4 = new DelegatingClickListener(new PublishClickListener2(this, 0));
    /**
     * Only the emoji button uses mode 1, and it is not wrapped in the delegate.
     */
    public final PublishClickListener2 emojiClickListener = new PublishClickListener2(this, 1);

    /**
     * Holds the holders in display order. Type 1 holders are cast to ImageItemHolder2 and type 3
     * holders to EditTextHolder. Counting, hint placement and body building all rely on this order
     * and on these type codes.
     */
    public final ArrayList<BaseItemHolder> items = new ArrayList<>();

    public View bottomActionBar;
    public View bottomActionsView;
    public TextView previewButton;
    public ViewGroup previewLayout;
    public View mediaToolView;
    public View keyboardBackground;
    public EmojiSelectorView emojiSelectorView;
    public View rightActionView;
    public View draftHintView;
    public boolean keyboardOpen;
    public boolean layoutMeasured;
    /**
     * When true, allowsBack, finishIfRootTask and exitPage each leave preview instead of doing
     * their normal action.
     */
    public boolean previewMode;
    /**
     * Set just before a create or update request is sent. While it is true, saveDraft refuses to
     * start another request and shows a warning instead.
     */
    public boolean savingDraft;
    /** Set once the editor is filled (MultiTaskRunnable 5 and 3); until then the draft is not written. */
    public boolean editorReady;
    /**
     * Replaced every time preview is entered, and removed from the child fragment manager when
     * preview is left.
     */
    public ThreadDetailPage previewFragment;
    public ImageView closeButton;
    public TitleHolder titleHolder;
    public TopicSelectorHolder topicHolder;
    public ViewGroup scrollContainer;
    public ViewGroup contentContainer;
    public ViewGroup videoContainer;
    public VideoItemHolder videoHolder;
    /**
     * The text holder that receives inserted images, @-mentions and keyboard focus. A null value
     * means there is no insertion target, and onPicturesSelected then inserts from index 0.
     */
    public EditTextHolder currentTextHolder;
    public View editToolbar;
    public View topicButton;
    public View imageButton;
    public ImageView emojiButton;
    public View atButton;
    public View videoButton;
    public View settingsButton;
    public ViewGroup toolContainer;
    public ViewGroup editContainer;

    /**
     * Looks up every view by id, attaches click listeners and sets the starting visibility: tools
     * shown, keyboard background and bottom actions hidden, preview hidden and disabled. It is
     * called from initView after super.initView, so every later method can assume these fields are
     * set.
     */
    private void initEditorSwitch() {
        AppUtils.showStatusBar((ViewGroup) getCachedView(R.id.v_thread_top_bar));
        AppUtils.showStatusBar(this.editToolbar = getCachedView(R.id.v_publish_edit_toolbar));
        this.scrollContainer = (ViewGroup) getCachedView(R.id.iv_content);
        this.closeButton = (ImageView) getCachedView(R.id.iv_close);
        this.rightActionView = getCachedView(R.id.iv_right_action);
        this.settingsButton = getCachedView(R.id.tv_aigc);
        this.topicButton = getCachedView(R.id.tv_set_fixed_at);
        this.imageButton = getCachedView(R.id.iv_add_image);
        ViewGroup countdownGroup = (ViewGroup) getCachedView(R.id.v_countdown);
        this.emojiButton = (ImageView) getCachedView(R.id.btn_emote);
        this.emojiButton.setImageResource(R.drawable.icon_event_emoji_button);
        this.atButton = getCachedView(R.id.iv_add_topic);
        this.videoButton = getCachedView(R.id.iv_add_at);
        this.toolContainer = (ViewGroup) getCachedView(R.id.preset_tool_container);
        this.editContainer = (ViewGroup) getCachedView(R.id.preset_content_container);
        this.bottomActionBar = getCachedView(R.id.bottom_action_bar);
        this.bottomActionsView = getCachedView(R.id.fl_bottom_actions);
        this.previewLayout = (ViewGroup) getCachedView(R.id.v_preview_layout);
        // The preview layout's visibility follows previewMode from the start, so a fragment that
        // enters with the flag already set shows the preview.
        AppUtils.setViewVisibilityOrInvisible(this.previewLayout, this.previewMode, false);
        this.previewButton = (TextView) getCachedView(R.id.extend_btn);
        // Preview stays disabled until something outside this method enables it.
        AppUtils.setViewEnabled(this.previewButton, false);
        this.mediaToolView = getCachedView(R.id.media_operate_tool);
        this.keyboardBackground = getCachedView(R.id.v_keyboard_bg);
        this.draftHintView = getCachedView(R.id.ll_draft_hint);
        AppUtils.setOnClickListenerClearTag(this.closeButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.settingsButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.topicButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.imageButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.emojiButton, this.emojiClickListener);
        AppUtils.setOnClickListenerClearTag(this.atButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.videoButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.bottomActionBar, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.bottomActionsView, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.previewButton, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.mediaToolView, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.keyboardBackground, this.clickListener4);
        AppUtils.setOnClickListenerClearTag(this.draftHintView, this.clickListener4);
        ViewGroup viewGroup = this.scrollContainer;
        // Touches on the scroll container go to TouchListener mode 5. The listener is attached
        // only when the container was found.
        TouchListener touchListener = new TouchListener(5, this);
        if (viewGroup != null) {
            viewGroup.setOnTouchListener(touchListener);
        }
        updateActionView(this.bottomActionBar);
        AppUtils.setViewVisibilityOrInvisible(this.bottomActionsView, false, false);
        // The runnable is posted with a 100 ms delay, so editorReady cannot become true through
        // this path before then.
        postToWorkerDelayed(new MultiTaskRunnable(5, this), 100L);
        // Decides whether the draft hint is shown before the tool container and keyboard
        // background take their resting state.
        bindContent();
        AppUtils.setViewVisibilityOrInvisible(this.toolContainer, true, false);
        AppUtils.setViewVisibilityOrInvisible(this.keyboardBackground, false, false);
    }

    /**
     * Only a text holder at index 0 gets the content hint, and only while the list holds fewer
     * than two items. Every other text holder has its hint cleared with null. Example: [text] gets
     * the hint; [text, image, text] leaves both text holders without one.
     */
    public static void updateEmptyHints(ThreadPublishFragment2 fragment) {
        ArrayList<BaseItemHolder> itemList = fragment.items;
        int itemCount = com.bumptech.glide.d_2.sizeOf(itemList);
        for (int i = 0; i < itemCount; i++) {
            BaseItemHolder item = itemList.get(i);
            if (item.type != 3) {
                continue;
            }
            EditTextHolder textHolder = (EditTextHolder) item;
            boolean isFirst = i == 0;
            String hint = isFirst && itemCount < 2 ? ActivityNavigator.getStringById(R.string.me_publish_content_hint) : null;
            textHolder.input.setHint(hint);
        }
    }

    /**
     * With isUserTrigger set, it measures the soft keyboard from the activity window and stores
     * that height in the system UI preferences. It then sizes the emoji view and its content to
     * that height and switches to the keyboard layout: emoji view and tools hidden, keyboard
     * background shown. Otherwise it checks the emoji view. If the view is not visible, it resets
     * the icon, shows the tools and hides the keyboard background. If the view is visible, only
     * the button icon changes, to the keyboard icon.
     */
    public static void toggleEmojiPanel(ThreadPublishFragment2 fragment, boolean isUserTrigger) {
        int keyboardHeight;
        if (isUserTrigger) {
            Window window = fragment.getActivity().getWindow();
            // The measured height becomes the emoji panel height, so the panel occupies the same
            // space the keyboard did.
            keyboardHeight = UiUtils2.getSoftKeyboardHeight(window);
            SpAgents.getSystemUiAgent().setSoftHeight(keyboardHeight);
            EmojiSelectorView emojiView = fragment.emojiSelectorView;
            if (emojiView != null) {
                UiUtils2.setViewHeight(keyboardHeight, emojiView);
                UiUtils2.setViewHeight(keyboardHeight, fragment.emojiSelectorView.contentView);
            }
            fragment.emojiButton.setImageResource(R.drawable.icon_event_emoji_button);
            AppUtils.setViewVisibilityOrInvisible(fragment.emojiSelectorView, false, true);
            AppUtils.setViewVisibilityOrInvisible(fragment.toolContainer, false, false);
            AppUtils.setViewVisibilityOrInvisible(fragment.keyboardBackground, true, false);
        } else {
            boolean shouldShowEmoji = !AppUtils.isViewVisible(fragment.emojiSelectorView);
            if (shouldShowEmoji) {
                AppUtils.setViewVisibilityOrInvisible(fragment.emojiSelectorView, false, false);
                fragment.emojiButton.setImageResource(R.drawable.icon_event_emoji_button);
                AppUtils.setViewVisibilityOrInvisible(fragment.toolContainer, true, false);
                AppUtils.setViewVisibilityOrInvisible(fragment.keyboardBackground, false, false);
            } else {
                fragment.emojiButton.setImageResource(R.drawable.icon_event_keybord_emoji);
            }
        }
    }

    /**
     * Enables or disables the four insert buttons (emoji, at, video, image) together. The settings
     * and topic buttons are left unchanged.
     */
    public static void setToolsVisible(ThreadPublishFragment2 fragment, boolean visible) {
        AppUtils.setViewEnabled(fragment.emojiButton, visible);
        AppUtils.setViewEnabled(fragment.atButton, visible);
        AppUtils.setViewEnabled(fragment.videoButton, visible);
        AppUtils.setViewEnabled(fragment.imageButton, visible);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_thread_publish_v2;
    }

    @Override
    public final void loadData() {
        super.loadData();
        PublishResponseCallback callback = new PublishResponseCallback(this, 1);
        Call<BaseResult<UsersSettings>> call = ((VivoNewApi) ApiClient.create(VivoNewApi.class))
                .userSettings_Request("draft");
        call.enqueue((retrofit2.Callback) callback);
        CommunityApi.enqueueCall(this, call);
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        return new GlobalLayoutDispatcher(5, this);
    }

    /**
     * Forces the keyboard layout: emoji icon reset, emoji view and tools hidden, keyboard
     * background shown. The keyboard itself opens only when a current text holder exists. When
     * ensureDefaultTextItem calls this, there is no holder, so only the views switch.
     */
    public final void showKeyboardAndHideEmoji() {
        this.emojiButton.setImageResource(R.drawable.icon_event_emoji_button);
        AppUtils.setViewVisibilityOrInvisible(this.emojiSelectorView, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.toolContainer, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.keyboardBackground, true, false);
        EditTextHolder textItem = this.currentTextHolder;
        if (textItem == null) {
            return;
        }
        EditText editText = textItem.input;
        UiUtils2.showKeyboard(editText);
    }

    @Override
    public final void bindContent() {
        DraftInfo draftInfo = this.draftInfo;
        if (isEditMode() || draftInfo == null) {
            AppUtils.setViewVisibilityOrInvisible(this.draftHintView, false, false);
        } else {
            boolean visible = draftInfo.hasDraft && !this.publishData.dealedServerDraft;
            AppUtils.setViewVisibilityOrInvisible(this.draftHintView, visible, false);
        }
    }

    @Override
    public final void onPicturesSelected(List pictures) {
        EditTextHolder image3;
        ImageItemHolder2 imageItem2;
        if (com.bumptech.glide.d_2.isEmpty(pictures)) {
            return;
        }
        ArrayList<BaseItemHolder> itemList = this.items;
        int textIndex = itemList.indexOf(this.currentTextHolder);
        int insertIndex = textIndex >= 0 ? textIndex : 0;
        CharSequence remainingText;
        // A focused editor is split at its selection. The text before the selection start stays in
        // it, the text after the selection end moves to the last new text holder, and the selected
        // text is dropped. An unfocused or empty editor yields "", and no holder yields null.
        if (this.currentTextHolder != null) {
            EditText targetEdit = this.currentTextHolder.input;
            remainingText = "";
            if (targetEdit.hasFocus()) {
                int selStart = targetEdit.getSelectionStart();
                // A selection start of -1, meaning no selection, becomes 0. The end is raised to
                // the start, so the two subSequence calls never receive reversed bounds.
                if (selStart < 0) {
                    selStart = 0;
                }
                int selEnd = targetEdit.getSelectionEnd();
                if (selEnd < selStart) {
                    selEnd = selStart;
                }
                CharSequence fullText = targetEdit.getText();
                if (!CommonUtils.isEmpty(fullText)) {
                    int length = fullText.length();
                    // The tail is read before setText replaces the editor's content with the head.
                    // Doing these in the other order would lose the tail.
                    remainingText = targetEdit.getText().subSequence(selEnd, length);
                    CharSequence headText = targetEdit.getText().subSequence(0, selStart);
                    targetEdit.setText(headText);
                }
            }
        } else {
            remainingText = null;
        }
        ArrayList<ImageItemHolder2> pendingImages = new ArrayList<>();
        EditTextHolder lastTextItem = null;
        // every picture is followed by a new text holder
        for (Attachment mediaItem : (List<Attachment>) pictures) {
            insertIndex += 1;
            imageItem2 = (ImageItemHolder2) addItemView(insertIndex, 1, this.contentContainer);
            itemList.add(insertIndex, imageItem2);
            imageItem2.item = mediaItem;
            if (mediaItem != null) {
                LivePhotoView livePhotoView = imageItem2.livePhotoView;
                AppUtils.setViewVisibilityOrInvisible(livePhotoView.liveBadge, false, false);
                // The display width is the smaller of 250 dp and 60% of the holder's span count.
                // Example: span count 1000 gives 600; at density 3, 250 dp is 750; so the width is
                // 600.
                int maxHeightPx = Math.min(com.bumptech.glide.e_2.dpToPx(imageItem2.getContext(), 250.0f), Math.round(imageItem2.getSpanCount() * 0.6f));
                int defaultHeightPx = com.bumptech.glide.e_2.dpToPx(imageItem2.getContext(), 400.0f);
                // The aspect ratio is width divided by height. It stays 1.0 when either dimension
                // is zero or negative, which keeps the next division from using a zero ratio.
                int ratio = mediaItem.width;
                float aspectRatio = 1.0f;
                if (ratio > 0) {
                    int height = mediaItem.height;
                    if (height > 0) {
                        aspectRatio = ratio * 1.0f / height;
                    }
                }
                float widthPx = maxHeightPx;
                // The height is the width divided by the aspect ratio, capped at 400 dp. Example:
                // width 600 for a 1000×2000 picture gives ratio 0.5 and height 1200. At density 3
                // the cap is also 1200, so the height stays 1200.
                int targetHeight = Math.min(defaultHeightPx, Math.round(widthPx / aspectRatio));
                View imageView = livePhotoView.photoImage;
                imageView.getLayoutParams().width = maxHeightPx;
                imageView.getLayoutParams().height = targetHeight;
                Context ctx = imageItem2.getContext();
                int placeholder = PlaceholderDrawables.PLACEHOLDER_RES_ID;
                int errResId = PlaceholderDrawables.FALLBACK_RES_ID;
                // The bitmap is decoded at 70% of the display size, and the crop transform is
                // bounded between 1 and those load dimensions.
                int loadWidth = Math.round(widthPx * 0.7f);
                int loadHeight = Math.round(targetHeight * 0.7f);
                ImageTarget viewTarget = new ImageTarget(0, imageView);
                viewTarget.scaleType = ImageView.ScaleType.CENTER_CROP;
                BoundedCropTransform cropTransform = new BoundedCropTransform();
                cropTransform.minWidth = 1;
                cropTransform.maxWidth = loadWidth;
                cropTransform.minHeight = 1;
                cropTransform.maxHeight = loadHeight;
                Transformation[] transforms = new Transformation[]{cropTransform};
                com.bumptech.glide.c_2.loadBitmapFromUri(ctx, mediaItem.uri, placeholder, errResId, loadWidth, loadHeight, viewTarget, transforms);
                // The progress bar is shown as soon as the preview starts loading. The upload loop
                // below hides it again for attachments that are already uploaded.
                AppUtils.setViewVisibility(View.VISIBLE, imageItem2.progressBar);
            }
            pendingImages.add(imageItem2);
            insertIndex += 1;
            image3 = (EditTextHolder) addItemView(insertIndex, 3, this.contentContainer);
            lastTextItem = image3;
            itemList.add(insertIndex, lastTextItem);
        }
        // The last new text holder receives the split-off tail, becomes the current holder, takes
        // focus and opens the keyboard. With an empty picture list the method has already
        // returned, so this is always reached with a holder.
        if (lastTextItem != null) {
            EditText finalInput = lastTextItem.input;
            finalInput.setText(remainingText);
            this.currentTextHolder = lastTextItem;
            finalInput.requestFocus();
            UiUtils2.showKeyboard(finalInput);
        }
        // Uploads start only after every holder has been added. An attachment that already has an
        // upload result shows its image and hides the progress bar. Any other attachment starts
        // AccountHelper.uploadFile with ResponseHandler mode 0. The request is kept on the holder
        // and, when the listener exposes a map, is also stored in that map keyed by the
        // attachment.
        for (ImageItemHolder2 imageHolder : pendingImages) {
            if (imageHolder.item == null) {
                continue;
            }
            ProgressBar progressBar = imageHolder.progressBar;
            AppUtils.setViewVisibility(View.VISIBLE, progressBar);
            Attachment attachment = imageHolder.item;
            if (attachment.uploadResult != null) {
                AppUtils.setViewVisibility(View.GONE, progressBar);
                Image imageInfo = imageHolder.item.image;
                imageHolder.livePhotoView.setImageForVideo(imageInfo);
                continue;
            }
            imageHolder.request = AccountHelper.uploadFile(1, 0, attachment, new ResponseHandler(0, imageHolder));
            ItemListener contextHolder = imageHolder.listener2;
            if (contextHolder != null) {
                Map requestMap = contextHolder.getItemMap();
                if (requestMap != null) {
                    requestMap.put(imageHolder.item, imageHolder.request);
                }
            }
        }
        // Falls back to the keyboard layout only when no current text holder was set.
        ensureDefaultTextItem();
    }

    @Override
    public final void onTopicsChanged(List topics) {
        TopicSelectorHolder topicAdapter = this.topicHolder;
        if (topicAdapter != null) {
            ArrayList topicList = topicAdapter.topics;
            topicList.clear();
            if (topics != null) {
                topicList.addAll(topics);
            }
            topicAdapter.refreshTopics();
            ItemListener listener = topicAdapter.listener2;
            if (listener != null) {
                listener.onOrderChanged();
            }
        }
        boolean hasItems = !com.bumptech.glide.d_2.isEmpty(topics);
        AppUtils.setViewSelected(this.topicButton, hasItems);
        this.imageLoader.onOrderChanged();
    }

    @Override
    public final boolean hasContent(PublishData data) {
        if (data == null) {
            return false;
        }
        return !CommonUtils.isNullOrEmpty(data.title) || !CommonUtils.isNullOrEmpty(data.draftContent);
    }

    @Override
    public final boolean hasDraftData(PublishData data) {
        if (data == null) {
            return false;
        } else if (data.isEdit) {
            return true;
        } else if (data.plateItem != null) {
            return true;
        } else if (data.topicInfos != null) {
            return true;
        } else if (data.video != null) {
            return true;
        } else if (!CommonUtils.isNullOrEmpty(data.title)) {
            return true;
        } else if (CommonUtils.isNullOrEmpty(data.draftContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final void clearContent() {
        DraftInfo draftInfo = this.draftInfo;
        if (draftInfo == null || !draftInfo.hasDraft) {
            return;
        }
        com.vivo.dramevia.thread.publish.fragments.ResponseHandler deleteCallback = new com.vivo.dramevia.thread.publish.fragments.ResponseHandler(this, 1);
        CommunityApi.loadThreadDetails(this, draftInfo.threadId, deleteCallback);
    }

    @Override
    public final int getDraftType() {
        return 0;
    }

    @Override
    public final void onUsersSelected(List profiles) {
        if (com.bumptech.glide.d_2.isEmpty(profiles)) {
            return;
        }
        EditTextHolder activeTextHolder = this.currentTextHolder;
        if (activeTextHolder == null) {
            return;
        }
        EditText targetBox = activeTextHolder.input;
        if (targetBox == null) {
            return;
        }
        SpannableStringBuilder atBuilder = new SpannableStringBuilder();
        for (UserProfile profile : (List<UserProfile>) profiles) {
            String userCode = profile.getUserCode();
            String nickname = profile.getNickname();
            CharSequence atSpan = com.bumptech.glide.d_2.memberSpan(userCode, nickname);
            atBuilder.append(atSpan);
        }
        Editable textContent = targetBox.getText();
        // With no existing text, the whole content is set to the mention spans.
        if (textContent == null) {
            targetBox.setText(atBuilder);
            return;
        }
        // Taking the min and max makes a reversed selection work, and clamping to 0 handles a -1
        // cursor. Example: a selection from 5 back to 2 replaces the range 2 to 5; a collapsed
        // cursor at 4 inserts at 4.
        int start = Math.max(0, Math.min(targetBox.getSelectionStart(), targetBox.getSelectionEnd()));
        int end = Math.max(0, Math.max(targetBox.getSelectionStart(), targetBox.getSelectionEnd()));
        if (start != end) {
            textContent.replace(start, end, atBuilder);
        } else {
            textContent.insert(start, atBuilder);
        }
    }

    @Override
    public final ItemListener createImageProvider() {
        return new ItemCallback(this, 1);
    }

    @Override
    public final ThreadType getThreadType() {
        return ThreadType.TYPE_NORMAL;
    }

    @Override
    public final void onAttachmentChanged(VideoFileInfo file) {
        VideoAttachment attachment = file instanceof VideoAttachment ? (VideoAttachment) file : new VideoAttachment(file);
        VideoItemHolder videoItemHolder = addSingleItemView(this.videoContainer);
        this.videoHolder = videoItemHolder;
        videoItemHolder.mediaItem = attachment;
        Video videoData = attachment.video;
        if (videoData != null) {
            videoItemHolder.bindVideo(videoData);
            return;
        }
        Context ctx = videoItemHolder.getContext();
        int placeholder = PlaceholderDrawables.PLACEHOLDER_RES_ID;
        int errResId = PlaceholderDrawables.FALLBACK_RES_ID;
        ImageTarget target = new ImageTarget(0, videoItemHolder.coverView);
        target.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        Transformation[] transforms = new Transformation[0];
        com.bumptech.glide.c_2.loadBitmapFromUri(ctx, attachment.uri, placeholder, errResId, 0, 0, target, transforms);
        AppUtils.setViewVisibilityOrInvisible(videoItemHolder.progressBar, !attachment.uploaded, false);
        // Already uploaded attachments keep the cover and skip the upload pipeline.
        if (attachment.uploaded) {
            return;
        }
        AppUtils.setViewVisibilityOrInvisible(videoItemHolder.mediaContainer, true, false);
        AppUtils.setViewVisibilityOrInvisible(videoItemHolder.infoContainer, false, false);
        // The payload, tagged 16, carries both the holder and the attachment, so the result step
        // can update this holder.
        TypedHolder payload = new TypedHolder(16, videoItemHolder, attachment);
        UploadCoordinator coordinator = new UploadCoordinator();
        // The coordinator's steps: prepare info (callback), SDK start (cache), the upload task
        // (currentPlayer) and the upload's state for the holder (helper); onCancel runs the first.
        coordinator.callback = new VideoUploadPreparer(attachment, coordinator, payload);
        coordinator.cache = new ClubActionHandler(24, coordinator);
        coordinator.currentPlayer = new TaskCallback(21, coordinator, attachment);
        coordinator.helper = new ResultCallback(29, payload);
        coordinator.onCancel();
    }

    /**
     * Appends holders to the end of the list (index -1) from parsed HTML groups. The parameter
     * `item` is the holder the text continues from, and it must be non-null because its type is
     * read. An image group adds an image holder plus a trailing text holder, and that text holder
     * becomes `item` for the groups that follow.
     */
    public final void bindHtmlGroups(List groups, BaseItemHolder item) {
        for (HtmlElementGroup group : (List<HtmlElementGroup>) groups) {
            if (CommonUtils.equalsNullSafe(group.elementGroupType, "group_type_empty")) {
                continue;
            }
            ArrayList<BaseItemHolder> itemList = this.items;
            EditTextHolder textItem;
            if (CommonUtils.equalsNullSafe(group.elementGroupType, "group_type_image")) {
                ImageItemHolder2 imageItem2 = (ImageItemHolder2) addItemView(-1, 1, this.contentContainer);
                itemList.add(imageItem2);
                // Only the first element of an image group is shown, so the group must have at
                // least one element.
                HtmlElement firstElement = group.elements.get(0);
                imageItem2.htmlElement = firstElement;
                AppUtils.setViewVisibility(View.GONE, imageItem2.progressBar);
                if (CommonUtils.equalsNullSafe("type_image", firstElement.elementType)) {
                    HtmlElement.Image imageData = firstElement.data.image;
                    // Loads a 250 dp square from a size-specific image URL built from the span
                    // count. It then looks up the matching image by the raw src through listener2,
                    // so listener2 must be set before binding.
                    int imageSize = com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 250.0f);
                    String rawSrc = imageData.src;
                    String ossSrc = com.bumptech.glide.d_2.buildOssImageUrlForSize(imageItem2.getSpanCount(), 0, rawSrc);
                    Context imgContext = imageItem2.getContext();
                    LivePhotoView livePhotoView = imageItem2.livePhotoView;
                    CommonUtils.loadImageSized(imgContext, ossSrc, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, imageSize, imageSize, livePhotoView.photoImage);
                    livePhotoView.setImageForVideo(imageItem2.listener2.findImage(rawSrc));
                }
                // This text holder does not become currentTextHolder. Only a text group that has
                // to create its own holder changes the current one.
                textItem = (EditTextHolder) addItemView(-1, 3, this.contentContainer);
                item = textItem;
                itemList.add(item);
                continue;
            }

            // Only "group_type_text" gets past this point; video and every other group type are
            // skipped.
            if (CommonUtils.equalsNullSafe(group.elementGroupType, "group_type_video_normal")
                    || !CommonUtils.equalsNullSafe(group.elementGroupType, "group_type_text")) {
                continue;
            }

            // If the previous holder is not a text holder, a new one is appended and made current.
            // Otherwise this group's text is appended to the existing holder.
            if (item.type != 3) {
                textItem = (EditTextHolder) addItemView(-1, 3, this.contentContainer);
                item = textItem;
                this.currentTextHolder = textItem;
                itemList.add(item);
            }

            List<HtmlElement> textElements = group.elements;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each element becomes a span by type: mention, iframe, link or plain text, including
            // both emoji kinds. Elements of any other type are left out.
            for (HtmlElement element : textElements) {
                CharSequence spanSequence;
                if (CommonUtils.equalsNullSafe(element.elementType, "type_user")) {
                    HtmlElement.AtUser atUser = element.data.atUser;
                    spanSequence = com.bumptech.glide.d_2.memberSpan(atUser.userCode, atUser.username);
                } else if (CommonUtils.equalsNullSafe(element.elementType, "type_video_iframe")) {
                    spanSequence = com.bumptech.glide.d_2.iframeSpan(element.data.iframe);
                } else if (CommonUtils.equalsNullSafe(element.elementType, "type_text")) {
                    spanSequence = element.data.text;
                } else if (CommonUtils.equalsNullSafe(element.elementType, "type_url")) {
                    spanSequence = com.bumptech.glide.d_2.linkSpan(element.data.url);
                } else if (CommonUtils.equalsNullSafe(element.elementType, "type_emoji_default")) {
                    spanSequence = element.data.emoji.emojiContent;
                } else if (CommonUtils.equalsNullSafe(element.elementType, "type_emoji_vivo")) {
                    spanSequence = element.data.emoji.emojiContent;
                } else {
                    continue;
                }
                builder.append(spanSequence);
            }
            EditTextHolder textItemHolder = (EditTextHolder) item;

            // An empty result leaves the holder as it is. That holder may be a text holder created
            // just above, which then stays empty.
            if (CommonUtils.isEmpty(builder)) {
                continue;
            }

            EditText editText = textItemHolder.input;
            Editable existingText = editText.getText();
            // Appending rather than replacing merges consecutive text groups into one editor.
            if (existingText != null) {
                CommonUtils.lengthOf(existingText);
                editText.append(builder);
            } else {
                editText.setText(builder);
            }
        }
    }

    @Override
    public final void initView(View rootView) {
        super.initView(rootView);
        this.initEditorSwitch();
    }

    /**
     * Flips previewMode first. If there is no preview button, the flag is left flipped with no
     * view change. Leaving preview shows the editor and toolbar again and removes the preview
     * fragment. Entering preview builds a ThreadDetailsInfo from the title input, the joined
     * holder subtitles, the video, the converted topics, the publishData attachments and fixedAt,
     * then shows it in the preview container.
     */
    public final void toggleEditPreview() {
        this.previewMode = !this.previewMode;
        if (this.previewButton == null) {
            return;
        }
        // The button reads "Edit" (编辑) while previewing and "Preview" (预览) while editing.
        this.previewButton.setText(this.previewMode ? "编辑" : "预览");
        AppUtils.setViewVisibilityOrInvisible(this.editContainer, !this.previewMode, false);
        AppUtils.setViewVisibilityOrInvisible(this.previewLayout, this.previewMode, false);
        AppUtils.setViewVisibilityOrInvisible(this.editToolbar, !this.previewMode, true);
        if (!this.previewMode) {
            FragmentManager fm = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.remove(this.previewFragment);
            ft.commit();
            return;
        }

        TitleHolder titleHolder = this.titleHolder;
        // The title is null when there is no title holder, and an empty string when the input has
        // no text.
        String title = titleHolder != null ? CommonUtils.toStringOrEmpty(titleHolder.titleInput.getText()) : null;
        PublishData publishData = this.publishData;
        List<SelectorTopicInfo> topicInfos = publishData.topicInfos;

        VideoItemHolder videoItemHolder = this.videoHolder;
        Video videoInfo = null;
        // The holder's own video is preferred. The attachment's video is used only when the holder
        // has none.
        if (videoItemHolder != null) {
            videoInfo = videoItemHolder.video;
            if (videoInfo == null) {
                VideoAttachment viewerItem = videoItemHolder.mediaItem;
                if (viewerItem != null) {
                    videoInfo = viewerItem.video;
                }
            }
        }

        List<Image> images = publishData.attachments;

        ThreadDetailsInfo content = new ThreadDetailsInfo();
        content.title = title;

        StringBuffer stringBuffer = new StringBuffer();
        for (BaseItemHolder holder : this.items) {
            String subtitle = holder.getSubtitle();
            stringBuffer.append(subtitle);
        }

        String finalContent = stringBuffer.toString();
        content.content = finalContent;
        content.video = videoInfo;

        ArrayList<Topic> topics = new ArrayList<>();
        int topicsCount = com.bumptech.glide.d_2.sizeOf(topicInfos);
        for (int i = 0; i < topicsCount; i++) {
            topics.add(new Topic(topicInfos.get(i)));
        }

        content.topics = topics;
        content.images = images;
        content.fixedAt = publishData.fixedAt;

        ThreadDetailPage detailPage = new ThreadDetailPage();
        detailPage.extraJsonData = content;
        this.previewFragment = detailPage;

        FragmentManager fm = this.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        int containerId = R.id.v_preview_container;
        ft.replace(containerId, this.previewFragment, null);
        ft.commit();
    }

    public final void ensureDefaultTextItem() {
        EditTextHolder textItem = this.currentTextHolder;
        if (textItem == null) {
            showKeyboardAndHideEmoji();
        }
    }

    @Override
    public final boolean allowsBack() {
        if (this.previewMode) {
            toggleEditPreview();
            return true;
        }
        return super.allowsBack();
    }

    @Override
    public final void onDestroy() {
        DelegatingClickListener delegate = this.clickListener4;
        if (delegate != null) {
            delegate.listener = null;
        }
        VideoItemHolder videoItemHolder = this.videoHolder;
        if (videoItemHolder != null) {
            videoItemHolder.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public final void finishIfRootTask(View view) {
        if (this.previewMode) {
            toggleEditPreview();
            return;
        }
        super.finishIfRootTask(view);
    }

    @Override
    public final void exitPage() {
        if (this.previewMode) {
            toggleEditPreview();
        } else {
            super.exitPage();
        }
    }

    @Override
    public final int getSelectorType() {
        int result = 0;
        ArrayList<BaseItemHolder> itemsList = this.items;
        int itemCount = com.bumptech.glide.d_2.sizeOf(itemsList);
        for (int idx = 0; idx < itemCount; idx++) {
            BaseItemHolder holder = itemsList.get(idx);
            if (!(holder instanceof EditTextHolder)) {
                continue;
            }
            EditTextHolder editHolder = (EditTextHolder) holder;
            Editable editable = editHolder.input.getText();
            if (!(editable instanceof Spannable)) {
                continue;
            }
            Spannable spannable = (Spannable) editable;
            int spanLen = spannable.length();
            Class<RoundedTagSpan> spanClass = RoundedTagSpan.class;
            RoundedTagSpan[] spans = spannable.getSpans(0, spanLen, spanClass);
            result += spans != null ? spans.length : 0;
        }
        return result;
    }

    @Override
    public final int getMaxImageCount() {
        int existingImages = 0;

        ArrayList<BaseItemHolder> copiedList = new ArrayList<>();
        ArrayList<BaseItemHolder> sourceItems = this.items;
        boolean isEmpty = com.bumptech.glide.d_2.isEmpty(sourceItems);
        if (!isEmpty) {
            copiedList.addAll(sourceItems);
        }

        int total = copiedList.size();
        for (int idx = 0; idx < total; idx++) {
            BaseItemHolder holder = copiedList.get(idx);
            if (holder.type == 1) {
                existingImages += 1;
            }
        }

        int maxAllowed = 50;
        int remaining = maxAllowed - existingImages;
        int cap = 10;
        return Math.min(remaining, cap);
    }

    @Override
    public final View getContentView() {
        return this.bottomActionsView;
    }

    @Override
    public final void saveDraft(boolean autoSave, boolean checkTopics, boolean exitAfter) {
        if (!this.ensureLogin(true, null)) {
            return;
        }
        if (this.savingDraft) {
            com.bumptech.glide.e_2.showWarningToast("草稿正在保存，请稍后再试");
            return;
        }

        PublishData publishData = this.publishData;
        String title = publishData.title;
        boolean isAigc = publishData.isAigc;
        String fixedAt = publishData.fixedAt;
        List topicInfos = publishData.topicInfos;

        StringBuffer buffer = new StringBuffer();
        for (BaseItemHolder item : this.items) {
            buffer.append(item.getSubtitle());
        }

        boolean isEdit = this.isEditMode();
        PublishRequestCallback requestCallback = new PublishRequestCallback(this, topicInfos, exitAfter, checkTopics, autoSave);

        int videoId = 0;
        VideoItemHolder videoItemHolder = this.videoHolder;
        if (videoItemHolder != null) {
            Video videoData = videoItemHolder.video;
            Video resolvedVideo = null;
            if (videoData != null) {
                resolvedVideo = videoData;
            } else {
                VideoAttachment videoItem = videoItemHolder.mediaItem;
                if (videoItem != null) {
                    resolvedVideo = videoItem.video;
                }
            }
            if (resolvedVideo != null) {
                videoId = resolvedVideo.id;
            }
        }

        // The flag is raised right before the request is sent, which blocks a second save until it
        // is cleared again.
        this.savingDraft = true;
        if (!isEdit) {
            CommunityApi.createArticle(this, title, isAigc, topicInfos, videoId, buffer.toString(), 1, fixedAt, requestCallback);
        } else {
            CommunityApi.updateArticle(this, publishData.id, title, isAigc, topicInfos, videoId, buffer.toString(), 1, fixedAt, requestCallback);
        }
    }

    @Override
    public final void onDataReady() {
        PublishData publishData = this.publishData;
        boolean isAigc = publishData.isAigc;
        String fixedAt = publishData.fixedAt;
        boolean hasFixedAt = !CommonUtils.isNullOrEmpty(fixedAt);
        this.settingsButton.setSelected(isAigc || hasFixedAt);
        boolean loadingVisible = !CommonUtils.isNullOrEmpty(fixedAt);
        AppUtils.setViewVisibilityOrInvisible(this.loadingView, loadingVisible, false);
        // fixedAt is parsed as "yyyy-MM-dd HH:mm" to give the time the countdown view shows.
        long endTime = ClubUtils.parseDate(fixedAt, "yyyy-MM-dd HH:mm");
        TimeBackCountView countView = this.countdownView;
        if (countView != null) {
            countView.showCalendarTime(endTime);
        }
    }

}
