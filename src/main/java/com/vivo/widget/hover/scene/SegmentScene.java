/*
 * Scene subclass with only a no-argument constructor.
 */
package com.vivo.widget.hover.scene;

import com.vivo.widget.hover.base.Scene;

import java.util.ArrayList;

public class SegmentScene extends Scene{

    public SegmentScene() {
        new ArrayList<>();
    }
}
