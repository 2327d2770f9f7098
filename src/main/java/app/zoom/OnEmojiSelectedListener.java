/*
 * Receives an emoji picked from the grid, and a dismiss notice.
 */
package app.zoom;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

public interface OnEmojiSelectedListener {

   void onDismiss();

   void onEmojiSelected(EmojiDatasUtil.EmojiItem emojiItem);
}
