package app.club.cover;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared by three listeners chosen by kind. In kind 2 the fields hold other things: owner is the
 * calendar view, layoutManager the pager adapter, and target the month button.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final Object layoutManager;
    public final Object target;
    public final int kind;
    public final Object owner;

    /**
     * Pass only 0 or 1 here. Any other kind runs the calendar branch, and its casts throw
     * ClassCastException on these arguments.
     */
    public PageScrollListener(LinearLayoutManager manager, HotCategoryAdapter adapter, ThreadHeaderViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.layoutManager = manager;
        this.target = adapter;
        this.owner = holder;
    }

    public PageScrollListener(com.google.android.material.datepicker.i_2 calendarView, com.google.android.material.datepicker.p pagerAdapter, MaterialButton materialButton) {
        super();
        this.kind = 2;
        this.owner = calendarView;
        this.layoutManager = pagerAdapter;
        this.target = materialButton;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0: {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                int size = ((HotCategoryAdapter) target).items.size();
                ThreadHeaderViewHolder holder = (ThreadHeaderViewHolder) owner;
                // loop the carousel: jump back from either end to its mirrored item
                if (lastPosition == size - 1) {
                    holder.recommendList.scrollToPosition(1);
                } else {
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        holder.recommendList.scrollToPosition(size - 2);
                    }
                }
                return;
            }
            case 1: {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                int size = ((HotCategoryAdapter) target).items.size();
                ThreadHeaderViewHolder holder = (ThreadHeaderViewHolder) owner;
                if (lastPosition == size - 1) {
                    holder.topList.scrollToPosition(1);
                } else {
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        holder.topList.scrollToPosition(size - 2);
                    }
                }
                return;
            }
            default: {
                com.google.android.material.datepicker.i_2 calendarView = (com.google.android.material.datepicker.i_2) owner;
                // When scrolling backward the first visible item is used; otherwise the last one
                // is used, including when dx is 0.
                int position = dx < 0
                        ? ((LinearLayoutManager) calendarView.h.getLayoutManager()).findFirstVisibleItemPosition()
                        : ((LinearLayoutManager) calendarView.h.getLayoutManager()).findLastVisibleItemPosition();
                com.google.android.material.datepicker.p pagerAdapter = (com.google.android.material.datepicker.p) this.layoutManager;

                Calendar calendar = com.google.android.material.datepicker.s_2.b(pagerAdapter.a.a.a);
                // Field 2 is Calendar.MONTH, so the month is offset by the position; a January
                // start at position 3 gives April.
                calendar.add(2, position);
                calendarView.d = new com.google.android.material.datepicker.l_2(calendar);

                Calendar firstOfMonth = com.google.android.material.datepicker.s_2.b(pagerAdapter.a.a.a);
                firstOfMonth.add(2, position);
                // Field 5 is Calendar.DAY_OF_MONTH, so the label is built from the first day of
                // that month.
                firstOfMonth.set(5, 1);
                Calendar monthCopy = com.google.android.material.datepicker.s_2.b(firstOfMonth);

                monthCopy.get(2);
                monthCopy.get(1);
                monthCopy.getMaximum(7);
                monthCopy.getActualMaximum(5);
                monthCopy.getTimeInMillis();
                long timeInMillis = monthCopy.getTimeInMillis();
                final MaterialButton materialButton = (MaterialButton) target;
                // The label uses pattern "yMMMM" in the default locale read on each scroll, so a
                // locale change shows on the next scroll.
                materialButton.setText(com.google.android.material.datepicker.s_2.a("yMMMM", Locale.getDefault()).format(new Date(timeInMillis)));
                return;
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 2:
                // State 0 is SCROLL_STATE_IDLE. The month is announced once when scrolling
                // settles, not on every onScrolled frame. Kinds 0 and 1 do nothing here.
                if (newState == 0) {
                    MaterialButton button = (MaterialButton) this.target;
                    recyclerView.announceForAccessibility(button.getText());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
