/*
 * Extension helpers for Android views. The binding helpers build a ViewBinding, either by
 * reflection on the type or with an inflate function the caller passes in. They do this inside a
 * Lazy, so inflation and setContentView wait until the property is first read.
 * setVisibilityWithAnimation locks a ViewGroup through its tag and runs a ValueAnimator whose
 * ViewAnimatorUpdateListener calls back into onShowAnimationUpdate or onHideAnimationUpdate on
 * every frame. The end listener then clears the tag and resets translation and alpha. The file
 * also converts dp to px, copies text to the clipboard and formats counts.
 */
@file:JvmName("BaseViewBindingKt")

package com.vivo.base_lib.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.vivo.base_lib.R
import com.vivo.base_lib.utils.ToastUtils

/**
 * Generics are erased at runtime, so the reified VB is what lets this pass the binding's Class on
 * to FragmentBindingDelegate.
 */
inline fun <reified VB : ViewBinding> Fragment.bindView(): FragmentBindingDelegate<VB> =
  FragmentBindingDelegate(VB::class.java)

// 通过反射调用生成的 ViewBinding.inflate(LayoutInflater)
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB =
  VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB

/**
 * Because the work runs on first read and not at declaration, the property can be declared as a
 * field before the Activity has a window.
 */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
  val inflater = layoutInflater
  val binding = inflateBinding<VB>(inflater)
  setContentView(binding.root)
  binding
}

/**
 * Works without reflection: the caller passes a generated function reference, such as a binding
 * class's inflate, in place of the getMethod lookup.
 */
fun <VB : ViewBinding> Activity.inflate(inflate: (LayoutInflater) -> VB): Lazy<VB> =
  lazy {
    val inflater = layoutInflater
    val binding = inflate.invoke(inflater)
    setContentView(binding.root)
    binding
  }

inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> = lazy {
  val inflater = layoutInflater
  val binding = inflateBinding<VB>(inflater)
  setContentView(binding.root)
  binding
}

fun TextView.setDrawableEndSimple(
  @DrawableRes drawableResId: Int? = null, widthDp: Int = 24,
  heightDp: Int = 24, paddingDp: Int = 2
) {
  if (drawableResId != null) {
    var d: Drawable? = ContextCompat.getDrawable(context, drawableResId)
    d = d?.mutate()
    if (d != null) {
      val dWidth = dp2px(widthDp, context)
      val dHeight = dp2px(heightDp, context)
      val iconY = dp2px(2, context)
      // The icon sits 2dp lower than the text top. At density 2, 24dp becomes 48px, so the bounds
      // are (0, 4, 48, 52).
      d.setBounds(0, iconY, dWidth, dHeight + iconY)
      compoundDrawablePadding = dp2px(paddingDp, context)
      setCompoundDrawables(null, null, d, null)
      invalidate()
      return
    }
  }
  // Reached when the id is null or the resource gives no drawable. It clears all four compound
  // drawables, not only the end one.
  setCompoundDrawables(null, null, null, null)
}

/**
 * 文本复制
 *
 * @param context
 * @param content
 */
fun TextView.copy(
  context: Context, content: String, toastTxt: String? = null
) {
  if (TextUtils.isEmpty(content)) return
  // Any exception from the clipboard or the toast is swallowed, so a failure shows no message.
  try {
    val cmb =
      context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(null, content)
    cmb.setPrimaryClip(clipData)
    ToastUtils.showWithIcon(
      context, toastTxt ?: "复制成功", R.drawable.lib_base_icon_copy_success
    )
  } catch (_: Exception) {
  }
}

/**
 * toInt truncates. For example, 1dp at density 2.75 gives 2.75px, which becomes 2.
 */
fun dp2px(dpVal: Int, context: Context): Int = TypedValue.applyDimension(
  TypedValue.COMPLEX_UNIT_DIP,
  dpVal.toFloat(),
  context.resources.displayMetrics
).toInt()

fun formatNumber(num: Int): String {
  return if (num >= 1_0000) {
    // For example, 12345 becomes 1.2345 and is shown as "1.2w". The default locale decides the
    // decimal separator.
    String.format("%.1fw", num / 1_0000.0)
  } else {
    num.toString()
  }
}

// 扩展函数：带动画地修改可见性
// tag 标记 "ANIMATING"：避免动画执行过程中被其他程序影响
fun ViewGroup.setVisibilityWithAnimation(
  visibility: Int,
  duration: Long = 200
) {
  // 如果已经在动画中，直接返回
  if (tag == "ANIMATING") return
    // Any other visibility value leaves the view unchanged.
    when (visibility) {
        View.VISIBLE -> showWithSlideDown(sim = duration)
        View.INVISIBLE -> {
            // Applied at once, with no animation and no tag lock.
            this.visibility = View.INVISIBLE
        }

        View.GONE -> hideWithSlideUp(duration)
    }
}

private fun ViewGroup.hideWithSlideUp(duration: Long) {
  tag = "ANIMATING"
  val startY = 0f
  // Slides up by the view's own height. If the view has no height yet, it does not move.
  val endY = -height.toFloat()
  val animator = ValueAnimator.ofFloat(startY, endY).apply {
    this.duration = duration
    addUpdateListener(ViewAnimatorUpdateListener(this@hideWithSlideUp, ViewAnimatorUpdateListener.MODE_HIDE))
    addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The view is hidden only after the slide ends. Position and alpha are then reset so the
        // next show starts from a clean state.
        isVisible = false
        tag = null // 解除锁定
        translationY = 0f // 重置位置
        alpha = 1f
      }
    })
  }
  animator.start()
}

private fun ViewGroup.showWithSlideDown(sim: Long) {
  tag = "ANIMATING"
  isVisible = true
  // The view starts one height above its place and fully transparent.
  val startY = -height.toFloat()
  val endY = 0f
  translationY = startY
  alpha = 0f
  val animator = ValueAnimator.ofFloat(startY, endY).apply {
    duration = sim
    addUpdateListener(ViewAnimatorUpdateListener(this@showWithSlideDown, ViewAnimatorUpdateListener.MODE_SHOW))
    addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        tag = null  // 解除锁定
        translationY = 0f // 重置为初始位置（已在动画中设置）
        alpha = 1f        // 重置透明度
      }
    })
  }
  animator.start()
}

internal fun ViewGroup.onShowAnimationUpdate(animator: ValueAnimator) {
    translationY = animator.animatedValue as Float
    // Alpha follows the animation's progress, rising from 0 to 1.
    alpha = animator.animatedFraction
}


internal fun ViewGroup.onHideAnimationUpdate(
    animator: ValueAnimator
) {
    translationY = animator.animatedValue as Float
    // Fades out: at a fraction of 0.5, alpha is 0.5.
    alpha = 1 - animator.animatedFraction
}

fun String.toEditable(): Editable {
  return Editable.Factory.getInstance().newEditable(this)
}
