/*
 * Shows a list of hot cover categories. Each row gets colours from one selected flag fixed at
 * construction, a tag badge, an accessibility description and a click handler. setData replaces
 * the backing list and refreshes every row. onCreateViewHolder inflates a row and wraps it in
 * HotCategoryViewHolder, and onBindViewHolder fills that row from the item at its position.
 */
package app.club.cover;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.UiUtils;
import com.vivo.club.Beans.HotConverCateData;
import app.round.ui.RoundViewHelper;

import java.util.ArrayList;

import searchresult.ItemClickHandler;
import util.ViewInflater;

public final class HotCategoryAdapter extends RecyclerView.Adapter {

    public HotCategoryListener listener;
    /**
     * Applies to every row alike: true gives the selected colours, a 0.25dp stroke, 12sp text and
     * the selected check icon; false gives 14sp text and no stroke.
     */
    public final boolean selected;
    public final ArrayList<HotConverCateData> items;

    public HotCategoryAdapter(boolean selected) {
        this.selected = selected;
        this.items = new ArrayList<>();
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's list, so later
     * changes to hotWordList do not reach the adapter. notifyDataSetChanged then rebinds all rows,
     * and an empty argument leaves no rows.
     */
    public final void setData(ArrayList hotWordList) {
        if (items.size() != 0) {
            items.clear();
        }
        items.addAll(hotWordList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HotCategoryViewHolder itemHolder = (HotCategoryViewHolder) holder;
        itemHolder.container.getDelegate().setBackgroundColor(ContextCompat.getColor(itemHolder.itemView.getContext(), (selected) ? 2131101499 : 2131101498));
        int textColor = ContextCompat.getColor(itemHolder.itemView.getContext(), ((selected ) ? 2131101498 : 2131101391) );
        itemHolder.nameTv.setTextColor(textColor);
        RoundViewHelper delegate = itemHolder.container.getDelegate();
        UiUtils uiUtils = UiUtils.INSTANCE;
        Context context = itemHolder.itemView.getContext();
        // dp2px converts the stroke width to pixels for the device's screen density.
        delegate.setStrokeWidth(uiUtils.dp2px(context, (float) ((selected ) ? 0.25f : 0.0f) ));
        delegate = itemHolder.container.getDelegate();
        delegate.setStrokeColor(ContextCompat.getColor(itemHolder.itemView.getContext(), (selected) ? 2131101447 : 2131099741));
        itemHolder.nameTv.setTextSize((float) ((selected) ? 12.0f : 14.0f));
        int imageSrc = ((selected)  ? 2131231508 : 2131231507) ;
        itemHolder.checkIv.setImageResource(imageSrc);
        ImageView tagIv = itemHolder.tagIv;
        // The badge is hidden first because holders are recycled, so a row whose item has no flags
        // must not keep a badge from an earlier item.
        tagIv.setVisibility(View.GONE);
        // The checks run in order and each one overwrites the image, so the last true flag wins.
        // For example, an item that is both new and hot shows the hot badge.
        if (items.get(pos).isRecommended()) {
            tagIv.setVisibility(View.VISIBLE);
            tagIv.setImageResource(2131231504);
        }

        if (items.get(pos).isNew()) {
            tagIv.setVisibility(View.VISIBLE);
            tagIv.setImageResource(2131231505);
        }
        if (items.get(pos).isHot()) {
            tagIv.setVisibility(View.VISIBLE);
            tagIv.setImageResource(2131231503);
        }

        String format = androidx.core.app.ResourceText.getString(2131886124, itemHolder.itemView.getContext());
        // The third format argument uses the same priority as the badge, hot over new over
        // recommended. It is empty when no flag is set.
        String description = String.format(format,
                "话题选项",
                items.get(pos).getName(),
                (items.get(pos).isHot()) ? "热门标签"
                                             :  (items.get(pos).isNew()) ? "新字标签"
                                                                            :  (items.get(pos).isRecommended()) ?
                                                                            "推荐标签" :
                                                                            ""
               );
        itemHolder.container.setContentDescription(description);
        if (items.size() > 2) {
            int count = items.size() - 2;
            int preIndex = (pos - 1 + count) % count;
        }
        String text = items.get(pos).getName();
        itemHolder.nameTv.setText(text);
        // Passes this adapter, the row position and type code 14 to the shared click handler.
        itemHolder.container.setOnClickListener((new ItemClickHandler(this, pos, 14)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558630, parent, false, "inflate(...)");
        return new HotCategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
