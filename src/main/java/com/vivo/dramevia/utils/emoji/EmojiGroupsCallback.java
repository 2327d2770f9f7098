/*
 * A marker type for group callbacks; users cast it to EmojiGroupLoadCallback.
 */
package com.vivo.dramevia.utils.emoji;

public interface EmojiGroupsCallback {
}
