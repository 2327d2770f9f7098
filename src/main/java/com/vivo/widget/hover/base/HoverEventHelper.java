package com.vivo.widget.hover.base;

import android.view.ViewGroup;

import logging.HoverLogger;

import app.core.events.CollectionUtils;

/**
 * 悬浮动画事件处理辅助类
 */
public abstract class HoverEventHelper {

    /**
     * Public and never assigned in this class.
     */
    public ViewGroup decorView;

    /**
     * 检查输入参数
     *
     * @param requiredParams 参数数量
     */
    public final void checkParams(int requiredParams) {
        if (requiredParams != 1) {
            // The hover views live in the decor view's overlay; releasing clears it.
            decorView.getOverlay().clear();
        } else {
            HoverLogger.error("Illegal params, can't compute!");
        }
        reset();
        throw null;
    }

    // 用于处理onDown事件
    public abstract void onDown(float x, float y);

    // 用于处理onMove事件
    public abstract void onMove(float x, float y);

    // 用于处理onUp事件
    public abstract void onUp(float x, float y);

    // 用于处理handleHoverEnter事件
    public abstract void onHoverEnter(float x, float y);

    // 用于处理handleHoverExit事件
    public abstract void onHoverExit();

    // 用于处理其他handleHover事件
    public abstract void onHover(float x, float y);

    // 处理窗口焦点改变事件
    public void onFocusChanged(boolean hasFocus) {

    }

    public abstract void reset();
}
