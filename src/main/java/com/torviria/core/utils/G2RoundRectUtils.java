/*
 * Draws rounded rectangles, builds rounded-rectangle paths and sets view outlines, preferring a
 * smoother G2 corner shape. The drawing and outline methods look up platform methods by reflection
 * and cache them in static fields. They call those methods only when isG2Supported accepts the
 * radius and size, and otherwise fall back to standard Canvas, Path or Outline calls. Two
 * independent path builders exist. buildG2RoundRectPath joins lines, cubic curves and 40° arcs at
 * each corner, and falls back to getNormalCornerPath for large radii. createG2RoundRectPath
 * samples a superellipse through addG2Arc. Exceptions from drawing calls are caught and reported
 * only through boolean returns where those exist.
 */
package com.torviria.core.utils;


import com.vivo.iqoo_corel.utils.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

public abstract class G2RoundRectUtils {

    // 0.4363323129985824 弧度即 25°
    public static final double cosCornerAngle = Math.cos(0.4363323129985824);
    /**
     * With the 25° angle, buildG2RoundRectPath places the curve joints at r(1−cos25°) ≈ 0.094r and
     * r(1−sin25°) ≈ 0.577r from the corner.
     */
    public static final double sinCornerAngle = Math.sin(0.4363323129985824);

    /**
     * Evaluated once at class load. Only a property value of exactly 1 makes both path builders
     * call setG2Style on their result.
     */
    public static final boolean g2StyleEnabled = AppUtils.getSystemPropertyInt(0, "com.torviria.debug.g2path.style") == 1;

    /**
     * Cached reflective handles shared by all calls. A null value means either not looked up yet
     * or not found, so on platforms lacking the method the lookup repeats on every call.
     */
    public static Method sMethodOutlineSetRoundRect = null;
    public static Method sMethodCanvasDrawG2RoundRect = null;
    public static Method sMethodCanvasDrawG2RoundRectRadii = null;
    /**
     * g2Scale enlarges the radius in isG2Supported and createG2RoundRectPath. g2Exponent is the
     * starting superellipse exponent and also its upper bound.
     */
    public static final float g2Scale = 1.4f;
    public static final float g2Exponent = 3.0f;

    /**
     * 绘制圆角矩形，系统提供 <code>drawG2RoundRect</code> 且命中 G2 圆角算法时通过反射调用它绘制，
     * 否则使用普通圆角矩形绘制。
     *
     * @param canvas    画布Canvas
     * @param left      圆角矩形左边X坐标
     * @param top       圆角矩形顶边Y坐标
     * @param right     圆角矩形右边X坐标
     * @param bottom    圆角矩形底边Y坐标
     * @param radiusX   圆角X半径
     * @param radiusY   圆角Y半径
     * @param paint     Paint画笔
     */
    public static void drawG2RoundRect(final Canvas canvas, float left, float top, float right, float bottom,
                                       final float radiusX, final float radiusY, final Paint paint) {
        if (canvas == null) {
            return;
        }
        if (sMethodCanvasDrawG2RoundRect == null) {
            sMethodCanvasDrawG2RoundRect = app.viewutils.ViewUtils.findMethod(canvas, "drawG2RoundRect", new Class[]{
                float.class, float.class, float.class, float.class,
                float.class, float.class, Paint.class});
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebugTrace("canvasDrawG2RoundRect canvas:" + canvas 
                    + ",sMethodCanvasDrawG2RoundRect:" + sMethodCanvasDrawG2RoundRect);
            }
        }
        // Radii are truncated for the size check; for example 12.8 becomes 12,
        // while the reflective call and the fallback still get the float values.
        int roundX = (int) radiusX;
        int roundY = (int) radiusY;
        try {
            // The size check uses the larger truncated radius. For example, radii 12.8 and 10 with
            // a width of 100.6 give isG2Supported(12, 100, height).
            int r = Math.max(roundX, roundY);
            int width = (int) (right - left);
            int height = (int) (bottom - top);
            // drawG2RoundRect 方法存在且命中 G2 圆角算法时，才使用 drawG2RoundRect 直接进行绘制
            if (sMethodCanvasDrawG2RoundRect != null && isG2Supported(r, width, height)) {
                sMethodCanvasDrawG2RoundRect.invoke(canvas, left, top, right, bottom, radiusX, radiusY, paint);
                G2DebugUtils.drawG2Debug(canvas, left, top, right, bottom, r);
            } else {
                // The fallback also runs inside the try block. Any exception, from reflection or
                // from this call, ends the method silently with no signal to the caller.
                canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint);
            }
        } catch(Exception ignore) {
            // 兼容异常处理
        }
    }

    /**
     * 按各角半径绘制圆角矩形，系统提供 <code>drawG2RoundRect</code> 且命中 G2 圆角算法时通过反射调用它绘制，
     * 否则使用普通圆角路径绘制。
     *
     * @param canvas    画布Canvas
     * @param left      圆角矩形左边X坐标
     * @param top       圆角矩形顶边Y坐标
     * @param right     圆角矩形右边X坐标
     * @param bottom    圆角矩形底边Y坐标
     * @param radii     圆角半径数组，8个值，分别是：左上角 X、Y，右上角 X、Y，右下角 X、Y，左下角 X、Y
     * @param paint     Paint画笔
     * @return 是否执行绘制成功
     */
    public static boolean drawG2RoundRectRadii(final Canvas canvas, float left, float top, float right, float bottom,
                                               final float[] radii, final Paint paint) {
        if (canvas == null) {
            return false;
        }
        if (sMethodCanvasDrawG2RoundRectRadii == null) {
            sMethodCanvasDrawG2RoundRectRadii = app.viewutils.ViewUtils.findMethod(canvas, "drawG2RoundRect", new Class[]{
                    float.class, float.class, float.class, float.class,
                    float[].class, Paint.class});
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebugTrace("canvasDrawG2RoundRectRadii canvas:" + canvas + ",sMethodCanvasDrawG2RoundRectRadii:" + sMethodCanvasDrawG2RoundRectRadii);
            }
        }
        try {
            // Only the X radii (indices 0, 2, 4, 6) feed the size checks. A null array or one
            // shorter than 7 entries throws inside the try block, and the method returns false.
            float max = Math.max(radii[0], Math.max(radii[2], Math.max(radii[4], radii[6])));
            int width = (int) (right - left);
            int height = (int) (bottom - top);
            // drawG2RoundRect 方法存在且命中 G2 圆角算法时，才使用 drawG2RoundRect 直接进行绘制
            if (sMethodCanvasDrawG2RoundRectRadii != null) {
                float maxRadius = Math.max(radii[0], Math.max(radii[2], Math.max(radii[4], radii[6])));
                float minRadius = Math.min(radii[0], Math.min(radii[2], Math.min(radii[4], radii[6])));
                // When some corner is nearly square and the largest radius exceeds half a side,
                // that radius is halved before the check. For example, X radii 0, 60, 0, 60 with
                // width 100 give 30, so the test becomes 100 > 2·30·1.4 = 84 when the size rule
                // applies.
                if (minRadius < 1.0f && (maxRadius > width / 2f || maxRadius > height / 2f)) {
                    maxRadius /= 2f;
                }
                if (isG2Supported(maxRadius, width, height)) {
                    sMethodCanvasDrawG2RoundRectRadii.invoke(canvas, left, top, right, bottom, radii, paint);
                    // The debug overlay gets the unhalved maximum.
                    G2DebugUtils.drawG2Debug(canvas, left, top, right, bottom, max);
                    return true;
                }
            }
            // Reached when the reflective method is missing or isG2Supported rejects the size. All
            // eight radii are used here, so elliptical corners are kept.
            Path path = new Path();
            path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
            return true;
        } catch(Exception ignore) {
            return false;
        }
    }

    /**
     * 以 (startX, startY) 为中心，按超椭圆方程向 path 追加一个象限内的拟合弧线点
     *
     * @param path    将要填充点位的Path
     * @param startX  中心点坐标X
     * @param startY  中心点坐标Y
     * @param dx      X轴方向（1 或 -1）
     * @param dy      Y轴方向（1 或 -1）
     * @param radius  圆角半径
     * @param exponent 幂值
     * @param forward 是否为正向绘制
     */
    public static void addG2Arc(Path path, float startX, float startY, int dx, int dy, float radius, float exponent, boolean forward) {
        // Adds 91 line points at 1° steps using x = dx·r·cos^(2/n) and y = dy·r·sin^(2/n). n = 2
        // traces a circle, and larger n pushes the curve toward the square corner. For example, at
        // 45° with n = 3 the offset is 0.794r, against 0.707r for a circle. Forward runs from
        // (startX+dx·r, startY) to (startX, startY+dy·r); reverse runs the other way. On [0°,
        // 90°], signum is never negative, so abs only guards rounding.
        if(forward) {
            for(int j = 0; j <= 90; ++j) {
                double c = j * Math.PI / 2 / 90;
                double cos = Math.cos(c), sin = Math.sin(c);
                float x =  (float)(dx * radius * Math.pow(Math.abs(cos), (2f / exponent)) * Math.signum(cos));
                float y =  (float)(dy * radius * Math.pow(Math.abs(sin), (2f / exponent)) * Math.signum(sin));
                path.lineTo(startX + x, startY + y);
            }
        } else {
            for(int j = 90; j >= 0; --j) {
                double c = j * Math.PI / 2 / 90;
                double cos = Math.cos(c), sin = Math.sin(c);
                float x =  (float)(dx * radius * Math.pow(Math.abs(cos), (2f / exponent)) * Math.signum(cos));
                float y =  (float)(dy * radius * Math.pow(Math.abs(sin), (2f / exponent)) * Math.signum(sin));
                path.lineTo(startX + x, startY + y);
            }
        }
    }

    /**
     * 构建G2圆角路径，半径的 2.2 倍超出宽或高时退化为普通圆角路径。
     * @param path    复用的Path，内部会调用reset
     * @param left    Rect部分左边的X
     * @param top    Rect部分顶边的Y
     * @param right    Rect部分右边的X
     * @param bottom    Rect部分底边的Y
     * @param radius  圆角半径
     * @param topLeftCorners    左上角是否为圆角
     * @param topRightCorners    右上角是否为圆角
     * @param bottomRightCorners    右下角是否为圆角
     * @param bottomLeftCorners    左下角是否为圆角
     */
    public static Path buildG2RoundRectPath(Path path, float left, float top, float right, float bottom, float radius,
                                            boolean topLeftCorners, boolean topRightCorners,
                                            boolean bottomRightCorners, boolean bottomLeftCorners) {

        // A null path gets a new instance. A passed path is reset, so its earlier contents are
        // lost.
        final Path r = path == null ? new Path() : path;
        r.reset();

        // 圆角矩形宽高不能小于0
        float width = right - left;
        float height = bottom - top;
        // Negative sizes return the reset, empty path. getNormalCornerPath returns null in the
        // same case, but is never reached from here with negative sizes.
        if(width < 0 || height  < 0) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logInfoTrace("getG2RoundConerPath is  null");
            }
            return r;
        }

        // 半径的 2.2 倍超出宽或高时退化处理
        if(radius * 2.2f > width || radius * 2.2f > height) {
            if(TorviRiaLog.debugEnabled) {
                TorviRiaLog.logInfoTrace("Return to normal rounded corners, g2 corner path radius max is " + radius);
            }
            return getNormalCornerPath(r, left, top, right, bottom, radius,
                    topLeftCorners, topRightCorners, bottomRightCorners, bottomLeftCorners);
        }

        final double cosPi8 = cosCornerAngle;
        final double sinPi8 = sinCornerAngle;

        final float cosX = (float) (radius - radius * cosPi8);
        final float sinY = (float) (radius - radius * sinPi8);
        // These are control-point shifts and the distance from a corner to where the straight edge
        // starts. Radius 20 gives −0.16, 8 and 22.
        float cosPi8D = -0.008f * radius;
        float cosPi8D2 = 0.4f * radius;
        float lineLength = (float) (1.1f * radius);

        // 矩形较大处理
        if(Math.min(width, height) > 2.6f * radius) {
            cosPi8D = radius * -0.013f;
            cosPi8D2 = radius * 0.61f;
            lineLength = radius * 1.300f;
        }

        // 左上角切点
        float lt = top + lineLength;
        // The outline runs clockwise from the left edge: top-left, top-right, bottom-right, then
        // bottom-left corner.
        r.moveTo(left, lt);

        // 左上角拼接圆弧
        if(topLeftCorners) {
            float ltc2x = left + cosX;
            float ltc2y = top + sinY;
            r.cubicTo(left, lt - cosPi8D2, ltc2x - cosPi8D, ltc2y, ltc2x, ltc2y);
            // Each rounded corner is a cubic from the edge tangent to a 40° arc centred on the
            // corner's 45° diagonal, then a cubic to the next tangent. The arc spans 205–245°
            // here, 295–335° top-right, 25–65° bottom-right and 115–155° bottom-left.
            r.arcTo(new RectF(left, top, left + 2 * radius, top + 2 * radius), 205, 40);
            r.cubicTo(left + sinY, top + cosX - cosPi8D, left + lineLength - cosPi8D2, top, left + lineLength, top);
        } else {
            // A square corner still ends at the tangent point, so the following lineTo continues
            // along the edge.
            r.lineTo(left, top);
            r.lineTo(left + lineLength, top);
        }

        // 右上角切点
        float rt = right - lineLength;
        r.lineTo(rt, top);

        // 右上角拼接圆弧
        if(topRightCorners) {
            float rtc2x = right - sinY;
            float rtc2y = top + cosX;
            r.cubicTo(rt + cosPi8D2, top, rtc2x, rtc2y - cosPi8D, rtc2x, rtc2y);
            r.arcTo(new RectF(right - 2 * radius, top, right, top + 2 * radius), 295, 40);
            r.cubicTo(right - cosX + cosPi8D, top + sinY, right, lt - cosPi8D2, right, lt);
        } else {
            r.lineTo(right, top);
            r.lineTo(right, lt);
        }

        // 右下角切点
        float rb = bottom - lineLength;
        r.lineTo(right, rb);

        // 右下角拼接圆弧
        if(bottomRightCorners) {
            float rbc2x = right - cosX;
            float rbc2y = bottom - sinY;
            r.cubicTo(right, rb + cosPi8D2, rbc2x + cosPi8D, rbc2y, rbc2x, rbc2y);
            r.arcTo(new RectF(right - 2 * radius, bottom - 2 * radius, right, bottom), 25, 40);
            float rbc3x = right - sinY;
            float rbc3y = bottom - cosX + cosPi8D;
            r.cubicTo(rbc3x, rbc3y, rt + cosPi8D2, bottom, rt, bottom);
        } else {
            r.lineTo(right, bottom);
            r.lineTo(rt, bottom);
        }

        // 左下角切点
        float lb = left + lineLength;
        r.lineTo(lb, bottom);

        // 左下角拼接圆弧
        if(bottomLeftCorners) {
            float lbc2x = left + sinY;
            float lbc2y = bottom - cosX;
            r.cubicTo(lb - cosPi8D2, bottom, lbc2x, lbc2y + cosPi8D, lbc2x, lbc2y);
            r.arcTo(new RectF(left, bottom - 2 * radius, left + 2 * radius, bottom), 115, 40);
            float lbc3x = left + cosX - cosPi8D;
            float lbc3y = bottom - sinY;
            r.cubicTo(lbc3x, lbc3y, left, rb + cosPi8D2, left, rb);
        } else {
            r.lineTo(left, bottom);
            r.lineTo(left, rb);
        }

        r.lineTo(left, lt);
        r.close();
        if(g2StyleEnabled) {
            app.viewutils.ViewUtils.invokeMethodQuietly(r, "setG2Style", new Class[]{Boolean.TYPE}, new Object[]{Boolean.TRUE});
        }
        return r;
    }

    /**
     * 构建平滑拟合路径，顶边固定为 y = 0
     * @param left    左x
     * @param right    右x
     * @param bottom    下y
     * @param radius  拟合圆角半径，会乘以 {@link #g2Scale}
     * @return  拟合后的路径
     */
    public static Path createG2RoundRectPath(float left, float right, float bottom, float radius) {

        Path path = new Path();

        final float dot = 0.0f;
        // The top is fixed at y = 0 (dot), so the height equals bottom. The radius can be at most
        // half the shorter side.
        final float maxRadius = Math.min(right - left, bottom - dot) / 2f;
        radius = g2Scale * radius;

        float pow = g2Exponent;

        if(radius > maxRadius) {
            // 超出最大半径时按超出比例降低幂值
            float num = (float) (pow - Math.round((radius - maxRadius) / maxRadius * 100) / 100f * 100 * 0.025);

            pow = Math.min(Math.max(num, 2.1f), g2Exponent);

            radius = maxRadius;
        }

        // 左上角坐标起点
        float startX = left;
        float startY = dot + radius;

        // 进行拟合
        path.moveTo(startX, startY);

        // Arcs alternate between forward and reverse, so each one starts where the previous line
        // ended. This first arc begins at (left, radius), matching moveTo, and ends at
        // (left+radius, 0).
        addG2Arc(path, left + radius, startY, -1, -1, radius, pow, true);
        // 左上到右上
        path.lineTo(right - radius, dot);
        addG2Arc(path, right - radius, startY, 1, -1, radius, pow, false);
        // 右上到右下
        path.lineTo(right, bottom - radius);
        addG2Arc(path, right - radius, bottom - radius, 1, 1, radius, pow, true);
        // 右下到左下
        path.lineTo(left + radius, bottom);
        addG2Arc(path, left + radius, bottom - radius, -1, 1, radius, pow, false);
        // 左下到左上，闭合
        path.lineTo(startX, startY);
        path.close();

        return path;
    }

    /**
     * 是否支持G2算法
     * @param roundRadius 圆角半径
     * @param width 视图宽度
     * @param height 视图高度
     * @return  是否支持G2算法
     */
    public static boolean isG2Supported(float roundRadius, int width, int height) {
        boolean appliedG2Algorithm = false;
        boolean isGreaterThanOs6_0;
        if(!app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getRomVersion() >= 16f) {
            appliedG2Algorithm = true;
        } else if("vos".equalsIgnoreCase(com.bumptech.glide.d_2.getOsName()) && com.bumptech.glide.d_2.getRomVersion() > 6f) {
            appliedG2Algorithm = true;
        }
        isGreaterThanOs6_0 = appliedG2Algorithm;
        // The version check alone decides only on SDK 36 or higher. In every other case the result
        // comes from the size test: the shorter side must exceed 2·r·1.4. For example, radius 12
        // with height 30 fails, since 30 ≤ 33.6.
        if(!isGreaterThanOs6_0 || Build.VERSION.SDK_INT < 36) {
            appliedG2Algorithm = Math.min(width, height) > 2f * roundRadius * g2Scale;
        }
        if(TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("isAlgorithmG2Support", "width=" + width + " height=" + height + " radius=" + roundRadius + " isGreaterThanOs6_0=" + isGreaterThanOs6_0 + " isG2Support："+appliedG2Algorithm);
        }
        return appliedG2Algorithm;
    }

    /**
     * 构建普通圆角, 内部调用reset
     */
    private static Path getNormalCornerPath(Path path, float startX, float startY, float endX, float endY, float radius,
                                               boolean leftTopCorners, boolean topRightCorners, boolean rightBottomCorners, boolean leftBottomCorners) {
        Path normalRoundRectPath = path;
        normalRoundRectPath.reset();

        // Sizes are truncated to int here, so a width of 40.9 is treated as 40.
        int width = (int) (endX - startX);
        int height = (int) (endY - startY);

        if(width < 0 || height  < 0) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logInfoTrace("getNormalCornerPath is  null");
            }
            normalRoundRectPath = null;
            return normalRoundRectPath;
        }
        // Clamps the radius to half the shorter side; for example, radius 30 on a 40×80 box
        // becomes 20.
        if(radius * 2 > width || radius * 2 > height) {
            radius = Math.min(width, height) / 2f;

            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logInfoTrace("normal corner path radius max is " + radius);
            }
        }

        // 左上角切点
        float lt = startY + radius;
        normalRoundRectPath.moveTo(startX, lt);
        // 左上角拼接圆弧
        if(leftTopCorners) {
            // Corners use standard quarter arcs starting at 180°, 270°, 0° and 90° in clockwise
            // order.
            normalRoundRectPath.arcTo(new RectF(startX, startY, startX + 2 * radius, startY + 2 * radius), 180, 90);
        } else {
            normalRoundRectPath.lineTo(startX, startY);
            normalRoundRectPath.lineTo(startX + radius, startY);
        }
        // 右上角切点
        float rt = endX - radius;
        normalRoundRectPath.lineTo(rt, startY);
        // 右上角拼接圆弧
        if(topRightCorners) {
            normalRoundRectPath.arcTo(new RectF(endX - 2 * radius, startY, endX, startY + 2 * radius), 270, 90);
        } else {
            normalRoundRectPath.lineTo(endX, startY);
            normalRoundRectPath.lineTo(endX, lt);
        }
        // 右下角切点
        float rb = endY - radius;
        normalRoundRectPath.lineTo(endX, rb);
        // 右下角拼接圆弧
        if(rightBottomCorners) {
            normalRoundRectPath.arcTo(new RectF(endX - 2 * radius, endY - 2 * radius, endX, endY), 0, 90);
        } else {
            normalRoundRectPath.lineTo(endX, endY);
            normalRoundRectPath.lineTo(rt, endY);
        }
        // 左下角切点
        float lb =  startX + radius;
        normalRoundRectPath.lineTo(lb, endY);
        // 左下角拼接圆弧
        if(leftBottomCorners) {
            normalRoundRectPath.arcTo(new RectF(startX, endY - 2 * radius, startX + 2 * radius, endY), 90, 90);
        } else {
            normalRoundRectPath.lineTo(startX, endY);
            normalRoundRectPath.lineTo(startX, rb);
        }
        normalRoundRectPath.lineTo(startX, lt);

        normalRoundRectPath.close();
        if(g2StyleEnabled) {
            app.viewutils.ViewUtils.invokeMethodQuietly(normalRoundRectPath, "setG2Style", new Class[]{Boolean.TYPE}, new Object[]{Boolean.TRUE});
        }
        return normalRoundRectPath;
    }

    /**
     * 设置圆角矩形轮廓，系统提供 G2 版本的 {@link Outline} setRoundRect 且命中 G2 圆角算法时通过反射调用它，
     * 否则调用 {@link Outline#setRoundRect(int, int, int, int, float)} 设置普通圆角矩形轮廓
     *
     * @param outline    待设置图形轮廓的 {@link Outline}
     * @param width     视图宽度
     * @param height    视图高度
     * @param radius    圆角半径
     * @param view      用于调试绘制的 {@link View}
     * @return 是否执行设置图形轮廓成功
     */
    public static boolean setOutlineG2RoundRect(final Outline outline, int width, int height, float radius, final View view) {
        if (outline == null) {
            return false;
        }
        // shouldSetPath first only gates the reflective lookup: a null view always allows it, and
        // otherwise the version check decides. The handle is static, so once any call has found
        // it, later calls use it whatever their view's check gives.
        boolean shouldSetPath = false;
        if (view == null) {
            shouldSetPath = true;
        } else {
            Context context = view.getContext();
            if (!app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(context) > 14.0F ||
                    app.viewutils.ViewUtils.isOverSeas() && com.bumptech.glide.d_2.getMergedRomVersion(context) > 6.0F) {
                shouldSetPath = true;
            }
        }
        if(sMethodOutlineSetRoundRect == null && shouldSetPath) {
            sMethodOutlineSetRoundRect = app.viewutils.ViewUtils.findMethod(outline, "setRoundRect", new Class[]{int.class, int.class, int.class, int.class, float.class, boolean.class});
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebugTrace("setOutLineG2RoundRect outline:" + outline + ",sMethodOutlineSetRoundRect:" + sMethodOutlineSetRoundRect);
            }
        }
        try {

            shouldSetPath = sMethodOutlineSetRoundRect != null && isG2Supported(radius, width, height);
            if(shouldSetPath) {
                sMethodOutlineSetRoundRect.invoke(outline, 0, 0, width, height, radius, true);
                G2DebugUtils.postDebugDrawOnView(view, true,  "G2");
            } else {
                // The fallback truncates the radius, so 12.8 becomes 12.
                outline.setRoundRect(0, 0, width, height, (int) radius);
                G2DebugUtils.postDebugDrawOnView(view, false,  "G2");
            }
            // Returns true on either branch; false means an exception occurred.
            return true;
        } catch (Exception ignore) {
        }

        return false;
    }

}
