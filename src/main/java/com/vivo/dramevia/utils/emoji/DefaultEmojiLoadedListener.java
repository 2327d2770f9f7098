package com.vivo.dramevia.utils.emoji;

/**
 * Adds nothing to EmojiSpanTag. One shared instance lives in EmojiDatasUtil.EmojiLoaded_Listener.
 */
public final class DefaultEmojiLoadedListener implements EmojiSpanTag {
}
