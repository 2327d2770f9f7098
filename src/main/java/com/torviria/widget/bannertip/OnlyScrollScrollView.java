/*
 * A ScrollView that turns short taps into clicks on its VBannerTipView parent's click area. When
 * the parent reports its title as not scrollable, the view refuses the touch at once and the
 * parent gets the gesture. Otherwise scrolling goes through the normal ScrollView handling. A down
 * event records time and position, and the matching up event is checked against those values to
 * decide whether the gesture was a tap.
 */
package com.torviria.widget.bannertip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class OnlyScrollScrollView extends ScrollView {
    public long downTime = 0; // 手指按下时的时间戳
    public float downX = 0; // 手指按下时的横坐标
    public float downY = 0; // 手指按下时的纵坐标
    /**
     * Assigned only as a side effect of the parent check in onTouchEvent; it stays null until a
     * touch arrives while the parent is a VBannerTipView, and tap forwarding is skipped until
     * then.
     */
    public VBannerTipView bannerTip;

    public OnlyScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false here, before super sees the event, declines the gesture, so on a down
        // event this view gets none of the gesture's later events.
        if (getParent() instanceof VBannerTipView
                && !(bannerTip = (VBannerTipView) getParent()).getTitleScrollable()) {
            return false;
        }
        boolean result = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downTime = System.currentTimeMillis();
                // 获取手指按下时的横坐标和纵坐标
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the down event even when super did not consume it keeps the rest of the
                // gesture, including the up event the tap check needs, coming to this view.
                result = true;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 用户手指拿起时判断是否为点击事件
                final float upx = ev.getX();
                final float upy = ev.getY();
                final long downT = System.currentTimeMillis() - downTime;
                final float absX = Math.abs((upx - downX));
                final float absY = Math.abs((upy - downY));
                // 如果按下和拿起时间不超过200毫秒，并且两次触碰位置的横纵坐标的增量都不超过8，判定为点击事件
                if (downT <= 200
                        && absX <= 8
                        && absY <= 8) {
                    if (bannerTip != null) {
                        bannerTip.clickArea.performClick();
                        bannerTip.clickArea.setPressed(true);
                    }
                    result = false;
                }
                break;
            }
        }
        return result;
    }
}
