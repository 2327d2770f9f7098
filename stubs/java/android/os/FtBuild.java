package android.os;

/**
 * Stand-in for the vivo ROM's build information (part of the vivo system image; no registry serves
 * it). The host runs no vivo ROM: its ROM version is 0 and it is no overseas vivo build.
 */
public final class FtBuild {
    private FtBuild() {
    }

    public static float getRomVersion() {
        return 0.0f;
    }

    public static boolean isOverSeas() {
        return false;
    }
}
