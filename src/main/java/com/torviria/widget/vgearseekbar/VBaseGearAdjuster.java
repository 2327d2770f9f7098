/*
 * Maps seekbar progress onto a fixed number of evenly spaced gear levels (ticks) and keeps the
 * current and previous level. calculateTickPositions fills tickProgressValues lazily.
 * getTickProgress rebuilds that array when it is missing or marked dirty, then snaps a progress to
 * the nearest tick's value and records that tick as currentTickLevel. setTickLevel sets a level
 * directly, clamps it and requests a redraw when it changes. setTickContentDes resizes tickCount
 * and marks the positions dirty. Only the thumb is drawn on the front layer.
 */
package com.torviria.widget.vgearseekbar;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

abstract class VBaseGearAdjuster extends VSeekbarColorEffect {
    VBaseGearAdjuster(Context context) {
        super(context);
    }

    /**
     * 档位文本集合
     */
    public List tickContentDes;
    /**
     * 档位值记录集合
     */
    public int[] tickProgressValues;

    public boolean tickLabelsEnabled;

    public boolean levelChanged;

    public int pendingTickIndex;

    public int tickCount;

    /**
     * Level chosen last by getTickProgress or setTickLevel; both store an index clamped to
     * 0..tickCount-1.
     */
    public int currentTickLevel;

    public int tickIndexCache;

    /**
     * A third of the pixel gap between neighbouring ticks: a 300 px track with 4 ticks has 100 px
     * gaps, so the spacing is 33.
     */
    public int tickSpacing;

    public int lastLevel;

    /**
     * Set when tickCount changes in setTickContentDes, so the next getTickProgress rebuilds
     * tickProgressValues.
     */
    public boolean tickPositionsDirty;

    public boolean fromUser;
    @Override
    public void drawFrontLayer(Canvas canvas) {
        drawThumb(canvas);
    }
    /**
     * 根据滑块当前位置计算对应的档位索引（0到tickCount-1）
     *
     * @param progress 滑块位置
     */
    public final int progressToTickIndex(int progress) {
        // Rounds to the nearest tick. A range of 0..100 with 5 ticks gives an interval of 25, so
        // progress 37 maps to (int)(1.48 + 0.5) = 1 and progress 38 maps to 2. Results past either
        // end are clamped.
        float tickInterval = (float) (getMax() - getMinCompat()) / (tickCount - 1);
        int index = (int) ((float) (progress - getMinCompat()) / tickInterval + 0.5f);
        if (index >= tickCount - 1) {
            return tickCount - 1;
        } else if (index < 0) {
            return 0;
        } else {
            return index;
        }
    }

    /**
     * 获取与进度值最接近的档位对应的进度值
     *
     * @param index 进度值
     */
    public final int getTickProgress(int index) {
        if (tickProgressValues == null || tickPositionsDirty) {
            calculateTickPositions();
        }
        //滑块位置对应的档位
        int currentTickIndex = progressToTickIndex(index);
        if (currentTickIndex != currentTickLevel) {
            currentTickLevel = currentTickIndex;
        }
        return tickProgressValues[currentTickIndex];
    }
    /**
     * 计算所有档位对应的进度值
     */
    public final void calculateTickPositions() {
        if (tickCount <= 0) {
            return;
        }
        int tickIntervals = tickCount - 1;
        float tickXInterval = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / tickIntervals;
        tickSpacing = (int) (1.0f * tickXInterval / 3);
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int progressRange = getMax() - getMinCompat();
        tickProgressValues = new int[tickCount];
        tickProgressValues[0] = getMinCompat();
        int progressInterval = progressRange / (tickCount - 1);
        for (int i = 0; i < tickCount; i++) {
            tickProgressValues[i] = (int) ((float) i * tickXInterval / trackWidth * progressRange);
            // The stored value always ends up as the minimum plus i / (tickCount - 1) of the range,
            // rounded down, so range 100 with 4 ticks gives 0, 33, 66, 100.
            int tickValue = getMinCompat() + (int) ((long) i * progressRange / tickIntervals);
            if (tickProgressValues[i] != tickValue) {
                tickProgressValues[i] = tickValue;
            }
        }
        //保证多次调用不重复执行
        tickPositionsDirty = false;
    }

    /**
     * 保存上一个档位记录
     *
     * @param force true 强制更新，否则只有档位不同时更新
     */
    public final void saveLastLevel(boolean force) {
        if (force || currentTickLevel != lastLevel) {
            lastLevel = currentTickLevel;
        }
    }

    public void onSlideStart() {
    }

    public void onSlideEnd() {
    }

    public void setTickLevel(int tickLevel) {
        // With zero or one tick there is no level to move to, so the call is ignored.
        if (tickCount <= 1) {
            return;
        }
        if (tickLevel >= tickCount - 1) {
            tickLevel = tickCount - 1;
        } else if (tickLevel < 0) {
            tickLevel = 0;
        }
        // Only a real change clears fromUser and pendingTickIndex, flags levelChanged and requests
        // a redraw; the level and lastLevel are stored in both cases.
        if (currentTickLevel != tickLevel) {
            fromUser = false;
            pendingTickIndex = -1;
            levelChanged = true;
            invalidate();
        }
        currentTickLevel = tickLevel;
        saveLastLevel(false);
    }

    @Override
    public int getTickCount() {
        return tickCount;
    }

    @Override
    public void setCurrentTickLevel(int level) {
        setTickLevel(level);
    }

    @Override
    public void setTickContentDes(List contentDes) {
        // The list may raise tickCount but never lower it. With tickCount 3, a 5-item list sets
        // tickCount to 5, while a 2-item list throws.
        if (contentDes.size() >= tickCount) {
            tickContentDes = contentDes;
            tickCount = contentDes.size();
            tickPositionsDirty = true;
        } else {
            throw new IllegalArgumentException("contentDes list的size必须大于等于设置tickcount");
        }
    }
}
