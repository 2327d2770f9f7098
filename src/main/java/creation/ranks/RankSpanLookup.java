/*
 * Sizes and places grid cells for the rank list by mode: mode 0 lays out a three-across first row
 * in a six-span grid.
 */
package creation.ranks;

import androidx.recyclerview.widget.GridLayoutManager;

public final class RankSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;

    public RankSpanLookup(int mode) {
        this.mode = mode;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        switch (this.mode) {
            case 1:
                // Mode 1 places each item by plain remainder, so position 7 with 6 spans goes to
                // column 1; mode 1 items span 1.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.mode) {
            case 0:
                // the first three items share one row, every later item fills a row
                return (position == 0 || position == 1 || position == 2) ? 2 : 6;
            default:
                return 1;
        }
    }
}
