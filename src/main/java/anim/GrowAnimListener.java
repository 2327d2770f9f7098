package anim;

import app.animation3.EndListener;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

/**
 * End of a surface light's outer-grow animation: hands the end on to the listener that started it.
 */
public final class GrowAnimListener implements EndListener {
    public final int kind;
    public final BaseSurfaceLightEffect effect;
    public final EndListener listener;

    public GrowAnimListener(int kind, BaseSurfaceLightEffect effect, EndListener listener) {
        this.kind = kind;
        this.effect = effect;
        this.listener = listener;
    }

    @Override
    public void onEnd() {
        if (listener != null) {
            listener.onEnd();
        }
    }
}
