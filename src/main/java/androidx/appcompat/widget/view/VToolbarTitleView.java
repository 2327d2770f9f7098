/*
 * Title text view for a collapsing toolbar that can also paint an optional icon drawable centred
 * in its bounds. setIcon installs the drawable and records its size. onMeasure then sizes the view
 * to the icon and computes iconCanvasRect. When the title is collapsing and multi-line, onMeasure
 * also caches an ellipsized title in the shared CollapseItem. draw paints the icon through
 * iconMatrix, which onCollapse rebuilds from the item's scale. initCollapsingItem fills the item's
 * preset text sizes and needs collapsingItem and toolbar set first. The drawable overrides keep
 * the icon's state, hotspot and layout direction in step with the view.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.VToolbarInternal;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;
import app.collapse.CollapseUtils;
import app.share2.ToolbarStyleUtils;
import app.viewutils.ViewUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.account.AccountHelper;

import java.util.ArrayList;

import app.ui.attrs.AttrIds;

public class VToolbarTitleView extends VToolbarTextViewMergeLumin implements CollapseListener {
    /**
     * Extra drawable painted beneath the text in draw; this view is its callback while it is
     * installed.
     */
    public Drawable icon;
    /**
     * Scale transform for the icon, created lazily by onCollapse and applied in draw only while
     * collapsingItem.collapsing is true.
     */
    public Matrix iconMatrix;
    public int maxHeight;
    public int maxLines;
    public int maxWidth;
    public CollapseItem collapsingItem;
    public int iconHeight;
    public int iconWidth;
    /**
     * Position of the icon inside the view, rewritten by getIcon_canvasRect; it must be non-null
     * before an icon is measured.
     */
    public Rect iconCanvasRect;
    /**
     * Scratch paint used to ellipsize the title at the collapsed text size; it must be set before
     * onMeasure reaches that step.
     */
    public TextPaint ellipsizePaint;
    /**
     * Width seen by the last ellipsize pass; a different measured width forces the ellipsized
     * title to be recomputed.
     */
    public int lastMeasuredWidth;


    public VToolbarTitleView(Context context, int i) {
        super(context, i);
    }

    /**
     * Returns true only when the toolbar and its internal toolbar exist and both the logo and
     * subtitle views pass isChildVisible; a null at any step gives false.
     */
    public static boolean hasLogoAndSubtitle(VToolbar vToolbar) {
        if (vToolbar == null) {
            return false;
        }
        VToolbarInternal vToolbarInternal = vToolbar.getVToolbarInternal();
        if (vToolbarInternal == null) {
            return false;
        }
        boolean isChildVisible = ToolbarStyleUtils.isChildVisible(vToolbarInternal, vToolbar.getLogoView());
        boolean isChildVisible2 = ToolbarStyleUtils.isChildVisible(vToolbarInternal, vToolbar.getSubtitleTextView());

        if (!isChildVisible || !isChildVisible2) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
        Drawable drawable2 = this.icon;
        // Only invalidations of the icon need the extra work below; other drawables are handled by
        // super alone.
        if (drawable != drawable2) {
            return;
        }
        // mutate is assigned back so that setState changes this view's copy, not state shared with
        // other drawables from the same source.
        if (drawable2 != null && (this.icon = drawable2.mutate()).isStateful()) {
            this.icon.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int i) {
        super.onRtlPropertiesChanged(i);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setLayoutDirection(i);
        }
    }

    @Override
    public final void drawableHotspotChanged(float f, float f2) {
        super.drawableHotspotChanged(f, f2);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setHotspot(f, f2);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.icon;
        // Redraws only when setState reports that the icon's appearance actually changed.
        if (drawable == null || !drawable.isStateful() || !this.icon.setState(getDrawableState())) {
            return;
        }
        invalidateDrawable(this.icon);
    }

    @Override
    public final int[] onCreateDrawableState(int i) {
        return super.onCreateDrawableState(i);
    }


    @Override
    public final void onCollapse(float f, int i) {
        // There is nothing to scale without an item bound to a view and an icon.
        CollapseItem collapseItem = this.collapsingItem;
        if (collapseItem == null || collapseItem.view == null) {
            return;
        }
        Drawable drawable = this.icon;
        if (drawable == null) {
            return;
        }
        if (this.iconMatrix == null) {
            this.iconMatrix = new Matrix();
        }
        // Example: scale 0.8 on a 40x20 icon in LTR shrinks it about (0, 10), keeping the left
        // edge and vertical centre fixed; in RTL the pivot moves to x 40, so the right edge stays
        // put.
        float scale = collapseItem.getScale();

        float[] scales = {1, 1};
        scales[0] = scale;
        scales[1] = scale;
        float[] pivots = {0, 0};
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            pivots[0] = this.iconWidth;
        } else {
            pivots[0] = 0;
        }
        pivots[1] = 1.0f * this.iconHeight / 2;

        this.iconMatrix.setScale(scales[0], scales[1], pivots[0], pivots[1]);

        invalidate();
    }

    public boolean getIsCollapsingEnable() {
        // collapsingItem must be set before this is called.
        return collapsingItem.collapsing;
    }

    @Override
    public int getMaxWidth() {
        return this.maxWidth;
    }

    @Override
    public void setMaxWidth(int i) {
        // The value is only stored here, not passed to TextView; getMaxWidth returns it.
        this.maxWidth = i;
        if (CollapseUtils.debugCollapse) {
            // In debug mode the log names the caller, which is the second stack frame of a fresh
            // exception.
            TorviRiaLog.logDebug("VToolbarTitleView", "setMaxWidth:  maxPixels = " + i + " ; " + new Exception().getStackTrace()[1]);
        }
    }

    @Override
    public int getMaxHeight() {
        return this.maxHeight;
    }

    @Override
    public void setMaxHeight(int i) {
        this.maxHeight = i;
        if (CollapseUtils.debugCollapse) {
             TorviRiaLog.logDebug("VToolbarTitleView", "setMaxHeight:  maxPixels = " + i + " ; " + new Exception().getStackTrace()[1]);
        }
    }

    @Override
    public void setSingleLine(boolean z) {
        super.setSingleLine(z);
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public void setMaxLines(int i) {
        // Equal values return early, so TextView does not redo its layout for a no-op change.
        if (this.maxLines == i) {
            return;
        }
        this.maxLines = i;
        super.setMaxLines(i);
    }

    private void getIcon_canvasRect() {
        int measuredGapWidth;
        int measuredGapWidth2;
        int i;
        int i2;
        Drawable drawable = this.icon;
        Rect rect = this.iconCanvasRect;

        // Without an icon the rect becomes empty.
        if (drawable == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        measuredGapWidth = this.iconWidth;
        measuredGapWidth2 = this.iconHeight;
        // Centres the icon: in a 200x56 view a 40x20 icon gets (80, 18, 120, 38); for an odd gap,
        // integer division drops the half pixel.
        i = ((measuredWidth - measuredGapWidth) / 2);
        i2 = ((measuredHeight - measuredGapWidth2) / 2);
        rect.set(i, i2, (measuredGapWidth + i), (measuredGapWidth2 + i2));
    }

    @Override
    public final void applyToView(View targetView) {
        if (targetView instanceof TextView) {
            ((TextView) targetView).getLayout();
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);

        if (CollapseUtils.debugCollapse) {
             TorviRiaLog.logDebug("VToolbarTitleView", "onMeasure:  widthMeasureSpec = " + MeasureSpec.getSize(i) + " ; " );
        }

        // With an icon, the size TextView measured is replaced by one derived from the icon.
        if (this.icon != null) {

            int mode = MeasureSpec.getMode(i);
            int size = MeasureSpec.getSize(i);
            int size2 = MeasureSpec.getSize(i2);
            int mode2 = MeasureSpec.getMode(i2);
            int measuredGapWidth = this.iconWidth;
            int measuredGapHeight = this.iconHeight;
            // Resolving against an AT_MOST spec of the icon's own width yields iconWidth, whatever
            // width the parent offered.
            int mode3 = MeasureSpec.makeMeasureSpec(measuredGapWidth, MeasureSpec.AT_MOST);
            measuredGapWidth = resolveSizeAndState(measuredGapWidth, mode3, 0);

            // Height follows the parent's height spec: EXACTLY forces that height, and AT_MOST
            // caps iconHeight.
            measuredGapHeight = resolveSizeAndState(measuredGapHeight, i2, 0);
            setMeasuredDimension(measuredGapWidth, measuredGapHeight);
            // Must follow setMeasuredDimension, because the rect is centred in the new measured
            // size.
            getIcon_canvasRect();
        }
        applyToView(this);
        CollapseItem collapseItem = this.collapsingItem;
        // The ellipsized title is only computed when collapsing and multi-line, meaning maxLines
        // of 2 or more, or negative. It is also skipped when textGravity (the collapse mode) is 2.
        if (collapseItem == null
                || !collapseItem.collapsing
                || (getMaxLines() < 2 && getMaxLines() >= 0)
                || collapseItem.textGravity == 2) {
            return;
        }

        // The first preset target is used as the collapsed text size; presetTargets needs at least
        // one entry, which initCollapsingItem supplies.
        float maxStatsSize = collapseItem.presetTargets[0];
        TextPaint textPaint = this.ellipsizePaint;

        // Recomputes only when the text size, text, width or typeface changed since the last pass.
        // Prefixing with "" turns each CharSequence, or null, into a String so the contents are
        // compared.
        if (textPaint.getTextSize() != maxStatsSize
                || !android.text.TextUtils.equals("" + getText(), "" + collapseItem.contentText)
                || lastMeasuredWidth != getMeasuredWidth()
                || textPaint.getTypeface() != getPaint().getTypeface()
        ) {
            lastMeasuredWidth = getMeasuredWidth();
            // Copying the live paint keeps its other settings; only the size is then forced to the
            // collapsed value.
            textPaint.set(getPaint());
            textPaint.setTextSize(maxStatsSize);
            textPaint.setTypeface(getPaint().getTypeface());

            // Records the text so the next measure can tell whether it changed.
            collapseItem.contentText = getText();

            // Single-line ellipsis at the end within the measured width; text that fits comes back
            // unshortened.
            CharSequence ellipsizeText = TextUtils.ellipsize(getText(), textPaint, getMeasuredWidth(), TextUtils.TruncateAt.END);
            int ellipsisCount = getLineCount();
            // titleText is replaced only when the ellipsized string differs from the stored one.
            if (!android.text.TextUtils.equals("" + collapseItem.titleText, "" + ellipsizeText)) {
                collapseItem.titleText = ellipsizeText;
            }
        }

    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        boolean verifyDrawable = super.verifyDrawable(drawable);
        if (!verifyDrawable) {
            Drawable drawable2 = this.icon;
            // TextView does not know the icon, so it is accepted here so that its invalidation
            // callbacks reach this view.
            if (drawable2 != null && drawable == drawable2) {
                return true;
            }
        }
        return verifyDrawable;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public void setIcon(Drawable drawable) {

        // The same size is read twice: sizeInt for the unchanged check, and newsizeInt for new
        // bounds anchored at (0, 0).
        int[] sizeInt = ToolbarStyleUtils.getDrawableSize(drawable);

        int[] newsizeInt = ToolbarStyleUtils.getDrawableSize(drawable);
        Rect rect = new Rect();
        rect.set(0, 0, newsizeInt[0], newsizeInt[1]);
        int[] oldSizeInt = ToolbarStyleUtils.getDrawableSize(this.icon);
        Rect oldBounds = ToolbarStyleUtils.getDrawableBoundsRect(this.icon);
        // Skips all work when the same drawable comes back with unchanged size and bounds.
        if (drawable == this.icon
                && sizeInt[0] == oldSizeInt[0] && sizeInt[1] == oldSizeInt[1]
                && rect.equals(oldBounds)) {
            return;
        }
        if (drawable != null) {
            drawable.setBounds(rect);

            this.iconWidth = rect.width();
            this.iconHeight = rect.height();
            // Clearing the old icon's callback stops it from invalidating this view.
            if (this.icon != null) {
                this.icon.setCallback(null);
                this.icon = null;
            }
            this.icon = drawable;
            this.icon.setCallback(this);
            this.icon.setLayoutDirection(getLayoutDirection());

            // The icon starts visible only when the view is attached, its window is visible and
            // the view is shown.
            boolean z = isAttachedToWindow() && getWindowVisibility() == View.VISIBLE && isShown();

            this.icon.setVisible(z, true);
            Drawable drawable2 = this.icon;
            // Mutating before setState keeps the state applied here out of other drawables that
            // share this one's constant state.
            if (drawable2 != null && (this.icon = drawable2.mutate()).isStateful()) {
                this.icon.setState(getDrawableState());
            }
            requestLayout();
            invalidate();
            return;
        }

        // A null drawable removes the current icon, and the relayout lets measure fall back to the
        // text size.
        Drawable drawable3 = this.icon;
        if (drawable3 != null) {
            drawable3.setCallback(null);
            this.icon = null;
        }


        requestLayout();
        invalidate();

    }

    public void setOnRightIconClickListener(AttrIds attrIds) {
    }


    @Override
    public final void draw(Canvas canvas) {

        int scrollX = getScrollX();

        // An icon with zero width or height is not drawn.
        if (this.icon != null && this.iconWidth != 0 && this.iconHeight != 0) {

            int saveCount;
            saveCount = canvas.save();
            Rect icon_canvasRect = this.iconCanvasRect;
            // The icon is drawn at iconCanvasRect's top-left, shifted by the current horizontal
            // scroll.
            int translateX = scrollX + icon_canvasRect.left;
            int translateY = icon_canvasRect.top;

            canvas.translate(translateX, translateY);
            Matrix iconMatrix = this.iconMatrix;
            // The collapse scale applies only while collapsing; collapsingItem must be set
            // whenever an icon is drawn.
            if (iconMatrix != null && collapsingItem.collapsing) {
                canvas.concat(iconMatrix);
            }
            this.icon.draw(canvas);
            canvas.translate(-translateX, -translateY);

            canvas.restoreToCount(saveCount);
        }

        // super.draw runs last, so the text is painted over the icon.
        super.draw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Drawable drawable;
        // A press on the end compound drawable is consumed here: the left one in RTL, the right
        // one in LTR. Example: in a 300-wide LTR view with a 24-wide right drawable, a down at x
        // 280 (at least 276) returns true without reaching TextView.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Drawable[] compoundDrawables = getCompoundDrawables();
            boolean isRtl = getLayoutDirection() == 1;
            if (isRtl) {
                drawable = compoundDrawables[0];
            } else {
                drawable = compoundDrawables[2];
            }
            if (drawable != null) {
                int width = drawable.getBounds().width();
                int width2 = getWidth();
                if (isRtl && motionEvent.getX() <= width) {
                    return true;
                }
                if (!isRtl && motionEvent.getX() >= width2 - width) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }


    @Override
    public final CollapseItem getCollapseItem() {
        // Handing out the item marks it as collapsing. Before returning it, the title's max lines
        // are set to 2 when the title is wider than the view, and to 1 otherwise.
        this.collapsingItem.collapsing = true;

        this.toolbar.setTitleMaxLines(toolbar.isTitleWiderThanView() ? 2 : 1);

        return collapsingItem;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        if (resId == 0) {
            return;
        }
        super.setTextAppearance(context, resId);
    }


    public final void initCollapsingItem() {
        // Binds the item to this view before its preset sizes are filled.
        this.collapsingItem.view = this;

        ArrayList sizes;
        ArrayList targets;
        sizes = new ArrayList();
        targets = new ArrayList();


        VToolbar noTitleToolbar = this.toolbar;
        Context viewContext = noTitleToolbar.getContext();
        boolean over = noTitleToolbar.isTitleWiderThanView();
        // The numbers below are dimension resource ids.
        int i = 2131168231;

        // The sizes list holds a first size, an extra middle size only when the title is wider
        // than the view, and then a last size. The targets list holds one size. Overseas builds
        // choose by device type 2 versus the rest; other builds use one fixed set.
        if (ViewUtils.isOverSeas()) {
            int i_ = 2131168232;
            switch (noTitleToolbar.getResponsiveState().deviceType) {
                case 2:
                    sizes.add(c_2.getDimensionPixelSize(2131168401, viewContext) * 1f);
                    if (over) {
                        sizes.add(c_2.getDimensionPixelSize(2131168284, viewContext) * 1f);
                    }
                    sizes.add(c_2.getDimensionPixelSize(2131168400, viewContext) * 1f);
                    i_ = 2131168391;
                    break;
                default:
                    sizes.add(c_2.getDimensionPixelSize(2131168286, viewContext) * 1f);
                    if (over) {
                        sizes.add(c_2.getDimensionPixelSize(2131168284, viewContext) * 1f);
                    }
                    sizes.add(c_2.getDimensionPixelSize(2131168282, viewContext) * 1f);
                    break;
            }
            targets.add(c_2.getDimensionPixelSize(i_, viewContext) * 1f);
        } else {
            sizes.add(c_2.getDimensionPixelSize(2131168285, viewContext) * 1f);
            if (over) {
                sizes.add(c_2.getDimensionPixelSize(2131168283, viewContext) * 1f);
            }
            sizes.add(c_2.getDimensionPixelSize(2131168281, viewContext) * 1f);
            targets.add(c_2.getDimensionPixelSize(i, viewContext) * 1f);
        }

        // keepTitleSize replaces the sizes with the single target size.
        if (noTitleToolbar.keepTitleSize) {
            sizes.clear();
            sizes.addAll(targets);
        }

        float[] listToArray = ToolbarStyleUtils.toFloatArray(sizes);
        float[] listToArray2 = ToolbarStyleUtils.toFloatArray(targets);

        // The base and target size arrays are fixed numbers, independent of the resources read
        // above.
        collapsingItem.autoSizeMode = 0;
        collapsingItem.presetSizes = listToArray;
        collapsingItem.presetTargets = listToArray2;
        collapsingItem.setTargetSizes(new float[]{300, 300});
        collapsingItem.setBaseSizes(new float[]{285, 285});
        collapsingItem.textGravity = 0;
    }

    /**
     * Returns the collapsed size only while collapsing and when both preset arrays are non-empty;
     * otherwise it returns the current text size.
     */
    public float getCollapsedTitleTextSize() {
        CollapseItem collapseItem = this.collapsingItem;
        if (collapseItem.collapsing) {
            int valid = 0;

            float[] sizes = collapseItem.presetSizes;
            int maxStatsSize = sizes == null ? 0 : sizes.length;
            if (maxStatsSize > 0) {

                float[] targets = collapseItem.presetTargets;
                int minStatsSize = targets == null ? 0 : targets.length;
                if (minStatsSize > 0) {
                    valid = 1;
                }
            }
            if (valid == 1) {
                // Looks up index 0 of presetTargets and passes the paint's current text size as
                // the last argument.
                return d_2.getOrDefault(collapseItem.presetTargets, 0, getPaint().getTextSize());
            }
        }
        return this.getTextSize();
    }

    public CollapseItem getCollapsingItem() {
        return collapsingItem;
    }
}
