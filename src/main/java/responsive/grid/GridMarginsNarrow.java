/*
 * Supplies the narrow-screen side margins in dp, grid and card, each 2 larger when
 * ViewUtils.isOverSeas() is true.
 */
package responsive.grid;

import app.viewutils.ViewUtils;

/**
 * 窄屏左右边距
 */
public abstract class GridMarginsNarrow {
    public static final int gridMargin = ViewUtils.isOverSeas() ? 26 : 24;
    public static final int cardMargin = ViewUtils.isOverSeas() ? 22 : 20;
}
