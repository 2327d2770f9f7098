/*
 * Static helpers for views, windows, reflection, argument checks, number clamping, string
 * formatting, WebView cookies, view animations and system properties, plus an abstract instance
 * side that loads typefaces and picks fonts. The reflective helpers share one pattern: a hidden
 * method or field is looked up on first use, cached in a static field and reused, and failures are
 * swallowed or only logged. findMethod, getDeclaredMethodInHierarchy, invokeMethod,
 * invokeStaticMethod and getFieldValue walk from a class up through its superclasses, stopping
 * before Object. The cookie helpers end in flushCookies. getSystemProperty is the single reader
 * behind isNewRomStyle and useFixedTextSize.
 */
package app.viewutils;

import app.club.util.DimenUtils;
import app.club.util.SmearState;
import app.feed.holders.CallbackAnimatorListener;
import navigation.ActivityNavigator;
import com.bumptech.glide.c_2;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.utils.BooleanValueCallback;
import com.vivo.dramevia.utils.ImageAnimatorListener;
import dialog.listener.BottomPaddingListener;
import sybenix.SpringLog;
import kotlin.jvm.internal.Intrinsics;
import logging.HoverLogger;
import app.presenter.WindowHelper;
import com.google.android.exoplayer2.extractor.CeaUtil;
import com.google.android.exoplayer2.extractor.TrackOutput;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import insets.ViewSwapAnimatorListener;

import util.ExceptionCatchingInputStream;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.input.InputManager;
import android.os.Build;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.EditText;
import android.widget.ImageView;



import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses must supply onTypefaceLoaded and setMode. The typeface and font methods read no
 * instance state, and the static helpers need no instance.
 */
public abstract class ViewUtils {

    /**
     * Cached InputManager.setPointerIconType(int), found on the first successful lookup in
     * setPointerIconType.
     */
    public static Method pointerIconTypeMethod;
    /**
     * Cached ViewGroup.interceptPointerIcon(boolean), filled by setInterceptPointerIcon.
     */
    public static Method interceptPointerIconMethod;
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    public static Class cachedClass;
    public static boolean cachedClassFetched;
    public static Field auxField;
    public static boolean auxFieldFetched;
    public static Field extraField;
    public static boolean extraFieldFetched;
    /**
     * Starts true and is set false for the rest of the process the first time a transition-alpha
     * call throws NoSuchMethodError. setAlphaCompat and getAlphaCompat share it.
     */
    public static boolean alphaSupported = true;
    /**
     * Stays null when View has no mViewFlags field. viewFlagsFetched then stops any further
     * lookup.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    /**
     * Chosen once by SDK level in setViewNightMode and kept for the process.
     */
    public static Method viewNightModeMethod;
    public static Method cachedMethod;
    /**
     * Cached BaseCanvas.setNightMode(int), used by setCanvasNightMode.
     */
    public static Method canvasNightModeMethod;
    public static float cachedFloatValue = -1.0f;
    /**
     * Only meaningful once overSeasFetched is true; before that, isOverSeas returns this default
     * of false.
     */
    public static boolean overSeas;
    public static boolean overSeasFetched;
    public static Method auxMethod;
    public static String cachedString = "";
    public static int roundRadius;
    public static boolean roundRadiusLoaded;

    public ViewUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Logs the text at info level under tag "show-->step"; a null argument is logged as the text
     * "null". The loop below steps through 3000-character windows until one reaches the end, so a
     * 7000-character string gives windows starting at 0, 3000 and 6000.
     */
    public static void ProjectEnvironment(String str) {
        if (str == null) {
            str = "null";
        } else {
            str.toString();
        }
        if (str == null) {
            str = "";
        } else {
            str.toString();
        }
        if (str != null && str.length() != 0) {
            Log.i("show-->step", str);
        }
        if (str.length() > 3000) {
            int i = 0;
            while (true) {
                int end = i + 3000;
                str.substring(i, Math.min(end, str.length()));
                if (end >= str.length()) {
                    return;
                } else {
                    i = end;
                }
            }
        }
    }

    /**
     * Returns the index of the first occurrence of {@code value} in {@code array} between
     * {@code start} (inclusive) and {@code end} (exclusive), or -1 if there is none.
     */
    public static int indexOf(int value, int start, int end, int[] array) {
        // Bounds are not checked against the array: if end is past array.length, an
        // ArrayIndexOutOfBoundsException is thrown when the scan reaches it. If start >= end, the
        // result is -1 at once.
        while (start < end) {
            if (array[start] == value) {
                return start;
            }
            start++;
        }
        return -1;
    }

    /**
     * Any Throwable, including a failed lookup, is only logged through HoverLogger. Because the
     * cache is set only after a successful lookup, a missing method is looked up again on every
     * call.
     */
    public static void setInterceptPointerIcon(ViewGroup viewGroup, boolean intercept) {
        try {
            if (interceptPointerIconMethod == null) {
                Method declaredMethod = Class.forName("android.view.ViewGroup").getDeclaredMethod("interceptPointerIcon", Boolean.TYPE);
                interceptPointerIconMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            interceptPointerIconMethod.invoke(viewGroup, Boolean.valueOf(intercept));
        } catch (Throwable th) {
            HoverLogger.log(th.toString());
        }
    }

    /**
     * Returns null when obj is null, when no method matches the exact parameter types, or when the
     * call throws. A method that itself returns null gives the same result, so callers cannot tell
     * these cases apart.
     */
    public static Object invokeMethodQuietly(Object obj, String name, Class[] parameterTypes, Object[] args) {
        Object result = null;
        if (obj != null) {
            Method method = findMethod(obj, name, parameterTypes);
            if (method != null) {
                try {
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    result = method.invoke(obj, args);
                } catch (Exception unused) {
                }
            }
        }
        return result;
    }

    /**
     * Parameter types come from the runtime classes of args, so a null argument throws
     * NullPointerException here. Only Integer, Float, Double and Boolean are mapped to primitives;
     * for example ("foo", 3, "x") looks up foo(int, String). A Long stays Long, and a String does
     * not match a CharSequence parameter.
     */
    public static Object invokeMethod(Object obj, String name, Object... args) throws IllegalAccessException, InvocationTargetException {
        Class<?> cls = obj.getClass();
        Method method = null;
        Class[] parameterTypes = new Class[args.length];
        int length = args.length;
        // Boxed primitives are looked up by their primitive types.
        for (int i = 0; i < length; i++) {
            if (args[i].getClass() == Integer.class) {
                parameterTypes[i] = Integer.TYPE;
            } else if (args[i].getClass() == Float.class) {
                parameterTypes[i] = Float.TYPE;
            } else if (args[i].getClass() == Double.class) {
                parameterTypes[i] = Double.TYPE;
            } else if (args[i].getClass() == Boolean.class) {
                parameterTypes[i] = Boolean.TYPE;
            } else {
                parameterTypes[i] = args[i].getClass();
            }
        }
        // getDeclaredMethod throws NoSuchMethodException rather than returning null, so the catch
        // is what moves the search up one class. Methods declared only on Object are never found
        // and lead to the AndroidRuntimeException below.
        while (cls != Object.class) {
            try {
                Method declaredMethod = cls.getDeclaredMethod(name, parameterTypes);
                method = declaredMethod;
                if (declaredMethod != null) {
                    break;
                }
            } catch (Exception unused) {
            }
            cls = cls.getSuperclass();
        }
        if (method == null) {
            throw new AndroidRuntimeException("can not find method: ".concat(name));
        }
        method.setAccessible(true);
        return method.invoke(obj, args);
    }


    /**
     * Uses the same superclass walk as invokeMethod, starting from a named class and with explicit
     * parameter types. A missing class, a missing method and an exception thrown by the method
     * itself all give null.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class[] parameterTypes, Object[] args) {
        Object result = null;
        try {
            Class<?> cls = Class.forName(className);
            Method method = null;
            while (cls != Object.class) {
                try {
                    Method declaredMethod = cls.getDeclaredMethod(methodName, parameterTypes);
                    method = declaredMethod;
                    if (declaredMethod != null) {
                        break;
                    }
                } catch (Exception unused) {
                }
                cls = cls.getSuperclass();
            }
            if (method != null) {
                method.setAccessible(true);
                result = method.invoke(null, args);
            }
        } catch (Exception unused2) {
        }
        return result;
    }

    /**
     * Returns true unless the input type is InputType.TYPE_NULL (0).
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * The result is cached only after a successful reflective call. On any failure, including a
     * null Boolean that fails to unbox, the current value (false at first) is returned and the
     * lookup is tried again on the next call.
     */
    public static boolean isOverSeas() {
        if (overSeasFetched) {
            return overSeas;
        }
        try {
            overSeas = (Boolean) Class.forName("android.os.FtBuild").getDeclaredMethod("isOverSeas", new Class[0]).invoke(null, new Object[0]);
            TorviRiaLog.logInfo("ReflectionUtils", "isOverSeas sOverSeas : " + overSeas);
            overSeasFetched = true;
            return overSeas;
        } catch (Exception unused) {
            return overSeas;
        }
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param obj The object reference to check.
     * @throws IllegalArgumentException if obj is null.
     */
    public static void setTextContextMenuItem(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
     * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments than
     * placeholders, the unmatched arguments will be appended to the end of the formatted message in
     * square braces.
     *
     * @param template a non-null string containing 0 or more {@code %s} placeholders.
     * @param args     the arguments to be substituted into the message template. Null arguments
     *                 become {@code "null"}; an argument whose {@code toString()} throws is replaced
     *                 by a description of the failure.
     */
    public static String lenientFormat(String template, Object... args) {
        // i counts how many placeholders have been filled. For example, ("a %s b %s", 1) gives "a
        // 1 b %s", and ("%s", 1, 2, 3) gives "1 [2, 3]".
        int i = 0;
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object obj = args[argIndex];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(0 + name.length() + 1 + String.valueOf(hexString).length());
                    sb.append(name).append('@').append(hexString);
                    String objectDescription = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(objectDescription)), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder failure = new StringBuilder(9 + String.valueOf(objectDescription).length() + exceptionName.length());
                    failure.append("<").append(objectDescription).append(" threw ").append(exceptionName).append(">");
                    obj = failure.toString();
                }
            }
            // The caller's array is overwritten in place with the string forms. This is visible
            // when an existing array, rather than separate varargs, is passed.
            args[argIndex] = obj;
        }
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        // Stops when the arguments run out or no further "%s" follows templateStart, whichever
        // comes first.
        while (i < args.length) {
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, templateStart, indexOf);
            builder.append(args[i]);
            i++;
            // Skips the two characters of "%s" so the next search starts after this placeholder.
            templateStart = indexOf + 2;
        }
        // Copies whatever follows the last filled placeholder, including any unfilled "%s",
        // unchanged.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int rest = i + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Ensures that a string reference is not null or empty.
     *
     * @param str The string reference to check.
     * @throws IllegalArgumentException if the string is null or empty.
     */
    public static void checkNotEmpty(String str) {
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /**
     * Ensures that an expression checking an argument is true.
     *
     * @param expression An expression to check.
     * @throws IllegalArgumentException if the expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /**
     * Rounds float to int, half away from zero, clamping in the case of overflow.
     */
    public static int roundToInt(float f) {
        // For example, 2.5 gives (int) 3.0 = 3, -2.5 gives -3 and 2.4 gives 2. The Java narrowing
        // cast turns NaN into 0 and saturates at the int limits.
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * Casts {@code value} to {@code int}, checking that the value is kept.
     *
     * @param value any value in the range of an {@code int}
     * @return the {@code int} value that equals {@code value}
     */
    public static int checkedToInt(long value) {
        // For example, 4294967301L (2^32 + 5) narrows to 5, which differs from the input, so false
        // is passed to DimenUtils.checkArgument with the "Out of range" message.
        int i = (int) value;
        DimenUtils.checkArgument(((long) i) == value, "Out of range: %s", value);
        return i;
    }

    /**
     * Returns the {@code int} nearest in value to {@code value}.
     *
     * @param value any {@code long} value
     * @return the same value cast to {@code int} if it is in the range of the {@code int} type,
     * {@link Integer#MAX_VALUE} if it is too large, or {@link Integer#MIN_VALUE} if it is too
     * small
     */
    public static int clampToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Constrains {@code value} to the range from {@code min} to 1073741823.
     *
     * @throws IllegalArgumentException if {@code min} is greater than 1073741823
     */
    public static int clampToRange(int value, int min) {
        // The upper bound is fixed at 1073741823 (2^30 - 1). For example, value 5 with min 10
        // gives 10, and Integer.MAX_VALUE gives 1073741823.
        if (min > 1073741823) {
            throw new IllegalArgumentException(lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Always passes 0 to the hidden method. Failures are swallowed, and because the cache is
     * filled only after a successful lookup, a missing method is looked up again on every call.
     */
    public static void setCanvasNightMode(Canvas canvas) {
        try {
            if (canvasNightModeMethod == null) {
                Method declaredMethod = Class.forName("android.graphics.BaseCanvas").getDeclaredMethod("setNightMode", Integer.TYPE);
                canvasNightModeMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            canvasNightModeMethod.invoke(canvas, 0);
        } catch (Exception unused) {
        }
    }

    /**
     * A null manager is replaced by the shared CookieManager instance, and accepting cookies is
     * switched on only in that case. The cookie is sent as "name=value" with no attributes and no
     * encoding, and callback receives the platform's result. With flush set, it is persisted
     * through flushCookies.
     */
    public static void setCookie(CookieManager cookieManager, String url, String name, String value, BooleanValueCallback callback, boolean flush) {
        if (cookieManager == null) {
            cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
        }
        cookieManager.setCookie(url, new StringBuffer().append(name).append("=").append(value).toString(), callback);
        if (flush) {
            flushCookies(cookieManager);
        }
    }

    /**
     * On Q (API 29) and later the method is taken from View, otherwise from the device base view
     * class. The choice is made once and cached. A null view returns before any lookup, and
     * failures are swallowed.
     */
    public static void setViewNightMode(int mode, View view) {
        if (view == null) {
            return;
        }
        try {
            if (viewNightModeMethod == null) {
                Method declaredMethod = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Class.forName("android.view.View").getDeclaredMethod("setNightMode", Integer.TYPE) : Class.forName("android.view.VivoBaseView").getDeclaredMethod("setNightMode", Integer.TYPE);
                viewNightModeMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            viewNightModeMethod.invoke(view, Integer.valueOf(mode));
        } catch (Exception unused) {
        }
    }

    /**
     * Follows the same cache-or-log pattern as setInterceptPointerIcon; failures are logged
     * through HoverLogger, never thrown.
     */
    public static void setPointerIconType(InputManager inputManager, int type) {
        try {
            if (pointerIconTypeMethod == null) {
                Method declaredMethod = Class.forName("android.hardware.input.InputManager").getDeclaredMethod("setPointerIconType", Integer.TYPE);
                pointerIconTypeMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            }
            pointerIconTypeMethod.invoke(inputManager, Integer.valueOf(type));
        } catch (Throwable th) {
            HoverLogger.log(th.toString());
        }
    }

    /**
     * Stores dateSelector under a fixed resource-id tag key, so readers must call getTag with the
     * same id. A null view throws NullPointerException from the Kotlin parameter check.
     */
    public static final void setDateSelectorTag(View view, ExceptionCatchingInputStream dateSelector) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(2131364595, dateSelector);
    }

    /**
     * Returns early for a null window, but tracker must be non-null. The tracker
     * replaces any insets listener already set on the decor view and forwards to listener.
     */
    public static void applyEdgeToEdge(Window window, WindowHelper tracker, View.OnApplyWindowInsetsListener listener, int backgroundColorId, int statusBarColorId, int navigationBarColorId) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The status and navigation bars stay shown; the window paints behind them.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.show(WindowInsetsCompat.Type.statusBars());
        controller.show(WindowInsetsCompat.Type.navigationBars());
        // Color ids are resolved through ActivityNavigator.getColorById before they are applied to
        // the window.
        int colorById = ActivityNavigator.getColorById(statusBarColorId);
        int colorById2 = ActivityNavigator.getColorById(navigationBarColorId);
        window.setBackgroundDrawable(new ColorDrawable(ActivityNavigator.getColorById(backgroundColorId)));
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(colorById2);
        window.setStatusBarColor(colorById);
        View decorView2 = window.getDecorView();
        // The forwarding target is set on the tracker before the tracker is installed, so the
        // tracker already knows where to forward when insets are first dispatched.
        tracker.setListener(listener);
        decorView2.setOnApplyWindowInsetsListener(tracker);
    }

    /**
     * Follows the same steps as applyEdgeToEdge, with fixed color ids and a
     * BottomPaddingListener(3) in place of a caller's tracker. The background and the navigation
     * bar use the same color id, and only the status bars are explicitly shown.
     */
    public static void setupTransparentWindow(Window window) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.show(WindowInsetsCompat.Type.statusBars());
        int colorById = ActivityNavigator.getColorById(2131101446);
        int colorById2 = ActivityNavigator.getColorById(2131101464);
        window.setBackgroundDrawable(new ColorDrawable(ActivityNavigator.getColorById(2131101464)));
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(colorById2);
        window.setStatusBarColor(colorById);
        window.getDecorView().setOnApplyWindowInsetsListener(new BottomPaddingListener(3));
    }

    /**
     * Returns {@code start} plus {@code spacing} for each gap between {@code count} items.
     */
    public static float computeSpacing(int count, float start, float spacing) {
        // For example, count 4, start 10 and spacing 8 give 3 * 8 + 10 = 34. A count of 0 or 1, or
        // a negative count, gives start.
        return Math.max(0, count - 1) * spacing + start;
    }

    /**
     * For example, count 2, offset 10 and size 20 give 20. A count of zero or less returns offset
     * unchanged.
     */
    public static float computeOffsetCentered(int count, float offset, float size) {
        if (count > 0) {
            return (size / 2.0f) + offset;
        }
        return offset;
    }

    /**
     * Same centering as computeOffsetCentered, but a count of zero or less returns fallback
     * instead of offset.
     */
    public static float computeOffsetWithCenter(float fallback, float offset, float size, int count) {
        if (count > 0) {
            return (size / 2.0f) + offset;
        }
        return fallback;
    }

    /**
     * Euclidean distance computed in double and narrowed to float; for example, (0,0) to (3,4)
     * gives 5.0.
     */
    public static float distanceI(int x1, int y1, int x2, int y2) {
        double d = x1 - x2;
        double d2 = y1 - y2;
        return (float) Math.sqrt((d2 * d2) + (d * d));
    }

    /**
     * Same as distanceI, but the float differences are widened to double before squaring.
     */
    public static float distanceF(float x1, float y1, float x2, float y2) {
        double d = x1 - x2;
        double d2 = y1 - y2;
        return (float) Math.sqrt((d2 * d2) + (d * d));
    }

    /**
     * Skips self-suppression because Throwable.addSuppressed rejects a throwable added to itself.
     */
    public static void addSuppressedSafely(Throwable th, Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        kotlin.ExceptionsKt.addSuppressed(th, exception);
    }

    /**
     * With no primary throwable, an error from close is rethrown through sneakyThrow, unwrapped
     * even when it is a checked IOException. With a primary throwable, the close error is attached
     * to th as a suppressed exception and not thrown. A null closeable does nothing.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        addSuppressedSafely(th, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads public static fields by exact name through getField, which also finds inherited public
     * fields. getFloat accepts int fields by widening, but getInt rejects a float field. Fields
     * that are read but not stored must still exist with a readable type. The first failure wraps
     * everything in a RuntimeException that names the class, and params keeps the values assigned
     * before that point.
     */
    public static void loadSmearParams(SmearState params, Class cls) {
        try {
            params.featherTime = cls.getField("FeatherTime").getInt(null);
            params.featherBlurValue = cls.getField("FeatherBlurValue").getFloat(null);
            params.featherReduceWidthRadio = cls.getField("FeatherReduceWidthRadio").getFloat(null);
            cls.getField("TailReduceTime").getInt(null);
            params.getClass();
            params.emittedCountPerSec = cls.getField("EmittedCountPerSec").getInt(null);
            params.particleSpeed = cls.getField("ParticleSpeed").getFloat(null);
            params.emitterRadius = cls.getField("EmitterRadius").getFloat(null);
            params.emitterStartAngle = cls.getField("EmitterStartAngle").getFloat(null);
            params.emitterSweepAngle = cls.getField("EmitterSweepAngle").getFloat(null);
            params.bgParticleStartColor = cls.getField("BgParticleStartColor").getInt(null);
            params.bgParticleEndColor = cls.getField("BgParticleEndColor").getInt(null);
            params.particleStartSize = cls.getField("ParticleStartSize").getFloat(null);
            params.particleRandomSize = cls.getField("ParticleRandomSize").getFloat(null);
            params.particleLifeTime = cls.getField("ParticleLifeTime").getFloat(null);
            cls.getField("ColorFulHDRValue").getFloat(null);
            params.glowHdrValue = cls.getField("GlowHDRValue").getFloat(null);
            params.circleHdrValue = cls.getField("CircleHDRValue").getFloat(null);
            params.particleHdrValue = cls.getField("ParticleHDRValue").getFloat(null);
            params.brushWidth = cls.getField("BrushWidth").getFloat(null);
            cls.getField("ColorBrushWidthDp").getFloat(null);
            cls.getField("GlowWhiteBrushWidthDp").getFloat(null);
            params.backGroundBlurWidth = cls.getField("BackGroundBlurWidth").getFloat(null);
            params.colorBlurWidth = cls.getField("ColorBlurWidth").getFloat(null);
            params.glowBlurWidth = cls.getField("GlowBlurWidth").getFloat(null);
            params.circleBlurWidth = cls.getField("CircleBlurWidth").getFloat(null);
            params.recycleColorWidth = cls.getField("RecycleColorWidth").getFloat(null);
            params.glowWhiteWidthDp = cls.getField("GlowWhiteWidthDp").getFloat(null);
            cls.getField("TailAlphaRadio").getFloat(null);
            params.getClass();
            cls.getField("TailWidthRadio").getFloat(null);
            params.getClass();
            params.bgPathColor = cls.getField("BgPathColor").getInt(null);
            cls.getField("ColorPathColor1").getInt(null);
            params.getClass();
            cls.getField("ColorPathColor2").getInt(null);
            params.getClass();
            cls.getField("ColorPathColor3").getInt(null);
            params.getClass();
            cls.getField("ColorPathColor4").getInt(null);
            params.getClass();
            cls.getField("ColorPathColor5").getInt(null);
            params.getClass();
            cls.getField("MaxColorLength").getFloat(null);
        } catch (Exception e) {
            throw new RuntimeException("Failed to create SmearParams from ".concat(cls.getSimpleName()), e);
        }
    }

    /**
     * The first image is set at once, then four scale stages play in order: 1 to 0.795 in 100 ms,
     * to 0.364 in 75 ms, to 1.341 in 125 ms, and back through 1, 1.065, 1.065 and 1 in 300 ms, for
     * 600 ms in all. The shrink stage's listener gets firstImageRes and the expand stage's gets
     * secondImageRes; the set's listener gets both views.
     */
    public static void animateImageClick(ImageView imageView, ImageView imageView2, int firstImageRes, int secondImageRes) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (imageView != null) {
            imageView.setImageResource(firstImageRes);
        }
        ObjectAnimator shrinkAnimator = imageView == null ? null : ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.795f), PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.795f)).setDuration(100L);
        if (shrinkAnimator != null) {
            shrinkAnimator.addListener(new ImageAnimatorListener(imageView, firstImageRes, 0));
        }
        ObjectAnimator collapseAnimator = imageView == null ? null : ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 0.795f, 0.364f), PropertyValuesHolder.ofFloat("scaleY", 0.795f, 0.364f)).setDuration(75L);
        ObjectAnimator expandAnimator = imageView == null ? null : ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 0.364f, 1.341f), PropertyValuesHolder.ofFloat("scaleY", 0.364f, 1.341f)).setDuration(125L);
        if (expandAnimator != null) {
            expandAnimator.addListener(new ImageAnimatorListener(imageView, secondImageRes, 1));
        }
        ObjectAnimator settleAnimator = imageView == null ? null : ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.341f, 1.0f, 1.065f, 1.065f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.341f, 1.0f, 1.065f, 1.065f, 1.0f)).setDuration(300L);
        if (settleAnimator != null) {
            settleAnimator.addListener(new CallbackAnimatorListener(12, imageView));
        }
        animatorSet.playSequentially(shrinkAnimator, collapseAnimator, expandAnimator, settleAnimator);
        animatorSet.addListener(new ViewSwapAnimatorListener(5, imageView2, imageView));
        animatorSet.start();
    }

    /**
     * Offsets are not bounds-checked, so a range past either array throws
     * ArrayIndexOutOfBoundsException. A byteCount of zero or less returns true. For example,
     * aOffset 2, bOffset 0 and byteCount 3 compare a[2..4] with b[0..2].
     */
    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The sum uses int arithmetic and wraps silently on overflow; an empty array gives 0.
     */
    public static int sumArray(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    /**
     * OR-ing offset and byteCount sets the sign bit if either is negative. Checking size - offset
     * < byteCount avoids the overflow that offset + byteCount could cause. For example, size 10,
     * offset 4 and byteCount 7 throw because 6 < 7.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * view fades in and view2 fades out together over 500 ms. AnimatorSet notifies listeners in
     * the order they were added, so the caller's listener runs before ViewSwapAnimatorListener at
     * each event.
     */
    public static void crossFadeViews(View view, View view2, AnimatorListenerAdapter animatorListenerAdapter) {
        ObjectAnimator fadeOutAnimator = view2 == null ? null : ObjectAnimator.ofPropertyValuesHolder(view2, PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)).setDuration(500L);
        ObjectAnimator fadeInAnimator = view == null ? null : ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)).setDuration(500L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeInAnimator, fadeOutAnimator);
        animatorSet.addListener(animatorListenerAdapter);
        animatorSet.addListener(new ViewSwapAnimatorListener(6, view, view2, false));
        animatorSet.start();
    }

    /**
     * Failures from flush are only passed to AppUtils.formatStackTrace and never reach the caller.
     */
    public static void flushCookies(CookieManager cookieManager) {
        System.currentTimeMillis();
        try {
            cookieManager.flush();
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
        } finally {
            System.currentTimeMillis();
        }
    }

    /**
     * Removes all cookies, then session cookies, deletes all WebStorage data and flushes, sharing
     * one callback instance. An exception at any step skips the later steps. The outer catch
     * covers failures in getting the CookieManager itself.
     */
    public static void clearWebData() {
        try {
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            BooleanValueCallback booleanValueCallback = new BooleanValueCallback(0);
            try {
                instance.removeAllCookies(booleanValueCallback);
                instance.removeSessionCookies(booleanValueCallback);
                WebStorage.getInstance().deleteAllData();
                flushCookies(instance);
            } catch (Exception e) {
                StackTraceElement[] stackTrace = e.getStackTrace();
                AppUtils.formatStackTrace(stackTrace, 0, stackTrace.length);
            }
        } catch (Exception e2) {
            StackTraceElement[] stackTrace2 = e2.getStackTrace();
            AppUtils.formatStackTrace(stackTrace2, 0, stackTrace2.length);
        }
    }

    /**
     * The ints of a collection of Number elements: a null element throws NullPointerException, and
     * a non-Number throws ClassCastException. Longs are truncated by intValue.
     */
    public static int[] toIntArray(Collection collection) {
        // Delegates to Guava's Ints.toArray, which returns a new array in the collection's
        // iteration order.
        return com.google.common.primitives.Ints.toArray(collection);
    }

    /**
     * Reads the closed-caption (CEA-608/708) SEI messages of an H.264/H.265 sample into the
     * caption outputs, as ExoPlayer's own extractors do.
     */
    public static void readSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        CeaUtil.consume(presentationTimeUs, seiBuffer, outputs);
    }

    /** Writes one block of caption data (cc_data) to each caption output as one sample. */
    public static void readCcData(long presentationTimeUs, ParsableByteArray ccDataBuffer, TrackOutput[] outputs) {
        CeaUtil.consumeCcData(presentationTimeUs, ccDataBuffer, outputs);
    }

    /**
     * Walks up from the runtime class, so a field declared in a subclass hides one of the same
     * name in a superclass. Returns null when obj is null, the field is not found or the read
     * fails. A static field is also returned, because Field.get ignores obj for statics.
     */
    public static Object getFieldValue(Object obj, String name) {
        Field field = null;
        if (obj != null) {
            Class cls = obj.getClass();
            while (cls != Object.class) {
                try {
                    field = cls.getDeclaredField(name);
                    break;
                } catch (Exception e) {
                    cls = cls.getSuperclass();
                }
            }
        }
        Object value = null;
        if (field != null) {
            field.setAccessible(true);
            try {
                value = field.get(obj);
            } catch (Exception e) {
            }
        }
        return value;
    }

    public static Method findMethod(Object obj, String name, Class[] parameterTypes) {
        if (obj == null) {
            return null;
        }
        return getDeclaredMethodInHierarchy(obj.getClass(), name, parameterTypes);
    }

    /**
     * Requires the declared parameter types to match exactly. The nearest class that declares the
     * method wins, and methods declared only on Object are not found, which gives null.
     */
    public static Method getDeclaredMethodInHierarchy(Class cls, String name, Class[] parameterTypes) {
        while (cls != Object.class) {
            try {
                return cls.getDeclaredMethod(name, parameterTypes);
            } catch (Exception unused) {
                cls = cls.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Calls the hidden static SystemProperties.get(key, default). The receiver passed to invoke is
     * ignored for a static method. Any reflective failure returns defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class, String.class).invoke(cls, key, defaultValue);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    /**
     * Buckets the display rate: [20,59) gives 30, [59,65) gives 60, [65,90) gives 72, [90,120)
     * gives 90, [120,140) gives 120 and [140,150) gives 144. Any other rate is truncated, so 165.0
     * gives 165 and 10.5 gives 10. NaN fails every comparison, including the inner check, and so
     * returns 144.
     */
    public static int getRefreshRateBucket(Context context) {
        int i;
        float refreshRate = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRefreshRate();
        SpringLog.verbose("getRefreshRate", "rate=" + refreshRate);
        if (refreshRate >= 20.0f && refreshRate < 59.0f) {
            i = 30;
        } else if (refreshRate >= 59.0f && refreshRate < 65.0f) {
            i = 60;
        } else if (refreshRate >= 65.0f && refreshRate < 90.0f) {
            i = 72;
        } else if (refreshRate >= 90.0f && refreshRate < 120.0f) {
            i = 90;
        } else if (refreshRate >= 120.0f && refreshRate < 140.0f) {
            i = 120;
        } else {
            i = 144;
            if (refreshRate < 140.0f || refreshRate >= 150.0f) {
                return (int) refreshRate;
            }
        }
        return i;
    }

    public abstract void onTypefaceLoaded(Typeface typeface, boolean z);

    /**
     * Reached through this type only on the window insets controllers; the font callbacks have no
     * window and keep this empty default.
     */
    public void setAnimationMode(int i) {
    }

    public abstract void setMode(int i);

    /**
     * A null temp file returns null without reading the stream. Otherwise the Typeface is built
     * from the copy before the finally block deletes the file, and a RuntimeException while
     * creating it gives null.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File tempFile = c_2.getTempFile(context);
        Typeface typeface = null;
        if (tempFile == null) {
            return null;
        }
        try {
            if (c_2.copyToFile(tempFile, inputStream)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Follows the same temp-file pattern as createTypefaceFromStream, copying from a resource id.
     * path and style do not affect the result.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String path, int style) {
        File tempFile = c_2.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (c_2.copyToFile(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Picks the font closest to the requested style: weight distance counts double,
     * an italic mismatch adds one.
     */
    public FontsContractCompat.FontInfo matchFontWeight(FontsContractCompat.FontInfo[] fonts, int style) {
        // For example, style 3 targets weight 700 and italic: a 400 upright font scores 401, a 700
        // upright font scores 1 and a 600 italic font scores 200, so the 700 upright font wins. On
        // a tie the earlier font is kept, and an empty array gives null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontsContractCompat.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontsContractCompat.FontInfo font : fonts) {
            int score = (Math.abs(font.getWeight() - targetWeight) * 2) + (font.isItalic() == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public ViewUtils(int i) {
    }

    public void setEnabledState(boolean z) {
    }

    /**
     * The first NoSuchMethodError turns transition alpha off process-wide through alphaSupported,
     * and every later call goes straight to setAlpha.
     */
    public void setAlphaCompat(View view, float alpha) {
        if (alphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError unused) {
                alphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Shares alphaSupported with setAlphaCompat, so once either call fails, both use plain alpha.
     */
    public float getAlphaCompat(View view) {
        if (alphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                alphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Marks the lookup done even when it fails, so a missing field is never looked up again and
     * later calls do nothing.
     */
    public void setViewFlags(View view, int flags) {
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // & binds tighter than |, so only the current value is masked; bits in flags
                // outside 0x0C are set as given. For example, current 0x1D and flags 0x04 give
                // 0x11 | 0x04 = 0x15.
                int current = field.getInt(view);
                // Clears bits 0x0C of the current flags before applying the new ones.
                viewFlagsField.setInt(view, flags | current & ~0xc);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts throwing a
     * checked exception. The erased cast rethrows the original throwable unchanged, and the return
     * type lets callers write "throw sneakyThrow(x)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Whether the system is on the newer rom style (its rom version, system property ro.vivo.rom.version such as
     * "rom_13.0", is 13 or later); false when it can't be read.
     */
    public static boolean isNewRomStyle() {
        // Uses the first number in the value: "rom_12.5" gives 12.5 and false, "rom_14" gives
        // true, and an unreadable property gives "" and false.
        String version = getSystemProperty("ro.vivo.rom.version", "");
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d+(\\.\\d+)?)").matcher(version);
        if (!matcher.find()) {
            return false;
        }
        try {
            return Float.parseFloat(matcher.group(1)) >= 13.0f;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Whether text keeps its size whatever the system font scale (system property
     * persist.vivo.font.fixed is "1" or "true").
     */
    public static boolean useFixedTextSize() {
        // An unreadable property falls back to "0", which gives false. "TRUE" counts as true, but
        // "yes" does not.
        String value = getSystemProperty("persist.vivo.font.fixed", "0");
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** A debug line of the app's long-running tasks. */
    public static void logLong(String message) {
        Log.d("ViewUtils", message);
    }

    /** Throws NullPointerException when {@code obj} is null, else returns it. */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * Calls static method {@code name} of class {@code className}; the call's own exceptions and a missing class or
     * method reach the caller.
     */
    public static Object invokeStatic(String className, String name, Class[] parameterTypes, Object[] args) throws Exception {
        // Unlike invokeStaticMethod, only methods declared on className itself are found.
        // Exceptions thrown by the method arrive wrapped in InvocationTargetException.
        Method method = Class.forName(className).getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method.invoke(null, args);
    }
}
