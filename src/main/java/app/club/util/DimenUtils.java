/*
 * Converts sizes between dp, px and sp, finds views and builds accessibility text, reads loosely
 * typed number and flag values, formats counts, and starts activities without letting a missing
 * handler crash the caller. Most public methods are thin aliases. Each forwards to one core
 * helper: dpToPxRound, pxToDpRound, findChildViewById, parseInt, isTrue, startActivitySafely or
 * startActivityForResultSafely. Conversions take their display metrics from the given context, or
 * from the system when the context is null. The class holds no state between calls apart from
 * sizeBase, which init writes.
 */
package app.club.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

/**
 * Shared helpers of the app: dp/px/sp conversion, view lookup by id, lenient parsing of the
 * server's flag and number fields, count formatting and safe activity starts.
 */
public final class DimenUtils {
    private static final String TAG = "DimenUtils";

    /** Base size step set once by a widget class (see {@link #init}). */
    private static int sizeBase;

    private DimenUtils() {
    }

    // ---- density ----

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system's display metrics. Those reflect the device
        // screen rather than any configuration override applied to the app's own resources.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    private static int dpToPxRound(Context context, float dp) {
        // The value is dp times density, rounded to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    private static int pxToDpRound(Context context, float px) {
        // The value is px divided by density, rounded. For example, 100 px at density 3 gives
        // 33.33, which rounds to 33.
        return Math.round(px / metrics(context).density);
    }

    /** Remembers the base size used by this helper's callers; negative values are ignored. */
    public static void init(int base) {
        // Zero is accepted; only negative values leave the previous base in place.
        if (base >= 0) {
            sizeBase = base;
        }
    }

    /**
     * Each overload without a context below uses system metrics, and each overload with a context
     * uses that context's metrics; they all round the same way.
     */
    public static int dpToPx(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPxRound(context, dp);
    }

    public static int dpToPxInt(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int dpToPxBySystem(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int dpToPxByContext(Context context, float dp) {
        return dpToPxRound(context, dp);
    }

    public static int dp2px(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPxRound(context, dp);
    }

    public static int dp2pxSystem(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int dp2Px(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int dp2Px(Context context, float dp) {
        return dpToPxRound(context, dp);
    }

    public static int dp2PxByDensity(float dp) {
        return dpToPxRound(null, dp);
    }

    /** Grid padding and margins are given in dp. */
    public static int toPixels(float dp) {
        return dpToPxRound(null, dp);
    }

    public static int getSpacePx(Context context, float spaceDp) {
        return dpToPxRound(context, spaceDp);
    }

    /** Icon sizes are given in dp. */
    public static int scaleIconSize(float dp) {
        return dpToPxRound(null, dp);
    }

    /** "vpx" values are pixel sizes of a 360 dp wide reference screen, scaled to this screen's density. */
    public static float vpxToPx(Context context, float vpx) {
        // The value is converted exactly like dp but is not rounded, so 10 at density 3 returns
        // 30.0f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vpx, metrics(context));
    }

    /** Scales a pixel size by the user's font scale. */
    public static int toScaledSize(Context context, int px) {
        // With no context the scale is 1.0. Otherwise, for example, 40 px at font scale 1.15
        // becomes 46.
        float fontScale = context != null ? context.getResources().getConfiguration().fontScale : 1.0f;
        return Math.round(px * fontScale);
    }

    public static int pxToDp(float px) {
        return pxToDpRound(null, px);
    }

    public static int pxToDp(Context context, float px) {
        return pxToDpRound(context, px);
    }

    public static int px2Dp(float px) {
        return pxToDpRound(null, px);
    }

    public static int px2dp(Context context, float px) {
        return pxToDpRound(context, px);
    }

    public static int toDisplayPixels(Context context, float px) {
        return pxToDpRound(context, px);
    }

    public static float pxToSp(float px) {
        // The result is an unrounded float, because the value is divided by scaledDensity, which
        // includes the font scale as well as the density.
        return px / metrics(null).scaledDensity;
    }

    public static float pxToSp(Context context, float px) {
        return px / metrics(context).scaledDensity;
    }

    public static float px2sp(Context context, float px) {
        return px / metrics(context).scaledDensity;
    }

    public static int spToPx(Context context, float sp) {
        // Unlike the sp-from-px methods, this result is rounded to whole pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    // ---- views ----

    /** Finds the view with the id below root (root included), as view binding does. */
    public static View findChildViewById(int id, View root) {
        // A null root yields null rather than throwing.
        return root == null ? null : root.findViewById(id);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    /** The view's spoken text: its content description, else its text when it is a TextView. */
    private static CharSequence spokenText(View view) {
        // A hidden or GONE view yields an empty string. appendDescription still adds its comma, so
        // three views with the middle one GONE give "a,,c,".
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        CharSequence desc = view.getContentDescription();
        // The TextView's text is used only when the content description is null or empty.
        if (TextUtils.isEmpty(desc) && view instanceof TextView) {
            desc = ((TextView) view).getText();
        }
        return desc == null ? "" : desc;
    }

    /** Appends the view's spoken text and a comma to a row's description. */
    public static void appendDescription(View view, StringBuffer description) {
        // Every call ends the buffer with a comma, including the last view of a row.
        description.append(spokenText(view)).append(",");
    }

    public static void appendContentDescription(View view, StringBuffer description) {
        appendDescription(view, description);
    }

    /** Gives the view the row's description as its own. */
    public static void setAccessibilityText(View view, CharSequence description) {
        if (view != null) {
            // The description is converted to a plain String, so any spans are dropped; a null
            // description clears the existing one.
            view.setContentDescription(description == null ? null : description.toString());
        }
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        if (window != null) {
            // Passing false lets the window's content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, fits);
        }
    }

    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        // A resource reference is resolved through ContextCompat, so that selector colours work
        // with the context's theme. If the attribute has no value, or the lookup gives no list,
        // the method falls back to the array's own lookup, which can return null.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = ContextCompat.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    // ---- numbers and flags ----

    private static String text(Object value) {
        // Null stays null; any other value is turned into text and trimmed before parsing.
        return value == null ? null : value.toString().trim();
    }

    public static int parseInt(int defaultValue, Object value) {
        String s = text(value);
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }
        try {
            // Integer parsing is tried first. On failure the text is parsed as a double and
            // truncated toward zero, so "3.9" gives 3, "-2.5" gives -2 and "1e3" gives 1000. An
            // out-of-range value such as "3000000000" saturates to Integer.MAX_VALUE, and "NaN"
            // gives 0.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static int parseIntOrDefault(int defaultValue, Object value) {
        return parseInt(defaultValue, value);
    }

    public static int toIntOrDefault(int defaultValue, Object value) {
        return parseInt(defaultValue, value);
    }

    public static int toAttachId(int defaultValue, Object value) {
        return parseInt(defaultValue, value);
    }

    public static int getDimension(int defaultValue, Object value) {
        return parseInt(defaultValue, value);
    }

    /** The value parsed as a number, never below min. */
    public static int clamp(int min, Object value) {
        // Unparseable input returns min itself, and parsed values below min are raised, so
        // clamp(0, "-5") returns 0.
        return Math.max(min, parseInt(min, value));
    }

    /** A server flag is true when it is true, a non-zero number, or the text "true". */
    public static boolean isTrue(Object value) {
        // A Number is truncated by intValue, so a Double of 0.5 counts as false.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        String s = text(value);
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // The comparison ignores case, so "TRUE" is true. Other text counts as true only when it
        // parses to a non-zero number, so "2" is true while "0.7" and "yes" are false.
        if ("true".equalsIgnoreCase(s)) {
            return true;
        }
        return parseInt(0, s) != 0;
    }

    public static boolean toBoolean(Object value) {
        return isTrue(value);
    }

    public static boolean parseBoolean(Object value) {
        return isTrue(value);
    }

    public static boolean isStringTrue(Object value) {
        return isTrue(value);
    }

    public static boolean isIntTrue(Object value) {
        return isTrue(value);
    }

    public static boolean isSinkTrue(Object value) {
        return isTrue(value);
    }

    public static boolean isFlagSet(Object value) {
        return isTrue(value);
    }

    /** Approval state 1 means approved. */
    public static boolean isApproved(Object value) {
        // Only the value 1 counts, so "1.0" is approved and 2 is not. Unlike isTrue, the text
        // "true" parses to 0 and is not approved.
        return value instanceof Boolean ? (Boolean) value : parseInt(0, value) == 1;
    }

    public static boolean isApprovedState(Object value) {
        return isApproved(value);
    }

    /** A flag for a request body: 1 or 0. */
    public static int parseFlag(Object value) {
        return isTrue(value) ? 1 : 0;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static void checkArgument(boolean condition, String template, Object... args) {
        if (!condition) {
            // The message is formatted only when the check fails. A malformed template then throws
            // a formatting exception instead of IllegalArgumentException.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    /** A count as shown on buttons: 10000 and above as "1.2w" when abbreviated. */
    public static String formatCount(int count) {
        return formatCount(count, true);
    }

    public static String formatCount(int count, boolean abbreviate) {
        // Negative counts are shown as 0.
        if (count < 0) {
            count = 0;
        }
        if (!abbreviate || count < 10000) {
            return String.valueOf(count);
        }
        // Dividing by 1000 truncates, so the value always rounds down. For example, 12345 gives 12
        // and "1.2w", 19999 gives "1.9w", and 20000 gives 20 and "2w" with no decimal.
        int tenths = count / 1000;
        return tenths % 10 == 0 ? (tenths / 10) + "w" : (tenths / 10) + "." + (tenths % 10) + "w";
    }

    // ---- activities ----

    public static boolean startActivitySafely(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        try {
            // A context that is not an Activity needs NEW_TASK to start an activity. The flag is
            // added to the caller's own intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "startActivity failed: " + intent, e);
            return false;
        }
    }

    public static boolean startActivity(Context context, Intent intent) {
        return startActivitySafely(context, intent);
    }

    public static boolean startIntent(Context context, Intent intent) {
        return startActivitySafely(context, intent);
    }

    public static boolean startActivityForResultSafely(Activity activity, int requestCode, Intent intent) {
        if (activity == null || intent == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "startActivityForResult failed: " + intent, e);
            return false;
        }
    }

    public static boolean startActivityForResult(Activity activity, int requestCode, Intent intent) {
        return startActivityForResultSafely(activity, requestCode, intent);
    }

    public static boolean startForResult(Activity activity, int requestCode, Intent intent) {
        return startActivityForResultSafely(activity, requestCode, intent);
    }

    /** Opens a web address in the browser. */
    public static boolean openUrl(Context context, String url) {
        // A null or empty address returns false. Uri.parse does not validate the address, so a
        // malformed one reaches the start call and fails there when no app handles it.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the address of a new version's package in the browser. */
    public static boolean openUpdateUrl(Context context, String url) {
        return openUrl(context, url);
    }

    // ---- storage access ----

    /** All-files access (API 30+) or, below it, the storage permission. */
    public static boolean isStorageManager() {
        // Below API 30 this returns true without checking any permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    public static boolean isStorageGranted() {
        return isStorageManager();
    }

    public static boolean hasStoragePermission() {
        return isStorageManager();
    }

    /** The settings page where the user grants this app all-files access. */
    public static Intent createManageStorageIntent(Context context) {
        // On API 30 and above this opens this package's all-files access page; below that it opens
        // the app's details page. Both read the package name, so the context must be non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    public static Intent buildAllFilesAccessIntent(Context context) {
        return createManageStorageIntent(context);
    }
}
