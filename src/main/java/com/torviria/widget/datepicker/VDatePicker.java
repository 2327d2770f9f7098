/*
 * Calendar date picker that switches between a day view (a horizontally paged month list with
 * previous/next arrows and a weekday header) and a year view (a year grid, or a year scroll
 * selector on wide layouts). initViews binds the child views, picks and tints the arrow images,
 * puts the picker in DAY mode and wires the listeners. setSelectedDate writes the chosen day into
 * the shared SingleSelection, then derives the month to open through getSelectedMonthOrDefault and
 * brings the month list, month adapter and year adapter in line with it. animateSelectorSwitch
 * cross-fades the two views and ignores calls while a previous switch is still animating. The
 * static refresh and updatePicker helpers edit the selection through a UTC calendar and keep month
 * and day in monthIndex and dayIndex.
 */
package com.torviria.widget.datepicker;


import app.datepicker.CalendarConstraints;
import app.datepicker.CalendarStyles;
import app.datepicker.DatePickerAnimatorListener;
import app.datepicker.DatePickerMode;
import app.datepicker.Month;
import app.datepicker.MonthAdapter;
import app.datepicker.MonthClickHandler;
import app.datepicker.MultiScrollListener;
import app.datepicker.SingleSelection;
import app.datepicker.UtcDates;
import app.datepicker.WeekdayAdapter;
import app.datepicker.YearGridAdapter;
import app.widget.picker.PickerField;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import app.competition.ClickRouter;
import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import app.parcel.DispatchTask;
import app.theme.color.ColorDispatcher;
import app.widget.ViewAccessibilityDelegate;
import pritadex.PritaDexHelper;
import pritadex.IconRequest;
import grid.GridRule;

import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.vivo.account.AccountHelper;

import vivo.util.VLog;

public class VDatePicker extends FrameLayout implements ViewOwner {


    /**
     * Weekday header row; its adapter is detached and reattached when the UI mode changes so the
     * header is rebuilt with the new style.
     */
    public GridView daysHeaderGrid;

    public WeekdayAdapter daysHeaderAdapter;

    public MonthAdapter monthAdapter;

    public YearGridAdapter yearAdapter;



    /**
     * Mode last applied by setSelector or by an animateSelectorSwitch call that was not blocked by
     * a running animation.
     */
    public DatePickerMode currentSelector;

    public VDropButton monthDropButton;

    /**
     * Optional; while it is null, getCalendarCurrentSelectedItem returns null.
     */
    public SnapHelper snapHelper;

    public ImageButton prevButton;

    public ImageButton nextButton;

    /**
     * Holds the chosen day in milliseconds in its selection field; a null selection makes
     * selectionCalendar fall back to today.
     */
    public SingleSelection dateSelector;

    public RecyclerView monthList;

    /**
     * Year picker shown in YEAR mode only on wide layouts; it also receives the one-third display
     * flag.
     */
    public VYearScrollSelector yearScrollSelector;

    public FrameLayout selectionFrame;

    /**
     * Mirrored into daysHeaderAdapter.isCompact, monthAdapter.showToday and the year scroll
     * selector by setIsOneThirdDisplay.
     */
    public boolean oneThirdDisplay;

    public int selectedYear;

    public RecyclerView yearList;

    /**
     * Month the month list is meant to show; both setCurrentMonth methods update it before
     * scrolling, so during a smooth scroll it already holds the target month.
     */
    public Month currentMonth;

    /**
     * start and end bound the month chosen by getSelectedMonthOrDefault, validator decides which
     * dates onSelectionChanged accepts, and openAt is rewritten by setSelectedDate.
     */
    public CalendarConstraints calendarConstraints;

    public CalendarStyles calendarStyle;

    public Drawable prevArrowDrawable;

    public Drawable nextArrowDrawable;

    /**
     * Year grid panel used in YEAR mode on narrow layouts; on wide layouts yearSelectorContainer
     * is shown instead.
     */
    public View yearPanel;

    public View daysPanel;

    public View yearSelectorContainer;

    public RelativeLayout navigationBar;

    /**
     * Two-slot array of year then zero-based month, written by setSelectedDate, so it must be
     * allocated with at least two elements before that is called.
     */
    public int[] currentYearMonth;

    public String logTag;

    /**
     * Kept apart from View.getContext(); the methods use both, and only
     * setMonthNavigationBarHorizontalPadding checks this one for null.
     */
    public Context context;

    public boolean isRtl;

    /**
     * uiMode from the last configuration that was handled; it starts at 0, so the first
     * configuration whose uiMode is non-zero triggers a full restyle.
     */
    public int lastUiMode;

    /**
     * Animators of the most recent mode switch, kept so animateSelectorSwitch can refuse to start
     * while any of them runs; wide layouts use yearSelectorAnimator, narrow ones yearPanelAnimator
     * and yearPanelSlideAnimator.
     */
    public ObjectAnimator daysPanelAnimator;
    public ObjectAnimator nextButtonAnimator;
    public ObjectAnimator yearPanelSlideAnimator;
    public ObjectAnimator yearSelectorAnimator;
    public ObjectAnimator prevButtonAnimator;
    public ObjectAnimator dropButtonAnimator;
    public ObjectAnimator yearPanelAnimator;

    /** Month labels as shown, each mapped to its zero-based month number as text. */
    public final Map<String, String> monthLabels = new HashMap<String, String>();

    /** Set while no year is chosen: month and day are then kept as plain numbers. */
    public boolean yearUnset;

    /** Zero-based month kept while no year is chosen. */
    public int monthIndex;

    /** Day of month kept while no year is chosen. */
    public int dayIndex = 1;

    /**
     * Assigns nothing itself: context, the lists, adapters, selector, constraints, currentMonth
     * and currentYearMonth all start null and must be set before initViews or setSelectedDate run.
     */
    public VDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Recolours both arrow images, choosing a path for each arrow separately: the vector fill path
     * plus a fresh setImageDrawable when the symbol engine is off or does not accept that
     * drawable, otherwise the engine's own setColor. It reads prevArrowDrawable and
     * nextArrowDrawable, so it can only run after initViews has assigned them.
     */
    public static void updateArrowIcons(VDatePicker picker, int color) {

        // 符号引擎不可用时改为给矢量图着色
        if (!PritaDexHelper.isSymbolEngineEnabled() || !PritaDexHelper.getInstance().isSymbolValid(picker.prevArrowDrawable)) {

            HashMap<String, Integer> colorMap = new HashMap<String, Integer>();
            colorMap.put("ARROWPREVIOUS_VOS6_0", color);
            SvgColorUtils.fillVectorColor(picker.prevArrowDrawable, colorMap,0);
            picker.prevButton.setImageDrawable(picker.prevArrowDrawable);

        } else {

            PritaDexHelper.getInstance().setColor(0,color, picker.prevArrowDrawable);

        }

        if (!PritaDexHelper.isSymbolEngineEnabled() || !PritaDexHelper.getInstance().isSymbolValid(picker.nextArrowDrawable)) {

            HashMap<String, Integer> colorMap2 = new HashMap<String, Integer>();
            colorMap2.put("ARROWNEXT_VOS6_0", color);
            SvgColorUtils.fillVectorColor(picker.nextArrowDrawable, colorMap2,0);
            picker.nextButton.setImageDrawable(picker.nextArrowDrawable);

        } else {

            PritaDexHelper.getInstance().setColor(0,color, picker.nextArrowDrawable);

        }

    }

    /**
     * Picks the month to open, trying three choices in order: the month of the first selected item
     * if it lies within the constraints, both ends included; otherwise today's month if it lies
     * within them; otherwise the start month. With constraints from January 2020 to December 2030
     * and a selection in March 2035, it yields today's month, and if today is also outside that
     * span, January 2020.
     */
    public final Month getSelectedMonthOrDefault() {
        Month selectedMonth;

        //有选中日期且在限制范围内时，显示选中日期所在月
        if (!this.dateSelector.getSelectedItems().isEmpty()) {
            selectedMonth = Month.ofTimeInMillis((Long) this.dateSelector.getSelectedItems().iterator().next());
            if (selectedMonth.compareDate(this.calendarConstraints.start) >= 0 && selectedMonth.compareDate(this.calendarConstraints.end) <= 0) {
                return selectedMonth;
            }
        }

        selectedMonth = new Month(UtcDates.getTodayCalendar());
        if (selectedMonth.compareDate(this.calendarConstraints.start) < 0 || selectedMonth.compareDate(this.calendarConstraints.end) > 0) {
            //当前日期不在限制范围内时显示范围起始月
            selectedMonth = this.calendarConstraints.start;
        }

        return selectedMonth;
    }

    public CalendarConstraints getCalendarConstraints() {
        return this.calendarConstraints;
    }

    /**
     * Walks from the snap helper to the page snapped in the month list, then to the grid inside
     * that page found by its resource id, then to the grid adapter's selected item view; each
     * missing link along the way returns null.
     */
    public View getCalendarCurrentSelectedItem() {
        if (this.snapHelper == null) {
            return null;
        } else {
            View v = this.snapHelper.findSnapView(this.monthList.getLayoutManager());
            if (v == null) {
                return null;
            } else {
                MaterialCalendarGridView gridView = (MaterialCalendarGridView) v.findViewById(2131363303);
                if (gridView == null) {
                    return null;
                } else {
                    return gridView.getAdapter().selectedItemView;
                }
            }
        }
    }

    public CalendarStyles getCalendarStyle() {
        return this.calendarStyle;
    }

    public Month getCurrentMonth() {
        return this.currentMonth;
    }

    public SingleSelection getDateSelector() {
        return this.dateSelector;
    }

    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(this.getView());
    }


    /**
     * Binds the child views found in view and sets them up. monthList, yearScrollSelector, context
     * and currentMonth are dereferenced but not assigned here, and monthList must already have a
     * MonthAdapter, because the DAY switch at the end scrolls it.
     */
    public final void initViews(View view, final MonthAdapter adapter) {
        this.monthDropButton = (VDropButton) view.findViewById(R.id.month_navigation_button);
        this.monthDropButton.setTag("SELECTOR_TOGGLE_TAG");
        androidx.core.view.ViewCompat.setAccessibilityDelegate(this.monthDropButton, new ViewAccessibilityDelegate(2, this));
        this.prevButton = (ImageButton) view.findViewById(R.id.month_navigation_previous);
        // The resource id is looked up by name in the platform's android package, so the arrow
        // descriptions use the system's own strings.
        this.prevButton.setContentDescription(com.bumptech.glide.c_2.getString(VGlobalThemeUtils.getResourceId(this.context, "date_picker_prev_month_button", "string", "android"), this.context));
        this.prevButton.setTag("NAVIGATION_PREV_TAG");
        this.nextButton = (ImageButton) view.findViewById(R.id.month_navigation_next);
        this.nextButton.setContentDescription(com.bumptech.glide.c_2.getString(VGlobalThemeUtils.getResourceId(this.context, "date_picker_next_month_button", "string", "android"), this.context));
        this.nextButton.setTag("NAVIGATION_NEXT_TAG");
        ViewUtils.enableTouchFeedback(this.prevButton);
        ViewUtils.enableTouchFeedback(this.nextButton);
        this.yearPanel = view.findViewById(R.id.year_panel);
        //年选择宫格
        this.yearSelectorContainer = view.findViewById(R.id.year_grid_scroll_selector);
        this.navigationBar = (RelativeLayout) view.findViewById(R.id.month_navigation_bar);
        // On wide layouts the previous arrow moves from the parent start to just before the next
        // arrow, the drop button moves from centred to the parent start, and both arrows get a
        // fixed width and a height from getBottomMargin.
        if (UiUtils2.isWideLayout(this.context)) {
            RelativeLayout.LayoutParams startTextLayoutParams = (RelativeLayout.LayoutParams) this.prevButton.getLayoutParams();
            startTextLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            startTextLayoutParams.addRule(RelativeLayout.START_OF, R.id.month_navigation_next);
            startTextLayoutParams.width = this.getResources().getDimensionPixelSize(2131167688);
            startTextLayoutParams.height = UiUtils2.getBottomMargin(this.context);
            this.prevButton.setLayoutParams(startTextLayoutParams);

            RelativeLayout.LayoutParams endTextLayoutParams = (RelativeLayout.LayoutParams) this.nextButton.getLayoutParams();
            endTextLayoutParams.width = this.getResources().getDimensionPixelSize(2131167688);
            endTextLayoutParams.height = UiUtils2.getBottomMargin(this.context);
            this.nextButton.setLayoutParams(endTextLayoutParams);

            RelativeLayout.LayoutParams drawableTextLayoutParams = (RelativeLayout.LayoutParams) this.monthDropButton.getLayoutParams();
            drawableTextLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            drawableTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            drawableTextLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // -2 is WRAP_CONTENT; the fixed height from getBottomMargin is used only when both
            // conditions hold.
            drawableTextLayoutParams.height = com.bumptech.glide.d_2.isOverSeas() && !com.bumptech.glide.c_2.isBurmeseLanguage(this.getContext()) ? UiUtils2.getBottomMargin(this.context) : -2;
            this.monthDropButton.setLayoutParams(drawableTextLayoutParams);
            this.monthDropButton.setMinimumHeight(UiUtils2.getBottomMargin(this.context));

            this.setMonthNavigationBarHorizontalPadding(UiUtils2.getSubtitleTopMargin(this.context));
        }

        if (PritaDexHelper.isSymbolEngineEnabled()) {
            if (!app.viewutils.ViewUtils.isOverSeas()) {
                // The font-size limit level of the symbol size is chosen by API level; overseas
                // builds set none.
                int familyInt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 6 : 3;
                // Both branches ask for the same symbol ids, size and default resources; they
                // differ only in whether sizeLimit is set.
                IconRequest prevRequest = new IconRequest();
                prevRequest.symbolId = 1073247;
                prevRequest.sizeLimit = familyInt;
                prevRequest.symbolSize = this.getResources().getDimensionPixelSize(2131167662);
                prevRequest.defaultResId = 2131231284;
                this.prevArrowDrawable = (Drawable) PritaDexHelper.getInstance().getSymbolDrawable(this.getContext(), prevRequest);
                IconRequest nextRequest = new IconRequest();
                nextRequest.symbolId = 1074472;
                nextRequest.sizeLimit = familyInt;
                nextRequest.symbolSize = this.getResources().getDimensionPixelSize(2131167662);
                nextRequest.defaultResId = 2131231283;
                this.nextArrowDrawable = (Drawable) PritaDexHelper.getInstance().getSymbolDrawable(this.getContext(), nextRequest);
            } else {
                IconRequest prevRequest = new IconRequest();
                prevRequest.symbolId = 1073247;
                prevRequest.symbolSize = this.getResources().getDimensionPixelSize(2131167662);
                prevRequest.defaultResId = 2131231284;
                this.prevArrowDrawable = (Drawable) PritaDexHelper.getInstance().getSymbolDrawable(this.getContext(), prevRequest);
                IconRequest nextRequest = new IconRequest();
                nextRequest.symbolId = 1074472;
                nextRequest.symbolSize = this.getResources().getDimensionPixelSize(2131167662);
                nextRequest.defaultResId = 2131231283;
                this.nextArrowDrawable = (Drawable) PritaDexHelper.getInstance().getSymbolDrawable(this.getContext(), nextRequest);
            }
        } else {
            // Without the symbol engine, the same two resource ids named as defaultResId in the
            // requests are loaded directly.
            this.prevArrowDrawable = this.getContext().getResources().getDrawable(2131231284);
            this.nextArrowDrawable = this.getContext().getResources().getDrawable(2131231283);
        }

        this.prevButton.setImageDrawable(this.prevArrowDrawable);
        this.nextButton.setImageDrawable(this.nextArrowDrawable);
        // The font-size reset uses the same API-level choice of 6 or 3 as the symbol requests, and
        // it is skipped on overseas builds and when the merged version is below 16.
        if (!app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(this.context) >= 16.0F) {
            int fontFamily = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 6 : 3;
            CommonUtils.resetFontSizeIfNeeded(this.context, this.monthDropButton, fontFamily);
        }

        this.selectionFrame = (FrameLayout) view.findViewById(R.id.calendar_selection_frame);
        // setCalendarSelectionFrameHeight ignores -1 and unchanged heights, so this call may leave
        // the frame as it is.
        this.setCalendarSelectionFrameHeight(UiUtils2.getOffsetHeight(this.context));
        // The year scroll selector's top margin is set to the toolbar height, with its other
        // margins at zero; this step is skipped when its layout params carry no margins.
        if (this.yearScrollSelector.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams yearScrollSelectorParams = (ViewGroup.MarginLayoutParams) this.yearScrollSelector.getLayoutParams();
            yearScrollSelectorParams.setMarginsRelative(0, UiUtils2.getToolbarHeight(this.context), 0, 0);
            this.yearScrollSelector.setLayoutParams(yearScrollSelectorParams);
        }

        this.daysPanel = view.findViewById(R.id.days_panel);
        // This must come after daysPanel is assigned on the line above: DAY mode shows daysPanel,
        // hides yearPanel and, on wide layouts, also touches yearScrollSelector and
        // yearSelectorContainer, all of which are assigned earlier.
        this.setSelector(DatePickerMode.DAY);
        //Listener
        this.monthList.addOnScrollListener(new MultiScrollListener(0, this, adapter));
        this.monthDropButton.setOnClickListener(new ClickRouter(7, this));
        this.nextButton.setOnClickListener(new MonthClickHandler(0, this, adapter));
        this.prevButton.setOnClickListener(new MonthClickHandler(1, this, adapter));
    }

    /**
     * Stores the date only when the validator accepts it; a rejected date leaves the selection
     * unchanged without any signal. The log line derives the day of month from the stored
     * selection within the current month.
     */
    public final void onSelectionChanged(Long date) {
        if (this.calendarConstraints.validator.isAtOrAfter(date)) {
            this.dateSelector.selection = date;
            int currentDay = this.getCurrentMonth().getDayOfMonth(((SingleSelection) this.getDateSelector()).selection);
            VLog.d(this.logTag, "VYearGridAdapter: onSelectionChanged-> currentYear=" + this.getCurrentMonth().year + " currentMonth=" + this.getCurrentMonth().month + " currentDay=" + currentDay);
        }
    }

    /**
     * Stores the date as a canonical UTC day, then reopens the calendar on the month
     * getSelectedMonthOrDefault picks for it, which may differ from the requested month when the
     * date lies outside the constraints. currentYearMonth and the month adapter's last-click
     * fields follow that month, while the year grid is given the requested year itself.
     */
    public final void setSelectedDate(int year, int month, int day) {
        Calendar calendar = UtcDates.createCalendar(null);
        // The date is set on a UTC calendar with a zero-based month, so callers pass 0 for
        // January. canonicalDay is applied before the value is stored.
        calendar.set(year, month, day);
        long newDate = calendar.getTime().getTime();
        this.dateSelector.selection = UtcDates.canonicalDay(newDate);
        this.calendarConstraints.openAt = this.getSelectedMonthOrDefault();
        // currentMonth is assigned before the call, so setCurrentMonth measures no distance and
        // just scrolls to the month's position.
        this.setCurrentMonth(this.currentMonth = this.calendarConstraints.openAt);
        this.currentYearMonth[0] = this.currentMonth.year;
        this.currentYearMonth[1] = this.currentMonth.month;
        this.monthAdapter.lastClickYear = this.currentYearMonth[0];
        this.monthAdapter.lastClickMonth = this.currentYearMonth[1];
        int indexOfSelectedRangeStart = ((MonthAdapter) this.monthList.getAdapter()).getPositionOf(this.currentMonth);
        this.monthList.scrollToPosition(indexOfSelectedRangeStart);
        YearGridAdapter yearAdapter = (YearGridAdapter) this.yearList.getAdapter();
        VLog.d(yearAdapter.tag, "updateSelectedYear() -> selectedYear=" + year + " mLastSelectedYear=" + yearAdapter.lastSelectedYear);
        // The old value of lastSelectedYear must be passed before it is overwritten on the next
        // line, so the adapter receives both the new year and the previous one.
        yearAdapter.notifySelectedYearChanged(year, yearAdapter.lastSelectedYear);
        yearAdapter.lastSelectedYear = year;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.lastUiMode == newConfig.uiMode) {
            return;
        }

        this.lastUiMode = newConfig.uiMode;
        com.torviria.core.utils.ThemeIconColorUtils.applyThemeColorForMode(this.context, true, new ColorDispatcher(7, this), 0);
        this.calendarStyle = new CalendarStyles(this.context);
        this.monthList.setAdapter(null);
        this.monthList.setAdapter(this.monthAdapter);

        this.daysHeaderGrid.setAdapter(null);
        this.daysHeaderGrid.setAdapter(this.daysHeaderAdapter);

        this.yearList.setAdapter(null);
        this.yearList.setAdapter(this.yearAdapter);

        DatePickerMode currentSelector;
        if (this.daysPanel.getVisibility() == View.VISIBLE) {
            currentSelector = DatePickerMode.DAY;
        } else {
            // In year mode the hidden month list is moved back to currentMonth here, since its
            // adapter was just reset; in day mode setSelector(DAY) does that itself.
            this.setCurrentMonth(this.currentMonth);
            currentSelector = DatePickerMode.YEAR;
        }

        this.setSelector(currentSelector);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        com.torviria.core.utils.ThemeIconColorUtils.applyThemeColorForMode(this.context, true, new ColorDispatcher(7, this), 0);
    }

    /**
     * Jumps without animation: currentMonth is updated first, then the list is scrolled to that
     * month's adapter position.
     */
    public void setCurrentMonth(Month month) {
        MonthAdapter adapter = (MonthAdapter) this.monthList.getAdapter();
        int monthPosition = adapter.getPositionOf(month);
        int monthsToScroll = Math.abs(monthPosition - adapter.getPositionOf(this.currentMonth));
        this.currentMonth = month;
        this.monthList.scrollToPosition(monthPosition);
    }

    /**
     * Moves to the month with animation. For more than 3 months, it jumps to 3 positions short of
     * the target on the side it comes from and posts a task carrying the target position; for
     * example, moving from position 10 to 20 jumps to 17, and moving from 20 to 10 jumps to 13.
     * For 3 months or fewer it smooth-scrolls by that many page widths over 350 ms, and it posts
     * the same task instead when the layout manager, the adapter or the first visible page is
     * missing.
     */
    public void setCurrentMonthWithAnimator(Month month) {
        MonthAdapter adapter = (MonthAdapter) this.monthList.getAdapter();
        int targetListPosition = adapter.getPositionOf(month);
        int monthsToScroll = targetListPosition - adapter.getPositionOf(this.currentMonth);
        boolean isJumpingFar = Math.abs(monthsToScroll) > 3;
        boolean isNextDirection = monthsToScroll > 0;
        this.currentMonth = month;

        // 跨度较大时先跳到目标附近，再滚动到目标位置
        if (isJumpingFar) {
            int startLocalPosition;
            if (isNextDirection) {
                startLocalPosition = targetListPosition - 3;
                this.monthList.scrollToPosition(startLocalPosition);
                // The task is posted to the list's message queue, so it runs after this call
                // returns and after the jump just requested, not inside it.
                this.monthList.post(new DispatchTask(targetListPosition, 2, this));
            } else {
                startLocalPosition = targetListPosition + 3;
                this.monthList.scrollToPosition(startLocalPosition);
                this.monthList.post(new DispatchTask(targetListPosition, 2, this));
            }
        } else if (!isJumpingFar) {
            LinearLayoutManager layoutManager = this.getLayoutManager();
            if (layoutManager != null && this.monthList.getAdapter() != null) {
                // The first visible page's width stands for every month, so this distance assumes
                // all pages have the same width.
                View currentView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                if (currentView != null) {
                    int itemWidth = currentView.getWidth();
                    // A short move scrolls by one item width per month, using the first visible
                    // page's width, signed by direction: with 1080-pixel pages, one month forward
                    // is +1080 and one month backward is -1080.
                    int scrollDx = monthsToScroll * itemWidth;
                    this.monthList.smoothScrollBy(scrollDx, 0, new android.view.animation.PathInterpolator(0.28F, 0.4F, 0.2F, 1.0F), 350);
                } else {
                    this.monthList.post(new DispatchTask(targetListPosition, 2, this));
                }
            } else {
                this.monthList.post(new DispatchTask(targetListPosition, 2, this));
            }
        }
    }

    /**
     * 外部公有API
     */
    public void setIsOneThirdDisplay(boolean isOneThirdDisplay) {
        if (this.oneThirdDisplay == isOneThirdDisplay) {
            return;
        }

        this.oneThirdDisplay = isOneThirdDisplay;
        if (this.daysHeaderAdapter != null && this.daysHeaderAdapter.isCompact != this.oneThirdDisplay) {
            this.daysHeaderAdapter.isCompact = this.oneThirdDisplay;
            this.daysHeaderAdapter.notifyDataSetChanged();
        }

        if (this.monthAdapter != null && this.monthAdapter.showToday != this.oneThirdDisplay) {
            this.monthAdapter.showToday = this.oneThirdDisplay;
            this.monthAdapter.notifyDataSetChanged();
        }

        if (this.yearScrollSelector != null) {
            this.yearScrollSelector.setIsOneThirdDisplay(this.oneThirdDisplay);
        }
    }

    /**
     * Start padding is a fixed dimension plus padding, end padding is padding alone, top padding
     * depends on whether the layout is wide, and bottom padding is the side margin; if that
     * dimension resolved to 24 px, padding 16 would give start 40 and end 16. The padding is
     * applied only when one of the four sides differs, which avoids a needless relayout.
     */
    public void setMonthNavigationBarHorizontalPadding(int padding) {
        if (this.navigationBar != null && this.context != null) {
            int horizontalPadding = com.bumptech.glide.c_2.getDimensionPixelSize(2131167679, this.context) + padding;
            int topPadding = UiUtils2.isWideLayout(this.context) ? this.context.getResources().getDimensionPixelOffset(2131167680) : this.context.getResources().getDimensionPixelOffset(2131167681);
            int bottomPadding = UiUtils2.getSideMargin(this.context);
            if (this.navigationBar.getPaddingStart() != horizontalPadding || this.navigationBar.getPaddingTop() != topPadding || this.navigationBar.getPaddingBottom() != bottomPadding || this.navigationBar.getPaddingEnd() != padding) {
                navigationBar.setPaddingRelative(horizontalPadding, topPadding, padding, bottomPadding);
            }
        }
    }

    /**
     * Switches modes at once, without animation. On wide layouts YEAR seeds the scroll selector
     * with the current year and month on day 1 and leaves yearPanel untouched; on narrow ones YEAR
     * scrolls the year grid to the current year and shows yearPanel. DAY shows the days panel and
     * arrows in both layouts and re-scrolls the month list to currentMonth. A mode other than YEAR
     * or DAY only updates currentSelector. The drop button is not changed here.
     */
    public void setSelector(DatePickerMode mode) {
        this.currentSelector = mode;
        if (UiUtils2.isWideLayout(this.context)) {
            if (mode == DatePickerMode.YEAR) {
                this.yearScrollSelector.setDateIfChanged(this.currentMonth.year, this.currentMonth.month, 1);
                this.yearSelectorContainer.setVisibility(View.VISIBLE);
                this.daysPanel.setVisibility(View.GONE);
                this.prevButton.setVisibility(View.GONE);
                this.nextButton.setVisibility(View.GONE);
            } else if (mode == DatePickerMode.DAY) {
                this.yearPanel.setVisibility(View.GONE);
                this.yearScrollSelector.invalidatePickers();
                this.yearSelectorContainer.setVisibility(View.GONE);
                this.daysPanel.setVisibility(View.VISIBLE);
                this.prevButton.setVisibility(View.VISIBLE);
                this.nextButton.setVisibility(View.VISIBLE);
                this.setCurrentMonth(this.currentMonth);
            }
        } else if (mode == DatePickerMode.YEAR) {
            this.yearList.getLayoutManager().scrollToPosition(((YearGridAdapter) this.yearList.getAdapter()).getPositionForYear(this.currentMonth.year));
            this.yearPanel.setVisibility(View.VISIBLE);
            this.daysPanel.setVisibility(View.GONE);
            this.prevButton.setVisibility(View.GONE);
            this.nextButton.setVisibility(View.GONE);
        } else if (mode == DatePickerMode.DAY) {
            this.yearPanel.setVisibility(View.GONE);
            this.daysPanel.setVisibility(View.VISIBLE);
            this.prevButton.setVisibility(View.VISIBLE);
            this.nextButton.setVisibility(View.VISIBLE);
            this.setCurrentMonth(this.currentMonth);
        }

    }


    /**
     * Animated form of setSelector that animates only alpha, translation and the drop-button
     * arrow, changing no visibility itself. A call made while a guarded animator still runs
     * returns without touching currentSelector. Wide layouts fade the incoming view in over 200 ms
     * and the outgoing ones out over 100 ms, except the arrows, which take 100 ms both ways.
     * Narrow layouts use 200 ms fades plus a 350 ms vertical slide of the year panel.
     */
    public final void animateSelectorSwitch(DatePickerMode mode, final VDropButton monthDropButton) {
        AnimatorSet animatorSet;
        if (UiUtils2.isWideLayout(this.context)) {
            // The wide guard checks the year selector, days panel and arrow animators, but not
            // dropButtonAnimator.
            if (this.yearSelectorAnimator != null && this.yearSelectorAnimator.isRunning() || this.daysPanelAnimator != null && this.daysPanelAnimator.isRunning() || this.prevButtonAnimator != null && this.prevButtonAnimator.isRunning() || this.nextButtonAnimator != null && this.nextButtonAnimator.isRunning()) {
                return;
            }

            this.currentSelector = mode;
            if (mode == DatePickerMode.YEAR) {
                // The scroll selector is seeded with the current year and month before it starts
                // to fade in, so it opens on the shown month.
                this.yearScrollSelector.setDateIfChanged(this.currentMonth.year, this.currentMonth.month, 1);
                this.yearSelectorAnimator = ObjectAnimator.ofFloat(yearSelectorContainer, "alpha", new float[]{0.0F, 1.0F});
                this.yearSelectorAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.yearSelectorAnimator.setDuration(200L);
                this.daysPanelAnimator = ObjectAnimator.ofFloat(this.daysPanel, "alpha", new float[]{1.0F, 0.0F});
                this.daysPanelAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.daysPanelAnimator.setDuration(100L);
                this.prevButtonAnimator = ObjectAnimator.ofFloat(this.prevButton, "alpha", new float[]{1.0F, 0.0F});
                this.prevButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.prevButtonAnimator.setDuration(100L);
                this.nextButtonAnimator = ObjectAnimator.ofFloat(this.nextButton, "alpha", new float[]{1.0F, 0.0F});
                this.nextButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.nextButtonAnimator.setDuration(100L);
                this.dropButtonAnimator = monthDropButton.createWideArrowAnimator(true);
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(new Animator[]{this.yearSelectorAnimator, this.daysPanelAnimator, this.prevButtonAnimator, this.nextButtonAnimator, this.dropButtonAnimator});
                animatorSet.addListener(new DatePickerAnimatorListener(this, 1));
                animatorSet.start();
            } else if (mode == DatePickerMode.DAY) {
                animatorSet = new AnimatorSet();
                this.yearSelectorAnimator = ObjectAnimator.ofFloat(this.yearSelectorContainer, "alpha", new float[]{1.0F, 0.0F});
                this.yearSelectorAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.yearSelectorAnimator.setDuration(100L);
                this.daysPanelAnimator = ObjectAnimator.ofFloat(this.daysPanel, "alpha", new float[]{0.0F, 1.0F});
                this.daysPanelAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.daysPanelAnimator.setDuration(200L);
                this.prevButtonAnimator = ObjectAnimator.ofFloat(this.prevButton, "alpha", new float[]{0.0F, 1.0F});
                this.prevButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.prevButtonAnimator.setDuration(100L);
                this.nextButtonAnimator = ObjectAnimator.ofFloat(this.nextButton, "alpha", new float[]{0.0F, 1.0F});
                this.nextButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F));
                this.nextButtonAnimator.setDuration(100L);
                this.dropButtonAnimator = monthDropButton.createWideArrowAnimator(false);
                animatorSet.playTogether(new Animator[]{this.yearSelectorAnimator, this.daysPanelAnimator, this.prevButtonAnimator, this.nextButtonAnimator, this.dropButtonAnimator});
                animatorSet.addListener(new DatePickerAnimatorListener(this, 2));
                animatorSet.start();
            }
        } else if ((this.yearPanelAnimator == null || !this.yearPanelAnimator.isRunning()) && (this.daysPanelAnimator == null || !this.daysPanelAnimator.isRunning()) && (this.prevButtonAnimator == null || !this.prevButtonAnimator.isRunning()) && (this.nextButtonAnimator == null || !this.nextButtonAnimator.isRunning()) && (this.yearPanelSlideAnimator == null || !this.yearPanelSlideAnimator.isRunning())) {
            this.currentSelector = mode;
            if (mode == DatePickerMode.YEAR) {
                // The year grid is scrolled to the current year before it fades in.
                this.yearList.getLayoutManager().scrollToPosition(((YearGridAdapter) this.yearList.getAdapter()).getPositionForYear(this.currentMonth.year));
                this.yearPanelAnimator = ObjectAnimator.ofFloat(this.yearPanel, "alpha", new float[]{0.0F, 1.0F});
                this.yearPanelAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.yearPanelAnimator.setDuration(200L);
                this.daysPanelAnimator = ObjectAnimator.ofFloat(this.daysPanel, "alpha", new float[]{1.0F, 0.0F});
                this.daysPanelAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.daysPanelAnimator.setDuration(200L);
                this.prevButtonAnimator = ObjectAnimator.ofFloat(this.prevButton, "alpha", new float[]{1.0F, 0.0F});
                this.prevButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.prevButtonAnimator.setDuration(200L);
                this.nextButtonAnimator = ObjectAnimator.ofFloat(this.nextButton, "alpha", new float[]{1.0F, 0.0F});
                this.nextButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.nextButtonAnimator.setDuration(200L);
                // The year panel slides down from offsetY above its place to its resting position
                // when shown, and back up by the same distance when hidden.
                float offsetY = this.getContext().getResources().getDimensionPixelOffset(2131168166);
                this.yearPanelSlideAnimator = ObjectAnimator.ofFloat(this.yearPanel, "translationY", new float[]{-offsetY, 0.0F});
                this.yearPanelSlideAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.25F, 0.45F, 0.3F, 1.0F));
                this.yearPanelSlideAnimator.setDuration(350L);
                this.dropButtonAnimator = monthDropButton.createArrowAnimator(true);
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(new Animator[]{this.yearPanelAnimator, this.daysPanelAnimator, this.prevButtonAnimator, this.nextButtonAnimator, this.yearPanelSlideAnimator, this.dropButtonAnimator});
                animatorSet.addListener(new DatePickerAnimatorListener(this, 3));
                animatorSet.start();
            } else if (mode == DatePickerMode.DAY) {
                animatorSet = new AnimatorSet();
                this.yearPanelAnimator = ObjectAnimator.ofFloat(this.yearPanel, "alpha", new float[]{1.0F, 0.0F});
                this.yearPanelAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.yearPanelAnimator.setDuration(200L);
                this.daysPanelAnimator = ObjectAnimator.ofFloat(this.daysPanel, "alpha", new float[]{0.0F, 1.0F});
                this.daysPanelAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.daysPanelAnimator.setDuration(200L);
                this.prevButtonAnimator = ObjectAnimator.ofFloat(this.prevButton, "alpha", new float[]{0.0F, 1.0F});
                this.prevButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.prevButtonAnimator.setDuration(200L);
                this.nextButtonAnimator = ObjectAnimator.ofFloat(nextButton, "alpha", new float[]{0.0F, 1.0F});
                this.nextButtonAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.22F, 0.22F, 0.25F, 1.0F));
                this.nextButtonAnimator.setDuration(200L);
                float offsetY = this.getContext().getResources().getDimensionPixelOffset(2131168166);
                this.yearPanelSlideAnimator = ObjectAnimator.ofFloat(this.yearPanel, "translationY", new float[]{0.0F, -offsetY});
                this.yearPanelSlideAnimator.setInterpolator(new android.view.animation.PathInterpolator(0.25F, 0.45F, 0.3F, 1.0F));
                this.yearPanelSlideAnimator.setDuration(350L);
                this.dropButtonAnimator = monthDropButton.createArrowAnimator(false);
                animatorSet.playTogether(new Animator[]{this.yearPanelAnimator, this.daysPanelAnimator, this.prevButtonAnimator, this.nextButtonAnimator, this.yearPanelSlideAnimator, this.dropButtonAnimator});
                animatorSet.addListener(new DatePickerAnimatorListener(this, 0));
                animatorSet.start();
            }
        }

    }

    /**
     * -1, which equals MATCH_PARENT, is never applied; the layout params are reassigned only when
     * the height actually changes.
     */
    private void setCalendarSelectionFrameHeight(int height) {
        if (this.selectionFrame != null && height != -1) {
            ViewGroup.LayoutParams selectionFrameParams = this.selectionFrame.getLayoutParams();
            if (selectionFrameParams.height != height) {
                selectionFrameParams.height = height;
                this.selectionFrame.setLayoutParams(selectionFrameParams);
            }
        }
    }

    /**
     * Casts the list's layout manager, so any manager that is not a LinearLayoutManager throws
     * here; a list without a manager gives null.
     */
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) this.monthList.getLayoutManager();
    }

    public VDropButton getMonthDropSelect() {
        return this.monthDropButton;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Applies the same start and end margin to the weekday header, only when either side differs
     * and only when its layout params support margins.
     */
    public void setDaysHeaderHorizontalMargin(int margin) {
        if (this.daysHeaderGrid.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.daysHeaderGrid.getLayoutParams();
            if (marginLayoutParams.getMarginStart() != margin || marginLayoutParams.getMarginEnd() != margin) {
                marginLayoutParams.setMarginStart(margin);
                marginLayoutParams.setMarginEnd(margin);
                this.daysHeaderGrid.setLayoutParams(marginLayoutParams);
            }
        }

    }

    /**
     * Shows the kept month and day in the year of the current selection (today's year when
     * nothing is selected).
     */
    public static void refresh(VDatePicker picker) {
        // The year comes from the selection, or from today when nothing is selected, while month
        // and day come from the kept fields; with their defaults of 0 and 1 and no selection, this
        // shows 1 January of the current year.
        Calendar calendar = picker.selectionCalendar();
        picker.setSelectedDate(calendar.get(Calendar.YEAR), picker.monthIndex, picker.dayIndex);
    }

    /**
     * Sets one field of the selected date from its text and shows the result; the month is
     * zero-based. The shown month and day are kept for a later refresh.
     */
    public static void updatePicker(VDatePicker picker, String value, PickerField field) {
        // Text that parseIntOrZero turns into 0 sets the chosen field to 0.
        int number = AccountHelper.parseIntOrZero(value);
        Calendar calendar = picker.selectionCalendar();
        // Any field other than YEAR or MONTH, null included, sets the day of month. For example,
        // with the selection on 15 March 2024 and MONTH given as "1", the date becomes 15 February
        // 2024, and setSelectedDate receives (2024, 1, 15).
        if (field == PickerField.YEAR) {
            calendar.set(Calendar.YEAR, number);
        } else if (field == PickerField.MONTH) {
            calendar.set(Calendar.MONTH, number);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, number);
        }
        // Month and day are read back through get, so they hold the calendar's recomputed date
        // rather than the raw input, and a later refresh reuses them.
        picker.monthIndex = calendar.get(Calendar.MONTH);
        picker.dayIndex = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setSelectedDate(calendar.get(Calendar.YEAR), picker.monthIndex, picker.dayIndex);
    }

    /**
     * Returns today's calendar when nothing is selected; otherwise it returns a UTC calendar set
     * to the selected instant, which the static helpers then edit.
     */
    private Calendar selectionCalendar() {
        // The selection is a day at 00:00 UTC, so it is read in UTC.
        Long selection = this.dateSelector.selection;
        if (selection == null) {
            return UtcDates.getTodayCalendar();
        }
        Calendar calendar = UtcDates.createCalendar(null);
        calendar.setTimeInMillis(selection);
        return calendar;
    }
}
