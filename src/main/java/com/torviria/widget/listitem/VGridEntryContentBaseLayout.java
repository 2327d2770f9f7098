/*
 * Lays out a grid entry as one vertical column: main icon, title, subtitle and action button from
 * top to bottom, each centred horizontally when the padding allows, plus a small extra icon pinned
 * to the main icon's top-right corner. onMeasure measures the children in that same order, passing
 * each the height already taken above it, and adds their heights to get the view's own height.
 * onLayout reads those measured sizes back, so it relies on a measure pass having run first. Every
 * setter this class overrides from its parent types is empty, so those calls change nothing here.
 */
package com.torviria.widget.listitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.color.ItemGroupLayoutParams;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.button.VButton;

public abstract class VGridEntryContentBaseLayout extends VListBase {
    /**
     * Extra icon placed over the main icon's top-right corner; onMeasure never measures it, and
     * onLayout sizes it from its layout params rather than a measured size.
     */
    public ImageView iconView;
    /**
     * Bottom-most child, stacked below the subtitle.
     */
    public VButton actionButton;

    /**
     * Empty override: text passed here is dropped, as are the values given to the other empty
     * setters in this class.
     */
    @Override
    public void setDescriptiveTitle(CharSequence charSequence) {
    }

    @Override
    public void setIcon(Drawable drawable) {
    }

    @Override
    public void setIconSize(int i) {
    }

    @Override
    public void setLoadingVisible(boolean z) {
    }

    @Override
    public void setNaviIcon(Drawable drawable) {
    }

    @Override
    public void setNaviIconSize(int i) {
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
    }

    /**
     * Builds a rect with its top-left at (i, i2) and the view's measured size, so it is only
     * meaningful after measuring; a 48x48 view at (76, 12) gives (76, 12, 124, 60).
     */
    public static Rect computeBounds(View view, int i, int i2) {
        Rect rect = new Rect();
        rect.left = i;
        rect.top = i2;
        rect.right = view.getMeasuredWidth() + rect.left;
        rect.bottom = rect.top + view.getMeasuredHeight();
        return rect;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The main icon is laid out first at the top padding, because the extra icon below reads
        // this icon's final right and top edges.
        if (isChildVisible(this.mIconView)) {
            int startOffset = getStartOffset(this.mIconView);
            int paddingTop = getPaddingTop();
            Rect computeBounds = computeBounds(this.mIconView, startOffset, paddingTop);
            this.mIconView.layout(computeBounds.left, computeBounds.top, computeBounds.right, computeBounds.bottom);
        }
        if (isChildVisible(this.iconView)) {
            // Placed at the top-right corner of the main icon
            ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
            View view = this.mIconView;
            if (view != null && view.getVisibility() != View.GONE) {
                int right = this.mIconView.getRight();
                int top = this.mIconView.getTop();
                // Uses the layout params' width and height directly, so the extra icon's top-left
                // sits exactly on the main icon's right edge and top.
                this.iconView.layout(right, top, layoutParams.width + right, layoutParams.height + top);
            }
        }
        // Each later child starts at the top padding plus the measured heights of the visible
        // children above it; margins are not added here, unlike in onMeasure.
        if (isChildVisible(this.mTitleView)) {
            int startOffset2 = getStartOffset(this.mTitleView);
            int paddingTop2 = getPaddingTop();
            if (isChildVisible(this.mIconView)) {
                paddingTop2 += this.mIconView.getMeasuredHeight();
            }
            Rect computeBounds2 = computeBounds(this.mTitleView, startOffset2, paddingTop2);
            this.mTitleView.layout(computeBounds2.left, computeBounds2.top, computeBounds2.right, computeBounds2.bottom);
        }
        if (isChildVisible(this.mSubtitleView)) {
            int startOffset3 = getStartOffset(this.mSubtitleView);
            int paddingTop3 = getPaddingTop();
            if (isChildVisible(this.mIconView)) {
                paddingTop3 += this.mIconView.getMeasuredHeight();
            }
            if (isChildVisible(this.mTitleView)) {
                paddingTop3 += this.mTitleView.getMeasuredHeight();
            }
            Rect computeBounds3 = computeBounds(this.mSubtitleView, startOffset3, paddingTop3);
            this.mSubtitleView.layout(computeBounds3.left, computeBounds3.top, computeBounds3.right, computeBounds3.bottom);
        }
        // With top padding 12, icon 48, title 20 and subtitle 16, the button's top lands at 12 +
        // 48 + 20 + 16 = 96.
        if (isChildVisible(this.actionButton)) {
            int startOffset4 = getStartOffset(this.actionButton);
            int paddingTop4 = getPaddingTop();
            if (isChildVisible(this.mIconView)) {
                paddingTop4 += this.mIconView.getMeasuredHeight();
            }
            if (isChildVisible(this.mTitleView)) {
                paddingTop4 += this.mTitleView.getMeasuredHeight();
            }
            if (isChildVisible(this.mSubtitleView)) {
                paddingTop4 += this.mSubtitleView.getMeasuredHeight();
            }
            Rect computeBounds4 = computeBounds(this.actionButton, startOffset4, paddingTop4);
            this.actionButton.layout(computeBounds4.left, computeBounds4.top, computeBounds4.right, computeBounds4.bottom);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // i3 holds the icon's height plus its vertical margins, or 0 when the icon is hidden.
        int i3;
        int combineMeasuredStates;
        int contentHorizontalMarginTotal = getContentHorizontalMarginTotal();
        int contentVerticalMarginTotal = getContentVerticalMarginTotal();
        if (isChildVisible(this.mIconView)) {
            View view = this.mIconView;
            measureChild(view, i, contentHorizontalMarginTotal, i2, contentVerticalMarginTotal);
            int measuredHeight = view.getMeasuredHeight();
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
            int i4 = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + measuredHeight;
            int measuredWidth = this.mIconView.getMeasuredWidth();
            MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) this.mIconView.getLayoutParams();
            // The icon's width and margins count as width already used, so the merge widget is
            // measured against what is left after the icon.
            contentHorizontalMarginTotal += marginLayoutParams2.leftMargin + marginLayoutParams2.rightMargin + measuredWidth;
            combineMeasuredStates = View.combineMeasuredStates(0, this.mIconView.getMeasuredState());
            i3 = i4;
        } else {
            combineMeasuredStates = 0;
            i3 = 0;
        }
        int i5 = 0;
        if (isChildVisible(getMergeWidgetView())) {
            View mergeWidgetView = getMergeWidgetView();
            measureChild(mergeWidgetView, i, contentHorizontalMarginTotal, i2, contentVerticalMarginTotal);
            int measuredHeight2 = mergeWidgetView.getMeasuredHeight();
            MarginLayoutParams marginLayoutParams3 = (MarginLayoutParams) mergeWidgetView.getLayoutParams();
            i5 = measuredHeight2 + marginLayoutParams3.topMargin + marginLayoutParams3.bottomMargin;
            combineMeasuredStates = View.combineMeasuredStates(combineMeasuredStates, getMergeWidgetView().getMeasuredState());
        }
        int contentHorizontalMarginTotal2 = getContentHorizontalMarginTotal();
        int contentVerticalMarginTotal2 = getContentVerticalMarginTotal();
        int i6 = 0;
        int i7 = i3;
        // A max over a one-element array: the height taken above the title is the larger of the
        // icon and merge widget heights.
        for (int max : new int[]{i5}) {
            i7 = Math.max(i7, max);
        }
        int i8 = i7;
        int measureChildHeight = 0;
        if (isChildVisible(this.mTitleView)) {
            measureChildHeight = measureChildHeight(this.mTitleView, i, contentHorizontalMarginTotal2, i2, i8 + contentVerticalMarginTotal2);
            combineMeasuredStates = View.combineMeasuredStates(combineMeasuredStates, this.mTitleView.getMeasuredState());
        }
        int contentHorizontalMarginTotal3 = getContentHorizontalMarginTotal();
        int contentVerticalMarginTotal3 = getContentVerticalMarginTotal();
        int[] iArr = {i5};
        int i9 = i3;
        for (int max2 : iArr) {
            i9 = Math.max(i9, max2);
        }
        // The subtitle is told that the top block and the title's height are already used.
        int i10 = i9 + contentVerticalMarginTotal3 + measureChildHeight;
        if (isChildVisible(this.mSubtitleView)) {
            measureChildHeight += measureChildHeight(this.mSubtitleView, i, contentHorizontalMarginTotal3, i2, i10);
            combineMeasuredStates = View.combineMeasuredStates(combineMeasuredStates, this.mSubtitleView.getMeasuredState());
        }
        int contentHorizontalMarginTotal4 = getContentHorizontalMarginTotal();
        int contentVerticalMarginTotal4 = getContentVerticalMarginTotal();
        int[] iArr2 = {i5};
        int i11 = i3;
        for (int max3 : iArr2) {
            i11 = Math.max(i11, max3);
        }
        // The button is told that the top block, title and subtitle heights are already used.
        int i12 = i11 + contentVerticalMarginTotal4 + measureChildHeight;
        if (isChildVisible(this.actionButton)) {
            View view2 = this.actionButton;
            measureChild(view2, i, contentHorizontalMarginTotal4, i2, i12);
            int measuredHeight3 = view2.getMeasuredHeight();
            MarginLayoutParams marginLayoutParams4 = (MarginLayoutParams) view2.getLayoutParams();
            i6 = measuredHeight3 + marginLayoutParams4.topMargin + marginLayoutParams4.bottomMargin;
            combineMeasuredStates = View.combineMeasuredStates(combineMeasuredStates, this.actionButton.getMeasuredState());
        }
        int contentVerticalMarginTotal5 = getContentVerticalMarginTotal();
        int i13 = i3;
        for (int max4 : new int[]{i5}) {
            i13 = Math.max(i13, max4);
        }
        // The width request reduces to the suggested minimum width, since the margin total is 0;
        // the height is the top block plus title, subtitle and button, e.g. icon 48 + margins 8,
        // title 20, subtitle 16, button 40 gives 132. Shifting the combined state left by 16 moves
        // the height bits into place for resolveSizeAndState.
        setMeasuredDimension(View.resolveSizeAndState(Math.max(contentHorizontalMarginTotal4, getSuggestedMinimumWidth()), i, combineMeasuredStates & View.MEASURED_STATE_MASK), View.resolveSizeAndState(Math.max(i13 + contentVerticalMarginTotal5 + measureChildHeight + i6, getSuggestedMinimumHeight()), i2, combineMeasuredStates << 16));
    }

    protected VGridEntryContentBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the child when the free width covers both paddings, otherwise pins it to the start
     * padding: width 200, child 80, padding 16+16 gives 60; width 100, child 90, padding 8+8 gives
     * 8, or 100 - 8 - 90 = 2 in RTL. Index 0 of the ViewUtils result is used as the child's width.
     */
    public final int getStartOffset(View view) {
        int measuredWidth = getMeasuredWidth();
        int[] measuredSize = ViewUtils.getMeasuredSize(view);
        int freeWidth = measuredWidth - measuredSize[0];
        if (freeWidth >= getPaddingStart() + getPaddingEnd()) {
            return Math.round(((float) freeWidth) / 2.0f);
        }
        if (isRtl()) {
            return (measuredWidth - getPaddingStart()) - measuredSize[0];
        }
        return getPaddingStart();
    }

    @Override
    public View getSwitchView() {
        return null;
    }

    /**
     * The space the child may not use is this view's padding, the child's own margins and the
     * extra i2 or i4 already taken; getChildMeasureSpec combines that with the child's requested
     * size. An AT_MOST 300 width with padding 16+16, no margins and i2 of 60 leaves AT_MOST 208
     * for a wrap_content child. The cast throws ClassCastException if the child's params are not
     * MarginLayoutParams.
     */
    public final void measureChild(View view, int i, int i2, int i3, int i4) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
        int widthSpec = ViewGroup.getChildMeasureSpec(i, getPaddingRight() + getPaddingLeft() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + i2, marginLayoutParams.width);
        int heightSpec = ViewGroup.getChildMeasureSpec(i3, getPaddingBottom() + getPaddingTop() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + i4, marginLayoutParams.height);
        View.MeasureSpec.getMode(heightSpec);
        view.measure(widthSpec, heightSpec);
    }

    /**
     * Returns the height the text view takes in the column: its measured height plus its top and
     * bottom margins.
     */
    public final int measureChildHeight(ClickableSpanTextView clickableSpanTextView, int i, int i2, int i3, int i4) {
        measureChild(clickableSpanTextView, i, i2, i3, i4);
        int measuredHeight = clickableSpanTextView.getMeasuredHeight();
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) clickableSpanTextView.getLayoutParams();
        return measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof ItemGroupLayoutParams) {
            return new ItemGroupLayoutParams((ItemGroupLayoutParams) layoutParams);
        }
        if (layoutParams instanceof MarginLayoutParams) {
            return new ItemGroupLayoutParams((MarginLayoutParams) layoutParams);
        }
        return new ItemGroupLayoutParams(layoutParams);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both dimensions.
        return createWrapContentParams();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ItemGroupLayoutParams(getContext(), attributeSet);
    }

    public static ItemGroupLayoutParams createWrapContentParams() {
        return new ItemGroupLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setArrowBlueWidgetColor(ColorStateList colorStateList) {
    }

    @Override
    public void setBadgeVisible(boolean z) {
    }

    @Override
    public void setCustomIconView(ImageView imageView) {
    }

    @Override
    public void setCustomNaviIconView(ImageView imageView) {
    }

    @Override
    public void setTextWidgetColor(ColorStateList colorStateList) {
    }

    @Override
    public void setTextWidgetStr(String str) {
    }

    @Override
    public void setTitleViewEllipsize(TextUtils.TruncateAt truncateAt) {
    }

    /**
     * Always 0, so the margin totals used throughout onMeasure add nothing beyond the child sizes.
     */
    private int getContentHorizontalMarginTotal() {
        return 0;
    }

    private int getContentVerticalMarginTotal() {
        return 0;
    }
}
