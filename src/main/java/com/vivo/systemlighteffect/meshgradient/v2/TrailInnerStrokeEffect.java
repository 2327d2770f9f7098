/*
 * Keeps a circular outline path fitted to this light effect's bounds and registers two animation
 * tasks whose callbacks are TrailListener objects bound to this effect. The constructor fixes the
 * shape, sizing and hardware-draw flags and puts the tasks under keys 1001 and 1002. Each
 * onSizeChanged picks a size, stores it as both the current and the last size, rebuilds the circle
 * path and logs an arc offset angle. drawChildren draws nothing until the stored width and height
 * are both positive.
 */
package com.vivo.systemlighteffect.meshgradient.v2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.animation.PathInterpolator;

import androidx.activity.result.LogFormatter;

import com.bumptech.glide.ViewHelper;
import com.vivo.systemlighteffect.base.BaseLightEffect;

import app.animation3.AnimationTask;

import app.albeza.ScreenUtils;

import java.util.Arrays;

import trail.TrailListener;

public class TrailInnerStrokeEffect extends BaseLightEffect {
    public int lastWidth;
    public int lastHeight;
    public float arcWidth;
    public float arcHeight;
    public float scale2;
    /**
     * Final and set to true in the constructor, so onSizeChanged takes the incoming width and
     * height.
     */
    public final boolean isSystemSizeChange;
    public final int shapeType;
    public final boolean hardwareDrawSupported;

    public TrailInnerStrokeEffect(Context context) {
        super(context);
        this.scale2 = 1.0f;
        this.isSystemSizeChange = true;
        this.shapeType = 1;
        new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
        new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
        this.hardwareDrawSupported = true;
        Arrays.fill(new boolean[4], true);
        ScreenUtils.dpToPx(context, 1.5f);
        this.useSquircle = true;
        this.needsUpdate = true;
        // Key 1001 is a 350 ms task with the given easing curve, and its callbacks are
        // TrailListener indices 0 and 1; key 1002 uses indices 2 and 3.
        this.putEffect(1001, new AnimationTask(350, new PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f), null, new TrailListener(this, 0), new TrailListener(this, 1)));
        this.putEffect(1002, new AnimationTask(new TrailListener(this, 2), new TrailListener(this, 3)));
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        // Skips children while either dimension is zero or negative, for example before the first
        // size change.
        if (this.width > 0 && this.height > 0) {
            super.drawChildren(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        boolean z = this.isSystemSizeChange;
        // Unless the system drives the size, keep the previously applied size
        int width2 = z ? width : this.lastWidth;
        int height2 = z ? height : this.lastHeight;
        super.onSizeChanged(width2, height2, oldWidth, oldHeight);
        StringBuilder buildMessage = LogFormatter.buildMessage("onSizeChanged: ", width2, ", ", height2, "; originSize = ");
        LogFormatter.appendMessage(buildMessage, width, ", ", height, "; mIsSystemSizeChange = ");
        ViewHelper.logDebug("TrailInnerStrokeEffect", buildMessage.append(z).toString());
        // The chosen size goes into both the current and the last fields, so a later call that
        // falls back to the last size gets this one.
        this.width = width2;
        this.height = height2;
        this.lastWidth = width2;
        this.lastHeight = height2;
        this.arcWidth = this.getWidth();
        this.arcHeight = this.getHeight();
        ViewHelper.logDebug("TrailInnerStrokeEffect", LogFormatter.buildMessage("[sizeChanged]  w:", width2, " h:", height2, "mPaddingLeft:0, mPaddingRight:0, mPaddingTop:").append(this.topOffset).append(", mPaddingBottom:0").toString());
        if (this.shapeType == 1) {
            float circleWidth = this.lastWidth;
            float circleHeight = this.lastHeight;
            Path path = new Path();
            // Example: bounds of 200 x 100 at left 0, top 0 give centre (100, 50) and radius 50,
            // traced clockwise.
            path.addCircle(this.getLeft() + circleWidth / 2.0f, this.getTop() + circleHeight / 2.0f, Math.min(circleWidth, circleHeight) / 2.0f, Path.Direction.CW);
            this.setPath(path);
        }
        float arcWidth = this.arcWidth;
        // Java's % keeps the sign. For 200 x 100, atan2(50, -100) is about 153.43 degrees, so this
        // gives about -63.43 degrees.
        float degrees = (90.0f - (float) Math.toDegrees(Math.atan2(this.arcHeight / 2.0f, -arcWidth / 2.0f))) % 360.0f;
        // A negative angle is wrapped by adding 360: -63.43 becomes 296.57, rounds to 297, and 63
        // is logged. A square gives 45.
        ViewHelper.logDebug("VisibleArcUtil", "getRectTopLeftVertexOffsetPos offsetAngle:" + (360.0f - Math.round(degrees < 0.0f ? degrees + 360.0f : degrees)));
    }

    @Override
    public final boolean supportsHardwareDraw() {
        return this.hardwareDrawSupported;
    }
}
