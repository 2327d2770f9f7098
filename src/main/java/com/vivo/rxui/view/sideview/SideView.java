/*
 * A FrameLayout that hosts a side pane and drives it from an integer state in currentState: states
 * 6 and 7 count as open, 2 and 3 as reverse open, 8 and 9 as supply side hidden, 3, 5, 7 and 9 as
 * animating, and 1 is set when a drag starts. Display and configuration changes go through
 * onDisplayChanged, which stores the new DeviceInfo, refreshes the shared GridColumns widths that
 * SideSizeDimensionConfig reads, and then calls showSide. Touches arrive through
 * onInterceptTouchEvent and onTouchEvent; a horizontal move that isDragAble accepts turns on
 * beingDragged, after which the parent is told not to intercept and this view intercepts the rest
 * of the gesture. onLayout places children the way FrameLayout does, except two children picked by
 * id, which go outside the left or right edge.
 */
package com.vivo.rxui.view.sideview;

import dimension.GridColumns;
import dimension.LayoutRangeProvider;

import sdk.ISplitView;

import logging.Logger;

import responsive.grid.GridSystemFactory;

import navigation.NavigationController;

import com.vivo.responsivecore.DeviceInfo;
import com.vivo.responsivecore.DisplayChangeListener;

import com.vivo.rxui.view.splitview.impl.SplitViewUtils;

import layout.delegate.LayoutDelegate;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 统一的侧边View
 */
public class SideView extends FrameLayout implements DisplayChangeListener {
    //手指触摸
    public float touchDownX;
    /**
     * Coordinates the drag is measured from; onTouchEvent moves them to the current point at the
     * moment a drag starts.
     */
    public float touchDownY;
    /**
     * How far the finger had already travelled when the drag began; onTouchEvent feeds it back
     * into dragDelta over a few moves.
     */
    public float touchDownOffsetX;

    /**
     * lastTouchX is the x of the previous move event, dragDelta the movement for the current move
     * after compensation, and dragStep counts moves since the drag began.
     */
    public float lastTouchX;
    public float dragDelta;
    public int dragStep;

    //设备模式
    public DeviceInfo deviceInfo;

    public View movingView;
    //本页面侧边当前状态
    public int currentState;                                       //当前侧边状态
    /**
     * Updated by setCurState only while show type is 1 and needSaveCompressStatus is set.
     */
    public int savedState;                                         //侧边上次状态

    public int showType;                                           //当前侧边显示模式
    public int lastShowType;                                       //上次的侧边显示模式

    public boolean enableSlide;                                    //侧边是否可以滑动
    public boolean enableSlideOut;                                 //侧边是否可以滑出
    public boolean enableSlipping;                                 //侧边是否可以拖拽
    /**
     * Once true, onInterceptTouchEvent claims every event except ACTION_DOWN.
     */
    public boolean beingDragged;

    public boolean needSaveCompressStatus;                         //是否需要存储开关状态
    public int maskViewType;                                       //蒙层布局

    //父侧边
    public SideView parentSideView;

    //触摸速度的跟踪
    public VelocityTracker velocityTracker;

    /**
     * Created on the first call to getNavigationController.
     */
    public NavigationController navigationController;

    //缓存蒙层点击操作listener
    public View.OnClickListener maskViewClickListener;

    protected SideView() {
        super(null);
    }

    private int getCurrentDockedSide() {
        throw null;
    }

    public float getToggleBtnTransX() {
        if (deviceInfo == null || !TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
            throw null;
        }
        return 0.0F;
    }

    public float getToggleBtnTransY() {
        throw null;
    }

    /**
     * Returns 0 on every path, whether or not the device is foldable_unfold, and the four getters
     * below do the same; getSideShowType builds showType and maskViewType from two of them.
     */
    private int getPortraitContentState() {
        if (deviceInfo != null) {
            if (TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
                return 0;
            }
        }
        return 0;
    }


    private int getLandscapeContentState() {
        if (deviceInfo != null) {
            if (TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 是否是拖动模式
     */
    private int getSlideModel() {
        if (deviceInfo != null) {
            if (TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
                return 0;
            }
        }
        return 0;
    }

    private int getPortraitMaskViewType() {
        if (deviceInfo != null) {
            if (TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
                return 0;
            }
        }
        return 0;
    }


    private int getLandscapeMaskViewType() {
        if (deviceInfo != null) {
            if (TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Saves the previous show type first, then swaps in the new DeviceInfo, reading it from the
     * context when the argument is null. Info equal to the stored one stops here, so nothing below
     * runs for repeated notifications.
     */
    @Override
    public final void onDisplayChanged(DeviceInfo info) {
        lastShowType = showType;
        DeviceInfo lastDeviceInfo = deviceInfo;
        deviceInfo = info;
        if (info == null) {
            deviceInfo = DisplayChangeListener.getDisplayInfo(getContext());
        }
        Logger.log(null, "onDisplayChanged! deviceInfo:" + deviceInfo.toString());
        if (deviceInfo.equals(lastDeviceInfo)) {
            Logger.warn(null, "onDisplayChanged is not changed!");
            return;
        }

        Context context = getContext();
        int previousWidth = GridColumns.compactWidthPx;
        // The GridColumns widths are statics shared with SideSizeDimensionConfig, which reads
        // compactWidthPx for its second range; they are recomputed in pixels from dp for the
        // current context on each real change.
        GridColumns.contextRef = new WeakReference<>(context);
        GridColumns.compactWidthPx = GridSystemFactory.dpToPx(context, 524.0F);
        GridColumns.expandedWidthPx = GridSystemFactory.dpToPx(context, 920.0F);
        GridSystemFactory.dpToPx(context, 2400.0F);
        if (lastDeviceInfo != null) {
            boolean isAlignedOnOldStrategy = LayoutRangeProvider.getModeName(deviceInfo).equals(LayoutRangeProvider.getModeName(lastDeviceInfo));
            int frontWidth = deviceInfo.availableWidth;
        }

        showSide();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Notch detection runs only on Android Q and later, and any Throwable from it is logged so
        // drawing is not interrupted.
        super.onDraw(canvas);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                com.gyf.immersionbar.ImmersionBar.hasNotchScreen(this);
            }
        } catch (Throwable tx) {
            Logger.error(null, "onDraw", tx);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions each visible child the way FrameLayout does, from the size of the last measure
        // pass; GONE children are skipped.
        int childCount = getChildCount();
        int parentLeft = getPaddingLeft();
        int parentRight = right - left - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = bottom - top - getPaddingBottom();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int gravity = lp.gravity;
                // A gravity of -1 is the FrameLayout marker for none set, so the child falls back
                // to top-start.
                if (gravity == -1) {
                    gravity = Gravity.TOP | Gravity.START;
                }
                // Absolute gravity turns START and END into LEFT or RIGHT for the current layout
                // direction; vertical gravity is taken from the raw value.
                int absoluteGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
                int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int childLeft;
                // Children with these two ids skip normal placement: with left gravity the child
                // ends exactly at parentLeft, otherwise it starts one child width past
                // parentRight, so both lie outside the visible area. Example: parentRight 1000 and
                // width 200 gives a left edge of 1200.
                if (child.getId() != 2131363169 && child.getId() != 2131364026) {
                    int horizontalGravity = absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                    // Example with padding 0, parent width 1000, child width 200 and no margins:
                    // centered gives 400, right gives 800, left gives 0.
                    if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
                        childLeft = (parentRight - parentLeft - width) / 2 + parentLeft + lp.leftMargin - lp.rightMargin;
                    } else if (horizontalGravity == Gravity.RIGHT) {
                        childLeft = parentRight - width - lp.rightMargin;
                    } else {
                        childLeft = lp.leftMargin + parentLeft;
                    }
                } else if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                    // 这两个子View放在可见区域之外
                    childLeft = parentLeft - width;
                } else {
                    childLeft = parentRight + width;
                }
                int childTop;
                if (verticalGravity == Gravity.CENTER_VERTICAL) {
                    childTop = (parentBottom - parentTop - height) / 2 + parentTop + lp.topMargin - lp.bottomMargin;
                } else if (verticalGravity == Gravity.BOTTOM) {
                    childTop = parentBottom - height - lp.bottomMargin;
                } else {
                    childTop = lp.topMargin + parentTop;
                }
                child.layout(childLeft, childTop, width + childLeft, height + childTop);
            }
        }
        // Work after child placement is wrapped so any Throwable is only logged and the children
        // keep the positions set above.
        try {
            getShowType();
            if (changed && currentState == 2) {
                throw null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw null;
            }
        } catch (Throwable tx) {
            Logger.error(null, "onLayout", tx);
        }
    }

    public void showSide() {
        throw null;
    }

    /**
     * While an animation state is active (see isInAnimMove) the request is dropped with a warning.
     */
    public void handleMsg() {
        if (!isInAnimMove()) {
            throw null;
        }
        Logger.warn(null, "handleMsg is inAnim!");
    }

    /**
     * Hiding goes through handleMsg, so it is ignored while the side view is animating.
     */
    public final void hideSide(boolean forceAnimation, boolean needCallBack) {
        Logger.log(null, "hideSide");
        handleMsg();
    }

    /**
     * 当前是否处于打开状态
     */
    public final boolean isInOpenState() {
        // State 7 is also an animating state in isInAnimMove.
        return currentState == 6 || currentState == 7;
    }

    /**
     * 侧边是否逆向打开状态
     */
    public final boolean isInReverseOpenState() {
        // State 3 also counts as animating.
        return currentState == 2 || currentState == 3;
    }

    public final boolean isSupplySideHide() {
        // State 9 also counts as animating. Each call logs its answer.
        if (currentState == 8 || currentState == 9) {
            Logger.log(null, "isSupplySideHide true!");
            return true;
        }
        Logger.log(null, "isSupplySideHide false!");
        return false;
    }

    /**
     * 滑出View正在执行动画
     */
    public final boolean isInAnimMove() {
        // Odd states 3, 5, 7 and 9 count as moving, so a reverse open, open or supply hidden state
        // can be animating at the same time; onTouchEvent will not start a drag in any of them.
        if (currentState == 3
                || currentState == 5
                || currentState == 7
                || currentState == 9) {
            Logger.log(null, "isInAnimMove true");
            return true;
        }
        return false;
    }

    /**
     * 滑动是否应该消费
     */
    public final boolean isDragAble(MotionEvent event) {
        // Both enableSlide and enableSlipping must be on, and a move with no horizontal change is
        // never a drag.
        if (enableSlide && enableSlipping) {
            if (event.getX() == touchDownX) {
                return false;
            }

            // A move to the right opens the side. Opening is refused in reverse open states 2 and
            // 3, and closing is refused in open states 6 and 7.
            boolean openSideFlag = event.getX() > touchDownX;
            boolean logEnabled = Logger.enabled;
            if (logEnabled) {
                Logger.log(null, "isDragAble: openSideFlag:" + openSideFlag);
            }
            if (openSideFlag) { // 打开侧边
                if (isInReverseOpenState()) {
                    return false;
                }
            } else { // 关闭侧边
                if (isInOpenState()) {
                    return false;
                }
            }

            if (logEnabled) {
                Logger.log(null, "isInSideTitleView()="+isInSideTitleView2()+",isCanSideDrag()="+isCanSideDrag2());
            }
            // Once the direction checks pass, a touch in the side title area or in the drag edge
            // zone accepts the drag.
            if (isInSideTitleView2()) {
                return true;
            }
            if (isCanSideDrag2()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean isInSideTitleView2() {
        // Only applies when the side is not open; in open states it answers false.
        if (!isInOpenState()) {
            if (getLandscapeContentState() == 3) {
                return true;
            }
            if (Logger.enabled) {
                throw null;
            }
            if (touchDownX <= 0) {
                throw null;
            }
            return false;
        }
        return false;
    }

    public final boolean isCanSideDrag2() {
        // Edge dragging is considered only in open states, in state 1 set when a drag starts, or
        // in supply hidden states 8 and 9; any other state answers false.
        if (!isInOpenState() && currentState != 1 && !isSupplySideHide()) {
            return false;
        }
        boolean canSideDrag;
        // getSlideModel returns 0 on every path, so the edge zone is a touch that started less
        // than 50 px from the left of this view. Example: touchDownX 30 in state 6 with
        // enableSlideOut gives true; touchDownX 60 gives false.
        if (getSlideModel() == 0) {
            canSideDrag = touchDownX < 50f;
        } else {
            if (touchDownX < 50f) {
                throw null;
            }
            canSideDrag = false;
        }
        if (Logger.enabled) {
            Logger.log(null, "isCanSideDrag:" + canSideDrag+",mEnableSlideOut:"+enableSlideOut);
        }
        return canSideDrag && enableSlideOut;
    }

    /**
     * 横向移动
     */
    public final boolean isHorizontalMove(MotionEvent event) {
        //滑动方向限制，如果是竖方向的滑动，进行列表的消费
        float dx = Math.abs(touchDownX - event.getX());
        float dy = Math.abs(touchDownY - event.getY());
        // A tie counts as horizontal: dx 12 and dy 12 returns true, so a diagonal move can still
        // start a drag.
        if (dx >= dy) {
            return true;
        } else {
            if (Logger.enabled) {
                Logger.log(null, "isHorizontalMove false");
            }
            return false;
        }
    }

    /**
     * 设置侧边是否是拖动状态
     */
    public void setBeingDragged(boolean beingDragged) {
        // Setting the same value again does nothing, not even logging.
        if (this.beingDragged != beingDragged) {
            Logger.debug(null,"setBeingDragged: from : " + this.beingDragged +" , to :" + beingDragged);
            this.beingDragged = beingDragged;
            if (beingDragged) {
                throw null;
            }
            throw null;
        }
    }

    public void prepareDrag() {
        throw null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // ACTION_MASK strips the pointer index bits so multi-touch actions compare as plain
        // actions.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Once a drag is active every later event of the gesture is intercepted, which routes it
        // to onTouchEvent instead of the children.
        if (action != MotionEvent.ACTION_DOWN) {
            if (beingDragged) {
                return true;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                throw null;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(touchDownX - event.getX());
                // Each move while not yet dragging goes to prepareDrag, and the method then
                // reports whether a drag is now active.
                if (!beingDragged) {
                    prepareDrag();
                }
                break;
        }
        return beingDragged;
    }

    public void setMainSideContainerTranslateX(float x) {
        throw null;
    }

    public int getMainSideWidth() {
        if (getSideShowType() == 2) {
            getWidth();
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        // 记录触摸速度
        if (velocityTracker == null) {
            // The tracker is obtained lazily and gets every event, including those before a drag
            // starts.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                throw null;
            // 执行视图界面的移动
            case MotionEvent.ACTION_MOVE:
                // A drag starts only if none is active, the finger moved horizontally, no
                // animation state is set, the move is at least as horizontal as vertical, and
                // isDragAble accepts it.
                if (!beingDragged && Math.abs(event.getX() - touchDownX) > 0
                        && !isInAnimMove() && isHorizontalMove(event) && isDragAble(event)) {
                    // Telling the parent not to intercept keeps the rest of this gesture in this
                    // view even if an ancestor would otherwise take it as a scroll.
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    // The distance already travelled is kept in touchDownOffsetX and the reference
                    // point moves to the current position, so later offsets are measured from
                    // where the drag began; dragStep restarts for the compensation below.
                    touchDownOffsetX = event.getX() - touchDownX;
                    dragStep = 0;
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    Logger.debug(null, "ACTION_MOVE: touchDownX:"
                            + touchDownX
                            + " touchDownOffsetX:" + touchDownOffsetX);
                    setBeingDragged(true);
                    // State 1 marks dragging, and isCanSideDrag2 accepts it as a draggable state.
                    setCurState(1);
                }
                float newTX = event.getX();
                // The per-move offset is taken against the previous move, and lastTouchX is
                // updated on every move whether or not a drag is active.
                float offset = newTX - lastTouchX;
                lastTouchX = newTX;

                dragDelta = offset;
                // 拖动开始时的偏移量分几步补偿
                if (Math.abs(touchDownOffsetX) >= 20f) {
                    int step = 2;
                    if (Math.abs(touchDownOffsetX) > 50f) {
                        step = 4;
                    }
                    dragStep ++;
                    float stepOffsetX = touchDownOffsetX / step;
                    // dragStep keeps counting after the last step, so later moves get no
                    // adjustment until a new drag resets it to 0.
                    if (dragStep > 0 && dragStep <= step) {
                        if (dragStep == 1) {
                            dragDelta -= touchDownOffsetX;
                        }
                        dragDelta += stepOffsetX;
                    }
                }

                if ((beingDragged && getShowType() == 1) || getShowType() == 3) {
                    throw null;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    throw null;
                }
                break;

        }
        // Every handled action returns true, so the event is reported as consumed.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only logs the key; handling is left to the FrameLayout implementation.
        boolean mEnableBack = false;
        Logger.log(null, "onKeyDown:" + keyCode + ",mEnableBack:" + mEnableBack);
        int key = event.getKeyCode();
        return super.onKeyDown(keyCode, event);
    }

    public void setOnSideViewListener(SideViewMarker listener) {

    }


    public SideStrategyState getSideViewHelper() {
       return null;
    }

    /**
     * 获取SideView当前的状态
     */
    public int getCurrentState() {
        return currentState;
    }

    /**
     * 侧边滑动后，所要显示的模式
     */
    public int getSideShowType() {
        // The old values are read before recomputation, and the local lastShowType shadows the
        // field without updating it. Both fields are then overwritten from the portrait getters,
        // which return 0 on every path, and a debug line is written only when either value
        // changed.
        int lastShowType = getShowType();
        int lastMaskViewType = maskViewType;
        showType = getPortraitContentState();
        maskViewType = getPortraitMaskViewType();
        if (lastShowType != getShowType() || lastMaskViewType != maskViewType) {
            StringBuilder stringBuilder = new StringBuilder("getSideShowType change mShowType : ");
            stringBuilder.append(getShowType());
            stringBuilder.append(" , ResponsiveState : 0 , mMaskViewType : ");
            androidx.activity.result.d_2.appendPair(stringBuilder, maskViewType, " , lastShowType : ", lastShowType, " , lastMaskViewType : ");
            Logger.debug(null, stringBuilder.append(lastMaskViewType).toString());
        }
        return showType;
    }

    public void setIsNeedRecordOpenState(boolean isNeedRecordOpenState) {
    }


    public void setIsNeedRecordAdjustSideWidth(boolean isNeedRecordAdjustSideWidth) {
    }

    public void setEnableSlide(boolean enableSlide) {
        // Only a change is acted on. It sets needSaveCompressStatus, which lets setCurState start
        // recording savedState; disabling hides the side without forced animation and with
        // callback, enabling shows it unless already open.
        if (this.enableSlide != enableSlide) {
            this.enableSlide = enableSlide;
            needSaveCompressStatus = true;
            Logger.log(null, "setEnableSlide:" + enableSlide + ",needSaveCompressStatus:" + needSaveCompressStatus);

            if (!this.enableSlide) {
                hideSide(false, true);
            } else if (!isInOpenState()) {
                showSide();
            }
        }
    }

    public void setEnableSlideOut(boolean mEnableSlideOut) {
        Logger.log(null, "setEnableSlideOut:" + this.enableSlideOut+",to:"+mEnableSlideOut);
        // Gates edge dragging: isCanSideDrag2 answers false whenever this is off.
        this.enableSlideOut = mEnableSlideOut;
    }

    public void setEnableSlipping(boolean enableSlipping) {
        Logger.log(null, "setEnableSlipping:" + enableSlipping);
        // Together with enableSlide this gates every drag in isDragAble.
        this.enableSlipping = enableSlipping;
    }

    public void setMaskViewClickable(boolean maskViewClickable) {
        Logger.log(null, "setMaskViewClickable:" + maskViewClickable);
    }


    /**
     * 更新时间轮询时长
     */
    public void setUpdateTimePeriod(int timePeriod) {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug(null, "onDetachedFromWindow");
        throw null;
    }

    public void setDisableLayout(boolean disableLayout) {
    }


    public SideStrategyConfig getInitSideParam() {
        return null;
    }

    public NavigationController getNavigationController() {
        // Later calls return the same instance unless the public field is replaced.
        if (navigationController == null) {
            navigationController = new NavigationController();
        }
        return navigationController;
    }

    public LayoutDelegate getRecentPriorityDelegate() {
        return null;
    }

    public Fragment getCurrentContentFragment() {
        return null;
    }

    public Fragment getSideFragment() {
        return null;
    }

    public Fragment getSupplyFragment() {
        return null;
    }

    public void setCurState(int currentState) {
        // The state is stored and logged only when it differs, but the savedState check below runs
        // on every call, and the getSideShowType call there also refreshes showType and
        // maskViewType.
        if (this.currentState != currentState) {
            Logger.debug(null, "setCurState from : " + this.currentState + " , to :" + currentState);
            this.currentState = currentState;
        }
        // savedState is copied only when show type is 1, needSaveCompressStatus is set and the
        // value is new.
        if (getSideShowType() == 1 && needSaveCompressStatus && savedState != currentState) {
            //需要保留打开关闭信息的情况
            Logger.log(null, "setCurState " + this.currentState + ",needSaveCompressStatus " + needSaveCompressStatus);
            this.savedState = currentState;
        }
    }

    public View getMaskView() {
        return null;
    }

    public View getMainSideLine() {
        return null;
    }

    public View getSupplySideLine() {
        return null;
    }

    public ImageView getSideBtn() {
        return null;
    }

    public ContentSideView getContentSideView() {
        return null;
    }

    public int getPreferSwitchBtnVisibility() {
        return 0;
    }

    public void setSideOpenToggleBtnOffsetX(float sideOpenToggleBtnOffsetX) {
    }

    public void setSwitchBtnVisibility(int switchBtnVisibility) {
    }

    public void setMovingView(View movingView) {
        this.movingView = movingView;
    }

    public int getLineWidth() {
        if (deviceInfo != null) {
            if (TextUtils.equals(deviceInfo.deviceType, "foldable_unfold")) {
                return 0;
            }
        }
        return 0;
    }

    //竖屏左侧边宽度
    private int getPortraitSideWidth() {
        getInitSideParam();
        return 0;
    }

    //横屏左侧边宽度
    private int getLandscapeSideWidth() {
        getInitSideParam();
        return 0;
    }

    public void setMaskViewOnClickListener(View.OnClickListener maskViewClickListener) {
        // Assigning the same listener again is a no-op.
        if (this.maskViewClickListener != maskViewClickListener) {
            this.maskViewClickListener = maskViewClickListener;
            Logger.debug(null, "setMaskViewOnClickListener : " + this.maskViewClickListener + ", to " + maskViewClickListener);
        }
    }

    public int getLastShowType() {
        return lastShowType;
    }

    public int getShowType() {
        return showType;
    }

    public int getAvailableWidth() {
        // If deviceInfo has not been set, this throws NullPointerException.
        return deviceInfo.availableWidth;
    }

    public float getDefaultPadMarginDiff() {
        // Six dp in pixels plus 0.5; example: density 3.0 gives 18.5.
        return (float) (getResources().getDisplayMetrics().density * 6.0F + 0.5);
    }

    public void setSideBtnImmersive(boolean validState) {
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The display info is read again from the context and passed on only if it differs from
        // the stored one; a null stored value counts as different.
        DeviceInfo info = DisplayChangeListener.getDisplayInfo(getContext());
        if (!info.equals(deviceInfo)) {
            onDisplayChanged(info);
        }
        setSideBtnImmersive(getCurrentDockedSide() != 0);
        lastShowType = showType;
    }

    public ISplitView getISplitView() {
        return null;
    }

    public SplitViewUtils getStatusBarSideView() {
        return null;
    }

    public int getParentSideCurrentTrans() {
        // A nested side view is offset by its parent's main side width only when the parent is
        // reverse open (state 2 or 3) with show type 0; without a parent, or in any other parent
        // state, the offset is 0.
        if (parentSideView != null) {
            if (parentSideView.isInReverseOpenState() && parentSideView.getShowType() == 0) {
                return parentSideView.getMainSideWidth();
            }
        }
        return 0;
    }
}
