package app.action;

/**
 * Index of a link kind ({@link jump.JumpTarget#type}, counted from 1) for the web pages' action switches and
 * tables, counted from 0.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static int resolveAction(int type) {
        return type - 1;
    }

    /** One slot for each of the {@code count} link kinds. */
    public static int[] createActionIndex(int count) {
        return new int[count];
    }
}
