/*
 * An empty EmojiSpanTag implementation; EmojiDatasUtil keeps one shared instance.
 */
package com.vivo.dramevia.utils.emoji;


import com.vivo.pre_pages.utils.emoji.EmojiSpanTag;
public final class DefaultEmojiLoadedListener implements EmojiSpanTag {
}
