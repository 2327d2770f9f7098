/*
 * Builds an edge light made of a single shutter-style ring node. The ring's paint carries an HDR
 * setting of 1.6 and a resource shader with feather 2. Its arc and segment counts, sweep, alpha
 * range and color stops are fixed in the constructor. Separate ShutterListener instances serve as
 * the node's listener and as the callback of the animation registered under key 4005.
 */
package com.vivo.systemlighteffect.edgelight;

import android.content.Context;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.BaseEdgeLightEffect;

import app.animation3.AnimationTask;

import app.render.ChildNode;
import render.ShutterRenderNode;

import app.ui.text.UiUtils2;

import edgecallback.ShutterListener;

import shader.effect.AreaShaderUniforms;

import shader.effect.ResourceShader;

public class ShutterButtonEdgeLightEffect extends BaseEdgeLightEffect {
    public long startTime = 0;

    public final ShutterRenderNode shutterNode;

    public ShutterButtonEdgeLightEffect(Context context) {
        super(context);

        // Shader index 1 with a feather of 2 softens the ring's edges. The paint's HDR headroom is
        // set before the node takes the paint.
        ResourceShader shader = new ResourceShader(this.context, 1);
        AreaShaderUniforms.setFeather(shader, 2.0F);

        Paint paint = new Paint();
        UiUtils2.setPaintHdrInfo(paint, true, 1.6F);
        paint.setShader(shader);

        shutterNode = new ShutterRenderNode(paint);
        shutterNode.flowing = false;
        shutterNode.flowAlpha = 0.3F;
        shutterNode.mirrored = false;
        shutterNode.arcCount = 82;
        shutterNode.segmentCount = 100;
        shutterNode.sweepSpeed = 100.0F;
        shutterNode.looping = true;
        shutterNode.startAlpha = 0.2F;
        shutterNode.endAlpha = 0.6F;
        shutterNode.repeatCount = 3;
        shutterNode.startAngle = 0.0F;
        // A sweep of 360 starting at angle 0 makes the arcs cover the full circle.
        shutterNode.sweepAngle = 360.0F;
        shutterNode.shadeAlpha = 0.3F;
        shutterNode.mode = 1;
        // The node is sized at 3 by 3 here. Its later size depends on code elsewhere.
        shutterNode.setSize(3.0F, 3.0F);
        ShutterRenderNode node = shutterNode;
        node.enabled = true;
        node.setStrokeScale(1.5F);
        shutterNode.setColorStops(1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        shutterNode.setColor(1.0F, 1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        ChildNode shutterNode2 = shutterNode;
        // This listener is a different instance from the one given to the animation task below, so
        // the two hold no state in common through this constructor.
        shutterNode2.listener = new ShutterListener(this);
        addChild(shutterNode2);

        // The task is built with 0 and 800 and a fresh listener bound to this effect.
        putEffect(4005,
                new AnimationTask(0, 800, new ShutterListener(this))
        );
    }
}
