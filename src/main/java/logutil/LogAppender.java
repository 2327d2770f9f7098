package logutil;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class LogAppender {

    private LogAppender() {
    }

    public static StringBuilder appendView(Object value, StringBuilder label, String separator, StringBuffer out, String nextLabel) {
        out.append((CharSequence) label.append(value).append(separator));
        return new StringBuilder(nextLabel);
    }

    public static StringBuilder appendFloat(StringBuilder label, Object value, String separator, StringBuffer out, String nextLabel) {
        out.append((CharSequence) label.append(value).append(separator));
        return new StringBuilder(nextLabel);
    }
}
