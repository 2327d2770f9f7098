/*
 * Accessibility delegate for two kinds of seekbar, picked by mode. Mode 0 casts its owner to
 * VBaseGearAdjuster and works in ticks. Any other mode casts it to BaseVigourSeekbar and works in
 * a continuous range, so the owner must match the mode or the cast throws. Node info gets
 * ACTION_SET_PROGRESS and, when the bar is enabled, a state description. Scroll forward and
 * backward are served here when the superclass leaves them unhandled; each moves progress by one
 * step, optionally wrapped in tracking start and stop callbacks. Only mode 1 throttles outgoing
 * events.
 */
package com.torviria.widget.vgearseekbar;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.torviria.core.utils.TorviRiaLog;

import java.util.List;

public final class SeekbarAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final int mode;
  public final VSeekbarColorEffect owner;

  public SeekbarAccessibilityDelegate(VSeekbarColorEffect effect, int type) {
      this.mode = type;
      this.owner = effect;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View hostView, AccessibilityNodeInfoCompat info) {
      switch (this.mode) {
          case 0: {
              super.onInitializeAccessibilityNodeInfo(hostView, info);
              VBaseGearAdjuster vBaseGearAdjuster = (VBaseGearAdjuster) this.owner;
              if (vBaseGearAdjuster.isEnabled()) {
                  // The class name and role description are cleared only for an enabled bar; a
                  // disabled node keeps the values the superclass set.
                  info.setClassName("");
                  info.setRoleDescription("");

                  List list = vBaseGearAdjuster.tickContentDes;
                  // Falls back to the bare level number, such as "3", when tickContentDes is null
                  // or shorter than currentTickLevel + 1.
                  if (list != null && list.size() > vBaseGearAdjuster.currentTickLevel) {
                      info.setStateDescription((CharSequence) vBaseGearAdjuster.tickContentDes.get(vBaseGearAdjuster.currentTickLevel));
                  } else {
                      info.setStateDescription("" + vBaseGearAdjuster.currentTickLevel);
                      TorviRiaLog.logWarn("VBaseGearAdjuster_vseekbar_6.1.0.1", "mTickContentDes is null or mTickContentDes Array out of bounds");
                  }
              }
              // This action is added whether or not the bar is enabled.
              info.addAction(AccessibilityActionCompat.ACTION_SET_PROGRESS);
              return;
          }
          default: {
              super.onInitializeAccessibilityNodeInfo(hostView, info);
              BaseVigourSeekbar vSeekBar = (BaseVigourSeekbar) this.owner;
              if (vSeekBar.isEnabled()) {
                  info.setClassName(SeekBar.class.getName());
                  vSeekBar.getProgressInternal();
                  // setStateDescription needs API 30. When followSystemTalkback is set, the
                  // description is left as the superclass set it.
                  if (!vSeekBar.followSystemTalkback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                      // Gives the percent of the range as a double string: progress 30, min 0 and
                      // max 120 give "25.0".
                      info.setStateDescription("" + (double) (vSeekBar.getProgress() - vSeekBar.getMinCompat()) / (vSeekBar.getMax() - vSeekBar.getMinCompat()) * 100.0d);
                  }
              }
              info.addAction(AccessibilityActionCompat.ACTION_SET_PROGRESS);
              return;
          }
      }
  }

  @Override
  public final void onInitializeAccessibilityEvent(View hostView, AccessibilityEvent ev) {
      switch (this.mode) {
          case 0: {
              super.onInitializeAccessibilityEvent(hostView, ev);
              ev.getEventType();
              return;
          }
          default: {
              super.onInitializeAccessibilityEvent(hostView, ev);
              ev.getEventType();
              return;
          }
      }
  }

  @Override
  public void sendAccessibilityEventUnchecked(View hostView, AccessibilityEvent event) {
      switch (this.mode) {
          case 1:
              BaseVigourSeekbar bar = (BaseVigourSeekbar) this.owner;
              if (bar.followSystemTalkback) {
                  super.sendAccessibilityEventUnchecked(hostView, event);
                  return;
              }
              long nowTime = System.currentTimeMillis();
              long updateDelay = nowTime - bar.lastAccessibilityTime;
              // Events whose action is Integer.MAX_VALUE skip the throttle and leave
              // lastAccessibilityTime untouched.
              if (event.getAction() != Integer.MAX_VALUE) {
                  // drop content-change events that arrive within the update interval
                  if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED && updateDelay <= bar.accessibilityUpdateTime || bar.enableAnimOnEnabled) {
                      // Because && binds before ||, any event is also dropped while
                      // enableAnimOnEnabled is true, whatever its type or timing.
                      return;
                  }

                  // Only events that are sent move the timestamp, so the interval counts from the
                  // last event let through. With a 100 ms interval and a send at 1000, a content
                  // change at 1080 is dropped and one at 1101 is sent.
                  bar.lastAccessibilityTime = nowTime;
              }
              super.sendAccessibilityEventUnchecked(hostView, event);

              break;
          default:
              super.sendAccessibilityEventUnchecked(hostView, event);
              break;
      }
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(View hostView, AccessibilityEvent event) {
      switch (this.mode) {
          case 0: {
              return super.dispatchPopulateAccessibilityEvent(hostView, event);
          }
          default:
              return super.dispatchPopulateAccessibilityEvent(hostView, event);
      }
  }

  @Override
  public final boolean performAccessibilityAction(View hostView, int action, Bundle args) {
      boolean handled = true;
      switch (this.mode) {
          case 0: {
              // Custom handling runs only when the superclass did not handle the action.
              handled = super.performAccessibilityAction(hostView, action, args);
              if (!handled) {
                  VBaseGearAdjuster vBaseGearAdjuster = (VBaseGearAdjuster) this.owner;
                  // Refuses a disabled or indeterminate bar and any action other than the two
                  // scrolls. It also refuses a scroll past the end it points at: backward at or
                  // below min, or forward at or above max.
                  if (!vBaseGearAdjuster.isEnabled() || vBaseGearAdjuster.getProgress() <= vBaseGearAdjuster.getMinCompat() && action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || vBaseGearAdjuster.getProgress() >= vBaseGearAdjuster.getMax() && action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || vBaseGearAdjuster.isIndeterminate() || !vBaseGearAdjuster.isEnabled()) {
                      handled = false;
                  } else {
                      // The step is one tick: min 0, max 100 and tickCount 5 give round(100 / 4) =
                      // 25. A step that rounds to 0 becomes 1, so the action still moves the bar.
                      int interval = Math.round((vBaseGearAdjuster.getMax() - vBaseGearAdjuster.getMinCompat()) / (float) (vBaseGearAdjuster.tickCount - 1));
                      if (interval <= 0) {
                          interval = 1;
                      }
                      if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                          interval = -interval;
                      }
                      // With useAllCallbackForAccessibility, listeners get a tracking start before
                      // the step and, if the step is applied, a tracking stop after it.
                      if (vBaseGearAdjuster.useAllCallbackForAccessibility) {
                          vBaseGearAdjuster.onTrackingStart();
                      }
                      vBaseGearAdjuster.tickLabelsEnabled = false;
                      // The result of shouldInterceptStretch for the new target decides whether
                      // the action counts as handled, and the tracking stop is sent only when that
                      // result is true.
                      if (vBaseGearAdjuster.shouldInterceptStretch(vBaseGearAdjuster.getProgress() + interval, true, true)) {
                          if (vBaseGearAdjuster.useAllCallbackForAccessibility) {
                              vBaseGearAdjuster.onTrackingStop();
                          }
                          handled = true;
                      } else {
                          handled = false;
                      }
                  }
              }
              break;
          }
          default:

              handled = super.performAccessibilityAction(hostView, action, args);
              if (!handled) {
                  BaseVigourSeekbar bar = (BaseVigourSeekbar) this.owner;
                  if (!bar.isEnabled() || bar.getProgressInternal() <= bar.getMinCompat() && action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || bar.getProgressInternal() >= bar.getMax() && action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD && action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || bar.isIndeterminate() || !bar.isEnabled()) {
                      handled = false;
                  } else {
                      // The step is a twentieth of the range, at least 1: range 100 gives 5, range
                      // 30 gives round(1.5) = 2, and range 10 gives 1.
                      int delta = Math.max(1, Math.round((bar.getMax() - bar.getMinCompat()) / 20.0F));
                      if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                          delta = -delta;
                      }

                      int newValue = bar.getProgressInternal() + delta;
                      // When needMinSlidingValue is set, the target cannot go below
                      // minSlidingValue; the min/max clamp below still applies after this.
                      if (bar.needMinSlidingValue) {
                          newValue = Math.max(bar.minSlidingValue, bar.getProgressInternal() + delta);
                      }
                      if (bar.useAllCallbackForAccessibility) {
                          bar.onTrackingStart();
                      }

                      // Clamps the target into [min, max], so a step of 5 from 98 toward a max of
                      // 100 lands on 100.
                      if (newValue <= bar.getMinCompat()) {
                          newValue = bar.getMinCompat();
                      }
                      if (newValue >= bar.getMax()) {
                          newValue = bar.getMax();
                      }
                      bar.setProgressInternal(newValue, true, true);
                      if (bar.useAllCallbackForAccessibility) {
                          bar.onTrackingStop();
                      }
                      handled = true;
                  }
              }
              break;
      }
      return handled;
  }


}
