package com.vivo.dramevia.utils.emoji;

/**
 * In the shown code, getEmojis calls this only when cached emojis are already present.
 */
public interface EmojisLoadedCallback {
    /**
     * 不会在回调中传入表情map
     */
    public void onFinished();
}
