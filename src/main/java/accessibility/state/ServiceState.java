/*
 * A snapshot of accessibility state: the enabled flag, the enabled service names and the
 * wall-clock millisecond at which the snapshot was built.
 */
package accessibility.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServiceState {
    public final List<String> enabledServices;
    public final long timestamp;
    public final boolean isEnabled;

    public ServiceState(boolean z, List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        this.isEnabled = z;
        this.enabledServices = list;
        this.timestamp = currentTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceState)) {
            return false;
        }
        ServiceState serviceState = (ServiceState) obj;
        // The timestamp takes part in equality, so two readings with the same flag and services
        // taken in different milliseconds are unequal.
        return this.isEnabled == serviceState.isEnabled && Intrinsics.areEqual(this.enabledServices, serviceState.enabledServices) && this.timestamp == serviceState.timestamp;
    }

    @Override
    public final int hashCode() {
        int m = Boolean.hashCode(this.isEnabled);
        // Folds the three hashes as (isEnabled * 31 + services) * 31 + timestamp, over the same
        // fields that equals compares.
        return Long.hashCode(this.timestamp) + ((this.enabledServices.hashCode() + (m * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ServiceState(isEnabled=" + this.isEnabled + ", enabledServices=" + this.enabledServices + ", timestamp=" + this.timestamp + ')';
    }
}
