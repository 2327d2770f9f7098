/*
 * Exposes debug switches for the system effects, each read from a persist.debug.albeza.* system
 * property. The master switch is read once when the class loads, so a change to it takes effect
 * only when the class is next loaded. The per-feature properties are read again on every call.
 * With the master switch off, every drawing and blur switch reports true and debug text reports
 * false, matching each property's own default.
 */
package app.albeza;

import android.os.SystemProperties;

/**
 * 系统特效调试工具类
 * <p>
 * 用于控制系统特效的调试功能开关。包括绘制方式、模糊节点和调试文本显示。
 * 通过SystemProperties动态配置。
 */

public abstract class AlbeZaDebug {
    /**
     * Fixed at class load; any exception from the property read leaves it false.
     */
    public static final boolean albeZaEnabled;

    static {
        boolean enabledProp;
        try {
            enabledProp = SystemProperties.getBoolean("persist.debug.albeza.enable", false);
        } catch (Exception e) {
            enabledProp = false;
        }
        albeZaEnabled = enabledProp;
    }

    /** 
     * 调试文本显示开关 
     * 功能：是否显示系统特效调试信息的文字，默认不显示
     */
    public static boolean isDebugTextEnabled() {
        // Debug text is the only switch that defaults to off, both here and in the property read
        // below.
        if (!albeZaEnabled) return false;
        return SystemProperties.getBoolean("persist.debug.albeza.debugtext", false);
    }
    
    /**
     * 模糊节点调试开关
     * 功能：设置是否开启调试。
     */
    public static boolean isBlurNodeEnabled() {
        if (!albeZaEnabled) return true;
        return SystemProperties.getBoolean("persist.debug.albeza.blurnode", true);
    }

    // 验证prop是否生效: adb shell getprop | grep "persist.debug.albeza"
    //                 adb shell setprop persist.debug.albeza.enable true/false

    /**
     * 路径绘制调试开关
     * 功能：设置是否开启调试。确实是否需要调试路径绘制效果
     */
    public static boolean isDrawPathEnabled() {
        if (!albeZaEnabled) return true;
        return SystemProperties.getBoolean("persist.debug.albeza.drawpath", true);
    }
    /**
     * 矩形绘制方式调试开关
     * 功能：设置是否开启调试。确实是否需要调试绘制矩形的绘制效果
     */
    public static boolean isDrawRectEnabled() {
        if (!albeZaEnabled) return true;
        return SystemProperties.getBoolean("persist.debug.albeza.drawrect", true);
    }
    /**
     * 圆角矩形绘制方式调试开关
     * 功能：设置是否开启调试。确实是否需要调试绘制圆角矩形的绘制效果
     */
    public static boolean isDrawRoundRectEnabled() {
        if (!albeZaEnabled) return true;
        return SystemProperties.getBoolean("persist.debug.albeza.drawroundrect", true);
    }

}
