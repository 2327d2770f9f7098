/*
 * Scroll listener whose behaviour is chosen by kind. Kind 0 tracks the date picker's snapped month
 * page, kind 1 wraps a hot word list at its ends, and any other kind feeds scroll deltas to a fast
 * scroller. target and extra are cast again in each callback, so they must match kind: kind 0
 * takes a VDatePicker and a MonthAdapter, kind 1 takes a HotConversionDetailMainActivity and a
 * LinearLayoutManager, and other kinds take a RecyclerViewAdapter and a Runnable. Only kind 0
 * reacts to scroll state changes.
 */
package app.datepicker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme3.VFastScroller;
import app.theme3.RecyclerViewAdapter;

import com.torviria.widget.datepicker.VDatePicker;
import com.vivo.club.databinding.ActivityHotConversionDetailMainBinding;
import com.vivo.club.hotconversion.details.HotConversionDetailMainActivity;

import java.util.Calendar;

public final class MultiScrollListener extends RecyclerView.OnScrollListener {
    public final Object extra;
    public final int kind;
    public final Object target;
    /** Kind 0: the month list position last snapped to. */
    public int snappedPosition;

    /**
     * General constructor. The caller must supply target and extra of the types its kind casts
     * them to.
     */
    public MultiScrollListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                // 0 is SCROLL_STATE_IDLE, so the month title is announced once scrolling settles.
                if (newState == 0) {
                    VDatePicker vDatePicker = (VDatePicker) this.target;
                    CharSequence text = vDatePicker.monthDropButton.getText();
                    // The string resource is used as a format pattern, and the month button's
                    // current title is inserted into it.
                    recyclerView.announceForAccessibility(String.format(com.bumptech.glide.c_2.getString(2131886620, vDatePicker.context), text));
                }
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    VDatePicker picker = (VDatePicker) this.target;
                    View snapView = picker.snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int childAdapterPosition = recyclerView.getChildAdapterPosition(snapView);
                        // Month and title are rebuilt only when the snapped page changes, not on
                        // every scrolled pixel.
                        if (this.snappedPosition != childAdapterPosition) {
                            this.snappedPosition = childAdapterPosition;
                            MonthAdapter monthsAdapter = (MonthAdapter) this.extra;
                            // The adapter position counts months from the constraints' start. For
                            // example, a start in March with position 14 (12 + 2) gives May of the
                            // following year.
                            Calendar calendar = UtcDates.copy(monthsAdapter.constraints.start.calendar);
                            calendar.add(2, childAdapterPosition);
                            picker.currentMonth = new Month(calendar);
                            // A second copy is offset by snappedPosition, which now equals
                            // childAdapterPosition, so the title names the same month as
                            // currentMonth.
                            Calendar titleCalendar = UtcDates.copy(monthsAdapter.constraints.start.calendar);
                            titleCalendar.add(2, this.snappedPosition);
                            picker.monthDropButton.setText(new Month(titleCalendar).getTitle());
                        }
                    }
                }
                break;
            case 1:
                LinearLayoutManager manager = (LinearLayoutManager) this.extra;
                int lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition();
                int defaultIndex = HotConversionDetailMainActivity.DEFAULT_INDEX;
                HotConversionDetailMainActivity activity = (HotConversionDetailMainActivity) this.target;
                // For example, with size 10, reaching item 9 jumps to item 1, and showing item 0
                // jumps to item 8.
                int size = activity.getHotWordAdapter().items.size();
                // wraps the hot word list around when either end is reached
                if (lastVisiblePosition == size - 1) {
                    ((ActivityHotConversionDetailMainBinding) activity.getDataBinding()).hotConverDetailHotWordRecy.scrollToPosition(1);
                    break;
                } else if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ((ActivityHotConversionDetailMainBinding) activity.getDataBinding()).hotConverDetailHotWordRecy.scrollToPosition(size - 2);
                    break;
                }
                break;
            default:
                // When scrollHost is null, the Runnable in extra runs instead. overlayChecked is
                // cleared after every scroll event, so refreshOverlay runs only on the first
                // scroll after the flag was set.
                VFastScroller scroller = ((RecyclerViewAdapter) this.target).scrollHost;
                if (scroller != null) {
                    scroller.scrollDy = dy;
                    scroller.prepare();
                    if (((RecyclerViewAdapter) this.target).overlayChecked) {
                        ((RecyclerViewAdapter) this.target).scrollHost.refreshOverlay();
                    }
                } else {
                    ((Runnable) this.extra).run();
                }
                ((RecyclerViewAdapter) this.target).overlayChecked = false;
                break;
        }
    }

    /**
     * Fixes kind to 1, for the hot word list.
     */
    public MultiScrollListener(LinearLayoutManager linearLayoutManager, HotConversionDetailMainActivity hotConversionDetailMainActivity) {
        this.kind = 1;
        this.extra = linearLayoutManager;
        this.target = hotConversionDetailMainActivity;
    }
}
