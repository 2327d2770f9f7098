/*
 * Extends the full-flow outer glow with a second mesh node drawn by its own diffusion shader.
 * update builds two meshes: one with rounded corners from 0 out to endWidth for the inherited
 * node, and one with square corners from startWidth inward for the image node. The layout hooks
 * override the widths, and applyAlpha keeps both shaders at the same alpha.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import app.ui.text.UiUtils2;
import ambientlight.AmbientEffectAdapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

import app.render.MeshBuffer;
import render.MeshRenderNode;

import shader.effect.DiffusionUniforms;

import shader.effect.EffectShader;

public class ExpandedImageFullFlowOuterGrowEffect extends FullFlowOuterGrowEffect {
    public final Path path = new Path();

    public MeshRenderNode imageNode;

    public EffectShader expandedShader;

    public ExpandedImageFullFlowOuterGrowEffect(Context context) {
        super(context);
        // The superclass constructor has already run initDrawables, so edgeDrawable exists by this
        // point.
        UiUtils2.setPaintHdrInfo(this.edgeDrawable.paint, true, 2.0F);
    }

    @Override
    public final void initLayout() {
        // The superclass constructor calls this hook after its field initializers, so these 162
        // and 52 replace the defaults of 50 and 2. The superclass draw also widens its layer by
        // endWidth, to 162.
        this.endWidth = 162.0F;
        this.startWidth = 52.0F;
    }

    @Override
    public final void initShader() {
        // This runs from the superclass constructor. expandedShader and imageNode have no field
        // initializers, so the values set here survive after that constructor returns. Adding "=
        // null" to either field would wipe them.
        super.initShader();
        this.meshNode.listener = new AmbientEffectAdapter(29, this);
        this.expandedShader = new EffectShader(this.context, 6);
        Paint paint = new Paint();
        paint.setShader(this.expandedShader);
        this.imageNode = new MeshRenderNode(paint);
        // Called with the inherited alpha, which is still 0, so the new shader starts invisible.
        this.applyAlpha(this.alpha);
        this.addChild(this.imageNode);
    }

    @Override
    public final void applyAlpha(float value) {
        super.applyAlpha(value);
        // super.initShader already calls this override before expandedShader exists, so the null
        // check is what prevents that first call from throwing.
        if (this.expandedShader != null) {
            // Same scale as the base: 100 * value / 255. Example: value 255 gives 100, and value
            // 127.5 gives 50.
            DiffusionUniforms.setAlpha(this.expandedShader, maxAlpha * value / 255.0F);
        }
    }

    @Override
    public final void update() {
        // cornerRadius and needsUpdate are set before each buildMesh, because the two meshes use
        // different corner radii.
        this.cornerRadius = 10.0F;
        this.needsUpdate = true;
        MeshBuffer meshBuffer = this.buildMesh(0.0F, this.endWidth);
        float[] vertices = meshBuffer.vertices;
        // If buildMesh returns no vertices, the node keeps its previous mesh.
        if (vertices != null) {
            MeshRenderNode node = this.meshNode;
            node.vertices = vertices;
            node.texCoords = meshBuffer.texCoords;
            node.indices = meshBuffer.indices;
        }

        this.cornerRadius = 0.0F;
        this.needsUpdate = true;
        // The second mesh has square corners and uses startWidth with an end of 0. It feeds
        // imageNode rather than meshNode.
        meshBuffer = this.buildMesh(this.startWidth, 0.0F);
        vertices = meshBuffer.vertices;
        if (vertices != null) {
            MeshRenderNode node = this.imageNode;
            node.vertices = vertices;
            node.texCoords = meshBuffer.texCoords;
            node.indices = meshBuffer.indices;
        }

        this.updateBounds();
    }
}
