/*
 * Reacts to a light effect's size change by flagging it for recomputation and refreshing its
 * cached screen size. The recomputation itself waits for the next drawClip. onSizeChanged only
 * sets needsUpdate, and drawClip then runs the effect's updateCallback once and clears the flag.
 */
package lighteffect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.WindowManager;

import com.vivo.systemlighteffect.base.BaseLightEffect;

import app.render.DrawListener;
import app.render.MeshWarpListener;
import app.albeza.AlbeZaDebug;

public final class EffectCallback implements MeshWarpListener, DrawListener {
    public final BaseLightEffect effect;

    public EffectCallback(BaseLightEffect baseLightEffect) {
        this.effect = baseLightEffect;
    }

    @Override 
    public void onSizeChanged(int i, int i2) {
        BaseLightEffect baseLightEffect = this.effect;
        baseLightEffect.needsUpdate = true;
        // The WindowManager is looked up once from the context and cached. With no context and no
        // cached manager, screenWidth and screenHeight keep their previous values.
        if (baseLightEffect.windowManager == null) {
            Context context = baseLightEffect.context;
            if (context != null) {
                baseLightEffect.windowManager = (WindowManager) context.getSystemService("window");
            }
        }
        WindowManager windowManager = baseLightEffect.windowManager;
        if (windowManager != null) {
            // getCurrentWindowMetrics needs API level 30 or later.
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            baseLightEffect.screenWidth = bounds.width();
            baseLightEffect.screenHeight = bounds.height();
        }
        if (AlbeZaDebug.isDebugTextEnabled()) {
            String str = baseLightEffect.name;
            float f = 0.0f;
            // Both branches build the same message. Only the text position differs: 0 for names
            // containing "OuterGrow" and 100 for all others.
            if (str.contains("OuterGrow")) {
                baseLightEffect.text = androidx.activity.result.d_2.intPairText("SizeChanged w:", i, " h:", i2, " view:").append(str).toString();
            } else {
                baseLightEffect.text = androidx.activity.result.d_2.intPairText("SizeChanged w:", i, " h:", i2, " view:").append(str).toString();
                f = 100.0f;
            }
            // The text is placed at (0, 0) or (100, 100), with the same value on both axes.
            baseLightEffect.textX = f;
            baseLightEffect.textY = f;
        }
    }

    @Override 
    public void drawClip(Canvas canvas) {
        BaseLightEffect baseLightEffect = this.effect;
        // The flag is cleared only after update has run. With no updateCallback it stays set, and
        // the update is tried again on the next draw.
        if (baseLightEffect.needsUpdate) {
            Updatable updatable = baseLightEffect.updateCallback;
            if (updatable != null) {
                updatable.update();
                baseLightEffect.needsUpdate = false;
            }
        }
    }
}
