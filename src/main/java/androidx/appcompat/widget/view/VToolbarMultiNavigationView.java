/*
 * Image button for the toolbar's multi-navigation icon, using the same collapse scaling as the
 * logo: onCollapse scales the image matrix by the CollapseItem's scale about its pivot. uiMode
 * decides what refreshState does. Mode 1 turns off collapse scaling and sets a fixed size chosen
 * by the landscape check, and other modes restore scaling and corner radii. refreshState runs on
 * attach, on every configuration change and when the mode changes.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import click.ToolbarClickWrapper;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;

import pritadex.PritaDexHelper;

import app.share2.ResourceDispatcher;
import app.share2.ToolbarStyleUtils;

public class VToolbarMultiNavigationView extends ImageButton implements CollapseListener {
    public final CollapseItem collapsingItem;
    public boolean collapsingScaleEnable;
    /**
     * Two-element arrays; refreshState passes element 0 as the width and element 1 as the height.
     */
    public int[] collapseSize;
    public int[] expandSize;
    public Matrix imageMatrix;
    public Drawable multiNavigationIcon;
    public int multiNavigationIconResId;
    public final VToolbar toolbar;
    /**
     * Starts at 0; refreshState treats only the value 1 specially.
     */
    public int uiMode;

    public VToolbarMultiNavigationView(Context context, VToolbar toolbar) {
        super(context, null, 2130970954, 0);
        this.expandSize = new int[2];
        this.collapseSize = new int[2];
        this.collapsingItem = new CollapseItem();
        this.collapsingScaleEnable = true;
        this.imageMatrix = null;
        this.uiMode = 0;
        this.toolbar = toolbar;
        // The arrays allocated above are replaced by the ones returned for the toolbar.
        this.expandSize = ToolbarStyleUtils.getTitleSizeResIds(toolbar);
        this.collapseSize = ToolbarStyleUtils.getSubtitleSizeResIds(toolbar);
        this.collapsingItem.view = this;
        ToolbarStyleUtils.applyCornerRadiiDefault(toolbar, this.collapsingItem);
        ToolbarStyleUtils.applyCornerRadiiAlt(toolbar, this.collapsingItem);
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
        this.collapsingItem.alignMode = 0;
    }

    public void setExpandCollapseSize(int[] expandCollapseSize) {
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A listener that is already a wrapper is used as is; null clears the listener.
        super.setOnClickListener(l instanceof ToolbarClickWrapper ? (ToolbarClickWrapper) l : l == null ? null : new ToolbarClickWrapper(this.toolbar, l));
    }

    public CollapseItem getCollapsingItem() {
        return this.collapsingItem;
    }

    public void setCollapsingScaleEnable(boolean collapsingScaleEnable) {
        this.collapsingScaleEnable = collapsingScaleEnable;
        if (this.collapsingItem == null) {
            return;
        }
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
    }

    @Override
    public final CollapseItem getCollapseItem() {
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
        return this.collapsingItem;
    }

    /**
     * Same matrix scaling as the logo: collapseFactor and alignMode are unused, and the one matrix
     * is overwritten on each call.
     */
    @Override
    public final void onCollapse(float collapseFactor, int alignMode) {
        float[] scalePivotPoint = {1.0f, 1.0f};
        if (this.collapsingItem != null && this.collapsingItem.view != null) {
            if (this.imageMatrix == null) {
                this.imageMatrix = new Matrix();
            }
            float scale = this.collapsingItem.getScale();
            scalePivotPoint[1] = scale;
            scalePivotPoint[0] = scale;
            float[] pos = this.collapsingItem.getPivot();
            this.imageMatrix.setScale(scalePivotPoint[0], scalePivotPoint[1], pos[0], pos[1]);
            setImageMatrix(this.imageMatrix);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        applyToView(this);
    }

    @Override
    public final void applyToView(View updateCollapseItemView) {
        if (updateCollapseItemView instanceof TextView) {
            ((TextView) updateCollapseItemView).getLayout();
        }
    }

    public void setMultiNavigationIcon(Drawable drawable) {
        this.multiNavigationIcon = drawable;
        setImageDrawable(this.multiNavigationIcon);
    }

    public void setMultiNavigationIconResId(int resId) {
        this.multiNavigationIconResId = resId;
        // The return values of these two getInstance calls are discarded; the icon is loaded
        // through the context.
        ResourceDispatcher.getInstance();
        PritaDexHelper.getInstance();
        // An unknown id makes Context.getDrawable throw Resources.NotFoundException.
        this.multiNavigationIcon = getContext().getDrawable(this.multiNavigationIconResId);
        setImageDrawable(this.multiNavigationIcon);
    }

    public Drawable getMultiNavigationIcon() {
        return this.multiNavigationIcon;
    }

    public int getMultiNavigationIconResId() {
        return this.multiNavigationIconResId;
    }

    /**
     * Mode 1 turns off collapse scaling and picks collapseSize or expandSize from
     * toolbar.isPhoneLandscape(). Any other mode restores the scale flag and corner radii.
     */
    public final void refreshState() {
        if (this.uiMode == 1) {
            this.collapsingItem.collapsing = false;
            boolean collapsedState = this.toolbar.isPhoneLandscape();
            // Example: in phone landscape the size is collapseSize[0] by collapseSize[1],
            // otherwise expandSize. getCollapseItem copies collapsingScaleEnable back into the
            // item, so the false set above lasts only until that method is next called. Returning
            // here also skips the corner radius refresh.
            ViewUtils.setSizeIfChanged(this, collapsedState ? this.collapseSize[0] : this.expandSize[0], collapsedState ? this.collapseSize[1] : this.expandSize[1]);
            return;
        }
        this.collapsingItem.collapsing = this.collapsingScaleEnable;
        ToolbarStyleUtils.applyCornerRadiiDefault(this.toolbar, this.collapsingItem);
        ToolbarStyleUtils.applyCornerRadiiAlt(this.toolbar, this.collapsingItem);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshState();
    }

    public void setMultiNavigationUImode(int uiMode) {
        // A repeated value returns early, so refreshState is not run again.
        if (this.uiMode == uiMode) {
            return;
        }
        this.uiMode = uiMode;
        refreshState();
    }
}
