/*
 * Subtitle text view for a collapsing toolbar. It hands its CollapseItem to the collapse
 * machinery. On each onCollapse call it either shifts vertically in step with the title or fades
 * and hides itself. The toolbar and collapsingItem fields are filled in from outside, and both
 * must be set before onCollapse runs. The unmeasured branch also reads the title view's own
 * CollapseItem through the toolbar.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;
import app.collapse.CollapseUtils;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.toolbar.VToolbar;

public class VToolbarSubTitleView extends VFontLimitedTextView implements CollapseListener {
    /**
     * The measured flag of this item picks which branch of onCollapse runs, and its layoutMode
     * scales the vertical offset.
     */
    public CollapseItem collapsingItem;
    public VToolbar toolbar;
    /**
     * When true, the measured branch keeps this view visible and opaque at every percent and
     * leaves the item's view untouched.
     */
    public boolean useLandStyle;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so that applyToView sees the layout of this measure pass.
        applyToView(this);
    }

    @Override
    public final void applyToView(View targetView) {
        if (targetView instanceof TextView) {
            ((TextView) targetView).getLayout();
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // A resource id of 0 is ignored, so the current text appearance stays unchanged.
        if (resId == 0) {
            return;
        }
        super.setTextAppearance(context, resId);
    }

    @Override
    public final CollapseItem getCollapseItem() {

        return this.collapsingItem;
    }

    public CollapseItem getCollapsingItem() {
        return collapsingItem;
    }

    @Override
    public final void onCollapse(float percentF, int flag) {

        // Translation follows the title only while the title is scaled below 1. A percent of
        // -1 or 0 resets the offset. For example, with a subtitle offset (layoutMode) of 40 and percentF -0.5,
        // translationY is -20.
        if (!collapsingItem.measured) {

            // The cast assumes the toolbar's title view is a VToolbarTitleView; with no title view
            // the offset is cleared.
            VToolbarTitleView titlView = (VToolbarTitleView) toolbar.getTitleTextView();
            if (titlView == null) {
                setTranslationY(0);
            } else {
                CollapseItem titleCollapseItem = titlView.getCollapsingItem();
                if (percentF != -1f
                        && percentF != 0f
                        && titleCollapseItem.getScale() < 1.0f) {
                    // Positive percents snap back to zero offset; only negative ones move the
                    // subtitle.
                    if (percentF > 0) {
                        setTranslationY(0);
                    } else if (percentF < 0) {
                        float translationY = collapsingItem.layoutMode * percentF;
                        setTranslationY(translationY);

                        if (CollapseUtils.debugCollapse) {
                            StringBuffer sb = new StringBuffer();
                            sb.append("percentF  = " + percentF + ";");

                            sb.append("getSubTitleTextOffsetY  = " + collapsingItem.layoutMode + ";");
                            sb.append("translationY  = " + translationY + ";");
                            sb.append("getTranslationY  = " + getTranslationY() + ";");
                            TorviRiaLog.logError("VToolbarSubTitleView", "collapsingOthers: sb = " + sb.toString());
                        }
                    }
                } else {
                    setTranslationY(0);
                }
            }

        } else {
            // At percentF -1 the subtitle is hidden unless land style is on; any larger percent
            // shows it fully opaque.
            if (percentF > -1 || useLandStyle) {
                setVisibility(VISIBLE);
                setAlpha(1f);
            }else if (!useLandStyle){
                setVisibility(GONE);
            }
            if (!useLandStyle) {
                // Alpha tracks progress linearly: percentF -0.25 gives 0.75, and -1 gives 0.
                float alpha = 1f + percentF;
                if (collapsingItem.measured) {
                    // The item's own view is shown or hidden by isCollapsed and then given the
                    // progress alpha.
                    if (collapsingItem.isCollapsed()) {
                        collapsingItem.view.setVisibility(GONE);
                    } else {
                        collapsingItem.view.setVisibility(VISIBLE);
                    }
                    collapsingItem.view.setAlpha(alpha);
                }
            }

        }
    }

    public void setUseLandStyle(boolean useLandStyle) {
        this.useLandStyle = useLandStyle;
    }

    public VToolbarSubTitleView(Context context, int i) {
        super(context, i);
    }
}
