package com.vivo.widget.hover;


import com.vivo.club.R;
import callback.HoverExitCheckRunnable;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.widget.hover.base.HoverEventHelper;
import com.vivo.widget.hover.base.HoverUtil;
import com.vivo.widget.hover.base.Scene;

import logging.HoverLogger;

import util.ViewTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class HoverEffect {
    /**
     * Pointer style codes compared against mCurrentPointerStyle; a missing cursor_effect setting
     * falls back to 1, the dark circle.
     */
    public static final int STYLE_ARROW_DARK = 3;
    public static final int STYLE_ARROW_LIGHT = 4;
    public static final int STYLE_CIRCLE_DARK = 1;
    public static final int STYLE_CIRCLE_LIGHT = 2;
    /**
     * Shared by every instance and public; holds the raw cursor_effect value without range
     * checking, or a value passed to updateEffectStyleByUser.
     */
    public static int mCurrentPointerStyle = 1;
    /**
     * Static gate checked first in shouldDispatch; it starts false, so nothing is dispatched until
     * updateEffectEnableState or updateEffectEnableStateByUser sets it.
     */
    private static boolean mEffectEnable;
    /**
     * Together these two flags split dispatch into three platform bands: UPSIDE_DOWN_CAKE and
     * later, above R but below UPSIDE_DOWN_CAKE, and R or earlier.
     */
    private static final boolean OVER_14_VERSION = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    private static final boolean OVER_R_VERSION = (Build.VERSION.SDK_INT > Build.VERSION_CODES.R);
    /**
     * Created lazily by postHoverExitCheck and then reused, so removeCallbacks can cancel the same
     * instance that was posted.
     */
    private HoverExitCheckRunnable mCheckHoverExit;
    private ViewGroup mDecor;
    /**
     * Updated by every dispatched hover event and by touch move, up, cancel and other actions, but
     * not by touch down.
     */
    public float mLastX;
    public float mLastY;
    private Context mContext;
    public HoverEventHelper mHoverEventHelper;
    private boolean isDecorStyle;
    /**
     * Event time of the last touch up or cancel, recorded only on R or earlier; a later hover
     * enter with the same time is routed to onUp instead of onHoverEnter.
     */
    private long lastEventTime;
    /**
     * Down time of the current touch gesture, -1 when unset; reset to -1 after an immediate hover
     * exit on R or earlier.
     */
    private long lastDownTime = -1;
    /**
     * Event time of the last touch up or cancel on UPSIDE_DOWN_CAKE and later; set back to -1 by
     * each touch down.
     */
    private long lastUpTime = -1;
    private boolean mEnableTypeStylus = true;
    private ViewGroup mParent;
    /**
     * Private copy of the last dispatched hover event, replayed by enterPoint; the previous copy
     * is recycled before it is replaced.
     */
    private MotionEvent mMotionEvent;

    public HoverEffect() {
    }

    public static void enableDebug(boolean bl) {
        // The logger flag is static, so this switches debug logging for every instance at once.
        HoverLogger.debugEnabled = bl;
    }


    /**
     * Only the stored value 1 enables the effect; 0, 2 or any other value disables it, and a
     * missing setting counts as 1. With a null context the static flag keeps its current value.
     */
    private void updateEffectEnableState() {
        if (this.mContext != null) {
            int typeInt;
            ContentResolver contentResolver = this.mContext.getContentResolver();
            try {
                typeInt = Settings.Secure.getInt(contentResolver, "cursor_adsorption_effect");
            } catch (Settings.SettingNotFoundException settingNotFoundException) {
                HoverLogger.error("getValueFromSettingSecure settingNotFoundException: " + settingNotFoundException.toString());
                typeInt = 1;
            }

            mEffectEnable = (typeInt == 1);
        }
    }

    /**
     * Called only from updateEffectState after its helper check; both constructors assign
     * mContext, so it is used here without a null check.
     */
    private void updateHoverStyle() {
        ContentResolver contentResolver = this.mContext.getContentResolver();
        int typeInt;
        try {
            typeInt = Settings.Secure.getInt(contentResolver, "cursor_effect");
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            HoverLogger.error("getValueFromSettingSecure settingNotFoundException: " + settingNotFoundException.toString());
            typeInt = 1;
        }

        mCurrentPointerStyle = typeInt;
    }

    public void addBbkTitleView(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (ViewTypeUtils.isBbkTitleView(viewGroup)) {
                throw null;
            }
            ViewTypeUtils.isBbkTitleView(viewGroup);
            throw null;
        }
    }

    public void addHoverTarget(View view, Scene scene, int n, int n2, int n3) {
        if (checkStyle()) {
            if (view != null && scene != null) {
                throw null;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void addHoverTarget(View view, Scene scene, int n, int n2, int n3, float f) {
        if (checkStyle()) {
            if (view != null && scene != null) {
                throw null;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void addHoverTargets(ViewGroup viewGroup, Scene scene, int n, int n2, int n3) {
        if (checkStyle()) {
            if (viewGroup != null && scene != null) {
                throw null;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void addHoverTargets(ViewGroup viewGroup, Scene scene, List<Integer> list, List<Integer> list2, int n) {
        if (checkStyle()) {
            if (viewGroup != null && scene != null && list != null && !list.isEmpty() && list2 != null && !list2.isEmpty()) {
                throw null;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void addHoverTargets(List<View> list, View view, Scene scene, int n, int n2, int n3) {
        if (checkStyle()) {
            if (list != null && !list.isEmpty() && scene != null && view != null) {
                throw null;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void addHoverTargets(List<View> list, View view, Scene scene, List<Integer> list2, List<Integer> list3, int n) {
        if (checkStyle()) {
            if (list != null && !list.isEmpty() && view != null && scene != null && list2 != null && !list2.isEmpty()
                    && list3 != null && !list3.isEmpty()) {
                throw null;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void addNavigationTitle(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (ViewTypeUtils.isNavigationTitle(viewGroup)) {
                throw null;
            }
            ViewTypeUtils.isNavigationTitle(viewGroup);
            throw null;
        }
    }

    public void addVToolbar(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (ViewTypeUtils.isVToolbar(viewGroup)) {
                throw null;
            }
            ViewTypeUtils.isVToolbar(viewGroup);
            throw null;
        }
    }

    public void addVivoTitleView(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (ViewTypeUtils.isVivoTitleView(viewGroup)) {
                throw null;
            }
            ViewTypeUtils.isVivoTitleView(viewGroup);
            throw null;
        }
    }

    public void addVivoTitleViewByUser(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (viewGroup != null) {
                // Look for the first child that is a vivo title view
                ViewGroup titleView = null;
                // Only direct children are inspected and the first match wins; with no match the
                // method returns without logging, unlike the null-group case below.
                for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                    View childAt = viewGroup.getChildAt(i);
                    if (ViewTypeUtils.isVivoTitleView(childAt)) {
                        titleView = (ViewGroup) childAt;
                        break;
                    }
                }
                if (titleView != null) {
                    throw null;
                }
                return;
            }
            HoverLogger.error("add targets failed, illegal params!");
        }
    }

    public void clearTargetsByParent(View view) {
        // Delegates with all three flags set to true.
        this.clearTargetsByParent(view, true, true, true);
    }

    public void clearTargetsByParent(View view, boolean bl, boolean bl2, boolean bl3) {
        if (checkStyle()) {
            if (view != null) {
                throw null;
            }
            HoverLogger.error("remove targets failed, illegal params!");
        }
    }

    public void forbidTargetAnim(View view, boolean bl) {
        if (checkStyle()) {
            if (view != null) {
                throw null;
            }
            HoverLogger.error("forbidTargetAnim update targets origin transX failed, illegal params!");
        }
    }

    public void removeBbkTitleView(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (ViewTypeUtils.isBbkTitleView(viewGroup)) {
                throw null;
            }
        }
    }

    public void removeParentGroup(ViewGroup viewGroup) {
        if (checkStyle()) {
            throw null;
        }
    }

    public void removeVToolBar(ViewGroup viewGroup) {
        if (checkStyle()) {
            if (ViewTypeUtils.isVToolbar(viewGroup)) {
                throw null;
            }
        }
    }

    public void setBackgroundColor(int n) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setEffectDimension(int n, int n2) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setEffectPadding(int n) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setEffectPadding(int n, int n2, int n3, int n4) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setEffectRadius(int n) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setEffectTargets(ViewGroup viewGroup) {
        if (this.mHoverEventHelper == null) {
            return;
        }
        if (viewGroup == null) {
            return;
        }
        // Collects only the direct children, in child index order; nested descendants are not
        // included.
        ArrayList<View> arrayList = new ArrayList<View>();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            arrayList.add(viewGroup.getChildAt(i));
        }
        throw null;
    }

    public void setEffectTargets(List<View> list) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setHoverEventHelper(HoverEventHelper hoverEventHelper) {
        this.mHoverEventHelper = hoverEventHelper;
        if (this.mHoverEventHelper != null) {
            // The helper receives this instance's decor, which stays null for instances built
            // around a parent.
            this.mHoverEventHelper.decorView = this.mDecor;
            if (this.mDecor != null) {
                this.mDecor.getViewTreeObserver().addOnGlobalLayoutListener(null);
                this.mHoverEventHelper.decorView.getOverlay();
                throw null;
            }
        }
    }

    public void setHoverViewAlpha(float f, float f2, float f3, float f4) {
        if (this.mHoverEventHelper == null) {
            return;
        }
    }

    public void setHoverViewAlpha(View view, float f, float f2, float f3, float f4) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setMoveCoefficient(float f, float f2, float f3, float f4) {
        if (this.mHoverEventHelper == null) {
            return;
        }
        if (f3 > 0.0f) {
            throw null;
        }
        if (f4 > 0.0f) {
            throw null;
        }
        if (f > 0.0f) {
            throw null;
        }
        if (f2 > 0.0f) {
            throw null;
        }
    }

    public void setMoveDuration(long l) {
        if (this.mHoverEventHelper == null) {
            return;
        }
    }

    public void setShadowDimension(int n, int n2) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetMoveCoefficient(float f) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetMoveCoefficient(float[] fArray) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetMoveCoefficientX(float f) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetMoveCoefficientY(float f) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetScaleCoefficient(float f) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetScaleCoefficient(float[] fArray) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetView(HoverUtil hoverUtil) {
    }

    public void setTargetsDimension(View view, int n, int n2) {
        if (this.mHoverEventHelper != null) {
            throw null;
        }
    }

    public void setTargetsDimension(View view, List<Integer> list, List<Integer> list2) {
        if (this.mHoverEventHelper == null) {
            return;
        }
        if (view != null && list != null && !list.isEmpty() && list2 != null && !list2.isEmpty()) {
            throw null;
        }
    }

    public void setUseDarkMode(boolean bl) {
        if (this.mHoverEventHelper == null) {
            return;
        }
    }

    public void setUseLightMode(boolean bl) {
        if (this.mHoverEventHelper == null) {
            return;
        }
    }

    public void updateAllTargetsPosition() {
        if (!this.checkStyle()) {
            if (this.mHoverEventHelper != null) {
                throw null;
            }
            return;
        }
        HoverLogger.debug("update all target's position");
        this.mHoverEventHelper.checkParams(2);
        throw null;
    }

    public void updateHoverTargets(ViewGroup viewGroup, Scene scene, int n, int n2, int n3) {
        if (this.checkStyle()) {
            if (viewGroup != null && scene != null) {
                throw null;
            }
            HoverLogger.error("update targets failed, illegal params!");
        }
    }

    public void updateHoverTargets(ViewGroup viewGroup, Scene scene, List<Integer> list, List<Integer> list2, int n) {
        if (this.checkStyle()) {
            if (viewGroup != null && scene != null && list != null && !list.isEmpty() && list2 != null && !list2.isEmpty()) {
                throw null;
            }
            HoverLogger.error("update targets failed, illegal params!");
        }
    }

    public void updateNavigationTitle(ViewGroup viewGroup) {
        if (!this.checkStyle()) {
            return;
        }
        if (!ViewTypeUtils.isNavigationTitle(viewGroup)) {
            HoverLogger.error("Illegal params, can't update Navigation title!");
            this.mHoverEventHelper.checkParams(1);
            return;
        }
        throw null;
    }

    public void updateTargetOriginTranslation(View view) {
        if (this.checkStyle()) {
            if (view != null) {
                throw null;
            }
            HoverLogger.error("updateTargetOriginTranslation update targets origin transX failed, illegal params!");
        }
    }

    public void updateTargetsPosition(View view) {
        if (this.checkStyle()) {
            if (view != null) {
                throw null;
            }
            HoverLogger.error("update targets position failed, illegal params!");
        }
    }

    public void updateTargetsPosition(View view, boolean bl) {
        if (this.checkStyle()) {
            if (view != null) {
                throw null;
            }
            HoverLogger.error("update targets position failed, illegal params!");
        }
    }

    public void updateVToolbar(ViewGroup viewGroup) {
        if (this.checkStyle()) {
            if (!ViewTypeUtils.isVToolbar(viewGroup)) {
                HoverLogger.error("Illegal params, can't update VToolbar!");
                this.mHoverEventHelper.checkParams(1);
                return;
            }
            throw null;
        }
    }

    public void updateVivoTitleView(ViewGroup viewGroup) {
        if (!this.checkStyle()) {
            return;
        }
        if (!ViewTypeUtils.isVivoTitleView(viewGroup)) {
            HoverLogger.error("Illegal params, can't update VivoTitleView!");
            this.mHoverEventHelper.checkParams(1);
            return;
        }
        throw null;
    }

    /**
     * decor must not be null, because its context is read straight away.
     */
    public HoverEffect(ViewGroup decor) {
        this.mDecor = decor;
        this.isDecorStyle = true;
        this.mContext = this.mDecor.getContext();
        // No helper is set yet, so updateEffectState returns without reading settings; the static
        // enable flag and style keep their current values until updateEffectState runs again with
        // a helper.
        this.updateEffectState();
        View mDecor = this.mDecor;
        if (mDecor != null) {
            // Tagging the decor with this instance lets the effect be looked up from the view;
            // destroyEffect clears the tag again.
            mDecor.setTag(R.id.vivo_hover_tag, this);
        }
    }

    public HoverEffect(ViewGroup viewGroup, HoverEventHelper hoverEventHelper) {
        this(viewGroup, hoverEventHelper, true);
    }

    public HoverEffect(ViewGroup parent, HoverEventHelper helper, boolean enableTypeStylus) {
        this.isDecorStyle = false;
        this.mParent = parent;
        this.mHoverEventHelper = helper;
        // The application context is preferred, falling back to the parent's own context when that
        // is null; only its content resolver is used.
        this.mContext = this.mParent.getContext().getApplicationContext();
        if (this.mContext == null) {
            this.mContext = this.mParent.getContext();
        }
        this.mEnableTypeStylus = enableTypeStylus;
        this.updateEffectState();
    }

    /**
     * True only for a decor-built instance that currently has a helper.
     */
    private boolean checkStyle() {
        return this.mHoverEventHelper != null && this.isDecorStyle;
    }

    /**
     * Removing before posting keeps at most one pending check; a second call within 16 ms restarts
     * the delay instead of queuing another run.
     */
    private void postHoverExitCheck() {
        if (this.mCheckHoverExit == null) {
            this.mCheckHoverExit = new HoverExitCheckRunnable(this);
        }
        HoverLogger.debug("postHoverExitCheck");
        if (this.isDecorStyle) {
            this.mDecor.removeCallbacks(this.mCheckHoverExit);
            this.mDecor.postDelayed(this.mCheckHoverExit, 16);
        } else {
            this.mParent.removeCallbacks(this.mCheckHoverExit);
            this.mParent.postDelayed(this.mCheckHoverExit, 16);
        }
    }

    /**
     * Cancels on the same view that postHoverExitCheck posts to; if no check was ever posted the
     * runnable is still null and nothing needs removing.
     */
    private void removeHoverExitCheck() {
        HoverLogger.debug("removeHoverExitCheck");
        if (this.mCheckHoverExit == null) {
            return;
        }
        if (this.isDecorStyle) {
            this.mDecor.removeCallbacks(this.mCheckHoverExit);
            return;
        }
        this.mParent.removeCallbacks(this.mCheckHoverExit);
    }

    /**
     * Same rule as the secure setting: only 1 enables. The flag is static, so this applies to all
     * instances, and a later updateEffectState with a helper overwrites it.
     */
    public static void updateEffectEnableStateByUser(int n) {
        mEffectEnable = n == 1;
    }

    /**
     * Stored as given, without checking it against the four STYLE constants; a later
     * updateEffectState with a helper overwrites it.
     */
    public static void updateEffectStyleByUser(int n) {
        mCurrentPointerStyle = n;
    }

    /**
     * Clears the decor tag set by the decor constructor; parent-style instances have no decor and
     * so no tag to clear.
     */
    public void destroyEffect() {
        if (this.mHoverEventHelper != null) {
        }
        if (this.mDecor != null) {
            this.mDecor.setTag(R.id.vivo_hover_tag, null);
        }
    }

    public void dispatchHoverEvent(MotionEvent event) {
        if (!this.shouldDispatch(event)) {
            return;
        }
        // The stored copy belongs to this object, so the earlier copy is recycled before a fresh
        // one is obtained.
        if (this.mMotionEvent != null) {
            this.mMotionEvent.recycle();
        }
        this.mMotionEvent = MotionEvent.obtain(event);
        int action = event.getAction();
        long eventTime = event.getEventTime();
        float x = event.getX();
        float y = event.getY();
        // Actions are MotionEvent constants: 7 is ACTION_HOVER_MOVE, 9 ACTION_HOVER_ENTER and 10
        // ACTION_HOVER_EXIT; any other action only updates mLastX and mLastY.
        if (action != 7) {
            if (action != 9) {
                if (action == 10) {
                    HoverLogger.debug("dispatchHoverEvent : " + action + " , event : " + event);
                    if (this.mHoverEventHelper != null) {
                        if (!OVER_14_VERSION) {
                            if (OVER_R_VERSION) {
                                this.mHoverEventHelper.onHoverExit();
                            } else {
                                // On R or earlier, an exit whose event time equals its down time
                                // is deferred through the 16 ms check, so a following hover enter
                                // can cancel it. Otherwise the exit is applied at once and
                                // lastDownTime is cleared, so a later enter is not matched to the
                                // old gesture.
                                if (eventTime != event.getDownTime()) {
                                    this.mHoverEventHelper.onHoverExit();
                                    this.lastDownTime = -1;
                                } else {
                                    this.postHoverExitCheck();
                                }
                            }
                        } else {
                            // On UPSIDE_DOWN_CAKE and later every exit is deferred; a hover enter
                            // that is not ignored, or a touch down, within 16 ms cancels it.
                            this.postHoverExitCheck();
                        }
                    }
                }
            } else {
                HoverLogger.debug("dispatchHoverEvent : " + action + " , event : " + event);
                if (this.mHoverEventHelper != null) {
                    if (!OVER_14_VERSION) {
                        if (OVER_R_VERSION) {
                            this.mHoverEventHelper.onHoverEnter(x, y);
                        } else {
                            this.removeHoverExitCheck();
                            // On R or earlier, a decor-style enter counts as new only when its
                            // event time differs from the last recorded up. A parent-style enter
                            // also needs an unset lastDownTime or a different down time. Otherwise
                            // the enter is taken as the end of the touch and sent as onUp. For
                            // example, an up at 500 ms stores lastEventTime 500; an enter stamped
                            // 500 calls onUp, one stamped 520 calls onHoverEnter.
                            if (this.isDecorStyle ? this.lastEventTime != eventTime : this.lastEventTime != eventTime && (this.lastDownTime == -1 || this.lastDownTime != event.getDownTime())) {
                                this.mHoverEventHelper.onHoverEnter(x, y);
                            } else {
                                this.mHoverEventHelper.onUp(x, y);
                            }
                        }
                    } else {
                        // An enter is ignored only when it belongs to the last touch down's
                        // gesture, that gesture has had its up, and the enter comes within 16 ms
                        // of that up. For example, with lastDownTime 1000 and lastUpTime 1200, an
                        // enter with down time 1000 at 1210 is ignored (10 ms), while one at 1230
                        // (30 ms) cancels the pending exit and calls onHoverEnter.
                        if (event.getDownTime() != this.lastDownTime || this.lastUpTime == -1 || Math.abs(event.getEventTime() - this.lastUpTime) > 16) {
                            this.removeHoverExitCheck();
                            this.mHoverEventHelper.onHoverEnter(x, y);
                        } else {
                            HoverLogger.debug("dispatchHoverEvent ignore up enter ! , lastDownTime : " + this.lastDownTime + " , lastUpTime : " + this.lastUpTime);
                        }
                    }
                }
            }
        } else {
            if (this.mHoverEventHelper != null) {
                // Hover moves go straight to the helper in every platform band.
                this.mHoverEventHelper.onHover(x, y);
            }
        }
        this.mLastX = x;
        this.mLastY = y;
    }

    /**
     * shouldDispatch already requires a helper, so the helper calls below need no null check.
     * Actions are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
     */
    public void dispatchTouchEvent(MotionEvent motionEvent) {
        if (!this.shouldDispatch(motionEvent)) {
            return;
        }
        int action = motionEvent.getAction();
        float f = motionEvent.getX();
        float f2 = motionEvent.getY();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    this.mHoverEventHelper.onMove(f, f2);
                    this.mLastX = f;
                    this.mLastY = f2;
                    return;
                }
                // Actions other than up and cancel only record the position; up and cancel fall
                // through to the shared handling below.
                if (action != 3) {
                    this.mLastX = f;
                    this.mLastY = f2;
                    return;
                }
            }
            HoverLogger.debug("dispatchHoverEvent : " + action + " , event:" + motionEvent);
            // Up and cancel are handled alike. On R or earlier no onUp is sent here: the time is
            // stored and an exit check is posted, and the hover enter carrying the same time later
            // triggers onUp and cancels the check.
            if (!OVER_14_VERSION) {
                if (OVER_R_VERSION) {
                    this.mHoverEventHelper.onUp(motionEvent.getX(), motionEvent.getY());
                } else {
                    this.lastEventTime = motionEvent.getEventTime();
                    this.postHoverExitCheck();
                }
            } else {
                // Recording the up time before onUp lets dispatchHoverEvent drop an enter from the
                // same gesture that arrives within 16 ms.
                this.lastUpTime = motionEvent.getEventTime();
                this.mHoverEventHelper.onUp(motionEvent.getX(), motionEvent.getY());
            }
            this.mLastX = f;
            this.mLastY = f2;
            return;
        }
        HoverLogger.debug("dispatchHoverEvent : " + action + " , event:" + motionEvent);
        // A new gesture records its down time and clears the up time so the next enter is judged
        // fresh. It also cancels any pending exit check so the effect is not taken down during the
        // touch.
        this.lastDownTime = motionEvent.getDownTime();
        this.lastUpTime = -1;
        this.removeHoverExitCheck();
        this.mHoverEventHelper.onDown(motionEvent.getX(), motionEvent.getY());
    }

    /**
     * Replays the stored hover copy's position rather than mLastX and mLastY, which touch events
     * also change. The copy is set only after shouldDispatch passed, so it exists only once a
     * hover event has reached a helper.
     */
    public void enterPoint() {
        HoverLogger.info("enterPoint mMotionEvent : " + this.mMotionEvent + " , mLastX : " + this.mLastX + " , mLastY : " + this.mLastY);
        if (this.mMotionEvent != null) {
            float f = this.mMotionEvent.getX();
            float f2 = this.mMotionEvent.getY();
            this.mHoverEventHelper.onHover(f, f2);
        }
    }

    public boolean isEnableTypeStylus() {
        return this.mEnableTypeStylus;
    }

    public boolean isTypeStylus(MotionEvent motionEvent) {
        // Tool type 2 is MotionEvent.TOOL_TYPE_STYLUS, read for the pointer at the action index.
        return motionEvent.getToolType(motionEvent.getActionIndex()) == 2;
    }

    public void resetPointer(boolean bl) {
        // Passes the focus state on only for decor-style instances that have a helper.
        if (this.checkStyle()) {
            this.mHoverEventHelper.onFocusChanged(bl);
        }
    }

    public void setEnableTypeStylus(boolean bl) {
        this.mEnableTypeStylus = bl;
    }


    /**
     * Requires the static enable flag and a helper. It then accepts an event from source 8194,
     * InputDevice.SOURCE_MOUSE, whatever mEnableTypeStylus says, or a stylus event only while
     * stylus handling is enabled. A finger touch on a touchscreen fails both checks.
     */
    public boolean shouldDispatch(MotionEvent motionEvent) {
        if (mEffectEnable && this.mHoverEventHelper != null && (motionEvent.isFromSource(8194) || this.isTypeStylus(motionEvent) && this.isEnableTypeStylus())) {
            return true;
        }
        return false;
    }

    /**
     * Refreshes both static fields from secure settings only when a helper is present. A missing
     * setting becomes 1, which means the effect is enabled with the dark circle style. Values set
     * earlier by the static updateBy methods are overwritten.
     */
    public void updateEffectState() {
        if (this.mHoverEventHelper == null) {
            return;
        }

        this.updateEffectEnableState();
        this.updateHoverStyle();
        HoverLogger.info("updateEffectState mEffectEnable : " + mEffectEnable + " , mCurrentPointerStyle : " + mCurrentPointerStyle + "hovereffect_6.0.0.4");
    }

}
