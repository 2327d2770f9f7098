/*
 * Draws an animated light over the effect's children using a runtime shader, clipped to what the
 * children drew. The constructor wraps the bitmap in a clamped BitmapShader, compiles the shader
 * text from a raw resource and sets up a paint that blends SRC_ATOP with HDR info. The first draw
 * does the rest of the setup once: it converts the colors and tint to normalized RGBA floats,
 * assigns the stop positions and registers a long linear animation task whose callback gets this
 * effect. Every draw then re-sends all uniforms, reading phase and angle fresh, and fills a
 * rounded rect inside a saved layer.
 */
package com.vivo.systemlighteffect.globallight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.view.animation.PathInterpolator;

import ambient.AmbientShaderHelper;

import app.animation3.AnimationTask;

import app.canvas.BaseCanvasEffect;

import app.lighteffect.LightEffectCallback;

import app.lighteffect.ShaderUniforms;

import app.ui.text.UiUtils2;

import com.bumptech.glide.d_2;

import com.bumptech.glide.e_2;

import com.vivo.systemlighteffect.R;

public class GlobalLightCanvasEffect extends BaseCanvasEffect {

    public final Bitmap source;

    public final BitmapShader bitmapShader;

    // Viewport Size
    public final int sizeX;
    public final int sizeY;

    // shader related
    public float[] stops = new float[15];
    /**
     * Five colors at four floats each, in RGBA order; for example 0xFF4F5FFA becomes 79/255≈0.31,
     * 95/255≈0.37, 250/255≈0.98, 1.0.
     */
    public final float[] colorBuffer = new float[20];
    public float[] tint = new float[4];
    public Paint paint;
    public final RuntimeShader shader;
    public boolean initialized = false;

    // help var
    public RectF bounds;

    public final int[] colors = { 0xFF4F5FFA, 0xFF60DBFF, 0xFF4F5FFA, 0xFFEF6A68, 0xFFEAB36E };

    /**
     * Fifteen values that are sent to the shader through setPositions once the first draw points
     * stops at this array.
     */
    public final float[] stopPositions = {
        0.85f, 0.8f, 0.4f, 0.1f, 0.80f, 1.00f, 0.6f, 0f, 0.9f,
        0.9f, 0.5f, 0.9f, 1.0f, 0.2f, 0.7f
    };

    /**
     * Split into RGBA floats in the range 0..1 on the first draw and stored in tint.
     */
    public final int tintColor = 0xFF8574FC;

    public float phase = 0.0f;

    public float angle = 0.0f;

    public float amount = 0.0f;

    public final float scale = 1.0f;

    public final float intensity = 1.0f;

    public final float contrast = 1.0f;

    public GlobalLightCanvasEffect(Context context, Bitmap bitmap, int viewWidth, int viewHeight) {
        super(context);

        this.sizeX = viewWidth;
        this.sizeY = viewHeight;
        this.source = bitmap;
        this.bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The bitmap shader is registered with the helper here and bound to the runtime shader
        // again on every draw.
        AmbientShaderHelper.initBitmapShader(bitmapShader);
        String skysl = d_2.readRawResourceText(R.raw.global_light_shader_apex, context);
        paint = new Paint();
        // prepare is called before createRuntimeShader, and the shader source is trimmed before it
        // is compiled.
        AmbientShaderHelper.prepare();
        shader = AmbientShaderHelper.createRuntimeShader(skysl.trim());
        UiUtils2.setPaintHdrInfo(paint, true, 1.0f);
        paint.setShader(shader);
        // SRC_ATOP keeps the light only where the layer already has alpha, so only pixels drawn by
        // super.draw receive it.
        paint.setBlendMode(BlendMode.SRC_ATOP);
    }

    @Override
    public final void draw(Canvas canvas) {
        RuntimeShader shader = this.shader;

        final int canvasW = canvas.getWidth();
        final int canvasH = canvas.getHeight();

        // The layer gives SRC_ATOP only the children's pixels as destination; restore at the end
        // composites the result onto the canvas.
        canvas.saveLayer(0, 0, canvasW, canvasH, null, Canvas.ALL_SAVE_FLAG);

        super.draw(canvas);

        // One-time setup runs on the first draw, not in the constructor. The paint built in the
        // constructor keeps its blend mode and HDR settings.
        if (!initialized) {
            initialized = true;

            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            // If fewer than five colors are present, an error is logged and colorBuffer stays all
            // zeros.
            if (colors == null || colors.length < 5) {
                e_2.logError("GlobalLightCanvasEffect", "colors length is not enough");
            } else {
                for (int i = 0; i < 5; i++) {
                    colorBuffer[i * 4] = Color.red(colors[i]) / 255.0f;
                    colorBuffer[i * 4 + 1] = Color.green(colors[i]) / 255.0f;
                    colorBuffer[i * 4 + 2] = Color.blue(colors[i]) / 255.0f;
                    colorBuffer[i * 4 + 3] = Color.alpha(colors[i]) / 255.0f;
                }
            }

            // This assigns the reference, so stops and stopPositions are the same array from here
            // on.
            stops = stopPositions;

            this.tint = new float[] {
                Color.red(tintColor) / 255.0f,
                Color.green(tintColor) / 255.0f,
                Color.blue(tintColor) / 255.0f,
                Color.alpha(tintColor) / 255.0f
            };

            // Control points on the diagonal make this curve linear; the task runs from 0 to
            // 6000000.
            PathInterpolator interpolator = new PathInterpolator(0f, 0f, 1f, 1f);
            LightEffectCallback cb = new LightEffectCallback(0, this);
            AnimationTask task = new AnimationTask(0, 6000000, interpolator, cb, null);
            addEffect(task);
        }

        // Sized once from the first canvas, so a later change in canvas size does not resize the
        // rect.
        if (bounds == null) {
            bounds = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        }

        AmbientShaderHelper.bindBitmapShader(shader, bitmapShader);

        // The viewport uses the constructor's view size, not the canvas size.
        ShaderUniforms.setViewportSize(shader, sizeX, sizeY);

        int width = source.getWidth();
        int height = source.getHeight();
        ShaderUniforms.setBitmapSize(shader, width, height);

        ShaderUniforms.setStartPoint(shader);

        ShaderUniforms.resetOutAmplitude(shader);

        // The current angle field is passed as the speed uniform on each frame.
        ShaderUniforms.setSpeed(shader, angle);

        ShaderUniforms.setColors(shader, colorBuffer);

        ShaderUniforms.setPositions(shader, stops);

        AmbientShaderHelper.setTint(shader, tint);

        AmbientShaderHelper.setPhase(shader, phase);

        AmbientShaderHelper.setContrast(shader, contrast);

        ShaderUniforms.setBlurRadiusFactor(shader, intensity);

        paint.setShader(shader);

        // The corner radius is 100 in both axes.
        canvas.drawRoundRect(bounds, 100, 100, paint);

        canvas.restore();
    }
}
