/*
 * Draws its text with a color boundary that sweeps across it as progress rises from 0 to 1,
 * treating the text as centered inside a cover band of coverLength pixels. The caller sets
 * coverLength and progress. draw uses coverColor before the band reaches the text, a two-stop
 * hard-edged gradient while the boundary crosses it, and textColor once the boundary has passed.
 * The gradient is cached and rebuilt only when its inputs change.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import com.torviria.core.utils.TorviRiaLog;

public final class PartialColorSpan extends ReplacementSpan {
    public int coverColor;
    /**
     * With the default of 0, draw always takes the first branch until the caller sets a band
     * length.
     */
    public float coverLength = 0;
    public float progress;
    public int textColor;
    public int textWidth;
    public final int[] gradientColors = new int[2];
    public final float[] gradientPositions = new float[2];
    public float lastFraction = -1;
    public LinearGradient gradient;
    private float lastX = Float.NaN;
    private float lastTextCount = -1;

    public PartialColorSpan(final int coverColor, final int textColor) {
        this.coverColor = coverColor;
        this.textColor = textColor;
        this.progress = 0;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
            final float x, final int top, final int y, final int bottom, final Paint paint) {
        final float textCount = paint.measureText(text, start, end);
        // 覆盖长度
        final float singeCoverLength = coverLength * progress;
        // 字体填色结束位置
        final float textEnd = textCount / 2 - coverLength / 2 + singeCoverLength;
        // 覆盖开始位置
        final float coverStart = coverLength / 2 - textCount / 2;
        // 覆盖结束位置
        final float coverEnd = coverLength / 2 + textCount / 2;
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("DownloadPartialColorSpan",
                    "coverTextLength:" + textEnd + "----coverLength:" + singeCoverLength + "----textWidth:"
                            + textCount);
        }
        // Example: band 200, text width 100 and progress 0.5 give cover 100, coverStart 50,
        // coverEnd 150 and textEnd 50, so fraction 0.5 colors the left half with textColor.
        float fraction = textEnd / textCount;
        // 设置画笔颜色渲染
        if ((coverLength <= 0) || (singeCoverLength <= coverStart)) {
            //未覆盖区域
            paint.setShader(null);
            paint.setColor(coverColor);
        } else if ((coverStart < singeCoverLength) && (singeCoverLength <= coverEnd)) {
            final int unCoverColor = textColor;
            final int coverColor = this.coverColor;
            // 覆盖区域
            if ((gradient == null) || (Math.abs(lastFraction - fraction) > 0.001f) || (lastX != x)
                    || (lastTextCount != textCount)) {
                // Stops 0.001 apart make a sharp edge: CLAMP extends textColor to the left of
                // fraction and coverColor to the right of it. Clamping keeps both positions within
                // 0 to 1.
                gradientColors[0] = unCoverColor;
                gradientColors[1] = coverColor;
                final float safeFraction = Math.max(0, Math.min(1, fraction));
                gradientPositions[0] = safeFraction;
                gradientPositions[1] = Math.min(1, safeFraction + 0.001f);
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("DownloadPartialColorSpan","mLinearGradientPositions[0]:" + fraction + "------mLinearGradientPositions[1]:" + (fraction + 0.001f));
                }
                // The gradient runs from x across the measured width, so it is rebuilt when x or
                // the width changes, not only when fraction moves by more than 0.001.
                gradient = new LinearGradient(x, 0.0f, x + textCount, 0.0f, gradientColors, gradientPositions,
                        Shader.TileMode.CLAMP);
                lastFraction = fraction;
                lastX = x;
                lastTextCount = textCount;
            }
            paint.setShader(gradient);
            // Alpha is forced to 255 so the shader colors are drawn without fading.
            paint.setColor(Color.TRANSPARENT);
            paint.setAlpha(255);
        } else {
            // 完全覆盖区域
            paint.setShader(null);
            paint.setColor(textColor);
        }
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end,
            Paint.FontMetricsInt metricsInt) {
        // The width is truncated to int and stored in textWidth; copying the paint's font metrics
        // keeps the line height the same as for plain text.
        textWidth = (int) paint.measureText(text, start, end);
        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        if (metricsInt != null) {
            metricsInt.top = fm.top;
            metricsInt.ascent = fm.ascent;
            metricsInt.descent = fm.descent;
            metricsInt.bottom = fm.bottom;
        }
        return textWidth;
    }
}
