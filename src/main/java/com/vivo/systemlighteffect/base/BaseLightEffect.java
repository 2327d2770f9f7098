/*
 * Holds the frame geometry shared by the system light effects and turns it into a stroke mesh. The
 * frame comes from a clip path set through setPath, whose bounds then drive every getter. Without
 * one it comes from topOffset plus the effect's width and height, shaped by cornerRadius or a
 * squircle. buildMesh samples that outline into pointList and writes three rings of vertices and
 * their triangles into the single mesh field, returning that same MeshBuffer on each call.
 * buildInsetPath and fillInsetPath build fill outlines from the same frame, and setPath raises
 * needsUpdate.
 */
package com.vivo.systemlighteffect.base;

import geometry.SquircleUtils;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.WindowManager;

import app.canvas.BaseCanvasEffect;

import app.render.MeshBuffer;

import app.albeza.AlbeZaDebug;

import java.util.ArrayList;

import lighteffect.EffectCallback;
import lighteffect.Updatable;

/**
 * 所有系统级光效的抽象基类，提供以下通用能力：
 *  1. 裁剪路径(clipPath) / 顶部偏移(topOffset) / 圆角(cornerRadius) / 圆弧字形(useSquircle)的存储与提供。
 *  2. 主动更新机制(needsUpdate + updateCallback)
 *  3. 三角网格(mesh)构建，用于描边效果渲染。
 */
public abstract class BaseLightEffect extends BaseCanvasEffect {

    /**
     * Flat list of boxed floats as alternating x, y pairs; buildMesh converts it with toArray into
     * Float[], so only Float values may be added.
     */
    public final ArrayList pointList;
    /**
     * 边缘顶点序列缓冲，buildMesh() 每次构建前清空并重新填充。
     * 复用同一个 ArrayList，不在每次构建时重新分配。
     */

    public boolean reversed;
    /**
     * 是否根据前三个顶点的绕向确定网格的法线方向与纹理方向。
     * false = 使用默认方向（默认）
     * true = 逆时针绕向时反转法线方向与纹理方向
     */

    public int effectType;
    /**
     * 效果类型 ID，由子类在构造函数中传入并使用
     */

    public int topOffset;
    /**
     * 顶部留空偏移量（像素）
     * 未设置 clipPath 时作为边框的顶部坐标
     */

    public Path clipPath = null;
    /**
     * 自定义裁剪路径
     * null = 使用 useSquircle 或 cornerRadius 自动生成（默认行为）
     * 非 null = 使用此路径作为绘制区域，忽略 useSquircle / cornerRadius
     */

    public float cornerRadius = 0.0F;
    /**
     * 圆角半径（像素），值越大圆角越明显
     */

    public boolean needsUpdate = true;
    /**
     * 更新标记，setPath() 时置为 true。
     */

    public Updatable updateCallback = null;
    /**
     * 主动更新回调，由子类设置。
     */

    public boolean useSquircle;
    /**
     * 是否使用圆弧矩形(squircle)生成路径，以 cornerRadius 为圆角半径。
     * 子类按需设置
     */

    public Path cachedPath = null;
    /**
     * buildMesh 用的临时 Path 缓冲。
     * 避免每次构建时重新 new Path，降低 GC 压力
     */

    public final RectF pathBounds = new RectF();
    /**
     * clipPath 的边界矩形，由 setPath() 计算
     */


    public WindowManager windowManager = null;
    /**
     * 窗口管理器引用。
     */

    public int screenWidth = 1080;
    /**
     * 屏幕宽度（像素），默认 1080。
     */

    public int screenHeight = 2400;
    /**
     * 屏幕高度（像素），默认 2400。
     */

    public final MeshBuffer mesh = new MeshBuffer();
    /**
     * 网格数据容器，包含顶点 / 纹理坐标 / 索引（由 buildMesh() 填充）。
     */

    public float scale;
    /**
     * 缩放系数，由子类在构造函数中传入
     */


    /**
     * 构造函数，初始化缓存并注册内部回调。
     *
     * @param context Android 上下文
     */
    public BaseLightEffect(Context context) {
        super(context);
        this.reversed = false;
        this.clipPath = null;
        this.cachedPath = null;
        this.cornerRadius = 0.0F;
        this.needsUpdate = true;
        this.updateCallback = null;
        this.windowManager = null;
        this.screenWidth = 1080;
        this.screenHeight = 2400;
        this.pointList = new ArrayList();
        this.effectType = -1;
        this.scale = 1.0F;

        // Each listener gets its own EffectCallback bound to this effect; both fields belong to
        // the superclass.
        sizeListener = new EffectCallback(this);
        drawListener = new EffectCallback(this);

    }

    /**
     * 获取边框左边缘坐标。
     * 优先返回 clipPath 的左边缘，若无 clipPath 则默认为 0。
     */
    public final float getLeft() {
        return this.clipPath != null ? this.pathBounds.left : 0.0F;
    }

    /**
     * 获取边框顶边缘坐标。
     * 未设置 clipPath 时为 topOffset。
     */
    public final float getTop() {
        return this.clipPath != null ? this.pathBounds.top : (float) this.topOffset;
    }

    /**
     * 获取边框右边缘坐标。
     * 优先返回 clipPath 的右边缘，若无则默认为效果宽度。
     */
    public final float getRight() {
        return this.clipPath != null ? this.pathBounds.right : (float) this.width;
    }

    /**
     * 获取边框底边缘坐标。
     * 优先返回 clipPath 的下边缘，若无则默认为效果高度。
     */
    public final float getBottom() {
        return this.clipPath != null ? this.pathBounds.bottom : (float) this.height;
    }

    /**
     * 获取边框总宽度（right - left)。
     */
    public final float getWidth() {
        return this.clipPath != null ? this.pathBounds.width() : (float) this.width;
    }

    /**
     * 获取边框总高度（bottom - top)。
     * 默认高度为 height - topOffset，即总高度减去顶部留白区域。
     */
    public final float getHeight() {
        // With topOffset 100 and height 2400 the default frame runs from 100 to 2400, giving 2300,
        // which matches getBottom minus getTop.
        return this.clipPath != null ? this.pathBounds.height() : (float) (this.height - this.topOffset);
    }

    /**
     * 构建描边网格，将边界路径转为带纹理坐标的三角形数据。
     * <p>
     * 执行流程：
     * ① 选择目标 Path（clipPath 优先，否则生成圆角矩形 / squircle Path）
     * ② 矩形直接取四角；否则 PathMeasure 按 10px 步长采样，切线不变的连续点只保留最后一个
     * ③ reversed 为 true 时根据前三个顶点的绕向确定法线与纹理方向
     * ④ 生成外圈、中圈、内圈三圈顶点及三角形索引
     *
     * @param innerOffset 内圈沿法线反方向的偏移量（像素）
     * @param outerOffset 外圈沿法线方向的偏移量（像素）
     * @return MeshBuffer，包含 vertices / texCoords / indices / depth
     */
    public final MeshBuffer buildMesh(float innerOffset, float outerOffset) {
        Path sourcePath;
        // clipPath wins over useSquircle and cornerRadius; cachedPath is only the fallback and is
        // rebuilt from the current getters on every call.
        if (this.clipPath != null) {
            sourcePath = this.clipPath;
        } else {
            if (this.cachedPath == null) {
                this.cachedPath = new Path();
            }
            if (this.useSquircle) {
                SquircleUtils.addSquircle(this.cachedPath, this.getLeft(), this.getTop(), this.getRight(), this.getBottom(), this.cornerRadius);
            } else {
                this.cachedPath.reset();
                // A zero radius uses addRect, so the outline is a plain rectangle that the isRect
                // check below reduces to four corners instead of sampled points.
                if (this.cornerRadius != 0.0F) {
                    this.cachedPath.addRoundRect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom(), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                } else {
                    this.cachedPath.addRect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom(), Path.Direction.CW);
                }
            }
            sourcePath = this.cachedPath;
        }

        // Cleared rather than reallocated, so points from an earlier build never mix into this
        // one.
        this.pointList.clear();

        float[] posBuf = new float[2];
        float[] tanBuf = new float[2];

        // 检测路径是否为矩形，如果是则直接按顺时针方向添加四个角点
        if (sourcePath.isRect(SquircleUtils.tempRect)) {
            // tempRect is a shared static buffer filled by isRect; the five points, the last
            // repeating the first, give four edges, so a rectangle always yields 10 floats and
            // quadCount 4.
            this.pointList.add(SquircleUtils.tempRect.left); // 左上角
            this.pointList.add(SquircleUtils.tempRect.top);
            this.pointList.add(SquircleUtils.tempRect.right); // 右上角
            this.pointList.add(SquircleUtils.tempRect.top);
            this.pointList.add(SquircleUtils.tempRect.right); // 右下角
            this.pointList.add(SquircleUtils.tempRect.bottom);
            this.pointList.add(SquircleUtils.tempRect.left);  // 左下角
            this.pointList.add(SquircleUtils.tempRect.bottom);
            this.pointList.add(SquircleUtils.tempRect.left);  // 闭合到左上角
            this.pointList.add(SquircleUtils.tempRect.top);
        } else {
            // 路径前进步长（像素)
            final float STEP = 10.0F;


            // forceClosed is false, and getLength and getPosTan work on the path's first contour
            // only.
            PathMeasure pathMeasure = new PathMeasure(sourcePath, false);
            float pathLength = pathMeasure.getLength();
            float currentDist = 0.0F;
            boolean needAddLastDuplicated = false;
            float[] lastTan = new float[2];
            float[] lastPointBeforeDup = new float[2];

            // Samples every 10 px. A sample whose tangent equals the previous one, as along a
            // straight edge, is held back; when the tangent changes, the held point is emitted
            // before the new one, so each straight run keeps its first and last samples while
            // curves keep every sample.
            while (currentDist < pathLength) {
                pathMeasure.getPosTan(currentDist, posBuf, tanBuf);
                if (lastTan[0] == tanBuf[0] && lastTan[1] == tanBuf[1]) {
                    // 切线未变，记录该点，待切线变化时补上
                    lastPointBeforeDup[0] = posBuf[0];
                    lastPointBeforeDup[1] = posBuf[1];
                    needAddLastDuplicated = true;
                } else {
                    // 更新tan
                    lastTan[0] = tanBuf[0];
                    lastTan[1] = tanBuf[1];

                    if (needAddLastDuplicated) {
                        this.pointList.add(lastPointBeforeDup[0]);
                        this.pointList.add(lastPointBeforeDup[1]);
                        needAddLastDuplicated = false;
                    }
                    this.pointList.add(posBuf[0]);
                    this.pointList.add(posBuf[1]);
                }
                currentDist += STEP;
            }

            // The loop exits with currentDist at or past pathLength, so this holds whenever the
            // loop ran and also for zero length; the exact end point is appended, which also
            // covers a held point that the loop never emitted.
            if (currentDist - STEP < pathLength) {
                pathMeasure.getPosTan(pathLength, posBuf, tanBuf);
                this.pointList.add(posBuf[0]);
                this.pointList.add(posBuf[1]);
            }
        }

        // 将Float对象列表转换为Float数组
        Float[] points = (Float[]) this.pointList.toArray(new Float[this.pointList.size()]);

        // 仅在 reversed 为 true 时检测顶点绕向
        boolean needReverse = this.reversed;

        // 检测到的顶点绕向（屏幕坐标系，Y 轴向下），默认视为顺时针
        boolean isCW = true;
        // Only the first three points decide the winding. For TL(0,0), TR(1080,0), BR(1080,2400):
        // A = (1080,0), B = (0,2400), cross = 1080*2400 > 0, so the outline counts as clockwise.
        if (needReverse && points.length >= 6) {
            // 取前3个顶点（每个顶点占2个分量）
            float x1 = (float) points[0], y1 = (float) points[1];  // P1（顶点1）
            float x2 = (float) points[2], y2 = (float) points[3];  // P2（顶点2）
            float x3 = (float) points[4], y3 = (float) points[5];  // P3（顶点3）

            // 计算P1→P2（向量A）、P2→P3（向量B）
            float vectorAx = x2 - x1;  // A.x = x2 - x1
            float vectorAy = y2 - y1;  // A.y = y2 - y1
            float vectorBx = x3 - x2;  // B.x = x3 - x2
            float vectorBy = y3 - y2;  // B.y = y3 - y2

            // 叉积公式：Cross = A.x*B.y - A.y*B.x
            float cross = vectorAx * vectorBy - vectorAy * vectorBx;

            // 屏幕坐标系下叉积 > 0 为顺时针
            isCW = cross > 0;
        }
        // 非顺时针时反转法线方向与纹理方向
        needReverse = !isCW;


        // needReverse now follows isCW alone, so with reversed false it is always false. With
        // fewer than two points no edge exists, and the mesh is returned with its earlier
        // contents.
        int pointCount = points.length / 2;
        if (pointCount < 2) {
            // 描边圈顶点数至少需要2
            return this.mesh;
        }

        // Three rings of pointCount vertices, two floats each: outer at float index 0, middle at
        // pointCount*2, inner at pointCount*4, so vertexCount counts floats, not vertices. The
        // rectangle's 5 points give 30 floats and 4 quads of 12 indices, 48 in all.
        int vertexCount = pointCount * 6;
        this.mesh.vertices = new float[vertexCount];
        this.mesh.texCoords = new float[vertexCount];

        int quadCount = pointCount - 1;
        this.mesh.indices = new short[quadCount * 12];

        // cumLen holds each edge's own length, not a running sum; totalPerimeter is their sum,
        // 2*(1080+2400) = 6960 for a 1080 by 2400 rectangle.
        float[] cumLen = new float[quadCount];
        float totalPerimeter = 0.0F;

        // 计算每条边长
        for (int i = 0; i < quadCount; ++i) {
            int idx = i * 2;
            int nextIdx = (i + 1) * 2;

            float dx = points[idx] - points[nextIdx];
            float dy = points[idx + 1] - points[nextIdx + 1];
            cumLen[i] = (float) Math.sqrt((double) (dx * dx + dy * dy));
            totalPerimeter += cumLen[i];
        }

        this.mesh.depth = totalPerimeter;

        // 计算每条边的单位法线
        float[] signNormal = new float[quadCount * 2];

        // The default normal (dy, -dx)/len points outward for a clockwise outline in Y-down space:
        // the top edge heading right has dx 1080 and dy 0, giving (0, -1), upward. When
        // needReverse is set the signs flip, so a counter-clockwise outline also gets outward
        // normals.
        for (int i = 0; i < quadCount; ++i) {
            int nextIdx = (i + 1) * 2;
            float dx = points[nextIdx] - points[i * 2];
            float dy = points[nextIdx + 1] - points[i * 2 + 1];
            float len = (float) Math.sqrt((double) (dx * dx + dy * dy));
            int idx = i * 2;
            if (needReverse) {
                signNormal[idx] = -dy / len;
                signNormal[idx + 1] = dx / len;
            } else {
                signNormal[idx] = dy / len;
                signNormal[idx + 1] = -dx / len;
            }
        }

        // 计算平均法向, 计算每个点上的平均法线
        float[] vertexNormal = new float[pointCount * 2];
        // Each vertex normal is the sum of its two neighbouring edge normals, normalised. The
        // outline is treated as closed: the first point borrows the last edge (index pointCount-2)
        // and the last point borrows edge 0. At the rectangle's top-left, (-1,0) from the left
        // edge plus (0,-1) from the top edge gives (-0.707,-0.707).
        for (int i = 0; i < pointCount; ++i) {
            int idx = i * 2;
            int prevIdx = i - 1;

            int realPrevIdx = prevIdx < 0 ? (pointCount - 2) * 2 : prevIdx * 2;
            vertexNormal[idx] = signNormal[realPrevIdx] + signNormal[i < quadCount ? idx : 0];

            realPrevIdx = prevIdx < 0 ? (pointCount - 2) * 2 : prevIdx * 2;
            vertexNormal[idx + 1] = signNormal[realPrevIdx + 1] + signNormal[i < quadCount ? idx + 1 : 1];

            float l = (float) Math.sqrt((double) (vertexNormal[idx] * vertexNormal[idx] + vertexNormal[idx + 1] * vertexNormal[idx + 1]));

            vertexNormal[idx] = vertexNormal[idx] / l;
            vertexNormal[idx + 1] = vertexNormal[idx + 1] / l;
        }

        float sumLenSoFar = 0.0F;

        // sumLenSoFar is the distance along the outline to point i, so u runs from 0 at the first
        // point to 1 at the closing point. All three rings share u, while v is 0, 1 and 0 for
        // outer, middle and inner. For the rectangle, TR gets u = 1080/6960, about 0.155.
        for (int i = 0; i < pointCount; ++i) {
            sumLenSoFar += (i == 0 ? 0.0F : cumLen[i - 1]);
            int idx = i * 2;


            // 外圈顶点
            this.mesh.vertices[idx] = points[idx] + vertexNormal[idx] * outerOffset;
            this.mesh.vertices[idx + 1] = points[idx + 1] + vertexNormal[idx + 1] * outerOffset;
            // 外圈纹理坐标
            this.mesh.texCoords[idx] = sumLenSoFar / totalPerimeter;
            // Mirroring u on a counter-clockwise outline makes u grow in the clockwise screen
            // direction either way; isCW can only be false when reversed is set.
            if (!isCW) {
                this.mesh.texCoords[idx] = 1.0F - this.mesh.texCoords[idx];
            }
            this.mesh.texCoords[idx + 1] = 0.0F;

            // 中圈顶点
            this.mesh.vertices[idx + vertexCount / 3] = points[idx];
            this.mesh.vertices[idx + 1 + vertexCount / 3] = points[idx + 1];
            // 中圈纹理坐标
            this.mesh.texCoords[idx + vertexCount / 3] = this.mesh.texCoords[idx];
            this.mesh.texCoords[idx + 1 + vertexCount / 3] = 1.0F;

            // 内圈顶点
            this.mesh.vertices[idx + vertexCount / 3 * 2] = points[idx] - vertexNormal[idx] * innerOffset;
            this.mesh.vertices[idx + 1 + vertexCount / 3 * 2] = points[idx + 1] - vertexNormal[idx + 1] * innerOffset;
            // 内圈纹理坐标
            this.mesh.texCoords[idx + vertexCount / 3 * 2] = this.mesh.texCoords[idx];
            this.mesh.texCoords[idx + 1 + vertexCount / 3 * 2] = 0.0F;

        }

        // 每条边两个三角形组成矩形
        for (int i = 0; i < quadCount; ++i) {
            // Indices address vertices, not floats, so the middle and inner rings start at
            // pointCount and pointCount*2. Edge i emits two triangles between outer and middle and
            // two between middle and inner, 12 indices. Because indices are shorts, the three
            // rings together must stay below 32768 vertices.
            int idxBase = i * 12;

            // 外圈三角形
            this.mesh.indices[idxBase] = (short) (i);        // 上
            this.mesh.indices[idxBase + 1] = (short) (i + pointCount);    // 中
            this.mesh.indices[idxBase + 2] = (short) (i + 1);    // 上+1
            this.mesh.indices[idxBase + 3] = (short) (i + 1);    // 上+1
            this.mesh.indices[idxBase + 4] = (short) (i + pointCount);    // 中
            this.mesh.indices[idxBase + 5] = (short) (i + 1 + pointCount);    //  中+1

            // 内圈三角形
            this.mesh.indices[idxBase + 6] = (short) (i + pointCount);    // 中
            this.mesh.indices[idxBase + 7] = (short) (i + pointCount * 2);  // 下
            this.mesh.indices[idxBase + 8] = (short) (i + 1 + pointCount);    // 中+1
            this.mesh.indices[idxBase + 9] = (short) (i + 1 + pointCount);    // 中+1
            this.mesh.indices[idxBase + 10] = (short) (i + pointCount * 2);  // 下
            this.mesh.indices[idxBase + 11] = (short) (i + 1  + pointCount * 2);  // 下+1
        }

        return this.mesh;
    }


    /**
     * 设置自定义裁剪路径。
     * <p>
     * 当 path 非 null 时，边框坐标取自此路径的边界（取代 getLeft / getTop / getWidth / getHeight 等方法
     * 提供的默认值）；为 null 时使用偏移量和圆角设置。
     *
     * @param clipShape 裁剪路径
     */
    public final void setPath(Path clipShape) {
        // The path is kept by reference, so later edits reach buildMesh, but pathBounds is
        // computed only here.
        this.clipPath = clipShape;
        SquircleUtils.computeBounds(clipShape, this.pathBounds);
        this.needsUpdate = true;
        // Debug label only: names containing OuterGrow put it at the bounds' top-left, other names
        // put it 100 px further right and down.
        if (AlbeZaDebug.isDebugTextEnabled()) {

            String lp = this.name;
            if (lp.contains("OuterGrow")) {
                this.text = "pathBounds:" + this.pathBounds + " view:" + lp;
                this.textX = this.pathBounds.left;
                this.textY = this.pathBounds.top;
            } else {
                this.text = "pathBounds:" + this.pathBounds + " view:" + lp;
                this.textX = this.pathBounds.left + 100.0F;
                this.textY = this.pathBounds.top + 100.0F;
            }
        }
    }

    /**
     * 生成向内收缩 inset 的边框路径；设置了 clipPath 时直接复制 clipPath。
     *
     * @param tempPath 复用的 Path，为 null 时新建
     * @param inset 向内收缩量（像素）
     * @return 生成的路径
     */
    public final Path buildInsetPath(Path tempPath, float inset) {
        Path path;
        if(tempPath == null) {
            path = new Path();
        } else {
            path = tempPath;
        }
        
        // A clip path is copied without inset; otherwise every side moves in by inset with the
        // same cornerRadius, so inset 8 on a frame from 0 to 1080 spans 8 to 1072.
        if (this.clipPath != null) {
            path.reset();
            path.set(this.clipPath);
        } else if (this.useSquircle) {
            SquircleUtils.addSquircle(path, this.getLeft() + inset, this.getTop() + inset, this.getRight() - inset, this.getBottom() - inset, this.cornerRadius);
        } else {
            path.reset();
            path.addRoundRect(this.getLeft() + inset, this.getTop() + inset, this.getRight() - inset, this.getBottom() - inset, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        }
        return path;
    }

    /**
     * Writes the fill outline into dst: either a copy of clipPath, or the frame shrunk by 1 px as
     * a rounded rectangle whatever useSquircle holds.
     */
    public final void fillInsetPath(Path dst) {
        Path path;
        if(dst == null) {
            path = new Path();
        } else {
            path = dst;
        }
        Path tempPath = clipPath;

        path.reset();
        if (tempPath != null) {
            path.set(clipPath);
        } else {
            // 无 clipPath 时生成向内收缩 1px 的圆角矩形
            float inset = 1;
            float left = getLeft();
            float top = getTop();
            float right = getRight();
            float bottom = getBottom();
            path.addRoundRect(left + inset, top + inset,
                right - inset, bottom - inset,
                cornerRadius, cornerRadius,
                Path.Direction.CW);
        }


    }
}
