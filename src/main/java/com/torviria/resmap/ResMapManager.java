package com.torviria.resmap;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.resmap.map.DeviceResMap;
import com.torviria.resmap.map.RomVersionResMap;

/**
 * Entry point of the resource map: wraps a context in a {@link ContextBridge} that reads the
 * ROM-version variant ({@link #byRomVer}) or the device-type variant ({@link #byDeviceType}) of
 * each resource, and reads styled attributes with the mapped default style.
 */
public final class ResMapManager {

    private ResMapManager() {
    }

    public static ContextBridge byRomVer(Context context) {
        if (context instanceof ContextBridge
                && ((ContextBridge) context).getResMap() instanceof RomVersionResMap) {
            return (ContextBridge) context;
        }
        return new ContextBridge(context, RomVersionResMap.get(context));
    }

    public static ContextBridge byDeviceType(Context context) {
        if (context instanceof ContextBridge
                && ((ContextBridge) context).getResMap() instanceof DeviceResMap) {
            return (ContextBridge) context;
        }
        return new ContextBridge(context, DeviceResMap.get(context));
    }

    public static TypedArray obtainTypedArray(Context context, AttributeSet attrs, int[] styleable,
                                              int defStyleAttr, int defStyleRes) {
        int styleRes = context instanceof ContextBridge
                ? ((ContextBridge) context).getMapId(defStyleRes) : defStyleRes;
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, styleRes);
    }
}
