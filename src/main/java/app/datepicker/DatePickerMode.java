/*
 * Enumerates the two picker modes, DAY and YEAR.
 */
package app.datepicker;

public enum DatePickerMode {
    DAY,
    YEAR
}
