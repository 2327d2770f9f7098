/*
 * Shows a form attached to a thread: its name, its user count, a status label and a countdown
 * view. refreshCountdown sets the countdown for the form's phase, then calls bindForm for the
 * texts. Before the start it shows the start time, while running it counts down to the end, and
 * once ended it is hidden. The form and the four public views must be assigned before either
 * method runs. Both methods cancel the countdown's TimerTask and hide the view once the form has
 * ended.
 */
package app.feed.holders;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.util.ClubUtils;
import navigation.ActivityNavigator;
import app.core.events.CollectionUtils;
import app.ui.text.CommonUtils;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.ThreadForm;
import com.vivo.dramevia.widget.TimeBackCountView;
import text.span.StyleFlagSpan;

import java.util.TimerTask;

public final class ThreadFormHolder extends BaseItemHolder {
public ThreadFormHolder(int layoutRes, int type, ViewGroup parent) {
    super(layoutRes, type, parent);
}

public ThreadForm form;
public TextView nameText;
public TextView countText;
public TimeBackCountView countdownView;
public TextView statusText;

/**
 * Expects a non-null form, because form.name is read directly; refreshCountdown only reaches this
 * call with a form.
 */
public final void bindForm() {
    ThreadForm form = this.form;
    int userCount = form != null ? form.userCount : 0;
    TextView textView = nameText;
    String str = form.name;
    textView.setText(str);
    // With a positive count, the count is formatted into a string, a color span is applied for the
    // count text inside it, and the view is shown. With zero, a fallback string is set but the
    // view is hidden.
    if (userCount > 0) {
        String formatString = ActivityNavigator.getFormattedString(2131886456, userCount + "");
        SpannableString spannableString = new SpannableString(formatString);
        CollectionUtils.applySpan(spannableString, formatString, 0, userCount + "", new StyleFlagSpan(ActivityNavigator.getColorById(2131101414), true, true));
        countText.setText(spannableString);
        AppUtils.setViewVisibilityOrInvisible(countText, true, false);
    } else {
        countText.setText(ActivityNavigator.getStringById(2131886455));
        AppUtils.setViewVisibilityOrInvisible(countText, false, true);
    }

    // The three phases are not started, ended, and running. The label is enabled only while
    // running, and its text then depends on isSubmitted.
    if (!ThreadForm.isStarted(form)) {
        AppUtils.setViewEnabled(statusText, false);
        statusText.setText("\u5373\u5c06\u5f00\u59cb");
    } else if (ThreadForm.isEnded(form)) {
        AppUtils.setViewEnabled(statusText, false);
        statusText.setText("\u5df2\u7ed3\u675f");

        // The task is cancelled and cleared so no tick runs after the end.
        TimeBackCountView timeBackCountView = countdownView;
        TimerTask scheduledTask = timeBackCountView.scheduledTask;
        if (scheduledTask != null) {
            scheduledTask.cancel();
            timeBackCountView.scheduledTask = null;
        }
        timeBackCountView.setVisibility(View.GONE);
    } else {
        AppUtils.setViewEnabled(statusText, true);
        statusText.setText(form.isSubmitted ? "\u5df2\u586b\u5199" : "\u70b9\u51fb\u586b\u5199");
    }
}

public final void refreshCountdown() {
    ThreadForm form = this.form;

    if (form == null) {
        return;
    }

    if (!ThreadForm.isStarted(form)) {
        // Before the start, the start time is parsed with the pattern yyyy-MM-dd HH:mm:ss and
        // shown as a fixed calendar time including the year, with the unit label emptied and
        // hidden.
        long parse = ClubUtils.parseDate(form.startAt, "yyyy-MM-dd HH:mm:ss");
        countdownView.titleView.setText("\u5f00\u59cb\u65f6\u95f4\uff1a");
        TextView textView = countdownView.unitLabel;
        String str = "";
        textView.setText(str);
        TextView textView2 = countdownView.unitLabel;
        boolean isEmpty = CommonUtils.isEmpty(str);
        AppUtils.setViewVisibilityOrInvisible(textView2, !isEmpty, false);
        TimeBackCountView timeBackCountView = countdownView;
        timeBackCountView.showCalendarTime(parse);
        timeBackCountView.showTime(parse, true);
        timeBackCountView.setShowYear(true);
    } else if (!ThreadForm.isEnded(form)) {
        long parse2 = ClubUtils.parseDate(form.endAt, "yyyy-MM-dd HH:mm:ss");
        // If the end time parses to zero or less, there is no countdown target, so the view is
        // stopped and hidden as for an ended form.
        if (parse2 > 0) {
            countdownView.titleView.setText("\u8ddd\u7ed3\u675f\uff1a");
            // While running, the countdown ticks toward the parsed end time without showing the
            // year.
            countdownView.startCountdown(parse2);
            countdownView.setShowYear(false);
        } else {
            TimeBackCountView timeBackCountView = countdownView;
            TimerTask scheduledTask = timeBackCountView.scheduledTask;
            if (scheduledTask != null) {
                scheduledTask.cancel();
                timeBackCountView.scheduledTask = null;
            }
            timeBackCountView.setVisibility(View.GONE);
        }
    } else {
        TimeBackCountView timeBackCountView = countdownView;
        TimerTask scheduledTask = timeBackCountView.scheduledTask;
        if (scheduledTask != null) {
            scheduledTask.cancel();
            timeBackCountView.scheduledTask = null;
        }
        timeBackCountView.setVisibility(View.GONE);
    }

    // bindForm runs last so the texts match the phase just set.
    bindForm();
}
}
