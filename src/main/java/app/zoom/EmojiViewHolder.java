/*
 * Holder for one emoji grid cell: the adapter fills its icon and content views when the holder is
 * created, and its listener and emoji item on each bind.
 */
package app.zoom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.viewholder.CachedViewHolder;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;

public final class EmojiViewHolder extends CachedViewHolder {
    public OnEmojiSelectedListener clickListener;
    public ImageView iconView;
    public View contentView;
    public EmojiDatasUtil.EmojiItem emojiItem;

   public EmojiViewHolder(ViewGroup parent, int type) {
      super(parent, type);
   }
}
