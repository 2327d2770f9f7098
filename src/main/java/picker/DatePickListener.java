package picker;

/**
 * Told the date picked in a date wheel picker: year, month (1-12) and day.
 */
public interface DatePickListener {
    void onDateSet(int year, int month, int day);
}
