/*
 * Callback that receives a selected date string and its format string.
 */
package app.datepicker;

public interface OnValueChangedListener {
    void onValueChanged(String selectedDate, String dateFormatStr);
}
