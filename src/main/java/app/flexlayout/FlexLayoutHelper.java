/*
 * Keeps responsive grid state for views and, in a second role, drives two pairs of alpha animators
 * for showing and hiding. In the registry role, applyAttributes reads a view's styled grid
 * attributes into five breakpoint specs and builds a GridRule from them. It then wraps the view in
 * a GridDelegate, records the delegate and rule per view, and hooks the view into the
 * WeakActivityCallbacks of its Activity, which registerLifecycle installs once per Activity.
 * onConfigurationChanged2 forwards configuration changes to every recorded delegate. In the
 * animator role, startShowAnimators and startHideAnimators share four animators, and each cancels
 * the other's running ones so the new fade starts from the current alpha.
 */
package app.flexlayout;


import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;


import app.html.HtmlTextParser;
import app.share2.AnimationConfig;
import app.share2.AnimatorCallback;


import com.torviria.core.utils.TorviRiaLog;
import com.vivo.account.AccountHelper;



import grid.GridRule;
import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridOp;
import grid.breakpoint.ViewBreakPointListener;

import responsive.grid.GridAttributes;
import responsive.grid.GridContainer;
import responsive.grid.GridContainerDelegate;
import responsive.grid.GridDelegate;
import responsive.grid.ResponsiveState;
import responsive.grid.ResponsiveStateHolder;

import http.BreakPointSpec;




import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;



import grid.GridPair;




/**
 * Multi-purpose helper; {@link #kind} selects the role an instance plays and
 * therefore what the untyped fields hold: 0 the responsive grid registry (getInstance) and 4 the
 * show and hide animators of an edit layout button. The roles the shrinker had merged in from
 * libraries (flexbox's line measuring, okhttp's request builder, a subtitle's cue list, a font
 * request, a motion layout's transition list) belong to those libraries, which run them
 * themselves; a smear light renderer role that nothing builds was left out with them.
 */
public final class FlexLayoutHelper implements GridContainerDelegate {
   /**
    * Set once by getInstance under double-checked locking. It is volatile so that a thread reading
    * it outside the lock sees a fully constructed helper.
    */
   public static volatile FlexLayoutHelper instance;
   public final int kind;
   /**
    * Registry role: an ArrayList of every GridDelegate that applyAttributes created, in creation
    * order. Animator role: the first show animator, which fades alpha up to 1.
    */
   public Object primary;
   /**
    * Registry role: maps an Activity's identity hash code to its WeakActivityCallbacks. Animator
    * role: the second hide animator, which fades alpha up to 1.
    */
   public Object index;
   /**
    * Registry role: maps each View to its GridRule, read by getCallbackFor. Animator role: the
    * first hide animator, which fades alpha down to 0.
    */
   public Object cache;
   /**
    * Registry role: maps each View to its GridDelegate. Animator role: the AnimationConfig that
    * supplies interpolators, delays, durations and listeners.
    */
   public Object extras;
   /**
    * Registry role: the delegate from the most recent applyAttributes call, returned by
    * getGridContainer. Animator role: the second show animator, which fades alpha down to 0.
    */
   public Object owner;

   /**
    * Every kind passed here gets the registry collections, so the fields are only safe to cast to
    * collections for an instance built this way. The AnimationConfig constructor leaves them null.
    */
   public FlexLayoutHelper(int kind) {
      this.kind = kind;
      // The registry role gets the concurrent collections.
      primary = new ArrayList<>();
      index = new ConcurrentHashMap<>();
      cache = new ConcurrentHashMap<>();
      extras = new ConcurrentHashMap<>();
   }

   /**
    * The callback is registered as listener, update listener and pause listener, so it must
    * implement all three animator listener interfaces. A null animator or callback makes the call
    * a no-op.
    */
   public static void setAnimatorListener(ValueAnimator animator, AnimatorCallback callback) {
      if (animator != null && callback != null) {
         // Removing before adding keeps the callback registered exactly once, even though the
         // start methods call this on every show or hide.
         animator.removeListener(callback);
         animator.removeUpdateListener(callback);
         animator.removePauseListener(callback);
         animator.addListener(callback);
         animator.addUpdateListener(callback);
         animator.addPauseListener(callback);
      }
   }

   /**
    * Walks the chain of base contexts until one is an Activity. It returns null when the chain
    * ends in a non-wrapper or loops back to a wrapper already seen. The caller supplies an empty
    * visited set.
    */
   public static Context findActivity(ContextWrapper wrapper, HashSet visited, HtmlTextParser parser) {
      Context baseContext = wrapper.getBaseContext();
      if (baseContext instanceof Activity) {
         return baseContext;
      }
      // The key joins the class name and the hex identity-style hash. For example, a wrapper of
      // class a.B with hashCode 255 gives "a.B@ff". Two wrappers are treated as the same node only
      // if both parts match.
      String key = wrapper.getClass().getName() + "@" + Integer.toHexString(wrapper.hashCode());
      // This guard stops the recursion when a wrapper's base context chain cycles back on itself.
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
    * Lazily creates the registry helper with kind 0. The second null check inside the lock stops
    * two threads that both saw null from each creating an instance.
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
      if (resourceId != 0) {
         TypedArray array = context.getResources().obtainTypedArray(resourceId);
         int offset = 0;
         // The whole array is scanned and each dimension entry overwrites the offset, so the last
         // one wins. For example, entries {3, 12dp, 20dp} give the pixel offset of 20dp. An array
         // with no dimension entry gives 0.
         for (int i = 0; i < array.length(); i++) {
            if (array.getType(i) == 5) {
               offset = array.getDimensionPixelOffset(i, 0);
            }
         }
         // The TypedArray is recycled before returning, because it comes from a shared pool.
         array.recycle();
         return offset;
      }
      return 0;
   }

   /**
    * Reads grid attributes into a GridRuleOptions object created only when a recognised
    * attribute is present. Without any of them nothing is built, stored or registered for the
    * view. options.first through options.fifth are the five BreakPointSpec slots, always used in that
    * order.
    */
   public void applyAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      if (view == null) {
         return;
      }
      Context context = view.getContext();
      // The integer indices in the hasValue and get calls below are positions within
      // GridAttributes.attributeIds, not attribute ids themselves.
      TypedArray array = context.obtainStyledAttributes(attrs, GridAttributes.attributeIds, defStyleAttr, defStyleRes);
      GridRuleOptions options;
      // Options are created lazily by whichever recognised attribute comes first, so a view with
      // none of these indices skips everything after the recycle.
      if (array.hasValue(2)) {
         options = new GridRuleOptions();
         int type = array.getInt(2, 0);
         // Attribute value 1 selects "permut", 2 selects "indent", and any other value, including
         // 0, selects "spring".
         options.setAdapter(type != 1 ? type != 2 ? "spring" : "indent" : "permut");
      } else {
         options = null;
      }
      if (array.hasValue(7)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         // Only the value 1 selects "component"; every other value falls back to "window".
         options.setReference(array.getInt(7, 0) != 1 ? "window" : "component");
      }
      if (array.hasValue(18)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         // A zero resource id still leaves options created, so the rule is built with this slot at
         // its defaults.
         int resourceId = array.getResourceId(18, 0);
         if (resourceId != 0) {
            // The dimension offset is read from the same array resource as the integers, so one
            // array can carry both the numbers and a dimension that overrides the column.
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.first;
            // The number of entries selects which GridPair fields are set. One entry sets span,
            // two set span and column, and three set span, column and visibility. Any other length
            // leaves the pair unchanged. Example: {4, 16} with no dimension entry gives span 4 and
            // column 16.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     // A non-zero dimension entry from the same array replaces intArray[1] as the
                     // column.
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.span = value;
                     pair.column = gap;
                     pair.visibility = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.span = value;
                  pair.column = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).span = value;
            }
         }
      }
      if (array.hasValue(19)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(19, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.second;
            // Same length rules as the slot above, applied to options.second.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.span = value;
                     pair.column = gap;
                     pair.visibility = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.span = value;
                  pair.column = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).span = value;
            }
         }
      }
      if (array.hasValue(17)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(17, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.third;
            // Same length rules, applied to options.third.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.span = value;
                     pair.column = gap;
                     pair.visibility = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.span = value;
                  pair.column = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).span = value;
            }
         }
      }
      if (array.hasValue(15)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(15, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec spec = (BreakPointSpec) options.fourth;
            // Same length rules, applied to options.fourth.
            if (length != 1) {
               if (length != 2) {
                  if (length == 3) {
                     float value = intArray[0];
                     int gap = dimension == 0 ? intArray[1] : dimension;
                     int margin = intArray[2];
                     GridPair pair = (GridPair) spec.gridPair;
                     pair.span = value;
                     pair.column = gap;
                     pair.visibility = margin;
                  }
               } else {
                  float value = intArray[0];
                  int gap = dimension == 0 ? intArray[1] : dimension;
                  GridPair pair = (GridPair) spec.gridPair;
                  pair.span = value;
                  pair.column = gap;
               }
            } else {
               float value = intArray[0];
               ((GridPair) spec.gridPair).span = value;
            }
         }
      }
      if (array.hasValue(16)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(16, 0);
         if (resourceId != 0) {
            int dimension = getDimensionOffset(resourceId, context);
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            // For options.fifth a three-entry array sets only value and gap. intArray[2] is not read.
            if (length != 1) {
               float value;
               GridPair pair;
               if (length != 2) {
                  if (length == 3) {
                     value = intArray[0];
                     if (dimension == 0) {
                        dimension = intArray[1];
                     }
                     pair = (GridPair) ((BreakPointSpec) options.fifth).gridPair;
                     pair.span = value;
                     pair.column = dimension;
                  }
               } else {
                  value = intArray[0];
                  if (dimension == 0) {
                     dimension = intArray[1];
                  }
                  pair = (GridPair) ((BreakPointSpec) options.fifth).gridPair;
                  pair.span = value;
                  pair.column = dimension;
               }
            } else {
               float value = intArray[0];
               ((GridPair) ((BreakPointSpec) options.fifth).gridPair).span = value;
            }
         }
      }
      // Column counts per slot. A three-entry array fills the second to fourth slots, and a
      // five-entry array fills all five in order. For example, {4, 8, 12} gives second 4, third 8
      // and fourth 12, and leaves the first and fifth slots untouched. Any other length is
      // ignored.
      if (array.hasValue(3)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(3, 0);
         if (resourceId != 0) {
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec fourth = (BreakPointSpec) options.fourth;
            BreakPointSpec third = (BreakPointSpec) options.third;
            BreakPointSpec second = (BreakPointSpec) options.second;
            if (length != 3) {
               if (length == 5) {
                  int first = intArray[0];
                  int secondValue = intArray[1];
                  int thirdValue = intArray[2];
                  int fourthValue = intArray[3];
                  int fifthValue = intArray[4];
                  ((BreakPoint) ((BreakPointSpec) options.first).breakPoint).column = first;
                  ((BreakPoint) second.breakPoint).column = secondValue;
                  ((BreakPoint) third.breakPoint).column = thirdValue;
                  ((BreakPoint) fourth.breakPoint).column = fourthValue;
                  ((BreakPoint) ((BreakPointSpec) options.fifth).breakPoint).column = fifthValue;
               }
            } else {
               int secondValue = intArray[0];
               int thirdValue = intArray[1];
               int fourthValue = intArray[2];
               ((BreakPoint) second.breakPoint).column = secondValue;
               ((BreakPoint) third.breakPoint).column = thirdValue;
               ((BreakPoint) fourth.breakPoint).column = fourthValue;
            }
         }
      }
      // Gutters use the same three-or-five length rule as the column array above.
      if (array.hasValue(4)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(4, 0);
         if (resourceId != 0) {
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            BreakPointSpec fourth = (BreakPointSpec) options.fourth;
            BreakPointSpec third = (BreakPointSpec) options.third;
            BreakPointSpec second = (BreakPointSpec) options.second;
            if (length != 3) {
               if (length == 5) {
                  int first = intArray[0];
                  int secondValue = intArray[1];
                  int thirdValue = intArray[2];
                  int fourthValue = intArray[3];
                  int fifthValue = intArray[4];
                  ((BreakPoint) ((BreakPointSpec) options.first).breakPoint).gutter = first;
                  ((BreakPoint) second.breakPoint).gutter = secondValue;
                  ((BreakPoint) third.breakPoint).gutter = thirdValue;
                  ((BreakPoint) fourth.breakPoint).gutter = fourthValue;
                  ((BreakPoint) ((BreakPointSpec) options.fifth).breakPoint).gutter = fifthValue;
               }
            } else {
               int secondValue = intArray[0];
               int thirdValue = intArray[1];
               int fourthValue = intArray[2];
               ((BreakPoint) second.breakPoint).gutter = secondValue;
               ((BreakPoint) third.breakPoint).gutter = thirdValue;
               ((BreakPoint) fourth.breakPoint).gutter = fourthValue;
            }
         }
      }
      // Margins use the same three-or-five length rule.
      if (array.hasValue(6)) {
         if (options == null) {
            options = new GridRuleOptions();
         }
         int resourceId = array.getResourceId(6, 0);
         if (resourceId != 0) {
            int[] intArray = context.getResources().getIntArray(resourceId);
            int length = intArray.length;
            if (length != 3) {
               if (length == 5) {
                  int first = intArray[0];
                  int secondValue = intArray[1];
                  int thirdValue = intArray[2];
                  int fourthValue = intArray[3];
                  int fifthValue = intArray[4];
                  ((BreakPoint) ((BreakPointSpec) options.first).breakPoint).margin = first;
                  ((BreakPoint) ((BreakPointSpec) options.second).breakPoint).margin = secondValue;
                  ((BreakPoint) ((BreakPointSpec) options.third).breakPoint).margin = thirdValue;
                  ((BreakPoint) ((BreakPointSpec) options.fourth).breakPoint).margin = fourthValue;
                  ((BreakPoint) ((BreakPointSpec) options.fifth).breakPoint).margin = fifthValue;
               }
            } else {
               int secondValue = intArray[0];
               int thirdValue = intArray[1];
               int fourthValue = intArray[2];
               ((BreakPoint) ((BreakPointSpec) options.second).breakPoint).margin = secondValue;
               ((BreakPoint) ((BreakPointSpec) options.third).breakPoint).margin = thirdValue;
               ((BreakPoint) ((BreakPointSpec) options.fourth).breakPoint).margin = fourthValue;
            }
         }
      }
      // The TypedArray is recycled before the rule is built, since every value needed has already
      // been copied into options.
      array.recycle();
      if (options != null) {
         // Ops are added to the rule in slot order, first through fifth, whether or not a slot
         // received any attribute data.
         GridOp firstOp = ((BreakPointSpec) options.first).build();
         GridRule rule = options.rule;
         GridRule.addGridOp(rule, firstOp);
         GridRule.addGridOp(rule, ((BreakPointSpec) options.second).build());
         GridRule.addGridOp(rule, ((BreakPointSpec) options.third).build());
         GridRule.addGridOp(rule, ((BreakPointSpec) options.fourth).build());
         GridRule.addGridOp(rule, ((BreakPointSpec) options.fifth).build());
         // The delegate is configured field by field before initView, so initView sees these
         // values rather than defaults.
         GridDelegate delegate = new GridDelegate();
         delegate.mStateManager = new ResponsiveStateHolder();
         delegate.mGridIndentEnabled = !AccountHelper.isDeviceType("tablet");
         delegate.mSplitScreenId = -1L;
         delegate.mIndentType = 0;
         delegate.mIndentStyle = 0;
         delegate.mUseDisplayCutout = true;
         delegate.mNeedsIndentRefresh = true;
         delegate.mWindowMode = 1;
         delegate.mTempRect = new Rect();
         delegate.mFrameRect = new Rect();
         delegate.mLastFrameRect = new Rect();
         delegate.mGridIndentEnabled = false;
         // No attribute set or default style is passed here; the grid values reach the delegate
         // only through the rule set just after.
         delegate.initView(view, view.getContext(), null, 0, 0);
         // Each call replaces owner, so getGridContainer reflects the latest view. Applying
         // attributes to the same view twice overwrites that view's entries in extras and cache
         // but appends a second delegate to primary, and both then receive configuration changes.
         this.owner = delegate;
         // The listener is added to the rule before the rule is handed to the delegate.
         rule.addListener(new ViewBreakPointListener(view));
         ((GridDelegate) this.owner).setGridRule(rule);
         ((ArrayList) primary).add((GridDelegate) this.owner);
         ((ConcurrentHashMap) extras).put(view, (GridDelegate) this.owner);
         ((ConcurrentHashMap) cache).put(view, rule);
         // Looking up the callbacks also registers them with the Activity on first use. The view
         // is tracked only when an Activity is found and registration succeeded.
         WeakActivityCallbacks callbacks = getActivityCallbacks(view.getContext());
         if (callbacks != null) {
            callbacks.attachedViews.add(view);
         }
         // Debug drawing is posted twice, once with each flag value, under the tag "GridView".
         com.torviria.core.utils.G2DebugUtils.postDebugDrawOnView(view, false, "GridView");
         com.torviria.core.utils.G2DebugUtils.postDebugDrawOnView(view, true, "GridView");
      }
   }

   /**
    * Registers at most one WeakActivityCallbacks per Activity, keyed by identity hash code. It is
    * synchronized so that two concurrent first calls cannot both register.
    */
   public synchronized void registerLifecycle(Activity activity) {
      int identityHashCode = System.identityHashCode(activity);
      if (((ConcurrentHashMap) index).containsKey(identityHashCode)) {
         return;
      }
      WeakActivityCallbacks callbacks = new WeakActivityCallbacks(this);
      try {
         // Below Android Q nothing is registered or stored, so getActivityCallbacks returns null
         // on those versions.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(callbacks);
            ((ConcurrentHashMap) index).put(identityHashCode, callbacks);
         }
      } catch (Exception e) {
         // On failure no entry is stored, so the next call for the same Activity tries again.
         TorviRiaLog.logError("GridManager", "registerActivityLifecycleCallbacks error=", e);
      }
   }

   /**
    * Fades the first show animator up to 1 and the second down to 0. Passing true delays the first
    * one's start.
    */
   public void startShowAnimators(boolean withDelay) {
      ValueAnimator showAnimator = (ValueAnimator) primary;
      AnimationConfig config = (AnimationConfig) extras;
      // Both show animators are created together, keyed only on primary, so owner is non-null
      // whenever primary is.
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
      // Listeners are reattached on every call; setAnimatorListener prevents duplicates.
      setAnimatorListener((ValueAnimator) primary, config.fadeOutListener);
      ((ValueAnimator) owner).setStartDelay(config.fadeInDelay);
      ((ValueAnimator) owner).setDuration(config.slideInDelay);
      setAnimatorListener((ValueAnimator) owner, config.fadeInListener);
      ValueAnimator hideAnimator = (ValueAnimator) cache;
      float startAlpha;
      // If the first hide animator is still running, the fade-in starts from its current alpha
      // instead of 0. For example, a hide stopped at 0.4 produces a fade from 0.4 to 1 with no
      // jump.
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
      // The second pair mirrors this: a running second hide animator passes its current alpha as
      // the start of the fade down to 0. Otherwise that fade starts from 1.
      ValueAnimator reverseAnimator = (ValueAnimator) this.index;
      if (reverseAnimator != null && reverseAnimator.isRunning()) {
         reverseStart = (Float) ((ValueAnimator) this.index).getAnimatedValue("alpha");
         ((ValueAnimator) this.index).cancel();
      }
      ((ValueAnimator) owner).setValues(PropertyValuesHolder.ofFloat("alpha", reverseStart, 0.0F));
      ((ValueAnimator) owner).start();
   }

   /**
    * Mirror of startShowAnimators. The first hide animator fades down to 0 and the second up to 1,
    * starting from the current alpha of whichever show animator is running.
    */
   public void startHideAnimators() {
      ValueAnimator reverseAnimator = (ValueAnimator) this.index;
      AnimationConfig config = (AnimationConfig) extras;
      // Both hide animators are created together, keyed only on index, so cache is non-null
      // whenever index is.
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
      // A show animator stopped at 0.7 makes this fade run from 0.7 to 0. Without a running show,
      // it starts at 1.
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
      // The second show animator, if running, supplies the start of the fade up to 1. Otherwise it
      // starts from 0.
      ValueAnimator secondShowAnimator = (ValueAnimator) this.owner;
      if (secondShowAnimator != null && secondShowAnimator.isRunning()) {
         reverseStart = (Float) ((ValueAnimator) this.owner).getAnimatedValue("alpha");
         ((ValueAnimator) this.owner).cancel();
      }
      ((ValueAnimator) this.index).setValues(PropertyValuesHolder.ofFloat("alpha", reverseStart, 1.0F));
      ((ValueAnimator) this.index).start();
   }

   /**
    * Forwards the change to every recorded delegate in list order, skips null entries, and always
    * reports true.
    */
   @Override
   public boolean onConfigurationChanged2(int type, Configuration configuration, ResponsiveState state) {
      int position = 0;
      while (true) {
         // The list is re-read on each pass, so the size check uses the current list.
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

   /**
    * Returns the delegate from the most recent applyAttributes call, or null before any call has
    * built options.
    */
   @Override
   public GridContainer getGridContainer() {
      return (GridDelegate) owner;
   }

   /**
    * Resolves the Activity behind a context, either directly or by unwrapping ContextWrappers, and
    * registers its callbacks if needed. It returns null for a null context, a context with no
    * Activity, or when registration did not store an entry.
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
      // Registration and lookup share the identity hash key, so this returns the instance
      // registered by this or an earlier call.
      return (WeakActivityCallbacks) ((ConcurrentHashMap) index).get(System.identityHashCode(activity));
   }

   /**
    * Returns null for a view that applyAttributes never registered.
    */
   public GridRule getCallbackFor(View view) {
      return (GridRule) ((ConcurrentHashMap) cache).get(view);
   }

   /**
    * Animator role: only the config is set. The four animator fields start null and are created on
    * the first show or hide call.
    */
   public FlexLayoutHelper(AnimationConfig config) {
      kind = 4;
      extras = config;
   }

}
