/*
 * Image button for the toolbar's collapse action. It passes two size values to
 * ViewUtils.setSizeIfChanged: the title pair from ToolbarStyleUtils normally, and the subtitle
 * pair when the toolbar reports phone landscape. Both pairs are read once at construction, and the
 * choice is made again on attach and on each configuration change. The icon can be set by resource
 * id, which loads it from the context, or directly as a drawable.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;

import app.share2.ResourceDispatcher;
import app.share2.ToolbarStyleUtils;

import pritadex.PritaDexHelper;

/**
 * Collapse button whose padding pair is chosen by the toolbar's isPhoneLandscape() state.
 */
public class VToolbarCollapsedView extends ImageButton {
    public final VToolbar toolbar;
    public Drawable collapseIcon;
    public int collapseIconResource = 0;
    public int normalPaddingX = 0;
    public int normalPaddingY = 0;
    public int widePaddingX = 0;
    public int widePaddingY = 0;

    public VToolbarCollapsedView(Context context, VToolbar toolbar) {
        super(context, null, 2130970954, 0);
        this.toolbar = toolbar;
        // Each returned array needs at least two entries; index 0 becomes the x value and index 1
        // the y value.
        int[] titleSizeResIds = ToolbarStyleUtils.getTitleSizeResIds(toolbar);
        this.normalPaddingX = titleSizeResIds[0];
        this.normalPaddingY = titleSizeResIds[1];
        int[] subtitleSizeResIds = ToolbarStyleUtils.getSubtitleSizeResIds(toolbar);
        this.widePaddingX = subtitleSizeResIds[0];
        this.widePaddingY = subtitleSizeResIds[1];
    }

    /**
     * Padding is set again on attach and on every configuration change, so a change in the
     * toolbar's isPhoneLandscape() state picks the matching pair.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean phoneLandscape = this.toolbar.isPhoneLandscape();
        ViewUtils.setSizeIfChanged(this, phoneLandscape ? this.widePaddingX : this.normalPaddingX, phoneLandscape ? this.widePaddingY : this.normalPaddingY);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        boolean phoneLandscape = this.toolbar.isPhoneLandscape();
        ViewUtils.setSizeIfChanged(this, phoneLandscape ? this.widePaddingX : this.normalPaddingX, phoneLandscape ? this.widePaddingY : this.normalPaddingY);
    }

    public void setCollapseIconResId(int resId) {
        // The id is stored before loading. If Context.getDrawable throws
        // Resources.NotFoundException for a bad id, the field holds the new id while the old
        // drawable stays shown.
        this.collapseIconResource = resId;
        ResourceDispatcher.getInstance().getClass();
        PritaDexHelper.getInstance().getClass();
        this.collapseIcon = getContext().getDrawable(this.collapseIconResource);
        setImageDrawable(this.collapseIcon);
    }

    public Drawable getCollapseIcon() {
        return this.collapseIcon;
    }

    public int getCollapseIconResId() {
        return this.collapseIconResource;
    }

    public void setCollapseIcon(Drawable drawable) {
        // collapseIconResource is left unchanged, so getCollapseIconResId can name a different
        // icon than the one shown.
        this.collapseIcon = drawable;
        setImageDrawable(drawable);
    }
}
