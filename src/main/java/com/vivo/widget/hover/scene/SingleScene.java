/*
 * Scene subclass with only a no-argument constructor.
 */
package com.vivo.widget.hover.scene;

import android.graphics.Rect;

import com.vivo.widget.hover.base.Scene;

public class SingleScene extends Scene{

    public SingleScene() {
        new Rect();
    }
}
