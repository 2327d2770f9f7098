/*
 * Describes one column layout: from a window width, column counts, spacing and margins it derives
 * the width of each grid item and of each card item. The constructor computes both once. Later
 * calls to calculateGridItemWidth or calculateResponsiveGridWidth recompute only itemWidth for a
 * new width, and the responsive variant uses the card margins when cardStyle is set.
 * ResponsiveState fills in the height band fields after construction.
 */
package responsive.grid;

import android.content.Context;

import app.club.util.DimenUtils;
import com.bumptech.glide.d_2;

/**
 * 分栏对象，包含分栏栏数、间距、边距等信息
 */
public final class GridLayoutInfo {

    /**
     * Uses the system metrics when no context is given and the context's metrics otherwise; every
     * call within this class passes null.
     */
    public static int dpToPx(final Context context, final int value) {
        if (context == null) {
            return DimenUtils.dpToPxBySystem(value);
        } else {
            return DimenUtils.dpToPxByContext(context, value);
        }
    }

    /**
     * Starts at 2, the narrowest of the height bands that ResponsiveState assigns, and keeps it
     * until a band is set.
     */
    public int heightLayout = 2;

    public int windowHeight;

    public int maxWindowHeight;

    public int itemWidth;

    public final int cardItemWidth;

    public boolean cardStyle;

    public int cardMargins;

    public int sum;

    public final int space;

    public int margins;

    public int windowWidth;

    public int layout;

    public final int maxWindowWidth;


    /**
     * 分栏对象
     * @param widthDp 窗口宽度
     * @param column 分栏栏数，如1,2,4,8
     * @param maxWindowWidth 最大窗口宽度，如200,524,920,2400
     * @param gridCols 总栏数，如2，4，8，12
     * @param spaceDp 分栏间距
     * @param marginDp 左右边距
     */
    public GridLayoutInfo(final int widthDp, final int column,
                           final int maxWindowWidth, final int gridCols,
                           final int spaceDp, final int marginDp, final int cardMarginDp) {
        this.windowWidth = widthDp;
        this.layout = column;
        this.maxWindowWidth = maxWindowWidth;
        this.sum = gridCols;
        this.space = spaceDp;
        this.margins = marginDp;
        this.cardMargins = cardMarginDp;
        // Fills itemWidth and windowWidth first; cardItemWidth below is final, so this constructor
        // is the only place it can be computed.
        calculateGridItemWidth(windowWidth);

        final int newMarginPX = dpToPx(null, this.cardMargins);
        final int windowWidthPx = windowWidth - (2 * newMarginPX);
        final int spacePx = dpToPx(null, space);
        // Subtracts both card margins and the sum - 1 gaps, then splits the rest evenly and drops
        // any remainder. Example: if conversion triples values, a width of 1080 with card margin
        // 20 and space 8 gives 1080 - 120 = 960, then (960 - 72) / 4 = 222 for sum 4.
        this.cardItemWidth = (windowWidthPx - (spacePx * (sum - 1))) / sum;
        d_2.logGridLayout("calculateGridCardItemWidth " + GridLayoutInfo.this.toString());
    }

    /**
     * Uses the grid margin whatever cardStyle says, so it can differ from
     * calculateResponsiveGridWidth for a card-style layout.
     */
    public int calculateGridItemWidth(final int widthDp) {
        this.windowWidth = widthDp;
        final int marginPX = dpToPx(null, margins);
        final int windowWidthPx = windowWidth - (2 * marginPX);
        final int spacePx = dpToPx(null, space);
        // sum must be at least 1; with 0 the division throws ArithmeticException.
        this.itemWidth = (windowWidthPx - (spacePx * (sum - 1))) / sum;
        d_2.logGridLayout("windowWidth=" + widthDp + ",calculateGridItemWidth " + GridLayoutInfo.this.toString());
        return itemWidth;
    }

    public int calculateResponsiveGridWidth(final int widthDp) {
        this.windowWidth = widthDp;

        final int newMarginPX  =  dpToPx(null, margins);
        // With cardStyle on, the card margin replaces the grid margin; everything else matches
        // calculateGridItemWidth.
        final int finalMarginPX  =  cardStyle ? dpToPx(null, cardMargins) : newMarginPX;
        final int windowWidthPx =  windowWidth - (2 * finalMarginPX);
        final int spacePx = dpToPx(null, space);
        this.itemWidth = (windowWidthPx - (spacePx * (sum - 1))) / sum;
        d_2.logGridLayout("windowWidth=" + widthDp + ",calculateResponsiveGridWidth " + GridLayoutInfo.this.toString());
        return itemWidth;
    }

    @Override
    public String toString() {
        // Feeds the layout log lines; splitStatus is always printed as 1 and is not read from any
        // field.
        final StringBuffer buffer = new StringBuffer("GridLayout{");
        buffer.append("layout=")
              .append(layout)
              .append(", heightLayout=")
              .append(heightLayout)
              .append(", windowWidth=")
              .append(windowWidth)
              .append(", windowHeight=")
              .append(windowHeight)
              .append(", maxWindowWidth=")
              .append(maxWindowWidth)
              .append(", maxWindowHeight=")
              .append(maxWindowHeight)
              .append(", sum=")
              .append(sum)
              .append(", space=")
              .append(space)
              .append(", margins=")
              .append(margins)
              .append(", cardMargins=")
              .append(cardMargins)
              .append(", itemWidth=")
              .append(itemWidth)
              .append(", cardItemWidth=")
              .append(cardItemWidth)
              .append(", card=")
              .append(cardStyle)
              .append(", splitStatus=1}");
        return buffer.toString();
    }
}
