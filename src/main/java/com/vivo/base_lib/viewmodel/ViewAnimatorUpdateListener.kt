/*
 * Per-frame listener that picks its behaviour from mode. Show and hide call the ViewGroup
 * extensions. Height mode, like any other value, writes animatedValue into the layout height.
 */
package com.vivo.base_lib.viewmodel

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class ViewAnimatorUpdateListener(
    private val target: ViewGroup,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    // 动画配置常量
    companion object {
        const val MODE_SHOW = 0
        const val MODE_HIDE = 1
        const val MODE_HEIGHT = 2
    }


    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            MODE_HEIGHT -> {
                target.updateLayoutParams {
                    // The cast needs an animator built with ofInt. A float animator would throw
                    // ClassCastException here.
                    height = animator.animatedValue as Int
                }
            }

            MODE_SHOW -> target.onShowAnimationUpdate(animator)

            MODE_HIDE -> target.onHideAnimationUpdate(animator)

            else -> {
                target.updateLayoutParams {
                    height = animator.animatedValue as Int
                }
            }
        }

    }
}
