/*
 * Hosts one content child and draws a tinted arrow drawable on one side of it, forming a tip
 * bubble. Measuring adds arrowHeight to the frame on the arrow's side, layout moves the child past
 * the arrow for top and left gravities, and dispatchDraw draws the children first and then the
 * arrow at the point from getArrowTopPoint. arrowGravity, arrowHeight, arrowWidth and arrowOffset
 * are read by all three passes, so their setters call requestLayout. The child's background is a
 * BaseItemBuilder filled and stroked with the same two colors used to tint the arrow.
 */
package com.torviria.widget.tipspopupwindow;

import app.viewutils.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import b5.ActivityLifecycleTracker;
import b5.BaseItemBuilder;
import app.club.util.DimenUtils;

import com.bumptech.glide.d_2;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;

public class VTipsLayout extends ViewGroup {
    /**
     * One of the Gravity values matched in the switches below; a value none of them lists adds no
     * frame space, does not move the child, draws no arrow and leaves the tip point at (0,0).
     */
    public int arrowGravity;
    /**
     * Depth of the arrow away from the content, in pixels; it is also the extra frame space
     * reserved on the arrow side.
     */
    public int arrowHeight;
    /**
     * Pixel shift of the arrow tip along its edge, added after the base position: toward the right
     * for top and bottom gravities, downward for left and right.
     */
    public float arrowOffset = 0f;
    /**
     * Size of the arrow's base along the edge; the drawable is centered on the tip with half of
     * this on each side.
     */
    public int arrowWidth;
    /**
     * Static, so it is shared by every instance and set again by each instance's
     * initArrowDefaults.
     */
    public static int arrowShadowOffset;
    public BaseItemBuilder tipsBackground = null;
    public View tipsContent = null;
    public Drawable arrowDrawable;
    /**
     * Distance of the tip from the child's left or right edge when the gravity is a corner such as
     * TOP|LEFT or BOTTOM|RIGHT.
     */
    public int arrowEdgeOffset;
    public int strokeColor;
    public int backgroundColor;

    /**
     * Runs from the constructor. strokeColor still holds its default 0 when the background is
     * built here, so the stroke stays that value until setStrokeColor is called. The arrow starts
     * at TOP, and each arrow size comes from one of two dimension resources chosen by the region
     * and ROM checks.
     */
    public final void initArrowDefaults() {
        backgroundColor = getContext().getResources().getColor(!d_2.isCompatibleRom(mContext) ? 2131101197 : 2131101196);
        tipsBackground = new BaseItemBuilder(backgroundColor,strokeColor);
        tipsBackground.setStrokeWidth(DimenUtils.dpToPx(getContext(), 1f));

        // 阴影图偏移量。
        arrowShadowOffset = DimenUtils.dpToPx(getContext(), 1.3f);
        arrowGravity = Gravity.TOP;
        int arrowWidthDimen = 2131168172;
        int arrowHeightDimen = 2131168169;
        if (ViewUtils.isOverSeas() && d_2.getMergedRomVersion(getContext()) < 6) {
            arrowWidthDimen = 2131168170;
            arrowHeightDimen = 2131168167;
        }
        arrowWidth = (int) getContext().getResources().getDimension(arrowWidthDimen);
        arrowHeight = (int) getContext().getResources().getDimension(arrowHeightDimen);
        // Example: with a density of 2, a 15dp inset is 30px, so for TOP|RIGHT on a 200px wide
        // child the tip sits at x = 170.
        arrowEdgeOffset = DimenUtils.dpToPx(mContext,useAlternateInset() ? 28f : 15f);
        arrowDrawable = getResources().getDrawable(2131231374);
        G2DebugUtils.postDebugDraw(this, "6.1.0.1");
    }
    /**
     * True unless isOverSeas holds and the d_2 ROM check is false; when true, arrowEdgeOffset uses
     * the wider 28dp inset.
     */
    public final boolean useAlternateInset() {
        return !ViewUtils.isOverSeas() || d_2.isVosRomVersionAbove5(mContext);
    }
    /**
     * Reads child 0 again each time, so it follows whatever content is attached now. When there is
     * no child or no background object it does nothing. The colors go both into the builder's
     * fields and into its two paints, and then invalidateSelf asks for a redraw.
     */
    public final void updateBackground() {
        tipsContent = getChildAt(0);
        TorviRiaLog.logDebug("VTipsLayout","VTipsLayout mTipsContent: " + tipsContent);
        if (tipsContent != null && tipsBackground != null) {
            tipsBackground.fillColor = backgroundColor;
            tipsBackground.strokeColor = strokeColor;
            tipsBackground.fillPaint.setColor(backgroundColor);
            tipsBackground.strokePaint.setColor(tipsBackground.strokeColor);
            tipsBackground.invalidateSelf();
            ViewUtils.setViewNightMode(0, tipsContent);
            tipsContent.setBackground(tipsBackground);
        }
    }

    /**
     * 设置背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
        requestLayout();
    }

    /**
     * 设置描边颜色
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
        updateBackground();
        requestLayout();
    }

    /**
     * Only the background drawable is invalidated; the size of the view is not measured again.
     * tipsBackground is created in initArrowDefaults, which the constructor runs, so it is set by
     * this point.
     */
    public void setRadius(float radius) {
        BaseItemBuilder tipsBackground = this.tipsBackground;
        tipsBackground.radius = radius;
        tipsBackground.invalidateSelf();
    }

    public void setOutSideTouchCallBack(ActivityLifecycleTracker listener) {
    }

    public VTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArrowDefaults();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View tipsContent = getChildAt(0);
        if (tipsContent == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        measureChild(tipsContent, widthMeasureSpec, heightMeasureSpec);
        int contentWidth = tipsContent.getMeasuredWidth();
        int contentHeight = tipsContent.getMeasuredHeight();
        // The child's too-small flags are passed on, with the height flags shifted into the height
        // position that resolveSizeAndState expects.
        int childState = combineMeasuredStates(0, tipsContent.getMeasuredState());
        int frameWidth = 0 + getPaddingLeft() + contentWidth + getPaddingRight();
        int frameHeight = 0 + getPaddingTop() + contentHeight + getPaddingBottom();
        switch (arrowGravity) {
            case Gravity.RIGHT:
                frameWidth += arrowHeight;
                break;
            case Gravity.LEFT:
                frameWidth += arrowHeight;
                break;
            case Gravity.TOP:
            case Gravity.TOP | Gravity.LEFT:
            case Gravity.TOP | Gravity.RIGHT:
                frameHeight += arrowHeight;
                break;
            case Gravity.BOTTOM:
            case Gravity.BOTTOM | Gravity.LEFT:
            case Gravity.BOTTOM | Gravity.RIGHT:
                frameHeight += arrowHeight;
                break;
        }
        setMeasuredDimension(resolveSizeAndState(frameWidth, widthMeasureSpec, childState),
                resolveSizeAndState(frameHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        TorviRiaLog.logDebug("VTipsLayout","onLayout mGravity:" + arrowGravity);
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();;
        int childLeft = parentLeft;
        int childTop = parentTop;
        int childRight = parentLeft + child.getMeasuredWidth();
        int childBottom = parentTop + child.getMeasuredHeight();
        switch (arrowGravity) {
            case Gravity.TOP:
            case Gravity.TOP | Gravity.LEFT:
            case Gravity.TOP | Gravity.RIGHT:
                childTop += arrowHeight;
                childBottom = childTop + child.getMeasuredHeight();
                break;
            case Gravity.LEFT:
                childLeft += arrowHeight;
                childRight = childLeft + child.getMeasuredWidth();
                break;
        }
        child.layout(childLeft, childTop, childRight, childBottom);
    }

    /**
     * Measures the child again with EXACTLY specs equal to its last measured size, so the result
     * repeats the last measurement and is 0x0 if no measure pass has run yet. Returns null when
     * there is no child.
     */
    public Size getContentSize() {
        tipsContent = getChildAt(0);
        if (tipsContent != null) {
            tipsContent.measure(View.MeasureSpec.makeMeasureSpec(tipsContent.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(tipsContent.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            return new Size(tipsContent.getMeasuredWidth(), tipsContent.getMeasuredHeight());
        }
        return null;
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    public int getArrowGravity() {
        return arrowGravity;
    }

    public int getArrowHeight() {
        return arrowHeight;
    }

    public int getArrowWidth() {
        return arrowWidth;
    }

    /**
     * Picks the arrow drawable that points the matching way for each side. A gravity not listed
     * here keeps the drawable that was already set.
     */
    public void setArrowGravity(int gravity) {
        arrowGravity = gravity;
        switch (gravity) {
            case Gravity.LEFT:
                arrowDrawable = getResources().getDrawable(2131231372);
                break;
            case Gravity.RIGHT:
                arrowDrawable = getResources().getDrawable(2131231373);
                break;
            case Gravity.TOP:
            case Gravity.TOP | Gravity.LEFT:
            case Gravity.TOP | Gravity.RIGHT:
                arrowDrawable = getResources().getDrawable(2131231374);
                break;
            case Gravity.BOTTOM:
            case Gravity.BOTTOM | Gravity.LEFT:
            case Gravity.BOTTOM | Gravity.RIGHT:
                arrowDrawable = getResources().getDrawable(2131231371);
                break;
        }
        requestLayout();
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        requestLayout();
    }

    public void setArrowOffset(float offset) {
        this.arrowOffset = offset;
        requestLayout();
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        requestLayout();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ViewUtils.setCanvasNightMode(canvas);
        TorviRiaLog.logDebug("VTipsLayout","drawArrow mGravity:" + arrowGravity + " mArrowWidth: " + arrowWidth +" mArrowHeight:" + arrowHeight + " mArrowTopOffset:" + arrowOffset);
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int canvasHeight = canvas.getHeight();
        PointF arrowTop = getArrowTopPoint();
        Drawable drawable;
        // 依次绘制：背景色、描边色、按阴影偏移量错开的背景色
        switch (arrowGravity) {
            case Gravity.TOP:
            case Gravity.TOP | Gravity.LEFT:
            case Gravity.TOP | Gravity.RIGHT:
                drawable = arrowDrawable;
                drawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                // Example: tip x = 100 and arrowWidth = 20 give horizontal bounds from 90 to 110,
                // running from the top of the view down to arrowHeight.
                arrowDrawable.setBounds((int) (arrowTop.x - arrowWidth / 2.0f), 0, (int) (arrowTop.x + arrowWidth / 2.0f), arrowHeight);
                arrowDrawable.draw(canvas);

                drawable = arrowDrawable;
                drawable.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds((int) (arrowTop.x - arrowWidth / 2.0f), 0, (int) (arrowTop.x + arrowWidth / 2.0f), arrowHeight);
                drawable.draw(canvas);

                arrowDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds((int) (arrowTop.x - arrowWidth / 2.0f), 0 + arrowShadowOffset, (int) (arrowTop.x + arrowWidth / 2.0f), arrowHeight + arrowShadowOffset);
                arrowDrawable.draw(canvas);
                break;
            case Gravity.BOTTOM:
            case Gravity.BOTTOM | Gravity.LEFT:
            case Gravity.BOTTOM | Gravity.RIGHT:
                arrowDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                // For bottom gravities the tip y is the measured height of this view, so the arrow
                // fills the last arrowHeight pixels of the frame.
                arrowDrawable.setBounds((int) (arrowTop.x - arrowWidth / 2.0f), (int) (arrowTop.y - arrowHeight), (int) (arrowTop.x + arrowWidth / 2.0f), (int) arrowTop.y);
                arrowDrawable.draw(canvas);

                arrowDrawable.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds((int) (arrowTop.x - arrowWidth / 2.0f), (int) (arrowTop.y - arrowHeight), (int) (arrowTop.x + arrowWidth / 2.0f), (int) arrowTop.y);
                arrowDrawable.draw(canvas);

                arrowDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds((int) (arrowTop.x - arrowWidth / 2.0f), (int) (arrowTop.y - arrowHeight - arrowShadowOffset), (int) (arrowTop.x + arrowWidth / 2.0f), (int) (arrowTop.y - arrowShadowOffset));
                arrowDrawable.draw(canvas);
                break;
            case Gravity.RIGHT:
                arrowDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                // The right arrow is inset 3px from the right edge of this view, and the left
                // arrow below is inset 3px from the left edge; top and bottom arrows have no such
                // inset.
                arrowDrawable.setBounds((int) (arrowTop.x - arrowHeight - 3.0f), (int) (arrowTop.y - arrowWidth / 2.0f), (int) arrowTop.x - 3, (int) (arrowTop.y + arrowWidth / 2.0f));
                arrowDrawable.draw(canvas);

                arrowDrawable.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds((int) (arrowTop.x - arrowHeight - 3.0f), (int) (arrowTop.y - arrowWidth / 2.0f), (int) arrowTop.x - 3, (int) (arrowTop.y + arrowWidth / 2.0f));
                arrowDrawable.draw(canvas);

                arrowDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds((int) (arrowTop.x - arrowHeight - arrowShadowOffset - 3.0f), (int) (arrowTop.y - arrowWidth / 2.0f),
                        (int) (arrowTop.x - arrowShadowOffset - 3.0f), (int) (arrowTop.y + arrowWidth / 2.0f));
                arrowDrawable.draw(canvas);
                break;
            case Gravity.LEFT:
                drawable = arrowDrawable;
                drawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds(3, (int) (arrowTop.y - arrowWidth / 2.0f), arrowHeight + 3, (int) (arrowTop.y + arrowWidth / 2.0f));
                arrowDrawable.draw(canvas);

                drawable = arrowDrawable;
                drawable.setColorFilter(strokeColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds(3, (int) (arrowTop.y - arrowWidth / 2.0f), arrowHeight + 3, (int) (arrowTop.y + arrowWidth / 2.0f));
                drawable.draw(canvas);

                arrowDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                arrowDrawable.setBounds(3 + arrowShadowOffset, (int) (arrowTop.y - arrowWidth / 2.0f), arrowHeight + arrowShadowOffset + 3,
                        (int) (arrowTop.y + arrowWidth / 2.0f));
                arrowDrawable.draw(canvas);
                break;
        }
        TorviRiaLog.logInfo("myDraw", "drawArrow is run! ");
    }

    /**
     * Returns the arrow tip in the coordinates used by dispatchDraw. Top and bottom tips use the
     * child's width without padding, while the bottom y and the right x use this view's own
     * measured size. With no child the point stays (0,0) before the offset is added.
     */
    public PointF getArrowTopPoint() {
        PointF arrowTop = new PointF(0f, 0f);
        View child = getChildAt(0);
        if (child != null) {
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            switch (arrowGravity) {
                case Gravity.TOP:
                    arrowTop.x = w / 2f;
                    arrowTop.y = 0;
                    break;
                case Gravity.TOP | Gravity.LEFT:
                    arrowTop.x = arrowEdgeOffset;
                    arrowTop.y = 0;
                    break;
                case Gravity.TOP | Gravity.RIGHT:
                    arrowTop.x = w - arrowEdgeOffset;
                    arrowTop.y = 0;
                    break;
                case Gravity.BOTTOM:
                    arrowTop.x = w / 2f;
                    arrowTop.y = getMeasuredHeight();
                    break;
                case Gravity.BOTTOM | Gravity.LEFT:
                    arrowTop.x = arrowEdgeOffset;
                    arrowTop.y = getMeasuredHeight();
                    break;
                case Gravity.BOTTOM | Gravity.RIGHT:
                    arrowTop.x = w - arrowEdgeOffset;
                    arrowTop.y = getMeasuredHeight();
                    break;
                case Gravity.LEFT:
                    arrowTop.x = 0;
                    arrowTop.y = h / 2f;
                    break;
                case Gravity.RIGHT:
                    arrowTop.x = getMeasuredWidth();
                    arrowTop.y = h / 2f;
                    break;
            }
        }
        // The offset is applied even when there is no child, so in that case the result is
        // arrowOffset along the arrow's edge.
        switch (arrowGravity) {
            case Gravity.TOP:
            case Gravity.TOP | Gravity.LEFT:
            case Gravity.TOP | Gravity.RIGHT:
            case Gravity.BOTTOM:
            case Gravity.BOTTOM | Gravity.LEFT:
            case Gravity.BOTTOM | Gravity.RIGHT:
                arrowTop.x += arrowOffset;
                break;
            case Gravity.LEFT:
            case Gravity.RIGHT:
                arrowTop.y += arrowOffset;
                break;
        }
        return arrowTop;
    }
}
