/*
 * Turns an integer kind and an untyped target into one deferred UI action, so a single Runnable
 * class can be posted for many unrelated jobs. run reads the kind once and casts target to the
 * type that branch needs. A kind paired with the wrong target type fails with ClassCastException.
 * Many kinds just run target as a Runnable of its own. The class keeps no state beyond the two
 * constructor values, so one instance may be run again.
 */
package ambientlight

import com.vivo.club.R
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import app.share2.ResourceDispatcher
import app.ui.text.UiUtils2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.textfield.TextInputLayout
import com.torviria.widget.blank.VBlankView
import com.torviria.widget.navigation.VMenuTextView
import com.torviria.widget.smartrefresh.VSmartRefreshLayout
import com.vivo.base_lib.utils.SmoothAppBarLockHelper
import com.vivo.base_lib.widget.PriorityCoordinatorLayout
import com.vivo.club.OperationalActivities.photography.searchs.PhotographySearchMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.moreTask.MoreTaskMainActivity
import com.vivo.club.main_home.raldaDorShopFrag.tabfrags.lucky.LuckyLotteryView

/**
 * kind picks the branch in run and target is the object that branch casts and acts on; the two
 * must be chosen together by whoever posts the task.
 */
class UiTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 and 1 act alike: they redraw the drawable's view, and skip the step if
            // viewRef yields null; postInvalidate may be called off the UI thread.
            0 -> (target as MultiLightEffectDrawable).viewRef.get()?.postInvalidate()
            1 -> (target as MultiLightEffectDrawable).viewRef.get()?.postInvalidate()
            2 -> {
                with(target as VBlankView) {
                    // This return leaves run itself, because with is inline, so a blank view with
                    // no child ends the task having done nothing.
                    val childView = getChildAt(0) ?: return
                    height
                    paddingTop
                    paddingBottom
                    childView.height
                    // Always fails once a child is present
                    throw NullPointerException()
                }
            }
            3 -> (target as VSmartRefreshLayout).autoRefresh()
            // The side sheet's own settling runnable.
            4 -> (target as Runnable).run()
            5 -> with(target as View) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, 0)
            }
            6 -> (target as ResourceDispatcher).onPrepared()
            7 -> {
                with(target as MoreTaskMainActivity) {
                    // The result is the vertical scroll offset that brings the today view to the
                    // top, below the app bar and less the lucky view's height, clamped at 0.
                    val iArr = IntArray(2)
                    dataBinding.moreTaskTodayView.getLocationInWindow(iArr)
                    val iArr2 = IntArray(2)
                    dataBinding.moreTaskScrollView.getLocationInWindow(iArr2)
                    // Example: today at window y 900, scroll view at 200, app bar 150, lucky view
                    // 300 gives 700 + 150 - 300 = 550.
                    val first = ((iArr[1] - iArr2[1]) +
                            this@with.dataBinding.moreTaskAppBarView.height) -
                            this@with.dataBinding.moreTaskLuckyView.height
                    // Both deltas are measured from the current scroll, so the view ends at x 0
                    // and y first; from scrollY 100, with first at 550, it scrolls by 450.
                    dataBinding.moreTaskScrollView.smoothScrollBy(0 - dataBinding.moreTaskScrollView.scrollX,
                        (if (first < 0) 0 else first) - dataBinding.moreTaskScrollView.scrollY
                    )
                }
            }
            // quit discards any messages still queued on the thread's looper.
            8 -> (target as HandlerThread).quit()
            9 -> (target as Runnable).run()
            10 -> (target as LuckyLotteryView).loadDrawList()
            11 -> (target as ComponentActivity).invalidateOptionsMenu()

            12 -> (target as Runnable).run()
            13 -> (target as Runnable).run()
            // Recreates the activity, as ActivityCompat does on every API level.
            14 -> ActivityCompat.recreate(target as Activity)
            // The emoji font loader's own runnable.
            15 -> (target as Runnable).run()
            16 -> (target as Runnable).run()
            17 -> with(target as PhotographySearchMainActivity) {
                // The input takes focus before the keyboard request, since showSoftInput acts on
                // the view that is to receive input.
                dataBinding.PhotoCreationInput.requestFocusFromTouch()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(dataBinding.PhotoCreationInput, InputMethodManager.SHOW_FORCED)
            }
            18 -> (target as DefaultTimeBar).hideScrubber(false)
            19 -> (target as StyledPlayerControlView).hide()
            20 -> (target as Runnable).run()
            21 -> (target as Runnable).run()
            22 -> (target as TextInputLayout).requestLayout()
            23 -> SmoothAppBarLockHelper.invalidateAfterUnlock(target as SmoothAppBarLockHelper)
            24 -> PriorityCoordinatorLayout.refreshScrollRange(target as PriorityCoordinatorLayout)
            25 -> (target as Runnable).run()
            26 -> with(target as VMenuTextView) {
                UiUtils2.autoSizeText(this, autoFitConfig)
            }
            27 -> (target as Runnable).run()
            28 -> (target as Runnable).run()
            // The spherical view's own surface-release runnable.
            else -> (target as Runnable).run()
        }
    }
}
