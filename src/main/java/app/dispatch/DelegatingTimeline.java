/*
 * An abstract Timeline that answers every query by forwarding it to a wrapped timeline.
 */
package app.dispatch;

import com.google.android.exoplayer2.Timeline;

public abstract class DelegatingTimeline extends Timeline {
    /**
     * Source of every answer; final, so it is set once and never replaced.
     */
    public final Timeline delegate;

    public DelegatingTimeline(Timeline delegate) {
        this.delegate = delegate;
    }

    /**
     * Window navigation and the counts are final, so no subclass can change the timeline's
     * structure: repeat and shuffle order always match the delegate's.
     */
    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.delegate.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.delegate.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }

    @Override
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }

    /**
     * These four lookups are not final; subclasses can override them to alter period or window
     * data while indices and counts stay those of the delegate.
     */
    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        return this.delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.delegate.getUidOfPeriod(periodIndex);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.delegate.getIndexOfPeriod(uid);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        return this.delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

}
