package wheel;

/**
 * Turns a wheel's hour value into the text the wheel shows.
 */
public interface ItemFormatter {
    String formatHour(Object value);
}
