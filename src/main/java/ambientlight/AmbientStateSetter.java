/*
 * Sets an ambient light effect's started flag to false and its current group to 1 each time it is
 * accepted.
 */
package ambientlight;

import app.canvas.BaseCanvasEffect;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;

import java.util.function.Consumer;

/**
 * Resets the started flag and the current group of an ambient effect.
 */
public final class AmbientStateSetter implements Consumer {
    /**
     * Fixed by the only constructor, so every accept writes the same two values.
     */
    public final boolean started;
    public final int group;

    public AmbientStateSetter() {
        this.started = false;
        this.group = 1;
    }

    @Override
    public final void accept(Object obj) {
        BaseCanvasEffect baseCanvasEffect = (AmbientLightEffect) obj;
        baseCanvasEffect.started = this.started;
        baseCanvasEffect.currentGroup = this.group;
    }
}
