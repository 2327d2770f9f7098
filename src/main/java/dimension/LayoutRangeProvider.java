package dimension;

import com.vivo.responsivecore.a;
import layout.delegate.LayoutDelegate;

public interface LayoutRangeProvider {
    LayoutDelegate getPriorityConfig(int index);
    float[] getInitialFirstRange(int index);
    float[] getInitialSecondRange(int index);
    boolean setupTargetDevice(a deviceInfo);
    /**
     * Returns the fixed name ComputeMode when h is true, otherwise g as it stands.
     */
    static String getModeName(a deviceInfo) {
        return deviceInfo.h ? "ComputeMode" : deviceInfo.g;
    }
}
