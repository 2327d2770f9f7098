/*
 * Handles a tap on one day cell of a month page; MonthAdapter creates one per bind with that
 * page's month and grid. A tap in a different month than the adapter last recorded clears the
 * grid's selected cells and records the new month. A tap on a real day that the constraints'
 * validator accepts becomes the picker's selection. The grid then refreshes the previously
 * selected cells and the selector's current ones, and keeps the latter as its new selected set.
 */
package app.datepicker;

import android.view.View;
import android.widget.AdapterView;

import com.torviria.widget.datepicker.MaterialCalendarGridView;
import com.torviria.widget.datepicker.VDatePicker;

import java.util.Iterator;

import vivo.util.VLog;

public final class MonthItemClickListener implements AdapterView.OnItemClickListener {
    public final MonthAdapter adapter;
    public final Month month;
    public final MaterialCalendarGridView materialCalendarGridView;

    public MonthItemClickListener(MonthAdapter monthAdapter, Month month, MaterialCalendarGridView materialCalendarGridView) {
        this.adapter = monthAdapter;
        this.month = month;
        this.materialCalendarGridView = materialCalendarGridView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MonthAdapter monthAdapter = this.adapter;
        // These four values are only logged.
        int lastYear = monthAdapter.lastClickYear;
        int lastMonth = monthAdapter.lastClickMonth;
        Month month = this.month;
        int currentYear = month.year;
        int currentMonth = month.month;
        VLog.d("VMonthsPagerAdapter", "mLastClickYear=" + lastYear + " mLastClickMonth=" + lastMonth + " currentYear=" + currentYear + " currentMonth=" + currentMonth);
        // A click in another month drops the items selected in the previously clicked one
        if (monthAdapter.lastClickYear != month.year || monthAdapter.lastClickMonth != month.month) {
            this.materialCalendarGridView.getAdapter().selectedItems.clear();
            monthAdapter.lastClickYear = month.year;
            monthAdapter.lastClickMonth = month.month;
        }
        DayGridAdapter adapter = this.materialCalendarGridView.getAdapter();
        // Positions outside firstPosition..lastPosition are blank padding cells; they select
        // nothing but still reach the refresh below.
        if (position >= adapter.firstPosition() && position <= adapter.lastPosition()) {
            // getItem returns the cell's date as a Long, the type the selection and validator
            // take.
            Long item = this.materialCalendarGridView.getAdapter().getItem(position);
            VDatePicker vDatePicker = this.adapter.picker;
            // Days the validator rejects leave the current selection unchanged.
            if (vDatePicker.calendarConstraints.validator.isAtOrAfter(item.longValue())) {
                vDatePicker.dateSelector.selection = item;
                // The day of the new selection within the picker's current month is computed only
                // for the log line.
                int currentDay = vDatePicker.getCurrentMonth().getDayOfMonth(((SingleSelection) vDatePicker.getDateSelector()).selection);
                String message = "VMonthsPagerAdapter: onSelectionChanged-> currentYear=" + vDatePicker.getCurrentMonth().year
                        + " currentMonth=" + vDatePicker.getCurrentMonth().month + " currentDay=" + currentDay;
                VLog.d(vDatePicker.logTag, message);
            }
        }
        DayGridAdapter gridAdapter = this.materialCalendarGridView.getAdapter();
        // Cells from the previous selected set are refreshed with a null view, so that set must
        // still hold the old items at this point.
        Iterator it = gridAdapter.selectedItems.iterator();
        while (it.hasNext()) {
            gridAdapter.updateItemView(this.materialCalendarGridView, (Long) it.next(), null);
        }
        ParcelableMarker parcelableMarker = gridAdapter.selector;
        // With no selector, only the old cells are refreshed and selectedItems stays as it was.
        if (parcelableMarker != null) {
            Iterator selectedIterator = ((SingleSelection) parcelableMarker).getSelectedItems().iterator();
            while (selectedIterator.hasNext()) {
                gridAdapter.updateItemView(this.materialCalendarGridView, (Long) selectedIterator.next(), view);
            }
            // Storing the selector's set here lets the next tap refresh exactly these cells.
            gridAdapter.selectedItems = ((SingleSelection) parcelableMarker).getSelectedItems();
        }
    }
}
