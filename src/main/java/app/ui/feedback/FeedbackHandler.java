package app.ui.feedback;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.VToolbarInternal;

import codec.BufferParams;
import codec.CodecBufferEnqueuer;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.vivo.common.widget.components.switches.VMoveBoolButton;
import com.torviria.widget.datepicker.VNumberPicker;
import com.torviria.widget.timepicker.VScrollNumberPicker;
import com.torviria.widget.toolbar.VEditLayout;
import com.vivo.widget.hover.base.Scene;
import com.vivo.widget.hover.scene.SegmentScene;

import app.cache.BlurCallback;
import keys.KeyBackend;
import keys.KeyEventListener;
import keys.KeySession;
import keys.KeySessionManager;

import app.popup.VListPopupWindow;

import app.share2.ToolbarShadowController;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ListenerSet;

import app.viewutils.ViewUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Handler type serves several owners: kind picks the branch, and target must be the type that
 * branch casts to, or a ClassCastException is thrown.
 */
public final class FeedbackHandler extends Handler {
    public final int kind;
    public final Object target;

    public FeedbackHandler(final Object target, final Looper looper, final int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    private final void handleFeedbackMessage(final Message obj) {
        final int what = obj.what;
        if (what == 0) {
            final VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.target;
            final Context context = vScrollNumberPicker.E0;
            if (vScrollNumberPicker.D0 == null) {
                vScrollNumberPicker.D0 = (Vibrator) context.getSystemService("vibrator");
            }
            // Ringer mode and haptic setting are read only once
            if (!vScrollNumberPicker.H1) {
                // Ringer mode 2 is the normal mode, so c is true when the device is silent or
                // vibrate-only, which suppresses the tick sound below.
                vScrollNumberPicker.c = (Settings.Global.getInt(context.getContentResolver(), "mode_ringer", 0) != 2);
                vScrollNumberPicker.H1 = true;
            }
            if (!vScrollNumberPicker.I1) {
                vScrollNumberPicker.b = Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 1) != 0;
                vScrollNumberPicker.I1 = true;
            }
            final long elapsed = System.currentTimeMillis() - vScrollNumberPicker.m1;
            final Vibrator vibrator = vScrollNumberPicker.D0;
            if (vibrator != null && vScrollNumberPicker.b && VScrollNumberPicker.g2) {
                // Any reflection failure is ignored, so the tick stays silent of vibration on
                // devices without this method.
                try {
                    // Vendor vibration API, effect chosen by scroll speed
                    if (vScrollNumberPicker.j == null) {
                        vScrollNumberPicker.j = vibrator.getClass().getDeclaredMethod("vibratorPro", Integer.TYPE, Long.TYPE, Integer.TYPE);
                    }
                    // Effect by time since the last tick sound: under 60 ms gives 108, 60 to 99 ms
                    // gives 109, 100 ms or more gives 110. For example, 45 ms gives 108.
                    if (elapsed < 60L) {
                        vScrollNumberPicker.j.invoke(vScrollNumberPicker.D0, new Object[]{108, -1, -1});
                    } else if (elapsed < 100L) {
                        vScrollNumberPicker.j.invoke(vScrollNumberPicker.D0, new Object[]{109, -1, -1});
                    } else {
                        vScrollNumberPicker.j.invoke(vScrollNumberPicker.D0, new Object[]{110, -1, -1});
                    }
                } catch (final Exception ex) {
                }
            }
            // Sound is limited to one tick per 15 ms; at most 60 ms it plays at full volume,
            // otherwise at 0.8. Skipped ticks leave m1 unchanged.
            if (!vScrollNumberPicker.c && elapsed >= 15L) {
                // Shares the lock with the release branch, so play never runs on a pool that is
                // being released.
                synchronized (vScrollNumberPicker.n1) {
                    final SoundPool pool = vScrollNumberPicker.j1;
                    if (pool != null) {
                        if (elapsed <= 60L) {
                            vScrollNumberPicker.l1 = pool.play(vScrollNumberPicker.k1, 1.0f, 1.0f, 1, 0, 1.0f);
                        } else {
                            vScrollNumberPicker.l1 = pool.play(vScrollNumberPicker.k1, 0.8f, 0.8f, 1, 0, 1.0f);
                        }
                    }
                }
                vScrollNumberPicker.m1 = System.currentTimeMillis();
            }
        } else if (what == 1) {
            // Stop, release and null happen under the lock, so later ticks see null and skip the
            // sound.
            synchronized (((VScrollNumberPicker) this.target).n1) {
                final VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.target;
                final SoundPool j1 = vScrollNumberPicker.j1;
                if (j1 != null) {
                    j1.stop(vScrollNumberPicker.l1);
                    ((VScrollNumberPicker) this.target).j1.release();
                    ((VScrollNumberPicker) this.target).j1 = null;
                }
            }
        } else if (what == 2) {
            final VScrollNumberPicker vScrollNumberPicker = (VScrollNumberPicker) this.target;
            if (vScrollNumberPicker.G1 == null) {
                vScrollNumberPicker.G1 = (AccessibilityManager) vScrollNumberPicker.getContext().getSystemService("accessibility");
            }
            // interrupt drops speech in progress so the new value is spoken at once instead of
            // queuing.
            if (((VScrollNumberPicker) this.target).G1.isEnabled()) {
                ((VScrollNumberPicker) this.target).G1.interrupt();
                ((VScrollNumberPicker) this.target).announceForAccessibility((String) obj.obj);
            } else {
                com.torviria.core.utils.TorviRiaLog.logWarn("VScrollNumberPicker", "Accessibility service is not enabled.");
            }
        }
    }

    private final void handleAsyncResult(final Message message) {
        final Pair obj = (Pair) message.obj;
        final Object first = obj.first;
        final Object second = obj.second;
        final int what = message.what;
        if (what != 0) {
            if (what == 1) {
                final KeySession session = (KeySession) this.target;
                // first is the request token and second is either the byte[] response or the
                // Exception; a response for any request other than the current one is dropped.
                if (first == session.currentKeyRequest) {
                    if (!session.isOpen()) {
                        return;
                    }
                    // Cleared before the response is applied, so a repeated delivery for the same
                    // request fails the check above.
                    session.currentKeyRequest = null;
                    if (second instanceof Exception) {
                        session.onError((Exception) second, false);
                        return;
                    }
                    try {
                        final byte[] array = (byte[]) second;
                        // Mode 3 applies the response to the stored offline key set id and reports
                        // keys removed; state is left unchanged.
                        if (session.mode == 3) {
                            final KeyBackend backend = session.backend;
                            final byte[] keySetId = session.offlineKeySetId;
                            final int level = Util.level;
                            backend.provideKeyResponse(keySetId, array);
                            final ListenerSet listeners = session.listeners;
                            Set elements;
                            // Only the reference is read under the lock; listeners are called
                            // outside it.
                            synchronized (listeners.lock) {
                                elements = listeners.elements;
                            }
                            for (final KeyEventListener listener : (Set<KeyEventListener>) elements) {
                                listener.onKeysRemoved();
                            }
                        } else {
                            final byte[] keySetId = session.backend.provideKeyResponse(session.sessionId, array);
                            final int mode = session.mode;
                            // An offline key set id is stored only in mode 2, or in mode 0 when
                            // one already exists, and never when the backend returns null or an
                            // empty array.
                            if ((mode == 2 || (mode == 0 && session.offlineKeySetId != null)) && keySetId != null && keySetId.length != 0) {
                                session.offlineKeySetId = keySetId;
                            }
                            session.state = 4;
                            final ListenerSet listeners = session.listeners;
                            Set elements;
                            synchronized (listeners.lock) {
                                elements = listeners.elements;
                            }
                            for (final KeyEventListener listener : (Set<KeyEventListener>) elements) {
                                listener.onKeysLoaded();
                            }
                        }
                    } catch (final Exception e) {
                        // Failures from the backend or from a listener reach onError with true,
                        // while an Exception delivered as the response uses false.
                        session.onError(e, true);
                    }
                }
            }
        }
        else {
            final KeySession session = (KeySession) this.target;
            if (first != session.currentProvisionRequest) {
                return;
            }
            // A provisioning response is still accepted in state 2 even when the session is not
            // open.
            if (session.state != 2 && !session.isOpen()) {
                return;
            }
            session.currentProvisionRequest = null;
            final BlurCallback callback = session.callback;
            if (second instanceof Exception) {
                callback.onProvisionError((Exception) second, false);
                return;
            }
            try {
                session.backend.provideProvisionResponse((byte[]) second);
            } catch (final Exception e) {
                callback.onProvisionError(e, true);
                return;
            }
            callback.provisioningSession = null;
            final HashSet waiting = (HashSet) callback.sessionsAwaitingProvisioning;
            // Copy and clear before the loop, so sessions reopened below can change the waiting
            // set without disturbing this iteration.
            final ImmutableList copy = ImmutableList.copyOf(waiting);
            waiting.clear();
            final UnmodifiableListIterator iterator = copy.listIterator(0);
            while (iterator.hasNext()) {
                final KeySession other = (KeySession) iterator.next();
                if (other.tryOpen()) {
                    other.requestKeys(true);
                }
            }
        }
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (this.kind) {
            case 7: {
                // Only what 100 is handled; it reapplies the current configuration.
                if (message.what == 100) {
                    final VListPopupWindow vListPopupWindow = (VListPopupWindow) this.target;
                    vListPopupWindow.onConfigurationChanged(vListPopupWindow.context.getResources().getConfiguration());
                    return;
                }
                return;
            }
            case 6: {
                final byte[] array = (byte[]) message.obj;
                if (array != null) {
                    // message.obj is a session id. verifyState runs on every session visited until
                    // the match, and only what 2 on a mode 0 session in state 4 requests keys
                    // again.
                    final Iterator iterator = ((KeySessionManager) this.target).sessions.iterator();
                    while (iterator.hasNext()) {
                        final KeySession session = (KeySession) iterator.next();
                        session.verifyState();
                        if (Arrays.equals(session.sessionId, array)) {
                            if (message.what != 2) {
                                return;
                            }
                            if (session.mode != 0 || session.state != 4) {
                                return;
                            }
                            final int level = Util.level;
                            session.requestKeys(false);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 5: {
                this.handleAsyncResult(message);
                return;
            }
            case 4: {
                // The base handling runs first; only what 255 rebuilds the hover targets.
                super.handleMessage(message);
                if (255 == message.what) {
                    final ToolbarShadowController shadowController = (ToolbarShadowController) this.target;
                    if (shadowController.shadowView != null) {
                        if (!shadowController.isShadowEnabled()) {
                            return;
                        }
                        final ArrayList<Object> list = new ArrayList<Object>();
                        final ArrayList<Object> list2 = new ArrayList<Object>();
                        final ArrayList<Object> list3 = new ArrayList<Object>();
                        final VToolbarInternal toolbarInternal = shadowController.toolbarInternal;
                        if (toolbarInternal != null) {
                            ToolbarShadowController.collectShadowTargets(list, list2, list3, toolbarInternal.getMultiNavButtonView());
                            ToolbarShadowController.collectShadowTargets(list, list2, list3, shadowController.toolbarInternal.getNavButtonView());
                            ToolbarShadowController.collectShadowTargets(list, list2, list3, shadowController.toolbarInternal.getLogoView());
                            ToolbarShadowController.collectShadowTargets(list, list2, list3, shadowController.toolbarInternal.getCustomTitleLayout());
                            final ViewGroup menuLayout = shadowController.toolbarInternal.getMenuLayout();
                            // Menu children are collected in index order after the fixed toolbar
                            // views, and the three lists stay index-aligned.
                            for (int childCount = menuLayout.getChildCount(), i = 0; i < childCount; ++i) {
                                ToolbarShadowController.collectShadowTargets(list, list2, list3, menuLayout.getChildAt(i));
                            }
                        }
                        final VEditLayout editLayout = shadowController.editLayout;
                        if (editLayout != null) {
                            ToolbarShadowController.collectShadowTargets(list, list2, list3, editLayout.getLeftButton());
                            ToolbarShadowController.collectShadowTargets(list, list2, list3, shadowController.editLayout.getRightButton());
                        }
                        // scene stays null if construction fails and is then passed as is.
                        Object scene = null;
                        try {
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
                                shadowController.clearShadowTargets();
                                com.bumptech.glide.d_2.o(shadowController.targetViews, list);
                                com.bumptech.glide.d_2.o(shadowController.targetWidths, list2);
                                com.bumptech.glide.d_2.o(shadowController.targetHeights, list3);
                                // Targets are added, positions refreshed, then the pointer reset,
                                // in that order.
                                ViewUtils.invokeDeclaredMethod(shadowController.shadowView, "addHoverTargets", new Class[] { List.class, View.class, sceneClass, List.class, List.class, Integer.TYPE }, new Object[] { list, shadowController.toolbar, scene, list2, list3, 8 });
                                ViewUtils.invokeDeclaredMethod(shadowController.shadowView, "updateAllTargetsPosition", new Class[0], new Object[0]);
                                ViewUtils.invokeDeclaredMethod(shadowController.shadowView, "resetPointer", new Class[] { Boolean.TYPE }, new Object[] { Boolean.FALSE });
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                this.handleFeedbackMessage(message);

                return;
            }
            case 2: {
                final int what = message.what;
                if (what == 0) {
                    final VNumberPicker vNumberPicker = (VNumberPicker) this.target;
                    final boolean flag = VNumberPicker.s1;
                    final long elapsed = System.currentTimeMillis() - vNumberPicker.K0;
                    if (vNumberPicker.n0 == null) {
                        vNumberPicker.n0 = (Vibrator) vNumberPicker.o0.getSystemService("vibrator");
                    }
                    final Vibrator vibrator = vNumberPicker.n0;
                    if (vibrator != null && vNumberPicker.b && VNumberPicker.t1) {
                        try {
                            // Vendor vibration API, effect chosen by scroll speed
                            if (vNumberPicker.j == null) {
                                vNumberPicker.j = vibrator.getClass().getDeclaredMethod("vibratorPro", Integer.TYPE, Long.TYPE, Integer.TYPE);
                            }
                            // Effect by time since the last tick sound: under 60 ms gives 108, 60
                            // to 99 ms gives 109, 100 ms or more gives 110.
                            if (elapsed < 60L) {
                                vNumberPicker.j.invoke(vNumberPicker.n0, new Object[]{108, -1, -1});
                            } else if (elapsed < 100L) {
                                vNumberPicker.j.invoke(vNumberPicker.n0, new Object[]{109, -1, -1});
                            } else {
                                vNumberPicker.j.invoke(vNumberPicker.n0, new Object[]{110, -1, -1});
                            }
                        } catch (final Exception ex) {
                        }
                    }
                    // At most one tick sound per 15 ms; full volume at 60 ms or less, 0.8 when
                    // slower.
                    if (!vNumberPicker.c && elapsed >= 15L) {
                        // Shares the lock with the release branch, so play never runs on a pool
                        // that is being released.
                        synchronized (vNumberPicker.L0) {
                            final SoundPool pool = vNumberPicker.H0;
                            if (pool != null) {
                                if (elapsed <= 60L) {
                                    vNumberPicker.J0 = pool.play(vNumberPicker.I0, 1.0f, 1.0f, 1, 0, 1.0f);
                                } else {
                                    vNumberPicker.J0 = pool.play(vNumberPicker.I0, 0.8f, 0.8f, 1, 0, 1.0f);
                                }
                            }
                        }
                        vNumberPicker.K0 = System.currentTimeMillis();
                    }
                } else if (what == 1) {
                    synchronized (((VNumberPicker) this.target).L0) {
                        final VNumberPicker vNumberPicker = (VNumberPicker) this.target;
                        final SoundPool pool = vNumberPicker.H0;
                        if (pool != null) {
                            pool.stop(vNumberPicker.J0);
                            ((VNumberPicker) this.target).H0.release();
                            ((VNumberPicker) this.target).H0 = null;
                        }
                    }
                } else if (what == 2) {
                    final VNumberPicker vNumberPicker = (VNumberPicker) this.target;
                    if (vNumberPicker.Z0 == null) {
                        vNumberPicker.Z0 = (AccessibilityManager) vNumberPicker.getContext().getSystemService("accessibility");
                    }
                    ((VNumberPicker) this.target).Z0.interrupt();
                    ((VNumberPicker) this.target).announceForAccessibility((String) message.obj);
                }
                return;
            }
            case 1: {
                final VMoveBoolButton vMoveBoolButton = (VMoveBoolButton) this.target;
                final int what = message.what;
                if (what != 0) {
                    if (what != 1) {
                        if (what != 3) {
                            if (what == 4) {
                                final boolean flag = VMoveBoolButton.e2;
                                vMoveBoolButton.g();
                            }
                        }
                        else if (!vMoveBoolButton.t || vMoveBoolButton.m) {
                            // The loop ends here and any queued frame is dropped.
                            vMoveBoolButton.x1.removeMessages(3);
                        }
                        else if (!(vMoveBoolButton.l >= 11.0f) || vMoveBoolButton.b2 == 0) {
                            final float step = vMoveBoolButton.K1;
                            vMoveBoolButton.I1 = vMoveBoolButton.I1 + step;
                            // I1 wraps to 0 before it could overflow to infinity.
                            if (vMoveBoolButton.I1 >= Float.MAX_VALUE - step) {
                                vMoveBoolButton.I1 = 0.0f;
                            }
                            updateAlpha: {
                                if (vMoveBoolButton.s) {
                                    final Paint paint = vMoveBoolButton.J1;
                                    if (paint != null) {
                                        // Fading out takes 15 alpha per 16 ms frame: from 255, 17
                                        // frames (about 272 ms). Reaching 0 clears t, which stops
                                        // the loop on the next frame.
                                        final int max = Math.max(paint.getAlpha() - 15, 0);
                                        vMoveBoolButton.J1.setAlpha(max);
                                        if (max == 0) {
                                            vMoveBoolButton.t = false;
                                            vMoveBoolButton.r = false;
                                            vMoveBoolButton.s = false;
                                        }
                                        break updateAlpha;
                                    }
                                }
                                if (vMoveBoolButton.r) {
                                    final Paint paint = vMoveBoolButton.J1;
                                    if (paint != null) {
                                        // Fading in takes 20 per frame, clamped to 255: from 0, 13
                                        // frames. While s is set and the paint exists, the
                                        // fade-out branch runs instead.
                                        final int min = Math.min(paint.getAlpha() + 20, 255);
                                        vMoveBoolButton.J1.setAlpha(min);
                                        if (min == 255) {
                                            vMoveBoolButton.r = false;
                                            vMoveBoolButton.s = false;
                                        }
                                    }
                                }
                            }
                            vMoveBoolButton.postInvalidate();
                            vMoveBoolButton.x1.sendEmptyMessageDelayed(3, 16L);
                        }
                    }
                    else if (!vMoveBoolButton.V0) {
                        if (!(vMoveBoolButton.l >= 11.0f) || vMoveBoolButton.b2 == 0) {
                            if (vMoveBoolButton.Y1 == vMoveBoolButton.Z1) {
                                vMoveBoolButton.g();
                                vMoveBoolButton.invalidate();
                            }
                            else {
                                final int to = vMoveBoolButton.Z1;
                                final int from = vMoveBoolButton.Y1;
                                // Within 2 of the target, Y1 snaps to Z1 so the next 20 ms step
                                // ends the loop through the equal case.
                                if (Math.abs(to - from) <= 2) {
                                    vMoveBoolButton.Y1 = vMoveBoolButton.Z1;
                                }
                                else {
                                    vMoveBoolButton.Y1 = androidx.activity.result.d_2.e(to, from, 2, from);
                                }
                                vMoveBoolButton.V1 = vMoveBoolButton.Y1;
                                vMoveBoolButton.invalidate();
                                vMoveBoolButton.x1.sendEmptyMessageDelayed(1, 20L);
                            }
                        }
                    }
                }
                else if (!vMoveBoolButton.V0 && (!(vMoveBoolButton.l >= 11.0f) || vMoveBoolButton.b2 == 0)) {
                    // Animation progress over 250 ms: 125 ms after a2 gives 0.5. The value is
                    // clamped to 0..1 before interpolating V1 between Y1 and Z1.
                    final float fraction = (SystemClock.elapsedRealtime() - vMoveBoolButton.a2) / 250.0f;
                    final float clamped = Math.max(Math.min(fraction, 1.0f), 0.0f);
                    final float interpolation = vMoveBoolButton.T1.getInterpolator().getInterpolation(clamped);
                    VMoveBoolButton vMoveBoolButton2 = vMoveBoolButton;
                    vMoveBoolButton2.V1 = vMoveBoolButton2.Y1 + (int)((vMoveBoolButton2.Z1 - vMoveBoolButton2.Y1) * interpolation);
                    if (fraction > 0.27f) {
                        final float delayedClamped = Math.max(Math.min(fraction - 0.27f, 1.0f), 0.0f);
                        vMoveBoolButton.T1.getInterpolator().getInterpolation(delayedClamped);
                    }
                    boolean running = false;
                    // Frames continue until fraction reaches 1.27, that is 317.5 ms after a2; each
                    // frame is posted with no delay.
                    if (fraction - 0.27f < 1.0f) {
                        running = true;
                    }
                    vMoveBoolButton.invalidate();
                    if (running) {
                        vMoveBoolButton.x1.sendEmptyMessage(0);
                    }
                    else if (!((AccessibilityManager)vMoveBoolButton.a_3.getSystemService("accessibility")).isEnabled()) {
                        vMoveBoolButton.x1.sendEmptyMessageDelayed(4, 20L);
                    }
                    else {
                        vMoveBoolButton.x1.sendEmptyMessageDelayed(4, 200L);
                    }
                }
                return;
            }
            case 0: {
                final FeedbackPanel panel = (FeedbackPanel) this.target;
                final int what = message.what;
                if (what == 1) {
                    panel.rootView.sendAccessibilityEvent(32768);
                    // After the focus event, announcements begin animationDuration + 2000 ms
                    // later.
                    panel.mainHandler.sendEmptyMessageDelayed(2, panel.animationDuration + 2000L);
                    return;
                }
                if (what != 2) {
                    return;
                }
                if (TextUtils.isEmpty(panel.pendingText)) {
                    // With no pending text, progress is spoken as a truncated percent: 0.427 gives
                    // 42.
                    panel.rootView.announceForAccessibility(com.bumptech.glide.c_2.U(panel.context, 2131886557, (int)(panel.progress * 100.0f)) + "%");
                }
                else {
                    panel.rootView.announceForAccessibility(panel.pendingText);
                }
                // Re-posts itself every animationDuration + 1500 ms; this handler never stops the
                // repeat.
                panel.mainHandler.sendEmptyMessageDelayed(2, panel.animationDuration + 1500L);
                return;
            }
            default: {
                final CodecBufferEnqueuer enqueuer = (CodecBufferEnqueuer) this.target;
                final int what = message.what;
                BufferParams params = null;
                if (what == 0) {
                    params = (BufferParams) message.obj;
                    final int index = params.index;
                    final int offset = params.offset;
                    final int size = params.size;
                    final long presentationTimeUs = params.presentationTimeUs;
                    final int flags = params.flags;
                    try {
                        enqueuer.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                    } catch (final RuntimeException e) {
                        // Keep only the first error
                        final AtomicReference pendingException = enqueuer.pendingException;
                        // Stores e only while no error is pending, so the first failure is kept
                        // and later ones are dropped; a retry happens only if the slot is still
                        // null after a failed swap.
                        while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {}
                    }
                } else if (what == 1) {
                    params = (BufferParams) message.obj;
                    final int index = params.index;
                    final int offset = params.offset;
                    final MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                    final long presentationTimeUs = params.presentationTimeUs;
                    final int flags = params.flags;
                    try {
                        // Only the secure queue call is serialized across enqueuers through
                        // CODEC_LOCK.
                        synchronized (CodecBufferEnqueuer.CODEC_LOCK) {
                            enqueuer.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                        }
                    } catch (final RuntimeException e) {
                        final AtomicReference pendingException = enqueuer.pendingException;
                        while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {}
                    }
                } else if (what == 2) {
                    enqueuer.signal.open();
                } else {
                    final AtomicReference pendingException = enqueuer.pendingException;
                    // An unknown what is recorded as an error carrying its value.
                    final IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                    while (!pendingException.compareAndSet(null, e) && pendingException.get() == null) {}
                }
                // Return the parameters to the shared pool for reuse
                if (params != null) {
                    final ArrayDeque pool = CodecBufferEnqueuer.PARAMS_POOL;
                    synchronized (pool) {
                        pool.add(params);
                    }
                }
                return;
            }
        }
    }
}
