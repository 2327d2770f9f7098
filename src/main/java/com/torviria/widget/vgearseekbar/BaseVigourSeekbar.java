/*
 * Seekbar view built on VSeekbarColorEffect that turns touch and D-pad input into progress, draws
 * tick marks behind the thumb and sizes, colours and fills a value bubble (toast). onTouchEvent
 * sorts each gesture into a drag, a tap or a vertical move handed back to the parent. For drags
 * and taps, trackTouchEvent maps the touch X to a progress and passes it to setProgressInternal,
 * which sets the value, lays out the thumb and records accessibility timing. In calculate mode 2,
 * getProgress, setProgress and setTickProgress convert between the caller's range starting at
 * getRealMin() and the internal range starting at getMinCompat(). Several methods return early
 * when SeekbarUtils.isSupported is true and shouldUseLegacyColor() is false.
 */
package com.torviria.widget.vgearseekbar;


import util.LogHelper;

import app.viewutils.ViewUtils;

import com.torviria.core.utils.InterpolatorUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.vivo.account.AccountHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public abstract class BaseVigourSeekbar extends VSeekbarColorEffect {
    public BaseVigourSeekbar(Context context) {
        super(context);
    }

  /**
   * Y of the ACTION_DOWN that began the gesture; ACTION_MOVE measures vertical travel from it
   * against the touch slop.
   */
  public float touchDownY;
  /** Calculate mode set by setCalculateMode; 2 converts to real progress. */
  public int unusedCount;
  /**
   * True from an ACTION_DOWN inside the thumb range until ACTION_UP or ACTION_CANCEL;
   * setAccessibilityUpdateTime(boolean) records a time only while this is set.
   */
  public boolean overTouchEventEnable;

  /** The progresses where tick marks are positioned. */
  public int[] tickProgresses;

  /** minimum touch start drag seekbar value */
  public int minSlidingValue;

  /**
   * Set by setTickProgress and cleared by the next drawBackLayer.
   */
  public boolean tickChanged;

  /**
   * True once a move passes the slop checks in onTouchEvent; on ACTION_UP it decides between
   * ending a drag and treating the gesture as a tap.
   */
  public boolean dragging;

  /** Set when a vertical move hands the gesture back to the parent. */
  public boolean scrollIntercepted;

  /** need minimum touch start drag seekbar value */
  public boolean needMinSlidingValue;

  /**
   * Threshold stored by setAccessibilityUpdateTime(long); while it is 500 or less, the boolean
   * overload records nothing.
   */
  public long accessibilityUpdateTime;

  /**
   * Wall-clock milliseconds of the last user-driven progress change made during a thumb touch.
   */
  public long lastAccessibilityTime;

  public boolean followSystemTalkback;

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // A hidden view closes its bubble so the popup does not stay on screen without its seekbar.
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      dismissToast();
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (!hasWindowFocus) {
      dismissToast();
    }
  }

  /**
   * Logs that the toast is not triggered.
   */
  public static void logTriggerToast() {
    TorviRiaLog.logDebug("BaseVigourSeekbar_vseekbar_6.1.0.1", " triggerToast is not ToastEnabled or is not isOverSeas6");
  }
 
  /**
   * Does nothing in the supported, non-legacy mode, or when the bubble lives in toastContainer or
   * at customAnchor; otherwise it closes only a popup that is showing.
   */
  public final void dismissToast() {
      if (SeekbarUtils.isSupported && !shouldUseLegacyColor()) {  //oversea && !over6
      TorviRiaLog.logDebug("BaseVigourSeekbar_vseekbar_6.1.0.1", " dismissToast isOverSeas but is not isOverSeas6 return ");
      return;
      }
      if (toastContainer != null || customAnchor!= null) return;
      if (toastPopup != null && toastPopup.isShowing()) toastPopup.dismiss();
  }

  /**
   * Converts an internal progress, counted from getMinCompat(), to the real progress counted from getRealMin().
   */
  public final int toRealProgress(float progress1) {
    // Linear map from [getMinCompat(), getMax()] onto [getRealMin(), getMax()]. Example: minCompat
    // 0, max 100, realMin 20, input 50 gives 50/100*80+20 = 60.
    float realProgress =
      (progress1 - getMinCompat()) / (getMax() - getMinCompat()) * (getMax() - getRealMin()) + getRealMin();
    return Math.round(realProgress);
  }

  /**
   * Converts progress to progress setting {@link #setProgress(int)}.
   */
  public final int toInternalProgress(float progress2) {
    // Inverse of toRealProgress: with minCompat 0, max 100, realMin 20, input 60 gives
    // (60-20)/80*100+0 = 50, which Math.round keeps at 50.
    float sourceProgress =
      (progress2 - getRealMin()) / (getMax() - getRealMin()) * (getMax() - getMinCompat()) + getMinCompat();
    return Math.round(sourceProgress);
  }

  //实际需要显示的progress值，用以显示气泡进度值内容
  public final String formatProgressText(int progress3) {
    // setMinValue is subtracted first. In mode 2 the result is scaled by (max-realMin)/max and
    // truncated by the int cast: with setMinValue 0, max 100, realMin 20, progress 50 shows "40".
    progress3 -= setMinValue;
    String progressStr = progress3 + "";
    if (unusedCount == 2) {
      progressStr = (int) ((progress3 / (float) getMax()) * (getMax() - getRealMin())) + "";
    }
    return progressStr;
  }

  /**
   * Each setToastListener overload checks the same mode guard and then refreshes the bubble's
   * minimum width through updateToastWidth.
   */
  @Override
  @Deprecated
  public void setToastListener(SeekbarCallbackB listener4) {
      if (SeekbarUtils.isSupported && !shouldUseLegacyColor()) {  //oversea && !OverSeas6
        TorviRiaLog.logDebug("BaseVigourSeekbar_vseekbar_6.1.0.1", " setToastListener is OverSeas but is not OverSeas6 return");
        return;
      }
    updateToastWidth();
  }
  @Override
  public void setToastListener(SeekbarCallbackG listener5) {
      if (SeekbarUtils.isSupported && !shouldUseLegacyColor()) {  //oversea && !OverSeas6
        TorviRiaLog.logDebug("BaseVigourSeekbar_vseekbar_6.1.0.1", " setToastListener is OverSeas but is not OverSeas6 return");
        return;
      }
    updateToastWidth();
  }
  @Override
  public void setToastListener(ToastListener listener6) {
      if (SeekbarUtils.isSupported && !shouldUseLegacyColor()){  //oversea && !over6
        TorviRiaLog.logDebug("BaseVigourSeekbar_vseekbar_6.1.0.1", " setToastListener is OverSeas but is not OverSeas6 return");
        return;
      }
    updateToastWidth();
  }
  

  /**
   * Sizes the bubble text view to the measured width of the text formatProgressText gives for
   * getMax(). setMinimumWidth is called only when that width differs, and nothing happens before
   * toastText exists.
   */
  public final void updateToastWidth() {
    if(toastText == null) {
        return;
    }
    String s = formatProgressText(getMax());
    int maxRight = (int) (toastText.getPaint().measureText(s));
    View view = toastText;
    if (view != null) {
        int minWidth = Math.max(0, maxRight);
        PathInterpolator interpolator = com.torviria.core.utils.ViewUtils.standardInterpolator;
        if (view.getMinimumWidth() != minWidth) {
            view.setMinimumWidth(minWidth);
        }
    }
  }
  
  /**
   * Hook with an empty body; onTouchEvent calls it when a move turns into a drag.
   */
  public void onTrackingStart() {
  }

  @Override
  public void setToastColor(int toastColor7) {
    boolean nightMode26;
    int primaryColor;
    if (SeekbarUtils.isSupported) {
      boolean listenersRegistered = ThemeIconColorUtils.initThemeSystemColorComplete;
      nightMode26 = false;
      primaryColor = 0;
    } else {
      nightMode26 = ThemeIconColorUtils.isSystemColorModeOn();
      ThemeIconColorUtils.ensureInitialized();
      primaryColor = ThemeIconColorUtils.primaryColor;
    }
    if (followSystemColor && nightMode26 && primaryColor != -1) {
      return;
    }
    setToastBackgroundColor(toastColor7);
  }

  /**
   * Hook with an empty body, called when a drag ends, on a cancel while dragging, and after a tap.
   */
  public void onTrackingStop() {
  }

  @Override
  public final void updateThumbInnerRadius(int h, int w) {
    if (thumbDrawable == null) return;
    super.updateThumbInnerRadius(h, w);
    Drawable progressDrawable = getCurrentDrawableCompat();
    Drawable thumb = BaseVigourSeekbar.this.thumbDrawable;
    // A thumbSize of 0 means the thumb drawable's intrinsic height is used for vertical centring.
    final int currentThumbOffsetHeight = thumbSize == 0 ? thumb.getIntrinsicHeight() : thumbSize;
    final int currentThumbOffsetY = (getHeight() - currentThumbOffsetHeight) / 2;
    // Centres the track vertically: with height 40 and currentProgressSize 4, the track spans y 18
    // to 22.
    final int progressY = (getHeight() - currentProgressSize) / 2;
    if (progressDrawable != null) {
      // The first argument is treated as the view width here; the track spans it minus both
      // paddings, widened by getStretchWidth() and shifted left by leftStretchDistance.
      final int right = h - getPaddingRight() - getPaddingLeft();
      int toRight = right + getStretchWidth();
      int leftOffset = -leftStretchDistance;
      int rightOffset = toRight - leftStretchDistance;
      if (SeekbarUtils.isSupported) {  //color12
        if (progressDrawable instanceof LayerDrawable) {
          final LayerDrawable layerDrawable = (LayerDrawable)progressDrawable;
          // Takes layer 2, or the last layer if there are fewer; a single-layer drawable (index 0)
          // is skipped.
          final int rightLayerIndex = Math.min(layerDrawable.getNumberOfLayers() - 1, 2);
          if (rightLayerIndex > 0) {
            Drawable right3 = layerDrawable.getDrawable(rightLayerIndex);
            if (right3 != null) {
              // This layer ends at toRight, without the leftStretchDistance shift that the whole
              // drawable's right edge gets on the next lines.
              right3.setBounds(leftOffset, progressY, toRight , progressY + currentProgressSize);
            }
            layerDrawable.setDrawable(rightLayerIndex, right3);
          }
        }
        progressDrawable.setBounds(leftOffset, progressY, rightOffset, progressY + currentProgressSize);
      } else {
        progressDrawable.setBounds(leftOffset, progressY, rightOffset, progressY + currentProgressSize);
      }
    }

    if (thumb != null) {
      layoutStretchThumb(h, thumb, getScale(), currentThumbOffsetY);
    }
  }

  @Override
  public final void drawBackLayer(Canvas canvas) {
    if ((tickProgresses != null) && (tickMarkDrawable != null)) {
      if (tickChanged) {
        tickChanged = false;
      }
      ViewUtils.setCanvasNightMode(canvas);
      final int progressL = tickProgresses.length;
      if (progressL > 0) {
        int intrinsicWidth = tickMarkDrawable.getIntrinsicWidth();
        int intrinsicHeight = tickMarkDrawable.getIntrinsicHeight();
        // A negative intrinsic size (no intrinsic size) falls back to a half-extent of 1, so the
        // bounds stay centred on the origin.
        int halfW = intrinsicWidth >= 0 ? (intrinsicWidth / 2) : 1;
        int halfH = intrinsicHeight >= 0 ? (intrinsicHeight / 2) : 1;
        tickMarkDrawable.setBounds(-halfW, -halfH, halfW, halfH);

        // Pixels per progress unit: a 200 px track over 0..100 gives 2, so ticks at 0, 50 and 100
        // land 0, 100 and 200 px from the start.
        final float scale =
          (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() - getMinCompat());
        // Saved so the translations below can be undone after the loop.
        final int saveCount = canvas.save();
        final int tickTop = (int) ((getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0f);
        //保证每个tick刻度处于tickTop中央
        canvas.translate(getPaddingLeft() + halfW, tickTop);
        // Moves to the first tick; the loop then steps by the gap to each next tick.
        canvas.translate((tickProgresses[0] - getMinCompat()) * scale, 0.0f);
        for (int i = 0; i < progressL; i++) {
          if (i == progressL - 1) {
              // A last tick sitting at getMax() is pulled back by its full width so it stays
              // inside the track.
              if (tickProgresses[i] == getMax()) {
                canvas.translate(-intrinsicWidth, 0.0f);
              }
            // Ticks are drawn only when SeekbarUtils.isSupported is false; the translations run in
            // both cases.
            if (!SeekbarUtils.isSupported) tickMarkDrawable.draw(canvas);
          } else {
            if (!SeekbarUtils.isSupported) tickMarkDrawable.draw(canvas);
            canvas.translate((tickProgresses[i + 1] - tickProgresses[i]) * scale, 0.0f);
          }
        }
        // Undoes every translation so later drawing on this canvas is not offset.
        canvas.restoreToCount(saveCount);
        
      }
    }
  }
    
  @Override
  public final void drawFrontLayer(Canvas canvas) {
    drawThumb(canvas);
  }

  @Override
  public final void applyTickMarkColor(int mTickOffColor, int mTickColor) {
    super.applyTickMarkColor(mTickOffColor, mTickColor);
      if (tickMarkDrawable != null) {
        // The radius comes from a dimension resource.
        int maxRadius = getResources().getDimensionPixelSize(2131168496);
        SeekbarUtils.createRoundDrawable(maxRadius, maxRadius, mTickOffColor, false);
        SeekbarUtils.createRoundDrawable(maxRadius, maxRadius, mTickColor, false);
      }
  }

  /**
   * This class keeps no tick level, tick count or key increment; these getters return 0 and the
   * matching setters below have empty bodies.
   */
  @Override
  public int getCurrentTickLevel() {
    return 0;
  }

  @Override
  public int getKeyProgressIncrement() {
    return 0;
  }

  @Override
  public int getTickCount() {
    return 0;
  }
  
  @Override
  public final synchronized void onMeasure(int w, int h) {
    Drawable d = getCurrentDrawableCompat();

    int dw = 0;
    int dh = 0;

    // Horizontal padding is reset to 0 on every measure, so padding set from outside for left and
    // right does not persist.
    setPadding(0, getPaddingTop(), 0, getPaddingBottom());
    // On a tablet in supported mode, the thumb height is not counted toward the measured height.
    int thumbHeight = (SeekbarUtils.isSupported && (AccountHelper.isDeviceType("tablet"))) ? 0 : (thumbDrawable == null ? 0 : thumbDrawable.getIntrinsicHeight());
    if (thumbHeight < 0) thumbHeight = 0;
      // With no progress drawable, the view measures to its padding alone.
      if (d != null) {
        dw = Math.max(getMinWidthCompat(), Math.min(getMaxWidthCompat(), d.getIntrinsicWidth()));
        dh = Math.max(thumbHeight, Math.max(getMinHeightCompat(), Math.min(getMaxHeightCompat(), d.getIntrinsicHeight())));
      }
    int width = dw + getPaddingLeft() + getPaddingRight();
    int height = dh + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSizeAndState(width, w, 0), resolveSizeAndState(height, h, 0));
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Returning false for a disabled or untouchable view lets the event pass to other handlers.
    if (!isEnabled() || !touchable) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // A down outside the thumb range returns false, so the view gets no further events from
        // that gesture.
        if (isTouchInThumbRange(event)) {
          overTouchEventEnable = true;
          stretchAnimating = true;
          // Disallow Parent Intercept, just in case  防止父组件拦截
          getParent().requestDisallowInterceptTouchEvent(true);
          updateEdgeBounds();  
          // stretchScale holds the down X; ACTION_MOVE uses it to detect horizontal travel.
          stretchScale = event.getX();
          touchDownY = event.getY();
          final int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
          boolean isClose = false;
          // Checks whether the down point is within thumbSize px of the track start, which is the
          // right side when mirrored for RTL. Example: left padding 0, unusedHeight 10, thumbSize
          // 24, x 30 gives |30-0-10| = 20 ≤ 24, so the thumb animation starts.
          if (isLayoutRtl() && mirrorForRtl) {
            isClose = Math.abs(stretchScale -getPaddingRight() - availableWidth + unusedHeight) <= thumbSize;
          } else {
            isClose = Math.abs(stretchScale - getPaddingLeft() -unusedHeight) <= thumbSize;
          }
          if (isClose) {  
            startThumbAnimation();
            logTriggerToast();
          }
        } else return false;
        break;

      case MotionEvent.ACTION_MOVE:
        // Scrollable views should not take focus from its descendants
        getParent().requestDisallowInterceptTouchEvent(true);
        // Once dragging, each move updates the progress directly, with no slop check.
        if (dragging) {
          final float x = event.getX();
          trackTouchEvent(event, false);
          logTriggerToast();
          handleTouchStretch(event);
        } else {
          final float x = event.getX();
          final float y = event.getY();
          boolean y1 = y < 0;
          // The threshold is the touch slop, so a larger vertical change, or a Y above the view,
          // releases the gesture unless stretchLocked is set.
          if ((Math.abs(y - touchDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop() || y1) && !stretchLocked) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrollIntercepted = true;
            // A vertical move hands the gesture back to the parent without adjusting the value.
            return false;
          }
          // After a hand-back, or while X has not changed, moves are consumed but change nothing.
          if (scrollIntercepted || Math.abs(x - stretchScale) <= 0) {
            break;
          }
          if (!stretchLocked) {
            startThumbAnimation();
          }
          logTriggerToast();   
          setPressed(true);
          Drawable thumbDrawable = this.thumbDrawable;
          if (thumbDrawable != null) invalidate(thumbDrawable.getBounds());  
          // Must be set before ACTION_UP so the gesture is finished as a drag rather than a tap.
          dragging = true;
          onTrackingStart();
          trackTouchEvent(event, false);
          if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
          }
          setAccessibilityUpdateTime(true);
        }
        break;

      case MotionEvent.ACTION_UP:
        overTouchEventEnable = false;
        getParent().requestDisallowInterceptTouchEvent(true);
        // The gesture already belongs to the parent; the flag is reset for the next gesture.
        if (scrollIntercepted) {
          scrollIntercepted = false;
          return false;
        }
        if (dragging) {
          trackTouchEvent(event, false);
          dragging = false;
          onTrackingStop();
          setPressed(false);
        } else {
          // Touch up when we never crossed the touch slop threshold, should be interpreted as a tap-seekbar.
          dragging = true;
          // dragging is set only for this call. With stretchLocked false, isClick is true, and in
          // the legacy path trackTouchEvent calls onTrackingStop itself. With stretchLocked true,
          // the stop is called on the next lines instead.
          trackTouchEvent(event, !stretchLocked);
          dragging = false;
          if (stretchLocked) {
            onTrackingStop();
          }
        }
        // Read before releaseStretch() runs, so the dismiss decision uses the lock state from
        // during the gesture.
        boolean isNeed = stretchLocked;//是否需要隐藏气泡
        releaseStretch();
        logTriggerToast();  
        if (isNeed) dismissToast();
        break;

      // Same clean-up as ACTION_UP, but the progress is left where it was.
      case MotionEvent.ACTION_CANCEL:
        overTouchEventEnable = false;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (scrollIntercepted) {
          scrollIntercepted = false;
          return false;
        }
        if (dragging) {
          dragging = false;
          onTrackingStop();
          setPressed(false);
        }
        boolean isNeed2 = stretchLocked;
        releaseStretch();
        logTriggerToast();   
        if (isNeed2) dismissToast();
        break;
    }
    return true;
  } 

  @Override
  public final boolean shouldInterceptStretch(int i, boolean b, boolean anim) {
    return setProgressInternal(i, b, anim);
  }

  public final boolean setProgressInternal(int i, boolean b, boolean anim) {
    // Read before the update so a real change can be told from a no-op.
    final int oldProgress = getProgressInternal();
    synchronized (this) {
      super.setProgress(i, anim);
    }

    // Repositions the thumb for the new value whether or not it changed.
    layoutStretchThumb(getWidth(), getThumb(), getScale(), Integer.MIN_VALUE);
    // Only a changed value is logged and passed to setAccessibilityUpdateTime.
    if(i != oldProgress){
      if (unusedCount == 2) toRealProgress(i);
      TorviRiaLog.logDebugTrace("BaseVigourSeekbar_vseekbar_6.1.0.1 setProgressInternal mOnSeekBarChangeListener.onProgressChanged fromUser:" + b);
      setAccessibilityUpdateTime(b);
    }
    return true;
  }

  /**
   * Maps the touch X to a fraction of the track and then to a progress. Example: width 300,
   * padding 10 on each side, available 280, x 150 gives (150-10)/280 = 0.5. Over a range of 0..100
   * that is progress 50. Mirrored RTL gives (280-150+10)/280, also 0.5.
   */
  public final void trackTouchEvent(MotionEvent event, boolean isClick) {
    TorviRiaLog.logDebugTrace("BaseVigourSeekbar_vseekbar_6.1.0.1 trackTouchEvent isOverSeas6():" + shouldUseLegacyColor() + " isClick:" + isClick + " clickAnimEnable:" + false + " event:" + event.toString());
    final float x = event.getX();
    final float y = event.getY();

    final int width = getWidth() ;
    final int available = width  - this.getPaddingLeft() - this.getPaddingRight();
    //预期progress
    float scale;
    float progress1 = 0.0f;
    // progress 进度 0.0--1.0
    if (isLayoutRtl() && mirrorForRtl) {
      // Touches left of the left padding or right of the right padding clamp to 0 or 1, so the
      // value never leaves [getMinCompat(), getMax()].
      if (x > width - getPaddingRight()) {
        scale = 0.0f;
      } else if (x < getPaddingLeft()) {
        scale = 1.0f;
      } else {
        scale = (available - x + getPaddingLeft()) / (float) available;
      }
    } else {
      if (x < getPaddingLeft()) {
        scale = 0.0f;
      } else if (x > width - this.getPaddingRight()) {
        scale = 1.0f;
      } else {
        scale = (x - getPaddingLeft()) / (float) available;
      }
    }
    // 从实际画布上，切距离换成进度
    final int progressRange = getMax() - getMinCompat();
    progress1 += scale * progressRange + getMinCompat();
    //需要重设最小滑动值
    if (needMinSlidingValue) {
      progress1 = Math.max(minSlidingValue, progress1);
    }

    updateBackgroundHotspot(x,y);
    // Only this path ends tracking for a tap; in every path the value is set from the user without
    // animation.
    if (shouldUseLegacyColor() || !(SeekbarUtils.isSupported)) {
      if(isClick){
        setProgressInternal(Math.round(progress1), true, false);
        onTrackingStop();
      }else{
        setProgressInternal(Math.round(progress1), true, false);
      }
   } else {
      setProgressInternal(Math.round(progress1), true, false);
    }
  }

  /**
   * Runs only in legacy colour or unsupported mode, for a vigour-style thumb centred on the
   * progress and not custom. It sets stretchLocked, which makes ACTION_MOVE skip the vertical
   * hand-back.
   */
  public final void startThumbAnimation() {
      if (shouldUseLegacyColor() || !(SeekbarUtils.isSupported)) {  //oversea && !OverSeas6 return
       if (progressInThumbCenter && !customThumb && vigourStyle) {
       stretchLocked = true;
         // Created once and then reused. With duration 0, each start reaches its end value at
         // once.
         if (thumbAnimator == null) {
           thumbAnimator = ValueAnimator.ofFloat(0, 1);
           thumbAnimator.setInterpolator(null);
           thumbAnimator.setDuration(0);
           thumbAnimator.addUpdateListener(new SeekbarValueAnimListener(this, 0));
          }
        thumbAnimator.start();
      }
    }
  }

  /**
   * Stores the threshold and posts a SeekbarRunnable to run on the next animation frame.
   */
  public void setAccessibilityUpdateTime(long accessibilityUpdateTime) {
    this.accessibilityUpdateTime = accessibilityUpdateTime;
    androidx.core.view.ViewCompat.postOnAnimation(this, new SeekbarRunnable(this, 1));
  }

  /**
   * This and the other setters below with empty bodies leave their settings without effect in this
   * class.
   */
  @Override
  public void setAllowRefreshColorWhenAttach(boolean allowRefreshColorWhenAttach) {
  }

  @Override
  public void setAnimDistance(int distance) {
  }

  @Override
  public void setCurrentTickLevel(int level) {
  }

  @Override
  public void setEnableHighlightProgress(boolean enableHighlightProgress) {
  }

  @Override
  public void setEnableStick(boolean enableStick) {
  }

  @Override
  public void setFollowSystemTalkback(boolean followSystemTalkback) {
    LogHelper.logBoolean(" setFollowSystemTalkback:", "BaseVigourSeekbar_vseekbar_6.1.0.1", followSystemTalkback);
    this.followSystemTalkback = followSystemTalkback;
  }

  @Override
  public void setKeyProgressIncrement(int keyProgressIncrement) {
  }

  @Override
  public void setProgressChangeImmediately(boolean isProgressChangeImmediately) {
  }

  @Override
  public void setShowTickMark(boolean show) {
  }

  @Override
  public void setTickContentDes(List list) {
  }

  @Override
  public void setTickCount(int tickCount) {
  }

  @Override
  public synchronized int getProgress() {
    // In mode 2, the internal value is converted to the caller's range; otherwise it is returned
    // unchanged.
    if (unusedCount == 2) {
      return toRealProgress(getProgressInternal());
    }
    return getProgressInternal();
  }
  
  @Override
  public synchronized void setProgress(int progress) {
    // Converts the caller's value to the internal range before storing it, the inverse of
    // getProgress.
    if (unusedCount == 2) {
      progress = toInternalProgress(progress);
    }
    super.setProgress(progress);
  }

  @Override
  public final void setProgress(int progress, boolean animate) {
    if (unusedCount == 2) {
      progress = toInternalProgress(progress);
    }
    super.setProgress(progress, animate);
  }

  public void setShowBorderLight(boolean show) {
    needsStretch  = show;
  }
  
  public void setShowThumbMaterial(boolean show) {
      // The flag is stored, and the message logged, only when the value changes.
      if (stretchEnabled != show) {
        stretchEnabled = show;
        TorviRiaLog.logDebug("VSeekbarColorEffect_vseekbar_6.1.0.1", " setNeedThumbMaterial isSupportVibrancy:false");
      }
  }

  public void setAccessibilityUpdateTime(boolean fromUser) {
      // Records a time only when the threshold exceeds 500 and the change comes from the user
      // during a touch that began on the thumb.
      if (accessibilityUpdateTime <= 500L) return;
      if (fromUser && overTouchEventEnable) lastAccessibilityTime = System.currentTimeMillis();    
  }

  @Override
  public final boolean onKeyDown(int keyCode, final KeyEvent event) {
    // Handles the left/right D-pad and the minus, equals and plus keys; other keys go to super.
    if (isEnabled() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
        || keyCode == KeyEvent.KEYCODE_MINUS || keyCode == KeyEvent.KEYCODE_EQUALS
        || keyCode == KeyEvent.KEYCODE_PLUS)) {
      // Steps by 1/20 of the range, never less than 1. Ranges 0..100, 0..30 and 0..10 give 5, 2
      // and 1 (Math.round(1.5f) = 2, Math.round(0.5f) = 1).
      int increment = Math.max(1, Math.round((getMax() - getMinCompat()) / 20.0F));
      if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_MINUS) increment = -increment;
      // Mirrored RTL swaps the D-pad directions only; minus and plus keep their meaning.
      if (isLayoutRtl() && mirrorForRtl
          && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
        increment = -increment;
      }
      // Works on the internal value and animates the change; returning true consumes the key.
      shouldInterceptStretch(getProgressInternal() + increment, true, true);
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setCalculateMode(int mode) {
    TorviRiaLog.logDebugTrace("BaseVigourSeekbar_vseekbar_6.1.0.1 setCalculateMode mode:" + mode);
    unusedCount = mode;
  }

  @Override
  public synchronized void setMin(int min) {
    // Only mode 0 passes min to super. In mode 2, the lower bound is kept as realMin and reached
    // through the conversions.
    if (unusedCount == 0) {
      super.setMin(min);
    }
    if (SeekbarUtils.isSupported) {
      setKeyProgressIncrement(Math.max(1, Math.round((getMax() - getMinCompat()) / 20.0F)));
    }
    // realMin is always recorded, even when super.setMin is skipped.
    realMin = min;
    // With a sliding minimum enabled, the new min also becomes the lowest value a touch can set.
    if (needMinSlidingValue) {
      minSlidingValue = min;
    }
  }

  @Override
  public void setMinSlidingValue(int minSlidingValue) {
    TorviRiaLog.logDebugTrace("BaseVigourSeekbar_vseekbar_6.1.0.1 setMinSlidingValue value:" + minSlidingValue);
    this.minSlidingValue = minSlidingValue;
  }

  @Override
  public void setNeedMinSlidingValue(boolean needMinSlidingValue) {
    TorviRiaLog.logDebugTrace("BaseVigourSeekbar_vseekbar_6.1.0.1 setNeedMinSlidingValue needMinSlidingValue:"
        + needMinSlidingValue);
    this.needMinSlidingValue = needMinSlidingValue;
  }

  @Override
  public void setTickProgress(int[] progresses) {
    if (SeekbarUtils.isSupported && !shouldUseLegacyColor()) {
      TorviRiaLog.logDebug("BaseVigourSeekbar_vseekbar_6.1.0.1", " setTickProgress isOverSeas and not is OverSeas6 return");
      return;
    }
    // In mode 2, each tick is converted into a new array. A null or empty input then leaves the
    // previous ticks in place.
    if (unusedCount == 2) {
      if (progresses != null && progresses.length > 0) {
        tickProgresses = new int[progresses.length];
        for (int i = 0; i < progresses.length; i++) {
          tickProgresses[i] = toInternalProgress(progresses[i]);
        }
      }
    } else {
      // Other modes keep a reference to the caller's array, so later changes to it show at the
      // next draw.
      tickProgresses = progresses;
    }
    tickChanged = true;
    // The vibrator service is fetched once, the first time non-empty ticks arrive.
    if (progresses != null && progresses.length > 0 && vibrator == null) {
      vibrator = getContext().getSystemService(Vibrator.class);
    }
    invalidate();
  }

  public void setToastContent(int progress) {
    TextView view = toastText;
    // Without a bubble text view, the call does nothing.
    if (view != null) {
      view.setText(formatProgressText(progress));
    }
  }

  @Override
  public void setToastTextColor(int textColor) {
    TextView view = toastText;
    if (view != null) {
      view.setTextColor(textColor);
    }
  }

  @Override
  public final boolean verifyDrawable(Drawable drawable) {
    // Counting thumbDrawable as this view's drawable lets its invalidations redraw the view.
    return drawable == thumbDrawable || super.verifyDrawable(drawable);
  }

}
