package android.util;

/**
 * Stand-in for the vivo ROM's feature registry (part of the vivo system image; no registry serves
 * it). The host runs no vivo ROM, so it supports none of the ROM's features, and an attribute of a
 * feature is always the caller's default.
 */
public final class FtFeature {
    private FtFeature() {
    }

    public static boolean isFeatureSupport(String feature) {
        return false;
    }

    public static String getFeatureAttribute(String feature, String attribute, String defaultValue) {
        return defaultValue;
    }
}
