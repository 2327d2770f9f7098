/*
 * Supplies the wide-screen side margins in dp: the same values as the medium class, each 2 larger
 * when ViewUtils.isOverSeas() is true.
 */
package responsive.grid;

import app.viewutils.ViewUtils;

/**
 * 宽屏左右边距
 */
public abstract class GridMarginsWide {
    public static final int gridMargin = ViewUtils.isOverSeas() ? 32 : 30;
    public static final int cardMargin = ViewUtils.isOverSeas() ? 26 : 24;
}
