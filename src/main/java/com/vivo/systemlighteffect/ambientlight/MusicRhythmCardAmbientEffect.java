/*
 * Drives a mesh-warped card effect from looping animation tasks. On each size change it reads mesh
 * data from an asset, parses it with a BlurCallback, builds a RequestBuilder grid from the parsed
 * header, and fills the grid's texture coordinates scaled to the view. drawChildren then asks the
 * parser for vertices at the current progress before the base class draws. colorMap holds inner
 * maps that are processed only when they have exactly two entries.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;

import androidx.activity.result.d_2;

import app.animation3.AnimationTask;

import app.cache.BlurCallback;

import app.canvas.BaseCanvasEffect;

import app.interpolator.EaseInterpolator;

import app.request.RequestBuilder;

import ambient.MusicRhythmAnimationListener;

import com.bumptech.glide.e_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mesh.warp.MeshWarpHeader;
import mesh.warp.MeshWarpParser;

public class MusicRhythmCardAmbientEffect extends BaseCanvasEffect {

    public float progress;
    public RequestBuilder mesh;

    public BlurCallback meshHelper;
    public int beatIndex;
    public int elapsedTime;

    public final int unsetKey = Integer.MIN_VALUE;

    /**
     * Integer key to a small colour map; inner maps without exactly two entries are not processed.
     */
    public final HashMap<Integer, Map<Integer, Integer>> colorMap = new HashMap<>();
    public final Context context4;

    /**
     * Vertices are refreshed only after onSizeChanged has built both meshHelper and mesh. Before
     * that, or when the asset fails to load, the children draw with no warp update.
     */
    @Override
    public final void drawChildren(Canvas canvas) {
        if(this.meshHelper != null)
        {
            if (this.mesh != null)
            {
                ((MeshWarpParser) this.meshHelper.parser).getFrameData2(this.progress, (float[]) mesh.vertices);
                for (Map.Entry<Integer, Map<Integer, Integer>> entry : this.colorMap.entrySet()) {
                    if (entry.getKey() != unsetKey) {
                        entry.getKey().getClass();
                    }

                    Map<Integer, Integer> map = entry.getValue();
                    if (map != null) {
                        Set<Map.Entry<Integer, Integer>> colors = map.entrySet();
                        // An inner map without exactly two entries stops the whole loop here,
                        // whereas updateRhythmColors skips such a map and goes on.
                        if (colors.size() != 2) break;
                        for (Map.Entry<Integer, Integer> color : colors) {
                            d_2.droppedCall(color.getValue());
                            throw null;
                        }
                    }
                }
            }
        }
        super.drawChildren(canvas);
    }

    public MusicRhythmCardAmbientEffect(Context context) {
        super(context);
        new HashMap<>(2);
        context4 = context;

        // A timeline from 0 to 10000 with repeatMode 1, a repeat count of Integer.MAX_VALUE and an
        // EaseInterpolator of 4.
        AnimationTask beatPeriod = new AnimationTask(0, 10000, new MusicRhythmAnimationListener(this, 0),
                new EaseInterpolator(4));
        beatPeriod.repeatMode = 1;
        beatPeriod.repeatCount = Integer.MAX_VALUE;
        putEffect(1, beatPeriod);

        // Runs from 0 to 250 with two listeners of the same class, given ids 1 and 2, and is put
        // under the same key 1 as the beat timeline.
        AnimationTask sparkle = new AnimationTask(
                0, 250, new MusicRhythmAnimationListener(this, 1), new MusicRhythmAnimationListener(this, 2));
        putEffect(1, sparkle);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        e_2.logDebug("onSizeChanged", "w:" + w + ",h:" + h + ",oldw:" + oldw + ",oldh:" + oldh);

        // The asset is read again on every size change, so the mesh is rebuilt for each new size.
        byte[] meshData = com.bumptech.glide.d_2.readAssetBytes(new BlurCallback(2, this.context4, "sample/mesh_data_1166x530.bin", false));
        // Without data, meshHelper and mesh keep their previous values (null on the first call),
        // and drawChildren skips the warp.
        if (meshData == null) {
            e_2.logError("MusicRhythmCardAmbientEffect", "meshData is null");
            return;
        }

        meshHelper = new BlurCallback((byte) 0, 23);
        meshHelper.parseData(meshData);

        // The grid is fixed at 1166 by 530, the size in the asset name, with column and row counts
        // taken from the parsed header.
        mesh = new RequestBuilder(1166, 530,
                ((MeshWarpHeader) meshHelper.header).gridColumns, ((MeshWarpHeader) meshHelper.header).gridRows);

        // Scale factors from view size to the header strides. For example, w 1166 with a rowStride
        // of 583 gives dx 2.
        float dx = (float) w / ((MeshWarpHeader) meshHelper.header).rowStride;
        float dy = (float) h / ((MeshWarpHeader) meshHelper.header).columnStride;

        MeshWarpParser parser = ((MeshWarpParser) meshHelper.parser);
        parser.weightA = dx;
        parser.weightB = dy;
        // Texture coordinates are filled once from frame 0; only the vertices change on each draw.
        parser.getFrameData2(0, (float[]) mesh.texCoords);
    }

    /**
     * Walks colour pairs and blends them with ArgbEvaluator over a 300-unit ramp. Up to 300 the
     * fraction is elapsedTime/300; above that it is (elapsedTime-300)/300, so elapsedTime 450
     * gives 0.5. Entries whose map is null or does not hold exactly two colours are skipped.
     */
    public final void updateRhythmColors()
    {
        ArgbEvaluator evaluator = ArgbEvaluator.getInstance();

        for(Map.Entry<Integer, Map<Integer, Integer>> entry : this.colorMap.entrySet()) {
            Map<Integer, Integer> colors = entry.getValue();
            if (colors == null) continue;
            if (colors.size() != 2) continue;
            for (Map.Entry<Integer, Integer> color : colors.entrySet()) {
                color.getKey().getClass();
                d_2.droppedCall(color.getValue());
                throw null;
            }
            if (this.elapsedTime <= 300) {
                evaluator.evaluate(this.elapsedTime * (1 / 300f), -1, -1).getClass();
                evaluator.evaluate(this.elapsedTime * (1 / 300f), -1, -1).getClass();
                throw null;
            }
            else {
                evaluator.evaluate((this.elapsedTime - 300) * (1 / 300f), -1, -1).getClass();
                evaluator.evaluate((this.elapsedTime - 300) * (1 / 300f), -1, -1).getClass();
                throw null;
            }
        }
    }
}
