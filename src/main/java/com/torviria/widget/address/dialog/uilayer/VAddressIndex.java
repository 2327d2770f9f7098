/*
 * Subclass of VToastThumb that adds no behaviour; its constructor only forwards the context and
 * attributes, the signature layout inflation calls.
 */
package com.torviria.widget.address.dialog.uilayer;

import android.content.Context;
import android.util.AttributeSet;

import com.torviria.widget.components.indexbar.VToastThumb;

public class VAddressIndex extends VToastThumb {

    public VAddressIndex(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
