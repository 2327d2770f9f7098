/*
 * Turns a PageListData of ReceiveAddressData into RecyclerView rows and binds them. buildItems
 * lays out three item types: 1 for an address, 2 for a spacer between addresses and 3 for the
 * empty view. onCreateViewHolder and onBindViewHolder switch on the same three types. Each address
 * row gets the adapter's AddressActionListener and its address on bind. A single click listener
 * per holder covers the checkbox, edit, delete and the whole row.
 */
package address;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zoom.ScreenClickListener;
import ui.click.DelegatingClickListener;
import app.ui.contract.Linkable;
import app.feed.holders.ThreadEmptyViewHolder;
import app.feed.holders.ThreadSpacerViewHolder;
import navigation.ActivityNavigator;
import app.page.BaseListAdapter;
import app.page.BaseViewHolder;
import app.viewholder.CachedViewHolder;
import app.viewtype.ItemViewTypeData;
import util.ViewInflater;

import com.vivo.dramevia.bean.PageListData;
import com.vivo.dramevia.bean.ReceiveAddressData;

import java.util.ArrayList;
import java.util.List;

public final class AddressListAdapter extends BaseListAdapter {

    /**
     * Copied into each address holder on bind, so a row bound while this is null carries null.
     */
    public AddressActionListener listener;

    @Override
    public final Linkable getNext() {
        return this;
    }

    @Override
    public final List buildItems(Object data) {
        PageListData pageListData = (PageListData) data;
        ArrayList displays = new ArrayList();

        // A null PageListData gives a null pageData, which goes through the same emptiness check.
        List pageData = pageListData == null ? null : pageListData.getPageData();

        if (!com.bumptech.glide.d_2.isEmpty(pageData)) {
            for (int i = 0; i < com.bumptech.glide.d_2.sizeOf(pageData); i++) {
                // Spacers go only between addresses, so n addresses give 2n-1 items. Example: 3
                // addresses become address, spacer, address, spacer, address.
                if (i > 0) {
                    ViewInflater.addViewTypeItem(displays, 2);
                }
                ItemViewTypeData displayItem = new ItemViewTypeData(1);
                displayItem.itemData = (ReceiveAddressData) pageData.get(i);
                displays.add(displayItem);
            }
        } else if (com.bumptech.glide.d_2.isEmpty((ArrayList) items.data)) {
            // nothing loaded yet: show the empty view
            ViewInflater.addViewTypeItem(displays, 3);
        }
        // With no page data but items.data already non-empty, this list comes back empty rather
        // than holding the empty view.
        return displays;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result = null;
        // Any other viewType returns null.
        switch (viewType) {
            case 1:
                AddressViewHolder holder = new AddressViewHolder(parent, 2131558637);
                DelegatingClickListener clickListener = new DelegatingClickListener(new ScreenClickListener(21, holder));
                holder.nameView = (TextView) holder.findView(2131364285);
                holder.phoneView = (TextView) holder.findView(2131364301);
                holder.addressView = (TextView) holder.findView(2131364191);
                holder.defaultCheck = (CheckBox) holder.findView(2131362212);
                holder.editView = (TextView) holder.findView(2131364231);
                holder.deleteView = (TextView) holder.findView(2131364227);

                // one listener shared by all clickable views of the item
                holder.defaultCheck.setOnClickListener(clickListener);
                holder.editView.setOnClickListener(clickListener);
                holder.deleteView.setOnClickListener(clickListener);
                holder.itemView.setOnClickListener(clickListener);
                result = holder;
                break;
            case 2:
                ThreadSpacerViewHolder itemHolder = new ThreadSpacerViewHolder(parent);
                result = itemHolder;
                break;
            case 3:
                ThreadEmptyViewHolder emptyHolder = new ThreadEmptyViewHolder(parent);
                result = emptyHolder;
                break;
        }
        return result;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CachedViewHolder vh = (CachedViewHolder) holder;
        ItemViewTypeData dta = getItem(position);
        // These two are set for every row type before the switch, because holders are reused
        // across positions.
        vh.host = this.longClickListener;
        vh.listener = this.clickListener;
        switch (dta.itemType) {
            case 1:
                AddressViewHolder itemVH = (AddressViewHolder) vh;
                ReceiveAddressData address = (ReceiveAddressData) dta.itemData;
                // The holder carries its row's address and listener, and both are overwritten on
                // each bind as rows are recycled.
                itemVH.listener = listener;
                itemVH.address = address;
                itemVH.nameView.setText(address.true_name);
                // The address line starts from what buildPhoneText returns for the phone view and
                // phone. It then appends province, city, area and detail address with no
                // separators.
                String string = ViewInflater.buildPhoneText(itemVH.phoneView, address.phone)
                        .append(address.province)
                        .append(address.city)
                        .append(address.area)
                        .append(address.detail_address)
                        .toString();
                itemVH.addressView.setText(string);
                // The default address shows checked and cannot be tapped, so it cannot be unset
                // from here. Both properties are set in each branch because a recycled holder
                // keeps the previous row's state.
                if (address.isDefault()) {
                    itemVH.defaultCheck.setChecked(true);
                    itemVH.defaultCheck.setClickable(false);
                } else {
                    itemVH.defaultCheck.setChecked(false);
                    itemVH.defaultCheck.setClickable(true);
                }
                break;
            case 2:
                ThreadSpacerViewHolder itemH = (ThreadSpacerViewHolder) vh;
                // Spacer rows get a 14 dp size converted to pixels, plus a color resource.
                itemH.setSpacer(com.bumptech.glide.e_2.dpToPx(ActivityNavigator.appContext, 14.0F), ActivityNavigator.getColorById(2131101461));
                break;
            case 3:
                ((ThreadEmptyViewHolder) vh).showEmpty();
                break;
        }
    }
}
