/*
 * A NestedScrollView that relays its scrolling to an optional VFastScroller, which either enable
 * method builds lazily. Layout, scroll, touch, configuration and detach events reach the scroller
 * once it exists. Indent calls pass through getIndentHelper(), and the grid rule comes from the
 * FlexLayoutHelper singleton that received the XML attributes. computeScroll re-derives the saved
 * scroll range whenever the view is at the top. An IllegalArgumentException from touch dispatch or
 * touch handling is caught, and the event is reported as consumed.
 */
package com.torviria.widget.scrollbar;

import util.ViewInflater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.s_2;
import androidx.core.widget.NestedScrollView;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;

import grid.GridRule;

import app.theme3.VFastScroller;
import app.theme3.IndentConfig;

import com.torviria.core.utils.TorviRiaLog;

public class VFastNestedScrollView extends NestedScrollView implements IndentConfig, ViewOwner {
    /**
     * Null until an enable method builds it; every other scroller setter and event hook skips its
     * work while it is null.
     */
    public VFastScroller fastScroll;
    /**
     * Raised by each configuration change; the next onScrollChanged that finds a scroller
     * refreshes it and lowers the flag.
     */
    public boolean configurationChanged;
    /**
     * Cleared by the first layout that finds a scroller, after that layout gives the scroller its
     * initial scroll state.
     */
    public boolean isOnCreate;
    /**
     * Written after each layout and, whenever the content is at the top, again in computeScroll.
     */
    public int scrollRange;

    @Override
    public IndentConfig getIndentHelper() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    public VFastNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.fastScroll = null;
        this.scrollRange = 0;
        this.configurationChanged = false;
        this.isOnCreate = true;
        // NestedScrollView's own vertical bar is disabled; bar display is left to the fastScroll
        // setters.
        setVerticalScrollBarEnabled(false);
        setScrollContainer(true);
        // Attributes go to the FlexLayoutHelper singleton for this view, the same view that
        // getGridRule later queries.
        FlexLayoutHelper.getInstance().applyAttributes(getView(), attrs, 0, 0);
    }

    /**
     * The RestrictedApi suppression lets these public wrappers call NestedScrollView's compute
     * methods.
     */
    @SuppressLint({"RestrictedApi"})
    public int getVerticalScrollRange() {
        // Returns the live range only while the saved range is larger than the extent: saved 2400
        // with extent 900 gives computeVerticalScrollRange(), while saved 500 with extent 900
        // gives 500.
        return this.scrollRange > computeVerticalScrollExtent() ? computeVerticalScrollRange() : this.scrollRange;
    }

    @SuppressLint({"RestrictedApi"})
    public int getVerticalScrollOffset() {
        return computeVerticalScrollOffset();
    }

    @SuppressLint({"RestrictedApi"})
    public int getVerticalScrollExtent() {
        return computeVerticalScrollExtent();
    }

    @SuppressLint({"RestrictedApi"})
    public int getHorizontalScrollRange() {
        return computeHorizontalScrollRange();
    }

    @SuppressLint({"RestrictedApi"})
    public int getHorizontalScrollOffset() {
        return computeHorizontalScrollOffset();
    }

    @SuppressLint({"RestrictedApi"})
    public int getHorizontalScrollOExtent() {
        return computeHorizontalScrollExtent();
    }

    @Override
    public void setCustomDefaultIndent(int indent) {
        // Indent setters pass through only when getIndentHelper() is non-null; otherwise they do
        // nothing.
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setCustomDefaultIndent(indent);
        }
    }

    @Override
    public void setOffset(int indent) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setOffset(indent);
        }
    }

    @Override
    public void setSplitScreen(boolean isSplitScreen) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setSplitScreen(isSplitScreen);
        }
    }

    @Override
    public void setLeftSplitScreen(boolean isLeft) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setLeftSplitScreen(isLeft);
        }
    }

    @Override
    public void setIndentType(int type) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setIndentType(type);
        }
    }

    @Override
    public void setCardStyle(boolean isCardStyle) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setCardStyle(isCardStyle);
        }
    }

    @Override
    public void setGridIndent(boolean useGrid) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setGridIndent(useGrid);
        }
    }

    @Override
    public int getIndentType() {
        // Falls back to 0 when there is no helper, as do the other int indent getters.
        return getIndentHelper() != null ? getIndentHelper().getIndentType() : 0;
    }

    @Override
    public int getOffset() {
        return getIndentHelper() != null ? getIndentHelper().getOffset() : 0;
    }

    @Override
    public int getCustomDefaultIndent() {
        return getIndentHelper() != null ? getIndentHelper().getCustomDefaultIndent() : 0;
    }

    @Override
    public int getGridIndent() {
        return getIndentHelper() != null ? getIndentHelper().getGridIndent() : 0;
    }

    @Override
    public void setFoldPageMargin(int margin) {
        if (getIndentHelper() != null) {
            IndentConfig indentHelper = getIndentHelper();
            indentHelper.setFoldPageMargin(margin);
        }
    }

    @Override
    public int getFoldPageMargin() {
        return getIndentHelper() != null ? getIndentHelper().getFoldPageMargin() : 0;
    }

    @Override
    public GridRule getGridRule() {
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    @Override
    public Object getVGridDelegate() {
        // Falls back to null when no helper exists.
        return getIndentHelper() != null ? getIndentHelper().getVGridDelegate() : null;
    }

    public void setFastScrollBarEnabled(boolean enable) {
        // Built once on first use; setScrollBarEnabled shares the same lazy build and the same
        // instance.
        if (this.fastScroll == null) {
            s_2 sVar = new s_2(this);
            sVar.u();
            sVar.z();
            this.fastScroll = sVar.build();
        }
        this.fastScroll.setFastScrollBarEnabled(enable);
    }

    public void setFastScrollBarShow(boolean show) {
        // Before an enable call the scroller is null, so this setter and the other non-enable
        // setters are ignored, not stored.
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            scroller.setFastScrollBarShow(show);
        }
    }

    public void setScrollBarEnabled(boolean enable) {
        if (this.fastScroll == null) {
            s_2 sVar = new s_2(this);
            sVar.u();
            sVar.z();
            this.fastScroll = sVar.build();
        }
        this.fastScroll.setScrollBarEnabled(enable);
    }

    public void setScrollBarShow(boolean show) {
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            scroller.setScrollBarShow(show);
        }
    }

    public void setEditingMode(boolean editingMode) {
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            scroller.editingMode = editingMode;
        }
    }

    public void setScrollBarColor(int color) {
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            scroller.setScrollBarColor(color);
        }
    }

    public void setTextPopupViewEnabled(boolean enable) {
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            scroller.textPopupViewEnabled = enable;
        }
    }

    public void setPopupViewAnimationDelta(int delta) {
        // The delta is not applied to the fast scroller.
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendAndLog(new StringBuilder("onConfigurationChanged isOnCreate :").append(this.isOnCreate).append(", mFastScroll is null:"),
                    this.fastScroll == null, "VFastNestedScrollView");
        }
        // Raised whether or not a scroller exists; with none, it stays raised until a scroll
        // occurs after one has been built.
        this.configurationChanged = true;
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            // Configuration handling is followed by an immediate refresh, and the next scroll
            // triggers another refresh.
            scroller.handleConfigurationChanged();
            VFastScroller scroller2 = this.fastScroll;
            scroller2.refresh();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (TorviRiaLog.debugEnabled) {
            ViewInflater.appendAndLog(new StringBuilder("onLayout isOnCreate :"), this.isOnCreate, "VFastNestedScrollView");
        }
        this.scrollRange = computeVerticalScrollRange();
        VFastScroller scroller = this.fastScroll;
        // If no scroller exists yet, isOnCreate stays true, and the initial update waits for a
        // later layout.
        if (scroller != null && this.isOnCreate) {
            scroller.updateScrollState();
            this.isOnCreate = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            // The field still references the scroller after release, so later calls reach the
            // released instance.
            scroller.release();
        }
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        // At the top, the saved range is rebuilt from getVerticalScrollRange, which itself reads
        // the saved range: saved 2400 over extent 900 becomes the live range, while saved 500
        // stays 500.
        if (getScrollY() == 0) {
            this.scrollRange = getVerticalScrollRange();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // An IllegalArgumentException during dispatch is swallowed and the event counted as
            // handled, so the exception never reaches the caller.
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        VFastScroller scroller = this.fastScroll;
        if (scroller != null) {
            scroller.updateScrollState();
            // One extra refresh per configuration change; without a scroller, the flag is not
            // cleared.
            if (this.configurationChanged) {
                VFastScroller scroller2 = this.fastScroll;
                scroller2.refresh();
            }
            this.configurationChanged = false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        VFastScroller scroller = this.fastScroll;
        // The scroller gets the event first. NestedScrollView handles it only when the scroller is
        // absent or returns false, and there too an IllegalArgumentException becomes a consumed
        // event.
        if (scroller != null && scroller.handleTouchEvent(ev)) {
            return true;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
