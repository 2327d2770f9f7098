/*
 * Helpers for drawing text. One corrects a draw position so that a string's visible glyphs sit
 * centred. The other reports whether a string is written entirely in Myanmar, Arabic or Thai
 * script.
 */
package galralin.thumb;

import android.graphics.Paint;
import android.graphics.Rect;

import java.util.regex.Pattern;

public abstract class TextLayoutUtils {

    // 缅甸语正则（覆盖基本区和扩展区）
    public static final Pattern MYANMAR_PATTERN =
            Pattern.compile("[\\u1000-\\u109F\\uAA60-\\uAA7F]+");
    // 阿拉伯语正则（覆盖基本区和扩展区）
    public static final Pattern ARABIC_PATTERN =
            Pattern.compile("[\\u0600-\\u06FF\\u0750-\\u077F\\u08A0-\\u08FF\\uFB50-\\uFDFF\\uFE70-\\uFEFF]+");
    // 泰语正则
    public static final Pattern THAI_PATTERN =
            Pattern.compile("[\\u0E00-\\u0E7F]+");

    /**
     * Uses the bounds of "A" as the reference line box, then shifts x by half the imbalance
     * between the glyph bounds and the advance width. Example: an advance of 20 gives a centre of
     * 10; bounds 2..16 leave 8 on the left and 6 on the right, so x grows by 1. The passed rect is
     * overwritten and used as scratch space.
     */
    public static float[] getCenteredTextPosition(String text, Paint paint, float x, float y, Rect rect) {
        float newX = x;
        float newY = y;

        if (rect == null) rect = new Rect();

        //先获取整个字体高度
        String reference = "A";
        paint.getTextBounds(reference, 0, reference.length(), rect);
        float na0top = rect.top, na0bottom = rect.bottom;

        //获取文字宽度信息、及容器总体信息
        paint.getTextBounds(text, 0, text.length(), rect);
        float nD = paint.measureText(text) / 2;
        float na1 = Math.abs(nD - rect.left), na2 = Math.abs(rect.right - nD);
        if (na1 != na2) {
            newX = newX + ((na1 - na2) / 2);
        }
        //根据测量文本的高度与容器的高度差算出在新的x，y轴距离原始位置如何的偏移。
        //《方法1》当前文本区域相对于初始文本区域是向上移动：(nb0<0 && nb1<0)
        //      则意味着新的文本区域Y坐标的值需要向下移动(nAPlus)
        //《方法2》当前文本区域相对于初始文本区域是向下移动：(nb0>=0 && nb1>=0)
        //      则意味着新的文本区域Y坐标的值需要向上移动(nAPlus)
        //《方法3》有重叠部分
        float nb0 = rect.top - na0top, nb1 = rect.bottom - na0bottom,
                nB = Math.abs(nb0), nC = Math.abs(nb1);
        // Example: "A" spans -14..0 and the text spans -10..4, so both edges sit 4 lower and y
        // decreases by (4 + 4) / 2 = 4.
        if (nb0 >= 0 && nb1 >= 0) {
            newY = newY - (nB + nC) / 2;
        } else if (nb0 < 0 && nb1 < 0) {
            newY = newY + (nB + nC) / 2;
        } else if ((nB > nC && nb0 >= 0) || (nB < nC && nb1 >= 0)) {
            newY = newY - Math.abs(nb0 + nb1) / 2;
        } else if ((nB > nC && nb0 < 0) || (nB < nC && nb1 < 0)) {
            newY = newY + Math.abs(nb0 + nb1) / 2;
        }
        return new float[]{newX, newY};
    }

    /**
     * matches() needs the whole string to fall within one of the three ranges. Text that mixes
     * scripts, or holds Latin letters or spaces, returns false.
     */
    public static boolean isComplexScript(String text) {
        return MYANMAR_PATTERN.matcher(text).matches() ||
                ARABIC_PATTERN.matcher(text).matches() ||
                THAI_PATTERN.matcher(text).matches();
    }

}
