package luckydraw;

import com.vivo.club.Beans.LuckyDraw;

/**
 * One prize cell of the lucky-draw board: its prize (null for an empty cell) and whether the
 * running highlight is on it.
 */
public final class LuckyDrawData {
    public final LuckyDraw luckyDraw;
    public boolean selected;

    public LuckyDrawData(LuckyDraw luckyDraw) {
        this.luckyDraw = luckyDraw;
    }

    /** What the cell says to accessibility: the prize's name. */
    public String getDescription() {
        return luckyDraw != null ? luckyDraw.getPrize_name() : "";
    }
}
