package com.vivo.common.widget.components.divider;

/**
 * Deprecated alias under the old package; its constructor passes nulls to the torviria parent.
 */
@Deprecated
public class VDivider extends com.torviria.widget.components.divider.VDivider {

    protected VDivider() {
        super(null,null);
    }
}
