/*
 * Empty marker type whose only use in getDrawable is as a null check on the tag field.
 */
package com.vivo.pre_pages.utils.emoji;

public interface EmojiSpanTag {
}
