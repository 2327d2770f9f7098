/*
 * Declares the per-index priority config, the initial first and second ranges, and a device setup
 * hook for a layout. getModeName names a device "ComputeMode" when it is in custom desktop mode,
 * and otherwise uses its device type.
 */
package dimension;

import com.vivo.responsivecore.DeviceInfo;
import layout.delegate.LayoutDelegate;

public interface LayoutRangeProvider {
    LayoutDelegate getPriorityConfig(int index);
    float[] getInitialFirstRange(int index);
    float[] getInitialSecondRange(int index);
    boolean setupTargetDevice(DeviceInfo deviceInfo);
    static String getModeName(DeviceInfo deviceInfo) {
        return deviceInfo.customDesktopMode ? "ComputeMode" : deviceInfo.deviceType;
    }
}
