package app.layout4;

import collapsingutils.VigourCollapsingUtils;

import com.torviria.widget.vcoordinatorlayout.VAppBarLayout;
import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;

/**
 * Hands the app bar's offset to its collapsing toolbar layout as a collapse progress: 0 when
 * fully shown, 1 when scrolled up to the layout's minimum height. The reference is set once at
 * construction and is never checked for null.
 */
public final class ToolbarHolder implements VAppBarLayout.OnOffsetChangedListener {
    public final VCollapsingToolbarLayout toolbar;

    public ToolbarHolder(VCollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onOffsetChanged(VAppBarLayout appBarLayout, int verticalOffset) {
        VCollapsingToolbarLayout layout = this.toolbar;
        int range = layout.getHeight() - layout.getMinimumHeight() - layout.getTopInset();
        float percent = range > 0 ? Math.min(1.0f, -verticalOffset / (float) range) : 0.0f;
        VigourCollapsingUtils.applyCollapsingProgress(layout, percent, verticalOffset);
    }
}
