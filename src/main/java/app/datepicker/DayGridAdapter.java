package app.datepicker;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torviria.widget.datepicker.MaterialCalendarGridView;

import java.util.Collection;
import java.util.Locale;

/**
 * The days of one month in the date picker's grid (MaterialCalendarGridView): empty cells for the
 * days of the first week before the month starts, then one cell per day, whose item is that day's
 * millis. The selected day takes the selected style, today the today style when showToday is set,
 * every other day the day style.
 */
public final class DayGridAdapter extends BaseAdapter {
    /** No fixed cell size: until MonthAdapter sets itemSize, a cell is as wide as its column. */
    public static final int defaultItemSize = -1;

    public final Month month;
    public final ParcelableMarker selector;
    public final CalendarConstraints constraints;
    /** The days drawn as selected; MonthItemClickListener replaces it after each click. */
    public Collection selectedItems;
    public boolean showToday;
    public int itemSize = defaultItemSize;
    public CalendarStyles styles;
    /** The cell last styled as the selected day (VDatePicker.getCalendarCurrentSelectedItem). */
    public View selectedItemView;

    public DayGridAdapter(Month month, SingleSelection selector, CalendarConstraints constraints) {
        this.month = month;
        this.selector = selector;
        this.constraints = constraints;
        this.selectedItems = selector.getSelectedItems();
    }

    /** The cell of day 1: the days from the first day of the week to the month's first day. */
    public final int firstPosition() {
        int firstDayOfWeek = this.constraints.firstDayOfWeek > 0 ? this.constraints.firstDayOfWeek : this.month.calendar.getFirstDayOfWeek();
        // Field 7 is Calendar.DAY_OF_WEEK.
        int offset = this.month.calendar.get(7) - firstDayOfWeek;
        return offset < 0 ? offset + this.month.daysInWeek : offset;
    }

    /** The cell of the month's last day. */
    public final int lastPosition() {
        return firstPosition() + this.month.daysInMonth - 1;
    }

    @Override
    public final int getCount() {
        return lastPosition() + 1;
    }

    /** The day's millis, or null for an empty cell before the first day. */
    @Override
    public final Long getItem(int position) {
        if (position < firstPosition() || position > lastPosition()) {
            return null;
        }
        return this.month.getDayMillis(position - firstPosition() + 1);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        if (this.itemSize > 0) {
            cell.setLayoutParams(new AbsListView.LayoutParams(this.itemSize, this.itemSize));
        }
        Long day = getItem(position);
        if (day == null) {
            cell.setText(null);
            cell.setVisibility(View.GONE);
            cell.setEnabled(false);
            return cell;
        }
        cell.setVisibility(View.VISIBLE);
        cell.setText(String.format(Locale.getDefault(), "%d", position - firstPosition() + 1));
        // Days the constraints' validator rejects cannot be picked.
        cell.setEnabled(this.constraints.validator.isAtOrAfter(day));
        applyDayStyle(cell, day);
        return cell;
    }

    /**
     * Restyles the cell of date in the grid when date falls in this month and its cell is on
     * screen. view is the cell that was clicked, or null when the previous selection is redrawn.
     */
    public final void updateItemView(MaterialCalendarGridView gridView, Long date, View view) {
        if (date == null || UtcDates.canonicalDay(this.month.getDayMillis(this.month.getDayOfMonth(date))) != UtcDates.canonicalDay(date)) {
            return;
        }
        int position = firstPosition() + this.month.getDayOfMonth(date) - 1;
        View cell = view != null ? view : gridView.getChildAt(position - gridView.getFirstVisiblePosition());
        if (cell instanceof TextView) {
            applyDayStyle((TextView) cell, date);
        }
    }

    private void applyDayStyle(TextView cell, long day) {
        if (this.styles == null) {
            this.styles = new CalendarStyles(cell.getContext());
        }
        boolean selected = false;
        for (Object item : ((SingleSelection) this.selector).getSelectedItems()) {
            if (UtcDates.canonicalDay(day) == UtcDates.canonicalDay((Long) item)) {
                selected = true;
            }
        }
        cell.setSelected(selected);
        if (selected) {
            this.selectedItemView = cell;
            this.styles.selectedStyle.applyTo(cell);
        } else if (this.showToday && UtcDates.canonicalDay(day) == UtcDates.canonicalDay(UtcDates.getTodayCalendar().getTimeInMillis())) {
            this.styles.todayStyle.applyTo(cell);
        } else {
            this.styles.dayStyle.applyTo(cell);
        }
    }
}
