/*
 * Handles clicks for three uses chosen by mode. Modes 0 and 1 step the date picker's month list
 * one page forward or back from the first or last visible page and start an animated move to that
 * month. They also enable or dim the next and previous buttons to match the new position, using
 * alpha 1.0 for enabled and 0.3 for disabled. Any other mode treats the container as a list item
 * and hands the click to the wrapped listener. While the picker's isRtl flag is true, month clicks
 * do nothing.
 */
package app.datepicker;

import android.view.View;
import android.view.ViewGroup;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.datepicker.VDatePicker;
import com.torviria.widget.sideslip.SlipCheckableListItem;
import com.torviria.widget.sideslip.SlipRecyclerView;

import java.util.Calendar;

public final class MonthClickHandler implements View.OnClickListener {
    /**
     * A VDatePicker in modes 0 and 1 and a SlipCheckableListItem otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public final ViewGroup container;
    /**
     * The picker's MonthAdapter in modes 0 and 1, whose start month anchors page positions; a
     * View.OnClickListener otherwise.
     */
    public final Object listener;
    public final int mode;

    public MonthClickHandler(int mode, ViewGroup container, Object listener) {
        this.mode = mode;
        this.container = container;
        this.listener = listener;
    }

    // Mode 0 moves to the next month, mode 1 to the previous one, any other mode forwards a list item click
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VDatePicker vDatePicker = (VDatePicker) this.container;
                // isRtl is set to true just before an animated move starts, so a second click
                // during that move is ignored.
                if (!vDatePicker.isRtl) {
                    int firstVisiblePosition = vDatePicker.getLayoutManager().findFirstVisibleItemPosition();
                    int nextPosition = firstVisiblePosition + 1;
                    // Stepping stops at the last page; the button updates below still run.
                    if (nextPosition < vDatePicker.monthList.getAdapter().getItemCount()) {
                        vDatePicker.isRtl = true;
                        // Target month is the start month plus nextPosition months, field 2 being
                        // Calendar.MONTH.
                        Calendar nextCalendar = UtcDates.copy(((MonthAdapter) this.listener).constraints.start.calendar);
                        nextCalendar.add(2, nextPosition);
                        vDatePicker.setCurrentMonthWithAnimator(new Month(nextCalendar));
                    }
                    // With 12 pages and page 10 first visible, the move lands on page 11, the last
                    // one, so 10 + 2 >= 12 disables the next button.
                    if (firstVisiblePosition + 2 >= vDatePicker.monthList.getAdapter().getItemCount() && vDatePicker.nextButton.isEnabled()) {
                        vDatePicker.nextButton.setEnabled(false);
                        com.torviria.core.utils.ViewUtils.setAlphaClamped(vDatePicker.nextButton, 0.3f);
                    }
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the
                    // previous button is re-enabled only when a page is visible.
                    if (!vDatePicker.prevButton.isEnabled() && firstVisiblePosition >= 0) {
                        vDatePicker.prevButton.setEnabled(true);
                        com.torviria.core.utils.ViewUtils.setAlphaClamped(vDatePicker.prevButton, 1.0f);
                    }
                    break;
                }
                break;
            case 1:
                VDatePicker datePicker = (VDatePicker) this.container;
                if (!datePicker.isRtl) {
                    // Backward steps count from the last visible page rather than the first.
                    int lastVisiblePosition = datePicker.getLayoutManager().findLastVisibleItemPosition();
                    int previousPosition = lastVisiblePosition - 1;
                    if (previousPosition >= 0) {
                        datePicker.isRtl = true;
                        Calendar previousCalendar = UtcDates.copy(((MonthAdapter) this.listener).constraints.start.calendar);
                        previousCalendar.add(2, previousPosition);
                        datePicker.setCurrentMonthWithAnimator(new Month(previousCalendar));
                    }
                    // With page 1 last visible, the move lands on page 0, so 1 - 2 < 0 disables
                    // the previous button.
                    if (lastVisiblePosition - 2 < 0 && datePicker.prevButton.isEnabled()) {
                        datePicker.prevButton.setEnabled(false);
                        com.torviria.core.utils.ViewUtils.setAlphaClamped(datePicker.prevButton, 0.3f);
                    }
                    if (!datePicker.nextButton.isEnabled() && lastVisiblePosition < datePicker.monthList.getAdapter().getItemCount()) {
                        datePicker.nextButton.setEnabled(true);
                        com.torviria.core.utils.ViewUtils.setAlphaClamped(datePicker.nextButton, 1.0f);
                    }
                    break;
                }
                break;
            default:
                // getClass() only forces a NullPointerException when the container is null.
                SlipCheckableListItem slipCheckableListItem = (SlipCheckableListItem) this.container;
                slipCheckableListItem.getClass();
                // The parent check only adds a debug log; the click is forwarded to the listener
                // in every case.
                if (view.getParent() instanceof SlipRecyclerView) {
                    ((SlipRecyclerView) view.getParent()).getListAnimatorManager();
                    TorviRiaLog.logDebugTrace("itemClickToggle slipRecyclerView.getListAnimatorManager() null");
                }
                ((View.OnClickListener) this.listener).onClick(view);
                break;
        }
    }
}
