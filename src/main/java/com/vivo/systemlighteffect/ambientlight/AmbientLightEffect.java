/*
 * A canvas effect with no children of its own; it keeps its context and an empty two-slot
 * parameter map, and logs each size change after the base class handles it.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;

import app.canvas.BaseCanvasEffect;

import com.bumptech.glide.e_2;

import java.util.HashMap;

public class AmbientLightEffect
        extends BaseCanvasEffect {

    public final Context context3;
    public final HashMap<String, Object> paramMap = new HashMap<>(2);

    public AmbientLightEffect(Context context) {
        super(context);
        context3 = context;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        e_2.logDebug("AmbientLightEffect", "onSizeChanged:" + w + " h" + h + "oldw " + oldw + " oldh" + oldh);
    }
}
