/*
 * A canvas effect with no children that logs each size change after the base class handles it; its
 * constructor also builds a map it does not keep.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;

import app.canvas.BaseCanvasEffect;

import com.bumptech.glide.e_2;

import java.util.HashMap;

public class DiffuseLightEffect  extends BaseCanvasEffect {

    public DiffuseLightEffect(Context context) {
        super(context);
        new HashMap<>(2);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        e_2.logDebug("DiffuseLightEffect", "onSizeChanged:" + w + " h" + h + "oldw " + oldw + " oldh" + oldh);
    }

}
