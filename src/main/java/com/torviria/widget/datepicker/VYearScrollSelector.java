/*
 * Shows scroll pickers for the month and year of one date held in selectedCalendar, with the day
 * picker built but hidden. The constructor must create the four calendars through setCurrentLocale
 * before initView reads them. A picker value goes through onValueChanged into tempCalendar, is
 * clamped between minCalendar and maxCalendar, moves the pickers back to the stored date, and is
 * pushed into a VDatePicker reached through the listener. The layout and the picker roles depend
 * on whether the locale language is Chinese, and the date is saved and restored as year, month and
 * day.
 */
package com.torviria.widget.datepicker;

import app.club.util.DimenUtils;

import app.competition.ClubActionHandler;

import app.datepicker.PickerUnit;
import app.datepicker.OnDateChangedListener;
import app.datepicker.ParcelableItem;
import app.datepicker.Month;
import app.datepicker.SingleSelection;
import app.datepicker.MonthAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torviria.core.utils.VGlobalThemeUtils;
import com.vivo.account.AccountHelper;
import com.vivo.dramevia.utils.ViewEventHandler;

import app.share2.ResourceDispatcher;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.base.TypedDelegate;

public class VYearScrollSelector extends FrameLayout {
    public VNumberPicker dayPicker;
    public VNumberPicker monthPicker;
    public VNumberPicker yearPicker;
    /**
     * Set to 5 in the constructor and passed to every setNumberRange and setDisplayValues call as
     * the visible item count.
     */
    public final int visibleItemCount;

    public LinearLayout dayContainer;
    public LinearLayout monthContainer;
    public LinearLayout yearContainer;

    public OnDateChangedListener onDateChangedListener;
    /**
     * Scratch calendar reused by onValueChanged, initView, setMinDate and setMaxDate; each caller
     * overwrites it before reading it.
     */
    public Calendar tempCalendar = null;
    /**
     * The calendars stay null until setCurrentLocale creates them; minCalendar and maxCalendar
     * bound selectedCalendar in setClampedDate, setMinDate and setMaxDate.
     */
    public Calendar minCalendar = null;
    public Calendar maxCalendar = null;
    public Calendar selectedCalendar = null;
    public Locale locale;
    /**
     * These bounds set the year picker range and the limit dates built in initView: 1 Jan 1900 to
     * 31 Dec 2100.
     */
    public final int minYear = 1900;
    public final int maxYear = 2100;
    /**
     * Index matches Calendar.MONTH, so slot 0 is January; syncPickerPositions looks up the month
     * picker item by this name.
     */
    public String[] shortMonths = new String[12];
    /**
     * Filled in initView with each short month name mapped to its index as a decimal string, such
     * as the first name mapped to "0".
     */
    public final HashMap shortMonthToIndex = new HashMap();
    /**
     * When true, setHorizontalPadding removes the row padding.
     */
    public boolean isOneThirdDisplay = false;

    public VYearScrollSelector(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        visibleItemCount = 5;
        // this.locale is still null, so the equals check fails and all four calendars are created
        // at the current time.
        setCurrentLocale(Locale.getDefault());
        initView(context);
    }

    // Applies a picker's new value to the selected date and forwards it to the date picker listener.
    public static void onValueChanged(VYearScrollSelector selector, String oldValue, String newValue, PickerUnit unit) {
        AccountHelper.parseIntOrZero(oldValue);
        int value = AccountHelper.parseIntOrZero(newValue);
        // Copying the selected instant first means only the field for the moved picker differs
        // from the stored date.
        selector.tempCalendar.setTimeInMillis(selector.selectedCalendar.getTimeInMillis());
        if (unit == PickerUnit.DAY) {
            selector.tempCalendar.set(Calendar.DAY_OF_MONTH, value);
        } else if (unit == PickerUnit.MONTH) {
            // Calendar is lenient, so the day is kept within the new month's length first: 31 Jan
            // 2023 with the month set to 1 becomes 28 Feb 2023.
            int oldDay = selector.tempCalendar.get(Calendar.DAY_OF_MONTH);
            selector.tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
            selector.tempCalendar.set(Calendar.MONTH, value);
            selector.tempCalendar.set(Calendar.DAY_OF_MONTH, Math.min(oldDay, selector.tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (unit == PickerUnit.YEAR) {
            selector.tempCalendar.set(Calendar.YEAR, value);
        }
        // Returns at once when the date is unchanged; otherwise it clamps the date and repositions
        // the pickers.
        selector.setDateIfChanged(selector.tempCalendar.get(Calendar.YEAR), selector.tempCalendar.get(Calendar.MONTH), selector.tempCalendar.get(Calendar.DAY_OF_MONTH));
        selector.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (selector.onDateChangedListener != null) {
            int year = selector.getYear();
            int maxYear = selector.maxYear;
            // A year above maxYear is written back as maxYear before it is read again for the date
            // picker.
            if (year > maxYear) {
                selector.selectedCalendar.set(Calendar.YEAR, maxYear);
            }
            OnDateChangedListener listener = selector.onDateChangedListener;
            int newYear = selector.getYear();
            int month = selector.getMonth();
            selector.getDayOfMonth();
            // The listener must be a ViewEventHandler whose target is a VDatePicker, or this cast
            // throws ClassCastException.
            VDatePicker datePicker = (VDatePicker) ((ViewEventHandler) (Object) listener).target;
            // The day comes from the date picker's own selection in its current month, not from
            // this selector's day.
            int day = datePicker.getCurrentMonth().getDayOfMonth(((SingleSelection) datePicker.getDateSelector()).selection);
            Month targetMonth = Month.of(newYear, month);
            // The shown month is clamped to the calendar constraints; yearMonth, the adapter
            // and the title take the same clamped month.
            Month shownMonth = datePicker.getCalendarConstraints().clamp(targetMonth);
            datePicker.setCurrentMonth(shownMonth);
            // currentYearMonth holds year at index 0 and month at index 1, and the adapter's
            // last-click fields copy the same pair.
            int[] yearMonth = datePicker.currentYearMonth;
            yearMonth[0] = shownMonth.year;
            yearMonth[1] = shownMonth.month;
            MonthAdapter adapter = datePicker.monthAdapter;
            adapter.lastClickYear = yearMonth[0];
            adapter.lastClickMonth = yearMonth[1];
            // Passes the millis that getClampedDayMillis gives for the kept day within the shown
            // month.
            datePicker.onSelectionChanged(shownMonth.getClampedDayMillis(day));
            datePicker.monthDropButton.setText(shownMonth.getTitle());
        }
    }

    /**
     * Builds a new calendar for the locale at the source's instant, leaving the source untouched;
     * a null source gives the current time.
     */
    public static Calendar copyCalendarWithLocale(Calendar calendar, Locale locale) {
        Calendar instance;
        if (calendar == null) {
            instance = Calendar.getInstance(locale);
        } else {
            long timeInMillis = calendar.getTimeInMillis();
            instance = Calendar.getInstance(locale);
            instance.setTimeInMillis(timeInMillis);
        }
        return instance;
    }

    /**
     * Shows only the month and year pickers, then sets weights and padding for the locale.
     */
    public final void showMonthYearPickers() {
        dayContainer.setVisibility(View.GONE);
        dayPicker.setVisibility(View.GONE);
        monthContainer.setVisibility(View.VISIBLE);
        monthPicker.setVisibility(View.VISIBLE);
        yearContainer.setVisibility(View.VISIBLE);
        yearPicker.setVisibility(View.VISIBLE);
        adjustLayoutForLocale(mContext);
    }

    /**
     * Widths are zeroed so the weights alone split the row between the year and month containers.
     */
    public final void adjustLayoutForLocale(Context context) {
        LinearLayout mainLayout = findViewById(R.id.picker_layout);
        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearContainer.getLayoutParams();
        LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) monthContainer.getLayoutParams();
        LinearLayout.LayoutParams dayParams = (LinearLayout.LayoutParams) dayContainer.getLayoutParams();
        yearParams.width = 0;
        monthParams.width = 0;
        dayParams.width = 0;
        yearParams.weight = (float)0.565;
        monthParams.weight = (float)0.435;

        // Chinese layout: year 0.565, month 0.435, padding 30 dp start and 35 dp end; other
        // languages use 0.437, 0.563, 50 dp and 41 dp.
        mainLayout.setPaddingRelative(DimenUtils.dp2px(context, 30), 0, DimenUtils.dp2px(context, 35), 0);
        if(!AccountHelper.equalsNullSafe("zh", locale.getLanguage())){
            yearParams.weight = (float)0.437;
            monthParams.weight = (float)0.563;
            mainLayout.setPaddingRelative(DimenUtils.dp2px(context, 50), 0, DimenUtils.dp2px(context, 41), 0);
            // Outside Chinese locales the month and year pickers trade views and layout params.
            monthPicker = findViewById(R.id.cr_year);
            // From here the monthPicker field holds the cr_year view and yearPicker holds
            // cr_month, so later setup in initView uses the swapped views.
            yearPicker = findViewById(R.id.cr_month);
            ViewGroup.LayoutParams yLayoutParam = monthPicker.getLayoutParams();
            ViewGroup.LayoutParams mLayoutParam = yearPicker.getLayoutParams();
            yearPicker.setLayoutParams(yLayoutParam);
            monthPicker.setLayoutParams(mLayoutParam);

        }
        yearContainer.setLayoutParams(yearParams);
        monthContainer.setLayoutParams(monthParams);
    }

    public final void initView(Context context) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        inflater.inflate(R.layout.v_year_scroll_selector_layout, this, true);
        dayPicker = findViewById(R.id.cr_day);
        monthPicker = findViewById(R.id.cr_month);
        yearPicker = findViewById(R.id.cr_year);
        dayContainer = findViewById(R.id.cr_day_container);
        monthContainer = findViewById(R.id.cr_month_container);
        yearContainer = findViewById(R.id.cr_year_container);
        // Must run before the picker setup below, since it may reassign the monthPicker and
        // yearPicker fields.
        showMonthYearPickers();

        // getShortMonths returns 13 slots; only the first 12 go to the map and to the month picker.
        DateFormatSymbols symbols = new DateFormatSymbols(Locale.getDefault());
        shortMonths = Arrays.copyOf(symbols.getShortMonths(), shortMonths.length);
        for (int i = 0; i < shortMonths.length; i++) {
            String key = shortMonths[i];
            shortMonthToIndex.put(key, Integer.toString(i));
        }

        // selectedCalendar still holds the time it was created with, so the first day range
        // follows the current month, such as 1 to 30 in April.
        dayPicker.setNumberRange(1, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), visibleItemCount);
        dayPicker.setOnSelectChangedListener(new ResourceDispatcher(18, this));
        monthPicker.setDisplayValues(shortMonths, visibleItemCount);
        monthPicker.setOnSelectChangedListener(new TypedDelegate(15, this));
        yearPicker.setNumberRange(minYear, maxYear, visibleItemCount);
        yearPicker.setOnSelectChangedListener(new ClubActionHandler(14, this));
        // Only Chinese locales get the year unit text and whole unit text on the pickers.
        if(AccountHelper.equalsNullSafe("zh", locale.getLanguage())){
            yearPicker.setPickText(com.bumptech.glide.c_2.getString(VGlobalThemeUtils.getIdentifier(context, "year", "string", "android"), context));
            dayPicker.setWholeUnitText(true);
            monthPicker.setWholeUnitText(true);
            yearPicker.setWholeUnitText(true);
        }
        dayPicker.setUnitTextGap(DimenUtils.dp2px(mContext, 4));
        monthPicker.setUnitTextGap(DimenUtils.dp2px(mContext, 4));
        yearPicker.setUnitTextGap(DimenUtils.dp2px(mContext, 4));

        // clear() zeroes the time fields, so the minimum is midnight on 1 Jan 1900 and not that
        // day at the current clock time.
        this.tempCalendar.clear();
        this.tempCalendar.set(minYear, 0, 1);
        // minCalendar is still the current time, so its year differs from 1900 and setMinDate
        // stores the new bound.
        setMinDate(tempCalendar.getTimeInMillis());
        this.tempCalendar.clear();
        this.tempCalendar.set(maxYear, 11, 31);
        setMaxDate(tempCalendar.getTimeInMillis());
        // Starts at the current time, then clamps it into the 1900 to 2100 range before the
        // pickers are positioned.
        this.selectedCalendar.setTimeInMillis(System.currentTimeMillis());
        setClampedDate(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH));
        syncPickerPositions();
    }

    /**
     * Clamps but does not move the pickers, so callers follow it with syncPickerPositions; for
     * example, year 2101 becomes 31 Dec 2100.
     */
    public final void setClampedDate(int year, int month, int day) {
        selectedCalendar.set(year, month, day);
        if (selectedCalendar.before(minCalendar)) {
            selectedCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
        } else if (selectedCalendar.after(maxCalendar)) {
            selectedCalendar.setTimeInMillis(maxCalendar.getTimeInMillis());
        }
    }

    /**
     * Ends any running scroll on the year and month pickers, marks them as touch scrolling, and
     * redraws them; the day picker is left alone.
     */
    public final void invalidatePickers() {
        VNumberPicker localVNumberPicker;
        if ((this.yearPicker != null) && (!this.yearPicker.scroller.isFinished()))
        {
            localVNumberPicker = this.yearPicker;
            localVNumberPicker.isTouchScrolling = true;
            localVNumberPicker.scroller.finishScroll();
            localVNumberPicker.invalidate();
        }
        if ((this.monthPicker != null) && (!this.monthPicker.scroller.isFinished()))
        {
            localVNumberPicker = this.monthPicker;
            localVNumberPicker.isTouchScrolling = true;
            localVNumberPicker.scroller.finishScroll();
            localVNumberPicker.invalidate();
        }
    }

    /**
     * Returns when year, month and day already match, which skips the clamp and the picker
     * repositioning.
     */
    public final void setDateIfChanged(int year, int month, int day) {
        if (selectedCalendar.get(Calendar.YEAR) == year && selectedCalendar.get(Calendar.MONTH) == month && selectedCalendar.get(Calendar.DAY_OF_MONTH) == day) {
            return;
        }
        setClampedDate(year, month, day);
        syncPickerPositions();
    }

    /**
     * Only a change of the flag touches the padding.
     */
    public void setIsOneThirdDisplay(boolean isOneThirdDisplay) {
        if (this.isOneThirdDisplay == isOneThirdDisplay) {
            return;
        }
        this.isOneThirdDisplay = isOneThirdDisplay;
        setHorizontalPadding(isOneThirdDisplay);
    }

    /**
     * The day picker is reset only when its scroller has finished, so a scroll in progress is not
     * cut short.
     */
    public final void syncPickerPositions() {
        if (dayPicker.scroller.isFinished()) {
            // The range follows the selected month's length, such as 1 to 28 for Feb 2023.
            dayPicker.setNumberRange(1, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), visibleItemCount);
            dayPicker.setScrollItemPositionByRange(selectedCalendar.get(Calendar.DAY_OF_MONTH));
        }
        // The month picker is positioned by the name in shortMonths, so that array must be filled
        // before this runs.
        monthPicker.setScrollItemPositionByRange(this.shortMonths[selectedCalendar.get(Calendar.MONTH)]);
        yearPicker.setScrollItemPositionByRange(selectedCalendar.get(Calendar.YEAR));
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        onDateChangedListener = listener;
    }

    private int getDayOfMonth() {
        return selectedCalendar.get(Calendar.DAY_OF_MONTH);
    }

    private int getMonth() {
        return selectedCalendar.get(Calendar.MONTH);
    }

    private int getYear() {
        return selectedCalendar.get(Calendar.YEAR);
    }

    /**
     * A new locale replaces each calendar with a new instance at the same instant, so any outside
     * reference to an old calendar stops tracking this view.
     */
    private void setCurrentLocale(Locale locale) {
        boolean same = locale.equals(this.locale);
        if (same) {
            return;
        }
        this.locale = locale;
        tempCalendar = copyCalendarWithLocale(tempCalendar, locale);
        minCalendar = copyCalendarWithLocale(minCalendar, locale);
        maxCalendar = copyCalendarWithLocale(maxCalendar, locale);
        selectedCalendar = copyCalendarWithLocale(selectedCalendar, locale);
    }

    /**
     * Zero padding in one-third display; otherwise adjustLayoutForLocale sets the locale weights
     * and padding again.
     */
    private void setHorizontalPadding(boolean isOneThirdDisplay) {
        if (isOneThirdDisplay) {
            LinearLayout layout = findViewById(R.id.picker_layout);
            layout.setPaddingRelative(0, 0, 0, 0);
        } else {
            adjustLayoutForLocale(mContext);
        }
    }

    /**
     * Returns early when the new maximum has the same year as the current one but a different day
     * of the year; otherwise it stores the maximum, pulls a later selection back to it, and
     * resyncs the pickers.
     */
    private void setMaxDate(long maxDate) {
        this.tempCalendar.setTimeInMillis(maxDate);
        if ((this.tempCalendar.get(Calendar.YEAR) == maxCalendar.get(Calendar.YEAR))
                && (this.tempCalendar
                .get(Calendar.DAY_OF_YEAR) != maxCalendar.get(Calendar.DAY_OF_YEAR)))
        {
            return;
        }
        this.maxCalendar.setTimeInMillis(maxDate);
        if (selectedCalendar.after(maxCalendar)) {
            selectedCalendar.setTimeInMillis(this.maxCalendar.getTimeInMillis());
        }
        syncPickerPositions();
    }

    /**
     * Same rule as setMaxDate, applied to the minimum: an earlier selection moves up to the new
     * minimum.
     */
    private void setMinDate(long minDate) {
        this.tempCalendar.setTimeInMillis(minDate);
        if ((this.tempCalendar.get(Calendar.YEAR) == minCalendar.get(Calendar.YEAR))
                && (this.tempCalendar
                .get(Calendar.DAY_OF_YEAR) != minCalendar.get(Calendar.DAY_OF_YEAR)))
        {
            return;
        }
        this.minCalendar.setTimeInMillis(minDate);
        if (selectedCalendar.before(minCalendar)) {
            selectedCalendar.setTimeInMillis(this.minCalendar.getTimeInMillis());
        }
        syncPickerPositions();
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        onPopulateAccessibilityEvent(event);
        // Returning true marks the event as fully populated, so child pickers add no text.
        return true;
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is restored, not the child pickers'; onRestoreInstanceState
        // then positions them from the restored date.
        dispatchThawSelfOnly(container);
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // A changed locale rebuilds the calendars at the same instants.
        setCurrentLocale(config.locale);
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);

        int flags = 20;
        // The selected date is formatted with DateUtils using these flags and added to the event
        // text.
        String selectedDateUtterance = DateUtils.formatDateTime(getContext(),
                selectedCalendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The state must be the ParcelableItem built by onSaveInstanceState.
        ParcelableItem ss = (ParcelableItem) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setClampedDate(ss.year, ss.month, ss.dayOfMonth);
        syncPickerPositions();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Month is saved 0-based, as Calendar.MONTH returns it.
        return new ParcelableItem(superState,
                getYear(),
                getMonth(),
                getDayOfMonth());
    }
}
