/*
 * Callbacks that item holders, focus and touch listeners and the drag callback use to report
 * events to their owner. They also query it for images, the item map and drag permission.
 */
package app.publish.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import upload.Attachment;

import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.thread.publish.ITopicItem;

import java.util.Map;

public interface ItemListener {

    Image findImage(String path);

    Map getItemMap();

    /**
     * DragSortCallback disables dragging when this returns true.
     */
    boolean canDrag();

    void onTopicItemBind(ITopicItem topicItem);

    void onItemAdded(BaseItemHolder data);

    void onItemBound(Attachment data, BaseItemHolder item);

    void onItemChecked(BaseItemHolder data);

    void onItemClick(BaseItemHolder data, int position);

    void onItemDelete(BaseItemHolder data);

    void onItemDetached(BaseItemHolder createViewHolder);

    void onItemExpanded(TitleHolder data);

    /**
     * FocusListener passes true only for a title holder.
     */
    void onItemFocusChanged(BaseItemHolder data, boolean hasWindowFocus);

    /**
     * DragSortCallback calls this before it swaps the list entries.
     */
    void onItemMoved(RecyclerView.ViewHolder holder, int fromPos, int toPos);

    void onItemRemoved(BaseItemHolder data);

    void onItemReset(BaseItemHolder data);

    void onItemSelect(BaseItemHolder data);

    void onItemSelected(EditTextHolder data);

    /**
     * TouchListener passes true only for touches on a title input.
     */
    void onItemTouch(BaseItemHolder data, View v, boolean isKeyboardShow);

    void onOrderChanged();

    void onPageChanged(int page);
}
