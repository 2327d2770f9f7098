/*
 * Shows navigation entries, each row with an icon and a title. setData swaps the contents of the
 * backing list and refreshes all rows. onBindViewHolder loads the icon through PicUtil, sets the
 * title, builds an accessibility description from a string resource and the title, and attaches a
 * click handler that carries the row's position.
 */
package app.club.cover;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vivo.base_lib.utils.PicUtil;
import com.vivo.club.Beans.NavigationInfoBean;

import java.util.ArrayList;

import searchresult.ItemClickHandler;
import util.ViewInflater;

public final class NavigationAdapter extends RecyclerView.Adapter {

    public final ArrayList<NavigationInfoBean> items;
    public NavigationListener listener;

    public NavigationAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Copies the elements of datalist into the adapter's own list, so the caller may reuse or
     * change its list afterwards.
     */
    public final void setData(ArrayList datalist) {
        if (items.size() != 0) {
            items.clear();
        }
        items.addAll(datalist);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        NavigationViewHolder itemHolder = (NavigationViewHolder) holder;
        PicUtil picUtil = PicUtil.INSTANCE;
        Context context = itemHolder.itemView.getContext();
        String uri = items.get(pos).getIcon();
        ImageView iconIV = itemHolder.iconIv;
        picUtil.loadImageNormal(context, uri, iconIV);
        String title = items.get(pos).getTitle();
        itemHolder.titleTv.setText(title);
        String format = androidx.core.app.ResourceText.getString(2131886120, itemHolder.itemView.getContext());
        // The description goes on the inner layout, while the click handler below goes on the
        // whole item view.
        itemHolder.itemLayout.setContentDescription(String.format(format, items.get(pos).getTitle()));
        // The handler receives this adapter, the position and type code 13.
        itemHolder.itemView.setOnClickListener((new ItemClickHandler(this, pos, 13)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558503, parent, false, "inflate(...)");
        return new NavigationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
