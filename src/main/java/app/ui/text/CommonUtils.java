/*
 * Gathers static helpers used across the UI: scaling and capping text sizes against the system
 * font scale, loading images through Glide into views or targets, pushing a collapsing toolbar's
 * progress down a view tree, binding user profile data to views, and small string, JSON, settings
 * and logging utilities. Font-size work flows through one chain: getFontScaleLevels reads and
 * caches the scale steps, getFontScaleLevel maps the current configuration fontScale onto a
 * 1-based step, and the limiting methods use that step to cap sizes. The steps array and the
 * private-space answer live in static fields that are filled on first use and never cleared here.
 * The abstract members at the end are left to subclasses.
 */
package app.ui.text;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;
import app.collapse.CollapseUtils;
import app.collections.CollectionUtilsKt;
import app.core.events.CollectionUtils;
import app.feed.holders.ThumbnailTarget;
import app.imagetransform.RoundedCornersTransform;
import navigation.ActivityNavigator;
import app.placeholder.PlaceholderDrawables;
import app.ui.image.ImageTarget;
import app.viewutils.ViewUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.exoplayer2.util.Util;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import format.LogFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import logging.LogHelper;

import pooling.ListenerHolder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;
import com.vivo.account.AccountHelper;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.dramevia.bean.Group;
import com.vivo.dramevia.bean.UserOfMine;
import com.vivo.dramevia.pages.browse.ZoomImageLoadTarget;
import com.vivo.dramevia.utils.UserUIUtil$UserImpl;
import com.vivo.dramevia.utils.UserProfile;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared abstract because of its abstract members; every helper is static, so callers never need
 * an instance.
 */
public abstract class CommonUtils {
    /**
     * Cached font scale steps; null until getFontScaleLevels first runs, then reused. The built-in
     * defaults are ascending, which getFontScaleLevel depends on when it looks for the first step
     * above the current scale.
     */
    public static float[] fontScaleLevels;
    /**
     * Reflective handle for UserHandle.myUserId, looked up once and kept for later calls.
     */
    public static Method userIdMethod;
    /**
     * Private-space user id read by reflection; stays -1 until a lookup finds one.
     */
    public static int xSpaceUserId = -1;
    /**
     * Set after the first isPrivateSpaceUser run, whatever its outcome, so the answer in
     * isPrivacySpace is never recomputed.
     */
    public static boolean userIdResolved;
    /**
     * Cached answer of isPrivateSpaceUser; meaningful only once userIdResolved is true.
     */
    public static boolean isPrivacySpace;
    /**
     * True only once the field lookup produced an id other than -1.
     */
    public static boolean xSpaceIdResolved;

    // Font scale steps come from a system property; without it, built-in per-region defaults are used.
    public static float[] getFontScaleLevels() {
        // Fast path: once an array has been built, it is returned without reading the property
        // again.
        float[] levels = fontScaleLevels;
        if (levels != null) {
            return levels;
        }
        try {
            String value = null;
            try {
                // SystemProperties is hidden API, so its get(String) is reached by reflection; any
                // failure there leaves value null and falls through to the defaults.
                Method getMethod = Class.forName("android.os.SystemProperties")
                        .getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                value = (String) getMethod.invoke(null, "persist.vivo.font_size_level");
            } catch (Exception ignored) {
                // property not readable on this device
            }
            com.torviria.core.utils.TorviRiaLog.logDebug("VFontSizeLimitUtils", "getSysLevel: " + value);
            if (value != null) {
                // The property holds steps separated by semicolons, so "0.8;1.0;1.2" becomes {0.8,
                // 1.0, 1.2}. A part that is not a float throws; the outer catch logs it, and the
                // defaults below then replace the half-filled array.
                String[] parts = value.split(";");
                fontScaleLevels = new float[parts.length];
                for (int index = 0; index < parts.length; index++) {
                    fontScaleLevels[index] = Float.parseFloat(parts[index]);
                }
                return fontScaleLevels;
            }
        } catch (Exception e) {
            androidx.activity.result.d_2.logError(e, new StringBuilder("getSysLevel error="), "VFontSizeLimitUtils");
        }
        // Defaults differ by region: overseas gets five steps, or six when the customize property
        // equals "EEA", and the other branch gets seven steps from 0.8 to 1.88.
        if (ViewUtils.isOverSeas()) {
            if (TextUtils.equals(AppUtils.getSystemProperty("ro.product.customize.bbk", "N"), "EEA")) {
                fontScaleLevels = new float[]{0.85F, 1.0F, 1.15F, 1.3F, 1.54F, 2.0F};
            } else {
                fontScaleLevels = new float[]{0.85F, 1.0F, 1.15F, 1.3F, 1.54F};
            }
        } else {
            fontScaleLevels = new float[]{0.8F, 0.9F, 1.0F, 1.12F, 1.25F, 1.54F, 1.88F};
        }
        return fontScaleLevels;
    }

    /**
     * Null and empty strings are returned as they are; any other string is lowercased with the
     * default locale.
     */
    public static String toLowerCaseSafe(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }
        return text.toLowerCase();
    }

    public static String getUserCode(UserProfile userProfile) {
        if (userProfile == null) {
            return null;
        }
        return userProfile.getUserCode();
    }

    /**
     * Counts 1 for each char up to 255 and 3 for any other char, so "ab" plus one char above 255
     * gives 1 + 1 + 3 = 5. It counts UTF-16 units, so a character outside the BMP is two chars and
     * counts 6.
     */
    public static int getDisplayWidth(String text) {
        if (isNullOrEmpty(text)) {
            return 0;
        }
        int length = text.length();
        int width = 0;
        for (int index = 0; index < length; index++) {
            width = text.charAt(index) <= 255 ? width + 1 : width + 3;
        }
        return width;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // The same drawable resource is passed in both the placeholder and error positions, width
        // and height are 0, and a CenterCrop transformation is applied.
        com.bumptech.glide.c_2.loadImage(context, url, 2131231484, 2131231484, 0, 0, null, new ThumbnailTarget(2, imageView),
                new CenterCrop());
    }

    public static void logVideoUpload(String message) {
        // The full text is logged once under the first tag. Because logcat cuts long entries, text
        // over 3000 chars is repeated under a second tag in 3000-char chunks: 7000 chars give
        // [0,3000), [3000,6000) and [6000,7000).
        String text = message.toString();
        Log.i("video_upload", text == null ? "" : text.toString());
        if (text.length() > 3000) {
            int start = 0;
            while (true) {
                int end = start + 3000;
                Log.i("video_upload1", text.substring(start, Math.min(end, text.length())));
                if (end >= text.length()) {
                    return;
                }
                start = end;
            }
        }
    }

    public static void logVideoPlayer(String message) {
        // A null message is logged as the text "null" instead of failing; the rest mirrors
        // logVideoUpload, with the whole text under one tag and, past 3000 chars, 3000-char chunks
        // under a second tag.
        String text;
        if (message == null) {
            text = "null";
        } else {
            text = message.toString();
        }
        String logged = text.toString();
        if (logged == null) {
            logged = "";
        }
        if ("video_player".length() != 0) {
            Log.i("video_player", logged);
        }
        // Short text is finished after the single entry; only longer text reaches the chunk loop.
        if (text.length() <= 3000) {
            return;
        }
        int start = 0;
        while (true) {
            // end may run past the text, so substring is clipped with Math.min; the loop stops
            // after the chunk that reaches the end.
            int end = start + 3000;
            String chunk = text.substring(start, Math.min(end, text.length()));
            if ("video_player1".length() != 0) {
                Log.i("video_player1", chunk);
            }
            if (end >= text.length()) {
                return;
            }
            start = end;
        }
    }

    public static Target loadImageWithListener(Context context, String url, boolean withPlaceholder, ZoomImageLoadTarget zoomImageLoadTarget) {
        // The placeholder resource is passed only when withPlaceholder is true, otherwise 0, while
        // the fallback resource is always passed. Integer.MIN_VALUE is the value of Glide's
        // Target.SIZE_ORIGINAL. The helper's Target is handed back to the caller.
        return com.bumptech.glide.c_2.loadImage(context, url, withPlaceholder ? PlaceholderDrawables.PLACEHOLDER_RES_ID : 0, PlaceholderDrawables.FALLBACK_RES_ID, Integer.MIN_VALUE, Integer.MIN_VALUE, zoomImageLoadTarget, null, new BitmapTransformation[]{null});
    }

    public static boolean isImageLoadDisabled(Context context) {
        // True exactly when the compatibility check fails; applyCollapsingProgress gates on the
        // same check the other way round.
        return !com.bumptech.glide.d_2.isCompatibleRom(context);
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static void loadCenterCrop(Context context, String url, ImageView imageView) {
        // A fresh ImageTarget wraps the view, and an empty transformation array goes along with
        // the shared placeholder and fallback drawables at size 0 by 0.
        ImageTarget imageTarget = new ImageTarget(0, imageView);
        BitmapTransformation[] transformations = new BitmapTransformation[0];
        com.bumptech.glide.c_2.loadBitmap(context, url, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, 0, 0, false, null, imageTarget, transformations);
    }

    public static boolean isLargeDensity(Context context) {
        int densityIndex;
        try {
            // getInt without a default throws when the secure setting is missing; the fallback
            // then asks getIntForUser for user 0 by reflection, with -1 passed as the default.
            densityIndex = Settings.Secure.getInt(context.getContentResolver(), "vivo_settings_density_index");
        } catch (Settings.SettingNotFoundException e) {
            densityIndex = AccountHelper.asInt(-1, ViewUtils.invokeStaticMethod(Settings.Secure.class.getName(), "getIntForUser", new Class[]{ContentResolver.class, String.class, int.class}, new Object[]{context.getContentResolver(), "vivo_settings_density_index", 0}));
        }
        boolean isOverSeas = ViewUtils.isOverSeas();
        boolean isFoldable = false;
        try {
            // FtDeviceInfo is read by reflection; on devices without it the exception is swallowed
            // and the device counts as not foldable.
            Method getDeviceType = Class.forName("android.util.FtDeviceInfo").getDeclaredMethod("getDeviceType", (Class<?>[]) null);
            getDeviceType.setAccessible(true);
            isFoldable = "foldable".equals((String) getDeviceType.invoke(null, (Object[]) null));
        } catch (Exception ignored) {
            // device type not available on this device
        }
        // The density index needed for "large" is 2 on foldable overseas devices, 3 on other
        // foldables and on non-foldable overseas ones, and 4 on the rest, so a non-foldable
        // overseas device at index 3 qualifies.
        boolean largeDensity = isFoldable ? (isOverSeas ? densityIndex >= 2 : densityIndex >= 3) : (isOverSeas ? densityIndex >= 3 : densityIndex >= 4);
        // Font scale step 6 or higher is also needed; both conditions must hold for true.
        boolean largeFont = getFontScaleLevel(context) >= 6;
        return largeDensity && largeFont;
    }

    public static void bindTitleMark(ImageView imageView, UserProfile userProfile) {
        // A null profile or a mark of 0 or less hides the icon; mark 1 gets one icon and
        // description, and any larger mark gets the other.
        if (userProfile != null && userProfile.getTitleMark() > 0) {
            imageView.setVisibility(View.VISIBLE);
            if (userProfile.getTitleMark() == 1) {
                AccesibiltyUtil.setContentDescription(imageView, "\u84ddV");
                imageView.setImageResource(2131231651);
                return;
            }
            AccesibiltyUtil.setContentDescription(imageView, "\u9ed1V");
            imageView.setImageResource(2131231652);
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    public static <T> List<T> singletonList(T element) {
        // The list is immutable, so add or remove on it throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static void loadImageSized(Context context, String url, int placeholderRes, int errorRes, int width, int height, ImageView imageView) {
        ImageTarget thumbnailTarget = null;
        // With a null view no target is built, and null goes to the loader.
        if (imageView != null) {
            thumbnailTarget = new ThumbnailTarget(4, (View) imageView);
            thumbnailTarget.scaleType = ImageView.ScaleType.CENTER_CROP;
            thumbnailTarget.scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        com.bumptech.glide.c_2.loadDrawableSkipMemoryCache(context, url, placeholderRes, errorRes, width, height, thumbnailTarget);
    }

    public static void loadCenterCropSized(Context context, String url, ImageView imageView, int width, int height) {
        // Like loadCenterCrop but with caller-given width and height and no transformation array.
        com.bumptech.glide.c_2.loadBitmap(context, url, PlaceholderDrawables.PLACEHOLDER_RES_ID, PlaceholderDrawables.FALLBACK_RES_ID, width, height, false, null, new ImageTarget(0, imageView));
    }

    public static boolean isPrivateSpaceUser(Context context) {
        // Once resolved, the cached answer is logged and returned with no more reflection.
        if (userIdResolved) {
            LogHelper.appendBooleanAndLog(new StringBuilder("isPrivacyFileManager:"), isPrivacySpace, "VVXSpaceUtils");
        } else {
            Integer userId;
            try {
                if (userIdMethod == null) {
                    // myUserId is hidden on UserHandle, so it is reached by reflection; a missing
                    // method or a non-Integer result leaves userId null.
                    userIdMethod = UserHandle.class.getDeclaredMethod("myUserId", (Class<?>[]) null);
                }
                userIdMethod.setAccessible(true);
                Object result = userIdMethod.invoke(null, (Object[]) null);
                if (result instanceof Integer) {
                    userId = (Integer) result;
                } else {
                    userId = null;
                }
            } catch (Exception e) {
                com.torviria.core.utils.TorviRiaLog.logError("VVXSpaceUtils", "getUserId error = ", e);
                userId = null;
            }
            com.torviria.core.utils.TorviRiaLog.logDebug("VVXSpaceUtils", "getCurrentUserId:" + userId);
            int currentUserId = userId != null ? userId : -1;
            if (currentUserId == -1) {
                // Android packs the user id into the app uid in blocks of 100000, so uid 1010123
                // gives user 10; Math.max keeps the result at 0 or above.
                currentUserId = Math.max(context.getApplicationInfo().uid / 100000, 0);
            }
            com.torviria.core.utils.TorviRiaLog.logInfo("VVXSpaceUtils", "==isPrivacyFileManager==currentUserId:" + currentUserId);
            int xSpaceId;
            // The private-space id is reused if an earlier lookup found it.
            if (xSpaceIdResolved) {
                LogHelper.appendIntAndLog(new StringBuilder("getXSpaceUserId:"), xSpaceUserId, "VVXSpaceUtils");
                xSpaceId = xSpaceUserId;
            } else {
                xSpaceId = -1;
                try {
                    Class<?> type = UserHandle.class;
                    Field field = null;
                    // Walks from UserHandle up through its superclasses until one declares
                    // XSPACE_USER_ID or Object is reached; a class without the field throws, and
                    // the search moves up one level.
                    while (true) {
                        if (type == Object.class) {
                            break;
                        }
                        try {
                            field = type.getDeclaredField("XSPACE_USER_ID");
                        } catch (Exception ignored) {
                            type = type.getSuperclass();
                        }
                        if (field != null) {
                            field.setAccessible(true);
                            xSpaceId = ((Integer) field.get(null)).intValue();
                            break;
                        }
                    }
                } catch (Exception e) {
                    androidx.activity.result.d_2.logError(e, new StringBuilder("getXSpaceUserId error:"), "VVXSpaceUtils");
                }
                // Only a found id is cached; -1 leaves xSpaceIdResolved false.
                if (xSpaceId != -1) {
                    xSpaceIdResolved = true;
                    xSpaceUserId = xSpaceId;
                }
                LogHelper.appendIntAndLog(new StringBuilder("getXSpaceUserId:"), xSpaceUserId, "VVXSpaceUtils");
            }
            // currentUserId is never -1 here, because -1 triggers the uid fallback, so a missing
            // private-space id always gives false.
            isPrivacySpace = currentUserId == xSpaceId;
            // The flag is set whatever the lookups returned, so this first answer sticks for every
            // later call.
            userIdResolved = true;
            LogHelper.appendBooleanAndLog(new StringBuilder("isPrivacyFileManager:"), isPrivacySpace, "VVXSpaceUtils");
        }
        return isPrivacySpace;
    }

    public static float limitFontSize(Context context, int fontLimit, float textSize) {
        // Steps are 1-based. Nothing changes unless a positive limit is set, the current step is
        // above it, and the step falls within the array.
        int fontScaleLevel = getFontScaleLevel(context);
        float[] levels = getFontScaleLevels();
        if (fontLimit > 0 && fontScaleLevel > fontLimit && fontScaleLevel > 0) {
            try {
                if (fontScaleLevel <= levels.length) {
                    // Divides out the current fontScale and applies the capped step. For example,
                    // 40px at fontScale 1.54 with limit 3 on the seven-step default (third step
                    // 1.0) gives 40 / 1.54 * 1.0 ≈ 25.97px.
                    float limitSize = textSize / context.getResources().getConfiguration().fontScale * levels[fontLimit - 1];
                    // Extra detail is logged only in debug mode for an activity whose class name
                    // contains that text. Any exception in this block, the activity lookup
                    // included, is caught, and textSize is returned unchanged.
                    if (com.torviria.core.utils.TorviRiaLog.debugEnabled && com.torviria.core.utils.ViewUtils.getActivity(context).getClass().getName().contains("VToolbarDemoMainActivity")) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("curFontLevel  = " + fontScaleLevel + ";");
                        stringBuffer.append("fontLimit  = " + fontLimit + ";");
                        stringBuffer.append("curTextSize  = " + textSize + ";");
                        stringBuffer.append("limitSize  = " + limitSize + ";");
                        stringBuffer.append("sysFontLevel  = " + Arrays.toString(levels) + ";");
                        com.torviria.core.utils.TorviRiaLog.logDebug("VFontSizeLimitUtils", "resetFontsizeIfneeded-getTextSize: sb = " + stringBuffer);
                    }
                    return limitSize;
                }
            } catch (Exception e) {
                androidx.activity.result.d_2.logError(e, new StringBuilder("resetFontsizeIfneeded error="), "VFontSizeLimitUtils");
            }
        }
        return textSize;
    }

    public static int appendCharAsString(char character, ArrayList list, int count) {
        // Adds the char as a one-char string and returns the incremented count, so callers can
        // keep a running tally in one expression; the raw ArrayList accepts any element type.
        list.add(String.valueOf(character));
        return count + 1;
    }

    public static int[] getTitleColors(Context context, int styleRes, float fontScale) {
        int[] colors;
        // One style id gets its own first colour, four other ids and 0 share another, and any
        // other style returns null, which callers must check. The second colour is the same
        // resource in both arrays, and the first depends on a check against fontScale.
        if (styleRes == 2132082698) {
            colors = new int[2];
            if (com.bumptech.glide.d_2.isRomBelow15(fontScale)) {
                colors[0] = com.bumptech.glide.c_2.getColor(context, 2131100499);
            } else {
                colors[0] = com.bumptech.glide.c_2.getColor(context, 2131100500);
            }
            colors[1] = com.bumptech.glide.c_2.getColor(context, 2131100504);
        } else if (styleRes != 2132082694 && styleRes != 2132082697 && styleRes != 2132082695 && styleRes != 2132082696 && styleRes != 0) {
            colors = null;
        } else {
            colors = new int[2];
            if (com.bumptech.glide.d_2.isRomBelow15(fontScale)) {
                colors[0] = com.bumptech.glide.c_2.getColor(context, 2131100501);
            } else {
                colors[0] = com.bumptech.glide.c_2.getColor(context, 2131100502);
            }
            colors[1] = com.bumptech.glide.c_2.getColor(context, 2131100504);
        }
        return colors;
    }

    public static int[] getPaddingTop(Context context) {
        int[] paddings = new int[2];
        // Both paddings switch together on the version check against 5.0, so the pair always comes
        // from one set.
        if (com.bumptech.glide.d_2.isVosRomVersionAbove(context, 5.0F)) {
            paddings[0] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167639, context);
            paddings[1] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167637, context);
        } else {
            paddings[0] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167638, context);
            paddings[1] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167636, context);
        }
        return paddings;
    }

    public static void loadImageInto(Context context, String url, ImageTarget imageTarget) {
        // Placeholder, error resource and size are all passed as 0, and the result goes into the
        // caller's own target.
        com.bumptech.glide.c_2.loadDrawableSkipMemoryCache(context, url, 0, 0, 0, 0, imageTarget);
    }

    public static boolean isNullOrEmpty(String text) {
        if (text == null) {
            return true;
        }
        if (text.length() == 0) {
            return true;
        }
        return false;
    }

    public static String toStringOrEmpty(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    public static void resetFontSizeIfNeeded(Context context, TextView textView, int fontLimit) {
        if (textView != null) {
            // A one-element list, so the loop below handles exactly this view.
            ArrayList<TextView> textViews = new ArrayList<>();
            textViews.add(textView);
            int fontScaleLevel = getFontScaleLevel(context);
            float[] levels = getFontScaleLevels();
            StringBuffer stringBuffer = new StringBuffer();
            try {
                float fontScale = context.getResources().getConfiguration().fontScale;
                // Unlike limitFontSize, this also runs when the step equals the limit, but for an
                // untagged view that case is skipped below.
                if (fontLimit > 0 && fontScaleLevel >= fontLimit && fontScaleLevel > 0 && fontScaleLevel <= levels.length && !com.bumptech.glide.d_2.isNullOrEmpty(textViews)) {
                    stringBuffer.append("【");
                    for (TextView view : textViews) {
                        try {
                            stringBuffer.append("textView = " + com.bumptech.glide.c_2.getViewIdName(view) + ";");
                            float textSize = view.getTextSize();
                            // Removes the current scale and applies the capped step: 42px at
                            // fontScale 1.88 with limit 5 on the seven-step default (1.25) gives
                            // 42 / 1.88 * 1.25 ≈ 27.93px.
                            float limitScale = levels[fontLimit - 1];
                            float toTextSize = textSize / fontScale * limitScale;
                            // Three view tags hold the size before the last change, the limit used
                            // and the size it set, with -1 marking a missing tag. Without them, a
                            // second call would shrink an already capped size again.
                            float tagTextSize = AccountHelper.asFloat(com.torviria.core.utils.ViewUtils.getTagValueOrDefault(null, 2131364060, view), -1.0F);
                            int tagFontLimit = AccountHelper.asInt(-1, com.torviria.core.utils.ViewUtils.getTagValueOrDefault(null, 2131364059, view));
                            float tagToTextSize = AccountHelper.asFloat(com.torviria.core.utils.ViewUtils.getTagValueOrDefault(null, 2131364061, view), -1.0F);
                            stringBuffer.append("curTextSize  = " + textSize + ";");
                            stringBuffer.append("curFontLimit  =【" + fontLimit + "__" + limitScale + "】;");
                            stringBuffer.append("curTotextSize  = " + toTextSize + ";");
                            stringBuffer.append("tagCurTextSize  = " + tagTextSize + ";");
                            stringBuffer.append("tagCurFontLimit  = " + tagFontLimit + ";");
                            stringBuffer.append("tagCurToTextSize  = " + tagToTextSize + ";");
                            String step = "===>do[0];";
                            // For a tagged view: the same size and limit as last time means
                            // nothing to do; the same size with a new limit recomputes from the
                            // stored original; a size changed elsewhere under the same limit
                            // becomes the new original. A changed size with a new limit keeps step
                            // 0 and scales the current size.
                            if (tagTextSize > 0.0F && tagToTextSize > 0.0F && tagFontLimit > 0) {
                                if (textSize == tagToTextSize && tagFontLimit == fontLimit) {
                                    stringBuffer.append("===>do[continue];");
                                    continue;
                                }
                                if (tagToTextSize == textSize && tagFontLimit != fontLimit) {
                                    toTextSize = tagTextSize / fontScale * limitScale;
                                    step = "===>do[1];";
                                    textSize = tagTextSize;
                                }
                                if (tagToTextSize != textSize && tagFontLimit == fontLimit) {
                                    toTextSize = textSize / fontScale * limitScale;
                                    step = "===>do[2];";
                                }
                            } else if (fontScaleLevel == fontLimit) {
                                stringBuffer.append("===>do[curFontLevel == curFontLimit];");
                                continue;
                            }
                            stringBuffer.append(step);
                            // Tags are written before the size so the next call can recognise its
                            // own result; unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the
                            // pixels from getTextSize. After 42 becomes 27.93, the tags are 42, 5
                            // and 27.93, and a repeat call with limit 5 takes the continue branch.
                            view.setTag(2131364060, Float.valueOf(textSize));
                            view.setTag(2131364059, Integer.valueOf(fontLimit));
                            view.setTag(2131364061, Float.valueOf(toTextSize));
                            com.torviria.core.utils.ViewUtils.setTextSizeIfChanged(view, 0, toTextSize);
                        } catch (Exception e) {
                            // A failure on one view is logged, and the loop goes on.
                            com.torviria.core.utils.TorviRiaLog.logError("VFontSizeLimitUtils", "resetFontsizeIfneeded error=" + e.getMessage());
                        }
                    }
                    stringBuffer.append("】");
                }
            } catch (Exception ignored) {
                // the collected state is still logged below
            } finally {
                // The collected trace is logged whether the work finished, was skipped or threw.
                com.torviria.core.utils.TorviRiaLog.logDebug("VFontSizeLimitUtils", "resetFontsizeIfneeded-s1: sb = " + ((Object) stringBuffer));
            }
        }
    }

    public static int getAdaptedDimension(Context context, float screenSize) {
        // Overseas, a tablet picks its own resource first, then a screen size of 7 or more picks
        // the next; elsewhere only a size of 16 or more matters, so 10 selects the else resource.
        if (ViewUtils.isOverSeas()) {
            return com.bumptech.glide.c_2.getDimensionPixelSize(AccountHelper.isDeviceType("tablet") ? 2131167648 : screenSize >= 7.0 ? 2131167647 : 2131167646, context);
        }
        return com.bumptech.glide.c_2.getDimensionPixelSize(screenSize >= 16.0 ? 2131167645 : 2131167644, context);
    }

    // Notifies the pooling listeners registered on the view and all its descendants.
    public static final void releasePoolingListeners(View view) {
        // The list is both queue and result and grows while it is read, so an index loop is used;
        // a for-each would throw ConcurrentModificationException.
        ArrayList<View> views = new ArrayList<>();
        views.add(view);
        // Breadth-first over the view and its descendants; each gets its holder, made on first use.
        for (int index = 0; index < views.size(); index++) {
            View child = views.get(index);
            if (child instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) child;
                for (int position = 0; position < group.getChildCount(); position++) {
                    views.add(group.getChildAt(position));
                }
            }
            ListenerHolder holder = (ListenerHolder) child.getTag(2131363628);
            if (holder == null) {
                holder = new ListenerHolder();
                child.setTag(2131363628, holder);
            }
            // Runs even on a holder just created, so after the call every view in the tree carries
            // one tagged holder.
            holder.onRelease();
        }
    }

    public static int[] getIconPadding(Context context) {
        int[] paddings = new int[2];
        // Only phones with a merged version below 7.0 get the first pair; tablets and newer
        // versions get the second.
        if (AccountHelper.isPhone() && com.bumptech.glide.d_2.getMergedRomVersion(context) < 7.0) {
            paddings[0] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167650, context);
            paddings[1] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167652, context);
        } else {
            paddings[0] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167649, context);
            paddings[1] = com.bumptech.glide.c_2.getDimensionPixelSize(2131167651, context);
        }
        return paddings;
    }

    /**
     * The Content-Disposition value is name plus an optional filename, each quoted. The part
     * carries only that header, and the body supplies its own type and length.
     */
    public static MultipartBody.Part createFormDataPart(String name, String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    public static UserUIUtil$UserImpl toUserUIUser(UserOfMine userOfMine) {
        // userOfMine must not be null; most fields are copied one to one, and the follow and group
        // values below are derived.
        UserUIUtil$UserImpl userImpl = new UserUIUtil$UserImpl();
        userImpl.code = userOfMine.code;
        userImpl.nickname = userOfMine.nickname;
        userImpl.avatar = userOfMine.avatarUrl;
        userImpl.likedCount = userOfMine.getLikedCount;
        userImpl.followCount = userOfMine.followCount;
        userImpl.isFollow = userOfMine.isFollow();
        // Mutual follow needs the user to both follow and be a fan; if either is false, the result
        // is false.
        userImpl.isMutualFollow = userOfMine.isFollow() && userOfMine.isFans();
        userImpl.iqooLevel = userOfMine.iqooLevel;
        userImpl.levelName = userOfMine.level;
        userImpl.titleMark = userOfMine.titleMark;
        userImpl.titleName = userOfMine.title;
        // A missing group leaves groupName null instead of failing.
        Group group = userOfMine.group;
        String groupName = null;
        if (group != null) {
            groupName = group.groupName;
        }
        userImpl.groupName = groupName;
        return userImpl;
    }

    public static void compareTabletScreenSize() {
        float screenSize = com.bumptech.glide.d_2.getMergedRomVersion(null);
        if (AccountHelper.isDeviceType("tablet")) {
            int comparison = screenSize > 15.0F ? 1 : screenSize == 15.0F ? 0 : -1;
            throw null;
        }
        throw null;
    }

    public static void bindUserTitle(TextView titleView, ImageView markView, UserProfile userProfile) {
        // The mark icon is bound first, also for a null profile, where it is hidden.
        bindTitleMark(markView, userProfile);
        if (titleView != null) {
            String titleName;
            if (userProfile != null) {
                titleName = userProfile.getTitleName();
            } else {
                titleName = null;
            }
            if (userProfile != null) {
                userProfile.getGroupName();
            }
            // A non-empty title is shown with its text; a null profile or an empty title hides the
            // view.
            if (!isNullOrEmpty(titleName)) {
                AppUtils.setViewVisibilityOrInvisible(titleView, true, false);
                titleView.setText(titleName);
            } else {
                AppUtils.setViewVisibilityOrInvisible(titleView, false, false);
            }
        }
    }

    public static void collapseChildView(View view, float percent, int state) {
        // Only views that take part in collapsing are updated here; the recursion at the end still
        // visits every child of any ViewGroup, listener or not.
        if (view instanceof CollapseListener) {
            CollapseListener collapseListener = (CollapseListener) view;
            CollapseItem item = collapseListener.getCollapseItem();
            // Stored before applyToView and read back by the steps below.
            item.collapsePercent = percent;
            collapseListener.applyToView(view);
            if (item.enabled) {
                View targetView = item.view;
                StringBuffer stringBuffer = new StringBuffer();
                // Debug-only trace, built only while the collapse debug flag is set.
                if (CollapseUtils.debugCollapse) {
                    stringBuffer.append("view  = " + AccountHelper.getSimpleClassName(targetView) + "@" + targetView.hashCode() + ",id=" + com.bumptech.glide.c_2.getViewIdName(targetView) + ";");
                    stringBuffer.append("percentF  = " + percent + ";");
                    stringBuffer.append(androidx.activity.result.d_2.appendFlagEntry(new StringBuilder("【isCollapseViewWidthHeightEnable  = "),
                            item.enabled, ";", stringBuffer, "lerpViewWidthHeight  = ").append(Arrays.toString(item.getLayoutSizes()))
                            .append("】;").toString());
                    stringBuffer.append(androidx.activity.result.d_2.appendFlagEntry(new StringBuilder("【isCollapseTextSizeEnable  = "),
                            item.enabled && item.collapsing, ";", stringBuffer, "getLerpTextSizeScaleRadio  = ").append(item.getAutoSizeScale()).append(";")
                            .toString());
                    StringBuilder closeBuilder = new StringBuilder("getCloseTextSize  = ");
                    float closeTextSize;
                    // -9999 is checked as a no-value marker here, and again for the unit and text
                    // size below.
                    if (item.collapsePercent == -9999.0F) {
                        closeTextSize = -9999.0F;
                    } else if (item.isCollapsed()) {
                        closeTextSize = item.startValue;
                    } else {
                        float currentPercent = item.collapsePercent;
                        if (!(currentPercent > 0.0F)) {
                            CollapseUtils.approxEquals(currentPercent, 0.0F);
                        }
                        closeTextSize = item.endValue;
                    }
                    stringBuffer.append(LogFormat.appendFloat(LogFormat.appendFloat(LogFormat.appendFloat(closeBuilder, closeTextSize, ";", stringBuffer, "getExpandedTextSize  = "), item.endValue,
                            ";", stringBuffer, "getCollapsedTextSize  = "), item.startValue, ";", stringBuffer, "isCloseCollapsed  = ")
                            .append(item.isCollapsed()).append(";").toString());
                    StringBuilder expandedBuilder = new StringBuilder("isCloseExpanded  = ");
                    float latestPercent = item.collapsePercent;
                    com.torviria.core.utils.TorviRiaLog.logDebug("VCoordinatorLayoutUtils",
                            "collapsingChildViewInternal: sb = "
                            + stringBuffer.append(androidx.activity.result.d_2.appendFlagEntry(expandedBuilder,
                            latestPercent > 0.0F ? true : CollapseUtils.approxEquals(latestPercent, 0.0F), ";", stringBuffer, "getLerpTextSize  = ").append(item.roundedEndOffset())
                            .append(";】").toString()));
                    // Percent 0 and -1 get an extra log line for the two ends of the range.
                    if (percent == 0.0F) {
                        com.torviria.core.utils.TorviRiaLog.logDebug("VCoordinatorLayoutUtils", "collapsingChildViewInternal: 展开完毕");
                    } else if (percent == -1.0F) {
                        com.torviria.core.utils.TorviRiaLog.logDebug("VCoordinatorLayoutUtils", "collapsingChildViewInternal: 折叠完毕");
                    }
                }
                if (item.enabled) {
                    float[] size = item.getLayoutSizes();
                    // A size array needs at least two entries, width then height, cast to int
                    // pixels; a null or shorter array leaves the size alone.
                    if ((size == null ? 0 : size.length) >= 2) {
                        com.torviria.core.utils.ViewUtils.setSizeIfChanged(targetView, (int) size[0], (int) size[1]);
                    }
                }
                if ((item.enabled && item.collapsing) && (targetView instanceof TextView)) {
                    ((TextView) targetView).getLayout();
                    float lerpTextSize = item.roundedEndOffset();
                    View textTarget = item.view;
                    if (textTarget instanceof TextView && item.enabled && item.collapsing) {
                        int unit = item.autoSizeMode;
                        // The text size is set with the item's unit and skipped when either value
                        // is -9999.
                        if (unit != -9999 && lerpTextSize != -9999.0F) {
                            com.torviria.core.utils.ViewUtils.setTextSizeIfChanged((TextView) textTarget, unit, lerpTextSize);
                        }
                    }
                }
            }
            // onCollapse and invalidate run for every listener view, even when its item is
            // disabled.
            collapseListener.onCollapse(percent, state);
            view.invalidate();
        }
        // Depth-first, so every descendant gets the same percent and state, and nested listeners
        // are updated in one call.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                collapseChildView(viewGroup.getChildAt(index), percent, state);
            }
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Empty input gives null without invoking Gson.
        if (CollectionUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Every failure, whether bad syntax, a bad argument or anything else, is caught and
            // gives null, so a null result may mean either empty input or a parse error.
            return new Gson().fromJson(json, (Type) type);
        } catch (IllegalArgumentException e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            AppUtils.formatStackTraceCompact(stackTrace, 0, stackTrace.length);
            return null;
        } catch (JsonSyntaxException e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            AppUtils.formatStackTraceCompact(stackTrace, 0, stackTrace.length);
            return null;
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            AppUtils.formatStackTraceCompact(stackTrace, 0, stackTrace.length);
            return null;
        }
    }

    public static int getHeaderDimension(Context context) {
        int dimenRes;
        // Picks the header dimension by the same version check against 5.0 as getPaddingTop.
        if (com.bumptech.glide.d_2.isVosRomVersionAbove(context, 5.0F)) {
            dimenRes = 2131167641;
        } else {
            dimenRes = 2131167640;
        }
        return com.bumptech.glide.c_2.getDimensionPixelSize(dimenRes, context);
    }

    public static boolean isBlank(SpannableStringBuilder builder) {
        boolean blank;
        if (isEmpty(builder)) {
            return true;
        }
        // Any run of non-whitespace makes the text non-blank, so "  \n " is blank and " a " is
        // not; flag 2 is Pattern.CASE_INSENSITIVE, which does not change \S.
        if (Pattern.compile("\\S+", 2).matcher(builder).find()) {
            blank = false;
        } else {
            blank = true;
        }
        return blank;
    }

    public static float getGlobalFloat(Context context, String name, float defaultValue) {
        // A null context returns the default without reading settings.
        if (context != null) {
            return Settings.Global.getFloat(context.getContentResolver(), name, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Argument order differs from getGlobalFloat, with the default before the name here; a null
     * context again returns the default.
     */
    public static int getGlobalInt(Context context, int defaultValue, String name) {
        if (context != null) {
            return Settings.Global.getInt(context.getContentResolver(), name, defaultValue);
        }
        return defaultValue;
    }

    public static int parseIntOr(int defaultValue, String text) {
        if (isNullOrEmpty(text)) {
            return defaultValue;
        }
        // The pattern admits only digits, commas, plus and minus signs, and flags 66 are
        // CASE_INSENSITIVE plus UNICODE_CASE. "+12" gives 12, while "1,000" and "--1" pass the
        // pattern but make Integer.valueOf throw, so the default is returned.
        if (Pattern.compile("[0-9,+,-]+", 66).matcher(text).matches()) {
            try {
                return Integer.valueOf(text).intValue();
            } catch (Exception ignored) {
                // not a valid int, keep the default
            }
        }
        return defaultValue;
    }

    public static int getListDimension(Context context) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(ViewUtils.isOverSeas() ? 2131168037 : 2131168036);
        // On newer versions the resource size is scaled by getLimitedFontSize, capped at step 4
        // overseas and 5 elsewhere, then rounded. For 30px at fontScale 1.88 on the seven-step
        // default, step 7 exceeds limit 5, so the size is 30 * 1.25 = 37.5, which rounds to 38;
        // older versions return 30 unscaled.
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
            return Math.round(getLimitedFontSize(context, ViewUtils.isOverSeas() ? 4 : 5, dimensionPixelSize));
        }
        return dimensionPixelSize;
    }

    public static int getSubtitleDimension(Context context) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(ViewUtils.isOverSeas() ? 2131168034 : 2131168033);
        // Same scaling rule as getListDimension, applied to the subtitle resource.
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
            return Math.round(getLimitedFontSize(context, ViewUtils.isOverSeas() ? 4 : 5, dimensionPixelSize));
        }
        return dimensionPixelSize;
    }

    public static boolean equalsNullSafe(String first, String second) {
        // A null on either side, including both, gives false.
        if (first == null && second == null) {
            return false;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }

    public static boolean equalsIgnoreCaseNullSafe(String first, String second) {
        // Same null rule as equalsNullSafe, followed by a case-insensitive compare.
        if ((first == null && second == null) || first == null || second == null) {
            return false;
        }
        return first.equalsIgnoreCase(second);
    }

    public static boolean startsWithNullSafe(String text, String prefix) {
        // Only text is null-checked; a null prefix makes startsWith throw NullPointerException.
        if (text == null) {
            return false;
        }
        return text.startsWith(prefix);
    }

    /**
     * A single time point always becomes a constant curve holding the first value set. Type 0
     * gives a monotone spline, type 1 a linear curve and type 2 a constant one.
     */
    public static CurveFit createInterpolator(int type, double[] times, double[][] values) {
        return CurveFit.get(type, times, values);
    }

    public static int getFontScaleLevel(Context context) {
        // Returns the 1-based index of the first step whose value plus 0.001 exceeds fontScale, so
        // a scale equal to a step within float error counts as that step. On the seven-step
        // default, a scale of 1.12 stops at threshold 1.121 and gives 4.
        float fontScale = context.getResources().getConfiguration().fontScale;
        float[] levels = getFontScaleLevels();
        int level = 0;
        while (level < levels.length) {
            float threshold = levels[level] + 0.001F;
            level++;
            if (fontScale < threshold) {
                return level;
            }
        }
        // A scale above every step falls back to 3, not one past the last step.
        level = 3;
        return level;
    }

    public static float getLimitedFontSize(Context context, int fontLimit, float textSize) {
        int fontScaleLevel = getFontScaleLevel(context);
        float[] levels = getFontScaleLevels();
        try {
            // Unlike limitFontSize, textSize here is taken as unscaled: above the limit it is
            // multiplied by the capped step, otherwise by the current fontScale. With 20 at
            // fontScale 1.0 the result is 20; at step 7 with limit 5 on the seven-step default it
            // is 20 * 1.25 = 25.
            if (fontLimit > 0 && fontScaleLevel > fontLimit && fontScaleLevel > 0 && fontScaleLevel <= levels.length) {
                float limitSize = levels[fontLimit - 1] * textSize;
                if (com.torviria.core.utils.TorviRiaLog.debugEnabled && com.torviria.core.utils.ViewUtils.getActivity(context).getClass().getName().contains("VToolbarDemoMainActivity")) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("curFontLevel  = " + fontScaleLevel + ";");
                    stringBuffer.append("fontLimit  = " + fontLimit + ";");
                    stringBuffer.append("curTextSize  = " + textSize + ";");
                    stringBuffer.append("limitSize  = " + limitSize + ";");
                    stringBuffer.append("sysFontLevel  = " + Arrays.toString(levels) + ";");
                    com.torviria.core.utils.TorviRiaLog.logDebug("VFontSizeLimitUtils", "resetFontsizeIfneeded-getTextSize: sb = " + stringBuffer);
                }
                return limitSize;
            }
            return textSize * context.getResources().getConfiguration().fontScale;
        } catch (Exception e) {
            // An exception returns textSize without any scaling.
            androidx.activity.result.d_2.logError(e, new StringBuilder("getFontSizeIfNeeded error="), "VFontSizeLimitUtils");
            return textSize;
        }
    }

    public static int getStyleResourceId(int attr, Context context) {
        // Reads attr from a fixed platform style, not from the theme, and gives -1 when the
        // attribute is absent. recycle returns the TypedArray to its pool, so the array must not
        // be used afterwards.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    public static int getToolbarDimension(Context context) {
        int dimenRes;
        if (ViewUtils.isOverSeas()) {
            dimenRes = 2131168029;
        } else {
            dimenRes = 2131168028;
        }
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static long lerpTime(long offset, long value, long origin, int divisor) {
        // Adds to offset the span from origin scaled by 1000000 / divisor; ExoPlayer's
        // scaleLargeTimestamp avoids overflowing the long product. A span of 90000 with divisor
        // 90000 adds 1000000.
        return offset + Util.scaleLargeTimestamp(value - origin, 1000000L, divisor);
    }

    public static boolean isMainLooperAvailable() {
        boolean available = false;
        try {
            // Looper is reached by reflection; a missing class or method, or a failing call,
            // leaves false.
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", (Class<?>[]) null).invoke(null, (Object[]) null) != null) {
                available = true;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            // treated as not available
        }
        return available;
    }

    public static void loadResourceImage(Context context, int resId, ImageTarget imageTarget) {
        BitmapTransformation[] transformations = new BitmapTransformation[0];
        // A null context falls back to the app context held by ActivityNavigator.
        if (context == null) {
            context = ActivityNavigator.appContext;
        }
        // Skips loading for a finishing or finished activity, since Glide.with throws for a
        // destroyed one.
        if (!ActivityUtil.isActivityFinishingOrFinished(context)) {
            RequestOptions options = com.bumptech.glide.c_2.buildRequestOptions(DiskCacheStrategy.AUTOMATIC, 0, 0, 0, 0, true, transformations);
            // Loads the drawable resource with no listener, applies the built options, and
            // delivers the result into the caller's target.
            com.bumptech.glide.RequestBuilder builder = Glide.with(context).asDrawable().load(resId).listener(null);
            builder.apply(options);
            builder.into(imageTarget);
        }
    }

    public static void loadCenterCropUri(Context context, Uri uri, int placeholderRes, int errorRes, int width, int height, ImageView imageView) {
        ImageTarget imageTarget = new ImageTarget(0, imageView);
        imageTarget.scaleType = ImageView.ScaleType.CENTER_CROP;
        // The transform gets the same width and height as the request.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform();
        roundedCornersTransform.targetWidth = width;
        roundedCornersTransform.targetHeight = height;
        com.bumptech.glide.c_2.loadBitmapFromUri(context, uri, placeholderRes, errorRes, width, height, imageTarget, roundedCornersTransform);
    }

    public static void applyCollapsingProgress(VCollapsingToolbarLayout vCollapsingToolbarLayout, float percent, int state) {
        // A null layout, or one that does not collapse, is ignored.
        if (vCollapsingToolbarLayout == null || !vCollapsingToolbarLayout.collapseEnabled) {
            return;
        }
        // The collapse walk runs only when the compatibility check passes; otherwise the call does
        // nothing.
        if (com.bumptech.glide.d_2.isCompatibleRom(vCollapsingToolbarLayout.getContext())) {
            collapseChildView(vCollapsingToolbarLayout, percent, state);
        }
    }

    public static SpannableStringBuilder trimBlankLines(SpannableStringBuilder source) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (isEmpty(source)) {
            return result;
        }
        // Runs of two or more line breaks, \n or \r\n, collapse to one blank line, and single
        // breaks are kept. A run at the very start is dropped and one at the very end becomes a
        // single \n, so "a\n\n\nb\n\n" becomes "a\n\nb\n".
        Pattern compile = Pattern.compile("(\\r?\\n){2,}");
        int position = 0;
        Matcher matcher = compile.matcher(source);
        while (matcher.find(position)) {
            int start = matcher.start();
            int end = matcher.end();
            if (position < start) {
                // Text between runs is copied as a subsequence of the builder, which keeps its
                // spans.
                result.append(source.subSequence(position, start));
            }
            if (start != 0) {
                if (end == source.length()) {
                    result.append("\n");
                } else {
                    for (int count = 0; count < 2; count++) {
                        result.append("\n");
                    }
                }
            }
            position = end;
        }
        // Copies whatever text follows the last run.
        if (position < lengthOf(source)) {
            result.append(source.subSequence(position, source.length()));
        }
        return result;
    }

    public static String toJsonString(Object obj) {
        String json = null;
        if (obj == null) {
            return null;
        }
        // A String is returned as is, not serialized, so the text abc stays abc instead of
        // becoming a quoted JSON string.
        if (obj instanceof String) {
            return (String) obj;
        }
        try {
            // Serialization failures return null, as null input does.
            return new Gson().toJson(obj);
        } catch (IllegalArgumentException e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            AppUtils.formatStackTraceCompact(stackTrace, 0, stackTrace.length);
            return json;
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            AppUtils.formatStackTraceCompact(stackTrace, 0, stackTrace.length);
            return json;
        }
    }

    public static int lengthOf(CharSequence charSequence) {
        if (charSequence != null) {
            return charSequence.length();
        }
        return 0;
    }

    /**
     * The abstract members below have no body here, and no static helper in this class calls them.
     */
    public abstract float getFloatValue(Object target);

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void setFloatValue(Object target, float value);

    public abstract double getPosition(double time);

    public abstract void getPositions(double time, double[] out);

    public abstract void getPositionsFloat(double time, float[] out);

    public abstract void getSlopes(double time, double[] out);

    /** A debug line under this class's tag. */
    public static void log(String message) {
        Log.d("CommonUtils", message);
    }

    /**
     * A picked date and time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd") as milliseconds since the
     * epoch in local time; 0 for null, blank or unreadable text.
     */
    public static long parseTime(String time) {
        // isEmpty only catches null and empty text; whitespace-only text becomes empty after trim,
        // fails every pattern and gives 0.
        if (isEmpty(time)) {
            return 0L;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                // SimpleDateFormat.parse reads from the start and may ignore trailing text, so the
                // longest pattern is tried first; trying "yyyy-MM-dd" first would accept a full
                // timestamp and drop its time.
                java.util.Date date = new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(time.trim());
                if (date != null) {
                    return date.getTime();
                }
            } catch (java.text.ParseException ignored) {
                // try the next pattern
            }
        }
        return 0L;
    }

    /**
     * The address of an image without its query and fragment, so that signed or resized forms of one image share
     * a cache key; "" for null.
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        // Surrounding whitespace is trimmed, then the fragment and the query are cut, so
        // "img/a.png?w=100#top" becomes "img/a.png".
        String result = url.trim();
        int cut = result.indexOf('#');
        if (cut >= 0) {
            result = result.substring(0, cut);
        }
        cut = result.indexOf('?');
        return cut >= 0 ? result.substring(0, cut) : result;
    }
}
