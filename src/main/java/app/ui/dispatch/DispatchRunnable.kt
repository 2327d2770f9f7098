package app.ui.dispatch

/**
 * The type code picks the action, and target must be of the class that case casts to, or run()
 * throws ClassCastException.
 */
class DispatchRunnable(private val type: Int, 
    private val target: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> { 
                val tv = target as com.torviria.widget.privacycompliance.ClickableSpanTextView
                if (tv.id == 2131363642) {
                    app.decoration.AppDecoration.applyLineSpacing(tv.context, tv)
                }
            }
            1 -> { 
                val frag = target as com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment
                val binding = frag.dataBinding as com.vivo.club.databinding.ConverDetailItemFragmentLayoutBinding
                frag.expandHeight = binding.converDetailItemTitleView.height
            }
            2 -> { 
                val manager = target as app.ball.shader.BallColorManager
                manager.changeColorPlate(102, true)
            }
            3 -> { 
                val frag = target as com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment
                val binding = frag.dataBinding as com.vivo.club.databinding.MainHomeTabCuratedItemFragmentLayoutBinding
                val refreshView = binding.homeCuratedRefreshView
                // With B0 = 100 and D0 = 300 the distance passed is 200.0f.
                val totalDist = (refreshView.B0 + refreshView.D0) / 2.0f
                refreshView.i(totalDist, 200, refreshView.f)
            }
            4 -> { 
                (target as com.google.android.material.carousel.CarouselLayoutManager).E()
            }
            5 -> { 
                val adapter = target as app.adapter.DelegateAdapter
                com.journeyapps.barcodescanner.CameraPreview.a(adapter.delegate as com.journeyapps.barcodescanner.CameraPreview)
            }
            6 -> { 
                val activity = target as com.vivo.club.main_home.homeFrag.searchs.HomeSearchMainActivity
                val binding = activity.dataBinding as com.vivo.club.databinding.ActivityHomeSearchMainBinding
                // showSoftInput acts on the focused view, so focus is requested first.
                binding.homeSearchInput.requestFocusFromTouch()
                val systemService = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                val imm = systemService as android.view.inputmethod.InputMethodManager
                imm.showSoftInput(
                    (activity.dataBinding as com.vivo.club.databinding.ActivityHomeSearchMainBinding).homeSearchInput,
                    android.view.inputmethod.InputMethodManager.SHOW_FORCED
                )
            }
            7 -> { 
                val latch = target as app.sync.PendingLatch
                // The decrement and the check share latch.lock, so concurrent runs each count
                // once; once closed is set, a run changes nothing.
                synchronized(latch.lock) {
                    if (!latch.closed) {
                        latch.pendingCount--
                        when {
                            // Only a count of exactly zero calls release(); below zero records an
                            // IllegalStateException in error instead of releasing.
                            latch.pendingCount > 0 -> return
                            latch.pendingCount < 0 -> {
                                val exception = java.lang.IllegalStateException()
                                synchronized(latch.lock) {
                                    latch.error = exception
                                }
                            }
                            else -> latch.release()
                        }
                    }
                }
            }
            8 -> { 
                val busout = target as app.display.OverlayRef
                val overlay = busout.overlay
                overlay.scheduled = false
                overlay.refresh()
            }
            9 -> { 
                val tracker = target as club.ralmeno.KeyboardHeightTracker
                val heights = tracker.heights
                // Median of the sampled heights, 0 when there are none. An even count averages the
                // two middle values: [300, 500, 700, 900] gives (500 + 700) / 2 = 600.
                val median = if (heights.isEmpty()) {
                    0
                } else if (heights.size <= 1) {
                    (heights[heights.size / 2] as Number).toInt()
                } else {
                    // Sorts tracker.heights in place, not a copy.
                    java.util.Collections.sort(heights)
                    if (heights.size % 2 == 0) {
                        ((heights[heights.size / 2] as Number).toInt() + (heights[heights.size / 2 - 1] as Number).toInt()) / 2
                    } else {
                        (heights[heights.size / 2] as Number).toInt()
                    }
                }
                val isOpen = median >= tracker.minHeight
                // Fires on every open/closed change, and also on each pass while open with a
                // positive median, so height changes reach the listener.
                if (isOpen != tracker.keyboardOpen || (isOpen && median > 0)) {
                    tracker.keyboardOpen = isOpen
                    tracker.listener.invoke(median, isOpen)
                }
                // Clearing the samples makes the next median use only heights added after this
                // pass.
                heights.clear()
            }
            else -> { 
                val layout = target as com.scwang.smart.refresh.layout.SmartRefreshLayout
                if (layout.p0 != null) {
                    layout.p0.b(layout)
                } else {
                    layout.l()
                }
            }
        }
    }
}
