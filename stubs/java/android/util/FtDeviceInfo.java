package android.util;

/**
 * Stand-in for the vivo ROM's device-information class (part of the vivo system image; no registry
 * serves it). The host here is a plain phone, so the device type is "phone": not one of the
 * "foldable", "flip" or "tablet" forms the app tells apart.
 */
public final class FtDeviceInfo {
    private FtDeviceInfo() {
    }

    public static String getDeviceType() {
        return "phone";
    }
}
