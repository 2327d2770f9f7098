package app.lighteffect.listener;

import android.graphics.Path;

import app.animation3.StepListener;
import app.render.MeshBuffer;
import app.render.MeshWarpListener;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.edgelight.outergrow.ShutterButtonOuterGlowEffect;

import lighteffect.Updatable;

import shader.effect.AreaShaderUniforms;

public final class ShutterButtonOuterGlowSetupListener implements MeshWarpListener, Updatable, StepListener {
    public final int mode;
    public final ShutterButtonOuterGlowEffect effect;

    public ShutterButtonOuterGlowSetupListener(ShutterButtonOuterGlowEffect effect, int mode) {
        this.mode = mode;
        this.effect = effect;
    }

    /**
     * Mode 0 places the stroke node at the view center, sized to the full view. Other modes move
     * mCurrentPosition to the center and reset mOutlinePath to a zero-radius circle there.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        switch (mode) {
            case 0:
                effect.mStrokeRenderer.left = width / 2.f;
                effect.mStrokeRenderer.top = height / 2.f;
                effect.mStrokeRenderer.width = width;
                effect.mStrokeRenderer.height = height;
                return;
            default:
                effect.mCurrentPosition.set(width / 2.f, height / 2.f);
                effect.mOutlinePath.reset();
                effect.mOutlinePath.addCircle(effect.mCurrentPosition.x, effect.mCurrentPosition.y,
                        0.f, Path.Direction.CW);
                return;
        }
    }

    @Override
    public void update() {
        // The rect extends mBlurRadius past the area on every side. For example, an area 100 wide
        // with a radius of 8 gives a width of 116. right and bottom hold sizes, not edges.
        float left = effect.getLeft() - effect.mBlurRadius;
        float top = effect.getTop() - effect.mBlurRadius;
        effect.mBlurRenderer.setPosition(left, top);
        float right = effect.getWidth() + effect.mBlurRadius * 2.f;
        float bottom = effect.getHeight() + effect.mBlurRadius * 2.f;
        effect.mBlurRenderer.setSize(right, bottom);
        effect.mOutputNode.width = right;
        effect.mOutputNode.height = bottom;
        AreaShaderUniforms.setViewSize(effect.mColorRenderer, right, bottom);
        effect.mColorRenderer.updateViewport(effect.screenWidth, effect.screenHeight);
        effect.mColorRenderer.updateFrame();
        // The first measured width is kept as the reference for the scale ratio
        if (effect.mAlphaLevel <= 0) {
            effect.mAlphaLevel = effect.getWidth();
        }
        float baseWidth = effect.mAlphaLevel;
        e_2.logDebug("ShutterButtonOuterGlowEffect", "[setScaleRatio] width:" + baseWidth);
        if (effect.mColorRenderer != null) {
            // Canvas width relative to the first measured area width. For example, canvas 1080
            // over base 540 gives a ratio of 2.
            float ratio = effect.screenWidth / baseWidth;
            effect.mColorRenderer.ballRenderer.scale = ratio;
            AreaShaderUniforms.setGlobalPosition(effect.mColorRenderer, (effect.scale - 1.f) * baseWidth / 2 - effect.mBlurRadius, -effect.mBlurRadius);
        }
        // When buildMesh returns no vertices, the mesh from the previous layout stays.
        MeshBuffer data = effect.buildMesh(5.f, effect.mFlowWidth);
        if (data.vertices != null) {
            effect.flowPaintNode.vertices = data.vertices;
            effect.flowPaintNode.texCoords = data.texCoords;
            effect.flowPaintNode.indices = data.indices;
        }
    }

    /**
     * Every step refreshes the color frame and advances the flow by elapsed time, whatever the
     * mode.
     */
    @Override
    public void onStep(int time) {
        effect.mColorRenderer.updateFrame();
        effect.flowNode.update(time);
    }

}
