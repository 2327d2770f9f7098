package app.layout4;

import com.torviria.widget.vcoordinatorlayout.VCollapsingToolbarLayout;

/**
 * The reference is set once at construction and is never checked for null.
 */
public final class ToolbarHolder {
    public final VCollapsingToolbarLayout toolbar;

    public ToolbarHolder(VCollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }
}
