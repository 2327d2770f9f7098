package app.flexlayout;

import ambient.AmbientShaders;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.s_2;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.animation3.AnimationTask;
import kotlin.collections.EmptyMap;
import app.core.events.CollectionUtils;
import app.html.HtmlTextParser;
import app.lighteffect.LightEffectCallback;
import app.render.BlurRenderer;
import app.share2.AnimationConfig;
import app.share2.AnimatorCallback;
import app.smear.SmearAnimationCallback;
import app.albeza.ScreenUtils;
import app.ui.text.UiUtils2;
import app.util.TaggedHolder;

import buffer.RenderBuffer;

import com.google.common.collect.j0_2;
import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;
import com.vivo.dramevia.utils.ListHolder;

import cue.Cue;
import cue.CueBuilder;
import cue.SpannedListSource;

import flex.FlexContainer;
import flex.FlexItemParams;
import flex.FlexLine;

import grid.GridRule;
import grid.breakpoint.BreakPointBase;
import grid.breakpoint.GridOp;
import grid.breakpoint.ViewBreakPointListener;

import responsive.grid.GridAttributes;
import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;
import responsive.grid.GridDelegate;
import responsive.grid.ResponsiveState;
import responsive.grid.ResponsiveStateHolder;

import http.BreakPointSpec;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import http.HttpUrlBuilder;
import http.RequestBuilder;

import httputil.HttpUtil;

import interpolator.CurveInterpolator;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import search.Equality;

import shader.effect.ShaderEffects;

import snapshot.GridItemInfo;
import snapshot.GridPair;
import snapshot.GridSnapshot;
import snapshot.ItemSpan;

import strings.StringConcat;

import textutil.CacheKeyChecker;

import widgetcompat.CompoundButtonDrawables;

/**
 * Multi-purpose helper; {@link #kind} selects the role an instance plays and
 * therefore what the untyped fields hold.
 */
public final class FlexLayoutHelper implements GridContainerDelegate, SpannedListSource {
   /**
    * Created by getInstance with kind 0. In this role primary lists GridDelegates, index maps
    * identity hashes to lifecycle callbacks, cache maps views to GridRules, and extras maps views
    * to delegates.
    */
   public static volatile FlexLayoutHelper instance;
   public final int kind;
   /**
    * What these fields hold depends on kind. A method meant for another kind fails on the cast or
    * on a field left null.
    */
   public Object primary;
   public Object index;
   public Object cache;
   public Object extras;
   public Object owner;

   public FlexLayoutHelper(int kind) {
      this.kind = kind;
      // Kind 5 builds an HTTP request. The method starts as GET, index holds the header builder
      // and extras the tags by type, while owner and cache are filled by setUrl and setMethod.
      // Every other kind gets the concurrent registry collections.
      switch (kind) {
         case 5:
            extras = new LinkedHashMap<>();
            primary = "GET";
            index = new j0_2(29);
            return;
         default:
            primary = new ArrayList<>();
            index = new ConcurrentHashMap<>();
            cache = new ConcurrentHashMap<>();
            extras = new ConcurrentHashMap<>();
            return;
      }
   }

   /** Converts an ARGB color int to an {r, g, b, a} array of floats in [0, 1]. */
   public static float[] toFloatArgb(int color) {
      // The array order is r, g, b, a even though the int is ARGB. The mask after each shift drops
      // sign extension for alpha of 0x80 and above. Example: 0x80FF0000 gives {1, 0, 0, about
      // 0.502}.
      return new float[]{(color >> 16 & 0xff) / 255.0F, (color >> 8 & 0xff) / 255.0F, (color & 0xff) / 255.0F,
            (color >> 24 & 0xff) / 255.0F};
   }

   /**
    * Removing before adding keeps the callback registered once in each listener list, however
    * often this runs for the same animator. A null animator or callback does nothing.
    */
   public static void setAnimatorListener(ValueAnimator animator, AnimatorCallback callback) {
      if (animator != null && callback != null) {
         animator.removeListener(callback);
         animator.removeUpdateListener(callback);
         animator.removePauseListener(callback);
         animator.addListener(callback);
         animator.addUpdateListener(callback);
         animator.addPauseListener(callback);
      }
   }

   /**
    * Follows getBaseContext() through nested wrappers and returns the first Activity found. It
    * returns null when the chain ends in a non-wrapper or reaches a wrapper key already in
    * visited, which stops cycles. The wrapper passed in is itself never tested.
    */
   public static Context findActivity(ContextWrapper wrapper, HashSet visited, HtmlTextParser parser) {
      Context baseContext = wrapper.getBaseContext();
      if (baseContext instanceof Activity) {
         return baseContext;
      }
      String key = wrapper.getClass().getName() + "@" + Integer.toHexString(wrapper.hashCode());
      if (visited.contains(key)) {
         return null;
      }
      visited.add(key);
      if (baseContext instanceof ContextWrapper) {
         return findActivity((ContextWrapper) baseContext, visited, parser);
      }
      return null;
   }

   /**
    * instance is volatile, so a thread that skips the lock still sees a fully constructed object.
    */
   public static FlexLayoutHelper getInstance() {
      if (instance == null) {
         synchronized (FlexLayoutHelper.class) {
            if (instance == null) {
               instance = new FlexLayoutHelper(0);
            }
         }
      }
      return instance;
   }

   /** Returns the last dimension entry (type 5) of the given typed array resource, or 0. */
   public static int getDimensionOffset(int resourceId, Context context) {
      // A resource id of 0 returns 0 without reading resources. When several entries are
      // dimensions, the last one wins.
      if (resourceId != 0) {
         TypedArray array = context.getResources().obtainTypedArray(resourceId);
         int offset = 0;
         for (int i = 0; i < array.length(); i++) {
            // Type 5 is TypedValue.TYPE_DIMENSION. Plain integer entries are skipped here.
            if (array.getType(i) == 5) {
               offset = array.getDimensionPixelOffset(i, 0);
            }
         }
         array.recycle();
         return offset;
      }
      return 0;
   }

   /**
    * Reads grid attributes into an options object (s_2(5)) created only when a recognised
    * attribute is present. Without any of them nothing is built, stored or registered for the
    * view. options.c through options.g are the five BreakPointSpec slots, always used in that
    * order.
    */
   public void applyAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      if (view == null) {
         return;
      }
      Context context = view.getContext();
      TypedArray array = context.obtainStyledAttributes(attrs, GridAttributes.attributeIds, defStyleAttr, defStyleRes);
      s_2 options;
      // Attribute 2 maps 1 to "permut", 2 to "indent", and every other value, including 0, to
      // "spring".
      if (array.hasValue(2)) {
         options = new s_2(5);
         int type = array.getInt(2, 0);
         options.c(type != 1 ? type != 2 ? "spring" : "indent" : "permut");
      } else {
         options = null;
      }
      if (array.hasValue(7)) {
         if (options == null) {
            options = new s_2(5);
         }
         // A value of 1 selects "component". Anything else selects "window".
         options.t(array.getInt(7, 0) != 1 ? "window" : "component");
      }
      if (array.hasValue(18)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(18, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.c;
            // The number of entries selects which GridPair fields are set. One entry sets value,
            // two set value and gap, and three set value, gap and margin. Any other length leaves
            // the pair unchanged. Example: {4, 16} with no dimension entry gives value 4 and gap
            // 16.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     // A non-zero dimension entry from the same array replaces intArray[1] as the
                     // gap.
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.value = value;
                     pair.gap = gap;
                     pair.margin = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.value = value;
                  pair.gap = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).value = value;
            }
         }
      }
      if (array.hasValue(19)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(19, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.d;
            // Same length rules as the slot above, applied to options.d.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.value = value;
                     pair.gap = gap;
                     pair.margin = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.value = value;
                  pair.gap = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).value = value;
            }
         }
      }
      if (array.hasValue(17)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(17, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.e;
            // Same length rules, applied to options.e.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.value = value;
                     pair.gap = gap;
                     pair.margin = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.value = value;
                  pair.gap = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).value = value;
            }
         }
      }
      if (array.hasValue(15)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(15, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.f;
            // Same length rules, applied to options.f.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.value = value;
                     pair.gap = gap;
                     pair.margin = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.value = value;
                  pair.gap = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).value = value;
            }
         }
      }
      if (array.hasValue(16)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(16, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            // For options.g a three-entry array sets only value and gap. intArray[2] is not read.
            if (length != 1) {
               float value;
               GridPair pair;
               if (length != 2) {
                  if (length == 3) {
                     value = intArray[0];
                     if (dimension == 0) {
                        dimension = intArray[1];
                     }
                     pair = (GridPair) ((BreakPointSpec) options.g).gridPair;
                     pair.value = value;
                     pair.gap = dimension;
                  }
               } else {
                  value = intArray[0];
                  if (dimension == 0) {
                     dimension = intArray[1];
                  }
                  pair = (GridPair) ((BreakPointSpec) options.g).gridPair;
                  pair.value = value;
                  pair.gap = dimension;
               }
            } else {
               float value = intArray[0];
               ((GridPair) ((BreakPointSpec) options.g).gridPair).value = value;
            }
         }
      }
      if (array.hasValue(3)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(3, 0);
         if (resourceId != 0) {
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec fourth = (BreakPointSpec) options.f;
            BreakPointSpec third = (BreakPointSpec) options.e;
            BreakPointSpec second = (BreakPointSpec) options.d;
            // Three entries set only the middle slots d, e and f. Five set c through g in order,
            // and any other length changes nothing. Example: {4, 8, 12} gives columns 4, 8 and 12
            // to d, e and f and leaves c and g as they were.
            if (length != 3) {
               if (length == 5) {
                  int first = intArray[0];
                  int secondValue = intArray[1];
                  int thirdValue = intArray[2];
                  int fourthValue = intArray[3];
                  int fifthValue = intArray[4];
                  ((BreakPointBase) ((BreakPointSpec) options.c).breakPoint).column = first;
                  ((BreakPointBase) second.breakPoint).column = secondValue;
                  ((BreakPointBase) third.breakPoint).column = thirdValue;
                  ((BreakPointBase) fourth.breakPoint).column = fourthValue;
                  ((BreakPointBase) ((BreakPointSpec) options.g).breakPoint).column = fifthValue;
               }
            } else {
               int secondValue = intArray[0];
               int thirdValue = intArray[1];
               int fourthValue = intArray[2];
               ((BreakPointBase) second.breakPoint).column = secondValue;
               ((BreakPointBase) third.breakPoint).column = thirdValue;
               ((BreakPointBase) fourth.breakPoint).column = fourthValue;
            }
         }
      }
      if (array.hasValue(4)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(4, 0);
         if (resourceId != 0) {
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec fourth = (BreakPointSpec) options.f;
            BreakPointSpec third = (BreakPointSpec) options.e;
            BreakPointSpec second = (BreakPointSpec) options.d;
            // Same three-or-five rule as columns, applied to gutters.
            if (length != 3) {
               if (length == 5) {
                  int first = intArray[0];
                  int secondValue = intArray[1];
                  int thirdValue = intArray[2];
                  int fourthValue = intArray[3];
                  int fifthValue = intArray[4];
                  ((BreakPointBase) ((BreakPointSpec) options.c).breakPoint).gutter = first;
                  ((BreakPointBase) second.breakPoint).gutter = secondValue;
                  ((BreakPointBase) third.breakPoint).gutter = thirdValue;
                  ((BreakPointBase) fourth.breakPoint).gutter = fourthValue;
                  ((BreakPointBase) ((BreakPointSpec) options.g).breakPoint).gutter = fifthValue;
               }
            } else {
               int secondValue = intArray[0];
               int thirdValue = intArray[1];
               int fourthValue = intArray[2];
               ((BreakPointBase) second.breakPoint).gutter = secondValue;
               ((BreakPointBase) third.breakPoint).gutter = thirdValue;
               ((BreakPointBase) fourth.breakPoint).gutter = fourthValue;
            }
         }
      }
      if (array.hasValue(6)) {
         if (options == null) {
            options = new s_2(5);
         }
         int resourceId = array.getResourceId(6, 0);
         if (resourceId != 0) {
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            // Same three-or-five rule, applied to margins.
            if (length != 3) {
               if (length == 5) {
                  int first = intArray[0];
                  int secondValue = intArray[1];
                  int thirdValue = intArray[2];
                  int fourthValue = intArray[3];
                  int fifthValue = intArray[4];
                  ((BreakPointBase) ((BreakPointSpec) options.c).breakPoint).margin = first;
                  ((BreakPointBase) ((BreakPointSpec) options.d).breakPoint).margin = secondValue;
                  ((BreakPointBase) ((BreakPointSpec) options.e).breakPoint).margin = thirdValue;
                  ((BreakPointBase) ((BreakPointSpec) options.f).breakPoint).margin = fourthValue;
                  ((BreakPointBase) ((BreakPointSpec) options.g).breakPoint).margin = fifthValue;
               }
            } else {
               int secondValue = intArray[0];
               int thirdValue = intArray[1];
               int fourthValue = intArray[2];
               ((BreakPointBase) ((BreakPointSpec) options.d).breakPoint).margin = secondValue;
               ((BreakPointBase) ((BreakPointSpec) options.e).breakPoint).margin = thirdValue;
               ((BreakPointBase) ((BreakPointSpec) options.f).breakPoint).margin = fourthValue;
            }
         }
      }
      // The TypedArray is recycled only after every value is copied out. Nothing after this line
      // reads it.
      array.recycle();
      if (options != null) {
         // Ops are added to the rule in slot order c, d, e, f, g.
         GridOp firstOp = ((BreakPointSpec) options.c).build();
         GridRule rule = (GridRule) options.b;
         GridRule.addGridOp(rule, firstOp);
         GridRule.addGridOp(rule, ((BreakPointSpec) options.d).build());
         GridRule.addGridOp(rule, ((BreakPointSpec) options.e).build());
         GridRule.addGridOp(rule, ((BreakPointSpec) options.f).build());
         GridRule.addGridOp(rule, ((BreakPointSpec) options.g).build());
         // Each attributed view gets its own delegate. owner is overwritten every time, so it
         // always holds the delegate of the most recently attributed view.
         GridDelegate delegate = new GridDelegate();
         delegate.mStateManager = new ResponsiveStateHolder();
         delegate.mGridIndentEnabled = !AccountHelper.isDeviceType("tablet");
         delegate.mSplitScreenId = -1L;
         delegate.mIndentType = 0;
         delegate.mIndentStyle = 0;
         delegate.mUseDisplayCutout = true;
         delegate.mNeedsIndentRefresh = true;
         delegate.mWindowMode = 1;
         delegate.mTempRect1 = new Rect();
         delegate.mTempRect2 = new Rect();
         delegate.mTempRect3 = new Rect();
         delegate.mGridIndentEnabled = false;
         delegate.initView(view, view.getContext(), null, 0, 0);
         this.owner = delegate;
         rule.addListener(new ViewBreakPointListener(view));
         ((GridDelegate) this.owner).setGridRule(rule);
         ((ArrayList) primary).add((GridDelegate) this.owner);
         ((ConcurrentHashMap) extras).put(view, (GridDelegate) this.owner);
         ((ConcurrentHashMap) cache).put(view, rule);
         // Tracks the view on its Activity's lifecycle callbacks. The view is left untracked when
         // the context has no Activity or the SDK is below 29.
         WeakActivityCallbacks callbacks = getActivityCallbacks(view.getContext());
         if (callbacks != null) {
            callbacks.attachedViews.add(view);
         }
         com.torviria.core.utils.G2DebugUtils.postDebugDrawOnView(view, false, "GridView");
         com.torviria.core.utils.G2DebugUtils.postDebugDrawOnView(view, true, "GridView");
      }
   }

   /**
    * The name and value go through AccountHelper checks before the header builder is touched. A
    * check that throws leaves the headers unchanged.
    */
   public void setHeader(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      j0_2 headers = (j0_2) this.index;
      headers.getClass();
      AccountHelper.checkName(name);
      AccountHelper.checkValue(value, name);
      headers.Z(name);
      headers.O(name, value);
   }

   /**
    * The identity hash is the key, so each Activity registers callbacks at most once under this
    * lock. Below SDK 29 nothing is registered or stored, so every later call tries again.
    */
   public synchronized void registerLifecycle(Activity activity) {
      int identityHashCode = System.identityHashCode(activity);
      if (((ConcurrentHashMap) index).containsKey(identityHashCode)) {
         return;
      }
      WeakActivityCallbacks callbacks = new WeakActivityCallbacks(this);
      try {
         if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(callbacks);
            ((ConcurrentHashMap) index).put(identityHashCode, callbacks);
         }
      } catch (Exception e) {
         // A failed registration is only logged. The Activity stays unrecorded, and
         // getActivityCallbacks returns null for it.
         TorviRiaLog.logError("GridManager", "registerActivityLifecycleCallbacks error=", e);
      }
   }

   public void layoutCrossAxisVertical(View view, FlexLine line, int left, int top, int right, int bottom) {
      FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
      FlexContainer container = (FlexContainer) this.owner;
      int alignItems = container.getAlignItems();
      // An alignSelf of -1 means the child follows the container's alignItems.
      if (layoutParams.getAlignSelf() != -1) {
         alignItems = layoutParams.getAlignSelf();
      }
      int crossSize = line.crossSize;
      int childTop;
      int childBottom;
      int max;
      int topEdge;
      int bottomEdge;
      // Values 0 and 4 share the start placement at the end of the method. Values outside 0 to 4
      // return without calling layout.
      if (alignItems != 0) {
         int offset;
         if (alignItems == 1) {
            if (container.getFlexWrap() != 2) {
               // Example: with top 10, crossSize 50, height 20 and marginBottom 5, the child spans
               // 35 to 55, flush with the line's end less its margin.
               int lineEnd = top + crossSize;
               topEdge = lineEnd - view.getMeasuredHeight() - layoutParams.getMarginBottom();
               bottomEdge = lineEnd - layoutParams.getMarginBottom();
               view.layout(left, topEdge, right, bottomEdge);
               return;
            }
            // Under wrap 2 the cross axis is mirrored, so end alignment measures from top minus
            // crossSize.
            int shiftedTop = view.getMeasuredHeight() + (top - crossSize);
            childTop = layoutParams.getMarginTop() + shiftedTop;
            offset = view.getMeasuredHeight() + (bottom - crossSize);
            bottom = layoutParams.getMarginTop();
            childBottom = bottom + offset;
            view.layout(left, childTop, right, childBottom);
            return;
         }
         if (alignItems == 2) {
            int freeSpace = crossSize - view.getMeasuredHeight();
            // Margins pull the centre toward the larger one. Division truncates toward zero.
            // Example: crossSize 50, height 20 and marginTop 4 give a shift of 17. The bottom
            // argument is ignored, and the child keeps its measured height.
            int half = (layoutParams.getMarginTop() + freeSpace - layoutParams.getMarginBottom()) / 2;
            int centeredTop;
            if (container.getFlexWrap() != 2) {
               centeredTop = top + half;
            } else {
               centeredTop = top - half;
            }
            view.layout(left, centeredTop, right, view.getMeasuredHeight() + centeredTop);
            return;
         }
         if (alignItems == 3) {
            int flexWrap = container.getFlexWrap();
            int maxBaseline = line.maxBaseline;
            if (flexWrap == 2) {
               // Under wrap 2, maxBaseline holds the largest distance below the baseline, as
               // recorded by measureFlexLines.
               int diff = maxBaseline - view.getMeasuredHeight();
               max = Math.max(view.getBaseline() + diff, layoutParams.getMarginBottom());
               childTop = top - max;
               int reversedBottom = bottom - max;
               view.layout(left, childTop, right, reversedBottom);
               return;
            }
            // The child moves down until its baseline meets line.maxBaseline, but never by less
            // than marginTop. Example: maxBaseline 30 and baseline 18 give an offset of 12.
            offset = Math.max(maxBaseline - view.getBaseline(), layoutParams.getMarginTop());
            childTop = top + offset;
            childBottom = bottom + offset;
            view.layout(left, childTop, right, childBottom);
            return;
         }
         if (alignItems != 4) {
            return;
         }
      }
      if (container.getFlexWrap() != 2) {
         topEdge = layoutParams.getMarginTop() + top;
         bottomEdge = layoutParams.getMarginTop() + bottom;
         view.layout(left, topEdge, right, bottomEdge);
         return;
      }
      // Under wrap 2 the start margin is applied upward as marginBottom.
      childTop = top - layoutParams.getMarginBottom();
      max = layoutParams.getMarginBottom();
      childBottom = bottom - max;
      view.layout(left, childTop, right, childBottom);
   }

   public void layoutCrossAxisHorizontal(View view, FlexLine line, boolean isRtl, int left, int top, int right,
         int bottom) {
      FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
      int alignItems = ((FlexContainer) owner).getAlignItems();
      if (layoutParams.getAlignSelf() != -1) {
         alignItems = layoutParams.getAlignSelf();
      }
      int crossSize = line.crossSize;
      int childLeft;
      int childRight;
      if (alignItems != 0) {
         if (alignItems == 1) {
            if (!isRtl) {
               // Example for end alignment: left 0, crossSize 100, width 30 and marginRight 5 give
               // left 65. Right is shifted by the same amount.
               childLeft = left + crossSize - view.getMeasuredWidth() - layoutParams.getMarginRight();
               right = right + crossSize - view.getMeasuredWidth();
               int endRight = right - layoutParams.getMarginRight();
               view.layout(childLeft, top, endRight, bottom);
               return;
            }
            int shiftedLeft = view.getMeasuredWidth() + (left - crossSize);
            int startLeft = layoutParams.getMarginLeft() + shiftedLeft;
            int shiftedRight = view.getMeasuredWidth() + (right - crossSize);
            view.layout(startLeft, top, layoutParams.getMarginLeft() + shiftedRight, bottom);
            return;
         }
         if (alignItems == 2) {
            // Centring uses the relative start and end margins. The other cases use left and right
            // margins.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int freeSpace = crossSize - view.getMeasuredWidth();
            int half = (marginParams.getMarginStart() + freeSpace - marginParams.getMarginEnd()) / 2;
            if (!isRtl) {
               childLeft = left + half;
               childRight = right + half;
               view.layout(childLeft, top, childRight, bottom);
               return;
            }
            childLeft = left - half;
            childRight = right - half;
            view.layout(childLeft, top, childRight, bottom);
            return;
         }
         // Baseline (3) is placed like start across a horizontal cross axis, as are 0 and 4. Other
         // values skip layout.
         if (alignItems != 3 && alignItems != 4) {
            return;
         }
      }
      if (!isRtl) {
         view.layout(layoutParams.getMarginLeft() + left, top, layoutParams.getMarginLeft() + right, bottom);
         return;
      }
      // In RTL the start margin is taken from marginRight and applied toward smaller x.
      childLeft = left - layoutParams.getMarginRight();
      childRight = right - layoutParams.getMarginRight();
      view.layout(childLeft, top, childRight, bottom);
   }

   /**
    * Every check runs before either field is written, so a rejected call keeps the previous method
    * and body. An empty method always throws.
    */
   public void setMethod(String method, RequestBuilder body) {
      Intrinsics.checkNotNullParameter(method, "method");
      if (method.length() <= 0) {
         throw new IllegalArgumentException("method.isEmpty() == true".toString());
      }
      if (body == null) {
         // These five methods must have a body. Without one, only methods that
         // CollectionUtils.permitsBody rejects are otherwise limited.
         if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
               || method.equals("PROPPATCH") || method.equals("REPORT")) {
            String message = StringConcat.concat("method ", method, " must have a request body.");
            throw new IllegalArgumentException(message.toString());
         }
      } else if (!CollectionUtils.permitsBody(method)) {
         String message = StringConcat.concat("method ", method, " must not have a request body.");
         throw new IllegalArgumentException(message.toString());
      }
      primary = method;
      cache = body;
   }

   public void setBody(SmearAnimationCallback callback) {
      this.index = callback;
   }

   public void resizeBitmap(int width, int height) {
      float widthF = width;
      // The scale factor is 1.0, so the buffer keeps the given size. Example: 300 by 200 stays 300
      // by 200, and an ALPHA_8 bitmap of that size uses one byte per pixel, 60000 bytes.
      int scaledWidth = (int) (widthF * 1.0F);
      RenderBuffer buffer = (RenderBuffer) primary;
      buffer.width = scaledWidth;
      float heightF = height;
      Bitmap.createBitmap(scaledWidth, buffer.height = (int) (1.0F * heightF), Bitmap.Config.ALPHA_8);
      ByteBuffer.allocate(buffer.width * buffer.height).array();
      ((BlurRenderer) cache).setSize(widthF, heightF);
   }

   /**
    * Called by applyFlexMeasure when the line is longer than maxMainSize. It takes the excess away
    * from items in proportion to their flexGrow. Example: mainSize 320, maxMainSize 300, totalGrow
    * 2 gives unitChange 10, so an item with grow 1 measured at 100 is remeasured at 90.
    */
   public void growFlexLine(int widthMeasureSpec, int heightMeasureSpec, FlexLine line, int maxMainSize,
         int paddingAlongMainAxis, boolean calledRecursively) {
      int sizeBeforeChange = line.mainSize;
      float totalGrow = line.totalGrow;
      if (!(totalGrow <= 0.0F) && maxMainSize <= sizeBeforeChange) {
         // unitChange is the pixels removed per unit of flexGrow. totalGrow is known to be
         // positive here, so there is no division by zero.
         float unitChange = (sizeBeforeChange - maxMainSize) / totalGrow;
         // mainSize restarts at padding plus divider size, and each visible item adds back its
         // margins and new size below. The result is that mainSize always equals the sum of what
         // is actually laid out.
         line.mainSize = paddingAlongMainAxis + line.dividerSize;
         if (!calledRecursively) {
            // crossSize is reset only on the first pass. A recursive pass keeps the maximum found
            // so far, so remeasuring can only widen the line across.
            line.crossSize = Integer.MIN_VALUE;
         }
         int needsRemeasure = 0;
         int largestCrossSize = 0;
         float accumulatedRoundError = 0.0F;
         // Items are addressed as firstIndex + i. GONE children (visibility 8) and null views
         // still take an index but add nothing to either size.
         for (int i = 0; i < line.itemCount; i++) {
            int childIndex = line.firstIndex + i;
            FlexContainer container = (FlexContainer) this.owner;
            View view = container.getFlexItemView(childIndex);
            if (view != null && view.getVisibility() != 8) {
               FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
               int flexDirection = container.getFlexDirection();
               // Directions other than 0 and 1 use height as the main axis. That is why this
               // branch resizes heights and adds widths to the cross size.
               if (flexDirection != 0 && flexDirection != 1) {
                  int measuredHeight = view.getMeasuredHeight();
                  long[] measuredSizes = (long[]) extras;
                  if (measuredSizes != null) {
                     // A cached packed size from storeMeasuredSize, when the array exists, wins
                     // over the view's current measured size. The high 32 bits hold the height and
                     // the low 32 bits the width.
                     measuredHeight = (int) (measuredSizes[childIndex] >> 32);
                  }
                  int measuredWidth = view.getMeasuredWidth();
                  long[] cachedSizes = (long[]) extras;
                  if (cachedSizes != null) {
                     measuredWidth = (int) cachedSizes[childIndex];
                  }
                  // primary holds the frozen flag per child. A frozen item has already hit its
                  // bound in an earlier pass and keeps that size.
                  if (!((boolean[]) primary)[childIndex] && layoutParams.getFlexGrow() > 0.0F) {
                     float rawSize = measuredHeight - layoutParams.getFlexGrow() * unitChange;
                     // The last item absorbs the rounding error carried from the earlier items, so
                     // the rounded sizes add up to the fractional total. Example: three raw sizes
                     // of 33.4 round to 33, 33 and 34.
                     if (i == line.itemCount - 1) {
                        rawSize += accumulatedRoundError;
                        accumulatedRoundError = 0.0F;
                     }
                     int newSize = Math.round(rawSize);
                     // Hitting minHeight freezes the item and removes its weight from totalGrow.
                     // needsRemeasure then forces another pass that spreads the remaining change
                     // over the items still free.
                     if (newSize < layoutParams.getMinHeight()) {
                        newSize = layoutParams.getMinHeight();
                        ((boolean[]) primary)[childIndex] = true;
                        line.totalGrow -= layoutParams.getFlexGrow();
                        needsRemeasure = 1;
                     } else {
                        accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                        double error = accumulatedRoundError;
                        // Whenever the carried error passes one pixel either way, a whole pixel
                        // moves into this item. This keeps the drift under one pixel at any point
                        // in the line.
                        if (error > 1.0) {
                           newSize++;
                           accumulatedRoundError -= 1.0F;
                        } else if (error < -1.0) {
                           newSize--;
                           accumulatedRoundError += 1.0F;
                        }
                     }
                     int childWidthSpec = resolveChildWidthSpec(widthMeasureSpec, layoutParams, line.crossOffset);
                     // 1073741824 is View.MeasureSpec.EXACTLY, so the child is forced to exactly
                     // newSize along the main axis.
                     int childHeightSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                     view.measure(childWidthSpec, childHeightSpec);
                     measuredWidth = view.getMeasuredWidth();
                     measuredHeight = view.getMeasuredHeight();
                     storeMeasuredSize(view, childIndex, childWidthSpec, childHeightSpec);
                     container.updateViewCache(childIndex, view);
                  }
                  int widthWithStart = layoutParams.getMarginLeft() + measuredWidth;
                  int crossExtent = layoutParams.getMarginRight() + widthWithStart;
                  largestCrossSize = Math.max(largestCrossSize, container.getExtraSpace(view) + crossExtent);
                  int currentMainSize = line.mainSize;
                  int heightWithTop = layoutParams.getMarginTop() + measuredHeight;
                  line.mainSize = layoutParams.getMarginBottom() + heightWithTop + currentMainSize;
               } else {
                  int measuredWidth = view.getMeasuredWidth();
                  long[] measuredSizes = (long[]) extras;
                  if (measuredSizes != null) {
                     measuredWidth = (int) measuredSizes[childIndex];
                  }
                  int measuredHeight = view.getMeasuredHeight();
                  long[] cachedSizes = (long[]) extras;
                  if (cachedSizes != null) {
                     measuredHeight = (int) (cachedSizes[childIndex] >> 32);
                  }
                  if (!((boolean[]) primary)[childIndex] && layoutParams.getFlexGrow() > 0.0F) {
                     float rawSize = measuredWidth - layoutParams.getFlexGrow() * unitChange;
                     if (i == line.itemCount - 1) {
                        rawSize += accumulatedRoundError;
                        accumulatedRoundError = 0.0F;
                     }
                     int newSize = Math.round(rawSize);
                     if (newSize < layoutParams.getMinWidth()) {
                        newSize = layoutParams.getMinWidth();
                        ((boolean[]) primary)[childIndex] = true;
                        line.totalGrow -= layoutParams.getFlexGrow();
                        needsRemeasure = 1;
                     } else {
                        accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                        double error = accumulatedRoundError;
                        if (error > 1.0) {
                           newSize++;
                           accumulatedRoundError -= 1.0F;
                        } else if (error < -1.0) {
                           newSize--;
                           accumulatedRoundError += 1.0F;
                        }
                     }
                     int childHeightSpec = resolveChildHeightSpec(heightMeasureSpec, layoutParams, line.crossOffset);
                     int childWidthSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                     view.measure(childWidthSpec, childHeightSpec);
                     measuredWidth = view.getMeasuredWidth();
                     measuredHeight = view.getMeasuredHeight();
                     storeMeasuredSize(view, childIndex, childWidthSpec, childHeightSpec);
                     container.updateViewCache(childIndex, view);
                  }
                  int heightWithTop = layoutParams.getMarginTop() + measuredHeight;
                  int crossExtent = layoutParams.getMarginBottom() + heightWithTop;
                  largestCrossSize = Math.max(largestCrossSize, container.getExtraSpace(view) + crossExtent);
                  int currentMainSize = line.mainSize;
                  int widthWithStart = layoutParams.getMarginLeft() + measuredWidth;
                  line.mainSize = layoutParams.getMarginRight() + widthWithStart + currentMainSize;
               }
               line.crossSize = Math.max(line.crossSize, largestCrossSize);
            }
         }
         // The recursion ends because every pass that sets needsRemeasure freezes at least one
         // more item. Frozen items stay frozen until applyFlexMeasure clears primary.
         if (needsRemeasure != 0 && sizeBeforeChange != line.mainSize) {
            growFlexLine(widthMeasureSpec, heightMeasureSpec, line, maxMainSize, paddingAlongMainAxis, true);
         }
      }
   }

   /**
    * Stretches a child's width to the line's cross size less margins and extra space, clamped to
    * min then max. Example: crossSize 200 with margins 8 and 8 gives 184. If minWidth exceeds
    * maxWidth, the max wins.
    */
   public void measureRowItem(View view, int crossSize, int childIndex) {
      FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
      int available = crossSize - layoutParams.getMarginLeft() - layoutParams.getMarginRight();
      FlexContainer container = (FlexContainer) this.owner;
      int newWidth = Math.min(Math.max(available - container.getExtraSpace(view), layoutParams.getMinWidth()),
            layoutParams.getMaxWidth());
      long[] measuredSizes = (long[]) extras;
      // The height stays at the cached measured height, or at the view's own measured height when
      // there is no cache.
      int heightSpec = View.MeasureSpec.makeMeasureSpec(measuredSizes != null ? (int) (measuredSizes[childIndex] >> 32)
            : view.getMeasuredHeight(), 1073741824);
      int widthSpec = View.MeasureSpec.makeMeasureSpec(newWidth, 1073741824);
      view.measure(widthSpec, heightSpec);
      storeMeasuredSize(view, childIndex, widthSpec, heightSpec);
      container.updateViewCache(childIndex, view);
   }

   /**
    * Same as measureRowItem with the axes swapped: the height is stretched and the width is kept.
    */
   public void measureColumnItem(View view, int crossSize, int childIndex) {
      FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
      int available = crossSize - layoutParams.getMarginTop() - layoutParams.getMarginBottom();
      FlexContainer container = (FlexContainer) this.owner;
      int newHeight = Math.min(Math.max(available - container.getExtraSpace(view), layoutParams.getMinHeight()),
            layoutParams.getMaxHeight());
      long[] measuredSizes = (long[]) extras;
      int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredSizes != null ? (int) measuredSizes[childIndex]
            : view.getMeasuredWidth(), 1073741824);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(newHeight, 1073741824);
      view.measure(widthSpec, heightSpec);
      storeMeasuredSize(view, childIndex, widthSpec, heightSpec);
      container.updateViewCache(childIndex, view);
   }

   /**
    * When alignItems is 4, every child with alignSelf -1 or 4 is stretched, starting at the line
    * that holds fromIndex. Otherwise only the children listed in each line's stretchIndices are
    * stretched, across all lines.
    */
   public void layoutFlexItems(int fromIndex) {
      FlexContainer container = (FlexContainer) this.owner;
      if (fromIndex >= container.getFlexItemCount()) {
         return;
      }
      int flexDirection = container.getFlexDirection();
      if (container.getAlignItems() == 4) {
         int[] indexToLine = (int[]) this.index;
         int lineIndex;
         if (indexToLine != null) {
            lineIndex = indexToLine[fromIndex];
         } else {
            lineIndex = 0;
         }
         List flexLines = container.getFlexLinesInternal();
         int size = flexLines.size();
         for (; lineIndex < size; lineIndex++) {
            FlexLine line = (FlexLine) flexLines.get(lineIndex);
            int itemCount = line.itemCount;
            for (int i = 0; i < itemCount; i++) {
               int childIndex = line.firstIndex + i;
               if (i < container.getFlexItemCount()) {
                  View view = container.getFlexItemView(childIndex);
                  if (view != null && view.getVisibility() != 8) {
                     FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
                     if (layoutParams.getAlignSelf() == -1 || layoutParams.getAlignSelf() == 4) {
                        // Rows (directions 0 and 1) stretch the height and columns (2 and 3) the
                        // width. Any other direction throws.
                        if (flexDirection != 0 && flexDirection != 1) {
                           if (flexDirection != 2 && flexDirection != 3) {
                              throw new IllegalArgumentException(StringConcat.concat(flexDirection,
                                    "Invalid flex direction: "));
                           }
                           measureRowItem(view, line.crossSize, childIndex);
                        } else {
                           measureColumnItem(view, line.crossSize, childIndex);
                        }
                     }
                  }
               }
            }
         }
      } else {
         for (FlexLine line : (List<FlexLine>) container.getFlexLinesInternal()) {
            for (Integer childIndex : (ArrayList<Integer>) line.stretchIndices) {
               View view = container.getFlexItemView(childIndex);
               if (flexDirection != 0 && flexDirection != 1) {
                  if (flexDirection != 2 && flexDirection != 3) {
                     throw new IllegalArgumentException(StringConcat.concat(flexDirection, "Invalid flex direction: "));
                  }
                  measureRowItem(view, line.crossSize, childIndex);
                  continue;
               }
               measureColumnItem(view, line.crossSize, childIndex);
            }
         }
      }
   }

   /**
    * primary fades alpha up to 1 and owner fades alpha down to 0. Both are created together the
    * first time and reuse their listeners afterwards.
    */
   public void startShowAnimators(boolean withDelay) {
      ValueAnimator showAnimator = (ValueAnimator) primary;
      AnimationConfig config = (AnimationConfig) extras;
      if (showAnimator == null) {
         ValueAnimator animator = new ValueAnimator();
         primary = animator;
         animator.setInterpolator(config.fadeOutInterpolator);
         ValueAnimator secondAnimator = new ValueAnimator();
         owner = secondAnimator;
         secondAnimator.setInterpolator(config.fadeInInterpolator);
      }
      ((ValueAnimator) primary).setStartDelay(withDelay ? config.fadeInDuration : 0L);
      ((ValueAnimator) primary).setDuration(config.slideInDuration);
      setAnimatorListener((ValueAnimator) primary, config.fadeOutListener);
      ((ValueAnimator) owner).setStartDelay(config.fadeInDelay);
      ((ValueAnimator) owner).setDuration(config.slideInDelay);
      setAnimatorListener((ValueAnimator) owner, config.fadeInListener);
      ValueAnimator hideAnimator = (ValueAnimator) cache;
      float startAlpha;
      // If the hide animator is still running, fading in starts from its current alpha rather than
      // 0. The value is read before cancel so no visible jump occurs.
      if (hideAnimator != null && hideAnimator.isRunning()) {
         startAlpha = (Float) ((ValueAnimator) cache).getAnimatedValue("alpha");
         ((ValueAnimator) cache).cancel();
      } else {
         startAlpha = 0.0F;
      }
      ValueAnimator fadeIn = (ValueAnimator) primary;
      float reverseStart = 1.0F;
      fadeIn.setValues(PropertyValuesHolder.ofFloat("alpha", startAlpha, 1.0F));
      ((ValueAnimator) primary).start();
      ValueAnimator reverseAnimator = (ValueAnimator) this.index;
      // The partner animator likewise starts from where the hide-side partner in index stopped, or
      // from 1.
      if (reverseAnimator != null && reverseAnimator.isRunning()) {
         reverseStart = (Float) ((ValueAnimator) this.index).getAnimatedValue("alpha");
         ((ValueAnimator) this.index).cancel();
      }
      ((ValueAnimator) owner).setValues(PropertyValuesHolder.ofFloat("alpha", reverseStart, 0.0F));
      ((ValueAnimator) owner).start();
   }

   /**
    * Mirrors startShowAnimators. cache fades alpha to 0 and index fades it to 1, with both created
    * when index is null.
    */
   public void startHideAnimators() {
      ValueAnimator reverseAnimator = (ValueAnimator) this.index;
      AnimationConfig config = (AnimationConfig) extras;
      if (reverseAnimator == null) {
         ValueAnimator animator = new ValueAnimator();
         cache = animator;
         animator.setInterpolator(config.slideOutInterpolator);
         ValueAnimator secondAnimator = new ValueAnimator();
         this.index = secondAnimator;
         secondAnimator.setInterpolator(config.slideInInterpolator);
      }
      ((ValueAnimator) cache).setStartDelay(config.slideOutDelay);
      ((ValueAnimator) cache).setDuration(config.fadeOutDuration);
      setAnimatorListener((ValueAnimator) cache, config.slideOutListener);
      ((ValueAnimator) this.index).setStartDelay(config.slideOutDuration);
      ((ValueAnimator) this.index).setDuration(config.fadeOutDelay);
      setAnimatorListener((ValueAnimator) this.index, config.slideInListener);
      ValueAnimator showAnimator = (ValueAnimator) primary;
      float startAlpha;
      // A running show animator hands its current alpha over as the starting point, or 1 when it
      // is idle.
      if (showAnimator != null && showAnimator.isRunning()) {
         startAlpha = (Float) ((ValueAnimator) primary).getAnimatedValue("alpha");
         ((ValueAnimator) primary).cancel();
      } else {
         startAlpha = 1.0F;
      }
      ValueAnimator fadeOut = (ValueAnimator) cache;
      float reverseStart = 0.0F;
      fadeOut.setValues(PropertyValuesHolder.ofFloat("alpha", startAlpha, 0.0F));
      ((ValueAnimator) cache).start();
      ValueAnimator secondShowAnimator = (ValueAnimator) this.owner;
      if (secondShowAnimator != null && secondShowAnimator.isRunning()) {
         reverseStart = (Float) ((ValueAnimator) this.owner).getAnimatedValue("alpha");
         ((ValueAnimator) this.owner).cancel();
      }
      ((ValueAnimator) this.index).setValues(PropertyValuesHolder.ofFloat("alpha", reverseStart, 1.0F));
      ((ValueAnimator) this.index).start();
   }

   /**
    * A null tag removes the entry for type. type.cast throws ClassCastException when tag is not an
    * instance of type.
    */
   public void putTyped(Class type, Object tag) {
      Intrinsics.checkNotNullParameter(type, "type");
      if (tag == null) {
         ((Map) extras).remove(type);
      } else {
         // An empty map is swapped for a new LinkedHashMap before the first put, so the empty map
         // already there is never written to.
         if (((Map) extras).isEmpty()) {
            extras = new LinkedHashMap<>();
         }
         Map tags = (Map) extras;
         Object castTag = type.cast(tag);
         Intrinsics.checkNotNull(castTag);
         tags.put(type, castTag);
      }
   }

   /** Caches the measure specs and the resulting measured size of a child, packed as two ints per long. */
   public void storeMeasuredSize(View view, int childIndex, int widthMeasureSpec, int heightMeasureSpec) {
      // Packs two ints into one long with width low and height high. The 0xffffffffL mask stops a
      // negative low int, such as an AT_MOST spec, from filling the high half through sign
      // extension. Example: width 100 and height 50 pack to 214748364900.
      long[] measureSpecs = (long[]) cache;
      if (measureSpecs != null) {
         measureSpecs[childIndex] = widthMeasureSpec & 0xffffffffL | (long) heightMeasureSpec << 32;
      }
      // Each array is written only if it has been allocated. Without one, readers fall back to the
      // view's own measured size.
      long[] measuredSizes = (long[]) extras;
      if (measuredSizes != null) {
         measuredSizes[childIndex] = view.getMeasuredWidth() & 0xffffffffL | (long) view.getMeasuredHeight() << 32;
      }
   }

   /**
    * A leading ws: (3 characters) or wss: (4 characters) is removed, and the rest is joined with
    * http: or https:. Other URLs are parsed unchanged. buildRequest requires the parsed result in
    * owner.
    */
   public void setUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      String rest;
      String scheme;
      if (CacheKeyChecker.startsWith(url, "ws:", true)) {
         rest = url.substring(3);
         Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
         scheme = "http:";
         url = Intrinsics.stringPlus(rest, scheme);
      } else if (CacheKeyChecker.startsWith(url, "wss:", true)) {
         rest = url.substring(4);
         Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
         scheme = "https:";
         url = Intrinsics.stringPlus(rest, scheme);
      }
      Intrinsics.checkNotNullParameter(url, "<this>");
      HttpUrlBuilder builder = new HttpUrlBuilder();
      builder.parse(null, url);
      owner = builder.build();
   }

   /**
    * Produces cues for one timestamp. Image cues come first in the list, followed by text cues in
    * the TreeMap's key order.
    */
   @Override
   public List getCues(long timeUs) {
      GridSnapshot root = (GridSnapshot) this.owner;
      root.getClass();
      ArrayList images = new ArrayList<>();
      root.collectImages(timeUs, root.region, images);
      TreeMap texts = new TreeMap<>();
      root.collectTexts(timeUs, false, root.region, texts);
      Map styles = (Map) this.index;
      Map regions = (Map) cache;
      root.applyStyles(timeUs, styles, regions, root.region, texts);
      ArrayList cues = new ArrayList<>();
      for (Pair pair : (ArrayList<Pair>) images) {
         Object imageId = pair.second;
         String encoded = (String) ((Map) extras).get(imageId);
         // An image id with no encoded data in extras gives no cue.
         if (encoded == null) {
            continue;
         }
         // Base64 flag 0 is DEFAULT decoding.
         byte[] bytes = Base64.decode(encoded, 0);
         Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         GridItemInfo region = (GridItemInfo) regions.get(pair.first);
         // getClass() serves as a null check. A region id with no entry in the regions map throws
         // NullPointerException instead of producing a cue.
         region.getClass();
         cues.add(new Cue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0,
               Integer.MIN_VALUE, -3.4028235E38F, region.width, region.height, false, -16777216,
               region.verticalType, 0.0F));
      }
      for (Map.Entry entry : (Set<Map.Entry>) texts.entrySet()) {
         GridItemInfo region = (GridItemInfo) regions.get(entry.getKey());
         region.getClass();
         CueBuilder cueBuilder = (CueBuilder) entry.getValue();
         CharSequence text = cueBuilder.text;
         text.getClass();
         SpannableStringBuilder builder = (SpannableStringBuilder) text;
         // The text of each ItemSpan is removed before whitespace is normalised. Spaces left on
         // both sides of a removed span are therefore merged by the pass below.
         for (ItemSpan span : builder.getSpans(0, builder.length(), ItemSpan.class)) {
            builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
         }
         // Collapse runs of spaces into a single space.
         for (int i = 0; i < builder.length(); i++) {
            if (builder.charAt(i) == ' ') {
               int end;
               int start = end = i + 1;
               for (; end < builder.length() && builder.charAt(end) == ' '; end++) {}
               int extraSpaces = end - start;
               if (extraSpaces > 0) {
                  builder.delete(i, extraSpaces + i);
               }
            }
         }
         // After collapsing, at most one leading space can remain, so a single delete is enough.
         // Example: "  a   b \n c " goes through the passes as " a b \n c ", then "a b \n c ",
         // then "a b \nc ", then "a b \nc", and finally "a b\nc".
         if (builder.length() > 0 && builder.charAt(0) == ' ') {
            builder.delete(0, 1);
         }
         // Drop spaces that follow a line break.
         for (int i = 0; i < builder.length() - 1; i++) {
            if (builder.charAt(i) == '\n') {
               int next = i + 1;
               if (builder.charAt(next) == ' ') {
                  builder.delete(next, i + 2);
               }
            }
         }
         // Runs were already collapsed, so at most one trailing space is left here.
         if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
            builder.delete(builder.length() - 1, builder.length());
         }
         // Drop spaces that precede a line break.
         for (int i = 0; i < builder.length() - 1; i++) {
            if (builder.charAt(i) == ' ') {
               int next = i + 1;
               if (builder.charAt(next) == '\n') {
                  builder.delete(i, next);
               }
            }
         }
         // Only one trailing line break is removed. Two line breaks in a row stay otherwise.
         if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
         }
         // The region's placement and size fields overwrite whatever collecting and styling set on
         // the builder.
         cueBuilder.line = region.line;
         cueBuilder.lineType = region.lineType;
         cueBuilder.lineAnchor = region.lineAnchor;
         cueBuilder.position = region.position;
         cueBuilder.size = region.width;
         cueBuilder.textSize = region.textSize;
         cueBuilder.textSizeType = region.textSizeType;
         cueBuilder.verticalType = region.verticalType;
         cues.add(cueBuilder.build());
      }
      return cues;
   }

   /**
    * Forwards to every registered delegate in order and skips null entries. The size is read again
    * on every step, so a delegate added during the loop is also notified. Always returns true.
    */
   @Override
   public boolean onConfigurationChanged2(int type, Configuration configuration, ResponsiveState state) {
      int position = 0;
      while (true) {
         ArrayList delegates = (ArrayList) primary;
         if (position >= delegates.size()) {
            return true;
         }
         GridDelegate delegate = (GridDelegate) delegates.get(position);
         if (delegate != null) {
            delegate.onConfigurationChanged2(type, configuration, state);
         }
         position++;
      }
   }

   public void addFlexLine(List lines, FlexLine line, int lastIndex, int crossOffset) {
      line.crossOffset = crossOffset;
      ((FlexContainer) owner).onFlexLineCreated(line);
      line.lastIndex = lastIndex;
      // crossOffset is set before onFlexLineCreated runs. lastIndex is set only after it.
      lines.add(line);
   }

   @Override
   public int getItemCount() {
      // The number of distinct keys collected from the snapshot.
      return ((long[]) primary).length;
   }

   /**
    * Only null checks run before the value goes to the header builder.
    */
   public void addHeader(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      ((j0_2) index).M(name, value);
   }

   @Override
   public GridContainer getGridContainer() {
      // Returns the delegate of the most recently attributed view, or null before applyAttributes
      // has built one.
      return (GridDelegate) owner;
   }

   /**
    * Requires setUrl to have run first. The tags are copied into an unmodifiable map, so putTyped
    * calls after this do not reach the built request. No tags gives the shared EmptyMap.INSTANCE.
    */
   public s_2 buildRequest() {
      HttpUrl url = (HttpUrl) this.owner;
      if (url == null) {
         throw new IllegalStateException("url == null".toString());
      }
      String method = (String) primary;
      Headers headers = ((j0_2) index).T();
      RequestBuilder body = (RequestBuilder) cache;
      Map tags = (Map) extras;
      byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
      Intrinsics.checkNotNullParameter(tags, "<this>");
      Map immutableTags;
      if (tags.isEmpty()) {
         immutableTags = EmptyMap.INSTANCE;
      } else {
         immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         Intrinsics.checkNotNullExpressionValue(immutableTags,
               "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
      }
      return new s_2(url, method, headers, body, immutableTags);
   }

   /**
    * Measures children from childIndex onward and groups them into lines. The lines are appended
    * to existingLines (or a new list) and published through result.items before any child is
    * measured. With toIndex -1 it may stop as soon as the summed cross size exceeds
    * needsCalcAmount. Otherwise early stopping waits until the line holding toIndex has been
    * closed.
    */
   public void measureFlexLines(ListHolder result, int mainMeasureSpec, int crossMeasureSpec, int needsCalcAmount,
         int childIndex, int toIndex, List existingLines) {
      FlexContainer container = (FlexContainer) this.owner;
      boolean isHorizontal = container.isHorizontal();
      int mainMode = View.MeasureSpec.getMode(mainMeasureSpec);
      int mainSize = View.MeasureSpec.getSize(mainMeasureSpec);
      List lines;
      if (existingLines == null) {
         lines = new ArrayList<>();
      } else {
         lines = existingLines;
      }
      result.items = lines;
      // With no toIndex the early-stop condition is armed from the start.
      int reachedToIndex = toIndex == -1 ? 1 : 0;
      int mainPaddingStart = isHorizontal ? container.getPaddingStart() : container.getPaddingTop();
      int mainPaddingEnd = isHorizontal ? container.getPaddingEnd() : container.getPaddingBottom();
      int crossPaddingStart;
      if (isHorizontal) {
         crossPaddingStart = container.getPaddingTop();
      } else {
         crossPaddingStart = container.getPaddingStart();
      }
      int crossPaddingEnd;
      if (isHorizontal) {
         crossPaddingEnd = container.getPaddingBottom();
      } else {
         crossPaddingEnd = container.getPaddingEnd();
      }
      FlexLine line = new FlexLine();
      line.firstIndex = childIndex;
      int mainPadding = mainPaddingStart + mainPaddingEnd;
      line.mainSize = mainPadding;
      int flexItemCount = container.getFlexItemCount();
      // Starting at Integer.MIN_VALUE lets the first child's cross extent always become the line's
      // maximum, even when it is 0.
      int largestSizeInCross = Integer.MIN_VALUE;
      int indexInFlexLine = 0;
      int sumCrossSize = 0;
      int childState = 0;
      for (; childIndex < flexItemCount; childIndex++) {
         View view = container.getFlexItemView(childIndex);
         // A null child is not counted in itemCount. It can only close the line when it is the
         // last index.
         if (view == null) {
            if (childIndex == flexItemCount - 1 && line.getVisibleItemCount() != 0) {
               addFlexLine(lines, line, childIndex, sumCrossSize);
            }
         } else if (view.getVisibility() == 8) {
            line.invisibleCount++;
            line.itemCount++;
            if (childIndex == flexItemCount - 1 && line.getVisibleItemCount() != 0) {
               addFlexLine(lines, line, childIndex, sumCrossSize);
            }
         } else {
            // For a CompoundButton, an unset minimum (-1) falls back to the button drawable's
            // minimum size, or 0 without a drawable. The result is written into the layout params
            // on every measure pass.
            if (view instanceof CompoundButton) {
               CompoundButton button = (CompoundButton) view;
               FlexItemParams buttonParams = (FlexItemParams) button.getLayoutParams();
               int minWidth = buttonParams.getMinWidth();
               int minHeight = buttonParams.getMinHeight();
               Drawable drawable = CompoundButtonDrawables.getButtonDrawable(button);
               int drawableMinWidth = drawable == null ? 0 : drawable.getMinimumWidth();
               int drawableMinHeight = drawable == null ? 0 : drawable.getMinimumHeight();
               if (minWidth == -1) {
                  minWidth = drawableMinWidth;
               }
               buttonParams.setWidth(minWidth);
               if (minHeight == -1) {
                  minHeight = drawableMinHeight;
               }
               buttonParams.setHeight(minHeight);
            }
            FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
            // Children with alignSelf 4 are recorded so layoutFlexItems can remeasure them to the
            // line's cross size later.
            if (layoutParams.getAlignSelf() == 4) {
               line.stretchIndices.add(Integer.valueOf(childIndex));
            }
            int childMainSize;
            if (isHorizontal) {
               childMainSize = layoutParams.getWidth();
            } else {
               childMainSize = layoutParams.getHeight();
            }
            // Flex basis applies only under an EXACTLY main spec, and -1 means unset. Example:
            // basis 0.25 of a 400-pixel main size gives a 100-pixel child.
            if (layoutParams.getFlexBasisPercent() != -1.0F && mainMode == 1073741824) {
               childMainSize = Math.round(layoutParams.getFlexBasisPercent() * mainSize);
            }
            int childMainSpec;
            if (isHorizontal) {
               // The main-axis spec subtracts this child's margins and the container padding. The
               // cross spec also subtracts sumCrossSize, so children on later lines get less cross
               // space.
               int widthUsed = layoutParams.getMarginLeft() + mainPadding;
               childMainSpec = container.getChildWidthSpec(mainMeasureSpec, layoutParams.getMarginRight() + widthUsed,
                     childMainSize);
               int heightUsed = layoutParams.getMarginTop() + (crossPaddingStart + crossPaddingEnd);
               int childCrossSpec = container.getChildHeightSpec(crossMeasureSpec,
                     layoutParams.getMarginBottom() + heightUsed + sumCrossSize, layoutParams.getHeight());
               view.measure(childMainSpec, childCrossSpec);
               storeMeasuredSize(view, childIndex, childMainSpec, childCrossSpec);
            } else {
               int widthUsed = layoutParams.getMarginLeft() + (crossPaddingStart + crossPaddingEnd);
               int childCrossSpec = container.getChildWidthSpec(crossMeasureSpec,
                     layoutParams.getMarginRight() + widthUsed + sumCrossSize, layoutParams.getWidth());
               int heightUsed = layoutParams.getMarginTop() + mainPadding;
               childMainSpec = container.getChildHeightSpec(mainMeasureSpec, layoutParams.getMarginBottom() + heightUsed,
                     childMainSize);
               view.measure(childCrossSpec, childMainSpec);
               storeMeasuredSize(view, childIndex, childCrossSpec, childMainSpec);
            }
            container.updateViewCache(childIndex, view);
            // The child is clamped to its min and max right after measuring, before its size is
            // added to the line.
            remeasureItem(childIndex, view);
            childState = View.combineMeasuredStates(childState, view.getMeasuredState());
            int lineMainSize = line.mainSize;
            int childMainExtent = (isHorizontal ? view.getMeasuredWidth() : view.getMeasuredHeight())
                  + (isHorizontal ? layoutParams.getMarginLeft() : layoutParams.getMarginTop())
                  + (isHorizontal ? layoutParams.getMarginRight() : layoutParams.getMarginBottom());
            // lineCount is the number of lines already closed. The current open line would be line
            // lineCount + 1.
            int lineCount = lines.size();
            wrapCheck: {
               // Wrap mode 0 never starts a new line, so every child joins the current one.
               if (container.getFlexWrap() != 0) {
                  if (!layoutParams.isWrapBefore()) {
                     // An UNSPECIFIED main spec (mode 0) has no length to overflow, so the child
                     // joins the current line.
                     if (mainMode == 0) {
                        line.itemCount++;
                        indexInFlexLine++;
                        break wrapCheck;
                     }
                     int maxLine = container.getMaxLine();
                     // Once maxLine lines exist, counting the open one, all remaining children go
                     // onto the last line. Example: maxLine 2 with one closed line never wraps
                     // again.
                     if (maxLine != -1 && maxLine <= lineCount + 1) {
                        line.itemCount++;
                        indexInFlexLine++;
                        break wrapCheck;
                     }
                     // A positive wrapExtra is counted only in the fit test. It is never added to
                     // line.mainSize.
                     int wrapExtra = container.getWrapExtra(view, childIndex, indexInFlexLine);
                     if (wrapExtra > 0) {
                        childMainExtent += wrapExtra;
                     }
                     // lineMainSize already includes the main-axis padding, so the child fits when
                     // padding plus the items so far plus its own extent stay within mainSize.
                     if (mainSize >= lineMainSize + childMainExtent) {
                        line.itemCount++;
                        indexInFlexLine++;
                        break wrapCheck;
                     }
                  }
                  // The child does not fit: close the current line and start a new one.
                  if (line.getVisibleItemCount() > 0) {
                     int lastIndex;
                     if (childIndex > 0) {
                        lastIndex = childIndex - 1;
                     } else {
                        lastIndex = 0;
                     }
                     addFlexLine(lines, line, lastIndex, sumCrossSize);
                     // sumCrossSize grows only after a line is closed. It is therefore the cross
                     // offset at which the next line starts.
                     sumCrossSize += line.crossSize;
                  }
                  if (isHorizontal) {
                     // A match_parent cross size (-1) was measured with the previous line's
                     // offset. It is measured again now that sumCrossSize includes the closed
                     // line.
                     if (layoutParams.getHeight() == -1) {
                        int paddingTop = container.getPaddingTop();
                        int verticalPadding = container.getPaddingBottom() + paddingTop;
                        int heightUsed = layoutParams.getMarginTop() + verticalPadding;
                        view.measure(childMainSpec, container.getChildHeightSpec(crossMeasureSpec,
                              layoutParams.getMarginBottom() + heightUsed + sumCrossSize, layoutParams.getHeight()));
                        remeasureItem(childIndex, view);
                     }
                  } else if (layoutParams.getWidth() == -1) {
                     int paddingLeft = container.getPaddingLeft();
                     int horizontalPadding = container.getPaddingRight() + paddingLeft;
                     int widthUsed = layoutParams.getMarginLeft() + horizontalPadding;
                     view.measure(container.getChildWidthSpec(crossMeasureSpec,
                           layoutParams.getMarginRight() + widthUsed + sumCrossSize, layoutParams.getWidth()),
                           childMainSpec);
                     remeasureItem(childIndex, view);
                  }
                  // The new line starts with this child already counted, so itemCount is 1 and
                  // indexInFlexLine is 0.
                  line = new FlexLine();
                  line.itemCount = 1;
                  line.mainSize = mainPadding;
                  line.firstIndex = childIndex;
                  largestSizeInCross = Integer.MIN_VALUE;
                  indexInFlexLine = 0;
               } else {
                  line.itemCount++;
                  indexInFlexLine++;
               }
            }
            line.hasShrink |= layoutParams.getFlexShrink() != 0.0F;
            line.hasGrow |= layoutParams.getFlexGrow() != 0.0F;
            // lines.size() is the index the open line will have once added. Children are therefore
            // mapped to their line before the line is in the list.
            int[] indexToLine = (int[]) this.index;
            if (indexToLine != null) {
               indexToLine[childIndex] = lines.size();
            }
            int currentMainSize = line.mainSize;
            line.mainSize = (isHorizontal ? view.getMeasuredWidth() : view.getMeasuredHeight())
                  + (isHorizontal ? layoutParams.getMarginLeft() : layoutParams.getMarginTop())
                  + (isHorizontal ? layoutParams.getMarginRight() : layoutParams.getMarginBottom()) + currentMainSize;
            float totalShrink = line.totalShrink;
            line.totalShrink = layoutParams.getFlexShrink() + totalShrink;
            float totalGrow = line.totalGrow;
            line.totalGrow = layoutParams.getFlexGrow() + totalGrow;
            container.onFlexItemAdded(view, childIndex, indexInFlexLine, line);
            int childCrossExtent = (isHorizontal ? view.getMeasuredHeight() : view.getMeasuredWidth())
                  + (isHorizontal ? layoutParams.getMarginTop() : layoutParams.getMarginLeft())
                  + (isHorizontal ? layoutParams.getMarginBottom() : layoutParams.getMarginRight());
            largestSizeInCross = Math.max(largestSizeInCross, container.getExtraSpace(view) + childCrossExtent);
            line.crossSize = Math.max(line.crossSize, largestSizeInCross);
            // Baselines are tracked only for horizontal lines. Under wrap 2 the distance below the
            // baseline plus marginBottom is stored instead, and layoutCrossAxisVertical reads it
            // that way.
            if (isHorizontal) {
               int currentBaseline;
               int childBaseline;
               if (container.getFlexWrap() != 2) {
                  currentBaseline = line.maxBaseline;
                  int baseline = view.getBaseline();
                  childBaseline = layoutParams.getMarginTop() + baseline;
               } else {
                  currentBaseline = line.maxBaseline;
                  int belowBaseline = view.getMeasuredHeight() - view.getBaseline();
                  childBaseline = layoutParams.getMarginBottom() + belowBaseline;
               }
               line.maxBaseline = Math.max(currentBaseline, childBaseline);
            }
            // The last child always closes the open line, as long as it has a visible item.
            if (childIndex == flexItemCount - 1 && line.getVisibleItemCount() != 0) {
               addFlexLine(lines, line, childIndex, sumCrossSize);
               sumCrossSize += line.crossSize;
            }
            // After the line holding toIndex is closed, the running sum restarts at minus the open
            // line's cross size. needsCalcAmount then counts space from there on.
            if (toIndex != -1 && lines.size() > 0 && ((FlexLine) lines.get(lines.size() - 1)).lastIndex >= toIndex
                  && childIndex >= toIndex && reachedToIndex == 0) {
               sumCrossSize = -line.crossSize;
               reachedToIndex = 1;
            }
            // An early return leaves later children unmeasured and without a line. Their measure
            // caches keep earlier values.
            if (sumCrossSize > needsCalcAmount && reachedToIndex != 0) {
               return;
            }
         }
      }
   }

   /** Re-measures a child exactly when its measured size falls outside its min/max bounds. */
   public void remeasureItem(int childIndex, View view) {
      FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
      int measuredWidth = view.getMeasuredWidth();
      int measuredHeight = view.getMeasuredHeight();
      int minWidth = layoutParams.getMinWidth();
      int needsMeasure = 1;
      int widthChanged;
      if (measuredWidth < minWidth) {
         measuredWidth = layoutParams.getMinWidth();
         widthChanged = 1;
      } else if (measuredWidth <= layoutParams.getMaxWidth()) {
         widthChanged = 0;
      } else {
         measuredWidth = layoutParams.getMaxWidth();
         widthChanged = 1;
      }
      if (measuredHeight < layoutParams.getMinHeight()) {
         measuredHeight = layoutParams.getMinHeight();
      } else if (measuredHeight > layoutParams.getMaxHeight()) {
         measuredHeight = layoutParams.getMaxHeight();
      } else {
         // The height is within bounds, so a remeasure happens only if the width was clamped.
         needsMeasure = widthChanged;
      }
      if (needsMeasure != 0) {
         int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
         int heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824);
         view.measure(widthSpec, heightSpec);
         storeMeasuredSize(view, childIndex, widthSpec, heightSpec);
         ((FlexContainer) owner).updateViewCache(childIndex, view);
      }
   }

   @Override
   public int indexOfKey(long timeUs) {
      long[] keys = (long[]) primary;
      int found = Equality.binarySearch(keys, timeUs, false);
      // A search result at or past the end of keys is reported as -1.
      return found >= keys.length ? -1 : found;
   }

   /**
    * Removes the line that holds fromIndex and every line after it. An unassigned child (-1)
    * removes all lines. fromIndex must lie within the index array, since it is read before any
    * bounds check.
    */
   public void clearFlexLinesFrom(int fromIndex, List lines) {
      int lineIndex = ((int[]) this.index)[fromIndex];
      if (lineIndex == -1) {
         lineIndex = 0;
      }
      if (lines.size() > lineIndex) {
         lines.subList(lineIndex, lines.size()).clear();
      }
      int[] indexToLine = (int[]) this.index;
      int lastLineSlot = indexToLine.length - 1;
      // A fromIndex past the end of an array resets the whole array.
      if (fromIndex > lastLineSlot) {
         Arrays.fill(indexToLine, -1);
      } else {
         Arrays.fill(indexToLine, fromIndex, lastLineSlot, -1);
      }
      long[] measureSpecs = (long[]) cache;
      int lastSpecSlot = measureSpecs.length - 1;
      if (fromIndex > lastSpecSlot) {
         Arrays.fill(measureSpecs, 0L);
      } else {
         Arrays.fill(measureSpecs, fromIndex, lastSpecSlot, 0L);
      }
   }

   /**
    * Clears or regrows the frozen flags before any line is resized, so items frozen in an earlier
    * measure are free again. New arrays hold at least 10 entries and grow to twice the old length
    * or the child count.
    */
   public void applyFlexMeasure(int widthMeasureSpec, int heightMeasureSpec, int fromIndex) {
      FlexContainer container = (FlexContainer) this.owner;
      int flexItemCount = container.getFlexItemCount();
      boolean[] frozen = (boolean[]) primary;
      int lineIndex = 0;
      if (frozen == null) {
         primary = new boolean[Math.max(flexItemCount, 10)];
      } else if (frozen.length < flexItemCount) {
         primary = new boolean[Math.max(frozen.length * 2, flexItemCount)];
      } else {
         Arrays.fill(frozen, false);
      }
      // The flags are reset even when fromIndex is past the last child and nothing else happens.
      if (fromIndex >= container.getFlexItemCount()) {
         return;
      }
      int flexDirection = container.getFlexDirection();
      int direction = container.getFlexDirection();
      int mainSize;
      int paddingStart;
      int paddingEnd;
      if (direction != 0 && direction != 1) {
         if (direction != 2 && direction != 3) {
            throw new IllegalArgumentException(StringConcat.concat(flexDirection, "Invalid flex direction: "));
         }
         // For columns, a non-EXACTLY height falls back to the largest line size. For rows, a
         // non-EXACTLY width is capped at the largest line size instead.
         int mode = View.MeasureSpec.getMode(heightMeasureSpec);
         mainSize = View.MeasureSpec.getSize(heightMeasureSpec);
         if (mode != 1073741824) {
            mainSize = container.getLargestMainSize();
         }
         paddingStart = container.getPaddingTop();
         paddingEnd = container.getPaddingBottom();
      } else {
         int mode = View.MeasureSpec.getMode(widthMeasureSpec);
         mainSize = View.MeasureSpec.getSize(widthMeasureSpec);
         int largestMainSize = container.getLargestMainSize();
         if (mode != 1073741824) {
            mainSize = Math.min(largestMainSize, mainSize);
         }
         paddingStart = container.getPaddingLeft();
         paddingEnd = container.getPaddingRight();
      }
      int paddingAlongMainAxis = paddingEnd + paddingStart;
      // Lines before the one holding fromIndex keep their sizes. Without a child-to-line map every
      // line is processed.
      int[] indexToLine = (int[]) this.index;
      if (indexToLine != null) {
         lineIndex = indexToLine[fromIndex];
      }
      List flexLines = container.getFlexLinesInternal();
      int lineCount = flexLines.size();
      for (; lineIndex < lineCount; lineIndex++) {
         FlexLine line = (FlexLine) flexLines.get(lineIndex);
         int lineMainSize = line.mainSize;
         // Which resize runs depends on whether the line is shorter or longer than mainSize. Lines
         // of exactly mainSize, or without the matching flag, are not touched.
         if (lineMainSize < mainSize && line.hasShrink) {
            shrinkFlexLine(widthMeasureSpec, heightMeasureSpec, line, mainSize, paddingAlongMainAxis, false);
         } else if (lineMainSize > mainSize && line.hasGrow) {
            growFlexLine(widthMeasureSpec, heightMeasureSpec, line, mainSize, paddingAlongMainAxis, false);
         }
      }
   }

   public void ensureIndexCapacity(int size) {
      int[] indexToLine = (int[]) this.index;
      if (indexToLine == null) {
         this.index = new int[Math.max(size, 10)];
      } else if (indexToLine.length < size) {
         // Capacity is at least 10 and at least doubles. Example: length 10 asked for 15 grows to
         // 20, and asked for 50 grows to 50. New slots are 0, which maps those children to line 0
         // until measureFlexLines writes them.
         int newSize = Math.max(indexToLine.length * 2, size);
         this.index = Arrays.copyOf((int[]) this.index, newSize);
      }
   }

   public void ensureMeasureSpecCapacity(int size) {
      long[] measureSpecs = (long[]) cache;
      if (measureSpecs == null) {
         cache = new long[Math.max(size, 10)];
      } else if (measureSpecs.length < size) {
         // Same growth rule. New spec slots are 0.
         int newSize = Math.max(measureSpecs.length * 2, size);
         cache = Arrays.copyOf((long[]) cache, newSize);
      }
   }

   public void ensureMeasuredSizeCapacity(int size) {
      long[] measuredSizes = (long[]) extras;
      if (measuredSizes == null) {
         extras = new long[Math.max(size, 10)];
      } else if (measuredSizes.length < size) {
         // Same growth rule. New size slots are 0 until storeMeasuredSize fills them.
         int newSize = Math.max(measuredSizes.length * 2, size);
         extras = Arrays.copyOf((long[]) extras, newSize);
      }
   }

   /**
    * Called by applyFlexMeasure when the line is shorter than maxMainSize. It adds the missing
    * space to items in proportion to flexShrink, and freezes any that reach maxHeight or maxWidth.
    * Example: mainSize 280, maxMainSize 300, totalShrink 1 gives unitChange 20, so an item
    * measured at 100 becomes 120.
    */
   public void shrinkFlexLine(int widthMeasureSpec, int heightMeasureSpec, FlexLine line, int maxMainSize,
         int paddingAlongMainAxis, boolean calledRecursively) {
      float totalShrink = line.totalShrink;
      if (!(totalShrink <= 0.0F)) {
         int sizeBeforeChange = line.mainSize;
         if (maxMainSize >= sizeBeforeChange) {
            float unitChange = (maxMainSize - sizeBeforeChange) / totalShrink;
            line.mainSize = paddingAlongMainAxis + line.dividerSize;
            if (!calledRecursively) {
               line.crossSize = Integer.MIN_VALUE;
            }
            int needsRemeasure = 0;
            int largestCrossSize = 0;
            float accumulatedRoundError = 0.0F;
            for (int i = 0; i < line.itemCount; i++) {
               int childIndex = line.firstIndex + i;
               FlexContainer container = (FlexContainer) this.owner;
               View view = container.getFlexItemView(childIndex);
               if (view != null && view.getVisibility() != 8) {
                  FlexItemParams layoutParams = (FlexItemParams) view.getLayoutParams();
                  int flexDirection = container.getFlexDirection();
                  if (flexDirection != 0 && flexDirection != 1) {
                     int measuredHeight = view.getMeasuredHeight();
                     long[] measuredSizes = (long[]) extras;
                     if (measuredSizes != null) {
                        measuredHeight = (int) (measuredSizes[childIndex] >> 32);
                     }
                     int measuredWidth = view.getMeasuredWidth();
                     long[] cachedSizes = (long[]) extras;
                     if (cachedSizes != null) {
                        measuredWidth = (int) cachedSizes[childIndex];
                     }
                     if (!((boolean[]) primary)[childIndex] && layoutParams.getFlexShrink() > 0.0F) {
                        float rawSize = layoutParams.getFlexShrink() * unitChange + measuredHeight;
                        if (i == line.itemCount - 1) {
                           rawSize += accumulatedRoundError;
                           accumulatedRoundError = 0.0F;
                        }
                        int newSize = Math.round(rawSize);
                        // Reaching the maximum freezes the item and removes its weight from
                        // totalShrink. The recursive pass then spreads what is left over the items
                        // still free.
                        if (newSize > layoutParams.getMaxHeight()) {
                           newSize = layoutParams.getMaxHeight();
                           ((boolean[]) primary)[childIndex] = true;
                           line.totalShrink -= layoutParams.getFlexShrink();
                           needsRemeasure = 1;
                        } else {
                           accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                           double error = accumulatedRoundError;
                           double adjusted;
                           // The carried error moves a whole pixel into this item once it passes
                           // plus or minus one. The adjusted value is computed in double and
                           // stored back as float.
                           if (error > 1.0) {
                              newSize++;
                              adjusted = error - 1.0;
                              accumulatedRoundError = (float) adjusted;
                           } else if (error < -1.0) {
                              newSize--;
                              adjusted = error + 1.0;
                              accumulatedRoundError = (float) adjusted;
                           }
                        }
                        int childWidthSpec = resolveChildWidthSpec(widthMeasureSpec, layoutParams, line.crossOffset);
                        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                        view.measure(childWidthSpec, childHeightSpec);
                        measuredWidth = view.getMeasuredWidth();
                        measuredHeight = view.getMeasuredHeight();
                        storeMeasuredSize(view, childIndex, childWidthSpec, childHeightSpec);
                        container.updateViewCache(childIndex, view);
                     }
                     int widthWithStart = layoutParams.getMarginLeft() + measuredWidth;
                     int crossExtent = layoutParams.getMarginRight() + widthWithStart;
                     largestCrossSize = Math.max(largestCrossSize, container.getExtraSpace(view) + crossExtent);
                     int currentMainSize = line.mainSize;
                     int heightWithTop = layoutParams.getMarginTop() + measuredHeight;
                     line.mainSize = layoutParams.getMarginBottom() + heightWithTop + currentMainSize;
                  } else {
                     int measuredWidth = view.getMeasuredWidth();
                     long[] measuredSizes = (long[]) extras;
                     if (measuredSizes != null) {
                        measuredWidth = (int) measuredSizes[childIndex];
                     }
                     int measuredHeight = view.getMeasuredHeight();
                     long[] cachedSizes = (long[]) extras;
                     if (cachedSizes != null) {
                        measuredHeight = (int) (cachedSizes[childIndex] >> 32);
                     }
                     if (!((boolean[]) primary)[childIndex] && layoutParams.getFlexShrink() > 0.0F) {
                        float rawSize = layoutParams.getFlexShrink() * unitChange + measuredWidth;
                        if (i == line.itemCount - 1) {
                           rawSize += accumulatedRoundError;
                           accumulatedRoundError = 0.0F;
                        }
                        int newSize = Math.round(rawSize);
                        if (newSize > layoutParams.getMaxWidth()) {
                           newSize = layoutParams.getMaxWidth();
                           ((boolean[]) primary)[childIndex] = true;
                           line.totalShrink -= layoutParams.getFlexShrink();
                           needsRemeasure = 1;
                        } else {
                           accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                           double error = accumulatedRoundError;
                           double adjusted;
                           if (error > 1.0) {
                              newSize++;
                              adjusted = error - 1.0;
                              accumulatedRoundError = (float) adjusted;
                           } else if (error < -1.0) {
                              newSize--;
                              adjusted = error + 1.0;
                              accumulatedRoundError = (float) adjusted;
                           }
                        }
                        int childHeightSpec = resolveChildHeightSpec(heightMeasureSpec, layoutParams, line.crossOffset);
                        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                        view.measure(childWidthSpec, childHeightSpec);
                        measuredWidth = view.getMeasuredWidth();
                        measuredHeight = view.getMeasuredHeight();
                        storeMeasuredSize(view, childIndex, childWidthSpec, childHeightSpec);
                        container.updateViewCache(childIndex, view);
                     }
                     int heightWithTop = layoutParams.getMarginTop() + measuredHeight;
                     int crossExtent = layoutParams.getMarginBottom() + heightWithTop;
                     largestCrossSize = Math.max(largestCrossSize, container.getExtraSpace(view) + crossExtent);
                     int currentMainSize = line.mainSize;
                     int widthWithStart = layoutParams.getMarginLeft() + measuredWidth;
                     line.mainSize = layoutParams.getMarginRight() + widthWithStart + currentMainSize;
                  }
                  line.crossSize = Math.max(line.crossSize, largestCrossSize);
               }
            }
            // This recursion ends for the same reason as in growFlexLine: each repeat pass has
            // frozen at least one more item.
            if (needsRemeasure != 0 && sizeBeforeChange != line.mainSize) {
               shrinkFlexLine(widthMeasureSpec, heightMeasureSpec, line, maxMainSize, paddingAlongMainAxis, true);
            }
         }
      }
   }

   /**
    * Shares this instance's lock with registerLifecycle, which it calls re-entrantly. Returns null
    * when no Activity is reachable from the context or none was recorded.
    */
   public synchronized WeakActivityCallbacks getActivityCallbacks(Context context) {
      if (context == null) {
         return null;
      }
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity) context;
      } else if (context instanceof ContextWrapper) {
         activity = (Activity) findActivity((ContextWrapper) context, new HashSet<>(), new HtmlTextParser());
      } else {
         activity = null;
      }
      if (activity == null) {
         return null;
      }
      registerLifecycle(activity);
      return (WeakActivityCallbacks) ((ConcurrentHashMap) index).get(System.identityHashCode(activity));
   }

   public int resolveChildHeightSpec(int heightMeasureSpec, FlexItemParams layoutParams, int crossOffset) {
      FlexContainer container = (FlexContainer) this.owner;
      int paddingTop = container.getPaddingTop();
      int verticalPadding = container.getPaddingBottom() + paddingTop;
      int withTopMargin = layoutParams.getMarginTop() + verticalPadding;
      // The padding, this child's margins and the line's cross offset count as already used. Only
      // the size is clamped to minHeight and maxHeight, and the mode is kept. Example: a spec
      // allowing 500 with maxHeight 300 becomes 300 in the same mode.
      int childHeightSpec = container.getChildHeightSpec(heightMeasureSpec,
            layoutParams.getMarginBottom() + withTopMargin + crossOffset, layoutParams.getHeight());
      int size = View.MeasureSpec.getSize(childHeightSpec);
      int clamped;
      if (size > layoutParams.getMaxHeight()) {
         clamped = layoutParams.getMaxHeight();
      } else {
         if (size >= layoutParams.getMinHeight()) {
            return childHeightSpec;
         }
         clamped = layoutParams.getMinHeight();
      }
      childHeightSpec = View.MeasureSpec.makeMeasureSpec(clamped, View.MeasureSpec.getMode(childHeightSpec));
      return childHeightSpec;
   }

   @Override
   public String toString() {
      switch (kind) {
         case 2:
            {
               StringBuilder builder = new StringBuilder();
               // Only kind 2 has this format. Every other kind uses Object.toString().
               builder.append("FontRequest {mProviderAuthority: " + (String) owner + ", mProviderPackage: "
                     + (String) primary + ", mQuery: " + (String) index + ", mCertificates:");
               int i = 0;
               while (true) {
                  List certificates = (List) cache;
                  if (i >= certificates.size()) {
                     return builder.append("}mCertificatesArray: 0").toString();
                  }
                  builder.append(" [");
                  List certificateSet = (List) certificates.get(i);
                  for (int j = 0; j < certificateSet.size(); j++) {
                     builder.append(" \"");
                     // Base64 flag 0 is DEFAULT, which wraps long output with line breaks inside
                     // the quotes.
                     builder.append(Base64.encodeToString((byte[]) certificateSet.get(j), 0));
                     builder.append("\"");
                  }
                  builder.append(" ]");
                  i++;
               }
            }
         default:
            return super.toString();
      }
   }

   public int resolveChildWidthSpec(int widthMeasureSpec, FlexItemParams layoutParams, int crossOffset) {
      FlexContainer container = (FlexContainer) this.owner;
      int paddingLeft = container.getPaddingLeft();
      int horizontalPadding = container.getPaddingRight() + paddingLeft;
      int withLeftMargin = layoutParams.getMarginLeft() + horizontalPadding;
      // Same as resolveChildHeightSpec along the width.
      int childWidthSpec = container.getChildWidthSpec(widthMeasureSpec,
            layoutParams.getMarginRight() + withLeftMargin + crossOffset, layoutParams.getWidth());
      int size = View.MeasureSpec.getSize(childWidthSpec);
      int clamped;
      if (size > layoutParams.getMaxWidth()) {
         clamped = layoutParams.getMaxWidth();
      } else {
         if (size >= layoutParams.getMinWidth()) {
            return childWidthSpec;
         }
         clamped = layoutParams.getMinWidth();
      }
      childWidthSpec = View.MeasureSpec.makeMeasureSpec(clamped, View.MeasureSpec.getMode(childWidthSpec));
      return childWidthSpec;
   }

   /**
    * Returns null for a view that was never attributed.
    */
   public GridRule getCallbackFor(View view) {
      return (GridRule) ((ConcurrentHashMap) cache).get(view);
   }

   @Override
   public long getKeyAt(int position) {
      // Keys are ascending and distinct because they come from a TreeSet.
      return ((long[]) primary)[position];
   }

   public FlexLayoutHelper(GridSnapshot root, HashMap styles, HashMap regions, HashMap images) {
      kind = 3;
      this.owner = root;
      cache = regions;
      extras = images;
      // Collections.unmodifiableMap wraps the caller's map without copying. Later changes to
      // styles show through, but writes through index throw.
      index = Collections.unmodifiableMap(styles);
      TreeSet keySet = new TreeSet<>();
      int position = 0;
      root.collectAllKeys(keySet, false);
      long[] keys = new long[keySet.size()];
      Iterator iterator = keySet.iterator();
      while (iterator.hasNext()) {
         keys[position] = (Long) iterator.next();
         position++;
      }
      // primary is filled only after every key is copied, so getItemCount and getKeyAt see the
      // full sorted array.
      primary = keys;
   }

   public FlexLayoutHelper(Context context) {
      kind = 7;
      new RectF();
      UiUtils2.checkHdrSupport(context);
      primary = new RenderBuffer(context);
      Paint paint = new Paint(1);
      paint.setColor(-1);
      Paint.Style style = Paint.Style.STROKE;
      paint.setStyle(style);
      paint.setStrokeWidth(ScreenUtils.dpToPx(context, 8));
      // 153 of 255 is 60% opacity, and the shader paint's 204 is 80%.
      paint.setAlpha((int) 153.0F);
      paint.setMaskFilter(new BlurMaskFilter(ScreenUtils.dpToPx(context, 10), BlurMaskFilter.Blur.NORMAL));
      UiUtils2.setPaintHdrInfo(paint, true, 2.0F);
      float strokeDp = 20;
      float strokeWidth = ScreenUtils.dpToPx(context, strokeDp);
      float blurRadius = ScreenUtils.dpToPx(context, strokeDp);
      Paint shaderPaint = new Paint(1);
      shaderPaint.setStyle(style);
      shaderPaint.setStrokeWidth(strokeWidth);
      shaderPaint.setAlpha((int) 204.0F);
      UiUtils2.setPaintHdrInfo(shaderPaint, true, 1.0F);
      AmbientShaders.initialize();
      RuntimeShader shader = AmbientShaders.loadShader(com.bumptech.glide.d_2.j0(2131820605, context));
      owner = shader;
      ShaderEffects.setFirstColor(shader, toFloatArgb(-35724));
      ShaderEffects.setSecondColor(shader, toFloatArgb(-17017));
      ShaderEffects.setThirdColor(shader, toFloatArgb(-8399620));
      ShaderEffects.setFourthColor(shader, toFloatArgb(-10779905));
      ShaderEffects.setFifthColor(shader, toFloatArgb(-4417025));
      ShaderEffects.applyColors(shader);
      shaderPaint.setShader(shader);
      BlurRenderer renderer = new BlurRenderer(2.0F);
      cache = renderer;
      // The kernel radius is capped at 99. Example: 20dp at density 3 is 60 pixels and is used
      // unchanged, while density 5.5 gives 110, which is capped.
      renderer.buildKernel(blurRadius > 99.0F ? 99.0F : blurRadius);
      new Path();
      TaggedHolder holder = new TaggedHolder(25);
      extras = holder;
      holder.updateFrameRate();
      AnimationTask task = new AnimationTask(0, 4000, new LightEffectCallback(5, this), new CurveInterpolator(24));
      task.repeatMode = 1;
      // Integer.MAX_VALUE repeats keep the 4000 duration task running for as long as the holder
      // does.
      task.repeatCount = Integer.MAX_VALUE;
      holder.addItemListener(0, task);
   }

   public FlexLayoutHelper(MotionLayout motionLayout) {
      kind = 1;
      primary = new ArrayList<>();
      extras = new ArrayList<>();
      this.owner = motionLayout;
   }

   /**
    * The animators are created on the first show or hide call, not here.
    */
   public FlexLayoutHelper(AnimationConfig config) {
      kind = 4;
      extras = config;
   }

   /**
    * The measure arrays start null and are created by the ensure methods and applyFlexMeasure
    * before use.
    */
   public FlexLayoutHelper(FlexContainer container) {
      kind = 6;
      this.owner = container;
   }

   public FlexLayoutHelper(String providerAuthority, String providerPackage, String query, List certificates) {
      kind = 2;
      // getClass() serves as the null check. providerAuthority, providerPackage and certificates
      // must be non-null, while query is not checked.
      providerAuthority.getClass();
      this.owner = providerAuthority;
      providerPackage.getClass();
      primary = providerPackage;
      this.index = query;
      certificates.getClass();
      cache = certificates;
      // extras joins the three strings with hyphens. Example: "a", "b" and "c" give "a-b-c".
      extras = providerAuthority + "-" + providerPackage + "-" + query;
   }

   public FlexLayoutHelper(boolean unused) {
      // kind is 5, but unlike new FlexLayoutHelper(5) no field is set here.
      kind = 5;
   }
}
