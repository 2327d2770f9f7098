package holders;

/**
 * Receives the day picked in a month page of the calendar picker (UTC millis of that day).
 */
public interface PickerCallbackHolder {
    void onDaySelected(long day);
}
