/*
 * Reacts to global layout passes for one target, chosen by kind: a round-rect sheet layout, a
 * comment input dialog, two thread-publish fragments, a private-message fragment, or a wrapped
 * listener. Each keyboard case reads the keyboard's visibility, swaps it with a flag kept on the
 * target, and does most of its work only when the value changed. Because of this, repeated layouts
 * while the keyboard stays put mostly do nothing.
 */
package vdialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;


import app.dialog.CommentInputDialog;
import app.message.PrivateMessageFragment;
import app.ui.text.UiUtils2;
import app.zoom.ViewTask;

import com.torviria.widget.sheet.VCustomRoundRectLayout;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_sp.sp.SpAgents;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment;
import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import com.vivo.pre_pages.widget.EmojiSelectorView;


public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public Object target;

    /**
     * Kind 8 has no case and falls to the default. Since target stays null until it is assigned,
     * each layout pass does nothing.
     */
    public GlobalLayoutDispatcher() {
        this.kind = 8;
    }

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // The kind selects what the target is; the default kind forwards to a wrapped listener.
        switch (this.kind) {
            case 0:
                // The pass is handed straight to the sheet layout's static handler.
                VCustomRoundRectLayout.onWindowLayout((VCustomRoundRectLayout) this.target);
                return;
            case 1:
                CommentInputDialog commentInputDialog = (CommentInputDialog) this.target;
                boolean keyboardVisible = UiUtils2.isKeyboardVisible(commentInputDialog.getWindow());
                // pendingUpload holds the keyboard state from the previous pass. Comparing
                // against it makes the work run once per show or hide, not on every layout.
                boolean wasKeyboardVisible = commentInputDialog.pendingUpload;
                commentInputDialog.pendingUpload = keyboardVisible;
                if (wasKeyboardVisible != keyboardVisible) {
                    if (keyboardVisible) {
                        // When the keyboard appears, its height is saved through SpAgents and
                        // applied to both the emoji selector and its content view. The selector is
                        // then set not visible.
                        int dialogKeyboardHeight = UiUtils2.getSoftKeyboardHeight(commentInputDialog.getWindow());
                        SpAgents.getSystemUiAgent().setSoftHeight(dialogKeyboardHeight);
                        EmojiSelectorView emojiSelectorView = commentInputDialog.emojiSelector;
                        UiUtils2.setViewHeight(dialogKeyboardHeight, emojiSelectorView);
                        View view = commentInputDialog.emojiSelector.contentView;
                        UiUtils2.setViewHeight(dialogKeyboardHeight, view);
                        AppUtils.setViewVisibilityOrInvisible(commentInputDialog.emojiSelector, false, true);
                        return;
                    }
                    // When the keyboard hides, the selector call is made only if the selector is
                    // not already visible; a visible selector is left as it is.
                    if (!AppUtils.isViewVisible(commentInputDialog.emojiSelector)) {
                        AppUtils.setViewVisibilityOrInvisible(commentInputDialog.emojiSelector, false, false);
                        return;
                    }
                    return;
                }
                return;
            // Kinds 2 and 3 were appcompat's own menu-popup layout listeners (CascadingMenuPopup,
            // StandardMenuPopup), inlined by the shrinker; the served appcompat installs its own,
            // and nothing in the app creates these kinds.
            case 4:
                ThreadPublishFragment threadPublishFragment = (ThreadPublishFragment) this.target;
                Activity activity = threadPublishFragment.getActivity();
                // A fragment without an activity counts as keyboard hidden.
                boolean isKeyboardVisible = activity == null ? false : UiUtils2.isKeyboardVisible(activity.getWindow());
                boolean wasKeyboardVisible2 = threadPublishFragment.keyboardShown;
                threadPublishFragment.keyboardShown = isKeyboardVisible;
                if (wasKeyboardVisible2 != isKeyboardVisible) {
                    ThreadPublishFragment.updateEmojiPanel(threadPublishFragment, isKeyboardVisible);
                    // The emoji panel is updated at once, and a ViewTask of kind 6 carrying the
                    // new state runs 400 ms later.
                    threadPublishFragment.postDelayed(new ViewTask(this, isKeyboardVisible, 6), 400L);
                    return;
                }
                return;
            case 5:
                ThreadPublishFragment2 threadPublishFragment2 = (ThreadPublishFragment2) this.target;
                Activity activity2 = threadPublishFragment2.getActivity();
                boolean isKeyboardVisible2 = activity2 == null ? false : UiUtils2.isKeyboardVisible(activity2.getWindow());
                // keyboardOpen holds the previous keyboard state, as keyboardShown does in kind 4.
                boolean wasKeyboardVisible3 = threadPublishFragment2.keyboardOpen;
                threadPublishFragment2.keyboardOpen = isKeyboardVisible2;
                if (wasKeyboardVisible3 != isKeyboardVisible2) {
                    // Works like kind 4, but through toggleEmojiPanel and a ViewTask of kind 7
                    // after 200 ms.
                    ThreadPublishFragment2.toggleEmojiPanel(threadPublishFragment2, isKeyboardVisible2);
                    threadPublishFragment2.postDelayed(new ViewTask(this, isKeyboardVisible2, 7), 200L);
                    return;
                }
                return;
            case 6:
                PrivateMessageFragment privateMessageFragment = (PrivateMessageFragment) this.target;
                Activity activity3 = privateMessageFragment.getActivity();
                boolean isKeyboardVisible3 = activity3 == null ? false : UiUtils2.isKeyboardVisible(activity3.getWindow());
                boolean wasKeyboardVisible4 = privateMessageFragment.sendLocked;
                privateMessageFragment.sendLocked = isKeyboardVisible3;
                // Unlike the other cases, the selector height follows the keyboard on every
                // visible pass, before the change check, and is written only when it differs.
                // activity3 cannot be null here, because a null activity makes the keyboard count
                // as hidden.
                if (isKeyboardVisible3) {
                    int keyboardHeight = UiUtils2.getSoftKeyboardHeight(activity3.getWindow());
                    if (keyboardHeight != privateMessageFragment.emojiSelector.getLayoutParams().height) {
                        privateMessageFragment.emojiSelector.getLayoutParams().height = keyboardHeight;
                    }
                }
                // sendLocked holds the previous keyboard state. On a change, the bottom bar is
                // made fully opaque, the content is laid out again, and the decor view is scrolled
                // back to the origin.
                if (wasKeyboardVisible4 != privateMessageFragment.sendLocked) {
                    privateMessageFragment.bottomBar.setAlpha(1.0f);
                    privateMessageFragment.contentView.requestLayout();
                    if (activity3 != null) {
                        activity3.getWindow().getDecorView().scrollTo(0, 0);
                    }
                    return;
                }
                return;
            // Kind 7 was the reply box of the reply notices (app.message.ReplyInputDialog), which no file
            // holds and nothing builds; it is left out.
            default:
                // Any kind without a case lands here, and a null target makes the pass a no-op.
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.target;
                if (onGlobalLayoutListener != null) {
                    onGlobalLayoutListener.onGlobalLayout();
                    return;
                }
                return;
        }
    }
}
