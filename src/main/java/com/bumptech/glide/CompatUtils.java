/*
 * Most methods here forward a call and add nothing. The size and empty checks on collections all
 * go through sizeOf, so a null collection counts as empty everywhere. The failure, ROM, URL and
 * span methods pass their arguments to d_2 unchanged and return its result. Only isSpecialDisplay
 * computes something itself, from the display metrics.
 */
package com.bumptech.glide;

import android.content.Context;
import android.text.SpannableString;
import android.util.DisplayMetrics;

import app.result.Failure;

import com.vivo.html_parser.HtmlElement;

import java.util.Collection;
import java.util.List;

/**
 * The app's small null-safe collection helpers, ROM version checks, OSS image URL builders and the
 * spans that write post elements back as HTML. The ROM, URL and span rules live in d_2.
 */
public final class CompatUtils {
    private CompatUtils() {
    }

    /**
     * A null collection has size 0, so the empty checks below treat null and empty the same.
     */
    public static int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int safeSize(Collection<?> collection) {
        return sizeOf(collection);
    }

    /**
     * isEmptyCollection, isEmpty and isNullOrEmpty all return the same thing: true for null or for
     * size 0.
     */
    public static boolean isEmptyCollection(Collection<?> collection) {
        return sizeOf(collection) == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return sizeOf(collection) == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return sizeOf(collection) == 0;
    }

    /**
     * Arrays are checked on their own here; a null array or one of length 0 counts as empty.
     */
    public static boolean isNullOrEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    /** The item at index, or null for a null list or an index out of range. */
    public static <T> T getListItemOrNullSafe(int index, List<T> list) {
        // For a list of 3 items, index 3 or -1 gives null instead of an IndexOutOfBoundsException.
        // A null element at a valid index also gives null, so a null result alone does not tell
        // these cases apart.
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static <T> T safeGet(int index, List<T> list) {
        return getListItemOrNullSafe(index, list);
    }

    public static <T> void addAllIfNotNull(Collection<T> target, Collection<? extends T> source) {
        // If either side is null, nothing happens and no NullPointerException is thrown.
        if (target != null && source != null) {
            target.addAll(source);
        }
    }

    public static Failure createFailure(Throwable exception) {
        return d_2.createFailure(exception);
    }

    public static int opaqueBlackColor() {
        // In ARGB this is alpha 0xFF with red, green and blue all zero, which is fully opaque
        // black.
        return 0xFF000000;
    }

    public static float getRomVersion() {
        return d_2.getRomVersion();
    }

    public static float getMergedRomVersion(Context context) {
        return d_2.getMergedRomVersion(context);
    }

    public static boolean isRomVersionAtLeast(Context context, float version) {
        // The result comes from d_2.isVosRomVersionAbove, so whether a version equal to the
        // argument passes depends on that method.
        return d_2.isVosRomVersionAbove(context, version);
    }

    public static boolean isRomVersionAtLeast16(Context context) {
        return d_2.isRomVersionAtLeast16(context);
    }

    public static boolean isRomBelow15(float version) {
        return d_2.isRomBelow15(version);
    }

    public static boolean isCompatibleRom(Context context) {
        return d_2.isCompatibleRom(context);
    }

    /** A display whose smallest side is at least 600dp (tablet or unfolded foldable). */
    public static boolean isSpecialDisplay(Context context) {
        // A null context gives false, so the display counts as not special.
        if (context == null) {
            return false;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density give dp. For 1080x2400 at density 2.75, 1080/2.75 is about
        // 392.7dp, below 600, so false; for 1600x2560 at density 2.0, the result is 800dp, so
        // true. Taking the smaller side means rotating the screen does not change the answer.
        return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density >= 600f;
    }

    public static String buildOssImageUrl(String url, int width, int height, boolean cropAllowed, boolean limit0,
            boolean useWebp, boolean noCrop, boolean useMode) {
        // The four booleans go to d_2 in this order. Swapping two of them still compiles but
        // builds a different URL.
        return d_2.buildOssImageUrl(url, width, height, cropAllowed, limit0, useWebp, noCrop, useMode);
    }

    public static String buildOssImageUrlScreenSize(int width, int height, String url) {
        return d_2.buildOssImageUrlScreenSize(width, height, url);
    }

    public static String appendOssResizeWebp(int width, int height, String url) {
        return d_2.appendOssResizeWebp(width, height, url);
    }

    public static SpannableString atUserSpan(HtmlElement element) {
        return d_2.atUserSpan(element);
    }

    public static SpannableString memberSpan(String userCode, String username) {
        return d_2.memberSpan(userCode, username);
    }

    public static SpannableString linkSpan(HtmlElement.Url url) {
        return d_2.linkSpan(url);
    }

    public static SpannableString iframeSpan(HtmlElement.IFrame frame) {
        return d_2.iframeSpan(frame);
    }
}
