/*
 * Watches a RecyclerView with a LinearLayoutManager and tells a listener whenever its scroll
 * offset crosses one screen's length along the layout's orientation. onScrolled schedules
 * throttled checks through a main-thread Handler, and reaching the idle state forces a final
 * check. checkIfOverOneScreen compares the offset with oneScreenSize and notifies only when the
 * stored flag changes. The screen size is measured in a post to the RecyclerView after
 * construction, and until then checks return early. Callers create the helper with build and call
 * release to detach the listener and drop the handler's pending tasks.
 */
package com.vivo.base_lib.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView滚动监听工具类
 * 特点：
 * 1. 使用主线程Handler调度检查
 * 2. 支持垂直和水平两个方向的滚动检测
 * 3. 适用于任何RecyclerView.Adapter（通过RecyclerView获取布局管理器）
 * 4. 仅支持LinearLayoutManager及其子类
 *
 * 使用方式：
 * val helper = RecyclerViewScrollHelper.build(recyclerView, listener)
 * 不再使用时调用 helper.release()
 */
class RecyclerViewScrollHelper private constructor(
    private val recyclerView: RecyclerView,
    private val onScrollOverOneScreenListener: OnScrollOverOneScreenListener
) {
    // 用于线程调度的Handler，基于主线程Looper
    private val handler = Handler(Looper.getMainLooper())

    // 记录是否滑动超过一屏的状态
    private var isOverOneScreen = false

    // 屏幕尺寸（垂直方向为高度，水平方向为宽度）
    private var oneScreenSize = 0

    // 标记是否垂直滚动（true: 垂直方向, false: 水平方向）
    private var isVertical = true

    // 记录上次检查的时间，用于限制检查频率
    private var lastCheckTime = 0L

    // 延迟执行的检查任务
    private val checkRunnable = ScrollRunnable(this, 0)

    // 布局管理器，用于确定滚动方向
    private var layoutManager: LinearLayoutManager

    // 滚动监听器
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Removes the pending delayed check before running one now, so the final position is
            // not checked twice.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滚动停止时立即检查，不重复
                handler.removeCallbacks(checkRunnable)
                checkIfOverOneScreen()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // 处理滚动事件，轻微延迟执行检查
            val currentTime = System.currentTimeMillis()
            // Throttles the checks: one is scheduled only if more than 50 ms have passed since the
            // last one was scheduled. Example: events at 0, 20 and 60 ms schedule checks at 10 and
            // 70 ms, and the 20 ms event is dropped. The idle check covers any movement left over.
            if (currentTime - lastCheckTime > 50) {  // 限制检查频率，每50ms最多一次
                handler.removeCallbacks(checkRunnable)
                handler.postDelayed(checkRunnable, 10)  // 10ms后执行检查
                lastCheckTime = currentTime
            }
        }
    }

    /**
     * 滚动超过一屏的监听接口
     */
    interface OnScrollOverOneScreenListener {
        fun onScrollStateChanged(isOverOneScreen: Boolean)
    }

    companion object {
        /** The scroll check that onScrolled schedules. */
        @JvmStatic
        fun runScrollCheck(helper: RecyclerViewScrollHelper) {
            helper.checkIfOverOneScreen()
        }

        /** Tells the listener the current over-one-screen state. */
        @JvmStatic
        fun notifyOverOneScreen(helper: RecyclerViewScrollHelper) {
            helper.onScrollOverOneScreenListener.onScrollStateChanged(helper.isOverOneScreen)
        }

        /** Measures one screen once the RecyclerView is laid out. */
        @JvmStatic
        fun measureScreenSize(helper: RecyclerViewScrollHelper) {
            // 根据滚动方向选择相应的尺寸
            helper.oneScreenSize = if (helper.isVertical) {
                // height is 0 before layout, so the measured size is tried next and the display
                // size last. Example: a horizontal list with width 0 and measuredWidth 0 falls
                // back to displayMetrics.widthPixels.
                helper.recyclerView.height.takeIf { it > 0 } ?: helper.recyclerView.measuredHeight
            } else {
                helper.recyclerView.width.takeIf { it > 0 } ?: helper.recyclerView.measuredWidth
            }

            // 如果测量失败，使用屏幕尺寸
            if (helper.oneScreenSize == 0) {
                val metrics = helper.recyclerView.context.resources.displayMetrics
                helper.oneScreenSize = if (helper.isVertical) metrics.heightPixels else metrics.widthPixels
            }
        }

        /**
         * 创建RecyclerViewScrollHelper实例的工厂方法
         *
         * @param recyclerView 需要监听的RecyclerView
         * @param listener 滚动状态变化的监听器
         * @return RecyclerViewScrollHelper实例
         */
        fun build(
            recyclerView: RecyclerView,
            listener: OnScrollOverOneScreenListener
        ): RecyclerViewScrollHelper {
            // A null layout manager also fails this check, and require throws
            // IllegalArgumentException. GridLayoutManager passes because it extends
            // LinearLayoutManager.
            require(recyclerView.layoutManager is LinearLayoutManager) {
                "仅支持LinearLayoutManager及其子类（如GridLayoutManager）"
            }
            return RecyclerViewScrollHelper(recyclerView, listener)
        }
    }

    init {
        // 确定滚动方向
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Orientation is read only once, here, so a later change of layout manager or orientation
        // is not followed.
        isVertical = layoutManager.orientation == LinearLayoutManager.VERTICAL

        // 测量一屏尺寸并注册监听器
        initScreenSize()
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * 检查是否超过一屏并更新状态
     */
    private fun checkIfOverOneScreen() {
        // Zero means the size has not been measured yet, so no state changes before the posted
        // measurement runs.
        if (oneScreenSize == 0) return 
        
        // 获取当前滑动距离
        val scrollDistance = if (isVertical) {
            // The offset must be strictly greater than oneScreenSize. With oneScreenSize 1920, an
            // offset of 1920 is not over and 1921 is.
            recyclerView.computeVerticalScrollOffset()
        } else {
            recyclerView.computeHorizontalScrollOffset()
        }

        // 计算当前是否超过一屏
        val isCurrentlyOverOneScreen = scrollDistance > oneScreenSize


        // 状态变化时才触发回调
        if (isCurrentlyOverOneScreen != isOverOneScreen) {
            // Storing the new state first means later checks compare against it, so the listener
            // hears each crossing once rather than on every scroll.
            this.isOverOneScreen = isCurrentlyOverOneScreen

            // 通过Handler通知监听器
            // Reads the field when the post runs, so if the state flips again first, the
            // listener gets the newer value.
            handler.post(ScrollRunnable(this, 1))
        }
    }

    /**
     * 释放资源，防止内存泄漏
     */
    fun release() {
        // A null token removes every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * 测量一屏尺寸
     */
    private fun initScreenSize() {
        // 使用post确保在RecyclerView布局完成后执行测量
        recyclerView.post(ScrollRunnable(this, 2))
    }
}
