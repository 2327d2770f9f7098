/*
 * Declaration order is YEAR, MONTH, DAY, so ordinal() gives 0, 1 and 2.
 */
package app.widget.picker;

/**
 * 时间选择器字段枚举（年/月/日）
 */
public enum PickerField {
    YEAR,
    MONTH,
    DAY
}
