package wheel;

/**
 * Text that a date wheel shows for each year, month and day value.
 */
public interface WheelAdapter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
