/*
 * Holds reusable drawing objects for an indicator: a path, stroke and fill paints, two dithered
 * fill paints for blur and shadow, and three black tints that differ only in alpha. The
 * constructor sets fill to the ambient tint and stroke to color 0.
 */
package pageindicator.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class IndicatorPaints {

    public static final float[] radialPositions = {
            0.0F, 0.5F, 1.0F
    };

    /**
     * Length follows radialPositions, so 3 entries, all 0 until assigned.
     */
    public static final int[] radialColors = new int[(int) radialPositions.length];

    public static final float[] linearPositions = {
            0.0F, 0, 0.5F, 1.0F
    };

    public static final int[] linearColors = new int[(int) linearPositions.length];

    public final Path path;

    public int ambientColor;
    public int keyColor;
    public int clearColor;
    public final Paint strokePaint;
    public final Paint fillPaint;

    public final Paint blurPaint;
    public final Paint shadowPaint;

    public IndicatorPaints() {
        path = new Path();
        strokePaint = new Paint();
        fillPaint = new Paint();

        // Alphas out of 255 over black: 68 for ambient, 20 for key and 0 for clear.
        ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
        keyColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
        clearColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);
        fillPaint.setColor(ambientColor);
        strokePaint.setColor(0);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy constructor takes blurPaint's flags and style, so shadowPaint also starts
        // dithered with FILL style.
        shadowPaint = new Paint(blurPaint);
    }
}
