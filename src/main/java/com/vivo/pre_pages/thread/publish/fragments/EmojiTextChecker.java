/*
 * Accepts a string only when it is non-empty and EmojiDatasUtil resolves it to an emoji; null or
 * empty text is rejected without a lookup.
 */
package com.vivo.pre_pages.thread.publish.fragments;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import app.html.ContentFilter;
import app.ui.text.CommonUtils;

public final class EmojiTextChecker implements ContentFilter {

    // accepts text that is a known emoji code
    @Override
    public final boolean accept(String text) {
        if (CommonUtils.isNullOrEmpty(text)) {
            return false;
        }
        return EmojiDatasUtil.getEmoji(text) != null;
    }
}
