/*
 * Feeds emoji panel events into the publish fragment's current text input. A selected emoji's code
 * string is inserted through UiUtils2.insertText, and onDismiss removes text before the cursor
 * through UiUtils2.deleteBeforeCursor.
 */
package com.vivo.dramevia.thread.publish.fragments;


import com.vivo.pre_pages.thread.publish.fragments.ThreadPublishFragment2;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import app.publish.holder.EditTextHolder;
import app.zoom.OnEmojiSelectedListener;
import app.ui.text.UiUtils2;

public final class EmojiInputListener implements OnEmojiSelectedListener {
    public final ThreadPublishFragment2 fragment;

    @Override
    public final void onDismiss() {
        // The holder is read from the fragment on every call, so each event goes to whichever
        // input is current at that moment; with no current input the event is dropped.
        EditTextHolder editTextHolder = this.fragment.currentTextHolder;
        if (editTextHolder == null) {
            return;
        }
        UiUtils2.deleteBeforeCursor(editTextHolder.input);
    }

    @Override
    public final void onEmojiSelected(EmojiDatasUtil.EmojiItem emojiItem) {
        EditTextHolder editTextHolder = this.fragment.currentTextHolder;
        if (editTextHolder == null) {
            return;
        }
        UiUtils2.insertText(editTextHolder.input, emojiItem.code);
    }

    public EmojiInputListener(ThreadPublishFragment2 threadPublishFragment2) {
        this.fragment = threadPublishFragment2;
    }
}
