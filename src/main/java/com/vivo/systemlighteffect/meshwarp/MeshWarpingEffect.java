/*
 * Draws a bitmap through a mesh warp node and starts animation group 0 as soon as it is built. The
 * constructor sets the node's offset, mesh size and pivot, and makes a MeshWarpEffectBinder its
 * size listener. It then adds the node as a child, stops playback, takes any earlier pending task
 * out of group 0, queues a new task and plays group 0.
 */
package com.vivo.systemlighteffect.meshwarp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.SystemClock;

import app.animation3.AnimationGroup;
import app.animation3.AnimationTask;

import app.canvas.BaseCanvasEffect;

import com.bumptech.glide.ViewHelper;

import java.util.HashMap;

import mesh.warp.MeshWarpEffectBinder;
import mesh.warp.MeshWarpNode;

public class MeshWarpingEffect extends BaseCanvasEffect {

    public final MeshWarpNode meshWarp;
    public AnimationTask pendingAnimation;

    public MeshWarpingEffect(Context context, Bitmap bitmap, int meshWidth, int meshHeight, byte[] meshData) {
        super(context);
        this.meshWarp = new MeshWarpNode(bitmap, new Paint(), meshData);
        this.meshWarp.offsetX = 0.0f;
        this.meshWarp.offsetY = 0.0f;
        this.meshWarp.meshWidth = meshWidth;
        this.meshWarp.meshHeight = meshHeight;
        // The same binder type also serves as the queued task's callback below.
        this.meshWarp.sizeListener = new MeshWarpEffectBinder(this);
        this.addChild(this.meshWarp);
        this.stop();
        // A pivot of (0, 0) places the node's pivot at its top-left corner.
        this.meshWarp.pivotX = 0f;
        this.meshWarp.pivotY = 0f;
        // Drop a previously queued animation from group 0 before adding the new one
        AnimationTask previous = this.pendingAnimation;
        if(previous != null) {
            AnimationGroup group = (AnimationGroup)((HashMap)this.effectQueue.secondary).get(0);
            if(group != null) {
                group.animators.remove(previous);
            }
        }

        // The new task is kept in pendingAnimation, so a later replacement can find it in group 0
        // and remove it.
        this.pendingAnimation = new AnimationTask(100, 5000, new MeshWarpEffectBinder(this));
        this.addEffect(this.pendingAnimation);
        SystemClock.elapsedRealtime();
        ViewHelper.logDebug("BaseCanvasEffect", "play id:" + this.name);
        this.playGroup(0);
    }
}
