/*
 * A LinearLayout that inflates a layout of paired value and label text views for year, month, day,
 * hour, minute and second, and shows either a live countdown to a target time or a fixed calendar
 * date. Styled attributes choose the layout and the starting flags. Each setShow method stores its
 * flag and, unless justLayout is set, toggles the matching value and label pair; applyVisibility
 * replays all six flags. One lazily created Timer and at most one CountdownTask per view drive the
 * countdown, measured against ServerClock.now(). The timer is cancelled when the view leaves its
 * window.
 */
package com.vivo.dramevia.widget;

import app.feed.holders.CompositeCallbackHolder;

import calendar.CalendarCallback;

import app.zoom.CountdownTask;
import app.zoom.CountdownListener;

import net.cytalix.ServerClock;

import res.StyleableAttrs;

import com.vivo.iqoo_corel.utils.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Timer;

public class TimeBackCountView extends LinearLayout {

    public final TextView titleView;
    public boolean showSeconds;
    public boolean justLayout;
    public boolean highlightYear;
    public CountdownTask scheduledTask;
    public Timer timer;
    public final TextView yearText;
    public final TextView yearLabel;
    public final TextView monthText;
    public final TextView monthLabel;
    public final TextView dayText;
    public final TextView dayLabel;
    public final TextView hourText;
    public final TextView hourLabel;
    public final TextView minuteText;
    public final TextView minuteLabel;
    public final TextView secondText;
    public final TextView secondLabel;
    public final TextView unitLabel;
    public CountdownListener callback;
    public int layoutId;
    public boolean padZero;
    public boolean backTimeMode;
    public boolean showYear;
    public boolean showMonth;
    public boolean showDay;
    public boolean showHour;
    public boolean showMinute;

    /**
     * Defaults are assigned before the attributes are read because each getResourceId and
     * getBoolean call falls back to the current field value. With null attrs, the defaults stand
     * as they are.
     */
    public TimeBackCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutId = 2131559041;
        this.padZero = false;
        this.backTimeMode = true;
        this.justLayout = false;
        this.highlightYear = false;
        this.showYear = true;
        this.showMonth = true;
        this.showDay = true;
        this.showHour = true;
        this.showMinute = true;
        this.showSeconds = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TIME_BACK_COUNT_VIEW, 0, 0);
            this.layoutId = ta.getResourceId(3, this.layoutId);
            this.backTimeMode = ta.getBoolean(1, this.backTimeMode);
            this.highlightYear = ta.getBoolean(2, this.highlightYear);
            this.justLayout = ta.getBoolean(6, this.justLayout);
            this.padZero = ta.getBoolean(0, this.padZero);
            this.showYear = ta.getBoolean(10, this.showYear);
            this.showMonth = ta.getBoolean(8, this.showMonth);
            this.showDay = ta.getBoolean(4, this.showDay);
            this.showHour = ta.getBoolean(5, this.showHour);
            this.showMinute = ta.getBoolean(7, this.showMinute);
            this.showSeconds = ta.getBoolean(9, this.showSeconds);
            ta.recycle();
        }
        // Inflating with attachToRoot true makes the inflated children part of this view, so the
        // findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(this.layoutId, this, true);
        ViewGroup datetimeLayout = findViewById(2131363041);
        this.titleView = findViewById(2131364120);
        ViewGroup layout = findViewById(2131362981);
        this.yearText = findViewById(2131364125);
        this.yearLabel = findViewById(2131364395);
        this.monthText = findViewById(2131364123);
        this.monthLabel = findViewById(2131364272);
        this.dayText = findViewById(2131364118);
        this.dayLabel = findViewById(2131364226);
        this.hourText = findViewById(2131364119);
        this.hourLabel = findViewById(2131364247);
        this.minuteText = findViewById(2131364122);
        this.minuteLabel = findViewById(2131364269);
        this.secondText = findViewById(2131364124);
        this.secondLabel = findViewById(2131364337);
        this.unitLabel = findViewById(2131364359);
        // This must run after every text view is bound, because the setters it reaches through
        // applyVisibility touch those views. It applies the initial flags to the layout.
        setShowJustLayout(this.justLayout);
    }

    /**
     * "天" labels the day field as a count of days for a countdown, and "日" labels it as a day of
     * the month for a date. The label is left alone when justLayout is set.
     */
    public void setBacktimeOrAtTime(boolean backTimeMode) {
        this.backTimeMode = backTimeMode;
        if (!this.justLayout) {
            this.dayLabel.setText(backTimeMode ? "天" : "日");
        }
    }

    /**
     * A countdown shows days at most, so the year and month pairs are hidden after the flags are
     * applied. Passing true makes the first scheduled tick come one full second after the
     * immediate one.
     */
    public final void startCountdown(long endTime) {
        applyVisibility();
        AppUtils.setViewVisibilityOrInvisible(this.yearLabel, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.yearText, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.monthLabel, false, false);
        AppUtils.setViewVisibilityOrInvisible(this.monthText, false, false);
        scheduleCountdown(endTime, true, new CompositeCallbackHolder(9, this));
    }

    /**
     * Any earlier task is cancelled first, so a view never runs two countdowns at once. The timer
     * is rebuilt here if onDetachedFromWindow has discarded it.
     */
    public final void scheduleCountdown(long endTime, boolean firstDelayAsSecond, final CountdownListener cb) {
        if (this.timer == null) {
            this.timer = new Timer();
        }
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel();
            this.scheduledTask = null;
        }
        long delay = endTime - ServerClock.now();
        // When the end time has already passed, the listener gets a zero tick and the end callback
        // together, and no task is scheduled.
        if (delay <= 0) {
            cb.onTick(this, 0, endTime, true);
            cb.onCountdownEnd(this, endTime, true);
            return;
        }
        // This immediate tick fills the display without waiting for the first timer run.
        cb.onTick(this, delay, endTime, false);
        // First tick after one second if requested, otherwise a second after the remaining time's next whole second
        long firstDelay = delay % 1000;
        if (firstDelayAsSecond) {
            firstDelay = 1000;
        } else if (firstDelay <= 1000) {
            firstDelay += 1000;
        }
        this.scheduledTask = new CountdownTask(this, endTime, cb, delay);
        // For example, if endTime is 5,300 ms away and firstDelayAsSecond is false, firstDelay
        // becomes 300 + 1,000 = 1,300 ms. The task then repeats every 1,000 ms.
        this.timer.schedule(this.scheduledTask, firstDelay, 1000);
    }

    /**
     * When backtime is true, the view counts down to time. Otherwise it shows time as a static
     * date, and no task is scheduled.
     */
    public final void showTime(long time, boolean backtime) {
        applyVisibility();
        if (backtime) {
            scheduleCountdown(time, false, new CalendarCallback(this, time, 1));
        } else {
            showCalendarTime(time);
        }
    }

    public final void applyVisibility() {
        setShowYear(this.showYear);
        setShowMonth(this.showMonth);
        setShowDay(this.showDay);
        setShowHour(this.showHour);
        setShowMinute(this.showMinute);
        setShowSeconds(this.showSeconds);
    }

    /**
     * The current year is read before setTimeInMillis replaces the calendar's time, because
     * getInstance starts at the device's current local time. Calendar's MONTH field is zero-based,
     * hence the +1.
     */
    public final void showCalendarTime(long time) {
        ServerClock.now();
        Calendar calendar = Calendar.getInstance();
        boolean yearVisible = true;
        int currentYear = calendar.get(1);
        calendar.setTimeInMillis(time);
        // Clearing backTimeMode here makes setShowYear skip the year views when highlightYear is
        // set. This block then becomes the only code that decides their visibility for a date.
        setBacktimeOrAtTime(false);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        if (this.highlightYear) {
            // The year is only shown when it differs from the current one
            TextView textView = this.yearLabel;
            if (!this.showYear || year == currentYear) {
                yearVisible = false;
            }
            AppUtils.setViewVisibilityOrInvisible(textView, yearVisible, false);
            AppUtils.setViewVisibilityOrInvisible(this.yearText, this.showYear && year != currentYear, false);
        }
        this.yearText.setText(year + "");
        // With padZero set, month 3 shows as "03" and 12 shows as "12". Without padZero, no
        // leading zero is added.
        this.monthText.setText((month > 9 || !this.padZero ? "" : "0") + month);
        this.dayText.setText((day > 9 || !this.padZero ? "" : "0") + day);
        this.hourText.setText((hour > 9 || !this.padZero ? "" : "0") + hour);
        this.minuteText.setText((minute > 9 || !this.padZero ? "" : "0") + minute);
        this.secondText.setText((second > 9 || !this.padZero ? "" : "0") + second);
    }

    /**
     * The target time is turned into remaining milliseconds. If it has already passed, the method
     * returns and the previous text stays on screen.
     */
    public final void showCountdown(long time) {
        time -= ServerClock.now();
        setBacktimeOrAtTime(true);
        if (time < 0) {
            return;
        }
        // For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "01" in
        // each field. Countdown fields are always zero-padded, whatever padZero says.
        long left = time <= 0 ? 0 : time / 86400000;
        long hour = time <= 0 ? 0 : (time % 86400000) / 3600000;
        long minute = time <= 0 ? 0 : (time % 3600000) / 60000;
        long second = time <= 0 ? 0 : (time % 60000) / 1000;
        this.dayText.setText((left > 9 ? "" : "0") + left);
        this.hourText.setText((hour > 9 ? "" : "0") + hour);
        this.minuteText.setText((minute > 9 ? "" : "0") + minute);
        this.secondText.setText((second > 9 ? "" : "0") + second);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the Timer stops its scheduled task. Setting the field to null makes the next
        // scheduleCountdown create a fresh Timer.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void setCallback(CountdownListener callback) {
        this.callback = callback;
    }

    /**
     * While justLayout is true, every setShow method only records its flag and leaves the inflated
     * views as they are.
     */
    public void setShowJustLayout(boolean justLayout) {
        this.justLayout = justLayout;
        applyVisibility();
    }

    public void setShowDay(boolean showDay) {
        this.showDay = showDay;
        if (!this.justLayout) {
            AppUtils.setViewVisibilityOrInvisible(this.dayLabel, showDay, false);
            AppUtils.setViewVisibilityOrInvisible(this.dayText, showDay, false);
        }
    }

    public void setShowHour(boolean showHour) {
        this.showHour = showHour;
        if (!this.justLayout) {
            AppUtils.setViewVisibilityOrInvisible(this.hourLabel, showHour, false);
            AppUtils.setViewVisibilityOrInvisible(this.hourText, showHour, false);
        }
    }

    public void setShowSeconds(boolean showSeconds) {
        this.showSeconds = showSeconds;
        if (!this.justLayout) {
            AppUtils.setViewVisibilityOrInvisible(this.secondLabel, showSeconds, false);
            AppUtils.setViewVisibilityOrInvisible(this.secondText, showSeconds, false);
        }
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
        // The year views are skipped in date mode when highlightYear is set, because
        // showCalendarTime then shows the year only when it differs from the current one.
        if (!this.justLayout && !(!this.backTimeMode && this.highlightYear)) {
            AppUtils.setViewVisibilityOrInvisible(this.yearLabel, showYear, false);
            AppUtils.setViewVisibilityOrInvisible(this.yearText, showYear, false);
        }
    }

    public void setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
        if (!this.justLayout) {
            AppUtils.setViewVisibilityOrInvisible(this.monthLabel, showMonth, false);
            AppUtils.setViewVisibilityOrInvisible(this.monthText, showMonth, false);
        }
    }

    public void setShowMinute(boolean showMinute) {
        this.showMinute = showMinute;
        if (!this.justLayout) {
            AppUtils.setViewVisibilityOrInvisible(this.minuteLabel, showMinute, false);
            AppUtils.setViewVisibilityOrInvisible(this.minuteText, showMinute, false);
        }
    }
}
