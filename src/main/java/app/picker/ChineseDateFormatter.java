/*
 * Each override takes the parent PickerDataSource text and appends its unit with
 * ViewInflater.concat, so month and day padding and the year shift still come from the parent.
 */
package app.picker;

import util.ViewInflater;

/**
 * 中文日期格式化器，将数字格式化为中文日期字符串.
 * <p>
 * 继承自 {@link PickerDataSource}，在默认格式化结果基础上
 * 添加中文单位后缀（"月"/"年"/"日"）.
 */
public final class ChineseDateFormatter extends PickerDataSource {
    @Override
    public final String formatMonth(int month) {
        return ViewInflater.concat(new StringBuilder(), super.formatMonth(month), "月");
    }

    /**
     * For year 23, the parent method works on 1023 before 年 is appended.
     */
    @Override
    public final String formatYear(int year) {
        return ViewInflater.concat(new StringBuilder(), super.formatYear(year), "年");
    }

    @Override
    public final String formatDay(int day) {
        return ViewInflater.concat(new StringBuilder(), super.formatDay(day), "日");
    }
}
