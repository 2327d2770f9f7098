package app.datepicker;

/**
 * Which column of the year/month/day picker changed.
 */
public enum PickerUnit {
    YEAR,
    MONTH,
    DAY
}
