/*
 * Supplies per-device-mode layout ranges and an auto layout delegate for a two-pane split. Ranges
 * and delegates are cached by the mode name of mCurrentDeviceInfo, so setupTargetDevice must
 * switch the device before any lookups for a new mode. getPriorityConfig builds its delegate from
 * getInitialFirstRange and getInitialSecondRange. The first pane gets a default size capped at
 * that default; the second gets a minimum and an Integer.MAX_VALUE max.
 */
package com.vivo.rxui.view.splitview.impl;

import dimension.GridColumns;
import dimension.LayoutRangeProvider;
import layout.delegate.AutoLayoutDelegateImpl;
import layout.delegate.BaseLayoutDelegate;
import layout.delegate.LayoutDelegate;
import layout.delegate.LayoutItem;

import com.vivo.responsivecore.DeviceInfo;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DefaultSplitPriorityTemplate implements LayoutRangeProvider {
    protected WeakReference<View> mTargetView;
    protected DeviceInfo mCurrentDeviceInfo ;
    /**
     * Delegates keyed by mode name. Entries are never removed, so a mode keeps its delegate and
     * the values it last computed.
     */
    protected final Map<String, LayoutDelegate>  mConfigs = new HashMap<>();
    /**
     * Indices into the three-value range arrays: min, max and default.
     */
    protected final int CACHE_INDEX_MIN = 0;
    protected final int CACHE_INDEX_MAX  = 1;
    protected final int CACHE_INDEX_DEFAULT = 2;
    protected final static int MIN_PANE_WIDTH = 238;
    /**
     * Keyed by mode name only, so the column count of the first call for a mode fixes the cached
     * range.
     */
    protected HashMap<String, float[]> mFirstRangeCache = new HashMap<>();
    protected HashMap<String, float[]> mSecondRangeCache = new HashMap<>();

    public DefaultSplitPriorityTemplate(View targetView, DeviceInfo deviceInfo) {
        mTargetView = new WeakReference<>(targetView);
        mCurrentDeviceInfo = deviceInfo;
    }


    @Override
    public LayoutDelegate getPriorityConfig(int columnCount) {
        // Two columns have no priority delegate, and callers get null.
        if(columnCount == 2) {
            return null;
        }
        String modeName = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        LayoutDelegate delegate = mConfigs.get(modeName);
        if(delegate == null) {
            AutoLayoutDelegateImpl layoutDelegate = new AutoLayoutDelegateImpl();
            delegate = layoutDelegate;
            LayoutItem leadingItem = layoutDelegate.firstItem;
            LayoutItem trailingItem = layoutDelegate.secondItem;
            float[] info1 = getInitialFirstRange(columnCount);
            float[] info2 = getInitialSecondRange(columnCount);

            // The first pane hugs harder than the second, and the second resists compression most.
            // The first pane's max is set to the default, not to the range max.
            leadingItem.hug = 500;
            leadingItem.compression = 250;
            leadingItem.limit = info1[CACHE_INDEX_DEFAULT];
            leadingItem.min = info1[CACHE_INDEX_MIN];
            leadingItem.max = leadingItem.limit;

            trailingItem.hug = 250;
            trailingItem.compression = 1000;

            trailingItem.min = info2[CACHE_INDEX_MIN];
            trailingItem.max = info2[CACHE_INDEX_MAX];

            mConfigs.put(modeName, delegate);
        } else {
            // Base caching returns the same array for a mode each time. A new min therefore
            // appears only from an override that rebuilds the array, as the triad template does.
            float[] info2 = getInitialSecondRange(columnCount);
            //second的最小值变化时更新它，并重置两项的值以重新计算
            if(delegate.getSecondItem().getMin() != info2[CACHE_INDEX_MIN]) {
                delegate.getSecondItem().min = info2[CACHE_INDEX_MIN];
                LayoutItem leadingItem = ((BaseLayoutDelegate)delegate).firstItem;
                leadingItem.type = 3;
                leadingItem.value = 0f;
                LayoutItem trailingItem = delegate.getSecondItem();
                trailingItem.type = 3;
                trailingItem.value = 0f;
            }
        }
        return delegate;
    }

    @Override
    public float[] getInitialFirstRange(int columnCount) {
        float[] dest;
        String modeName = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        if(mFirstRangeCache.get(modeName) != null) {
            return  mFirstRangeCache.get(modeName);
        }

        String deviceType = mCurrentDeviceInfo.deviceType;
        DisplayMetrics dm = new DisplayMetrics();
        mCurrentDeviceInfo.display.getRealMetrics(dm);
        // Width is the short side and height the long side of the real display, whatever the
        // rotation.
        float width = Math.min(dm.heightPixels, dm.widthPixels);
        float height = Math.max(dm.heightPixels, dm.widthPixels);

        // && binds first, so a phone, or a foldable that is unfolded, uses the long side for both
        // the column count and the width.
        if("phone".equals(deviceType) || "foldable".equals(deviceType) && !mCurrentDeviceInfo.folded) {
            columnCount = GridColumns.columnCount((int) height);
            width = height;
        }

        // The range is [238 dp in pixels, 60% of width, default]; any other column count stores -1
        // in all three slots.
        if(columnCount == 4 || columnCount == 8) {
            dest = new float[]{
                    GridColumns.dpToPx(MIN_PANE_WIDTH),
                    //1440 *0.6 = 864, 1200 * 0.6 = 720
                    width * 0.6f,
                    getFirstDefaultValue(columnCount, width, height)};
        } else {
            dest = new float[]{-1,-1,-1};
        }
        mFirstRangeCache.put(modeName, dest);
        return dest;
    }

    /**
     * Default first-pane size. For 8 columns it is the larger of 40% of (height minus 0.3556 of
     * width) and 40% of width: width 1200 and height 1920 give max(597.3, 480) = 597.3. For 4
     * columns the first form applies only when the long side itself maps to 8 columns; any other
     * count gives -1.
     */
    public float getFirstDefaultValue(int realColumnCount, float width, float height) {
        if(realColumnCount == 4) {
            int column = GridColumns.columnCount((int)height);
            if(column == 8){
                return  (height - 0.3556f * width) * 0.4f;
            } else {
                return width * 0.4f;
            }
        }else if(realColumnCount == 8) {
            return  Math.max((height - 0.3556f * width) * 0.4f, width * 0.4f);
        }
        return -1;
     }

    @Override
    public float[] getInitialSecondRange(int columnCount) {
        float[] dest;
        String modeName = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        if(mSecondRangeCache.get(modeName) != null) {
            return  mSecondRangeCache.get(modeName);
        }
        // The min leaves room for one minimum pane inside the compact width; the max is
        // Integer.MAX_VALUE and the default slot is -1.
        if(columnCount == 4 || columnCount == 8) {
            dest = new float[]{
                    GridColumns.compactWidthPx - GridColumns.dpToPx(MIN_PANE_WIDTH), Integer.MAX_VALUE, -1};
        } else {
            dest = new float[]{-1,-1,-1};
        }
        mSecondRangeCache.put(modeName, dest);
        return dest;
    }

    //当前设备模式还没有缓存配置时返回true
    @Override
    public boolean setupTargetDevice(DeviceInfo deviceInfo) {
        // Replaces the device used by every later mode-name lookup, even when a cached config
        // already exists.
        this.mCurrentDeviceInfo = deviceInfo;
        String modeName = LayoutRangeProvider.getModeName(mCurrentDeviceInfo);
        final LayoutDelegate delegate = mConfigs.get(modeName);
        return delegate == null? true:false;
    }


}
