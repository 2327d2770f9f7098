package display;

/**
 * Turns a picker value into the text that is shown for it.
 */
public interface ValueFormatter {
    String formatNumber(Object value);
}
