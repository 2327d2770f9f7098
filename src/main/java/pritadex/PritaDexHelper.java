/*
 * Creates symbol drawables through the platform PritaDexDrawable and PritaDexSpan classes, reached
 * by reflection, configures them from an IconRequest and falls back to the request's default
 * drawable or resource when the engine is off or a symbol turns out invalid. The singleton reads
 * the engine switch and font version once. createDrawable builds a drawable through a cached
 * constructor and calls applySymbolParams, which forwards each non-sentinel request field to a
 * reflective setter. setSymbolToView runs createDrawable and puts the result, or a fallback, on an
 * ImageView or as a view background. All reflective lookups share static caches that are filled
 * lazily and never cleared.
 */
package pritadex;

import icon.IconType;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.vivo.iqoo_corel.utils.AppUtils;
import theme.ThemeUtil;
import reflect.ReflectionUtil;
import engine.FontSymbolEngine;
import app.ui.text.CommonUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Bridges to the platform PritaDexDrawable and PritaDexSpan classes through reflection. Every
 * setter does nothing for null or for objects of any other class and swallows all failures. Each
 * reflected Method is cached in a static field from the first object of its kind and reused for
 * all later objects.
 */
public final class PritaDexHelper {
    /**
     * Each drawable/span pair caches the same-named method, looked up on the first object of that
     * kind to reach the setter. A null field means the lookup has not yet succeeded, so the next
     * call tries again. Once set, the method is invoked on every later object whose class name
     * matches, with no second lookup.
     */
    public static Method drawableSetWghtMethod;
    public static Method spanSetWghtMethod;
    public static Method drawableSetFrameMethod;
    public static Method spanSetFrameMethod;
    public static Method drawableSetSymbolSizeMethod;
    public static Method spanSetSymbolSizeMethod;
    public static Method drawableSetColorMethod;
    public static Method spanSetColorMethod;
    public static Method drawableSetColorStateListsMethod;
    public static Method spanSetColorStateListsMethod;
    public static Method drawableSetSymbolParamsByTokenMethod;
    public static Method spanSetSymbolParamsByTokenMethod;
    public static Method drawableSetFollowSystemColorModeMethod;
    public static Method spanSetFollowSystemColorModeMethod;
    public static Method drawableSetIsFixedDrawableSizeMethod;
    public static Method spanSetIsFixedDrawableSizeMethod;
    public static Method drawableSetIsAutoMirrorMethod;
    public static Method spanSetIsAutoMirrorMethod;
    public static Method drawableIsValidMethod;
    public static Method spanIsValidMethod;
    public static Method isSymbolEngineEnabledMethod;
    public static Method getFontVersionMethod;
    public static Method drawableSetFastDrawMethod;
    public static Method drawableSetAutoRefreshEnabledMethod;
    public static Method drawableSetAnimationTypeMethod;
    public static Method spanSetAnimationTypeMethod;
    public static Method drawableSetAnimationRangeMethod;
    public static Method spanSetAnimationRangeMethod;
    public static Method drawableSetAnimationDirectionMethod;
    public static Method spanSetAnimationDirectionMethod;
    public static Method drawableSetAnimationStyleMethod;
    public static Method drawableSetAnimNameMethod;
    public static Method spanSetAnimationStyleMethod;
    public static Method spanSetAnimNameMethod;
    public static Method drawableSetAnimationInactiveLayersStyleMethod;
    public static Method spanSetAnimationInactiveLayersStyleMethod;
    public static Method drawableSetAnimationReplaceWithMethod;
    public static Method spanSetAnimationReplaceWithMethod;
    public static Method drawableSetAnimationReplaceDirectionMethod;
    public static Method spanSetAnimationReplaceDirectionMethod;
    public static Method spanSetFastDrawMethod;
    public static Method spanSetAutoRefreshEnabledMethod;
    public static Method spanInvalidateSelfMethod;

    public static Method drawableSetAnimProgressMethod;
    public static Method spanSetAnimProgressMethod;

    /**
     * Filled by loadSymbolSpanClass on success; it stays null when the class is absent, so each
     * later call retries Class.forName.
     */
    public static Class spanClass;
    /**
     * Loaded inside createDrawable only when a constructor is first needed. If loading fails it
     * stays null, and the following getDeclaredConstructor throws into createDrawable's catch,
     * which returns null.
     */
    public static Class drawableClass;

    /**
     * Cached constructors, one taking the symbol id and one taking a String. Both are built from
     * drawableClass and made accessible once.
     */
    public static Constructor drawableIntConstructor;
    public static Constructor drawableStringConstructor;
    public static Method drawableSetAnimEndColorMethod;
    public static Method spanSetAnimEndColorMethod;
    public static Method drawableSetAnimEndColorByNameMethod;
    public static Method spanSetAnimEndColorByNameMethod;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile PritaDexHelper instance;
    /**
     * Read once at class load from a system property, falling back to 550 when the property is
     * unset. scaleSizeForFont divides the current font size property by this value to get its
     * scale.
     */
    public static final int defaultFontSize = AppUtils.getSystemPropertyInt(550, "persist.vivo.defaultsize");
    /**
     * Both fields are fixed when the singleton is built, so createDrawable's engine check never
     * sees later changes to the engine switch or font version.
     */
    public final boolean symbolEngineEnabled;
    public final int fontVersion;

    /**
     * Runs only through getInstance. It queries the span class for the engine switch and font
     * version and logs both values.
     */
    public PritaDexHelper() {
        symbolEngineEnabled = isSymbolEngineEnabled();
        fontVersion = readFontVersion();
        TorviRiaLog.logInfo("PritaDexHelper", "isSymbolEngineEnabled=" + symbolEngineEnabled + ",fontVersion="+fontVersion);
    }

    /**
     * Scales a value to the system font setting. On the BBK font path, a value from 1 to 99 is
     * first multiplied by ten. It is then multiplied by fontsize/defaultFontSize, or by 1.75 when
     * overseas with large font on. For example, 5 becomes 50, and with a font size of 660 over the
     * default 550 the result is (int)(50 * 1.2) = 60. The overseas path does the same ×10 step and
     * uses 1.75 or 1.0. Any other configuration returns the value unchanged. Values of zero,
     * negatives and 100 or more skip the ×10 step, and the final cast truncates.
     */
    public static int scaleSizeForFont(int size) {
        if (TextWeightUtils.isDroidSansBbk()) {
            // values between 1 and 99 are scaled up by ten before the font scale is applied
            if(size > 0 && size < 100) {
                size = size * 10;
            }
            int fontSize = AppUtils.getSystemPropertyInt(defaultFontSize, "persist.system.vivo.fontsize");
            float scale = 1.0f;
            if(ReflectionUtil.isOverSeas() && FontSymbolEngine.getInstance().isLargeFontEnabled(null)){
                scale = 1.75f;
            }else{
                scale = fontSize * 1.0f / defaultFontSize;
            }
            // Truncation toward zero, so 50 * 1.75 = 87.5 gives 87.
            return (int) (size * scale);
        } else if(ReflectionUtil.isOverSeas()) {
            if(size > 0 && size < 100) {
                size = size * 10;
            }
            float scale = FontSymbolEngine.getInstance().isLargeFontEnabled(null) ? 1.75f : 1.0f;
            return (int) (size * scale);
        } else {
            return size;
        }

    }
    /**
     * Calls the span class's static getFontVersion, caching the Method. Any failure, including a
     * missing class (a null from loadSymbolSpanClass throws here), yields 1. Because
     * createDrawable requires a version above 1, a failed read sends every request down the
     * default-drawable path.
     */
    public static int readFontVersion() {
        try {
            if (getFontVersionMethod == null) {
                getFontVersionMethod = loadSymbolSpanClass().getDeclaredMethod("getFontVersion");
            }
            // A static method, so the receiver is null and the boxed result is unboxed to int.
            return (int) getFontVersionMethod.invoke(null);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids the lock once the instance
     * exists, and the second check inside the lock keeps two threads from both constructing it.
     */
    public static PritaDexHelper getInstance() {
        if (instance == null) {
            synchronized (PritaDexHelper.class) {
                if (instance == null) {
                    instance = new PritaDexHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the class cannot be loaded. Callers that chain getDeclaredMethod on the
     * result then throw, and their catch blocks turn that into a default value.
     */
    public static Class loadSymbolSpanClass() {
        if (spanClass == null) {
            try {
                spanClass = Class.forName("android.graphics.text.pritadex.PritaDexSpan");
            } catch (Exception ignored) {
            }
        }
        return spanClass;
    }

    /**
     * Redraws a symbol object. A drawable is cast and invalidated directly, with no reflection. A
     * span goes through its cached invalidateSelf method. Null, objects of other classes and any
     * failure are ignored.
     */
    public static void invalidateSymbol(Object pritaDex) {
        if (pritaDex == null) return;
        try {
            // The class is picked by substring of the runtime class name, and the drawable test
            // runs first, so a name containing both substrings is treated as a drawable.
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                Drawable drawable = (Drawable) pritaDex;
                drawable.invalidateSelf();
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanInvalidateSelfMethod == null) {
                    spanInvalidateSelfMethod = ReflectionUtil.findMethod(pritaDex, "invalidateSelf", (Class[]) null);
                    spanInvalidateSelfMethod.setAccessible(true);
                }
                spanInvalidateSelfMethod.invoke(pritaDex);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static query on the span class, with the Method cached after the first successful lookup. A
     * missing class or method, or any invocation failure, reads as disabled (false).
     */
    public static boolean isSymbolEngineEnabled() {
        try {
            if (isSymbolEngineEnabledMethod == null) {
                isSymbolEngineEnabledMethod = loadSymbolSpanClass().getDeclaredMethod("isSymbolEngineEnabled");
            }
            return (boolean) isSymbolEngineEnabledMethod.invoke(null);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Returns the object's own isValid result. Null, an object of neither class (including a plain
     * Drawable substituted as a fallback) or a failed call all count as invalid. createDrawable
     * and setSymbolToView rely on this to decide when to fall back.
     */
    public static boolean isSymbolValid(Object pritaDex) {
        if (pritaDex == null) return false;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableIsValidMethod == null) {
                    drawableIsValidMethod = ReflectionUtil.findMethod(pritaDex, "isValid", (Class[]) null);
                    drawableIsValidMethod.setAccessible(true);
                }
                return (boolean) drawableIsValidMethod.invoke(pritaDex);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanIsValidMethod == null) {
                    spanIsValidMethod = ReflectionUtil.findMethod(pritaDex, "isValid", (Class[]) null);
                    spanIsValidMethod.setAccessible(true);
                }
                return (boolean) spanIsValidMethod.invoke(pritaDex);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Sets the end color of the animation for one color axis. applySymbolParams calls it only for
     * axes 0 to 2 taken from animEndColors.
     */
    public static void setAnimEndColor(int axesIndex, int color, Object pritaDex) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetAnimEndColorMethod == null) {
                    drawableSetAnimEndColorMethod = ReflectionUtil.findMethod(pritaDex, "setAnimEndColor", int.class, int.class);
                    drawableSetAnimEndColorMethod.setAccessible(true);
                }
                drawableSetAnimEndColorMethod.invoke(pritaDex, axesIndex, color);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetAnimEndColorMethod == null) {
                    spanSetAnimEndColorMethod = ReflectionUtil.findMethod(pritaDex, "setAnimEndColor", int.class, int.class);
                    spanSetAnimEndColorMethod.setAccessible(true);
                }
                spanSetAnimEndColorMethod.invoke(pritaDex, axesIndex, color);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Same as setAnimEndColor, but passes a color name that the platform object resolves. Called
     * from applySymbolParams for each entry of animEndColorNames with an axis from 0 to 2.
     */
    public static void setAnimEndColorByName(int axesIndex, Object pritaDex, String animEndColorName) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetAnimEndColorByNameMethod == null) {
                    drawableSetAnimEndColorByNameMethod = ReflectionUtil.findMethod(pritaDex, "setAnimEndColorByName", int.class, String.class);
                    drawableSetAnimEndColorByNameMethod.setAccessible(true);
                }
                drawableSetAnimEndColorByNameMethod.invoke(pritaDex, axesIndex, animEndColorName);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetAnimEndColorByNameMethod == null) {
                    spanSetAnimEndColorByNameMethod = ReflectionUtil.findMethod(pritaDex, "setAnimEndColorByName", int.class, String.class);
                    spanSetAnimEndColorByNameMethod.setAccessible(true);
                }
                spanSetAnimEndColorByNameMethod.invoke(pritaDex, axesIndex, animEndColorName);
            }

        } catch (Exception e) {
        }

    }

    /**
     * The result reports only that no exception was thrown. A non-null object of neither class
     * also returns true even though nothing was invoked, and null or a failed call returns false.
     * createDrawable uses a true result to trigger one explicit invalidate.
     */
    public static boolean setAutoRefreshEnabled(Object pritaDex, boolean enabled) {
        if (pritaDex == null) return false;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetAutoRefreshEnabledMethod == null) {
                    drawableSetAutoRefreshEnabledMethod = ReflectionUtil
                            .findMethod(pritaDex, "setAutoRefreshEnabled", boolean.class);
                    drawableSetAutoRefreshEnabledMethod.setAccessible(true);
                }
                drawableSetAutoRefreshEnabledMethod.invoke(pritaDex, enabled);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetAutoRefreshEnabledMethod == null) {
                    spanSetAutoRefreshEnabledMethod = ReflectionUtil
                            .findMethod(pritaDex, "setAutoRefreshEnabled", boolean.class);
                    spanSetAutoRefreshEnabledMethod.setAccessible(true);
                }
                spanSetAutoRefreshEnabledMethod.invoke(pritaDex, enabled);
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Sets a packed color int for one color axis. applySymbolParams filters axes to 0 to 2 before
     * calling.
     */
    public static void setColor(int axesIndex, int color, Object pritaDex) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetColorMethod == null) {
                    drawableSetColorMethod = ReflectionUtil.findMethod(pritaDex, "setColor", int.class, int.class);
                    drawableSetColorMethod.setAccessible(true);
                }
                drawableSetColorMethod.invoke(pritaDex, axesIndex, color);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetColorMethod == null) {
                    spanSetColorMethod = ReflectionUtil.findMethod(pritaDex, "setColor", int.class, int.class);
                    spanSetColorMethod.setAccessible(true);
                }
                spanSetColorMethod.invoke(pritaDex, axesIndex, color);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets a ColorStateList for one axis. Any object that is a Drawable is then invalidated,
     * whichever reflective branch ran. A span is invalidated only if it is itself a Drawable.
     */
    public static void setColorStateLists(Object pritaDex, int index, ColorStateList list) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetColorStateListsMethod == null) {
                    drawableSetColorStateListsMethod = ReflectionUtil
                            .findMethod(pritaDex, "setColorStateLists", int.class, ColorStateList.class);
                    drawableSetColorStateListsMethod.setAccessible(true);
                }
                drawableSetColorStateListsMethod.invoke(pritaDex, index, list);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetColorStateListsMethod == null) {
                    spanSetColorStateListsMethod = ReflectionUtil
                            .findMethod(pritaDex, "setColorStateLists", int.class, ColorStateList.class);
                    spanSetColorStateListsMethod.setAccessible(true);
                }
                spanSetColorStateListsMethod.invoke(pritaDex, index, list);
            }

            // Runs after the reflective call, so an exception from it skips the invalidate as
            // well.
            if (pritaDex instanceof Drawable) {
                ((Drawable) pritaDex).invalidateSelf();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only a true value is sent by createDrawable, so fast draw is never explicitly switched off
     * from here.
     */
    public static void setFastDraw(Object pritaDex, boolean enabled) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetFastDrawMethod == null) {
                    drawableSetFastDrawMethod = ReflectionUtil
                            .findMethod(pritaDex, "setFastDraw", boolean.class);
                    drawableSetFastDrawMethod.setAccessible(true);
                }
                drawableSetFastDrawMethod.invoke(pritaDex, enabled);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetFastDrawMethod == null) {
                    spanSetFastDrawMethod = ReflectionUtil.findMethod(pritaDex, "setFastDraw", boolean.class);
                    spanSetFastDrawMethod.setAccessible(true);
                }
                spanSetFastDrawMethod.invoke(pritaDex, enabled);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Pushes each set field of the request onto the symbol, in a fixed order, through the
     * reflective setters. A value of -1 (or -1f for progress) means the field is unset and is
     * skipped. param must be non-null, since fields are read outside any try. With a null symbol,
     * the request is still changed (default color, weight, size), while the setters return at
     * once.
     */
    public static void applySymbolParams(Object pritaDex, IconRequest param, Context context) {
        FontSymbolEngine.getInstance().isLargeFontEnabled(context);
        try {
            // Resolves the default color resource into axis 0 of colors, replacing any color
            // already there. A failure here, such as a null colors map, is logged only when debug
            // logging is on, and the remaining steps still run.
            if (param.defaultColorRes != null) {
                param.colors.put(0, context.getResources().getColor(param.defaultColorRes.resId));
            }
        } catch (Exception e) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logError("PritaDexHelper", "setSymbolParams defaultColorRes error:", e);
            }
        }

        if (!TextUtils.isEmpty(null) && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimNameMethod == null) {
                        drawableSetAnimNameMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimName", String.class);
                        drawableSetAnimNameMethod.setAccessible(true);
                    }
                    drawableSetAnimNameMethod.invoke(pritaDex, (Object) null);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimNameMethod == null) {
                        spanSetAnimNameMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimName", String.class);
                        spanSetAnimNameMethod.setAccessible(true);
                    }
                    spanSetAnimNameMethod.invoke(pritaDex, (Object) null);
                }
            } catch (Exception e) {
            }
        }

        // Frame is sent before weight and size, and those before colors. Each step has its own
        // try, so one failing setter does not stop the later ones.
        int frame = param.frame;
        if (frame != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetFrameMethod == null) {
                        drawableSetFrameMethod = ReflectionUtil
                                .findMethod(pritaDex, "setFrame", int.class);
                        drawableSetFrameMethod.setAccessible(true);
                    }
                    drawableSetFrameMethod.invoke(pritaDex, frame);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetFrameMethod == null) {
                        spanSetFrameMethod = ReflectionUtil
                                .findMethod(pritaDex, "setFrame", int.class);
                        spanSetFrameMethod.setAccessible(true);
                    }
                    spanSetFrameMethod.invoke(pritaDex, frame);
                }
            } catch (Exception e) {
            }
        }

        // An icon type overrides any weight and size already in the request. The size is read from
        // the theme attribute through ThemeUtil.getThemeColor.
        IconType type = param.iconType;
        if (type != null) {
            param.weight = type.weight;
            param.symbolSize = ThemeUtil
                    .getThemeColor(context, type.sizeAttr);
        }
        // setWght passes the weight through scaleSizeForFont, so, for example, a weight of 5 on
        // the BBK font path reaches the symbol as at least 50.
        if (param.weight != -1) {
            setWght(param.weight, pritaDex);
        }

        if (param.symbolSize != -1) {

            // With a size limit, the symbol size is first capped by CommonUtils.limitFontSize and
            // truncated to int.
            if (param.sizeLimit != -1) {
                setSymbolSize((int) CommonUtils.limitFontSize(context, param.sizeLimit, param.symbolSize), pritaDex);
            } else {
                setSymbolSize(param.symbolSize, pritaDex);
            }
        }

        float progress = param.animProgress;
        if (progress != -1f && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimProgressMethod == null) {
                        drawableSetAnimProgressMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimProgress", float.class);
                        drawableSetAnimProgressMethod.setAccessible(true);
                    }
                    drawableSetAnimProgressMethod.invoke(pritaDex, progress);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimProgressMethod == null) {
                        spanSetAnimProgressMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimProgress", float.class);
                        spanSetAnimProgressMethod.setAccessible(true);
                    }
                    spanSetAnimProgressMethod.invoke(pritaDex, progress);
                }
            } catch (Exception e) {
            }
        }

        // Color sources are exclusive, in priority order: a non-empty token wins, then the colors
        // map, then colorStateLists. Map entries with axes outside 0 to 2 are dropped.
        if (!TextUtils.isEmpty(param.token)) {
            setSymbolParamsByToken(pritaDex, param.token);
        } else if (param.colors != null && param.colors.size() != 0) {
            for (Map.Entry<Integer, Integer> entry : param.colors.entrySet()) {
                Integer axesIndex = entry.getKey();
                Integer colorValue = entry.getValue();
                if (axesIndex >= 0 && axesIndex < 3) {
                    setColor(axesIndex, colorValue, pritaDex);
                }
            }
        } else if (param.colorStateLists != null && param.colorStateLists.size() != 0) {
            for (Map.Entry<Integer, ColorStateList> entry : param.colorStateLists.entrySet()) {
                Integer axesIndex = entry.getKey();
                ColorStateList colorStateList = entry.getValue();
                if (axesIndex >= 0 && axesIndex < 3) {
                    setColorStateLists(pritaDex, axesIndex, colorStateList);
                }
            }
        }
        // Sent only when false: the request can turn following the system color mode off, but
        // never on.
        if (!param.followSystemColorMode && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetFollowSystemColorModeMethod == null) {
                        drawableSetFollowSystemColorModeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setSymbolColorIsFollowSystemColorMode",
                                        boolean.class);
                        drawableSetFollowSystemColorModeMethod.setAccessible(true);
                    }
                    drawableSetFollowSystemColorModeMethod.invoke(pritaDex, param.followSystemColorMode);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetFollowSystemColorModeMethod == null) {
                        spanSetFollowSystemColorModeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setSymbolColorIsFollowSystemColorMode",
                                        boolean.class);
                        spanSetFollowSystemColorModeMethod.setAccessible(true);
                    }
                    spanSetFollowSystemColorModeMethod.invoke(pritaDex, param.followSystemColorMode);
                }
            } catch (Exception e) {
            }
        }

        // fixedDrawableSize and, further down, autoMirror are sent only when true, so the platform
        // default stands whenever the request leaves them false.
        if (param.fixedDrawableSize && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetIsFixedDrawableSizeMethod == null) {
                        drawableSetIsFixedDrawableSizeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setIsFixedDrawableSize", boolean.class);
                        drawableSetIsFixedDrawableSizeMethod.setAccessible(true);
                    }
                    drawableSetIsFixedDrawableSizeMethod.invoke(pritaDex, param.fixedDrawableSize);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetIsFixedDrawableSizeMethod == null) {
                        spanSetIsFixedDrawableSizeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setIsFixedDrawableSize", boolean.class);
                        spanSetIsFixedDrawableSizeMethod.setAccessible(true);
                    }
                    spanSetIsFixedDrawableSizeMethod.invoke(pritaDex, param.fixedDrawableSize);
                }
            } catch (Exception e) {
            }
        }

        // Animation settings follow colors: style, type, direction, mirroring, range,
        // inactive-layer style and replace direction. Each is sent only when its field differs
        // from -1 (or, for mirroring, when true).
        if (param.animationStyle != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationStyleMethod == null) {
                        drawableSetAnimationStyleMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationStyle", int.class);
                        drawableSetAnimationStyleMethod.setAccessible(true);
                    }
                    drawableSetAnimationStyleMethod.invoke(pritaDex, param.animationStyle);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationStyleMethod == null) {
                        spanSetAnimationStyleMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationStyle", int.class);
                        spanSetAnimationStyleMethod.setAccessible(true);
                    }
                    spanSetAnimationStyleMethod.invoke(pritaDex, param.animationStyle);
                }
            } catch (Exception e) {
            }
        }

        int animationType = param.animationType;
        if (animationType != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationTypeMethod == null) {
                        drawableSetAnimationTypeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationType", int.class);
                        drawableSetAnimationTypeMethod.setAccessible(true);
                    }
                    drawableSetAnimationTypeMethod.invoke(pritaDex, animationType);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationTypeMethod == null) {
                        spanSetAnimationTypeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationType", int.class);
                        spanSetAnimationTypeMethod.setAccessible(true);
                    }
                    spanSetAnimationTypeMethod.invoke(pritaDex, animationType);
                }
            } catch (Exception e) {
            }
        }

        int animationDirection = param.animationDirection;
        if (animationDirection != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationDirectionMethod == null) {
                        drawableSetAnimationDirectionMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationDirection", int.class);
                        drawableSetAnimationDirectionMethod.setAccessible(true);
                    }
                    drawableSetAnimationDirectionMethod.invoke(pritaDex, animationDirection);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationDirectionMethod == null) {
                        spanSetAnimationDirectionMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationDirection", int.class);
                        spanSetAnimationDirectionMethod.setAccessible(true);
                    }
                    spanSetAnimationDirectionMethod.invoke(pritaDex, animationDirection);
                }
            } catch (Exception e) {
            }
        }

        if (param.autoMirror && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetIsAutoMirrorMethod == null) {
                        drawableSetIsAutoMirrorMethod = ReflectionUtil
                                .findMethod(pritaDex, "setIsAutoMirror", boolean.class);
                        drawableSetIsAutoMirrorMethod.setAccessible(true);
                    }
                    drawableSetIsAutoMirrorMethod.invoke(pritaDex, param.autoMirror);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetIsAutoMirrorMethod == null) {
                        spanSetIsAutoMirrorMethod = ReflectionUtil
                                .findMethod(pritaDex, "setIsAutoMirror", boolean.class);
                        spanSetIsAutoMirrorMethod.setAccessible(true);
                    }
                    spanSetIsAutoMirrorMethod.invoke(pritaDex, param.autoMirror);
                }
            } catch (Exception e) {
            }
        }

        int animationRange = param.animationRange;
        if (animationRange != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationRangeMethod == null) {
                        drawableSetAnimationRangeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationRange", int.class);
                        drawableSetAnimationRangeMethod.setAccessible(true);
                    }
                    drawableSetAnimationRangeMethod.invoke(pritaDex, animationRange);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationRangeMethod == null) {
                        spanSetAnimationRangeMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationRange", int.class);
                        spanSetAnimationRangeMethod.setAccessible(true);
                    }
                    spanSetAnimationRangeMethod.invoke(pritaDex, animationRange);
                }
            } catch (Exception e) {
            }
        }

        int inactiveLayersStyle = param.inactiveLayersStyle;
        if (inactiveLayersStyle != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationInactiveLayersStyleMethod == null) {
                        drawableSetAnimationInactiveLayersStyleMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationInactiveLayersStyle",
                                        int.class);
                        drawableSetAnimationInactiveLayersStyleMethod.setAccessible(true);
                    }
                    drawableSetAnimationInactiveLayersStyleMethod.invoke(pritaDex, inactiveLayersStyle);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationInactiveLayersStyleMethod == null) {
                        spanSetAnimationInactiveLayersStyleMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationInactiveLayersStyle", int.class);
                        spanSetAnimationInactiveLayersStyleMethod.setAccessible(true);
                    }
                    spanSetAnimationInactiveLayersStyleMethod.invoke(pritaDex, inactiveLayersStyle);
                }
            } catch (Exception e) {
            }
        }

        int replaceDirection = param.replaceDirection;
        if (replaceDirection != -1 && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationReplaceDirectionMethod == null) {
                        drawableSetAnimationReplaceDirectionMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationReplaceDirection", int.class);
                        drawableSetAnimationReplaceDirectionMethod.setAccessible(true);
                    }
                    drawableSetAnimationReplaceDirectionMethod.invoke(pritaDex, replaceDirection);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationReplaceDirectionMethod == null) {
                        spanSetAnimationReplaceDirectionMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationReplaceDirection", int.class);
                        spanSetAnimationReplaceDirectionMethod.setAccessible(true);
                    }
                    spanSetAnimationReplaceDirectionMethod.invoke(pritaDex, replaceDirection);
                }
            } catch (Exception e) {
            }
        }

        if (!TextUtils.isEmpty(null) && pritaDex != null) {
            try {
                if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                    if (drawableSetAnimationReplaceWithMethod == null) {
                        drawableSetAnimationReplaceWithMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationReplaceWith", String.class);
                        drawableSetAnimationReplaceWithMethod.setAccessible(true);
                    }
                    drawableSetAnimationReplaceWithMethod.invoke(pritaDex, (Object) null);
                } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                    if (spanSetAnimationReplaceWithMethod == null) {
                        spanSetAnimationReplaceWithMethod = ReflectionUtil
                                .findMethod(pritaDex, "setAnimationReplaceWith", String.class);
                        spanSetAnimationReplaceWithMethod.setAccessible(true);
                    }
                    spanSetAnimationReplaceWithMethod.invoke(pritaDex, (Object) null);
                }
            } catch (Exception e) {
            }
        }

        // End colors by value are applied before end colors by name. Both run for axes 0 to 2
        // only, so for a given axis a name entry is applied after the value entry.
        if (param.animEndColors != null && param.animEndColors.size() > 0) {
            for (Map.Entry<Integer, Integer> entry : param.animEndColors.entrySet()) {
                Integer axesIndex = entry.getKey();
                Integer colorValue = entry.getValue();
                if (axesIndex >= 0 && axesIndex < 3) {
                    setAnimEndColor(axesIndex, colorValue, pritaDex);
                }
            }
        }
        if (param.animEndColorNames != null && param.animEndColorNames.size() > 0) {
            for (Map.Entry<Integer, String> entry : param.animEndColorNames.entrySet()) {
                Integer axesIndex = entry.getKey();
                String colorName = entry.getValue();
                if (axesIndex >= 0 && axesIndex < 3) {
                    setAnimEndColorByName(axesIndex, pritaDex, colorName);
                }
            }
        }

    }

    /**
     * Hands a token string to the symbol so it can set its own parameters. In applySymbolParams, a
     * non-empty token replaces all explicit colors and color state lists.
     */
    public static void setSymbolParamsByToken(Object pritaDex, String jsonToken) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetSymbolParamsByTokenMethod == null) {
                    drawableSetSymbolParamsByTokenMethod = ReflectionUtil
                            .findMethod(pritaDex, "setSymbolParamsByToken", String.class);
                    drawableSetSymbolParamsByTokenMethod.setAccessible(true);
                }
                drawableSetSymbolParamsByTokenMethod.invoke(pritaDex, jsonToken);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetSymbolParamsByTokenMethod == null) {
                    spanSetSymbolParamsByTokenMethod = ReflectionUtil
                            .findMethod(pritaDex, "setSymbolParamsByToken", String.class);
                    spanSetSymbolParamsByTokenMethod.setAccessible(true);
                }
                spanSetSymbolParamsByTokenMethod.invoke(pritaDex, jsonToken);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes the size as given; any limit and theme lookup are done by applySymbolParams
     * beforehand.
     */
    public static void setSymbolSize(int size, Object pritaDex) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetSymbolSizeMethod == null) {
                    drawableSetSymbolSizeMethod = ReflectionUtil
                            .findMethod(pritaDex, "setSymbolSize", int.class);
                    drawableSetSymbolSizeMethod.setAccessible(true);
                }
                drawableSetSymbolSizeMethod.invoke(pritaDex, size);
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetSymbolSizeMethod == null) {
                    spanSetSymbolSizeMethod = ReflectionUtil
                            .findMethod(pritaDex, "setSymbolSize", int.class);
                    spanSetSymbolSizeMethod.setAccessible(true);
                }
                spanSetSymbolSizeMethod.invoke(pritaDex, size);
            }

        } catch (Exception e) {
        }
    }

    /**
     * The value is not sent as given but through scaleSizeForFont, which can multiply it by ten
     * and by the font scale.
     */
    public static void setWght(int value, Object pritaDex) {
        if (pritaDex == null) return;
        try {
            if (pritaDex.getClass().getName().contains("PritaDexDrawable")) {
                if (drawableSetWghtMethod == null) {
                    drawableSetWghtMethod = ReflectionUtil
                            .findMethod(pritaDex, "setWght", int.class);
                    drawableSetWghtMethod.setAccessible(true);
                }
                drawableSetWghtMethod.invoke(pritaDex, scaleSizeForFont(value));
            } else if (pritaDex.getClass().getName().contains("PritaDexSpan")) {
                if (spanSetWghtMethod == null) {
                    spanSetWghtMethod = ReflectionUtil
                            .findMethod(pritaDex, "setWght", int.class);
                    spanSetWghtMethod.setAccessible(true);
                }
                spanSetWghtMethod.invoke(pritaDex, scaleSizeForFont(value));
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds a symbol drawable without fast draw and leaves auto refresh as the platform sets it,
     * since true is never sent.
     */
    public Object getSymbolDrawable(Context context, IconRequest param) {
        return createDrawable(context, param, false, true);
    }

    /**
     * Builds a configured symbol drawable when the engine is on, the ROM check from
     * d_2.isRomVersionAtLeast16 passes and the font version is above 1. Otherwise it returns the
     * request's defaultDrawable, else a drawable loaded from a positive defaultResId, else null.
     * On the engine path, an invalid result is swapped for defaultDrawable or a non-zero
     * defaultResId. If neither exists, the invalid symbol itself is returned. Any exception on
     * that path returns null with no fallback.
     */
    public Object createDrawable(Context context, IconRequest param, boolean useFastDraw, boolean useAutoRefresh) {
        if (context == null || param == null) {
            return null;
        }

        // fontVersion above 1 excludes the value 1 that readFontVersion returns on failure.
        if (symbolEngineEnabled && d_2.isRomVersionAtLeast16(context) && fontVersion > 1) {
            try {
                Object pritaDexDrawable = null;
                // The symbol id goes to the int constructor, which is built once from
                // drawableClass and cached.
                int resId = param.symbolId;
                if (!TextUtils.isEmpty(null)) {
                    if (drawableStringConstructor == null) {
                        if (drawableClass == null) {
                            try {
                                drawableClass = Class.forName("android.graphics.text.pritadex.PritaDexDrawable");
                            } catch (Exception ignored) {
                            }
                        }
                        drawableStringConstructor = drawableClass.getDeclaredConstructor(String.class);
                        drawableStringConstructor.setAccessible(true);
                    }
                    pritaDexDrawable = drawableStringConstructor.newInstance((Object) null);
                } else {
                    if (drawableIntConstructor == null) {
                        if (drawableClass == null) {
                            try {
                                drawableClass = Class.forName("android.graphics.text.pritadex.PritaDexDrawable");
                            } catch (Exception ignored) {
                            }
                        }
                        drawableIntConstructor = drawableClass.getDeclaredConstructor(int.class);
                        drawableIntConstructor.setAccessible(true);
                    }
                    pritaDexDrawable = drawableIntConstructor.newInstance(resId);

                }
                boolean isEnableAutoRefresh = false;

                if (useFastDraw) {
                    setFastDraw(pritaDexDrawable, useFastDraw);
                }
                // Auto refresh is touched only when the caller asks for it off. A successful
                // switch-off sets the flag that calls for a single explicit invalidate after the
                // parameters are applied.
                if (!useAutoRefresh) {
                    isEnableAutoRefresh = setAutoRefreshEnabled(pritaDexDrawable, useAutoRefresh);
                }

                // Runs before the validity check, so a symbol that becomes invalid through its
                // parameters still falls back.
                applySymbolParams(pritaDexDrawable, param, context);

                if (isEnableAutoRefresh) {
                    invalidateSymbol(pritaDexDrawable);
                }

                // defaultDrawable takes precedence over defaultResId. A fallback from
                // context.getDrawable can itself throw, which lands in the catch and returns null.
                if(!isSymbolValid(pritaDexDrawable) && param.defaultDrawable != null) {
                    pritaDexDrawable = param.defaultDrawable;
                    TorviRiaLog.logDebug("PritaDexHelper", "pritaDexDrawable is not valid,use defaultDrawable");
                } else if(!isSymbolValid(pritaDexDrawable) && param.defaultResId != 0) {
                    pritaDexDrawable = context.getDrawable(param.defaultResId);
                    TorviRiaLog.logDebug("PritaDexHelper", "pritaDexDrawable is not valid,use defaultResId");
                }
                return pritaDexDrawable;
            } catch (Exception e) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logError("PritaDexHelper", "setPritaDexDrawable exception: ", e);
                }
                return null;
            }
        }
        // Disabled-engine path. The defaultResId test here is > 0, while the engine path above
        // uses != 0.
        TorviRiaLog.logDebug("PritaDexHelper", "SymbolEngine is not Enable, rom = " + d_2.getMergedRomVersion(context) + ",mFontVersion=" + fontVersion);
        Drawable symbolDrawable = null;
        if(param.defaultDrawable != null) {
            symbolDrawable = param.defaultDrawable;
        }else if(param.defaultResId > 0){
            symbolDrawable = context.getDrawable(param.defaultResId);
        }
        return symbolDrawable;
    }

    /**
     * Creates the drawable with the same flags as getSymbolDrawable and attaches it to the view.
     * Returns the created object, or null when the view or request is null.
     */
    public Object setSymbolToView(View targetView, IconRequest param) {
        Object pritaDexDrawable = null;
        if (targetView == null || param == null) {
            return null;
        }
        pritaDexDrawable = createDrawable(targetView.getContext(),param,false,true);
        // A fallback drawable that createDrawable already substituted is not a symbol class, so
        // isSymbolValid reports it invalid and this branch runs. The branch reapplies the
        // request's defaults instead of using the returned object.
        if(!isSymbolValid(pritaDexDrawable) || pritaDexDrawable == null) {
            TorviRiaLog.logDebug("PritaDexHelper", "pritaDexDrawable is not valid");
            // defaultDrawable is used only for an ImageView. A plain view with a defaultDrawable
            // but a zero defaultResId gets nothing set.
            if(targetView instanceof ImageView && param.defaultDrawable != null){
                ((ImageView)targetView).setImageDrawable(param.defaultDrawable);
            }else if(param.defaultResId != 0){
                if(targetView instanceof ImageView){
                    ((ImageView)targetView).setImageResource(param.defaultResId);
                }else{
                    // Non-ImageView targets get the default resource as their background rather
                    // than as content.
                    targetView.setBackgroundResource(param.defaultResId);
                }
            }
        }else if(pritaDexDrawable instanceof Drawable){
            // A valid symbol that is not a Drawable (for example a span) passes the validity check
            // but is not attached to the view. It is still returned.
            if(targetView instanceof ImageView) {
                ((ImageView) targetView).setImageDrawable((Drawable) pritaDexDrawable);
            }else{
                targetView.setBackground((Drawable) pritaDexDrawable);
            }
        }

        return pritaDexDrawable;
    }

}
