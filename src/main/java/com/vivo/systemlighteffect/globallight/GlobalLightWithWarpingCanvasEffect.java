/*
 * Shows a bitmap through a mesh warp child node and lays a runtime-shader light over it. The
 * constructor loads the warp data from a binary asset, sets the mesh size to the grid dimensions,
 * attaches a WarpingLightCallback as the size listener and adds the node as a child, so super.draw
 * renders it. The first draw swaps in an anti-aliased paint and schedules two animation tasks,
 * with callback modes 1 and 2. Each draw sets the viewport and start point uniforms and then fills
 * a rounded rect inside a saved layer.
 */
package com.vivo.systemlighteffect.globallight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RuntimeShader;

import ambient.AmbientShaderHelper;

import app.animation3.AnimationTask;

import app.canvas.BaseCanvasEffect;

import app.lighteffect.ShaderUniforms;

import app.lighteffect.WarpingLightCallback;

import com.bumptech.glide.d_2;

import com.vivo.systemlighteffect.R;

import blur.BlurCallback;

import mesh.warp.MeshWarpNode;

public class GlobalLightWithWarpingCanvasEffect extends BaseCanvasEffect {

    public final MeshWarpNode warpMesh;

    // shader related
    public Paint paint;
    public final RuntimeShader shader;
    public boolean initialized = false;

    // Grid
    public final int gridX;
    public final int gridY;

    // help var
    public RectF bounds;

    public GlobalLightWithWarpingCanvasEffect(Context context, Bitmap bitmap, int gridX, int gridY) {
        super(context);

        this.gridX = gridX;
        this.gridY = gridY;

        Paint defPaint = new Paint();
        // The mesh bytes are read from a fixed asset path through a BlurCallback in mode 2.
        byte[] byteArray = d_2.readAssetBytes(new BlurCallback(2, context, "sample/mesh_data_18x40_37_c2_le.bin", false));

        warpMesh = new MeshWarpNode(bitmap, defPaint, byteArray);
        warpMesh.offsetX = 0;
        warpMesh.offsetY = 0;
        // The mesh is sized in grid cells from the constructor arguments, and its offsets start at
        // zero.
        warpMesh.meshWidth = gridX;
        warpMesh.meshHeight = gridY;

        WarpingLightCallback warpCb = new WarpingLightCallback(this, 0);
        warpMesh.sizeListener = warpCb;

        addChild(warpMesh);

        this.paint = new Paint();
        String skysl = d_2.readRawResourceText(R.raw.warping_light_shader, context);
        AmbientShaderHelper.prepare();
        this.shader = AmbientShaderHelper.createRuntimeShader(skysl.trim());
        paint.setShader(shader);
    }

    @Override
    public final void draw(Canvas canvas) {
        RuntimeShader shader = this.shader;

        final int canvasW = canvas.getWidth();
        final int canvasH = canvas.getHeight();

        // Isolates the warped child and the light so they composite as one layer when restore
        // runs.
        canvas.saveLayer(0, 0, canvasW, canvasH, null, Canvas.ALL_SAVE_FLAG);

        super.draw(canvas);

        if (!initialized) {
            initialized = true;

            // This replaces the constructor's paint and drops its shader, which is why setShader
            // is called again on every draw.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            {
                WarpingLightCallback cb = new WarpingLightCallback(this, 1);
                // Mode 1 runs from 0 to 1660.
                AnimationTask task = new AnimationTask(0, 1660, cb);
                addEffect(task);
            }

            {
                WarpingLightCallback cb = new WarpingLightCallback(this, 2);
                // Mode 2 starts 134 later and ends at 1794, so both tasks span 1660.
                AnimationTask task = new AnimationTask(134, 1794, cb);
                addEffect(task);
            }

        }

        if (bounds == null) {
            bounds = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        }

        // The viewport uniform receives the grid counts, not pixel sizes.
        ShaderUniforms.setViewportSize(shader, gridX, gridY);

        ShaderUniforms.setStartPoint(shader);

        paint.setShader(shader);

        // No blend mode is set, so the light is drawn with the paint's default source-over
        // blending.
        canvas.drawRoundRect(bounds, 100, 100, paint);

        canvas.restore();
    }
}
