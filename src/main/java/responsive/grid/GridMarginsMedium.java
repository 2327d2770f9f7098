/*
 * Supplies the medium-width side margins in dp, grid and card, each 2 larger when
 * ViewUtils.isOverSeas() is true.
 */
package responsive.grid;

import app.viewutils.ViewUtils;

public abstract class GridMarginsMedium {
    public static final int gridMargin = ViewUtils.isOverSeas() ? 32 : 30;
    public static final int cardMargin = ViewUtils.isOverSeas() ? 26 : 24;
}
