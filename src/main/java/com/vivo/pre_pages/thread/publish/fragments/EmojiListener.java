/*
 * Connects the emoji selector to the fragment's active editor. A picked emoji's code is inserted
 * at the cursor of activeEditor's text input, and onDismiss removes text just before the cursor.
 * Both do nothing while no editor is active.
 */
package com.vivo.pre_pages.thread.publish.fragments;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import app.zoom.OnEmojiSelectedListener;
import app.publish.holder.PublishContentHolder;
import app.ui.text.UiUtils2;

public final class EmojiListener implements OnEmojiSelectedListener {
    public final ThreadPublishFragment fragment;

    @Override
    public final void onDismiss() {
        PublishContentHolder view = fragment.activeEditor;
        if (view != null) {
            UiUtils2.deleteBeforeCursor(view.textInput);
        }
    }

    @Override
    public final void onEmojiSelected(EmojiDatasUtil.EmojiItem emojiItem) {
        PublishContentHolder view = fragment.activeEditor;
        if (view != null) {
            UiUtils2.insertText(view.textInput, emojiItem.code);
        }
    }

    public EmojiListener(ThreadPublishFragment fragment) {
        this.fragment = fragment;
    }
}
