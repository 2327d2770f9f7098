/*
 * Wraps a ScrollView so that a separately built VFastScroller draws and drives the scrollbar in
 * place of the platform one. The scroller is created lazily by whichever of setScrollBarEnabled or
 * setFastScrollBarEnabled runs first, and every other scrollbar setter does nothing until then.
 * Layout, scrolling, configuration changes, touches and detach are forwarded to the scroller, and
 * a cached scroll range separates ordinary scrolling from overscroll. Grid and indent calls go to
 * the helper returned by getIndentHelper, with default values when it returns none.
 */
package com.torviria.widget.scrollbar;

import util.ViewInflater;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.s_2;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;

import app.theme3.VFastScroller;
import app.theme3.IndentConfig;

import com.torviria.core.utils.TorviRiaLog;

import grid.GridRule;

public class VFastScrollView extends ScrollView implements ViewOwner, IndentConfig {
    /**
     * Vertical scroll range cached after each layout and whenever computeScroll runs with scrollY
     * at 0; onScrollChanged and getVerticalScrollRange compare live values against it.
     */
    public int mLastScrollRange = 0;
    /**
     * Set by onConfigurationChanged and cleared by the next onScrollChanged that finds a scroller,
     * so that scroll triggers one extra refresh; it stays set while no scroller exists.
     */
    public boolean mConfigurationChanged = false;
    /**
     * True until the first layout that finds a scroller. That layout calls updateScrollState once
     * and clears the flag, and later layouts skip the call.
     */
    public boolean onCreateCall = true;
    /**
     * Null until one of the enable setters builds it; every use below checks for null first.
     */
    public VFastScroller mFastScroll = null;

    public VFastScroller getFastScroll() {
        return mFastScroll;
    }

    public VFastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The platform vertical bar is turned off so that only the fast scroller draws one.
        setVerticalScrollBarEnabled(false);
        setScrollContainer(true);
        // getView returns this view, so the flex helper applies the layout attributes directly to
        // it.
        FlexLayoutHelper.getInstance().applyAttributes(getView(), attrs, 0, 0);
    }

    @Override
    public IndentConfig getIndentHelper() {
        return null;
    }

    @Override
    public int getGridIndent() {
        // Each indent getter asks getIndentHelper and returns 0, or null for the delegate, when it
        // returns no helper; each setter below is skipped in the same case.
        return getIndentHelper() != null ? getIndentHelper().getGridIndent() : 0;
    }

    @Override
    public Object getVGridDelegate() {
        return getIndentHelper() != null ? getIndentHelper().getVGridDelegate() : null;
    }

    @Override
    public int getCustomDefaultIndent() {
        return getIndentHelper() != null ? getIndentHelper().getCustomDefaultIndent() : 0;
    }

    @Override
    public int getFoldPageMargin() {
        return getIndentHelper() != null ? getIndentHelper().getFoldPageMargin() : 0;
    }

    @Override
    public int getIndentType() {
        return getIndentHelper() != null ? getIndentHelper().getIndentType() : 0;
    }

    @Override
    public int getOffset() {
        return getIndentHelper() != null ? getIndentHelper().getOffset() : 0;
    }

    @Override
    public void setCardStyle(boolean status) {
        if (getIndentHelper() != null) {
            getIndentHelper().setCardStyle(status);
        }
    }

    @Override
    public void setCustomDefaultIndent(int indent) {
        if (getIndentHelper() != null) {
            getIndentHelper().setCustomDefaultIndent(indent);
        }
    }

    @Override
    public void setFoldPageMargin(int foldPage) {
        if (getIndentHelper() != null) {
            getIndentHelper().setFoldPageMargin(foldPage);
        }
    }

    @Override
    public void setGridIndent(boolean indent) {
        if (getIndentHelper() != null) {
            getIndentHelper().setGridIndent(indent);
        }
    }

    @Override
    public void setIndentType(int indentType) {
        if (getIndentHelper() != null) {
            getIndentHelper().setIndentType(indentType);
        }
    }

    @Override
    public void setLeftSplitScreen(boolean leftSplitScreen) {
        if (getIndentHelper() != null) {
            getIndentHelper().setLeftSplitScreen(leftSplitScreen);
        }
    }

    @Override
    public void setOffset(int offset) {
        if (getIndentHelper() != null) {
            getIndentHelper().setOffset(offset);
        }
    }

    @Override
    public void setSplitScreen(boolean status) {
        if (getIndentHelper() != null) {
            getIndentHelper().setSplitScreen(status);
        }
    }

    @Override
    public GridRule getGridRule() {
        // The grid rule comes from the flex helper's entry for this view, not from the indent
        // helper.
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (TorviRiaLog.DEBUG) {
            ViewInflater.appendAndLog(new StringBuilder("onConfigurationChanged isOnCreate :").append(onCreateCall).append(", mFastScroll is null:"),
                    mFastScroll == null, "VFastListView");
        }
        // Recorded so that the next scroll event triggers one more refresh; a scroller that
        // already exists is also reconfigured and refreshed right away.
        mConfigurationChanged = true;
        if (mFastScroll != null) {
            mFastScroll.handleConfigurationChanged();
            mFastScroll.refresh();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Read after super.onLayout so that the cached range reflects the children just laid out.
        mLastScrollRange = computeVerticalScrollRange();
        if (TorviRiaLog.DEBUG) {
            ViewInflater.appendAndLog(new StringBuilder("onLayout isOnCreate :"), onCreateCall, "VFastListView");
        }
        if (mFastScroll != null && onCreateCall) {
            mFastScroll.updateScrollState();
            onCreateCall = false;
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mFastScroll != null) {
            // There are three cases. A negative scrollY is overscroll at the top and passes its
            // size as a positive amount, e.g. scrollY -30 gives 30. A range no larger than the
            // cached one is ordinary scrolling. A larger range passes the negative excess, e.g. a
            // cached 1000 and a range of 1200 give -200.
            if (getScrollY() < 0) {
                mFastScroll.updateOverScroll(-getScrollY());
            } else if (getVerticalScrollRange() <= mLastScrollRange) {
                mFastScroll.updateScrollState();
            } else {
                mFastScroll.updateOverScroll(mLastScrollRange - getVerticalScrollRange());
            }
            // The refresh runs after the state or overscroll update, so it draws the values just
            // set.
            if (mConfigurationChanged) {
                mFastScroll.refresh();
            }
            mConfigurationChanged = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFastScroll != null) {
            // mFastScroll is not cleared here, so later calls still reach the released instance.
            mFastScroll.release();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // An IllegalArgumentException thrown during dispatch is swallowed, and the event is
            // reported as consumed.
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The scroller sees each touch first; if it consumes the touch, ScrollView's own scrolling
        // never receives it.
        if (mFastScroll != null && mFastScroll.handleTouchEvent(event)) {
            return true;
        }
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        // The range is re-cached only at the very top, so onScrollChanged compares against a value
        // taken at an unscrolled position.
        if (getScrollY() == 0) {
            mLastScrollRange = getVerticalScrollRange();
        }
    }

    public int getHorizontalScrollOffset() {
        return computeHorizontalScrollOffset();
    }

    public int getVerticalScrollOffset() {
        return computeVerticalScrollOffset();
    }

    public int getHorizontalScrollOExtent() {
        return computeHorizontalScrollExtent();
    }

    public int getVerticalScrollExtent() {
        return computeVerticalScrollExtent();
    }

    public int getHorizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    public int getVerticalScrollRange() {
        int lastRang;
        // The cached range is returned only when it does not exceed the current extent, meaning
        // the content fits. For example, a cached 800 with an extent of 1000 returns 800, while a
        // cached 3000 returns a freshly computed range.
        if (mLastScrollRange > (lastRang = computeVerticalScrollExtent())) {
            return computeVerticalScrollRange();
        }
        return mLastScrollRange;
    }


    /**
     * 是否显示滚动条
     *
     * @param status true|false
     */
    public void setScrollBarShow(boolean status) {
        if (this.mFastScroll == null) {
            return;
        }
        this.mFastScroll.setScrollBarShow(status);
    }

    /**
     * 是否显示fastScrollBar
     *
     * @param status true|false
     */
    public void setFastScrollBarShow(boolean status) {
        if (this.mFastScroll == null) {
            return;
        }
        this.mFastScroll.setFastScrollBarShow(status);
    }

    /**
     * 动态设置是否使能 scrollBar
     */
    public void setScrollBarEnabled(boolean enable) {
        if (mFastScroll == null) {
            // s_2 is given this view, and u and z are called on it before build.
            // setFastScrollBarEnabled repeats the same steps, so whichever enable setter runs
            // first creates the single scroller that both share.
            s_2 mVPagerFastScroll = new s_2(this);
            //FastScroll start
            s_2 fastScrollCreator = mVPagerFastScroll;
            fastScrollCreator.u();
            fastScrollCreator.z();
            mFastScroll = fastScrollCreator.build();
        }
        // Applied on every call, including the call that just built the scroller.
        mFastScroll.setScrollBarEnabled(enable);
    }

    /**
     * 动态设置是否使能 fastScrollBar
     */
    public void setFastScrollBarEnabled(boolean enable) {
        if (mFastScroll == null) {
            s_2 mVPagerFastScroll = new s_2(this);
            //FastScroll start
            s_2 fastScrollCreator = mVPagerFastScroll;
            fastScrollCreator.u();
            fastScrollCreator.z();
            mFastScroll = fastScrollCreator.build();
        }
        mFastScroll.setFastScrollBarEnabled(enable);
    }

    /**
     * 当前是否是编辑模式或者非编辑模式
     *
     * @param mode true，编辑模式；false，非编辑模式
     */
    public void setEditingMode(boolean mode) {
        if (null != this.mFastScroll) {
            // Written directly to the scroller's field.
            this.mFastScroll.editingMode = mode;
        }
    }

    /**
     * 当前不生效
     */
    public void setPopupViewAnimationDelta(int dp) {
        if (this.mFastScroll == null) {
            return;
        }
        this.mFastScroll.getClass();
    }

    public void setTextPopupViewEnabled(boolean enabled) {
        // Like the other setters here except the two enable setters, this is silently ignored
        // until a scroller has been built.
        if (this.mFastScroll == null) {
            return;
        }
        this.mFastScroll.textPopupViewEnabled = enabled;
    }

    /**
     * 使用Bar颜色
     */
    public void setScrollBarColor(int color) {
        if (this.mFastScroll == null) {
            return;
        }
        this.mFastScroll.setScrollBarColor(color);
    }
}
