/*
 * Static helpers for several unrelated jobs. They detect the ROM version and OS name through
 * reflection and system properties, build image URLs with resize and WebP query parameters, turn
 * parsed HTML elements into markup strings carrying styled spans, do directional focus geometry on
 * rectangles, parse date text into UTC millis, and set up or tear down a WebView. The ROM checks
 * all lead to getMergedRomVersion, which falls back to getRomVersion and compares against
 * getOsName. Their results are cached in plain static fields with no locking, so the first
 * successful call fixes the value for the rest of the process. The focus helpers share the Android
 * focus direction codes 17, 33, 66 and 130. parseExpires relies on dateCharacterOffset to split
 * its input into tokens.
 */
package com.bumptech.glide;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.MalformedJsonException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.TooltipCompat;

import blur.BlurCallback;


import com.google.gson.JsonParseException;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.search.SearchStateListener;
import com.vivo.account.AccountHelper;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlElementData;
import com.vivo.iqoo_corel.utils.AppUtils;

import app.ui.text.CommonUtils;

import app.core.events.CollectionUtils;

import dates.DateParsePatterns;

import app.dialog3.DialogListener;

import util.error.WrapperException;

import com.google.android.exoplayer2.extractor.FlacFrameReader;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import util.ViewInflater;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;

import navigation.ActivityNavigator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import app.result.Failure;

import retrofit2.HttpException;

import text.span.PaddedTextSpan;
import text.span.RoundedTagSpan;


import androidx.core.graphics.drawable.DrawableCompat;

import app.viewutils.ViewUtils;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import vivo.util.VLog;

/**
 * Static helpers plus DialogListener callbacks. Only onCreate and onDismiss act, dismissing a showing dialog; the
 * other callbacks do nothing.
 */
public abstract class d_2 implements SearchStateListener, DialogListener {

    /** Cached merged ROM version; -1 until it has been resolved. */
    public static float a_3 = -1.0F;

    /**
     * Only the upper bound is checked, through sizeOf, so a null list or an index at or past the
     * size gives null; a negative index is handed straight to list.get.
     */
    public static Object getOrNullPastEnd(int i, List list) {
        return sizeOf(list) > i ? list.get(i) : null;
    }

    /**
     * The version is resolved once and kept in a_3 for every later call. With a meta-data limit of
     * "14" and a ROM version of 13, the cached result is 14. A limit of "-1" caches
     * Float.MAX_VALUE, so every "at least N" check built on it passes.
     */
    public static float getMergedRomVersion(Context context) {
        float cached = d_2.a_3;
        if (cached != -1.0F) {
            return cached;
        }
        // A null context returns -1 without caching anything, so a later call that has a context
        // can still resolve the value.
        if (context == null) {
            return cached;
        }
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle would not
            // be filled in.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                Object limit = metaData.get("torviria.version.limit");
                if (limit != null) {
                    String limitText = limit.toString();
                    if (!TextUtils.isEmpty(limitText)) {
                        // Float.parseFloat throws on non-numeric text; the catch below logs it,
                        // and the method then falls through to the plain ROM version.
                        if (Float.parseFloat(limitText) == -1.0F) {
                            d_2.a_3 = Float.MAX_VALUE;
                        } else if (ViewUtils.isOverSeas() && !TextUtils.equals(getOsName(), "vos")) {
                            TorviRiaLog.logInfoTrace("overseas is not vos");
                            d_2.a_3 = 1.0F;
                        } else {
                            d_2.a_3 = Math.max(Float.parseFloat(limitText), getRomVersion());
                        }
                        TorviRiaLog.logInfoTrace("getMergedRomVersion sMergedRomVersion : " + d_2.a_3
                                + " , vcore_6.1.0.0");
                        return d_2.a_3;
                    }
                }
            }
        } catch (Exception e10) {
            TorviRiaLog.logException("VRomVersionUtils", "getMergedRomVersion error = ", e10);
        }
        // Reached when the meta-data, the key or its text is missing, or when parsing threw. The
        // device ROM version is cached here, so the meta-data is never read again in this process.
        return d_2.a_3 = getRomVersion();
    }

    /**
     * Same rules for GIFs and existing queries as buildOssImageUrl. Sizes of 0 or below are left out, e.g. (200,
     * 0, "a.jpg") gives "a.jpg?x-oss-process=image/resize,m_lfit,w_200/format,webp".
     */
    public static String appendOssResizeWebp(int width, int height, String str) {
        if (CommonUtils.isNullOrEmpty(str)) {
            return str;
        }
        // A GIF is recognised by a ".gif" suffix or by ".gif?" anywhere in the text; such URLs
        // never get resize or format parameters.
        if ((str == null || !str.contains(".gif?")) && (str == null || !str.endsWith(".gif"))) {
            String c = "?";
            if (str.contains("?")) {
                return str;
            }
            StringBuffer result = new StringBuffer();
            result.append(str);
            result.append(str.contains("?") ? "&" : c);
            result.append("x-oss-process=image/resize,m_lfit");
            if (width > 0) {
                result.append(",w_" + width);
            }
            if (height > 0) {
                result.append(",h_" + height);
            }
            return result.append("/format,webp").toString();
        }
        return str;
    }

    public static int sizeOf(Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * This fixes cropAllowed, useWebp and useMode on and limit0 and noCrop off. With one size
     * missing, (300, 0, "a.png") gives
     * "a.png?x-oss-process=image/resize,m_mfit,w_300/format,webp".
     */
    public static String buildOssImageUrlForSize(int width, int height, String imageUrl) {
        return buildOssImageUrl(imageUrl, width, height, true, false, true, false, true);
    }

    /**
     * GIF URLs and URLs that already carry a query come back unchanged, so the separator is always
     * "?". With useMode, m_fill is chosen when noCrop is set, or when both sizes are positive and
     * cropAllowed. Otherwise m_mfit is used. Example: buildOssImageUrlForSize(300, 200, "a.png") gives
     * "a.png?x-oss-process=image/resize,m_fill,w_300,h_200/format,webp".
     */
    public static String buildOssImageUrl(String str, int width, int height, boolean cropAllowed, boolean limit0, boolean useWebp,
            boolean noCrop, boolean useMode) {
        if (CommonUtils.isNullOrEmpty(str)) {
            return str;
        }
        if ((str == null || !str.contains(".gif?")) && (str == null || !str.endsWith(".gif"))) {
            String c = "?";
            if (str.contains("?")) {
                return str;
            }
            StringBuffer result = new StringBuffer();
            result.append(str);
            result.append(str.contains("?") ? "&" : c);
            result.append("x-oss-process=image/resize");
            if (useMode) {
                result.append(!noCrop && (width <= 0 || height <= 0 || !cropAllowed) ? ",m_mfit" : ",m_fill");
            }
            if (width > 0) {
                result.append(",w_" + width);
            }
            if (height > 0) {
                result.append(",h_" + height);
            }
            // limit_0 and the WebP suffix are independent switches. With useMode false and only
            // useWebp set, (200, 0) gives "x-oss-process=image/resize,w_200/format,webp", with no
            // mode at all.
            if (limit0) {
                result.append(",limit_0");
            }
            if (useWebp) {
                result.append("/format,webp");
            }
            str = result.toString();
        }
        return str;
    }

    /**
     * Both sizes must be positive to be used. If either is 0 or less, both are replaced by the
     * window size; for example (300, 0) gives the window's width and height, and the 300 is
     * dropped.
     */
    public static String buildOssImageUrlScreenSize(int width, int height, String str) {
        if (CommonUtils.isNullOrEmpty(str)) {
            return str;
        }
        if ((str == null || !str.contains(".gif?")) && (str == null || !str.endsWith(".gif"))) {
            String c = "?";
            if (str.contains("?")) {
                return str;
            }
            StringBuffer result = new StringBuffer();
            result.append(str);
            result.append(str.contains("?") ? "&" : c);
            result.append("x-oss-process=image/resize,m_lfit");
            StringBuilder heightPart;
            if (width > 0 && height > 0) {
                result.append(",w_" + width);
                heightPart = new StringBuilder(",h_");
            } else {
                // Falls back to the window size when no explicit size is given
                result.append(",w_" + AccountHelper.getWindowWidth(ActivityNavigator.appContext));
                heightPart = new StringBuilder(",h_");
                // The height parameter is overwritten so that the single append below serves both
                // branches.
                height = AccountHelper.getWindowHeight(ActivityNavigator.appContext);
            }
            return result.append(heightPart.append(height).toString()).append("/format,webp").toString();
        }
        return str;
    }

    /**
     * The span text is the anchor markup itself, not the link text. An empty href yields an empty
     * string, while the span still carries element.text.
     */
    public static SpannableString linkSpan(HtmlElement.Url element) {
        String href = element.href;
        String title = element.title;
        String text = element.text;
        StringBuffer result = new StringBuffer();
        if (!CollectionUtils.isEmpty(href)) {
            result.append(" <a href=\"");
            result.append(href);
            result.append("\" title=\"");
            result.append(title);
            result.append("\" >");
            result.append(CollectionUtils.safeText(text));
            result.append("</a>");
        }
        String html = result.toString();
        SpannableString spanText = new SpannableString(html);
        PaddedTextSpan paddedTextSpan = new PaddedTextSpan(element.text);
        // link color resource
        paddedTextSpan.colorPadded = ActivityNavigator.getColorById(2131099740);
        paddedTextSpan.applyColor = true;
        paddedTextSpan.colorEnabled = true;
        paddedTextSpan.applyUnderline = true;
        // The span covers the whole markup string, including its leading space.
        spanText.setSpan(paddedTextSpan, 0, html.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * An element without data, or data without an atUser, yields an empty SpannableString.
     * Otherwise the user code becomes the span content and the username the name.
     */
    public static SpannableString atUserSpan(HtmlElement atUserEl) {
        HtmlElementData atUserData = atUserEl.data;
        if (atUserData == null) {
            return new SpannableString("");
        }
        HtmlElement.AtUser user = atUserData.atUser;
        if (user == null) {
            return new SpannableString("");
        }
        return memberSpan(user.userCode, user.username);
    }

    public static SpannableString memberSpan(String content, String name) {
        StringBuffer result = new StringBuffer();
        if (!CollectionUtils.isEmpty(content) && !CollectionUtils.isEmpty(name)) {
            result.append(" <span id=\"member\" value=\"");
            result.append(content);
            result.append("\" >");
            result.append((name != null && name.startsWith("@")) ? "" : "@");
            result.append(name);
            result.append("</span> ");
        }
        String html = result.toString();
        SpannableString ssb = new SpannableString(ViewInflater.concat(" ", html));
        String label = !CommonUtils.startsWithNullSafe(name, "@") ? ViewInflater.concat("@", name) : name;
        RoundedTagSpan tagSpan = new RoundedTagSpan();
        tagSpan.horizontalPadding = 8.0F;
        tagSpan.verticalPadding = 24.0F;
        // default and highlighted text color resources
        tagSpan.defaultTextColor = ActivityNavigator.getColorById(2131101414);
        tagSpan.highlightTextColor = ActivityNavigator.getColorById(2131101449);
        tagSpan.measureByBounds = true;
        tagSpan.text = label;
        tagSpan.tagName = content;
        // The span is set only when markup was built. Its start of 1 and end of html.length() are
        // measured on html, while the SpannableString holds the concat result.
        if (html.length() > 0) {
            ssb.setSpan(tagSpan, 1, html.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /** Wraps any throwable into the app's error type; overlong texts are cut down in chunks of 3072 chars. */
    public static WrapperException toWrapperException(Throwable th) {
        // An existing WrapperException is returned as it is, not wrapped again. Every other
        // throwable, whichever type branch matches, ends as new WrapperException(th).
        WrapperException wrapperException;
        if (th instanceof WrapperException) {
            wrapperException = (WrapperException) th;
        } else if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            int code = httpException.code();
            if (code == 402) {
                String httpCode = String.valueOf(402);
                if (httpCode != null && httpCode.length() != 0 && (long) 6 > 3072) {
                    String chunk;
                    for (String message = "\u7528\u6237\u4fe1\u606f\u65e0\u6548"; message.length() > 3072;
                            message = message.replace(chunk, "")) {
                        chunk = message.substring(0, 3072);
                    }
                }
            } else {
                String httpCode = String.valueOf(code);
                String httpError = httpException.message();
                if (httpCode != null && httpCode.length() != 0 && httpError != null && httpError.length() != 0
                        && (long) httpError.length() > 3072) {
                    String chunk;
                    for (; httpError.length() > 3072; httpError = httpError.replace(chunk, "")) {
                        chunk = httpError.substring(0, 3072);
                    }
                }
            }
            wrapperException = new WrapperException(th);
        } else if (!(th instanceof JsonParseException) && !(th instanceof JSONException)
                && !(th instanceof ParseException) && !(th instanceof MalformedJsonException)) {
            if (th instanceof ConnectException) {
                wrapperException = new WrapperException(th);
            } else if (th instanceof SSLException) {
                wrapperException = new WrapperException(th);
            } else if (th instanceof SocketTimeoutException) {
                wrapperException = new WrapperException(th);
            } else if (th instanceof UnknownHostException) {
                wrapperException = new WrapperException(th);
            } else {
                String message = th.getMessage();
                if (message != null && message.length() != 0) {
                    Intrinsics.checkNotNull(th.getMessage());
                    wrapperException = new WrapperException(th);
                } else {
                    wrapperException = new WrapperException(th);
                }
            }
        } else {
            wrapperException = new WrapperException(th);
        }
        // The log text is built from th.getCause(), so a throwable without a cause gives
        // "handleException:null".
        String log = "handleException:" + th.getCause();
        if (log != null && log.length() != 0 && (long) log.length() > 3072) {
            String chunk;
            for (; log.length() > 3072; log = log.replace(chunk, "")) {
                chunk = log.substring(0, 3072);
            }
        }
        return wrapperException;
    }

    public static void logGridLayout(String str) {
        VLog.i("ResponsiveDebug/GridLayout", str);
    }

    /**
     * A marker and the app version code are appended to the existing user agent, so the view's
     * requests identify the app. A null WebView is ignored.
     */
    public static void initWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        String userAgentString = settings.getUserAgentString();
        settings.setUserAgentString(new StringBuffer().append(userAgentString).append(";iqoo;versionCode=")
                .append(ActivityNavigator.getVersionCode()).toString());
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Text zoom is fixed at 100 percent, so the system font scale does not resize page text.
        settings.setTextZoom(100);
        settings.setSavePassword(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        settings.setMixedContentMode(2);
    }

    /**
     * Directions are the View focus codes: 17 LEFT, 33 UP, 66 RIGHT, 130 DOWN; rect is the source
     * and rect2 the destination. For DOWN, a source spanning 0–100 vertically and a destination
     * spanning 50–150 pass, since 0 < 50 and 100 < 150, so partial overlap counts.
     */
    public static boolean isCandidate(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return (rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom;
                }
                return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
            }
            return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
        }
        return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
    }

    /**
     * True on any device that is not overseas; overseas it holds only when isDomesticNewRom does.
     */
    public static boolean isCompatibleRom(Context context) {
        return !ViewUtils.isOverSeas() || isDomesticNewRom(context);
    }

    /**
     * && binds tighter than ||, so isDomesticNewRom alone is enough even when the overseas flag is
     * set.
     */
    public static boolean isRomVersionAtLeast15(Context context) {
        return !ViewUtils.isOverSeas() && getMergedRomVersion(context) >= 15.0F || isDomesticNewRom(context);
    }

    public static boolean isRomVersionAtLeast16(Context context) {
        return !ViewUtils.isOverSeas() && getMergedRomVersion(context) >= 16.0F || isDomesticNewRom(context);
    }

    public static boolean isNullOrEmpty(Collection collection) {
        if (collection == null) {
            return true;
        }
        return collection.size() <= 0;
    }

    public static boolean isNullOrEmptyArray(Object[] objArr) {
        return (objArr == null ? 0 : objArr.length) == 0;
    }

    public static boolean isEmpty(Collection collection) {
        return sizeOf(collection) == 0;
    }

    public static boolean isVosRomVersionAbove5(Context context) {
        return isVosRomVersionAbove(context, 5.0F);
    }

    /**
     * The domestic flag must be set. After that, one OS name needs a merged version above 6 and
     * the other above 15. Any other name, including null, gives false.
     */
    public static boolean isDomesticNewRom(Context context) {
        boolean domestic = AccountHelper.isDomestic();
        if (!domestic) {
            return false;
        }
        String osName = getOsName();
        if ("vos".equalsIgnoreCase(osName)) {
            return getMergedRomVersion(context) > 6.0F;
        }
        return "funtouch".equalsIgnoreCase(osName) && getMergedRomVersion(context) > 15.0F;
    }

    /**
     * Both conditions must hold. The comparison is strict, so a version of exactly 5.0 fails
     * isVosRomVersionAbove5.
     */
    public static boolean isVosRomVersionAbove(Context context, float f10) {
        float mergedRomVersion = getMergedRomVersion(context);
        String osName = getOsName();
        return mergedRomVersion > f10 && "vos".equalsIgnoreCase(osName);
    }

    public static boolean isOverSeas() {
        return ViewUtils.isOverSeas();
    }

    public static boolean isRomBelow15(float f10) {
        return f10 < 15.0F;
    }

    /**
     * isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
     * isWhitespace excludes; isWhitespace adds tabs and line breaks.
     */
    public static final boolean Z(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void logDebug(String str, String str2) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.d(str, str2);
        }
    }

    /**
     * Locale.ENGLISH keeps the result independent of the device locale, for instance for the
     * dotted and dotless i; null gives an empty string.
     */
    public static String toLowerCaseEnglish(String str) {
        return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
    }

    /**
     * This is the gap from the source's leading edge to the destination's facing edge, clamped at
     * 0. For LEFT, a source left of 200 and a destination right of 150 give 50; overlapping
     * rectangles give 0.
     */
    public static int majorAxisDistance(int i, Rect rect, Rect rect2) {
        int near;
        int far;
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    near = rect2.top;
                    far = rect.bottom;
                } else {
                    near = rect2.left;
                    far = rect.right;
                }
            } else {
                near = rect.top;
                far = rect2.bottom;
            }
        } else {
            near = rect.left;
            far = rect2.right;
        }
        return Math.max(0, near - far);
    }

    /**
     * This is the distance between the two centres on the axis perpendicular to the move. For LEFT
     * or RIGHT, tops of 0 and 40 with heights of 100 and 20 give |50 - 50| = 0. Halves use integer
     * division.
     */
    public static int minorAxisDistance(int i, Rect rect, Rect rect2) {
        if (i == 17 || i == 66) {
            return Math.abs((rect.height() / 2 + rect.top) - (rect2.height() / 2 + rect2.top));
        }
        if (i != 33 && i != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
    }

    /** Parses a date made of time, day, month and year tokens into UTC millis. */
    public static long parseExpires(int end, String str) {
        // Tokens are runs of date characters as defined by dateCharacterOffset; pos starts at the
        // first one.
        int pos = dateCharacterOffset(str, 0, end, false);
        Matcher matcher = DateParsePatterns.TIME_PATTERN.matcher(str);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        // Each pass takes the token [pos, tokenEnd) and tries time, day, month and year in that
        // order. A field that is already set is not tried again, so a second day-like token can
        // still be read as a year.
        for (; pos < end; pos = dateCharacterOffset(str, tokenEnd, end, false)) {
            tokenEnd = dateCharacterOffset(str, pos + 1, end, true);
            matcher.region(pos, tokenEnd);
            if (hour == -1 && matcher.usePattern(DateParsePatterns.TIME_PATTERN).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DateParsePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
                Pattern monthPattern = DateParsePatterns.MONTH_PATTERN;
                if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                    String monthText = matcher.group(1).toLowerCase(Locale.US);
                    String monthNames = monthPattern.pattern();
                    // The month is the position of the lowercased token in the month pattern's
                    // source text, divided by 4.
                    month = monthNames.indexOf(monthText) / 4;
                } else if (year == -1 && matcher.usePattern(DateParsePatterns.YEAR_PATTERN).matches()) {
                    year = Integer.parseInt(matcher.group(1));
                }
            }
            // Steps past the delimiter that ended the token before searching for the next token
            // start; at the end, the search simply returns end.
            tokenEnd++;
        }
        // Two-digit years are widened: 70–99 get 1900 added and 0–69 get 2000 added. Any year
        // still below 1601 is rejected.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // The calendar is not lenient, so a day the month lacks makes getTimeInMillis throw
        // IllegalArgumentException instead of rolling into the next month.
        calendar.setLenient(false);
        // The field numbers are Calendar constants: 1 YEAR, 2 MONTH (zero-based, so it receives
        // month - 1), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * An unknown class name becomes IllegalArgumentException. Constructor failures, including a
     * missing public no-argument constructor, become RuntimeException through
     * throwInstantiateGlideModuleException.
     */
    public static void parseModule(String str) {
        Class<?> cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e14) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e14);
        }
        Object newInstance;
        try {
            newInstance = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e10) {
            throwInstantiateGlideModuleException(cls, e10);
            // Never reached, since the helper always throws; it ends the branch so newInstance is
            // definitely assigned below.
            throw null;
        } catch (IllegalAccessException e13) {
            throwInstantiateGlideModuleException(cls, e13);
            throw null;
        } catch (NoSuchMethodException e11) {
            throwInstantiateGlideModuleException(cls, e11);
            throw null;
        } catch (InvocationTargetException e12) {
            throwInstantiateGlideModuleException(cls, e12);
            throw null;
        }
        throw new RuntimeException(ViewInflater.withPrefix(newInstance, "Expected instanceof GlideModule, but found: "));
    }

    /**
     * All three must hold: the service exists, accessibility is enabled and touch exploration is
     * on.
     */
    public static boolean isTouchExplorationEnabled(ContextBridge bridge) {
        AccessibilityManager manager = (AccessibilityManager) bridge.getSystemService("accessibility");
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * The buffer is sized from available() and filled with one read. On IOException the error is
     * logged and null is returned.
     */
    public static byte[] readAssetBytes(BlurCallback blurCallback) {
        AssetManager assets = ((Context) blurCallback.context).getAssets();
        byte[] bArr = null;
        try (InputStream inputStream = assets.open((String) blurCallback.path);
                DataInputStream dataInputStream = new DataInputStream(inputStream)) {
            bArr = new byte[inputStream.available()];
            dataInputStream.read(bArr);
        } catch (IOException e10) {
            e_2.logError("FileUtils", e10.getMessage());
        }
        return bArr;
    }

    /**
     * Maps a FLAC block-size code to a sample count. 1 gives 192; 2–5 give 576 << (i - 2), so 3
     * gives 1152; 8–15 give 256 << (i - 8), so 12 gives 4096. Codes 6 and 7 read an 8-bit or
     * 16-bit value from parsableBytes, advancing it, and add 1, so a byte of 255 gives 256. Any
     * other code gives -1.
     */
    public static int i0(int i, ParsableByteArray parsableBytes) {
        switch (i) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << i - 2;
            case 6:
                return parsableBytes.readUnsignedByte() + 1;
            case 7:
                return parsableBytes.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << i - 8;
            default:
                return -1;
        }
    }

    /**
     * Does nothing when either side is null.
     */
    public static void addAll(AbstractCollection abstractCollection, Collection collection) {
        if (abstractCollection != null && collection != null) {
            abstractCollection.addAll(collection);
        }
    }

    /**
     * The whole raw resource is decoded as UTF-8. Any failure, such as an unknown id, is logged
     * and returns an empty string.
     */
    public static String readRawResourceText(int i, Context context) {
        try {
            InputStream inputStream = context.getResources().openRawResource(i);
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr);
            inputStream.close();
            return new String(bArr, StandardCharsets.UTF_8);
        } catch (Exception e10) {
            e_2.logError("FileUtils", e10.toString());
            return "";
        }
    }

    /**
     * Decides whether candidate rect2 is a better focus target than rect3 from source rect.
     */
    public static boolean beamBeats(int i, Rect rect, Rect rect2, Rect rect3) {
        boolean inBeam2 = beamsOverlap(i, rect, rect2);
        boolean inBeam3 = beamsOverlap(i, rect, rect3);
        // rect2 can win here only when it lies in the source's beam and rect3 does not; otherwise
        // the result is false.
        if (!inBeam3 && inBeam2) {
            // If rect3 is not fully past the source's leading edge in the move direction, the
            // in-beam rect2 wins at once.
            if (i != 17) {
                if (i != 33) {
                    if (i != 66) {
                        if (i != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        if (rect.bottom > rect3.top) {
                            return true;
                        }
                    } else if (rect.right > rect3.left) {
                        return true;
                    }
                } else if (rect.top < rect3.bottom) {
                    return true;
                }
            } else if (rect.left < rect3.right) {
                return true;
            }
            // For UP and DOWN, rect2 wins when its gap is smaller than rect3's distance to its far
            // edge, which is at least 1. For UP with a source top of 500, a rect2 bottom of 450
            // gives a gap of 50, and a rect3 top of 400 gives 100, so rect2 wins. LEFT and RIGHT
            // fall through to true.
            if (i != 17 && i != 66) {
                int gap = majorAxisDistance(i, rect, rect2);
                int edge;
                int farEdge;
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            edge = rect3.bottom;
                            farEdge = rect.bottom;
                        } else {
                            edge = rect3.right;
                            farEdge = rect.right;
                        }
                    } else {
                        edge = rect.top;
                        farEdge = rect3.top;
                    }
                } else {
                    edge = rect.left;
                    farEdge = rect3.left;
                }
                return gap < Math.max(1, edge - farEdge);
            }
            return true;
        }
        return false;
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            // The clients are cleared first, so loading about:blank and the calls that follow
            // reach no app callbacks.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.onPause();
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
            if (webView.getSettings() != null) {
                webView.getSettings().setSupportZoom(false);
            }
            webView.clearCache(false);
            webView.clearHistory();
            webView.clearFormData();
            // The view is removed from its parent before destroy(), since a WebView must be
            // detached from the view hierarchy before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * For LEFT and RIGHT the vertical spans are compared, and for UP and DOWN the horizontal
     * spans. Touching edges count as overlap, so tops and bottoms of 0–100 and 100–200 overlap.
     */
    public static boolean beamsOverlap(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i == 33) {
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
            if (i != 66) {
                if (i != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
        }
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    /**
     * Looks up setNightMode(int) on the class named by str and calls it on obj with 0. Any lookup
     * or invocation failure, including obj not being of that class, is silently ignored.
     */
    public static void l0(Object obj, String str) {
        Method method = null;
        try {
            method = Class.forName(str).getMethod("setNightMode", int.class);
        } catch (Exception unused) {
        }
        if (method != null) {
            try {
                method.invoke(obj, 0);
            } catch (Exception unused2) {
            }
        }
    }

    /** Checks whether the bytes at the current position form a valid frame header and stores its number. */
    public static boolean checkAndReadFrameHeader(ParsableByteArray parsableBytes, FlacStreamMetadata frameParams, int i, FlacFrameReader.SampleNumberHolder frameHeader) {
        return FlacFrameReader.checkAndReadFrameHeader(parsableBytes, frameParams, i, frameHeader);
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * Accepts 2 to 36 inclusive: 1 and 37 throw, 36 passes.
     */
    public static void checkRadix(int i) {
        IntProgression range = new IntRange(2, 36);
        if (2 > i || i > range.getLast()) {
            throw new IllegalArgumentException(ViewInflater.builderOf(i, "radix ", " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    /**
     * Same-instance input returns early, because clear() would otherwise empty the source before
     * addAll copied it. Either side being null makes this a no-op.
     */
    public static void replaceContents(Collection collection, Collection collection2) {
        if (collection != null && collection2 != null) {
            if (collection == collection2) {
                return;
            }
            collection.clear();
            collection.addAll(collection2);
        }
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(drawable, tintMode);
    }

    public static final Failure createFailure(Throwable exception) {
        return new Failure(exception);
    }

    /** Sets or, for empty text, removes the view's tooltip (TooltipCompat). */
    public static void setTooltipText(View view, CharSequence charSequence) {
        TooltipCompat.setTooltipText(view, charSequence);
    }

    /**
     * Scans [i, i10) and returns the first index whose character's date-character status equals
     * !z10. Date characters are digits, letters, ':', DEL and above, and control characters other
     * than tab. With z10 false it finds the next token start; with z10 true it finds the next
     * delimiter. If neither is found it returns i10.
     */
    public static int dateCharacterOffset(String str, int i, int i10, boolean z10) {
        int next;
        for (; i < i10; i = next) {
            next = i + 1;
            char charAt = str.charAt(i);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || charAt <= '9' && '0' <= charAt
                    || charAt <= 'z' && 'a' <= charAt || charAt <= 'Z' && 'A' <= charAt || charAt == ':') == !z10) {
                return i;
            }
        }
        return i10;
    }

    public static int sizeOrZero(Collection collection) {
        if (collection == null) {
            return 0;
        }
        return collection.size();
    }

    /**
     * With z10 set, the uppercase forms are compared first, then the lowercase forms of those,
     * which catches letters whose case mappings are not one-to-one; 'a' and 'A' match.
     */
    public static final boolean r(char c, char c10, boolean z10) {
        if (c == c10) {
            return true;
        }
        if (!z10) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c10);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static int lengthOrZero(int[] iArr) {
        if (iArr == null) {
            return 0;
        }
        return iArr.length;
    }

    /** Returns the requested camera id, or the first back-facing one when none is requested. */
    public static int s(int i) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("com.bumptech.glide.d", "No cameras!");
            return -1;
        }
        boolean explicitRequest = i >= 0;
        if (!explicitRequest) {
            // Searches for the first camera whose facing is 0,
            // Camera.CameraInfo.CAMERA_FACING_BACK. If none is found, i ends equal to the camera
            // count.
            for (i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == 0) {
                    break;
                }
            }
        }
        if (i < numberOfCameras) {
            return i;
        }
        // An explicit id at or past the count gives -1. A failed search for a back camera falls
        // back to camera 0; for example, with two front cameras the result is 0.
        if (explicitRequest) {
            return -1;
        }
        return 0;
    }

    /**
     * Always throws, so it never returns normally; the cause is kept on the RuntimeException.
     */
    public static void throwInstantiateGlideModuleException(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    /**
     * The OS name as last resolved; null or empty means it is looked up again.
     */
    private static String cachedOsName;
    /**
     * The reflective getOsName Method, kept after the first successful lookup so that lookup is
     * done only once.
     */
    private static java.lang.reflect.Method getOsNameMethod;
    /**
     * The cached ROM version; -1 means it is not resolved yet.
     */
    private static float noValueFloat = -1.0F;
    /**
     * The reflective getRomVersion Method, kept after the first successful lookup.
     */
    private static java.lang.reflect.Method getRomVersionMethod;

    /**
     * The OS name is cached in cachedOsName. If the lookup fails, "Funtouch" is cached and the lookup
     * is not retried. An empty result is looked up again on the next call.
     */
    public static String getOsName() {
        String osName;
        try {
            if (!TextUtils.isEmpty(cachedOsName)) {
                osName = cachedOsName;
            } else {
                if (getOsNameMethod == null) {
                    getOsNameMethod = Class.forName("android.os.FtBuild").getDeclaredMethod("getOsName");
                }
                // If the invoked method returns null, null is cached and returned, and the next
                // call looks it up again. Callers compare with TextUtils.equals or a literal's
                // equalsIgnoreCase, which both accept null.
                osName = (String) getOsNameMethod.invoke(null);
                cachedOsName = osName;
            }
        } catch (Exception unused) {
            osName = "Funtouch";
            cachedOsName = "Funtouch";
        }
        return osName;
    }

    /**
     * Pairs with createFailure: a Failure has its stored exception rethrown unchecked, and any
     * other object returns normally.
     */
    public static final void t0(Object obj) {
        if (obj instanceof Failure) {
            throw d_2.<RuntimeException>sneakyThrow(((Failure) obj).exception);
        }
    }

    /**
     * The result is cached in noValueFloat. Any value above -1 counts as cached, so a
     * fallback result of 0 is never retried.
     */
    public static float getRomVersion() {
        float romVersion;
        try {
            romVersion = noValueFloat;
            if (!(romVersion > -1.0F)) {
                if (getRomVersionMethod == null) {
                    getRomVersionMethod = Class.forName("android.os.FtBuild").getDeclaredMethod("getRomVersion");
                }
                // A null from the invoked method fails the Float unboxing and takes the fallback
                // path below.
                romVersion = (Float) getRomVersionMethod.invoke(null);
                noValueFloat = romVersion;
            }
        } catch (Exception unused) {
            TorviRiaLog.logError("ReflectionUtils", "getRomVersion failed: ");
            String versionText = AppUtils.getSystemProperty("ro.vivo.os.version", "");
            if (AccountHelper.isBlank(versionText)) {
                versionText = AppUtils.getSystemProperty("ro.vivo.rom.version", "");
            }
            boolean blank = AccountHelper.isBlank(versionText);
            romVersion = 0.0F;
            if (!blank) {
                // A property like "rom_13.5" yields 13.5 from the part after the first "_". Text
                // without "_" is parsed whole, and unparsable text leaves 0.
                String[] parts = versionText.split("_");
                String number = (parts == null ? 0 : parts.length) >= 2 ? parts[1] : versionText;
                try {
                    romVersion = Float.parseFloat(number);
                } catch (Exception unused2) {
                }
            }
            noValueFloat = romVersion;
        }
        return romVersion;
    }

    public static void assertMainThread() {
        // A thread without a looper has a null myLooper, so it throws as well.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * Same layout as linkSpan: the span covers the whole self-closing iframe markup and carries
     * frame.src. An empty src gives an empty string.
     */
    public static SpannableString iframeSpan(HtmlElement.IFrame frame) {
        String src = frame.src;
        StringBuffer result = new StringBuffer();
        if (!CollectionUtils.isEmpty(src)) {
            result.append(" <iframe src=\"");
            result.append(src);
            result.append("\" />");
        }
        String html = result.toString();
        SpannableString spanText = new SpannableString(html);
        spanText.setSpan(new PaddedTextSpan(frame.src), 0, html.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * Out-of-range or negative indices and a null array return the given default instead of
     * throwing; for example, index 3 of a length-3 array returns the default.
     */
    public static float getOrDefault(float[] fArr, int i, float f10) {
        if (fArr != null && i >= 0 && i < fArr.length) {
            return fArr[i];
        }
        return f10;
    }

    public static int getOrDefault(int i, int i10, int[] iArr) {
        if (iArr != null && i >= 0 && i < iArr.length) {
            return iArr[i];
        }
        return i10;
    }

    /**
     * Unlike getOrNullPastEnd, a negative index also returns null here.
     */
    public static Object getOrNull(int i, List list) {
        if (list != null && i >= 0 && i < list.size()) {
            return list.get(i);
        }
        return null;
    }

    public static Object getOrNull(int i, Object[] objArr) {
        if (objArr != null && i >= 0 && i < objArr.length) {
            return objArr[i];
        }
        return null;
    }

    @Override
    public void onPause(Dialog dialog) {
    }

    @Override
    public void onCancel(Dialog dialog) {
    }

    @Override
    public void onCreate(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart(Dialog dialog) {
    }

    @Override
    public void onStop(Dialog dialog) {
    }

    @Override
    public void onEvent(Dialog dialog, Object obj, int i) {
    }

    @Override
    public void onShow(Dialog dialog) {
    }

    @Override
    public void onResume(Dialog dialog) {
    }

    /** Rethrows a throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so their branch
        // visibly ends.
        throw (T) thrown;
    }
}
