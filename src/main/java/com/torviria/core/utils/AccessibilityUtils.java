/*
 * Reads accessibility state from system settings and the accessibility service. Each method is a
 * static, independent query against the given context, with no state kept between calls. The
 * high-contrast check turns any failure into false. The TalkBack check parses the enabled-services
 * setting for the context's user into component names and looks for the TalkBack service.
 */
package com.torviria.core.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.d_2;

import java.util.HashSet;
import java.util.Set;

/**
 * 系统无障碍相关方法
 */
public abstract class AccessibilityUtils {

    /**
     * 系统是否开启“高对比度文字”
     *
     * @param context context
     * @return 系统是否开启“高对比度文字”
     */
    public static boolean isHighTextContrastEnabled(Context context) {
        boolean isEnabled = false;
        try {
            // A missing setting reads as the default 0, so an unset value reports false just like
            // an explicit 0.
            final int enabled = Settings.Secure.getInt(context.getContentResolver(), "high_text_contrast_enabled", 0);
            return enabled != 0;
        } catch (Exception e) {
            // Any exception, including a null context, is logged here and the method falls through
            // to return false.
            d_2.logError(e, new StringBuilder().append("isAccessibilityEnabled error"), "VAccessibilityUtils");
        }
        return isEnabled;
    }

    /** Whether an accessibility service is on; false without a context. */
    public static boolean isAccessibilityEnabled(Context context) {
        if (context == null) {
            return false;
        }
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    /**
     * 系统是否开启 TalkBack 无障碍服务
     *
     * @param context context
     * @return 是否开启了TalkBack无障碍服务
     */
    public static boolean isTalkBackEnabled(Context context) {
        // The setting is a colon-separated list of flattened component names for the context's
        // user; it is null when no service has ever been enabled.
        String enabledServices = Settings.Secure.getStringForUser(context.getContentResolver(), "enabled_accessibility_services", context.getUserId());
        Set<ComponentName> targetComponentName = new HashSet<ComponentName>();
        targetComponentName.clear();
        if (enabledServices != null) {
            final TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');
            colonSplitter.setString(enabledServices);
            while (colonSplitter.hasNext()) {
                final String componentNameString = colonSplitter.next();
                // Empty pieces, such as those from a trailing or doubled colon, are skipped rather
                // than parsed.
                if (componentNameString == null || componentNameString.length() <= 0) {
                    continue;
                }
                final ComponentName enabledService = ComponentName.unflattenFromString(componentNameString);
                // Entries that unflattenFromString cannot parse come back null and are dropped, so
                // one malformed entry does not hide the others.
                if (enabledService != null) {
                    targetComponentName.add(enabledService);
                }
            }
        }
        // Needs an exact package and class match; with a null setting the set stays empty and this
        // returns false.
        return targetComponentName.contains(new ComponentName("com.google.android.marvin.talkback", "com.google.android.marvin.talkback.TalkBackService"));
    }
}
