/*
 * A bottom-anchored input sheet for writing a comment or a reply on a thread item. It has an emoji
 * panel, an image attachment slot and a send button. The constructor inflates the layout, gives
 * six views one shared click listener and leaves the dialog empty and dismissed. prepareReply
 * later sets the hint from the target and shows the dialog with the keyboard. reset and clearInput
 * clear the shared attachment, request and target fields. updateImageButton and updateSendEnabled
 * work out the buttons' enabled state from pendingComment and the input text.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.MultiTextWatcher;
import app.club.util.ClubUtils;
import navigation.ActivityNavigator;
import app.publish.holder.TouchListener;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;
import app.zoom.ScreenClickListener;
import basedialog.BaseDialog;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadCommentItemData;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.pre_pages.widget.EmojiSelectorView;
import compat.LayoutParamsHelper;
import dramevia.dialog.CancelListenerAdapter;
import dramevia.dialog.DismissListenerAdapter;
import dramevia.dialog.ShowListenerAdapter;
import upload.Attachment;
import vdialog.GlobalLayoutDispatcher;

public final class CommentInputDialog extends BaseDialog {
    /**
     * The attachment in progress. While it is non-null the image button is disabled, and while its
     * uploading flag is set the send button is disabled.
     */
    public Attachment pendingComment;
    public boolean pendingUpload;
    /**
     * The in-flight network call. reset cancels it if it is still live.
     */
    public retrofit2.Call pendingRequest;
    public int mode = 0;
    public ThreadReplyItemData replyItem;
    public ThreadCommentItemData commentItem;
    public boolean hasTarget;
    public final TextView sendButton;
    public final View imageContainer;
    public final EditText inputEditText;
    public final View toolbarView;
    public final ImageView emojiToggle;
    public final EmojiSelectorView emojiSelector;
    public final ImageView imageButton;
    public final View emojiPanel;
    public final ImageView imagePreview;
    public final ImageView clearImageButton;
    public final ProgressBar progressBar;
    public final int hintResId = 2131886319;
    /**
     * Picks the hint. In comment mode a fixed resource is used; otherwise prepareReply builds the
     * hint from the target author's nickname.
     */
    public boolean isCommentMode;

    /**
     * The listener objects are built first and attached only after the views they serve exist. One
     * screenClickListener instance is shared by the send button, image container, toolbar, emoji
     * toggle, image button and clear-image button.
     */
    public CommentInputDialog(FragmentActivity activity) {
        super(activity, 0);
        DismissListenerAdapter dismissListenerAdapter = new DismissListenerAdapter(this, 5);
        CancelListenerAdapter cancelListenerAdapter = new CancelListenerAdapter(this, 5);
        ShowListenerAdapter showListenerAdapter = new ShowListenerAdapter(6, this);
        ScreenClickListener screenClickListener = new ScreenClickListener(2, this);
        // requestWindowFeature must come before setContentView, or the platform throws when the
        // feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131558552);
        setCanceledOnTouchOutside(true);
        this.toolbarView = findViewById(2131363026);
        this.imageContainer = findViewById(2131363029);
        this.inputEditText = (EditText) findViewById(2131362460);
        this.inputEditText.addTextChangedListener(new MultiTextWatcher(4, this));
        this.inputEditText.setOnTouchListener(new TouchListener(4, this));
        this.sendButton = (TextView) findViewById(2131362141);
        this.emojiToggle = (ImageView) findViewById(2131362148);
        this.imageButton = (ImageView) findViewById(2131362150);
        // Accessibility labels for the two icon-only buttons, so screen readers have text to
        // announce.
        AccesibiltyUtil.setContentDescription(this.imageButton, "添加图片");
        AccesibiltyUtil.setContentDescription(this.emojiToggle, "表情键盘切换");
        this.emojiPanel = findViewById(2131363020);
        this.imagePreview = (ImageView) findViewById(2131362969);
        this.clearImageButton = (ImageView) findViewById(2131362918);
        this.progressBar = (ProgressBar) findViewById(2131363683);
        AppUtils.setViewVisibilityOrInvisible(this.emojiPanel, false, false);
        this.emojiSelector = (EmojiSelectorView) findViewById(2131364589);
        this.emojiSelector.setListener(new EmojiSelectListener(this));
        AppUtils.setOnClickListenerClearTag(this.sendButton, screenClickListener);
        AppUtils.setOnClickListenerClearTag(this.imageContainer, screenClickListener);
        AppUtils.setOnClickListenerClearTag(this.toolbarView, screenClickListener);
        AppUtils.setOnClickListenerClearTag(this.emojiToggle, screenClickListener);
        AppUtils.setOnClickListenerClearTag(this.imageButton, screenClickListener);
        AppUtils.setOnClickListenerClearTag(this.clearImageButton, screenClickListener);
        setOnDismissListener(dismissListenerAdapter);
        setOnShowListener(showListenerAdapter);
        setOnCancelListener(cancelListenerAdapter);
        // On a new dialog the attachment and request are already null. So reset here mainly clears
        // the preview, hides the panel and enables the image button.
        reset();
        this.inputEditText.setText(null);
        this.inputEditText.setHint(2131886319);
        AppUtils.setViewVisibilityOrInvisible(this.emojiToggle, true, false);
        // The keyboard and the emoji grid both start hidden. prepareReply is the step that brings
        // the keyboard up.
        UiUtils2.hideSoftInput(getWindow(), this.inputEditText);
        this.emojiSelector.setVisibility(View.GONE);
        // Construction ends with the same dismiss call that clearInput uses. After it comes the
        // window styling, and showing is left to prepareReply or show.
        ClubUtils.dismissDialogSafely(this);
        setupWindow(getWindow());
    }

    /**
     * Drops the attachment, cancels a live request, clears the preview and hides the emoji panel.
     * It then works out the image button state again; because pendingComment is now null, the
     * button ends up enabled. The text, the hint and the target fields are left alone.
     */
    public final void reset() {
        this.pendingComment = null;
        retrofit2.Call request = this.pendingRequest;
        // A request that is not cancelled yet is cancelled and cleared; otherwise the reference is
        // kept.
        if (request != null && !request.isCanceled()) {
            this.pendingRequest.cancel();
            this.pendingRequest = null;
        }
        this.imagePreview.setImageDrawable(null);
        AppUtils.setViewVisibilityOrInvisible(this.emojiPanel, false, false);
        updateImageButton();
    }

    /**
     * Full teardown: forgets the reply target, empties the text, runs reset and restores the
     * default hint for the current mode. It then recomputes send and dismisses the dialog. Because
     * the text was just cleared, updateSendEnabled always leaves send disabled here.
     */
    public final void clearInput() {
        this.replyItem = null;
        this.commentItem = null;
        this.hasTarget = false;
        this.inputEditText.setText(null);
        reset();
        this.inputEditText.setHint(this.isCommentMode ? 2131886657 : 2131886656);
        AppUtils.setViewVisibilityOrInvisible(this.emojiSelector, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.emojiToggle, true, false);
        updateSendEnabled();
        ClubUtils.dismissDialogSafely(this);
    }

    /**
     * The hint is chosen in order. Comment mode uses a fixed string. Otherwise the comment's
     * author nickname is used if a comment is given, or the reply's author if not. Example:
     * passing both a reply and a comment formats the comment author's nickname. Outside comment
     * mode, at least one argument must be non-null, because the user is read without a check.
     */
    public final void prepareReply(ThreadReplyItemData threadReplyItemData, ThreadCommentItemData threadCommentItemData) {
        reset();
        this.inputEditText.setText(null);
        if (this.isCommentMode) {
            this.inputEditText.setHint(2131886657);
        } else {
            this.inputEditText.setHint(ActivityNavigator.getFormattedString(2131886314, (threadCommentItemData != null ? threadCommentItemData.user : threadReplyItemData.user).nickname));
        }
        AppUtils.setViewVisibilityOrInvisible(this.emojiSelector, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.emojiToggle, true, false);
        // The dialog is shown first, then the keyboard is requested. The keyboard request works on
        // an input that is already in a showing window.
        ClubUtils.showDialogSafely(this);
        UiUtils2.showKeyboard(this.inputEditText);
    }

    /**
     * The image button is enabled exactly when no attachment is pending. Only one image can be
     * attached at a time.
     */
    public final void updateImageButton() {
        View view = this.imageButton;
        if (view == null) {
            return;
        }
        view.setEnabled(this.pendingComment == null);
    }

    /**
     * Send is enabled when the text is non-empty and no attachment is still uploading. Example:
     * text "hi" with an uploading attachment gives false. The same text with no attachment, or
     * with a finished one, gives true. Empty text gives false in every case.
     */
    public final void updateSendEnabled() {
        TextView textView = this.sendButton;
        if (textView == null) {
            return;
        }
        EditText input = this.inputEditText;
        if (input == null) {
            return;
        }
        Attachment attachment = this.pendingComment;
        textView.setEnabled((attachment == null || !attachment.uploading) && !CommonUtils.isEmpty(input.getText()));
    }

    /**
     * Styles the window as a full-width bottom sheet with a transparent background and status bar,
     * no dimming and focus on the decor view. It also hooks a global layout listener onto the
     * current window's root view, so that layout passes reach this dialog.
     */
    public final void setupWindow(Window window) {
        if (window == null) {
            return;
        }
        Window currentWindow = getWindow();
        if (currentWindow != null) {
            currentWindow.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(1, this));
        }
        // -1 and -2 mean full width and content height.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setLayout(-1, -2);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older versions skip the cutout
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LayoutParamsHelper.applyCutoutMode(attributes);
        }
        // Changes to the LayoutParams object are not applied until it is passed back through
        // setAttributes.
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Integer.MIN_VALUE is the top-bit flag FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        // setStatusBarColor needs this flag to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        View decorView = window.getDecorView();
        decorView.setFocusable(true);
        decorView.setFocusableInTouchMode(true);
        decorView.requestFocus();
        // Pan moves the sheet above the keyboard without resizing it. Always-visible asks for the
        // keyboard whenever the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // With dim amount 0 nothing visible is dimmed.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.0f);
        updateImageButton();
    }

    /**
     * Every show recomputes the image button, so it matches any attachment set while the dialog
     * was hidden.
     */
    @Override
    public final void show() {
        super.show();
        updateImageButton();
    }
}
