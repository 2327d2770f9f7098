package com.vivo.common.widget.components.indexbar;

/**
 * Deprecated alias under the old package; its constructor passes nulls to the torviria parent.
 */
@Deprecated
public class VToastThumb extends com.torviria.widget.components.indexbar.VToastThumb {

    protected VToastThumb() {
        super(null,null);
    }

}
