/*
 * Draws a rounded-rectangle surface filled by a shader-backed paint, and offers static helpers to
 * toggle arc movement and HDR output. The constructor sets fixed tuning constants and builds the
 * chain: surface, paint, shader. It links the surface's size changes to a LightEffectCallback and
 * registers an animation task under key 3001. setArcMove passes its flag to the shader as an
 * integer and clears the scan state when movement stops. switchHdrInfo changes only the paint.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.Paint;

import app.adapter.DelegateAdapter;
import app.animation3.AnimationTask;

import app.lighteffect.LightEffectCallback;
import app.lighteffect.ShaderUniforms;

import app.render.RoundRectRender;

import app.ui.text.UiUtils2;

import com.bumptech.glide.ViewHelper;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import shader.effect.EffectShader;

import ui.CompositeCallbackHolder;

public class ArcScanLightEffect extends BaseSurfaceLightEffect {
    public final float maxSpeed;
    public float scanOffset;
    public final float scanThreshold;
    public float scanProgress;
    public final float[] highlightColor;
    public final float innerRadiusScale;
    public final float outerRadiusScale;
    public final Paint arcPaint;
    public final EffectShader arcShader;
    public final RoundRectRender arcSurface;

    public ArcScanLightEffect(Context context) {
        super(context);
        maxSpeed = 1.2f;
        scanOffset = 0f;
        scanThreshold = 0.9f;
        scanProgress = 0f;
        highlightColor = new float[]{ 1f, 1f, 1f };
        innerRadiusScale = 1.4f;
        outerRadiusScale = 2.0f;
        ViewHelper.logDebug("ArcScanSurfaceLightEffect", "[initArcScanLight]");
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);
        // Because the surface renders with arcPaint and arcPaint's shader is arcShader, uniforms
        // set on arcShader reach the drawn pixels.
        arcShader = new EffectShader(context, 2131820547, 0);
        arcPaint.setShader(arcShader);
        arcSurface = new RoundRectRender(arcPaint);
        arcSurface.sizeListener = new LightEffectCallback(3, this);
        // Reflection is turned off for this surface.
        arcSurface.useReflection = false;
        putEffect(3001, new AnimationTask(0, 2000, new DelegateAdapter(this), new CompositeCallbackHolder(this)));
        addChild(arcSurface);
    }

    /**
     * Static, so the effect is passed in explicitly; true sends 1 to the shader and false sends 0.
     */
    public static void setArcMove(ArcScanLightEffect effect, boolean move) {
        ViewHelper.logDebug("ArcScanSurfaceLightEffect", "[setArcMove] move:" + move);
        EffectShader shader = effect.arcShader;
        if(shader != null) {
            ShaderUniforms.setArcMoving(shader, move ? 1 : 0);
        }
        else {
            // Only logs; when move is false the scan fields below are still reset.
            ViewHelper.logError("ArcScanSurfaceLightEffect", "[setArcMove] mArcShader is null");
        }

        // Stopping movement sets scanOffset and scanProgress back to 0; starting leaves them as
        // they are.
        if(!move) {
            effect.scanOffset = 0f;
            effect.scanProgress = 0f;
        }
    }

    public static void switchHdrInfo(ArcScanLightEffect effect, boolean hdrEnable, float hdrRatio) {
        ViewHelper.logDebug("ArcScanSurfaceLightEffect", "[switchHdrInfo] hdrEnable:" + hdrEnable + ", hdrRatio:" + hdrRatio);
        Paint paint = effect.arcPaint;
        if(paint != null) {
            // HDR settings go to arcPaint only; no shader uniform is touched here.
            UiUtils2.setPaintHdrInfo(paint, hdrEnable, hdrRatio);
        }
    }
}
