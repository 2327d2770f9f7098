/*
 * Draws a downward arrow scaled to the drawable's bounds, with a shaft of width unit running from
 * the top and a head whose tip sits at bottom center. The Path is cached and rebuilt only when the
 * width or height changes, and it is then filled with the paint from BaseDrawable.
 */
package app.icons;

import drawable.BaseDrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class HomeIconDrawable extends BaseDrawable {
    public final Path housePath = new Path();
    public int lastWidth = 0;
    public int lastHeight = 0;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The path is rebuilt only when the bounds change
        if (lastWidth != width || lastHeight != height) {
            // Integer math truncates the result. Width 225 gives 30, and width 100 gives 3000/225,
            // which becomes 13.
            int unit = (width * 30) / 225;
            housePath.reset();
            // 0.70710677 is about 1/√2, so rad is the x and y offset of a 45° step of length unit.
            float rad = unit * 0.70710677f;

            housePath.moveTo(width / 2f, height);
            housePath.lineTo(0f, height / 2f);
            housePath.lineTo(rad, (height / 2f) - rad);

            // The shaft meets the head at height − unit·√2 − unit/2. For a 225×225 box, with unit
            // 30, that is about 225 − 42.4 − 15, or 167.6.
            housePath.lineTo((width / 2f) - (unit / 2f), height - (unit / 0.70710677f) - (unit / 2f));
            housePath.lineTo((width / 2f) - (unit / 2f), 0f);

            housePath.lineTo((width / 2f) + (unit / 2f), 0f);
            housePath.lineTo((width / 2f) + (unit / 2f), height - (unit / 0.70710677f) - (unit / 2f));

            housePath.lineTo(width - rad, (height / 2f) - rad);
            housePath.lineTo(width, height / 2f);
            housePath.close();

            // The size is recorded only after a rebuild, so later draws at the same size reuse the
            // path.
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(housePath, (Paint) paint);
    }
}
