/*
 * Reads rounded-background styling from XML attributes once, keeps it in mutable fields, and
 * builds the view's background from those fields on request. The constructor only reads the
 * attributes and pushes the selected and enabled flags onto the view. Nothing is drawn until
 * refreshBackground runs, either when called directly or through the setters. refreshBackground
 * styles the one shared GradientDrawable through applyDrawableStyle. It then either wraps that
 * drawable in a RippleDrawable, or sets it directly and, for a TextView, installs a pressed text
 * color.
 */
package app.round.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.vivo.base_lib.R

class RoundViewHelper constructor(view: View, context: Context, attrs: AttributeSet?) {

    /**
     * The one GradientDrawable reused by every refresh; each call to applyDrawableStyle overwrites
     * its color, corners and stroke in place.
     */
    val background = GradientDrawable()
    /**
     * Reusable buffer of eight floats, one x and y radius per corner in the order top-left,
     * top-right, bottom-right, bottom-left, as GradientDrawable.cornerRadii expects.
     */
    val cornerRadii = FloatArray(8)

    /**
     * 背景颜色
     */
    var backgroundColor: ColorStateList? = null

    /**
     * 渐变色
     */
    var gradientColors: IntArray

    /**
     * 背景色半透明颜色
     */
    var pressColor: Int = 0

    /**
     * 文字透明颜色
     */
    val textPressColor: Int

    /**
     * 渐变方向
     */
    val orientation: Int

    /**
     * 是否高度为半径
     */
    @JvmField
    val radiusHalfHeight: Boolean

    /**
     * 是否是宽度高度相等
     */
    @JvmField
    val widthHeightEqual: Boolean

    /**
     * 圆角
     */
    var cornerRadius: Int = 0
        /**
         * Stored in pixels; setCornerRadius is the only outside way to change it, and it takes dp.
         */
        private set

    /**
     * 描边粗细
     */
    var strokeWidth: Int = 0
        private set

    /**
     * 描边颜色
     */
    var strokeColor: ColorStateList? = null

    /**
     * 左上角圆角
     */
    var cornerRadiusTL: Int = 0

    /**
     * 右上角圆角
     */
    var cornerRadiusTR: Int = 0

    /**
     * 左下角圆角
     */
    var cornerRadiusBL: Int = 0

    /**
     * 右下角圆角
     */
    var cornerRadiusBR: Int = 0

    /**
     * 是否开启涟漪
     */
    val rippleEnabled: Boolean

    /**
     * 是否选中
     */
    val selected: Boolean


    /**
     * 是否有效
     */
    var enabled: Boolean = true

    val context: Context
    val view: View

    init {
        this.view =  view
        this.context = context
        // Every attribute read must happen between this call and recycle() below; the TypedArray
        // must not be used after it is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAttrsView)
        // getColorStateList returns null when the attribute is absent, so the fallback below
        // yields a transparent single color and backgroundColor is non-null after init.
        backgroundColor = typedArray.getColorStateList(R.styleable.RoundAttrsView_rl_backgroundColor)
        if (backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(typedArray.getColor(R.styleable.RoundAttrsView_rl_backgroundColor, 0x00000000))
        }
        val backgroundColorArrayRes =
                typedArray.getResourceId(R.styleable.RoundAttrsView_rl_backgroundColor_array, 0)
        // A non-empty array here makes applyDrawableStyle draw a gradient instead of the solid
        // backgroundColor.
        gradientColors = if (backgroundColorArrayRes != 0) {
            context.getResources().getIntArray(backgroundColorArrayRes)
        } else {
            IntArray(0)
        }
        pressColor = typedArray.getColor(R.styleable.RoundAttrsView_rl_backgroundPressColor, 0x7fffffff)
        val backgroundPressColorArrayRes = typedArray.getResourceId(R.styleable.RoundAttrsView_rl_backgroundPressColor_array, 0)
        // Only the first entry of the press-color array is used, so the array needs at least one
        // element.
        if (backgroundPressColorArrayRes != 0) {
            val colors = context.resources.getIntArray(backgroundPressColorArrayRes)
            pressColor = colors[0]
        }
        // 0 selects a left-to-right gradient, and any other value selects top-to-bottom (see the
        // orientation calls after recycle).
        orientation = typedArray.getInt(R.styleable.RoundAttrsView_rl_colors_orienation, 0)
        radiusHalfHeight = typedArray.getBoolean(R.styleable.RoundAttrsView_rl_isRadiusHalfHeight, false)
        widthHeightEqual = typedArray.getBoolean(R.styleable.RoundAttrsView_rl_isWidthHeightEqual, false)
        // getDimensionPixelSize already converts to pixels; this radius is ignored whenever any
        // per-corner radius read below is above 0.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundAttrsView_rl_cornerRadius, 0)
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundAttrsView_rl_strokeWidth, 0)
        strokeColor = typedArray.getColorStateList(R.styleable.RoundAttrsView_rl_strokeColor)
        if (strokeColor == null) {
            strokeColor = ColorStateList.valueOf(typedArray.getColor(R.styleable.RoundAttrsView_rl_strokeColor, 0x00000000))
        }
        val strokePressColor_temp: ColorStateList? = typedArray.getColorStateList(R.styleable.RoundAttrsView_rl_strokePressColor)
        if (strokePressColor_temp == null) {
            ColorStateList.valueOf(typedArray.getColor(R.styleable.RoundAttrsView_rl_strokePressColor, 0x7fffffff))
        }
        // 0x7fffffff is the default and marks "not set": refreshBackground changes the text color
        // only when the value differs from it.
        textPressColor = typedArray.getColor(R.styleable.RoundAttrsView_rl_textPressColor, 0x7fffffff)
        cornerRadiusTL = typedArray.getDimensionPixelSize(R.styleable.RoundAttrsView_rl_cornerRadius_TL, 0)
        cornerRadiusTR = typedArray.getDimensionPixelSize(R.styleable.RoundAttrsView_rl_cornerRadius_TR, 0)
        cornerRadiusBL = typedArray.getDimensionPixelSize(R.styleable.RoundAttrsView_rl_cornerRadius_BL, 0)
        cornerRadiusBR = typedArray.getDimensionPixelSize(R.styleable.RoundAttrsView_rl_cornerRadius_BR, 0)
        rippleEnabled = typedArray.getBoolean(R.styleable.RoundAttrsView_rl_isRippleEnable, false)
        selected = typedArray.getBoolean(R.styleable.RoundAttrsView_rl_selected, false)
        enabled = typedArray.getBoolean(R.styleable.RoundAttrsView_rl_enabled, true)
        typedArray.recycle()

        background.setOrientation(if (orientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM)
        val pressBackground = GradientDrawable()
        pressBackground.setOrientation(if (orientation == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM)
        // Selected and enabled are pushed to the view only here; later assignments to the enabled
        // field do not reach the view on their own.
        view.setSelected(selected)
        view.setEnabled(enabled)
    }
    /**
     * 设置背景颜色
     */
    fun setBackgroundColor(backgroundColor: Int) {
        // Clearing gradientColors is required, because a non-empty gradient would take precedence
        // over this solid color in applyDrawableStyle.
        this.backgroundColor = ColorStateList.valueOf(backgroundColor)
        this.gradientColors = IntArray(0)
        refreshBackground()
    }

    fun refreshBackground() {
        val view = this.view
        val background = this.background
        if (rippleEnabled) {
            applyDrawableStyle(background, backgroundColor, gradientColors, strokeColor)
            val pressColor = this.backgroundColor
            val pressAlpha = this.pressColor
            val colorStateList: ColorStateList
            if (pressColor != null) {
                // ColorStateList picks the first spec that matches, so pressed is checked before
                // focused and the rest; the trailing empty set matches any state and serves as the
                // default. With a list from ColorStateList.valueOf, whose single entry matches
                // every state, each lookup below returns that one color, so pressColor shows only
                // where the background list has no entry for the state.
                val states = arrayOf<IntArray>(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_activated), intArrayOf(android.R.attr.state_window_focused), intArrayOf(android.R.attr.state_enabled), intArrayOf(android.R.attr.state_accelerated), intArrayOf(android.R.attr.state_hovered), intArrayOf(android.R.attr.state_drag_can_accept), intArrayOf(android.R.attr.state_drag_hovered), IntArray(0))
                val colors = intArrayOf(
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_pressed), pressAlpha),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_focused), pressAlpha),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_selected), pressAlpha),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_activated),
                                pressColor.getDefaultColor()),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_window_focused),
                                pressColor.getDefaultColor()),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_enabled),
                                pressColor.getDefaultColor()),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_accelerated),
                                pressColor.getDefaultColor()),
                        pressColor
                                .getColorForState(intArrayOf(android.R.attr.state_hovered),
                                        pressColor.getDefaultColor()),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_drag_can_accept),
                                pressColor.getDefaultColor()),
                        pressColor.getColorForState(intArrayOf(android.R.attr.state_drag_hovered),
                                pressColor.getDefaultColor()), pressColor
                        .getDefaultColor())
                colorStateList = ColorStateList(states, colors)
            } else {
                // Reached only if backgroundColor was set to null from outside; the ripple then
                // uses pressColor for every state.
                val states = arrayOf<IntArray>(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_activated), IntArray(0))
                val colors = intArrayOf(pressAlpha, pressAlpha, pressAlpha, pressAlpha)
                colorStateList = ColorStateList(states, colors)
            }
            // The styled gradient drawable is the ripple's content, so corners, gradient and
            // stroke stay visible under the ripple.
            val rippledrawable = RippleDrawable(colorStateList, background, null)
            view.setBackground(rippledrawable)
        } else {
            val color = backgroundColor
            val gradientColors = gradientColors

            applyDrawableStyle(background, color, gradientColors, strokeColor)
            // Without ripple, pressColor plays no part; only the text color can react to presses.
            view.setBackground(background)
            if (view is TextView) {
                if (this.textPressColor != 0x7FFFFFFF) {
                    // Only the default color of the current text colors is kept, so any other
                    // state-specific text colors are replaced by a two-state list.
                    val originTextColorList = view.getTextColors()
                    // A negative attribute means "state absent", so the first spec covers every
                    // unpressed state.
                    val states = arrayOf(intArrayOf(-android.R.attr.state_pressed), intArrayOf(android.R.attr.state_pressed))
                    val colors = intArrayOf(originTextColorList.defaultColor, this.textPressColor)
                    val textColorStateList = ColorStateList(states, colors)
                    (view as TextView).setTextColor(textColorStateList)
                }
            }
        }
    }

    /**
     * 设置描边颜色
     */
    fun setStrokeColor(@ColorInt strokeColor: Int) {
        this.strokeColor = ColorStateList.valueOf(strokeColor)
        refreshBackground()
    }

    fun setStrokeWidth(strokeWidthInDP: Int) {
        val scale = context.getResources().getDisplayMetrics().density
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 2 dp gives 2 × 2.75 + 0.5 =
        // 6.0, so 6 px.
        this.strokeWidth = (strokeWidthInDP * scale + 0.5f).toInt()

        refreshBackground()
    }

    fun setCornerRadius(cornerRadiusInDP: Int) {
        val scale = context.getResources().getDisplayMetrics().density
        // Same rounding as the stroke width; the result only shows when all four per-corner radii
        // are 0.
        this.cornerRadius = ((cornerRadiusInDP * scale + 0.5f).toInt())
        refreshBackground()
    }


    fun  applyDrawableStyle(drawable: GradientDrawable, color: ColorStateList?,
                                   gradientColors: IntArray?, strokeColorList: ColorStateList?) {
                // A null or empty gradient falls back to the solid ColorStateList; otherwise the
                // gradient colors replace the solid color.
                if (gradientColors == null || gradientColors.size < 1) {
                drawable.setColor(color)
        } else {
                drawable.colors = gradientColors
        drawable.colors
            }
        // Any single corner above 0 switches to per-corner mode, and corners left at 0 stay
        // square. For example, TL = 8 with the others at 0 rounds only the top-left corner, and
        // cornerRadius is ignored.
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBL > 0
                || cornerRadiusBR > 0) {
            val cornerRadiusTopLeft = cornerRadiusTL.toFloat()
            val cornerRadiusTopRight = cornerRadiusTR.toFloat()
            val cornerRadiusBottomLeft = cornerRadiusBL.toFloat()
            val cornerRadiusBottomRight = cornerRadiusBR.toFloat()
            // Each corner fills an (x, y) pair with the same value, giving circular corners.
            cornerRadii[0] = cornerRadiusTopLeft
            cornerRadii[1] = cornerRadiusTopLeft
            cornerRadii[2] = cornerRadiusTopRight
            cornerRadii[3] = cornerRadii[2]
            cornerRadii[4] = cornerRadiusBottomRight
            cornerRadii[5] = cornerRadii[4]
            cornerRadii[6] = cornerRadiusBottomLeft
            cornerRadii[7] = cornerRadii[6]
            drawable.cornerRadii = cornerRadii
        } else {
            drawable.cornerRadius = cornerRadius.toFloat()
        }

        // The stroke uses the pixel strokeWidth together with the given color list.
        drawable.setStroke(strokeWidth, strokeColorList)
    }
}
