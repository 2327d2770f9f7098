/*
 * Chooses and applies typefaces of a given weight for TextViews, based on which font a fixed font
 * path links to and on the ROM version. Callers pass either a weight, used by applyTextWeight and
 * getTypefaceForWeight, or a level from 10 to 80, used by the Rom14 methods. weightToLevel and
 * levelToWeight convert between the two, and each family of methods hands off to the other when
 * the ROM check does not match. Most typefaces are built by createVariableTypeface, which writes
 * variation settings for weight and optical size, and loadCachedTypeface, which builds each font
 * file and settings pair once and keeps it in a shared ConcurrentHashMap.
 */
package com.torviria.core.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.system.Os;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import app.club.util.DimenUtils;
import util.ViewInflater;
import com.vivo.iqoo_corel.utils.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TextWeightUtils {
    /**
     * Keyed by font path followed by variation settings and shared across threads; entries are
     * only ever added.
     */
    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap<>();
    /**
     * Font path whose link target decides which font family is active; the directory depends on
     * whether the SDK is newer than R.
     */
    public static final String vivoFontPath = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? "/data/vfonts/VivoFont.ttf" : "/data/fonts/VivoFont.ttf";
    /**
     * Read once from a system property, with 550 passed alongside the name; used as the base when
     * scaling a weight by the current font size.
     */
    public static final int defaultFontSize = AppUtils.getSystemPropertyInt(550, "persist.vivo.defaultsize");
    public static final boolean useVariableFont;
    public static final boolean useOpticalSize;

    static {
        // Both flags are fixed at true, so every call that passes them makes getScaledTypeface
        // take its scaling branch.
        useVariableFont = true;
        useOpticalSize = true;
    }

    /**
     * Maps a weight to a level in steps of 10, clamped to 10–80: 55 gives (5 − 1) × 10 = 40, 65
     * gives 50, 20 gives 10 and 90 gives 80.
     */
    public static int weightToLevel(int weight) {
        if (weight <= 25) {
            return 10;
        }
        if (weight > 85) {
            return 80;
        }
        return (weight / 10 - 1) * 10;
    }

    /**
     * Turns a level back into a weight in steps: 40 gives 55 and 50 gives 65, so a weight of 55
     * survives the round trip but 60 comes back as 65.
     */
    public static int levelToWeight(int level) {
        if (level <= 20) {
            return 35;
        }
        if (level <= 30) {
            return 45;
        }
        if (level <= 40) {
            return 55;
        }
        if (level <= 50) {
            return 65;
        }
        if (level <= 60) {
            return 75;
        }
        return level <= 70 ? 85 : 95;
    }

    /**
     * When isZhCnLocale reports true, a fixed font file is used with no variation. Otherwise
     * weight 75 is tried when either font check passes, and DEFAULT_BOLD is returned when that
     * gives null.
     */
    public static Typeface getDefaultTypeface(Context context) {
        if (com.bumptech.glide.c_2.isZhCnLocale(context)) {
            return loadCachedTypeface("system/fonts/HYLiLiangHeiJ.ttf", "");
        }

        Typeface typeface = null;
        if (isDroidSansBbk() || isVivoQiHeiFont()) {
            typeface = getTypefaceForWeight(75);
            if (typeface != null) {
                return typeface;
            }
        }
        return Typeface.DEFAULT_BOLD;
    }

    /**
     * On the ROM-14 path the weight becomes a level before scaling, for example 75 becomes 60;
     * otherwise the weight itself goes to getScaledTypeface. If the second check fails, the level
     * is turned back into a weight and the method runs again.
     */
    public static Typeface getTypefaceForWeight(int weight) {
        if (isRom14Font()) {
            int level = weightToLevel(weight);



            if (isRom14Font()) {
                return getScaledTypeface(level, 0, useVariableFont, useOpticalSize);
            }
            return getTypefaceForWeight(levelToWeight(level));
            }
        return getScaledTypeface(weight, 0, useVariableFont, useOpticalSize);
        }

    /**
     * The weight is multiplied by 10 for the 'wght' axis, capped at 900 from VANILLA_ICE_CREAM on,
     * and a positive opticalSize is clamped to 10–22 for 'opsz'. For example, weight 40 and size
     * 30 give wght 400 and opsz 22. When both inputs are 0 or below, no settings are written and
     * the fixed non-variable file is loaded.
     */
    public static Typeface createVariableTypeface(int weight, int opticalSize) {
        String fontVariationSettings;
        int ipsz;


        if (weight > 0) {
            int wght = weight * 10;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && wght > 900) {
                wght = 900;
            }
            fontVariationSettings = ViewInflater.concatInt(wght, "'wght' ");
        } else {
            fontVariationSettings = "";
        }

        if (opticalSize > 0) {
            if (opticalSize >= 10) {
                if (opticalSize > 22) {
                    opticalSize = 22;
                }
                ipsz = opticalSize;
            } else {
                ipsz = 10;
            }

            // The comma is needed only when a weight axis is already present.
            if (TextUtils.isEmpty(fontVariationSettings)) {
            fontVariationSettings = fontVariationSettings + "'opsz' " + ipsz;
            } else {
                fontVariationSettings = fontVariationSettings + ",'opsz' " + ipsz;
        }
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("TextWeightUtilsDemestic", "fontVariationSettings = " + fontVariationSettings);

        }
        // The variable font file is chosen by SDK level.
        if (!fontVariationSettings.isEmpty()) {

            return loadCachedTypeface(



                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? "system/fonts/vivoSansENVF.ttf" : "system/fonts/DroidSansFallbackMonster.ttf",
                    fontVariationSettings
            );
        }

        return loadCachedTypeface("system/fonts/HYLiLiangHeiJ.ttf", "");
    }

    /**
     * With hasAnimation set and neither font check passing, plain DEFAULT is returned. Otherwise,
     * when forced or on ROM 14 or later, the weight is scaled by the current font-size property
     * over defaultFontSize: with 660 over 550, a weight of 40 becomes 48, and equal values leave
     * it unchanged.
     */
    public static Typeface getScaledTypeface(int weight, int textSize, boolean hasAnimation, boolean forceScale) {
        int newVal;
        if (hasAnimation) {
            if (!isDroidSansBbk() && !isVivoQiHeiFont()) {

                return Typeface.DEFAULT;
            }
            if (forceScale || com.bumptech.glide.d_2.getRomVersion() >= 14.0f) {
                newVal = (int) (((AppUtils.getSystemPropertyInt(defaultFontSize, "persist.system.vivo.fontsize") * 1.0f) / ((float) defaultFontSize)) * ((float) weight));
            } else {
                newVal = weight;
            }
            return createVariableTypeface(newVal, textSize);
        }
        return createVariableTypeface(weight, textSize);
    }

    /**
     * Each multiple of 100 from 100 to 900 maps to a named sans-serif family in normal style (0);
     * any other value falls through to Typeface.create on DEFAULT with that value.
     */
    public static Typeface getSystemSansTypeface(int weight) {
        String familyName;
        if (weight == 100) {
            familyName = "sans-serif-thin";
        } else if (weight == 200) {
            familyName = "sans-serif-extralight";
        } else if (weight == 300) {
            familyName = "sans-serif-light";
        } else if (weight == 400) {
            familyName = "sans-serif";
        } else if (weight == 500) {
            familyName = "sans-serif-medium";
        } else if (weight == 600) {
            familyName = "sans-serif-semibold";
        } else if (weight == 700) {
            familyName = "sans-serif-bold";
        } else if (weight == 800) {
            familyName = "sans-serif-extrabold";
        } else if (weight != 900) {
            familyName = "";
        } else {
            familyName = "sans-serif-black";
        }
        if (!TextUtils.isEmpty(familyName)) {
            return Typeface.create(familyName, 0);
        }
        return Typeface.create(Typeface.DEFAULT, weight);
    }

    /**
     * Before O, Typeface.createFromFile is used and the variation settings are ignored, though
     * they are still part of the key. Any exception is logged and gives null with nothing cached,
     * so a later call tries again.
     */
    public static Typeface loadCachedTypeface(String fontPath, String variationSettings) {
        Typeface typeface;
        String cacheKey = fontPath.concat(variationSettings);
        if (typefaceCache.containsKey(cacheKey)) {
            return (Typeface) typefaceCache.get(cacheKey);
        }
        try {
            TorviRiaLog.logDebug("TextWeightUtilsDemestic", "getTypeface build and cache , key :  " + cacheKey);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface.Builder builder = !variationSettings.isEmpty()
                        ? new Typeface.Builder(fontPath).setFontVariationSettings(variationSettings)
                        : new Typeface.Builder(fontPath);
                typeface = builder.build();
            } else {
                typeface = Typeface.createFromFile(fontPath);
            }
            typefaceCache.put(cacheKey, typeface);
            return typeface;
        } catch (Exception e) {
            TorviRiaLog.logDebug("TextWeightUtilsDemestic", "getTypeface exception: " + e.getMessage());



            return null;
        }
    }

    /**
     * True only when the ROM version is at least 14 and isDroidSansBbk passes; the font link is
     * read again on each call.
     */
    public static boolean isRom14Font() {


        return com.bumptech.glide.d_2.getRomVersion() >= 14.0f && isDroidSansBbk();
    }

    /**
     * Checks the link target of vivoFontPath for a marker string; a missing path or a path that is
     * not a link makes readlink throw, which gives false.
     */
    public static boolean isVivoQiHeiFont() {
        try {




            return Os.readlink(vivoFontPath).contains("vivo旗黑");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fixed-weight shortcuts for applyTextWeight; on the ROM-14 path 55 becomes level 40 and 75
     * becomes level 60.
     */
    public static void setTextWeight55(TextView textView) {
        applyTextWeight(textView, 55);
    }

    public static void setTextWeight60(TextView textView) {
        applyTextWeight(textView, 60);
    }

    public static void setTextWeight65(TextView textView) {
        applyTextWeight(textView, 65);
    }

    public static void setTextWeight70(TextView textView) {
        applyTextWeight(textView, 70);
    }

    public static void setTextWeight75(TextView textView) {
        applyTextWeight(textView, 75);
    }

    /**
     * Off the ROM-14 path, when neither font check passes, weights of 65 and up get DEFAULT_BOLD
     * and lower ones get DEFAULT. Exceptions while choosing or setting the typeface are swallowed.
     */
    public static void applyTextWeight(TextView textView, int targetWeight) {





        // A null textView passes a size of 0, and applyTextWeightRom14 then does nothing for it.
        if (isRom14Font()) {
            // The text size passes through unchanged before the
            // px-to-sp conversion.
            applyTextWeightRom14(textView, weightToLevel(targetWeight), textView != null ? Math.round(DimenUtils.pxToSp(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize(), textView.getResources().getDisplayMetrics())))) : 0);

        }
        else if (textView == null) {
            return;
        } else {
            try {
                if (!isDroidSansBbk()) {
                    if (!isVivoQiHeiFont()) {
                        textView.setTypeface(targetWeight >= 65 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                        return;
                    }
                }
                Typeface typefaceForWeight = getTypefaceForWeight(targetWeight);
                if (typefaceForWeight == null) {
                    typefaceForWeight = targetWeight >= 65 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                }
                textView.setTypeface(typefaceForWeight);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Takes a level, not a weight; off the ROM-14 path it is turned back into a weight (50 becomes
     * 65) for applyTextWeight.
     */
    public static void setTextWeightRom14(TextView textView, int weight) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("TextWeightUtilsDemestic", "setTextWeightRom14 = " + isRom14Font() + " , textView : " + textView + " , newWeight:" + weight + " , isVivoQiHeiFont:" + isVivoQiHeiFont() + " , type:" + Settings.Global.getInt(textView.getContext().getContentResolver(), "cur_old_def_font_type", 0));

        }
        if (isRom14Font()) {
            applyTextWeightRom14(textView, weight, textView != null ? Math.round(DimenUtils.pxToSp(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize(), textView.getResources().getDisplayMetrics())))) : 0);
        } else {
            applyTextWeight(textView, levelToWeight(weight));
        }

    }

    /**
     * textSize is in sp and feeds the optical size axis. With neither font match, levels of 50 and
     * up get DEFAULT_BOLD. With the isDroidSansBbk link on ROM 15 or later, the level times 10
     * picks a named family, so 50 gives 500 and sans-serif-medium; otherwise getScaledTypeface
     * scales the level. A null result falls back to DEFAULT or DEFAULT_BOLD.
     */
    public static void applyTextWeightRom14(TextView textView, int weight, int textSize) {
        if (!isRom14Font()) {
            applyTextWeight(textView, levelToWeight(weight));
        } else if (textView == null) {
        } else {
            try {
                boolean isDroidSansBbk = isDroidSansBbk();
                if (!isDroidSansBbk) {
                    if (!isVivoQiHeiFont()) {
                        textView.setTypeface(weight >= 50 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                        return;
                    }
                }
                Typeface systemSansTypeface = null;
                if (isDroidSansBbk && com.bumptech.glide.d_2.getRomVersion() >= 15.0f) {
                    systemSansTypeface = getSystemSansTypeface(weight * 10);
                } else if (isRom14Font()) {
                    systemSansTypeface = getScaledTypeface(weight, textSize, useVariableFont, useOpticalSize);
                } else {
                    systemSansTypeface = getTypefaceForWeight(levelToWeight(weight));
                }
                if (systemSansTypeface == null) {
                    systemSansTypeface = weight >= 50 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
                }
                textView.setTypeface(systemSansTypeface);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same readlink test as isVivoQiHeiFont with a different marker; any failure reads as false.
     */
    public static boolean isDroidSansBbk() {
        try {
            return Os.readlink(vivoFontPath).contains("DroidSansFallbackBBK");
        } catch (Exception e) {
            return false;
        }
    }
}
