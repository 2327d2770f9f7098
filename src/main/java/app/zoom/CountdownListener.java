/*
 * Callbacks that a countdown view reports to: each tick, its progress and the end of the
 * countdown.
 */
package app.zoom;

import com.vivo.dramevia.widget.TimeBackCountView;

public interface CountdownListener {
   void onCountdownEnd(TimeBackCountView view, long time, boolean flag);

   void onProgress(TimeBackCountView view, long time, long total);

   void onTick(TimeBackCountView view, long time, long total, boolean flag);
}
