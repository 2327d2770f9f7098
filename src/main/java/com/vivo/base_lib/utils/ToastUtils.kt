/*
 * Shows toasts with one custom layout that holds an optional icon and a message, and keeps only
 * the latest toast on screen. Both showToast overloads delegate to showWithIcon with icon id 0 and
 * the icon hidden. The shared toast field lets each call cancel the one before it.
 */
package com.vivo.base_lib.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.vivo.base_lib.AppResources
import com.vivo.base_lib.application.BaseApplication

/**
 * Toast统一样式工具
 */
object ToastUtils {

    private const val DEFAULT_DURATION = Toast.LENGTH_SHORT
    private var toast: Toast? = null

    /**
     * 普通文本Toast
     */
    fun showToast(
        context: Context,
        message: String,
        duration: Int = DEFAULT_DURATION
    ) {
        showWithIcon(context, message, 0, duration)
    }

    /**
     * 普通文本Toast
     */
    fun showToast(
        message: String,
        duration: Int = DEFAULT_DURATION
    ) {
        // Uses the application context from BaseApplication, so it can be called without a caller
        // context.
        showWithIcon(BaseApplication.mContext, message, 0, duration)
    }
    fun showWithIcon(
        context: Context,
        message: String,
        iconResId: Int,
        duration: Int = DEFAULT_DURATION,
        gravity: Int = Gravity.BOTTOM,
        xOffset: Int = 0,
        yOffset: Int = 280,
        isShowIcon : Boolean = false
    ) {
        //取消上一个Toast
        toast?.cancel()
        // The toast and its layout both use the application context.
        toast = Toast.makeText(BaseApplication.mContext, message, duration)
        // 加载自定义布局
        val layout = LayoutInflater.from(context.applicationContext).inflate(AppResources.layout.layout_icon_custom_toast_layout, null)

        // 设置图标和文本
        val icon = layout.findViewById<ImageView>(AppResources.id.toast_icon_iv)!!
        // The icon is shown only when isShowIcon is true, but iconResId is applied either way.
        icon.visibility = if(isShowIcon)View.VISIBLE else View.GONE
        icon.setImageResource(iconResId)
        // The !! on both lookups throws if the inflated layout lacks either id.
        layout.findViewById<TextView>(AppResources.id.toast_meg_tv)!!.text = message

        // 关联布局到Toast
        toast?.let {
            it.view = layout
            // Offsets are in pixels, so by default the toast sits at the bottom, 280 pixels up.
            it.setGravity(gravity, xOffset, yOffset) // 自定义位置
            it.show()
        }

    }

}
