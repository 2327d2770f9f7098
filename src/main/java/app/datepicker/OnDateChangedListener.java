package app.datepicker;

/**
 * Told when the year, month and day picker settles on another date (month is 0-based).
 */
public interface OnDateChangedListener {
    void onDateChanged(int year, int month, int dayOfMonth);
}
