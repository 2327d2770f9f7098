/*
 * Click handler for one emoji cell: on each click it reads the holder's current listener and emoji
 * item and reports the selection.
 */
package app.zoom;

import android.view.View;

public final class EmojiClickListener implements View.OnClickListener {
  public final EmojiViewHolder holder;

  @Override
  public final void onClick(View view) {
    EmojiViewHolder holder = this.holder;
    OnEmojiSelectedListener listener = holder.clickListener;
    // Holders bound without a selector listener ignore clicks.
    if (listener == null) {
      return;
    }
    listener.onEmojiSelected(holder.emojiItem);
  }

  public EmojiClickListener(EmojiViewHolder holder) {
    this.holder = holder;
  }
}
