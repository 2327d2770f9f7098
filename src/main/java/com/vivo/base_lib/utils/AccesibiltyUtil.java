/*
 * Static helpers that label views for screen readers and detect whether a spoken-feedback
 * accessibility service is active. The view helpers return early on a null view, and
 * setScreenReaderFocusable uses screen-reader focus on API 28 and up but plain focusability below.
 * isAcessiblityOpened first reads a secure system setting; if that is off, it finds installed
 * services declaring spoken feedback and checks them against the enabled-services setting on API
 * 26 and up, or against the running services on older versions. Both detection methods read
 * BaseApplication.mContext, so that context must be set before they are called.
 */
package com.vivo.base_lib.utils;

import compat.ViewApi28Compat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vivo.base_lib.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.core.events.CollectionUtils;

public class AccesibiltyUtil {

    /**
     * Action and category used to find installed services that offer spoken feedback.
     */
    private static final String SCREEN_READER_INTENT_ACTION = "android.accessibilityservice.AccessibilityService";
    private static final String SCREEN_READER_INTENT_CATEGORY = "android.accessibilityservice.category.FEEDBACK_SPOKEN";

    public static void setContentDescription(View view, int i) {
        if (view == null) {
            return;
        }
        // The resource id is resolved through the view's own context; this overload sets plain
        // focusability, unlike the CharSequence overload, which uses screen-reader focus.
        view.setContentDescription(view.getContext().getString(i));
        view.setFocusable(true);
    }

    public static void setContentDescription(View view, CharSequence charSequence) {
        if (view == null) {
            return;
        }
        view.setContentDescription(charSequence);
        setScreenReaderFocusable(view, true);
    }

    public static void disableAccessibilty(View view) {
        if (view == null) {
            return;
        }
        // Clears the label and focus, then marks the view not important for accessibility so
        // services skip it.
        view.setContentDescription("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewApi28Compat.updateScreenReaderFocus(view);
        } else {
            view.setFocusable(false);
        }
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static CharSequence getContentDescription(View view) {
        if (view == null) return "";
        // Views that are invisible or gone always yield an empty string.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        CharSequence contentDescription = view.getContentDescription();
        // Falls back to a TextView's text, then its hint; for example, an empty TextView with a
        // hint returns the hint. If all of these are empty, the original description is returned
        // as is, which may be null.
        if (CollectionUtils.isEmpty(contentDescription)) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                CharSequence text = textView.getText();
                if (CollectionUtils.isEmpty(text)) {
                    text = textView.getHint();
                }
                if (!CollectionUtils.isEmpty(text)) {
                    contentDescription = text;
                }
            }
        }
        return contentDescription;
    }


    private static boolean isAccessibilitySettingsOn(Context context, String str) {
        // The setting holds colon-separated component names of the form package/class; each entry
        // is compared to str ignoring case, and a null setting gives false.
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        String string =
                Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
        if (string != null) {
            simpleStringSplitter.setString(string);
            while (simpleStringSplitter.hasNext()) {
                if (simpleStringSplitter.next().equalsIgnoreCase(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAcessiblityOpened() {
        if (isAcessiblityOpenedBySystemValue()) {
            return true;
        }
        Context context = BaseApplication.mContext;
        boolean opened = false;
        Intent intent = new Intent(SCREEN_READER_INTENT_ACTION);
        intent.addCategory(SCREEN_READER_INTENT_CATEGORY);
        List<ResolveInfo> list = null;
        try {
            // Any exception leaves list null, and the method then returns false.
            list = context.getPackageManager().queryIntentServices(intent, 0);
        } catch (Exception e) {
            // a failed query counts as no screen reader found
        }
        if (list != null) {
            if (list.size() > 0) {
                // On API 26 and up the result is true if the package/class name of any matching
                // service appears in the enabled list; the OR accumulation means one match is
                // enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    for (ResolveInfo info : list) {
                        opened |= isAccessibilitySettingsOn(context, info.serviceInfo.packageName + "/" + info.serviceInfo.name);
                    }
                } else {
                    // Below API 26, the package names of all running services are collected, and
                    // the result is true if any spoken-feedback service's package is among them;
                    // this matches by package only, not by class.
                    ArrayList arrayList = new ArrayList();
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningServiceInfo> runningServices =
                            activityManager.getRunningServices(Integer.MAX_VALUE);
                    if (runningServices != null && runningServices.size() > 0) {
                        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                            arrayList.add(runningServiceInfo.service.getPackageName());
                        }
                    }
                    boolean running = false;
                    for (ResolveInfo resolveInfo : list) {
                        if (arrayList.contains(resolveInfo.serviceInfo.packageName)) {
                            running = true;
                        }
                    }
                    return running;
                }
                return opened;
            }
        }
        return false;
    }

    public static boolean isAcessiblityOpenedBySystemValue() {
        // Defaults to 0 when the setting is absent; any positive value counts as on.
        final int i = Settings.Secure.getInt(BaseApplication.mContext.getContentResolver(), "accessibility_screenreader_enabled", 0);
        return i > 0;
    }

    public static void setFocus(View view, boolean focusable) {
        if (view == null) {
            return;
        }
        view.setFocusable(focusable);
    }

    public static void setScreenReaderFocusable(View view, boolean focusable) {
        if (view == null) {
            return;
        }
        // View.setScreenReaderFocusable exists only from API 28, so plain focusability stands in
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setScreenReaderFocusable(focusable);
        } else {
            view.setFocusable(focusable);
        }
    }


}
