/*
 * Holds the state for watching a view's window height: the root view, its last seen height, a list
 * of recorded hidden heights, a main-thread handler for delayed work and a layout listener built
 * from this tracker. The constructor wires these together.
 */
package club.ralmeno;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.function.BinaryFunction;
import util.ViewInflater;

import com.vivo.base_lib.utils.UiUtils;

import java.util.ArrayList;

public final class KeyboardHeightTracker {
    public final BinaryFunction callback;
    public final long delayMs;
    public final ArrayList heights;
    public final Handler handler;
    public final KeyboardHeightWatcher listener;
    public final int minHeight;
    public int lastHeight;
    public boolean keyboardShown;
    public final View rootView;

    public KeyboardHeightTracker(View view, SearchFocusListener binaryFunction) {
        // 200 dp is converted to pixels for this view's context.
        int minHeight = ViewInflater.dpToPx(view, "getContext(...)", UiUtils.INSTANCE, 200.0F);
        this.rootView = view;
        this.minHeight = minHeight;
        this.delayMs = 300L;
        this.callback = binaryFunction;
        this.handler = new Handler(Looper.getMainLooper());
        this.heights = new ArrayList();
        this.lastHeight = view.getRootView().getHeight();
        this.listener = new KeyboardHeightWatcher(this);
    }
}
