/*
 * A plain View subclass whose only constructor passes the context with a null attribute set.
 */
package com.torviria.widget.tabs.internal;

import android.content.Context;
import android.view.View;

public class VTabItemInternal extends View {
    public VTabItemInternal(Context context) {
        super(context, null);
    }
}
