/*
 * A canvas effect whose constructor builds only the base effect and a Paint it does not keep,
 * adding no children.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.Paint;

import app.canvas.BaseCanvasEffect;

public class AmbientLightEffectTest extends BaseCanvasEffect {

    public AmbientLightEffectTest(Context context) {
        super(context);
        new Paint();
    }
}
