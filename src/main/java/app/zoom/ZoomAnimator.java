/*
 * Animates a zoom toward a target scale around a pivot. Each frame multiplies the view's matrix by
 * a fixed step, checks the matrix bounds and applies the display matrix. It reposts itself until
 * the target is passed, then scales exactly onto the target.
 */
package app.zoom;

import android.graphics.Matrix;

import com.vivo.dramevia.widget.ZoomImageView;

public final class ZoomAnimator implements Runnable {
    public final ZoomImageView view;
    public final float targetScale;
    public final float pivotX;
    public final float pivotY;
    public final float step;

    public ZoomAnimator(ZoomImageView view, float startScale, float targetScale, float pivotX, float pivotY) {
        this.view = view;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // Zooming in grows the scale by 7 percent per frame, and zooming out shrinks it by 7
        // percent.
        this.step = startScale < targetScale ? 1.07F : 0.93F;
    }

    @Override
    public final void run() {
        Matrix matrix = this.view.transformMatrix;
        matrix.postScale(this.step, this.step, this.pivotX, this.pivotY);
        this.view.checkMatrixBounds();
        this.view.setImageMatrix(this.view.getDisplayMatrix());
        float currentScale = this.view.getScale();
        float targetScale = this.targetScale;
        boolean needsAnimation = step > 1.0F && currentScale < targetScale || step < 1.0F && targetScale < currentScale;
        if (needsAnimation) {
            view.postOnAnimation(this);
        } else {
            // Corrects the overshoot: at scale 2.1 with a target of 2.0, a ratio of about 0.952
            // brings the scale back to 2.0.
            float finalScaleRatio = targetScale / currentScale;
            view.transformMatrix.postScale(finalScaleRatio, finalScaleRatio, pivotX, pivotY);
            view.checkMatrixBounds();
            view.setImageMatrix(view.getDisplayMatrix());
        }

    }


}
