/*
 * Implements MachineUtil.MachineCallback with both handlers empty, so neither a fetched list nor a
 * failure causes any action.
 */
package com.vivo.dramevia.utils;

import java.util.List;

public final class EmptyMachineCallback implements MachineUtil.MachineCallback {
    @Override // com.vivo.dramevia.utils.MachineUtil.MachineCallback
    public final void onMachineListGettFailed() {
    }

    @Override // com.vivo.dramevia.utils.MachineUtil.MachineCallback
    public final void onMachineListGetted(List data) {
    }
}
