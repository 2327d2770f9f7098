package util;

/**
 * Position of a link kind ({@link jump.JumpTarget#type}, counted from 1) among the kinds, counted from 0.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static int ordinal(int type) {
        return type - 1;
    }
}
