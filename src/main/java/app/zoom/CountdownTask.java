/*
 * A TimerTask whose every run, on the timer's thread, builds a new DismissRunnable from 8 and this
 * task and posts it to the countdown view. The view, first time, listener and duration are set
 * once in the constructor and kept as public final fields.
 */
package app.zoom;

import app.callback.DismissRunnable;

import com.vivo.dramevia.widget.TimeBackCountView;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final TimeBackCountView view;
    public final long firstTime;
    public final CountdownListener listener;
    public final long duration;

    @Override
    public final void run() {
        // the tick is handled on the view's thread
        DismissRunnable runnable = new DismissRunnable(8, this);
        view.post(runnable);
    }

    public CountdownTask(TimeBackCountView view, long firstTime, CountdownListener listener, long duration) {
        super();
        this.view = view;
        this.firstTime = firstTime;
        this.listener = listener;
        this.duration = duration;
    }
}
