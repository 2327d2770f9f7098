/*
 * Shared state of a frame-driven animation loop: the active groups, a scheduled flag so only one
 * frame callback is pending, and the time of the last tick.
 */
package app.animation3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import ambientlight.AmbientEffectAdapter;

public final class AnimationDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList groups = new ArrayList();
    /**
     * Minimum milliseconds between ticks, compared with the gap between frame times; at 0 every
     * frame ticks.
     */
    public float progressScale = 0.0f;
    public long lastFrameTime = 0;
    public boolean scheduled = false;
    public final FrameCallbackTask frameCallback = new FrameCallbackTask(0, this);
    /**
     * Asked to invalidate its view after each tick; may be null.
     */
    public AmbientEffectAdapter listener = null;

    public AnimationDispatcher()
    {
    }
}
