package com.vivo.common.widget.components.divider;

/**
 * Deprecated alias under the old package; its constructor passes nulls to the torviria parent.
 */
@Deprecated
public class VDivider extends com.torviria.widget.dividerline.VDivider {

    protected VDivider() {
        super(null,null);
    }
}
