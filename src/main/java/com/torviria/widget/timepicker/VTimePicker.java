/*
 * Builds a time picker from hour, minute and AM/PM VScrollNumberPicker columns, or, when
 * useExPicker is set, hosts a VTimePickerEx child and forwards most calls to it. currentHour and
 * currentMinute keep the time in 24-hour form, and setCurrentHour maps it onto the hour column's
 * labels and the AM/PM column. Each hour or minute set ends in notifyTimeChanged, which sends an
 * accessibility event and calls the listener. configurePickerRanges rebuilds the hour column
 * whenever the 24-hour flag changes, and saved state is an hour/minute pair replayed through the
 * setters.
 */
package com.torviria.widget.timepicker;

import shape.DefaultTimeChangedListener;

import app.datepicker.ColorApplier;

import picker.TimeChangedListener;
import app.widget.picker.PairSavedState;

import app.base.TypedDelegate;

import app.feed.holders.CompositeCallbackHolder;

import app.club.util.DimenUtils;

import app.viewutils.ViewUtils;

import app.share2.ResourceDispatcher;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;

import grid.GridRule;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;

import com.vivo.account.AccountHelper;
import com.vivo.dramevia.utils.ViewEventHandler;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class VTimePicker
extends FrameLayout
implements ViewOwner {
    public static final DefaultTimeChangedListener DEFAULT_TIME_CHANGED_LISTENER = new DefaultTimeChangedListener();
    /**
     * Created by setCurrentLocale; the constructor reads the starting hour and minute from it, and
     * onPopulateAccessibilityEvent reuses it as scratch to format the spoken time.
     */
    public Calendar calendar;
    public Context context;
    /**
     * Hour of day from 0 to 23, kept in 24-hour form even while the column shows 1 to 12.
     */
    public int currentHour = 0;
    public int currentMinute = 0;
    /**
     * Taken from the default locale's DateFormatSymbols, so index 0 is the AM label and index 1
     * the PM label.
     */
    public String[] amPmStrings;
    public VScrollNumberPicker amPmPicker;
    public LinearLayout amPmLayout;
    public TextView headerView;

    public boolean is24HourView = false;
    /**
     * Derived from currentHour below 12, so noon (12) counts as PM and midnight (0) as AM.
     */
    public boolean isAm;
    /**
     * True under the new ROM style, or otherwise when getMergedRomVersion is at least 14.0; it
     * selects five visible rows and the rom14_0 text and spacing sizes.
     */
    public boolean useWideLayout;
    public VTimePickerEx exPicker;
    /**
     * When true the constructor returns before inflating, so the picker fields stay null and each
     * method that touches them tests this flag first.
     */
    public boolean useExPicker;
    public Locale locale;
    public TimeChangedListener timeChangedListener;
    public VScrollNumberPicker hourPicker;
    public VScrollNumberPicker minutePicker;

    /**
     * Read by every setRangeArray/setRange call, so it must hold its final value (5 in the
     * wide layout) before the ranges are built.
     */
    public int visibleItemCount = 3;

    public VTimePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The alternate picker is used only under the new ROM style with a merged ROM version
        // below 7.0.
        this.useExPicker = ViewUtils.isNewRomStyle() && d_2.getMergedRomVersion(context) < 7.0f;
        this.useWideLayout = ViewUtils.isNewRomStyle() || (!ViewUtils.isNewRomStyle() && com.bumptech.glide.d_2.getMergedRomVersion(context) >= 14.0f);
        if (this.useExPicker) {
            // Small screens delegate everything to the alternate picker
            exPicker = new VTimePickerEx(context, attributeSet, 0);
            // The early return skips the row count, locale setup, inflation and listener setup
            // below.
            addView(exPicker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        if (this.useWideLayout) {
            visibleItemCount = 5;
        }
        // Locale and calendar must exist before the starting time is read; the layout inflated
        // next is the rom_os4 one under the new style above version 6.0, the rom13_5 one
        // otherwise.
        setCurrentLocale(Locale.getDefault());
        ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(ViewUtils.isNewRomStyle() && com.bumptech.glide.d_2.getMergedRomVersion(getContext()) > 6.0f ? R.layout.torviria_widget_timepicker_rom_os4_layout : R.layout.torviria_widget_timepicker_rom13_5_layout,
                this, true);
        this.hourPicker = (VScrollNumberPicker)findViewById(R.id.hour_vscrollnumberpicker);
        this.minutePicker = (VScrollNumberPicker)findViewById(R.id.minute_vscrollnumberpicker);
        this.amPmPicker = (VScrollNumberPicker)findViewById(R.id.ampm_vscrollnumberpicker);

        // For Macedonian ("mk") the AM/PM column takes a 1.5 weight share, with width 0 so the
        // weight decides it, and is centered.
        if (AccountHelper.equalsNullSafe("mk", Locale.getDefault().getLanguage())) {
            LinearLayout.LayoutParams amPmLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
            amPmLp.gravity = Gravity.CENTER;
            this.amPmPicker.setLayoutParams(amPmLp);
        }

        this.amPmLayout = (LinearLayout)findViewById(R.id.layout_ampm);
        this.hourPicker.setVibrateNumber(104);
        this.minutePicker.setVibrateNumber(105);
        this.amPmPicker.setVibrateNumber(107);
        this.context = context;
        com.bumptech.glide.d_2.getMergedRomVersion(context);
        if (this.useWideLayout) {
            int textSize = c_2.getDimensionPixelSize(R.dimen.torviria_timepicker_normal_unit_text_size_rom14_0, this.context);
            this.hourPicker.setUnitTextSize(textSize);
            this.minutePicker.setUnitTextSize(textSize);
        }
        // Under the older style (not new style, or version 6.0 or below) the hour and minute
        // columns get unit labels; the same test gates the unit gap further down.
        if (!ViewUtils.isNewRomStyle() || com.bumptech.glide.d_2.getMergedRomVersion(getContext()) <= 6.0f) {
            this.hourPicker.setPickText(context.getString(R.string.torviria_timepicker_time_picker_hour_unit_rom13_0));
            this.minutePicker.setPickText(context.getString(R.string.torviria_timepicker_time_picker_minute_unit_rom13_0));
        }
        this.hourPicker.setOnSelectChangedListener(new CompositeCallbackHolder(21, this));
        // Minute labels are zero-padded to two digits, e.g. 5 becomes "05" and 42 stays "42", so
        // label i sits at index i.
        String[] minuteDisplayedValues = new String[60];
        for (int i = 0; i < minuteDisplayedValues.length; ++i) {
            minuteDisplayedValues[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        this.minutePicker.setRangeArray(minuteDisplayedValues, visibleItemCount);
        this.minutePicker.setOnSelectChangedListener(new ViewEventHandler(22, this));
        // is24HourView is still false here, so this gives the hour column the 1 to 12 range and
        // shows the AM/PM column.
        configurePickerRanges();
        // Set before setCurrentHour and setCurrentMinute below, because each of those calls
        // notifyTimeChanged and reports the starting time to this listener.
        setOnTimeChangedListener(DEFAULT_TIME_CHANGED_LISTENER);
        // currentHour is still 0 at this point, so this always starts on AM; setCurrentHour below
        // moves the column to the real half of the day.
        this.isAm = currentHour < 12;
        this.amPmStrings = new DateFormatSymbols().getAmPmStrings();
        this.amPmPicker.setRangeArray(this.amPmStrings, visibleItemCount);
        if (this.useWideLayout) {
            this.amPmPicker.setItemTextSize(getResources().getDimensionPixelOffset(R.dimen.torviria_timepicker_header_title_text_size_rom14_0));
        }
        if (this.isAm) {
            this.amPmPicker.setScrollItemPositionByRange(this.amPmStrings[0]);
        } else {
            this.amPmPicker.setScrollItemPositionByRange(this.amPmStrings[1]);
        }
        this.amPmPicker.setOnSelectChangedListener(new ResourceDispatcher(22, this));
        // Calendar field 11 is HOUR_OF_DAY (0 to 23) and 12 is MINUTE; these two calls fire the
        // listener twice during construction.
        setCurrentHour(calendar.get(11));
        setCurrentMinute(calendar.get(12));
        this.amPmPicker.setItemSpace(this.useWideLayout ? context.getResources().getDimensionPixelOffset(R.dimen.torviria_timepicker_item_space_rom14_0) : DimenUtils.dpToPx(context, 21.0f));
        if (!ViewUtils.isNewRomStyle() || com.bumptech.glide.d_2.getMergedRomVersion(getContext()) <= 6.0f) {
            this.hourPicker.setUnitTextGap(DimenUtils.dpToPx(context, 2.0f));
            this.minutePicker.setUnitTextGap(DimenUtils.dpToPx(context, 2.0f));
        }
        // boundaryListener is a field initializer, which runs after super() and before this body,
        // so it is already set here.
        this.hourPicker.setOnIndexBoundaryListener(boundaryListener);
        this.hourPicker.setBoundaryIndex(11);
        // Under the new style above version 6.0 all three columns share the rom14_0 item text
        // size, and the header view of the rom_os4 layout gets text weight 500 and theme colors.
        if (ViewUtils.isNewRomStyle() && com.bumptech.glide.d_2.getMergedRomVersion(getContext()) > 6.0f) {
            int itemTextSize = c_2.getDimensionPixelSize(R.dimen.torviria_timepicker_item_text_size_rom14_0, this.context);
            this.hourPicker.setItemTextSize(itemTextSize);
            this.minutePicker.setItemTextSize(itemTextSize);
            this.amPmPicker.setItemTextSize(itemTextSize);

            headerView = findViewById(R.id.time_picker_top_header_view);
            TextWeightUtils.applyTextWeight(headerView, 500);
            ThemeIconColorUtils.applyThemeColorForMode(this.context, true,  new ColorApplier(2, this) , 0);
        }
        FlexLayoutHelper.getInstance().applyAttributes(getView(), attributeSet, 0, 0);
    }

    public TypedDelegate boundaryListener = new TypedDelegate(19, this);

    /**
     * Needs all four views; if any is null, as on the alternate-picker path, it only logs an
     * error. 24-hour mode hides the AM/PM column, labels the hour column "00" to "23" and always
     * ends with alignment 3 on hour and minute; 12-hour mode uses the range 1 to 12 with
     * alignments chosen by language, replaced by alignment 3 on all three columns under the new
     * style above version 6.0.
     */
    public final void configurePickerRanges() {
        if (amPmLayout != null && amPmPicker != null && hourPicker != null && minutePicker != null) {
            if (is24HourView) {
                amPmLayout.setVisibility(View.GONE);
                amPmPicker.setVisibility(View.GONE);
                // Twice the item_space dimension, e.g. 12px gives 24px, applied only under the
                // older style at the start of the hour column and the end of the minute column,
                // other sides copied from this view's padding.
                int hourLeftMargin = context.getResources().getDimensionPixelSize(
                        R.dimen.torviria_timepicker_item_space) * 2;
                if (!ViewUtils.isNewRomStyle() || com.bumptech.glide.d_2.getMergedRomVersion(getContext()) <= 6.0f) {
                    hourPicker.setPaddingRelative(hourLeftMargin, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
                    minutePicker.setPaddingRelative(getPaddingEnd(), getPaddingTop(), hourLeftMargin, getPaddingBottom());
                }
                // Zero-padded so index i holds hour i, e.g. 7 becomes "07" and 23 stays "23".
                String[] hours = new String[24];
                for (int i = 0; i < 24; i++) {
                    if (i < 10) {
                        hours[i] = "0" + i;
                    } else {
                        hours[i] = String.valueOf(i);
                    }
                }
                hourPicker.setRangeArray(hours, visibleItemCount);
            } else {
                amPmLayout.setVisibility(View.VISIBLE);
                amPmPicker.setVisibility(View.VISIBLE);
                // setCurrentHour maps 24-hour values onto this range: 0 shows as 12, 13 to 23 as 1
                // to 11.
                hourPicker.setRange(1, 12, visibleItemCount);
                int padding = 0;
                hourPicker.setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
                minutePicker.setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
                // Chinese locales get their own alignments, all 3 in the wide layout; other
                // languages use 2, 0 and 1 for hour, minute and AM/PM.
                if (AccountHelper.equalsNullSafe("zh", Locale.getDefault().getLanguage())) {
                    if (!useWideLayout) {
                        amPmPicker.setItemAlign(2);
                        hourPicker.setItemAlign(0);
                        minutePicker.setItemAlign(1);
                    } else {
                        amPmPicker.setItemAlign(3);
                        hourPicker.setItemAlign(3);
                        minutePicker.setItemAlign(3);
                    }
                } else {
                    hourPicker.setItemAlign(2);
                    minutePicker.setItemAlign(0);
                    amPmPicker.setItemAlign(1);
                }

                // Under the older style the language-based alignments stay and the method ends
                // here.
                if (!ViewUtils.isNewRomStyle() || com.bumptech.glide.d_2.getMergedRomVersion(getContext()) <= 6.0f) {
                    return;
                }
                amPmPicker.setItemAlign(3);
            }
            hourPicker.setItemAlign(3);
            minutePicker.setItemAlign(3);
            return;
        }
        TorviRiaLog.logErrorMessage("VTimePicker", "configurePickerRanges: layout_ampm or mAmPmPicker or mHourPicker or mMinutePicker is null");
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Returning true without calling super keeps the child columns from adding their own text,
        // so the event carries only the formatted time.
        if (this.useExPicker) {
            return exPicker.dispatchPopulateAccessibilityEvent(accessibilityEvent);
        }
        onPopulateAccessibilityEvent(accessibilityEvent);
        return true;
    }

    public final void notifyTimeChanged() {
        // This runs on every hour or minute set, including during
        // construction and restore.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (timeChangedListener != null) {
            timeChangedListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute());
        }
    }

    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    public VScrollNumberPicker getAmPmPicker() {
        if (this.useExPicker) {
            return exPicker.getAmPmPicker();
        }
        return this.amPmPicker;
    }

    public Integer getCurrentHour() {
        if (this.useExPicker) {
            return exPicker.getCurrentHour();
        }
        return this.currentHour;
    }

    public Integer getCurrentMinute() {
        if (this.useExPicker) {
            return exPicker.getCurrentMinute();
        }
        return this.currentMinute;
    }

    public VScrollNumberPicker getHourPicker() {
        if (this.useExPicker) {
            return exPicker.getHourPicker();
        }
        return this.hourPicker;
    }

    public VScrollNumberPicker getMinutePicker() {
        if (this.useExPicker) {
            return exPicker.getMinutePicker();
        }
        return this.minutePicker;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The alternate path reports a fixed 5 and ignores setVisibleItemCount.
     */
    public int getVisibleItemCount() {
        if (this.useExPicker) {
            return 5;
        }
        return visibleItemCount;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.useExPicker) {
            exPicker.onConfigurationChanged(configuration);
            return;
        }
        // Rebuilds calendar only when the locale differs; amPmStrings and the column labels keep
        // the values built in the constructor.
        setCurrentLocale(configuration.locale);
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.useExPicker) {
            exPicker.onPopulateAccessibilityEvent(accessibilityEvent);
            return;
        }
        super.onPopulateAccessibilityEvent(accessibilityEvent);
        // Copies the current time into the scratch calendar and formats it, e.g. hour 14 and
        // minute 5 read as "14:05" in 24-hour mode and as a locale form such as "2:05 PM" in
        // 12-hour mode.
        calendar.set(11, getCurrentHour().intValue());
        calendar.set(12, getCurrentMinute().intValue());
        accessibilityEvent.getText().add(DateUtils.formatDateTime(this.getContext(), calendar.getTimeInMillis(), this.is24HourView ? DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR : DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR));
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (this.useExPicker) {
            super.onRestoreInstanceState(((BaseSavedState)parcelable).getSuperState());
            return;
        }
        // Expects the PairSavedState from onSaveInstanceState; replaying through the setters
        // scrolls the columns and fires the listener for each value.
        PairSavedState savedState = (PairSavedState)parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        setCurrentHour(savedState.firstValue);
        setCurrentMinute(savedState.secondValue);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        if (this.useExPicker) {
            super.onSaveInstanceState();
            return null;
        }
        Parcelable superState = super.onSaveInstanceState();
        return new PairSavedState(superState, getCurrentHour(), getCurrentMinute());
    }

    public void setCurrentHour(Integer integer) {
        if (this.useExPicker) {
            exPicker.setCurrentHour(integer);
            return;
        }
        // In 12-hour mode the shown hour is folded: 0 becomes 12, 13 becomes 1, 23 becomes 11, and
        // 1 to 12 stay; currentHour keeps the unfolded value.
        int hour = integer.intValue();
        this.currentHour = hour;
        if (!this.is24HourView) {
            if (hour > 12) {
                hour -= 12;
            } else if (hour == 0) {
                hour = 12;
            }
        }
        this.hourPicker.setScrollItemPositionByRange(hour);
        // AM/PM follows currentHour, not the folded hour, so 12 lands on amPmStrings[1] and 0 on
        // amPmStrings[0].
        this.isAm = this.currentHour < 12;
        if (this.isAm) {
            this.amPmPicker.setScrollItemPositionByRange(this.amPmStrings[0]);
        } else {
            this.amPmPicker.setScrollItemPositionByRange(this.amPmStrings[1]);
        }
        notifyTimeChanged();
    }

    public void setCurrentMinute(Integer integer) {
        if (this.useExPicker) {
            exPicker.setCurrentMinute(integer);
            return;
        }
        this.currentMinute = integer.intValue();
        this.minutePicker.setScrollItemPositionByRange(this.currentMinute);
        notifyTimeChanged();
    }

    @Deprecated
    public void setHourPickerText(String string) {
    }

    public void setIs24HourView(Boolean bl) {
        if (this.useExPicker) {
            exPicker.setIs24HourView(bl);
            return;
        }
        // A repeated value returns without rebuilding or notifying; otherwise the ranges are
        // rebuilt first and currentHour reapplied, so 15 shows as 3 with PM after switching to
        // 12-hour and as 15 after switching back.
        if (this.is24HourView == bl) {
            return;
        }
        this.is24HourView = bl;
        this.configurePickerRanges();
        setCurrentHour(this.currentHour);
    }

    @Deprecated
    public void setMinPickerText(String string) {
    }

    public void setOnTimeChangedListener(TimeChangedListener timeChangedListener) {
        if (this.useExPicker) {
            exPicker.setOnTimeChangedListener(timeChangedListener);
        } else {
            this.timeChangedListener = timeChangedListener;
        }
    }

    private void setCurrentLocale(Locale locale) {
        if (locale.equals(this.locale)) {
            return;
        }
        this.locale = locale;
        calendar = Calendar.getInstance(locale);
    }

    public void setSelectedItemTextColor(int n) {
        if (this.useExPicker) {
            return;
        }
        this.hourPicker.setSelectedItemTextColor(n);
        this.minutePicker.setSelectedItemTextColor(n);
        this.amPmPicker.setSelectedItemTextColor(n);
    }

    @Deprecated
    public void setTimePickerTopBackgroundResource(int n) {
    }

    /**
     * Updates the count read by later setRange and setRangeArray calls and pushes it to each
     * column already created.
     */
    public void setVisibleItemCount(int count) {
        if (this.useExPicker) {
            return;
        }
        this.visibleItemCount = count;
        if (this.amPmPicker != null) {
            this.amPmPicker.setVisibleItemCount(count);
        }
        if (this.hourPicker != null) {
            this.hourPicker.setVisibleItemCount(count);
        }
        if (this.minutePicker != null) {
            this.minutePicker.setVisibleItemCount(count);
        }
    }

    /**
     * Runs only the FrameLayout constructor; inflation and column setup belong to the two-argument
     * constructor, and VTimePickerEx goes through this one.
     */
    public VTimePicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
