package cardbg;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import drawable.BaseDrawable;

/**
 * A card's background: a fill of one colour whose corners are rounded by cornerRadius where their
 * flag is set. A list item pushes its corner settings in and calls updateCorners.
 */
public class CardBackgroundDrawable extends BaseDrawable {
    public int cornerRadius;
    public boolean topLeft = true;
    public boolean topRight = true;
    public boolean bottomLeft = true;
    public boolean bottomRight = true;
    private final Path path = new Path();

    public CardBackgroundDrawable(int color) {
        paint.setColor(color);
    }

    /** Rebuilds the outline from the current radius and corner flags. */
    public void updateCorners() {
        Rect bounds = getBounds();
        float r = cornerRadius;
        float tl = topLeft ? r : 0f;
        float tr = topRight ? r : 0f;
        float br = bottomRight ? r : 0f;
        float bl = bottomLeft ? r : 0f;
        path.reset();
        path.addRoundRect(new RectF(bounds), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateCorners();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
