package com.vivo.dramevia.utils.emoji;

/**
 * getEmojis calls this when cached emojis are already present, or through EmojiItemsForwarder
 * once a request completes.
 */
public interface EmojisLoadedCallback {
    /**
     * 不会在回调中传入表情map
     */
    public void onFinished();
}
