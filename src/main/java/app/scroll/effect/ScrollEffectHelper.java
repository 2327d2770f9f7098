/*
 * Static helpers for scroll direction checks, screen size, and enabling spring or fling
 * over-scroll effects through reflection on platform scroll classes that may lack those methods.
 * Looked-up Method objects are cached in shared static fields: initSpringEffectMethod and
 * initFlingEffectMethod fill the fields that setSpringEffect and setFlingEffect invoke on an
 * OverScroller, and those setters return false until a lookup has succeeded. applySpringEffect
 * picks a route by view type, either a view-level setSpringEffect or the OverScroller reached
 * through private fields. Reflection failures are caught and logged.
 */
package app.scroll.effect;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import sybenix.SpringLog;

public abstract class ScrollEffectHelper {
  /**
   * Guards springEffectProcessing inside safeSetSpringEffect.
   */
  public static final Object lock = new Object();
  public static boolean springEffectProcessing = false;
  /**
   * Receiver for setFlingFlagEnd2 and setScrollerStartTime2; both only log and return while it is
   * null.
   */
  public static Object ivivoScrollView = null;
  public static Method overScrollerFlingMethod = null;
  public static Method overScrollerFlingEndMethod = null;
  public static Method overScrollerSpringMethod = null;
  /**
   * Filled by initFlingEffectMethod; setFlingEffect returns false while it is null.
   */
  public static Method setFlingEffectMethod = null;
  /**
   * Holds two different signatures over time: initSpringEffectMethod stores OverScroller's
   * (Context, boolean) method, while applySpringEffect overwrites it with a view's one-argument
   * method.
   */
  public static Method setSpringEffectMethod = null;
  public static Method setFlingFlagStartMethod = null;
  public static Method setFlingFlagEndMethod = null;
  public static Method setScrollerStartTimeMethod = null;
  /** The scroll view's update(start, now) and onScrollFlingUpdate methods, looked up once by the over-scroller. */
  public static Method updateMethod = null;
  public static Method flingUpdateMethod = null;

  /**
   * A negative direction checks toward the top or left, a positive one toward the bottom or right;
   * ListView goes through canScrollList, other views through the View checks.
   */
  public static boolean canScrollUp(View view) {
    if(view instanceof ListView) {
      return ((ListView) view).canScrollList(-1);
    }
    return view.canScrollVertically(-1);
  }

  public static boolean canScrollRight(View view) {
    if(view instanceof ListView) {
      return ((ListView) view).canScrollList(1);
    }
    return view.canScrollHorizontally(1);
  }

  public static boolean canScrollLeft(View view) {
    if(view instanceof ListView) {
      return ((ListView) view).canScrollList(-1);
    }
    return view.canScrollHorizontally(-1);
  }

  public static boolean canScrollDown(View view) {
    if(view instanceof ListView) {
      return ((ListView) view).canScrollList(1);
    }
    return view.canScrollVertically(1);
  }

  public static int getScreenHeight(Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if(windowManager != null) {
      windowManager.getDefaultDisplay().getMetrics(metrics);
    }
    // A zero height, including when no window manager exists, falls back to 2400 dp: at density
    // 3.0 that is (int)(0.5 + 7200) = 7200 pixels, the 0.5 rounding to nearest.
    if(metrics.heightPixels == 0) {
      metrics.heightPixels = (int) (0.5f + 2400 * context.getApplicationContext().getResources().getDisplayMetrics().density);
    }
    return metrics.heightPixels;
  }

  public static int getScreenWidth(Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if(windowManager != null) {
      windowManager.getDefaultDisplay().getMetrics(metrics);
    }
    // Same fallback with 1080 dp, e.g. 2160 pixels at density 2.0.
    if(metrics.widthPixels == 0) {
      metrics.widthPixels = (int) (0.5f + 1080 * context.getApplicationContext().getResources().getDisplayMetrics().density);
    }
    return metrics.widthPixels;
  }

  public static boolean setFlingEffect(Context context, OverScroller overScroller) {
    if(overScroller == null) {
      return false;
    }
    // True only after a successful invoke; a null scroller, missing lookup or failed call gives
    // false.
    if(setFlingEffectMethod != null) {
      try {
        setFlingEffectMethod.invoke(overScroller, context, true);
        return true;
      } catch(Exception e) {
        Log.e("FlingEffectHelper", "setSpringEffect e: " + e);
      }
    }
    return false;
  }

  public static boolean setSpringEffect(Context context, OverScroller overScroller, boolean enable) {
    if(overScroller == null) {
      return false;
    }
    // The two-argument invoke fails, and returns false, if applySpringEffect left a one-argument
    // view method here, so its OverScroller routes re-run initSpringEffectMethod first.
    if(setSpringEffectMethod != null) {
      try {
        setSpringEffectMethod.invoke(overScroller, context, enable);
        return true;
      } catch(Exception e) {
        SpringLog.error("SpringEffectHelper", "setSpringEffect e: " + e);
      }
    }
    return false;
  }

  /**
   * A failed lookup is logged and leaves the field's earlier value in place.
   */
  public static boolean initSpringEffectMethod() {
    try {
      setSpringEffectMethod = Class.forName("android.widget.OverScroller").getMethod("setSpringEffect", new Class[] {Context.class, Boolean.TYPE});
    } catch(Exception e) {
      SpringLog.error("SpringEffectHelper", "initMethod fail e: " + e);
    }
    return false;
  }

  /**
   * Returns whether the lookup succeeded; on failure the field keeps any earlier value.
   */
  public static boolean initFlingEffectMethod() {
    boolean ret = true;
    try {
      setFlingEffectMethod = Class.forName("android.widget.OverScroller").getMethod("setFlingEffect", new Class[] {Context.class, Boolean.TYPE});
    } catch(Exception e) {
      Log.e("FlingEffectHelper", "initMethod fail e: " + e.getMessage());
      ret = false;
    }
    return ret;
  }

  /**
   * The whole body holds lock, so another thread waits rather than skipping; the flag only catches
   * a nested call on the same thread, which returns true without applying anything.
   */
  public static boolean safeSetSpringEffect(Context context, View view, boolean enable) {
    synchronized(lock) {
      if(springEffectProcessing) {
        SpringLog.verbose("SpringEffectHelper", "SpringEffect is processing, skip duplicate call");
        return true;
      }
      springEffectProcessing = true;
      try {
        return applySpringEffect(context, view, enable);
      } catch(Exception e) {
        SpringLog.error("SpringEffectHelper", "safeSetSpringEffect unexpected error: " + e.getMessage());
        return false;
      } finally {
        // Cleared in finally so a failure cannot leave every later call skipped.
        springEffectProcessing = false;
      }
    }
  }

  /**
   * Looks up setFlingFlagEnd() declared directly on the stored object's class once, caches and
   * invokes it; inherited methods are not found, and any failure is only logged.
   */
  public static void setFlingFlagEnd2() {
    String msg;
    if(ivivoScrollView == null) {
      SpringLog.verbose("IVivoScrollViewHelper", "setFlingFlagEnd() failed: sIVivoScrollView is null");
      return;
    }
    try {
      if(setFlingFlagEndMethod == null) {
        // The cached Method stays bound to the class seen here, even if the stored object is later
        // replaced.
        setFlingFlagEndMethod = ivivoScrollView.getClass().getDeclaredMethod("setFlingFlagEnd");
        setFlingFlagEndMethod.setAccessible(true);
        setFlingFlagEndMethod.invoke(ivivoScrollView);
        msg = "Invoke success, setFlingFlagEnd()";
      } else {
        setFlingFlagEndMethod.invoke(ivivoScrollView);
        msg = "setFlingFlagEnd(), sIVivoScrollView == true";
      }
      SpringLog.verbose("IVivoScrollViewHelper", msg);
    } catch(Exception e) {
      SpringLog.error("IVivoScrollViewHelper", "setFlingFlagEnd(), Invoke failed, no such method!");
    }
  }

  /**
   * Same lazy lookup and cache as setFlingFlagEnd2, for setScrollerStartTime(long), passing the
   * time through.
   */
  public static void setScrollerStartTime2(long time) {
    String msg;
    if(ivivoScrollView == null) {
      SpringLog.verbose("IVivoScrollViewHelper", "setScrollerStartTime() failed: sIVivoScrollView is null");
      return;
    }
    try {
      if(setScrollerStartTimeMethod == null) {
        setScrollerStartTimeMethod = ivivoScrollView.getClass().getDeclaredMethod("setScrollerStartTime", long.class);
        setScrollerStartTimeMethod.setAccessible(true);
        setScrollerStartTimeMethod.invoke(ivivoScrollView, time);
        msg = "Invoke success, setScrollerStartTime()";
      } else {
        setScrollerStartTimeMethod.invoke(ivivoScrollView, time);
        msg = "setScrollerStartTime(), sIVivoScrollView == true";
      }
      SpringLog.verbose("IVivoScrollViewHelper", msg);
    } catch(Exception e) {
      SpringLog.error("IVivoScrollViewHelper", "setScrollerStartTime(), invoke failed, no such method!");
    }
  }

  /**
   * Framework list and scroll views get their own setSpringEffect(boolean); RecyclerView and
   * NestedScrollView get the effect on their internal OverScroller; other views return true
   * untouched.
   */
  public static boolean applySpringEffect(Context context, View view, boolean enabled) {
    OverScroller mOverScroller;
    boolean success = true;
    if(view instanceof AbsListView || view instanceof ScrollView || view instanceof HorizontalScrollView) {
      try {
        // This overwrites the shared setSpringEffectMethod, which is why the OverScroller routes
        // below re-run initSpringEffectMethod.
        if(view instanceof AbsListView) {
          setSpringEffectMethod = Class.forName("android.widget.AbsListView").getMethod("setSpringEffect", new Class[] {Boolean.TYPE});
        } else if(view instanceof ScrollView) {
          setSpringEffectMethod = Class.forName("android.widget.ScrollView").getMethod("setSpringEffect", new Class[] {Boolean.TYPE});
        } else if(view instanceof HorizontalScrollView) {
          setSpringEffectMethod = Class.forName("android.widget.HorizontalScrollView").getMethod("setSpringEffect", new Class[] {Boolean.TYPE});
        }
      } catch(Exception e) {
        SpringLog.error("SpringEffectHelper", "initMethod fail e: " + e.getMessage());
        success = false;
      }
      // If the lookup failed but an earlier method is cached, it is still invoked and the result
      // is false because success was cleared.
      if(setSpringEffectMethod != null) {
        try {
          setSpringEffectMethod.invoke(view, enabled);
          return success;
        } catch(Exception e) {
          SpringLog.error("SpringEffectHelper", "setSpringEffect e: " + e.getMessage());
          return false;
        }
      }
      return success;
    }
    if(view instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) view;
      if(recyclerView != null) {
        // Restores the OverScroller signature in the shared field before setSpringEffect uses it.
        initSpringEffectMethod();
        try {
          // Reads the private flinger, then its scroller under mScroller or, if absent,
          // mOverScroller.
          Field viewFlingerField = RecyclerView.class.getDeclaredField("mViewFlinger");
          viewFlingerField.setAccessible(true);
          Object viewFlingerObj = viewFlingerField.get(recyclerView);
          Field scrollerFiled;
          try {
            scrollerFiled = viewFlingerObj.getClass().getDeclaredField("mScroller");
          } catch(NoSuchFieldException e) {
            scrollerFiled = viewFlingerObj.getClass().getDeclaredField("mOverScroller");
          }
          scrollerFiled.setAccessible(true);
          Object scrollerObj = scrollerFiled.get(viewFlingerObj);
          // A scroller that is not an OverScroller falls through to the final false.
          if(scrollerObj instanceof OverScroller) {
            OverScroller scroller = (OverScroller) scrollerObj;
            return setSpringEffect(context, scroller, enabled);
          }
        } catch(Exception e) {
          SpringLog.error("SpringEffectHelper", "flinger exception : " + e.getMessage());
          return false;
        }
      }
    } else {
      if(!(view instanceof NestedScrollView)) {
        return success;
      }
      NestedScrollView nestedScrollView = (NestedScrollView) view;
      if(nestedScrollView != null) {
        initSpringEffectMethod();
        try {
          Field mOverScrollerField;
          try {
            // Same two-name field lookup as the RecyclerView route, here on NestedScrollView
            // itself.
            mOverScrollerField = NestedScrollView.class.getDeclaredField("mScroller");
          } catch(NoSuchFieldException e) {
            mOverScrollerField = NestedScrollView.class.getDeclaredField("mOverScroller");
          }
          mOverScrollerField.setAccessible(true);
          Object mOverScrollerObj = mOverScrollerField.get(nestedScrollView);
          if(mOverScrollerObj instanceof OverScroller) {
            mOverScroller = (OverScroller) mOverScrollerObj;
            return setSpringEffect(context, mOverScroller, enabled);
          }
        } catch(Exception e) {
          SpringLog.error("SpringEffectHelper", "nestedScrollView exception : " + e.getMessage());
          return false;
        }
      }
    }
    return false;
  }
}
