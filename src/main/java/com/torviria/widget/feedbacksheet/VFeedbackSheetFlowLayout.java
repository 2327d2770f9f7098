/*
 * Lays out child views in wrapped rows: onMeasure measures each child and sums the row heights,
 * then onLayout regroups the same children into rows and places them. Both passes cap the usable
 * width by the spec width, maxLayoutWidth and the display width, and reserve sidePadding at each
 * end of a row. They use the same break test, so the rows match as long as the spacing fields are
 * not changed between the two passes. onLayout reads the widthSize that onMeasure stores, so
 * measure must run first. setData replaces the stored items and removes the current children, and
 * the colour callbacks come from the theme interface this view implements.
 */
package com.torviria.widget.feedbacksheet;


import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.LogFormatter;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;
import app.albeza.ScreenUtils;

import itemclick.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VFeedbackSheetFlowLayout extends ViewGroup implements VThemeIconUtils.ISystemColorRom14 {
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }
    /**
     * Rows built by the last onLayout; each entry is the list of children placed in that row, in
     * child order.
     */
    public final ArrayList lineViews = new ArrayList();
    /**
     * Vertical advance for each row, filled by onLayout at the same index as lineViews.
     */
    public final ArrayList lineTops = new ArrayList();
    /**
     * Copy of the last non-empty list passed to setData.
     */
    public final ArrayList dataItems = new ArrayList();
    /**
     * Upper cap on the usable row width, chosen by device type in the constructor.
     */
    public final int maxLayoutWidth;
    /**
     * Lower bound on the measured width whenever the width spec is not EXACTLY.
     */
    public final int minLayoutWidth;
    public int measuredWidth;
    /**
     * Exposed through getLineHeights; cleared and refilled on each onMeasure.
     */
    public final ArrayList lineHeights = new ArrayList();
    /**
     * Row count from the last onMeasure; it starts at 1, so a layout with no children still
     * reports one row.
     */
    public int lineCount;
    /**
     * Size parts of the last specs seen by onMeasure; onLayout reuses widthSize because it
     * receives no spec.
     */
    public int widthSize;
    public int heightSize;
    public int horizontalSpace;
    public int verticalSpace;
    /**
     * Inset added at both the start and the end of every row, on top of the view's own padding; it
     * is re-read on configuration change.
     */
    public int sidePadding;
    public final Context context;
    public VFeedbackSheetFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Non-tablet devices, and tablets on the car screen (screen state 3), use the first max-width
        // dimension. Other tablets use the second.
        if (!AccountHelper.isDeviceType("tablet") || ScreenUtils.getScreenState(context) == ScreenUtils.SCREEN_STATE_CAR) {
            this.maxLayoutWidth = CommonUtils.getDimensionPixelSizeSafe(2131167747, context);
        } else {
            this.maxLayoutWidth = CommonUtils.getDimensionPixelSizeSafe(2131167746, context);
        }
        this.minLayoutWidth = CommonUtils.getDimensionPixelSizeSafe(2131167748, context);
        LayoutInflater.from(context);
        this.horizontalSpace = CommonUtils.getDimensionPixelSizeSafe(2131167738, context);
        // The gap between rows depends on whether the build is overseas.
        this.verticalSpace = CommonUtils.getDimensionPixelSizeSafe(
                app.viewutils.ViewUtils.isOverSeas() ? 2131167740 : 2131167739, context);
        // Tablets take one side padding regardless of region; other devices pick theirs by region.
        int paddingEndRes = app.viewutils.ViewUtils.isOverSeas() ? 2131167744 : 2131167743;
        this.sidePadding = CommonUtils.getDimensionPixelSizeSafe(
                AccountHelper.isDeviceType("tablet") ? 2131167745 : paddingEndRes, context);
        this.context = context;
        // Passes this view, which implements the colour callback interface, to the theme helper in
        // its construction-time mode.
        ThemeIconColorUtils.applyThemeColorForMode(this.context, true, this, 0);
        CommonUtils.getDimensionPixelSizeSafe(app.viewutils.ViewUtils.isOverSeas() ? 2131167761 : 2131167760, context);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Re-reads sidePadding and reapplies theme colours, since both depend on device and region
        // values; maxLayoutWidth, minLayoutWidth and the two gaps keep their constructor values.
        super.onConfigurationChanged(configuration);
        Context context = this.context;
        CommonUtils.getDimensionPixelSizeSafe(app.viewutils.ViewUtils.isOverSeas() ? 2131167761 : 2131167760, context);
        int paddingEndRes = app.viewutils.ViewUtils.isOverSeas() ? 2131167744 : 2131167743;
        this.sidePadding = CommonUtils.getDimensionPixelSizeSafe(AccountHelper.isDeviceType("tablet") ? 2131167745 : paddingEndRes, context);
        ThemeIconColorUtils.applyThemeColorForMode(this.context, true, this, 0);
        // Requesting a layout lets the new sidePadding reach both onMeasure and onLayout.
        requestLayout();
        invalidate();
    }
    // Groups the children into rows, then gives every child of a row an equal share of the row width.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rows are rebuilt from scratch on every layout pass.
        this.lineViews.clear();
        this.lineTops.clear();
        int lineLeft = this.sidePadding;
        ArrayList linesChildList = new ArrayList();
        // Usable width is the smaller of the spec width and maxLayoutWidth, capped at the display
        // width. For example, spec 600, max 800 and display 720 give 600. onMeasure uses the same
        // formula, so the rows it measures match the rows laid out here.
        int maxWidth = Math.min(this.widthSize, this.maxLayoutWidth);
        int displayWidth = AccountHelper.getDisplayWidth(this.context);
        int measureWidth = Math.min(displayWidth, maxWidth);
        int childCount = getChildCount();
        int lineTop = 0;
        boolean rtl = isLayoutRtl();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // A child starts a new row when the cursor plus the child plus one gap passes the
            // usable width less view padding and one sidePadding. Example: usable 360, no view
            // padding, side 16, gap 8: after two 100-wide children the cursor is 232, and a third
            // gives 340, which is within 344, so it stays; a fourth would give 448 and breaks.
            if ((lineLeft + childW + this.horizontalSpace) > (measureWidth - getPaddingLeft() - getPaddingRight()) - this.sidePadding) {
                // If the very first child already overflows, an empty row with advance 0 is
                // recorded before it.
                this.lineTops.add(lineTop);
                this.lineViews.add(linesChildList);
                linesChildList = new ArrayList();
                linesChildList.add(child);
                lineLeft = this.sidePadding + childW + this.horizontalSpace;
                // The new row's height starts from this child alone.
                lineTop = childH + this.verticalSpace;
            } else {
                lineLeft += childW + this.horizontalSpace;
                lineTop = Math.max(lineTop, childH + this.verticalSpace);
                linesChildList.add(child);
            }
        }
        // The last row gets one extra verticalSpace, which only changes the advance past it, and
        // no child uses that advance.
        this.lineTops.add(lineTop + this.verticalSpace);
        this.lineViews.add(linesChildList);
        // layoutLeft moves right in LTR and layoutRight moves left in RTL; both are reset for each
        // row.
        int layoutLeft = getPaddingLeft() + this.sidePadding;
        int layoutRight = (getMeasuredWidth() - this.sidePadding) - getPaddingRight();
        int layoutTop = getPaddingTop();
        int p = this.lineViews.size();
        for (int k = 0; k < p; k++) {
            List<View> sameLineViewList2 = (List<View>) this.lineViews.get(k);
            int sameLineHeight = (Integer) this.lineTops.get(k);
            for (View child : sameLineViewList2) {
                if (child.getVisibility() != GONE) {
                    // Row size counts GONE children too, so a visible child sharing its row with a
                    // GONE one is not treated as alone.
                    boolean isUniqueLine = sameLineViewList2.size() == 1;
                    // Share = (measureWidth − view padding − gaps between children − both side
                    // paddings) / row size. Example: 360 with no view padding, 3 children, gap 8,
                    // side 16 gives (360 − 16 − 32) / 3 =
                    // 104. GONE children count in the row size but get no slot.
                    int childSpaceWidth2 = (measureWidth - getPaddingLeft() - getPaddingRight() - ((sameLineViewList2.size() - 1) * this.horizontalSpace) - (this.sidePadding * 2)) / sameLineViewList2.size();
                    int childL2 = layoutLeft;
                    int childR2 = layoutLeft + childSpaceWidth2;
                    if (rtl) {
                        // In RTL a lone child spans from sidePadding to layoutRight, without the
                        // left view padding; otherwise it takes the share that ends at the right
                        // cursor.
                        childL2 = isUniqueLine ? this.sidePadding : layoutRight - childSpaceWidth2;
                        childR2 = layoutRight;
                    } else if (isUniqueLine) {
                        // In LTR, a lone child stretches to the measured width minus end padding
                        // instead of taking the row share.
                        childR2 = (getMeasuredWidth() - getPaddingRight()) - this.sidePadding;
                    }
                    // Children keep their measured height and are top-aligned within their row.
                    child.layout(childL2, layoutTop, childR2, layoutTop + child.getMeasuredHeight());

                    // The cursor moves by the share, not by the child's measured width, so all
                    // slots in a row stay equal.
                    int offset = childSpaceWidth2 + this.horizontalSpace;
                    if (rtl) {
                        layoutRight -= offset;
                    } else {
                        layoutLeft += offset;
                    }
                }
            }

            layoutLeft = getPaddingLeft() + this.sidePadding;
            layoutRight = (getMeasuredWidth() - this.sidePadding) - getPaddingRight();
            // The recorded advance already includes verticalSpace, so rows are spaced with no
            // extra step.
            layoutTop += sameLineHeight;
        }
    }
    // Wraps the children into rows, tracking the widest row and the summed row heights.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stored for onLayout, which repeats this width calculation.
        this.widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        this.heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth = Math.min(this.widthSize, this.maxLayoutWidth);
        int displayWidth = AccountHelper.getDisplayWidth(this.context);
        int measureWidth = Math.min(displayWidth, maxWidth);
        int lineMaxWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        // The row cursor starts past the start sidePadding, as in onLayout.
        int lineWidth = this.sidePadding;
        this.lineHeights.clear();
        this.lineCount = 1;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            boolean newLine = false;
            // Children are measured against the parent's full specs, not the capped row width, so
            // a child can measure wider than a row.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            if ((lineWidth + childW + this.horizontalSpace) > (measureWidth - getPaddingLeft() - getPaddingRight()) - this.sidePadding) {
                newLine = true;
                // A closed row's width counts sidePadding at both ends.
                lineMaxWidth = Math.max(lineMaxWidth, lineWidth + this.sidePadding);
                lineWidth = this.sidePadding + childW + this.horizontalSpace;
                totalHeight += lineHeight;
                // Entries are recorded when a row closes and hold its full height plus gap.
                // The final row's value is appended after the loop.
                this.lineHeights.add(lineHeight);
                lineHeight = childH + this.verticalSpace;
                this.lineCount++;
            } else {
                lineWidth += childW + this.horizontalSpace;
                lineHeight = Math.max(lineHeight, childH + this.verticalSpace);
            }
            // On the last child the widest row is settled: the end sidePadding is added only if
            // this child did not open a new row, then the result is capped at measureWidth.
            // Example: side 16, gap 8, two 100-wide children, measureWidth 360: lineWidth 232 plus
            // 16 gives 248, which stays under 360.
            if (i == childCount - 1) {
                int tempWidth = Math.max(lineWidth, lineMaxWidth);
                if (!newLine) {
                    tempWidth += this.sidePadding;
                }
                lineMaxWidth = Math.min(measureWidth, tempWidth);
                totalHeight += lineHeight;
            }
        }
        // Appends the last row; with no children this adds a single 0.
        this.lineHeights.add(Integer.valueOf(lineHeight));
        // EXACTLY keeps the spec width; any other mode uses the content width plus padding, raised
        // to minLayoutWidth if smaller.
        int measureWidth2 = widthMode == MeasureSpec.EXACTLY ? this.widthSize : Math.max(this.minLayoutWidth, getPaddingLeft() + lineMaxWidth + getPaddingRight());
        this.measuredWidth = measureWidth2;
        // Non-EXACTLY height is the sum of the row heights, each of which includes one
        // verticalSpace, plus the vertical padding; with no children it is the padding alone.
        int measuredHeight2 = heightMode == MeasureSpec.EXACTLY ? this.heightSize : getPaddingTop() + totalHeight + getPaddingBottom();
        setMeasuredDimension(this.measuredWidth, measuredHeight2);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }

    /**
     * Takes effect on the next measure and layout; no layout request is made here.
     */
    public void setHorizontalSpace(int horizontalSpace2) {
        this.horizontalSpace = horizontalSpace2;
    }
    public int getLineCount() {
        return this.lineCount;
    }
    /**
     * Returns the live list, which the next onMeasure clears and refills.
     */
    public List<Integer> getLineHeights() {
        return this.lineHeights;
    }

    public int getVerticalSpace() {
        return this.verticalSpace;
    }
    public void setVerticalSpace(int verticalSpace2) {
        this.verticalSpace = verticalSpace2;
    }


    /**
     * Null or empty input is ignored and leaves the current children and items as they are.
     */
    public void setData(List<Object> dataList) {
        if (CompatUtils.isNullOrEmpty(dataList)) {
            return;
        }
        removeAllViews();
        this.dataItems.clear();
        this.dataItems.addAll(dataList);
        for (Object object : this.dataItems) {
            LogFormatter.castItem(object);
        }
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] colors) {
        CommonUtils.getColor2(context, 2131100943);
        CommonUtils.getColor2(context, 2131100946);
        // Reads colors[2], so the array needs at least three entries.
        ViewUtils.multiplyAlpha(0.1f, colors[2]);
        int windowFixBackgroundColor = colors[2];
    }
    @Override
    public final void setMyDynamicColor() {
        CommonUtils.getColor2(context, 2131100943);
        CommonUtils.getColor2(context, 2131100946);
        boolean dynamicColorEnabled = ThemeIconColorUtils.enabled;
    }

    @Override
    public void setSystemColorRom13AndLess(float f) {
        // The float argument is ignored; this falls back to the default colours.
        setViewDefaultColor();
    }

    @Override
    public final void setViewDefaultColor() {
        // The base colour comes from the current theme.
        int windowFixBackgroundColor = ThemeIconColorUtils.getThemeColor(context);
        CommonUtils.getColor2(context, 2131100943);
        CommonUtils.getColor2(context, 2131100946);
        ViewUtils.multiplyAlpha(0.1f, windowFixBackgroundColor);
    }
    @Override
    public void setSystemColorNightModeRom14(int[] colors) {
        CommonUtils.getColor2(context, 2131100943);
        CommonUtils.getColor2(context, 2131100946);
        // Reads colors[2], so the array needs at least three entries.
        ThemeIconColorUtils.lightenColor(ViewUtils.multiplyAlpha(0.2f, colors[2]));
        ThemeIconColorUtils.lightenColor(colors[2]);
    }
    @Override
    public final void setMyDynamicColorNightMode() {
        CommonUtils.getColor2(context, 2131100943);
        CommonUtils.getColor2(context, 2131100946);
        boolean dynamicColorEnabled = ThemeIconColorUtils.enabled;
    }
}
