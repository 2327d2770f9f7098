package ambientlight

import com.vivo.club.R
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.J_2
import app.share2.ResourceDispatcher
import app.ui.text.UiUtils2
import c1.B_2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.torviria.widget.blank.VBlankView
import com.torviria.widget.navigation.VMenuTextView
import com.torviria.widget.smartrefresh.VSmartRefreshLayout
import com.vivo.base_lib.utils.SmoothAppBarLockHelper
import com.vivo.base_lib.widget.PriorityCoordinatorLayout
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs one action chosen by kind. Target must be of the type that branch casts to, or the cast
 * throws ClassCastException.
 */
class UiTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Does nothing once viewRef yields null.
            0 -> (target as MultiLightEffectDrawable).viewRef.get()?.postInvalidate()
            1 -> (target as MultiLightEffectDrawable).viewRef.get()?.postInvalidate()
            2 -> {
                with(target as VBlankView) {
                    val childView = getChildAt(0) ?: return
                    height
                    paddingTop
                    paddingBottom
                    childView.height
                    // Always fails once a child is present
                    throw NullPointerException()
                }
            }
            3 -> {
                with(target as VSmartRefreshLayout) {
                    val refreshListener = o0
                    if (refreshListener != null) {
                        refreshListener.I0(this)
                    } else if (v()) {
                        p(2000, false, this@with.V0 == 1)
                    }
                    if (!v()) {
                        for (listener in p0 as ArrayList<R8.a>) {
                            listener.I0(this)
                        }
                    }
                }
            }
            4 -> (target as M2.f).let {
                it.c = false
                val sideSheetBehavior = it.e as SideSheetBehavior
                val dragHelper = sideSheetBehavior.i
                if (dragHelper != null && dragHelper.g()) {
                    it.a(it.b)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.f(it.b)
                }
            }
            5 -> with(target as View) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, 0)
            }
            6 -> (target as ResourceDispatcher).mergeResourceArrays()
            7 -> {
                with(target as MoreTaskMainActivity) {
                    val iArr = IntArray(2)
                    dataBinding.moreTaskTodayView.getLocationInWindow(iArr)
                    val iArr2 = IntArray(2)
                    dataBinding.moreTaskScrollView.getLocationInWindow(iArr2)
                    // Worked example: today view at window y 900, scroll view at y 200, app bar
                    // 150, lucky view 100 gives 900 - 200 + 150 - 100 = 750. A negative result is
                    // clamped to 0.
                    val first = ((iArr[1] - iArr2[1]) +
                            this@with.dataBinding.moreTaskAppBarView.height) -
                            this@with.dataBinding.moreTaskLuckyView.height
                    // Both arguments are differences from the current scroll position, so the
                    // horizontal target is 0 and the vertical target is the clamped value.
                    dataBinding.moreTaskScrollView.w(0 - dataBinding.moreTaskScrollView.scrollX,
                        (if (first < 0) 0 else first) - dataBinding.moreTaskScrollView.scrollY, false
                    )
                }
            }
            8 -> (target as HandlerThread).quit()
            9 -> (target as R1.c_2).t()
            10 -> (target as LuckyLotteryView).advanceLottery()
            11 -> with(target as ComponentActivity) {
                invalidateMenu()
            }

            12 -> (target as androidx.activity.k_2).let {
                val pending = it.b
                if (pending != null) {
                    pending.run()
                    // Cleared only after running, so a later call does nothing until a new
                    // runnable is set. If run() throws, the field stays set.
                    it.b = null
                }
            }
            13 -> androidx.activity.l_2.a(target as androidx.activity.l_2)
            14 -> with(target as Activity) {
                if (!isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28, recreate() is used directly.
                    if (sdkInt >= 28) {
                        recreate()
                    } else {
                        // On API 26 and 27 the relaunch needs the reflected method. Without it,
                        // the attempt is skipped and plain recreate() runs.
                        val relaunchNeeded = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = androidx.core.app.g.f
                        if ((!relaunchNeeded || relaunchMethod != null) &&
                            (androidx.core.app.g.e != null || androidx.core.app.g.d != null)
                        ) {
                            // Tries a relaunch through the activity thread; any failure falls back to recreate()
                            attempt@ do {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: androidx.core.app.f
                                try {
                                    // A null token or activity thread abandons the attempt.
                                    token = androidx.core.app.g.c.get(this) ?: break@attempt
                                    activityThread = androidx.core.app.g.b.get(this) ?: break@attempt
                                    application = this.application
                                    callbacks = androidx.core.app.f(this)
                                    // The callbacks are registered before anything is posted that
                                    // refers to them.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (error: Throwable) {
                                    break@attempt
                                }
                                val mainHandler = androidx.core.app.g.g
                                try {
                                    mainHandler.post(D0.c_2(9, callbacks, token, false))
                                    try {
                                        if (sdkInt != 26 && sdkInt != 27) {
                                            recreate()
                                        } else {
                                            relaunchMethod.invoke(
                                                activityThread, token, null, null, 0,
                                                false, null, null,
                                                false, false
                                            )
                                        }
                                    } catch (th: Throwable) {
                                        // The same follow-up is posted on both the failure and
                                        // success paths.
                                        mainHandler.post(D0.c_2(10, application, callbacks, false))
                                        throw th
                                    }
                                    mainHandler.post(D0.c_2(10, application, callbacks, false))
                                    return
                                } catch (error: Throwable) {
                                }
                            } while (false)
                        }
                        recreate()
                    }
                }
            }
            15 -> with(target as androidx.emoji2.text.o_2) {
                synchronized(d) {
                    // Nothing is fetched while h is null.
                    if (h == null) {
                        return
                    }
                }


                try {
                    val fontRequestResult = c()
                    val statusCode = fontRequestResult.e
                    if (statusCode == 2) {
                        synchronized(d) {
                        }
                    }
                    // Any status other than 0, including 2, goes to the error path below.
                    if (statusCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
                    }
                    val metadataRepo: I1.f
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface =
                            F.g.a.n(a, arrayOf(fontRequestResult), 0)
                        val mapUriToBuffer = com.bumptech.glide.c_2.n0(a, fontRequestResult.a)
                        // Both the typeface and the buffer are required.
                        if (mapUriToBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadataRepo =
                                I1.f(typeface, UiUtils2.readMetadata(mapUriToBuffer))
                        } finally {
                            // Nested trace sections end in reverse order inside finally, so they
                            // stay balanced even when creation throws.
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    synchronized(d) {
                        h?.onEvent(metadataRepo)
                    }
                    // a() runs on both the success and error paths.
                    a()
                } catch (error: Throwable) {
                    synchronized(d) {
                        h?.onUnexpectedError(error)
                    }
                    a()

                }
            }
            16 -> (target as J_2).let {
                // ON_STOP below needs c, which this step sets, so a stop in this run always
                // follows the pause.
                if (it.b == 0) {
                    it.c = true
                    it.f.e(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (it.a == 0 && it.c) {
                    it.f.e(androidx.lifecycle.n_2.ON_STOP)
                    it.d = true
                }
            }
            17 -> with(target as PhotographySearchMainActivity) {
                // Focus is requested first because the input method shows for the focused view.
                dataBinding.PhotoCreationInput.requestFocusFromTouch()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(dataBinding.PhotoCreationInput, InputMethodManager.SHOW_FORCED)
            }
            18 -> (target as DefaultTimeBar).d(false)
            19 -> (target as StyledPlayerControlView).o()
            20 -> (target as com.google.android.material.textfield.d_2).t(true)
            21 -> (target as com.google.android.material.textfield.j).let {
                val popupShowing = it.h.isPopupShowing
                // m keeps the popup state that was passed to t.
                it.t(popupShowing)
                it.m = popupShowing
            }
            22 -> (target as TextInputLayout).d.requestLayout()
            23 -> SmoothAppBarLockHelper.invalidateAfterUnlock(target as SmoothAppBarLockHelper)
            24 -> PriorityCoordinatorLayout.refreshScrollRange(target as PriorityCoordinatorLayout)
            25 -> with(target as d1.d_2) {
                val eventTime = d()
                R(eventTime, 1028, d1.b_2(eventTime))
                this@with.f.d()
            }
            26 -> with(target as VMenuTextView) {
                UiUtils2.autoSizeText(this, b)
            }
            27 -> (target as i1.e_2).let {
                // c makes this run once. The entry is removed from it.d.n before c is set.
                if (!it.c) {
                    val listener = it.b
                    if (listener != null) {
                        listener.d(it.a)
                    }
                    it.d.n.remove(it)
                    it.c = true
                }
            }
            28 -> (target as i1.b_2).d(null)
            else -> {
                with(target as SphericalGLSurfaceView) {
                    val surface = h
                    if (surface != null) {
                        // Handlers receive null only when a surface existed, and before it is
                        // released.
                        for (handler in a as CopyOnWriteArrayList<B_2>) {
                            handler.a.R(null)
                        }
                    }
                    // The texture is released before the surface. Both fields are then nulled, so
                    // a repeat run releases nothing.
                    val surfaceTexture = g
                    surfaceTexture?.release()
                    surface?.release()
                    g = null
                    h = null
                }
            }
        }
    }
}
