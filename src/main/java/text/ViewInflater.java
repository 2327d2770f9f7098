package text;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static StringBuilder concat(Object value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
