package callback;

import com.vivo.widget.hover.HoverEffect;

/**
 * The deferred hover exit of a HoverEffect: posted when an exit may still be taken back by an enter, it ends the
 * hover once it runs.
 */
public final class HoverExitCheckRunnable implements Runnable {
    public final HoverEffect effect;

    public HoverExitCheckRunnable(HoverEffect effect) {
        this.effect = effect;
    }

    @Override
    public void run() {
        if (effect.mHoverEventHelper != null) {
            effect.mHoverEventHelper.onHoverExit();
        }
    }
}
