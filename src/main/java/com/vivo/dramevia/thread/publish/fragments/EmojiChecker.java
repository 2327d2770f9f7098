/*
 * Content filter that accepts a string only when it is non-empty and EmojiDatasUtil.getEmoji
 * returns a non-null result for it; null or empty input is rejected without any lookup.
 */
package com.vivo.dramevia.thread.publish.fragments;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

import app.html.ContentFilter;
import app.ui.text.CommonUtils;

public final class EmojiChecker implements ContentFilter {
   @Override
   public final boolean accept(String item) {
      boolean found = false;
      if (!CommonUtils.isNullOrEmpty(item)) {
         if (EmojiDatasUtil.getEmoji(item) != null) {
            found = true;
         }

         return found;
      } else {
         return false;
      }
   }

   public EmojiChecker() {
   }
}
