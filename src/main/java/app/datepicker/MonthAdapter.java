/*
 * Supplies one page per month, from the constraints' start month through its month count. Each
 * page holds a MaterialCalendarGridView driven by a DayGridAdapter for that month. Page position n
 * is the start month plus n months, and that month's millis serve as the stable item id. Binding
 * reuses a grid adapter that already holds the page's month, and only pushes showToday, item size,
 * margins and spacing that differ. Day taps go to a MonthItemClickListener, which reads and
 * updates lastClickYear and lastClickMonth here to decide when an earlier selection is dropped.
 */
package app.datepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import holders.PickerCallbackHolder;
import app.ui.text.UiUtils2;
import app.viewutils.ViewUtils;
import com.torviria.widget.datepicker.MaterialCalendarGridView;
import com.torviria.widget.datepicker.VDatePicker;

import java.util.Calendar;

public final class MonthAdapter extends RecyclerView.Adapter {
    public final CalendarConstraints constraints;
    /**
     * Starts at -1 and is replaced in the constructor by a theme dimension; each bound grid
     * adapter's itemSize is set to it.
     */
    public int dayItemSize;
    public int horizontalSpacing;
    public final PickerCallbackHolder listener;
    /** The picker whose month pages these are; a day click selects through it. */
    public final VDatePicker picker;
    /**
     * Month and year of the page last tapped, seeded from the picker's current month;
     * MonthItemClickListener compares each tap's page against them and overwrites them.
     */
    public int lastClickMonth;
    public int lastClickYear;
    public final ParcelableMarker selector;
    /**
     * Copied into each page's grid adapter on bind, with a redraw only when the value changes.
     */
    public boolean showToday;
    /**
     * Start and end margin applied to every page grid.
     */
    public int sideMargin;
    /**
     * Zero means not yet resolved; the first bind of a page that fits in five rows reads the
     * dimension and caches it here for later pages.
     */
    public int verticalSpacing;

    /**
     * Rejects constraints whose open month lies outside start..end with IllegalArgumentException;
     * only the defaults and the last-click month are set before that check.
     */
    public MonthAdapter(VDatePicker vDatePicker, ContextThemeWrapper contextThemeWrapper, SingleSelection singleSelection, CalendarConstraints calendarConstraints, PickerCallbackHolder callbackHolder) {
        this.sideMargin = -1;
        this.horizontalSpacing = -1;
        this.dayItemSize = -1;
        this.showToday = false;
        this.verticalSpacing = 0;
        this.lastClickYear = vDatePicker.getCurrentMonth().year;
        this.lastClickMonth = vDatePicker.getCurrentMonth().month;
        Month start = calendarConstraints.start;
        Month current = calendarConstraints.openAt;
        // A positive compareDate result means the receiver month is later than the argument.
        if (start.compareDate(current) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        }
        if (current.compareDate(calendarConstraints.end) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
        int defaultItemSize = DayGridAdapter.defaultItemSize;
        UiUtils2.getTopSpacing(contextThemeWrapper);
        this.picker = vDatePicker;
        this.constraints = calendarConstraints;
        this.selector = singleSelection;
        this.listener = callbackHolder;
        // Stable ids let RecyclerView match pages across data changes; getItemId keys them by
        // month.
        setHasStableIds(true);
        // The three sizes come from theme-dependent helpers and override the -1 defaults set
        // above.
        this.sideMargin = UiUtils2.getSubtitleTopMargin(contextThemeWrapper);
        this.horizontalSpacing = UiUtils2.getTitleTopMargin(contextThemeWrapper);
        this.dayItemSize = UiUtils2.getBottomSpacing(contextThemeWrapper);
    }

    /**
     * Inverse of the position mapping used by getItemId and onBindViewHolder: the month's distance
     * from the constraints' start month, as computed by monthsBetween.
     */
    public final int getPositionOf(Month month) {
        return this.constraints.start.monthsBetween(month);
    }

    @Override
    public final int getItemCount() {
        // One page per month covered by the constraints.
        return this.constraints.monthCount;
    }

    @Override
    public final long getItemId(int position) {
        // Field 2 is Calendar.MONTH, so position 3 on a January start month yields April; that
        // page month's time in millis is its id.
        Calendar calendar = UtcDates.copy(this.constraints.start.calendar);
        calendar.add(2, position);
        return new Month(calendar).calendar.getTimeInMillis();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) viewHolder;
        Calendar calendar = UtcDates.copy(this.constraints.start.calendar);
        calendar.add(2, position);
        Month pageMonth = new Month(calendar);
        monthViewHolder.titleView.setText(pageMonth.getTitle());
        // The grid is looked up by id inside the inflated page layout.
        MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) monthViewHolder.gridView.findViewById(2131363303);
        DayGridAdapter adapter = materialCalendarGridView.getAdapter();
        int columns = pageMonth.daysInWeek;
        // A fresh DayGridAdapter is built only when the grid has none or holds another month;
        // otherwise its state, including selectedItems, is kept.
        if (adapter == null || !pageMonth.equals(materialCalendarGridView.getAdapter().month)) {
            DayGridAdapter dayGridAdapter = new DayGridAdapter(pageMonth, (SingleSelection) this.selector, this.constraints);
            materialCalendarGridView.setNumColumns(columns);
            materialCalendarGridView.setAdapter(dayGridAdapter);
        }
        // This check and the size check after it write the value and redraw the grid only when it
        // differs, so a plain rebind causes no redraw.
        if (materialCalendarGridView.getAdapter().showToday != this.showToday) {
            materialCalendarGridView.getAdapter().showToday = this.showToday;
            materialCalendarGridView.getAdapter().notifyDataSetChanged();
        }
        if (materialCalendarGridView.getAdapter().itemSize != this.dayItemSize) {
            materialCalendarGridView.getAdapter().itemSize = this.dayItemSize;
            materialCalendarGridView.getAdapter().notifyDataSetChanged();
        }
        // Margins are applied only when the layout params support them, and setLayoutParams is
        // called only on a change, since it requests a new layout.
        if (materialCalendarGridView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) materialCalendarGridView.getLayoutParams();
            if (this.sideMargin != marginLayoutParams.getMarginStart() || this.sideMargin != marginLayoutParams.getMarginEnd()) {
                marginLayoutParams.setMarginStart(this.sideMargin);
                marginLayoutParams.setMarginEnd(this.sideMargin);
                materialCalendarGridView.setLayoutParams(marginLayoutParams);
            }
        }
        // A new listener per bind ties taps on this grid to this page's month.
        materialCalendarGridView.setOnItemClickListener(new MonthItemClickListener(this, pageMonth, materialCalendarGridView));
        // Field 7 is Calendar.DAY_OF_WEEK, Sunday 1 through Saturday 7.
        int firstDayOfWeek = pageMonth.calendar.get(7);
        // A non-positive constraint value falls back to the calendar's own first day of week.
        int dayOfWeek = this.constraints.firstDayOfWeek;
        if (dayOfWeek <= 0) {
            dayOfWeek = pageMonth.calendar.getFirstDayOfWeek();
        }
        // Number of blank cells before day 1. A month starting on Sunday (1) with weeks starting
        // Monday (2) gives -1, wrapped to 6 with seven columns; Wednesday (4) under Sunday (1)
        // gives 3.
        int offset = firstDayOfWeek - dayOfWeek;
        if (offset < 0) {
            offset += columns;
        }
        materialCalendarGridView.setClipToPadding(false);
        // True when the month needs six rows; for example 31 days plus 6 blank cells is 37, more
        // than the 35 cells in five rows of seven.
        boolean exceedsFiveRows = pageMonth.daysInMonth + offset > columns * 5;
        materialCalendarGridView.setHorizontalSpacing(this.horizontalSpacing);
        int spacingRes = 2131166335;
        // The top padding matches the vertical spacing between the rows
        int topPadding;
        // Six-row pages read their spacing on every bind, choosing among three dimensions by wide
        // layout and by region, and use it as both row spacing and top padding.
        if (exceedsFiveRows) {
            Context context = materialCalendarGridView.getContext();
            topPadding = UiUtils2.isWideLayout(context) ? ViewUtils.isOverSeas() ? context.getResources().getDimensionPixelSize(2131167670) : context.getResources().getDimensionPixelSize(2131167669) : context.getResources().getDimensionPixelSize(2131166335);
            materialCalendarGridView.setVerticalSpacing(topPadding);
        } else {
            // Pages of five rows or fewer share the cached value, chosen by the same wide-layout
            // and region checks the first time.
            if (this.verticalSpacing == 0) {
                Context context2 = materialCalendarGridView.getContext();
                if (UiUtils2.isWideLayout(context2)) {
                    spacingRes = ViewUtils.isOverSeas() ? 2131167671 : 2131167668;
                }
                this.verticalSpacing = context2.getResources().getDimensionPixelSize(spacingRes);
            }
            materialCalendarGridView.setVerticalSpacing(this.verticalSpacing);
            topPadding = this.verticalSpacing;
        }
        // Only the top padding is set; with clipToPadding false above, cells may draw into that
        // padding.
        materialCalendarGridView.setPadding(0, topPadding, 0, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The page layout root must be a LinearLayout, as MonthViewHolder requires.
        return new MonthViewHolder((LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(2131558911, viewGroup, false));
    }
}
