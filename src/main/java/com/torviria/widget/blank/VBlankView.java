/*
 * Base scroll container for blank (no-content) pages that also serves as a ResponsiveHost. Both
 * responsive callbacks pass each ResponsiveState to updatePictureMode, which sets pictureMode from
 * the window type and the ratio of window height to full-screen height. The public flags
 * pageCenterVertical, needSpring and needSpringByNSL are shared by the layout, touch and margin
 * code. needSpring must be set before the view is attached, because onAttachedToWindow applies the
 * spring effect only if the flag is already true.
 */
package com.torviria.widget.blank;

import app.ui.text.UiUtils2;
import app.viewutils.ViewUtils;

import ambientlight.UiTask;


import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import blankwidget.BlankViewListener;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.vivo.account.AccountHelper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import responsive.grid.ResponsiveHost;
import responsive.grid.ResponsiveState;

/**
 * 无内容页面控件基类
 */
public class VBlankView extends NestedScrollView implements ResponsiveHost {

    /**
     * 该无内容页的内容默认定位在哪 false =  文本内容定位在上面
     */
    public boolean pageCenterVertical;
    /**
     * 该无内容页的 页面是否需要弹簧动画 false =  不需要弹簧效果
     */
    public boolean needSpring;
    /**
     * 通过无内容页的NSL状态去设置页面的动画
     */
    public boolean needSpringByNSL;
    /**
     * 是否是图片模式
     */
    public boolean pictureMode;

    public static final int DEFAULT_INT = 0;

    /**
     * A null state is ignored, so pictureMode keeps whatever value it had before.
     */
    public final void updatePictureMode(ResponsiveState config) {
        if (config == null) {
            return;
        }
        // The previous value is kept so that only a real switch between modes reaches the branch
        // below.
        boolean lastPictureMode = pictureMode;
        // 窗口类型为 256、2，或为 4 且窗口高度超过全屏高度一半时为图片模式
        if (config.windowType == 256 || config.windowType == 2 || (config.windowType == 4 && ((float) config.windowHeight) / getFullScreenHeight() > 0.5f)) {
            pictureMode = true;
        } else {
            pictureMode = false;
        }
        // A repeated update that gives the same mode, or any update on a top-anchored page, goes
        // no further than this check.
        if (lastPictureMode != pictureMode && pageCenterVertical) {
            TorviRiaLog.logInfoTrace(" updatePictureMode :" + config.toString() + "_vblank_6.1.0.2");
            throw null;
        }
    }

    /**
     * Nested scrolling is tied only to the spring flag, so this changes both touch handling and
     * whether the spring effect is applied on attach.
     */
    public void setNestedScrollEnable(boolean enable){
        setNeedSpring(enable);
    }

    protected VBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置背景是否跟随系统颜色
     *
     * @param follow       是否跟随系统色
     */
    public void setBackgroundFollowSystemColor(boolean follow) {
        getContext();
    }

    /**
     * 内容未垂直居中时设置顶部间距
     */
    public void setTopSpace(int topSpace) {
        // A top margin only matters when content is anchored at the top, so the call is ignored
        // for vertically centered pages.
        if (!pageCenterVertical) {
            com.torviria.core.utils.ViewUtils.setTopMargin(topSpace, this);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The refresh runs only when the bounds actually changed and the font version check
        // passes. Posting defers the UiTask until after the current layout pass.
        if (changed && UiUtils2.isFontVersionOk()) {
            // 布局变化后延迟刷新
            post(new UiTask(2,this));
        }
        TorviRiaLog.logDebug("VBaseBlankView", "onLayout-mPageCenterVertical:" + pageCenterVertical + " centerBottom is 0");
        if (pageCenterVertical && !pictureMode) {
            throw null;
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        //如果需要弹簧，则默认调用属性
        setSpringEffect(true);
        ViewUtils.setViewNightMode(0, this);
        // Force dark is turned off only on API 29 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForceDarkAllowed(false);
        }
        //默认文本字重加粗
        if (AccountHelper.isDeviceType("tablet")) {
            // Tablets take the helper that accepts a weight value of 60, and other devices take
            // the fixed-60 helper, so both paths ask for the same weight by different routes.
            TextWeightUtils.setTextWeightRom14(null, 60);
            TextWeightUtils.setTextWeightRom14(null, 60);
        } else {
            TextWeightUtils.setTextWeight60(null);
            TextWeightUtils.setTextWeight60(null);
        }
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // With neither spring flag set, the view takes a touch only when its content overflows.
        // For example, a height of 800 with a child of 600 and padding of 40 + 40 gives 800 >=
        // 680, so the method returns false and the parent gets the event. A child of 760 needs
        // 840, so the event scrolls. With no child the touch is also refused.
        if (!needSpring && !needSpringByNSL) {
            View innerView = getChildAt(0);
            if (innerView != null) {
                int childHeight = innerView.getHeight();
                int height = getHeight();
                if (height >= (childHeight + getPaddingTop() + getPaddingBottom())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        throw null;
    }

    @Override
    public Context getResponsiveContext() {
        return null;
    }

    @Override
    public Activity getResponsiveSubject() {
        return null;
    }

    @Override
    public final void applyConfiguration(Configuration configuration, ResponsiveState responsiveState) {
        // Both responsive callbacks start by calling updatePictureMode, so either one keeps
        // pictureMode current for the next onLayout.
        updatePictureMode(responsiveState);
        getOperationButtonMargin();
        getBlankTextMarginTop();
        PathInterpolator interpolator = com.torviria.core.utils.ViewUtils.standardInterpolator;
        boolean paddingHorizontalChanged  = TextUtils.isEmpty(null);
        if (!TextUtils.isEmpty(null)) {
            getBottomButtonMargin();
        }
    }

    @Override
    public final void onResponsiveStateChanged(ResponsiveState responsiveState) {
        updatePictureMode(responsiveState);

        if (!TextUtils.isEmpty(null)) {
            getBottomButtonMargin();
            PathInterpolator interpolator = com.torviria.core.utils.ViewUtils.standardInterpolator;
        }
    }

    public void getOperationButtonMargin() {
        com.torviria.core.utils.ViewUtils.isNonTabletDevice(null);
        throw null;
    }

    public void getBlankTextMarginTop() {
        com.torviria.core.utils.ViewUtils.isNonTabletDevice(null);
        throw null;
    }

    public void getBottomButtonMargin() {
        // Only tablets whose context is an Activity read the gesture-navigation setting. Other
        // devices and non-Activity contexts skip straight to the end.
        if (AccountHelper.isDeviceType("tablet") && getContext() instanceof Activity) {
            int mLastOrientation = getContext().getResources().getConfiguration().orientation;
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            }
            if (activity != null) {
                try {
                    // getInt without a default throws Settings.SettingNotFoundException when the
                    // key is absent, which sends control to the reflective fallback below.
                    int oldModelIntForUser = Settings.Secure.getInt(activity.getContentResolver(), "navigation_gesture_on");
                } catch (Exception error) {
                    // The fallback calls the hidden static getIntForUser by name, with -1 as the
                    // default value and 0 as the user id.
                    Class[] classes = {ContentResolver.class, String.class, int.class, int.class};
                    Object[] args = {activity.getContentResolver(), "navigation_gesture_on", -1, 0};
                    Object object1 = ViewUtils.invokeStaticMethod(Settings.Secure.class.getName(), "getIntForUser", classes, args);
                    // -1 is passed together with the result, matching the default given to
                    // getIntForUser.
                    int oldModelIntForUser = AccountHelper.asInt(-1, object1);
                }
            }
        }
        throw null;
    }

    public Bundle getFreeModeBundle() {
        Bundle freeModeBundle = null;
        try {
            Class<?> class_ = Class.forName("android.view.WindowManagerGlobal");
            Method getMethod = class_.getDeclaredMethod("getWindowManagerService");
            getMethod.setAccessible(true);
            // invoke ignores its receiver for a static method, and getWindowManagerService is
            // static on WindowManagerGlobal, so passing the Class object here works.
            Object windowManagerGlobal = getMethod.invoke(class_);
            // getDeclaredMethod searches only the runtime class of the service object itself, so a
            // method it inherits would not be found and control would go to the catch below.
            Method getVivoFreeformTasksMethod = windowManagerGlobal.getClass().getDeclaredMethod("getVivoFreeformTasks");
            getVivoFreeformTasksMethod.setAccessible(true);
            List<Bundle> list = (List<Bundle>) getVivoFreeformTasksMethod.invoke(windowManagerGlobal);
            // When the check passes, only the first task's bundle is returned and any later tasks
            // are ignored.
            if (!d_2.isNullOrEmpty(list)) {
                freeModeBundle = list.get(0);
            }
        } catch (Exception error) {
            TorviRiaLog.logDebug("VBaseBlankView", "getFreeModeBundle error");
        }
        return freeModeBundle;
    }

    /**
     * 设置提示文本
     */
    public void setBlankText(CharSequence text) {
        throw null;
    }

    /**
     * 获取文本控件
     *
     * @return 文本控件
     */
    public TextView getBlankTextView() {
        return null;
    }

    public TextView getBlankAssistTextView() {
        return null;
    }

    public View getCenterButtonLayout() {
        return null;
    }

    public View getFirstCenterButtonView() {
        return null;
    }

    public View getSecondCenterButtonView() {
        return null;
    }

    public View getIconView() {
        return null;
    }

    public void setLottieKeyPaths (List<String[]> lottieKeyPaths){
    }

    public void setLottieKeyPathMap (HashMap<String[], Integer> lottieResMap){
    }

    public void setSvgPaths (List<String> svgPaths){
    }

    public void setSvgPathMap (HashMap<String, Integer> svgKeyPaths){
    }

    public void setBlankViewListener(BlankViewListener listener) {

    }

    public void setForceShow(boolean was) {

    }

    public void setNeedDismissAnim(boolean need) {

    }

    public void setUseDefaultButtonColor(boolean use) {
    }

    public void setBlankAssistText(CharSequence text) {
        TextUtils.isEmpty(text);
        throw null;
    }

    public void setLottieParams(List<Object> params) {
    }

    public View getBlankCenterLayout() {
        return null;
    }

    /**
     * onTouchEvent reads this on every event and setSpringEffect reads it too, so it must be set
     * before attach for the effect applied in onAttachedToWindow to take hold.
     */
    public void setNeedSpring(boolean needSpring) {
        this.needSpring = needSpring;
    }

    /**
     * This affects touch handling only; unlike needSpring, it does not gate setSpringEffect.
     */
    public void setNeedSpringByNSL(boolean needSpringByNSL) {
        this.needSpringByNSL = needSpringByNSL;
    }

    /**
     * Does nothing unless needSpring is set. Otherwise it invokes a setSpringEffect overload on
     * this view by reflection. The listed parameter type is primitive boolean, which differs from
     * this method's boxed Boolean signature.
     */
    public void setSpringEffect(Boolean open) {
        if (!needSpring) {
            return;
        }
        ViewUtils.invokeMethodQuietly(
                this,
                "setSpringEffect",
                new Class[]{boolean.class},
                new Object[]{open});
    }

    /**
     * setTopSpace, onLayout and updatePictureMode all read this flag, so set it before layout for
     * the next pass to use the new anchoring.
     */
    public void setPageCenterVertical(boolean pageCenterVertical) {
        this.pageCenterVertical = pageCenterVertical;
    }

    public void setMaxFontLevel(int maxFontLevel) {

    }

    public View getBottomButtonView() {
        return null;
    }

    public void setBottomButtonClickListener(final View.OnClickListener listener) {
    }

    public void setRootViewOnClickListener(final View.OnClickListener listener){

    }

    public void setActivity(Activity activity) {
    }

    public int getFullScreenHeight(){
        throw null;
    }
}
