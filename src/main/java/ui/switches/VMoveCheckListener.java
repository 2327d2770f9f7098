/*
 * Switch state listener used by VMoveSwitchDelegate, with kind 1 for attachListener and kind 0 for
 * setEmptyListener; both callbacks return without doing anything for either kind.
 */
package ui.switches;

import shadow.RoundedCornerTreatment;

public final class VMoveCheckListener implements SwitchStateListener {
    public final int kind;

    /**
     * The treatment argument is not stored.
     */
    public VMoveCheckListener(RoundedCornerTreatment listener) {
        this.kind = 1;
    }

    public VMoveCheckListener() {
        this.kind = 0;
    }

    @Override
    public final void onChecked() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUnchecked() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
