package com.vivo.common.widget.components.switches;

import android.content.Context;

/**
 * Deprecated alias under the old package; its no-argument constructor passes null to the torviria
 * parent.
 */
@Deprecated
public class VMoveBoolButton extends com.torviria.widget.components.switches.VMoveBoolButton {
    protected VMoveBoolButton() {
        super(null);
    }

    public VMoveBoolButton(Context context) {
        super(context);
    }
}
