package calendar;

import app.zoom.CountdownListener;
import com.vivo.dramevia.widget.TimeBackCountView;

/**
 * Counts a TimeBackCountView down to a moment and, once it has passed, shows the moment itself as a date.
 */
public final class CalendarCallback implements CountdownListener {
    public final TimeBackCountView view;
    public final long time;
    public final int kind;

    public CalendarCallback(TimeBackCountView view, long time, int kind) {
        this.view = view;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void onTick(TimeBackCountView view, long time, long total, boolean flag) {
        view.showCountdown(total);
    }

    @Override
    public void onProgress(TimeBackCountView view, long time, long total) {
        view.showCountdown(total);
    }

    @Override
    public void onCountdownEnd(TimeBackCountView view, long time, boolean flag) {
        view.showCalendarTime(this.time);
    }
}
