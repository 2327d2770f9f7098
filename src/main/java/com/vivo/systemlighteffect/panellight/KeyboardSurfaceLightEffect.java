/*
 * Builds a light effect for a keyboard surface on top of the base surface effect. The constructor
 * runs initEffect and raises the edge glow's HDR. Then, for each flag that is set, it adds a
 * child: a looping scan particle emitter, an input-box particle emitter, or a gradient mask node.
 * Each emitter's animation task is registered under its own effect key. onSizeChanged lays these
 * children out from the new size: it works out the height below topOffset, sizes the mask node,
 * pushes size and band widths into its shader, and centres the scan emitter. Whenever the mask
 * node exists, draw wraps the base drawing in a layer so its DST_IN paint masks only this effect's
 * pixels.
 */
package com.vivo.systemlighteffect.panellight;

import motion.ActivityHolder;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.vivo.systemlighteffect.R;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.AnimationTask;

import app.light.effects.KeyboardLightCallback;

import app.render.ParticleEmitter;
import app.render.RoundRectRender;

import app.ui.text.UiUtils2;

import shader.effect.AreaShaderUniforms;
import shader.effect.DiffusionUniforms;
import shader.effect.ResourceShader;
import shader.effect.EffectShader;

public class KeyboardSurfaceLightEffect extends BaseSurfaceLightEffect {

    /**
     * When true, onSizeChanged never recomputes topOffset from minExpandHeight.
     */
    public final boolean needInputBoxParticle;

    /**
     * Null unless the constructor's input-box flag is set; its task then runs under key 4001.
     */
    public ParticleEmitter inputBoxParticleEmitter;

    public Paint inputBoxParticlePaint;

    /**
     * Null unless the scan flag is set; onSizeChanged checks for null before placing it.
     */
    public ParticleEmitter scanParticleEmitter;

    public Paint scanParticlePaint;

    /**
     * Anti-aliased DST_IN fill paint, created only with the gradient flag and drawn by
     * surfaceGradientNode.
     */
    public Paint voiceAmplitudePaint;

    /**
     * Integer.MAX_VALUE, passed as the input-box task's second argument where the scan task passes
     * 3000.
     */
    private static final int MAX_REPEAT_COUNT = Integer.MAX_VALUE;

    /**
     * First argument of the scan task; the input-box task passes 0 in that position.
     */
    private static final int SCAN_PARTICLE_LOOP_OVERLAY_TIME = 350;

    /**
     * HDR ratio for the scan particle paint, above the 1.6 given to the edge glow.
     */
    private static final float SCAN_PARTICLE_HDR_RATIO = 3.0f;

    private static final float INPUT_BOX_PARTICLE_HDR_RATIO = 3.0f;

    public final float surfaceGradientMaxWidth;

    public final float surfaceGradientMinWidth;

    /**
     * Four floats handed to setGradientDir. onSizeChanged fills in {1, 0, 0, 0} only while the
     * field is null, so a value set before or between resizes is kept.
     */
    public float[] surfaceGradientColors;

    /**
     * Exists only with the gradient flag; draw and onSizeChanged test it for null to decide
     * whether to open a layer and size the mask.
     */
    public RoundRectRender surfaceGradientNode;
    public EffectShader voiceAmplitudeShader;

    /**
     * Set in onSizeChanged: the full width, and the height left once topOffset is taken off.
     */
    public float surfaceWidth;

    public float surfaceHeight;

    /**
     * Chooses which branch of shader setup onSizeChanged runs; this constructor fixes it at 1000.
     */
    public final int keyboardSurfaceType;

    /**
     * Read only in the 3000/3001 branch, where true selects the default area alphas and
     * setGradient.
     */
    public final boolean expandKeyboardView;

    /**
     * With -1 the minExpandHeight >= 0 test in onSizeChanged fails, so topOffset keeps whatever
     * value it already had.
     */
    public final int minExpandHeight;

    /**
     * Blank band width and first area bottom in the shader; equals surfaceGradientMinWidth, e.g.
     * 120 px at density 3.0.
     */
    public final float gradientRadius;

    public long lastUpdateTime = 0L;

    /**
     * Constructor for surface light effect with configurable features
     * @param context The Context to create this light effect in
     * @param isNeedSurfaceGradient Whether to enable surface gradient effects
     * @param isNeedScanParticle Whether to enable scan particle effects
     * @param isNeedInputBoxParticle Whether to enable input box particle effects
     */
    public KeyboardSurfaceLightEffect(android.content.Context context, boolean isNeedSurfaceGradient, boolean isNeedScanParticle, boolean isNeedInputBoxParticle) {
        super(context, 205, 1.0f);

        // Both widths are density-independent values turned into pixels: at density 3.0 they come
        // to 150 and 120.
        surfaceGradientMaxWidth = 50 * this.context.getResources().getDisplayMetrics().density;
        surfaceGradientMinWidth = 40 * this.context.getResources().getDisplayMetrics().density;

        new ActivityHolder().setValues(0.3f, 1.0f);
        new ActivityHolder().setValues(1.0f, 1.0f);

        keyboardSurfaceType = 1000;
        expandKeyboardView = true;
        minExpandHeight = -1;
        gradientRadius = surfaceGradientMinWidth;

        // Both tasks are built whatever the flags are, but each reaches putEffect only inside its
        // feature branch below. Every callback gets this effect plus its own index: 0, 1 or 2.
        AnimationTask inputBoxParticleTask = new AnimationTask(0, MAX_REPEAT_COUNT, new KeyboardLightCallback(this, 0));
        // The scan task takes two callbacks, indices 1 and 2, where the input-box task takes one.
        AnimationTask scanParticleAppearTask = new AnimationTask(SCAN_PARTICLE_LOOP_OVERLAY_TIME, 3000, new KeyboardLightCallback(this, 1), new KeyboardLightCallback(this, 2));

        this.needInputBoxParticle = isNeedSurfaceGradient;
        com.bumptech.glide.e_2.logDebug("KeyboardSurfaceLightEffect", "[KeyboardSurfaceLightEffect]  isNeedSurfaceGradient=" + isNeedSurfaceGradient
                + ", isNeedScanParticle:" + isNeedScanParticle + ", isNeedInputBoxParticle:" + isNeedInputBoxParticle);

        // initEffect runs before edgeDrawable is read. If edgeDrawable is still null afterwards,
        // only a warning is logged and the edge gets no HDR.
        initEffect();

        // 开启边缘光hdr
        if (edgeDrawable != null) {
            UiUtils2.setPaintHdrInfo(edgeDrawable.paint, true, 1.6f);
            com.bumptech.glide.e_2.logDebug("BaseSurfaceLightEffect", "setHdr:1.6");
        } else {
            com.bumptech.glide.e_2.logWarn("BaseSurfaceLightEffect", "setHdr but mBlurNode is null");
        }

        if (isNeedScanParticle) {
            com.bumptech.glide.e_2.logDebug("KeyboardSurfaceLightEffect", "addScanParticleEmitter");
            // Compared with the input-box emitter below, this one plays forward at speed scale 1
            // with more, longer-lived particles (120 at 2000 ms against 80 at 500 ms) over a wider
            // spawn radius (80 against 40).
            ResourceShader scanParticleShader = new ResourceShader(this.context, 1);
            AreaShaderUniforms.setFeather(scanParticleShader, 1f);

            scanParticlePaint = new Paint();
            scanParticlePaint.setBlendMode(BlendMode.OVERLAY);
            UiUtils2.setPaintHdrInfo(scanParticlePaint, true, SCAN_PARTICLE_HDR_RATIO);
            scanParticlePaint.setShader(scanParticleShader);
            scanParticleEmitter = new ParticleEmitter(scanParticlePaint);
            scanParticleEmitter.fadeIn = false;
            scanParticleEmitter.speedScale = 1f; // 粒子开始速度
            scanParticleEmitter.reverse = false; // 倒放
            scanParticleEmitter.particleCount = 120; // 粒子个数
            scanParticleEmitter.lifeMillis = 2000; // 粒子的平均寿命
            scanParticleEmitter.spawnRadius = 80.0f; // 粒子生成半径
            scanParticleEmitter.emitShape = 1;
            scanParticleEmitter.minSize = 1f; // 粒子尺寸范围
            scanParticleEmitter.maxSize = 0.5f;
            scanParticleEmitter.blendOp = 1;
            scanParticleEmitter.setScale(2.0f, 2.0f);
            scanParticleEmitter.loop = true;
            scanParticleEmitter.setSpeed(1.0f);
            scanParticleEmitter.setLifeRange(0.5f, 1.0f);

            // 设置扫描粒子颜色
            scanParticleEmitter.setStartColor(1f, 1f, 1f, 1f, 0f, 0f, 0f, 0f);
            scanParticleEmitter.setEndColor(1f, 1f, 1f, 1f,0f, 0f, 0f);
            // The emitter becomes a child first, then its task is registered under key 4003; the
            // input-box emitter follows the same order with key 4001.
            addChild(scanParticleEmitter);
            putEffect(4003, scanParticleAppearTask);
        }

        if (isNeedInputBoxParticle) {
            com.bumptech.glide.e_2.logDebug("KeyboardSurfaceLightEffect", "addInputBoxParticleEmitter");
            // Separate shader and paint from the scan emitter, so the feather of 0.9 here leaves
            // the scan particles' feather of 1 untouched.
            ResourceShader inputBoxParticleShader = new ResourceShader(this.context, 1);

            AreaShaderUniforms.setFeather(inputBoxParticleShader, 0.9f);

            inputBoxParticlePaint = new Paint();
            inputBoxParticlePaint.setBlendMode(BlendMode.OVERLAY);
            UiUtils2.setPaintHdrInfo(inputBoxParticlePaint, true, INPUT_BOX_PARTICLE_HDR_RATIO);
            inputBoxParticlePaint.setShader(inputBoxParticleShader);
            inputBoxParticleEmitter = new ParticleEmitter(inputBoxParticlePaint);
            inputBoxParticleEmitter.fadeIn = false;
            inputBoxParticleEmitter.speedScale = 2f; // 粒子开始速度
            inputBoxParticleEmitter.reverse = true; // 倒放
            inputBoxParticleEmitter.particleCount = 80; // 粒子个数
            inputBoxParticleEmitter.lifeMillis = 500; // 粒子的平均寿命
            inputBoxParticleEmitter.spawnRadius = 40.0f; // 粒子生成半径
            inputBoxParticleEmitter.emitShape = 1;
            inputBoxParticleEmitter.minSize = 2f; // 粒子尺寸范围
            inputBoxParticleEmitter.maxSize = 2f;
            inputBoxParticleEmitter.blendOp = 1;
            inputBoxParticleEmitter.setScale(2.0f, 2.0f);
            inputBoxParticleEmitter.loop = true;
            inputBoxParticleEmitter.setSpeed(1.0f);
            inputBoxParticleEmitter.setLifeRange(0.5f, 1.0f);

            // 设置输入框粒子颜色
            inputBoxParticleEmitter.setStartColor(0.3f, 0.3f, 0.3f, 1f, 0.7f, 0.7f, 0.7f, 0.0f);
            inputBoxParticleEmitter.setEndColor(0.3f, 0.3f, 0.3f, 0f, 0.7f, 0.7f, 0.7f);
            addChild(inputBoxParticleEmitter);
            putEffect(4001, inputBoxParticleTask);
        }

        if (isNeedSurfaceGradient) {
            // Built last, so the mask node is added after any emitters.
            initVoiceAmplitudeLight(context);
        }
    }

    /**
     * Makes the gradient mask. With DST_IN, pixels already in the layer survive in proportion to
     * the alpha the shader outputs, so the gradient fades this effect's drawing rather than adding
     * color.
     */
    private void initVoiceAmplitudeLight(Context context) {
        com.bumptech.glide.e_2.logWarn("KeyboardSurfaceLightEffect", "[initVoiceAmplitudeLight]");
        voiceAmplitudePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        voiceAmplitudePaint.setStyle(Paint.Style.FILL);
        voiceAmplitudePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // 加载着色器
        voiceAmplitudeShader = new EffectShader(context, R.raw.fs_panel_surfacebottom_header_arrow_down_normal_enter_gradient_alpha, 0);
        voiceAmplitudePaint.setShader(voiceAmplitudeShader);
        // The node's width, height and corner radii are set in onSizeChanged, not here.
        surfaceGradientNode = new RoundRectRender(voiceAmplitudePaint);
        addChild(surfaceGradientNode);
        // useLayer is cleared; draw opens a layer bounded by this node instead.
        useLayer = false;
    }

    /**
     * Opens an offscreen layer the size of the mask node before the base draw and composites it
     * back afterwards. This confines the DST_IN mask to what this effect drew; without the layer
     * it would also erase canvas content beneath. Without a mask node the base draw runs directly.
     */
    @Override
    public final void draw(Canvas canvas) {
        if (surfaceGradientNode != null) {
            canvas.saveLayer(0, 0, surfaceGradientNode.width, surfaceGradientNode.height, null);
        }

        super.draw(canvas);

        if (surfaceGradientNode != null) {
            canvas.restore();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // The shader is read into a local before super.onSizeChanged runs, and all later steps use
        // that local.
        final EffectShader shader = voiceAmplitudeShader;
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: h = 800 with minExpandHeight = 600 gives topOffset 200 and surfaceHeight 600.
        // The h > 0 test keeps a zero-height pass from touching topOffset.
        if (h > 0 && minExpandHeight >= 0 && h >= minExpandHeight && !needInputBoxParticle) {
            topOffset = h - minExpandHeight;
        }

        com.bumptech.glide.e_2.logDebug("KeyboardSurfaceLightEffect", "[onSizeChanged] w:" + w + ", h:" + h + ", oldw:" + oldw + ", oldh:" + oldh + ", Padding: [0, "+ topOffset
                + ", 0, 0], mIsExpandKeyboardView:" + expandKeyboardView + ", mKeyBoardSurfaceType:" +keyboardSurfaceType);

        surfaceWidth = w;
        surfaceHeight = h - topOffset;
        if (surfaceGradientNode != null) {
            surfaceGradientNode.width = surfaceWidth;
            surfaceGradientNode.height = surfaceHeight;
            // Zero radii make the mask a plain rectangle.
            surfaceGradientNode.radiusX = 0.0f;
            surfaceGradientNode.radiusY = 0.0f;
        }

        if (shader != null) {
            DiffusionUniforms.setSize(shader, surfaceWidth, surfaceHeight);
            // The default direction is set lazily, so the array exists from the first resize even
            // if no caller set one.
            if (surfaceGradientColors == null) {
                surfaceGradientColors = new float[]{1f, 0f, 0f, 0f};
            }
            DiffusionUniforms.setGradientDir(shader, surfaceGradientColors);
            // These two calls set the bands: at density 3.0, a 120 px blank band followed by a 150
            // px gradient band.
            DiffusionUniforms.setBlankWidth(shader, gradientRadius);
            DiffusionUniforms.setGradientWidth(shader, surfaceGradientMaxWidth);

            // Types 3000 and 3001 use gradient type 1. When expanded they differ only in
            // setGradient's last value, 0.5 against 0.6. When collapsed, both fade to 0.78 alpha
            // and place the area bottoms as type 1000 does.
            if (keyboardSurfaceType == 3000 || keyboardSurfaceType == 3001) {
                DiffusionUniforms.setGradientType(shader, 1);
                if (expandKeyboardView) {
                    DiffusionUniforms.setArea2BottomAlphaDefault(shader);
                    DiffusionUniforms.setArea3BottomAlphaDefault(shader);
                    DiffusionUniforms.setArea4BottomAlphaDefault(shader);
                    if (keyboardSurfaceType == 3001) {
                        shader.setGradient(surfaceHeight, gradientRadius, surfaceGradientMaxWidth, 0.5f);
                    } else {
                        shader.setGradient(surfaceHeight, gradientRadius, surfaceGradientMaxWidth, 0.6f);
                    }
                } else {
                    DiffusionUniforms.setFadeAlpha(shader, 0.78f);
                    DiffusionUniforms.setExpanded(shader);
                    DiffusionUniforms.setArea1Bottom(shader, gradientRadius);
                    DiffusionUniforms.setArea2Bottom(shader, gradientRadius + surfaceGradientMaxWidth);
                }
            } else if (keyboardSurfaceType == 1000) {
                // Type 1000 uses full fade alpha. Area 1 ends at gradientRadius and area 2 one
                // gradient width further: 120 and 270 px at density 3.0.
                DiffusionUniforms.setGradientType(shader, 0);
                DiffusionUniforms.setFadeAlpha(shader, 1f);

                DiffusionUniforms.setExpanded(shader);
                DiffusionUniforms.setArea1Bottom(shader, gradientRadius);
                DiffusionUniforms.setArea2Bottom(shader, gradientRadius + surfaceGradientMaxWidth);
            }
        }

        // The scan emitter spans the full width, centred horizontally.
        final float originX = surfaceWidth / 2;

        if (scanParticleEmitter != null) {
            scanParticleEmitter.emitterWidth = surfaceWidth;
            scanParticleEmitter.emitterHeight = 300;
            // 150 is half of the fixed 300 px emitter height; with a 120 px min width, centerY
            // comes to 270.
            float originY = 150 + surfaceGradientMinWidth;
            scanParticleEmitter.centerX = originX;
            scanParticleEmitter.centerY = originY;
        }
    }
}
