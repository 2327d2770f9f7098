/*
 * Supplies the base layout for grid list items. It makes every way a child gets layout params
 * produce an ItemMarginLayoutParams: XML attributes, copying existing params, or the wrap-content
 * default. onMeasure measures children against this view's own specs. onLayout then pins the icon
 * and the merge widget to the top-left corner at their measured size. Most setters are empty, so
 * they do nothing unless a subclass overrides them.
 */
package com.torviria.widget.listitem;

import app.club.util.DimenUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.color.ItemMarginLayoutParams;

public abstract class VGridContentBaseLayout extends VListBase {
    /**
     * generateDefaultLayoutParams returns this, so a child added without params still gets
     * ItemMarginLayoutParams.
     */
    public static ItemMarginLayoutParams createWrapContentLayoutParams() {
        return new ItemMarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemMarginLayoutParams(getContext(), attrs);
    }

    /**
     * The branches are tested in order and the first match picks the copy constructor. An
     * ItemMarginLayoutParams is matched before the MarginLayoutParams case can catch it.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof ItemMarginLayoutParams) return new ItemMarginLayoutParams((ItemMarginLayoutParams) p);
        if (p instanceof ViewGroup.MarginLayoutParams) return new ItemMarginLayoutParams((ViewGroup.MarginLayoutParams) p);
        return new ItemMarginLayoutParams(p);
    }

    /**
     * Adds the start and end grid margins. If dp2px multiplies by a density of 2.0, each 14dp
     * margin is 28 px, so the total is 56 px.
     */
    private int getContentHorizontalMarginTotal() {
        return getGridMarginStart() + getGridMarginEnd();
    }

    /**
     * Adds the two card margins and a 10dp gap on each side. With zero card margins and a density
     * of 3.0, this is 30 * 2 = 60 px.
     */
    private int getContentVerticalMarginTotal() {
        return mCardMarginStart + mCardMarginEnd + DimenUtils.dp2px(mContextBridge, 10.0F) * 2;
    }

    private View getTitleStartToEnd() {
        return null;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createWrapContentLayoutParams();
    }

    /**
     * Public and non-final, so a subclass can replace the 14dp end margin.
     * getContentHorizontalMarginTotal picks up the change.
     */
    public int getGridMarginEnd() {
        return DimenUtils.dp2px(mContextBridge, 14.0F);
    }

    public int getGridMarginStart() {
        return DimenUtils.dp2px(mContextBridge, 14.0F);
    }

    /**
     * The bounds passed in are ignored, and child coordinates start at 0,0. If both the icon and
     * the merge widget are visible, they overlap at the top-left. The title and subtitle are not
     * positioned here.
     */
    @Override
    public final void onLayout(boolean isTop, int start, int top, int end, int bottom) {
        if (isChildVisible(mIconView)) {
            View child = mIconView;
            Rect frame = new Rect();
            frame.left = 0;
            frame.top = 0;
            frame.right = child.getMeasuredWidth();
            frame.bottom = frame.top + child.getMeasuredHeight();
            mIconView.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
        if (isChildVisible(getMergeWidgetView())) {
            View child = getMergeWidgetView();
            Rect frame = new Rect();
            frame.left = 0;
            frame.top = 0;
            frame.right = child.getMeasuredWidth();
            frame.bottom = frame.top + child.getMeasuredHeight();
            child.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
        isChildVisible(mTitleView);
        isChildVisible(mSubtitleView);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are measured against this view's specs, so onLayout places them at their size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int[] rect = new int[]{widthMeasureSpec, heightMeasureSpec};

        int desiredWidth = rect[0];
        int desiredHeight = rect[1];
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * This layout has no switch, so callers of getSwitchView must handle null.
     */
    @Override
    public View getSwitchView() {
        return null;
    }

    /**
     * This setter and the ones below have empty bodies, so calls on this layout have no effect
     * unless a subclass overrides them.
     */
    @Override
    public void setTitleViewEllipsize(TextUtils.TruncateAt where) {
    }

    @Override
    public void setNaviIcon(Drawable drawable) {
    }

    @Override
    public void setIcon(Drawable drawable) {
    }

    @Override
    public void setSubtitle(CharSequence text) {
    }

    @Override
    public void setTextWidgetStr(String textwidget) {
    }

    @Override
    public void setTextWidgetColor(ColorStateList colors) {

    }

    @Override
    public void setIconSize(int size) {

    }

    @Override
    public void setNaviIconSize(int size) {

    }

    @Override
    public void setBadgeVisible(boolean show) {

    }

    @Override
    public void setLoadingVisible(boolean show) {

    }

    @Override
    public void setArrowBlueWidgetColor(ColorStateList colors) {

    }

    @Override
    public void setDescriptiveTitle(CharSequence title) {

    }

    @Override
    public void setCustomNaviIconView(ImageView iconView) {

    }

    @Override
    public void setCustomIconView(ImageView iconView) {

    }

    /**
     * Both superclass constructor arguments are passed on.
     */
    protected VGridContentBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
