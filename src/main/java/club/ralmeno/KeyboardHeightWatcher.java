/*
 * Global-layout listener that compares the root view's height with the tracker's last height. A
 * change only updates the stored height, while an unchanged height records the hidden amount and
 * schedules one delayed report.
 */
package club.ralmeno;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.dispatch.DispatchRunnable;

public final class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHeightTracker watcher;

    public KeyboardHeightWatcher(final KeyboardHeightTracker watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onGlobalLayout() {
        final KeyboardHeightTracker watcher = this.watcher;
        final Rect rect = new Rect();
        final View rootView = watcher.rootView;
        rootView.getWindowVisibleDisplayFrame(rect);
        final int height = rootView.getRootView().getHeight();
        final int lastHeight = watcher.lastHeight;
        if (height != lastHeight) {
            watcher.lastHeight = height;
        }
        else {
            // Record the hidden part of the window and debounce the report
            watcher.heights.add(Integer.valueOf(Math.max(lastHeight - rect.bottom, 0)));
            final Handler handler = watcher.handler;
            // This clears only this tracker's own handler, so a burst of layouts within 300 ms
            // yields a single post.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new DispatchRunnable(9, watcher), watcher.delayMs);
        }
    }
}
