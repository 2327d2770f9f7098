/*
 * Routes messages posted on a given Looper to one of several widget owners, picking the branch
 * first by the fixed kind and then by message.what. For the two number pickers it plays a
 * speed-dependent vibration through a vendor vibrator method found by reflection, plays a click
 * from the target's SoundPool, releases that pool on request, and speaks accessibility text. For
 * the toolbar shadow it gathers hover target views and re-registers them on the shadow view by
 * reflection when they change. Picker state such as the vibrator, settings flags, last sound time
 * and stream id lives on the target and is shared with it, with the SoundPool guarded by the
 * target's lock.
 */
package app.ui.feedback;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.VToolbarInternal;

import com.torviria.widget.datepicker.VNumberPicker;
import com.torviria.widget.timepicker.VScrollNumberPicker;
import com.torviria.widget.toolbar.VEditLayout;
import com.vivo.widget.hover.base.Scene;
import com.vivo.widget.hover.scene.SegmentScene;

import app.popup.VListPopupWindow;

import app.share2.ToolbarShadowController;

import app.viewutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One Handler type serves several owners: kind picks the branch (0 button styler, 2 number
 * picker, 3 scroll number picker, 4 toolbar shadow, 7 list popup), and target must be the type
 * that branch casts to, or a ClassCastException is thrown.
 */
public final class FeedbackHandler extends Handler {
    /**
     * Fixed at construction, so one instance only ever runs one branch of handleMessage.
     */
    public final int kind;
    /**
     * Owner object that the chosen branch casts to its own type on every message; it is never
     * replaced.
     */
    public final Object target;

    /**
     * Messages run on the given looper's thread, so the target's fields are touched from that
     * thread except where the target's lock is taken.
     */
    public FeedbackHandler(final Object target, final Looper looper, final int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Serves kind 3: what 0 gives tick feedback, what 1 tears down the sound pool, what 2 speaks
     * the String in obj; other what values do nothing.
     */
    private final void handleFeedbackMessage(final Message obj) {
        final int what = obj.what;
        if (what == 0) {
            final VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.target;
            final Context context = vScrollNumberPicker.mContext;
            if (vScrollNumberPicker.mVibrator == null) {
                // The vibrator is fetched lazily and cached on the target, so later ticks skip the
                // system lookup.
                vScrollNumberPicker.mVibrator = (Vibrator) context.getSystemService("vibrator");
            }
            // Ringer mode and haptic setting are read only once
            if (!vScrollNumberPicker.ringerModeLoaded) {
                // Any ringer mode other than 2 counts as muted; because the flag is cached, a
                // ringer change after the first tick is not seen.
                vScrollNumberPicker.soundMuted = (Settings.Global.getInt(context.getContentResolver(), "mode_ringer", 0) != 2);
                vScrollNumberPicker.ringerModeLoaded = true;
            }
            if (!vScrollNumberPicker.hapticSettingLoaded) {
                // A missing setting defaults to 1, so haptics count as enabled unless the setting
                // is explicitly 0.
                vScrollNumberPicker.hapticFeedbackEnabled = Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 1) != 0;
                vScrollNumberPicker.hapticSettingLoaded = true;
            }
            // Time since the last played sound, which stands in for scroll speed; lastSoundTime is
            // only advanced when a sound actually plays.
            final long elapsed = System.currentTimeMillis() - vScrollNumberPicker.lastSoundTime;
            final Vibrator vibrator = vScrollNumberPicker.mVibrator;
            if (vibrator != null && vScrollNumberPicker.hapticFeedbackEnabled && VScrollNumberPicker.supportLra) {
                try {
                    // Vendor vibration API, effect chosen by scroll speed
                    if (vScrollNumberPicker.method == null) {
                        // The Method is cached on the target; if lookup or invoke throws, the
                        // exception is swallowed and no vibration happens, while the sound step
                        // below still runs.
                        vScrollNumberPicker.method = vibrator.getClass().getDeclaredMethod("vibratorPro", Integer.TYPE, Long.TYPE, Integer.TYPE);
                    }
                    // Three speed bands: under 60 ms uses the first effect, 60 to 99 ms the
                    // second, 100 ms or more the third, e.g. elapsed 80 picks 109.
                    if (elapsed < 60L) {
                        vScrollNumberPicker.method.invoke(vScrollNumberPicker.mVibrator, new Object[]{108, -1, -1});
                    } else if (elapsed < 100L) {
                        vScrollNumberPicker.method.invoke(vScrollNumberPicker.mVibrator, new Object[]{109, -1, -1});
                    } else {
                        vScrollNumberPicker.method.invoke(vScrollNumberPicker.mVibrator, new Object[]{110, -1, -1});
                    }
                } catch (final Exception ex) {
                }
            }
            // Ticks closer than 15 ms are silent, which caps how often the click sounds; e.g.
            // elapsed 10 vibrates but plays nothing and keeps the old timestamp.
            if (!vScrollNumberPicker.soundMuted && elapsed >= 15L) {
                // Holding the lock keeps play from racing the release in what 1, which nulls the
                // pool under the same lock.
                synchronized (vScrollNumberPicker.mLock) {
                    final SoundPool pool = vScrollNumberPicker.mSoundPool;
                    if (pool != null) {
                        // Fast ticks (up to 60 ms apart) play at full volume, slower ones at 0.8,
                        // e.g. elapsed 45 gives 1.0 and elapsed 200 gives 0.8.
                        if (elapsed <= 60L) {
                            vScrollNumberPicker.soundStreamId = pool.play(vScrollNumberPicker.mSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            vScrollNumberPicker.soundStreamId = pool.play(vScrollNumberPicker.mSoundId, 0.8f, 0.8f, 1, 0, 1.0f);
                        }
                    }
                }
                vScrollNumberPicker.lastSoundTime = System.currentTimeMillis();
            }
        } else if (what == 1) {
            // Stops the last stream, releases the pool and clears the field, so any later what 0
            // finds a null pool and stays silent.
            synchronized (((VScrollNumberPicker) this.target).mLock) {
                final VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.target;
                final SoundPool j1 = vScrollNumberPicker.mSoundPool;
                if (j1 != null) {
                    j1.stop(vScrollNumberPicker.soundStreamId);
                    ((VScrollNumberPicker) this.target).mSoundPool.release();
                    ((VScrollNumberPicker) this.target).mSoundPool = null;
                }
            }
        } else if (what == 2) {
            final VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.target;
            if (vScrollNumberPicker.mAccessibilityManager == null) {
                vScrollNumberPicker.mAccessibilityManager = (AccessibilityManager) vScrollNumberPicker.getContext().getSystemService("accessibility");
            }
            // Unlike the kind 2 branch, speech is skipped and a warning logged when accessibility
            // is off; interrupt first cuts off any announcement still being spoken.
            if (((VScrollNumberPicker) this.target).mAccessibilityManager.isEnabled()) {
                ((VScrollNumberPicker) this.target).mAccessibilityManager.interrupt();
                ((VScrollNumberPicker) this.target).announceForAccessibility((String) obj.obj);
            } else {
                com.torviria.core.utils.TorviRiaLog.logWarn("VScrollNumberPicker", "Accessibility service is not enabled.");
            }
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (this.kind) {
            case 7: {
                // Any other what is ignored; 100 re-runs the popup's configuration handling with
                // the current configuration from its context.
                if (message.what == 100) {
                    final VListPopupWindow vListPopupWindow = (VListPopupWindow) this.target;
                    vListPopupWindow.onConfigurationChanged(vListPopupWindow.context.getResources().getConfiguration());
                    return;
                }
                return;
            }
            case 4: {
                super.handleMessage(message);
                // Only what 255 does work, and only when a shadow view exists and shadows are
                // enabled.
                if (255 == message.what) {
                    final ToolbarShadowController shadowController = (ToolbarShadowController) this.target;
                    if (shadowController.shadowView != null) {
                        if (!shadowController.isShadowEnabled()) {
                            return;
                        }
                        // Three parallel lists filled together by addPointerTargets, one entry set
                        // per view, compared below against the stored lists.
                        final ArrayList<Object> list = new ArrayList<Object>();
                        final ArrayList<Object> list2 = new ArrayList<Object>();
                        final ArrayList<Object> list3 = new ArrayList<Object>();
                        final VToolbarInternal toolbarInternal = shadowController.toolbarInternal;
                        if (toolbarInternal != null) {
                            ToolbarShadowController.addPointerTargets(list, list2, list3, toolbarInternal.getMultiNavButtonView());
                            ToolbarShadowController.addPointerTargets(list, list2, list3, shadowController.toolbarInternal.getNavButtonView());
                            ToolbarShadowController.addPointerTargets(list, list2, list3, shadowController.toolbarInternal.getLogoView());
                            ToolbarShadowController.addPointerTargets(list, list2, list3, shadowController.toolbarInternal.getCustomTitleLayout());
                            final ViewGroup menuLayout = shadowController.toolbarInternal.getMenuLayout();
                            // Each child of the menu layout is added as its own target, in child
                            // order.
                            for (int childCount = menuLayout.getChildCount(), i = 0; i < childCount; ++i) {
                                ToolbarShadowController.addPointerTargets(list, list2, list3, menuLayout.getChildAt(i));
                            }
                        }
                        final VEditLayout editLayout = shadowController.editLayout;
                        if (editLayout != null) {
                            ToolbarShadowController.addPointerTargets(list, list2, list3, editLayout.getLeftButton());
                            ToolbarShadowController.addPointerTargets(list, list2, list3, shadowController.editLayout.getRightButton());
                        }
                        Object scene = null;
                        try {
                            // If construction fails, scene stays null and null is passed to
                            // addHoverTargets.
                            scene = SegmentScene.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        }
                        catch (final Exception ex) {}
                        Class<Scene> sceneClass = null;
                        // Re-register hover targets only when the collected views changed
                        if (!shadowController.targetViews.equals(list) || !shadowController.targetWidths.equals(list2) || !shadowController.targetHeights.equals(list3)) {
                            try {
                                sceneClass = Scene.class;
                            }
                            catch (final Exception ex) {}
                            if (sceneClass != null) {
                                // Old targets are cleared before the stored lists are overwritten
                                // with the new contents, then the shadow view is given the new
                                // targets, told to recompute positions and has its pointer reset
                                // with false; each call goes through invokeMethodQuietly.
                                shadowController.clearShadowTargets();
                                com.bumptech.glide.d_2.replaceContents(shadowController.targetViews, list);
                                com.bumptech.glide.d_2.replaceContents(shadowController.targetWidths, list2);
                                com.bumptech.glide.d_2.replaceContents(shadowController.targetHeights, list3);
                                ViewUtils.invokeMethodQuietly(shadowController.shadowView, "addHoverTargets", new Class[] { List.class, View.class, sceneClass, List.class, List.class, Integer.TYPE }, new Object[] { list, shadowController.toolbar, scene, list2, list3, 8 });
                                ViewUtils.invokeMethodQuietly(shadowController.shadowView, "updateAllTargetsPosition", new Class[0], new Object[0]);
                                ViewUtils.invokeMethodQuietly(shadowController.shadowView, "resetPointer", new Class[] { Boolean.TYPE }, new Object[] { Boolean.FALSE });
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                // The scroll number picker's logic lives in handleFeedbackMessage; it is the same
                // shape as the kind 2 branch below.
                this.handleFeedbackMessage(message);

                return;
            }
            case 2: {
                final int what = message.what;
                if (what == 0) {
                    final VNumberPicker vNumberPicker = (VNumberPicker) this.target;
                    final boolean flag = VNumberPicker.debugEnabled;
                    // Same speed bands as the scroll picker: under 60 ms, under 100 ms, otherwise
                    // the third effect, with the Method cached on the target.
                    final long elapsed = System.currentTimeMillis() - vNumberPicker.lastTimestamp;
                    if (vNumberPicker.vibrator == null) {
                        vNumberPicker.vibrator = (Vibrator) vNumberPicker.context.getSystemService("vibrator");
                    }
                    final Vibrator vibrator = vNumberPicker.vibrator;
                    if (vibrator != null && vNumberPicker.hapticEnabled && VNumberPicker.lraSupported) {
                        try {
                            // Vendor vibration API, effect chosen by scroll speed
                            if (vNumberPicker.scrollSetterMethod == null) {
                                vNumberPicker.scrollSetterMethod = vibrator.getClass().getDeclaredMethod("vibratorPro", Integer.TYPE, Long.TYPE, Integer.TYPE);
                            }
                            if (elapsed < 60L) {
                                vNumberPicker.scrollSetterMethod.invoke(vNumberPicker.vibrator, new Object[]{108, -1, -1});
                            } else if (elapsed < 100L) {
                                vNumberPicker.scrollSetterMethod.invoke(vNumberPicker.vibrator, new Object[]{109, -1, -1});
                            } else {
                                vNumberPicker.scrollSetterMethod.invoke(vNumberPicker.vibrator, new Object[]{110, -1, -1});
                            }
                        } catch (final Exception ex) {
                        }
                    }
                    // Sound plays only while ringerOn is false and at least 15 ms have passed;
                    // lastTimestamp advances only when this block runs.
                    if (!vNumberPicker.ringerOn && elapsed >= 15L) {
                        synchronized (vNumberPicker.lock) {
                            final SoundPool pool = vNumberPicker.soundPool;
                            if (pool != null) {
                                if (elapsed <= 60L) {
                                    vNumberPicker.soundStreamId = pool.play(vNumberPicker.soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                                } else {
                                    vNumberPicker.soundStreamId = pool.play(vNumberPicker.soundId, 0.8f, 0.8f, 1, 0, 1.0f);
                                }
                            }
                        }
                        vNumberPicker.lastTimestamp = System.currentTimeMillis();
                    }
                } else if (what == 1) {
                    // Stop, release and null happen under the lock so a concurrent tick cannot
                    // play on a released pool.
                    synchronized (((VNumberPicker) this.target).lock) {
                        final VNumberPicker vNumberPicker = (VNumberPicker) this.target;
                        final SoundPool pool = vNumberPicker.soundPool;
                        if (pool != null) {
                            pool.stop(vNumberPicker.soundStreamId);
                            ((VNumberPicker) this.target).soundPool.release();
                            ((VNumberPicker) this.target).soundPool = null;
                        }
                    }
                } else if (what == 2) {
                    final VNumberPicker vNumberPicker = (VNumberPicker) this.target;
                    // This branch interrupts and announces without checking whether accessibility
                    // is enabled.
                    if (vNumberPicker.accessibilityManager == null) {
                        vNumberPicker.accessibilityManager = (AccessibilityManager) vNumberPicker.getContext().getSystemService("accessibility");
                    }
                    ((VNumberPicker) this.target).accessibilityManager.interrupt();
                    ((VNumberPicker) this.target).announceForAccessibility((String) message.obj);
                }
                return;
            }
            case 0: {
                final VButtonStyler panel = (VButtonStyler) this.target;
                final int what = message.what;
                // what 1 sends a focus event, then schedules the first announcement after the
                // animation duration plus 2000 ms.
                if (what == 1) {
                    panel.rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    panel.mainHandler.sendEmptyMessageDelayed(2, panel.animationDuration + 2000L);
                    return;
                }
                if (what != 2) {
                    return;
                }
                // With no pending text it announces the progress as a whole percent, e.g. progress
                // 0.427 gives 42 followed by "%".
                if (TextUtils.isEmpty(panel.pendingText)) {
                    panel.rootView.announceForAccessibility(com.bumptech.glide.c_2.getString(panel.context, 2131886557, (int)(panel.progress * 100.0f)) + "%");
                }
                else {
                    panel.rootView.announceForAccessibility(panel.pendingText);
                }
                // Re-posts itself every animation duration plus 1500 ms, so announcements repeat
                // until message 2 is removed from the handler.
                panel.mainHandler.sendEmptyMessageDelayed(2, panel.animationDuration + 1500L);
                return;
            }
        }
    }
}
