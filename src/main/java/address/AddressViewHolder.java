/*
 * Row holder for one address item. AddressListAdapter fills its view fields in onCreateViewHolder
 * and sets address and listener on each bind, so both change as rows are recycled.
 */
package address;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vivo.dramevia.bean.ReceiveAddressData;

import app.page.BaseViewHolder;

public final class AddressViewHolder extends BaseViewHolder {

    public AddressActionListener listener;
    public TextView nameView;
    public TextView phoneView;
    public TextView addressView;
    public CheckBox defaultCheck;
    public TextView editView;
    public TextView deleteView;
    public ReceiveAddressData address;

    public AddressViewHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }

}
