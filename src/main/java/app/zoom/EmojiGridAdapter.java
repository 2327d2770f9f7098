/*
 * Grid adapter that shows one emoji group: buildItems wraps each emoji of the group in a
 * view-type-0 item, onCreateViewHolder inflates a cell and wires its click handler, and
 * onBindViewHolder fills the cell. A QQ-category emoji with a bundled resource shows that
 * resource; any other emoji has its URL loaded into the icon. Clicks go to the selector view's
 * listener, which is copied into the holder on each bind.
 */
package app.zoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.dramevia.utils.emoji.EmojiRes;
import com.vivo.pre_pages.widget.EmojiSelectorView;

import app.page.BaseListAdapter;
import app.ui.contract.Linkable;
import app.ui.image.ImageTarget;
import app.ui.text.CommonUtils;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;

import java.util.ArrayList;
import java.util.List;

public final class EmojiGridAdapter extends BaseListAdapter {
    public final EmojiSelectorView selectorView;
    public final int emojiSize;

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final void prepareData(Object data, boolean refresh) {
        EmojiDatasUtil.EmojiGroup data1 = (EmojiDatasUtil.EmojiGroup) data;
    }

    @Override
    public final List buildItems(Object data) {
        EmojiDatasUtil.EmojiGroup group = (EmojiDatasUtil.EmojiGroup) data;
        ArrayList items = new ArrayList<>();
        // When the group holds no emoji the loop is skipped and an empty list is returned.
        if (!com.bumptech.glide.d_2.isEmpty(group.emoji)) {
            for (EmojiDatasUtil.EmojiItem emojiItem : group.emoji) {
                // Every cell gets view type 0, since onCreateViewHolder ignores the type, and
                // carries its EmojiItem as item data.
                ItemViewTypeData viewTypeData = new ItemViewTypeData(0);
                viewTypeData.itemData = emojiItem;
                items.add(viewTypeData);
            }
        }

        return items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CachedViewHolder cachedHolder = (CachedViewHolder) viewHolder;
        // The adapter's context provider and size metrics are copied onto the cached holder
        // before the emoji fields are bound, as every list adapter hands them to its holders.
        cachedHolder.host = longClickListener;
        cachedHolder.listener = clickListener;
        ItemViewTypeData item = this.getItem(position);
        EmojiViewHolder holder = (EmojiViewHolder) cachedHolder;
        EmojiDatasUtil.EmojiItem emojiData = (EmojiDatasUtil.EmojiItem) item.itemData;
        // The listener is read from the selector view at bind time, so a listener set later
        // reaches only cells bound after that.
        holder.clickListener = selectorView.listener;
        holder.emojiItem = emojiData;
        EmojiRes localEmoji;
        // Only QQ-category emoji, matched ignoring case, are looked up among bundled resources;
        // every other category takes the remote path.
        if (CommonUtils.equalsIgnoreCaseNullSafe("QQ", emojiData.category)) {
            localEmoji = EmojiDatasUtil.getDefaultEmojiRes(emojiData.code);
        } else {
            localEmoji = null;
        }

        int emojiSize = this.emojiSize;
        ImageView iconView = holder.iconView;
        // With no bundled resource, the icon gets a minimum size of emojiSize and the image at the
        // item's URL is loaded into it, ending with FIT_CENTER scaling.
        if (localEmoji == null) {
            iconView.setMinimumWidth(emojiSize);
            iconView.setMinimumHeight(emojiSize);
            Context context = holder.getContext();
            String url = holder.emojiItem.url;
            ImageTarget request = new ImageTarget(1, (View) iconView);
            request.scaleType = ImageView.ScaleType.CENTER_CROP;
            request.scaleType = ImageView.ScaleType.FIT_CENTER;
            CommonUtils.loadImageInto(context, url, request);
        } else {
            // With a bundled resource, the icon's layout size is set directly to emojiSize and the
            // drawable is shown cropped to center.
            iconView.getLayoutParams().width = emojiSize;
            iconView.getLayoutParams().height = emojiSize;
            iconView.setImageResource(localEmoji.resId);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Both paths set the cell's accessibility description from the emoji's name.
        AccesibiltyUtil.setContentDescription(holder.contentView, EmojiDatasUtil.getEmojiNameDes(emojiData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmojiViewHolder viewHolder = new EmojiViewHolder(parent, 2131559006);
        View contentView = viewHolder.contentView = viewHolder.findView(2131364542);
        viewHolder.iconView = (ImageView) viewHolder.findView(2131362920);
        // The handler is attached once per holder and reads the holder's fields at click time, so
        // a recycled holder needs no new handler when rebound.
        AppUtils.setOnClickListenerClearTag(contentView, new EmojiClickListener(viewHolder));
        return viewHolder;
    }

    public EmojiGridAdapter(EmojiSelectorView selectorView, int emojiSize) {
        super();
        this.selectorView = selectorView;
        this.emojiSize = emojiSize;
    }
}
