/*
 * Base for thread item holders. The constructor inflates the layout through BaseViewHolder,
 * creates kind-0 click and long-click listeners that call back into onReplyClick and
 * onItemLongClick, and attaches them to the item view unless mode is 0. Subclasses fill callback
 * and replyData, which those two methods forward to the ThreadActionListener.
 */
package app.feed.holders;

import android.view.ViewGroup;

import app.page.BaseViewHolder;
import app.thread.detail.ThreadActionListener;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadReplyItemData;
import com.vivo.dramevia.bean.ThreadSubUIData;

public abstract class BaseItemHolder extends BaseViewHolder {
   public ThreadActionListener callback;
   public ThreadSubUIData subUIData;
   public ThreadReplyItemData replyData;
   public final ActionLongClickListener longClickListener;
   public final ActionClickListener clickListener;
   public final int mode;

   public BaseItemHolder(int layoutId, int mode, ViewGroup parent) {
      super(parent, layoutId);
      this.longClickListener = new ActionLongClickListener(0, this);
      this.clickListener = new ActionClickListener(0, this);
      this.mode = mode;
      // This runs inside the constructor before any subclass field is initialised, so an override
      // must not rely on subclass fields.
      this.bindListeners();
   }

   // A mode of 0 leaves the item view without click handling.
   public void bindListeners() {
      if (this.mode != 0) {
         AppUtils.setOnLongClickListenerClearTag(this.itemView, this.longClickListener);
         AppUtils.setOnClickListenerClearTag(this.itemView, this.clickListener);
      }
   }

   public void onReplyClick() {
      ThreadActionListener listener = this.callback;
      if (listener != null) {
         // Sends this item's replyData with type 0; header taps in ActionClickListener use types
         // 1, 2 and 4 with no data.
         listener.onReply(this.replyData, null, 0);
      }
   }

   public void onItemLongClick() {
      ThreadActionListener listener = this.callback;
      if (listener != null) {
         // Forwards the bound replyData, which may still be null if nothing has been bound.
         listener.onReplyLongClick(this.replyData, null);
      }
   }
}
