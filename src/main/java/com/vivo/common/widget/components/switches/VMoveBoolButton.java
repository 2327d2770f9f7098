package com.vivo.common.widget.components.switches;

/**
 * Deprecated alias under the old package; its constructor passes null to the torviria parent.
 */
@Deprecated
public class VMoveBoolButton extends com.torviria.widget.components.switches.VMoveBoolButton {
    protected VMoveBoolButton() {
        super(null);
    }
}
