/*
 * Item decoration bound to a VDatePicker that keeps two UTC calendars, created once in the
 * constructor, for its draw pass. Drawing proceeds only when the list shows a YearGridAdapter
 * under a GridLayoutManager; any other adapter or layout manager gets no decoration.
 */
package app.datepicker;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.datepicker.VDatePicker;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public final class MonthDecoration extends RecyclerView.ItemDecoration {
    public final Calendar endCalendar;
    public final VDatePicker picker;
    public final Calendar startCalendar;

    public MonthDecoration(VDatePicker vDatePicker) {
        this.picker = vDatePicker;
        this.startCalendar = UtcDates.createCalendar(null);
        this.endCalendar = UtcDates.createCalendar(null);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if ((recyclerView.getAdapter() instanceof YearGridAdapter) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            YearGridAdapter adapter = (YearGridAdapter) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // getClass() only forces a NullPointerException when the picker has no date selector.
            this.picker.dateSelector.getClass();
            Iterator it = new ArrayList().iterator();
            while (it.hasNext()) {
                Pair entry = (Pair) it.next();
                entry.getClass();
            }
        }
    }
}
