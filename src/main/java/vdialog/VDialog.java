/*
 * Implements a dialog that fills its layout from a DialogController, can be dragged when
 * bottom-aligned, and ties itself to the lifecycle of its owning activity. The constructor builds
 * the controller and a DialogTouchHelper and records the window's resting y and dimAmount in that
 * helper. show() refreshes those values, schedules dismissTask, and registers the DialogReleaser's
 * lifecycle holder with a tracker kept on the activity's decor view. onCreate binds the
 * controller's stored texts, icons and custom view to the inflated views. onTouchEvent sends each
 * event to handleSlideTouch before it checks for a cancel by tapping outside. dismiss() removes
 * the pending dismissTask before the window closes.
 */
package vdialog;

import com.vivo.club.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.RmsManager;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.attr.ParserUtil;
import com.torviria.resmap.attr.ViewAttrConstant;
import com.torviria.resmap.bridge.ContextBridge;
import com.torviria.widget.button.VButton;
import com.torviria.widget.dialog.VBoundsCoverView;
import com.torviria.widget.sheet.VCustomRoundRectLayout;
import com.torviria.widget.dialog.VCustomScrollView;
import com.torviria.widget.dialog.VDialogButtonPanel;
import com.vivo.account.AccountHelper;
import com.vivo.dramevia.utils.ViewEventHandler;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import app.callback.DismissRunnable;
import app.club.util.DimenUtils;
import app.feed.holders.CompositeCallbackHolder;
import app.publish.holder.TouchListener;
import app.share2.ResourceDispatcher;
import util.LogHelper;
import app.zoom.LayoutChangeListener;
import spring.ReboundSpring;
import spring.SpringConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Both ComponentCallbacks methods, onConfigurationChanged and onLowMemory, have empty bodies here.
 * Layout work happens in onCreate and onStart instead.
 */
public final class VDialog extends Dialog implements DialogInterface, ComponentCallbacks {
    public static final int DEFAULT_STATE = 0;
    /**
     * Checked first in handleSlideTouch. While it is false, no touch event can start a drag.
     */
    public final boolean slideEnabled = true;
    /**
     * Holds all drag and spring state for the window. The constructor always fills it, and
     * handleSlideTouch also creates it if it is null.
     */
    public DialogTouchHelper slideHelper = null;
    /**
     * Kept in step with the helper's own cancelable flag by setCancelable. onTouchEvent reads it
     * before cancelling on an outside tap.
     */
    public boolean cancelable = true;
    /**
     * dismiss() closes the window through super.dismiss() only while this is true.
     */
    public final boolean animateDismiss = true;
    /**
     * Set through setCanceledOnTouchOutside. onTouchEvent cancels on an ACTION_UP outside the
     * round-rect layout only while this and cancelable are both true.
     */
    public boolean cancelOnTouchOutside = true;
    /**
     * Passed to the round-rect layout's setBlurEnable on every onStart.
     */
    public final boolean blurEnabled = true;
    /**
     * Needed for updateWindowLayout to pick a MATCH_PARENT width. onCreate also passes it as the
     * full-screen style of the round-rect layout and the button panel.
     */
    public final boolean fullWidthEnabled = true;
    /**
     * Bound to this dialog. show() either releases it, when the owning activity is finishing, or
     * adds its lifecycle holder to that activity's tracker.
     */
    public final DialogReleaser ownerHelper;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the dialog must
     * be built on a thread that has one. It runs dismissTask and the delayed refresh-rate
     * runnables.
     */
    public final Handler handler;
    /**
     * Posted 600 ms after each show() and removed again in dismiss(), so it cannot fire for a
     * dialog that was dismissed before then.
     */
    public final DismissRunnable dismissTask;
    /**
     * Stores titles, texts, icons and the custom view before onCreate, and the view references
     * after it. getButton, setTitle, onStart and onTouchEvent all read it.
     */
    public final DialogController controller;

    public VDialog(Context base, int themeResId) {
        // The theme id is resolved before super runs, because Dialog applies its theme inside its
        // own constructor.
        super(ResMapManager.byDeviceType(base).fitConfig(true), resolveThemeId(base, themeResId));
        this.ownerHelper = new DialogReleaser(this);
        this.handler = new Handler();
        this.dismissTask = new DismissRunnable(15, this);
        TorviRiaLog.logInfo("VDialog", "version info = vdialog_6.1.0.1");
        String romVersion = CompatUtils.getMergedRomVersion(base) + "";
        TorviRiaLog.logInfo("VDialog", "romVersion info = " + romVersion);
        TorviRiaLog.logInfo("VDialog", "context = " + base.toString());
        TorviRiaLog.logInfo("VDialog", "context = " + base.getResources().getConfiguration().toString());
        // Every new dialog clears this shared static flag.
        VDialogUtils.sCachedFlagReady = false;
        // Built after super, so getContext() returns the themed context and getWindow() is
        // non-null.
        this.controller = new DialogController(getContext(), this, getWindow());
        // The field initializer has just set the helper to null, so it is always created here.
        if (this.slideHelper == null) {
            this.slideHelper = new DialogTouchHelper(this, getWindow(), getContext());
        }
        DialogTouchHelper helper = this.slideHelper;
        // Records the window's resting state. lastAction keeps y, the position the spring returns
        // to and the base of the 200 px dismiss test, and velocity keeps dimAmount. show()
        // refreshes both values.
        WindowManager.LayoutParams value = helper.window.getAttributes();
        helper.layoutParams = value;
        helper.lastAction = value.y;
        helper.velocity = value.dimAmount;
        // The rebound spring for the snap-back animation runs on frame callbacks posted to this
        // choreographer.
        if (helper.choreographer == null) {
            helper.choreographer = Choreographer.getInstance();
        }
        // The handler reaches the helper only through a WeakReference, so the helper can be
        // collected even while the handler is still referenced.
        DialogHandler handler2 = new DialogHandler(1);
        handler2.dialogRef = new WeakReference<>(helper);
        helper.listener = handler2;
    }

    // A theme id without a package byte falls back to the theme's dialog style.
    private static int resolveThemeId(Context context, int themeId) {
        if (((themeId >>> 24) & 255) < 1) {
            TypedValue outValue = new TypedValue();
            // resolveRefs is true, so any chain of references ends at a concrete style id. If the
            // attribute cannot be resolved, outValue.resourceId keeps its default of 0.
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
        return themeId;
    }

    // Lets a bottom-aligned dialog be dragged by touch; it springs back or is flung off screen on release.
    public final boolean handleSlideTouch(MotionEvent event) {
        // Dragging is supported only above API 30. Returning false here lets onTouchEvent go on to
        // its outside-tap check.
        if (!this.slideEnabled || Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return false;
        }
        // Rebuilt here in case the helper is missing, so the code below can use it without null
        // checks.
        if (this.slideHelper == null) {
            Window window = getWindow();
            Context context = getContext();
            this.slideHelper = new DialogTouchHelper(this, window, context);
        }
        DialogTouchHelper helper = this.slideHelper;
        int action = event.getAction();
        Context context = helper.context;
        // Action 0 is ACTION_DOWN. On each down, the drag cap is set to the screen height minus 50
        // dp. For example, a 2400 px screen at density 3 gives 2400 - 150 = 2250.
        if (action == 0 && context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            helper.maxDecorHeight = metrics.heightPixels - DimenUtils.dp2Px(50.0f);
        }
        if (helper.choreographer == null) {
            helper.choreographer = Choreographer.getInstance();
        }
        Window window = helper.window;
        // A drag may start only on a down inside the dialog bounds, with the window bottom-aligned
        // and no IME showing. A null insets object counts as no IME.
        if (context != null && window != null && event.getAction() == MotionEvent.ACTION_DOWN && !helper.isTouchOutside(context, event)
                && window.getAttributes().gravity == Gravity.BOTTOM && (window.getDecorView().getRootWindowInsets() == null
                || !window.getDecorView().getRootWindowInsets().isVisible(WindowInsets.Type.ime()))) {
            // Multi-window mode is detected by searching the text form of the Configuration. From
            // API 33 the code looks for "multi-window"; below that it looks for either
            // split-screen marker.
            String configuration = context.getResources().getConfiguration().toString();
            boolean inMultiWindow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? configuration.contains("multi-window")
                    : configuration.contains("split-screen-primary") || configuration.contains("split-screen-secondary");
            int gestureOn;
            // The default of 1 is also used when the read throws. An unreadable setting therefore
            // counts as gesture navigation being on.
            try {
                gestureOn = Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 1);
            } catch (Exception e) {
                TorviRiaLog.logError("VDialog/VDialogSlideHelper", "error = " + e.toString());
                gestureOn = 1;
            }
            // A drag starts outside multi-window mode, in a split layout, or with gesture
            // navigation on and a screen not at least 15. In any other case this down is not
            // tracked.
            if (!inMultiWindow || VDialogUtils.isSplitLayout(context) || gestureOn != 0 && !VDialogUtils.isScreenAtLeast15(context)) {
                helper.dragging = true;
            }
        }
        // dragging stays true from this down until the UP or CANCEL branch clears it.
        if (helper.dragging) {
            int dragAction = event.getAction();
            // On down, the code records the down point, the window's starting y and the last raw
            // y. It also stops a running snap-back spring so the finger takes over from it.
            if (dragAction == 0) {
                event.getRawX();
                helper.downRawY = event.getRawY();
                int windowX = window.getAttributes().x;
                helper.startWindowY = window.getAttributes().y;
                event.getRawX();
                helper.lastRawY = event.getRawY();
                helper.movedUp = false;
                ReboundSpring spring = helper.reboundSpring;
                if (spring != null && !spring.isAtRest()) {
                    helper.reboundSpring.stop();
                }
                // A fresh tracker is obtained on each down. The UP and CANCEL branch recycles it.
                helper.velocityTracker = VelocityTracker.obtain();
                // show() stamps lastDismissTime, so a drag that starts within 600 ms of showing
                // leaves slideAllowed as it was. While it is false, downward moves pin y to the
                // start position.
                if (System.currentTimeMillis() - helper.lastDismissTime > 600L) {
                    helper.slideAllowed = true;
                }
            } else if (dragAction == 2) {
                VelocityTracker tracker = helper.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                    helper.velocityTracker.computeCurrentVelocity(1000, 1500.0f);
                }
                float totalDelta = event.getRawY() - helper.downRawY;
                // Moves are ignored while the finger is above its down point and the decor is
                // already taller than maxDecorHeight. This stops the window from growing upward
                // past the cap.
                if (!(totalDelta < 0.0f && helper.maxDecorHeight > 0 && window.getDecorView().getHeight() > helper.maxDecorHeight)) {
                    // stepDelta is measured from lastRawY, which moves only under the conditions
                    // below. Small steps can therefore add up across events.
                    float stepDelta = event.getRawY() - helper.lastRawY;
                    // Once set, this makes handleSlideTouch return true for every event until UP
                    // or CANCEL resets it.
                    helper.consumed = true;
                    // movedUp becomes true once the finger is more than 10 px above the down
                    // point. It changes how downward moves are mapped below.
                    if (totalDelta < -10.0f) {
                        helper.movedUp = true;
                    }
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    float offset = window.getAttributes().y - helper.startWindowY;
                    float damped;
                    // Upward motion is damped by 0.3, and by a further factor that falls linearly
                    // to 0 at 350 px of offset. For example, an offset of 175 and a stepDelta of
                    // -20 give 0.3 * 0.5 * -20 = -3.
                    if (offset == 0.0f) {
                        damped = 0.3f * stepDelta;
                    } else {
                        float abs = Math.abs(offset);
                        float maxOffset = 350;
                        damped = abs < maxOffset ? 0.3f * ((1.0f - Math.abs(offset) / maxOffset) * stepDelta) : 0.0f;
                    }
                    // The cast applies to damped before the negation, so -3.0 becomes a shift of
                    // 3. Any |damped| below 1 gives a shift of 0.
                    int shift = (int) damped * -1;
                    int y = attributes.y;
                    int newY = y + shift;
                    int startY = helper.startWindowY;
                    // With bottom gravity, y is measured up from the bottom edge. A newY above
                    // startY means the window is lifted above its start, so the damped value is
                    // used.
                    if (newY > startY) {
                        attributes.y = newY;
                    } else if (helper.slideAllowed) {
                        attributes.y = helper.movedUp ? (int) (y - stepDelta) : (int) (startY - totalDelta);
                        helper.lastRawY = event.getRawY();
                        window.setFlags(512, 512);
                    } else {
                        attributes.y = startY;
                    }
                    window.setAttributes(attributes);
                    // lastRawY advances only when the window actually moved, and the step is
                    // either below -3.5 or positive. Smaller upward steps keep adding to stepDelta
                    // until it passes the threshold.
                    if (shift != 0 && (stepDelta < -3.5f || stepDelta > 0.0f)) {
                        helper.lastRawY = event.getRawY();
                    }
                }
            } else if (dragAction == 1 || dragAction == 3) {
                helper.downRawY = 0.0f;
                int y = window.getAttributes().y;
                if (TorviRiaLog.isDebug) {
                    LogHelper.logProgress(LogHelper.buildMessage(y, "onBackDownAnimator windowFrom: ", " windowTo:"), helper.lastAction,
                            "VDialog/VDialogSlideHelper");
                }
                // The resting y recorded by the constructor or by show(). If y has not moved from
                // it, no animation starts.
                int initialY = helper.lastAction;
                if (y != initialY) {
                    // The fling dismiss needs the window pulled more than 200 px below rest, the
                    // release inside the dialog, and both touchInside and cancelable set on the
                    // helper. In every other moved case the window springs back.
                    if (y - initialY < -200 && !helper.isTouchOutside(context, event) && helper.touchInside && helper.cancelable) {
                        helper.flingVelocity = 0;
                        VelocityTracker tracker = helper.velocityTracker;
                        if (tracker != null) {
                            helper.flingVelocity = (int) Math.abs(tracker.getYVelocity());
                        }
                        // Tracked speeds of 150 or less become 0. The fling then relies on the
                        // spring force alone.
                        int flingVelocity = helper.flingVelocity;
                        if (flingVelocity <= 150) {
                            flingVelocity = 0;
                        }
                        helper.flingVelocity = flingVelocity;
                        // Faster flings lower both stiffness and damping. With the tracker cap of
                        // 1500, stiffness is 300 - 1500/15000*50 = 295 and damping is 0.95 - 0.015
                        // = 0.935.
                        float stiffness = 300.0f - Math.abs(flingVelocity) * 1.0f / 15000.0f * 50.0f;
                        float dampingRatio = 0.95f - Math.abs(helper.flingVelocity) * 1.0f / 15000.0f * 0.15f;
                        if (stiffness < 160.0f && dampingRatio < 0.5) {
                            stiffness = 163.0f;
                            dampingRatio = 0.54f;
                        }
                        float dimAmount = window.getAttributes().dimAmount;
                        // The target lies 400 px beyond the decor's own height, below rest. For
                        // example, a decor height of 800 gives a target of -1200.
                        int targetY = (window.getDecorView().getHeight() + 400) * -1;
                        float target = targetY;
                        FloatValueHolder holder = new FloatValueHolder(target);
                        SpringAnimation animation = new SpringAnimation(holder);
                        // This overrides the holder's initial value, so the animation runs from
                        // the current y down to the target.
                        animation.setStartValue(y);
                        SpringForce force = new SpringForce(target);
                        force.setDampingRatio(dampingRatio);
                        // setStiffness throws IllegalArgumentException for a stiffness that is not
                        // positive; the natural frequency becomes its square root, as for a
                        // unit-mass spring.
                        force.setStiffness(stiffness);
                        animation.setSpring(force);
                        // The start velocity is negative because y decreases as the window moves
                        // down.
                        animation.setStartVelocity(-helper.flingVelocity);
                        // DimParams is given the dimAmount, start y and target y, and is called on
                        // each animation frame. DimChangeListener runs when the animation ends.
                        animation.addUpdateListener(new DimParams(helper, dimAmount, y, targetY));
                        animation.addEndListener(new DimChangeListener(helper));
                        animation.start();
                        helper.animationStartTime = System.currentTimeMillis();
                    } else {
                        // The snap-back runs a ReboundSpring from the current y back to the
                        // resting y, driven by the choreographer frame callback. A new spring is
                        // started only when none is running; a running one is left to finish.
                        float from = y;
                        float to = helper.lastAction;
                        ReboundSpring spring = helper.reboundSpring;
                        if (spring == null || spring.isAtRest()) {
                            ReboundSpring newSpring = new ReboundSpring();
                            helper.reboundSpring = newSpring;
                            newSpring.config = new SpringConfig(300.0, 120.0);
                            newSpring.setCurrentValue(from);
                            helper.reboundSpring.setEndValue(to);
                            helper.reboundSpring.setVelocity(0.0);
                            helper.animationStartTime = System.currentTimeMillis();
                            helper.choreographer.postFrameCallback(helper.frameCallback);
                        }
                    }
                }
                // The drag always ends here. The recycled tracker is replaced on the next down.
                helper.dragging = false;
                VelocityTracker tracker = helper.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                }
            }
        }
        // consumed is read before it is reset, so the UP or CANCEL that ends a drag still returns
        // true. The next gesture then starts from false.
        DialogTouchHelper current = this.slideHelper;
        boolean consumed = current.consumed;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            current.consumed = false;
        }
        return consumed;
    }

    /**
     * Maps the three DialogInterface button constants to the controller's buttons. It returns null
     * for any other value, and also before onCreate has assigned the buttons.
     */
    public final VButton getButton(int whichButton) {
        DialogController controller2 = this.controller;
        VButton button;
        if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
            button = controller2.neutralButton;
        } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            button = controller2.negativeButton;
        } else if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            button = controller2.positiveButton;
        } else {
            button = null;
        }
        return button;
    }

    /**
     * Runs from onStart with the split-layout state. It does nothing on a tablet device type or on
     * screens below 15.
     */
    public final void updateWindowLayout(boolean forDeviceSplitMode) {
        Point defaultDisplay = new Point();
        WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
        if (windowManager != null && !AccountHelper.isDeviceType("tablet")) {
            if (!VDialogUtils.isScreenAtLeast15(getContext())) {
                getContext();
            } else {
                windowManager.getDefaultDisplay().getRealSize(defaultDisplay);
                // The width becomes MATCH_PARENT (-1) only with fullWidthEnabled, a split layout,
                // and a real display width above the dimen threshold. Otherwise it is WRAP_CONTENT
                // (-2), and the height is WRAP_CONTENT either way.
                if (!this.fullWidthEnabled || !forDeviceSplitMode || defaultDisplay.x <= CommonUtils.getDimensionPixelSizeSafe(R.dimen.originui_vdialog_rom13_0_full_size_width_rom13_0, getContext())) {
                    getWindow().setLayout(-2, -2);
                } else {
                    getWindow().setLayout(-1, -2);
                }
            }
        }
    }

    @Override
    public final void dismiss() {
        // If the context is an Activity that is finishing or destroyed, the method returns at
        // once. It then skips the dismissal and the log line.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (this.animateDismiss) {
            if (isShowing()) {
                if (!VDialogUtils.isScreenAtLeast15(getContext())) {
                    getContext();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    try {
                        long requestRateResult = RmsManager.acquireRefreshRate(Process.myPid(), "VDialogExit for SystemAnimation");
                        TorviRiaLog.logInfo("VDialog", "RefreshRateRequester result =" + requestRateResult);
                        if (requestRateResult != -1) {
                            this.handler.postDelayed(new DelayedRunnable(1, requestRateResult), 650);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
            // Cancels the dismissTask that show() posted, so it cannot run once the dialog is
            // gone.
            this.handler.removeCallbacks(this.dismissTask);
            super.dismiss();
        }
        // Logged even when animateDismiss is false.
        TorviRiaLog.logInfo("VDialog", "dismiss dialog = " + hashCode());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DialogTouchHelper helper = this.slideHelper;
        if (helper != null) {
            // outsideTouchable is true only between attach and detach. onDetachedFromWindow clears
            // it again.
            helper.outsideTouchable = true;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogController controller2 = this.controller;
        // The layout to inflate is taken from the controller's themeId field. Every findViewById
        // below depends on this call having run first.
        controller2.dialog.setContentView(controller2.themeId);
        boolean isBlindWayOpen = VDialogUtils.sCachedFlag;
        ContextBridge context = controller2.contextBridge;
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        Window layout = controller2.window;
        // When touch exploration is on, the window title is set from the
        // "popup_window_default_title" string in the android package.
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            layout.setTitle(context.getString(VGlobalThemeUtils.getResourceId(context, "popup_window_default_title", "string", "android")));
        }
        // The root panel found here must be a VCustomRoundRectLayout. Later lines call
        // roundRectLayout and buttonPanel without null checks.
        View layout2 = layout.findViewById(2131363588);
        controller2.contentTopView = layout2.findViewById(2131364168);
        controller2.contentBottomView = layout2.findViewById(2131362159);
        controller2.titleScrollView = (VCustomScrollView) layout.findViewById(R.id.scroll_title);
        controller2.buttonScrollView = (VCustomScrollView) layout.findViewById(2131363477);
        if (layout2 instanceof VCustomRoundRectLayout) {
            controller2.roundRectLayout = (VCustomRoundRectLayout) layout2;
            controller2.roundRectLayout.setMaxFilletLevel(3);
            controller2.buttonPanel = (VDialogButtonPanel) layout2.findViewById(R.id.buttonpanel);
        }
        View vTitleTemplate = layout2.findViewById(2131364168);
        View vTopPanel = layout2.findViewById(2131362264);
        View vBottomPanel = layout2.findViewById(2131362159);
        ViewGroup vCustomPanel = (ViewGroup) layout2.findViewById(2131362373);
        int customState = 0;
        // If no custom view was set, a non-zero iconId is inflated as a layout into the custom
        // panel. attachToRoot is false, so the view is added explicitly below.
        View customView = controller2.customView;
        if (customView == null && controller2.iconId != 0) {
            customView = LayoutInflater.from(context).inflate(controller2.iconId, vCustomPanel, false);
        }
        if (customView != null) {
            customState = 1;
        }
        // Only a present custom view is searched for a text editor. The result is stored in the
        // controller's dirty flag and passed to the round-rect layout.
        boolean textEditor = customState != 0 ? VDialogUtils.hasTextEditor(customView) : false;
        controller2.dirty = textEditor;
        controller2.roundRectLayout.setHasInputView(textEditor);
        // Without a text editor, window flag 131072 is set with an equal mask.
        if (!controller2.dirty) {
            layout.setFlags(131072, 131072);
        }
        // The custom view fills its frame. With no custom view, the whole custom panel is hidden.
        if (customState != 0) {
            FrameLayout customFrame = (FrameLayout) layout.findViewById(2131362372);
            customFrame.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // When the controller's handled flag is set, the frame's padding is cleared and its
            // padding active mode is switched off.
            if (controller2.handled) {
                customFrame.setPadding(0, 0, 0, 0);
                ParserUtil.getOrCreateViewAttr(customFrame).setPaddingActiveMode(ViewAttrConstant.createActiveMode(false));
            }
        } else {
            vCustomPanel.setVisibility(View.GONE);
        }
        View customTopPanel = vCustomPanel.findViewById(2131364168);
        View customMessagePanel = vCustomPanel.findViewById(2131362264);
        View customBottomPanel = vCustomPanel.findViewById(2131362159);
        // Each call pairs the panel with a given id inside the custom panel with the template
        // panel of the same id. The three results serve as the title, message and button panels
        // from here on.
        View titlePanel = DialogController.inflateOrReplace(customTopPanel, vTitleTemplate);
        ViewGroup parentPanel = DialogController.inflateOrReplace(customMessagePanel, vTopPanel);
        View controlPanel = DialogController.inflateOrReplace(customBottomPanel, vBottomPanel);
        // With a null message, the message view is hidden and removed, and its whole panel is
        // hidden. listEnabled is later derived from that panel.
        controller2.extraTextView = (TextView) parentPanel.findViewById(android.R.id.message);
        if (controller2.extraTextView != null) {
            CharSequence charSequence = controller2.message;
            if (charSequence != null) {
                controller2.extraTextView.setText(charSequence);
            } else {
                controller2.extraTextView.setVisibility(View.GONE);
                parentPanel.removeView(controller2.extraTextView);
                parentPanel.setVisibility(View.GONE);
            }
        }
        controller2.buttonPanel = (VDialogButtonPanel) controlPanel.findViewById(R.id.buttonpanel);
        int visibleButtons = 0;
        ImageButton imageButton = (ImageButton) controlPanel.findViewById(2131364162);
        // All three buttons share the controller's handlerTask as click listener. A button with
        // empty text and no icon is hidden.
        controller2.positiveButton = (VButton) controlPanel.findViewById(android.R.id.button1);
        controller2.positiveButton.setOnClickListener(controller2.handlerTask);
        if (TextUtils.isEmpty(controller2.positiveText) && controller2.positiveIcon == null) {
            controller2.positiveButton.setVisibility(View.GONE);
        } else {
            controller2.positiveButton.setText(controller2.positiveText);
            if (controller2.positiveIcon != null) {
                // Icons are given square bounds of dimension7 by dimension7 before setIcon.
                controller2.positiveIcon.setBounds(0, 0, controller2.dimension7, controller2.dimension7);
                controller2.positiveButton.setIcon(controller2.positiveIcon);
            }
            controller2.positiveButton.setVisibility(View.VISIBLE);
            // visibleButtons is a bit mask: 1 for positive, 2 for negative, 4 for neutral. For
            // example, positive plus neutral gives 5.
            visibleButtons = 0 | 1;
        }
        controller2.negativeButton = (VButton) controlPanel.findViewById(android.R.id.button2);
        controller2.negativeButton.setOnClickListener(controller2.handlerTask);
        if (TextUtils.isEmpty(controller2.negativeText) && controller2.negativeIcon == null) {
            controller2.negativeButton.setVisibility(View.GONE);
        } else {
            controller2.negativeButton.setText(controller2.negativeText);
            if (controller2.negativeIcon != null) {
                controller2.negativeIcon.setBounds(0, 0, controller2.dimension7, controller2.dimension7);
                controller2.negativeButton.setIcon(controller2.negativeIcon);
            }
            controller2.negativeButton.setVisibility(View.VISIBLE);
            visibleButtons |= 2;
        }
        controller2.neutralButton = (VButton) controlPanel.findViewById(android.R.id.button3);
        controller2.neutralButton.setOnClickListener(controller2.handlerTask);
        if (TextUtils.isEmpty(controller2.neutralText) && controller2.neutralIcon == null) {
            controller2.neutralButton.setVisibility(View.GONE);
        } else {
            controller2.neutralButton.setText(controller2.neutralText);
            if (controller2.neutralIcon != null) {
                controller2.neutralIcon.setBounds(0, 0, controller2.dimension7, controller2.dimension7);
                controller2.neutralButton.setIcon(controller2.neutralIcon);
            }
            controller2.neutralButton.setVisibility(View.VISIBLE);
            visibleButtons |= 4;
        }
        // When all three buttons show on a flip fold, buttons whose drawType is not 2 get a 40 dp
        // minimum height. All three get the same vertical content padding.
        if (controller2.positiveButton.getVisibility() == View.VISIBLE && controller2.neutralButton.getVisibility() == View.VISIBLE && controller2.negativeButton.getVisibility() == View.VISIBLE && VDialogUtils.isFlipFold(context)) {
            if (controller2.positiveButton.getDrawType() != 2) {
                controller2.positiveButton.setMinHeight(DimenUtils.dp2Px(40.0f));
            }
            if (controller2.neutralButton.getDrawType() != 2) {
                controller2.neutralButton.setMinHeight(DimenUtils.dp2Px(40.0f));
            }
            if (controller2.negativeButton.getDrawType() != 2) {
                controller2.negativeButton.setMinHeight(DimenUtils.dp2Px(40.0f));
            }
            controller2.positiveButton.setContentPadding(0, CommonUtils.getDimensionPixelSizeSafe(R.dimen.torviria_vdialog_rom13_0_btn_padding_vertical, context));
            controller2.negativeButton.setContentPadding(0, CommonUtils.getDimensionPixelSizeSafe(R.dimen.torviria_vdialog_rom13_0_btn_padding_vertical, context));
            controller2.neutralButton.setContentPadding(0, CommonUtils.getDimensionPixelSizeSafe(R.dimen.torviria_vdialog_rom13_0_btn_padding_vertical, context));
        }
        // A lone button is centered horizontally with weight 0.5. With no buttons the
        // whole control panel is hidden.
        if (visibleButtons == 1) {
            // The cast requires the button's parent to be a LinearLayout. For example, a mask of 3
            // matches none of these branches, so two buttons keep their layout params.
            ViewGroup.LayoutParams oldLymL = controller2.positiveButton.getLayoutParams();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) oldLymL;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.weight = 0.5f;
            controller2.positiveButton.setLayoutParams(lp);
        }
        if (visibleButtons == 2) {
            ViewGroup.LayoutParams oldLymL2 = controller2.negativeButton.getLayoutParams();
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) oldLymL2;
            lp2.gravity = Gravity.CENTER_HORIZONTAL;
            lp2.weight = 0.5f;
            controller2.negativeButton.setLayoutParams(lp2);
        }
        if (visibleButtons == 4) {
            ViewGroup.LayoutParams oldLymL3 = controller2.neutralButton.getLayoutParams();
            LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) oldLymL3;
            lp3.gravity = Gravity.CENTER_HORIZONTAL;
            lp3.weight = 0.5f;
            controller2.neutralButton.setLayoutParams(lp3);
        }
        if (visibleButtons == 0) {
            controlPanel.setVisibility(View.GONE);
        }
        // These three views, and the icon width and height set from a dimen, are used by the title
        // logic below.
        controller2.titleTextView = (TextView) layout.findViewById(2131361963);
        controller2.iconView = (ImageView) layout.findViewById(android.R.id.icon);
        controller2.messageTextView = (TextView) layout.findViewById(2131362395);
        ViewGroup.LayoutParams layoutParams = controller2.iconView.getLayoutParams();
        layoutParams.width = CommonUtils.getDimensionPixelSizeSafe(R.dimen.torviria_vdialog_rom14_0_title_icon_width, context);
        layoutParams.height = CommonUtils.getDimensionPixelSizeSafe(R.dimen.torviria_vdialog_rom14_0_title_icon_width, context);
        controller2.iconView.setLayoutParams(layoutParams);
        boolean hasTitle = !TextUtils.isEmpty(controller2.title);
        boolean hasTextMessage = !TextUtils.isEmpty(null);
        // The title panel shows only when cancelableOnTouch is true and there is either a title or
        // a non-zero defaultMode. Otherwise the whole panel is hidden.
        if ((hasTitle || controller2.defaultMode != 0) && controller2.cancelableOnTouch) {
            if (hasTitle) {
                controller2.titleTextView.setText(controller2.title);
                // From API 26 a text-weight helper styles the title. Below that, bold typeface is
                // used instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    TextWeightUtils.setTextWeight75(controller2.titleTextView);
                } else {
                    controller2.titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else {
                controller2.titleTextView.setVisibility(View.GONE);
            }
            if (hasTextMessage) {
                controller2.messageTextView.setText((CharSequence) null);
                controller2.messageTextView.setVisibility(View.VISIBLE);
            } else {
                controller2.messageTextView.setVisibility(View.GONE);
            }
            // With defaultMode 0, the icon is hidden and the title takes over the icon's padding.
            // A non-zero defaultMode is loaded as the icon's image resource.
            if (controller2.defaultMode == 0) {
                ParserUtil.getOrCreateViewAttr(controller2.titleTextView).setPaddingActiveMode(ViewAttrConstant.createActiveMode(false));
                controller2.titleTextView.setPadding(controller2.iconView.getPaddingLeft(), controller2.iconView.getPaddingTop(),
                        controller2.iconView.getPaddingRight(), controller2.iconView.getPaddingBottom());
                if (hasTextMessage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    TextWeightUtils.setTextWeight55(controller2.messageTextView);
                }
                controller2.iconView.setVisibility(View.GONE);
            } else {
                ImageView imageView = controller2.iconView;
                if (controller2.defaultMode != 0) {
                    imageView.setImageResource(controller2.defaultMode);
                } else {
                    imageView.setImageDrawable(null);
                }
                controller2.iconView.setVisibility(View.VISIBLE);
            }
        } else {
            titlePanel.setVisibility(View.GONE);
        }
        // On a pad, a color is looked up by name in another package. A lookup result of 0 leaves
        // the button colors untouched.
        if (VDialogUtils.isPad(context)) {
            int buttonTextColor = VGlobalThemeUtils.getResourceId(context, "dialog_btn_text_normal_light", "color", "vivo");
            if (buttonTextColor != 0) {
                int buttonTextColor2 = context.getResources().getColor(buttonTextColor);
                // If any button has drawType 2, those buttons get the looked-up color as text and
                // stroke color, and the others get the rom13 text color. A drawType-2 positive
                // button whose text already has the normal rom13 color also gets the rom13 color.
                if (controller2.positiveButton.getDrawType() == 2 || controller2.neutralButton.getDrawType() == 2 || controller2.negativeButton.getDrawType() == 2) {
                    if (controller2.positiveButton.getDrawType() == 2 && controller2.positiveButton.getCurrentTextColor() != context.getResources().getColor(R.color.torviria_button_text_color_normal_rom13_0)) {
                        controller2.positiveButton.setTextColor(buttonTextColor2);
                        controller2.positiveButton.setStrokeColor(buttonTextColor2);
                    } else {
                        controller2.positiveButton.setTextColor(context.getResources().getColor(R.color.torviria_button_text_color_rom13_0));
                    }
                    if (controller2.neutralButton.getDrawType() == 2) {
                        controller2.neutralButton.setTextColor(buttonTextColor2);
                        controller2.neutralButton.setStrokeColor(buttonTextColor2);
                    } else {
                        controller2.neutralButton.setTextColor(context.getResources().getColor(R.color.torviria_button_text_color_rom13_0));
                    }
                    if (controller2.negativeButton.getDrawType() == 2) {
                        controller2.negativeButton.setTextColor(buttonTextColor2);
                        controller2.negativeButton.setStrokeColor(buttonTextColor2);
                    } else {
                        controller2.negativeButton.setTextColor(context.getResources().getColor(R.color.torviria_button_text_color_rom13_0));
                    }
                } else {
                    // With no drawType-2 button, all three buttons just take the looked-up text
                    // color.
                    controller2.positiveButton.setTextColor(buttonTextColor2);
                    controller2.neutralButton.setTextColor(buttonTextColor2);
                    controller2.negativeButton.setTextColor(buttonTextColor2);
                }
            }
        }
        // These four flags record, in order, whether the custom panel, the message panel, the
        // title panel and the button panel are visible. The padding rules below branch on them.
        controller2.messageEnabled = vCustomPanel.getVisibility() != View.GONE;
        controller2.listEnabled = parentPanel.getVisibility() != View.GONE;
        controller2.customEnabled = titlePanel != null && titlePanel.getVisibility() != View.GONE;
        controller2.titleEnabled = controlPanel.getVisibility() != View.GONE;
        boolean customEnabled = controller2.customEnabled;
        int[] styleable = StyleableIds.styleableFull;
        // With only a title and buttons showing, the title panel's bottom padding comes from
        // styled attribute 96 or 95, depending on defaultMode. The given dimen is used when the
        // attribute is absent.
        if (customEnabled && controller2.titleEnabled && !controller2.listEnabled && !controller2.messageEnabled) {
            TypedArray typedArray = context.obtainStyledAttributes(null, styleable, 0, R.style.AlertDialog_Title_rom14_0);
            int attrIndex;
            int defaultResId;
            if (controller2.defaultMode != 0) {
                attrIndex = 96;
                defaultResId = 2131167109;
            } else {
                attrIndex = 95;
                defaultResId = R.dimen.torviria_page_space_height_and_title_space_height_standard_rom13_0;
            }
            // getResourceId returns the fallback dimen when the style leaves this index unset. The
            // TypedArray is recycled before the padding is applied.
            int resuorceId = typedArray.getResourceId(attrIndex, defaultResId);
            typedArray.recycle();
            ParserUtil.setViewPadding(titlePanel, 0, 0, 0, resuorceId);
        } else if (!customEnabled && controller2.listEnabled) {
            if (controller2.extraTextView != null) {
                TypedArray a = context.obtainStyledAttributes(null, styleable, 0, R.style.AlertDialog_Title_rom14_0);
                int resuorceId2 = a.getResourceId(86, R.dimen.torviria_vdialog_title_content_padding_top_rom14_0);
                int resuorceId3 = a.getResourceId(61, R.dimen.torviria_vdialog_content_bottom_space_rom14_0);
                a.recycle();
                controller2.extraTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                ParserUtil.setViewPadding(controller2.extraTextView, 0, resuorceId2, 0, resuorceId3);
            }
        } else if (!customEnabled && controller2.messageEnabled) {
            View customPanelLinear = vCustomPanel.findViewById(R.id.topPanel);
            if ((customPanelLinear instanceof LinearLayout) && ((LinearLayout) customPanelLinear).getChildCount() == 1) {
                View titleText = customPanelLinear.findViewById(2131363239);
                if (titleText == null) {
                    titleText = customPanelLinear.findViewById(2131363237);
                }
                if (titleText == null) {
                    titleText = customPanelLinear.findViewById(2131363238);
                }
                if (titleText instanceof TextView) {
                    TypedArray a2 = context.obtainStyledAttributes(null, styleable, 0, R.style.AlertDialog_Title_rom14_0);
                    int resuorceId4 = a2.getResourceId(86, R.dimen.originui_vdialog_rom14_0_top_padding_no_msg_rom14_0);
                    int resuorceId5 = a2.getResourceId(61, R.dimen.torviria_vdialog_content_bottom_space_rom14_0);
                    a2.recycle();
                    titleText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    ParserUtil.setViewPadding(titleText, 0, resuorceId4, 0, resuorceId5);
                }
            }
            // In this case the title scroll view also gets the standard page top padding.
            ParserUtil.setViewPadding(layout.findViewById(R.id.scroll_title), 0, R.dimen.torviria_page_space_height_standard_rom13_0, 0, 0);
        }
        // When the title panel shows only an icon, with both texts hidden and a non-zero
        // defaultMode, and content sits below it, the panel gets the standard bottom padding.
        if (controller2.customEnabled && titlePanel != null && controller2.titleTextView != null && controller2.titleTextView.getVisibility() == View.GONE && controller2.messageTextView != null && controller2.messageTextView.getVisibility() == View.GONE && controller2.defaultMode != 0 && (controller2.messageEnabled || controller2.listEnabled)) {
            ParserUtil.setViewPadding(titlePanel, 0, 0, 0, R.dimen.torviria_page_space_height_standard_rom13_0);
        }
        // The title and button scroll views are fetched again here, in case the panel replacement
        // above changed which views are in the layout.
        controller2.titleScrollView = (VCustomScrollView) layout.findViewById(R.id.scroll_title);
        controller2.dividerView = layout.findViewById(R.id.vdialog_content_divider);
        controller2.bottomDivider = layout.findViewById(R.id.vdialog_button_divider);
        controller2.boundsCoverView = (VBoundsCoverView) layout.findViewById(2131363480);
        controller2.buttonScrollView = (VCustomScrollView) layout.findViewById(2131363477);
        controller2.statusBarView = layout.findViewById(2131363478);
        controller2.navigationBarView = layout.findViewById(2131363809);
        // Margin active mode is switched off for the status bar view.
        ParserUtil.getOrCreateViewAttr(controller2.statusBarView).setMarginActiveMode(ViewAttrConstant.createActiveMode(false));
        int vDialogMarginHorizontal = VDialogUtils.getDialogMargin(3, context);
        controller2.roundRectLayout.addOnLayoutChangeListener(new LayoutChangeListener(2, controller2));
        controller2.roundRectLayout.setOnFilletChangeListener(new CompositeCallbackHolder(18, controller2));
        VCustomScrollView vCustomScrollView = controller2.titleScrollView;
        if (vCustomScrollView != null) {
            // The title scroll view takes the dialog margin at its top. It takes the margin at its
            // bottom only when the button panel is hidden.
            vCustomScrollView.setVerticalPadding(vDialogMarginHorizontal, controller2.titleEnabled ? 0 : vDialogMarginHorizontal);
            controller2.titleScrollView.setOnScrollableChangeListener(new ViewEventHandler(19, controller2));
        }
        VCustomScrollView vCustomScrollView2 = controller2.buttonScrollView;
        if (vCustomScrollView2 != null) {
            vCustomScrollView2.setVerticalPadding(0, vDialogMarginHorizontal);
            controller2.buttonScrollView.setOnScrollableChangeListener(new ResourceDispatcher(19, controller2));
        }
        // fullWidthEnabled styles both the round-rect layout and the button panel.
        controller2.roundRectLayout.setFullScreenStyle(this.fullWidthEnabled);
        controller2.buttonPanel.setFullScreenStyle(this.fullWidthEnabled);
        controller2.roundRectLayout.setSplitChangedCallback(new WrapperHolder(this));
        boolean inputAnimationSet = false;
        // A dialog with a text editor gets its own window animation, except on a tablet or flip
        // fold, and only when the merged ROM version is at least 13.
        if (controller2.dirty && !AccountHelper.isDeviceType("tablet") && !VDialogUtils.isFlipFold(getContext())) {
            if (CompatUtils.getMergedRomVersion(getContext()) >= 13.0f) {
                getWindow().setWindowAnimations(2131952578);
                inputAnimationSet = true;
            } else {
                getContext();
            }
        }
        // Otherwise, a custom view that contains a certain child id gets another window animation,
        // but only if the window gravity is CENTER.
        if (!inputAnimationSet && controller2.customView != null && controller2.customView.findViewById(2131362270) != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            if (attributes != null && attributes.gravity == Gravity.CENTER) {
                getWindow().setWindowAnimations(2131952574);
            }
        }
        // The touch listener receives this dialog as well as the code 3.
        if (controller2.boundsCoverView != null) {
            controller2.boundsCoverView.setOnTouchListener(new TouchListener(3, this));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DialogTouchHelper helper = this.slideHelper;
        if (helper != null) {
            // After detaching, outsideTouchable is false until the next attach.
            helper.outsideTouchable = false;
        }
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // roundRectLayout is assigned in onCreate. The null check covers a call before onCreate
        // has set it.
        VCustomRoundRectLayout vCustomRoundRectLayout = this.controller.roundRectLayout;
        if (vCustomRoundRectLayout != null) {
            vCustomRoundRectLayout.setBlurEnable(this.blurEnabled);
        }
        // The window width is recomputed from the current split-layout state on each start.
        updateWindowLayout(VDialogUtils.isSplitLayout(getContext()));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // On screens at least 16, a down outside the content top view returns false at once. That
        // skips both dragging and the outside-tap cancel.
        if (!VDialogUtils.isScreenAtLeast16(getContext())) {
            getContext();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && this.controller.contentTopView != null && this.slideHelper.isTouchOutsideView(getContext(), event, this.controller.contentTopView)) {
            return false;
        }
        // A drag claims the event before the outside-tap check runs, so the release of a drag
        // never counts as an outside tap.
        if (handleSlideTouch(event)) {
            return true;
        }
        // Cancelling happens on ACTION_UP, not on down, and only outside the round-rect layout.
        // slideHelper is never null here because the constructor always sets it.
        if (this.cancelable && isShowing() && this.cancelOnTouchOutside && this.slideHelper.isTouchOutsideView(getContext(), event, this.controller.roundRectLayout) && event.getAction() == MotionEvent.ACTION_UP) {
            cancel();
            return true;
        }
        return false;
    }

    @Override
    public final void setCancelable(boolean flag) {
        // The flag is also copied to the helper, so the fling dismiss in handleSlideTouch respects
        // it.
        this.cancelable = flag;
        super.setCancelable(flag);
        DialogTouchHelper helper = this.slideHelper;
        if (helper != null) {
            helper.cancelable = flag;
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
        if (this.slideHelper != null) {
            // Enabling cancel-on-outside forces the dialog cancelable as well. The helper's
            // touchInside copies the flag and gates the fling dismiss.
            if (cancel && !this.cancelable) {
                setCancelable(true);
            }
            this.slideHelper.touchInside = cancel;
        }
    }

    @Override
    public final void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        HashMap listenerCache = DialogReleaser.fieldCache;
        // Listeners are wrapped in ListenerProxy before reaching Dialog. Null is passed as is
        // and clears the listener.
        super.setOnCancelListener(onCancelListener != null ? new ListenerProxy(onCancelListener) : null);
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        HashMap listenerCache = DialogReleaser.fieldCache;
        // Dismiss listeners are wrapped in a ListenerProxy in the same way as cancel listeners,
        // and null is passed unchanged.
        super.setOnDismissListener(onDismissListener != null ? new ListenerProxy(onDismissListener) : null);
    }

    @Override
    public final void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        HashMap listenerCache = DialogReleaser.fieldCache;
        // Show listeners get the same ListenerProxy wrapping.
        super.setOnShowListener(onShowListener != null ? new ListenerProxy(onShowListener) : null);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title is stored so that onCreate can apply it later. The view is updated at once
        // only if onCreate has already found it.
        this.controller.title = title;
        TextView textView = this.controller.titleTextView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public final void show() {
        // The resting y and dimAmount are recorded again, so the drag logic works from the
        // position at show time.
        DialogTouchHelper helper = this.slideHelper;
        if (helper != null) {
            if (helper.window != null) {
                WindowManager.LayoutParams value = helper.window.getAttributes();
                helper.layoutParams = value;
                helper.lastAction = value.y;
                helper.velocity = value.dimAmount;
            }
            // Recording the show time keeps slideAllowed from being set on drags that begin within
            // 600 ms of this call.
            helper.lastDismissTime = System.currentTimeMillis();
        }
        // On screens at least 15 and API 35 and above, the same refresh-rate request as in dismiss
        // is made, with a different runnable code.
        if (!VDialogUtils.isScreenAtLeast15(getContext())) {
            getContext();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                long requestRateResult = RmsManager.acquireRefreshRate(Process.myPid(), "VDialogEnter for SystemAnimation");
                TorviRiaLog.logInfo("VDialog", "RefreshRateRequester result =" + requestRateResult);
                if (requestRateResult != -1) {
                    this.handler.postDelayed(new DelayedRunnable(0, requestRateResult), 650);
                }
            } catch (Throwable th) {
            }
        }
        // Posted before super.show(). dismiss() removes it if the dialog closes first.
        this.handler.postDelayed(this.dismissTask, 600);
        super.show();
        boolean isBlindWayOpen = VDialogUtils.sCachedFlag;
        DialogReleaser releaser = this.ownerHelper;
        // The owner activity is preferred. Next comes the context itself, then an activity found
        // by walking a ContextWrapper, starting from an empty HashSet.
        Activity element = releaser.dialog.getOwnerActivity();
        if (element == null) {
            Context context = releaser.dialog.getContext();
            if (context instanceof Activity) {
                element = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                element = DialogReleaser.findActivity((ContextWrapper) context, new HashSet<>());
            } else {
                element = null;
            }
        }
        if (element != null) {
            // If the activity is finishing or destroyed, the releaser is released at once and no
            // tracker is registered.
            if (element.isFinishing() || element.isDestroyed()) {
                releaser.release();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Object tag = element.getWindow().getDecorView().getTag(2131363479);
                ActivityLifecycleTracker tracker;
                if (!(tag instanceof ActivityLifecycleTracker)) {
                    tracker = new ActivityLifecycleTracker();
                    element.getWindow().getDecorView().setTag(2131363479, tracker);
                    element.registerActivityLifecycleCallbacks(tracker);
                } else {
                    tracker = (ActivityLifecycleTracker) tag;
                }
                // The releaser's lifecycle holder is added on every show.
                tracker.lifecycleHolders.add(releaser.lifecycleHolder);
            }
        }
        TorviRiaLog.logInfo("VDialog", "show dialog = " + hashCode() + ", windowAttributes = " + getWindow().getAttributes().toString());
    }
}
