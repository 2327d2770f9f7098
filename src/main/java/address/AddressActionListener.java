/*
 * Four callbacks, each receiving the ReceiveAddressData that the action applies to.
 */
package address;

import com.vivo.dramevia.bean.ReceiveAddressData;

public interface AddressActionListener {
    void onDelete(ReceiveAddressData address);

    void onEdit(ReceiveAddressData address);

    void onSelect(ReceiveAddressData address);

    void onSetDefault(ReceiveAddressData address);
}
