/*
 * Performs one of three actions on the object passed to accept, chosen by mode. Mode 0 calls
 * clearVibrancyEffect and clearMaterial by name, each with argument 2, on a View through
 * AccountHelper.invokeMethodByArgs when vibrancy is supported, and logs success or the exception.
 * Mode 1 shows a border highlight effect and any other mode hides it; each runs the pending action
 * only when visibility actually changes.
 */
package ambientlight;

import android.view.View;

import com.vivo.account.AccountHelper;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;
import app.render.BaseRenderNode;
import vibrancy.VibrancySupport;

import java.util.function.Consumer;

/**
 * Clears vibrancy on a view, or shows or hides a border highlight effect.
 */
public final class VibrancyOrBorderAction implements Consumer {
    public final int mode;

    public VibrancyOrBorderAction(int i) {
        this.mode = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                if (VibrancySupport.isSupported()) {
                    // Any exception from either call is caught and logged, so it never reaches the
                    // caller; if the first call throws, clearMaterial is skipped.
                    try {
                        AccountHelper.invokeMethodByArgs(view, "clearVibrancyEffect", 2);
                        AccountHelper.invokeMethodByArgs(view, "clearMaterial", 2);
                        com.bumptech.glide.e_2.logDebug("VibrancyUtils", "clearVibrancyEffect success materialPositionType = 2; lightType = 1; view info " + view);
                    } catch (Exception e) {
                        com.bumptech.glide.e_2.logError("VibrancyUtils", "clearVibrancyEffect error = " + e);
                    }
                }
                return;
            }
            case 1: {
                BaseRenderNode baseRenderNode = (BorderHighLightEffect) obj;
                // An already visible node is left as is, so repeated show calls do not rerun the
                // pending action.
                if (!baseRenderNode.visible) {
                    baseRenderNode.visible = true;
                    baseRenderNode.runPendingAction();
                }
                return;
            }
            default: {
                BaseRenderNode baseRenderNode2 = (BorderHighLightEffect) obj;
                // Likewise, hiding an already hidden node does nothing.
                if (baseRenderNode2.visible) {
                    baseRenderNode2.visible = false;
                    baseRenderNode2.runPendingAction();
                }
                return;
            }
        }
    }
}
