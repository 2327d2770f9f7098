/*
 * Content filter that rejects null or empty input outright and otherwise accepts the text exactly
 * when EmojiDatasUtil.getEmoji returns a non-null result for it.
 */
package com.vivo.dramevia.thread.publish;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import app.ui.text.CommonUtils;
import app.html.ContentFilter;

public final class EmojiInputFilterTwo implements ContentFilter {
   @Override
   public final boolean accept(String text) {
      boolean result;
      if (CommonUtils.isNullOrEmpty(text)) {
         result = false;
      } else {
         if (EmojiDatasUtil.getEmoji(text) != null) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }
}
