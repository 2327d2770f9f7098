/*
 * Provides debug-only drawing aids for G2 and GridView views, switched by one system property that
 * is read once at class load. The three flags gate the other methods. Tags select a colour,
 * drawables get a coloured stroke overlay, views get a delayed debug-draw runnable, and a canvas
 * helper outlines a view with a text label. With the property unset or "0", every method either
 * returns its input unchanged or does nothing.
 */
package com.torviria.core.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;

import com.vivo.iqoo_corel.utils.AppUtils;

/**
 * 提供 G2/GridView 相关的调试绘制能力（矩形 + 文本）。
 */
public abstract class G2DebugUtils {

    // persist.sys.torviria.debug
    // 取值为 1（全部 debug）、0（关闭所有 debug）、11（只打开 G2 debug）、2（只打开 GridView debug）
    public static final boolean DEBUG;
    public static final boolean DEBUG_G2;
    public static final boolean DEBUG_GRID_VIEW;

    static {
        // At most one flag ends up true. For example, "1" sets DEBUG only, "11" sets DEBUG_G2
        // only, "2" sets DEBUG_GRID_VIEW only, and any other value leaves all three false.
        String value = AppUtils.getSystemProperty("persist.sys.torviria.debug", "0");
        DEBUG = value.equalsIgnoreCase("1");
        DEBUG_G2 = value.equalsIgnoreCase("11");
        DEBUG_GRID_VIEW = value.equalsIgnoreCase("2");
    }

    /**
     * 根据 tag 获取调试颜色
     *
     * @param tag 调试 tag
     * @return 返回 tag 对应的颜色
     */
    public static int getDebugColor(String tag) {
        int color = Color.RED;
        if (!TextUtils.isEmpty(tag)) {
            if (tag.startsWith("6.")) {
                color = Color.BLUE;
            } else if (tag.startsWith("G2")) {
                color = Color.GREEN;
            } else if (tag.startsWith("GridView")) {
                color = Color.YELLOW;
            }
        }

        return color;
    }

    /**
     * 标准化 tag。如果 debug = false，返回空字符串。
     *
     * @param tag 原始 tag
     * @return 标准化后的 tag（必要时返回规范化名称）
     */
    public static String normalizeDebugTag(String tag) {
        String output = "";
        // When DEBUG is off, any tag gives ""; when it is on, "G2abc" becomes "G2", "GridViewX"
        // becomes "GridView", and other tags, null included, come back unchanged.
        if (DEBUG) {
            output = tag;
            if (!TextUtils.isEmpty(tag)) {
                if (tag.startsWith("G2")) {
                    output = "G2";
                } else if (tag.startsWith("GridView")) {
                    output = "GridView";
                }
            }
        }
        return output;
    }

    /**
     * 包裹一个 Drawable 并叠加描边，用于 DEBUG 下的可视化。
     * @param base 原始 Drawable
     * @return 若 DEBUG 关闭或 base 为 null，返回原值；否则返回包裹后的 LayerDrawable
     */
    public static Drawable wrapDebugDrawable(Drawable base) {
        Drawable drawable = base;
        if (base == null) {
            return drawable;
        }

        // Outside DEBUG the caller gets the same instance back, so no extra layer is allocated.
        if (!DEBUG) {
            return base;
        }

        // 创建一个描边 Drawable
        GradientDrawable strokeDrawable = new GradientDrawable();
        int strokeWidth = 5; // 描边宽度，像素
        // The tag starts with "6.", so the stroke is blue.
        int color = G2DebugUtils.getDebugColor("6.1.0.1");
        if (DEBUG) {
            strokeDrawable.setShape(GradientDrawable.RECTANGLE);
            strokeDrawable.setStroke(strokeWidth, color);
        }

        // 将原始背景和描边 Drawable 组合
        Drawable[] layers = new Drawable[2];
        layers[0] = base;
        layers[1] = strokeDrawable;
        // Layer 0 draws first, so the 5 px stroke sits on top of the original content.
        drawable = new LayerDrawable(layers);
        return drawable;
    }

    /**
     * Always treats the view as a parent when posting the debug draw.
     */
    public static void postDebugDraw(View view, String groupTag) {
        postDebugDrawOnView(view, true, groupTag);
    }

    public static void postDebugDrawOnView(View v, boolean isParent, String groupTag) {
        if (v == null) {
            return;
        }
        // "G2" groups draw only under DEBUG_G2 (property "11"); "GridView" draws under DEBUG or
        // DEBUG_GRID_VIEW; any other group, null included, draws only under DEBUG.
        if ((DEBUG && !"G2".equals(groupTag))
                || (DEBUG_G2 && "G2".equals(groupTag))
                || (DEBUG_GRID_VIEW && "GridView".equals(groupTag))) {
            // 延迟后执行调试绘制
            v.postDelayed(new androidx.fragment.app.DebugDrawRunnable(v, isParent, groupTag), 33);
        }
    }

    /**
     * G2 调试开启且半径大于 0 时，绘制 G2 调试边框与文字
     */
    public static void drawG2Debug(Canvas canvas, float viewLeft, float viewTop, float viewRight, float viewBottom, float radius) {
        // A radius of 0 or less skips drawing. The label sits at fixed canvas point (20, 20), and
        // the STROKE style applies to both the text and the rectangle.
        if (DEBUG_G2 && radius > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(getDebugColor("G2"));
            paint.setTextSize(16);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawText("G2", 20, 20, paint);
            canvas.drawRect(viewLeft, viewTop, viewRight, viewBottom, paint);
        }
    }


}
