package com.vivo.common.widget.components.progress;

/**
 * Deprecated alias under the old package; its constructor passes nulls to the torviria parent.
 */
@Deprecated
public class VProgressBar extends com.torviria.widget.components.progress.VProgressBar {
    protected VProgressBar() {
        super(null, null);
    }

}
