package com.vivo.common.widget.components.indexbar;

/**
 * Deprecated alias under the old package; its constructor passes nulls to the torviria parent.
 */
@Deprecated
public class VThumbSelector extends com.torviria.widget.components.indexbar.VThumbSelector {

    protected VThumbSelector() {
        super(null,null);
    }

}
