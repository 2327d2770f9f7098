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
     * anchorPoint to the center and reset outlinePath to a zero-radius circle there.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        switch (mode) {
            case 0:
                effect.strokeNode.left = width / 2.f;
                effect.strokeNode.top = height / 2.f;
                effect.strokeNode.width = width;
                effect.strokeNode.height = height;
                return;
            default:
                effect.anchorPoint.set(width / 2.f, height / 2.f);
                effect.outlinePath.reset();
                effect.outlinePath.addCircle(effect.anchorPoint.x, effect.anchorPoint.y,
                        0.f, Path.Direction.CW);
                return;
        }
    }

    @Override
    public void update() {
        // The rect extends colorSize past the area on every side. For example, an area 100 wide
        // with colorSize 8 gives a width of 116. right and bottom hold sizes, not edges.
        float left = effect.getAreaLeft() - effect.colorSize;
        float top = effect.getAreaTop() - effect.colorSize;
        effect.rectNode.setPosition(left, top);
        float right = effect.getAreaWidth() + effect.colorSize * 2.f;
        float bottom = effect.getAreaHeight() + effect.colorSize * 2.f;
        effect.rectNode.setSize(right, bottom);
        effect.glowDrawNode.width = right;
        effect.glowDrawNode.height = bottom;
        AreaShaderUniforms.setViewSize(effect.colorNode, right, bottom);
        effect.colorNode.updateViewport(effect.canvasWidth, effect.canvasHeight);
        effect.colorNode.updateFrame();
        // The first measured width is kept as the reference for the scale ratio
        if (effect.alphaLevel <= 0) {
            effect.alphaLevel = effect.getAreaWidth();
        }
        float baseWidth = effect.alphaLevel;
        e_2.w("ShutterButtonOuterGlowEffect", "[setScaleRatio] width:" + baseWidth);
        if (effect.colorNode != null) {
            // Canvas width relative to the first measured area width. For example, canvas 1080
            // over base 540 gives a ratio of 2.
            float ratio = effect.canvasWidth / baseWidth;
            effect.colorNode.uniforms.scaleRatio = ratio;
            AreaShaderUniforms.setGlobalPosition(effect.colorNode, (effect.scaleFactor - 1.f) * baseWidth / 2 - effect.colorSize, -effect.colorSize);
        }
        // When buildMesh returns no vertices, the mesh from the previous layout stays.
        MeshBuffer data = effect.buildMesh(5.f, effect.maxStroke);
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
        effect.colorNode.updateFrame();
        effect.flowNode.update(time);
    }

}
