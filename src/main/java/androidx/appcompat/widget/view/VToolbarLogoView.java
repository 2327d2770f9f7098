/*
 * Image view for the toolbar logo that takes part in collapse animation through a CollapseItem
 * pointing at itself. On each onCollapse it scales the image with a matrix about the item's pivot,
 * using the item's scale for both axes. collapsingScaleEnable is copied into the item whenever it
 * is set or the item is fetched, and click listeners are wrapped in ToolbarClickWrapper for the
 * toolbar.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import click.ToolbarClickWrapper;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;

import com.torviria.widget.toolbar.VToolbar;

import app.share2.ToolbarStyleUtils;

public class VToolbarLogoView extends ImageView implements CollapseListener {
    /**
     * Created on the first collapse and reused afterwards; setScale replaces the matrix contents,
     * so the scale is overwritten rather than accumulated.
     */
    public Matrix imageMatrix;
    public final VToolbar toolbar;
    public final CollapseItem collapsingItem = new CollapseItem();
    public boolean collapsingScaleEnable = true;

    public VToolbarLogoView(Context context, VToolbar toolbar) {
        super(context);
        this.imageMatrix = null;
        this.toolbar = toolbar;
        this.collapsingItem.view = this;
        ToolbarStyleUtils.applyCornerRadiiDefault(toolbar, this.collapsingItem);
        ToolbarStyleUtils.applyCornerRadiiAlt(toolbar, this.collapsingItem);
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
        this.collapsingItem.alignMode = 0;
    }

    public void setExpandCollapseSize(int[] expandCollapseSize) {
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A listener that is already a wrapper is used as is; null clears the listener.
        super.setOnClickListener(l instanceof ToolbarClickWrapper ? (ToolbarClickWrapper) l : l == null ? null : new ToolbarClickWrapper(this.toolbar, l));
    }

    public void setLogoCollapsingScaleEnable(boolean logoCollapsingScaleEnable) {
        this.collapsingScaleEnable = logoCollapsingScaleEnable;
        if (this.collapsingItem == null) {
            return;
        }
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
    }

    @Override
    public final CollapseItem getCollapseItem() {
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
        return this.collapsingItem;
    }

    /**
     * collapseFactor and alignMode are not read; scale and pivot both come from collapsingItem.
     * Example: scale 0.8 with pivot (0, 24) shrinks the image to 80% toward that point. ImageView
     * shows the matrix only while its scale type is MATRIX.
     */
    @Override
    public final void onCollapse(float collapseFactor, int alignMode) {
        float[] scalePivotPoint = {1.0f, 1.0f};
        if (this.collapsingItem != null && this.collapsingItem.view != null) {
            if (this.imageMatrix == null) {
                this.imageMatrix = new Matrix();
            }
            float scale = this.collapsingItem.getScale();
            scalePivotPoint[1] = scale;
            scalePivotPoint[0] = scale;
            float[] pos = this.collapsingItem.getPivot();
            this.imageMatrix.setScale(scalePivotPoint[0], scalePivotPoint[1], pos[0], pos[1]);
            setImageMatrix(this.imageMatrix);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        applyToView(this);
    }

    @Override
    public final void applyToView(View updateCollapseItemView) {
        if (updateCollapseItemView instanceof TextView) {
            ((TextView) updateCollapseItemView).getLayout();
        }
    }
}
