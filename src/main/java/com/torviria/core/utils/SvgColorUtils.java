/*
 * Recolors vector and animated vector drawables by reaching into their non-public state with
 * reflection. loadVectorDrawable and loadAnimatedVector inflate themed, mutated copies.
 * fillVectorColor looks up named path targets through a getTargetByName method and sets their
 * stroke or fill color, and fillAnimatedVectorColor pulls the inner vector drawable out of an
 * animated one and hands it to fillVectorColor. fillAnimatedColor rewrites the color ranges of the
 * animators bound to named targets. Reflection failures are logged under the SvgColorUtil tag and
 * end or skip that step instead of throwing.
 */
package com.torviria.core.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.animation.PathInterpolator;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class SvgColorUtils {
    static {
        new ArrayList<>();
    }

    /**
     * Works on a new drawable from the shared constant state, mutated so that the alpha of 77 out
     * of 255 (about 30%) does not reach other drawables from the same resource.
     */
    public static Drawable createDisabledDrawable(VectorDrawable vectorDrawable) {
        Drawable mutate = vectorDrawable.getConstantState().newDrawable().mutate();
        mutate.setAlpha(77);
        return mutate;
    }

    /**
     * Map keys are target names, and each pair holds the start and end colors; a drawable that is
     * not an AnimatedVectorDrawable is logged and left alone.
     */
    public static void fillAnimatedColor(Drawable drawable, HashMap<String, Pair<Integer, Integer>> hashMap) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ArrayMap arrayMap = null;
            try {
                // Reads the private state's target-name map, which pairs each Animator with the
                // name of the target it animates; if any step fails, the map stays null and the
                // method returns with nothing changed.
                Field declaredField = AnimatedVectorDrawable.class.getDeclaredField("mAnimatedVectorState");
                declaredField.setAccessible(true);
                Object obj = declaredField.get((AnimatedVectorDrawable) drawable);
                Field declaredField2 = obj.getClass().getDeclaredField("mTargetNameMap");
                declaredField2.setAccessible(true);
                arrayMap = (ArrayMap) declaredField2.get(obj);
            } catch (Exception e) {
                androidx.activity.result.d_2.logError(e, new StringBuilder("getAnimVectorDrawableAfterFillColor:"), "SvgColorUtil");
            }
            if (arrayMap != null) {
                Set<Map.Entry<Animator, String>> entrySetAnimator = arrayMap.entrySet();
                Set<Map.Entry<String, Pair<Integer, Integer>>> entrySetStr = hashMap.entrySet();
                // Every animator is checked against every map entry, so the work grows with the
                // product of the two counts.
                for (Map.Entry<Animator, String> next : entrySetAnimator) {
                    for (Map.Entry<String, Pair<Integer, Integer>> entryStr : entrySetStr) {
                        try {
                            if (next.getValue().equals(entryStr.getKey()) && (next.getKey() instanceof AnimatorSet)) {
                                ArrayList<Animator> animators = ((AnimatorSet) next.getKey()).getChildAnimations();
                                // Only the first child of a matching set is considered, and only
                                // when it animates fillColor or strokeColor.
                                if (animators.size() > 0 && (animators.get(0) instanceof ObjectAnimator)) {
                                    ObjectAnimator objectAnimator = (ObjectAnimator) animators.get(0);
                                    String propertyName = objectAnimator.getPropertyName();
                                    if ("fillColor".equals(propertyName) || "strokeColor".equals(propertyName)) {
                                        // Replaces the animated range with the given pair; the
                                        // ArgbEvaluator blends the two ints channel by channel as
                                        // colors rather than as plain numbers.
                                        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt(propertyName, new int[]{entryStr.getValue().first, entryStr.getValue().second});
                                        pvh.setEvaluator(new ArgbEvaluator());
                                        PropertyValuesHolder[] pvhArr = {pvh};
                                        objectAnimator.setValues(pvhArr);
                                    }
                                }
                            }
                        } catch (Exception e2) {
                            // A failure on one animator and entry pair is logged and the loops go
                            // on with the rest.
                            androidx.activity.result.d_2.logError(e2, new StringBuilder("getAnimVectorDrawableAfterFillColor:"), "SvgColorUtil");
                        }
                    }
                }
                return;
            }
            return;
        }
        TorviRiaLog.logErrorMessage("SvgColorUtil", "not AnimatedVectorDrawable");
    }

    /**
     * The ContextThemeWrapper supplies the theme of themeId for resolving theme attributes in the
     * resource, and mutate gives a copy whose later color changes stay local. The cast throws
     * ClassCastException if the resource is not that type.
     */
    public static AnimatedVectorDrawable loadAnimatedVector(Context context, int themeId, int drawableId) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);
        return (AnimatedVectorDrawable) context.getResources().getDrawable(drawableId, contextThemeWrapper.getTheme()).mutate();
    }

    /**
     * Same theming and mutate steps as loadAnimatedVector, for a plain VectorDrawable.
     */
    public static VectorDrawable loadVectorDrawable(Context context, int themeId, int drawableId) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);
        return (VectorDrawable) context.getResources().getDrawable(drawableId, contextThemeWrapper.getTheme()).mutate();
    }

    /**
     * Returns the inner vector drawable after recoloring it, not the animated drawable passed in;
     * a drawable that is not animated comes back unchanged. If the field read fails, null reaches
     * fillVectorColor, which logs and returns, and null is returned.
     */
    public static Drawable fillAnimatedVectorColor(Drawable drawable, HashMap hashMap, int type) {
        if (!ViewUtils.isAnimatedDrawable(drawable)) {
            TorviRiaLog.logErrorMessage("SvgColorUtil", "not AnimatedVectorDrawable");
            return drawable;
        }
        Drawable vectorDrawable;
        try {
            vectorDrawable = (Drawable) app.viewutils.ViewUtils.getFieldValue(app.viewutils.ViewUtils.getFieldValue(drawable, "mAnimatedVectorState"), "mVectorDrawable");
        } catch (Exception e) {
            androidx.activity.result.d_2.logError(e, new StringBuilder("getAnimVectorDrawableAfterFillColor:"), "SvgColorUtil");
            vectorDrawable = null;
        }
        fillVectorColor(vectorDrawable, hashMap, type);
        return vectorDrawable;
    }

    /**
     * Type 1 sets the stroke color on every named target and 2 sets the fill color. Any other
     * value picks stroke when the key contains STROKE and fill otherwise. Map values are passed as
     * the int color argument.
     */
    public static void fillVectorColor(Drawable drawable, HashMap hashMap, int i) {
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        boolean isVector = drawable instanceof VectorDrawable;
        Method method = null;
        if (!isVector) {
            // Checks once whether the vector drawable compat classes are present.
            if (ViewUtils.vectorCompatState == -1) {
                Class<VectorDrawableCompat> markerClass;
                try {
                    markerClass = VectorDrawableCompat.class;
                } catch (Exception e) {
                    markerClass = null;
                }
                // vectorCompatState is shared across calls: -1 means not checked yet, 0 means
                // absent and 1 means present, so the check runs only while it is still -1.
                ViewUtils.vectorCompatState = markerClass == null ? 0 : 1;
            }
            if (ViewUtils.vectorCompatState == 0 || !(drawable instanceof VectorDrawableCompat)) {
                TorviRiaLog.logErrorMessage("SvgColorUtil", "not VctorDrawable");
                return;
            }
        }
        try {
            // If the lookup fails, method stays null and no color is set.
            method = app.viewutils.ViewUtils.findMethod(drawable, "getTargetByName", new Class[]{String.class});
            method.setAccessible(true);
        } catch (Exception e) {
            androidx.activity.result.d_2.logError(e, new StringBuilder("getSvgAfterFillColor:"), "SvgColorUtil");
        }
        if (method != null) {
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                Object[] args = new Object[1];
                Map.Entry entry = (Map.Entry) it.next();
                try {
                    String key = (String) entry.getKey();
                    args[0] = key;
                    // Each key is resolved to its target object; a failure for one key is logged
                    // and the loop moves on to the next.
                    Object invoke = method.invoke(drawable, args);
                    if (i == 1) {
                        app.viewutils.ViewUtils.invokeMethodQuietly(invoke, "setStrokeColor", new Class[]{Integer.TYPE}, new Object[]{entry.getValue()});
                    } else if (i == 2) {
                        app.viewutils.ViewUtils.invokeMethodQuietly(invoke, "setFillColor", new Class[]{Integer.TYPE}, new Object[]{entry.getValue()});
                    } else if (key.contains("STROKE")) {
                        app.viewutils.ViewUtils.invokeMethodQuietly(invoke, "setStrokeColor", new Class[]{Integer.TYPE}, new Object[]{entry.getValue()});
                    } else {
                        app.viewutils.ViewUtils.invokeMethodQuietly(invoke, "setFillColor", new Class[]{Integer.TYPE}, new Object[]{entry.getValue()});
                    }
                } catch (Exception e2) {
                    androidx.activity.result.d_2.logError(e2, new StringBuilder("getSvgAfterFillColor:"), "SvgColorUtil");
                }
            }
        }
    }
}
