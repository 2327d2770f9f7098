/*
 * Static Android helpers: resource lookups that return a default instead of throwing, a window
 * classifier that turns display sizes and reflectively read Configuration fields into
 * ResponsiveState objects, Glide load helpers that all build options through buildRequestOptions,
 * WAV chunk header checks, file copy and memory-map helpers, and IPv6 parsing with host
 * canonicalization. getActivityResponsiveState is the main layout path: it calls getDisplay, then
 * f for the window type code, then getActivityDeviceTypeCode, which reaches getDeviceType and b0.
 * Shared state lives only in static fields, the cached device type and four lazily filled
 * reflection handles, written without synchronization. Subclasses implement the instance hooks.
 */
package com.bumptech.glide;



import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.load.Transformation;


import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.function.NullaryFunction;
import com.bumptech.glide.request.RequestListener;
import navigation.ActivityNavigator;
import app.result.SynchronizedLazy;
import app.ui.image.ImageTarget;
import com.bumptech.glide.request.target.Target;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vivo.html_parser.HtmlElement;
import com.vivo.iqoo_corel.base.manager.ActivityUtil;
import com.vivo.rxui.view.splitview.impl.SplitView;

import com.bumptech.glide.request.RequestOptions;

import com.google.android.exoplayer2.ParserException;


import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.reflect.KClass;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import responsive.DeviceUtils;
import responsive.grid.ResponsiveState;


import display.SplitViewDelegate;

import text.span.TopicLinkSpan;

import okio.Buffer;


import app.ui.text.CommonUtils;

/**
 * Every static helper can be called without an instance; a subclass is needed only for the
 * abstract instance methods F, a0, r0, t0 and x0 and the overridable hooks d, f0 and q0.
 */
public abstract class c_2 {
   /**
    * Starts as "phone" and is overwritten on the first getDeviceType call with whatever the
    * lookups produced, falling back to "phone" again when they give an empty string.
    */
   public static String a_3 = "phone";
   /**
    * b marks a_3 as computed. c, d, e and f cache reflective lookups shared by getActivityResponsiveState,
    * getContextResponsiveState and f.
    */
   public static boolean b;
   public static Field c;
   /**
    * d holds getWindowingMode (read by f), e holds getBounds (read by getActivityResponsiveState)
    * and f holds getRotation (read by getContextResponsiveState). Each is taken from the runtime
    * class of the first windowConfiguration object seen and then reused for all later
    * configurations.
    */
   public static Method d;
   public static Method e;
   public static Method f;

   /**
    * resolveRefs is true, so a resource that points to another resource yields the final value,
    * not the reference. Null context, an id rejected by isValidResId or any lookup exception all
    * give null; getFloatValue relies on that null to fall back to 0.
    */
   public static TypedValue getTypedValue(int resId, Context context) {
      TypedValue value = null;
      if (context != null) {
         try {
            if (isValidResId(resId)) {
               TypedValue resolved = new TypedValue();
               context.getResources().getValue(resId, resolved, true);
               value = resolved;
            }
         } catch (Exception e) {
         }
      }
      return value;
   }

   public static Display getDisplay(Context context) {
      Display display;
      try {
         // From API 30 the context's own display is used; on a context with no display attached
         // that call throws, and the catch then falls back to the window service's default
         // display. The fallback call itself is outside any try block.
         display = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? context.getDisplay()
               : ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
      } catch (Exception e) {
         com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate", "getDisplay error");
         display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
      }
      return display;
   }

   /**
    * Null context, invalid id and lookup failure all give the default value. getInteger, getString,
    * getColor, getColorStateList, getDimensionPixelOffset and getDimensionPixelSize follow the same
    * rule with 0, "" or null as the default.
    */
   public static Drawable getDrawable(Context context, int resId) {
      Drawable drawable = null;
      if (context == null) {
         return null;
      }
      try {
         if (!isValidResId(resId)) {
            return null;
         }
         drawable = context.getDrawable(resId);
      } catch (Exception e) {
      }
      return drawable;
   }

   /**
    * With a non-empty href the label is the link text, or the href itself when the text is empty,
    * and the whole label gets one TopicLinkSpan carrying the href and a colour read from a fixed
    * resource id. For example text "" and href "a/b" give the spanned label "a/b". An empty href
    * returns url.text unchanged, which may be null; a null url returns "".
    */
   public static CharSequence linkText(HtmlElement.Url url) {
      CharSequence sequence;
      if (url != null) {
         if (!CommonUtils.isNullOrEmpty(url.href)) {
            String label;
            if (CommonUtils.isNullOrEmpty(url.text)) {
               label = url.href;
            } else {
               label = url.text;
            }
            SpannableString spannable = new SpannableString(label);
            sequence = spannable;
            int color = ActivityNavigator.getColorById(2131101414);
            spannable.setSpan(new TopicLinkSpan(url.href, color, true), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         } else {
            sequence = url.text;
         }
      } else {
         sequence = "";
      }
      return sequence;
   }

   public static String getDeviceType() {
      // The result is computed once and then served from a_3 while b stays true. Two threads
      // making the first call together may both run the reflective lookups.
      if (!b) {
         String deviceType = "";
         String property = "";
         try {
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            // Reads a system property through the hidden SystemProperties class by reflection. Any
            // Throwable, including the class being absent, leaves property as "".
            property = (String) propertiesClass.getDeclaredMethod("get", String.class).invoke(propertiesClass, "ro.vivo.device.type");
         } catch (Throwable e) {
         }
         a_3 = property;
         // Only when the property is empty is the second reflective source tried; a_3 is
         // overwritten by its result, which may also be empty or null.
         if (TextUtils.isEmpty(property)) {
            try {
               Class<?> infoClass = Class.forName("android.util.FtDeviceInfo");
               deviceType = (String) infoClass.getDeclaredMethod("getDeviceType", null).invoke(infoClass.newInstance(), null);
            } catch (Throwable e) {
            }
            a_3 = deviceType;
         }
         // TextUtils.isEmpty treats null as empty, so a null returned by either reflective call
         // also ends as "phone"; this keeps callers' switch statements on the result from
         // receiving null.
         if (TextUtils.isEmpty(a_3)) {
            a_3 = "phone";
         }
         b = true;
      }
      return a_3;
   }

   /**
    * Falls back to the decimal id when the lookup fails; a null context also lands in the catch
    * through the resulting NullPointerException, so this never throws.
    */
   public static String getResourceEntryName(int resId, Context context) {
      String name = String.valueOf(resId);
      try {
         name = context.getResources().getResourceEntryName(resId);
      } catch (Exception e) {
      }
      return name;
   }

   /**
    * A null view gives null rather than the fallback string; a view whose id has no resource entry
    * gives the decimal-id fallback from getResourceEntryName.
    */
   public static String getViewIdEntryName(View view) {
      if (view == null) {
         return null;
      }
      Context context = view.getContext();
      return getResourceEntryName(view.getId(), context);
   }

   /**
    * The fallback is "0X" followed by lowercase hex from Integer.toHexString, e.g. 0x7f0a0012
    * becomes "0X7f0a0012". The successful form is the full "package:type/entry" name.
    */
   public static String getResourceName(int resId, Context context) {
      String name = "0X" + Integer.toHexString(resId);
      try {
         name = context.getResources().getResourceName(resId);
      } catch (Exception e) {
      }
      return name;
   }

   /**
    * Same null rule as getViewIdEntryName, but the fallback is the hex form from getResourceName.
    */
   public static String getViewIdName(View view) {
      if (view == null) {
         return null;
      }
      Context context = view.getContext();
      return getResourceName(view.getId(), context);
   }

   /**
    * getIdentifier returns -1 on failure, but Resources.getIdentifier returns 0 when nothing matches. Callers should
    * treat both values as not found.
    */
   public static int getIdByName(Context context, String name) {
      int id = -1;
      try {
         id = getIdentifier(context, name, "id", context.getPackageName());
      } catch (Exception e) {
      }
      return id;
   }

   /**
    * Only a null context, null Resources or a thrown exception produce -1 here; otherwise the
    * Resources result is returned unchanged.
    */
   public static int getIdentifier(Context context, String name, String type, String packageName) {
      int id = -1;
      if (context != null && context.getResources() != null) {
         try {
            id = context.getResources().getIdentifier(name, type, packageName);
         } catch (Exception e) {
         }
      }
      return id;
   }

   /**
    * Both a null bundle and a missing key give 0, so callers cannot tell a stored 0 from an absent
    * value.
    */
   public static int getBundleInt(Bundle bundle, String key) {
      return bundle != null ? bundle.getInt(key, 0) : 0;
   }

   /**
    * There is no null check on the context: a null one throws inside the try and is caught, giving
    * 0.
    */
   public static int getInteger(int resId, Context context) {
      int value = 0;
      try {
         if (!isValidResId(resId)) {
            return 0;
         }
         value = context.getResources().getInteger(resId);
      } catch (Exception e) {
      }
      return value;
   }

   // Maps a primitive class to its boxed counterpart.
   public static final Class getJavaObjectType(KClass kClass) {
      // The argument must be a ClassReference, otherwise the cast throws ClassCastException.
      // Non-primitive classes are returned as they are; each primitive, void included, maps to its
      // wrapper class.
      Class type = ((ClassReference) kClass).getJClass();
      if (!type.isPrimitive()) {
         return type;
      }
      switch (type.getName()) {
         case "double":
            type = Double.class;
            break;
         case "int":
            type = Integer.class;
            break;
         case "byte":
            type = Byte.class;
            break;
         case "char":
            type = Character.class;
            break;
         case "long":
            type = Long.class;
            break;
         case "void":
            type = Void.class;
            break;
         case "boolean":
            type = Boolean.class;
            break;
         case "float":
            type = Float.class;
            break;
         case "short":
            type = Short.class;
            break;
         default:
            break;
      }
      return type;
   }

   public static File newCameraImageFile() {
      File directory;
      // On API 29 exactly the app-specific external Pictures directory is used; every other
      // version uses the public DCIM directory. In both cases a "Camera" subfolder is appended.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
         directory = new File(ActivityNavigator.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Camera");
      } else {
         directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
      }
      // The directory is created when missing and null is returned if that fails; the image file
      // itself is not created, only its path.
      if (!directory.exists() && !directory.mkdirs()) {
         return null;
      }
      // The name carries the current time to the second, so two calls in the same second return
      // the same path. Locale.CHINA fixes the digits and format symbols regardless of the user's
      // locale.
      String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
      return new File(directory.getPath() + File.separator + "IMG_" + timestamp + ".jpg");
   }

   /**
    * Builds the layout state for an activity window: width and height come from the reflective
    * window bounds when available, otherwise from the display size; windowType comes from f;
    * deviceType from getActivityDeviceTypeCode. Returns null for a null activity or when no
    * display is found.
    */
   public static ResponsiveState getActivityResponsiveState(Activity activity) {
      ResponsiveState state = null;
      Object value = null;
      if (activity != null) {
         Display display = getDisplay(activity);
         if (display != null) {
            Point point = new Point();
            display.getSize(point);
            display.getRealSize(new Point());
            int targetSdkVersion = activity.getApplicationContext().getApplicationInfo().targetSdkVersion;
            int portrait = 1;
            int width;
            int height;
            // For a target SDK below 35 the window bounds are read reflectively; at 35 or above
            // width and height stay 0, which later makes the display size in point take their
            // place.
            if (targetSdkVersion < 35) {
               Configuration configuration = activity.getResources().getConfiguration();
               l1: {
                  l2: {
                     Rect rect;
                     try {
                        // The field and the getBounds method are cached in c and e after the first
                        // lookup; c is shared with getContextResponsiveState and f.
                        if (c == null) {
                           c = Configuration.class.getField("windowConfiguration");
                        }
                        c.setAccessible(true);
                        // Reads the hidden windowConfiguration object from the current
                        // Configuration; any failure in this block jumps to the error log and
                        // leaves value null, so width and height become 0.
                        Object windowConfiguration = c.get(configuration);
                        if (c_2.e == null) {
                           c_2.e = windowConfiguration.getClass().getMethod("getBounds", null);
                        }
                        rect = (Rect) c_2.e.invoke(windowConfiguration, null);
                        value = rect;
                     } catch (Exception e) {
                        break l2;
                     }
                     try {
                        if (com.torviria.core.utils.TorviRiaLog.debugEnabled) {
                           com.torviria.core.utils.TorviRiaLog.logDebug("ResponsiveCalculate", "getWindowBounds success");
                        }
                        // On success this jump skips the error log; the bounds Rect is already
                        // stored in value.
                        break l1;
                     } catch (Exception e) {
                        value = rect;
                     }
                  }
                  com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate", "getWindowBounds error");
               }
               // For example bounds of Rect(0, 0, 1080, 1200) give width 1080 and height 1200,
               // which then replace the display size below.
               if (value != null) {
                  width = ((Rect) value).width();
                  height = ((Rect) value).height();
               } else {
                  width = 0;
                  height = 0;
               }
            } else {
               width = 0;
               height = 0;
            }
            int rotation = display.getRotation();
            display.getRotation();
            int windowType = f(display, activity);
            // layoutMode is 1 for window types 1, 2, 4, 8 and 15 and 2 for anything else; for
            // example 8 gives 1, while 16, 32, 64, 128 and 256 give 2.
            int layoutMode = windowType != 1 && windowType != 2 && windowType != 4 && windowType != 8 && windowType != 15 ? 2 : portrait;
            state = new ResponsiveState();
            state.display = display;
            state.orientation = rotation;
            state.layoutMode = layoutMode;
            // A zero dimension, from a failed reflective read or a target SDK of 35 or higher,
            // falls back to the display size from getSize; the same rule applies to the width
            // passed to updateGridLayout.
            state.windowHeight = height == 0 ? point.y : height;
            state.windowType = windowType;
            state.updateGridLayout(width == 0 ? point.x : width, activity);
            // The split flag changes how foldable devices are classified: for split window types
            // getActivityDeviceTypeCode asks b0 about the aspect ratio instead of reading
            // screenLayout.
            state.deviceType = getActivityDeviceTypeCode(activity, isSplitWindowType(windowType));
            value = state;
         }
      }
      return state;
   }

   /**
    * Contexts that wrap an activity are routed to getActivityResponsiveState; only contexts
    * without one use this display-only path, where windowType is always 0.
    */
   public static ResponsiveState getResponsiveState(Context context) {
      ResponsiveState state = null;
      if (context != null) {
         Activity activity = findActivity(context);
         if (activity != null) {
            return getActivityResponsiveState(activity);
         }
         Display display = getDisplay(context);
         if (display != null) {
            Point point = new Point();
            display.getSize(point);
            display.getRealSize(new Point());
            int rotation = display.getRotation();
            int layoutMode;
            // Rotations 0 and 2 give layoutMode 1 and rotations 1 and 3 give 2; for example
            // rotation 1 gives 2.
            if (rotation != 0) {
               layoutMode = 2;
               if (rotation == 2) {
                  layoutMode = 1;
               }
            } else {
               layoutMode = 1;
            }
            state = new ResponsiveState();
            state.display = display;
            state.orientation = rotation;
            state.layoutMode = layoutMode;
            state.windowHeight = point.y;
            state.windowType = 0;
            state.deviceType = getDeviceTypeCode(context);
            state.updateGridLayout(point.x, context);
         }
      }
      return state;
   }

   /**
    * Maps the nine codes from -4 to 4 to names; negative codes name refresh states, positive ones
    * load-more states, and 0 the default. Any other value gives "status_illegal!".
    */
   public static String getRefreshStatusName(int status) {
      String name;
      switch (status) {
         case -4:
            name = "status_refresh_returning";
            break;
         case -3:
            name = "status_refreshing";
            break;
         case -2:
            name = "status_release_to_refresh";
            break;
         case -1:
            name = "status_swiping_to_refresh";
            break;
         case 0:
            name = "status_default";
            break;
         case 1:
            name = "status_swiping_to_load_more";
            break;
         case 2:
            name = "status_release_to_load_more";
            break;
         case 3:
            name = "status_loading_more";
            break;
         case 4:
            name = "status_load_more_returning";
            break;
         default:
            name = "status_illegal!";
            break;
      }
      return name;
   }

   /**
    * A null context returns null, while an invalid id or a failed lookup returns "", so callers
    * must handle both.
    */
   public static String getString(int resId, Context context) {
      if (context == null) {
         return null;
      }
      String text = "";
      try {
         if (!isValidResId(resId)) {
            return "";
         }
         text = context.getString(resId);
      } catch (Exception e) {
      }
      return text;
   }

   /**
    * Same defaults as the single-argument getString; a formatting failure inside getString is also
    * caught and gives "".
    */
   public static String getString(Context context, int resId, Object... formatArgs) {
      if (context == null) {
         return null;
      }
      String text = "";
      try {
         if (!isValidResId(resId)) {
            return "";
         }
         text = context.getString(resId, formatArgs);
      } catch (Exception e) {
      }
      return text;
   }

   /**
    * A null bundle and a missing key both give null.
    */
   public static String getBundleString(Bundle bundle, String key) {
      if (bundle == null) {
         return null;
      }
      return bundle.getString(key);
   }

   /**
    * Tries up to 100 names of the form ".font<pid>-<tid>-<i>" in the cache directory and returns
    * the first that createNewFile atomically creates. For example pid 1234 and tid 56 try
    * ".font1234-56-0" first. The caller owns the returned empty file; null means no cache
    * directory or all 100 attempts failed.
    */
   public static File getTempFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      }
      String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
      for (int i = 0; i < 100; i++) {
         File file = new File(cacheDir, prefix + i);
         try {
            if (file.createNewFile()) {
               return file;
            }
         } catch (IOException e) {
         }
      }
      return null;
   }

   /**
    * Folds the high 32 bits into the low 32 with XOR; for example 0x100000001L gives 1 ^ 1 = 0.
    */
   public static int longHashCode(long value) {
      return (int) (value ^ value >>> 32);
   }

   /**
    * Looks up a public no-argument method by name on android.app.Activity, inherited ones
    * included, and invokes it on target. A missing method or a failed call gives null; h0 uses
    * this on API levels below 30.
    */
   public static Object Y(Object target, String methodName) {
      Object result = null;
      try {
         Method method = Class.forName("android.app.Activity").getMethod(methodName, null);
         if (method != null) {
            method.setAccessible(true);
            result = method.invoke(target, null);
         }
      } catch (Exception e) {
         e.getMessage();
      }
      return result;
   }

   // A usable resource id has its package and type bytes set.
   public static boolean isValidResId(int resId) {
      // -1 is rejected explicitly because getIdByName and getIdentifier return it on failure. For example, 0x7f0a0012
      // passes and 0x00000012 fails.
      return resId != -1 && (~0xffffff & resId) != 0 && (resId & 0xff0000) != 0;
   }

   /**
    * Returns 0 when no SplitViewDelegate is reached, otherwise 1 or 2 depending on which branch
    * under the split view contains child. When view itself is not a delegate, the search restarts
    * from each of its View ancestors in turn.
    */
   public static int a(View view, View child) {
      boolean isSplitView = view instanceof SplitViewDelegate;
      int pane = 0;
      if (isSplitView) {
         SplitView splitView = (SplitView) (SplitViewDelegate) view;
         LinkedList list = new LinkedList<>();
         while (true) {
            ViewParent parent = child.getParent();
            // Reaching a non-View parent before meeting the split view means child is not inside
            // it, so 0 is returned.
            if (!(parent instanceof View)) {
               return pane;
            }
            if (parent == splitView) {
               break;
            }
            View ancestor = (View) parent;
            // Only the two most recent ancestors are kept. After the loop the first entry is the
            // direct child of the split view when child sits two levels below it, and otherwise
            // the ancestor one level lower than that.
            if (list.size() == 2) {
               list.removeFirst();
            }
            list.offer(ancestor);
            child = ancestor;
         }
         // When child's parent is the split view itself, child is the entry whose id is compared.
         if (list.isEmpty()) {
            list.offer(child);
         }
         // A match with the fixed resource id gives 2; every other id gives 1.
         pane = ((View) list.getFirst()).getId() == 2131362268 ? 2 : 1;
         return pane;
      }
      if (view.getParent() instanceof View) {
         return a((View) view.getParent(), child);
      }
      return 0;
   }

   /**
    * A null or empty interface name skips registration entirely; otherwise the bridge object is
    * exposed to page scripts under that name.
    */
   public static final void addJavascriptInterface(WebView view, Object bridge, String name) {
      if (CommonUtils.isNullOrEmpty(name)) {
         return;
      }
      view.addJavascriptInterface(bridge, name);
   }

   /**
    * Returns true only on API 30 or higher when the long side of the maximum window bounds exceeds
    * 1.67 times the short side. For example 2400 by 1080 gives about 2.22 and true, while 2200 by
    * 1800 gives about 1.22 and false. Any Throwable gives false.
    */
   public static boolean b0(Context context) {
      int sdk = Build.VERSION.SDK_INT;
      boolean folder = false;
      if (sdk >= 30) {
         float ratio;
         try {
            Rect bounds = ((WindowManager) context.getSystemService("window")).getMaximumWindowMetrics().getBounds();
            float screenHeight = bounds.height();
            float screenWidth = bounds.width();
            if (DeviceUtils.isLargeSubScreenInSplitScreen(context)) {
               // In this case the right edge of the bounds is used as the width instead of the
               // bounds width.
               screenWidth = bounds.right;
            }
            ratio = screenHeight > screenWidth ? screenHeight / screenWidth : screenWidth / screenHeight;
            if (com.torviria.core.utils.TorviRiaLog.debugEnabled) {
               com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate",
                     "screenHeight: " + screenHeight + "screenWidth\uff1a" + screenWidth);
            }
         } catch (Throwable e) {
            com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate", "isFolderByDisplay error");
            return false;
         }
         return ratio > 1.67F ? true : folder;
      }
      return false;
   }

   public static void c(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode tintMode) {
      // The drawable is mutated before tinting, so the tint applies to this button's own drawable
      // state.
      Drawable drawable = button.getDrawable();
      if (drawable != null) {
         drawable = drawable.mutate();
         // For a stateful tint list the layout's drawable state and the button's drawable state
         // are concatenated and resolved to one colour, which is then applied as a single-colour
         // list; other lists are applied as given.
         if (tintList != null && tintList.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
         } else {
            DrawableCompat.setTintList(drawable, tintList);
         }
         // A null mode leaves the drawable's current tint mode unchanged.
         if (tintMode != null) {
            DrawableCompat.setTintMode(drawable, tintMode);
         }
      }
      // The image is reset only when mutation produced a different drawable instance.
      if (button.getDrawable() != drawable) {
         button.setImageDrawable(drawable);
      }
   }

   /**
    * Only the first locale in the configuration is checked; unlike isBurmeseLanguage there is no
    * null check, so the context must be non-null.
    */
   public static boolean isArabicLanguage(Context context) {
      return "ar".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
   }

   public static boolean isBurmeseLanguage(Context context) {
      if (context == null) {
         return false;
      }
      return TextUtils.equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage(), "my");
   }

   /**
    * Classifies a plain context's window by comparing the DisplayMetrics size with the real
    * display size, using the reflectively read rotation for orientation. Unlike f it never
    * consults multi-window mode, and it returns null when no display is found.
    */
   public static ResponsiveState getContextResponsiveState(Context context) {
      Display display = getDisplay(context);
      if (display == null) {
         return null;
      }
      Point point = new Point();
      display.getSize(point);
      display.getRealSize(new Point());
      Configuration configuration = context.getResources().getConfiguration();
      int windowType = 1;
      int rotation = 0;
      try {
         if (c == null) {
            c = Configuration.class.getField("windowConfiguration");
         }
         c.setAccessible(true);
         Object windowConfiguration = c.get(configuration);
         if (f == null) {
            f = windowConfiguration.getClass().getMethod("getRotation", null);
         }
         // A reflection failure leaves rotation at 0, which is then treated as portrait.
         rotation = (Integer) f.invoke(windowConfiguration, null);
         if (com.torviria.core.utils.TorviRiaLog.debugEnabled) {
            com.torviria.core.utils.TorviRiaLog.logDebug("ResponsiveCalculate", "getRotation success");
         }
      } catch (Exception e) {
         com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate", "getRotation error");
      }
      int orientation;
      // Rotations 0 and 2 count as portrait (1) and rotations 1 and 3 as landscape (2).
      if (rotation != 0 && rotation != 2) {
         orientation = 2;
      } else {
         orientation = 1;
      }
      Rect realRect = new Rect();
      Point realSize = new Point();
      display.getRealSize(realSize);
      realRect.set(0, 0, realSize.x, realSize.y);
      Point size = new Point();
      display.getSize(size);
      Rect displayRect = new Rect();
      displayRect.set(0, 0, size.x, size.y);
      int height = realRect.height();
      int width = realRect.width();
      int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
      int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
      boolean debug = com.torviria.core.utils.TorviRiaLog.debugEnabled;
      if (debug) {
         StringBuilder builder = androidx.activity.result.d_2.intPairText("calculateResponsiveState mAbsHeight:", height,
               ",mAbsWidth:", width, ",windowHeight:");
         androidx.activity.result.d_2.appendPair(builder, heightPixels, ",windowWidth:", widthPixels, ",displayHeight:");
         com.torviria.core.utils.TorviRiaLog.logDebug("ResponsiveCalculate",
               builder.append(displayRect.height()).append(",displayWidth:").append(displayRect.width()).append(",orien=")
                     .append(orientation).toString());
      }
      l1: {
         // When the window is smaller than the screen in both directions and the system setting
         // reads 1, the type is 256 and the percentage bands are skipped; a failed settings read
         // is ignored.
         if (widthPixels < width && heightPixels < height) {
            try {
               if (Settings.System.getInt(context.getContentResolver(), "smartmultiwindow_freeform", 0) == 1) {
                  windowType = 256;
                  break l1;
               }
            } catch (Exception e) {
            }
         }
         // Portrait compares window height with real height: above 20 up to 40 percent gives 8,
         // above 40 up to 55 gives 4, above 55 and below 80 gives 2, and anything else keeps 1.
         // For example 1100 of 2400 is about 45.8 percent and gives 4.
         if (orientation == 1) {
            float heightPercentage = (float) heightPixels / height * 100.0F;
            if (debug) {
               Log.d("ResponsiveCalculate", "PORTRAIT heightPercentage=" + heightPercentage);
            }
            double percentage = heightPercentage;
            if (percentage > 20.0 && percentage <= 40.0) {
               windowType = 8;
            } else if (percentage > 40.0 && percentage <= 55.0) {
               windowType = 4;
            } else if (percentage > 55.0 && percentage < 80.0) {
               windowType = 2;
            }
         } else {
            // Landscape uses the same bands on width and maps them to 128, 64 and 32, with 16 for
            // anything else; for example 2400 of 2400 gives 16.
            float widthPercentage = (float) widthPixels / width * 100.0F;
            if (debug) {
               Log.d("ResponsiveCalculate", "LANDSCAPE widthPercentage=" + widthPercentage);
            }
            double percentage = widthPercentage;
            windowType = percentage > 20.0 && percentage <= 40.0 ? 128
                  : percentage > 40.0 && percentage <= 55.0 ? 64 : percentage > 55.0 && percentage < 80.0 ? 32 : 16;
         }
      }
      ResponsiveState state = new ResponsiveState();
      state.display = display;
      // The raw rotation goes into orientation and the 1 or 2 code into layoutMode; height and
      // grid width come from the display size, not from the DisplayMetrics values used above.
      state.orientation = rotation;
      state.layoutMode = orientation;
      state.windowHeight = point.y;
      state.windowType = windowType;
      state.deviceType = getDeviceTypeCode(context);
      state.updateGridLayout(point.x, context);
      return state;
   }

   public static boolean isZhCnLocale(Context context) {
      // The tag is language, dash, country; "zh-" matches Chinese with no country and "zh-CN" the
      // CN country code, so for example "zh-HK" is false.
      Locale locale = context.getResources().getConfiguration().getLocales().get(0);
      String tag = locale.getLanguage() + "-" + locale.getCountry();
      return tag.endsWith("zh-") || tag.endsWith("zh-CN") || tag.endsWith("zh-rCN");
   }

   /**
    * Returns the window type code for an activity: 256 when the windowing mode or settings checks
    * match, 1 or 16 for a full window by orientation, and the 2/4/8 or 32/64/128 bands for
    * multi-window sizes. A null activity or display gives 1.
    */
   public static int f(Display display, Activity activity) {
      int portrait = 1;
      if (activity != null && display != null) {
         int sdk = Build.VERSION.SDK_INT;
         int freeform = 0;
         // Only above API 34 is the windowing mode read reflectively; a value of 106 makes the
         // result 256.
         if (sdk > 34) {
            Configuration configuration = activity.getResources().getConfiguration();
            boolean inFreeform;
            try {
               if (c == null) {
                  c = Configuration.class.getField("windowConfiguration");
               }
               c.setAccessible(true);
               Object windowConfiguration = c.get(configuration);
               if (c_2.d == null) {
                  c_2.d = windowConfiguration.getClass().getMethod("getWindowingMode", null);
               }
               int windowingMode = (Integer) c_2.d.invoke(windowConfiguration, null);
               if (com.torviria.core.utils.TorviRiaLog.debugEnabled) {
                  com.torviria.core.utils.TorviRiaLog.logDebug("ResponsiveCalculate",
                        "isWindowInFreeFormByTaskInfo, windowingMode: " + windowingMode);
               }
               if (windowingMode == 106) {
                  inFreeform = true;
               } else {
                  inFreeform = false;
               }
            } catch (Exception e) {
               com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate", "isWindowInFreeFormByTaskInfo error");
               try {
                  if (com.torviria.core.utils.TorviRiaLog.debugEnabled) {
                     com.torviria.core.utils.TorviRiaLog.logDebug("ResponsiveCalculate",
                           "setInVivoFreeform == " + activity.getResources().getConfiguration().toString()
                                 .contains("mWindowingMode=vivofreeform"));
                  }
                  // When reflection fails, the configuration's text form is searched for a fixed
                  // marker instead; any failure there counts as false.
                  inFreeform = activity.getResources().getConfiguration().toString()
                        .contains("mWindowingMode=vivofreeform");
               } catch (Exception configError) {
                  com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate", "setInVivoFreeform error");
                  inFreeform = false;
               }
            }
            if (inFreeform) {
               return 256;
            }
         }
         // Outside multi-window mode the result is 16 for any configuration orientation other than
         // 1, otherwise 1.
         if (!activity.isInMultiWindowMode()) {
            return activity.getResources().getConfiguration().orientation != 1 ? 16 : portrait;
         }
         // h0 gets a chance to claim the window as type 256 before any size comparison.
         if (h0(activity)) {
            return 256;
         }
         Rect realRect = new Rect();
         Point realSize = new Point();
         display.getRealSize(realSize);
         realRect.set(0, 0, realSize.x, realSize.y);
         Point size = new Point();
         display.getSize(size);
         Rect displayRect = new Rect();
         displayRect.set(0, 0, size.x, size.y);
         int height = realRect.height();
         int width = realRect.width();
         int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
         int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
         if (com.torviria.core.utils.TorviRiaLog.debugEnabled) {
            StringBuilder builder = androidx.activity.result.d_2.intPairText("calculateResponsiveState mAbsHeight:", height,
                  ",mAbsWidth:", width, ",windowHeight:");
            androidx.activity.result.d_2.appendPair(builder, heightPixels, ",windowWidth:", widthPixels, ",displayHeight:");
            com.torviria.core.utils.TorviRiaLog.logDebug("ResponsiveCalculate",
                  builder.append(displayRect.height()).append(",displayWidth:").append(displayRect.width())
                        .append(",responsive_6.1.0.3").toString());
         }
         // The same settings check as in getContextResponsiveState: smaller in both directions
         // plus a setting of 1 gives 256.
         if (widthPixels < width && heightPixels < height) {
            try {
               if (Settings.System.getInt(activity.getContentResolver(), "smartmultiwindow_freeform", 0) == 1) {
                  freeform = 1;
               }
            } catch (Exception e) {
            }
            if (freeform != 0) {
               return 256;
            }
         }
         // A width at or above 95 percent of the real width is treated as full width and the
         // height is measured instead; for example 2300 of 2400 (about 95.8 percent) goes to the
         // height bands.
         if (widthPixels != width && !(widthPixels >= width * 0.95)) {
            // Width bands: above 20 up to 40 percent gives 128, above 40 up to 55 gives 64, above
            // 55 and below 80 gives 32, otherwise 64 while multi-window mode holds. For example
            // 1200 of 2400 is 50 percent and gives 64.
            double percentage = (float) widthPixels / width * 100.0F;
            if (percentage > 20.0 && percentage <= 40.0) {
               return 128;
            }
            if (percentage > 40.0 && percentage <= 55.0) {
               return 64;
            }
            if (percentage > 55.0 && percentage < 80.0) {
               return 32;
            }
            if (activity.isInMultiWindowMode()) {
               return 64;
            }
         } else {
            // Height bands give 8, 4 and 2 the same way, otherwise 4 in multi-window mode; for
            // example 1300 of 2400 is about 54 percent and gives 4.
            double percentage = (float) heightPixels / height * 100.0F;
            if (percentage > 20.0 && percentage <= 40.0) {
               return 8;
            }
            if (percentage > 40.0 && percentage <= 55.0) {
               return 4;
            }
            if (percentage > 55.0 && percentage < 80.0) {
               return 2;
            }
            if (activity.isInMultiWindowMode()) {
               return 4;
            }
         }
      }
      return 1;
   }

   /**
    * Throws a malformed-container ParserException with the given message and no cause when
    * condition is false; does nothing otherwise.
    */
   public static void checkContainerInput(String message, boolean condition) throws ParserException {
      if (!condition) {
         throw ParserException.createForMalformedContainer(message, null);
      }
   }

   /**
    * True for the codes f and getContextResponsiveState return for partial windows; false for 1
    * and 16 (full windows) and for 0 from getResponsiveState.
    */
   public static boolean isSplitWindowType(int windowType) {
      return windowType == 2 || windowType == 4 || windowType == 8 || windowType == 32 || windowType == 64 || windowType == 128 || windowType == 256;
   }

   /**
    * Peeks the first chunk header into an 8-byte scratch buffer and accepts only two chunk ids. It
    * then peeks four more bytes, reads them as a big-endian int and requires one fixed form type,
    * logging a warning otherwise. Only peek calls are made here.
    */
   public static boolean isWavFile(ExtractorInput input) throws IOException {
      ParsableByteArray scratch = new ParsableByteArray(8);
      int chunkId = WavChunkHeader.peek(input, scratch).id;
      if (chunkId != 1380533830 && chunkId != 1380333108) {
         return false;
      }
      input.peekFully(scratch.getData(), 0, 4, false);
      // The scratch buffer is reused, so its position must be rewound before readInt reads the
      // four new bytes.
      scratch.setPosition(0);
      int formType = scratch.readInt();
      if (formType != 1463899717) {
         com.google.android.exoplayer2.util.Log.w("WavHeaderReader", "Unsupported form type: " + formType);
         return false;
      }
      return true;
   }

   /**
    * Checks a window mode through a different reflective route per API level: 30 and above go
    * through the window's controller callback, 28 and 29 call a named Activity method through Y,
    * and older levels compare a stack id with 2. Null activity or any failure gives false.
    */
   public static boolean h0(Activity activity) {
      boolean freeform = false;
      if (activity == null) {
         return false;
      }
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         Window window = activity.getWindow();
         try {
            Class windowClass = window.getClass();
            Method method;
            if (windowClass.getSuperclass() != null) {
               Method[] declaredMethods = windowClass.getSuperclass().getDeclaredMethods();
               int length = declaredMethods.length;
               method = null;
               // Searches the methods declared by the window class's superclass; if several match
               // the name, the last one wins.
               for (int index = 0; index < length; index++) {
                  Method candidate = declaredMethods[index];
                  if (candidate != null && "getWindowControllerCallback".equals(candidate.getName())) {
                     method = candidate;
                  }
               }
            } else {
               method = null;
            }
            if (method != null) {
               Object callback = method.invoke(window, null);
               if (callback != null) {
                  // Looks for the query method among the callback class's own declared methods and
                  // invokes it on the callback object.
                  for (Method candidate : callback.getClass().getDeclaredMethods()) {
                     if (candidate != null && "isInVivoFreeformMode".equals(candidate.getName())) {
                        method = candidate;
                     }
                  }
                  freeform = (Boolean) method.invoke(callback, null);
               }
            } else {
               com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate",
                     "<isWindowModeFreeForm> registerActivityObserver not implement in IActivityManager");
            }
         } catch (Exception e) {
            com.torviria.core.utils.TorviRiaLog.logErrorMessage("ResponsiveCalculate",
                  "<isWindowModeFreeForm> registerActivityObserver-error");
         }
      } else if (sdk >= 28) {
         Object result = Y(activity, "isInVivoFreeformMode");
         if (result != null) {
            freeform = (Boolean) result;
         }
      } else {
         Object result = Y(activity, "getWindowStackId");
         if (result != null && ((Integer) result).intValue() == 2) {
            freeform = true;
         }
      }
      return freeform;
   }

   /**
    * min is tested first, so for min greater than max a value below min returns min and one above
    * max returns max. NaN fails both comparisons and is returned unchanged; for example clamp(5,
    * 0, 3) gives 3.
    */
   public static float clamp(float value, float min, float max) {
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   /**
    * Initialization timing and locking are those of SynchronizedLazy; this only wraps the
    * initializer.
    */
   public static SynchronizedLazy lazy(NullaryFunction initializer) {
      return new SynchronizedLazy(initializer);
   }

   /**
    * Same rule as the float clamp: min is tested before max, so min wins when the bounds are
    * reversed and the value is below min.
    */
   public static int clamp(int value, int min, int max) {
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   public static Target loadBitmapFromUri(Context context, Uri uri, int placeholderRes, int errorRes, int width, int height,
         Target target, Transformation... transformations) {
      // A null context falls back to the application context held by ActivityNavigator.
      if (context == null) {
         context = ActivityNavigator.appContext;
      }
      // A finishing or finished activity starts no request; the target is returned untouched.
      if (ActivityUtil.isActivityFinishingOrFinished(context)) {
         return target;
      }
      // Disk caching is AUTOMATIC and the memory cache is used; the listener is explicitly null,
      // so no callbacks are attached.
      RequestOptions options = buildRequestOptions(DiskCacheStrategy.AUTOMATIC, placeholderRes, errorRes, width, height, false, transformations);
      RequestBuilder builder = Glide.with(context).asBitmap().load(uri).listener(null);
      builder.apply(options);
      if (uri != null) {
         uri.toString();
      }
      builder.into(target);
      return target;
   }

   /**
    * Null is ignored and only IOException is swallowed; runtime exceptions from close still
    * propagate.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }
   }

   /**
    * Loads a bitmap with optional listener and memory-cache skip. With a target the request goes
    * into it and the target is returned; with a null target submit() returns a FutureTarget the
    * caller can wait on off the main thread.
    */
   public static Target loadBitmap(Context context, String url, int placeholderRes, int errorRes, int width, int height,
         boolean skipMemory, RequestListener listener, ImageTarget target, Transformation... transformations) {
      Context loadContext;
      if (context == null) {
         loadContext = ActivityNavigator.appContext;
      } else {
         loadContext = context;
      }
      if (ActivityUtil.isActivityFinishingOrFinished(loadContext)) {
         return target;
      }
      RequestOptions options = buildRequestOptions(DiskCacheStrategy.AUTOMATIC, placeholderRes, errorRes, width, height, skipMemory, transformations);
      RequestBuilder builder = Glide.with(loadContext).asBitmap().load(url).listener(listener);
      builder.apply(options);
      if (target != null) {
         builder.into(target);
         return target;
      }
      return builder.submit();
   }

   /**
    * Maps 0 to FIT_XY, 1 to FIT_START, 2 to FIT_CENTER, 3 to FIT_END, 5 to CENTER_CROP and 6 to
    * CENTER_INSIDE; every other value, 4 included, gives CENTER.
    */
   public static ImageView.ScaleType toScaleType(int scaleType) {
      if (scaleType != 0) {
         if (scaleType != 1) {
            if (scaleType != 2) {
               if (scaleType != 3) {
                  if (scaleType != 5) {
                     if (scaleType != 6) {
                        return ImageView.ScaleType.CENTER;
                     }
                     return ImageView.ScaleType.CENTER_INSIDE;
                  }
                  return ImageView.ScaleType.CENTER_CROP;
               }
               return ImageView.ScaleType.FIT_END;
            }
            return ImageView.ScaleType.FIT_CENTER;
         }
         return ImageView.ScaleType.FIT_START;
      }
      return ImageView.ScaleType.FIT_XY;
   }

   /**
    * Without an explicit as... call Glide loads a Drawable. When the activity is finishing the
    * given target, possibly null, is returned and no request starts.
    */
   public static Target loadImage(Context context, String url, int placeholderRes, int errorRes, int width, int height,
         RequestListener listener, Target target, Transformation... transformations) {
      Target result = target;
      Context loadContext;
      if (context == null) {
         loadContext = ActivityNavigator.appContext;
      } else {
         loadContext = context;
      }
      if (!ActivityUtil.isActivityFinishingOrFinished(loadContext)) {
         RequestOptions options = buildRequestOptions(DiskCacheStrategy.AUTOMATIC, placeholderRes, errorRes, width, height, false, transformations);
         RequestBuilder builder = Glide.with(loadContext).load(url).listener(listener);
         builder.apply(options);
         if (target != null) {
            builder.into(target);
         } else {
            result = builder.submit();
         }
      }
      return result;
   }

   /**
    * The raw resource stream is closed even if the stream copy throws.
    */
   public static boolean copyToFile(File file, Resources resources, int resId) {
      InputStream stream = null;
      try {
         stream = resources.openRawResource(resId);
         // openRawResource throws for an unknown id before the copy starts; the finally block then
         // closes a null stream, which closeQuietly ignores.
         return copyToFile(file, stream);
      } finally {
         closeQuietly(stream);
      }
   }

   /**
    * Same flow as loadImage except that the memory cache is always skipped and no listener is set.
    */
   public static Target loadDrawableSkipMemoryCache(Context context, String url, int placeholderRes, int errorRes, int width, int height,
         ImageTarget target, Transformation... transformations) {
      if (context == null) {
         context = ActivityNavigator.appContext;
      }
      if (ActivityUtil.isActivityFinishingOrFinished(context)) {
         return target;
      }
      RequestOptions options = buildRequestOptions(DiskCacheStrategy.AUTOMATIC, placeholderRes, errorRes, width, height, true, transformations);
      RequestBuilder builder = Glide.with(context).asDrawable().load(url).listener(null);
      builder.apply(options);
      if (target != null) {
         builder.into(target);
         return target;
      }
      return builder.submit();
   }

   /**
    * Copies stream into file, replacing its contents, and returns true on success or false after
    * logging an IOException. Other Throwables close the output and propagate through rethrow$. The
    * input stream is left open for the caller to close.
    */
   public static boolean copyToFile(File file, InputStream stream) {
      try {
         // Disk writes are allowed for this thread only while copying; the previous policy is
         // restored on every exit path below, including thrown errors.
         StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
         FileOutputStream output = null;
         l1: {
            FileOutputStream opened;
            l2: {
               Throwable failure;
               l3: {
                  try {
                     Throwable copyError;
                     l4: {
                        try {
                           // The false flag truncates any existing contents instead of appending.
                           opened = new FileOutputStream(file, false);
                        } catch (IOException caught) {
                           copyError = caught;
                           break l4;
                        }
                        try {
                           byte[] buffer = new byte[1024];
                           while (true) {
                              int read = stream.read(buffer);
                              if (read == -1) {
                                 // read returns -1 at end of stream, which leaves the loop with
                                 // opened set and leads to the success path.
                                 break l2;
                              }
                              opened.write(buffer, 0, read);
                           }
                        } catch (IOException caught) {
                           copyError = caught;
                           output = opened;
                        } catch (Throwable caught) {
                           failure = caught;
                           break l3;
                        }
                     }
                     // Both a failed open and a failed read or write reach this log; output is
                     // null in the first case and the open stream in the second, and closeQuietly
                     // handles both.
                     Log.e("TypefaceCompatUtil",
                           "Error copying resource contents to temp file: " + copyError.getMessage());
                     break l1;
                  } catch (Throwable caught) {
                     failure = caught;
                     closeQuietly(output);
                     StrictMode.setThreadPolicy(policy);
                     throw failure;
                  }
               }
               output = opened;
               closeQuietly(output);
               StrictMode.setThreadPolicy(policy);
               throw failure;
            }
            closeQuietly(opened);
            StrictMode.setThreadPolicy(policy);
            return true;
         }
         closeQuietly(output);
         StrictMode.setThreadPolicy(policy);
         return false;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Opens the content Uri read-only through the ContentResolver and maps its whole current size
    * into memory as a read-only buffer. The mapping stays valid after the stream and descriptor
    * are closed. Returns null when the resolver gives no descriptor or an IOException occurs;
    * other Throwables are rethrown.
    */
   public static MappedByteBuffer n0(Context context, Uri uri) {
      try {
         ContentResolver contentResolver = context.getContentResolver();
         ParcelFileDescriptor descriptor;
         Throwable failure;
         IOException ioError;
         l1: {
            FileInputStream stream;
            try {
               descriptor = contentResolver.openFileDescriptor(uri, "r", null);
               if (descriptor == null) {
                  if (descriptor != null) {
                     descriptor.close();
                  }
                  return null;
               }
               try {
                  stream = new FileInputStream(descriptor.getFileDescriptor());
               } catch (Throwable caught) {
                  failure = caught;
                  break l1;
               }
            } catch (IOException caught) {
               ioError = caught;
               return null;
            }
            MappedByteBuffer buffer;
            try {
               FileChannel channel = stream.getChannel();
               long size = channel.size();
               // The mapped region runs from offset 0 to the channel size at this moment; a size
               // above Integer.MAX_VALUE makes map throw, which ends up rethrown.
               buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            } catch (Throwable mapError) {
               // The stream is closed before the map failure is rethrown, with any close error
               // attached as suppressed.
               try {
                  stream.close();
               } catch (Throwable closeError) {
                  try {
                     mapError.addSuppressed(closeError);
                  } catch (Throwable suppressError) {
                     failure = suppressError;
                     break l1;
                  }
               }
               try {
                  throw mapError;
               } catch (Throwable rethrown) {
                  failure = rethrown;
                  break l1;
               }
            }
            try {
               stream.close();
            } catch (Throwable closeError) {
               failure = closeError;
               break l1;
            }
            try {
               descriptor.close();
               return buffer;
            } catch (IOException caught) {
               ioError = caught;
               return null;
            }
         }
         // Every failure route arrives here with the descriptor still open; it is closed, close
         // errors are attached as suppressed, and then the failure is thrown, becoming a null
         // return only if it is an IOException.
         try {
            try {
               descriptor.close();
            } catch (Throwable closeError) {
               failure.addSuppressed(closeError);
            }
            throw failure;
         } catch (IOException caught) {
            ioError = caught;
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public static RequestOptions buildRequestOptions(DiskCacheStrategy strategy, int placeholderRes, int errorRes, int width, int height,
         boolean skipMemory, Transformation... transformations) {
      // Positive resource ids set the placeholder and error images; zero or negative ids use a
      // transparent ColorDrawable instead, so views are cleared rather than left showing old
      // content.
      RequestOptions options = RequestOptions.diskCacheStrategyOf(strategy);
      options = options.skipMemoryCache(skipMemory);
      if (placeholderRes > 0) {
         options = options.placeholder(placeholderRes);
      } else {
         options = options.placeholder(new ColorDrawable(0));
      }
      if (errorRes > 0) {
         options = options.error(errorRes);
      } else {
         options = options.error(new ColorDrawable(0));
      }
      // The size is applied only when both sides are positive; otherwise both sides get
      // Integer.MIN_VALUE (Target.SIZE_ORIGINAL).
      if (width > 0 && height > 0) {
         options = options.override(width, height);
      } else {
         options = options.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
      }
      // No transformations calls dontTransform; a single transformation is applied only when
      // non-null, and a lone null leaves the options untransformed but without dontTransform.
      // Several are combined into one transform applied in array order.
      if (transformations.length == 0) {
         options = options.dontTransform();
      } else if (transformations.length == 1) {
         Transformation transformation = transformations[0];
         if (transformation != null) {
            options = options.transform(transformation);
         }
      } else {
         options = options.transform(transformations);
      }
      return options;
   }

   public static void o0(InputConnection connection, EditorInfo info, View view) {
      if (connection != null && info.hintText == null) {
         for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
         }
      }
   }

   // Parses the IPv6 text in input[pos, limit) into an address, or returns null when malformed.
   public static final InetAddress p(int pos, int limit, String input) {
      try {
         byte[] address = new byte[16];
         // index is the next byte slot to write, compress the byte position where "::" appeared
         // (-1 if none) and groupOffset the start of the current group's text.
         int index = 0;
         int compress = -1;
         int groupOffset = -1;
         while (pos < limit) {
            if (index == 16) {
               return null;
            }
            int afterColons = pos + 2;
            // At most one "::" is allowed. It advances index by one zero group before recording
            // compress, so the compressed run always stands for at least one group.
            if (afterColons <= limit && input.startsWith("::", pos)) {
               if (compress != -1) {
                  return null;
               }
               index += 2;
               if (afterColons == limit) {
                  compress = index;
                  break;
               }
               compress = index;
               groupOffset = afterColons;
            } else {
               if (index != 0) {
                  if (!input.startsWith(":", pos)) {
                     // A dot after a parsed group means that group was the start of an embedded
                     // IPv4 part: the two bytes just written are overwritten by re-reading the
                     // text from groupOffset as four decimal octets.
                     if (input.startsWith(".", pos)) {
                        int byteOffset;
                        int startOffset = byteOffset = index - 2;
                        int digitsEnd;
                        for (; groupOffset < limit; groupOffset = digitsEnd) {
                           if (byteOffset == 16) {
                              return null;
                           }
                           if (byteOffset != startOffset) {
                              if (input.charAt(groupOffset) != '.') {
                                 return null;
                              }
                              groupOffset++;
                           }
                           int octet = 0;
                           for (digitsEnd = groupOffset; digitsEnd < limit; digitsEnd++) {
                              char charAt = input.charAt(digitsEnd);
                              if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                                 break;
                              }
                              // An octet with a leading zero such as "01" is rejected, as is any
                              // octet above 255 or an empty one.
                              if (octet == 0 && groupOffset != digitsEnd) {
                                 return null;
                              }
                              octet = octet * 10 + charAt - 48;
                              if (octet > 255) {
                                 return null;
                              }
                           }
                           if (digitsEnd - groupOffset == 0) {
                              return null;
                           }
                           address[byteOffset] = (byte) octet;
                           byteOffset++;
                        }
                        // The embedded IPv4 part must fill exactly four bytes and must end the
                        // input; otherwise the loop falls through to return null.
                        if (byteOffset == index + 2) {
                           index += 2;
                           break;
                        }
                     }
                     return null;
                  }
                  pos++;
               }
               groupOffset = pos;
            }
            pos = groupOffset;
            int groupValue = 0;
            for (; pos < limit; pos++) {
               int digit = Character.digit(input.charAt(pos), 16);
               if (digit == -1) {
                  break;
               }
               groupValue = (groupValue << 4) + digit;
            }
            int digitCount = pos - groupOffset;
            // Each hex group needs 1 to 4 digits and fills two bytes, high byte first.
            if (digitCount == 0 || digitCount > 4) {
               return null;
            }
            int next = index + 1;
            address[index] = (byte) (groupValue >>> 8 & 0xff);
            index += 2;
            address[next] = (byte) (groupValue & 0xff);
         }
         // Bytes parsed after "::" are moved to the end and the gap is zero-filled. For example
         // "1::2" parses into bytes 0 1 0 0 0 2 with index 6 and compress 4; the last two bytes
         // move to positions 14 and 15 and positions 4 to 13 are zeroed, giving groups
         // 1,0,0,0,0,0,0,2.
         if (index != 16) {
            if (compress == -1) {
               return null;
            }
            int tail = index - compress;
            System.arraycopy(address, compress, address, 16 - tail, tail);
            Arrays.fill(address, compress, 16 - index + compress, (byte) 0);
         }
         // For an IPv4-mapped address getByAddress returns a 4-byte address, which is why w0 also
         // accepts a length of 4.
         return InetAddress.getByAddress(address);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Unlike c, this tints only when the drawable exists and the tint list is stateful, sets no
    * tint mode and always reassigns the mutated drawable to the button.
    */
   public static void p0(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
      Drawable drawable = button.getDrawable();
      if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
         int[] layoutState = layout.getDrawableState();
         int[] buttonState = button.getDrawableState();
         int length = layoutState.length;
         int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
         System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
         int colorForState = tintList.getColorForState(mergedState, tintList.getDefaultColor());
         Drawable mutated = drawable.mutate();
         DrawableCompat.setTintList(mutated, ColorStateList.valueOf(colorForState));
         button.setImageDrawable(mutated);
      }
   }

   // Converts dp to pixels, falling back to the system density when none is given.
   public static int dpToPx(float dp, float density) {
      // Any density of 0 or below, and NaN, is replaced by the system density.
      float pixels = (!(density > 0.0F) ? Resources.getSystem().getDisplayMetrics().density : density) * dp;
      // Results within 0.2 px of zero give 0; otherwise 0.5 is added before rounding, so 1.2 px
      // gives 2, 2.0 px gives 3 and -1.0 px gives 0.
      if (Math.abs(pixels) <= 0.2F) {
         return 0;
      }
      return Math.round(pixels + 0.5F);
   }

   public static Activity findActivity(Context context) {
      // Unwraps base contexts until an Activity is found; an Application is a ContextWrapper too,
      // so it is passed through to its base, and the search ends with null at the first
      // non-wrapper.
      for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
         if (context instanceof Activity) {
            return (Activity) context;
         }
      }
      return null;
   }

   public static int getColor(Context context, int resId) {
      int color = 0;
      if (context == null) {
         return 0;
      }
      try {
         if (!isValidResId(resId)) {
            return 0;
         }
         // This overload uses no theme, so theme-dependent colour attributes are not resolved
         // against any theme.
         color = context.getResources().getColor(resId);
      } catch (Exception e) {
      }
      return color;
   }

   public static int setAlphaComponent(int color, int alpha) {
      if (alpha < 0 || alpha > 255) {
         throw new IllegalArgumentException("alpha must be between 0 and 255.");
      }
      // Replaces the top byte and keeps the RGB bits; for example color 0xFF112233 with alpha 0x80
      // gives 0x80112233.
      return color & 0xffffff | alpha << 24;
   }

   public static ColorStateList getColorStateList(int resId, Context context) {
      ColorStateList list = null;
      // Null context and invalid ids skip the lookup entirely; lookup failures give null.
      if (context != null && isValidResId(resId)) {
         try {
            list = context.getResources().getColorStateList(resId);
         } catch (Exception e) {
         }
      }
      return list;
   }

   /**
    * Returns 2 for "tablet", 16 for "flip" and 1 for unknown types or a null activity or
    * configuration. For "foldable", a non-split window gives 4 when the masked screenLayout bits
    * equal 32, 8 when they equal 16 and 1 otherwise; a split window gives 4 when b0 is true and 8
    * otherwise.
    */
   public static int getActivityDeviceTypeCode(Activity activity, boolean splitWindow) {
      int tabletType = 2;
      String type = getDeviceType();
      switch (type) {
         case "tablet":
            return tabletType;
         case "flip":
            return 16;
         case "foldable":
            if (activity != null) {
               Configuration configuration = activity.getResources().getConfiguration();
               if (configuration != null) {
                  int screenSize = configuration.screenLayout & 0x30;
                  if (!splitWindow) {
                     if (screenSize != 32) {
                        if (screenSize == 16) {
                           return 8;
                        }
                        break;
                     }
                  } else if (!b0(activity)) {
                     return 8;
                  }
                  return 4;
               }
            }
            break;
         default:
            break;
      }
      return 1;
   }

   public static void u0(CheckableImageButton button, View.OnLongClickListener listener) {
      // The button is focusable when it has a click listener or a long-click listener; clicking
      // and pressing follow only the click listeners.
      boolean hasOnClickListeners = button.hasOnClickListeners();
      boolean focusable = false;
      int important = 1;
      boolean longClickable;
      if (listener != null) {
         longClickable = true;
      } else {
         longClickable = false;
      }
      if (hasOnClickListeners || longClickable) {
         focusable = true;
      }
      button.setFocusable(focusable);
      button.setClickable(hasOnClickListeners);
      button.setPressable(hasOnClickListeners);
      button.setLongClickable(longClickable);
      // Accessibility importance is set to 1 when the button is focusable and to
      // IMPORTANT_FOR_ACCESSIBILITY_NO otherwise.
      button.setImportantForAccessibility(!focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : important);
   }

   /**
    * Uses the same codes as getActivityDeviceTypeCode but never reads screenLayout: "tablet" gives
    * 2, "flip" 16, "foldable" 4 or 8 from b0, and everything else 1.
    */
   public static int getDeviceTypeCode(Context context) {
      int deviceType = 2;
      String type = getDeviceType();
      switch (type) {
         case "tablet":
            break;
         case "flip":
            deviceType = 16;
            break;
         case "foldable":
            // A null context on a foldable falls through to the default branch and gives 1.
            if (context != null) {
               deviceType = b0(context) ? 4 : 8;
               break;
            }
         default:
            deviceType = 1;
            break;
      }
      return deviceType;
   }

   /**
    * Peeks chunk headers until one has the wanted id and returns it without skipping that header.
    * Every other chunk is logged and skipped as its 8 header bytes plus its declared size; for
    * example a size of 100 skips 108 bytes. A skip larger than Integer.MAX_VALUE bytes throws an
    * unsupported-container ParserException.
    */
   public static WavChunkHeader skipToChunk(int chunkIdToFind, ExtractorInput input, ParsableByteArray scratch) throws IOException {
      int chunkId;
      while (true) {
         WavChunkHeader header = WavChunkHeader.peek(input, scratch);
         chunkId = header.id;
         if (chunkId == chunkIdToFind) {
            return header;
         }
         androidx.activity.result.d_2.logWarning(chunkId, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
         long bytesToSkip = header.size + 8L;
         if (bytesToSkip > 2147483647L) {
            break;
         }
         input.skipFully((int) bytesToSkip);
      }
      throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkId);
   }

   /**
    * Type 5 values are decoded from complex data with complexToFloat, which keeps the number
    * without converting units; type 4 values reinterpret the int bits as a float. Any other type,
    * a null context, an invalid id or a failure gives 0.
    */
   public static float getFloatValue(int resId, Context context) {
      float result = 0.0F;
      if (context != null && isValidResId(resId)) {
         try {
            TypedValue value = getTypedValue(resId, context);
            if (value != null) {
               int type = value.type;
               if (type == 5) {
                  result = TypedValue.complexToFloat(value.data);
               } else if (type == 4) {
                  result = Float.intBitsToFloat(value.data);
               }
            }
         } catch (Exception e) {
         }
      }
      return result;
   }

   // Returns the canonical form of a host name or IP literal, or null when it is not valid.
   public static final String w0(String host) {
      // A colon marks an IP literal. Surrounding brackets are excluded by narrowing the range
      // passed to p, and a parse failure returns null.
      boolean hasColon = host.contains(":");
      int pos = 0;
      String result = null;
      int longestRunOffset = -1;
      if (hasColon) {
         InetAddress address;
         if (host.startsWith("[") && host.endsWith("]")) {
            address = p(1, host.length() - 1, host);
         } else {
            address = p(0, host.length(), host);
         }
         if (address == null) {
            return null;
         }
         byte[] bytes = address.getAddress();
         if (bytes.length == 16) {
            int longestRunLength = 0;
            int runEnd;
            // Finds the longest run of zero groups at least two groups long; the strict comparison
            // keeps the first run on a tie, and a single zero group is never compressed.
            for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
               for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {
               }
               int runLength = runEnd - runStart;
               if (runLength > longestRunLength && runLength >= 4) {
                  longestRunOffset = runStart;
                  longestRunLength = runLength;
               }
            }
            Buffer buffer = new Buffer();
            while (pos < bytes.length) {
               // The chosen run is written as one colon, with the separator written before the
               // next group supplying the second; a run that reaches the end adds its own. Groups
               // print in lowercase hex without leading zeros, so groups 1,0,0,0,0,0,0,2 become
               // "1::2".
               if (pos == longestRunOffset) {
                  buffer.writeByte(58);
                  pos += longestRunLength;
                  if (pos == 16) {
                     buffer.writeByte(58);
                  }
                  continue;
               }
               if (pos > 0) {
                  buffer.writeByte(58);
               }
               byte high = bytes[pos];
               buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[pos + 1] & 0xff);
               pos += 2;
            }
            return buffer.readUtf8();
         }
         if (bytes.length != 4) {
            throw new AssertionError("Invalid IPv6 address: '" + host + "'");
         }
         return address.getHostAddress();
      }
      try {
         // Host names are converted to their ASCII form and lowercased with Locale.US so the
         // result does not depend on the default locale. An IllegalArgumentException from the
         // conversion, an empty result, a control character, a non-ASCII character or any of the
         // listed characters all give null.
         String ascii = IDN.toASCII(host);
         Locale locale = Locale.US;
         String lower = ascii.toLowerCase(locale);
         if (lower.length() == 0) {
            return null;
         }
         int length = lower.length();
         int next;
         for (int index = 0; index < length; index = next) {
            next = index + 1;
            char charAt = lower.charAt(index);
            if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0
                  || " #%/:?@[\\]".indexOf(charAt) != -1) {
               return result;
            }
         }
         result = lower;
      } catch (IllegalArgumentException e) {
      }
      return result;
   }

   public static int getDimensionPixelOffset(int resId, Context context) {
      int offset = 0;
      if (context == null) {
         return 0;
      }
      try {
         if (!isValidResId(resId)) {
            return 0;
         }
         // getDimensionPixelOffset truncates the scaled value, whereas getDimensionPixelSize below
         // rounds and keeps any nonzero size at least one pixel.
         offset = context.getResources().getDimensionPixelOffset(resId);
      } catch (Exception e) {
      }
      return offset;
   }

   public static int getDimensionPixelSize(int resId, Context context) {
      int size = 0;
      if (context == null) {
         return 0;
      }
      try {
         if (!isValidResId(resId)) {
            return 0;
         }
         size = context.getResources().getDimensionPixelSize(resId);
      } catch (Exception e) {
      }
      return size;
   }

   /**
    * Reads a dimension like getDimensionPixelSize and, when enlarge is true, multiplies by 1.1 and
    * floors; for example 20 px gives 22 and 10 px gives 11. A failed lookup gives 0 either way.
    */
   public static int z(Context context, int resId, boolean enlarge) {
      int size = 0;
      if (context == null) {
         return 0;
      }
      try {
         if (!isValidResId(resId)) {
            return 0;
         }
         size = context.getResources().getDimensionPixelSize(resId);
      } catch (Exception e) {
      }
      return enlarge ? (int) Math.floor(size * 1.1F) : size;
   }

   /**
    * Default hooks for subclasses: d does nothing, f0 answers true and q0 registers nothing with
    * the Glide registry.
    */
   public void d() {
   }

   public boolean f0() {
      return true;
   }

   public void q0(Context context, Glide glide, Registry registry) {
   }

   public abstract InputFilter[] F(InputFilter[] filters);

   public abstract boolean a0();

   public abstract void r0(boolean flag);

   public abstract void t0(boolean flag);

   public abstract TransformationMethod x0(TransformationMethod method);

   /**
    * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
    * leave unchanged. The RuntimeException return type lets callers write "throw rethrow$(t)" so
    * the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
