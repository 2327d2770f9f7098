/*
 * Index-bar thumb that shows a floating bubble beside the touched entry and hides it after a
 * delay. The base selector reports touches to onTouchItem. On down or move, onTouchItem shows or
 * moves the bubble through showOrUpdateToast; on up or cancel, it either positions the bubble a
 * last time and lets it auto-hide, or dismisses it at once. showOrUpdateToast lazily builds a
 * PopupWindow kept in the shared PopupHolder and fills its content view through IndexBarListener
 * callbacks. It then computes offsets from dimensions cached in the ColorConfiguration and shows,
 * slides or updates the window. hideRunnable is posted to the handler after toastDelayTime, and
 * lifecycle and configuration callbacks cancel it and dismiss the window.
 */
package com.torviria.widget.components.indexbar;

import app.callback.DismissRunnable;

import app.viewutils.ViewUtils;

import galralin.thumb.ColorConfiguration;
import galralin.thumb.IndexBarAttrs;
import galralin.thumb.IndexBarListener;
import galralin.thumb.PopupAnimatorListener;
import galralin.thumb.PopupHolder;
import galralin.ShowListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.BorderDrawable;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.resmap.ResMapManager;
import com.vivo.account.AccountHelper;

import java.util.Arrays;

public class VToastThumb extends VThumbSelector {

    private static final String TAG = "galralin_6.1.0.1_VToastThumb";

    /**
     * Last vertical offset given to the popup window; used as the start value of the slide
     * animation on the next update.
     */
    public int toastY;

    /**
     * True from a down or move on a valid entry until up or cancel; while true, no auto-hide is
     * scheduled and the slide animation is skipped.
     */
    public boolean touching = false;

    /**
     * Handler bound to the looper of the thread that constructs the view; it runs hideRunnable
     * after the delay.
     */
    public final Handler handler = new Handler();

    /**
     * When false, lifting the finger dismisses the bubble immediately instead of scheduling
     * hideRunnable; changed only through setToastDelayedTime.
     */
    public boolean autoHide;

    /**
     * Delay in milliseconds before hideRunnable runs once the finger is lifted; it starts at
     * POP_HIDE_DELAY_DEF.
     */
    public long toastDelayTime;
    /**
     * When true, the last position on finger lift uses the middle of the letter region instead of
     * the event's Y.
     */
    public boolean newAnimation;

    /**
     * Posted to handler to hide the bubble; every scheduling path removes it first, so at most one
     * copy is pending.
     */
    public final DismissRunnable hideRunnable = new DismissRunnable(9, this);

    private static final long POP_HIDE_DELAY_DEF = 2000;

    //跟随圆角
    public boolean followRadius;// VToast弹窗是否跟随圆角，默认跟随

    // 显示当前焦点的气泡，忽略touch事件
    public boolean fixed;

    /**
     * Holds the popup window, its container, the content view, the show animation, the
     * interpolator and the running slide animator across calls.
     */
    public final PopupHolder toastHelper;
    /**
     * Its cached fields hold dimensions here: cachedTextColor is the X offset,
     * cachedBackgroundColor the Y offset, cachedTextColorNormal the bubble width,
     * cachedTextColorSelected the bubble height and cachedTertiaryColor the corner radius.
     */
    public final ColorConfiguration toastStyle;

    public VToastThumb(Context context, AttributeSet attrs) {
        super(context, attrs);

        toastStyle = new ColorConfiguration();
        toastStyle.darkModeEnabled = true;
        // Integer.MAX_VALUE marks the X and Y offsets as not loaded yet, so 0 stays usable as a
        // real offset; showOrUpdateToast reads the dimensions on first use.
        toastStyle.cachedTextColor = Integer.MAX_VALUE;
        toastStyle.cachedBackgroundColor = Integer.MAX_VALUE;
        fixed = false;
        autoHide = true;
        toastDelayTime = POP_HIDE_DELAY_DEF;
        newAnimation = false;

        TypedArray a = ResMapManager.obtainTypedArray(bridgeContext, attrs, IndexBarAttrs.ATTRIBUTE_IDS, 0, 2131952835);
        final float inSize = density;
        toastStyle.context = bridgeContext;
        toastStyle.scale = inSize;
        // The value from getMergedRomVersion is stored in density and later compared with 13 when
        // choosing the default bubble's text weight.
        toastStyle.density = d_2.getMergedRomVersion(bridgeContext);
        fixed = false;
        boolean enabled = ThemeIconColorUtils.enabled;
        // Attribute index 6 sets followRadius, defaulting to true when the attribute is absent.
        followRadius = a.getBoolean(6, true);

        PopupHolder holder= new PopupHolder();
        holder.anchor = bridgeContext;
        holder.config = toastStyle;
        toastHelper = holder;
        // The typed array is recycled only after every attribute has been read.
        a.recycle();
    }

    /**
     * 显示或者隐藏 toast 气泡
     *
     * @param event       MotionEvent
     * @param adapterData 是否是适配器数据
     * @param viewPos     列数
     * @param dataPos     数据
     * @param touchMidY   字母区域中间值
     */
    @Override
    public final void onTouchItem(MotionEvent event, boolean adapterData, int viewPos, int dataPos, int realPos, float touchMidY) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, new StringBuilder().append("onTouchEventDeal event=").append(event.getAction()).append(" viewPos=").append(viewPos).append(",dataPos=").append(dataPos).append(",realPos").append(realPos).append(",alphabetCenterY=").append(touchMidY).toString());
        }
        float touchedY = touchMidY;
        // Only the four listed actions change state; every other action leaves the bubble and
        // pending hide untouched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // A negative dataPos means no data entry under the finger, so down or move returns
                // without setting touching or moving the bubble.
                if (dataPos < 0) {
                    return;
                }
                touching = true;
                // Any pending hide is cancelled so the bubble stays visible while the finger is on
                // the bar.
                handler.removeCallbacks(hideRunnable);
                // A down places the bubble at the letter region's middle, while a move follows the
                // raw finger Y.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touchedY = event.getY();
                }
                showOrUpdateToast(touchedY, dataPos, adapterData);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // touching is cleared before positioning so that showOrUpdateToast may slide the
                // bubble and will schedule hideRunnable at its end.
                touching = false;
                // With auto-hide on and a valid entry, the bubble gets its final position, and the
                // tail of showOrUpdateToast then schedules the delayed hide.
                if (autoHide && dataPos >= 0) {
                    if (newAnimation) {
                        showOrUpdateToast(touchMidY, dataPos, adapterData);
                    } else {
                        touchedY = event.getY();
                        showOrUpdateToast(touchedY, dataPos, adapterData);
                    }
                } else if (!autoHide) {
                    handler.removeCallbacks(hideRunnable);
                    if (toastHelper.isShowing()) {
                        ((PopupWindow) toastHelper.popupWindow).dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示或更新气泡
     */
    public final void showOrUpdateToast(float touchedY, int pos, boolean adapterData) {
        PopupHolder noticeUtil = toastHelper;
        // Without adapter data, nothing is shown or moved; only the auto-hide scheduling at the
        // end runs.
        if (adapterData) {
            // The returned array is read as: [0] a title, [1] or [2] a bitmap, and [3] an Integer
            // position used with a bitmap.
            Object[] result = config.getItemAt(pos);
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug(TAG, "showOrUpdateToast result=" + Arrays.toString(result));
            }
            // The bubble is built or updated only when at least one of the first three slots holds
            // a value.
            if (result[0] != null || result[1] != null || result[2] != null) {

                // init popup
                PopupWindow popup = (PopupWindow) noticeUtil.popupWindow;
                // The popup window and its container are created on the first show and reused
                // afterwards.
                if (popup == null && popup == null) {
                    Context anchorContext = (Context) noticeUtil.anchor;
                    View toastView = new FrameLayout(anchorContext);
                    noticeUtil.container = toastView;
                    toastView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO); //单独气泡不读出来信息
                    PopupWindow window = new PopupWindow((FrameLayout) noticeUtil.container, FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                    noticeUtil.popupWindow = window;
                    // Disabling clipping lets the window extend past the screen edges, since the
                    // offsets computed below can be negative.
                    window.setClippingEnabled(false);
                    ((PopupWindow) noticeUtil.popupWindow).setWindowLayoutType(1000);//WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    ((PopupWindow) noticeUtil.popupWindow).setAnimationStyle(2131952841);
                    View contentView = (View) noticeUtil.contentView;
                    // A view set through setCustomToastView is used if present; otherwise a
                    // default VToastView is built and styled.
                    if(contentView == null) {
                        VToastView defaultToastView = new VToastView(anchorContext);
                        contentView = defaultToastView;
                        ColorConfiguration config = ((ColorConfiguration)noticeUtil.config);
                        // The radius is loaded lazily: a zero cachedTertiaryColor takes
                        // colorOverride, which is itself read from a dimension when still 0.
                        if (config.cachedTertiaryColor == 0) {
                            if (config.colorOverride == 0) {
                                config.colorOverride = (int)config.getDimension(2131168658);
                            }
                            config.cachedTertiaryColor = config.colorOverride;
                        }
                        contentView.setBackground(new BorderDrawable((float) config.cachedTertiaryColor, 2131100965));
                        ViewUtils.setViewNightMode(0, contentView);
                        TextView resView = defaultToastView.getTextView();
                        if(resView!=null){
                            // Domestic builds use Roboto at weight 500; otherwise the lighter
                            // weight applies only when the stored version value is at least 13.
                            if(AccountHelper.isDomestic()){
                                resView.setTypeface(Typeface.create("Roboto", Typeface.NORMAL));
                                TextWeightUtils.applyTextWeight(resView, 500);
                            }else if(config.density >= 13){
                                TextWeightUtils.setTextWeight60(resView);
                            }
                        }
                    }
                    noticeUtil.attachContentView(contentView);
                    noticeUtil.popupWindow = (PopupWindow) noticeUtil.popupWindow;
                }

                // transToastLocation
                int[] location = new int[2];
                if ((FrameLayout) noticeUtil.container == null) {
                    TorviRiaLog.logDebug(TAG, "transToastLocation.toastView = null");
                } else {
                    ColorConfiguration config = toastStyle;
                    // The X offset is read from a dimension only while still at the MAX_VALUE
                    // sentinel, so a value from setToastShowX is kept.
                    if (Integer.MAX_VALUE == config.cachedTextColor) {
                        config.cachedTextColor = (int)config.getDimension(2131168661);
                    }
                    int toastShowX = config.cachedTextColor;
                    // In RTL the bubble moves right by |X|; in LTR it moves left by |X| plus the
                    // bubble width, for example X 20 and width 100 give -120.
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        location[0] = Math.abs(toastShowX);
                    } else {
                        int offsetX = -Math.abs(toastShowX);
                        if (config.cachedTextColorNormal == 0) {
                            config.cachedTextColorNormal = (int)config.getDimension(2131168664);
                        }
                        location[0] = offsetX - config.cachedTextColorNormal;
                        if (TorviRiaLog.debugEnabled) {
                            StringBuilder builder = new StringBuilder()
                                    .append("transToastLocation mToastShowX=").append(toastShowX)
                                    .append(",ToastWidth=");
                            if (config.cachedTextColorNormal == 0) {
                                config.cachedTextColorNormal = (int)config.getDimension(2131168664);
                            }
                            TorviRiaLog.logDebug(TAG, builder.append(config.cachedTextColorNormal).toString());
                        }
                    }
                    // maxHeight starts as this view's measured height; because offsets are
                    // measured from the bottom, a y offset of -maxHeight reaches the view's top.
                    float maxHeight = getMeasuredHeight();
                    if (Integer.MAX_VALUE == config.cachedBackgroundColor) {
                        config.cachedBackgroundColor = (int)config.getDimension(2131168662);
                    }
                    int toastShowY = config.cachedBackgroundColor;
                    if (config.cachedTextColorSelected == 0) {
                        config.cachedTextColorSelected = (int)config.getDimension(2131168659);
                    }
                    int toastHeight = config.cachedTextColorSelected;
                    // When fixed, the bubble follows calculateStartY plus the Y offset, capped so
                    // its bottom stays at the view's bottom.
                    if (fixed) {
                        // 固定时按 thumb 的起始位置计算气泡位置
                        float translationY = Math.min(maxHeight - toastHeight, toastShowY + calculateStartY());
                        if (TorviRiaLog.debugEnabled) {
                            TorviRiaLog.logDebug(TAG, new StringBuilder().append("transToastLocation MeasuredHeight=").append(getMeasuredHeight()).append(",mToastShowY=").append(toastShowY).toString());
                        }
                        // For example, height 1000, bubble height 150, Y offset 20 and start 900
                        // give min(850, 920) = 850, so y = -1000 + 850 = -150.
                        location[1] = (int) (-maxHeight + translationY);
                    } else {
                        int[] xy = new int[2];
                        getLocationInWindow(xy);
                        // distance is the gap from the touch to the view's bottom, never negative,
                        // so a touch below the view counts as the bottom.
                        float distance = Math.max(0.0F, maxHeight - touchedY);
                        if (config.cachedTextColorSelected == 0) {
                            config.cachedTextColorSelected = (int)config.getDimension(2131168659);
                        }
                        // Adding half the bubble height centers the bubble on the touch: height
                        // 1000, touch 400 and bubble 150 give 675, so the top sits at 325.
                        float translationY = config.cachedTextColorSelected / 2f + distance;
                        if (TorviRiaLog.debugEnabled) {
                            TorviRiaLog.logDebug(TAG, new StringBuilder()
                                    .append("transToastLocation translateY=").append(translationY)
                                    .append(",height=").append(maxHeight)
                                    .append(",thumbLocation=").append(Arrays.toString(xy)).toString());
                        }
                        // maxHeight now becomes the window Y of this view's bottom edge, which
                        // bounds how far up the bubble may move.
                        maxHeight = xy[1] + maxHeight;

                        if (TorviRiaLog.debugEnabled) {
                            TorviRiaLog.logDebug(TAG, new StringBuilder().append("transToastLocation translateY=").append(translationY).append(",maxHeight=").append(maxHeight).toString());
                        }
                        // The upper limit keeps the bubble's top at or below the window's top.
                        translationY = Math.min(translationY, maxHeight);
                        //防止超出屏幕
                        float minHeight = maxHeight - (AccountHelper.getWindowHeight(getContext()) - toastHeight);
                        if (TorviRiaLog.debugEnabled) {
                            TorviRiaLog.logDebug(TAG, new StringBuilder().append("transToastLocation translateY=").append(translationY).append(",minHeight=").append(minHeight).toString());
                        }
                        // The lower limit is applied last, so it wins if the two limits conflict.
                        translationY = Math.max(translationY, minHeight);
                        location[1] = (int) -translationY;
                    }
                }

                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug(TAG, "showOrUpdateToast location=" + Arrays.toString(location));
                }

                // popShow
                // 1.取消上次的位移动画
                if (null != noticeUtil.cachedHeight) {
                    ((ValueAnimator) noticeUtil.cachedHeight).cancel();
                }
                // 2.设置气泡内部内容
                View contentView = (View) noticeUtil.contentView;
                // Only content views implementing IndexBarListener receive the item data; any
                // other view is shown with whatever it already displays.
                if(contentView != null && contentView instanceof IndexBarListener) {
                    IndexBarListener view = (IndexBarListener) contentView;
                    ColorConfiguration config = (ColorConfiguration)noticeUtil.config;
                    if (config.resolvedColor == 0) {
                        // The selected color is resolved once, preferring the tablet background
                        // color over the pressed color, and reused until resetFlags or clearFlags
                        // clears it.
                        config.resolvedColor = config.cachedTabletBackgroundColor != 0 ? config.cachedTabletBackgroundColor : config.cachedPressedColor;
                    }
                    view.onItemSelected(config.resolvedColor);
                    view.onPositionChanged(config.getTextColor());
                    if (config.cachedTertiaryColor == 0) {
                        if (config.colorOverride == 0) {
                            config.colorOverride = (int)config.getDimension(2131168658);
                        }
                        config.cachedTertiaryColor = config.colorOverride;
                    }
                    view.onScrollChanged(config.cachedTertiaryColor);
                    // A title takes priority over images; a bitmap in slot 1 takes priority over
                    // slot 2, and then slot 3 must hold an Integer or the cast fails.
                    if (result[0] != null && result[0] instanceof CharSequence) {
                        view.onTitleChanged((CharSequence) result[0]);
                    } else if ((result[1] != null && result[1] instanceof Bitmap) || (result[2] != null && result[2] instanceof Bitmap)) {
                        boolean isLeft = result[1] != null;
                        view.onImageLoaded((Bitmap)(isLeft ? result[1] : result[2]), isLeft, ((Integer)result[3]).intValue());
                    }
                }

                // A hidden bubble is shown at the computed offset; the show animation is loaded
                // once and then reused from the holder.
                if (!noticeUtil.isShowing()) { //显示气泡
                    PopupWindow popupWindow = (PopupWindow) noticeUtil.popupWindow;
                    if (null != popupWindow) {
                        popupWindow.showAsDropDown(this, location[0], location[1]);
                        if (null != (FrameLayout) noticeUtil.container) {
                            if ((Animation) noticeUtil.cachedWidth == null) {
                                noticeUtil.cachedWidth = AnimationUtils.loadAnimation((Context) noticeUtil.anchor, 2130772056);
                            }
                            ((FrameLayout) noticeUtil.container).startAnimation((Animation) noticeUtil.cachedWidth);//show
                        }
                    }
                } else if (!touching && !fixed) {
                    float fromY = toastY;
                    if (null != noticeUtil.cachedHeight) {
                        ((ValueAnimator) noticeUtil.cachedHeight).cancel();
                    }
                    if (null == (PathInterpolator) noticeUtil.tag) {
                        noticeUtil.tag = (PathInterpolator) AnimationUtils.loadInterpolator((Context) noticeUtil.anchor, 2130772055);
                    }
                    noticeUtil.cachedHeight = ValueAnimator.ofFloat(fromY, location[1]);
                    ((ValueAnimator) noticeUtil.cachedHeight).setInterpolator((PathInterpolator) noticeUtil.tag);
                    ((ValueAnimator) noticeUtil.cachedHeight).setDuration(250);
                    ((ValueAnimator) noticeUtil.cachedHeight).addUpdateListener(new PopupAnimatorListener(noticeUtil, this, location));
                    ((ValueAnimator) noticeUtil.cachedHeight).start();
                } else if (noticeUtil.isShowing()) { //更新气泡位置
                    ((PopupWindow) noticeUtil.popupWindow).update(this, location[0], location[1], -1, -1);
                }
                // The applied Y is remembered as the start of the next slide.
                toastY = location[1];
            }
        }

        // The hide is rescheduled on every call made while not touching, so the bubble stays up
        // for the full delay after its last update.
        if (autoHide && !touching) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, toastDelayTime);
        }
    }

    /**
     * 刷新圆角半径大小
     */
    public final void refreshThumbRadius() {
        // Without followRadius, style 1 is used, which maps to 13 dp on the dp path of
        // setThumbRadius.
        if (!followRadius) {
            setThumbRadius(1);
            return;
        }
        ThemeIconColorUtils.ensureInitialized();
        int radiusStyle = ThemeIconColorUtils.filletLevel;
        setThumbRadius(radiusStyle);
    }

    /**
     * 设置 气泡 的 X轴 方向偏移量
     *
     * @param toastShowX 气泡 的 X轴 方向偏移量
     */
    public void setToastShowX(int toastShowX) {
        // Integer.MAX_VALUE is the not-loaded sentinel, so passing it makes the next show reload
        // the default dimension.
        toastStyle.cachedTextColor = toastShowX;
    }

    /**
     * 设置 气泡 的 Y轴 方向偏移量
     *
     * @param toastShowY 气泡 的 Y轴 方向偏移量
     */
    public void setToastShowY(int toastShowY) {
        // Like the X offset, Integer.MAX_VALUE here means the default dimension is read on the
        // next show.
        toastStyle.cachedBackgroundColor = toastShowY;
    }

    /**
     * 自定义气泡
     *
     * @param view 自定义的气泡
     */
    public void setCustomToastView(View view) {
        // The check guarantees showOrUpdateToast can pass item data to the view through
        // IndexBarListener.
        if(!(view instanceof IndexBarListener)){
            throw new IllegalArgumentException("The custom toast view must implement the interface OnToastShowListener");
        }
        toastHelper.attachContentView(view);
    }

    /**
     * 获取气泡背景颜色
     *
     * @return 背景颜色
     */
    public int getToastBgColor() {
        // Returns toastStyle.getTextColor(), the same value passed to onPositionChanged when the
        // bubble's content is filled, or 0 without a style.
        return toastStyle == null ? 0 : toastStyle.getTextColor();
    }

    /**
     * 设置气泡背景颜色
     *
     * @param toastTextColor 背景颜色
     */
    public void setToastBgColor(int toastTextColor) {
        // The color is written to both cachedTextColor1 and resolvedTextColor, then
        // refreshFollowColor runs even when neither changed.
        ColorConfiguration config = toastStyle;
        if (config != null) {
            if (toastTextColor != config.cachedTextColor1) {
                config.cachedTextColor1 = toastTextColor;
            }
            if (toastTextColor != config.resolvedTextColor) {
                config.resolvedTextColor = toastTextColor;
            }
        }
        refreshFollowColor();
    }

    /**
     * 获取toast图标和文字的间距
     *
     * @deprecated 始终返回0
     * @return 间距
     */
    @Deprecated
    public int getToastIconPadding() {
        return 0;
    }

    /**
     * 设置toast图标和文字的间距
     *
     * @param size toast图标和文字的间距
     * @deprecated 不再生效
     */
    @Deprecated
    public void setToastIconPadding(int size) {
    }

    /**
     * 监听子View的显示,回收操作
     */
    @Deprecated
    public void setShowListener(ShowListener iShowListener) {
    }

    /**
     * 设置显示方式
     *
     * @param displayed 设置显示方式
     */
    @Deprecated
    public void setForceDisplay(boolean displayed) {
    }

    /**
     * 设置气泡延迟消失的时间，小于等于0时不自动消失
     *
     * @param delayTime 延迟消失的时间长度
     */
    public void setToastDelayedTime(long delayTime) {
        // A value of zero or less turns auto-hide off and keeps the previous delay, so a later
        // positive value turns it back on.
        if(delayTime >0){
            autoHide = true;
            toastDelayTime = delayTime;
        }else{
            autoHide = false;
        }
    }

    /**
     * 设置单独气泡是否跟随圆角
     */
    public void setFollowRadius(boolean followRadius) {
        // The radius is refreshed only when the flag actually changes.
        if (this.followRadius == followRadius)
            return;
        this.followRadius = followRadius;
        refreshThumbRadius();
    }

    /**
     * 设置单独气泡模式下位置是否固定
     *
     * @param fixed 是否固定
     */
    public void setToastFixed(boolean fixed) {
        // Within this class, fixed changes only the Y computation in showOrUpdateToast and
        // suppresses the slide animation; onTouchItem does not read it.
        this.fixed = fixed;
    }

    /**
     * 设置是否启用新动画
     * 启用时抬起手指后按字母区域中间值定位气泡
     *
     * @param isNew 是否启用
     */
    public void setNewAnimation(boolean isNew) {
        // The flag is read only when the finger is lifted with auto-hide on.
        this.newAnimation = isNew;
    }

    @Override
    public final void onAttachedToWindow() {
        // Colors and the radius are refreshed on attach so the thumb reflects the current theme
        // state.
        super.onAttachedToWindow();
        refreshFollowColor();
        refreshThumbRadius();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The pending hide is cancelled and the window dismissed before detaching, so neither
        // outlives the attached anchor view.
        handler.removeCallbacks(hideRunnable);
        if (toastHelper.isShowing()) {
            ((PopupWindow) toastHelper.popupWindow).dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setActivePosition(int position) {
        // A programmatic position change drops the bubble and its pending hide instead of moving
        // it.
        super.setActivePosition(position);
        handler.removeCallbacks(hideRunnable);
        if(toastHelper.isShowing()) {
            ((PopupWindow) toastHelper.popupWindow).dismiss();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a configuration change, the bubble is dismissed and the radius recomputed; the cached
        // offsets are not reloaded.
        handler.removeCallbacks(hideRunnable);
        if (toastHelper.isShowing()) {
            ((PopupWindow) toastHelper.popupWindow).dismiss();
        }
        refreshThumbRadius();
    }

    @Override
    public final void resetFlags() {
        // Zeroing both resolved colors forces them to be recomputed, for example resolvedColor at
        // the next show; a redraw happens only if one changed and the view has drawn.
        super.resetFlags();
        ColorConfiguration config = toastStyle;
        if(config != null) {
            boolean enabled = ThemeIconColorUtils.enabled;
            boolean colorReset = false;
            if (config.resolvedColor != 0) {
                config.resolvedColor = 0;
                colorReset = true;
            }
            boolean textColorReset = false;
            if (config.resolvedTextColor != 0) {
                config.resolvedTextColor = 0;
                textColorReset = true;
            }
            if ((colorReset || textColorReset) && hasDrawn) {
                invalidate();
            }
        }
    }

    @Override
    public final void clearFlags() {
        // Clears the same two resolved colors as resetFlags, with the same rule for redrawing.
        super.clearFlags();
        ColorConfiguration config = toastStyle;
        if(config != null) {
            boolean enabled = ThemeIconColorUtils.enabled;
            boolean colorReset = false;
            if (config.resolvedColor != 0) {
                config.resolvedColor = 0;
                colorReset = true;
            }
            boolean textColorReset = false;
            if (config.resolvedTextColor != 0) {
                config.resolvedTextColor = 0;
                textColorReset = true;
            }
            if ((colorReset || textColorReset) && hasDrawn) {
                invalidate();
            }
        }
    }

    @Override
    public final void resetConfig() {
        super.resetConfig();
        if(toastStyle != null) {
            // The style's colors are re-initialized after the base configuration reset.
            toastStyle.initColors();
        }
    }

    @Override
    public void setThumbSystemColorByDayModeRom14(int[] color) {
        super.setThumbSystemColorByDayModeRom14(color);
        // color must have at least three entries; index 2 feeds the style, and a redraw happens
        // only when setSelectedPosition reports true and the view has drawn.
        if(toastStyle != null && toastStyle.setSelectedPosition(color[2], false)) {
            if(hasDrawn) {
                invalidate();
            }
        }
    }

    @Override
    public void setThumbSystemColorNightModeRom14(int[] color) {
        super.setThumbSystemColorNightModeRom14(color);
        // In night mode, the lightened third color is used, and isValidColorList supplies the flag
        // passed alongside it.
        if(toastStyle != null && toastStyle.setSelectedPosition(ThemeIconColorUtils.lightenColor(color[2]),ThemeIconColorUtils.isValidColorList(color))) {
            if(hasDrawn) {
                invalidate();
            }
        }
    }

    @Override
    public void setThumbSystemColorRom13AndLess(float bound) {
        super.setThumbSystemColorRom13AndLess(bound);
        if(toastStyle != null) {
            ThemeIconColorUtils.ensureInitialized();
            int systemMainColor = ThemeIconColorUtils.primaryColor;
            // A primary color of -1 is treated as absent, so the style is left unchanged.
            if (systemMainColor == -1) return;
            if(toastStyle.setSelectedPosition(systemMainColor, false)) {
                if(hasDrawn) {
                    invalidate();
                }
            }
        }
    }

    /**
     * 使单独气泡和设置的夜间模式保持一致
     *
     * @param autoAdaptNightMode 是否自动适配
     */
    public void setAutoAdaptNightMode(boolean autoAdaptNightMode) {
        if(toastStyle != null && toastStyle.darkModeEnabled != autoAdaptNightMode) {
            toastStyle.darkModeEnabled = autoAdaptNightMode;
            toastStyle.updateTextColor();
            toastStyle.initColors();
            refreshFollowColor();
            invalidate();
        }
    }

    /**
     * Derives the bubble's corner radius into cachedTertiaryColor, either from the theme on
     * version 15 and later or from a style-to-dp table otherwise.
     */
    public void setThumbRadius(int radiusStyle) {
        if (toastStyle == null) {
            return;
        }
        // Runs only while cachedSecondaryColor or the cached radius is still 0.
        if ((!ViewUtils.isOverSeas() || (ViewUtils.isOverSeas() && d_2.getMergedRomVersion(toastStyle.context) > 6)) && (toastStyle.cachedSecondaryColor == 0 || toastStyle.cachedTertiaryColor == 0)) {
            int radius = -1;
            // On version 15 and later, the radius comes from ThemeIconColorUtils and radiusStyle
            // is not consulted.
            if (d_2.isRomVersionAtLeast15(toastStyle.context)) {
                radius = ThemeIconColorUtils.getRoundRadius(toastStyle.context, 100, this.followRadius, 3);
            } else if (radiusStyle != toastStyle.cachedSecondaryColor) {
                toastStyle.cachedSecondaryColor = radiusStyle;
                float bound;
                switch(radiusStyle) {
                    case 0: bound = 4.0F; break;
                    case 1: bound = 13.0F; break;
                    case 2:case 3: bound = 17.0F; break;
                    default: bound = 13.0F; break;
                }
                radius = c_2.dpToPx(bound,toastStyle.scale);
            }
            // A radius of -1 means none was computed; a new value is stored and redrawn only when
            // it differs from the cached radius.
            if(radius >=0 && radius != toastStyle.cachedTertiaryColor) {
                toastStyle.cachedTertiaryColor = radius;
                if(hasDrawn) {
                    invalidate();
                }
            }
        }
    }
}
