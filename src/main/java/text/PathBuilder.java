package text;

/** Starts a text built piece by piece: a path, a link or a label with its unit. */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** A builder holding text, or nothing for null. */
    public static StringBuilder fromText(String text) {
        return new StringBuilder(text == null ? "" : text);
    }
}
