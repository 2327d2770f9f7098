/*
 * Works out side pane width limits from the real display size and a template mode.
 * getInitialFirstRange measures the display, builds a three-value pixel array read through the
 * CACHE_INDEX constants, and caches it per mode name from LayoutRangeProvider.getModeName. The
 * width getters read that cache through getDefaultRange and fall back to the width they were given
 * until an entry exists. getPriorityConfig builds one LayoutDelegate per mode from the first and
 * second ranges and keeps it in mConfigs. setupTargetDevice switches the device used for every
 * mode lookup and reports whether that mode still needs a delegate.
 */
package com.vivo.rxui.view.sideview;

import dimension.GridColumns;
import dimension.LayoutRangeProvider;

import com.vivo.responsivecore.DeviceInfo;

import layout.delegate.AutoLayoutDelegateImpl;
import layout.delegate.BaseLayoutDelegate;
import layout.delegate.LayoutDelegate;
import layout.delegate.LayoutItem;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SideSizeDimensionConfig implements LayoutRangeProvider {

    /**
     * Positions inside the range arrays: index 0 holds MIN_PANE_WIDTH in pixels, index 1 the drag
     * ceiling and index 2 the default width as a share of the display.
     */
    private final int CACHE_INDEX_MIN = 0;
    private final int CACHE_INDEX_MAX = 1;
    private final int CACHE_INDEX_DEFAULT = 2;
    /**
     * Minimum pane width in dp; it is turned into pixels with GridColumns.dpToPx before it goes
     * into a range.
     */
    protected static final int MIN_PANE_WIDTH = 238;
    protected WeakReference<View> mTargetView;
    protected HashMap<String, float[]> mFirstRangeCache = new HashMap<>();
    protected HashMap<String, float[]> mSecondRangeCache = new HashMap<>();
    protected int mTemplateMode;
    protected DeviceInfo mCurrentDeviceInfo;

    /**
     * One delegate per mode name, filled lazily by getPriorityConfig; setupTargetDevice checks it
     * to tell whether a mode has been set up yet.
     */
    protected final Map<String, LayoutDelegate> mConfigs = new HashMap<>();

    public int getDefaultWidthByWidth(DeviceInfo deviceInfo) {
        return getDefaultRange(CACHE_INDEX_DEFAULT, deviceInfo.availableWidth);
    }

    /**
     * Maps column count and template mode to a mask type: 2 columns give 0, 4 columns give 1 only
     * for template modes other than 0, 2 and 3, and other column counts give 2 only in template
     * mode 3; every other case is 0. Example: 4 columns in mode 1 gives 1, 8 columns in mode 1
     * gives 0.
     */
    public int getMaskViewTypeByWidth(DeviceInfo deviceInfo) {
        int widthType = GridColumns.columnCount(deviceInfo.availableWidth);
        if (widthType == 2) {
            return 0;
        }
        if (widthType == 4) {
            if (mTemplateMode == 2 || mTemplateMode == 3) {
                return 0;
            }
            if (mTemplateMode == 0) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (mTemplateMode == 3) {
                return 2;
            }
        }
        return 0;
    }

    public int getMaxDragWidthByWidth(DeviceInfo deviceInfo) {
        // getPriorityConfig returns null unless the template mode is 0 or the width maps to 8
        // columns; with no delegate, or when the summed item value is zero or negative, the cap
        // stays at Float.MAX_VALUE and only the max range applies.
        LayoutDelegate config = getPriorityConfig(GridColumns.columnCount(deviceInfo.availableWidth));
        //考虑模板
        float maxDragViewWidth = Float.MAX_VALUE;
        if (config != null) {
            float position = ((BaseLayoutDelegate) config).firstItem.getValue();
            // Dragging stops where the second item would shrink below its min. Example: first
            // value 0, second value 1000, min 600 gives 400, and min(720, 400) returns 400.
            float size = position + config.getSecondItem().getValue();
            if (size > 0) {
                maxDragViewWidth = size - config.getSecondItem().getMin();
            }
        }
        // With nothing cached, getDefaultRange falls back to availableWidth itself, so the result
        // is the smaller of the screen width and the delegate cap, rounded.
        return Math.round(Math.min(getDefaultRange(CACHE_INDEX_MAX, deviceInfo.availableWidth), maxDragViewWidth));
    }

    public int getMaxWidthByWidth(DeviceInfo deviceInfo) {
        return getDefaultRange(CACHE_INDEX_MAX, deviceInfo.availableWidth);
    }

    public int getMinDragWidthByWidth(DeviceInfo deviceInfo) {
        return getDefaultRange(CACHE_INDEX_MIN, deviceInfo.availableWidth);
    }

    public int getMinWidthByWidth(DeviceInfo deviceInfo) {
        return getDefaultRange(CACHE_INDEX_MIN, deviceInfo.availableWidth);
    }

    /**
     * The cache key comes from mCurrentDeviceInfo, not from the caller's DeviceInfo, so every
     * getter above reads the range of whichever device was last set; defaultWidth is returned only
     * when that mode has no entry. Example: a cached {714, 1200, 800} with index 2 returns 800.
     */
    public int getDefaultRange(int index, int defaultWidth) {
        String mode = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        float[] result = mFirstRangeCache.get(mode);
        if (result != null) {
            return Math.round(result[index]);
        }
        return defaultWidth;
    }

    /**
     * 2 columns give 2, 4 columns give 1 in template mode 0 and 0 otherwise, and other column
     * counts give 3 in template mode 3 and 1 otherwise.
     */
    public int getSideShowTypeByWidth(DeviceInfo deviceInfo) {
        int widthType = GridColumns.columnCount(deviceInfo.availableWidth);
        if (widthType == 2) {
            return 2;
        }
        if (widthType == 4) {
            if (mTemplateMode == 0) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (mTemplateMode == 3) {
                return 3;
            }
        }
        return 1;
    }

    /**
     * The view is held through a WeakReference, so this config does not keep it from being garbage
     * collected.
     */
    public SideSizeDimensionConfig(View targetView, DeviceInfo deviceInfo, int templateMode) {
        mTargetView = new WeakReference<>(targetView);
        mTemplateMode = templateMode;
        mCurrentDeviceInfo = deviceInfo;
    }

    @Override
    public float[] getInitialFirstRange(int widthType) {
        // A cached array is returned as the same instance, so a caller that writes into it changes
        // the cache.
        String mode = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        if (mFirstRangeCache.get(mode) != null) {
            return mFirstRangeCache.get(mode);
        }
        float defaultWidth = -1;
        float maxDragViewWidth = defaultWidth;
        float min = defaultWidth;
        DisplayMetrics dm = new DisplayMetrics();
        mCurrentDeviceInfo.display.getRealMetrics(dm);
        // Starts from the shorter side of the real display; phones and foldables that are not in a
        // fixed layout switch to the longer side and recompute widthType from it, replacing the
        // argument.
        int availableWidth = Math.min(dm.heightPixels, dm.widthPixels);
        int maxWidth = Math.max(dm.heightPixels, dm.widthPixels);
        String deviceType = mCurrentDeviceInfo.deviceType;
        if (("phone".equals(deviceType) || "foldable".equals(deviceType)) && !mCurrentDeviceInfo.fixedLayout) {
            widthType = GridColumns.columnCount(maxWidth);
            availableWidth = maxWidth;
        }

        // Example with availableWidth 2000: index 2 is 800 (40%), or 711.2 (35.56%) when the
        // longer side maps to 8 columns, index 1 is 1200 (60%), and index 0 is MIN_PANE_WIDTH in
        // pixels.
        if (widthType == 4) {
            //默认侧边40%
            min = availableWidth * 0.4f;
            if (GridColumns.columnCount(maxWidth) == 8) {
              //默认侧边35.56%
              min = availableWidth * 0.3556f;
            }
            defaultWidth = GridColumns.dpToPx(MIN_PANE_WIDTH);
            maxDragViewWidth = availableWidth * 0.6f;
        } else if (widthType == 8) {
            //大屏默认侧边35.56%,最大60%
            min = availableWidth * 0.3556f;
            defaultWidth = GridColumns.dpToPx(MIN_PANE_WIDTH);
            maxDragViewWidth = availableWidth * 0.6f;
        } else {
            // 其他宽度不缓存
            return new float[]{defaultWidth, maxDragViewWidth, min};
        }
        float[] config = new float[]{defaultWidth, maxDragViewWidth, min};
        // Only 4 and 8 column results reach the cache; other counts return {-1, -1, -1} uncached,
        // so they are recomputed on each call and getDefaultRange keeps its fallback for them.
        mFirstRangeCache.put(mode, config);
        return config;
    }

    @Override
    public float[] getInitialSecondRange(int widthType) {
        // Only template mode 0 with 4 or 8 columns gets a real second range: default
        // compactWidthPx minus MIN_PANE_WIDTH in pixels, max Integer.MAX_VALUE; everything else is
        // {-1, -1}. compactWidthPx is a GridColumns static that SideView.onDisplayChanged assigns,
        // so this value depends on that having run.
        float defaultWidth = -1;
        float maxDragViewWidth = defaultWidth;

        if (mTemplateMode == 0) {
            if (widthType == 4) {
                maxDragViewWidth = Integer.MAX_VALUE;
                defaultWidth = GridColumns.compactWidthPx - GridColumns.dpToPx(MIN_PANE_WIDTH);
                return new float[]{defaultWidth, maxDragViewWidth};
            } else if (widthType == 8) {
                maxDragViewWidth = Integer.MAX_VALUE;
                defaultWidth = GridColumns.compactWidthPx - GridColumns.dpToPx(MIN_PANE_WIDTH);
                return new float[]{defaultWidth, maxDragViewWidth};
            }
        }
        return new float[] {defaultWidth, maxDragViewWidth};
    }

    @Override
    public boolean setupTargetDevice(DeviceInfo deviceInfo) {
        mCurrentDeviceInfo = deviceInfo;
        return mConfigs.get(LayoutRangeProvider.getModeName(deviceInfo)) == null;
    }

    @Override
    public LayoutDelegate getPriorityConfig(int widthType) {
        // Non-zero template modes get a delegate only at 8 columns; otherwise null, which
        // getMaxDragWidthByWidth treats as no drag cap.
        if (mTemplateMode != 0 && widthType != 8) {
            return null;
        }

        String mode = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        LayoutDelegate config = mConfigs.get(mode);
        // A delegate is built once per mode and reused afterwards, even when later calls pass a
        // different widthType.
        if (config == null) {
            BaseLayoutDelegate delegate;
            if (mTemplateMode == 0) {
                delegate = new AutoLayoutDelegateImpl();
                LayoutItem primary = delegate.firstItem;
                LayoutItem secondary = delegate.secondItem;
                DisplayMetrics dm = new DisplayMetrics();
                mCurrentDeviceInfo.display.getRealMetrics(dm);
                // In template mode 0 the ranges come from the column count of the display's longer
                // side, not from the widthType argument; building them also fills mFirstRangeCache
                // for this mode.
                int maxWidth = Math.round(Math.max(dm.heightPixels, dm.widthPixels));
                int currentWidth = GridColumns.columnCount(maxWidth);
                float[] rf = getInitialFirstRange(currentWidth);
                float[] rs = getInitialSecondRange(currentWidth);
                primary.hug = 1000;
                primary.compression = 250;
                // The first item's limit and max both take the index 2 default width and its min
                // the index 0 pixel floor; the second item's min and max come from
                // getInitialSecondRange.
                primary.limit = rf[CACHE_INDEX_DEFAULT];
                primary.min = rf[CACHE_INDEX_MIN];
                primary.max = rf[CACHE_INDEX_DEFAULT];
                secondary.hug = 250;
                secondary.compression = 1000;
                secondary.min = rs[0];
                secondary.max = rs[1];
            } else {
                // Other template modes configure only the first item, and use the widthType
                // argument for its range.
                delegate = new SideSegmentStrategy();
                LayoutItem primary = delegate.firstItem;
                float[] rf = getInitialFirstRange(widthType);
                primary.hug = 1000;
                primary.compression = 250;
                primary.min = rf[CACHE_INDEX_MIN];
                primary.limit = primary.max = rf[CACHE_INDEX_DEFAULT];
            }
            mConfigs.put(mode, delegate);
            return delegate;
        }
        return config;
    }

}
